/*
 * Checks that the running Java is at least version 1.6 and, if so, starts the class
 * jfi.Taekwondo.Taekwondo, which it loads by name through the context class loader. Started as a
 * program, main finds that class's public main by reflection and calls it. Created as an applet,
 * the constructor instantiates the class as a JApplet and adds it to itself. Both paths share the
 * static constants, including the version read once at class initialization, and collect failure
 * text and progress notes in local strings. On failure the text goes to stderr and into a text
 * area, which is a window of its own for main or the applet itself for the constructor; progress
 * notes go to stdout.
 */
package jfi.TinyTools;

import java.awt.Container;
import java.lang.reflect.Method;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/** 
 * Starter, um zu pruefen, ob die richtige Java-Version vorhanden ist
 * und dann Taekwondo aufzurufen.<P>
 * 
 * Die neue Java Klasse versucht die Klasse Taekwondo zu laden
 * und methoden main direkt aufzurufen.<BR>
 * Wenn das nicht gelingt wird ein Text ausgegeben.<BR>
 * 
 */

public class HyongPlayerCheckJavaVersion extends JApplet {

  private static final long serialVersionUID = 1L;

  // -----------------------------------------------------------------------
  // statische Konstante
  // -----------------------------------------------------------------------
  
  static final String NameAppl="HyongPlayer";
  /**
   * The class is loaded only by name at run time, so a class file built for a newer Java fails at
   * load time with UnsupportedClassVersionError rather than breaking this class.
   */
  static final String NameDerKlasse="jfi.Taekwondo.Taekwondo";
  static final String NameDerCheckAppl="jfi.TinyTools.HyongPlayerCheckJavaVersion";
  /**
   * Passed to the target main as its argv, an array of length one.
   */
  static final String[] param = {""};
  
  // -----------------------------------------------------------------------
  // statische Konstante sind die notwendige und die vorhandene Version von Java im String Format
  // Zurzeit muss die Version groesser oder gleich 1.6 sein, der Vergleich
  // wird nur mit dem String durchgefuehrt
  // -----------------------------------------------------------------------
  static final String NotwendigeVersion="1.6";
  /**
   * Compared as plain text, so "1.6.0_45" ranks above "1.6" because "1.6" is its prefix,
   * "1.5.0_22" ranks below because '5' < '6', and "11.0.2" ranks above because '1' sorts after
   * '.'.
   */
  static final String VorhandeneVersion=System.getProperty("java.version");
  
  // Zeilenumbruch des jeweiligen Betriebssystems (UNIX oder Windows)
  static final String neueZeile = System.getProperty( "line.separator" );

  /**
   * Hauptprogramm von dem die Java Version geprueft wird und Taekwondo aufruft.
   */
  static public void main(String [] argv) {
    boolean fehler=true;
    // Failing steps append to fehlerText with neueZeile in front, so after a successful load the
    // error text starts with a line break.
    String fehlerText=""; 
    String hinweisText=""; 
    Class taekwondo=null;
    Method main=null;    
    
    // Pruefe, ob aktuelle Version von Java nicht niedriger als notwendig
    if(VorhandeneVersion.compareTo(NotwendigeVersion) >= 0) {
        System.out.println("Javaversion="+VorhandeneVersion+" ist groesser oder gleich der fuer "+
                            NameDerKlasse+" notwendigen Version="+NotwendigeVersion);
        // UnsupportedClassVersionError is an Error, not an Exception, so the general catch below
        // would not handle it.
        try {
            taekwondo = (Class) Thread.currentThread().getContextClassLoader()
            .loadClass(NameDerKlasse);
            hinweisText="Klasse "+NameDerKlasse+" geladen"; 
        } catch (ClassNotFoundException e) {
            fehlerText="interner Fehler, Klasse "+NameDerKlasse+" nicht gefunden"+neueZeile+
                         NameDerKlasse+" nicht geladen";
        } catch (UnsupportedClassVersionError e) { 
            fehlerText="Javaversion="+VorhandeneVersion+" ist nicht groesser oder gleich der fuer "+
                       NameDerKlasse+" notwendigen Version="+NotwendigeVersion+neueZeile+
                       NameDerKlasse+" nicht geladen";
        } catch (Exception e) { 
            fehlerText="Sonstiger Fehler bei Laden der Klasse "+NameDerKlasse;
        }
        
          if(taekwondo != null) {
              // getMethods lists public methods, including inherited ones; the first one named
              // main is taken without checking its parameters or whether it is static.
              Method[] methods=taekwondo.getMethods();
              for(int i=0;i<methods.length;i++) {
                  if(methods[i].getName().compareTo("main") == 0) {
                      main=methods[i];
                      break;
                  }
              }
              
              if(main != null) {
                  try { 
                      // The null receiver fits a static main. Wrapping param in an Object array
                      // makes the String array the single argument, instead of it being spread out
                      // as the argument list. Exceptions thrown by the target main arrive wrapped
                      // and are caught below.
                      main.invoke(null,new Object [] {param});
                      hinweisText = hinweisText+neueZeile+"Methode main von Klasse "+NameDerKlasse+
                                    " aufgerufen";
                      // Reached only after the target main returns normally, because the call
                      // blocks until then.
                      fehler=false;
                  } catch(Exception e) {
                      fehlerText = fehlerText+neueZeile+"Fehler beim Aufruf der Methode main von Klasse "+NameDerKlasse;
                      fehlerText = fehlerText+neueZeile+"Exexption:";
                      fehlerText = fehlerText+neueZeile+e.getMessage();
                  }
              }  else {
                  fehlerText = fehlerText+neueZeile+"Methode main von Klasse "+NameDerKlasse+" nicht gefunden";
              }
          }
    } else { // vorhandene Version ist kleiner als die notwendige Version
        fehlerText="Fuer "+NameAppl+" ist die Version groesser oder gleich "+NotwendigeVersion+
                   " erforderlich"+neueZeile+
                   "Java Versionsangaben:"+neueZeile+
                   "java.version: "+System.getProperty("java.version")+neueZeile+
                   "java.runtime.version: "+System.getProperty("java.runtime.version")+neueZeile+
                   "java.specification.version: "+System.getProperty("java.specification.version")+neueZeile;
    }

    // Closing the window disposes of it without calling System.exit.
    if(fehler) {
    JFrame window = new JFrame();
    Container window_contentPane = window.getContentPane();
    window_contentPane.add(new JScrollPane(new JTextArea(
    NameDerCheckAppl+neueZeile+neueZeile+fehlerText)));
    window.pack();
    window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    window.setVisible(true);
    System.err.println(fehlerText);
    }
    // Printed after failures too, so stdout shows the steps that succeeded before the error.
    if(hinweisText.length() > 0) System.out.println(hinweisText);
  }

