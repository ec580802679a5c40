package jfi.Taekwondo;
import java.util.ArrayList;
import java.util.Hashtable;
import javax.swing.JApplet;
import javax.swing.JFrame;
import jfi.Uti.FGUI;
import jfi.Uti.FProt;

public class Taekwondo extends JApplet {
  static class ValueHolder {
    /**
     * These are static, so every instance shares one value. Window size handling reads jFrame, and
     * jFrame stays null until something assigns it.
     */
    static boolean Applet = true;
    static JFrame jFrame = null;
  }
  private boolean _Moving = false;
  private boolean _Running = false;
  private boolean _TextareaZeilenUmbrechen = false;

  private int SaveFensterBreite = 0;
  private int SaveFensterHoehe = 0;
  private int SaveZeichnenHoehe = 0;
  private int _SpaltenTextArea = 50;
  private int _ZeilenTextArea = 5;
  ZeichnenPanel zeichnen = null;

  /**
   * Puts the window back to the snapshot taken by saveFenstergroesse. A stored size of 100 or less
   * in either direction, including the cleared value 0, leaves the window untouched. After
   * restoring, it clears the snapshot so the next save can take a new one.
   */
  void restoreFenstergroesse() {
    if (SaveFensterBreite > 100 && SaveFensterHoehe > 100) {
      ValueHolder.jFrame.setSize(SaveFensterBreite, SaveFensterHoehe);
      getSplitpane().setDividerLocation(SaveZeichnenHoehe);
      // The fields are reset to 0 so the sum test in saveFenstergroesse lets the next snapshot be
      // taken.
      SaveFensterBreite = 0;
      SaveFensterHoehe = 0;
      SaveZeichnenHoehe = 0;
    }
  }

