package jfi.Taekwondo;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSlider;
import javax.swing.JToggleButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import jfi.Uti.FGUI;
import jfi.Uti.FJComboBox;
import jfi.Uti.FString;
import jfi.Uti.Futi;

public class Taekwondo extends JApplet {

  /**
   * Keeps the label, the stored setting and the drawing in step whenever the slider moves. The
   * label shows the value as " [n]", for example " [3]".
   */
  class MaximaleAnzahlBilderHandBeiMovingSliderCL implements ChangeListener {
    @Override
    public void stateChanged(ChangeEvent e) {
      getMaximaleAnzahlBilderHandBeiMovingLabel().setText(
          " [" + getMaximaleAnzahlBilderHandBeiMovingSlider().getValue()
              + "]");
      setMaximaleAnzahlBilderHandBeiMoving(getMaximaleAnzahlBilderHandBeiMovingSlider()
          .getValue());
      Taekwondo.this.zeichnen.repaint();
    }
  }

  class MaximaleAnzahlBilderHandBeiStandbildSliderCL implements ChangeListener {
    @Override
    public void stateChanged(ChangeEvent e) {
      getMaximaleAnzahlBilderHandBeiStandbildLabel().setText(
          " [" + getMaximaleAnzahlBilderHandBeiStandbildSlider().getValue()
              + "]");
      setMaximaleAnzahlBilderHandBeiStandbild(getMaximaleAnzahlBilderHandBeiStandbildSlider()
          .getValue());
      Taekwondo.this.zeichnen.repaint();
    }
  }

  /**
   * Unlike the picture-count sliders, this one changes the layout. skalieren must run before
   * repaint so the drawing uses the new text area size.
   */
  class MindestTextBereichSliderCL implements ChangeListener {
    @Override
    public void stateChanged(ChangeEvent e) {
      getMindestTextBereichLabel().setText(
          " [" + getMindestTextBereichSlider().getValue() + "]");
      setMindestTextBereich(getMindestTextBereichSlider().getValue());
      skalieren();
      Taekwondo.this.zeichnen.repaint();
    }
  }

  /**
   * Shared by the menu item and its copy. When the copy exists, handleCombinedMenuItems decides
   * the resulting state from both. Otherwise only the menu item's selection counts.
   */
  class NichtAlsFilmAbspielenCheckBoxAL implements ActionListener {
    @Override
    public void actionPerformed(ActionEvent e) {
      if (existsNichtAlsFilmAbspielenCheckBox())
        setNichtAlsFilmAbspielen(handleCombinedMenuItems(
            getNichtAlsFilmAbspielenCheckBoxMenuItem(),
            getNichtAlsFilmAbspielenCheckBox(), false));
      else
        setNichtAlsFilmAbspielen(getNichtAlsFilmAbspielenCheckBoxMenuItem()
            .isSelected());
      // The frames-per-second slider only matters when playing as a film. It is disabled while
      // "nicht als Film abspielen" is on, and only if it has been created already.
      if (existsBilderProSekundeSlider())
        getBilderProSekundeSlider().setEnabled(!isNichtAlsFilmAbspielen());
    }
  }

