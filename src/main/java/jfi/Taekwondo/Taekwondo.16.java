package jfi.Taekwondo;
import java.awt.event.ActionListener;
import java.sql.Time;
import javax.swing.JApplet;
import jfi.Uti.FGUI;
import jfi.Uti.FProt;

/**
 * Applet whose layout switches between expert and normal mode and between full-screen and split
 * display; the change* methods rebuild menus, toolbar and lower panel from scratch each time.
 */
public class Taekwondo extends JApplet {
  /**
   * The drawing area; changeBildanzeige reads its height, so it must be set before that method
   * runs.
   */
  ZeichnenPanel zeichnen = null;

  /**
   * Baut das untere Panel der geteilten Anzeige je nach Experten- oder
   * Normalmodus neu auf.
   */
  void changeAllPanel() {
    // The start time is kept for the elapsed-time line logged at the end.
    long start = System.currentTimeMillis();
    System.out.println(new StringBuilder("## ").append(new Time(start).toString()).append(" Start changeAllPanel: ")
        .append(isApplikation() ? "Applikation" : "Applet").append(", Expertenmodus: ")
        .append(isExpertenmodus()).append(",  Vollbild: ").append(isVollbild()).toString());
    // The panel is rebuilt from scratch, so the add order below is the on-screen order.
    getAllePanel().removeAll();
    // Expert mode puts the playback controls first and the selection panel after them; normal mode
    // puts the selection panel first.
    if (isExpertenmodus()) {
      getAllePanel().add(getRunButton2());
      getAllePanel().add(getRunPlaylisteButton2());
      if (isApplikation()) {
        getAllePanel().add(getReloadButton());
      }
      getAllePanel().add(getLangsamerButton2());
      getAllePanel().add(getZumAnfangButton2());
      // The section buttons appear only when the current step sequence has sections, so this
      // method must run again after the sequence changes.
      if (isSchrittfolgeHatAbschnitte()) {
        getAllePanel().add(getAbschnittZurueckButton2());
      }
      getAllePanel().add(getRueckwaertsButton2());
      getAllePanel().add(getRichtungButton2());
      getAllePanel().add(getSchrittPanel());
      getAllePanel().add(getVorwaertsButton2());
      if (isSchrittfolgeHatAbschnitte()) {
        getAllePanel().add(getAbschnittVorButton2());
      }
      getAllePanel().add(getZumEndeButton2());
      getAllePanel().add(getSchnellerButton2());
      getAllePanel().add(getDrehenRichtungPanel());
      getAllePanel().add(getDrehenRichtungAnzahlComboBox());
      getAllePanel().add(getResetSlidersButton());
      getAllePanel().add(getSpeedPanel());
      getAllePanel().add(getLetzteSchrittePanel());
      // In the application the built-in steps button loads the internal sequence in expert mode
      // and shows the description in normal mode; the text, icon and listener are swapped
      // together.
      if (isApplikation()) {
        getEingebauteSchritteButton().setText("Interne Schrittfolge");
        getEingebauteSchritteButton().setIcon(null);
        // alle bisherigen Listener entfernen, bevor der neue gesetzt wird
        ActionListener[] actionListener = getEingebauteSchritteButton().getActionListeners();
        ActionListener[] listeners = actionListener;
        int length = actionListener.length;
        // All listeners are removed first, so repeated mode switches never leave more than the one
        // added below.
        for (int i = 0; i < length; i++) {
          ActionListener element = listeners[i];
          getEingebauteSchritteButton().removeActionListener(element);
        }
        getEingebauteSchritteButton().addActionListener(getEingebauteSchritteButtonAL());
        // The file-connection entry is added only to a box that already has items; an empty box is
        // left empty.
        if (getEingebauteSchritteComboBox().getItemCount() != 0) {
          getEingebauteSchritteComboBox().addStringItem(getVerbindungZuDatei(), true, false, true);
        }
        if (getEingebauteSchritteToolBarComboBox().getItemCount() != 0) {
          getEingebauteSchritteToolBarComboBox().addStringItem(getVerbindungZuDatei(), true, false, true);
        }
      }
      getAllePanel().add(getEingebauteSchrittePanel());
      if (isApplikation()) {
        getAllePanel().add(getDateiPanel());
        getAllePanel().add(getPlaylistePanel());
      }
      getAllePanel().add(get_TextareaPanel());
    } else {
      if (isApplikation()) {
        getEingebauteSchritteButton().setText("");
        getEingebauteSchritteButton().setIcon(getUeberIconKlein());
        // alle bisherigen Listener entfernen, bevor der neue gesetzt wird
        ActionListener[] actionListener = getEingebauteSchritteButton().getActionListeners();
        ActionListener[] listeners = actionListener;
        int length = actionListener.length;
        for (int i = 0; i < length; i++) {
          ActionListener element = listeners[i];
          getEingebauteSchritteButton().removeActionListener(element);
        }
        getEingebauteSchritteButton().addActionListener(getBeschreibungAL());
        // Eintraege fuer die Verbindung zur Datei entfernen, Auswahl erhalten
        Object selectedObject = null;
        if (getEingebauteSchritteComboBox().getItemCount() != 0) {
          selectedObject = getEingebauteSchritteComboBox().getSelectedItem();
          // With the selection cleared, removing items cannot trigger selection changes on each
          // removal.
          getEingebauteSchritteComboBox().setSelectedIndex(-1);
          for (int i = 0; i < getEingebauteSchritteComboBox().getItemCount(); i++) {
            if (isVerbindungzuDatei((String) getEingebauteSchritteComboBox().getItemAt(i))) {
              getEingebauteSchritteComboBox().removeItemAt(i);
            }
          }
        }
        // If the saved item was one of the removed entries, setSelectedItem finds nothing and the
        // check below falls back to index 0.
        if (selectedObject != null) {
          getEingebauteSchritteComboBox().setSelectedItem(selectedObject);
        }
        // A negative index means nothing is selected; the first entry is chosen so the box always
        // shows a sequence.
        if (getEingebauteSchritteComboBox().getSelectedIndex() < 0) {
          // This needs at least one item; an empty box would fail here.
          getEingebauteSchritteComboBox().setSelectedIndex(0);
        }
        if (getEingebauteSchritteToolBarComboBox().getItemCount() != 0) {
          // The saved selection is reused for the toolbar box, so it is set only when that box has
          // items; otherwise the value from the first box stays.
          selectedObject = getEingebauteSchritteToolBarComboBox().getSelectedItem();
          getEingebauteSchritteToolBarComboBox().setSelectedIndex(-1);
          for (int i = 0; i < getEingebauteSchritteToolBarComboBox().getItemCount(); i++) {
            if (isVerbindungzuDatei((String) getEingebauteSchritteToolBarComboBox().getItemAt(i))) {
              getEingebauteSchritteToolBarComboBox().removeItemAt(i);
            }
          }
        }
        if (selectedObject != null) {
          getEingebauteSchritteToolBarComboBox().setSelectedItem(selectedObject);
        }
        if (getEingebauteSchritteToolBarComboBox().getSelectedIndex() < 0) {
          getEingebauteSchritteToolBarComboBox().setSelectedIndex(0);
        }
      }
      getAllePanel().add(getEingebauteSchrittePanel());
      getAllePanel().add(getRunButton2());
      getAllePanel().add(getRunPlaylisteButton2());
      getAllePanel().add(getLangsamerButton2());
      getAllePanel().add(getZumAnfangButton2());
      if (isSchrittfolgeHatAbschnitte()) {
        getAllePanel().add(getAbschnittZurueckButton2());
      }
      getAllePanel().add(getRueckwaertsButton2());
      getAllePanel().add(getRichtungButton2());
      getAllePanel().add(getSchrittPanel());
      getAllePanel().add(getVorwaertsButton2());
      if (isSchrittfolgeHatAbschnitte()) {
        getAllePanel().add(getAbschnittVorButton2());
      }
      getAllePanel().add(getZumEndeButton2());
      getAllePanel().add(getSchnellerButton2());
      getAllePanel().add(getDrehenRichtungPanel());
      getAllePanel().add(getDrehenRichtungAnzahlComboBox());
      getAllePanel().add(getResetSlidersButton());
      getAllePanel().add(getSpeedPanel());
      getAllePanel().add(getLetzteSchrittePanel());
      if (isApplikation()) {
        getAllePanel().add(getPlaylistePanel());
      }
      // Normal mode sets the message level to 0.
      FProt.instance().setMsgLevel(0);
    }
    // The elapsed time covers the whole rebuild, logged together with the start line above.
    long ende = System.currentTimeMillis();
    System.out.println(new StringBuilder("## ").append(new Time(ende).toString())
        .append(" Ende changeAllPanel: Zeit in ms: ").append(ende - start).toString());
  }

