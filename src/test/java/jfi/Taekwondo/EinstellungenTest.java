/*
 * Checks that the player's settings survive a restart. The first test changes expert mode, the
 * HTML image height, speed, output folder, remembered step position, the chosen sequence and the
 * window size, saves them with Extras > Einstellungen speichern, then starts the player again
 * through main and compares each value. The second test runs main below in a separate JVM that
 * picks Datei > Beenden. It then expects the values file to exist and the speed of 3 to come back.
 * starten clears the history folder, while neuStarten keeps it.
 */
package jfi.Taekwondo;

import static jfi.Taekwondo.TestHilfe.*;
import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * Saving the settings, restoring them at the next start, and Ende.
 */
public class EinstellungenTest {

  @Test
  public void gespeicherteEinstellungenKommenBeimNaechstenStartWieder() {
    // The output folder is deleted and made again, so the file chooser can select an existing
    // directory and the png export at the end must create its subfolder itself.
    File ordner = new File(System.getProperty("user.home"), "Bilder");
    loeschen(ordner);
    ordner.mkdirs();
    Taekwondo t = starten();
    // Expert mode is switched on here and checked again after the restart, where it also makes the
    // png export menu item available.
    klicken(edt(() -> t.getExpertenmodusCheckBoxMenuItem()));
    klicken(menuePunkt(t, "Datei", "Eigenschaften"));
    edt(() -> t.getHoeheUebersichtsbilderBeiErzeugenHTMLSlider().setValue(500));
    edt(() -> t.getSpeedSlider().setValue(15));
    // The factor text is read after the slider moves to 15, so the restarted player must also
    // rebuild this derived text.
    String geschwindigkeit = t.getGeschwindigkeitsfaktorString();
    dateiWaehlen(() -> menuePunkt(t, "Datei", "Verzeichnis fuer Ausgaben").doClick(), ordner);
    String verzeichnis = t.getVerzeichnis();
    klicken(menuePunkt(t, "Optionen", "Letzte Benutzung der Schritte merken"));
    klicken(edt(() -> t.getBewegungNrMerkenCheckBox()));
    edt(() -> t.getEingebauteSchritteComboBox().setSelectedItem("Ilbo-Taeryeon-Uebung"));
    // With the step number remembered, two forward steps give a position away from the start that
    // must come back after the restart.
    edt(() -> t.new VorwaertsAL().actionPerformed(null));
    edt(() -> t.new VorwaertsAL().actionPerformed(null));
    int position = t.zeichnen.SchrittePos;
    Rectangle fenster = new Rectangle(20, 30, 900, 700);
    // Only the size is compared after the restart, not the location.
    edt(() -> Taekwondo.ValueHolder.jFrame.setBounds(fenster));
    klicken(menuePunkt(t, "Extras", "Einstellungen speichern"));
    assertTrue(new File(HISTORIE, "jfi.Taekwondo.Taekwondo.Werte.txt").exists());

    // neuStarten disposes the frame and calls main again without clearing the history folder, so
    // the saved values file is read.
    Taekwondo neu = neuStarten();
    assertEquals(500, neu.getHoeheUebersichtsbilderBeiErzeugenHTML());
    assertEquals(15, neu.getSpeed());
    assertEquals(geschwindigkeit, neu.getGeschwindigkeitsfaktorString());
    assertEquals(verzeichnis, neu.getVerzeichnis());
    assertEquals("Ilbo-Taeryeon-Uebung - mit einem Angreifer", neu.getNameSchrittfolge());
    assertEquals(position, neu.zeichnen.SchrittePos);
    assertEquals(fenster.getSize(), Taekwondo.ValueHolder.jFrame.getSize());

    assertTrue(neu.isExpertenmodus());
    // The export reports through a modal dialog that dialogText reads and closes, and the export
    // writes into a subfolder named after the sequence, with underscores for spaces.
    dialogText(() -> menuePunkt(neu, "Bearbeiten", "Zeichnung als png-Bild speichern").doClick());
    assertTrue(new File(verzeichnis, "Ilbo-Taeryeon-Uebung_-_mit_einem_Angreifer").isDirectory());
  }

  /** Started in a process of its own: opens the player and chooses Datei > Beenden. */
  public static void main(String[] args) throws Exception {
    Taekwondo t = starten();
    edt(() -> t.getSpeedSlider().setValue(3));
    menuePunkt(t, "Datei", "Beenden").doClick();
  }

  @Test
  public void endeSpeichertUndBeendetDasProgramm() throws Exception {
    // The history folder is cleared so the values file checked below can only come from the child
    // process.
    loeschen(HISTORIE);
    // main runs in a separate JVM with the same user.home and classpath, and that process must end
    // by itself with exit code 0 within 60 seconds.
    Process prozess = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-Duser.home=" + System.getProperty("user.home"), "-cp", System.getProperty("java.class.path"),
        EinstellungenTest.class.getName()).inheritIO().start();
    assertTrue(prozess.waitFor(60, TimeUnit.SECONDS));
    assertEquals(0, prozess.exitValue());
    assertTrue(new File(HISTORIE, "jfi.Taekwondo.Taekwondo.Werte.txt").exists());
    // The speed 3 set in the child process must be read back from the file it saved.
    assertEquals(3, neuStarten().getSpeed());
  }
}
