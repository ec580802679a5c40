package jfi.Taekwondo;
import javax.swing.JApplet;
import jfi.Uti.FMath;

public class Taekwondo extends JApplet {

    /*	Geteilte Grafikanzeige	*/
    private int HoeheZeichnenGeteilt = 0;
    /**
     * The split drawing height never drops below a quarter of the current applet height; with a
     * height of 400, a request for 50 is stored as 100.
     */
    void setHoeheZeichnenGeteilt(int HoeheZeichnenGeteiltNeu) { HoeheZeichnenGeteilt = Math.max(HoeheZeichnenGeteiltNeu, this.getHeight()/4); }
    /*	Playliste */
    private String Playliste = "";
    void setPlayliste(String PlaylisteIn) { Playliste = PlaylisteIn; }
    private int LetzteSchritte = 0;
    void setLetzteSchritte(int LetzteSchritteIn) { FMath fMath = FMath.instance();
        // A negative LetzteSchritteIn selects the last step of the list; any other value is
        // clamped to 0..size-1, so a value kept from a longer list is pulled back when a shorter
        // list replaces it. Without a loaded step list the value is stored unchecked.
        if (zeichnen.Schritte != null) if (LetzteSchritteIn < 0) LetzteSchritte = zeichnen.Schritte.size() - 1;									// LetzteSchritte bei -1 für letzte Schritte des Abschnittes
        else LetzteSchritte = fMath.checkRange(LetzteSchritteIn, 0, zeichnen.Schritte.size()-1);		// jeweils anpassen, falls kürzere Liste überchrieben wird:
        else LetzteSchritte = LetzteSchritteIn;
        // An empty step list gives size()-1 = -1 from both branches above, so the result is forced
        // up to 0. LetzteSchritte is never negative after this method.
        if (getLetzteSchritte() < 0) LetzteSchritte = 0;																			// darf nicht negativ werden (LetzteSchritte könnte bei Abschnitt -1 sein
    }
    /**
     * Copies the current playlist entry into the selection state. Element [0] of an entry is the
     * name and element [1] is its kind, compared without regard to case. For "intern" the name
     * becomes the built-in step selection; for "Datei" the built-in selection is set to the file
     * connection entry and the name becomes the file. Kinds other than these two change nothing.
     */
    void setPlayliste2Datei() {
        /* wenn aktuelle Playliste intern ist, dann setze Choice internaliste auf diesen Wert und setze dann Steuerdatei auf anzuzeigende Choice */
        if (((String[]) getPlaylistEintraege().get(getPlaylistePos()))[1].compareToIgnoreCase("intern") == 0) { setEingebauteSchritte(((String[]) getPlaylistEintraege().get(getPlaylistePos()))[0]);  getEingebauteSchritteComboBox().addStringItem(((String[]) getPlaylistEintraege().get(getPlaylistePos()))[0], true); }
        if (((String[]) getPlaylistEintraege().get(getPlaylistePos()))[1].compareToIgnoreCase("Datei") == 0) {  setEingebauteSchritte(getVerbindungZuDatei()); setDatei(((String[])getPlaylistEintraege().get(getPlaylistePos()))[0]); getEingebauteSchritteComboBox().addStringItem(getVerbindungZuDatei(), true); getDateiComboBox().addStringItem(((String[]) getPlaylistEintraege().get(getPlaylistePos()))[0], true);
        }
    }
    void setNameSchrittfolge(String NameSchrittfolgeIn) { NameSchrittfolge = NameSchrittfolgeIn; }
    private String NameSchrittfolge = "";

    /*	Geschwindigkeitsfaktor	*/
    private long Geschwindigkeitsfaktor = 1000;
    void setGeschwindigkeitsfaktor(long GeschwindigkeitsfaktorIn) { Geschwindigkeitsfaktor = GeschwindigkeitsfaktorIn; }

    private String GeschwindigkeitsfaktorString = "1,0";
    void setGeschwindigkeitsfaktorString(String NewGeschwindigkeitsfaktorString) { GeschwindigkeitsfaktorString = NewGeschwindigkeitsfaktorString; }

