package jfi.Taekwondo;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JSplitPane;
import javax.swing.JToggleButton;
import javax.swing.SwingWorker;
import jfi.Uti.FJComboBox;
import jfi.Uti.FJComboBoxStoreBlankLine;
import jfi.Uti.FProt;

/**
 * This class is the applet itself.
 */

public class Taekwondo extends JApplet {
    private JPanel AllePanel = null;
    private JMenuItem SpeichernBildMenuItem = null;
    private JMenuItem ErzeugenHTMLBeschreibungMenuItem = null;
    private JMenuItem ErzeugenHTMLBeschreibungMitDetailsMenuItem = null;
    private JButton ErzeugenBilderFuerBildschirmshowButton = null;
    private JMenuItem CopyBildMenuItem = null;
    private JMenuItem ErzeugenHTMLBeschreibungFuerPlaylisteMitDetailsMenuItem = null;
    private JMenuItem ErzeugenHTMLBeschreibungFuerPlaylisteMenuItem = null;
    private JToggleButton SchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBox = null;
    private JToggleButton BewegungNichtAnzeigenCheckBox = null;
    private JToggleButton MakkiNichtAnzeigenCheckBox = null;
    private JToggleButton SogiNichtAnzeigenCheckBox = null;
    private JToggleButton BemerkungNichtAnzeigenCheckBox = null;
    private JToggleButton PlaylisteBeiVollbildInToolbarCheckBox = null;
    private JSplitPane Splitpane = null;
    private FJComboBox DateiComboBox = null;
    private FJComboBox DrehenRichtungAnzahlComboBox = null;
    private FJComboBox EingebauteSchritteComboBox = null;
    private FJComboBox EingebauteSchritteToolBarComboBox = null;
    /**
     * Package-visible so the worker and other classes in the package can read and set the drawing
     * state directly.
     */
    ZeichnenPanel zeichnen = null;
    private JToggleButton AngreiferAnzeigenCheckBox = null;
    private JCheckBoxMenuItem HuefteNichtAnzeigenCheckBox = null;
    private JMenuItem SpeichernEinstellungenMenuItem = null;
    private JCheckBoxMenuItem NichtAlsFilmAbspielenCheckBox = null;
    private JToggleButton PlaylisteBeiStartAutomatischAbspielenCheckBox = null;
    private JCheckBoxMenuItem PlaylisteZufaelligAbspielenCheckBox = null;
    private JCheckBoxMenuItem EingebauteSchritteLastUsedMerkenCheckBox = null;
    private JButton BilderFuerBildschirmshowButton = null;
    private JCheckBoxMenuItem AuswahlAlleCheckBoxMenuItem = null;
    private JToggleButton InfoBeiPlaylisteWechselNichtAnzeigenCheckBox = null;
    private JToggleButton DauerNichtVerwendenCheckBox = null;
    private JToggleButton DauerNichtAnzeigenCheckBox = null;
    private JToggleButton DauerLinksZeigenCheckBox = null;
    private JToggleButton RasterCheckBox = null;
    private JCheckBoxMenuItem SchulterNichtAnzeigenCheckBox = null;
    private JToggleButton BeschreibungInaktiverAngreiferZeigenCheckBox = null;
    private JToggleButton AlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBox = null;
    private JCheckBoxMenuItem EndlosAbspielenCheckBox = null;
    private JToggleButton KonterNichtAnzeigenCheckBox = null;
    private JCheckBoxMenuItem KopfNichtAnzeigenCheckBox = null;
    private JToggleButton ReaktionAufNichtAnzeigenCheckBox = null;
    private JCheckBoxMenuItem HaendeNichtAnzeigenCheckBox = null;
    private JToggleButton GewichtCheckBox = null;
    private JToggleButton AlleVorigenTeilschritteAnzeigenCheckBox = null;
    private JToggleButton AlleVorigenTeilschritteEinerBewegungAnzeigenCheckBox = null;
    private FJComboBox PlaylisteComboBox = null;
    private FJComboBoxStoreBlankLine FussabdruckComboBox = null;
    private FJComboBoxStoreBlankLine FussballenComboBox = null;
    private FJComboBoxStoreBlankLine FussInDerLuftComboBox = null;
    private FJComboBoxStoreBlankLine KopfComboBox = null;
    private FJComboBoxStoreBlankLine FaustComboBox = null;
    private FJComboBoxStoreBlankLine HandComboBox = null;
    private FJComboBoxStoreBlankLine FaustabwehrComboBox = null;
    private FJComboBoxStoreBlankLine ShinaiabwehrComboBox = null;
    private FJComboBoxStoreBlankLine TrennzeichenComboBox = null;
    private FJComboBox BildTypComboBox = null;
    private JSlider BilderProSekundeSlider = null;
    private JCheckBoxMenuItem AbschnitteAnzeigenCheckBox = null;