  /**
   * Schaltet zwischen Vollbild und geteilter Bildschirmanzeige um.
   */
  void changeBildanzeige(boolean showSplash) {
    long start = System.currentTimeMillis();
    System.out.println(new StringBuilder("## ").append(new Time(start).toString())
        .append(" Start changeBildanzeige: ").append(isApplikation() ? "Applikation" : "Applet")
        .append(", Expertenmodus: ").append(isExpertenmodus()).append(",  Vollbild: ").append(isVollbild())
        .toString());
    // Modus noch nicht initialisiert oder nicht passend zum Expertenmodus
    if (getModus() == '-' || getModus() == 'E' && !isExpertenmodus() || getModus() == 'N' && isExpertenmodus()) {
      // The argument is false so that no second splash message appears during a display switch.
      changeExpertenmodus(false);
    }
    if (isVollbild()) {
      getVollbildButton().setToolTipText(getUmschaltenGeteilteAnzeigeText());
      getVollbildButton().setIcon(getVollbildZurueckIcon());
      getVollbildCheckBoxMenuItem().setIcon(getVollbildZurueckIcon());
      getVollbildCheckBoxMenuItem().setSelected(true);
      getEingebauteSchritteToolBarComboBox().setVisible(true);
      if (isApplikation()) {
        // The playlist box in the toolbar is shown in full screen only when that option is set.
        getPlaylisteToolBarComboBox().setVisible(isPlaylisteBeiVollbildInToolbar());
      }
      getBeschreibungButton().setVisible(true);
      getZeigePlaylisteButton().setVisible(true);
      // A height of 0 means the panel is not laid out yet; keeping the old stored value then
      // avoids restoring a collapsed divider later.
      if (zeichnen.getHeight() > 0) {
        setHoeheZeichnenGeteilt(zeichnen.getHeight());
      }
      // Both exists checks keep this from creating the split pane or the lower panel just to
      // remove it.
      if (existsSplitpane() && existsAllePanel()) {
        getSplitpane().remove(getAllePanel());
      }
    } else {
      FGUI fGUI = FGUI.instance();
      // The splash appears only on the first switch into split display; the flag below suppresses
      // it on later calls.
      if (showSplash && !isWiederholterAufrufGeteilteAnzeige()) {
        fGUI.showSplashMeldung("Umschalten in geteilten Bildschirmanzeige!");
      }
      if (!isWiederholterAufrufGeteilteAnzeige()) {
        setWiederholterAufrufGeteilteAnzeige(true);
      }
      getVollbildButton().setToolTipText(getUmschaltenVollbildText());
      getVollbildButton().setIcon(getVollbildIcon());
      getVollbildCheckBoxMenuItem().setIcon(getVollbildIcon());
      getVollbildCheckBoxMenuItem().setSelected(false);
      getEingebauteSchritteToolBarComboBox().setVisible(false);
      // The playlist box in the toolbar is hidden in split display, both in the application and in
      // the applet.
      getPlaylisteToolBarComboBox().setVisible(false);
      // In split display the description button stays visible only in expert mode.
      getBeschreibungButton().setVisible(isExpertenmodus());
      getZeigePlaylisteButton().setVisible(false);
      // The lower panel is rebuilt before it is added back, so it matches the current mode and the
      // current section flag.
      changeAllPanel();
      getSplitpane().add(getAllePanel());
      // With no stored height, the divider goes to 70% of the drawing height, e.g. 600 px gives
      // 420 px; otherwise the height saved on the last switch to full screen is reused.
      getSplitpane()
          .setDividerLocation(getHoeheZeichnenGeteilt() < 1 ? zeichnen.getHeight() * 7 / 10
          : getHoeheZeichnenGeteilt());
      if (showSplash) {
        // This closes the splash shown above; if it was not shown because of the repeat flag, it
        // is still deleted whenever showSplash is true.
        fGUI.deleteSplashMeldung();
      }
    }
    long ende = System.currentTimeMillis();
    System.out.println(new StringBuilder("## ").append(new Time(ende).toString())
        .append(" Ende changeBildanzeige: Zeit in ms: ").append(ende - start).toString());
  }

