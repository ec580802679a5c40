package jfi.Taekwondo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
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
import jfi.Uti.FGUI;
import jfi.Uti.FJComboBox;
import jfi.Uti.FJComboBoxStoreBlankLine;
import jfi.Uti.FJTextArea;

/**
 * Applet für Taekwondo.
 */
public class Taekwondo extends JApplet
{
  
  /**
   * This is the playlist random-play menu item, alongside PlaylisteZufaelligAbspielenCheckBox,
   * which has the same type.
   */
  private JCheckBoxMenuItem PlaylisteZufaelligAbspielenCheckBoxMenuItem = null;

  /**
   * This is the menu twin of the toggle button ZufaelligDrehenCheckBox.
   */
  private JCheckBoxMenuItem ZufaelligDrehenCheckBoxMenuItem = null;
  
  /** zum Anfang der Tabelle springen */
  private ActionListener ZumAnfangAL = null;
  /** zum Ende der Tabelle springen */
  private ImageIcon ZumEndeIcon = null;
  
  /**
   * This switches between VollbildIcon and VollbildZurueckIcon for entering and leaving full
   * screen.
   */
  private ActionListener VollbildAL = null;
  
  /**
   * This is the play state and is read by the run/stop controls, whose icons RunIcon and StopIcon
   * sit below.
   */
  private boolean _Running = false;
  /**
   * This is false for a standstill. SchrittSliderCL forces it to false after a manual step change
   * so the change is drawn at once.
   */
  private boolean _Moving = false;
  private FJTextArea _JTextArea = null;
  private ImageIcon RunIcon = null;
  private ImageIcon VollbildIcon = null;
  private ImageIcon VollbildZurueckIcon = null;
  private ImageIcon RunPlaylisteIcon = null;
  private JButton RunButton1 = null;
  private ActionListener RunPlaylisteAL = null;
  private JButton RunPlaylisteButton1 = null;
  private JButton RunPlaylisteButton2 = null;
  /**
   * Verwischungsfaktor1 to Verwischungsfaktor4 each have a slider, label and panel of the same
   * number, sharing VerwischungsfaktorSliderCL.
   */
  private int Verwischungsfaktor1 = 0;
  private int Verwischungsfaktor2 = 0;
  private int Verwischungsfaktor3 = 0;
  private int Verwischungsfaktor4 = 0;
  private JButton EndeButton = null;
  private JButton VollbildButton = null;
  private JButton HilfeButton = null;
  private JButton ReloadButton = null;
  
