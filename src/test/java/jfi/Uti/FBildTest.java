package jfi.Uti;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * Scaled pictures written as JPEG.
 */
public class FBildTest {

  @Test
  public void verkleinertesBildAlsJpegMitRahmen() throws Exception {
    File ordner = new File(System.getProperty("user.home"), "FBildTest");
    ordner.mkdirs();
    File ein = new File(ordner, "gross.png");
    // A new TYPE_INT_RGB image is all black.
    ImageIO.write(new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB), "png", ein);
    File aus = new File(ordner, "klein.jpg");

    FBild.instance().setzenGroesse(ein.getPath(), aus.getPath(), 100, 100, 10, Color.WHITE, false);
    byte[] kopf = Files.readAllBytes(aus.toPath());
    // The JPEG start-of-image marker.
    assertEquals((byte) 0xFF, kopf[0]);
    assertEquals((byte) 0xD8, kopf[1]);
    BufferedImage klein = ImageIO.read(aus);
    assertEquals(100, klein.getWidth());
    assertEquals(100, klein.getHeight());
    // the frame around the scaled picture keeps the chosen colour
    assertTrue(new Color(klein.getRGB(50, 2)).getRed() > 200);
    assertTrue(new Color(klein.getRGB(50, 50)).getRed() < 60);
  }
}
