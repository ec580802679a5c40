package jfi.Taekwondo;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.RGBImageFilter;
import java.io.File;
import javax.swing.JApplet;
import javax.swing.JFileChooser;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import jfi.Uti.FDatei;

/**
 * 
 * <h2>Taekwondo Applet</h2> stellt Schlaege <br>
 * und Trittbewegungen grafisch dar. <br>
 * <br>
 */
public class Taekwondo extends JApplet {

	/**
	 * The drawing panel. Listeners call repaint and saveGraphics2D on it, so it must be set before
	 * they fire.
	 */
	ZeichnenPanel zeichnen = null;

	private ActionListener FussabdruckAL = null;
	private ActionListener FussballenAL = null;
	private ActionListener FussInDerLuftAL = null;
	private ActionListener FaustAL = null;
	private ActionListener HandAL = null;
	private ActionListener FaustabwehrAL = null;

	// *******************************************************************
	// *******************************************************************

	class EingebauteSchritteToolBarComboBoxAL implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// A null selection is ignored, so neither combo box changes.
			String selItem = (String) getEingebauteSchritteToolBarComboBox().getSelectedItem(); // Eingabe
			if (selItem != null) {
				setEingebauteSchritte(selItem);
				// The chosen entry goes into the toolbar box's history first, so its index is
				// valid before the other box copies it.
				getEingebauteSchritteToolBarComboBox().addStringItem(selItem, true, true);
				// The second combo box may not exist. If it does, it is kept in step with the
				// toolbar box, both in content and selected index.
				if (existsEingebauteSchritteComboBox()) {
					getEingebauteSchritteComboBox().addStringItem(selItem, true, true);
					getEingebauteSchritteComboBox()
							.setSelectedIndex(getEingebauteSchritteToolBarComboBox().getSelectedIndex());
				}
			}
		}
	}

	// *******************************************************************
	// *******************************************************************

	class EndlosAbspielenCheckBoxAL implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// When the check box exists, the menu item and check box are reconciled. false marks
			// the check box as the event source.
			if (existsEndlosAbspielenCheckBox()) {
				setEndlosAbspielen(
						handleCombinedMenuItems(getEndlosAbspielenCheckBoxMenuItem(), getEndlosAbspielenCheckBox(), false));
			} else {
				setEndlosAbspielen(getEndlosAbspielenCheckBoxMenuItem().isSelected());
			}
		}
	}

	// *******************************************************************
	// *******************************************************************

	class EndlosAbspielenMenuItemAL implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// true marks the menu item as the source when reconciling with the check box.
			if (existsEndlosAbspielenCheckBox()) {
				setEndlosAbspielen(
						handleCombinedMenuItems(getEndlosAbspielenCheckBoxMenuItem(), getEndlosAbspielenCheckBox(), true));
			} else {
				setEndlosAbspielen(getEndlosAbspielenCheckBoxMenuItem().isSelected());
			}
		}
	}

	// *****************************************************************
	// *****************************************************************

	class ErzeugenBilderFuerBildschirmshowAL implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// Clears the other image-export modes so that saveGraphics2D produces only the
			// slideshow images.
			setErzeugeBildAktuell(false);
			setErzeugeBildHTMLmitDetails(false);
			setErzeugeBildPlayliste(false);
			setErzeugeBilderFuerBildschirmshow(true);

			// Must come after the flags above, which select what is saved.
			zeichnen.saveGraphics2D();
		}
	}

	// *****************************************************************
	// *****************************************************************

	class ErzeugenHTMLBeschreibungAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// The first argument selects details, the second selects playlist output.
			erzeugenHTML(false, false);
		}
	}

	// *****************************************************************
	// *****************************************************************

	class ErzeugenHTMLBeschreibungMitDetailsAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			erzeugenHTML(true, false);
		}
	}

	// *****************************************************************
	// *****************************************************************

	class ErzeugenHTMLBeschreibungFuerPlaylisteAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			erzeugenHTML(false, true);
		}
	}

	// *****************************************************************
	// *****************************************************************

	class ErzeugenHTMLBeschreibungFuerPlaylisteMitDetailsAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			erzeugenHTML(true, true);
		}
	}

	// *****************************************************************
	// *****************************************************************

	class ErzeugeBildOptionalDrehenAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			setErzeugeBildOptionalDrehen(getErzeugeBildOptionalDrehenCheckBox().isSelected());
		}
	}

	// *****************************************************************
	// *****************************************************************

	class ExpertenmodusAL implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			setExpertenmodus(getExpertenmodusCheckBoxMenuItem().isSelected());
			// Called after the flag is set, so the change applies to the new mode.
			changeExpertenmodus(true);

			// ***********************************************************
			// Eigenschaften anpassen
			if (isEigenschaftenAktiv()) {

				// Tabs Attribute anpassen
				setEigenschaftenSelectedTab(getEigenschaftenTabbedPane().getSelectedIndex());
				// The tab pane is rebuilt because its tabs depend on expert mode.
				getEigenschaftenPanel().remove(getEigenschaftenTabbedPane()); // Tabs neu erzeugen
				addEigenschaftenTabbedPane();

			}

		}
	}

	// *****************************************************************
	// *****************************************************************

	class FussabdruckComboBoxAL implements ActionListener {
		/**
		 * Remembers the last text handled so that re-firing the same selection does not run the
		 * file check again. It starts empty, so a first empty entry is not treated as a change.
		 */
		private String LetzterEintrag = "";

		public void actionPerformed(ActionEvent e) {
			FDatei fDatei = FDatei.instance();
			String Eintrag = (String) getFussabdruckComboBox().getSelectedItem(); // Eingabe
			if (Eintrag != null) {
				// Only a changed entry is checked. An unchanged entry still falls through to
				// setFussabdruck below.
				if (Eintrag.compareTo(LetzterEintrag) != 0) { // Gab es eine Aenderung ?
					// An emptied entry is added as an empty item instead of being checked as a
					// path.
					if (Eintrag.length() == 0) { // wurde der Eintrag geloescht
						getFussabdruckComboBox().addStringItem("", true); // dann auch loeschen
					} else { // Eintrag ueberpruefen
						String Ergebnis = "";
						Ergebnis = fDatei.checkDatei(Eintrag, 'D', 'R', "Footprint");
						// checkDatei returns an empty string when the path is rejected. Nothing is
						// added then, and the previous selection stays.
						if (Ergebnis.length() > 0) { // Pathname OK
							getFussabdruckComboBox().addStringItem(Ergebnis, true);
						}
					}
				}
				// Updated even when the check failed, so the same rejected text is not rechecked
				// on the next event.
				LetzterEintrag = Eintrag;
			}
			// Set only when something is selected. With index -1 the current value stays
			// unchanged.
			if (getFussabdruckComboBox().getSelectedIndex() >= 0) {
				setFussabdruck((String) getFussabdruckComboBox().getSelectedItem());
			}
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FussabdruckComboBoxResetHistorieAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			getFussabdruckComboBox().resetHistory();
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FussabdruckAL implements ActionListener {
		/**
		 * One chooser per listener, so it keeps its settings between openings.
		 */
		private final JFileChooser Auswahl = new JFileChooser();

		FussabdruckAL() { // Construktor
			Auswahl.setFileSelectionMode(JFileChooser.FILES_ONLY);
			Auswahl.setApproveButtonText("Auswahl Fussabdruck");
		}

		public void actionPerformed(ActionEvent e) {
			FDatei fDatei = FDatei.instance();
			if (getFussabdruckComboBox().getSelectedIndex() >= 0) {
				// Starts the chooser at the currently selected path. Java's JFileChooser falls
				// back to a default directory if that path is not a directory.
				Auswahl.setCurrentDirectory(new File((String) getFussabdruckComboBox().getSelectedItem()));
			}
			// If the dialog is cancelled, nothing is added, but the current selection is still
			// applied below.
			if (Auswahl.showOpenDialog(getContentPane()) == JFileChooser.APPROVE_OPTION) {
				// This checkDatei overload takes two extra arguments, false and null. Its result
				// is added even if empty.
				getFussabdruckComboBox().addStringItem(
						fDatei.checkDatei(Auswahl.getSelectedFile().toString(), 'D', 'R', "Footprint", false, null),
						true);
			}
			if (getFussabdruckComboBox().getSelectedIndex() >= 0) {
				setFussabdruck((String) getFussabdruckComboBox().getSelectedItem());
			}
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FussballenComboBoxAL implements ActionListener {
		/**
		 * Same change detection as the footprint box: this holds the last text handled for this
		 * box.
		 */
		private String LetzterEintrag = "";

		public void actionPerformed(ActionEvent e) {
			FDatei fDatei = FDatei.instance();
			String Eintrag = (String) getFussballenComboBox().getSelectedItem(); // Eingabe
			if (Eintrag != null) {
				if (Eintrag.compareTo(LetzterEintrag) != 0) { // Gab es eine Aenderung ?
					if (Eintrag.length() == 0) { // wurde der Eintrag geloescht
						getFussballenComboBox().addStringItem("", true); // dann auch loeschen
					} else { // Eintrag ueberpruefen
						String Ergebnis = "";
						Ergebnis = fDatei.checkDatei(Eintrag, 'D', 'R', "Fussballen");
						if (Ergebnis.length() > 0) { // Pathname OK
							getFussballenComboBox().addStringItem(Ergebnis, true);
						}
					}
				}
				LetzterEintrag = Eintrag;
			}
			if (getFussballenComboBox().getSelectedIndex() >= 0) {
				setFussballen((String) getFussballenComboBox().getSelectedItem());
			}
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FussballenComboBoxResetHistorieAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			getFussballenComboBox().resetHistory();
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FussballenAL implements ActionListener {
		private final JFileChooser Auswahl = new JFileChooser();

		FussballenAL() { // Construktor
			Auswahl.setFileSelectionMode(JFileChooser.FILES_ONLY);
			Auswahl.setApproveButtonText("Auswahl Fussballen");
		}

		public void actionPerformed(ActionEvent e) {
			FDatei fDatei = FDatei.instance();
			if (getFussballenComboBox().getSelectedIndex() >= 0) {
				Auswahl.setCurrentDirectory(new File((String) getFussballenComboBox().getSelectedItem()));
			}
			if (Auswahl.showOpenDialog(getContentPane()) == JFileChooser.APPROVE_OPTION) {
				getFussballenComboBox().addStringItem(
						fDatei.checkDatei(Auswahl.getSelectedFile().toString(), 'D', 'R', "Fussballen", false, null),
						true);
			}
			if (getFussballenComboBox().getSelectedIndex() >= 0) {
				setFussballen((String) getFussballenComboBox().getSelectedItem());
			}
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FussInDerLuftComboBoxAL implements ActionListener {
		/**
		 * Same change detection as the footprint box: this holds the last text handled for this
		 * box.
		 */
		private String LetzterEintrag = "";

		public void actionPerformed(ActionEvent e) {
			FDatei fDatei = FDatei.instance();
			String Eintrag = (String) getFussInDerLuftComboBox().getSelectedItem(); // Eingabe
			if (Eintrag != null) {
				if (Eintrag.compareTo(LetzterEintrag) != 0) { // Gab es eine Aenderung ?
					if (Eintrag.length() == 0) { // wurde der Eintrag geloescht
						getFussInDerLuftComboBox().addStringItem("", true); // dann auch loeschen
					} else { // Eintrag ueberpruefen
						String Ergebnis = "";
						Ergebnis = fDatei.checkDatei(Eintrag, 'D', 'R', "FussInDerLuft");
						if (Ergebnis.length() > 0) { // Pathname OK
							getFussInDerLuftComboBox().addStringItem(Ergebnis, true);
						}
					}
				}
				LetzterEintrag = Eintrag;
			}
			if (getFussInDerLuftComboBox().getSelectedIndex() >= 0) {
				setFussInDerLuft((String) getFussInDerLuftComboBox().getSelectedItem());
			}
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FussInDerLuftComboBoxResetHistorieAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			getFussInDerLuftComboBox().resetHistory();
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FussInDerLuftAL implements ActionListener {
		private final JFileChooser Auswahl = new JFileChooser();

		FussInDerLuftAL() { // Construktor
			Auswahl.setFileSelectionMode(JFileChooser.FILES_ONLY);
			Auswahl.setApproveButtonText("Auswahl FussInDerLuft");
		}

		public void actionPerformed(ActionEvent e) {
			FDatei fDatei = FDatei.instance();
			if (getFussInDerLuftComboBox().getSelectedIndex() >= 0) {
				Auswahl.setCurrentDirectory(new File((String) getFussInDerLuftComboBox().getSelectedItem()));
			}
			if (Auswahl.showOpenDialog(getContentPane()) == JFileChooser.APPROVE_OPTION) {
				getFussInDerLuftComboBox().addStringItem(
						fDatei.checkDatei(Auswahl.getSelectedFile().toString(), 'D', 'R', "FussInDerLuft", false, null),
						true);
			}
			if (getFussInDerLuftComboBox().getSelectedIndex() >= 0) {
				setFussInDerLuft((String) getFussInDerLuftComboBox().getSelectedItem());
			}
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FaustComboBoxAL implements ActionListener {
		/**
		 * Same change detection as the footprint box: this holds the last text handled for this
		 * box.
		 */
		private String LetzterEintrag = "";

		public void actionPerformed(ActionEvent e) {
			FDatei fDatei = FDatei.instance();
			String Eintrag = (String) getFaustComboBox().getSelectedItem(); // Eingabe
			if (Eintrag != null) {
				if (Eintrag.compareTo(LetzterEintrag) != 0) { // Gab es eine Aenderung ?
					if (Eintrag.length() == 0) { // wurde der Eintrag geloescht
						getFaustComboBox().addStringItem("", true); // dann auch loeschen
					} else { // Eintrag ueberpruefen
						String Ergebnis = "";
						Ergebnis = fDatei.checkDatei(Eintrag, 'D', 'R', "Faust");
						if (Ergebnis.length() > 0) { // Pathname OK
							getFaustComboBox().addStringItem(Ergebnis, true);
						}
					}
				}
				LetzterEintrag = Eintrag;
			}
			if (getFaustComboBox().getSelectedIndex() >= 0) {
				setFaust((String) getFaustComboBox().getSelectedItem());
			}
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FaustComboBoxResetHistorieAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			getFaustComboBox().resetHistory();
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FaustAL implements ActionListener {
		private final JFileChooser Auswahl = new JFileChooser();

		FaustAL() { // Construktor
			Auswahl.setFileSelectionMode(JFileChooser.FILES_ONLY);
			Auswahl.setApproveButtonText("Auswahl Faust");
		}

		public void actionPerformed(ActionEvent e) {
			FDatei fDatei = FDatei.instance();
			if (getFaustComboBox().getSelectedIndex() >= 0) {
				Auswahl.setCurrentDirectory(new File((String) getFaustComboBox().getSelectedItem()));
			}
			if (Auswahl.showOpenDialog(getContentPane()) == JFileChooser.APPROVE_OPTION) {
				getFaustComboBox().addStringItem(
						fDatei.checkDatei(Auswahl.getSelectedFile().toString(), 'D', 'R', "Faust", false, null), true);
			}
			if (getFaustComboBox().getSelectedIndex() >= 0) {
				setFaust((String) getFaustComboBox().getSelectedItem());
			}
		}
	}

	// *****************************************************************
	// *****************************************************************

	class HandComboBoxAL implements ActionListener {
		/**
		 * Same change detection as the footprint box: this holds the last text handled for this
		 * box.
		 */
		private String LetzterEintrag = "";

		public void actionPerformed(ActionEvent e) {
			FDatei fDatei = FDatei.instance();
			String Eintrag = (String) getHandComboBox().getSelectedItem(); // Eingabe
			if (Eintrag != null) {
				if (Eintrag.compareTo(LetzterEintrag) != 0) { // Gab es eine Aenderung ?
					if (Eintrag.length() == 0) { // wurde der Eintrag geloescht
						getHandComboBox().addStringItem("", true); // dann auch loeschen
					} else { // Eintrag ueberpruefen
						String Ergebnis = "";
						Ergebnis = fDatei.checkDatei(Eintrag, 'D', 'R', "Hand");
						if (Ergebnis.length() > 0) { // Pathname OK
							getHandComboBox().addStringItem(Ergebnis, true);
						}
					}
				}
				LetzterEintrag = Eintrag;
			}
			if (getHandComboBox().getSelectedIndex() >= 0) {
				setHand((String) getHandComboBox().getSelectedItem());
			}
		}
	}

	// *****************************************************************
	// *****************************************************************

	class HandComboBoxResetHistorieAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			getHandComboBox().resetHistory();
		}
	}

	// *****************************************************************
	// *****************************************************************

	class HandAL implements ActionListener {
		private final JFileChooser Auswahl = new JFileChooser();

		HandAL() { // Construktor
			Auswahl.setFileSelectionMode(JFileChooser.FILES_ONLY);
			Auswahl.setApproveButtonText("Auswahl Hand");
		}

		public void actionPerformed(ActionEvent e) {
			FDatei fDatei = FDatei.instance();
			if (getHandComboBox().getSelectedIndex() >= 0) {
				Auswahl.setCurrentDirectory(new File((String) getHandComboBox().getSelectedItem()));
			}
			if (Auswahl.showOpenDialog(getContentPane()) == JFileChooser.APPROVE_OPTION) {
				getHandComboBox()
						.addStringItem(fDatei.checkDatei(Auswahl.getSelectedFile().toString(), 'D', 'R', "Hand", false, null),
								true);
			}
			if (getHandComboBox().getSelectedIndex() >= 0) {
				setHand((String) getHandComboBox().getSelectedItem());
			}
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FaustabwehrComboBoxAL implements ActionListener {
		/**
		 * Same change detection as the footprint box: this holds the last text handled for this
		 * box.
		 */
		private String LetzterEintrag = "";

		public void actionPerformed(ActionEvent e) {
			FDatei fDatei = FDatei.instance();
			String Eintrag = (String) getFaustabwehrComboBox().getSelectedItem(); // Eingabe
			if (Eintrag != null) {
				if (Eintrag.compareTo(LetzterEintrag) != 0) { // Gab es eine Aenderung ?
					if (Eintrag.length() == 0) { // wurde der Eintrag geloescht
						getFaustabwehrComboBox().addStringItem("", true); // dann auch loeschen
					} else { // Eintrag ueberpruefen
						String Ergebnis = "";
						Ergebnis = fDatei.checkDatei(Eintrag, 'D', 'R', "Faustabwehr");
						if (Ergebnis.length() > 0) { // Pathname OK
							getFaustabwehrComboBox().addStringItem(Ergebnis, true);
						}
					}
				}
				LetzterEintrag = Eintrag;
			}
			if (getFaustabwehrComboBox().getSelectedIndex() >= 0) {
				setFaustabwehr((String) getFaustabwehrComboBox().getSelectedItem());
			}
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FaustabwehrComboBoxResetHistorieAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			getFaustabwehrComboBox().resetHistory();
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FaustabwehrAL implements ActionListener {
		private final JFileChooser Auswahl = new JFileChooser();

		FaustabwehrAL() { // Construktor
			Auswahl.setFileSelectionMode(JFileChooser.FILES_ONLY);
			Auswahl.setApproveButtonText("Auswahl Faustabwehr");
		}

		public void actionPerformed(ActionEvent e) {
			FDatei fDatei = FDatei.instance();
			if (getFaustabwehrComboBox().getSelectedIndex() >= 0) {
				Auswahl.setCurrentDirectory(new File((String) getFaustabwehrComboBox().getSelectedItem()));
			}
			if (Auswahl.showOpenDialog(getContentPane()) == JFileChooser.APPROVE_OPTION) {
				getFaustabwehrComboBox().addStringItem(
						fDatei.checkDatei(Auswahl.getSelectedFile().toString(), 'D', 'R', "Faustabwehr", false, null),
						true);
			}
			if (getFaustabwehrComboBox().getSelectedIndex() >= 0) {
				setFaustabwehr((String) getFaustabwehrComboBox().getSelectedItem());
			}
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FussAmBodenBeiMovingSliderCL implements ChangeListener {

		public void stateChanged(ChangeEvent e) {
			// The label always shows the slider's current value in brackets, e.g. " [3]".
			getFussAmBodenBeiMovingLabel()
					.setText(" [" + getFussAmBodenBeiMovingSlider().getValue() + "]");
			setFussAmBodenBeiMoving(getFussAmBodenBeiMovingSlider().getValue());
		}

	}

	// *****************************************************************
	// *****************************************************************

	class FilterAllesAusserWeisAufRot extends RGBImageFilter {

		FilterAllesAusserWeisAufRot() {
			// The filter uses only the colour value, never x or y, so it may be applied to palette
			// entries instead of every pixel.
			canFilterIndexColorModel = true;
		}

		@Override
		public int filterRGB(int x, int y, int rgb) {
			// Sums the red, green and blue bytes, giving 0 to 765. Pixels above 550 (near white,
			// e.g. 0xF0F0F0 gives 720) stay unchanged.
			int g1 = ((rgb & 0xff0000) >> 16) + ((rgb & 0xff00) >> 8) + (rgb & 0xff);
			if (g1 > 550)
				return rgb;
			else
				return (rgb & 0xff000000) | (Math.max(0xbe, Math.min(0xFF, g1)) << 16) & 0xff0000 | 0x2f2f;
		}
	}

	// *******************************************************************
	// *******************************************************************

	class GewichtAL implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// With a check box present, the combined handler receives the event to tell which
			// control fired. Without one, only this branch repaints explicitly.
			if (existsGewichtCheckBox()) {
				setGewicht(handleCombinedMenuItemsWithButtons(e, getGewichtCheckBoxMenuItem(), getGewichtCheckBox()));
			} else {
				setGewicht(getGewichtCheckBoxMenuItem().isSelected());
				zeichnen.repaint();
			}
		}
	}

	// *******************************************************************
	// *******************************************************************

	class HaendeNichtAnzeigenCheckBoxAL implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// This listener assumes the check box exists and does not test for it.
			setHaendeNichtAnzeigen(handleCombinedMenuItems(getHaendeNichtAnzeigenCheckBoxMenuItem(),
					getHaendeNichtAnzeigenCheckBox(), false));
			// The control file is reloaded after the flag changes, so hiding hands takes effect in
			// the display.
			reloadSteuerdatei();
		}
	}

	// *******************************************************************
	// *******************************************************************

	class HaendeNichtAnzeigenMenuItemAL implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// With no check box present, the menu item's own state is used directly.
			if (existsHaendeNichtAnzeigenCheckBox()) {
				setHaendeNichtAnzeigen(handleCombinedMenuItems(getHaendeNichtAnzeigenCheckBoxMenuItem(),
						getHaendeNichtAnzeigenCheckBox(), true));
			} else {
				setHaendeNichtAnzeigen(getHaendeNichtAnzeigenCheckBoxMenuItem().isSelected());
			}
			// The reload runs in both branches, after the flag is set.
			reloadSteuerdatei();
		}
	}

}