  /**
   * This listener opens the help dialog. It is created eagerly in a field initializer, unlike most
   * listeners here, which start as null.
   */
  class _HilfeAL implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
      // The help text is shown in the content pane with the large about icon. This listener is
      // created once as _hilfeAL, so menu and button can share the same instance.
      FGUI.instance().displayInfoText(getHilfeText(), "Hilfe", getContentPane(), 
          getUeberIcon());
    }
    
  }

  /**
   * Listener, der die rechte Maustaste erkennt.
   */
  class AuswahlML implements MouseListener
  {
    /** Rechte Taste der Maus? */
    private boolean rechteTaste = false;
    
    /** 
     * rechte Taste der Maus?
     */
    boolean isRechteTaste()
    {
      // This reads true only between mousePressed with a button above 2 and the next
      // mouseReleased, so it has to be asked from inside a press-driven action.
      return rechteTaste;
    }
    
    public void mouseClicked(MouseEvent arg0){}
    
    public void mouseEntered(MouseEvent arg0){}
    
    public void mouseExited(MouseEvent arg0){}
    
    public void mousePressed(MouseEvent arg0)
    {
      // Buttons numbered above 2 count as the right button: BUTTON3 is 3, and higher numbers for
      // extra mouse buttons also set the flag. Button 1 or 2, and NOBUTTON (0), clear it.
      if (arg0.getButton() > 2)
        rechteTaste = true;
      else
        rechteTaste = false;
    }
    
    public void mouseReleased(MouseEvent arg0)
    {
      // Releasing any button clears the flag, so isRechteTaste() is true only while the button
      // that set it is still held.
      rechteTaste = false;
    }

  }
  
  
  /** Slider-Betätigung für Schritt */
  class SchrittSliderCL implements ChangeListener
  {
    /**
     * This is split out from stateChanged so the label can also be refreshed outside a slider
     * event.
     */
    void setText()
    {
      // The label shows "[S" at the slider minimum, "[E" at the maximum, and " [n]" in between.
      // With a range of 0..40 it shows "[S]" at 0, " [17]" at 17 and "[E]" at 40. The leading
      // space only appears on the numeric form.
      getSchrittLabel().setText( 
          (getSchrittSlider().getValue() == 
            getSchrittSlider().getMinimum() ? "[S" :
              (getSchrittSlider().getValue() == 
                getSchrittSlider().getMaximum() ?
                  "[E" : (" [" + getSchrittSlider().getValue())
           )) + "]");
    }
    
    /**
     * Programmatic setValue calls also fire this listener. The focus check keeps them from feeding
     * the value back into zeichnen, but the label is still brought up to date for every change.
     */
    public void stateChanged(ChangeEvent e)
    {      
      // Nur der Slider, der den Fokus hat, veranlasst das Zeichnen
      if (getSchrittSlider().isFocusOwner())
      {
        // Only a user drag on the focused slider reaches this point. The drawing panel is told the
        // new step before the moving flag is reset and the repaint is queued.
        zeichnen.setBewegung(getSchrittSlider().getValue());
        // Damit die Änderungen mit "moving" oder "not moving" sofort erkannt werden.
        set_Moving(false); 
        // The repaint comes after set_Moving(false), so the frame drawn is the standstill view of
        // the chosen step.
        zeichnen.repaint();
      }
      // The label is updated on every change, with or without focus, so it matches the slider
      // after programmatic moves too.
      setText();
    }
  }

  
  /** Listener für einen Wechsel von RichtungVorwaerts auf rück- oder umgekehrt */
  private ActionListener RichtungAL = null;
  private JButton EingebauteSchritteButton = null;
  private JButton RueckwaertsButton1 = null;
  private JButton RueckwaertsButton2 = null;
  private JPanel SchrittPanel = null;
  private JPanel HoeheBilderFuerBildschirmshowPanel = null;  
  private JPanel LetzteSchrittePanel = null;
  private JPanel _TextareaPanel = null;
  private JPanel EingebauteSchrittePanel = null;
  private JPanel DateiPanel = null;
  private JPanel PlaylistePanel = null;
  private JButton VorwaertsButton1 = null;
  /**
   * This field has the same name as its type AuswahlAL. Inside this class the bare name refers to
   * the field in expressions and to the type in declarations.
   */
  private AuswahlAL AuswahlAL = null;
  /** Reset aller Slider */
  private JButton ResetSlidersButton = null;
  private JSplitPane Splitpane = null;

  /**
   * RichtungButton1 and RichtungButton2 share RichtungAL, which toggles between
   * RichtungVorwaertsIcon and RichtungRueckwaertsIcon.
   */
  private JButton RichtungButton2 = null;

  private JButton AbschnittZurueckButton1 = null;
  private JButton LangsamerButton1 = null;
  private JButton LangsamerButton2 = null;
  private JButton SchnellerButton1 = null;
  private JButton SchnellerButton2 = null;
  private JButton ZumAnfangButton2 = null;
  private ActionListener EingebauteSchritteButtonAL = null;
  private JButton ZumEndeButton1 = null;

  private JButton ZumEndeButton2 = null;
  private ImageIcon RueckwaertsIcon = null;
  private ActionListener RunAL = null;
  private ActionListener RueckwaertsAL = null;
  
  /** Erster Schritt bei automatischem Abspielen? */
  private boolean ErsterSchrittBeiRunning = false;
  /** Einträge der Playliste */
  private final ArrayList<String[]> PlaylistEintraege = new ArrayList<String[]>();
  /** Aktuelle Position in der Playliste */
  private int PlaylistePos = 0;
  /** Anzahl Formen , aus denen noch nicht ausgewählt wurde. */
  private int PlaylisteAnzahlNochNichtAusgewaehlt = 0;
  /**
   * The ...1 and ...2 buttons are pairs, one per toolbar or panel, that share one listener each.
   */
  private JButton RunButton2 = null;
  private ImageIcon StopIcon = null;
  
  private ImageIcon UeberIconKlein = null;
  private ImageIcon UeberIcon = null;
  private ImageIcon HilfeIcon = null;
  private ImageIcon ReloadIcon = null;

  /** Combobox mit Dateien */
  private FJComboBox DateiComboBox = null;
  /** Combobox mit Richtungen (Option) und Anzahl */
  private FJComboBox DrehenRichtungAnzahlComboBox = null;
  
  /** Menü: Combobox mit Formen */
  private FJComboBox EingebauteSchritteComboBox = null;
  /** Toolbar: Combobox mit Formen */
  private FJComboBox EingebauteSchritteToolBarComboBox = null;
  
  /** Menü: Combobox mit Playlisten */
  private FJComboBox PlaylisteComboBox = null;
  
  private FJComboBox PlaylisteToolBarComboBox = null;

  /**
   * This also shadows its type name, like AuswahlAL above.
   */
  private AuswahlML AuswahlML = null;
  /** Hier findet die eigentliche Bilddarstellung statt*/
  ZeichnenPanel zeichnen = null;
  /** Action-Listener für Hilfe und Hilfe-Button */
  final ActionListener _hilfeAL = new _HilfeAL();
  private ActionListener HilfeAL = null;
  private ImageIcon RichtungVorwaertsIcon = null;
  private ImageIcon RichtungRueckwaertsIcon = null;
  private ImageIcon DateiIcon = null;
  private ImageIcon PlaylisteIcon = null;
  private ImageIcon CopyIcon = null;
  private ImageIcon HtmlDokumentIcon = null;
  private JToolBar ToolBar = null;
  private JLabel SchrittLabel = null;
  /** Slider zur Darstellung eines anderen Bewegungsschrittes */
  private JSlider SchrittSlider = null;


  /** Ob die Position des Schritt-Sliders aktualisiert werden soll? */
  private boolean SchrittSliderPending = false;
  /** Ob die Position des Letzte-Schritt-Sliders aktualisiert werden soll? */
  private boolean LetzteSchrittSliderPending = false;
  /**
   * This starts empty, so code that reads it must allow for no foot-in-the-air setting having been
   * chosen yet.
   */
  private String FussInDerLuft ="";
  
  /** Sogi nicht anzeigen? */
  private boolean SogiNichtAnzeigen = false;
  
  private JCheckBoxMenuItem BemerkungNichtAnzeigenCheckBoxMenuItem = null;
  private JCheckBoxMenuItem VorigeTeilschritteNurTextAnzeigenCheckBoxMenuItem = null;
  private JToggleButton VorigeTeilschritteNurTextAnzeigenCheckBox = null;
  
  private JCheckBoxMenuItem BeschreibungInaktiverAngreiferZeigenCheckBoxMenuItem = null;
 
  /**
   * Momentan sollen aktive Angreifer dargestellt  werden?
   */
  private JToggleButton AngreiferAnzeigenCheckBox = null;
  private JCheckBoxMenuItem KopfNichtAnzeigenCheckBoxMenuItem = null;
  private JCheckBoxMenuItem HuefteNichtAnzeigenCheckBox = null;
  private JCheckBoxMenuItem PlaylisteBeiVollbildInToolbarCheckBoxMenuItem = null;

  /**
   * This pairs with FussAmBodenBeiMovingSlider and its label and panel. The default is 0 until the
   * slider sets it.
   */
  private int FussAmBodenBeiMoving = 0;
  
  /**
   * This is backed by MindestTextBereichSlider and starts at 0.
   */
  private int MindestTextBereich = 0;
  
  /** Speed */
  private int Speed = 0;

  private JCheckBoxMenuItem ExpertenmodusCheckBoxMenuItem = null;  
  /** Menü zum Speichern der Einstellungen */
  private JMenuItem SpeichernEinstellungenMenuItem = null;

  /** Bewegung nicht anzeigen? */
  private boolean BewegungNichtAnzeigen = false;

  /**
   * This is true while a playlist, and not a single sequence, is playing. It selects between
   * RunPlaylisteAL and RunAL behaviour.
   */
  private boolean RunPlayliste = false;
  
  /** 
   * Sollen eingebaute Schritte mit letzten Einstellungen angezeigt werden?
   */ 
  private boolean EingebauteSchritteLastUsedMerken = false;

  private JCheckBoxMenuItem BewegungNichtAnzeigenCheckBoxMenuItem = null;
  private JCheckBoxMenuItem EingebauteSchritteLastUsedMerkenCheckBoxMenuItem = null;
  
  private JCheckBoxMenuItem NichtAlsFilmAbspielenCheckBox = null;
  /** 
   * Bei Eintritt in eine Playliste automatische abspielen lassen?
   */
  private JToggleButton PlaylisteBeiStartAutomatischAbspielenCheckBox = null;
  
  /** Bei der Auswahl der Schrittfolgen sollen bei Playliste zufällige */ 
  private JCheckBoxMenuItem PlaylisteZufaelligAbspielenCheckBox = null;

  /** Bei der Auswahl der Drehungen sollen bei Playliste zufällige */ 
  private JToggleButton ZufaelligDrehenCheckBox = null;

  /** Eingebaute Schritte mit letzten Einstellungen merken */ 
  private JCheckBoxMenuItem EingebauteSchritteLastUsedMerkenCheckBox = null;
  
  /** Bilder für die Bildschirmshow mit den eingebauten Schritten erzeugen */
  private JButton BilderFuerBildschirmshowButton = null;

  /** Reset der Fenstergröße */
  private JButton ResetFenstergroesseButton = null;

  /** Playliste zeigen */
  private JButton ZeigePlaylisteButton = null;
  
  /** Konterbewegung nicht anzeigen? */
  private boolean KonterNichtAnzeigen = false;

  private JCheckBoxMenuItem SogiNichtAnzeigenCheckBoxMenuItem = null;

  /** Bemerkungen nicht anzeigen? */
  private boolean BemerkungNichtAnzeigen = false;

  /** Kopfbewegungen nicht anzeigen? */
  private boolean KopfNichtAnzeigen = false;

  /** Beschreibung inaktiver Angreifer zeigen? */
  private boolean BeschreibungInaktiverAngreiferZeigen = false;

  /** Momentan aktive Angreifer dargestellt  werden? */  
  private boolean AktiveAngreifer = false;

  /** Auswahl Ilbo/Taeryeon? */ 
  private boolean AuswahlIlboTaeryeon = false;

  /** In Hyongs Ausw? */ 
  private boolean AuswahlHyongs = false;

  /** In Schrittfolge-Ausw alle Schrittfolgen? */ 
  private boolean AuswahlAlle = false;

  /** Schlüssel inkonsistent? */
  private boolean SchluesselInkonsistent = false;

  /** Gibt es Angreifer bei der Schrittfolge? */
  private boolean SchrittfolgeHatAngreifer = false;

  /** Gibt es Abschnitte bei der Schrittfolge? */
  private boolean SchrittfolgeHatAbschnitte = false;
  
  /**
   * This also shadows its type name. DrehenRichtungPending marks a rotation change that has not
   * yet been applied.
   */
  private DrehenRichtungAnzahlAL DrehenRichtungAnzahlAL = null;
  
  /** Gewicht anzeigen? */
  private boolean Gewicht = false;
  
  /** Playliste bei Vollbild in der Toolbar? */
  private boolean PlaylisteBeiVollbildInToolbar = false;

  /** Expertenmodus? */
  private boolean Expertenmodus = false;
  
  private JCheckBoxMenuItem MakkiNichtAnzeigenCheckBoxMenuItem = null;
  private JCheckBoxMenuItem AuswahlAlleCheckBoxMenuItem = null;
  
  /** Auswahl */  
  private JButton AuswahlButton = null;
  private JCheckBoxMenuItem AuswahlHyongsCheckBoxMenuItem = null;
  private JCheckBoxMenuItem AuswahlIlboTaeryeonCheckBoxMenuItem = null;
  
  /** Drehung */
  private int DrehenRichtung = 0;

  /** Slider zum Bestimmen der Höhe der Bilder für die Bildschirmshow */
  private JSlider HoeheBilderFuerBildschirmshowSlider = null;
  
  /** Höhe der Bilder für die Bildschirmshow */
  private int HoeheBilderFuerBildschirmshow = 300;

  /**
   * This is set when a rotation change waits to be applied.
   */
  private boolean DrehenRichtungPending = false;
  private JLabel HoeheBilderFuerBildschirmshowLabel = null;
  
  /** Höhe der Bilder bei der Erzeugung der HTML-Seite mit der Bildschirmshow */
  private JLabel HoeheBilderBeiErzeugenHTMLLabel = null;

  /** Im Konstruktor ? */
  private boolean imConstructor = true;  
  
  /** Bilder pro Sekunde */
  private int BilderProSekunde = 25;
  
  
  /** Datei */
  private String Datei = "";

  /** 
   * Bei der Erzeugung der Bilder für die Bildschirmshow HTML-Datei mit den Details 
   * erzeugen?
   */
  private boolean ErzeugeBildHTMLmitDetails = false;
  
  /** Bilder für die Bildschirmshow erzeugen? */
  private boolean ErzeugeBilderFuerBildschirmshow = false;
  
  /** Aktuelle eingeblendete Bild generieren? */
  private boolean ErzeugeBildAktuell = false;

  /** Bild mit optional gedrehter Bewegung generieren? */
  private boolean ErzeugeBildOptionalDrehen = false;
  
  /** Bilder für die gesamte Playliste erzeugen */  
  private boolean ErzeugeBildPlayliste = false;
  
  /**
   * This is the menu entry that pairs with DateiComboBox.
   */
  private JMenuItem DateiJMenuItem = null;
  private JPanel VerzeichnisPanel = null;
  private JPanel EigenschaftenPanel = null;
  
  /**
   * The text area defaults to 50 columns by 5 rows, which _SpaltenTextAreaSlider and
   * _ZeilenTextAreaSlider can change.
   */
  private int _SpaltenTextArea = 50;
  private boolean _TextareaZeilenUmbrechen = false; 
  
  /** Grafiktyp für die Speicherung der letzten Grafik */
  private String BildTyp = "png";

  private JToggleButton _TextareaZeilenUmbrechenCheckBox = null;
  private boolean InfoBeiPlaylisteWechselNichtAnzeigen = false;
  private JToggleButton InfoBeiPlaylisteWechselNichtAnzeigenCheckBox = null;
  private JCheckBoxMenuItem InfoBeiPlaylisteWechselNichtAnzeigenCheckBoxMenuItem = null;
  
  /**
   * This is the row count counterpart of _SpaltenTextArea.
   */
  private int _ZeilenTextArea = 5;
  
  /** Dauer nicht verwenden? */
  private boolean DauerNichtVerwenden = false;
  private JToggleButton DauerNichtVerwendenCheckBox = null;
  private JCheckBoxMenuItem DauerNichtVerwendenCheckBoxMenuItem = null;
  
  private boolean SchulterKopfHuefteHaendeZeigeLetzteBewegungen = false;

  private JCheckBoxMenuItem AlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBoxMenuItem = null;
  
  /** Dauer nicht anzeigen */
  private boolean DauerNichtAnzeigen = false;
  private JToggleButton DauerNichtAnzeigenCheckBox = null;
  private JCheckBoxMenuItem DauerNichtAnzeigenCheckBoxMenuItem = null;
  /** Dauer links zeigen */
  private boolean DauerLinksZeigen = false;
  private JToggleButton DauerLinksZeigenCheckBox = null;
  private JCheckBoxMenuItem DauerLinksZeigenCheckBoxMenuItem = null;
  private JPanel FussInDerLuftPanel = null;
 
  /** Höhe der Bilder bei der Erzeugung der HTML-Seite mit der Bildschirmshow */
  private int  HoeheBilderBeiErzeugenHTML = 300;
  private JPanel HoeheBilderBeiErzeugenHTMLPanel = null;
  private JSlider HoeheBilderBeiErzeugenHTMLSlider = null;
  
  /** Raster anzeigen? */
  private boolean Raster = false;
  private JToggleButton RasterCheckBox = null;
  private JCheckBoxMenuItem RasterCheckBoxMenuItem = null;

  /** Endlos in der Playlist abspielen? */
  private boolean PlaylisteEndlosAbspielen = false;
  private JCheckBoxMenuItem PlaylisteEndlosAbspielenCheckBox = null;
    /**
     * There are two menu items of this kind, as with several other options, so both have to be
     * kept in step when the option changes.
     */
    private JCheckBoxMenuItem PlaylisteEndlosAbspielenCheckBoxMenuItem = null;
  
  /** Schulter nicht anzeigen */
  private boolean SchulterNichtAnzeigen = false;;
  /**
   * This is a menu item despite the CheckBox name. Several other fields named ...CheckBox here are
   * also JCheckBoxMenuItem, not JToggleButton.
   */
  private JCheckBoxMenuItem SchulterNichtAnzeigenCheckBox = null;
  private JCheckBoxMenuItem SchulterNichtAnzeigenCheckBoxMenuItem = null;
  

  /** Momentan sollen aktive Angreifer dargestellt  werden? */  
  private boolean AngreiferAnzeigen = false;
  private JToggleButton BeschreibungInaktiverAngreiferZeigenCheckBox = null;
  private JCheckBoxMenuItem AngreiferAnzeigenCheckBoxMenuItem = null;
  
  /** Alle vorigen Teilschritte eines Abschnittes anzeigen? */  
  private boolean AlleVorigenTeilschritteEinesAbschnittesAnzeigen = false;
  private JToggleButton AlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBox = null;
  
  private JCheckBoxMenuItem AlleVorigenTeilschritteAnzeigenCheckBoxMenuItem = null;

  private JButton AbschnittVorButton1 = null;
  private ImageIcon AbschnittVorIcon = null;
  private ActionListener AbschnittVorAL = null;
  private JButton AbschnittZurueckButton2 = null;
  private JButton ZumAnfangButton1 = null;
  private JButton AbschnittVorButton2 = null;
  /** Kurve zeigen? **/
  private boolean ZeigeKurve = false;
  /**
   * The '-' value is the starting mode before any other is set.
   */
  private char Modus = '-';
  private JToggleButton ZeigeNummerCheckBox = null;
  /** Wiederholter Aufruf um geteilte Anzeige wieder aufzuheben */
  private boolean WiederholterAufrufGeteilteAnzeige = false;
  /** Wiederholter Wechsel in den Expertenmodus */
  private boolean WiederholterExpertenmodus = false;
  
  /** Wiederholte Eigenschaften Fenster öffnen */
  private boolean WiederholterAufrufEigenschaftenfenster = false;
  
  /** Maximale Anzahl der Bilder für die Darstellung der Hand bei Bewegung */
  private int MaximaleAnzahlBilderHandBeiMoving = 2;
  /** Nummer anzeigen? */
  private JCheckBoxMenuItem ZeigeNummerCheckBoxMenuItem = null;
  
  /** Endlos in der Schrittfolge abspielen? */
  private boolean EndlosAbspielen = false;
  private JCheckBoxMenuItem EndlosAbspielenCheckBox = null;
  private JCheckBoxMenuItem EndlosAbspielenCheckBoxMenuItem = null;
  
  /** Makki-Bewegungen nicht anzeigen? */  
  private boolean MakkiNichtAnzeigen = false;
  private JToggleButton KonterNichtAnzeigenCheckBox = null;
  private JCheckBoxMenuItem KonterNichtAnzeigenCheckBoxMenuItem = null;
  private JButton RichtungButton1 = null;
  private JButton VorwaertsButton2 = null;

  /** 
   * Hüftbewegungen nicht anzeigen?
   */  
  private boolean HuefteNichtAnzeigen = false;
  /**
   * KopfNichtAnzeigenCheckBox and HuefteNichtAnzeigenCheckBox are menu items too, despite their
   * names.
   */
  private JCheckBoxMenuItem KopfNichtAnzeigenCheckBox = null;
  private JCheckBoxMenuItem HuefteNichtAnzeigenCheckBoxMenuItem = null;

 /**
  * Shinaiabwehr and Faustabwehr start empty, like FussInDerLuft, until a value is picked in their
  * combo boxes.
  */
 private String Shinaiabwehr = "";
 private String Faustabwehr = "";

  /** Reaktionen auf Angriffe nicht anzeigen? */
  private boolean ReaktionAufNichtAnzeigen = false;
  private JToggleButton ReaktionAufNichtAnzeigenCheckBox = null;
  private JCheckBoxMenuItem ReaktionAufNichtAnzeigenCheckBoxMenuItem = null;
  
  private JLabel FussAmBodenBeiMovingLabel = null;  
  private JPanel FussAmBodenBeiMovingPanel = null;
  private JSlider FussAmBodenBeiMovingSlider = null;

  /** Handbewegungen nicht anzeigen? */  
  private boolean HaendeNichtAnzeigen = false;
  private JCheckBoxMenuItem HaendeNichtAnzeigenCheckBox = null;
  private JCheckBoxMenuItem HaendeNichtAnzeigenCheckBoxMenuItem = null;
  
  /** Maximale Anzahl der Bilder für die Darstellung der Hand beim Standbild */
  private int MaximaleAnzahlBilderHandBeiStandbild = 1;
  
  /** Vorige Teilschritte nur als Text anzeigen? */
  private boolean VorigeTeilschritteNurTextAnzeigen = false;

  private JToggleButton GewichtCheckBox = null;
  
  private JCheckBoxMenuItem GewichtCheckBoxMenuItem = null;
  
  /** Alle vorigen Teilschritte des Einzelschrittes anzeigen? */  
  private boolean AlleVorigenTeilschritteEinerBewegungAnzeigen = false;
  
  private JToggleButton AlleVorigenTeilschritteAnzeigenCheckBox = null;
  private JToggleButton AlleVorigenTeilschritteEinerBewegungAnzeigenCheckBox = null;

  private JCheckBoxMenuItem AlleVorigenTeilschritteEinerBewegungAnzeigenCheckBoxMenuItem = null;
  
  
  private ImageIcon VerzeichnisIcon = null;
  private ImageIcon EndeIcon = null;
  private ActionListener EndeAL = null;
  private ActionListener VerzeichnisAL = null;
  private FJComboBox VerzeichnisComboBox = null;
  private JMenuItem VerzeichnisJMenuItem = null;
  
  private ActionListener PlaylisteAL = null;
  
  /** Eintrag in Menü Playliste */
  private JMenuItem PlaylisteMenuItem = null;
  
  /**
   * This, with _MsgLevelPanel and _MsgLevelSlider, controls the message level.
   */
  private JLabel _MsgLevelLabel = null;
  private JPanel _MsgLevelPanel = null;
  private JSlider _MsgLevelSlider = null;
  
  /** Fußabdruck */  
  private ActionListener FussabdruckAL = null;
  /**
   * This combo box variant stores blank lines, so an empty choice is kept as a valid entry.
   */
  private FJComboBoxStoreBlankLine FussabdruckComboBox = null;
  private ImageIcon FussabdruckIcon = null;
  private JMenuItem FussabdruckJMenuItem = null;
  private JPanel FussabdruckPanel = null;

  /** Fußballen */
  private ActionListener FussballenAL = null;
  private FJComboBoxStoreBlankLine FussballenComboBox = null;
  private ImageIcon FussballenIcon = null;
  private ImageIcon MerkenIcon = null;
  private JMenuItem FussballenJMenuItem = null;
  private JPanel FussballenPanel = null;
  
  /** Fuß in der Luft */
  private ActionListener FussInDerLuftAL = null;
  private FJComboBoxStoreBlankLine FussInDerLuftComboBox = null;
  private ImageIcon FussInDerLuftIcon = null;
  private JMenuItem FussInDerLuftJMenuItem = null;
  
  /** Kopf */
  private ActionListener KopfAL = null;
  private FJComboBoxStoreBlankLine KopfComboBox = null;
  private ImageIcon KopfIcon = null;
  private JMenuItem KopfJMenuItem = null;
  private JPanel KopfPanel = null;


  /** Faust */
  private ActionListener FaustAL = null;
  private FJComboBoxStoreBlankLine FaustComboBox = null;
  private ImageIcon FaustIcon = null;
  private ImageIcon EndlosAbspielenIcon = null;

  private JMenuItem FaustJMenuItem = null;
  private JPanel FaustPanel = null;
  
  /** Hand */
  private ActionListener HandAL = null;
  private FJComboBoxStoreBlankLine HandComboBox = null;
  private ImageIcon HandIcon = null;
  private JMenuItem HandJMenuItem = null;
  private JPanel HandPanel = null;
 
  
  /** Faustabwehr */
  private ActionListener FaustabwehrAL = null;
  private FJComboBoxStoreBlankLine FaustabwehrComboBox = null;
  private ImageIcon FaustabwehrIcon = null;
  private JMenuItem FaustabwehrJMenuItem = null;
  private JPanel FaustabwehrPanel = null;

  /** Shinaiabwehr */
  private ActionListener ShinaiabwehrAL = null;
  private FJComboBoxStoreBlankLine ShinaiabwehrComboBox = null;
  private ImageIcon ShinaiabwehrIcon = null;
  private JMenuItem ShinaiabwehrJMenuItem = null;
  private JPanel ShinaiabwehrPanel = null;

  /** Trennzeichen */
  private FJComboBoxStoreBlankLine TrennzeichenComboBox = null;
  private JPanel TrennzeichenPanel = null;
    
  /** Bildtyp */
  private FJComboBox BildTypComboBox = null;
  private JPanel BildTypPanel = null;

  private JLabel BilderProSekundeLabel = null;
  private JPanel BilderProSekundePanel = null;
  private JSlider BilderProSekundeSlider = null;

  private JLabel DrehenRichtungLabel = null;
  private JPanel DrehenRichtungPanel = null;
  private JSlider DrehenRichtungSlider = null;
  private JLabel LetzteSchritteLabel = null;
  private JSlider LetzteSchritteSlider = null;
  private JLabel MaximaleAnzahlBilderHandBeiMovingLabel = null;
  private JPanel MaximaleAnzahlBilderHandBeiMovingPanel = null;
  private JSlider MaximaleAnzahlBilderHandBeiMovingSlider = null;
  private JLabel MaximaleAnzahlBilderHandBeiStandbildLabel = null;
  private JPanel MaximaleAnzahlBilderHandBeiStandbildPanel = null;
  private JSlider MaximaleAnzahlBilderHandBeiStandbildSlider = null;
  private JLabel MindestTextBereichLabel = null;
  private JPanel MindestTextBereichPanel = null;
  private JSlider MindestTextBereichSlider = null;
  private JLabel _SpaltenTextAreaLabel = null;
  private JPanel _SpaltenTextAreaPanel = null;
  private JSlider _SpaltenTextAreaSlider = null;
  private JLabel _ZeilenTextAreaLabel = null;
  private JPanel _ZeilenTextAreaPanel = null;
  private JSlider _ZeilenTextAreaSlider = null;
  private JLabel SpeedLabel = null;
  private JPanel SpeedPanel = null;
  private JSlider SpeedSlider = null;
  /**
   * SpeedSliderCL and SchrittSliderCL are field and type of the same name. SchrittSliderCL reads
   * the step slider through the getters, not the field, so the slider must exist before events
   * arrive.
   */
  private SpeedSliderCL SpeedSliderCL = null;
  private SchrittSliderCL SchrittSliderCL = null;
  /**
   * This is the label for WartePlaylisteWechselSlider, the wait time at a playlist change.
   */
  private JLabel WartePlaylisteWechselLabel = null;
  private JPanel WartePlaylisteWechselPanel = null;
  private ImageIcon VorwaertsIcon = null;
  private ActionListener VorwaertsAL = null;
  private JSlider WartePlaylisteWechselSlider = null;
  private JLabel Verwischungsfaktor1Label = null;
  private JPanel Verwischungsfaktor1Panel = null;
  private JSlider Verwischungsfaktor1Slider = null;
  private VerwischungsfaktorSliderCL VerwischungsfaktorSliderCL = null;
  private JLabel Verwischungsfaktor2Label = null;
  private JPanel Verwischungsfaktor2Panel = null;
  private JSlider Verwischungsfaktor2Slider = null;
  private JLabel Verwischungsfaktor3Label = null;
  private JPanel Verwischungsfaktor3Panel = null;
  private JSlider Verwischungsfaktor3Slider = null;
  private JLabel Verwischungsfaktor4Label = null;
  private JPanel Verwischungsfaktor4Panel = null;
  private JSlider Verwischungsfaktor4Slider = null;

  private ActionListener AbschnittZurueckAL = null;

  private ImageIcon AbschnittZurueckIcon = null;
  
  private ActionListener LangsamerAL = null;

  private ImageIcon LangsamerIcon = null;

  private ActionListener SchnellerAL = null;

}
