package jfi.Taekwondo;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JToggleButton;
import javax.swing.WindowConstants;
import jfi.Uti.FGUI;
import jfi.Uti.FJComboBoxStoreBlankLine;
import jfi.Uti.Futi;

public class Taekwondo extends JApplet {

  private JFrame FrameEigenschaften = null;
  private JMenuItem ErzeugenHTMLBeschreibungMenuItem = null;
  private JMenuItem ErzeugenHTMLBeschreibungMitDetailsMenuItem = null;
  private JButton ErzeugenBilderFuerBildschirmshowButton = null;
  private JMenuItem ErzeugenHTMLBeschreibungFuerPlaylisteMitDetailsMenuItem = null;
  private JMenuItem ErzeugenHTMLBeschreibungFuerPlaylisteMenuItem = null;
  private String Fussballen = "";
  private String Faust = "";
  private String Fussabdruck = "";
  private int FussAmBodenBeiMoving = 0;
  private JCheckBoxMenuItem ExpertenmodusCheckBoxMenuItem = null;
  private String Faustabwehr = "";
  private JLabel FussAmBodenBeiMovingLabel = null;
  private ActionListener FussabdruckAL = null;
  private FJComboBoxStoreBlankLine FussabdruckComboBox = null;
  private ImageIcon FussabdruckIcon = null;
  private JMenuItem FussabdruckJMenuItem = null;
  private JPanel FussabdruckPanel = null;
  private ActionListener FaustAL = null;
  private FJComboBoxStoreBlankLine FaustComboBox = null;
  private ImageIcon FaustIcon = null;
  private JMenuItem FaustJMenuItem = null;
  private JPanel FaustPanel = null;
  private ActionListener FaustabwehrAL = null;
  private FJComboBoxStoreBlankLine FaustabwehrComboBox = null;
  private ImageIcon FaustabwehrIcon = null;
  private JMenuItem FaustabwehrJMenuItem = null;
  private JPanel FaustabwehrPanel = null;

  class _EigenschaftenWL implements WindowListener {

    public void windowActivated(WindowEvent arg0) {
    } // do nothing

    public void windowClosed(WindowEvent arg0) {
      // Remember the tab that was open before the window goes away, so the properties window can
      // reopen on the same tab.
      setEigenschaftenSelectedTab(getEigenschaftenTabbedPane().getSelectedIndex());
      // dann Menuepunkt umschalten und Objekt verwerfen:
      getEigenschaftenMenuItem().setEnabled(true);
      // Enable the menu item and clear the active flag only after closing, so the menu can open
      // the properties window again; with DISPOSE_ON_CLOSE this runs once the frame is disposed.
      setEigenschaftenAktiv(false);
    }

    public void windowClosing(WindowEvent arg0) {
    } // do nothing

    public void windowDeactivated(WindowEvent arg0) {
    } // do nothing

    public void windowDeiconified(WindowEvent arg0) {
    } // do nothing

    public void windowIconified(WindowEvent arg0) {
    } // do nothing

    public void windowOpened(WindowEvent arg0) {
    } // do nothing
  }

