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
import javax.swing.JToggleButton;
import jfi.Uti.FGUI;
import jfi.Uti.FJComboBox;
import jfi.Uti.FJComboBoxStoreBlankLine;
import jfi.Uti.Futi;

public class Taekwondo extends JApplet{

	private String Trennzeichen = "\t";
	private String Verzeichnis = "";
	
	private JCheckBoxMenuItem VorigeTeilschritteNurTextAnzeigenCheckBoxMenuItem = null;
	/**
	 * Built on first use; the check mark starts from isVorigeTeilschritteNurTextAnzeigen() at that
	 * moment, not from any later change.
	 */
	JCheckBoxMenuItem getVorigeTeilschritteNurTextAnzeigenCheckBoxMenuItem(){
		if( VorigeTeilschritteNurTextAnzeigenCheckBoxMenuItem == null ){
			VorigeTeilschritteNurTextAnzeigenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Bei vorigen Teilschritten nur Beschreibung anzeigen", new VorigeTeilschritteNurTextAnzeigenAL(), isVorigeTeilschritteNurTextAnzeigen());
		}
		return VorigeTeilschritteNurTextAnzeigenCheckBoxMenuItem;
	}
	
	private JToggleButton VorigeTeilschritteNurTextAnzeigenCheckBox = null;
	/**
	 * The toggle button copies the menu item, so the menu item is built first if it does not exist
	 * yet.
	 */
	JToggleButton getVorigeTeilschritteNurTextAnzeigenCheckBox(){
		if( VorigeTeilschritteNurTextAnzeigenCheckBox == null )
			VorigeTeilschritteNurTextAnzeigenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem( getVorigeTeilschritteNurTextAnzeigenCheckBoxMenuItem() );
		return VorigeTeilschritteNurTextAnzeigenCheckBox;
	}
	
	private JCheckBoxMenuItem VollbildCheckBoxMenuItem = null;
	JCheckBoxMenuItem getVollbildCheckBoxMenuItem(){
		if( VollbildCheckBoxMenuItem == null ){
			VollbildCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem( getUmschaltenVollbildText(), getVollbildIcon(), getVollbildAL(), isVollbild() );
		}
		return VollbildCheckBoxMenuItem;
	}

	private JButton VollbildButton = null;
	private JButton getVollbildButton(){
		if( VollbildButton == null ){		
			VollbildButton = FGUI.instance().makeToolBarJButton( getVollbildIcon(), getUmschaltenVollbildText(), getVollbildAL() );
		}
		
		return VollbildButton;
	}

	
	/**
	 * Two separate buttons with the same icon, text and shared listener, so the same action can be
	 * placed in two toolbars; one Swing component can have only one parent.
	 */
	private JButton VorwaertsButton1 = null;
	private JButton getVorwaertsButton1(){
		if( VorwaertsButton1 == null ){		
			VorwaertsButton1 = FGUI.instance().makeToolBarJButton( getVorwaertsIcon(), "Vorwaerts", getVorwaertsAL() );
		}
		
		return VorwaertsButton1;
	}
	
	private JButton VorwaertsButton2 = null;
	private JButton getVorwaertsButton2(){
		if( VorwaertsButton2 == null ){		
			VorwaertsButton2 = FGUI.instance().makeToolBarJButton( getVorwaertsIcon(), "Vorwaerts", getVorwaertsAL() );
		}
		
		return VorwaertsButton2;
	}
	
	private	FJComboBoxStoreBlankLine TrennzeichenComboBox = null;
	FJComboBoxStoreBlankLine getTrennzeichenComboBox(){
		if( TrennzeichenComboBox == null ){
			TrennzeichenComboBox = FGUI.instance().makeFJComboBoxStoreBlankLine( Futi.instance().getClassName(this) + ".Trennzeichen", "", new TrennzeichenComboBoxAL() );
			// A separator stored from an earlier session replaces the tab default as soon as the
			// box is first built; with no stored entry the field keeps its tab.
			if( TrennzeichenComboBox.getCurrentItem() != null )
				setTrennzeichen( TrennzeichenComboBox.getCurrentItem() );
		}
		return TrennzeichenComboBox;
	}