  /**
   * Restores settings from a table built out of the lines that saveWerte wrote. A boolean key
   * switches its setting on only when the key is present; an absent key leaves the current value
   * alone and never switches a setting off. So the caller has to start from defaults for a cleared
   * flag to stay cleared.
   */
  void restoreWerte(Hashtable<String, String> h) {
    if (h.containsKey("AbschnitteAnzeigen")) //$NON-NLS-1$
        setAbschnitteAnzeigen(true);
    if (h.containsKey("AlleVorigenTeilschritteAnzeigen")) //$NON-NLS-1$
        setAlleVorigenTeilschritteAnzeigen(true);
    if (h.containsKey("AlleVorigenTeilschritteEinerBewegungAnzeigen")) //$NON-NLS-1$
        setAlleVorigenTeilschritteEinerBewegungAnzeigen(true);
    if (h.containsKey("AlleVorigenTeilschritteEinesAbschnittesAnzeigen")) //$NON-NLS-1$
        setAlleVorigenTeilschritteEinesAbschnittesAnzeigen(true);
    if (h.containsKey("AngreiferAnzeigen")) //$NON-NLS-1$
        setAngreifer(true);
    if (h.containsKey("AuswahlAlle")) //$NON-NLS-1$
        setAuswahlAlle(true);
    if (h.containsKey("AuswahlHyongs")) //$NON-NLS-1$
        setAuswahlHyongs(true);
    if (h.containsKey("AuswahlIlboTaeryeon")) //$NON-NLS-1$
        setAuswahlIlboTaeryeon(true);
    if (h.containsKey("BemerkungNichtAnzeigen")) //$NON-NLS-1$
        setBemerkungNichtAnzeigen(true);
    if (h.containsKey("BeschreibungInaktiverAngreiferZeigen")) //$NON-NLS-1$
        setBeschreibungInaktiverAngreiferZeigen(true);
    if (h.containsKey("BewegungNichtAnzeigen")) //$NON-NLS-1$
        setBewegungNichtAnzeigen(true);
    if (h.containsKey("BewegungNrMerken")) //$NON-NLS-1$
        setBewegungNrMerken(true);
    if (h.containsKey("DauerLinksZeigen")) //$NON-NLS-1$
        setDauerLinksZeigen(true);
    if (h.containsKey("DauerNichtAnzeigen")) //$NON-NLS-1$
        setDauerNichtAnzeigen(true);
    if (h.containsKey("DauerNichtVerwenden")) //$NON-NLS-1$
        setDauerNichtVerwenden(true);
    if (h.containsKey("EingebauteSchritteLastUsedMerken")) //$NON-NLS-1$
        setEingebauteSchritteLastUsedMerken(true);
    if (h.containsKey("EndlosAbspielen")) //$NON-NLS-1$
        setEndlosAbspielen(true);
    if (h.containsKey("ErzeugeBildOptionalDrehen")) //$NON-NLS-1$
        setErzeugeBildOptionalDrehen(true);
    if (h.containsKey("Expertenmodus")) //$NON-NLS-1$
        setExpertenmodus(true);
    if (h.containsKey("Gewicht")) //$NON-NLS-1$
        setGewicht(true);
    if (h.containsKey("HaendeNichtAnzeigen")) //$NON-NLS-1$
        setHaendeNichtAnzeigen(true);
    if (h.containsKey("HuefteNichtAnzeigen")) //$NON-NLS-1$
        setHuefteNichtAnzeigen(true);
    if (h.containsKey("InfoBeiPlaylisteWechselNichtAnzeigen")) //$NON-NLS-1$
        setInfoBeiPlaylisteWechselNichtAnzeigen(true);
    if (h.containsKey("KonterNichtAnzeigen")) //$NON-NLS-1$
        setKonterNichtAnzeigen(true);
    if (h.containsKey("KopfNichtAnzeigen")) //$NON-NLS-1$
        setKopfNichtAnzeigen(true);
    if (h.containsKey("MakkiNichtAnzeigen")) //$NON-NLS-1$
        setMakkiNichtAnzeigen(true);
    if (h.containsKey("NichtAlsFilmAbspielen")) //$NON-NLS-1$
        setNichtAlsFilmAbspielen(true);
    if (h.containsKey("PlaylisteBeiStartAutomatischAbspielen")) //$NON-NLS-1$
        setPlaylisteBeiStartAutomatischAbspielen(true);
    if (h.containsKey("PlaylisteBeiVollbildInToolbar")) //$NON-NLS-1$
        setPlaylisteBeiVollbildInToolbar(true);
    if (h.containsKey("PlaylisteEndlosAbspielen")) //$NON-NLS-1$
        setPlaylisteEndlosAbspielen(true);
    if (h.containsKey("PlaylisteZufaelligAbspielen")) //$NON-NLS-1$
        setPlaylisteZufaelligAbspielen(true);
    if (h.containsKey("Raster")) //$NON-NLS-1$
        setRaster(true);
    if (h.containsKey("ReaktionAufNichtAnzeigen")) //$NON-NLS-1$
        setReaktionAufNichtAnzeigen(true);
    if (h.containsKey("SchulterKopfHuefteHaendeZeigeLetzteBewegungen")) //$NON-NLS-1$
        setSchulterKopfHuefteHaendeZeigeLetzteBewegungen(true);
    if (h.containsKey("SchulterNichtAnzeigen")) //$NON-NLS-1$
        setSchulterNichtAnzeigen(true);
    if (h.containsKey("SogiNichtAnzeigen")) //$NON-NLS-1$
        setSogiNichtAnzeigen(true);
    if (h.containsKey("Vollbild")) //$NON-NLS-1$
        setVollbild(true);
    if (h.containsKey("VorigeTeilschritteNurTextAnzeigen")) //$NON-NLS-1$
        setVorigeTeilschritteNurTextAnzeigen(true);
    if (h.containsKey("ZeigeKurve")) //$NON-NLS-1$
        setZeigeKurve(true);
    if (h.containsKey("ZeigeNummer")) //$NON-NLS-1$
        setZeigeNummer(true);
    if (h.containsKey("ZufaelligDrehen")) //$NON-NLS-1$
        setZufaelligDrehen(true);
    if (h.containsKey("TextareaZeilenUmbrechen")) //$NON-NLS-1$
        set_TextareaZeilenUmbrechen(true);

    // The numeric entries go through Integer.parseInt without a guard. A value that is not a
    // number throws NumberFormatException, which leaves the method with only the settings before
    // it applied. A key that is present but maps to a missing value reaches parseInt as null and
    // throws the same way.
    if (h.containsKey("EigenschaftenSelectedTab")) //$NON-NLS-1$
        setEigenschaftenSelectedTab(Integer.parseInt(h.get("EigenschaftenSelectedTab"))); //$NON-NLS-1$
    if (h.containsKey("BilderProSekunde")) //$NON-NLS-1$
        setBilderProSekunde(Integer.parseInt(h.get("BilderProSekunde"))); //$NON-NLS-1$
    if (h.containsKey("BreiteBilderFuerBildschirmshow")) //$NON-NLS-1$
        setBreiteBilderFuerBildschirmshow(Integer.parseInt(h.get("BreiteBilderFuerBildschirmshow"))); //$NON-NLS-1$
    if (h.containsKey("DrehenRichtung")) //$NON-NLS-1$
        setDrehenRichtung(Integer.parseInt(h.get("DrehenRichtung"))); //$NON-NLS-1$
    if (h.containsKey("FussAmBodenBeiMoving")) //$NON-NLS-1$
        setFussAmBodenBeiMoving(Integer.parseInt(h.get("FussAmBodenBeiMoving"))); //$NON-NLS-1$
    if (h.containsKey("HoeheBilderBeiErzeugenHTML")) //$NON-NLS-1$
        setHoeheBilderBeiErzeugenHTML(Integer.parseInt(h.get("HoeheBilderBeiErzeugenHTML"))); //$NON-NLS-1$
    if (h.containsKey("HoeheBilderFuerBildschirmshow")) //$NON-NLS-1$
        setHoeheBilderFuerBildschirmshow(Integer.parseInt(h.get("HoeheBilderFuerBildschirmshow"))); //$NON-NLS-1$
    // The key is HoeheZeichnenBereich but the setter is setHoeheZeichnenGeteilt. saveWerte writes
    // that key with the split-view height, so both sides have to stay paired under this name.
    if (h.containsKey("HoeheZeichnenBereich")) //$NON-NLS-1$
        setHoeheZeichnenGeteilt(Integer.parseInt(h.get("HoeheZeichnenBereich"))); //$NON-NLS-1$
    if (h.containsKey("MaximaleAnzahlBilderHandBeiMoving")) //$NON-NLS-1$
        setMaximaleAnzahlBilderHandBeiMoving(Integer.parseInt(h.get("MaximaleAnzahlBilderHandBeiMoving"))); //$NON-NLS-1$
    if (h.containsKey("MaximaleAnzahlBilderHandBeiStandbild")) //$NON-NLS-1$
        setMaximaleAnzahlBilderHandBeiStandbild(Integer.parseInt(h.get("MaximaleAnzahlBilderHandBeiStandbild"))); //$NON-NLS-1$
    if (h.containsKey("MindestTextBereich")) //$NON-NLS-1$
        setMindestTextBereich(Integer.parseInt(h.get("MindestTextBereich"))); //$NON-NLS-1$
    if (h.containsKey("Speed")) //$NON-NLS-1$
        setSpeed(Integer.parseInt(h.get("Speed"))); //$NON-NLS-1$
    if (h.containsKey("Verwischungsfaktor1")) //$NON-NLS-1$
        setVerwischungsfaktor1(Integer.parseInt(h.get("Verwischungsfaktor1"))); //$NON-NLS-1$
    if (h.containsKey("Verwischungsfaktor2")) //$NON-NLS-1$
        setVerwischungsfaktor2(Integer.parseInt(h.get("Verwischungsfaktor2"))); //$NON-NLS-1$
    if (h.containsKey("Verwischungsfaktor3")) //$NON-NLS-1$
        setVerwischungsfaktor3(Integer.parseInt(h.get("Verwischungsfaktor3"))); //$NON-NLS-1$
    if (h.containsKey("Verwischungsfaktor4")) //$NON-NLS-1$
        setVerwischungsfaktor4(Integer.parseInt(h.get("Verwischungsfaktor4"))); //$NON-NLS-1$
    // The message level lives on the FProt singleton rather than on this object, so restoring it
    // changes logging for the whole program.
    if (h.containsKey("MsgLevel")) //$NON-NLS-1$
        FProt.instance().setMsgLevel(Integer.parseInt(h.get("MsgLevel"))); //$NON-NLS-1$
    if (h.containsKey("WartePlaylisteWechsel")) //$NON-NLS-1$
        setWartePlaylisteWechsel(Integer.parseInt(h.get("WartePlaylisteWechsel"))); //$NON-NLS-1$
    if (h.containsKey("SpaltenTextArea")) //$NON-NLS-1$
        set_SpaltenTextArea(Integer.parseInt(h.get("SpaltenTextArea"))); //$NON-NLS-1$
    if (h.containsKey("ZeilenTextArea")) //$NON-NLS-1$
        set_ZeilenTextArea(Integer.parseInt(h.get("ZeilenTextArea"))); //$NON-NLS-1$
  }

