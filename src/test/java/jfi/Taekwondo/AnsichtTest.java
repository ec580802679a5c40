/*
 * Screen tests of the drawing panel. bildschirm captures the pixels of t.zeichnen with
 * java.awt.Robot, and each test compares captures taken before and after a menu toggle to show the
 * view changed or came back pixel for pixel. They cover the grid and Sogi toggles, the description
 * of an inactive Angreifer, step numbers on earlier feet, head display with own head and fist
 * images written to user.home and chosen through file choosers, and the properties window with its
 * sliders, resets and window size. Robot reads displayed pixels, so these tests need a real
 * screen.
 */
package jfi.Taekwondo;

import static jfi.Taekwondo.TestHilfe.*;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JTabbedPane;

import org.junit.Test;

/**
 * What is drawn, own pictures, the properties window.
 */
public class AnsichtTest {

  /** What the drawing panel shows on the screen. */
  private static int[] bildschirm(Taekwondo t) throws Exception {
    edt(() -> { });
    warten(300);
    edt(() -> { });
    // Position and size are read inside edt and returned as one Rectangle in screen coordinates,
    // the form createScreenCapture takes.
    Rectangle bereich = edt(() -> {
      Point p = t.zeichnen.getLocationOnScreen();
      return new Rectangle(p.x, p.y, t.zeichnen.getWidth(), t.zeichnen.getHeight());
    });
    // captured again until two captures agree, so no half-done repaint is taken
    int[] vorher = null;
    for (int i = 0; i < 20; i++) {
      BufferedImage bild = new Robot().createScreenCapture(bereich);
      int[] jetzt = bild.getRGB(0, 0, bild.getWidth(), bild.getHeight(), null, 0, bild.getWidth());
      // On the first pass vorher is null, so Arrays.equals is false and at least two captures are
      // always taken.
      if (Arrays.equals(vorher, jetzt))
        return jetzt;
      vorher = jetzt;
      warten(200);
    }
    // If no two captures in 20 agreed, the last one is returned anyway.
    return vorher;
  }

  @Test
  public void rasterUndTexteAusblenden() throws Exception {
    Taekwondo t = starten();
    // The grid is on at start; the first click switches it off, as isRaster false confirms.
    int[] vorher = bildschirm(t);
    klicken(menuePunkt(t, "Ansicht", "Raster (Koordinatensystem) anzeigen"));
    assertFalse(t.isRaster());
    int[] ohneRaster = bildschirm(t);
    assertFalse(Arrays.equals(vorher, ohneRaster));
    klicken(menuePunkt(t, "Ansicht", "Sogi nicht anzeigen"));
    assertTrue(t.isSogiNichtAnzeigen());
    assertFalse(Arrays.equals(ohneRaster, bildschirm(t)));
    klicken(menuePunkt(t, "Ansicht", "Sogi nicht anzeigen"));
    klicken(menuePunkt(t, "Ansicht", "Raster (Koordinatensystem) anzeigen"));
    // Switching both back must restore the first picture exactly.
    assertArrayEquals(vorher, bildschirm(t));

    // the built-in example's attacker stays, inactive, at the end
    edt(() -> t.getEingebauteSchritteToolBarComboBox().setSelectedItem("Ilbo-Taeryeon-Uebung"));
    // The Angreifer is shown first, so the inactive-description toggle then has something to
    // change in the final picture.
    klicken(edt(() -> t.getAngreiferAnzeigenCheckBoxMenuItem()));
    edt(() -> t.new ZumEndeAL().actionPerformed(null));
    int[] ohneInaktiven = bildschirm(t);
    klicken(edt(() -> t.getBeschreibungInaktiverAngreiferZeigenCheckBoxMenuItem()));
    assertFalse("inaktiver Angreifer beschrieben", Arrays.equals(ohneInaktiven, bildschirm(t)));

    // each earlier foot carries the number of its own movement: the long one of movement 1 too
    schrittfolgeLaden(t, "Nummern.txt", "0\t-\n1\tWWWWWWWW\n2\tZwei\n");
    edt(() -> t.new ZumEndeAL().actionPerformed(null));
    int[] ohneNummern = bildschirm(t);
    klicken(menuePunkt(t, "Ansicht", "Schrittnummer"));
    assertTrue(t.isZeigeNummer());
    int[] mitNummern = bildschirm(t);
    // Pixels are stored row by row, so indices below (yMax + yMin) * width cover the top yMax +
    // yMin rows of the panel.
    int geaendert = 0;
    // in the drawing's frame, not in the text below it
    for (int i = 0; i < (t.zeichnen.yMax + t.zeichnen.yMin) * t.zeichnen.getWidth(); i++)
      if (mitNummern[i] != ohneNummern[i])
        geaendert++;
    // The threshold is four renderings of "0 -" plus one of the long label, each measured by
    // punkte in the panel's font.
    assertTrue(geaendert + " Punkte", geaendert > 4 * punkte(t, "0 -") + punkte(t, "1 WWWWWWWW"));
  }