    /**
     * Runs the animation on a SwingWorker thread so the event dispatch thread stays free to
     * repaint the panel during the sleeps. The loop runs while Running is set; it must be set
     * before this is called, or only one step is shown.
     */
    void execRunMitSwingWorker() {
        SwingWorker<String, String> sw = new SwingWorker<String, String>() {
            private boolean saveEndlosAbspielen;
            private boolean saveBewegungNrMerken;
            private String saveEingebauterSchritt;
            private String saveDatei;
            private int savePlaylistePos;
            private int saveZeilePos;
            private int saveDrehenRichtung;

            // Only items that have already been created are touched; each exists check avoids
            // creating a component just to disable it.
            private void disableEnable(boolean set) {
                if (existsErzeugenHTMLBeschreibungMenuItem()) {
                    getErzeugenHTMLBeschreibungMenuItem().setEnabled(set);
                }
                if (existsErzeugenHTMLBeschreibungMitDetailsMenuItem()) {
                    getErzeugenHTMLBeschreibungMitDetailsMenuItem().setEnabled(set);
                }
                if (existsErzeugenHTMLBeschreibungFuerPlaylisteMenuItem()) {
                    getErzeugenHTMLBeschreibungFuerPlaylisteMenuItem().setEnabled(set);
                }
                if (existsErzeugenHTMLBeschreibungFuerPlaylisteMitDetailsMenuItem()) {
                    getErzeugenHTMLBeschreibungFuerPlaylisteMitDetailsMenuItem().setEnabled(set);
                }
                // The show-images entry is a button, checked through the MenuItem-named exists
                // method that tests the same field.
                if (existsErzeugenBilderFuerBildschirmshowMenuItem()) {
                    getErzeugenBilderFuerBildschirmshowButton().setEnabled(set);
                }
                if (existsCopyBildMenuItem()) {
                    getCopyBildMenuItem().setEnabled(set);
                }
                if (existsSpeichernBildMenuItem()) {
                    getSpeichernBildMenuItem().setEnabled(set);
                }
            }

            @Override
            protected String doInBackground() throws Exception {
                // The image and HTML actions are switched off for the whole run and switched on
                // again only in done(), so they cannot work on a panel that is still animating.
                disableEnable(false);
                setErsterSchrittBeiRunning(true);
                // Wenn es sich um eine Palylist handelt, dann Einstellungen speichern um sie nach dem Abspielen wieder herzustellen
                if (isRunPlayliste()) {
                    saveEndlosAbspielen = isEndlosAbspielen();
                    setEndlosAbspielen(false);
                    saveBewegungNrMerken = isBewegungNrMerken();
                    setBewegungNrMerken(false);
                    saveEingebauterSchritt = getEingebauteSchritte();
                    saveDatei = getDatei();
                    savePlaylistePos = getPlaylistePos();
                    // SchrittePos is read directly from the panel, not through a getter, and is
                    // written back the same way in done().
                    saveZeilePos = zeichnen.SchrittePos;
                    saveDrehenRichtung = getDrehenRichtung();
                    // With an empty playlist nothing is loaded and the current steps are played as
                    // they are.
                    if (getPlaylistEintraege().size() > 0) {
                        setPlayliste2Datei();
                    }
                }

                do { // Solange Running gesetzt ist, soll sich die Bewegung animernd auf dem Panel dargestellt werden
                    zeichnen.setBewegung();
                    // Wait per step is the speed factor times the step's Dauer, or times 1 when
                    // Dauer is ignored; e.g. factor 1.5 and Dauer 400 gives 600 ms. The step at
                    // SchrittePos is read here, so SchrittePos must be a valid index into
                    // Schritte.
                    long warteZeitms = Math.round(getGeschwindigkeitsfaktor() * (isDauerNichtVerwenden() ? 1f : zeichnen.Schritte.get(zeichnen.SchrittePos).Dauer));
                    // In-between frames are only drawn when film playback is on and the current
                    // step is not the first one in the playing direction, since the first step has
                    // no previous pose to move from.
                    if (!isNichtAlsFilmAbspielen() &&
                            ((zeichnen.isAbspielenVorwaerts() && zeichnen.SchrittePos > 0) || (!zeichnen.isAbspielenVorwaerts() && zeichnen.SchrittePos < zeichnen.Schritte.size() - 1))) {
                        // die Zeichnenbewegungen erzeugen wenn:
                        // jemand nicht auf Anzeigen der Schritte beim Abspielen verzichtet hat
                        // und es nicht der erste Schritt in Abspielrichtung ist
                        // zeichnen, die Anzahl der Schritte ergibt sich aus der Geschwindikeit und der Dauer der Bewegung
                        int schritte = Math.max(5, Math.round(getBilderProSekunde()*warteZeitms/1000));
                        // Integer division happens before rounding, so the remainder is dropped;
                        // e.g. 600 ms over 7 steps waits 85 ms per frame, about 595 ms in all.
                        long waitTime = Math.round(warteZeitms/schritte);
                        createBewegungspunkte(schritte);
                        // createBewegungspunkte leaves every point list null when nothing moves
                        // between the two steps; then only the plain wait is done.
                        if (zeichnen.aPunkte[0].PunkteFussLinks != null ||
                                zeichnen.aPunkte[0].PunkteFussRechts != null ||
                                zeichnen.aPunkte[0].PunkteHandLinks != null ||
                                zeichnen.aPunkte[0].PunkteHandRechts != null ||
                                zeichnen.aPunkte[0].PunkteSchulter != null ||
                                zeichnen.aPunkte[0].PunkteHuefte != null) {
                            long beginn = System.currentTimeMillis();
                            set_Moving(true);
                            zeichnen.TextBereichBeiMovingErzeugen = true;
                            for (zeichnen.PunkteIndex = 0; zeichnen.PunkteIndex<schritte; zeichnen.PunkteIndex++) {
                                // The sleep is measured against the loop start, not the previous
                                // frame, so time spent painting is caught up and the total stays
                                // near warteZeitms instead of adding up per frame.
                                long rest = waitTime*zeichnen.PunkteIndex - (System.currentTimeMillis() - beginn);
                                // When drawing has fallen behind, no sleep and no repaint happen
                                // for this frame; the index still advances, so late frames are
                                // skipped rather than delayed.
                                if (rest > 0) {
                                    try {
                                        // Sleeping on the worker thread leaves the event dispatch
                                        // thread free to paint the frame that the index points at.
                                        Thread.sleep(rest); // in dieser Zeit wird das Panel neu zeichnen und die Threads auf das EventDispatch laufen
                                    } catch (Exception ex) {
                                        set_Moving(false);
                                    }
                                    zeichnen.repaint();
                                }
                                // Clearing Running or Moving from outside ends the in-between
                                // frames early; Moving is also cleared when the sleep throws.
                                if (!is_Running() || !is_Moving()) break;
                            }
                            set_Moving(false);
                        } else { // wenn keine Punkte zu zeichnen sind, dann nur einfach auf die gesetzte Geschwindigkeit warten
                            try {Thread.sleep(warteZeitms);}
                            catch (Exception ex) {set_Running(false);}
                        }
                    } else {
                        try {Thread.sleep(warteZeitms);}
                        catch (Exception ex) {set_Running(false);}
                    }
                    // One final repaint shows the end pose of the step even if in-between frames
                    // were skipped or none were drawn.
                    zeichnen.repaint();

                    // wenn keine Enloswiedergabe dann am Ende anhalten sonst gehts los bei der ersten Position
                    if (!isEndlosAbspielen() && !isErsterSchrittBeiRunning() &&
                        ((zeichnen.isAbspielenVorwaerts() && zeichnen.SchrittePos == zeichnen.Schritte.size()-1) ||
                         (!zeichnen.isAbspielenVorwaerts() && zeichnen.SchrittePos == 0))) {
                        // In a playlist the end of one entry moves on to the next line; a normal
                        // run just stops here.
                        if (isRunPlayliste()) {
                            if (isZufaelligDrehen()) {
                                // Random turning picks a whole angle from 0 to 360 for the next
                                // playlist line.
                                getDrehenRichtungSlider().setValue((int)Math.round(Math.random() * 360));
                            }
                            // Wenn es sich um eine Playliste handelt, den naechsten Schritt lesen
                            if (zeichnen.setPlaylisteZeile()) {
                                // Wenn die naechste Datei abgespielt werden soll, dann diese laden und abspielen lassen
                                if (warteZeitms > Long.parseLong(getPlaylistEintraege().get(getPlaylistePos())[3]) && getPlaylistEintraege().get(getPlaylistePos())[4].compareTo("true") == 0) {
                                    execPlaylisteWechsel();
                                }
                            } else {
                                set_Running(false);
                            }
                        } else {
                            set_Running(false);
                        }
                    }
                    // Cleared after the first pass so the end check above applies from the second
                    // step on.
                    if (isErsterSchrittBeiRunning()) {
                        setErsterSchrittBeiRunning(false);
                    }
                } while (is_Running());
                return "";
            }

            // Runs on the event dispatch thread after doInBackground ends, whether it returned or
            // threw, so the saved settings are restored and the actions enabled again in both
            // cases.
            @Override
            protected void done() {
                FProt fProt = FProt.instance();
                fProt.setMitUhrzeit(true);
                // Wenn die Playliste abgespielt wurde dann die Einstellungen wieder herstellen
                if (isRunPlayliste()) {
                    // Resetting to 0 is then overwritten by the saved position a few lines below,
                    // so the saved position is what remains.
                    setPlaylistePos(0); // zum Anfang zuruecksetzen
                    setRunPlayliste(false);
                    setEndlosAbspielen(saveEndlosAbspielen);
                    setBewegungNrMerken(saveBewegungNrMerken);
                    setEingebauteSchritte(saveEingebauterSchritt);
                    // The saved step and file are added back to their combo boxes before being
                    // selected, so the selection finds a matching entry even if playback changed
                    // the list.
                    getEingebauteSchritteComboBox().addStringItem(saveEingebauterSchritt, true);
                    getDateiComboBox().addStringItem(saveDatei, true);
                    setDatei(saveDatei);
                    setPlaylistePos(savePlaylistePos);
                    zeichnen.SchrittePos = saveZeilePos;
                    getDrehenRichtungSlider().setValue(saveDrehenRichtung);
                }
                disableEnable(true);
                fProt.prot("Stop Run [Thread 2]", 1);
            }
        };
        sw.execute();
    }