  /**
   * Applet Konstruktor von dem die Java Version geprueft wird und Taekwondo hinzugefuegt wird.
   */
  public HyongPlayerCheckJavaVersion() {
    // fehler is cleared only after the loaded instance has been added to this applet.
    boolean fehler=true;
    String fehlerText="";
    String hinweisText=""; 
    Class taekwondo=null;
    JApplet appletInstanz=null;
       
    // Pruefe, ob aktuelle Version von Java nicht niedriger als notwendig
    if(VorhandeneVersion.compareTo(NotwendigeVersion) >= 0) {
        System.out.println("Javaversion="+VorhandeneVersion+" ist groesser oder gleich der fuer "+
                            NameDerKlasse+" notwendigen Version="+NotwendigeVersion);
        try {
            taekwondo = (Class) Thread.currentThread().getContextClassLoader()
            .loadClass(NameDerKlasse);
            hinweisText="Klasse "+NameDerKlasse+" geladen"; 
        } catch (ClassNotFoundException e) {
            fehlerText="interner Fehler, Klasse "+NameDerKlasse+" nicht gefunden"+neueZeile+
                         NameDerKlasse+" nicht geladen";
        } catch (UnsupportedClassVersionError e) { 
            fehlerText="Javaversion="+VorhandeneVersion+" ist nicht groesser oder gleich der fuer "+
                       NameDerKlasse+" notwendigen Version="+NotwendigeVersion+neueZeile+
                       NameDerKlasse+" nicht geladen";
        } catch (Exception e) { 
            fehlerText="Sonstiger Fehler bei Laden der Klasse "+NameDerKlasse;
        }
        
        if(taekwondo != null) {
        try {
          // Needs an accessible no-argument constructor. A class that is not a JApplet fails the
          // cast with ClassCastException, which is caught below with the other instantiation
          // errors.
          appletInstanz=(JApplet) taekwondo.newInstance();
          hinweisText=hinweisText+neueZeile+"Neue Instanz von Klasse "+NameDerKlasse+" erzeugt"; 
        } catch (Exception e) {
          fehlerText = fehlerText+neueZeile+"Fehler beim Erzeugen der Instanz Klasse "+NameDerKlasse;
          fehlerText = fehlerText+neueZeile+"Exexption:";
          fehlerText = fehlerText+neueZeile+e.getMessage();
        }
          if(appletInstanz != null) {
              this.add(appletInstanz);
              fehler=false;
              hinweisText=hinweisText+neueZeile+"Neue Instanz von Klasse "+NameDerKlasse+
              " dem Applet "+NameDerCheckAppl+" hinzugefuegt"; 
          }
      }
    } else { // vorhandene Version ist kleiner als die notwendige Version
        // Omits java.runtime.version, which the message built in main includes.
        fehlerText="Fuer "+NameAppl+" ist die Version groesser oder gleich "+NotwendigeVersion+
                   " erforderlich"+neueZeile+
                   "Java Versionsangaben:"+neueZeile+
                   "java.version: "+System.getProperty("java.version")+neueZeile+
                   "java.specification.version: "+System.getProperty("java.specification.version")+neueZeile;
    }

    // The error text fills this applet's own content pane instead of a separate window.
    if(fehler) {
    this.getContentPane().add(new JScrollPane(new JTextArea(
    NameDerCheckAppl+neueZeile+neueZeile+fehlerText)));
    System.err.println(fehlerText);
    }
    if(hinweisText.length() > 0) System.out.println(hinweisText);
  }
}
