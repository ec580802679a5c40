package jfi.Taekwondo;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import jfi.Uti.FGUI;
import jfi.Uti.FJTable;

public class Taekwondo extends JApplet {

  static class ValueHolder {

    static JFrame jFrame = null;

    static boolean Applet = true;
  }

  class ZeigeNummerAL implements ActionListener {

    public void actionPerformed(ActionEvent e) {
      // When the toolbar toggle exists, menu item and toggle are kept in step through the combined
      // handler, which also repaints, so only the result is stored here.
      if (existsZeigeNummerCheckBox()) {
        setZeigeNummer(handleCombinedMenuItemsWithButtons(e, getZeigeNummerCheckBoxMenuItem(), getZeigeNummerCheckBox()));
      } else {
        // Without a toolbar toggle the menu item alone carries the state, so the panel has to be
        // repainted here explicitly.
        setZeigeNummer(getZeigeNummerCheckBoxMenuItem().isSelected());        
        zeichnen.repaint();
      }
    }
  }

  class ZeigePlaylisteAL implements ActionListener {

    public void actionPerformed(ActionEvent e) {
      // An empty playlist opens no dialog at all, so the table is only built when there is at
      // least one entry.
      if (getPlaylistEintraege().size() > 0) {
        FJTable FTableFrame = new FJTable();
        // Rows and column titles come from two separate getters; the table stays consistent only
        // while both describe the same playlist.
        JTable table = new JTable(getPlaylisteintraegeAsTable(), getPlaylistTitelAsTable());
        table.setEnabled(false); // damit man die Zellen nicht veraendern kann
        // Renderers use the drawing panel's font, so the dialog shows entries in the same font as
        // the drawing.
        FTableFrame.setColumnRenderer(table, zeichnen.getFont());        
        FTableFrame.setPreferredSizes(table);
        
        // Layout is forced after the preferred sizes are set so the scroll pane is sized from the
        // finished columns when the dialog opens.
        table.doLayout();
        JOptionPane.showMessageDialog(getContentPane(), new JScrollPane(table), "aktuelle Playliste", JOptionPane.INFORMATION_MESSAGE, getUeberIcon());
      }
    }
  }

  class ZufaelligDrehenAL implements ActionListener {

    public void actionPerformed(ActionEvent e) {
      // Same pattern as for ZeigeNummer: the combined handler keeps menu item and toggle in step
      // and repaints; otherwise the menu item alone decides and a repaint follows.
      if (existsZufaelligDrehenCheckBox()) {
        setZufaelligDrehen(handleCombinedMenuItemsWithButtons(e, getZufaelligDrehenCheckBoxMenuItem(), getZufaelligDrehenCheckBox()));
      } else {
        setZufaelligDrehen(getZufaelligDrehenCheckBoxMenuItem().isSelected());        
        zeichnen.repaint();
      }
    }
  }

  class ZumAnfangAL implements ActionListener {

    public void actionPerformed(ActionEvent e) {
      // -1 is the position before the first movement; setBewegung must follow so the panel takes
      // up the new position before repainting.
      zeichnen.SchrittePos = -1;
      zeichnen.setBewegung();
      // Jumping to the start also stops a running movement so the new position is not moved on at
      // once.
      set_Moving(false);
      zeichnen.repaint();
    }
  }

  class ZumEndeAL implements ActionListener {

    public void actionPerformed(ActionEvent e) {
      // 999 is taken as beyond the last movement of any sequence; setBewegung is relied on to
      // place the position after the end.
      zeichnen.SchrittePos = 999; // Position hinter der letzten Bewegung
      zeichnen.setBewegung();
      // As with jumping to the start, movement is stopped before the repaint.
      set_Moving(false);
      zeichnen.repaint();
    }
  }

  private boolean EigenschaftenExpertenmodus = false;

  private boolean AlleVorigenTeilschritteAnzeigen = false;

  private boolean BewegungNrMerken = false;

  private boolean EigenschaftenAktiv = false;

  /**
   * Check box for random rotations between playlist entries. */
  private JCheckBoxMenuItem ZufaelligDrehenCheckBoxMenuItem = null;

  private ActionListener ZumAnfangAL = null;

  private ImageIcon ZumEndeIcon = null;

  private boolean _Running = false;

  private boolean _Moving = false;

  private JButton ZumAnfangButton2 = null;

  private JButton ZumEndeButton1 = null;

  private JButton ZumEndeButton2 = null;

  ZeichnenPanel zeichnen = null;

  private boolean BewegungNichtAnzeigen = false;

  private boolean BemerkungNichtAnzeigen = false;

  private boolean BeschreibungInaktiverAngreiferZeigen = false;

  private boolean AktiveAngreifer = false;

  private boolean AuswahlIlboTaeryeon = false;

  private boolean AuswahlHyongs = false;

