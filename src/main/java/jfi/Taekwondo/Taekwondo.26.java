package jfi.Taekwondo;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JSplitPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import jfi.Uti.FFile;
import jfi.Uti.FGUI;
import jfi.Uti.FJComboBoxStoreBlankLine;
import jfi.Uti.FProt;
import jfi.Uti.Futi;

public class Taekwondo extends JApplet {


	class _RunAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// The single sequence and the playlist use the same callRun(); only the playlist flag
			// set just before it tells them apart.
			setRunPlayliste(false);
			callRun();
		}
	}

	class RichtungAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// The direction flips to the opposite of the current playback direction, and any
			// running movement is stopped before the repaint.
			callRichtungWechseln(!zeichnen.isAbspielenVorwaerts());
			set_Moving(false);
			zeichnen.repaint();
		}
	}

	class RueckwaertsAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// -95 is passed as the movement value, unlike the step slider, which passes values
			// from 0 to 20.
			zeichnen.setBewegung(-95);
			set_Moving(false);
			zeichnen.repaint();
		}
	}
	class RunPlaylisteAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			setRunPlayliste(true);
			callRun();
		}
	}

	class SchnellerAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Raising the speed by one goes through the slider, so its change listener handles the
			// new speed; at the maximum of 22 the JSlider keeps the value at 22.
			getSpeedSlider().setValue(getSpeedSlider().getValue() + 1);
		}
	}

	class SchrittSliderCL implements ChangeListener {
		void setText() {
			// The label shows "[S]" at the minimum, "[E]" at the maximum and " [n]" between them;
			// with the range 0 to 20, the value 0 gives "[S]", 20 gives "[E]" and 7 gives " [7]".
			getSchrittLabel().setText((getSchrittSlider().getValue() == getSchrittSlider().getMinimum() ? "[S" : getSchrittSlider().getValue() == getSchrittSlider().getMaximum()
					? "[E"
					: " [" + getSchrittSlider().getValue()) + "]");
		}

		@Override
		public void stateChanged(ChangeEvent e) {
			// Only a change made while the slider holds the focus moves the drawing, so value
			// changes made by code still update the label but do not start a move or a repaint.
			if (getSchrittSlider().isFocusOwner()) {
				zeichnen.setBewegung(getSchrittSlider().getValue());
				set_Moving(false);
				zeichnen.repaint();
			}
			setText();
		}
	}



	class SchulterNichtAnzeigenCheckBoxAL implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			// The menu item and its copy are kept in step, the result becomes the setting, and the
			// control file is then read again so that the drawing uses it.
			setSchulterNichtAnzeigen(handleCombinedMenuItems(getSchulterNichtAnzeigenCheckBoxMenuItem(), getSchulterNichtAnzeigenCheckBox(), false));
			reloadSteuerdatei();
		}
	}

	class ShinaiabwehrComboBoxResetHistorieAL implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			getShinaiabwehrComboBox().resetHistory();
		}
	}

	private JCheckBoxMenuItem SchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBoxMenuItem = null;

	private JToggleButton SchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBox = null;

	private ImageIcon RunIcon = null;

	private ImageIcon RunPlaylisteIcon = null;

	private JButton RunButton1 = null;

	private ActionListener RunPlaylisteAL = null;

	private JButton RunPlaylisteButton1 = null;

	private JButton RunPlaylisteButton2 = null;

	private ActionListener RichtungAL = null;

	private JButton RueckwaertsButton1 = null;

	private JButton RueckwaertsButton2 = null;

	private JPanel SchrittPanel = null;

	private JButton RichtungButton2 = null;

	private JButton SchnellerButton1 = null;

	private JButton SchnellerButton2 = null;

	private ImageIcon RueckwaertsIcon = null;

	private ActionListener RunAL = null;

	private ActionListener RueckwaertsAL = null;

	private JButton RunButton2 = null;

	private ImageIcon RichtungVorwaertsIcon = null;

	private ImageIcon RichtungRueckwaertsIcon = null;

	private JLabel SchrittLabel = null;

	private JSlider SchrittSlider = null;

	// true while the step slider is being built, so that building its panel does not build the slider again
	private boolean SchrittSliderPending = false;

	private JCheckBoxMenuItem SchulterNichtAnzeigenCheckBox = null;

	private JCheckBoxMenuItem SchulterNichtAnzeigenCheckBoxMenuItem = null;

	private JButton RichtungButton1 = null;

	private String Shinaiabwehr = "";

	private ActionListener ShinaiabwehrAL = null;

	private FJComboBoxStoreBlankLine ShinaiabwehrComboBox = null;

	private ImageIcon ShinaiabwehrIcon = null;

	private JMenuItem ShinaiabwehrJMenuItem = null;

	private JPanel ShinaiabwehrPanel = null;

	private jfi.Taekwondo.Taekwondo.SchrittSliderCL SchrittSliderCL = null;


	private ActionListener SchnellerAL = null;


	private ActionListener getRichtungAL() {
		if (RichtungAL == null) {
			RichtungAL = new RichtungAL();
		}
		return RichtungAL;
	}

	private JButton getRichtungButton1() {
		if (RichtungButton1 == null) {
			// Both toolbars get their own button, and the two buttons share the same icon and
			// listener, so either one acts the same way.
			RichtungButton1 = FGUI.instance().makeToolBarJButton(getRichtungVorwaertsIcon(), "Richtung wechseln", getRichtungAL());
		}
		return RichtungButton1;
	}

	private JButton getRichtungButton2() {
		if (RichtungButton2 == null) {
			RichtungButton2 = FGUI.instance().makeToolBarJButton(getRichtungVorwaertsIcon(), "Richtung wechseln", getRichtungAL());
		}
		return RichtungButton2;
	}

	private ImageIcon getRichtungRueckwaertsIcon() {
		if (RichtungRueckwaertsIcon == null) {
			RichtungRueckwaertsIcon = FGUI.instance().makeImageIcon("RichtungRueckwaerts.gif");
		}
		return RichtungRueckwaertsIcon;
	}

	private ImageIcon getRichtungVorwaertsIcon() {
		if (RichtungVorwaertsIcon == null) {
			RichtungVorwaertsIcon = FGUI.instance().makeImageIcon("RichtungVorwaerts.gif");
		}
		return RichtungVorwaertsIcon;
	}

	private ActionListener getRueckwaertsAL() {
		if (RueckwaertsAL == null) {
			RueckwaertsAL = new RueckwaertsAL();
		}
		return RueckwaertsAL;
	}

	private JButton getRueckwaertsButton1() {
		if (RueckwaertsButton1 == null) {
			RueckwaertsButton1 = FGUI.instance().makeToolBarJButton(getRueckwaertsIcon(), "Rueckwaerts", getRueckwaertsAL());
		}
		return RueckwaertsButton1;
	}

	private JButton getRueckwaertsButton2() {
		if (RueckwaertsButton2 == null) {
			RueckwaertsButton2 = FGUI.instance().makeToolBarJButton(getRueckwaertsIcon(), "Rueckwaerts", getRueckwaertsAL());
		}
		return RueckwaertsButton2;
	}

	private ImageIcon getRueckwaertsIcon() {
		if (RueckwaertsIcon == null) {
			RueckwaertsIcon = FGUI.instance().makeImageIcon("Rueckwaerts.gif");
		}
		return RueckwaertsIcon;
	}

	private ActionListener getRunAL() {
		if (RunAL == null) {
			RunAL = new _RunAL();
		}
		return RunAL;
	}

	private JButton getRunButton1() {
		if (RunButton1 == null) {
			RunButton1 = FGUI.instance().makeToolBarJButton(getRunIcon(), getRunText(), getRunAL());
		}
		return RunButton1;
	}

	private JButton getRunButton2() {
		if (RunButton2 == null) {
			RunButton2 = FGUI.instance().makeToolBarJButton(getRunIcon(), getRunText(), getRunAL());
		}
		return RunButton2;
	}

	private ImageIcon getRunIcon() {
		if (RunIcon == null) {
			RunIcon = FGUI.instance().makeImageIcon("Run2.gif");
		}
		return RunIcon;
	}

	private ActionListener getRunPlaylisteAL() {
		if (RunPlaylisteAL == null) {
			RunPlaylisteAL = new RunPlaylisteAL();
		}
		return RunPlaylisteAL;
	}

	private JButton getRunPlaylisteButton1() {
		if (RunPlaylisteButton1 == null) {
			RunPlaylisteButton1 = FGUI.instance().makeToolBarJButton(getRunPlaylisteIcon(), getRunPlaylisteText(), getRunPlaylisteAL());
		}
		return RunPlaylisteButton1;
	}

	private JButton getRunPlaylisteButton2() {
		if (RunPlaylisteButton2 == null) {
			RunPlaylisteButton2 = FGUI.instance().makeToolBarJButton(getRunPlaylisteIcon(), getRunPlaylisteText(), getRunPlaylisteAL());
		}
		return RunPlaylisteButton2;
	}

	private ImageIcon getRunPlaylisteIcon() {
		if (RunPlaylisteIcon == null) {
			RunPlaylisteIcon = FGUI.instance().makeImageIcon("RunListe2.gif");
		}
		return RunPlaylisteIcon;
	}

	private String getRunPlaylisteText() {
		return "Playliste automatisch abspielen (Vorfuehrmodus)";
	}

	private String getRunText() {
		return "Schrittfolge automatisch abspielen";
	}

	private ActionListener getSchnellerAL() {
		if (SchnellerAL == null) {
			SchnellerAL = new SchnellerAL();
		}
		return SchnellerAL;
	}

	private JButton getSchnellerButton1() {
		if (SchnellerButton1 == null) {
			SchnellerButton1 = FGUI.instance().makeToolBarJButton(getSchnellerIcon(), "Schneller", getSchnellerAL());
		}
		return SchnellerButton1;
	}

	private JButton getSchnellerButton2() {
		if (SchnellerButton2 == null) {
			SchnellerButton2 = FGUI.instance().makeToolBarJButton(getSchnellerIcon(), "Schneller", getSchnellerAL());
		}
		return SchnellerButton2;
	}

	private ImageIcon getSchnellerIcon() {
		if (SchnellerIcon == null) {
			SchnellerIcon = FGUI.instance().makeImageIcon("Schneller.gif");
		}
		return SchnellerIcon;
	}

	private ImageIcon SchnellerIcon = null;

	JLabel getSchrittLabel() {
		if (SchrittLabel == null) {
			SchrittLabel = new JLabel();
		}
		return SchrittLabel;
	}

	private JPanel getSchrittPanel() {
		if (SchrittPanel == null) {
			SchrittPanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
			// Reached from getSchrittSlider() while the slider is still being built, the flag is
			// true and the slider is not requested again; reached on its own, the panel builds the
			// slider, which adds itself to this panel.
			if (!SchrittSliderPending) {
				getSchrittSlider();
				}
			}
		return SchrittPanel;
	}

	/**
	 * Building the slider calls getSchrittPanel(), and building that panel calls
	 * getSchrittSlider(); the pending flag breaks this cycle, so the flag must be set before
	 * makeJSlider and cleared only after the slider field is assigned.
	 */
	JSlider getSchrittSlider() {
		if (SchrittSlider == null) {
			SchrittSliderPending = true;
			SchrittSlider = FGUI.instance().makeJSlider(0, 20, 0, "Bewegung", getSchrittSliderCL(), getSchrittLabel(), getSchrittPanel(), isPanelsMitBorder());
			SchrittSliderPending = false;
			// The label is filled only once the slider exists, because setText() reads the
			// slider's value, minimum and maximum.
			getSchrittSliderCL().setText();
			}
		return SchrittSlider;
	}

	SchrittSliderCL getSchrittSliderCL() {
		if (SchrittSliderCL == null) {
			SchrittSliderCL = new SchrittSliderCL();
		}
		return SchrittSliderCL;
	}

	JToggleButton getSchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBox() {
		if (SchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBox == null) {
			SchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(getSchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBoxMenuItem());
		}
		return SchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBox;
	}

	JCheckBoxMenuItem getSchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBoxMenuItem() {
		if (SchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBoxMenuItem == null) {
			SchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Schulter-, Kopf-, Hueft- und Handstellungen bei vorigen Bewegungen anzeigen", new SchulterKopfHuefteHaendeZeigeLetzteBewegungenAL(),
					isSchulterKopfHuefteHaendeZeigeLetzteBewegungen());
		}
		return SchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBoxMenuItem;
	}

	JCheckBoxMenuItem getSchulterNichtAnzeigenCheckBox() {
		if (SchulterNichtAnzeigenCheckBox == null) {
			SchulterNichtAnzeigenCheckBox = FGUI.instance().makeJMenuItemCopyFromMenuItem(getSchulterNichtAnzeigenCheckBoxMenuItem(), new SchulterNichtAnzeigenCheckBoxAL());
		}
		return SchulterNichtAnzeigenCheckBox;
	}

	JCheckBoxMenuItem getSchulterNichtAnzeigenCheckBoxMenuItem() {
		if (SchulterNichtAnzeigenCheckBoxMenuItem == null) {
			FGUI fGUI = FGUI.instance();
			SchulterNichtAnzeigenCheckBoxMenuItem = fGUI.makeJCheckBoxMenuItem("Schulterstellung nicht anzeigen", fGUI.makeImageIcon("SchulterNichtAnzeigenIcon.gif"), new SchulterNichtAnzeigenMenuItemAL(), isSchulterNichtAnzeigen());
		}
		return SchulterNichtAnzeigenCheckBoxMenuItem;
	}

	private String getShinaiabwehr() {
		return Shinaiabwehr;
	}

	private ActionListener getShinaiabwehrAL() {
		if (ShinaiabwehrAL == null) {
			ShinaiabwehrAL = new ShinaiabwehrAL();
		}
		return ShinaiabwehrAL;
	}

	FJComboBoxStoreBlankLine getShinaiabwehrComboBox() {
		if (ShinaiabwehrComboBox == null) {
			// The history key is the class name plus ".Shinaiabwehr"; a stored current item, when
			// one exists, becomes the starting value.
			ShinaiabwehrComboBox = FGUI.instance().makeFJComboBoxStoreBlankLine(Futi.instance().getClassName(this) + ".Shinaiabwehr", "", new ShinaiabwehrComboBoxAL());
			if (ShinaiabwehrComboBox.getCurrentItem() != null) {
				setShinaiabwehr(ShinaiabwehrComboBox.getCurrentItem());
			}
		}
		return ShinaiabwehrComboBox;
	}

	private ImageIcon getShinaiabwehrIcon() {
		if (ShinaiabwehrIcon == null) {
			ShinaiabwehrIcon = FGUI.instance().makeImageIcon("ShinaiabwehrIcon.gif");
		}
		return ShinaiabwehrIcon;
	}

	private JMenuItem getShinaiabwehrJMenuItem() {
		if (ShinaiabwehrJMenuItem == null) {
			ShinaiabwehrJMenuItem = FGUI.instance().makeJMenuItem("Shinaiabwehr", getShinaiabwehrIcon(), getShinaiabwehrAL());
			}
		return ShinaiabwehrJMenuItem;
	}

	private JPanel getShinaiabwehrPanel() {
		if (ShinaiabwehrPanel == null) {
			FGUI fGUI = FGUI.instance();
			ShinaiabwehrPanel = fGUI.makeJPanel(isPanelsMitBorder());
			ShinaiabwehrPanel.add(fGUI.makeJButton(getShinaiabwehrIcon(), "Shinaiabwehr", getShinaiabwehrAL()));
			ShinaiabwehrPanel.add(getShinaiabwehrComboBox());
			ShinaiabwehrPanel.add(fGUI.makeJButton("Reset", new ShinaiabwehrComboBoxResetHistorieAL()));

			}
		return ShinaiabwehrPanel;
	}

	JToggleButton getSogiNichtAnzeigenCheckBox() {
		if (SogiNichtAnzeigenCheckBox == null) {
			SogiNichtAnzeigenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(getSogiNichtAnzeigenCheckBoxMenuItem());
		}
		return SogiNichtAnzeigenCheckBox;
	}

	JCheckBoxMenuItem getSogiNichtAnzeigenCheckBoxMenuItem() {
		if (SogiNichtAnzeigenCheckBoxMenuItem == null) {
			SogiNichtAnzeigenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Sogi nicht anzeigen", new SogiNichtAnzeigenAL(), isSogiNichtAnzeigen());
		}
		return SogiNichtAnzeigenCheckBoxMenuItem;
	}

	int getSpeed() {
		return Speed;
	}

	JLabel getSpeedLabel() {
		if (SpeedLabel == null) {
			SpeedLabel = new JLabel();
		}
		return SpeedLabel;
	}

	/**
	 * getSpeedSlider() calls getSpeedPanel() again while the panel field is already set, so the
	 * panel is returned without a second build; the speed listener exists after getSpeedSlider(),
	 * which is why setText() can be called on the field directly.
	 */
	private JPanel getSpeedPanel() {
		if (SpeedPanel == null) {
			SpeedPanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
			getSpeedSlider();
			SpeedSliderCL.setText();
			}
		return SpeedPanel;
	}

	JSlider getSpeedSlider() {
		if (SpeedSlider == null) {
			// The slider runs from 1 to 22 and starts at the current speed.
			SpeedSlider = FGUI.instance().makeJSlider(1, 22, getSpeed(), "Geschwindigkeit", getSpeedSliderCL(), getSpeedLabel(), getSpeedPanel(), isPanelsMitBorder());
			SpeedSlider.setLabelTable(getSpeedSliderCL().getTable());
			}
		return SpeedSlider;
	}

	SpeedSliderCL getSpeedSliderCL() {
		if (SpeedSliderCL == null) {
			SpeedSliderCL = new SpeedSliderCL();
		}
		return SpeedSliderCL;
	}

	JMenuItem getSpeichernBildMenuItem() {
		if (SpeichernBildMenuItem == null) {
			FGUI fGUI = FGUI.instance();
			// The menu text names the picture format from getBildTyp().
			SpeichernBildMenuItem = fGUI.makeJMenuItem("Zeichnung als " + getBildTyp() + "-Bild speichern", fGUI.makeImageIcon("SaveBild.gif"), new SpeichernBildAL());
			}
		return SpeichernBildMenuItem;
	}

	private JMenuItem getSpeichernEinstellungenMenuItem() {
		if (SpeichernEinstellungenMenuItem == null) {
			FGUI fGUI = FGUI.instance();
			SpeichernEinstellungenMenuItem = fGUI.makeJMenuItem("Einstellungen speichern", fGUI.makeImageIcon("SaveAll.gif"), 'S', new _SpeichernAlleAL());
			}
		return SpeichernEinstellungenMenuItem;
	}

	JSplitPane getSplitpane() {
		if (Splitpane == null) {
			// The drawing is the top component, and the bottom component stays null until it is
			// set elsewhere.
			Splitpane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, zeichnen, null);
			Splitpane.setOneTouchExpandable(true);
		}
		return Splitpane;
	}

	/**
	 * Returns the lines of the control data, from the chosen file or from the built-in steps; one
	 * line or fewer counts as no data.
	 */
	String[] getSteuerdatei() {
		FProt fProt = FProt.instance();
		String[] zeile = {""};
		// Built-in steps are used whenever the current selection is not linked to a file.
		setNutzeEingebauteSchritte(!isVerbindungzuDatei(getEingebauteSchritte()));
		String ersteEingebauteSchritteDatei = getEingebauteSchritteAuswahl()[0];
		if (!isNutzeEingebauteSchritte()) {
			if (getDatei().length() > 0) {
				zeile = getDaten(new FFile(getDatei()).inhaltToStringArray());
			}
			// An empty or one-line file falls back to the first built-in step set, and both combo
			// boxes are switched to it so that they show the data actually loaded.
			if (zeile.length <= 1) {
				setNutzeEingebauteSchritte(true);
				fProt.prot("keine Daten in Datei >" + getDatei() + "<");
				fProt.prot("interne Datei >" + ersteEingebauteSchritteDatei + "< wird verwendet");
				getEingebauteSchritteComboBox().setSelectedItem(ersteEingebauteSchritteDatei);
				getEingebauteSchritteToolBarComboBox().setSelectedItem(ersteEingebauteSchritteDatei);
				}
		}
		if (isNutzeEingebauteSchritte()) {
			if (isVerbindungzuDatei(getEingebauteSchritte())) {
				// The first built-in entry is added to the combo box as a string item before the
				// resource is read.
				getEingebauteSchritteComboBox().addStringItem(ersteEingebauteSchritteDatei, true, true);
			}
			// The resource name is the class's simple name, a dot and the selected built-in entry.
			zeile = getDaten(Futi.instance().readResource(getClass().getSimpleName() + "." + getEingebauteSchritte()));
		}
		// Empty data is only logged here; the caller still receives an array with one or no lines.
		if (zeile.length <= 1) {
			if (isVerbindungzuDatei(getEingebauteSchritte())) {
				fProt.prot("keine Daten in interner Datei >" + getClass().getSimpleName() + "." + getEingebauteSchritte() + "<");
			}
			else {
				fProt.prot("keine Daten in Datei >" + getDatei() + "<");
			}
		}
		return zeile;
	}

	private ImageIcon getStopIcon() {
		if (StopIcon == null) {
			StopIcon = FGUI.instance().makeImageIcon("Stop2.gif");
		}
		return StopIcon;
	}

	private String getStopPlaylisteText() {
		return "Stop: Abspielen der Playliste beenden";
	}

	private String getStopText() {
		return "Stop: Abspielen der Schrittfolge beenden";
	}

	private String getTitel() {
		return "HyongPlayer: Taekwondo-Formen in 2D-Sicht von oben (c) M.Muster";
	}

	/**
	 * The short title is the first space-separated word of the full title; if that word is empty,
	 * the full title is kept.
	 */
	String getTitel(boolean kurz) {
		String titel = getTitel();
		if (kurz) {
			String[] teile = getTitel().split(" ");
			if (teile.length > 0 && teile[0].length() > 0) {
				titel = teile[0];
			}
		}
		return titel;
	}

	private JToolBar getToolBar() {
		if (ToolBar == null) {
			ToolBar = new JToolBar();
			// The toolbar cannot be dragged out of the window.
			ToolBar.setFloatable(false);
			}
		return ToolBar;
	}

	String getTrennzeichen() {
		return Trennzeichen;
	}
}
