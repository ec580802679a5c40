/*
 * Tests of picture output into an Ausgabe folder in user.home: the drawing saved as png or jpg,
 * the drawing copied to the clipboard, slide-show pictures and HTML descriptions. mitAusgabeordner
 * deletes and recreates the folder, starts in expert mode and picks the folder through its file
 * chooser, so each test sees only files it made. The tests also check that producing output leaves
 * step, point index, direction, title and head toggle as they were.
 */
package jfi.Taekwondo;

import static jfi.Taekwondo.TestHilfe.*;
import static org.junit.Assert.*;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * Pictures of the drawing, slide-show pictures and HTML descriptions.
 */
public class BilderTest {

  /**
   * Shared by all tests here; emptied at the start of each through mitAusgabeordner.
   */
  private static final File ORDNER = new File(System.getProperty("user.home"), "Ausgabe");

  /** Starts in expert mode with the output folder chosen through its file chooser. */
  private static Taekwondo mitAusgabeordner() {
    loeschen(ORDNER);
    ORDNER.mkdirs();
    Taekwondo t = starten();
    klicken(edt(() -> t.getExpertenmodusCheckBoxMenuItem()));
    dateiWaehlen(() -> menuePunkt(t, "Datei", "Verzeichnis fuer Ausgaben").doClick(), ORDNER);
    // Only the prefix of the chosen directory is compared.
    assertTrue(t.getVerzeichnis(), t.getVerzeichnis().startsWith(ORDNER.getPath()));
    return t;
  }

  /**
   * Output lands in a subfolder per sequence, such as Uebungs-Hyong_-_Grundform.
   */
  private static File datei(String unterordner, String name) {
    return new File(new File(ORDNER, unterordner), name);
  }

