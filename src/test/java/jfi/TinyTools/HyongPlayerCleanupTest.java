/*
 * Tests that HyongPlayerCleanup renames the player's values file in the history folder to .bak,
 * replacing the old backup. It also checks that a file of another program is left alone and that
 * the cleanup prints counts of renamed files, deleted backups and errors.
 */
package jfi.TinyTools;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

/**
 * Renaming the player's history files.
 */
public class HyongPlayerCleanupTest {

  @Test
  public void historieDateienWerdenZuBackups() throws Exception {
    // The folder is emptied so the printed counts depend only on the three files written below.
    File historie = new File(System.getProperty("user.home"), "Java/Historie");
    historie.mkdirs();
    for (File f : historie.listFiles())
      f.delete();
    Files.writeString(new File(historie, "jfi.Taekwondo.Taekwondo.Werte.txt").toPath(), "neu");
    Files.writeString(new File(historie, "jfi.Taekwondo.Taekwondo.Werte.bak").toPath(), "alt");
    Files.writeString(new File(historie, "andere.Werte.txt").toPath(), "fremd");

    // System.out is captured to read the printed counts, and finally restores it even if the
    // cleanup throws.
    PrintStream out = System.out;
    ByteArrayOutputStream ausgabe = new ByteArrayOutputStream();
    System.setOut(new PrintStream(ausgabe, true));
    try {
      HyongPlayerCleanup.main(new String[0]);
    } finally {
      System.setOut(out);
    }
    assertFalse(new File(historie, "jfi.Taekwondo.Taekwondo.Werte.txt").exists());
    // The backup now holds "neu" instead of "alt", which matches the count of one deleted backup.
    assertEquals("neu", Files.readString(new File(historie, "jfi.Taekwondo.Taekwondo.Werte.bak").toPath()));
    assertEquals("fremd", Files.readString(new File(historie, "andere.Werte.txt").toPath()));
    String text = ausgabe.toString();
    assertTrue(text, text.contains("Anzahl Historie-Dateien umbenannt                    : 1"));
    assertTrue(text, text.contains("Anzahl Backups von Historie-Dateien deleted          : 1"));
    assertTrue(text, text.contains("Anzahl Fehler beim Umbenennen von Historie-Dateien   : 0"));
  }
}