	private JPanel TrennzeichenPanel = null;
	private JPanel getTrennzeichenPanel(){
		if( TrennzeichenPanel == null ){
			FGUI fgui = FGUI.instance();
			TrennzeichenPanel = fgui.makeJPanel( isPanelsMitBorder() );
			TrennzeichenPanel.add( new JLabel( "Trennzeichen fuer Schrittfolgen und Playlisten" ) );
			TrennzeichenPanel.add( getTrennzeichenComboBox() );
			TrennzeichenPanel.add( fgui.makeJButton( "Reset", new TrennzeichenComboBoxResetHistorieAL() ) );
		}	
		return TrennzeichenPanel;
	}
	
	/**
	 * A tab cannot be seen in the combo box, so it is shown as the two characters backslash and t;
	 * every other separator is returned as it is.
	 */
	String getTrennzeichenString(){
		String Text = Trennzeichen;
		if( Trennzeichen.compareTo("\t")==0 )
			Text = "\\t";
		return Text;
	}
	
	private ImageIcon UeberIcon = null;
	ImageIcon getUeberIcon(){
		if( UeberIcon == null)
			UeberIcon = FGUI.instance().makeImageIcon( "LogoTaekwondo.png" );
		return UeberIcon;
	}
	
	private ImageIcon UeberIconKlein = null;
	ImageIcon getUeberIconKlein(){
		if( UeberIconKlein == null)
			UeberIconKlein = FGUI.instance().makeImageIcon( "LogoTaekwondoIcon.gif" );
		return UeberIconKlein;
	}
	
	String[] getUeberText(){
		return Futi.instance().readResource( getClass().getSimpleName() +".ueber" );
	}
	
	private String getUmschaltenGeteilteAnzeigeText(){
		return "Umschalten auf geteilte Modus";
	}
	
	private String getUmschaltenVollbildText(){
		return "Zeichenflaeche maximieren";
	}
	
	String getVerbindungZuDatei(){
		return VerbindungZuDatei;
	}
	
	String getVersionStand(){
		return "Version 3.0 vom 31.7.2011";
	}
	
	private int Verwischungsfaktor1 = 0;
	int getVerwischungsfaktor1(){
		return Verwischungsfaktor1;
	}
	
	private JLabel Verwischungsfaktor1Label = null;
	JLabel getVerwischungsfaktor1Label(){
		if( Verwischungsfaktor1Label == null)
			Verwischungsfaktor1Label = new JLabel();
		return Verwischungsfaktor1Label;
	}
	
	private JPanel Verwischungsfaktor1Panel = null;
	private JPanel getVerwischungsfaktor1Panel(){
		if( Verwischungsfaktor1Panel == null ){
			Verwischungsfaktor1Panel = FGUI.instance().makeJPanel( isPanelsMitBorder() );
			// The slider getter adds itself to this panel, and it calls back into this getter for
			// the panel; the field is assigned first so that call returns the panel instead of
			// recursing.
			getVerwischungsfaktor1Slider();
		}
		return Verwischungsfaktor1Panel;
	}
	
	private JSlider Verwischungsfaktor1Slider = null;
	JSlider getVerwischungsfaktor1Slider(){
		if( Verwischungsfaktor1Slider == null ){
			FGUI fgui = FGUI.instance();
			// A stored factor below 1 (including the initial 0) means no value was set yet, so the
			// slider starts at 15; the range 10 to 50 still applies.
			int Wert = (getVerwischungsfaktor1()<1)?15:getVerwischungsfaktor1();
			Verwischungsfaktor1Slider = fgui.makeJSlider( "Verwischungsfaktor1", 10, 50, Wert, "verwischen voriger Schritt", new VerwischungsfaktorSliderCL(), getVerwischungsfaktor1Label(), getVerwischungsfaktor1Panel(), isPanelsMitBorder() );
			// The label table comes from one shared listener instance, while the slider itself
			// gets a fresh listener; the shared one only supplies the labels.
			Verwischungsfaktor1Slider.setLabelTable( getVerwischungsfaktorSliderCL().getTable() );
		}
		
		return Verwischungsfaktor1Slider;
	}
	