  private boolean AuswahlAlle = false;

  private boolean DrehenRichtungPending = false;

  private boolean _TextareaZeilenUmbrechen = false;

  private boolean DauerNichtVerwenden = false;

  private boolean DauerNichtAnzeigen = false;

  private boolean DauerLinksZeigen = false;

  private boolean AngreiferAnzeigen = false;

  private boolean AlleVorigenTeilschritteEinesAbschnittesAnzeigen = false;

  private JButton ZumAnfangButton1 = null;

  private JCheckBoxMenuItem ZeigeNummerCheckBoxMenuItem = null;

  private boolean EndlosAbspielen = false;

  private boolean AlleVorigenTeilschritteEinerBewegungAnzeigen = false;

  private ActionListener ZumEndeAL = null;

  private ImageIcon ZumAnfangIcon = null;

  private boolean AbschnitteAnzeigen = false;

  /**
   * Return menu item for ZeigeNummer. */
  JCheckBoxMenuItem getZeigeNummerCheckBoxMenuItem() {
    if (ZeigeNummerCheckBoxMenuItem == null) {
      // The menu item starts with the current ZeigeNummer value, so that field must be set before
      // this getter first runs.
      ZeigeNummerCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Schrittnummer bei vorigen Bewegungen anzeigen", new ZeigeNummerAL(), isZeigeNummer());
    }
    return ZeigeNummerCheckBoxMenuItem;
  }

  private JButton getZeigePlaylisteButton() {
    // Built lazily once; later calls return the same button and listener.
    if (ZeigePlaylisteButton == null) {
      FGUI fGUI = FGUI.instance();
      ZeigePlaylisteButton = fGUI.makeToolBarJButton(fGUI.makeImageIcon("Diashow.gif"), "Zeige Playliste", new ZeigePlaylisteAL());
    }
    return ZeigePlaylisteButton;
  }

  private JToggleButton ZufaelligDrehenCheckBox = null;

  private JButton ZeigePlaylisteButton = null;

  /**
   * Return check box for ZufaelligDrehen, copied from its menu item. */
  JToggleButton getZufaelligDrehenCheckBox() {
    if (ZufaelligDrehenCheckBox == null) {
      // The toggle is built from the menu item and so creates that first; it starts with the menu
      // item's text and state.
      ZufaelligDrehenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(getZufaelligDrehenCheckBoxMenuItem());
    }
    return ZufaelligDrehenCheckBox;
  }

  /**
   * Return menu item for ZufaelligDrehen. */
  JCheckBoxMenuItem getZufaelligDrehenCheckBoxMenuItem() {
    if (ZufaelligDrehenCheckBoxMenuItem == null) {
      // The initial check state is read from ZufaelligDrehen on first creation only; later changes
      // to the field do not update an existing item.
      ZufaelligDrehenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Zwischen Playlisteintraegen zufaellig drehen", new ZufaelligDrehenAL(), isZufaelligDrehen());
    }
    return ZufaelligDrehenCheckBoxMenuItem;
  }

  /**
   * Return action listener for the 'Zum Anfang' buttons. */
  private ActionListener getZumAnfangAL() {
    // One shared listener serves both 'Zum Anfang' buttons, so both act the same way.
    if (ZumAnfangAL == null) {
      ZumAnfangAL = new ZumAnfangAL();
    }
    return ZumAnfangAL;
  }

  private JButton getZumAnfangButton1() {

    if (ZumAnfangButton1 == null) {
      // Both start buttons share the same icon and listener; they differ only in being separate
      // components that can sit in different places.
      ZumAnfangButton1 = FGUI.instance().makeToolBarJButton(getZumAnfangIcon(), "Zum Anfang", getZumAnfangAL());

    }
    return ZumAnfangButton1;
  }

  private JButton getZumAnfangButton2() {

    if (ZumAnfangButton2 == null) {
      ZumAnfangButton2 = FGUI.instance().makeToolBarJButton(getZumAnfangIcon(), "Zum Anfang", getZumAnfangAL());

    }
    return ZumAnfangButton2;
  }

  private ImageIcon getZumAnfangIcon() {
    // The icon is loaded once and reused by both start buttons.
    if (ZumAnfangIcon == null) {
      ZumAnfangIcon = FGUI.instance().makeImageIcon("ZumAnfang.gif");
    }
    return ZumAnfangIcon;
  }

  /**
   * Return action listener for the 'Zum Ende' buttons. */
  private ActionListener getZumEndeAL() {
    // One shared listener serves both 'Zum Ende' buttons.
    if (ZumEndeAL == null) {
      ZumEndeAL = new ZumEndeAL();
    }
    return ZumEndeAL;
  }

  private JButton getZumEndeButton1() {

    if (ZumEndeButton1 == null) {
      ZumEndeButton1 = FGUI.instance().makeToolBarJButton(getZumEndeIcon(), "Zum Ende", getZumEndeAL());
    }
    return ZumEndeButton1;
  }

