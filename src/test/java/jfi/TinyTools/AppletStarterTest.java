/*
 * Starts the player, its two starters and the version window as applets through
 * AppletStarter.main. Each test then checks what shows in the frame titled with the class name.
 * The starters must nest a Taekwondo panel, and the player as an applet has no Bearbeiten menu.
 */
package jfi.TinyTools;

import static jfi.Taekwondo.TestHilfe.*;
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTextArea;

import org.junit.Test;

import jfi.Taekwondo.Taekwondo;

/**
 * The four applets started through AppletStarter, which does the browser's part.
 */
public class AppletStarterTest {

  /**
   * The frame is found as the showing one whose title equals the class name, and null comes back
   * if there is none.
   */
  private static JFrame starten(String klasse) throws Exception {
    AppletStarter.main(new String[] {klasse});
    return edt(() -> {
      for (Frame f : Frame.getFrames())
        if (f.isShowing() && klasse.equals(f.getTitle()))
          return (JFrame) f;
      return null;
    });
  }

  @Test
  public void spielerAlsAppletMitWenigerMenues() throws Exception {
    JFrame fenster = starten("jfi.Taekwondo.Taekwondo");
    Taekwondo t = (Taekwondo) fenster.getContentPane().getComponent(0);
    assertEquals(List.of("Datei", "Ansicht", "Optionen", "Extras", "Hilfe"), menues(t));
    Class<?> zeichnung = Class.forName("jfi.Taekwondo.Taekwondo$ZeichnenPanel");
    // finden searches the component tree depth first and returns the first instance of the class.
    assertTrue(edt(() -> ((java.awt.Component) finden(t, zeichnung)).isShowing()));
    // A window-closing event, as from the title bar, must hide the frame.
    edt(() -> fenster.dispatchEvent(new WindowEvent(fenster, WindowEvent.WINDOW_CLOSING)));
    assertFalse(edt(() -> fenster.isShowing()));
  }

  @Test
  public void starterSchachtelnDenSpieler() throws Exception {
    for (String starter : new String[] {"jfi.TinyTools.HyongPlayerCheckJavaVersion", "jfi.TinyTools.HyongPlayerCheckJavaVersionV15"}) {
      JFrame fenster = starten(starter);
      Taekwondo t = edt(() -> finden(fenster, Taekwondo.class));
      assertNotNull(starter, t);
      assertTrue(edt(() -> t.isShowing()));
      assertTrue(menues(t).contains("Hilfe"));
      // Each frame is disposed so that no starter's window stays open for later tests.
      edt(() -> fenster.dispose());
    }
  }

  @Test
  public void javaVersionAlsApplet() throws Exception {
    JFrame fenster = starten("jfi.TinyTools.ShowJavaVersion");
    String text = edt(() -> finden(fenster, JTextArea.class).getText());
    assertTrue(text, text.contains("java.version: " + System.getProperty("java.version")));
    // The window must report specification version 17, so this check expects a Java 17 runtime.
    assertTrue(text, text.contains("java.specification.version: 17"));
  }
}
