package jfi.Taekwondo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Starts the player the way its users do (main) and drives it on the event thread: menu items,
 * modal dialogs and file choosers.
 */
public class TestHilfe {

  /**
   * The player's settings and history files live here; tests read the settings file from it.
   */
  static final File HISTORIE = new File(System.getProperty("user.home"), "Java/Historie");

  /** Starts the player through main on a history folder of its own. */
  static Taekwondo starten() {
    // Emptied so each test starts from default settings, not those saved by an earlier test.
    loeschen(HISTORIE);
    return neuStarten();
  }

  /** Starts the player through main again, keeping the saved settings and histories. */
  static Taekwondo neuStarten() {
    // The previous window is disposed, so only one player window shows and ValueHolder.jFrame then
    // points to the new one.
    if (Taekwondo.ValueHolder.jFrame != null)
      edt(() -> Taekwondo.ValueHolder.jFrame.dispose());
    return edt(() -> {
      Taekwondo.main(new String[0]);
      // The player is the first component of the frame's content pane.
      return (Taekwondo) Taekwondo.ValueHolder.jFrame.getContentPane().getComponent(0);
    });
  }

  /** Shows a sequence from a file of its own, chosen in the lower list of the split view. */
  static void schrittfolgeLaden(Taekwondo t, String name, String inhalt) throws Exception {
    File datei = DateiTest.schrittDatei(name, inhalt);
    edt(() -> t.setDatei(datei.getPath()));
    // Both check boxes toggle on a click, so each is clicked only while its state still differs;
    // the lower list shows only in the split view.
    if (!t.isExpertenmodus())
      klicken(edt(() -> t.getExpertenmodusCheckBoxMenuItem()));
    if (t.isVollbild())
      klicken(edt(() -> t.getVollbildCheckBoxMenuItem()));
    edt(() -> t.getEingebauteSchritteComboBox().setSelectedItem(t.getVerbindungZuDatei()));
  }

  static List<String> eintraege(JComboBox<?> box) {
    return edt(() -> {
      List<String> e = new ArrayList<>();
      // Items are cast to String; a list holding other items fails here.
      for (int i = 0; i < box.getItemCount(); i++)
        e.add((String) box.getItemAt(i));
      return e;
    });
  }

  static void loeschen(File datei) {
    // Children go first, since a directory with content can't be deleted; listFiles gives null for
    // a plain file or a missing path, so both end at the delete.
    File[] kinder = datei.listFiles();
    if (kinder != null)
      for (File kind : kinder)
        loeschen(kind);
    datei.delete();
  }