  private JButton getZumEndeButton2() {

    if (ZumEndeButton2 == null) {
      ZumEndeButton2 = FGUI.instance().makeToolBarJButton(getZumEndeIcon(), "Zum Ende", getZumEndeAL());
    }
    return ZumEndeButton2;
  }

  private ImageIcon getZumEndeIcon() {
    if (ZumEndeIcon == null) {
      ZumEndeIcon = FGUI.instance().makeImageIcon("ZumEnde.gif");
    }
    return ZumEndeIcon;
  }

  /**
   * Delegates to FGUI with the current EigenschaftenAktiv flag and repaints afterwards, so callers
   * need not repaint themselves.
   */
  boolean handleCombinedMenuItems(JCheckBoxMenuItem checkBoxMenuItem1,
          JCheckBoxMenuItem checkBoxMenuItem2, boolean firstChanged) {

    boolean set = FGUI.instance().handleCombinedMenuItems(checkBoxMenuItem1, checkBoxMenuItem2, firstChanged, isEigenschaftenAktiv());
    zeichnen.repaint();
    return set;
  }

  boolean handleCombinedMenuItemsWithButtons(ActionEvent e, JCheckBoxMenuItem checkBoxMenuItem1,
          AbstractButton button2) {
    // Returns the new check state worked out by FGUI from the event, after repainting.
    boolean set = FGUI.instance().handleCombinedMenuItemsWithButtons(e, checkBoxMenuItem1, button2, isEigenschaftenAktiv());
    zeichnen.repaint();
    return set;
  }

  /**
   * Pushes a known state into menu item and button instead of reading it from an event; returns
   * that same state unchanged.
   */
  boolean handleCombinedMenuItemsWithButtons(boolean set, JCheckBoxMenuItem checkBoxMenuItem1, AbstractButton button2) {
    FGUI.instance().handleCombinedMenuItemsWithButtons(set, checkBoxMenuItem1, button2, isEigenschaftenAktiv());
    zeichnen.repaint();
    return set;
  }

  boolean hasAktiveAngreifer() {
    return AktiveAngreifer;
  }

  boolean is_Moving() {
    return _Moving;
  }

  boolean is_Running() {
    return _Running;
  }

  boolean is_TextareaZeilenUmbrechen() {
    return _TextareaZeilenUmbrechen;
  }

  private boolean isAbschnitteAnzeigen() {
    return AbschnitteAnzeigen;
  }

  boolean isAlleVorigenTeilschritteAnzeigen() {
    return AlleVorigenTeilschritteAnzeigen;
  }

  boolean isAlleVorigenTeilschritteEinerBewegungAnzeigen() {
    return AlleVorigenTeilschritteEinerBewegungAnzeigen;
  }

  boolean isAlleVorigenTeilschritteEinesAbschnittesAnzeigen() {
    return AlleVorigenTeilschritteEinesAbschnittesAnzeigen;
  }

  private boolean isAngreiferAnzeigen() {
    return AngreiferAnzeigen;
  }

  /**
   * Return true, when running as applet, false when running as application. */
  boolean isApplet() {
    // The flag sits in a static holder, so every instance in the same JVM sees the same applet or
    // application mode.
    return ValueHolder.Applet;
  }

  boolean isApplikation() {
    // Always the opposite of isApplet, since both read the same static flag.
    return !ValueHolder.Applet;
  }

  boolean isAuswahlAlle() {
    return AuswahlAlle;
  }

  boolean isAuswahlHyongs() {
    return AuswahlHyongs;
  }

  boolean isAuswahlIlboTaeryeon() {
    return AuswahlIlboTaeryeon;
  }

  boolean isBemerkungNichtAnzeigen() {
    return BemerkungNichtAnzeigen;
  }

  boolean isBeschreibungInaktiverAngreiferZeigen() {
    return BeschreibungInaktiverAngreiferZeigen;
  }

  boolean isBewegungNichtAnzeigen() {
    return BewegungNichtAnzeigen;
  }

  boolean isBewegungNrMerken() {
    return BewegungNrMerken;
  }

  boolean isDauerLinksZeigen() {
    return DauerLinksZeigen;
  }

  boolean isDauerNichtAnzeigen() {
    return DauerNichtAnzeigen;
  }

  boolean isDauerNichtVerwenden() {
    return DauerNichtVerwenden;
  }

  private boolean isDrehenRichtungPending() {
    return DrehenRichtungPending;
  }

  boolean isEigenschaftenAktiv() {
    return EigenschaftenAktiv;
  }

  private boolean isEigenschaftenExpertenmodus() {
    return EigenschaftenExpertenmodus;
  }

