/*
 * Tests the player as started through main. It covers the menus, toolbar and drawing that show,
 * the default sequence, switching between the two built-in sequences in both lists, and filtering
 * them by kind. It also covers the extra items of expert mode, full screen on and off, the look
 * and feel, and the help and about dialogs. Each test begins with starten, so it runs on an empty
 * history folder, and all Swing access goes through edt.
 */
package jfi.Taekwondo;

import static jfi.Taekwondo.TestHilfe.*;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.UIManager;

import org.junit.Test;

/**
 * Start, built-in sequences, expert mode, full screen, look and feel, help and about.
 */
public class StartTest {

  @Test
  public void startAusMainMitMenuesWerkzeugleisteZeichnungUndRessourcen() {
    // System.err is captured during the start so the test can look for reports of missing
    // resources, and finally restores it even when the start fails.
    PrintStream err = System.err;
    ByteArrayOutputStream fehler = new ByteArrayOutputStream();
    System.setErr(new PrintStream(fehler, true));
    Taekwondo t;
    try {
      t = starten();
    } finally {
      System.setErr(err);
    }
    assertFalse(fehler.toString(), fehler.toString().contains("nicht gefunden"));
    assertFalse(fehler.toString(), fehler.toString().contains("Fehler ImageIcon"));
    assertTrue(Taekwondo.ValueHolder.jFrame.isShowing());
    // As an application the player shows six menus; AppletStarterTest expects five, without
    // Bearbeiten, when it runs as an applet.
    assertEquals(List.of("Datei", "Bearbeiten", "Ansicht", "Optionen", "Extras", "Hilfe"), menues(t));
    assertTrue(t.zeichnen.isShowing());
    assertTrue(edt(() -> t.getEingebauteSchritteToolBarComboBox().isShowing()));
    assertEquals("Uebungs-Hyong - Grundform", t.getNameSchrittfolge());
    // The default sequence, Uebungs-Hyong - Grundform, holds six steps.
    assertEquals(6, t.zeichnen.Schritte.size());
    assertTrue(Taekwondo.ValueHolder.jFrame.getTitle().endsWith("Uebungs-Hyong - Grundform"));
  }

  @Test
  public void eingebauteSchrittfolgeWaehlenUndAuswahlNachArt() {
    Taekwondo t = starten();
    // The toolbar list holds short names, while getNameSchrittfolge gives the full name with a
    // suffix such as " - Grundform".
    assertEquals(List.of("Uebungs-Hyong", "Ilbo-Taeryeon-Uebung"), eintraege(t.getEingebauteSchritteToolBarComboBox()));

    edt(() -> t.getEingebauteSchritteComboBox().setSelectedItem("Ilbo-Taeryeon-Uebung"));
    assertEquals("Ilbo-Taeryeon-Uebung - mit einem Angreifer", t.getNameSchrittfolge());
    assertTrue(t.isSchrittfolgeHatAngreifer());
    // Choosing in the lower list also moves the toolbar list, so the two lists stay in step.
    assertEquals("Ilbo-Taeryeon-Uebung", edt(() -> t.getEingebauteSchritteToolBarComboBox().getSelectedItem()));

    // in the split view with sections on, the lower list switches both ways
    klicken(edt(() -> t.getVollbildCheckBoxMenuItem()));
    edt(() -> t.getEingebauteSchritteComboBox().setSelectedItem("Uebungs-Hyong"));
    // Sections are switched on while Uebungs-Hyong is chosen, and the last check shows the setting
    // still holds after switching away and back.
    klicken(edt(() -> t.getAbschnitteAnzeigenCheckBoxMenuItem()));
    assertTrue(t.isSchrittfolgeHatAbschnitte());
    edt(() -> t.getEingebauteSchritteComboBox().setSelectedItem("Ilbo-Taeryeon-Uebung"));
    assertEquals("Ilbo-Taeryeon-Uebung - mit einem Angreifer", t.getNameSchrittfolge());
    assertEquals("Ilbo-Taeryeon-Uebung", edt(() -> t.getEingebauteSchritteToolBarComboBox().getSelectedItem()));
    edt(() -> t.getEingebauteSchritteComboBox().setSelectedItem("Uebungs-Hyong"));
    assertEquals("Uebungs-Hyong - Grundform", t.getNameSchrittfolge());
    assertTrue(t.isSchrittfolgeHatAbschnitte());

    // Auswahl: Hyongs only, then IlboTaeryeon only
    klicken(edt(() -> t.getAuswahlHyongsCheckBoxMenuItem()));
    // Each Auswahl item filters the lower list by kind; Alle brings both entries back in their
    // original order.
    assertEquals(List.of("Uebungs-Hyong"), eintraege(t.getEingebauteSchritteComboBox()));
    klicken(edt(() -> t.getAuswahlAlleCheckBoxMenuItem()));
    assertEquals(List.of("Uebungs-Hyong", "Ilbo-Taeryeon-Uebung"), eintraege(t.getEingebauteSchritteComboBox()));
    klicken(edt(() -> t.getAuswahlIlboTaeryeonCheckBoxMenuItem()));
    assertEquals(List.of("Ilbo-Taeryeon-Uebung"), eintraege(t.getEingebauteSchritteComboBox()));
  }

