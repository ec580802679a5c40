package jfi.Taekwondo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Point2D;
import java.io.File;
import java.util.Hashtable;
import javax.swing.JApplet;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import jfi.Uti.FDatei;
import jfi.Uti.FMath;

public class Taekwondo extends JApplet
{
	/**
	 * Shared static state; Applet defaults to true and jFrame starts as null.
	 */
	static class ValueHolder
	{
		static JFrame jFrame;
		static boolean Applet = true;
		static
		{
			jFrame = null;
		}
	}
	// - Klasse für das zeichnen von Punkten
	class Punkte
	{
		int PunkteBisBoden;
		int PunkteAbBoden;
		Point2D.Float PunkteFussLinks[];
		Point2D.Float PunkteFussRechts[];
		Point2D.Float PunkteHandLinks[];
		Point2D.Float PunkteHandRechts[];
		Point2D.Float PunkteHuefte[];
		Point2D.Float PunkteSchulter[];
		boolean DrehenFussNichtInDerLuftLinks;
		boolean DrehenFussNichtInDerLuftRechts;
		int Drehen3DXDeltaFussLinks;
		int Drehen3DXDeltaFussRechts;
		int Drehen3DXDeltaHandLinks;
		int Drehen3DXDeltaHandRechts;
		int Drehen3DXDeltaHuefte;
		int Drehen3DXDeltaSchulter;
		int Drehen3DXOrgFussLinks;
		int Drehen3DXOrgFussRechts;
		int Drehen3DXOrgHandLinks;
		int Drehen3DXOrgHandRechts;
		int Drehen3DXOrgHuefte;
		int Drehen3DXOrgSchulter;
		int Drehen3DYDeltaFussLinks;
		int Drehen3DYDeltaFussRechts;
		int Drehen3DYDeltaHandLinks;
		int Drehen3DYDeltaHandRechts;
		int Drehen3DYDeltaHuefte;
		int Drehen3DYDeltaSchulter;
		int Drehen3DYOrgFussLinks;
		int Drehen3DYOrgFussRechts;
		int Drehen3DYOrgHandLinks;
		int Drehen3DYOrgHandRechts;
		int Drehen3DYOrgHuefte;
		int Drehen3DYOrgSchulter;
		int DrehenEbeneDeltaFussLinks;
		int DrehenEbeneDeltaFussRechts;
		int DrehenEbeneDeltaHandLinks;
		int DrehenEbeneDeltaHandRechts;
		int DrehenEbeneDeltaHuefte;
		int DrehenEbeneDeltaKopf;
		int DrehenEbeneDeltaSchulter;
		int DrehenEbeneOrgFussLinks;
		int DrehenEbeneOrgFussRechts;
		int DrehenEbeneOrgHandLinks;
		int DrehenEbeneOrgHandRechts;
		int DrehenEbeneOrgHuefte;
		int DrehenEbeneOrgKopf;
		int DrehenEbeneOrgSchulter;
		/**
		 * All arrays start as null and all rotation values as 0; the feet start flagged as not in
		 * the air.
		 */
		Punkte()
		{
			PunkteBisBoden=0;
			PunkteAbBoden=0;
			PunkteFussLinks=null;
			PunkteFussRechts=null;
			PunkteHandLinks=null;
			PunkteHandRechts=null;
			PunkteHuefte=null;
			PunkteSchulter=null;
			DrehenFussNichtInDerLuftLinks=true;
			DrehenFussNichtInDerLuftRechts=true;
			Drehen3DXDeltaFussLinks=0;
			Drehen3DXDeltaFussRechts=0;
			Drehen3DXDeltaHandLinks=0;
			Drehen3DXDeltaHandRechts=0;
			Drehen3DXDeltaHuefte=0;
			Drehen3DXDeltaSchulter=0;
			Drehen3DXOrgFussLinks=0;
			Drehen3DXOrgFussRechts=0;
			Drehen3DXOrgHandLinks=0;
			Drehen3DXOrgHandRechts=0;
			Drehen3DXOrgHuefte=0;
			Drehen3DXOrgSchulter=0;
			Drehen3DYDeltaFussLinks=0;
			Drehen3DYDeltaFussRechts=0;
			Drehen3DYDeltaHandLinks=0;
			Drehen3DYDeltaHandRechts=0;
			Drehen3DYDeltaHuefte=0;
			Drehen3DYDeltaSchulter=0;
			Drehen3DYOrgFussLinks=0;
			Drehen3DYOrgFussRechts=0;
			Drehen3DYOrgHandLinks=0;
			Drehen3DYOrgHandRechts=0;
			Drehen3DYOrgHuefte=0;
			Drehen3DYOrgSchulter=0;
			DrehenEbeneDeltaFussLinks=0;
			DrehenEbeneDeltaFussRechts=0;
			DrehenEbeneDeltaHandLinks=0;
			DrehenEbeneDeltaHandRechts=0;
			DrehenEbeneDeltaHuefte=0;
			DrehenEbeneDeltaKopf=0;
			DrehenEbeneDeltaSchulter=0;
			DrehenEbeneOrgFussLinks=0;
			DrehenEbeneOrgFussRechts=0;
			DrehenEbeneOrgHandLinks=0;
			DrehenEbeneOrgHandRechts=0;
			DrehenEbeneOrgHuefte=0;
			DrehenEbeneOrgKopf=0;
			DrehenEbeneOrgSchulter=0;
		}
	}
	class RasterAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			// When a checkbox exists alongside the menu item, both are kept in sync by the helper;
			// in the else branch only the menu item exists, so its state is used directly.
			if (existsRasterCheckBox())
			{
				// in dieser Variante werden alle Werte der CheckBoxen geschrieben
				setRaster(handleCombinedMenuItemsWithButtons(e,getRasterCheckBoxMenuItem(),getRasterCheckBox()));
			}
			else
			{
				// in dieser Variante werden nur die der Menu-CheckBoxen geschrieben
				setRaster(getRasterCheckBoxMenuItem().isSelected());
				zeichnen.repaint();
			}
		}
	}
	class ReaktionAufNichtAnzeigenAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			if (existsReaktionAufNichtAnzeigenCheckBox())
			{
				// in dieser Variante werden alle Werte der CheckBoxen geschrieben
				setReaktionAufNichtAnzeigen(handleCombinedMenuItemsWithButtons(e,getReaktionAufNichtAnzeigenCheckBoxMenuItem(),getReaktionAufNichtAnzeigenCheckBox()));
			}
			else
			{
				// in dieser Variante werden nur die der Menu-CheckBoxen geschrieben
				setReaktionAufNichtAnzeigen(getReaktionAufNichtAnzeigenCheckBoxMenuItem().isSelected());
				zeichnen.repaint();
			}
		}
	}
	class PlaylisteToolBarComboBoxAL implements ActionListener
	{
		private String LetzterEintrag="";
		public void actionPerformed(ActionEvent e)
		{
			FDatei fDatei=FDatei.instance();
			String Eintrag=(String)getPlaylisteToolBarComboBox().getSelectedItem();
			if (Eintrag!=null)
			{
				// wenn der aktuelle String-Eintrag dem letzten String-Eintrag Entspricht:
				//  --> kein weiterer Vergleich notwendig
				if (Eintrag.compareTo(LetzterEintrag)!=0)
				{
					// zunaechst vergeblich
					String Ergebnis="";
					// Eintrag gefunden?
					if (Eintrag.compareToIgnoreCase(getPlaylisteNameEingebauteSchritte())==0)
					{
						Ergebnis=getPlaylisteNameEingebauteSchritte();
					}
					else
					{
						// Eintrag ueberpruefen
						Ergebnis=fDatei.checkDatei(Eintrag,'D','R',"Datei");
					}
					// ist ein Ergebnis erzeugt worden?
					// Ja ---> es handelt sich um eine gueltige Datei
					if (Ergebnis.length()>0)
					{
						getPlaylisteToolBarComboBox().addStringItem(Ergebnis,true);
					}
				}
				LetzterEintrag=Eintrag;
			}
			// - nun muessen noch die Werte der Playliste uebertragen werden
			if (getPlaylisteToolBarComboBox().getSelectedIndex()>=0)
			{
				getPlaylisteComboBox().addStringItem((String)getPlaylisteToolBarComboBox().getSelectedItem(),true);
			}
		}
	}
	class PlaylisteZufaelligAbspielenCheckBoxAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			if (existsPlaylisteZufaelligAbspielenCheckBox())
			{
				// The last argument says which control fired: false for the checkbox, true for the
				// menu item.
				setPlaylisteZufaelligAbspielen(handleCombinedMenuItems(getPlaylisteZufaelligAbspielenCheckBoxMenuItem(),getPlaylisteZufaelligAbspielenCheckBox(),false));
			}
			else
			{
				setPlaylisteZufaelligAbspielen(getPlaylisteZufaelligAbspielenCheckBoxMenuItem().isSelected());
			}
		}
	}
	class PlaylisteZufaelligAbspielenMenuItemAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			if (existsPlaylisteZufaelligAbspielenCheckBox())
			{
				setPlaylisteZufaelligAbspielen(handleCombinedMenuItems(getPlaylisteZufaelligAbspielenCheckBoxMenuItem(),getPlaylisteZufaelligAbspielenCheckBox(),true));
			}
			else
			{
				setPlaylisteZufaelligAbspielen(getPlaylisteZufaelligAbspielenCheckBoxMenuItem().isSelected());
			}
		}
	}
	class ResetSlidersAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			getDrehenRichtungSlider().setValue(getDrehenRichtungSlider().getMinimum());
			getSpeedSlider().setValue(getSpeedSliderCL().mittel);
		}
	}
	class ResetSlidersEinstellungenAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			// Fixed default values for the blur factors and frame rate.
			getVerwischungsfaktor1Slider().setValue(15);
			getVerwischungsfaktor2Slider().setValue(22);
			getVerwischungsfaktor3Slider().setValue(10);
			getVerwischungsfaktor4Slider().setValue(30);
			getBilderProSekundeSlider().setValue(25);
		}
	}
	class RichtungAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			// Reverses the current playback direction and stops any running movement.
			callRichtungWechseln(!zeichnen.isAbspielenVorwaerts());
			set_Moving(false);
			zeichnen.repaint();
		}
	}
	class RueckwaertsAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			// -95 is passed to setBewegung as a fixed value.
			zeichnen.setBewegung(-95);
			set_Moving(false);
			zeichnen.repaint();
		}
	}
	class SogiNichtAnzeigenAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			if (existsSogiNichtAnzeigenCheckBox())
			{
				// in dieser Variante werden alle Werte der CheckBoxen geschrieben
				setSogiNichtAnzeigen(handleCombinedMenuItemsWithButtons(e,getSogiNichtAnzeigenCheckBoxMenuItem(),getSogiNichtAnzeigenCheckBox()));
			}
			else
			{
				// in dieser Variante werden nur die der Menu-CheckBoxen geschrieben
				setSogiNichtAnzeigen(getSogiNichtAnzeigenCheckBoxMenuItem().isSelected());
				zeichnen.repaint();
			}
		}
	}
	class SchulterNichtAnzeigenMenuItemAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			if (existsSchulterNichtAnzeigenCheckBox())
			{
				setSchulterNichtAnzeigen(handleCombinedMenuItems(getSchulterNichtAnzeigenCheckBoxMenuItem(),getSchulterNichtAnzeigenCheckBox(),true));
			}
			else
			{
				setSchulterNichtAnzeigen(getSchulterNichtAnzeigenCheckBoxMenuItem().isSelected());
			}
			// The shoulder setting affects how the control file is read, so it is reloaded instead
			// of just repainted.
			reloadSteuerdatei();
		}
	}
	class SchulterNichtAnzeigenCheckBoxAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			setSchulterNichtAnzeigen(handleCombinedMenuItems(getSchulterNichtAnzeigenCheckBoxMenuItem(),getSchulterNichtAnzeigenCheckBox(),false));
			reloadSteuerdatei();
		}
	}
	class SchulterKopfHuefteHaendeZeigeLetzteBewegungenAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			if (existsSchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBox())
			{
				// in dieser Variante werden alle Werte der CheckBoxen geschrieben
				setSchulterKopfHuefteHaendeZeigeLetzteBewegungen(handleCombinedMenuItemsWithButtons(e,getSchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBoxMenuItem(),getSchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBox()));
			}
			else
			{
				// in dieser Variante werden nur die der Menu-CheckBoxen geschrieben
				setSchulterKopfHuefteHaendeZeigeLetzteBewegungen(getSchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBoxMenuItem().isSelected());
				zeichnen.repaint();
			}
		}
	}
	class RunPlaylisteAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			setRunPlayliste(true);
			callRun();
		}
	}
	class TrennzeichenComboBoxAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			setTrennzeichen((String)getTrennzeichenComboBox().getSelectedItem());
			getTrennzeichenComboBox().addStringItem(getTrennzeichenString(),false);
		}
	}
	class TrennzeichenComboBoxResetHistorieAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			getTrennzeichenComboBox().resetHistory();
		}
	}
	class ShinaiabwehrComboBoxResetHistorieAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			getShinaiabwehrComboBox().resetHistory();
		}
	}
	class ShinaiabwehrComboBoxAL implements ActionListener
	{
		private String LetzterEintrag="";
		public void actionPerformed(ActionEvent e)
		{
			FDatei fDatei=FDatei.instance();
			String Eintrag=(String)getShinaiabwehrComboBox().getSelectedItem();
			if (Eintrag!=null)
			{
				// wenn der aktuelle String-Eintrag dem letzten String-Eintrag Entspricht:
				//  --> kein weiterer Vergleich notwendig
				if (Eintrag.compareTo(LetzterEintrag)!=0)
				{
					// An empty entry is kept as a valid choice, which allows no Shinaiabwehr file
					// at all.
					if (Eintrag.length()==0)
					{
						getShinaiabwehrComboBox().addStringItem("",true);
					}
					else
					{
						// zunaechst vergeblich
						String Ergebnis="";
						Ergebnis=fDatei.checkDatei(Eintrag,'D','R',"Shinaiabwehr");
						// ist ein Ergebnis erzeugt worden?
						// Ja ---> es handelt sich um eine gueltige Datei
						if (Ergebnis.length()>0)
						{
							getShinaiabwehrComboBox().addStringItem(Ergebnis,true);
						}
					}
				}
				LetzterEintrag=Eintrag;
			}
			// - nun muss noch der Wert der Shinaiabwehr uebertragen werden
			if (getShinaiabwehrComboBox().getSelectedIndex()>=0)
			{
				setShinaiabwehr((String)getShinaiabwehrComboBox().getSelectedItem());
			}
		}
	}
	class ShinaiabwehrAL implements ActionListener
	{
		private final JFileChooser Auswahl=new JFileChooser();
		ShinaiabwehrAL()
		{
			Auswahl.setFileSelectionMode(JFileChooser.FILES_ONLY);
			Auswahl.setApproveButtonText("Auswahl Shinaiabwehr");
		}
		public void actionPerformed(ActionEvent e)
		{
			FDatei fDatei=FDatei.instance();
			if (getShinaiabwehrComboBox().getSelectedIndex()>=0)
			{
				// Starts the chooser at the currently selected entry.
				Auswahl.setCurrentDirectory(new File((String)getShinaiabwehrComboBox().getSelectedItem()));
			}
			if (Auswahl.showOpenDialog(getContentPane())==JFileChooser.APPROVE_OPTION)
			{
				getShinaiabwehrComboBox().addStringItem(fDatei.checkDatei(Auswahl.getSelectedFile().toString(),'D','R',"Shinaiabwehr",false,null),true);
			}
			if (getShinaiabwehrComboBox().getSelectedIndex()>=0)
			{
				setShinaiabwehr((String)getShinaiabwehrComboBox().getSelectedItem());
			}
		}
	}
	class ResetFenstergroesseAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			restoreFenstergroesse();
			zeichnen.repaint();
		}
	}
	class ReloadAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			prepareSteuerdatei();
			zeichnen.repaint();
		}
	}
	class SpeichernBildAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			// Only the current image is saved; the other image export modes are switched off first
			// so saveGraphics2D writes only this one.
			setErzeugeBildAktuell(true);
			setErzeugeBildHTMLmitDetails(false);
			setErzeugeBildPlayliste(false);
			setErzeugeBilderFuerBildschirmshow(false);
			zeichnen.saveGraphics2D();
		}
	}
	// - Listener fuer die Ansicht ...
	private ActionListener RunPlaylisteAL=null;
	private ActionListener RichtungAL=null;
	private ActionListener RueckwaertsAL=null;
	ZeichnenPanel zeichnen=null;
	private ActionListener ShinaiabwehrAL=null;
	private SpeedSliderCL SpeedSliderCL=null;
	class SpeedSliderCL implements ChangeListener
	{
		/**
		 * The werte, beschriftung and beschriftungDezimal arrays run in parallel, one entry per
		 * slider position 1..22; adding or removing a speed needs all three arrays and max changed
		 * together. werte is the wait multiplier, so a larger entry means a slower step.
		 */
		private final float werte[]={
				15.0f,
				10.0f,
				 7.0f,
				 5.0f,
				 3.0f,
				 2.5f,
				 2.0f,
				 1.66f,
				 1.33f,
				 1.2f,
				 1.0f,
				 0.8f,
				 0.66f,
				 0.57f,
				 0.5f,
				 0.4f,
				 0.33f,
				 0.28f,
				 0.25f,
				 0.2f,
				 0.1f,
				 0.0667f,
				};
		/**
		 * Labels show the playback speed, roughly the reciprocal of werte at the same index: werte
		 * 15.0 is "1/15", werte 0.0667 is "15".
		 */
		private final String beschriftung[]={
				"1/15",
				"1/10",
				"1/7",
				"1/5",
				"1/3",
				"2/5",
				"1/2",
				"3/5",
				"3/4",
				"4/5",
				"1",
				"1 1/4",
				"1 1/2",
				"1 3/4",
				"2",
				"2 1/2",
				"3",
				"3 1/2",
				"4",
				"5",
				"10",
				"15",
				};
		private final String beschriftungDezimal[]={
				"0,067",
				"0,1",
				"0,14",
				"0,2",
				"0,33",
				"0,4",
				"0,5",
				"0,6",
				"0,75",
				"0,8",
				"1",
				"1,25",
				"1,5",
				"1,75",
				"2",
				"2,5",
				"3",
				"3,5",
				"4",
				"5",
				"10",
				"15",
				};
		/**
		 * The slider positions where getTable places the text labels; mittel is also the reset
		 * value in ResetSlidersAL.
		 */
		private final int min=1;
		private final int mittel=11;
		private final int max=22;
		Hashtable<Integer,JLabel> getTable()
		{
			Hashtable<Integer,JLabel> table=new Hashtable<Integer,JLabel>();
			JLabel Labels[]=new JLabel[3];
			table.put(min   ,Labels[0]=new JLabel("langsam"));
			table.put(mittel,Labels[1]=new JLabel("normal" ));
			table.put(max   ,Labels[2]=new JLabel("schnell"));
			return table;
		}
		/**
		 * Wait time in milliseconds for the current step, clamped to 0..20000 ms. Example: Dauer
		 * 3.0 at position 1 (werte 15.0) would be 45000 ms and is cut to 20000.
		 */
		long getWarteZeit(int value)
		{
			FMath fMath=FMath.instance();
			// Maps slider positions min..max (1..22) onto werte[0..21]; a value below min is
			// treated as max, so the fastest factor 0.0667 is used. Example: Dauer 2.0 at mittel
			// (11) gives werte[10]=1.0, so 2.0*1.0*1000 = 2000 ms.
			return fMath.checkRange
			(
				Math.round(zeichnen.AktuellerSchritt.Dauer * werte[(value<min?max:value)-min] * 1000.0f)
				,0
				,20*1000
			);
		}
		void setText()
		{
			// Uses the slider value minus 1 as the index, so the slider range must stay within
			// 1..22 or this throws ArrayIndexOutOfBoundsException.
			getSpeedLabel().setText(" ["+beschriftung[getSpeedSlider().getValue()-1]+"]");
		}
		/**
		 * The speed is stored before the wait time is derived, because getWarteZeit reads it back
		 * through getSpeed().
		 */
		public void stateChanged(ChangeEvent e)
		{
			setText();
			setSpeed(getSpeedSlider().getValue());
			setGeschwindigkeitsfaktor(getWarteZeit(getSpeed()));
			// Same index rule as setText: getSpeed() must be in 1..22.
			setGeschwindigkeitsfaktorString(beschriftungDezimal[getSpeed()-1]);
			zeichnen.repaint();
		}
	}
	private SchrittSliderCL SchrittSliderCL=null;
	private ActionListener SchnellerAL=null;
	class SchnellerAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			// Going past the maximum is left to the slider's own range clamping.
			getSpeedSlider().setValue(getSpeedSlider().getValue()+1);
		}
	}
	class SchrittSliderCL implements ChangeListener
	{
		void setText()
		{
			// The first position shows "[S", the last "[E", anything else the step number.
			getSchrittLabel().setText(
				(
					getSchrittSlider().getValue()==getSchrittSlider().getMinimum()
					?
					"[S"
					:
					(
						getSchrittSlider().getValue()==getSchrittSlider().getMaximum()
						?
						"[E"
						:
						" ["+getSchrittSlider().getValue()
					)
				)+"]"
				);
		}
		public void stateChanged(ChangeEvent e)
		{
			// Only reacts when the user moves the slider, so programmatic setValue calls during
			// playback do not jump the animation; the label is updated in either case.
			if (getSchrittSlider().isFocusOwner())
			{
				zeichnen.setBewegung(getSchrittSlider().getValue());
				set_Moving(false);
				zeichnen.repaint();
			}
			setText();
		}
	}
}
