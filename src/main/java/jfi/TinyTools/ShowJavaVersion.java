/*
 * Displays the running Java's version properties in a scrollable text area, in a window of its own
 * when started through main or inside the applet when constructed.
 */
package jfi.TinyTools;

import java.applet.Applet;
import java.awt.Container;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ShowJavaVersion extends Applet {

  private static final long serialVersionUID = 1L;

  /**
   * TinyTool zum Anzeigen der Java Version<BR>
   */
  static public void main(String [] argv) {
    // Read on each call; a property the runtime does not define appears as "null" in the text.
    String javaRuntimeVersion=System.getProperty("java.runtime.version");
    String javaSpecificationVersion=System.getProperty("java.specification.version");
    String javaVersion=System.getProperty("java.version");
    String neueZeile=System.getProperty("line.separator");
    JScrollPane scroll = new JScrollPane(new JTextArea("Java Versionen:"+neueZeile+neueZeile+
                                                       "java.version: "+javaVersion+neueZeile+
                                                       "java.runtime.version: "+javaRuntimeVersion+neueZeile+
                                                       "java.specification.version: "+javaSpecificationVersion+neueZeile));
    JFrame window = new JFrame();
    Container window_contentPane = window.getContentPane();
    window_contentPane.add(scroll);
    window.pack();
    window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    window.setVisible(true);
  }

  /**
   * Konstruktor
   */
  public ShowJavaVersion(){
    String neueZeile=System.getProperty("line.separator");
    // The applet text shows only java.version and java.specification.version, separated by a blank
    // line. Because Applet is an AWT container, the scroll pane is added to it directly.
    this.add(new JScrollPane(new JTextArea("Java Versionen:"+neueZeile+neueZeile+
                                           "java.version: "+System.getProperty("java.version")+neueZeile+neueZeile+
                                           "java.specification.version: "+System.getProperty("java.specification.version")+neueZeile)));
    this.setVisible(true);
  }
}