  class ErzeugenBilderFuerBildschirmshowAL implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      // Turn off the other image-output flags before setting the slide-show flag, so
      // saveGraphics2D runs in exactly one mode.
      setErzeugeBildAktuell(false);
      setErzeugeBildHTMLmitDetails(false);
      setErzeugeBildPlayliste(false);
      setErzeugeBilderFuerBildschirmshow(true);
      zeichnen.saveGraphics2D();
    }
  }

  class ErzeugenHTMLBeschreibungAL implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      // Plain description: no details, no playlist.
      erzeugenHTML(false, false);
    }
  }

  class ErzeugenHTMLBeschreibungFuerPlaylisteAL implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      // Playlist description without details.
      erzeugenHTML(false, true);
    }
  }

  class ErzeugenHTMLBeschreibungFuerPlaylisteMitDetailsAL implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      // Playlist description with details.
      erzeugenHTML(true, true);
    }
  }

  class ErzeugenHTMLBeschreibungMitDetailsAL implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      // Description with details, no playlist.
      erzeugenHTML(true, false);
    }
  }

  class ExpertenmodusAL implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      // Copy the check box state first; changeExpertenmodus and the tab rebuild below both read
      // the new mode.
      setExpertenmodus(getExpertenmodusCheckBoxMenuItem().isSelected());
      changeExpertenmodus(true);
      // offenes Eigenschaftenfenster mit neuen Reitern aufbauen
      if (isEigenschaftenAktiv()) {
        // Save the selected tab before removing the tabbed pane, since the new pane built for the
        // changed expert mode starts without that selection.
        setEigenschaftenSelectedTab(getEigenschaftenTabbedPane().getSelectedIndex());
        // Remove the old tabbed pane and build a new one in the open window, so the tabs for the
        // new expert setting show without reopening the window.
        getEigenschaftenPanel().remove(getEigenschaftenTabbedPane());
        addEigenschaftenTabbedPane();
      }
    }
  }

  class FaustabwehrComboBoxResetHistorieAL implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      getFaustabwehrComboBox().resetHistory();
    }
  }

  class FaustComboBoxResetHistorieAL implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      getFaustComboBox().resetHistory();
    }
  }

  JButton getErzeugenBilderFuerBildschirmshowButton() {
    if (ErzeugenBilderFuerBildschirmshowButton == null) {
      FGUI fGUI = FGUI.instance();
      // The button icon and tooltip are fixed; pressing it produces the slide-show images.
      ErzeugenBilderFuerBildschirmshowButton =
          fGUI.makeJButton(
              fGUI.makeImageIcon("ErzeugeBild.gif"),
              "Erzeugen Bilder fuer Bildschirmshow",
              new ErzeugenBilderFuerBildschirmshowAL());
    }
    return ErzeugenBilderFuerBildschirmshowButton;
  }

  JMenuItem getErzeugenHTMLBeschreibungFuerPlaylisteMenuItem() {
    if (ErzeugenHTMLBeschreibungFuerPlaylisteMenuItem == null) {
      // All four HTML menu items share one document icon. They differ only in the two flags passed
      // to erzeugenHTML (details, playlist).
      ErzeugenHTMLBeschreibungFuerPlaylisteMenuItem =
          FGUI.instance()
              .makeJMenuItem(
                  "Erzeugen Beschreibung in HMTL-Format fuer Playliste",
                  getHtmlDokumentIcon(),
                  new ErzeugenHTMLBeschreibungFuerPlaylisteAL());
    }
    return ErzeugenHTMLBeschreibungFuerPlaylisteMenuItem;
  }

  JMenuItem getErzeugenHTMLBeschreibungFuerPlaylisteMitDetailsMenuItem() {
    if (ErzeugenHTMLBeschreibungFuerPlaylisteMitDetailsMenuItem == null) {
      ErzeugenHTMLBeschreibungFuerPlaylisteMitDetailsMenuItem =
          FGUI.instance()
              .makeJMenuItem(
                  "Erzeugen Beschreibung in HMTL-Format fuer Playliste mit Details",
                  getHtmlDokumentIcon(),
                  new ErzeugenHTMLBeschreibungFuerPlaylisteMitDetailsAL());
    }
    return ErzeugenHTMLBeschreibungFuerPlaylisteMitDetailsMenuItem;
  }

  JMenuItem getErzeugenHTMLBeschreibungMenuItem() {
    if (ErzeugenHTMLBeschreibungMenuItem == null) {
      ErzeugenHTMLBeschreibungMenuItem =
          FGUI.instance()
              .makeJMenuItem(
                  "Erzeugen Beschreibung in HMTL-Format",
                  getHtmlDokumentIcon(),
                  new ErzeugenHTMLBeschreibungAL());
    }
    return ErzeugenHTMLBeschreibungMenuItem;
  }

  JMenuItem getErzeugenHTMLBeschreibungMitDetailsMenuItem() {
    if (ErzeugenHTMLBeschreibungMitDetailsMenuItem == null) {
      ErzeugenHTMLBeschreibungMitDetailsMenuItem =
          FGUI.instance()
              .makeJMenuItem(
                  "Erzeugen Beschreibung in HMTL-Format mit Details",
                  getHtmlDokumentIcon(),
                  new ErzeugenHTMLBeschreibungMitDetailsAL());
    }
    return ErzeugenHTMLBeschreibungMitDetailsMenuItem;
  }

  JCheckBoxMenuItem getExpertenmodusCheckBoxMenuItem() {
    if (ExpertenmodusCheckBoxMenuItem == null) {
      FGUI fGUI = FGUI.instance();
      // The check box starts from the current expert mode, so the menu item shows that mode when
      // first built.
      ExpertenmodusCheckBoxMenuItem =
          fGUI.makeJCheckBoxMenuItem(
              "im Expertenmodus arbeiten",
              fGUI.makeImageIcon("Experte.gif"),
              new ExpertenmodusAL(),
              isExpertenmodus());
    }
    return ExpertenmodusCheckBoxMenuItem;
  }

  private String getFaust() {
    return Faust;
  }

  private String getFaustabwehr() {
    return Faustabwehr;
  }

  /**
   * Create one listener and reuse it, so the panel button and the menu item share one instance.
   */
  private ActionListener getFaustabwehrAL() {
    if (FaustabwehrAL == null) {
      FaustabwehrAL = new FaustabwehrAL();
    }
    return FaustabwehrAL;
  }

  /**
   * Create the combo box lazily, keyed by class name plus ".Faustabwehr". With the key, each combo
   * box keeps a history of its own.
   */
  FJComboBoxStoreBlankLine getFaustabwehrComboBox() {
    if (FaustabwehrComboBox == null) {
      FaustabwehrComboBox =
          FGUI.instance()
              .makeFJComboBoxStoreBlankLine(
                  Futi.instance().getClassName(this) + ".Faustabwehr",
                  "",
                  new FaustabwehrComboBoxAL());
      // Set the value from the stored combo box entry, so the field keeps that entry from the
      // start. If the combo box has no current item, the field keeps its initial empty string.
      if (FaustabwehrComboBox.getCurrentItem() != null) {
        setFaustabwehr(FaustabwehrComboBox.getCurrentItem());
      }
    }
    return FaustabwehrComboBox;
  }

  private ImageIcon getFaustabwehrIcon() {
    if (FaustabwehrIcon == null) {
      FaustabwehrIcon = FGUI.instance().makeImageIcon("FaustabwehrIcon.gif");
    }
    return FaustabwehrIcon;
  }

  private JMenuItem getFaustabwehrJMenuItem() {
    if (FaustabwehrJMenuItem == null) {
      FaustabwehrJMenuItem =
          FGUI.instance().makeJMenuItem("Faustabwehr", getFaustabwehrIcon(), getFaustabwehrAL());
    }
    return FaustabwehrJMenuItem;
  }

  /**
   * The panel holds the action button, the combo box and a Reset button that clears the combo box
   * history. The action button uses the same listener as the menu item, so both give the same
   * action.
   */
  private JPanel getFaustabwehrPanel() {
    if (FaustabwehrPanel == null) {
      FGUI fGUI = FGUI.instance();
      FaustabwehrPanel = fGUI.makeJPanel(isPanelsMitBorder());
      // Use the shared listener instance here and in the menu item.
      FaustabwehrPanel.add(fGUI.makeJButton(getFaustabwehrIcon(), "Faustabwehr", getFaustabwehrAL()));
      FaustabwehrPanel.add(getFaustabwehrComboBox());
      FaustabwehrPanel.add(
          fGUI.makeJButton("Reset", new FaustabwehrComboBoxResetHistorieAL()));
    }
    return FaustabwehrPanel;
  }

  private ActionListener getFaustAL() {
    if (FaustAL == null) {
      FaustAL = new FaustAL();
    }
    return FaustAL;
  }

  /**
   * Like the Faustabwehr combo box, keyed by ".Faust"; a non-null current entry is copied into the
   * field.
   */
  FJComboBoxStoreBlankLine getFaustComboBox() {
    if (FaustComboBox == null) {
      FaustComboBox =
          FGUI.instance()
              .makeFJComboBoxStoreBlankLine(
                  Futi.instance().getClassName(this) + ".Faust",
                  "",
                  new FaustComboBoxAL());
      if (FaustComboBox.getCurrentItem() != null) {
        setFaust(FaustComboBox.getCurrentItem());
      }
    }
    return FaustComboBox;
  }

  private ImageIcon getFaustIcon() {
    if (FaustIcon == null) {
      FaustIcon = FGUI.instance().makeImageIcon("FaustIcon.gif");
    }
    return FaustIcon;
  }

  private JMenuItem getFaustJMenuItem() {
    if (FaustJMenuItem == null) {
      FaustJMenuItem = FGUI.instance().makeJMenuItem("Faust", getFaustIcon(), getFaustAL());
    }
    return FaustJMenuItem;
  }

  private JPanel getFaustPanel() {
    if (FaustPanel == null) {
      FGUI fGUI = FGUI.instance();
      FaustPanel = fGUI.makeJPanel(isPanelsMitBorder());
      FaustPanel.add(fGUI.makeJButton(getFaustIcon(), "Faust", getFaustAL()));
      FaustPanel.add(getFaustComboBox());
      FaustPanel.add(fGUI.makeJButton("Reset", new FaustComboBoxResetHistorieAL()));
    }
    return FaustPanel;
  }

  private JFrame getFrameEigenschaften() {
    if (FrameEigenschaften == null) {
      FGUI fGUI = FGUI.instance();
      FrameEigenschaften = new JFrame(getTitel(true) + " Eigenschaften");
      FrameEigenschaften.setIconImage(getUeberIconKlein().getImage());
      // Dispose instead of hiding, so closing fires windowClosed and the window listener can reset
      // the menu item.
      FrameEigenschaften.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      // The properties window takes 82 % of the screen in each direction and is centred. On a 1920
      // x 1080 screen that gives 1574 x 886 pixels at (173, 97), since (1 - 0.82) / 2 = 9 % of
      // each side.
      float groesseFrame = 0.82f;
      FrameEigenschaften.setSize(
          Math.round(fGUI.getBildschirmBreite() * groesseFrame),
          Math.round(fGUI.getBildschirmHoehe() * groesseFrame));
      FrameEigenschaften.setLocation(
          Math.round((fGUI.getBildschirmBreite() * (1 - groesseFrame)) / 2),
          Math.round((fGUI.getBildschirmHoehe() * (1 - groesseFrame)) / 2));
      // The content pane holds the shared properties panel; the tabbed pane inside it is swapped
      // when the expert mode changes.
      FrameEigenschaften.getContentPane().add(getEigenschaftenPanel());
      // This listener keeps the menu item and the active flag in step when the window closes.
      FrameEigenschaften.addWindowListener(new _EigenschaftenWL());
    }
    return FrameEigenschaften;
  }

  private String getFussabdruck() {
    return Fussabdruck;
  }

  private ActionListener getFussabdruckAL() {
    if (FussabdruckAL == null) {
      FussabdruckAL = new FussabdruckAL();
    }
    return FussabdruckAL;
  }

  /**
   * Like the Faustabwehr combo box, keyed by ".Fussabdruck".
   */
  FJComboBoxStoreBlankLine getFussabdruckComboBox() {
    if (FussabdruckComboBox == null) {
      FussabdruckComboBox =
          FGUI.instance()
              .makeFJComboBoxStoreBlankLine(
                  Futi.instance().getClassName(this) + ".Fussabdruck",
                  "",
                  new FussabdruckComboBoxAL());
      if (FussabdruckComboBox.getCurrentItem() != null) {
        setFussabdruck(FussabdruckComboBox.getCurrentItem());
      }
    }
    return FussabdruckComboBox;
  }

  private ImageIcon getFussabdruckIcon() {
    if (FussabdruckIcon == null) {
      FussabdruckIcon = FGUI.instance().makeImageIcon("FussabdruckIcon.gif");
    }
    return FussabdruckIcon;
  }

  private JMenuItem getFussabdruckJMenuItem() {
    if (FussabdruckJMenuItem == null) {
      FussabdruckJMenuItem =
          FGUI.instance().makeJMenuItem("Fussabdruck", getFussabdruckIcon(), getFussabdruckAL());
    }
    return FussabdruckJMenuItem;
  }

  private JPanel getFussabdruckPanel() {
    if (FussabdruckPanel == null) {
      FGUI fGUI = FGUI.instance();
      FussabdruckPanel = fGUI.makeJPanel(isPanelsMitBorder());
      FussabdruckPanel.add(fGUI.makeJButton(getFussabdruckIcon(), "Fussabdruck", getFussabdruckAL()));
      FussabdruckPanel.add(getFussabdruckComboBox());
      FussabdruckPanel.add(fGUI.makeJButton("Reset", new FussabdruckComboBoxResetHistorieAL()));
    }
    return FussabdruckPanel;
  }

  private int getFussAmBodenBeiMoving() {
    return FussAmBodenBeiMoving;
  }

  /**
   * This label is passed to the slider, which shows its value in it.
   */
  JLabel getFussAmBodenBeiMovingLabel() {
    if (FussAmBodenBeiMovingLabel == null) {
      FussAmBodenBeiMovingLabel = new JLabel();
    }
    return FussAmBodenBeiMovingLabel;
  }

  /**
   * Build the panel before the slider; the slider getter adds the slider and its label to this
   * panel.
   */
  private JPanel getFussAmBodenBeiMovingPanel() {
    if (FussAmBodenBeiMovingPanel == null) {
      FussAmBodenBeiMovingPanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
      // Called only for its side effect of filling the panel; the return value is not needed here.
      getFussAmBodenBeiMovingSlider();
    }
    return FussAmBodenBeiMovingPanel;
  }

  /**
   * The slider runs from 0 to 40 percent and starts at the current value of FussAmBodenBeiMoving.
   * Its panel is fetched through the panel getter. Creating the panel first, as
   * getFussAmBodenBeiMovingPanel does, stops the two getters from calling each other in a loop.
   */
  JSlider getFussAmBodenBeiMovingSlider() {
    if (FussAmBodenBeiMovingSlider == null) {
      // The last argument picks the border the same way as the panels do.
      FussAmBodenBeiMovingSlider =
          FGUI.instance().makeJSlider(
              0,
              40,
              getFussAmBodenBeiMoving(),
              "Fuss am Boden am Beginn und Ende der Bewegung bei "
                  + "Moving (Prozent)",
              new FussAmBodenBeiMovingSliderCL(),
              getFussAmBodenBeiMovingLabel(),
              getFussAmBodenBeiMovingPanel(),
              isPanelsMitBorder());
    }
    return FussAmBodenBeiMovingSlider;
  }

  private String getFussballen() {
    return Fussballen;
  }

  private ActionListener getFussballenAL() {
    if (FussballenAL == null) {
      FussballenAL = new FussballenAL();
    }
    return FussballenAL;
  }

  /**
   * Like the Faustabwehr combo box, keyed by ".Fussballen".
   */
  FJComboBoxStoreBlankLine getFussballenComboBox() {
    if (FussballenComboBox == null) {
      FussballenComboBox =
          FGUI.instance()
              .makeFJComboBoxStoreBlankLine(
                  Futi.instance().getClassName(this) + ".Fussballen",
                  "",
                  new FussballenComboBoxAL());
      if (FussballenComboBox.getCurrentItem() != null) {
        setFussballen(FussballenComboBox.getCurrentItem());
      }
    }
    return FussballenComboBox;
  }

  private ImageIcon getFussballenIcon() {
    if (FussballenIcon == null) {
      FussballenIcon = FGUI.instance().makeImageIcon("FussballenIcon.gif");
    }
    return FussballenIcon;
  }

  private JMenuItem getFussballenJMenuItem() {
    if (FussballenJMenuItem == null) {
      FussballenJMenuItem =
          FGUI.instance().makeJMenuItem("Fussballen", getFussballenIcon(), getFussballenAL());
    }
    return FussballenJMenuItem;
  }

  private JPanel getFussballenPanel() {
    if (FussballenPanel == null) {
      FGUI fGUI = FGUI.instance();
      FussballenPanel = fGUI.makeJPanel(isPanelsMitBorder());
      FussballenPanel.add(fGUI.makeJButton(getFussballenIcon(), "Fussballen", getFussballenAL()));
      FussballenPanel.add(getFussballenComboBox());
      FussballenPanel.add(fGUI.makeJButton("Reset", new FussballenComboBoxResetHistorieAL()));
    }
    return FussballenPanel;
  }

  private String getFussInDerLuft() {
    return FussInDerLuft;
  }

  private ActionListener getFussInDerLuftAL() {
    if (FussInDerLuftAL == null) {
      FussInDerLuftAL = new FussInDerLuftAL();
    }
    return FussInDerLuftAL;
  }

  /**
   * Like the Faustabwehr combo box, keyed by ".FussInDerLuft".
   */
  FJComboBoxStoreBlankLine getFussInDerLuftComboBox() {
    if (FussInDerLuftComboBox == null) {
      FussInDerLuftComboBox =
          FGUI.instance()
              .makeFJComboBoxStoreBlankLine(
                  Futi.instance().getClassName(this)
                      + ".FussInDerLuft",
                  "",
                  new FussInDerLuftComboBoxAL());
      if (FussInDerLuftComboBox.getCurrentItem() != null) {
        setFussInDerLuft(FussInDerLuftComboBox.getCurrentItem());
      }
    }
    return FussInDerLuftComboBox;
  }

  private ImageIcon getFussInDerLuftIcon() {
    if (FussInDerLuftIcon == null) {
      FussInDerLuftIcon = FGUI.instance().makeImageIcon("FussInDerLuftIcon.gif");
    }
    return FussInDerLuftIcon;
  }

  private JMenuItem getFussInDerLuftJMenuItem() {
    if (FussInDerLuftJMenuItem == null) {
      FussInDerLuftJMenuItem =
          FGUI.instance().makeJMenuItem("FussInDerLuft", getFussInDerLuftIcon(), getFussInDerLuftAL());
    }
    return FussInDerLuftJMenuItem;
  }

  private JPanel getFussInDerLuftPanel() {
    if (FussInDerLuftPanel == null) {
      FGUI fGUI = FGUI.instance();
      FussInDerLuftPanel = fGUI.makeJPanel(isPanelsMitBorder());
      FussInDerLuftPanel.add(fGUI.makeJButton(getFussInDerLuftIcon(), "Fuss in der Luft", getFussInDerLuftAL()));
      FussInDerLuftPanel.add(getFussInDerLuftComboBox());
      FussInDerLuftPanel.add(fGUI.makeJButton("Reset", new FussInDerLuftComboBoxResetHistorieAL()));
    }
    return FussInDerLuftPanel;
  }

  long getGeschwindigkeitsfaktor() {
    return Geschwindigkeitsfaktor;
  }

  String getGeschwindigkeitsfaktorString() {
    return GeschwindigkeitsfaktorString;
  }

  JToggleButton getGewichtCheckBox() {
    if (GewichtCheckBox == null) {
      // The check box copies the menu item, so both controls show the same Gewicht setting; the
      // menu item is created first if needed.
      GewichtCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(getGewichtCheckBoxMenuItem());
    }
    return GewichtCheckBox;
  }

  JCheckBoxMenuItem getGewichtCheckBoxMenuItem() {
    if (GewichtCheckBoxMenuItem == null) {
      FGUI fGUI = FGUI.instance();
      // The starting state of the menu item comes from isGewicht().
      GewichtCheckBoxMenuItem =
          fGUI.makeJCheckBoxMenuItem(
              "Gewicht",
              "Gewichtsverteilung anzeigen",
              new GewichtAL(),
              isGewicht());
    }
    return GewichtCheckBoxMenuItem;
  }

  String getGraduierung() {
    // The grade is fixed and does not depend on any state.
    return "4.Kup";
  }

  JCheckBoxMenuItem getHaendeNichtAnzeigenCheckBox() {
    if (HaendeNichtAnzeigenCheckBox == null) {
      // Copy of the menu item, with its own listener.
      HaendeNichtAnzeigenCheckBox =
          FGUI.instance()
              .makeJMenuItemCopyFromMenuItem(
                  getHaendeNichtAnzeigenCheckBoxMenuItem(), new HaendeNichtAnzeigenCheckBoxAL());
    }
    return HaendeNichtAnzeigenCheckBox;
  }

  JCheckBoxMenuItem getHaendeNichtAnzeigenCheckBoxMenuItem() {
    if (HaendeNichtAnzeigenCheckBoxMenuItem == null) {
      FGUI fGUI = FGUI.instance();
      HaendeNichtAnzeigenCheckBoxMenuItem =
          fGUI.makeJCheckBoxMenuItem(
              "Haende nicht anzeigen",
              fGUI.makeImageIcon("HaendeNichtAnzeigenIcon.gif"),
              new HaendeNichtAnzeigenMenuItemAL(),
              isHaendeNichtAnzeigen());
    }
    return HaendeNichtAnzeigenCheckBoxMenuItem;
  }

  private String getHand() {
    return Hand;
  }
}
