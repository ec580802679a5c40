package jfi.Taekwondo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.RGBImageFilter;
import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import jfi.Uti.FDatei;
import jfi.Uti.Quader;

public class Taekwondo extends JApplet {
	/**
	 * filtert das Original-Bild: Alles ausser weiss wird auf rot gesetzt
	 */
	class FilterAllesAusserWeisAufRot extends RGBImageFilter {
		FilterAllesAusserWeisAufRot() {
			this.canFilterIndexColorModel = true;
		}
		
		@Override
		public int filterRGB(int x, int y, int rgb) {
			// Sum of the red, green and blue channels, from 0 (black) to 765 (white).
			int g1 = ((rgb & 0x00ff0000) >> 16) + ((rgb & 0x0000ff00) >> 8) + (rgb & 0x000000ff);
			
			// A sum above 550 counts as white and is returned unchanged. Otherwise alpha is kept,
			// red becomes the sum clamped to 190..255, and green and blue become 0x2f. Black (sum
			// 0) gives red 190, and mid grey (3*128 = 384) gives red 255.
			return g1 > 550
				? rgb
				: ((rgb & 0xff000000) |
					((Math.max(190, Math.min(255, g1)) << 16) & 0x00ff0000) | 0x00002f2f);
		} // filterRGB
	}
	
	private ActionListener VollbildAL = null;
	ZeichnenPanel zeichnen = null;
	private ActionListener VerzeichnisAL = null;
	private ActionListener VorwaertsAL = null;
	
	private VerwischungsfaktorSliderCL VerwischungsfaktorSliderCL = null;
	private JSlider Verwischungsfaktor4Slider = null;
	
	class VerwischungsfaktorSliderCL implements ChangeListener {
		/**
		 * Slider values. Only minimal, normal and maximal get a label in getTable.
		 */
		private final int minimal = 10, normal = 15, stark = 22, AngreiferInaktiv = 30, maximal = 50;

		/**
		 * Builds a new label table on each call, with "min" at 10, "mittel" at 15 and "max" at 50.
		 */
		Hashtable<Integer, JLabel> getTable() {
			Hashtable<Integer, JLabel> table = new Hashtable<Integer, JLabel>();

			table.put(new Integer(minimal), new JLabel("min"));
      table.put(new Integer(normal), new JLabel("mittel"));
      table.put(new Integer(maximal), new JLabel("max"));

			return table;
		} // getTable

		@Override
    public void stateChanged (ChangeEvent e) {
			// Each slider must have its name set to one of the four names below. A slider without
			// a name makes compareToIgnoreCase fail on null.
			String name = ((JSlider) e.getSource()).getName();

			if (name.compareToIgnoreCase("Verwischungsfaktor1") == 0) {
				setVerwischungsfaktor1(getVerwischungsfaktor1Slider().getValue());
				getVerwischungsfaktor1Label().setText(" [" + getVerwischungsfaktor1() + "]");

				/* Sicherstellen, dass Slider2 >= Slider1 */
				synch1_2();
			} // if

			if (name.compareToIgnoreCase("Verwischungsfaktor2") == 0) {
				setVerwischungsfaktor2(getVerwischungsfaktor2Slider().getValue());
				getVerwischungsfaktor2Label().setText(" [" + getVerwischungsfaktor2() + "]");
			} // if

			if (name.compareToIgnoreCase("Verwischungsfaktor3") == 0) {
				setVerwischungsfaktor3(getVerwischungsfaktor3Slider().getValue());
				getVerwischungsfaktor3Label().setText(" [" + getVerwischungsfaktor3() + "]");

				// Keeps slider 4 from going below the new value of slider 3.
				synch3_4();
			} // if

			if (name.compareToIgnoreCase("Verwischungsfaktor4") == 0) {
				setVerwischungsfaktor4(getVerwischungsfaktor4Slider().getValue());
				getVerwischungsfaktor4Label().setText(" [" + getVerwischungsfaktor4() + "]");
			} // if

			// Repaints after every change, including changes from sliders that match none of the
			// names.
			zeichnen.repaint();
		} // stateChanged

