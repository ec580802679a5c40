/*
 * Runs the two starters and the version window through their main methods as applications and
 * looks for what they show. Unlike in the applet case, the player here has Bearbeiten as its
 * second menu.
 */
package jfi.TinyTools;

import static jfi.Taekwondo.TestHilfe.*;
import static org.junit.Assert.*;

import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.JTextArea;

import org.junit.Test;

import jfi.Taekwondo.Taekwondo;

/**
 * The starters and the version window as applications.
 */
public class HyongPlayerStarterTest {

  /**
   * Returns the first instance of the type found in any showing frame, or null if none has one.
   */
  private static <T> T imFenster(Class<T> typ) {
    return edt(() -> {
      for (Frame f : Frame.getFrames())
        if (f.isShowing() && finden(f, typ) != null)
          return finden(f, typ);
      return null;
    });
  }

  @Test
  public void starterPruefenDieVersionUndStartenDenSpieler() {
    edt(() -> HyongPlayerCheckJavaVersion.main(new String[0]));
    Taekwondo t = imFenster(Taekwondo.class);
    assertNotNull(t);
    assertEquals("Bearbeiten", edt(() -> t.getJMenuBar().getMenu(1).getText()));
    // The first player's frame is disposed so the next lookup can only find the panel the V15
    // starter opened.
    edt(() -> ((JFrame) javax.swing.SwingUtilities.getWindowAncestor(t)).dispose());

    edt(() -> HyongPlayerCheckJavaVersionV15.main(new String[0]));
    assertNotNull(imFenster(Taekwondo.class));
  }

  @Test
  public void javaVersionImFenster() {
    edt(() -> ShowJavaVersion.main(new String[0]));
    String text = edt(() -> imFenster(JTextArea.class).getText());
    assertTrue(text, text.contains("java.runtime.version: " + System.getProperty("java.runtime.version")));
  }
}