  /**
   * Records the frame size and divider position only when nothing is stored yet, which is shown by
   * width plus height being 0. A second call before restoreFenstergroesse therefore keeps the
   * first snapshot instead of overwriting it. It needs ValueHolder.jFrame to be set.
   */
  void saveFenstergroesse() {
    if (SaveFensterBreite + SaveFensterHoehe == 0) {
      SaveFensterBreite = ValueHolder.jFrame.getWidth();
      SaveFensterHoehe = ValueHolder.jFrame.getHeight();
      SaveZeichnenHoehe = getSplitpane().getDividerLocation();
    }
  }

  /**
   * Writes the history of each combo box that has been created. The exists checks keep this from
   * creating a box only in order to save it.
   */
  void saveHistorie() {
    if (existsDrehenRichtungAnzahlComboBox()) getDrehenRichtungAnzahlComboBox().writeHistory();
    if (existsEingebauteSchritteComboBox()) getEingebauteSchritteComboBox().writeHistory();
    if (existsDateiComboBox()) getDateiComboBox().writeHistory();
    if (existsPlaylisteComboBox()) getPlaylisteComboBox().writeHistory();
    if (existsVerzeichnisComboBox()) getVerzeichnisComboBox().writeHistory();
    if (existsTrennzeichenComboBox()) getTrennzeichenComboBox().writeHistory();

    if (existsFussabdruckComboBox()) getFussabdruckComboBox().writeHistory();
    if (existsFussballenComboBox()) getFussballenComboBox().writeHistory();
    if (existsFussInDerLuftComboBox()) getFussInDerLuftComboBox().writeHistory();
    if (existsKopfComboBox()) getKopfComboBox().writeHistory();
    if (existsFaustComboBox()) getFaustComboBox().writeHistory();
    if (existsHandComboBox()) getHandComboBox().writeHistory();
    if (existsFaustabwehrComboBox()) getFaustabwehrComboBox().writeHistory();
    if (existsShinaiabwehrComboBox()) getShinaiabwehrComboBox().writeHistory();
    if (existsBildTypComboBox()) getBildTypComboBox().writeHistory();
  }