	private int Verwischungsfaktor2 = 0;
	int getVerwischungsfaktor2(){
		return Verwischungsfaktor2;
	}
	
	private JLabel Verwischungsfaktor2Label = null;
	JLabel getVerwischungsfaktor2Label(){
		if( Verwischungsfaktor2Label == null)
			Verwischungsfaktor2Label = new JLabel();
		return Verwischungsfaktor2Label;
	}
	
	private JPanel Verwischungsfaktor2Panel = null;
	private JPanel getVerwischungsfaktor2Panel(){
		if( Verwischungsfaktor2Panel == null ){
			Verwischungsfaktor2Panel = FGUI.instance().makeJPanel( isPanelsMitBorder() );
			getVerwischungsfaktor2Slider();
		}
		return Verwischungsfaktor2Panel;
	}
	
	private JSlider Verwischungsfaktor2Slider = null;
	JSlider getVerwischungsfaktor2Slider(){
		if( Verwischungsfaktor2Slider == null ){
			FGUI fgui = FGUI.instance();
			// Same rule as the first factor, but the starting value is 22 when nothing was set.
			int Wert = (getVerwischungsfaktor2()<1)?22:getVerwischungsfaktor2();
			Verwischungsfaktor2Slider = fgui.makeJSlider( "Verwischungsfaktor2", 10, 50, Wert, "verwischen erster Schritt", new VerwischungsfaktorSliderCL(), getVerwischungsfaktor2Label(), getVerwischungsfaktor2Panel(), isPanelsMitBorder() );
			Verwischungsfaktor2Slider.setLabelTable( getVerwischungsfaktorSliderCL().getTable() );
		}
		
		return Verwischungsfaktor2Slider;
	}
	
	private int Verwischungsfaktor3 = 0;
	int getVerwischungsfaktor3(){
		return Verwischungsfaktor3;
	}
	
	private JLabel Verwischungsfaktor3Label = null;
	JLabel getVerwischungsfaktor3Label(){
		if( Verwischungsfaktor3Label == null)
			Verwischungsfaktor3Label = new JLabel();
		return Verwischungsfaktor3Label;
	}
	
	private JPanel Verwischungsfaktor3Panel = null;
	private JPanel getVerwischungsfaktor3Panel(){
		if( Verwischungsfaktor3Panel == null ){
			Verwischungsfaktor3Panel = FGUI.instance().makeJPanel( isPanelsMitBorder() );
			getVerwischungsfaktor3Slider();
		}
		return Verwischungsfaktor3Panel;
	}
	
	private JSlider Verwischungsfaktor3Slider = null;
	JSlider getVerwischungsfaktor3Slider(){
		if( Verwischungsfaktor3Slider == null ){
			FGUI fgui = FGUI.instance();
			// Starting value 10 when nothing was set, which is the lower end of the 10 to 50
			// range.
			int Wert = (getVerwischungsfaktor3()<1)?10:getVerwischungsfaktor3();
			Verwischungsfaktor3Slider = fgui.makeJSlider( "Verwischungsfaktor3", 10, 50, Wert, "anpassen Farbintensitaet Schritte Angreifer", new VerwischungsfaktorSliderCL(), getVerwischungsfaktor3Label(), getVerwischungsfaktor3Panel(), isPanelsMitBorder() );
			Verwischungsfaktor3Slider.setLabelTable( getVerwischungsfaktorSliderCL().getTable() );
		}
		
		return Verwischungsfaktor3Slider;
	}
	
	private int Verwischungsfaktor4 = 0;
	int getVerwischungsfaktor4(){
		return Verwischungsfaktor4;
	}
	