  private String Playliste = "";
  private String NameSchrittfolge = "";
  private JMenu MenueAnsicht = null;
  private JMenu MenueBearbeiten = null;
  private JMenu MenueDatei = null;
  private JPopupMenu MenueAuswahl = null;
  private JMenu MenueExtras = null;
  private JMenu MenueHilfe = null;
  private JMenu MenueOptionen = null;
  private JMenuBar MenueLeiste = null;
  private JToggleButton PlaylisteBeiVollbildInToolbarCheckBox = null;
  private JCheckBoxMenuItem NichtAlsFilmAbspielenCheckBoxMenuItem = null;
  private JCheckBoxMenuItem PlaylisteBeiStartAutomatischAbspielenCheckBoxMenuItem = null;
  /**
   * Starts at 0; no playlist entries are counted as not yet chosen until a playlist is loaded.
   */
  private int PlaylisteAnzahlNochNichtAusgewaehlt = 0;
  private ImageIcon PlaylisteIcon = null;
  private JCheckBoxMenuItem PlaylisteBeiVollbildInToolbarCheckBoxMenuItem = null;
  /**
   * Starts at 0 percent, the lower end of its slider.
   */
  private int MindestTextBereich = 0;
  private JCheckBoxMenuItem NichtAlsFilmAbspielenCheckBox = null;
  private JToggleButton PlaylisteBeiStartAutomatischAbspielenCheckBox = null;
  private JCheckBoxMenuItem PlaylisteEndlosAbspielenCheckBox = null;
  /**
   * '-' is the starting mode, before any other mode is chosen.
   */
  private char Modus = '-';
  private int MaximaleAnzahlBilderHandBeiStandbild = 1;
  private ActionListener PlaylisteAL = null;
  private FJComboBox PlaylisteComboBox = null;
  private ImageIcon MerkenIcon = null;
  private JSlider MaximaleAnzahlBilderHandBeiMovingSlider = null;
  private JLabel MaximaleAnzahlBilderHandBeiStandbildLabel = null;
  private JPanel MaximaleAnzahlBilderHandBeiStandbildPanel = null;
  private JSlider MaximaleAnzahlBilderHandBeiStandbildSlider = null;
  private JLabel MindestTextBereichLabel = null;
  private JPanel MindestTextBereichPanel = null;
  private JSlider MindestTextBereichSlider = null;

  /**
   * The range is 1 to 4 pictures. The starting value comes from the current setting, so the
   * setting must be valid before first access.
   */
  JSlider getMaximaleAnzahlBilderHandBeiMovingSlider() {
    if (MaximaleAnzahlBilderHandBeiMovingSlider == null)
      MaximaleAnzahlBilderHandBeiMovingSlider = FGUI
          .instance()
          .makeJSlider(
              1,
              4,
              getMaximaleAnzahlBilderHandBeiMoving(),
              "Maximale Anzahl Bilder beim Drehen (Bewegen) der Haende",
              new MaximaleAnzahlBilderHandBeiMovingSliderCL(),
              getMaximaleAnzahlBilderHandBeiMovingLabel(),
              getMaximaleAnzahlBilderHandBeiMovingPanel(),
              isPanelsMitBorder());
    return MaximaleAnzahlBilderHandBeiMovingSlider;
  }

  int getMaximaleAnzahlBilderHandBeiStandbild() {
    return MaximaleAnzahlBilderHandBeiStandbild;
  }

  JLabel getMaximaleAnzahlBilderHandBeiStandbildLabel() {
    if (MaximaleAnzahlBilderHandBeiStandbildLabel == null)
      MaximaleAnzahlBilderHandBeiStandbildLabel = new JLabel();
    return MaximaleAnzahlBilderHandBeiStandbildLabel;
  }

  /**
   * The panel is assigned before the slider getter is called. The slider getter passes this panel
   * to makeJSlider, so the nested call here finds the field set and does not re-enter this branch.
   */
  private JPanel getMaximaleAnzahlBilderHandBeiStandbildPanel() {
    if (MaximaleAnzahlBilderHandBeiStandbildPanel == null) {
      MaximaleAnzahlBilderHandBeiStandbildPanel = FGUI.instance().makeJPanel(
          isPanelsMitBorder());
      // Called for its side effect only: it makes sure the slider, with its label, exists once the
      // panel does.
      getMaximaleAnzahlBilderHandBeiStandbildSlider();
    }
    return MaximaleAnzahlBilderHandBeiStandbildPanel;
  }

  /**
   * The range is 1 to 4. The field starts at 1, so the slider opens at its minimum unless the
   * value was changed earlier.
   */
  JSlider getMaximaleAnzahlBilderHandBeiStandbildSlider() {
    if (MaximaleAnzahlBilderHandBeiStandbildSlider == null)
      MaximaleAnzahlBilderHandBeiStandbildSlider = FGUI
          .instance()
          .makeJSlider(
              1,
              4,
              getMaximaleAnzahlBilderHandBeiStandbild(),
              "Maximale Anzahl der Bilder der Haende (Standbild)",
              new MaximaleAnzahlBilderHandBeiStandbildSliderCL(),
              getMaximaleAnzahlBilderHandBeiStandbildLabel(),
              getMaximaleAnzahlBilderHandBeiStandbildPanel(),
              isPanelsMitBorder());
    return MaximaleAnzahlBilderHandBeiStandbildSlider;
  }