  boolean isEingebauteSchritteLastUsedMerken() {
    return EingebauteSchritteLastUsedMerken;
  }

  boolean isEndlosAbspielen() {
    return EndlosAbspielen;
  }

  boolean isErsterSchrittBeiRunning() {
    return ErsterSchrittBeiRunning;
  }

  boolean isErzeugeBildAktuell() {
    return ErzeugeBildAktuell;
  }

  boolean isErzeugeBilderFuerBildschirmshow() {
    return ErzeugeBilderFuerBildschirmshow;
  }

  boolean isErzeugeBildHTMLmitDetails() {
    return ErzeugeBildHTMLmitDetails;
  }

  boolean isErzeugeBildOptionalDrehen() {
    return ErzeugeBildOptionalDrehen;
  }

  boolean isErzeugeBildPlayliste() {
    return ErzeugeBildPlayliste;
  }

  boolean isExpertenmodus() {
    return Expertenmodus;
  }

  boolean isGewicht() {
    return Gewicht;
  }

  boolean isHaendeNichtAnzeigen() {
    return HaendeNichtAnzeigen;
  }

  boolean isHuefteNichtAnzeigen() {
    return HuefteNichtAnzeigen;
  }

  boolean isImConstructor() {
    return imConstructor;
  }

  boolean isInfoBeiPlaylisteWechselNichtAnzeigen() {
    return InfoBeiPlaylisteWechselNichtAnzeigen;
  }

  boolean isKonterNichtAnzeigen() {
    return KonterNichtAnzeigen;
  }

  boolean isKopfNichtAnzeigen() {
    return KopfNichtAnzeigen;
  }

  boolean isMakkiNichtAnzeigen() {
    return MakkiNichtAnzeigen;
  }

  boolean isNichtAlsFilmAbspielen() {
    return NichtAlsFilmAbspielen;
  }

  boolean isNutzeEingebauteSchritte() {
    return NutzeEingebauteSchritte;
  }

  /**
   * Fixed at true; the panels are always given a border.
   */
  private boolean isPanelsMitBorder() {
    return true;
  }

  boolean isPlaylisteBeiStartAutomatischAbspielen() {
    return PlaylisteBeiStartAutomatischAbspielen;
  }

  boolean isPlaylisteBeiVollbildInToolbar() {
    return PlaylisteBeiVollbildInToolbar;
  }

  boolean isPlaylisteEndlosAbspielen() {
    return PlaylisteEndlosAbspielen;
  }

  boolean isPlaylisteZufaelligAbspielen() {
    return PlaylisteZufaelligAbspielen;
  }

  boolean isRaster() {
    return Raster;
  }

  boolean isReaktionAufNichtAnzeigen() {
    return ReaktionAufNichtAnzeigen;
  }

  boolean isRunPlayliste() {
    return RunPlayliste;
  }

  boolean isSchluesselInkonsistent() {
    return SchluesselInkonsistent;
  }

  boolean isSchrittfolgeHatAbschnitte() {
    return SchrittfolgeHatAbschnitte;
  }

  boolean isSchrittfolgeHatAngreifer() {
    return SchrittfolgeHatAngreifer;
  }

  boolean isSchulterKopfHuefteHaendeZeigeLetzteBewegungen() {
    return SchulterKopfHuefteHaendeZeigeLetzteBewegungen;
  }

  boolean isSchulterNichtAnzeigen() {
    return SchulterNichtAnzeigen;
  }

  boolean isSogiNichtAnzeigen() {
    return SogiNichtAnzeigen;
  }

  /**
   * Return true, when test equals the file connection, ignoring case. */
  boolean isVerbindungzuDatei(String test) {
    // A null argument gives false without calling getVerbindungZuDatei.
    boolean verbindungVorhanden = false;
    if (test != null) {
      // Matches only when the whole string is equal apart from case, for example "Datei" and
      // "DATEI".
      verbindungVorhanden = (test.compareToIgnoreCase(getVerbindungZuDatei()) == 0);
    }
    return verbindungVorhanden;
  }

  boolean isVollbild() {
    return Vollbild;
  }

  boolean isVorigeTeilschritteNurTextAnzeigen() {
    return VorigeTeilschritteNurTextAnzeigen;
  }

  private boolean isWiederholterAufrufEigenschaftenfenster() {
    return WiederholterAufrufEigenschaftenfenster;
  }

  private boolean isWiederholterAufrufGeteilteAnzeige() {
    return WiederholterAufrufGeteilteAnzeige;
  }

  private boolean isWiederholterExpertenmodus() {
    return WiederholterExpertenmodus;
  }

  boolean isZeigeKurve() {
    return ZeigeKurve;
  }

  boolean isZeigeNummer() {
    return ZeigeNummer;
  }

  /**
   * Return random rotation. */
  boolean isZufaelligDrehen() {
    return ZufaelligDrehen;
  }

}