	private JLabel Verwischungsfaktor4Label = null;
	JLabel getVerwischungsfaktor4Label(){
		if( Verwischungsfaktor4Label == null)
			Verwischungsfaktor4Label = new JLabel();
		return Verwischungsfaktor4Label;
	}
	
	private JPanel Verwischungsfaktor4Panel = null;
	private JPanel getVerwischungsfaktor4Panel(){
		if( Verwischungsfaktor4Panel == null ){
			Verwischungsfaktor4Panel = FGUI.instance().makeJPanel( isPanelsMitBorder() );
			getVerwischungsfaktor4Slider();
		}
		return Verwischungsfaktor4Panel;
	}
	
	private JSlider Verwischungsfaktor4Slider = null;
	JSlider getVerwischungsfaktor4Slider(){
		if( Verwischungsfaktor4Slider == null ){
			FGUI fgui = FGUI.instance();
			// Starting value 30 when nothing was set.
			int Wert = (getVerwischungsfaktor4()<1)?30:getVerwischungsfaktor4();
			Verwischungsfaktor4Slider = fgui.makeJSlider( "Verwischungsfaktor4", 10, 50, Wert, "verwischen Schritte Angreifer", new VerwischungsfaktorSliderCL(), getVerwischungsfaktor4Label(), getVerwischungsfaktor4Panel(), isPanelsMitBorder() );
			Verwischungsfaktor4Slider.setLabelTable( getVerwischungsfaktorSliderCL().getTable() );
		}
		
		return Verwischungsfaktor4Slider;
	}
	
	private VerwischungsfaktorSliderCL VerwischungsfaktorSliderCL = null;
	VerwischungsfaktorSliderCL getVerwischungsfaktorSliderCL(){
		if( VerwischungsfaktorSliderCL == null)
			VerwischungsfaktorSliderCL = new VerwischungsfaktorSliderCL();
		return VerwischungsfaktorSliderCL;
	}
	
	String getVerzeichnis(){
		return Verzeichnis;
	}
	
	private ActionListener VerzeichnisAL = null;
	private ActionListener getVerzeichnisAL(){
		if( VerzeichnisAL == null ){
			VerzeichnisAL = new VerzeichnisAL();
		}
		return VerzeichnisAL;
	}
	
	private FJComboBox VerzeichnisComboBox = null;
	FJComboBox getVerzeichnisComboBox(){
		if( VerzeichnisComboBox == null ){
			VerzeichnisComboBox = FGUI.instance().makeFJComboBox( Futi.instance().getClassName(this) + ".Verzeichnis", "", new VerzeichnisComboBoxAL() );
			// With no stored directory, the box gets a default of "HyongPlayer" below the user's
			// home directory, ending in the platform separator, and the field is set to the same
			// path.
			if( VerzeichnisComboBox.getCurrentItem() != null )
				setVerzeichnis( VerzeichnisComboBox.getCurrentItem() );
			else{
				// The path is built the same way twice, so the entry in the box and the field hold
				// the same text; if one is changed, change the other to match.
				VerzeichnisComboBox.addStringItem( System.getProperty("user.home") + System.getProperty("file.separator") + "HyongPlayer" + System.getProperty("file.separator"), false, true );
				setVerzeichnis( System.getProperty("user.home") + System.getProperty("file.separator") + "HyongPlayer" + System.getProperty("file.separator") );
			}
		}
		return VerzeichnisComboBox;
	}
	
	private ImageIcon VerzeichnisIcon = null;
	private ImageIcon getVerzeichnisIcon(){
		if( VerzeichnisIcon == null)
			VerzeichnisIcon = FGUI.instance().makeImageIcon( "OrdnerOeffnen.gif" );
		return VerzeichnisIcon;
	}
	
	private JMenuItem VerzeichnisJMenuItem = null;
	private JMenuItem getVerzeichnisJMenuItem(){
		if( VerzeichnisJMenuItem == null )
			VerzeichnisJMenuItem = FGUI.instance().makeJMenuItem( "Verzeichnis fuer Ausgaben", getVerzeichnisIcon(), getVerzeichnisAL() );	 
		return VerzeichnisJMenuItem;
	}
	