  private JMenu getMenueAnsicht() {
    if (MenueAnsicht == null)
      MenueAnsicht = new JMenu("Ansicht");
    return MenueAnsicht;
  }

  JPopupMenu getMenueAuswahl() {
    if (MenueAuswahl == null)
      MenueAuswahl = new JPopupMenu("Auswahl");
    return MenueAuswahl;
  }

  private JMenu getMenueBearbeiten() {
    if (MenueBearbeiten == null)
      MenueBearbeiten = new JMenu("Bearbeiten");
    return MenueBearbeiten;
  }

  private JMenu getMenueDatei() {
    if (MenueDatei == null)
      MenueDatei = new JMenu("Datei");
    return MenueDatei;
  }

  private JMenu getMenueExtras() {
    if (MenueExtras == null)
      MenueExtras = new JMenu("Extras");
    return MenueExtras;
  }

  private JMenu getMenueHilfe() {
    if (MenueHilfe == null)
      MenueHilfe = new JMenu("Hilfe");
    return MenueHilfe;
  }

  private JMenuBar getMenueLeiste() {
    if (MenueLeiste == null)
      MenueLeiste = new JMenuBar();
    return MenueLeiste;
  }

  private JMenu getMenueOptionen() {
    if (MenueOptionen == null)
      MenueOptionen = new JMenu("Optionen");
    return MenueOptionen;
  }

  private ImageIcon getMerkenIcon() {
    if (MerkenIcon == null)
      MerkenIcon = FGUI.instance().makeImageIcon("Merken.gif");
    return MerkenIcon;
  }

  int getMindestTextBereich() {
    return MindestTextBereich;
  }

  JLabel getMindestTextBereichLabel() {
    if (MindestTextBereichLabel == null)
      MindestTextBereichLabel = new JLabel();
    return MindestTextBereichLabel;
  }

  /**
   * Same order as the Standbild panel: assign the field first, then create the slider. The
   * slider's own getter reads this panel back while being built.
   */
  private JPanel getMindestTextBereichPanel() {
    if (MindestTextBereichPanel == null) {
      MindestTextBereichPanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
      getMindestTextBereichSlider();
    }
    return MindestTextBereichPanel;
  }

  /**
   * The range is 0 to 40, in percent of the minimum text area.
   */
  JSlider getMindestTextBereichSlider() {
    if (MindestTextBereichSlider == null)
      MindestTextBereichSlider = FGUI.instance().makeJSlider(0, 40,
          getMindestTextBereich(), "Mindestgroesse Textbereich (Prozent)",
          new MindestTextBereichSliderCL(), getMindestTextBereichLabel(),
          getMindestTextBereichPanel(), isPanelsMitBorder());
    return MindestTextBereichSlider;
  }

  private char getModus() {
    return Modus;
  }

  String getNameSchrittfolge() {
    return NameSchrittfolge;
  }

  /**
   * Copies the menu item, so the menu item is created first if needed. The copy gets its own
   * listener, which keeps both in step.
   */
  JCheckBoxMenuItem getNichtAlsFilmAbspielenCheckBox() {
    if (NichtAlsFilmAbspielenCheckBox == null)
      NichtAlsFilmAbspielenCheckBox = FGUI
          .instance()
          .makeJMenuItemCopyFromMenuItem(
              getNichtAlsFilmAbspielenCheckBoxMenuItem(),
              new NichtAlsFilmAbspielenCheckBoxAL());
    return NichtAlsFilmAbspielenCheckBox;
  }

  JCheckBoxMenuItem getNichtAlsFilmAbspielenCheckBoxMenuItem() {
    if (NichtAlsFilmAbspielenCheckBoxMenuItem == null) {
      FGUI fGUI = FGUI.instance();
      NichtAlsFilmAbspielenCheckBoxMenuItem = fGUI.makeJCheckBoxMenuItem(
          "nicht als Film abspielen",
          fGUI.makeImageIcon("KeinVideo.gif"),
          new NichtAlsFilmAbspielenMenuItemAL(), isNichtAlsFilmAbspielen());
    }
    return NichtAlsFilmAbspielenCheckBoxMenuItem;
  }