  @Test
  public void expertenmodusZeigtMehrMenuesUndInfoZuEingebautenSchritten() {
    Taekwondo t = starten();
    // menuePunkt gives null when no item's text starts with the given text, so Kopf is absent
    // without expert mode.
    assertNull(menuePunkt(t, "Datei", "Kopf"));

    klicken(edt(() -> t.getExpertenmodusCheckBoxMenuItem()));
    assertTrue(t.isExpertenmodus());
    assertNotNull(menuePunkt(t, "Datei", "Kopf"));
    assertNotNull(menuePunkt(t, "Datei", "Fussabdruck"));
    // The info action is run directly; dialogText reads its modal dialog and closes it.
    String info = dialogText(() -> t.new EingebauteSchritteButtonAL().actionPerformed(null));
    assertTrue(info, info.contains("Ilbo-Taeryeon-Uebung: eine Abwehr gegen einen Angreifer"));

    klicken(edt(() -> t.getExpertenmodusCheckBoxMenuItem()));
    assertFalse(t.isExpertenmodus());
    assertNull(menuePunkt(t, "Datei", "Kopf"));
  }

  @Test
  public void vollbildAusUndEin() {
    Taekwondo t = starten();
    // The player starts in full screen, where the lower list of the split view is not showing.
    assertTrue(t.isVollbild());
    klicken(edt(() -> t.getVollbildCheckBoxMenuItem()));
    assertFalse(t.isVollbild());
    assertTrue(edt(() -> t.getEingebauteSchritteComboBox().isShowing()));
    klicken(edt(() -> t.getVollbildCheckBoxMenuItem()));
    assertTrue(t.isVollbild());
    assertFalse(edt(() -> t.getEingebauteSchritteComboBox().isShowing()));
    // In full screen the playlist toolbar list stays hidden until the Ansicht option puts it into
    // the menu bar.
    assertFalse(edt(() -> t.getPlaylisteToolBarComboBox().isShowing()));
    klicken(menuePunkt(t, "Ansicht", "Playliste bei Ansicht Vollbild in der Menuezeile anzeigen"));
    assertTrue(edt(() -> t.getPlaylisteToolBarComboBox().isShowing()));
  }

  @Test
  public void lookAndFeelWechseln() {
    Taekwondo t = starten();
    // The look-and-feel items sit in a submenu of the third menu, Ansicht, and the first item of
    // any submenu there whose text contains Metal is taken.
    JMenuItem metal = edt(() -> {
      JMenu ansicht = t.getJMenuBar().getMenu(2);
      for (int i = 0; i < ansicht.getItemCount(); i++)
        if (ansicht.getItem(i) instanceof JMenu)
          for (int j = 0; j < ((JMenu) ansicht.getItem(i)).getItemCount(); j++) {
            JMenuItem m = ((JMenu) ansicht.getItem(i)).getItem(j);
            if (m.getText().contains("Metal"))
              return m;
          }
      return null;
    });
    klicken(metal);
    // The check asks UIManager, which holds the look and feel for the whole application, not only
    // this window.
    assertEquals("Metal", UIManager.getLookAndFeel().getName());
  }

  @Test
  public void hilfeUndUeber() {
    Taekwondo t = starten();
    String hilfe = dialogText(() -> menuePunkt(t, "Hilfe", "Hilfe").doClick());
    // dialogText collects labels, text components, option-pane messages and table cells, so these
    // checks find the text anywhere in the dialog.
    assertTrue(hilfe, hilfe.contains("Run startet, Stop haelt an"));
    String ueber = dialogText(() -> menuePunkt(t, "Hilfe", "Ueber").doClick());
    assertTrue(ueber, ueber.contains("Darstellung von Taekwondo-Schrittfolgen"));
    assertTrue(ueber, ueber.contains("VersionStand"));
  }
}