	private JPanel VerzeichnisPanel = null;
	private JPanel getVerzeichnisPanel(){
		if( VerzeichnisPanel == null ){
			FGUI fGUI = FGUI.instance();
			VerzeichnisPanel = fGUI.makeJPanel( isPanelsMitBorder() );
			VerzeichnisPanel.add( fGUI.makeJButton( "Verzeichnis fuer Ausgabe", getVerzeichnisAL() ) );
			VerzeichnisPanel.add( getVerzeichnisComboBox() );
			VerzeichnisPanel.add( fGUI.makeJButton( "Reset", new VerzeichnisComboBoxResetHistorieAL() ) );
		}
		return VerzeichnisPanel;
	}
	
	/**
	 * Initialised when the instance is created, so reading this resource happens before any getter
	 * runs; only the first line of the resource is kept, and an empty resource would throw here.
	 */
	private final String VerbindungZuDatei = futix.readResource( getClass().getSimpleName() + ".Schritte.Verbindung" )[0];
		
	private ImageIcon VollbildIcon = null;
	private ImageIcon getVollbildIcon(){
		if( VollbildIcon == null)
			VollbildIcon = FGUI.instance().makeImageIcon( "Vollbild.gif" );
		return VollbildIcon;
	}
	
	private ImageIcon VollbildZurueckIcon = null;
	private ImageIcon getVollbildZurueckIcon(){
		if( VollbildZurueckIcon == null)
			VollbildZurueckIcon = FGUI.instance().makeImageIcon( "VollbildZurueck.gif" );
		return VollbildZurueckIcon;
	}
	
	private ActionListener VollbildAL = null;
	private ActionListener getVollbildAL(){
		if( VollbildAL == null ){
			VollbildAL = new VollbildAL();
		}
		return VollbildAL;
	}
	
	private ActionListener VorwaertsAL = null;
	private ActionListener getVorwaertsAL(){
		if( VorwaertsAL == null ){
			VorwaertsAL = new VorwaertsAL();
		}
		return VorwaertsAL;
	}
	
	private ImageIcon VorwaertsIcon = null;
	private ImageIcon getVorwaertsIcon(){
		if( VorwaertsIcon == null)
			VorwaertsIcon = FGUI.instance().makeImageIcon( "Vorwaerts.gif" );
		return VorwaertsIcon;
	}


	private int WartePlaylisteWechsel = 3;
	
	int getWartePlaylisteWechsel(){
		return WartePlaylisteWechsel;
	}
	
	private JLabel WartePlaylisteWechselLabel = null;
	JLabel getWartePlaylisteWechselLabel(){
		if( WartePlaylisteWechselLabel == null)
			WartePlaylisteWechselLabel = new JLabel();
		return WartePlaylisteWechselLabel;
	}
	
	int getWartePlaylisteWechselMax(){
		return 20;
	}
	
	private JPanel WartePlaylisteWechselPanel = null;
	private JPanel getWartePlaylisteWechselPanel(){
		if( WartePlaylisteWechselPanel == null ){
			WartePlaylisteWechselPanel = FGUI.instance().makeJPanel( isPanelsMitBorder() );
			// The panel is assigned before the slider is built, because the slider getter asks for
			// this panel again and would otherwise loop.
			getWartePlaylisteWechselSlider();
		}
		return WartePlaylisteWechselPanel;
	}
	
	private JSlider WartePlaylisteWechselSlider = null;
	JSlider getWartePlaylisteWechselSlider(){
		if( WartePlaylisteWechselSlider == null ){
			// The range is 0 to getWartePlaylisteWechselMax() seconds; the default of 3 is used
			// unless another value was set before the slider is built.
			WartePlaylisteWechselSlider = FGUI.instance().makeJSlider( 0, getWartePlaylisteWechselMax(), getWartePlaylisteWechsel(), "Dauer (in Sek.) bei Wechsel Playlisteintraege, falls nicht explizit angegeben", new WartePlaylisteWechselSliderCL(), getWartePlaylisteWechselLabel(), getWartePlaylisteWechselPanel(), isPanelsMitBorder() );
		}
		
		return WartePlaylisteWechselSlider;
	}
	
