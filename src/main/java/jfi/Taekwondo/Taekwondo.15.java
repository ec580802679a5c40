package jfi.Taekwondo;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Time;
import java.util.Hashtable;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.UIManager;
import jfi.Uti.FGUI;
import jfi.Uti.FMath;
import jfi.Uti.FProt;
import jfi.Uti.FString;
import jfi.Uti.Futi;

public class Taekwondo extends JApplet
{

    /**
     * Shows the about box with class name, version, developer and the about text stacked into one
     * message.
     */
    class _UeberAL implements ActionListener
    {
	public void actionPerformed(ActionEvent e)
	{
	    FString fString = FString.instance();
	    FGUI.instance().displayInfoText(
		fString.verbindenStringMitArray(Futi.instance().getClassName(this),
		    fString.verbindenStringMitArray("VersionStand: " + Taekwondo.this.getVersionStand(),
			fString.verbindenStringMitArray("Entwickler: M.Muster, " + Taekwondo.this.getGraduierung(),
			    Taekwondo.this.getUeberText()))),
		"Hilfe", Taekwondo.this.getContentPane(), Taekwondo.this.getUeberIcon());
	}
    }

    /**
     * Static state shared before any instance exists: the frame hosting the applet when run as an
     * application, and the application/applet flag.
     */
    static class ValueHolder
    {
	static JFrame jFrame = null;
	static boolean Applet = true;
    }

    ZeichnenPanel zeichnen = null;

    private ImageIcon SchnellerIcon = null;

    private ActionListener ZumEndeAL = null;
    private ActionListener BeschreibungAL = null;

    private ImageIcon ZumAnfangIcon = null;

    private int HoeheUebersichtsbilderBeiErzeugenHTML = 300;
    private JLabel HoeheUebersichtsbilderBeiErzeugenHTMLLabel = null;
    private JPanel HoeheUebersichtsbilderBeiErzeugenHTMLPanel = null;
    private JSlider HoeheUebersichtsbilderBeiErzeugenHTMLSlider = null;

    private int BreiteBilderFuerBildschirmshow = 300;
    private JLabel BreiteBilderFuerBildschirmshowLabel = null;
    private JPanel BreiteBilderFuerBildschirmshowPanel = null;
    private JSlider BreiteBilderFuerBildschirmshowSlider = null;

    private JButton BeschreibungButton = null;

    private boolean AbschnitteAnzeigen = false;
    private JCheckBoxMenuItem AbschnitteAnzeigenCheckBox = null;
    private JCheckBoxMenuItem AbschnitteAnzeigenCheckBoxMenuItem = null;

    float xMinPos = 0.0F;
    float xScaleFuss = 1.0F;
    float yMaxPos = 1.0F;