  /** The points a text covers in the font of the drawing. */
  private static int punkte(Taekwondo t, String text) {
    // Draws on a black 200 x 50 image at baseline 30 and counts non-black pixels; text wider than
    // 200 pixels is cut off.
    BufferedImage bild = new BufferedImage(200, 50, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = bild.createGraphics();
    g.setFont(t.zeichnen.getFont());
    g.drawString(text, 0, 30);
    // The mask 0xffffff drops the alpha byte so only colour decides.
    return (int) Arrays.stream(bild.getRGB(0, 0, 200, 50, null, 0, 200)).filter(p -> (p & 0xffffff) != 0).count();
  }

  @Test
  public void eigenesKopfbildUndKopfAusUndEin() throws Exception {
    Taekwondo t = starten();
    klicken(edt(() -> t.getExpertenmodusCheckBoxMenuItem()));
    edt(() -> t.reloadSteuerdatei());
    int[] mitKopf = bildschirm(t);
    klicken(menuePunkt(t, "Ansicht", "Kopfhaltung nicht anzeigen"));
    assertTrue(t.isKopfNichtAnzeigen());
    assertFalse("ohne Kopf neu gezeichnet", Arrays.equals(mitKopf, bildschirm(t)));
    klicken(menuePunkt(t, "Ansicht", "Kopfhaltung nicht anzeigen"));
    // Toggling the head twice must give identical pixels.
    assertArrayEquals(mitKopf, bildschirm(t));

    // A solid green 30 x 70 PNG in user.home is chosen through the Kopf entry; its size must
    // arrive unchanged in KopfImageOrg.
    File kopf = new File(System.getProperty("user.home"), "Kopf.png");
    BufferedImage gruen = new BufferedImage(30, 70, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = gruen.createGraphics();
    g.setColor(Color.GREEN);
    g.fillRect(0, 0, 30, 70);
    ImageIO.write(gruen, "png", kopf);
    dateiWaehlen(() -> menuePunkt(t, "Datei", "Kopf").doClick(), kopf);
    assertEquals(kopf.getPath(), edt(() -> t.getKopfComboBox().getSelectedItem()));
    assertEquals(30, t.zeichnen.KopfImageOrg.getWidth());
    assertEquals(70, t.zeichnen.KopfImageOrg.getHeight());
    // Any pure 0x00ff00 pixel on screen counts as the own head being drawn.
    assertTrue("eigener Kopf ohne Groessenaenderung gezeichnet",
        Arrays.stream(bildschirm(t)).anyMatch(p -> (p & 0xffffff) == 0x00ff00));

    File faust = new File(System.getProperty("user.home"), "Faust.png");
    ImageIO.write(new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB), "png", faust);
    dateiWaehlen(() -> menuePunkt(t, "Datei", "Faust").doClick(), faust);
    assertEquals(faust.getPath(), edt(() -> t.getFaustComboBox().getSelectedItem()));
  }

  @Test
  public void eigenschaftenfensterSchiebereglerUndFenstergroesseZuruecksetzen() {
    Taekwondo t = starten();
    klicken(menuePunkt(t, "Datei", "Eigenschaften"));
    JTabbedPane reiter = edt(() -> t.getEigenschaftenTabbedPane());
    assertTrue(edt(() -> reiter.isShowing() && reiter.getTabCount() > 1));
    // While the properties window is open its menu item is disabled; disposing the window at the
    // end enables it again.
    assertFalse(edt(() -> t.getEigenschaftenMenuItem().isEnabled()));
    // the blur factors in effect are the ones the sliders show, at start and after Reset
    for (int i = 0; i < 2; i++) {
      // Checked twice, at start and after the reset at the end of the first pass; the reset in the
      // second pass is not checked.
      assertEquals(List.of(15, 22, 10, 30), List.of(t.getVerwischungsfaktor1(), t.getVerwischungsfaktor2(),
          t.getVerwischungsfaktor3(), t.getVerwischungsfaktor4()));
      assertEquals(30, (int) edt(() -> t.getVerwischungsfaktor4Slider().getValue()));
      edt(() -> t.new ResetSlidersEinstellungenAL().actionPerformed(null));
    }

    edt(() -> t.getSpeedSlider().setValue(20));
    edt(() -> t.getDrehenRichtungSlider().setValue(90));
    // ResetSlidersAL brings speed back to 11 and direction to 0.
    edt(() -> t.new ResetSlidersAL().actionPerformed(null));
    assertEquals(11, t.getSpeed());
    assertEquals(0, t.getDrehenRichtung());

    // Size saved before the slide-show button changes the frame width, so ResetFenstergroesseAL
    // can be shown to restore it.
    Dimension groesse = Taekwondo.ValueHolder.jFrame.getSize();
    edt(() -> t.getBilderFuerBildschirmshowButton().doClick());
    assertEquals(t.getBreiteBilderFuerBildschirmshow(), Taekwondo.ValueHolder.jFrame.getWidth());
    edt(() -> t.new ResetFenstergroesseAL().actionPerformed(null));
    assertEquals(groesse, Taekwondo.ValueHolder.jFrame.getSize());

    edt(() -> javax.swing.SwingUtilities.getWindowAncestor(reiter).dispose());
    assertTrue(edt(() -> t.getEigenschaftenMenuItem().isEnabled()));
  }
}