	private float getxMinPos(){
		return xMinPos;
	}
	
	private float getxScaleFuss(){
		return xScaleFuss;
	}
	
	private float getyMaxPos(){
		return yMaxPos;
	}
	
	JCheckBoxMenuItem getZeigeKurveCheckBoxMenuItem(){
		if( ZeigeKurveCheckBoxMenuItem == null ){
			ZeigeKurveCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem( "Bewegungskurven anzeigen", new ZeigeKurveAL(), isZeigeKurve() );
		}
		return ZeigeKurveCheckBoxMenuItem;
	}
	
	/**
	 * Same pattern as the other toggle buttons: it copies the menu item, which is created here if
	 * needed.
	 */
	JToggleButton getZeigeKurveCheckBox(){
		if( ZeigeKurveCheckBox == null )
			ZeigeKurveCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem( getZeigeKurveCheckBoxMenuItem() );
		return ZeigeKurveCheckBox;
	}
	
	JToggleButton getZeigeNummerCheckBox(){
		if( ZeigeNummerCheckBox == null )
			ZeigeNummerCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem( getZeigeNummerCheckBoxMenuItem() );
		return ZeigeNummerCheckBox;
	}
	
	
	class TrennzeichenComboBoxAL implements ActionListener{
		public void actionPerformed( ActionEvent e ){
			// The selection is applied first, and then the display form from
			// getTrennzeichenString() is added to the history, so a tab is stored as "\t" and not
			// as a raw tab.
			setTrennzeichen( (String)getTrennzeichenComboBox().getSelectedItem()  );
			getTrennzeichenComboBox().addStringItem( getTrennzeichenString(), false );
		}
	}
	
	/**
	 * Clears only the stored history; the active separator is kept.
	 */
	class TrennzeichenComboBoxResetHistorieAL implements ActionListener{
		public void actionPerformed( ActionEvent e ){
			getTrennzeichenComboBox().resetHistory();
		}
	}

	/**
	 * Clears only the stored history of the combo box; the current directory field is not changed
	 * here.
	 */
	class VerzeichnisComboBoxResetHistorieAL implements ActionListener{
		public void actionPerformed( ActionEvent e ){
			getVerzeichnisComboBox().resetHistory();
		}
	}

	class VollbildAL implements ActionListener{
		public void actionPerformed( ActionEvent e ){
			// The flag is flipped first, so changeBildanzeige sees the new mode before the
			// repaint.
			setVollbild( !isVollbild() );
			changeBildanzeige( true );
			zeichnen.repaint();
		}
	}
	
	class VorigeTeilschritteNurTextAnzeigenAL implements ActionListener{
		public void actionPerformed( ActionEvent e ){
			// When the toggle button exists, the menu item and the button are kept in step by the
			// helper, which returns the new state; otherwise only the menu item is read, and the
			// drawing is repainted here.
			if( existsVorigeTeilschritteNurTextAnzeigenCheckBox() )
				setVorigeTeilschritteNurTextAnzeigen( handleCombinedMenuItemsWithButtons( e, getVorigeTeilschritteNurTextAnzeigenCheckBoxMenuItem(), getVorigeTeilschritteNurTextAnzeigenCheckBox() ) );
			else{
				setVorigeTeilschritteNurTextAnzeigen( getVorigeTeilschritteNurTextAnzeigenCheckBoxMenuItem().isSelected() );
				zeichnen.repaint();
			}
		}
	}		
	
	class VorwaertsAL implements ActionListener{
		public void actionPerformed( ActionEvent e ){
			// A fixed step of -90 is sent to the drawing; the automatic movement is stopped after
			// that so that this manual step is not overwritten.
			zeichnen.setBewegung( -90 );
			set_Moving( false ); //evtl. automatische Bewegung stoppen
			zeichnen.repaint();
		}
	}
}