  @Test
  public void zeichnungSpeichernNachEigenschaftenfensterUndAndererTyp() throws Exception {
    Taekwondo t = mitAusgabeordner();
    klicken(menuePunkt(t, "Datei", "Eigenschaften"));
    assertTrue(t.isEigenschaftenAktiv());
    assertEquals("png", t.getBildTyp());
    // Saving reports through a dialog whose text must mention gespeichert.
    String meldung = dialogText(() -> menuePunkt(t, "Bearbeiten", "Zeichnung als png-Bild speichern").doClick());
    assertTrue(meldung, meldung.contains("gespeichert"));
    BufferedImage png = ImageIO.read(datei("Uebungs-Hyong_-_Grundform", "Aktuell_00.png"));
    assertEquals(t.zeichnen.getWidth(), png.getWidth());

    // Changing BildTyp also renames the save menu item to the jpg form used next.
    edt(() -> t.getBildTypComboBox().setSelectedItem("jpg"));
    assertEquals("jpg", t.getBildTyp());
    dialogText(() -> menuePunkt(t, "Bearbeiten", "Zeichnung als jpg-Bild speichern").doClick());
    assertNotNull(ImageIO.read(datei("Uebungs-Hyong_-_Grundform", "Aktuell_00.jpg")));

    edt(() -> t.new CopyBildAL().actionPerformed(null));
    edt(() -> { });
    // The image copy is read back through imageFlavor; its height must equal the panel's.
    BufferedImage kopie = (BufferedImage) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.imageFlavor);
    assertEquals(t.zeichnen.getHeight(), kopie.getHeight());
  }

  @Test
  public void bilderFuerBildschirmshowUndZustandDanach() {
    Taekwondo t = mitAusgabeordner();
    klicken(menuePunkt(t, "Datei", "Eigenschaften"));
    String masse = edt(() -> t.getBilderFuerBildschirmshowButton().getText());
    // The button text ends with the picture size as Breite x Hoehe.
    assertTrue(masse, masse.endsWith(t.zeichnen.Breite + " x " + t.zeichnen.Hoehe));
    // Direction 90 and step 1 are set before generating, so the state afterwards can be compared
    // with them.
    edt(() -> t.getDrehenRichtungSlider().setValue(90));
    edt(() -> t.new ZumAnfangAL().actionPerformed(null));
    edt(() -> t.new VorwaertsAL().actionPerformed(null));
    String titel = Taekwondo.ValueHolder.jFrame.getTitle();
    int punkteIndex = t.zeichnen.PunkteIndex;

    String liste = dialogText(() -> t.new ErzeugenBilderFuerBildschirmshowAL().actionPerformed(null));
    // Names follow Teilschritt_<step>_<part>.png, with step 0 written as Teilschritt_00.png, as
    // the checked files show.
    assertTrue(liste, liste.contains("Teilschritt_01_01.png"));
    assertTrue(datei("Uebungs-Hyong_-_Grundform_png", "Teilschritt_00.png").exists());
    assertTrue(datei("Uebungs-Hyong_-_Grundform_png", "Teilschritt_05_05.png").exists());

    // After generating, nothing is moving and point index, step, direction and title are
    // unchanged.
    assertFalse(t.is_Moving());
    assertEquals(punkteIndex, t.zeichnen.PunkteIndex);
    assertEquals(1, t.zeichnen.SchrittePos);
    assertEquals(90, t.getDrehenRichtung());
    assertEquals(titel, Taekwondo.ValueHolder.jFrame.getTitle());
    BufferedImage bild = new BufferedImage(t.zeichnen.getWidth(), t.zeichnen.getHeight(), BufferedImage.TYPE_INT_RGB);
    // Painting into an off-screen image must still draw the figure, more than 100 mid-grey pixels.
    edt(() -> t.zeichnen.paint(bild.createGraphics()));
    assertTrue("Figur gezeichnet", grauePunkte(bild) > 100);
  }

  /** Counts the mid-grey pixels of the placeholder body parts. */
  static int grauePunkte(BufferedImage bild) {
    int anzahl = 0;
    for (int x = 0; x < bild.getWidth(); x++)
      for (int y = 0; y < bild.getHeight(); y++) {
        // A pixel counts when r, g and b differ pairwise by less than 4 and red lies between 111
        // and 149; 128,128,130 counts, 160,160,160 does not.
        int rgb = bild.getRGB(x, y), r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
        if (Math.abs(r - g) < 4 && Math.abs(g - b) < 4 && r > 110 && r < 150)
          anzahl++;
      }
    return anzahl;
  }

  @Test
  public void htmlBeschreibungOhneUndMitDetailsUndFuerPlayliste() throws Exception {
    Taekwondo t = mitAusgabeordner();
    klicken(menuePunkt(t, "Datei", "Eigenschaften"));
    // Overview pictures set to height 800; the png read later must be taller than 300.
    edt(() -> t.getHoeheUebersichtsbilderBeiErzeugenHTMLSlider().setValue(800));
    assertFalse(t.isKopfNichtAnzeigen());
    String titel = Taekwondo.ValueHolder.jFrame.getTitle();

    dialogText(() -> menuePunkt(t, "Bearbeiten", "Erzeugen Beschreibung in HMTL-Format").doClick());
    assertEquals(titel, Taekwondo.ValueHolder.jFrame.getTitle());
    // The HTML file is decoded as ISO-8859-1.
    String uebersicht = Files.readString(datei("Uebungs-Hyong_-_Grundform", "Uebungs-Hyong - Grundform Uebersicht.htm").toPath(),
        java.nio.charset.StandardCharsets.ISO_8859_1);
    assertTrue(uebersicht.contains("Bewegung_Uebersicht.png"));
    assertTrue(uebersicht.contains("Linker Fuss vor, Abwehr nach unten"));
    assertTrue(ImageIO.read(datei("Uebungs-Hyong_-_Grundform", "Bewegung_Uebersicht.png")).getHeight() > 300);
    // Head display must be as before HTML creation, both the flag and the menu check box.
    assertFalse("Kopf wieder wie vorher", t.isKopfNichtAnzeigen());
    assertFalse(edt(() -> t.getKopfNichtAnzeigenCheckBoxMenuItem().isSelected()));

    dialogText(() -> menuePunkt(t, "Bearbeiten", "Erzeugen Beschreibung in HMTL-Format mit Details").doClick());
    assertTrue(datei("Uebungs-Hyong_-_Grundform", "Uebungs-Hyong - Grundform.htm").exists());

    dialogText(() -> menuePunkt(t, "Bearbeiten", "Erzeugen Beschreibung in HMTL-Format fuer Playliste").doClick());
    assertTrue(datei("Ilbo-Taeryeon-Uebung_-_mit_einem_Angreifer", "Ilbo-Taeryeon-Uebung - mit einem Angreifer Uebersicht.htm").exists());
    // Creating HTML for the playlist writes the other sequence's files, yet the current sequence
    // stays Uebungs-Hyong - Grundform.
    assertEquals("Uebungs-Hyong - Grundform", t.getNameSchrittfolge());
  }
}