  /**
   * Stellt Menues, Toolbar und Panel auf Experten- oder Normalmodus um.
   */
  void changeExpertenmodus(boolean showSplash) {
    long start = System.currentTimeMillis();
    System.out.println(new StringBuilder("## ").append(new Time(start).toString())
        .append(" Start changeExpertenmodus: ").append(isApplikation() ? "Applikation" : "Applet")
        .append(", Expertenmodus: ").append(isExpertenmodus()).append(",  Vollbild: ").append(isVollbild())
        .toString());
    // Records the mode now being built, which changeBildanzeige compares against isExpertenmodus.
    setModus(isExpertenmodus() ? 'E' : 'N');
    if (isExpertenmodus()) {
      FGUI fGUI = FGUI.instance();
      // Like the split-display splash, this one appears only on the first switch into expert mode.
      if (showSplash && !isWiederholterExpertenmodus()) {
        fGUI.showSplashMeldung("Umschalten in Expertenmodus!");
      }
      if (!isWiederholterExpertenmodus()) {
        setWiederholterExpertenmodus(true);
      }
      // Each menu is emptied first, because add would otherwise append duplicates on every switch.
      getMenueDatei().removeAll();
      if (isApplikation()) {
        getMenueDatei().add(getDateiJMenuItem());
        getMenueDatei().add(getPlaylisteMenuItem());
        getMenueDatei().addSeparator();
        getMenueDatei().add(getVerzeichnisJMenuItem());
        getMenueDatei().add(getFussabdruckJMenuItem());
        getMenueDatei().add(getFussballenJMenuItem());
        getMenueDatei().add(getFussInDerLuftJMenuItem());
        getMenueDatei().add(getKopfJMenuItem());
        getMenueDatei().add(getFaustJMenuItem());
        getMenueDatei().add(getHandJMenuItem());
        getMenueDatei().add(getFaustabwehrJMenuItem());
        getMenueDatei().add(getShinaiabwehrJMenuItem());
      }
      getMenueDatei().addSeparator();
      getMenueDatei().add(getEigenschaftenMenuItem());
      if (isApplikation()) {
        getMenueDatei().addSeparator();
        getMenueDatei().add(getEndeMenuItem());
      }
      getMenueBearbeiten().removeAll();
      // The Bearbeiten menu may have been hidden by a previous normal-mode build in the applet, so
      // it is made visible again.
      getMenueBearbeiten().setVisible(true);
      if (isApplikation()) {
        getMenueBearbeiten().add(getCopySteuerdateiMenuItem());
        getMenueBearbeiten().add(getCopyBeschreibungMenuItem());
        getMenueBearbeiten().addSeparator();
        getMenueBearbeiten().add(getCopyBildMenuItem());
        getMenueBearbeiten().add(getSpeichernBildMenuItem());
        getMenueBearbeiten().add(getErzeugenHTMLBeschreibungMenuItem());
        getMenueBearbeiten().add(getErzeugenHTMLBeschreibungMitDetailsMenuItem());
        getMenueBearbeiten().add(getErzeugenHTMLBeschreibungFuerPlaylisteMenuItem());
        getMenueBearbeiten().add(getErzeugenHTMLBeschreibungFuerPlaylisteMitDetailsMenuItem());
        getMenueBearbeiten().addSeparator();
        getMenueBearbeiten().add(getCopyMenuItem());
      }
      getMenueBearbeiten().add(getClearOutputMenuItem());
      // The Ansicht menu is not emptied, so these three items are added without a removeAll; in
      // normal mode they are removed one by one instead.
      getMenueAnsicht().add(getSchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBoxMenuItem());
      getMenueAnsicht().add(getZeigeNummerCheckBoxMenuItem());
      getMenueAnsicht().add(getZeigeKurveCheckBoxMenuItem());
      getMenueOptionen().removeAll();
      getMenueOptionen().add(getEndlosAbspielenCheckBoxMenuItem());
      getMenueOptionen().add(getAbschnitteAnzeigenCheckBoxMenuItem());
      getMenueOptionen().add(getDauerNichtVerwendenCheckBoxMenuItem());
      getMenueOptionen().addSeparator();
      getMenueOptionen().add(getPlaylisteEndlosAbspielenCheckBoxMenuItem());
      getMenueOptionen().add(getZufaelligDrehenCheckBoxMenuItem());
      getMenueOptionen().add(getPlaylisteZufaelligAbspielenCheckBoxMenuItem());
      getMenueOptionen().add(getInfoBeiPlaylisteWechselNichtAnzeigenCheckBoxMenuItem());
      if (isApplikation()) {
        getMenueOptionen().add(getPlaylisteBeiStartAutomatischAbspielenCheckBoxMenuItem());
      }
      getMenueOptionen().addSeparator();
      getMenueOptionen().add(getNichtAlsFilmAbspielenCheckBoxMenuItem());
      if (isApplikation()) {
        getMenueOptionen().addSeparator();
        getMenueOptionen().add(getEingebauteSchritteLastUsedMerkenCheckBoxMenuItem());
        getMenueExtras().add(getSpeichernEinstellungenMenuItem());
      }
      // The toolbar is rebuilt in both modes because the button set and its visibility depend on
      // the mode.
      changeToolBar();
      // In full screen the lower panel is detached from the split pane, so it is rebuilt only when
      // it is shown; changeBildanzeige rebuilds it on the way back.
      if (!isVollbild()) {
        changeAllPanel();
        getSplitpane().repaint();
      }
      if (showSplash) {
        fGUI.deleteSplashMeldung();
      }
    } else {
      getMenueDatei().removeAll();
      getMenueDatei().add(getEigenschaftenMenuItem());
      if (isApplikation()) {
        getMenueDatei().addSeparator();
        getMenueDatei().add(getEndeMenuItem());
      }
      getMenueBearbeiten().removeAll();
      if (isApplikation()) {
        getMenueBearbeiten().setVisible(true);
        getMenueBearbeiten().add(getCopyBeschreibungMenuItem());
        getMenueBearbeiten().addSeparator();
        getMenueBearbeiten().add(getCopyBildMenuItem());
      } else {
        // In the applet, normal mode leaves this menu empty, so it is hidden.
        getMenueBearbeiten().setVisible(false);
      }
      // The exists checks avoid creating these items only to remove them.
      if (existsSchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBox()) {
        getMenueAnsicht().remove(getSchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBoxMenuItem());
      }
      if (existsZeigeNummerCheckBox()) {
        getMenueAnsicht().remove(getZeigeNummerCheckBoxMenuItem());
      }
      if (existsZeigeKurveCheckBox()) {
        getMenueAnsicht().remove(getZeigeKurveCheckBoxMenuItem());
      }
      getMenueOptionen().removeAll();
      getMenueOptionen().add(getEndlosAbspielenCheckBoxMenuItem());
      getMenueOptionen().add(getAbschnitteAnzeigenCheckBoxMenuItem());
      getMenueOptionen().addSeparator();
      getMenueOptionen().add(getPlaylisteEndlosAbspielenCheckBoxMenuItem());
      getMenueOptionen().add(getZufaelligDrehenCheckBoxMenuItem());
      getMenueOptionen().add(getPlaylisteZufaelligAbspielenCheckBoxMenuItem());
      if (isApplikation()) {
        getMenueOptionen().add(getPlaylisteBeiStartAutomatischAbspielenCheckBoxMenuItem());
      }
      getMenueOptionen().addSeparator();
      getMenueOptionen().add(getNichtAlsFilmAbspielenCheckBoxMenuItem());
      if (isApplikation()) {
        getMenueOptionen().addSeparator();
        getMenueOptionen().add(getEingebauteSchritteLastUsedMerkenCheckBoxMenuItem());
      }
      if (isApplikation() && existsSpeichernBildMenuItem()) {
        getMenueExtras().remove(getSpeichernEinstellungenMenuItem());
      }
      changeToolBar();
      if (!isVollbild()) {
        changeAllPanel();
        getSplitpane().repaint();
      }
      // Normal mode sets the message level to 0, as changeAllPanel does.
      FProt.instance().setMsgLevel(0);
    }
    long ende = System.currentTimeMillis();
    System.out.println(new StringBuilder("## ").append(new Time(ende).toString())
        .append(" Ende changeExpertenmodus: Zeit in ms: ").append(ende - start).toString());
  }