		private void synch1_2() {
			// Does nothing until both sliders exist. This can happen while the sliders are still
			// being built.
			if (existsVerwischungsfaktor1Slider() && existsVerwischungsfaktor2Slider()) {
				/* Slider2: nicht kleiner als der andere */
				getVerwischungsfaktor2Slider().setMinimum(getVerwischungsfaktor1());
				/* aus Slider1 wird die Beschriftung uebernommen */
				getVerwischungsfaktor2Slider().setLabelTable(getVerwischungsfaktor1Slider().getLabelTable());
			} // if
		} // synch1_2

		private void synch3_4() {
			// Slider 4 is read through its field directly. The exists check guards that field.
			if (existsVerwischungsfaktor3Slider() && existsVerwischungsfaktor4Slider()) {
				/* Slider4: nicht kleiner als der andere */
				Verwischungsfaktor4Slider.setMinimum(getVerwischungsfaktor3Slider().getValue());
				/* aus Slider3 wird die Beschriftung uebernommen */
				Verwischungsfaktor4Slider.setLabelTable(getVerwischungsfaktor3Slider().getLabelTable());
			} // if
		} // synch3_4
	} // VerwischungsfaktorSliderCL

	/**
	 * Wahl des Verzeichnisses
	 */
	class VerzeichnisAL implements ActionListener {
		private final JFileChooser Auswahl = new JFileChooser();

		VerzeichnisAL() {
			super();
			Auswahl.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			Auswahl.setApproveButtonText("Auswahl Ausgabeverzeichnis");
		} // <constructor>

		public void actionPerformed(ActionEvent e) {
			FDatei fDatei = FDatei.instance();

			// Opens the chooser in the directory currently selected in the combo box, if there is
			// one.
			if (getVerzeichnisComboBox().getSelectedIndex() >= 0)
				Auswahl.setCurrentDirectory(new File((String) getVerzeichnisComboBox().getSelectedItem()));

			// The chosen directory is passed through checkDatei before it is added to the history.
			if (Auswahl.showOpenDialog(getContentPane()) == JFileChooser.APPROVE_OPTION)
				getVerzeichnisComboBox().addStringItem(
					fDatei.checkDatei(Auswahl.getSelectedFile().toString(), 'V', 'W', "Verzeichnis"), true);

			// The stored directory follows the combo box selection even when the dialog was
			// cancelled.
			if (getVerzeichnisComboBox().getSelectedIndex() >= 0)
				setVerzeichnis((String) getVerzeichnisComboBox().getSelectedItem());
		} // actionPerformed
	} // class VerzeichnisAL

	class VerzeichnisComboBoxAL implements ActionListener {
		/**
		 * Remembers the last entry that was checked, so reselecting the same entry does not run
		 * checkDatei and addStringItem again.
		 */
		private String LetzterEintrag = "";

		public void actionPerformed(ActionEvent e) {
			FDatei fDatei = FDatei.instance();
			String Eintrag;
			Eintrag = (String) getVerzeichnisComboBox().getSelectedItem();
			if (Eintrag != null) {
				if (Eintrag.compareTo(LetzterEintrag) != 0) {
					String Ergebnis = "";
					Ergebnis = fDatei.checkDatei(Eintrag, 'V', 'W', "Verzeichnis");
					// An empty result from checkDatei is not added to the list.
					if (Ergebnis.length() > 0)
						getVerzeichnisComboBox().addStringItem(Ergebnis, true);
				} // wenn nicht letzter Eintrag
				LetzterEintrag = Eintrag;
			} // wenn Objekt mit String gefuellt

			if (getVerzeichnisComboBox().getSelectedIndex() >= 0)
				setVerzeichnis((String) getVerzeichnisComboBox().getSelectedItem());
		} // actionPerformed
	} // class VerzeichnisComboBoxAL

	class VerzeichnisComboBoxResetHistorieAL implements ActionListener {
		@Override
    public void actionPerformed(ActionEvent e) {
			getVerzeichnisComboBox().resetHistory();
		} // actionPerformed
	} // class VerzeichnisComboBoxResetHistorieAL