    /*	Eigenschaften	*/
    private int EigenschaftenSelectedTab = 0;
    void setEigenschaftenSelectedTab(int Pos) { EigenschaftenSelectedTab = Pos; }
    private boolean EigenschaftenExpertenmodus = false;
    void setEigenschaftenExpertenmodus(boolean Exp) { EigenschaftenExpertenmodus = Exp; }
    /* Quadrate und Bilder */
    private String Fussballen = "";
    void setFussballen(String FussballenIn) { Fussballen = FussballenIn;
        // While the constructor or init is still setting values, only the field is stored; the
        // drawing panel is updated only for later changes, once it exists.
        if (zeichnen != null && !this.isImConstructor()) {  // also, wenn Wert nicht aus Init kommt
            zeichnen.setImage(Fussballen, "Fussballen"); zeichnen.repaint(); }
    }
    private String Kopf = "";
    void setKopf(String KopfIn) { Kopf = KopfIn;
        if (zeichnen != null && !this.isImConstructor()) {  // also, wenn Wert nicht aus Init kommt
            zeichnen.repaint(); }
    }
    private String Faust = "";
    void setFaust(String FaustIn) { Faust = FaustIn;
        if (zeichnen != null && !this.isImConstructor()) {  // also, wenn Wert nicht aus Init kommt
            // After new cuboid data is loaded, both fist cuboids are scaled to the current
            // footprint width, so they match the size of the footprints before the repaint.
            zeichnen.setQuader(Faust, "Faust"); zeichnen.FaustLinksQuader.resize(zeichnen.FussabdruckBreite); zeichnen.FaustRechtsQuader.resize(zeichnen.FussabdruckBreite); zeichnen.repaint();
        }
    }
    private String Hand = "";
    void setHand(String HandIn) { Hand = HandIn;
        if (zeichnen != null && !this.isImConstructor()) {  // also, wenn Wert nicht aus Init kommt
            zeichnen.setQuader(getHand(), "Hand"); zeichnen.HandLinksQuader.resize(zeichnen.FussabdruckBreite); zeichnen.HandLinksQuader.resize(zeichnen.FussabdruckBreite); zeichnen.repaint(); }
    }
    /* Choice */
    private String[] EingebauteSchritteAuswahl = futix.readResource(this.getClass().getSimpleName() + ".Schritte");
    /**
     * Initialised from the first entry of the full built-in list, so that list must hold at least
     * one element when the object is built. This field initialiser runs after
     * EingebauteSchritteAuswahl is read from the class resource.
     */
    private String EingebauteSchritte = getEingebauteSchritteAlle()[0];
    /* Objektunabhängiges */
    void setEingebauteSchritte(String IlboSajuPallgiNoyn) {
        EingebauteSchritte = IlboSajuPallgiNoyn;

        // A changed built-in step selection reloads the control data before the repaint, so the
        // panel shows the new sequence.
        if (zeichnen != null && !this.isImConstructor()) { prepareSteuerdatei(); zeichnen.repaint(); }
    }
    void setEingebauteSchritteAuswahl(String[] Auswahl) { EingebauteSchritteAuswahl = Auswahl; }
    private boolean NutzeEingebauteSchritte = false;
    void setNutzeEingebauteSchritte(boolean NutzeIngebaute) { NutzeEingebauteSchritte = NutzeIngebaute; }
    private boolean AlleVorigenTeilschritteAnzeigen = false;
    void setAlleVorigenTeilschritteAnzeigen(boolean AlleBilderAnzeigen) { AlleVorigenTeilschritteAnzeigen = AlleBilderAnzeigen; }
    private boolean BewegungNrMerken = false;
    void setBewegungNrMerken(boolean Merken) { BewegungNrMerken = Merken; }
    private boolean NichtAlsFilmAbspielen = false;
    void setNichtAlsFilmAbspielen(boolean wird) { NichtAlsFilmAbspielen = wird; }
    private boolean PlaylisteBeiStartAutomatischAbspielen = false;
    void setPlaylisteBeiStartAutomatischAbspielen(boolean AutoPlaylisteAbspielen) { PlaylisteBeiStartAutomatischAbspielen = AutoPlaylisteAbspielen; }
    private boolean PlaylisteZufaelligAbspielen = false;
    void setPlaylisteZufaelligAbspielen(boolean ZufaelligAbspielen) { PlaylisteZufaelligAbspielen = ZufaelligAbspielen; }
    /*  Eigenschaften aktiv	*/
    private boolean EigenschaftenAktiv = false;
    void setEigenschaftenAktiv(boolean wird) { EigenschaftenAktiv = wird; }
    private String Fussabdruck = "";
    void setFussabdruck(String FussabdruckIn) { Fussabdruck = FussabdruckIn;
        // The footprint width is taken from the newly loaded original image before skalieren()
        // runs, because scaling and the cuboid resizes in the other setters use FussabdruckBreite.
        if (zeichnen != null && !this.isImConstructor()) { zeichnen.setImage(Fussabdruck, "Fussabdruck"); 	zeichnen.FussabdruckBreite = zeichnen.FussabdruckImageOrg.getWidth(); skalieren(); zeichnen.repaint();
        }
    }
    private boolean ErsterSchrittBeiRunning = false;
    void setErsterSchrittBeiRunning(boolean ersterSchrittBeiRunningIn) { ErsterSchrittBeiRunning = ersterSchrittBeiRunningIn; } 
    private int PlaylistePos = 0;
    /**
     * The position is clamped to the indices of the playlist entries. With an empty playlist the
     * upper bound is -1, so the result depends on how checkRange handles a lower bound above the
     * upper bound.
     */
    void setPlaylistePos(int PlaylistePosIn) { FMath fMath = FMath.instance(); PlaylistePos = fMath.checkRange(PlaylistePosIn, 0, getPlaylistEintraege().size()-1); }
    private int PlaylisteAnzahlNochNichtAusgewaehlt = 0;
    void setPlaylisteAnzahlNochNichtAusgewaehlt(int Anz) { PlaylisteAnzahlNochNichtAusgewaehlt = Anz; }
    ZeichnenPanel zeichnen = null;
    private String FussInDerLuft = "";
    void setFussInDerLuft(String FussInDerLuftImageIn) { FussInDerLuft = FussInDerLuftImageIn;
        if (zeichnen != null && !this.isImConstructor()) { zeichnen.setImage(FussInDerLuft, "FussInDerLuft"); zeichnen.repaint(); }
    }
    private boolean SogiNichtAnzeigen = false;
    void setSogiNichtAnzeigen(boolean ubs) { SogiNichtAnzeigen = ubs; }
    private int FussAmBodenBeiMoving = 0;
    void setFussAmBodenBeiMoving(int PixelAbstand) { FussAmBodenBeiMoving = PixelAbstand; }
    private int MindestTextBereich = 0;
    void setMindestTextBereich(int Prozent) { MindestTextBereich = Prozent; }
    private int Speed = 0;
    void setSpeed(int Speedin) { Speed = Speedin; }
    /* Sonstiges	*/
    private boolean BewegungNichtAnzeigen = false;
    void setBewegungNichtAnzeigen(boolean Non) { BewegungNichtAnzeigen = Non; }
    private boolean RunPlayliste = false;
    void setRunPlayliste(boolean Run) { RunPlayliste = Run; }
    private boolean EingebauteSchritteLastUsedMerken = false;
    void setEingebauteSchritteLastUsedMerken(boolean VergessenIn) { EingebauteSchritteLastUsedMerken = VergessenIn; }
    private boolean KonterNichtAnzeigen = false;
    void setKonterNichtAnzeigen(boolean WirdNichtAngezeigt) { KonterNichtAnzeigen = WirdNichtAngezeigt; }
    private boolean BemerkungNichtAnzeigen = false;
    void setBemerkungNichtAnzeigen(boolean WirdNichtAngezeigt) { BemerkungNichtAnzeigen = WirdNichtAngezeigt; }
    private boolean KopfNichtAnzeigen = false;
    void setKopfNichtAnzeigen(boolean Wert) { KopfNichtAnzeigen = Wert; }
    private boolean BeschreibungInaktiverAngreiferZeigen = false;
    void setBeschreibungInaktiverAngreiferZeigen(boolean wird) { BeschreibungInaktiverAngreiferZeigen = wird; }
    private boolean AktiveAngreifer = false;
    void setAktiveAngreifer(boolean Aktiv) { AktiveAngreifer = Aktiv; }
    private boolean AuswahlIlboTaeryeon = false;
    void setAuswahlIlboTaeryeon(boolean NurIlbo) { AuswahlIlboTaeryeon = NurIlbo; }
    private boolean AuswahlHyongs = false;
    void setAuswahlHyongs(boolean NurHyong) { AuswahlHyongs = NurHyong; }
    private boolean AuswahlAlle = false;
    void setAuswahlAlle(boolean Alle) { AuswahlAlle = Alle; }
    private boolean SchluesselInkonsistent = false;
    void setSchluesselInkonsistent(boolean Alle) { SchluesselInkonsistent = Alle; }
    private boolean SchrittfolgeHatAngreifer = false;
    void setSchrittfolgeHatAngreifer(boolean HatA) { SchrittfolgeHatAngreifer = HatA; }
    private boolean SchrittfolgeHatAbschnitte = false;
    void setSchrittfolgeHatAbschnitte(boolean HatA) { SchrittfolgeHatAbschnitte = HatA; }
    private boolean Gewicht = false;
    void setGewicht(boolean GewichtIn) { Gewicht = GewichtIn; }
    private boolean PlaylisteBeiVollbildInToolbar = false;
    void setPlaylisteBeiVollbildInToolbar(boolean wird) { PlaylisteBeiVollbildInToolbar = wird; }
    private boolean Expertenmodus = false;
    void setExpertenmodus(boolean Wird) { Expertenmodus = Wird; }
    private int DrehenRichtung = 0;
    void setDrehenRichtung(int RichtungIn) { DrehenRichtung = RichtungIn; }
    private boolean DrehenRichtungPending = false;
    void setDrehenRichtungPending(boolean PendingIn) { DrehenRichtungPending = PendingIn; }
    /**
     * Starts true, so setters called during construction skip the panel updates; it has to be set
     * to false once setup is complete, or later changes are stored without being redrawn.
     */
    private boolean imConstructor = true;
    void setImConstructor(boolean InConstr) { imConstructor = InConstr; }
    /*	Parameter	*/
    private int BilderProSekunde = 25;
    void setBilderProSekunde(int BilderProSekundeIn) { BilderProSekunde = BilderProSekundeIn; }