  public static <T> T edt(Callable<T> aufruf) {
    // invokeAndWait throws when called on the event thread, so such calls run directly.
    if (SwingUtilities.isEventDispatchThread())
      try {
        return aufruf.call();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    AtomicReference<T> ergebnis = new AtomicReference<>();
    AtomicReference<Exception> fehler = new AtomicReference<>();
    try {
      // Exceptions of the call are kept and thrown again on the calling thread, wrapped; anything
      // else, such as an AssertionError, reaches invokeAndWait and is wrapped there.
      SwingUtilities.invokeAndWait(() -> {
        try {
          ergebnis.set(aufruf.call());
        } catch (Exception e) {
          fehler.set(e);
        }
      });
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    if (fehler.get() != null)
      throw new RuntimeException(fehler.get());
    return ergebnis.get();
  }

  public static void edt(Runnable aufruf) {
    // For calls without a result; the value is always null.
    edt(() -> {
      aufruf.run();
      return null;
    });
  }

  /** The names of the visible menus of the menu bar. */
  public static List<String> menues(Taekwondo t) {
    return edt(() -> {
      List<String> namen = new ArrayList<>();
      for (int i = 0; i < t.getJMenuBar().getMenuCount(); i++) {
        JMenu m = t.getJMenuBar().getMenu(i);
        // getMenu gives null for entries that aren't menus; hidden menus are left out.
        if (m != null && m.isVisible())
          namen.add(m.getText());
      }
      return namen;
    });
  }

  /** The menu item of the menu bar whose text starts with the given text. */
  static JMenuItem menuePunkt(Taekwondo t, String menue, String text) {
    return edt(() -> {
      for (int i = 0; i < t.getJMenuBar().getMenuCount(); i++) {
        JMenu m = t.getJMenuBar().getMenu(i);
        // Items match by text prefix and the first one wins; null when none matches. getItem gives
        // null for separators.
        if (m != null && m.getText().equals(menue))
          for (int j = 0; j < m.getItemCount(); j++)
            if (m.getItem(j) != null && m.getItem(j).getText().startsWith(text))
              return m.getItem(j);
      }
      return null;
    });
  }

  static void klicken(AbstractButton knopf) {
    edt(() -> knopf.doClick());
  }

  /**
   * Runs an action that opens a modal dialog, returns all texts the dialog shows and closes it.
   */
  public static String dialogText(Runnable aktion) {
    Window dialog = dialogOeffnen(aktion);
    String text = edt(() -> texte(dialog));
    edt(() -> dialog.dispose());
    return text;
  }

  /** Runs an action that opens a modal dialog and returns the dialog once it shows. */
  public static Window dialogOeffnen(Runnable aktion) {
    // invokeLater, not edt: a modal dialog blocks the call until it closes, so waiting for it
    // would never return.
    SwingUtilities.invokeLater(aktion);
    // Polls up to 200 times 50 ms, about 10 seconds; the first showing modal dialog is taken,
    // whichever action opened it.
    for (int i = 0; i < 200; i++) {
      Window dialog = edt(() -> {
        for (Window w : Window.getWindows())
          if (w instanceof Dialog && w.isShowing() && ((Dialog) w).isModal())
            return w;
        return null;
      });
      if (dialog != null)
        return dialog;
      warten(50);
    }
    throw new AssertionError("kein Dialog geoeffnet");
  }

  /** Runs an action that opens a file chooser and chooses the given file in it. */
  static void dateiWaehlen(Runnable aktion, File datei) {
    Window dialog = dialogOeffnen(aktion);
    edt(() -> {
      JFileChooser auswahl = finden(dialog, JFileChooser.class);
      auswahl.setSelectedFile(datei);
      // Approving closes the chooser and lets the waiting action go on.
      auswahl.approveSelection();
    });
    // One empty round trip through the event thread before returning, since callers read the
    // outcome of the choice right away.
    edt(() -> { });
  }

  public static <T> T finden(Component c, Class<T> typ) {
    // Depth first in component order; null when nothing matches.
    if (typ.isInstance(c))
      return typ.cast(c);
    if (c instanceof Container)
      for (Component kind : ((Container) c).getComponents()) {
        T t = finden(kind, typ);
        if (t != null)
          return t;
      }
    return null;
  }

  public static String texte(Component c) {
    StringBuilder s = new StringBuilder();
    // Joins the texts of labels, text components, a plain-text option pane message and table
    // headers and cells with line breaks and tabs; tests only search it with contains.
    if (c instanceof JLabel)
      s.append(((JLabel) c).getText()).append('\n');
    if (c instanceof JTextComponent)
      s.append(((JTextComponent) c).getText()).append('\n');
    if (c instanceof JOptionPane && ((JOptionPane) c).getMessage() instanceof String)
      s.append(((JOptionPane) c).getMessage()).append('\n');
    if (c instanceof JTable) {
      JTable tabelle = (JTable) c;
      for (int spalte = 0; spalte < tabelle.getColumnCount(); spalte++)
        s.append(tabelle.getColumnName(spalte)).append('\t');
      for (int zeile = 0; zeile < tabelle.getRowCount(); zeile++)
        for (int spalte = 0; spalte < tabelle.getColumnCount(); spalte++)
          s.append(tabelle.getValueAt(zeile, spalte)).append('\t');
      s.append('\n');
    }
    if (c instanceof Container)
      for (Component kind : ((Container) c).getComponents())
        s.append(texte(kind));
    return s.toString();
  }

  public static void warten(long ms) {
    try {
      Thread.sleep(ms);
    } catch (InterruptedException e) {
      // Keeps the interrupt flag set for the caller.
      Thread.currentThread().interrupt();
    }
  }
}
