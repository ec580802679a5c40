package jfi.Taekwondo;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import javax.swing.JApplet;
import javax.swing.JFileChooser;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import jfi.Uti.FDatei;

public class Taekwondo extends JApplet
{

	ZeichnenPanel zeichnen = null;
	private ActionListener PlaylisteAL = null;
	private ActionListener KopfAL = null;
	private ActionListener LangsamerAL = null;


	// Standard-Aktionen
	class PlaylisteComboBoxAL implements ActionListener
	{
		private String LetzterEintrag = "";

		public void actionPerformed(ActionEvent e) {

			final FDatei fDatei = FDatei.instance();
			final String Eintrag = (String)getPlaylisteComboBox().getSelectedItem();
			if (Eintrag!=null) {
				// Validation runs only when the text differs from the previous one, so re-firing
				// the same selection does not check the file again.
				if (Eintrag.compareTo(LetzterEintrag)!=0) {
					String Ergebnis = "";
					// The name of the built-in steps is not a file and so bypasses the file check;
					// a case-insensitive match is stored in its canonical spelling.
					if (Eintrag.compareToIgnoreCase(getPlaylisteNameEingebauteSchritte())==0) {
						Ergebnis = getPlaylisteNameEingebauteSchritte();
					} else {
						Ergebnis = fDatei.checkDatei(Eintrag, 'D', 'R', "Datei");
					}        //  if (
					// An empty result means the check failed, and then nothing is added; the
					// playlist is still loaded below from whatever entry stays selected.
					if (Ergebnis.length()>0) getPlaylisteComboBox().addStringItem(Ergebnis, true);
				} // if (
				// Stored even when the check failed, so the same rejected text is not checked
				// again on the next event.
				LetzterEintrag = Eintrag;
			} // if (
			// This runs on every event, including unchanged entries, so the playlist is loaded
			// again each time.
			if (getPlaylisteComboBox().getSelectedIndex()>=0) {
				setPlayliste((String)getPlaylisteComboBox().getSelectedItem());
				fuellenPlayliste();
				// auch in der Toolbar anzeigen.
				getPlaylisteToolBarComboBox().addStringItem((String)getPlaylisteComboBox().getSelectedItem(), true);
			}        //  if (
		} // actionPerformed (

	} // class
	class PlaylisteAL implements ActionListener
	{
		private final JFileChooser Auswahl = new JFileChooser();

		PlaylisteAL()
		{
			Auswahl.setFileSelectionMode(JFileChooser.FILES_ONLY);
			Auswahl.setApproveButtonText("Auswahl Playliste");
		}

		public void actionPerformed(ActionEvent e) {

			final FDatei fDatei = FDatei.instance();
			if (getPlaylisteComboBox().getSelectedIndex()>=0) {
				// The selected entry is a file path; the chooser is opened at that location so the
				// user starts near the last playlist.
				Auswahl.setCurrentDirectory(new File((String)getPlaylisteComboBox().getSelectedItem()));
			}
			int returnVal = Auswahl.showOpenDialog(getContentPane());
			if (returnVal==JFileChooser.APPROVE_OPTION) {
				// The chosen file is checked with the longer checkDatei variant before it is added
				// and selected in the combo box.
				getPlaylisteComboBox().addStringItem(fDatei.checkDatei(Auswahl.getSelectedFile().toString(), 'D', 'R', "Datei", false, null), true);
			}
			// This is read back from the combo box rather than from the chooser, so a cancelled
			// dialog reapplies the current selection.
			if (getPlaylisteComboBox().getSelectedIndex()>=0) {
				setPlayliste((String)getPlaylisteComboBox().getSelectedItem());
			}
		} // actionPerformed (

	} // class
	class PlaylisteComboBoxResetHistorieAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {

			getPlaylisteComboBox().resetHistory();
			// After the history is cleared, the built-in steps entry is added again so the list is
			// never left without a playlist.
			getPlaylisteComboBox().addStringItem(getPlaylisteNameEingebauteSchritte(), true, false);
			getPlaylisteToolBarComboBox().removeAllItems();
		} // actionPerformed (

	} // class
	class KopfComboBoxAL implements ActionListener
	{
		private String LetzterEintrag = "";

		public void actionPerformed(ActionEvent e) {

			final FDatei fDatei = FDatei.instance();
			final String Eintrag = (String)getKopfComboBox().getSelectedItem();
			if (Eintrag!=null) {
				if (Eintrag.compareTo(LetzterEintrag)!=0) {
					// An empty head entry is allowed and skips the file check, so the head can be
					// cleared.
					if (Eintrag.length()==0) {
						getKopfComboBox().addStringItem("", true);
					} else {
						String Ergebnis = "";
						Ergebnis = fDatei.checkDatei(Eintrag, 'D', 'R', "Kopf");
						if (Ergebnis.length()>0) getKopfComboBox().addStringItem(Ergebnis, true);
					}
				} // if (
				LetzterEintrag = Eintrag;
			} // if (
			// Applied on every event, even when the entry is unchanged or was rejected.
			if (getKopfComboBox().getSelectedIndex()>=0) setKopf((String)getKopfComboBox().getSelectedItem());
		} // actionPerformed (

	} // class
	class KopfAL implements ActionListener
	{
		private final JFileChooser Auswahl = new JFileChooser();

		KopfAL()
		{
			Auswahl.setFileSelectionMode(JFileChooser.FILES_ONLY);
			Auswahl.setApproveButtonText("Auswahl Kopf");
		}

		public void actionPerformed(ActionEvent e) {

			final FDatei fDatei = FDatei.instance();
			if (getKopfComboBox().getSelectedIndex()>=0) {
				Auswahl.setCurrentDirectory(new File((String)getKopfComboBox().getSelectedItem()));
			}

			int returnVal = Auswahl.showOpenDialog(getContentPane());
			if (returnVal==JFileChooser.APPROVE_OPTION) {
				getKopfComboBox().addStringItem(fDatei.checkDatei(Auswahl.getSelectedFile().toString(), 'D', 'R', "Kopf", false, null), true);
			}
			if (getKopfComboBox().getSelectedIndex()>=0) {
				setKopf((String)getKopfComboBox().getSelectedItem());
			}
		} // actionPerformed (

	} // class
	/**
	 * Unlike the playlist reset, no default entry is added back.
	 */
	class KopfComboBoxResetHistorieAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {

			getKopfComboBox().resetHistory();
		} // actionPerformed (

	} // class

	class PlaylisteEndlosAbspielenMenuItemAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {

			// Menu item and check box mirror each other only when the toolbar check box exists;
			// true marks the menu item as the source.
			if (existsPlaylisteBeiVollbildInToolbarCheckBox()) {
				setPlaylisteEndlosAbspielen(handleCombinedMenuItems(getPlaylisteEndlosAbspielenCheckBoxMenuItem(), getPlaylisteEndlosAbspielenCheckBox(), true));
			} else {
				setPlaylisteEndlosAbspielen(getPlaylisteEndlosAbspielenCheckBoxMenuItem().isSelected());
			} // if (
		} // actionPerformed (

	} // class
	class NichtAlsFilmAbspielenMenuItemAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {

			// handleCombinedMenuItems keeps the menu item and the check box in step; otherwise
			// only the menu item state counts.
			if (existsNichtAlsFilmAbspielenCheckBox()) {
				setNichtAlsFilmAbspielen(handleCombinedMenuItems(getNichtAlsFilmAbspielenCheckBoxMenuItem(), getNichtAlsFilmAbspielenCheckBox(), true));
			} else {
				setNichtAlsFilmAbspielen(getNichtAlsFilmAbspielenCheckBoxMenuItem().isSelected());
			} // if (
			// Frames per second only matter when playing as a film, so the slider is disabled
			// while stills are shown.
			if (existsBilderProSekundeSlider()) getBilderProSekundeSlider().setEnabled(!isNichtAlsFilmAbspielen());
		} // actionPerformed (

	} // class

	class PlaylisteEndlosAbspielenCheckBoxAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {

			// false marks the check box as the source of the change, as opposed to the menu item.
			if (existsPlaylisteBeiVollbildInToolbarCheckBox()) {
				setPlaylisteEndlosAbspielen(handleCombinedMenuItems(getPlaylisteEndlosAbspielenCheckBoxMenuItem(), getPlaylisteEndlosAbspielenCheckBox(), false));
			} else {
				setPlaylisteEndlosAbspielen(getPlaylisteEndlosAbspielenCheckBoxMenuItem().isSelected());
			} // if (
		} // actionPerformed (

	} // class
	class NichtAlsFilmAbspielenCheckBoxAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {

			if (existsNichtAlsFilmAbspielenCheckBox()) {
				setNichtAlsFilmAbspielen(handleCombinedMenuItems(getNichtAlsFilmAbspielenCheckBoxMenuItem(), getNichtAlsFilmAbspielenCheckBox(), false));
			} else {
				setNichtAlsFilmAbspielen(getNichtAlsFilmAbspielenCheckBoxMenuItem().isSelected());
			} // if (
			if (existsBilderProSekundeSlider()) getBilderProSekundeSlider().setEnabled(!isNichtAlsFilmAbspielen());
		} // actionPerformed (

	} // class

	class HuefteNichtAnzeigenMenuItemAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {

			if (existsHuefteNichtAnzeigenCheckBox()) {
				setHuefteNichtAnzeigen(handleCombinedMenuItems(getHuefteNichtAnzeigenCheckBoxMenuItem(), getHuefteNichtAnzeigenCheckBox(), true));
			} else {
				setHuefteNichtAnzeigen(getHuefteNichtAnzeigenCheckBoxMenuItem().isSelected());
			} // if (
			// Hiding the hip changes the figure data, so the control file is reloaded instead of
			// just repainting.
			reloadSteuerdatei();
		} // actionPerformed (

	} // class
	class HuefteNichtAnzeigenCheckBoxAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {

			if (existsHuefteNichtAnzeigenCheckBox()) {
				setHuefteNichtAnzeigen(handleCombinedMenuItems(getHuefteNichtAnzeigenCheckBoxMenuItem(), getHuefteNichtAnzeigenCheckBox(), false));
			} else {
				setHuefteNichtAnzeigen(getHuefteNichtAnzeigenCheckBoxMenuItem().isSelected());
			} // if (
			reloadSteuerdatei();
		} // actionPerformed (

	} // class

	class KopfNichtAnzeigenMenuItemAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {

			if (existsKopfNichtAnzeigenCheckBox()) {
				setKopfNichtAnzeigen(handleCombinedMenuItems(getKopfNichtAnzeigenCheckBoxMenuItem(), getKopfNichtAnzeigenCheckBox(), true));
			} else {
				setKopfNichtAnzeigen(getKopfNichtAnzeigenCheckBoxMenuItem().isSelected());
			} // if (
		} // actionPerformed (

	} // class
	class KopfNichtAnzeigenCheckBoxAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {

			// This is the only toggle here with no existence check, since the event comes from
			// that check box itself.
			setKopfNichtAnzeigen(handleCombinedMenuItems(getKopfNichtAnzeigenCheckBoxMenuItem(), getKopfNichtAnzeigenCheckBox(), false));
		} // actionPerformed (

	} // class

	class InfoBeiPlaylisteWechselNichtAnzeigenAL implements ActionListener
	{
		// Standard-Aktionen
		public void actionPerformed(ActionEvent e) {

			if (existsInfoBeiPlaylisteWechselNichtAnzeigenCheckBox()) {
				// The event is passed on so the helper can tell whether the menu item or the
				// button fired.
				setInfoBeiPlaylisteWechselNichtAnzeigen(handleCombinedMenuItemsWithButtons(e, getInfoBeiPlaylisteWechselNichtAnzeigenCheckBoxMenuItem(), getInfoBeiPlaylisteWechselNichtAnzeigenCheckBox()));
			} else {
				setInfoBeiPlaylisteWechselNichtAnzeigen(getInfoBeiPlaylisteWechselNichtAnzeigenCheckBoxMenuItem().isSelected());
			} // if (
			// The current playlist is set again and reloaded so the info display change takes
			// effect at once.
			if (existsPlaylisteComboBox()) {
				if (getPlaylisteComboBox().getCurrentItem()!=null) {
					setPlayliste(getPlaylisteComboBox().getCurrentItem());
				}
			}
			fuellenPlayliste();
		} // actionPerformed (

	} // class
	class PlaylisteBeiStartAutomatischAbspielenAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {

			if (existsPlaylisteBeiStartAutomatischAbspielenCheckBox()) {
				setPlaylisteBeiStartAutomatischAbspielen(handleCombinedMenuItemsWithButtons(e, getPlaylisteBeiStartAutomatischAbspielenCheckBoxMenuItem(), getPlaylisteBeiStartAutomatischAbspielenCheckBox()));
			} else {
				setPlaylisteBeiStartAutomatischAbspielen(getPlaylisteBeiStartAutomatischAbspielenCheckBoxMenuItem().isSelected());
			} // if (
		} // actionPerformed (

	} // class

	class PlaylisteBeiVollbildInToolbarAL implements ActionListener
	{
		// Standard-Aktionen
		public void actionPerformed(ActionEvent e) {

			if (existsPlaylisteBeiVollbildInToolbarCheckBox()) {
				setPlaylisteBeiVollbildInToolbar(handleCombinedMenuItemsWithButtons(e, getPlaylisteBeiVollbildInToolbarCheckBoxMenuItem(), getPlaylisteBeiVollbildInToolbarCheckBox()));
			} else {
				setPlaylisteBeiVollbildInToolbar(getPlaylisteBeiVollbildInToolbarCheckBoxMenuItem().isSelected());
			} // if (


			// The toolbar combo box visibility is only changed in full-screen mode; it is left
			// alone in the normal view.
			if (isVollbild()) getPlaylisteToolBarComboBox().setVisible(isPlaylisteBeiVollbildInToolbar());
		} // actionPerformed (

	} // class
	class MakkiNichtAnzeigenAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {

			if (existsMakkiNichtAnzeigenCheckBox()) {
				setMakkiNichtAnzeigen(handleCombinedMenuItemsWithButtons(e, getMakkiNichtAnzeigenCheckBoxMenuItem(), getMakkiNichtAnzeigenCheckBox()));
			} else {
				setMakkiNichtAnzeigen(getMakkiNichtAnzeigenCheckBoxMenuItem().isSelected());
				// Only this branch repaints; in the combined branch a repaint is presumably
				// expected from the setter or the helper, so keep both in mind when changing it.
				zeichnen.repaint();
			} // if (

		} // actionPerformed (

	} // class
	class KonterNichtAnzeigenAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {

			if (existsKonterNichtAnzeigenCheckBox()) {
				setKonterNichtAnzeigen(handleCombinedMenuItemsWithButtons(e, getKonterNichtAnzeigenCheckBoxMenuItem(), getKonterNichtAnzeigenCheckBox()));
			} else {
				setKonterNichtAnzeigen(getKonterNichtAnzeigenCheckBoxMenuItem().isSelected());
				zeichnen.repaint();
			} // if (

		} // actionPerformed (

	} // class


	class LangsamerAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {

			// Lowering the slider value by one slows playback; the slider itself keeps the value
			// inside its own bounds.
			getSpeedSlider().setValue(getSpeedSlider().getValue() - 1);
		} // actionPerformed (

	} // class LangsamerAL



	class HoeheUebersichtsbilderBeiErzeugenHTMLSliderCL implements ChangeListener
	{
		public void stateChanged(ChangeEvent e) {

			setHoeheUebersichtsbilderBeiErzeugenHTML(getHoeheUebersichtsbilderBeiErzeugenHTMLSlider()
					.getValue());
			getHoeheUebersichtsbilderBeiErzeugenHTMLLabel()
					.setText(" [" + getHoeheUebersichtsbilderBeiErzeugenHTML() + "]");
		}
	} // Klasse


	class HoeheBilderBeiErzeugenHTMLSliderCL implements ChangeListener
	{
		public void stateChanged(ChangeEvent e) {

			setHoeheBilderBeiErzeugenHTML(getHoeheBilderBeiErzeugenHTMLSlider().getValue());
			getHoeheBilderBeiErzeugenHTMLLabel().setText(" [" + getHoeheBilderBeiErzeugenHTML() + "]");
		}
	} // Klasse

	class HoeheBilderFuerBildschirmshowSliderCL implements ChangeListener
	{
		public void stateChanged(ChangeEvent e) {

			setHoeheBilderFuerBildschirmshow(getHoeheBilderFuerBildschirmshowSlider().getValue());
			getHoeheBilderFuerBildschirmshowLabel()
					.setText(" [" + getHoeheBilderFuerBildschirmshow() + "]");
			// The image height also sets the split pane divider, so the show images keep exactly
			// that height on screen.
			getSplitpane().setDividerLocation(getHoeheBilderFuerBildschirmshow());
			updateBilderFuerBildschirmshowButtonText();
			zeichnen.repaint();
		}
	} // Klasse

	class MindestTextBereichSliderCL implements ChangeListener
	{
		public void stateChanged(ChangeEvent e) {

			getMindestTextBereichLabel().setText(" [" + getMindestTextBereichSlider().getValue() + "]");
			setMindestTextBereich(getMindestTextBereichSlider().getValue());
			// Changing the minimum text area changes the layout, so scaling runs before the
			// repaint.
			skalieren();
			zeichnen.repaint();
		}
	} // Klasse


	class LetzteSchritteSliderCL implements ChangeListener
	{
		public void stateChanged(ChangeEvent e) {

			int wert = getLetzteSchritteSlider().getValue();
			// Unlike the other labels, this one has no leading space.
			getLetzteSchritteLabel().setText("[" + wert + "]");
			setLetzteSchritte(wert);

			// Menuepunkt nur bei Bedienung des Sliders selbst mitziehen
			if (wert==-1 && getLetzteSchritteSlider().isEnabled() && getLetzteSchritteSlider().hasFocus()&& !getAlleVorigenTeilschritteAnzeigenCheckBoxMenuItem().isSelected()) {
				getAlleVorigenTeilschritteAnzeigenCheckBoxMenuItem().doClick();
			}
			// Value 0 clears the "all earlier part steps" option; the menu item is clicked off
			// only if it is still selected, so no double toggle happens.
			if (wert==0 && getLetzteSchritteSlider().isEnabled()  && getLetzteSchritteSlider().hasFocus() && getAlleVorigenTeilschritteAnzeigenCheckBoxMenuItem().isSelected()) {
				getAlleVorigenTeilschritteAnzeigenCheckBoxMenuItem().doClick();
			}
			zeichnen.repaint();
		} // stateChanged (
	} // Klasse



	class MaximaleAnzahlBilderHandBeiStandbildSliderCL implements ChangeListener
	{
		public void stateChanged(ChangeEvent e) {

			getMaximaleAnzahlBilderHandBeiStandbildLabel()
			.setText(" [" + getMaximaleAnzahlBilderHandBeiStandbildSlider().getValue() + "]");
			setMaximaleAnzahlBilderHandBeiStandbild(getMaximaleAnzahlBilderHandBeiStandbildSlider().getValue());
			zeichnen.repaint();
		}
	} // Klasse
	class MaximaleAnzahlBilderHandBeiMovingSliderCL implements ChangeListener
	{
		public void stateChanged(ChangeEvent e) {

			getMaximaleAnzahlBilderHandBeiMovingLabel()
			.setText(" [" + getMaximaleAnzahlBilderHandBeiMovingSlider().getValue() + "]");
			setMaximaleAnzahlBilderHandBeiMoving(getMaximaleAnzahlBilderHandBeiMovingSlider().getValue());
			zeichnen.repaint(); // Optik Anpassen
		}
	} // Klasse


}