  @SuppressWarnings("StringBufferReplaceableByString")
  ArrayList<String> saveWerte() {
    final FGUI fGUIJavaTools = FGUI.instance();
    ArrayList<String> zeile = new ArrayList<String>();
    // saveOrtGroesse gets the list and returns the list to use from here on. The returned
    // reference is kept, and every later add goes into that list.
    zeile = fGUIJavaTools.saveOrtGroesse(zeile, ValueHolder.jFrame);
    // Each entry is one string: a key, the separator from getTrennzeichenWerte(), then the value.
    // For example, if the separator were "=" and SchrittePos were 7, the entry would read
    // "BewegungNr=7". restoreWerte reads entries back as keys of a Hashtable, so the key text here
    // must stay the same as the key tested there.
    zeile.add(new StringBuilder("BewegungNr").append(fGUIJavaTools.getTrennzeichenWerte()).append(zeichnen.SchrittePos).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("EigenschaftenSelectedTab").append(fGUIJavaTools.getTrennzeichenWerte()).append(getEigenschaftenSelectedTab()).toString()); //$NON-NLS-1$
    // In full-screen mode the drawing panel's current height is not the split-view height. The
    // stored split height is written instead, so that leaving full screen after a restart brings
    // back the divider position.
    zeile.add(new StringBuilder("HoeheZeichnenBereich").append(fGUIJavaTools.getTrennzeichenWerte()).append(isVollbild() ? //$NON-NLS-1$
                                                                                                           getHoeheZeichnenGeteilt() :
                                                                                                           zeichnen.getSize().height).toString());
    zeile.add(new StringBuilder("LookAndFeel").append(fGUIJavaTools.getTrennzeichenWerte()).append(get_FLookAndFeel().getLnFClassName()).toString()); //$NON-NLS-1$


    // A flag that is off is written as an empty string rather than being dropped, so the list
    // always has one slot per flag. restoreWerte only checks whether the key is present, so an
    // empty entry simply restores as off.
    zeile.add(isAbschnitteAnzeigen() ? "AbschnitteAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isAlleVorigenTeilschritteAnzeigen() ? "AlleVorigenTeilschritteAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isAlleVorigenTeilschritteEinerBewegungAnzeigen() ? "AlleVorigenTeilschritteEinerBewegungAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isAlleVorigenTeilschritteEinesAbschnittesAnzeigen() ? "AlleVorigenTeilschritteEinesAbschnittesAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isAngreiferAnzeigen() ? "AngreiferAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isAuswahlAlle() ? "AuswahlAlle" : ""); //$NON-NLS-1$
    zeile.add(isAuswahlHyongs() ? "AuswahlHyongs" : ""); //$NON-NLS-1$
    zeile.add(isAuswahlIlboTaeryeon() ? "AuswahlIlboTaeryeon" : ""); //$NON-NLS-1$
    zeile.add(isBemerkungNichtAnzeigen() ? "BemerkungNichtAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isBeschreibungInaktiverAngreiferZeigen() ? "BeschreibungInaktiverAngreiferZeigen" : ""); //$NON-NLS-1$
    zeile.add(isBewegungNichtAnzeigen() ? "BewegungNichtAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isBewegungNrMerken() ? "BewegungNrMerken" : ""); //$NON-NLS-1$
    zeile.add(isDauerLinksZeigen() ? "DauerLinksZeigen" : ""); //$NON-NLS-1$
    zeile.add(isDauerNichtAnzeigen() ? "DauerNichtAnzeigen" : ""); //$NON-NLS-1$ $NON-NLS-2$
    zeile.add(isDauerNichtVerwenden() ? "DauerNichtVerwenden" : ""); //$NON-NLS-1$
    zeile.add(isEingebauteSchritteLastUsedMerken() ? "EingebauteSchritteLastUsedMerken" : ""); //$NON-NLS-1$
    zeile.add(isEndlosAbspielen() ? "EndlosAbspielen" : ""); //$NON-NLS-1$
    zeile.add(isErzeugeBildOptionalDrehen() ? "ErzeugeBildOptionalDrehen" : ""); //$NON-NLS-1$
    zeile.add(isExpertenmodus() ? "Expertenmodus" : ""); //$NON-NLS-1$
    zeile.add(isGewicht() ? "Gewicht" : ""); //$NON-NLS-1$
    zeile.add(isHaendeNichtAnzeigen() ? "HaendeNichtAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isHuefteNichtAnzeigen() ? "HuefteNichtAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isInfoBeiPlaylisteWechselNichtAnzeigen() ? "InfoBeiPlaylisteWechselNichtAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isKonterNichtAnzeigen() ? "KonterNichtAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isKopfNichtAnzeigen() ? "KopfNichtAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isMakkiNichtAnzeigen() ? "MakkiNichtAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isNichtAlsFilmAbspielen() ? "NichtAlsFilmAbspielen" : ""); //$NON-NLS-1$
    zeile.add(isPlaylisteBeiStartAutomatischAbspielen() ? "PlaylisteBeiStartAutomatischAbspielen" : ""); //$NON-NLS-1$
    zeile.add(isPlaylisteBeiVollbildInToolbar() ? "PlaylisteBeiVollbildInToolbar" : ""); //$NON-NLS-1$
    zeile.add(isPlaylisteEndlosAbspielen() ? "PlaylisteEndlosAbspielen" : ""); //$NON-NLS-1$
    zeile.add(isPlaylisteZufaelligAbspielen() ? "PlaylisteZufaelligAbspielen" : ""); //$NON-NLS-1$
    zeile.add(isRaster() ? "Raster" : ""); //$NON-NLS-1$
    zeile.add(isReaktionAufNichtAnzeigen() ? "ReaktionAufNichtAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isSchulterKopfHuefteHaendeZeigeLetzteBewegungen() ? "SchulterKopfHuefteHaendeZeigeLetzteBewegungen" : ""); //$NON-NLS-1$
    zeile.add(isSchulterNichtAnzeigen() ? "SchulterNichtAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isSogiNichtAnzeigen() ? "SogiNichtAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isVollbild() ? "Vollbild" : ""); //$NON-NLS-1$
    zeile.add(isVorigeTeilschritteNurTextAnzeigen() ? "VorigeTeilschritteNurTextAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isZeigeKurve() ? "ZeigeKurve" : ""); //$NON-NLS-1$
    zeile.add(isZeigeNummer() ? "ZeigeNummer" : ""); //$NON-NLS-1$
    zeile.add(isZufaelligDrehen() ? "ZufaelligDrehen" : ""); //$NON-NLS-1$ $NON-NLS-2$
    zeile.add(is_TextareaZeilenUmbrechen() ? "TextareaZeilenUmbrechen" : ""); //$NON-NLS-1$

    zeile.add(new StringBuilder("BilderProSekunde").append(fGUIJavaTools.getTrennzeichenWerte()).append(getBilderProSekunde()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("BreiteBilderFuerBildschirmshow").append(fGUIJavaTools.getTrennzeichenWerte()).append(getBreiteBilderFuerBildschirmshow()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("DrehenRichtung").append(fGUIJavaTools.getTrennzeichenWerte()).append(getDrehenRichtung()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("FussAmBodenBeiMoving").append(fGUIJavaTools.getTrennzeichenWerte()).append(getFussAmBodenBeiMoving()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("HoeheBilderBeiErzeugenHTML").append(fGUIJavaTools.getTrennzeichenWerte()).append(getHoeheBilderBeiErzeugenHTML()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("HoeheBilderFuerBildschirmshow").append(fGUIJavaTools.getTrennzeichenWerte()).append(getHoeheBilderFuerBildschirmshow()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("HoeheUebersichtsbilderBeiErzeugenHTML").append(fGUIJavaTools.getTrennzeichenWerte()).append(getHoeheUebersichtsbilderBeiErzeugenHTML()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("LetzteSchritte").append(fGUIJavaTools.getTrennzeichenWerte()).append(getLetzteSchritte()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("MaximaleAnzahlBilderHandBeiMoving").append(fGUIJavaTools.getTrennzeichenWerte()).append(getMaximaleAnzahlBilderHandBeiMoving()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("MaximaleAnzahlBilderHandBeiStandbild").append(fGUIJavaTools.getTrennzeichenWerte()).append(getMaximaleAnzahlBilderHandBeiStandbild()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("MindestTextBereich").append(fGUIJavaTools.getTrennzeichenWerte()).append(getMindestTextBereich()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("MsgLevel").append(fGUIJavaTools.getTrennzeichenWerte()).append(FProt.instance().getMsgLevel()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("SpaltenTextArea").append(fGUIJavaTools.getTrennzeichenWerte()).append(get_SpaltenTextArea()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("Speed").append(fGUIJavaTools.getTrennzeichenWerte()).append(getSpeed()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("Verwischungsfaktor1").append(fGUIJavaTools.getTrennzeichenWerte()).append(getVerwischungsfaktor1()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("Verwischungsfaktor2").append(fGUIJavaTools.getTrennzeichenWerte()).append(getVerwischungsfaktor2()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("Verwischungsfaktor3").append(fGUIJavaTools.getTrennzeichenWerte()).append(getVerwischungsfaktor3()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("Verwischungsfaktor4").append(fGUIJavaTools.getTrennzeichenWerte()).append(getVerwischungsfaktor4()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("WartePlaylisteWechsel").append(fGUIJavaTools.getTrennzeichenWerte()).append(getWartePlaylisteWechsel()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("ZeilenTextArea").append(fGUIJavaTools.getTrennzeichenWerte()).append(get_ZeilenTextArea()).toString()); //$NON-NLS-1$
    return zeile;
  }

  void set_Moving(boolean _moving) {
    _Moving = _moving;
  }

  /**
   * Sets the running state and updates the two toolbar button pairs to match. isRunPlayliste()
   * decides which pair shows stop and which pair gets disabled, so it has to give the same answer
   * when running is set and when it is cleared. Otherwise a button pair stays disabled.
   */
  void set_Running(boolean running) {
    _Running = running;
    if (running) {
      // A single sequence is running. Its buttons turn into stop buttons, and the playlist buttons
      // are disabled so that both cannot run at once.
      if (!isRunPlayliste()) {
        getRunButton1().setIcon(getStopIcon());
        getRunButton1().setToolTipText(getStopText());
        getRunButton2().setIcon(getStopIcon());
        getRunButton2().setToolTipText(getStopText());

        getRunPlaylisteButton1().setEnabled(false);
        getRunPlaylisteButton2().setEnabled(false);
      } else {
        // The playlist is running, so the single-run buttons are disabled and the playlist buttons
        // show stop.
        getRunButton1().setEnabled(false);
        getRunButton2().setEnabled(false);

        getRunPlaylisteButton1().setIcon(getStopIcon());
        getRunPlaylisteButton1().setToolTipText(getStopPlaylisteText());

        getRunPlaylisteButton2().setIcon(getStopIcon());
        getRunPlaylisteButton2().setToolTipText(getStopPlaylisteText());

      }
    } else {
      if (!isRunPlayliste()) {
        getRunButton1().setIcon(getRunIcon());
        getRunButton1().setToolTipText(getRunText());
        getRunButton2().setIcon(getRunIcon());
        getRunButton2().setToolTipText(getRunText());

        getRunPlaylisteButton1().setEnabled(true);
        getRunPlaylisteButton2().setEnabled(true);
      } else {
        // These calls re-enable exactly the buttons that the matching running branch disabled.
        getRunButton1().setEnabled(true);
        getRunButton2().setEnabled(true);

        getRunPlaylisteButton1().setIcon(getRunPlaylisteIcon());
        getRunPlaylisteButton1().setToolTipText(getRunPlaylisteText());
        getRunPlaylisteButton2().setIcon(getRunPlaylisteIcon());
        getRunPlaylisteButton2().setToolTipText(getRunPlaylisteText());
      }
    }
  }

  void set_SpaltenTextArea(int _spaltenTextArea) {
    _SpaltenTextArea = _spaltenTextArea;
  }

  void set_TextareaZeilenUmbrechen(boolean _TextareaZeilenUmbrechen1) {
    _TextareaZeilenUmbrechen = _TextareaZeilenUmbrechen1;
  }

  void set_ZeilenTextArea(int _zeilenTextArea) {
    _ZeilenTextArea = _zeilenTextArea;
  }
}
