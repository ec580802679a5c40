/*
 * Checks the picture helpers reached through FBild.instance(): scaling a file into a framed JPEG,
 * shrinking a large picture, blurring, transparency, colour-space and grey conversion, and
 * turning, mirroring and blurring a converted picture. Most checks accept a range, since JPEG and
 * filtering shift colours slightly. The einfarbig helper builds the one-colour squares the later
 * tests start from.
 */
package jfi.Uti;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * Scaled pictures written as JPEG, and the picture changes that the drawing rests on.
 */
public class FBildTest {

  @Test
  public void verkleinertesBildAlsJpegMitRahmen() throws Exception {
    // The folder sits in the user's home directory, so the source PNG and the JPEG stay there
    // after the test.
    File ordner = new File(System.getProperty("user.home"), "FBildTest");
    ordner.mkdirs();
    File ein = new File(ordner, "gross.png");
    // A new TYPE_INT_RGB picture is all black, which the centre check at the end relies on.
    ImageIO.write(new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB), "png", ein);
    File aus = new File(ordner, "klein.jpg");

    FBild.instance().setzenGroesse(ein.getPath(), aus.getPath(), 100, 100, 10, Color.WHITE, false);
    byte[] kopf = Files.readAllBytes(aus.toPath());
    // 0xFF 0xD8 is the JPEG start-of-image marker, so the output is JPEG whatever the file name
    // says.
    assertEquals((byte) 0xFF, kopf[0]);
    assertEquals((byte) 0xD8, kopf[1]);
    BufferedImage klein = ImageIO.read(aus);
    assertEquals(100, klein.getWidth());
    assertEquals(100, klein.getHeight());
    // the frame around the scaled picture keeps the chosen colour
    assertTrue(new Color(klein.getRGB(50, 2)).getRed() > 200);
    assertTrue(new Color(klein.getRGB(50, 50)).getRed() < 60);
  }

  @Test
  public void grosseBilderWerdenVerkleinertNichtBeschnitten() {
    BufferedImage gross = new BufferedImage(3000, 1000, BufferedImage.TYPE_INT_RGB);
    java.awt.Graphics2D g = gross.createGraphics();
    g.setColor(Color.WHITE);
    // The left half stays black and the right half turns white, with the edge at column 1500.
    g.fillRect(1500, 0, 1500, 1000);
    g.dispose();

    BufferedImage aus = FBild.instance().image2BufferedImage(gross);
    // 3000 by 1000 is expected to halve to 1500 by 500, so column 1400 maps back to 2800 (white)
    // and column 100 to 200 (black).
    assertEquals(1500, aus.getWidth());
    assertEquals(500, aus.getHeight());
    assertEquals(Color.WHITE.getRGB(), aus.getRGB(1400, 250));
    assertEquals(Color.BLACK.getRGB(), aus.getRGB(100, 250));
  }

  @Test
  public void verwischenHaeltDieHelligkeit() {
    BufferedImage bild = einfarbig(5, new Color(100, 100, 100));
    bild.setRGB(2, 2, Color.WHITE.getRGB());

    BufferedImage aus = FBild.instance().verwischen(bild, 0.5F);
    int mitte = new Color(aus.getRGB(2, 2)).getRed();
    int nachbar = new Color(aus.getRGB(1, 2)).getRed();
    // The white centre is expected to dim and its neighbour to brighten from 100; String.valueOf
    // puts the value in the failure message.
    assertTrue(String.valueOf(mitte), mitte > 150 && mitte < 200);
    assertTrue(String.valueOf(nachbar), nachbar > 100 && nachbar < 130);
  }

  @Test
  public void transparentUndFarbraum() {
    BufferedImage bild = einfarbig(4, new Color(128, 128, 128));
    FBild fBild = FBild.instance();

    int alpha = new Color(fBild.transparent(bild, 0.5F).getRGB(1, 1), true).getAlpha();
    // An opacity of 0.5 should give alpha near 128 of 255.
    assertTrue(String.valueOf(alpha), alpha > 100 && alpha < 160);

    BufferedImage linear = fBild.aendernFarbe(bild, "linear-RGB");
    assertFalse(linear.getColorModel().getColorSpace().isCS_sRGB());
    int wert = linear.getRaster().getSample(1, 1, 0);
    // Grey 128 in sRGB is about 0.5, which becomes about 0.22 in linear light, roughly 55 of 255.
    assertTrue(String.valueOf(wert), wert > 40 && wert < 70);
    assertEquals(ColorSpace.TYPE_GRAY, fBild.ausgrauen(bild).getColorModel().getColorSpace().getType());

    // the converted picture has no image type of its own and can still be turned and mirrored
    assertEquals(4, fBild.drehen90Grad(linear).getWidth());
    assertEquals(4, fBild.spiegeln(linear, true).getWidth());
    assertEquals(4, fBild.verwischen(linear, 0.5F).getWidth());
  }

  private static BufferedImage einfarbig(int seite, Color farbe) {
    BufferedImage bild = new BufferedImage(seite, seite, BufferedImage.TYPE_INT_RGB);
    java.awt.Graphics2D g = bild.createGraphics();
    g.setColor(farbe);
    g.fillRect(0, 0, seite, seite);
    g.dispose();
    return bild;
  }
}