    public Taekwondo()
    {
	long start = System.currentTimeMillis();
	System.out.println("## " + new Time(start).toString()
	    + " Start Construktor: HyongPlayer l\u00e4uft als "
	    + (isApplikation() ? "Java-Applikation" : "Java-Applet"));

	FGUI fGUI = FGUI.instance();
	fGUI.showSplashMeldung("Java-" + (isApplet() ? "Applet" : "Anwendung")
	    + " HyongPlayer wird gestartet!");

	Hashtable<String, String> gespeicherteWerte = new Hashtable<>();
	// Stored values are read only when running as an application; an applet starts with the empty
	// table and therefore always with the defaults.
	if (isApplikation())
	    gespeicherteWerte = fGUI.restoreWerteDatei(Futi.instance().getClassName(this));
	if (gespeicherteWerte.size() > 0)
	    restoreWerte(gespeicherteWerte);
	else
	    setDefaultWerte();

	// The look and feel must be set before the menus and panels below are created, otherwise those
	// components keep the previous UI delegates.
	String LnFClassName = gespeicherteWerte.get("LookAndFeel");
	if (LnFClassName == null || LnFClassName.length() == 0)
	    LnFClassName = get_FLookAndFeel().getDefaultLookAndFeel();
	// An unknown or unloadable class name leaves the current look and feel in place instead of
	// aborting startup.
	try
	{
	    UIManager.setLookAndFeel(LnFClassName);
	}
	catch (Exception e)
	{
	    // Look and Feel bleibt unveraendert
	}

	if (isApplikation())
	    fGUI.restoreOrtGroesse(ValueHolder.jFrame, gespeicherteWerte);

	// Marks construction in progress so handlers triggered while building the UI can tell it is
	// not a user action; reset near the end.
	setImConstructor(true);
	fGUI.checkHistoriePfad();

	getMenueLeiste().add(getMenueDatei());
	getMenueLeiste().add(getMenueBearbeiten());
	getMenueLeiste().add(getMenueAnsicht());
	getMenueLeiste().add(getMenueOptionen());
	getMenueLeiste().add(getMenueExtras());
	getMenueLeiste().add(getMenueHilfe());

	get_FLookAndFeel().setMenue(getMenueAnsicht(), new _LookAndFeelAL());
	get_FLookAndFeel().setAndMarkActiveLnF();

	getMenueAnsicht().addSeparator();
	getMenueAnsicht().add(getVollbildCheckBoxMenuItem());
	getMenueAnsicht().addSeparator();
	getMenueAnsicht().add(getRasterCheckBoxMenuItem());
	getMenueAnsicht().add(getAlleVorigenTeilschritteAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().add(getAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().add(getAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().add(getVorigeTeilschritteNurTextAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().addSeparator();
	getMenueAnsicht().add(getGewichtCheckBoxMenuItem());
	getMenueAnsicht().addSeparator();
	getMenueAnsicht().add(getHaendeNichtAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().add(getKopfNichtAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().add(getSchulterNichtAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().add(getHuefteNichtAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().addSeparator();
	getMenueAnsicht().add(getBewegungNichtAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().add(getReaktionAufNichtAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().add(getKonterNichtAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().add(getMakkiNichtAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().add(getSogiNichtAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().add(getBemerkungNichtAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().addSeparator();
	getMenueAnsicht().add(getAngreiferAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().add(getBeschreibungInaktiverAngreiferZeigenCheckBoxMenuItem());
	getMenueAnsicht().addSeparator();
	getMenueAnsicht().add(getDauerLinksZeigenCheckBoxMenuItem());
	getMenueAnsicht().add(getDauerNichtAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().addSeparator();
	if (isApplikation())
	    getMenueAnsicht().add(getPlaylisteBeiVollbildInToolbarCheckBoxMenuItem());

	getMenueExtras().add(getExpertenmodusCheckBoxMenuItem());

	getMenueHilfe().add(fGUI.makeJMenuItem("Hilfe", getHilfeIcon(), 'H', getHilfeAL()));
	getMenueHilfe().add(fGUI.makeJMenuItem("Ueber", getUeberIconKlein(), 'U', new _UeberAL()));

	getMenueLeiste().add(getToolBar());
	setJMenuBar(getMenueLeiste());

	zeichnen = new ZeichnenPanel();
	getContentPane().add(getSplitpane());

	// When all previous steps of a movement or of a section are shown, the count slider for the
	// last steps has no effect, so it is disabled.
	if (isAlleVorigenTeilschritteEinerBewegungAnzeigen() || isAlleVorigenTeilschritteEinesAbschnittesAnzeigen())
	    getLetzteSchritteSlider().setEnabled(false);

	// Without remembering the last used entries, both built-in step combo boxes keep a fixed order
	// and no history.
	if (!isEingebauteSchritteLastUsedMerken())
	{
	    getEingebauteSchritteComboBox().setMitHistorie(false);
	    getEingebauteSchritteComboBox().setReihenfolgeNichtPflegen(true);
	    getEingebauteSchritteToolBarComboBox().setMitHistorie(false);
	    getEingebauteSchritteToolBarComboBox().setReihenfolgeNichtPflegen(true);
	}

	checkAuswahl();
	fuellenPlayliste();

	// The images must be set before FussabdruckImageOrg is read; its width becomes the reference
	// footprint width.
	zeichnen.setImage(getFussabdruck(), "Fussabdruck");
	zeichnen.FussabdruckBreite = zeichnen.FussabdruckImageOrg.getWidth();
	zeichnen.setImage(getFussballen(), "Fussballen");
	zeichnen.setImage(getFussInDerLuft(), "FussInDerLuft");
	zeichnen.setImage(getKopf(), "Kopf");
	zeichnen.setQuader(getFaust(), "Faust");
	zeichnen.setQuader(getHand(), "Hand");
	zeichnen.setQuader(getShinaiabwehr(), "Shinaiabwehr");
	zeichnen.setQuader(getFaustabwehr(), "Faustabwehr");

	// The slider position is converted into a wait time, which becomes the speed factor.
	setGeschwindigkeitsfaktor(getSpeedSliderCL().getWarteZeit(getSpeed()));

	getDateiComboBox();
	prepareSteuerdatei();

	// The saved movement position is restored only when that option is on and the key exists; a
	// non-numeric value throws NumberFormatException here.
	if (isBewegungNrMerken() && gespeicherteWerte.containsKey("BewegungNr"))
	    zeichnen.SchrittePos = Integer.parseInt(gespeicherteWerte.get("BewegungNr"));

	checkAnzeigeLetzteSchritte();
	changeBildanzeige(false);

	// Autoplay starts only after the playlist is filled and the control file is prepared.
	if (isPlaylisteBeiStartAutomatischAbspielen())
	{
	    setRunPlayliste(true);
	    callRun();
	}

	fGUI.deleteSplashMeldung();
	setImConstructor(false);

	long ende = System.currentTimeMillis();
	System.out.println("## " + new Time(ende).toString()
	    + " Ende Constructor: Zeit in ms: " + (ende - start));
    }

    void addEigenschaftenTabbedPane()
    {
	FGUI fGUI = FGUI.instance();

	// The pane is rebuilt from scratch on each call, so the expert-mode and application-only
	// entries below always match the current settings.
	getEigenschaftenTabbedPane().removeAll();
	// Every grid has ten rows so all tabs share the same row height; a tab with more than ten
	// components gets extra columns from GridLayout.
	int myMaxEintraege = 10;

	JPanel ansicht1JPanel = new JPanel(new GridLayout(myMaxEintraege, 1, 5, 5));
	ansicht1JPanel.add(getAlleVorigenTeilschritteAnzeigenCheckBox());
	ansicht1JPanel.add(getAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBox());
	ansicht1JPanel.add(getAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBox());
	ansicht1JPanel.add(getVorigeTeilschritteNurTextAnzeigenCheckBox());
	ansicht1JPanel.add(getGewichtCheckBox());
	ansicht1JPanel.add(getHaendeNichtAnzeigenCheckBox());
	ansicht1JPanel.add(getKopfNichtAnzeigenCheckBox());
	ansicht1JPanel.add(getSchulterNichtAnzeigenCheckBox());
	ansicht1JPanel.add(getHuefteNichtAnzeigenCheckBox());
	getEigenschaftenTabbedPane().addTab("Ansicht 1/3", null, ansicht1JPanel, "Ansicht 1 von 3");

	JPanel ansicht2JPanel = new JPanel(new GridLayout(myMaxEintraege, 1, 5, 5));
	ansicht2JPanel.add(getRasterCheckBox());
	ansicht2JPanel.add(getBewegungNichtAnzeigenCheckBox());
	ansicht2JPanel.add(getReaktionAufNichtAnzeigenCheckBox());
	ansicht2JPanel.add(getKonterNichtAnzeigenCheckBox());
	ansicht2JPanel.add(getMakkiNichtAnzeigenCheckBox());
	ansicht2JPanel.add(getSogiNichtAnzeigenCheckBox());
	ansicht2JPanel.add(getBemerkungNichtAnzeigenCheckBox());
	ansicht2JPanel.add(getAngreiferAnzeigenCheckBox());
	ansicht2JPanel.add(getBeschreibungInaktiverAngreiferZeigenCheckBox());
	getEigenschaftenTabbedPane().addTab("Ansicht 2/3", null, ansicht2JPanel, "Ansicht 2 von 3");

	JPanel ansicht3JPanel = new JPanel(new GridLayout(myMaxEintraege, 1, 5, 5));

	ansicht3JPanel.add(getDauerLinksZeigenCheckBox());
	ansicht3JPanel.add(getDauerNichtAnzeigenCheckBox());

	ansicht3JPanel.add(getFussAmBodenBeiMovingPanel());

	if (isExpertenmodus())
	{
	    ansicht3JPanel.add(getSchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBox());
	    ansicht3JPanel.add(getZeigeNummerCheckBox());
	    ansicht3JPanel.add(getZeigeKurveCheckBox());
	    ansicht3JPanel.add(getMaximaleAnzahlBilderHandBeiStandbildPanel());
	    ansicht3JPanel.add(getMaximaleAnzahlBilderHandBeiMovingPanel());
	}

	getEigenschaftenTabbedPane().addTab("Ansicht 3/3", null, ansicht3JPanel, "Ansicht 3 von 3");

	JPanel optionenJPanel = new JPanel(new GridLayout(myMaxEintraege, 1, 5, 5));
	optionenJPanel.add(getEndlosAbspielenCheckBox());
	optionenJPanel.add(getAbschnitteAnzeigenCheckBox());

	if (isExpertenmodus())
	    optionenJPanel.add(getDauerNichtVerwendenCheckBox());

	optionenJPanel.add(getNichtAlsFilmAbspielenCheckBox());
	optionenJPanel.add(getBilderProSekundePanel());

	if (isApplikation())
	{
	    optionenJPanel.add(getEingebauteSchritteLastUsedMerkenCheckBox());
	    if (isExpertenmodus())
	    {
		optionenJPanel.add(getBewegungNrMerkenCheckBox());
		optionenJPanel.add(getTrennzeichenPanel());
	    }
	}

	getEigenschaftenTabbedPane().addTab("Optionen", null, optionenJPanel, "Optionen");

	JPanel playlisteJPanel = new JPanel(new GridLayout(myMaxEintraege, 1, 5, 5));

	playlisteJPanel.add(getWartePlaylisteWechselPanel());
	playlisteJPanel.add(getPlaylisteEndlosAbspielenCheckBox());
	playlisteJPanel.add(getZufaelligDrehenCheckBox());
	playlisteJPanel.add(getPlaylisteZufaelligAbspielenCheckBox());
	if (isExpertenmodus())
	    playlisteJPanel.add(getInfoBeiPlaylisteWechselNichtAnzeigenCheckBox());
	if (isApplikation())
	{
	    playlisteJPanel.add(getPlaylisteBeiStartAutomatischAbspielenCheckBox());
	    playlisteJPanel.add(getPlaylisteBeiVollbildInToolbarCheckBox());
	}
	playlisteJPanel.add(fGUI.makeJButtonCopyFromButton(getZeigePlaylisteButton(), true));

	getEigenschaftenTabbedPane().addTab("Playliste", null, playlisteJPanel, "Playlisteinstellungen");

	JPanel textBereichJPanel = new JPanel(new GridLayout(myMaxEintraege, 1, 5, 5));
	textBereichJPanel.add(getMindestTextBereichPanel());
	if (isExpertenmodus())
	{
	    textBereichJPanel.add(get_MsgLevelPanel());
	    textBereichJPanel.add(get_ZeilenTextAreaPanel());
	    textBereichJPanel.add(get_SpaltenTextAreaPanel());
	    textBereichJPanel.add(get_TextareaZeilenUmbrechenCheckBox());
	}
	getEigenschaftenTabbedPane().addTab("Textbereich" +
		(isExpertenmodus() ? "/Meldungsbereich" : ""),
	    null, textBereichJPanel, "Einstellungen fuer Textbereiche");

	if (isExpertenmodus())
	{
	    if (isApplikation())
	    {
		JPanel bilder1JPanel = new JPanel(new GridLayout(myMaxEintraege, 1, 5, 5));
		bilder1JPanel.add(getFussabdruckPanel());
		bilder1JPanel.add(getFussballenPanel());
		bilder1JPanel.add(getFussInDerLuftPanel());
		bilder1JPanel.add(getKopfPanel());
		bilder1JPanel.add(getFaustPanel());
		bilder1JPanel.add(getHandPanel());
		bilder1JPanel.add(getFaustabwehrPanel());
		bilder1JPanel.add(getShinaiabwehrPanel());

		getEigenschaftenTabbedPane().addTab("BildFunktionen 1/2",
		    null, bilder1JPanel, "BildFunktionen fuer Fussabruck, etc.");
	    }

	    JPanel bilder2JPanel = new JPanel(new GridLayout(myMaxEintraege, 1, 5, 5));

	    bilder2JPanel.add(getVerwischungsfaktor1Panel());
	    bilder2JPanel.add(getVerwischungsfaktor2Panel());
	    bilder2JPanel.add(getVerwischungsfaktor3Panel());
	    bilder2JPanel.add(getVerwischungsfaktor4Panel());

	    bilder2JPanel.add(fGUI.makeJButton(getReloadIcon(), "Reset Verwischungsfaktoren", new ResetSlidersEinstellungenAL()));

	    getEigenschaftenTabbedPane().addTab("BildFunktionen" + (isApplikation() ? " 2/2" : ""),
		null, bilder2JPanel, "BildFunktionen fuer Fussabruck, etc.");

	    if (isApplikation())
	    {
		JPanel ausgabeJPanel = new JPanel(new GridLayout(myMaxEintraege, 1, 5, 5));
		ausgabeJPanel.add(getVerzeichnisPanel());
		ausgabeJPanel.add(getBildTypPanel());
		ausgabeJPanel.add(getHoeheUebersichtsbilderBeiErzeugenHTMLPanel());
		ausgabeJPanel.add(getHoeheBilderBeiErzeugenHTMLPanel());

		ausgabeJPanel.add(getErzeugeBildOptionalDrehenCheckBox());

		ausgabeJPanel.add(getErzeugenBilderFuerBildschirmshowButton());
		ausgabeJPanel.add(getBilderFuerBildschirmshowButton());

		ausgabeJPanel.add(getHoeheBilderFuerBildschirmshowPanel());
		ausgabeJPanel.add(getBreiteBilderFuerBildschirmshowPanel());

		ausgabeJPanel.add(getResetFenstergroesseButton());

		getEigenschaftenTabbedPane().addTab("Ausgabe",
		    null, ausgabeJPanel, "Einstellungen fuer Ausgabe der erzeugten Dateien");
	    }
	}

	JPanel hilfeJPanel = new JPanel(new GridLayout(myMaxEintraege, 1, 5, 5));
	hilfeJPanel.add(fGUI.makeJButtonCopyFromButton(getHilfeButton(), true));
	hilfeJPanel.add(fGUI.makeJButton(getUeberIconKlein(), "Ueber HyongPlayer", new _UeberAL()));
	hilfeJPanel.add(fGUI.makeJButtonCopyFromButton(getBeschreibungButton(), true));
	hilfeJPanel.add(fGUI.makeJButtonCopyFromButton(getZeigePlaylisteButton(), true));

	getEigenschaftenTabbedPane().addTab("Hilfe", null, hilfeJPanel, "Hilfe und Ueber");

	int tabbedPaneSelectedIndex = getEigenschaftenSelectedTab();
	if (isEigenschaftenExpertenmodus() != isExpertenmodus()) // Wechselt der Benutzer den Experten-Modus
	{
	    // Tab indices shift when the expert mode changes, because expert mode adds the
	    // image-function and output tabs before the help tab. Without expert mode the tabs are 0-5
	    // plus help at 6; with it, help sits at 9 for an application (two image tabs and the
	    // output tab) and at 7 for an applet (one image tab). Indices up to 5 are the same in both
	    // modes and are kept unchanged.
	    if (tabbedPaneSelectedIndex > 5)
		if (isEigenschaftenExpertenmodus())
		{
		    // Leaving expert mode: a selected help tab (9 in the application, 7 in the applet) is
		    // mapped to the new help index 6; any other expert-only tab no longer exists, so
		    // selection falls back to the first tab.
		    if ((isApplikation() && tabbedPaneSelectedIndex == 9) ||
			    (isApplet() && tabbedPaneSelectedIndex == 7))
			tabbedPaneSelectedIndex = 6;
		    else
			tabbedPaneSelectedIndex = 0;
		}
		else
		{
		    // Entering expert mode: help moves from 6 to 9 or 7, so the selection follows it.
		    if (tabbedPaneSelectedIndex == 6)
			tabbedPaneSelectedIndex = isApplikation() ? 9 : 7;
		}
	}
	// Index 0 is already the default selection, and an index at or beyond the tab count would make
	// setSelectedIndex throw, so only values in 1..count-1 are applied.
	if ((tabbedPaneSelectedIndex > 0) &&
	    (tabbedPaneSelectedIndex < getEigenschaftenTabbedPane().getTabCount()))
	    getEigenschaftenTabbedPane().setSelectedIndex(tabbedPaneSelectedIndex);

	// Remembers the mode the tabs were built for; the comparison above depends on this being
	// updated after every rebuild.
	setEigenschaftenExpertenmodus(isExpertenmodus());

	getEigenschaftenPanel().add(getEigenschaftenTabbedPane());

	getFrameEigenschaften().pack();
	getFrameEigenschaften().setVisible(true);
	getFrameEigenschaften().repaint();
    }

    /**
     * Appends one playlist row of six strings: file name, folder, seconds, wait time, whether to
     * show the description, and an empty last field.
     */
    private void addPlayliste(String lastFilename, String welcherOrdner, int sekunden, int warteZeit,
	boolean beschreibungAnzeigen)
    {
	FMath fMath = FMath.instance();

	String[] playListEintrag = new String[6];
	playListEintrag[0] = lastFilename;
	playListEintrag[1] = welcherOrdner;
	playListEintrag[2] = "" + sekunden;
	// The wait time is clamped to 0..max before storing, so a negative or too large value is never
	// kept in the list.
	playListEintrag[3] = ""
	    + fMath.checkRange(warteZeit, 0, getWartePlaylisteWechselMax());
	playListEintrag[4] = ""
	    + beschreibungAnzeigen;
	playListEintrag[5] = "";

	getPlaylistEintraege().add(playListEintrag);
    }

    /**
     * The flag sets the play direction; true means forwards, and both direction buttons always
     * show the same icon.
     */
    void callRichtungWechseln(boolean ready)
    {
	zeichnen.setAbspielenVorwaerts(ready);
	if (ready)
	{
	    getRichtungButton1().setIcon(getRichtungVorwaertsIcon());
	    getRichtungButton2().setIcon(getRichtungVorwaertsIcon());
	}
	else
	{
	    getRichtungButton1().setIcon(getRichtungRueckwaertsIcon());
	    getRichtungButton2().setIcon(getRichtungRueckwaertsIcon());
	}
    }

    /**
     * Toggles playback: a running player is only flagged to stop, otherwise the run starts in a
     * SwingWorker so the event thread stays responsive.
     */
    void callRun()
    {
	FProt fProt = FProt.instance();
	// Log lines from the playback thread carry the time of day.
	fProt.setMitUhrzeit(true);

	if (is_Running())
	{
	    set_Running(false);
	    fProt.prot("Stop Run [Thread 1]", 1);
	}
	else
	{
	    set_Running(true);
	    fProt.prot("Start Run [Thread 1]", 1);
	    execRunMitSwingWorker();
	}
    }
}
