/*
 * Tests of the description and playlist tables, clipboard copies and the output text area.
 * lesbareTabelle opens a dialog through an action, finds its JTable and checks, column by column,
 * that the width fits the widest header or prepared cell and that cells use the drawing's font,
 * then disposes the dialog. The other tests read the system clipboard as text after copy actions,
 * and change the text area's rows, columns and line wrap through its sliders and check box.
 */
package jfi.Taekwondo;

import static jfi.Taekwondo.TestHilfe.*;
import static org.junit.Assert.*;

import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

import org.junit.Test;

/**
 * Description and playlist as tables, the clipboard, the output text area.
 */
public class BeschreibungTest {

  /** Opens the dialog, checks that every column shows its widest text in the drawing's font. */
  private static JTable lesbareTabelle(Taekwondo t, Runnable aktion) {
    Window dialog = dialogOeffnen(aktion);
    JTable tabelle = edt(() -> finden(dialog, JTable.class));
    edt(() -> {
      assertTrue(tabelle.getRowCount() > 0);
      for (int spalte = 0; spalte < tabelle.getColumnCount(); spalte++) {
        TableColumn column = tabelle.getColumnModel().getColumn(spalte);
        int noetig = tabelle.getTableHeader().getDefaultRenderer()
            .getTableCellRendererComponent(tabelle, column.getHeaderValue(), false, false, -1, spalte).getPreferredSize().width;
        for (int zeile = 0; zeile < tabelle.getRowCount(); zeile++) {
          // prepareRenderer yields the component as the table really shows it, so the font checked
          // is the one applied.
          java.awt.Component zelle = tabelle.prepareRenderer(tabelle.getCellRenderer(zeile, spalte), zeile, spalte);
          assertEquals(t.zeichnen.getFont(), zelle.getFont());
          noetig = Math.max(noetig, zelle.getPreferredSize().width);
        }
        // On failure the message names the column and both widths.
        assertTrue(column.getHeaderValue() + ": " + column.getWidth() + " < " + noetig, column.getWidth() >= noetig);
      }
      // These tables are expected to be disabled.
      assertFalse(tabelle.isEnabled());
      // Disposed inside the same edt task after the checks; the returned table is still read for
      // values afterwards.
      dialog.dispose();
    });
    return tabelle;
  }

  private static String zwischenablage() throws Exception {
    edt(() -> { });
    // Read as plain text; a clipboard holding no string makes getData throw
    // UnsupportedFlavorException.
    return (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
  }

  @Test
  public void beschreibungUndPlaylisteAlsLesbareTabelle() {
    Taekwondo t = starten();
    JTable beschreibung = lesbareTabelle(t, () -> t.new BeschreibungAL().actionPerformed(null));
    // Six rows, one per step of the built-in sequence; column 3 holds the description text.
    assertEquals(6, beschreibung.getRowCount());
    assertEquals("Beschreibung", beschreibung.getColumnName(3));
    assertEquals("Linker Fuss vor, Abwehr nach unten", beschreibung.getValueAt(1, 3));

    JTable playliste = lesbareTabelle(t, () -> t.new ZeigePlaylisteAL().actionPerformed(null));
    // Two playlist rows, the second being Ilbo-Taeryeon-Uebung.
    assertEquals(2, playliste.getRowCount());
    assertEquals("Ilbo-Taeryeon-Uebung", playliste.getValueAt(1, 0));
  }

  @Test
  public void beschreibungSteuerdateiUndAusgabeInDieZwischenablage() throws Exception {
    Taekwondo t = starten();
    edt(() -> t.new CopyBeschreibungAL().actionPerformed(null));
    String beschreibung = zwischenablage();
    assertTrue(beschreibung, beschreibung.startsWith("Bewegung Nr\tTeil\tAbschnittBeginn\tBeschreibung"));
    // Tab-separated: empty fields between tabs are columns left blank for step 1.
    assertTrue(beschreibung, beschreibung.contains("1\t\tA\tLinker Fuss vor, Abwehr nach unten\t\tArae\tAp Kubi"));

    edt(() -> t.new CopySteuerdateiAL().actionPerformed(null));
    String steuerdatei = zwischenablage();
    assertTrue(steuerdatei, steuerdatei.startsWith("Bewegung Nr\tTeil\tAngreifer Nr\tAbschnittBeginn"));
    assertTrue(steuerdatei, steuerdatei.contains("Name\tUebungs-Hyong - Grundform"));
    assertTrue(steuerdatei, steuerdatei.contains("Ersteller\tTaekwondo-Programm"));

    edt(() -> t.get_JTextArea().setText("Meldung im Ausgabebereich"));
    // _CopyAL copies exactly the text area's content, here the line just set.
    edt(() -> t.new _CopyAL().actionPerformed(null));
    assertEquals("Meldung im Ausgabebereich", zwischenablage());
  }

  @Test
  public void ausgabebereichMeldungenLoeschenZeilenSpaltenUmbruch() throws Exception {
    Taekwondo t = starten();
    klicken(edt(() -> t.getExpertenmodusCheckBoxMenuItem()));
    klicken(edt(() -> t.getVollbildCheckBoxMenuItem()));
    assertTrue(edt(() -> t.get_JTextArea().isShowing()));
    edt(() -> t.get_MsgLevelSlider().setValue(1));
    String leer = DateiTest.schrittDatei("Leer.txt", "").getPath();
    // An empty file set as Datei and then selected through its connection entry must log "keine
    // Daten in Datei".
    edt(() -> t.setDatei(leer));
    edt(() -> t.getEingebauteSchritteComboBox().setSelectedItem(t.getVerbindungZuDatei()));
    assertTrue(t.get_JTextArea().getText(), edt(() -> t.get_JTextArea().getText()).contains("keine Daten in Datei"));
    klicken(menuePunkt(t, "Bearbeiten", "Output loeschen"));
    assertEquals("", edt(() -> t.get_JTextArea().getText()));

    edt(() -> t.get_ZeilenTextAreaSlider().setValue(7));
    edt(() -> t.get_SpaltenTextAreaSlider().setValue(33));
    assertEquals(7, (int) edt(() -> t.get_JTextArea().getRows()));
    assertEquals(33, (int) edt(() -> t.get_JTextArea().getColumns()));
    boolean umbruch = edt(() -> t.get_JTextArea().getLineWrap());
    // The check box toggles line wrap relative to whatever state it had.
    klicken(edt(() -> t.get_TextareaZeilenUmbrechenCheckBox()));
    assertEquals(!umbruch, edt(() -> t.get_JTextArea().getLineWrap()));
  }
}