    /**
     * The exists methods report whether a lazily created component is already built, without
     * building it as the matching getter would.
     */
    boolean existsAbschnitteAnzeigenCheckBox() {if (AbschnitteAnzeigenCheckBox != null) return true; else return false;}
    private boolean existsAllePanel() {if (AllePanel != null) return true; else return false;}
    boolean existsAlleVorigenTeilschritteAnzeigenCheckBox() {if (AlleVorigenTeilschritteAnzeigenCheckBox != null) return true; else return false;}
    boolean existsAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBox() {if (AlleVorigenTeilschritteEinerBewegungAnzeigenCheckBox != null) return true; else return false;}
    boolean existsAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBox() {if (AlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBox != null) return true; else return false;}
    boolean existsAngreiferAnzeigenCheckBox() {if (AngreiferAnzeigenCheckBox != null) return true; else return false;}
    boolean existsAuswahlAlleCheckBoxMenuItem() {if (AuswahlAlleCheckBoxMenuItem != null) return true; else return false;}
    boolean existsBemerkungNichtAnzeigenCheckBox() {if (BemerkungNichtAnzeigenCheckBox != null) return true; else return false;}
    boolean existsBeschreibungInaktiverAngreiferZeigenCheckBox() {if (BeschreibungInaktiverAngreiferZeigenCheckBox != null) return true; else return false;}
    boolean existsBewegungNichtAnzeigenCheckBox() {if (BewegungNichtAnzeigenCheckBox != null) return true; else return false;}
    boolean existsBilderFuerBildschirmshowButton() {if (BilderFuerBildschirmshowButton != null) return true; else return false;}
    boolean existsBilderProSekundeSlider() {if (BilderProSekundeSlider != null) return true; else return false;}
    private boolean existsBildTypComboBox() {if (BildTypComboBox != null) return true; else return false;}
    boolean existsCopyBildMenuItem() {if (CopyBildMenuItem != null) return true; else return false;}
    private boolean existsDateiComboBox() {if (DateiComboBox != null) return true; else return false;}
    boolean existsDauerLinksZeigenCheckBox() {if (DauerLinksZeigenCheckBox != null) return true; else return false;}
    boolean existsDauerNichtAnzeigenCheckBox() {if (DauerNichtAnzeigenCheckBox != null) return true; else return false;}
    boolean existsDauerNichtVerwendenCheckBox() {if (DauerNichtVerwendenCheckBox != null) return true; else return false;}
    private boolean existsDrehenRichtungAnzahlComboBox() {if (DrehenRichtungAnzahlComboBox != null) return true; else return false;}
    boolean existsEingebauteSchritteComboBox() {if (EingebauteSchritteComboBox != null) return true; else return false;}
    boolean existsEingebauteSchritteLastUsedMerkenCheckBox() {if (EingebauteSchritteLastUsedMerkenCheckBox != null) return true; else return false;}
    boolean existsEingebauteSchritteToolBarComboBox() {if (EingebauteSchritteToolBarComboBox != null) return true; else return false;}
    boolean existsEndlosAbspielenCheckBox() {if (EndlosAbspielenCheckBox != null) return true; else return false;}
    boolean existsErzeugenBilderFuerBildschirmshowMenuItem() {if (ErzeugenBilderFuerBildschirmshowButton != null) return true; else return false;}
    boolean existsErzeugenHTMLBeschreibungFuerPlaylisteMenuItem() {if (ErzeugenHTMLBeschreibungFuerPlaylisteMenuItem != null) return true; else return false;}
    boolean existsErzeugenHTMLBeschreibungFuerPlaylisteMitDetailsMenuItem() {if (ErzeugenHTMLBeschreibungFuerPlaylisteMitDetailsMenuItem != null) return true; else return false;}
    boolean existsErzeugenHTMLBeschreibungMenuItem() {if (ErzeugenHTMLBeschreibungMenuItem != null) return true; else return false;}
    boolean existsErzeugenHTMLBeschreibungMitDetailsMenuItem() {if (ErzeugenHTMLBeschreibungMitDetailsMenuItem != null) return true; else return false;}
    private boolean existsFaustabwehrComboBox() {if (FaustabwehrComboBox != null) return true; else return false;}
    private boolean existsFaustComboBox() {if (FaustComboBox != null) return true; else return false;}
    private boolean existsFussabdruckComboBox() {if (FussabdruckComboBox != null) return true; else return false;}
    private boolean existsFussballenComboBox() {if (FussballenComboBox != null) return true; else return false;}
    private boolean existsFussInDerLuftComboBox() {if (FussInDerLuftComboBox != null) return true; else return false;}
    boolean existsGewichtCheckBox() {if (GewichtCheckBox != null) return true; else return false;}
    boolean existsHaendeNichtAnzeigenCheckBox() {if (HaendeNichtAnzeigenCheckBox != null) return true; else return false;}
    private boolean existsHandComboBox() {if (HandComboBox != null) return true; else return false;}
    boolean existsHuefteNichtAnzeigenCheckBox() {if (HuefteNichtAnzeigenCheckBox != null) return true; else return false;}
    boolean existsInfoBeiPlaylisteWechselNichtAnzeigenCheckBox() {if (InfoBeiPlaylisteWechselNichtAnzeigenCheckBox != null) return true; else return false;}
    boolean existsKonterNichtAnzeigenCheckBox() {if (KonterNichtAnzeigenCheckBox != null) return true; else return false;}
    private boolean existsKopfComboBox() {if (KopfComboBox != null) return true; else return false;}
    boolean existsKopfNichtAnzeigenCheckBox() {if (KopfNichtAnzeigenCheckBox != null) return true; else return false;}
    boolean existsMakkiNichtAnzeigenCheckBox() {if (MakkiNichtAnzeigenCheckBox != null) return true; else return false;}
    boolean existsNichtAlsFilmAbspielenCheckBox() {if (NichtAlsFilmAbspielenCheckBox != null) return true; else return false;}
    boolean existsPlaylisteBeiStartAutomatischAbspielenCheckBox() {if (PlaylisteBeiStartAutomatischAbspielenCheckBox != null) return true; else return false;}
    boolean existsPlaylisteBeiVollbildInToolbarCheckBox() {if (PlaylisteBeiVollbildInToolbarCheckBox != null) return true; else return false;}
    private boolean existsPlaylisteComboBox() {if (PlaylisteComboBox != null) return true; else return false;}
    boolean existsPlaylisteZufaelligAbspielenCheckBox() {if (PlaylisteZufaelligAbspielenCheckBox != null) return true; else return false;}
    boolean existsRasterCheckBox() {if (RasterCheckBox != null) return true; else return false;}
    boolean existsReaktionAufNichtAnzeigenCheckBox() {if (ReaktionAufNichtAnzeigenCheckBox != null) return true; else return false;}
    boolean existsSchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBox() {if (SchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBox != null) return true; else return false;}
    boolean existsSchulterNichtAnzeigenCheckBox() {if (SchulterNichtAnzeigenCheckBox != null) return true; else return false;}
    private boolean existsShinaiabwehrComboBox() {if (ShinaiabwehrComboBox != null) return true; else return false;}
    boolean existsSogiNichtAnzeigenCheckBox() {if (SogiNichtAnzeigenCheckBox != null) return true; else return false;}
    boolean existsSpeichernBildMenuItem() {if (SpeichernBildMenuItem != null) return true; else return false;}
    boolean existsSpeichernEinstellungenMenuItem() {if (SpeichernEinstellungenMenuItem != null) return true; else return false;}
    private boolean existsSplitpane() {if (Splitpane != null) return true; else return false;}
    private boolean existsTrennzeichenComboBox() {if (TrennzeichenComboBox != null) return true; else return false;}
}