    private String Datei = "";
    void setDatei(String DateiNeu) { Datei = DateiNeu;
        if (zeichnen != null && !this.isImConstructor()) {  // also, wenn Wert nicht aus Init kommt
            // A new file name reloads the control data straight away, except while the value is
            // still being set during construction.
            prepareSteuerdatei();
            zeichnen.repaint(); }
    }
    /* Dialog zu Bilder erzeugen	*/
    private boolean ErzeugeBildHTMLmitDetails = false;
    void setErzeugeBildHTMLmitDetails(boolean ohnedetails) { ErzeugeBildHTMLmitDetails = ohnedetails; }
    private boolean ErzeugeBilderFuerBildschirmshow = false;
    void setErzeugeBilderFuerBildschirmshow(boolean ErzeugeBilderFuerBildschirmshowIn) { ErzeugeBilderFuerBildschirmshow = ErzeugeBilderFuerBildschirmshowIn; }
    private boolean ErzeugeBildAktuell = false;
    void setErzeugeBildAktuell(boolean AktEinlesenIn) { ErzeugeBildAktuell = AktEinlesenIn; }
    private boolean ErzeugeBildOptionalDrehen = false;
    void setErzeugeBildOptionalDrehen(boolean Ja) { ErzeugeBildOptionalDrehen = Ja; }
    private boolean ErzeugeBildPlayliste = false;
    void setErzeugeBildPlayliste(boolean PlayIn) { ErzeugeBildPlayliste = PlayIn; }
    private String BildTyp = "png";
    void setBildTyp(String Typ) { BildTyp = Typ; }
    private boolean InfoBeiPlaylisteWechselNichtAnzeigen = false;
    void setInfoBeiPlaylisteWechselNichtAnzeigen(boolean NichtVorPlaylistenEintragAnzeigen) { InfoBeiPlaylisteWechselNichtAnzeigen = NichtVorPlaylistenEintragAnzeigen; }
    /* Dauer	*/
    private boolean DauerNichtVerwenden = false;
    void setDauerNichtVerwenden(boolean wartezeitNichtVerwenden) { DauerNichtVerwenden = wartezeitNichtVerwenden; }
    private boolean SchulterKopfHuefteHaendeZeigeLetzteBewegungen = false;
    void setSchulterKopfHuefteHaendeZeigeLetzteBewegungen(boolean schulterKopfHuefteHaendeZeigeLetzteBewegungenIn) {
        SchulterKopfHuefteHaendeZeigeLetzteBewegungen = schulterKopfHuefteHaendeZeigeLetzteBewegungenIn; }
    private boolean DauerNichtAnzeigen = false;
    void setDauerNichtAnzeigen(boolean dauerNichtAnZeigen) { DauerNichtAnzeigen = dauerNichtAnZeigen; }
    private boolean DauerLinksZeigen = false;
    void setDauerLinksZeigen(boolean DauerLinksZeigenIn) { DauerLinksZeigen = DauerLinksZeigenIn; }
    private int HoeheBilderBeiErzeugenHTML = 300;
    void setHoeheBilderBeiErzeugenHTML(int Pixel) { HoeheBilderBeiErzeugenHTML = Pixel; }
    private int  HoeheBilderFuerBildschirmshow= 300;
    void setHoeheBilderFuerBildschirmshow  (int Pixel) { HoeheBilderFuerBildschirmshow = Pixel; }
    private boolean Raster = false;
    void setRaster(boolean bitte) { Raster = bitte; }
    private boolean PlaylisteEndlosAbspielen = false;
    void setPlaylisteEndlosAbspielen(boolean PlaylisteNichtEndlosAbspielen) { PlaylisteEndlosAbspielen = PlaylisteNichtEndlosAbspielen; }
    private boolean SchulterNichtAnzeigen = false;
    // ohne Schulter wird auch der Kopf ausgeblendet und dessen Auswahl gesperrt
    void setSchulterNichtAnzeigen(boolean ubs) { SchulterNichtAnzeigen = ubs; if (SchulterNichtAnzeigen) { if (this.isKopfNichtAnzeigen() == false) { this.getKopfNichtAnzeigenCheckBoxMenuItem().setSelected(true); if (this.existsKopfNichtAnzeigenCheckBox()) this.getKopfNichtAnzeigenCheckBox().setSelected(true); setKopfNichtAnzeigen(true); } this.getKopfNichtAnzeigenCheckBoxMenuItem().setEnabled(false); if (this.existsKopfNichtAnzeigenCheckBox()) this.getKopfNichtAnzeigenCheckBox().setEnabled(false); } else { this.getKopfNichtAnzeigenCheckBoxMenuItem().setEnabled(true); if (this.existsKopfNichtAnzeigenCheckBox()) this.getKopfNichtAnzeigenCheckBox().setEnabled(true); } }
    private boolean AngreiferAnzeigen = false;
    void setAngreifer(boolean ubs) { AngreiferAnzeigen = ubs; }
    private boolean AbschnitteAnzeigen = false;
    void setAbschnitteAnzeigen(boolean AbschnitteAnzeigenIn) { AbschnitteAnzeigen = AbschnitteAnzeigenIn; }
    /*  Ansteuerung der Szene	*/
    private boolean AlleVorigenTeilschritteEinesAbschnittesAnzeigen = false;
    void setAlleVorigenTeilschritteEinesAbschnittesAnzeigen(boolean AlleVorigenTeilschritteEinesAbschnittesAnzeigeIn) { AlleVorigenTeilschritteEinesAbschnittesAnzeigen = AlleVorigenTeilschritteEinesAbschnittesAnzeigeIn; }
    private char Modus = '-';
    /**
     * Modus can only be changed from inside this class.
     */
    private void setModus(char ModusIn) { Modus = ModusIn; }
    private int MaximaleAnzahlBilderHandBeiMoving = 2;
    void setMaximaleAnzahlBilderHandBeiMoving(int Wert) { MaximaleAnzahlBilderHandBeiMoving = Wert; }
    private boolean EndlosAbspielen = false;
    void setEndlosAbspielen(boolean EndlosAbspielenIn) { EndlosAbspielen = EndlosAbspielenIn; }
    private boolean MakkiNichtAnzeigen = false;
    void setMakkiNichtAnzeigen(boolean NichtAnzeigen) { MakkiNichtAnzeigen = NichtAnzeigen; }
    private boolean HuefteNichtAnzeigen = false;
    void setHuefteNichtAnzeigen(boolean Wert) { HuefteNichtAnzeigen = Wert; }
    private String Shinaiabwehr = "";
    void setShinaiabwehr(String ShinaiabwehrIn) { Shinaiabwehr = ShinaiabwehrIn;
        if (zeichnen != null && !this.isImConstructor()) {  // also, wenn Wert nicht aus Init kommt
            zeichnen.setQuader(getShinaiabwehr(), "Shinaiabwehr"); zeichnen.ShinaiabwehrLinksQuader.resize(zeichnen.FussabdruckBreite); zeichnen.ShinaiabwehrLinksQuader.resize(zeichnen.FussabdruckBreite); zeichnen.repaint(); }
    }
    private String Faustabwehr = "";
    void setFaustabwehr(String FaustabwehrIn) { Faustabwehr = FaustabwehrIn;
        if (zeichnen != null && !this.isImConstructor()) {  // also, wenn Wert nicht aus Init kommt
            zeichnen.setQuader(Faustabwehr, "Faustabwehr"); zeichnen.FaustabwehrLinksQuader.resize(zeichnen.FussabdruckBreite); zeichnen.FaustabwehrLinksQuader.resize(zeichnen.FussabdruckBreite); zeichnen.repaint(); }
    }
    private boolean ReaktionAufNichtAnzeigen = false;
    void setReaktionAufNichtAnzeigen(boolean Wert) { ReaktionAufNichtAnzeigen = Wert; }
    private boolean HaendeNichtAnzeigen = false;
    void setHaendeNichtAnzeigen(boolean Wert) { HaendeNichtAnzeigen = Wert; }
    private int MaximaleAnzahlBilderHandBeiStandbild = 1;
    void setMaximaleAnzahlBilderHandBeiStandbild(int Wert) { MaximaleAnzahlBilderHandBeiStandbild = Wert; }
    private boolean AlleVorigenTeilschritteEinerBewegungAnzeigen = false;
    void setAlleVorigenTeilschritteEinerBewegungAnzeigen(boolean alleBilderEinerBewegungAnzeigenIn) { AlleVorigenTeilschritteEinerBewegungAnzeigen = alleBilderEinerBewegungAnzeigenIn; }
    private int HoeheUebersichtsbilderBeiErzeugenHTML = 300;
    void setHoeheUebersichtsbilderBeiErzeugenHTML(int Pixel) { HoeheUebersichtsbilderBeiErzeugenHTML = Pixel; }
    private int  BreiteBilderFuerBildschirmshow= 300;
    void setBreiteBilderFuerBildschirmshow  (int Pixel) { BreiteBilderFuerBildschirmshow = Pixel; }

    /* Standardwerte	*/
    void setDefaultWerte() {
        setAlleVorigenTeilschritteAnzeigen(true);
        setGewicht(true);
        setRaster(true);
        setVollbild(true);
        setVorigeTeilschritteNurTextAnzeigen(true);
        getSpeedSliderCL();
        setSpeed(11);
        setFussAmBodenBeiMoving(20);
        setBilderProSekunde(25);
        setWartePlaylisteWechsel(3);
        setMindestTextBereich(25);
        setMaximaleAnzahlBilderHandBeiStandbild(1);
        setMaximaleAnzahlBilderHandBeiMoving(1);
    }
}