  private String getPlayliste() {
    return Playliste;
  }

  private ActionListener getPlaylisteAL() {
    if (PlaylisteAL == null)
      PlaylisteAL = new PlaylisteAL();
    return PlaylisteAL;
  }

  int getPlaylisteAnzahlNochNichtAusgewaehlt() {
    return PlaylisteAnzahlNochNichtAusgewaehlt;
  }

  /**
   * These toolbar check boxes are copies of their menu items. Getting one also creates the menu
   * item it depends on.
   */
  JToggleButton getPlaylisteBeiStartAutomatischAbspielenCheckBox() {
    if (PlaylisteBeiStartAutomatischAbspielenCheckBox == null)
      PlaylisteBeiStartAutomatischAbspielenCheckBox = FGUI
          .instance()
          .makeJCheckBoxCopyFromMenuItem(
              getPlaylisteBeiStartAutomatischAbspielenCheckBoxMenuItem());
    return PlaylisteBeiStartAutomatischAbspielenCheckBox;
  }

  JCheckBoxMenuItem getPlaylisteBeiStartAutomatischAbspielenCheckBoxMenuItem() {
    if (PlaylisteBeiStartAutomatischAbspielenCheckBoxMenuItem == null)
      PlaylisteBeiStartAutomatischAbspielenCheckBoxMenuItem = FGUI
          .instance()
          .makeJCheckBoxMenuItem("Playliste beim Start automatisch abspielen",
              new PlaylisteBeiStartAutomatischAbspielenAL(),
              isPlaylisteBeiStartAutomatischAbspielen());
    return PlaylisteBeiStartAutomatischAbspielenCheckBoxMenuItem;
  }

  JToggleButton getPlaylisteBeiVollbildInToolbarCheckBox() {
    if (PlaylisteBeiVollbildInToolbarCheckBox == null)
      PlaylisteBeiVollbildInToolbarCheckBox = FGUI.instance()
          .makeJCheckBoxCopyFromMenuItem(
              getPlaylisteBeiVollbildInToolbarCheckBoxMenuItem());
    return PlaylisteBeiVollbildInToolbarCheckBox;
  }

  JCheckBoxMenuItem getPlaylisteBeiVollbildInToolbarCheckBoxMenuItem() {
    if (PlaylisteBeiVollbildInToolbarCheckBoxMenuItem == null)
      PlaylisteBeiVollbildInToolbarCheckBoxMenuItem = FGUI
          .instance()
          .makeJCheckBoxMenuItem(
              "Playliste bei Ansicht Vollbild in der Menuezeile anzeigen",
              new PlaylisteBeiVollbildInToolbarAL(),
              isPlaylisteBeiVollbildInToolbar());
    return PlaylisteBeiVollbildInToolbarCheckBoxMenuItem;
  }

  /**
   * Uses the same key as the toolbar combo box, className + ".Playliste", so both share one
   * history. On first access a remembered current item is taken as the playlist and loaded
   * immediately. Calling this getter can therefore fill the playlist as a side effect.
   */
  FJComboBox getPlaylisteComboBox() {
    if (PlaylisteComboBox == null) {
      PlaylisteComboBox = FGUI.instance().makeFJComboBox(
          Futi.instance().getClassName(this) + ".Playliste", "",
          new PlaylisteComboBoxAL());
      // With no remembered item, the playlist stays as it was, which is empty at start.
      if (PlaylisteComboBox.getCurrentItem() != null) {
        setPlayliste(PlaylisteComboBox.getCurrentItem());
        fuellenPlayliste();
      }
    }
    return PlaylisteComboBox;
  }

  JCheckBoxMenuItem getPlaylisteEndlosAbspielenCheckBox() {
    if (PlaylisteEndlosAbspielenCheckBox == null)
      PlaylisteEndlosAbspielenCheckBox = FGUI
          .instance()
          .makeJMenuItemCopyFromMenuItem(getPlaylisteEndlosAbspielenCheckBoxMenuItem(),
              new PlaylisteEndlosAbspielenCheckBoxAL());
    return PlaylisteEndlosAbspielenCheckBox;
  }

