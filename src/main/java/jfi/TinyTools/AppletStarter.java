package jfi.TinyTools;

import java.applet.Applet;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * TinyTool zum Starten eines Applets ohne Browser<BR>
 * Uebernimmt den Teil des Applet-Hosts:
 * <UL>
 * <LI>erzeugt das Applet der als Argument angegebenen Klasse und setzt es in ein Fenster,</LI>
 * <LI>ruft init() und start() auf und zeigt das Fenster,</LI>
 * <LI>ruft beim Schliessen des Fensters stop() und destroy() auf.</LI>
 * </UL>
 * Aufruf: AppletStarter &lt;Klasse des Applets&gt; [Breite Hoehe]
 */
public class AppletStarter {

  /**
   * @param args Klasse des Applets, optional Breite und Hoehe des Fensters (wie im Applet-Tag)
   */
  public static void main(String[] args) throws Exception {
    // args[0] must name an Applet class with a no-argument constructor, or creating or casting it
    // fails.
    final Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    // The size is only read when both width and height are given; with one extra argument, 1000 x
    // 700 applies.
    int breite = args.length > 2 ? Integer.parseInt(args[1]) : 1000;
    int hoehe  = args.length > 2 ? Integer.parseInt(args[2]) : 700;
    JFrame window = new JFrame(args[0]);
    window.getContentPane().add(applet);
    // Disposing, not hiding, is what makes windowClosed fire, so stop() and destroy() run.
    window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    window.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosed(WindowEvent e) {
        applet.stop();
        applet.destroy();
      }
    });
    applet.init();
    applet.start();
    window.setSize(breite, hoehe);
    window.setVisible(true);
  }
}