  /**
   * Baut die Toolbar je nach Experten- oder Normalmodus neu auf.
   */
  void changeToolBar() {
    long start = System.currentTimeMillis();
    System.out.println(new StringBuilder("## ").append(new Time(start).toString()).append(" Start changeToolBar: ")
        .append(isApplikation() ? "Applikation" : "Applet").append(", Expertenmodus: ")
        .append(isExpertenmodus()).append(",  Vollbild: ").append(isVollbild()).toString());
    // Both branches build the same playback buttons; they differ only in the visibility of the
    // description button and in where the separator before the Ende button goes.
    if (isExpertenmodus()) {
      getToolBar().removeAll();
      getToolBar().add(getRunButton1());
      getToolBar().add(getRunPlaylisteButton1());
      getToolBar().addSeparator();
      getToolBar().add(getLangsamerButton1());
      getToolBar().add(getZumAnfangButton1());
      if (isSchrittfolgeHatAbschnitte()) {
        getToolBar().add(getAbschnittZurueckButton1());
      }
      getToolBar().add(getRueckwaertsButton1());
      getToolBar().add(getRichtungButton1());
      getToolBar().add(getVorwaertsButton1());
      if (isSchrittfolgeHatAbschnitte()) {
        getToolBar().add(getAbschnittVorButton1());
      }
      getToolBar().add(getZumEndeButton1());
      getToolBar().add(getSchnellerButton1());
      getToolBar().addSeparator();
      getToolBar().add(getVollbildButton());
      getToolBar().add(getBeschreibungButton());
      // In expert mode the description button is visible in both full screen and split display.
      getBeschreibungButton().setVisible(true);
      getToolBar().add(getEingebauteSchritteToolBarComboBox());
      // The built-in steps and playlist controls in the toolbar are shown only in full screen,
      // where the lower panel is missing.
      getEingebauteSchritteToolBarComboBox().setVisible(isVollbild());
      getToolBar().add(getZeigePlaylisteButton());
      getZeigePlaylisteButton().setVisible(isVollbild());
      getToolBar().add(getPlaylisteToolBarComboBox());
      getPlaylisteToolBarComboBox().setVisible(isPlaylisteBeiVollbildInToolbar());
      getToolBar().addSeparator();
      if (isApplikation()) {
        getToolBar().add(getEndeButton());
      }
      getToolBar().add(getHilfeButton());
    } else {
      getToolBar().removeAll();
      getToolBar().add(getRunButton1());
      getToolBar().add(getRunPlaylisteButton1());
      getToolBar().addSeparator();
      getToolBar().add(getLangsamerButton1());
      getToolBar().add(getZumAnfangButton1());
      if (isSchrittfolgeHatAbschnitte()) {
        getToolBar().add(getAbschnittZurueckButton1());
      }
      getToolBar().add(getRueckwaertsButton1());
      getToolBar().add(getRichtungButton1());
      getToolBar().add(getVorwaertsButton1());
      if (isSchrittfolgeHatAbschnitte()) {
        getToolBar().add(getAbschnittVorButton1());
      }
      getToolBar().add(getZumEndeButton1());
      getToolBar().add(getSchnellerButton1());
      getToolBar().addSeparator();
      getToolBar().add(getVollbildButton());
      getToolBar().add(getBeschreibungButton());
      // In normal mode the description button appears only in full screen.
      getBeschreibungButton().setVisible(isVollbild());
      getToolBar().add(getEingebauteSchritteToolBarComboBox());
      getEingebauteSchritteToolBarComboBox().setVisible(isVollbild());
      getToolBar().add(getZeigePlaylisteButton());
      getZeigePlaylisteButton().setVisible(isVollbild());
      getToolBar().add(getPlaylisteToolBarComboBox());
      getPlaylisteToolBarComboBox().setVisible(isPlaylisteBeiVollbildInToolbar());
      if (isApplikation()) {
        getToolBar().addSeparator();
        getToolBar().add(getEndeButton());
      }
      getToolBar().add(getHilfeButton());
    }
    long ende = System.currentTimeMillis();
    System.out.println(new StringBuilder("## ").append(new Time(ende).toString())
        .append(" Ende changeToolBar: Zeit in ms: ").append(ende - start).toString());
  }
}