  JCheckBoxMenuItem getPlaylisteEndlosAbspielenCheckBoxMenuItem() {
    if (PlaylisteEndlosAbspielenCheckBoxMenuItem == null)
      PlaylisteEndlosAbspielenCheckBoxMenuItem = FGUI.instance()
          .makeJCheckBoxMenuItem("Playliste endlos abspielen",
              getEndlosAbspielenIcon(),
              new PlaylisteEndlosAbspielenMenuItemAL(),
              isPlaylisteEndlosAbspielen());
    return PlaylisteEndlosAbspielenCheckBoxMenuItem;
  }

  private ImageIcon getPlaylisteIcon() {
    if (PlaylisteIcon == null)
      PlaylisteIcon = FGUI.instance().makeImageIcon("Liste3.gif");
    return PlaylisteIcon;
  }

  ArrayList<String[]> getPlaylistEintraege() {
    return PlaylistEintraege;
  }

  /**
   * Builds one display row per playlist entry, in the column order of getPlaylistTitelAsTable.
   * Each entry must have at least five fields, or the index 4 access throws. Field 4 becomes "ja"
   * only when it equals "true" ignoring case; any other text gives "nein", and a null field 4
   * throws.
   */
  Object[][] getPlaylisteintraegeAsTable() {
    ArrayList<String[]> ausgabe = new ArrayList<String[]>();
    for (int i = 0; i < getPlaylistEintraege().size(); i++) {
      // Spalten wie in getPlaylistTitelAsTable; Eintragsfeld 2 wird nicht angezeigt
      String[] zeile = new String[4];
      zeile[0] = getPlaylistEintraege().get(i)[0];
      zeile[1] = getPlaylistEintraege().get(i)[1];
      zeile[2] = getPlaylistEintraege().get(i)[3];
      // A case-insensitive compare, so "TRUE" and "True" also count as yes.
      zeile[3] = getPlaylistEintraege().get(i)[4].compareToIgnoreCase("true") == 0 ? "ja"
          : "nein";
      ausgabe.add(zeile);
    }
    return FString.instance().arrayListToTabelle(ausgabe);
  }

  private JMenuItem getPlaylisteMenuItem() {
    if (PlaylisteMenuItem == null)
      PlaylisteMenuItem = FGUI.instance().makeJMenuItem("Playliste",
          getPlaylisteIcon(), getPlaylisteAL());
    return PlaylisteMenuItem;
  }

  /**
   * A fixed reserved name that marks the built-in steps instead of a playlist file. Compare names
   * against this value, not against a literal.
   */
  String getPlaylisteNameEingebauteSchritte() {
    return "$intern$";
  }

  /**
   * Built once. The combo box is created here through its getter, so opening the panel may already
   * load the remembered playlist.
   */
  private JPanel getPlaylistePanel() {
    if (PlaylistePanel == null) {
      FGUI fGUI = FGUI.instance();
      PlaylistePanel = fGUI.makeJPanel(isPanelsMitBorder());
      PlaylistePanel.add(fGUI.makeJButton("Playliste", getPlaylisteAL()));
      PlaylistePanel.add(fGUI.makeToolBarJButton(
          fGUI.makeImageIcon("Diashow.gif"), "Zeige Playliste",
          new ZeigePlaylisteAL()));
      PlaylistePanel.add(getPlaylisteComboBox());
      PlaylistePanel.add(fGUI.makeJButton("Reset",
          new PlaylisteComboBoxResetHistorieAL()));
    }
    return PlaylistePanel;
  }

  int getPlaylistePos() {
    return PlaylistePos;
  }

  /**
   * Shares the history key with getPlaylisteComboBox but does not load a playlist on creation.
   * Only the main combo box does that.
   */
  FJComboBox getPlaylisteToolBarComboBox() {
    if (PlaylisteToolBarComboBox == null) {
      PlaylisteToolBarComboBox = FGUI.instance().makeFJComboBox(
          Futi.instance().getClassName(this) + ".Playliste", "",
          new PlaylisteToolBarComboBoxAL());
    }
    return PlaylisteToolBarComboBox;
  }