	class VollbildAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Toggles full-screen mode, then rebuilds the display for the new state.
			setVollbild(!isVollbild());
			changeBildanzeige(true);
			zeichnen.repaint();
		} // actionPerformed
	} // class VollbildAL

	class VorigeTeilschritteNurTextAnzeigenAL implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// With a check box present, the menu item and the check box are kept in step through
			// handleCombinedMenuItemsWithButtons. Otherwise only the menu item state counts and
			// the panel is repainted here.
			if (existsVorigeTeilschritteNurTextAnzeigenCheckBox()) {
				setVorigeTeilschritteNurTextAnzeigen(handleCombinedMenuItemsWithButtons(e,
					getVorigeTeilschritteNurTextAnzeigenCheckBoxMenuItem(),
					getVorigeTeilschritteNurTextAnzeigenCheckBox()));
			} else {
				setVorigeTeilschritteNurTextAnzeigen(getVorigeTeilschritteNurTextAnzeigenCheckBoxMenuItem()
					.isSelected());
				zeichnen.repaint();
			}
		} // actionPerformed

	} // class VorigeTeilschritteNurTextAnzeigenAL

	class VorwaertsAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			zeichnen.setBewegung(-90);
			set_Moving(false);
			zeichnen.repaint();
		} // actionPerformed
	} // class VorwaertsAL

	class WartePlaylisteWechselSliderCL implements ChangeListener {
		@Override
    public void stateChanged (ChangeEvent e) {
			setWartePlaylisteWechsel(getWartePlaylisteWechselSlider().getValue());
			getWartePlaylisteWechselLabel().setText(" [" + getWartePlaylisteWechsel() + "]");
			// The playlist is refilled whenever the wait time changes.
			fuellenPlayliste();
		}
	} // WartePlaylisteWechselSliderCL

  class ZeichnenPanel extends JPanel {
		private static final long serialVersionUID = 1L;
		private AffineTransform XformStandard = null;
		BufferedImage FussInDerLuftImage = null;
		BufferedImage FussInDerLuftImageOrg = null;
		BufferedImage FussabdruckImage = null;
		BufferedImage FussabdruckImageOrg = null;
		BufferedImage FussballenImage = null;
		BufferedImage FussballenImageOrg = null;
		BufferedImage KopfImage = null;
		BufferedImage KopfImageOrg = null;
		private FilteredImageSource FilteredSrc = null;
		private Font FontAktuelleZeile = null;
		Font FontAngreifer = null;
		Font FontGewicht = null;
		private Font FontLetzteZeile = null;
		private Font FontSchritte = null;
		private Font FontUeberschrift = null;
		ImageIcon Uebersichtsbild = null;
		Rectangle TextBereich = new Rectangle(); // Rechteck fuer den Beschreibungstext

		String[] Beschreibung = null;
		String DauerGesamt = "0:00";

		String Ersteller = "";
		String LetzterUpdate = "";
		String QSDurch = "";
		String UebersichtsbildName = "";
		String UebersichtsbildTyp = "";

		String MovingOrgFussLinks = "", MovingOrgFussRechts = "";
		String MovingOrgHandLinks = "", MovingOrgHandRechts = "";
		String MovingZielFussLinks = "", MovingZielFussRechts = "";
		String MovingZielHandLinks = "", MovingZielHandRechts = "";

		TaekwondoSchritt AktuellerSchritt = new TaekwondoSchritt();
		private boolean AbspielenVorwaerts = true;
		private boolean BewegungHatBemerkungen = false;
		private boolean ErzeugenHTMLZeileRowSpan = false;
		boolean TextBereichSchreiben = false;
		private boolean TextBereichErzeugen = false;
		volatile boolean TextBereichBeiMovingErzeugen = false;
		private final ArrayList<Character> TextArt = new ArrayList<Character>();
		private final ArrayList<Integer> TextEinruecken = new ArrayList<Integer>();
		private final ArrayList<Integer> TextHoehe = new ArrayList<Integer>();
		private final ArrayList<Rectangle> ImageSpace = new ArrayList<Rectangle>();
		private final ArrayList<Rectangle> NrSpace = new ArrayList<Rectangle>();
		private final ArrayList<String> NrText = new ArrayList<String>();
		private final ArrayList<String> Text = new ArrayList<String>();
		final DecimalFormat DauerFormatiert = new DecimalFormat();
		private final ImageFilter Filter = new FilterAllesAusserWeisAufRot();

		private final int AbstandText = 10;
		// Rand ist an dieser Stelle noch nicht gesetzt (0)
		int xMin = this.Rand;
		final int yMax = this.Rand;
		float DauerKumuliert = 0, DauerProPunkt = 0;
		/**
		 * Together with FussabdruckBreite 42 and FussabdruckHoehe 100, this ratio gives 0.42.
		 */
		float FussabdruckBreiteZuHoehe = 0.420F; // = 42/100
		float HuefteBreiteZuFussabdruckHoehe = 1.5F;
		float HuefteBreiteZuHoehe = 2.5F;
		float HuefteRundungZuBreite = 0.4f;
		float SchulterBreiteZuFussabdruckHoehe = 1.74f;
		float SchulterBreiteZuHoehe = 4.0F;
		float SchulterRundungZuBreite = 0.25f;
		float KopfHoeheZuSchulterBreite = 0.432F;
		private final float KopfBreiteZuHoehe = 0.8333F;
		private final float KopfVerschiebenInY = 0.45F; // 45%
		private float VerwischungsfaktorAbstand = 0;
		float yScaleFuss = 1;
		int AngreiferNrMax = 0;
		int Breite = 0;
		Quader FaustLinksQuader = null;
		Quader FaustRechtsQuader = null;
		Quader HandLinksQuader = null;
		Quader HandRechtsQuader = null;
		Quader FaustabwehrLinksQuader = null;
		Quader FaustabwehrRechtsQuader = null;
		float FaktorKopfSchnellerDrehenAlsSchulter = 0;
		private int DrehpunktRelativ = 0;

		private final Color FarbeHintergrund = Color.WHITE;
		private final Color FarbeHintergrundDauer = Color.LIGHT_GRAY;
		private final Color FarbeHuefte = Color.BLUE;
		private final Color FarbeHuefteLetzteSchritte = new Color(190, 190, 255);
		private final Color FarbeRaster = Color.LIGHT_GRAY;
		private final Color FarbeSchulter = Color.BLACK;
		private final Color FarbeSchulterLetzteSchritte = Color.LIGHT_GRAY;
		private final Color FarbeTextAktuellerSchritt = Color.BLACK;
		private final Color FarbeTextAngreifer = Color.RED;
		private final Color FarbeTextAngreiferInaktiv = new Color(255, 204, 153);
		private final Color FarbeTextGewicht = Color.BLACK;
		private final Color FarbeTextLetzteSchritte = Color.GRAY;
		private final Color FarbeTextNummer = Color.BLACK;

		int FussabdruckBreite = 42, FussabdruckHoehe =
			100, Hoehe = 0;
		/**
		 * HuefteBreite = round(42 * 1.5) = 63.
		 */
		int HuefteBreite = Math.round(FussabdruckBreite * HuefteBreiteZuFussabdruckHoehe), HuefteHoehe =
			Math.round((float) this.HuefteHoehe / HuefteBreiteZuHoehe), HuefteRundung = 15;
		private int ImageBreiteLinks = 0, ImageBreiteRechts = 0, ImageHoeheLinks = 0, ImageHoeheRechts = 0;
		volatile int PunkteIndex = 0;
		Punkte[] aPunkte = null;
		int Rand = 5;
		volatile int SchrittePos = -1; // aktueller Schritt (-1=noch kein Schritt)
		/**
		 * SchulterBreite = round(42 * 1.74) = round(73.08) = 73.
		 */
		int SchulterBreite = Math.round(FussabdruckBreite * SchulterBreiteZuFussabdruckHoehe), SchulterHoehe =
			Math.round((float) this.SchulterHoehe / SchulterBreiteZuHoehe), SchulterRundung = 10;
		int letzteBewegung = 0;
		int xMax = Rand + 20, xNull =
			Rand + 10;
		int yMin = Rand + 20, yNull =
			Rand + 10;
		volatile ArrayList<TaekwondoSchritt> Schritte = new ArrayList<TaekwondoSchritt>();	// alle Schritte
		volatile ArrayList<TaekwondoSchritt> SchritteAngreifer = new ArrayList<TaekwondoSchritt>();
		volatile int[] AbschnitteTeilschritte = null, AbschnitteBewegung = null;
		Quader ShinaiabwehrLinksQuader = null;
		Quader ShinaiabwehrRechtsQuader = null;

		ZeichnenPanel() {
			super();

			TaekwondoSchritt taekwondoSchritt = new TaekwondoSchritt();

			// aPunkte has one more entry than TaekwondoSchritt.Angreifer, and every entry is
			// filled, so no entry is null.
			aPunkte = new Punkte[taekwondoSchritt.Angreifer.length + 1];
			for (int i = 0; i < aPunkte.length; i++)
				aPunkte[i] = new Punkte();

			this.setBackground(this.FarbeHintergrund);
			// Minimum size is the screen width minus 10 pixels and one quarter of the screen
			// height.
			this.setMinimumSize(new Dimension(Toolkit.getDefaultToolkit().getScreenSize().width - 10,
				Toolkit.getDefaultToolkit().getScreenSize().height / 4));
			// Relative to the default font. A 12 pt base gives 14.4 pt here and 15.6 pt bold for
			// the heading.
			this.FontAktuelleZeile = this.getFont().deriveFont(this.getFont().getSize() * 1.2f);
			this.FontLetzteZeile = this.getFont();
			this.FontSchritte = this.getFont();
			this.FontUeberschrift = this.getFont().deriveFont(Font.BOLD, this.getFont().getSize() * 1.3f);

			// Durations are always shown with exactly one decimal place, so 3 becomes "3.0". The
			// decimal separator depends on the locale.
			this.DauerFormatiert.setMaximumFractionDigits(1);
			this.DauerFormatiert.setMinimumFractionDigits(1);
		} // <constructor>

		/**
		 * Checks only the current step, so SchrittePos must point at a valid entry in Schritte
		 * whenever Schritte is not empty.
		 */
		private void checkBewegungHatBemerkungen() {
			this.checkBewegungHatBemerkungen(false);
		} // checkBewegungHatBemerkungen

		/**
		 * Ermitteln, ob Schritte mit Bemerkungen existieren
		 * 
		 * @param alleZeilen - wenn true, dann werden alle Schritte durchsucht, sonst nur der aktuelle
		 *        Schritt
		 */
		private void checkBewegungHatBemerkungen(boolean alleZeilen) {
			int bemerkungLaenge = 0;

			for (int i = 0; i < Schritte.size(); i++) {
				// When alleZeilen is true, the short-circuit skips Schritte.get(SchrittePos), so
				// SchrittePos may then be -1.
				if (alleZeilen || Schritte.get(i).Nr == Schritte.get(SchrittePos).Nr)
					bemerkungLaenge += Schritte.get(i).Bemerkung.length();
			} // for

			// True as soon as any matching step has a non-empty Bemerkung.
			BewegungHatBemerkungen = bemerkungLaenge != 0;
		} // checkBewegungHatBemerkungen

		/**
		 * Rechteck schrittweise verschieben, bis es sich mit keinem schon belegten Raum mehr ueberschneidet
		 * (hoechstens FussabdruckHoehe * 3 Versuche)
		 * 
		 * @param check - zu ueberpruefendes Rechteck
		 * @param nrSpace - Rechteckliste schon belegter Raum
		 * @param hoch - true=in y-Richtung verschieben; false=in x-Richtung verschieben
		 * @return verschobenes Rechteck
		 */
		private Rectangle checkRechteck(Rectangle check, ArrayList<Rectangle> nrSpace, boolean hoch) {
			// Works on a copy, so the rectangle passed in is never moved.
			Rectangle rechteck = new Rectangle(check);
			boolean ueberschneidung = false;
			// Limits the search to about three footprint heights (300 pixels with FussabdruckHoehe
			// 100). Past that limit, the rectangle may still overlap.
			int maxSuche = FussabdruckHoehe * 3, anzahlSuche = 0;

			do {
				// An empty nrSpace leaves ueberschneidung false, and the unmoved copy is returned.
				for (int i = 0; i < nrSpace.size(); i++) {
					// solange verschieben, bis sich Rechteck nicht mehr mit nrSpace ueberschneidet
					ueberschneidung = rechteck.intersects(nrSpace.get(i));

					if (ueberschneidung) {
						if (hoch)
							rechteck.setLocation(rechteck.x, rechteck.y + 1);
						else
							rechteck.setLocation(rechteck.x + 1, rechteck.y);

						// Moves one pixel per pass and then starts the check again against all
						// rectangles, because the new position may now hit an earlier one.
						break;
					}
				} // for
			} while (ueberschneidung && (anzahlSuche++ <= maxSuche));

			return rechteck;
		} // checkRechteck
  } // ZeichnenPanel
} // class Taekwondo
