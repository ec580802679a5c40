package jfi.Taekwondo;

import static jfi.Taekwondo.TestHilfe.*;
import static org.junit.Assert.*;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;
import javax.swing.JTabbedPane;

import org.junit.Test;

/**
 * What is drawn, own pictures, the properties window (jobs 10, 11, 14).
 */
public class AnsichtTest {

  /** What the drawing panel shows on the screen. */
  private static int[] bildschirm(Taekwondo t) throws Exception {
    edt(() -> { });
    warten(300);
    edt(() -> { });
    Rectangle bereich = edt(() -> {
      Point p = t.zeichnen.getLocationOnScreen();
      return new Rectangle(p.x, p.y, t.zeichnen.getWidth(), t.zeichnen.getHeight());
    });
    // captured again until two captures agree, so no half-done repaint is taken
    int[] vorher = null;
    for (int i = 0; i < 20; i++) {
      BufferedImage bild = new Robot().createScreenCapture(bereich);
      int[] jetzt = bild.getRGB(0, 0, bild.getWidth(), bild.getHeight(), null, 0, bild.getWidth());
      if (Arrays.equals(vorher, jetzt))
        return jetzt;
      vorher = jetzt;
      warten(200);
    }
    return vorher;
  }

  @Test
  public void rasterUndTexteAusblenden() throws Exception {
    Taekwondo t = starten();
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
    assertArrayEquals(vorher, bildschirm(t));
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
    assertArrayEquals(mitKopf, bildschirm(t));

    File kopf = new File(System.getProperty("user.home"), "Kopf.png");
    ImageIO.write(new BufferedImage(30, 70, BufferedImage.TYPE_INT_RGB), "png", kopf);
    dateiWaehlen(() -> menuePunkt(t, "Datei", "Kopf").doClick(), kopf);
    assertEquals(kopf.getPath(), edt(() -> t.getKopfComboBox().getSelectedItem()));
    assertEquals(30, t.zeichnen.KopfImageOrg.getWidth());
    assertEquals(70, t.zeichnen.KopfImageOrg.getHeight());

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
    assertFalse(edt(() -> t.getEigenschaftenMenuItem().isEnabled()));

    edt(() -> t.getSpeedSlider().setValue(20));
    edt(() -> t.getDrehenRichtungSlider().setValue(90));
    edt(() -> t.new ResetSlidersAL().actionPerformed(null));
    assertEquals(11, t.getSpeed());
    assertEquals(0, t.getDrehenRichtung());

    Dimension groesse = Taekwondo.ValueHolder.jFrame.getSize();
    edt(() -> t.getBilderFuerBildschirmshowButton().doClick());
    assertEquals(t.getBreiteBilderFuerBildschirmshow(), Taekwondo.ValueHolder.jFrame.getWidth());
    edt(() -> t.new ResetFenstergroesseAL().actionPerformed(null));
    assertEquals(groesse, Taekwondo.ValueHolder.jFrame.getSize());

    edt(() -> javax.swing.SwingUtilities.getWindowAncestor(reiter).dispose());
    assertTrue(edt(() -> t.getEigenschaftenMenuItem().isEnabled()));
  }
}