  JCheckBoxMenuItem getPlaylisteZufaelligAbspielenCheckBox() {
    if (PlaylisteZufaelligAbspielenCheckBox == null)
      PlaylisteZufaelligAbspielenCheckBox = FGUI
          .instance()
          .makeJMenuItemCopyFromMenuItem(getPlaylisteZufaelligAbspielenCheckBoxMenuItem(),
              new PlaylisteZufaelligAbspielenCheckBoxAL());
    return PlaylisteZufaelligAbspielenCheckBox;
  }

  JCheckBoxMenuItem getPlaylisteZufaelligAbspielenCheckBoxMenuItem() {
    if (PlaylisteZufaelligAbspielenCheckBoxMenuItem == null) {
      FGUI fGUI = FGUI.instance();
      PlaylisteZufaelligAbspielenCheckBoxMenuItem = fGUI
          .makeJCheckBoxMenuItem("Playliste zufaellig abspielen",
              fGUI.makeImageIcon("ZufaelligAbspielen.gif"),
              new PlaylisteZufaelligAbspielenMenuItemAL(),
              isPlaylisteZufaelligAbspielen());
    }
    return PlaylisteZufaelligAbspielenCheckBoxMenuItem;
  }

  /**
   * Four columns. Their order must match the fields filled in getPlaylisteintraegeAsTable.
   */
  Object[] getPlaylistTitelAsTable() {
    String[] titel = { "Name", "Typ", "Wartezeit vor Start in Sekunden",
        "Info vor Start zeigen" };
    return titel;
  }

  /**
   * Created from the raster menu item, which is made first if needed.
   */
  JToggleButton getRasterCheckBox() {
    if (RasterCheckBox == null)
      RasterCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(
          getRasterCheckBoxMenuItem());
    return RasterCheckBox;
  }

  JCheckBoxMenuItem getRasterCheckBoxMenuItem() {
    if (RasterCheckBoxMenuItem == null)
      RasterCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem(
          "Raster (Koordinatensystem) anzeigen",
          new RasterAL(), isRaster());
    return RasterCheckBoxMenuItem;
  }

  /**
   * Created from its menu item in the same way as the other toolbar copies.
   */
  JToggleButton getReaktionAufNichtAnzeigenCheckBox() {
    if (ReaktionAufNichtAnzeigenCheckBox == null)
      ReaktionAufNichtAnzeigenCheckBox = FGUI.instance()
          .makeJCheckBoxCopyFromMenuItem(
              getReaktionAufNichtAnzeigenCheckBoxMenuItem());
    return ReaktionAufNichtAnzeigenCheckBox;
  }

  JCheckBoxMenuItem getReaktionAufNichtAnzeigenCheckBoxMenuItem() {
    if (ReaktionAufNichtAnzeigenCheckBoxMenuItem == null)
      ReaktionAufNichtAnzeigenCheckBoxMenuItem = FGUI
          .instance()
          .makeJCheckBoxMenuItem("Reaktion auf ... nicht anzeigen",
              new ReaktionAufNichtAnzeigenAL(),
              isReaktionAufNichtAnzeigen());
    return ReaktionAufNichtAnzeigenCheckBoxMenuItem;
  }

  private JButton getReloadButton() {
    if (ReloadButton == null)
      ReloadButton = FGUI.instance().makeToolBarJButton(getReloadIcon(),
          "Daten neu Laden", new ReloadAL());
    return ReloadButton;
  }

  private ImageIcon getReloadIcon() {
    if (ReloadIcon == null)
      ReloadIcon = FGUI.instance().makeImageIcon("Refresh.gif");
    return ReloadIcon;
  }

  /**
   * Reuses the reload icon, so all reset and reload buttons look alike.
   */
  private JButton getResetFenstergroesseButton() {
    if (ResetFenstergroesseButton == null)
      ResetFenstergroesseButton = FGUI.instance().makeJButton(getReloadIcon(),
          "Fenstergroesse wieder herstellen", new ResetFenstergroesseAL());
    return ResetFenstergroesseButton;
  }

  /**
   * Also reuses the reload icon, for resetting the rotation and speed sliders.
   */
  private JButton getResetSlidersButton() {
    if (ResetSlidersButton == null)
      ResetSlidersButton = FGUI.instance().makeToolBarJButton(getReloadIcon(),
          "Reset Drehen und Geschwindigkeit", new ResetSlidersAL());
    return ResetSlidersButton;
  }


}
