package jfi.Taekwondo;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JToggleButton;
import jfi.Uti.FGUI;
import jfi.Uti.FJComboBox;
import jfi.Uti.FString;
import jfi.Uti.Futi;

public class Taekwondo extends JApplet {

	//
	// Auswahl des aktuellen Demos bzw. der aktuellen Applikation
	//
	
	private JCheckBoxMenuItem AuswahlHyongsCheckBoxMenuItem = null;
	private JCheckBoxMenuItem AuswahlIlboTaeryeonCheckBoxMenuItem = null;
	/**
	 * Created lazily and cached. The mouse listener is added next to the action listener so a
	 * right-click selects or deselects exclusively, as the tooltip says.
	 */
	JCheckBoxMenuItem getAuswahlHyongsCheckBoxMenuItem() {
		if (AuswahlHyongsCheckBoxMenuItem == null) {
			AuswahlHyongsCheckBoxMenuItem  = FGUI.instance().makeJCheckBoxMenuItem("Hyongs", getAuswahlAL(), isAuswahlHyongs());
			AuswahlHyongsCheckBoxMenuItem.addMouseListener(getAuswahlML());
			AuswahlHyongsCheckBoxMenuItem.setToolTipText("Klicken mit rechter Maustaste bedeutet exklusive Auswahl bzw. Abwahl");
		}
		return AuswahlHyongsCheckBoxMenuItem;
	}
	JCheckBoxMenuItem getAuswahlIlboTaeryeonCheckBoxMenuItem() {
		if (AuswahlIlboTaeryeonCheckBoxMenuItem == null) {
			AuswahlIlboTaeryeonCheckBoxMenuItem  = FGUI.instance().makeJCheckBoxMenuItem("IlboTaeryeon", getAuswahlAL(), isAuswahlIlboTaeryeon());
			AuswahlIlboTaeryeonCheckBoxMenuItem.addMouseListener(getAuswahlML());
			AuswahlIlboTaeryeonCheckBoxMenuItem.setToolTipText("Klicken mit rechter Maustaste bedeutet exklusive Auswahl bzw. Abwahl");
		}
		return AuswahlIlboTaeryeonCheckBoxMenuItem;
	}
	
	/*
	 * Merkt sich, ob die aktuell gedrueckte Maustaste jenseits der mittleren Taste liegt
	 * (rechte Maustaste), solange sie gedrueckt bleibt.
	 */
	class AuswahlML implements MouseListener {
		
		/**
		 * True only between a press of a button numbered above BUTTON2 (normally the right button)
		 * and the next release, so a menu action can tell a right click from a left one.
		 */
		private boolean rechteTaste = false;
		boolean isRechteTaste() {
			return rechteTaste;
		}
	
		public void mouseClicked(MouseEvent arg0) {
		}
		public void mouseEntered(MouseEvent arg0) {
		}
		public void mouseExited(MouseEvent arg0) {
		}
		public void mousePressed(MouseEvent arg0) {
			// Any button beyond the middle one counts as "right". Every other press clears the
			// flag, so a stale value from an earlier press is never kept.
			if (arg0.getButton() > MouseEvent.BUTTON2) {
				rechteTaste = true;
			} else {
				rechteTaste = false;
			}
		}
		public void mouseReleased(MouseEvent arg0) {
			// Cleared on release so the flag only describes the press that is currently in
			// progress.
			rechteTaste = false;
		}
	}

	private AuswahlML AuswahlML = null;
	/**
	 * One shared instance serves both selection menu items. Only one press can be in progress at a
	 * time, so a single flag is enough.
	 */
	AuswahlML getAuswahlML() {
		if (AuswahlML == null) {
			AuswahlML = new AuswahlML();
		} 
		return AuswahlML;
	}
	
	//
	// Zeichnen ...
	//
	ZeichnenPanel zeichnen = null;
	
	//
	// Zeichnen/Bemerkung nicht anzeigen
	//
	
	class BemerkungNichtAnzeigenAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// When the toolbar checkbox copy exists, menu item and checkbox must be kept in step
			// through handleCombinedMenuItemsWithButtons. Otherwise the menu item alone holds the
			// state and the drawing is repainted here.
			if (existsBemerkungNichtAnzeigenCheckBox()) {
				setBemerkungNichtAnzeigen(handleCombinedMenuItemsWithButtons(e, getBemerkungNichtAnzeigenCheckBoxMenuItem(), getBemerkungNichtAnzeigenCheckBox()));
			} else {
				setBemerkungNichtAnzeigen(getBemerkungNichtAnzeigenCheckBoxMenuItem().isSelected());
				// Needs zeichnen to be set already, or this throws a NullPointerException.
				zeichnen.repaint();
			}
		}
	}
	
	private JToggleButton BemerkungNichtAnzeigenCheckBox = null;
	JToggleButton getBemerkungNichtAnzeigenCheckBox() {
		if (BemerkungNichtAnzeigenCheckBox == null) {
			// Copies the menu item, so the menu item is created first if it does not exist yet.
			BemerkungNichtAnzeigenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(getBemerkungNichtAnzeigenCheckBoxMenuItem());
		}
		return BemerkungNichtAnzeigenCheckBox;
	}
	
	private JCheckBoxMenuItem BemerkungNichtAnzeigenCheckBoxMenuItem = null;
	JCheckBoxMenuItem getBemerkungNichtAnzeigenCheckBoxMenuItem() {
		if (BemerkungNichtAnzeigenCheckBoxMenuItem == null) {
			BemerkungNichtAnzeigenCheckBoxMenuItem  = FGUI.instance().makeJCheckBoxMenuItem("Bemerkung nicht anzeigen", new BemerkungNichtAnzeigenAL(), isBemerkungNichtAnzeigen());
		}
		return BemerkungNichtAnzeigenCheckBoxMenuItem;
	}
	
	//
	// Beschreibung ...
	//
	
	private ActionListener BeschreibungAL = null;
	
	/*
	 * Beschreibung der aktuellen Schrittfolge: Titelzeile und je Schritt eine Zeile,
	 * die Spalten jeweils mit dem Trennzeichen zusammengefuegt.
	 */
	String[] getBeschreibung() {
		FString fString = FString.instance();
		TaekwondoSchritt taekwondoSchritt = new TaekwondoSchritt();
		ArrayList<String> ausgabe = new ArrayList<>();
		// The title row comes first, so the result has one line more than the table has rows. For
		// example, 5 steps give 6 lines.
		ausgabe.add(fString.zusammenfuegenStringArray(taekwondoSchritt.getTitelBeschreibung(), getTrennzeichen()));
		String[][] zeilen = fString.convertStringArrayToTabelle(getSteuerdatei());
		for (String[] zeile : zeilen) {
			// A single TaekwondoSchritt is reused for every row. setValue must run before
			// getBeschreibung or the previous row's values would be described.
			taekwondoSchritt.setValue(zeile, zeichnen.letzteBewegung);
			// The last flag is true when there is at most one attacker (AngreiferNrMax 0 or 1).
			// zeichnen must be non-null here.
			ausgabe.add(fString.zusammenfuegenStringArray(taekwondoSchritt.getBeschreibung(false, false, zeichnen.AngreiferNrMax <= 1), getTrennzeichen()));
		}
		return fString.arrayListToStringArray(ausgabe);
	}
	
	private ActionListener getBeschreibungAL() {
		if (BeschreibungAL == null) {
			BeschreibungAL = new BeschreibungAL();
		}
		return BeschreibungAL;
	}
	
	/*
	 * Beschreibung der aktuellen Schrittfolge als Tabelle (ohne Titelzeile).
	 */
	String[][] getBeschreibungAsTable() {
		FString fString = FString.instance();
		TaekwondoSchritt taekwondoSchritt = new TaekwondoSchritt();
		ArrayList<String[]> ausgabe = new ArrayList<>();
		String[][] zeilen = fString.convertStringArrayToTabelle(getSteuerdatei());
		for (String[] zeile : zeilen) {
			taekwondoSchritt.setValue(zeile, zeichnen.letzteBewegung);
			// Unlike getBeschreibung, the second flag is true here and the columns stay separate
			// instead of being joined.
			ausgabe.add(taekwondoSchritt.getBeschreibung(false, true, zeichnen.AngreiferNrMax <= 1));
		}
		return fString.arrayListToTabelle(ausgabe);
	}
	
	private JButton BeschreibungButton = null;
	private JButton getBeschreibungButton() {
		if (BeschreibungButton == null) {
			FGUI fi = FGUI.instance();
			BeschreibungButton = fi.makeToolBarJButton(getUeberIconKlein(), "Beschreibung zu aktueller Schrittfolge", new BeschreibungAL());
		}
		return BeschreibungButton;
	}
	
	class BeschreibungInaktiverAngreiferZeigenAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			if (existsBeschreibungInaktiverAngreiferZeigenCheckBox()) {
				setBeschreibungInaktiverAngreiferZeigen(handleCombinedMenuItemsWithButtons(e, getBeschreibungInaktiverAngreiferZeigenCheckBoxMenuItem(), getBeschreibungInaktiverAngreiferZeigenCheckBox()));
			} else {
				setBeschreibungInaktiverAngreiferZeigen(getBeschreibungInaktiverAngreiferZeigenCheckBoxMenuItem().isSelected());
				zeichnen.repaint();
			}
		}
	}
	
	private JToggleButton BeschreibungInaktiverAngreiferZeigenCheckBox = null;
	JToggleButton getBeschreibungInaktiverAngreiferZeigenCheckBox() {
		if (BeschreibungInaktiverAngreiferZeigenCheckBox == null) {
			BeschreibungInaktiverAngreiferZeigenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(getBeschreibungInaktiverAngreiferZeigenCheckBoxMenuItem());
		}
		return BeschreibungInaktiverAngreiferZeigenCheckBox;
	}
	
	private JCheckBoxMenuItem BeschreibungInaktiverAngreiferZeigenCheckBoxMenuItem = null;
	JCheckBoxMenuItem getBeschreibungInaktiverAngreiferZeigenCheckBoxMenuItem() {
		if (BeschreibungInaktiverAngreiferZeigenCheckBoxMenuItem == null) {
			BeschreibungInaktiverAngreiferZeigenCheckBoxMenuItem  = FGUI.instance().makeJCheckBoxMenuItem("Beschreibung inaktiver AngreiferAnzeigen anzeigen", new BeschreibungInaktiverAngreiferZeigenAL(), isBeschreibungInaktiverAngreiferZeigen());
		}
		return BeschreibungInaktiverAngreiferZeigenCheckBoxMenuItem;
	}
	
	class BewegungNichtAnzeigenAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			if (existsBewegungNichtAnzeigenCheckBox()) {
				setBewegungNichtAnzeigen(handleCombinedMenuItemsWithButtons(e, getBewegungNichtAnzeigenCheckBoxMenuItem(), getBewegungNichtAnzeigenCheckBox()));
			} else {
				setBewegungNichtAnzeigen(getBewegungNichtAnzeigenCheckBoxMenuItem().isSelected());
				zeichnen.repaint();
			}
		}
	}
	
	private JToggleButton BewegungNichtAnzeigenCheckBox = null;
	JToggleButton getBewegungNichtAnzeigenCheckBox() {
		if (BewegungNichtAnzeigenCheckBox == null) {
			BewegungNichtAnzeigenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(getBewegungNichtAnzeigenCheckBoxMenuItem());
		}
		return BewegungNichtAnzeigenCheckBox;
	}
	
	private JCheckBoxMenuItem BewegungNichtAnzeigenCheckBoxMenuItem = null;
	
	JCheckBoxMenuItem getBewegungNichtAnzeigenCheckBoxMenuItem() {
		if (BewegungNichtAnzeigenCheckBoxMenuItem == null) {
			BewegungNichtAnzeigenCheckBoxMenuItem  = FGUI.instance().makeJCheckBoxMenuItem("Beschreibung der Koerperdrehung bzw. -bewegung nicht anzeigen", new BewegungNichtAnzeigenAL(), isBewegungNichtAnzeigen());
		}
		return BewegungNichtAnzeigenCheckBoxMenuItem;
	}
	
	class BewegungNrMerkenAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Reads the menu item itself. There is no toolbar copy to synchronize for this
			// setting.
			setBewegungNrMerken(getBewegungNrMerkenCheckBox().isSelected());
		}
	}
	
	private JCheckBoxMenuItem BewegungNrMerkenCheckBox = null;
	JCheckBoxMenuItem getBewegungNrMerkenCheckBox() {
		if (BewegungNrMerkenCheckBox == null) {
			BewegungNrMerkenCheckBox = FGUI.instance().makeJCheckBoxMenuItem("Nummer der Bewegung merken", getMerkenIcon(), new BewegungNrMerkenAL(), isBewegungNrMerken());
		}
		return BewegungNrMerkenCheckBox;
	}
	
	//
	// Bilder fuer Bildschirmshow ...
	//
	
	private JButton BilderFuerBildschirmshowButton = null;
	JButton getBilderFuerBildschirmshowButton() {
		if (BilderFuerBildschirmshowButton == null) {
			// der Text wird erst durch updateBilderFuerBildschirmshowButtonText() gesetzt
			BilderFuerBildschirmshowButton = FGUI.instance().makeJButton("", new BilderFuerBildschirmshowAL());
			// The button is created with empty text because its label is filled in only by this
			// call. Any change to the state shown on the button must call it again.
			updateBilderFuerBildschirmshowButtonText();
		}
		return BilderFuerBildschirmshowButton;
	}
	
	private int BilderProSekunde = 25;
	/**
	 * @return the bilderProSekunde
	 */
	int getBilderProSekunde() {
		return BilderProSekunde;
	}
	
	private JLabel BilderProSekundeLabel = null;
	JLabel getBilderProSekundeLabel() {
		if (BilderProSekundeLabel == null) {
			BilderProSekundeLabel = new JLabel();
		}
		return BilderProSekundeLabel;
	}

	private JPanel BilderProSekundePanel = null;
	private JPanel getBilderProSekundePanel() {
		if (BilderProSekundePanel == null) {
			// The panel must be assigned before the slider is requested. makeJSlider calls back
			// into getBilderProSekundePanel, and that call must find the field set; otherwise the
			// two getters would recurse without end.
			BilderProSekundePanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
			getBilderProSekundeSlider();
		}
		return BilderProSekundePanel;
	}

	private JSlider BilderProSekundeSlider = null;
	JSlider getBilderProSekundeSlider() {
		if (BilderProSekundeSlider == null) {
			// Range is 5 to 50 frames per second, starting at the field's default of 25.
			BilderProSekundeSlider = FGUI.instance().makeJSlider(5, 50, getBilderProSekunde(), "Bilder pro Sekunde (bei Abspielen als Film)", new BilderProSekundeSliderCL(), getBilderProSekundeLabel(), getBilderProSekundePanel(), isPanelsMitBorder());
		}
		return BilderProSekundeSlider;
	}
	
	private String BildTyp = "png";
	/**
	 * @return the bildTyp
	 */
	String getBildTyp() {
		return BildTyp;
	}
	
	private FJComboBox BildTypComboBox = null;
	FJComboBox getBildTypComboBox() {
		if (BildTypComboBox == null) {
			// BildTypComboBox-Objekt erzeugen bzw. initialisieren:
			BildTypComboBox = FGUI.instance().makeFJComboBox(Futi.instance().getClassName(Taekwondo.this) + ".BildTyp", "", new BildTypComboBoxAL());
			// The stored selection is only adopted when one exists, so the default "png" stays
			// otherwise.
			if (BildTypComboBox.getCurrentItem() != null) {
				setBildTyp(BildTypComboBox.getCurrentItem());
			}
			// Not editable: only image types offered by ImageIO can be chosen.
			BildTypComboBox.setEditable(false);
		}
		return BildTypComboBox;
	}
	
	private JPanel BildTypPanel = null;	
	private JPanel getBildTypPanel() {
		if (BildTypPanel == null) {
			BildTypPanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
			// This button has no action listener and only serves as a label.
			BildTypPanel.add(new JButton("Bildtyp fuer Ausgabe"));
			// Fills the box with every file suffix for which ImageIO has an image writer in this
			// runtime, so the list depends on the installed writers.
			getBildTypComboBox().addStringItem(ImageIO.getWriterFileSuffixes(), false, true);
			BildTypPanel.add(getBildTypComboBox());
		}
		return BildTypPanel;
	}
	
	private int BreiteBilderFuerBildschirmshow = 300;
	/**
	 * @return the breiteBilderFuerBildschirmshow
	 */
	int getBreiteBilderFuerBildschirmshow() {
		return BreiteBilderFuerBildschirmshow;
	}
	
	private JLabel BreiteBilderFuerBildschirmshowLabel = null;
	JLabel getBreiteBilderFuerBildschirmshowLabel() {
		if (BreiteBilderFuerBildschirmshowLabel == null) {
			BreiteBilderFuerBildschirmshowLabel = new JLabel();
		}
		return BreiteBilderFuerBildschirmshowLabel;
	}

	private JPanel BreiteBilderFuerBildschirmshowPanel = null;
	private JPanel getBreiteBilderFuerBildschirmshowPanel() {
		if (BreiteBilderFuerBildschirmshowPanel == null) {
			BreiteBilderFuerBildschirmshowPanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
			// Same order as for the frames panel: the field is set first, because the slider
			// getter asks for this panel again.
			getBreiteBilderFuerBildschirmshowSlider();
		}
		return BreiteBilderFuerBildschirmshowPanel;
	}

	JSlider getBreiteBilderFuerBildschirmshowSlider() {
		if (BreiteBilderFuerBildschirmshowSlider == null) {
			FGUI fi = FGUI.instance();
			// Width ranges from 150 pixels up to the current screen width, starting at 300. If the
			// screen were narrower than 300, the start value would lie outside the range.
			BreiteBilderFuerBildschirmshowSlider = fi.makeJSlider(150, fi.getBildschirmBreite(), getBreiteBilderFuerBildschirmshow(), "Bilder fuer Bildschirmshow: Breite Fenster", new BreiteBilderFuerBildschirmshowSliderCL(), getBreiteBilderFuerBildschirmshowLabel(), getBreiteBilderFuerBildschirmshowPanel(), isPanelsMitBorder());
		}
		return BreiteBilderFuerBildschirmshowSlider;
	}
	
	private JMenuItem getClearOutputMenuItem() {
		if (ClearOutputMenuItem == null) {
			FGUI fi = FGUI.instance();
			// 'R' is the mnemonic key of this menu item.
			ClearOutputMenuItem = fi.makeJMenuItem("Output loeschen", fi.makeImageIcon("Clear.gif"), 'R', new _ClearOutputAL());
		}
		return ClearOutputMenuItem;
	}
	
	private ImageIcon getCopyIcon() {
		if (CopyIcon == null) {
			CopyIcon = FGUI.instance().makeImageIcon("Copy.gif");
		}
		return CopyIcon;
	}
	
	private JMenuItem getCopyBeschreibungMenuItem() {
		if (CopyBeschreibungMenuItem == null) {
			// 'B' is the mnemonic key; the other copy menu items use 'K' and 'S', so the keys stay
			// distinct within the menu.
			CopyBeschreibungMenuItem = FGUI.instance().makeJMenuItem("Beschreibung in Zwischenablage kopieren", getCopyIcon(), 'B', new CopyBeschreibungAL());
		}
		return CopyBeschreibungMenuItem;
	}
	
	JMenuItem getCopyBildMenuItem() {
		if (CopyBildMenuItem == null) {
			FGUI fi = FGUI.instance();
			CopyBildMenuItem = fi.makeJMenuItem("Zeichnung als Bild in Zwischenablage kopieren", fi.makeImageIcon("CopyBild.gif"), new CopyBildAL());
		}
		return CopyBildMenuItem;
	}
	
	private JMenuItem getCopyMenuItem() {
		if (CopyMenuItem == null) {
			FGUI fi = FGUI.instance();
			CopyMenuItem = fi.makeJMenuItem("Output in Zwischenablage kopieren", getCopyIcon(), 'K', new _CopyAL());
		}
		return CopyMenuItem;
	}
	
	private JMenuItem getCopySteuerdateiMenuItem() {
		if (CopySteuerdateiMenuItem == null) {
			CopySteuerdateiMenuItem = FGUI.instance().makeJMenuItem("Parameterdatei in Zwischenablage kopieren", getCopyIcon(), 'S', new CopySteuerdateiAL());
		}
		return CopySteuerdateiMenuItem;
	}

	
	//
	// Datei mit Schritten ...
	//
	
	private ActionListener getDateiAL() {
		// Cached so that the menu item and the panel button share one listener instance.
		if (DateiAL == null) {
			DateiAL = new DateiAL();
		}
		return DateiAL;
	}
	
	private JMenuItem getDateiJMenuItem() {
		if (DateiJMenuItem == null) {
			DateiJMenuItem = FGUI.instance().makeJMenuItem("Datei mit Schrittfolge", getDateiIcon(), getDateiAL());
		}
		return DateiJMenuItem;
	}

	/**
	 * @return the datei
	 */
	String getDatei() {
		return Datei;
	}

	FJComboBox getDateiComboBox() {
		if (DateiComboBox == null) {
			// DateiComboBox-Objekt erzeugen bzw. initialisieren:
			DateiComboBox = FGUI.instance().makeFJComboBox(Futi.instance().getClassName(Taekwondo.this) + ".Datei", "", new DateiComboBoxAL());
			// A remembered file is made current right away, so getDatei returns it before the user
			// picks anything.
			if (DateiComboBox.getCurrentItem() != null) {
				setDatei(DateiComboBox.getCurrentItem());
			}
		}
		return DateiComboBox;
	}
	
	private ImageIcon getDateiIcon() {
		if (DateiIcon == null) {
			DateiIcon = FGUI.instance().makeImageIcon("Liste.gif");
		}
		return DateiIcon;
	}
	
	private JPanel getDateiPanel() {
		if (DateiPanel == null) {
			FGUI fi = FGUI.instance();
			DateiPanel = fi.makeJPanel(isPanelsMitBorder());
			
			DateiPanel.add(fi.makeJButton("Datei mit Schrittfolge", getDateiAL()));
			DateiPanel.add(getDateiComboBox());
			// Resets the remembered history of the file combo box.
			DateiPanel.add(fi.makeJButton("Reset", new Taekwondo.DateiComboBoxResetHistorieAL()));
		}
		return DateiPanel;
	}

}
