package jfi.Taekwondo;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.image.AffineTransformOp;
import javax.swing.JApplet;
import jfi.Uti.FString;

public class Taekwondo extends JApplet
  {
  ZeichnenPanel zeichnen = null;

  // enthaelt die Logik fuer die "Alle vorigen Teilschritte anzeigen"-CheckBoxen:
  // Wenn keine davon gewaehlt ist, wird der Slider auf 0 gesetzt und freigegeben.
  // Wenn alle vorigen Teilschritte angezeigt werden, wird der Slider auf -1 gesetzt und freigegeben,
  // und "einer Bewegung" sowie "eines Abschnittes" werden abgewaehlt.
  // Sonst wird der Slider gesperrt, "alle vorigen Teilschritte" abgewaehlt und von "einer Bewegung"
  // und "eines Abschnittes" nur eine gewaehlt gelassen.
  void checkAnzeigeLetzteSchritte()
    {
    // With no option chosen, the slider is freed at 0.
    if (!isAlleVorigenTeilschritteAnzeigen() && !isAlleVorigenTeilschritteEinerBewegungAnzeigen() && !isAlleVorigenTeilschritteEinesAbschnittesAnzeigen())
      {
      getLetzteSchritteSlider().setValue(0);
      getLetzteSchritteSlider().setEnabled(true);
      }
    else if (isAlleVorigenTeilschritteAnzeigen())
      {
      // -1 on the slider marks "all previous substeps"; the other two options are cleared so they
      // cannot be on at the same time.
      getLetzteSchritteSlider().setValue(-1);
      getLetzteSchritteSlider().setEnabled(true);
      // With a separate checkbox, menu item and checkbox are unselected together and the state
      // setter is called; otherwise only the menu item is unselected.
      if (existsAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBox())
        setAlleVorigenTeilschritteEinerBewegungAnzeigen(handleCombinedMenuItemsWithButtons(false, getAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBoxMenuItem(), getAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBox()));
      else
        getAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBoxMenuItem().setSelected(false);
      if (existsAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBox())
        setAlleVorigenTeilschritteEinesAbschnittesAnzeigen(handleCombinedMenuItemsWithButtons(false, getAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBoxMenuItem(), getAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBox()));
      else
        getAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBoxMenuItem().setSelected(false);
      }
    else
      {
      // Here one of the two partial options is on; the slider is locked so its value does not
      // compete with that option.
      getLetzteSchritteSlider().setEnabled(false);
      if (existsAlleVorigenTeilschritteAnzeigenCheckBox())
        setAlleVorigenTeilschritteAnzeigen(handleCombinedMenuItemsWithButtons(false, getAlleVorigenTeilschritteAnzeigenCheckBoxMenuItem(), getAlleVorigenTeilschritteAnzeigenCheckBox()));
      else
        getAlleVorigenTeilschritteAnzeigenCheckBoxMenuItem().setSelected(false);
      // If "einer Bewegung" is on it wins and "eines Abschnittes" is cleared; otherwise the else
      // branch clears "einer Bewegung".
      if (isAlleVorigenTeilschritteEinerBewegungAnzeigen())
        {
        if (existsAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBox())
          setAlleVorigenTeilschritteEinesAbschnittesAnzeigen(handleCombinedMenuItemsWithButtons(false, getAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBoxMenuItem(), getAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBox()));
        else
          getAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBoxMenuItem().setSelected(false);
        }
      else
        {
        // This branch checks that the "alle vorigen Teilschritte" checkbox exists but then updates
        // the "einer Bewegung" controls.
        if (existsAlleVorigenTeilschritteAnzeigenCheckBox())
          setAlleVorigenTeilschritteEinerBewegungAnzeigen(handleCombinedMenuItemsWithButtons(false, getAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBoxMenuItem(), getAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBox()));
        else
          getAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBoxMenuItem().setSelected(false);
        }
      }
    }

  // enthaelt die Logik fuer die Auswahl-CheckBoxen: wenn keine Auswahl-Option aktiv ist, wird "alle" aktiviert.
  // fuellt die Comboboxen mit Daten
  void checkAuswahl()
    {
    FString fString = FString.instance();

    // wenn nicht auf etwas davon gewaehlt wurde, wird automatisch auf alle gewaehlt
    if (!isAuswahlAlle() && !isAuswahlHyongs() && !isAuswahlIlboTaeryeon())
      {
      setAuswahlAlle(true);
      if (existsAuswahlAlleCheckBoxMenuItem())
        getAuswahlAlleCheckBoxMenuItem().setSelected(true);
      }
    // fuellt die Comboboxen EingebauteSchritte und EingebauteSchritteToolBar mit den durch Auswahl ausgewaehlten Schritten aus "Alle"
    String[] alle = getEingebauteSchritteAlle();
    // Starts empty so that Hyongs and Ilbo-Taeryeon entries can be joined one after the other. If
    // the list holds neither kind, the boxes get no new items.
    String[] auswahl = new String[0];
    if (isAuswahlAlle())
      {
      auswahl = alle;
      }
    else
      {
      if (isAuswahlHyongs())
        auswahl = fString.verbindenStringArray(auswahl, fString.includedStrings(alle, "Hyong", true));
      if (isAuswahlIlboTaeryeon())
        auswahl = fString.verbindenStringArray(auswahl, fString.includedStrings(alle, "Taeryeon", true));
      }
    // The selection is stored and the playlist filled before the expert-mode entry is added, so
    // that entry shows up only in the combo boxes.
    setEingebauteSchritteAuswahl(auswahl);
    fuellenPlayliste();
    if (isExpertenmodus())
      auswahl = fString.verbindenArrayMitString(auswahl, getVerbindungZuDatei());
    // nun kommt der delikate Teil:
    // Der gewaehlte Eintrag soll nicht verloren gehen. Deshalb speichern wir erst mal den Eintrag
    Object selectedObject = null;
    // Existing items that are still in the new selection stay in the box, so the remembered
    // selection can be restored after addStringItem has added the rest.
    if (getEingebauteSchritteComboBox().getItemCount() != 0) // vielleicht ist die ComboBox gar nicht gefuellt
      {
      // und nun merken wir uns den Eintrag
      selectedObject = getEingebauteSchritteComboBox().getSelectedItem();
      // damit die ComboBox neu gefuellt werden kann, muessen wir den selektierten Eintrag zuruecksetzen
      getEingebauteSchritteComboBox().setSelectedIndex(-1);
      for (int i=0; i<getEingebauteSchritteComboBox().getItemCount(); i++)
        if (fString.findFirstString(auswahl, (String)getEingebauteSchritteComboBox().getItemAt(i), true)<0) // ein Eintrag in der Liste kommt nicht mehr vor
          {
          // Removing shifts later items down one index, so the following i-- makes the next pass
          // look at the same index again; otherwise the item right after each removed one would be
          // skipped.
          getEingebauteSchritteComboBox().removeItemAt(i);
          i--; // suche wieder ab dem gleichen Index
          }
      }
    getEingebauteSchritteComboBox().addStringItem(auswahl, true, false, true);
    if (selectedObject!=null)
      getEingebauteSchritteComboBox().setSelectedItem(selectedObject);
    // If the old entry is gone or none was selected, the first entry is chosen; this assumes the
    // box is not empty afterwards.
    if (getEingebauteSchritteComboBox().getSelectedIndex()<0)
      getEingebauteSchritteComboBox().setSelectedIndex(0);

    // Same steps as for the first combo box; selectedObject is overwritten here, or keeps the
    // first box's value if this box is empty.
    if (getEingebauteSchritteToolBarComboBox().getItemCount() != 0) // vielleicht ist die ComboBox gar nicht gefuellt
      {
      // und nun merken wir uns den Eintrag
      selectedObject = getEingebauteSchritteToolBarComboBox().getSelectedItem();
      // damit die ComboBox neu gefuellt werden kann, muessen wir den selektierten Eintrag zuruecksetzen
      getEingebauteSchritteToolBarComboBox().setSelectedIndex(-1);
      for (int i=0; i<getEingebauteSchritteToolBarComboBox().getItemCount(); i++)
        if (fString.findFirstString(auswahl, (String)getEingebauteSchritteToolBarComboBox().getItemAt(i), true)<0) // ein Eintrag in der Liste kommt nicht mehr vor
          {
          getEingebauteSchritteToolBarComboBox().removeItemAt(i);
          i--; // suche wieder ab dem gleichen Index
          }
      }
    getEingebauteSchritteToolBarComboBox().addStringItem(auswahl, true, false, true);
    if (selectedObject!=null)
      getEingebauteSchritteToolBarComboBox().setSelectedItem(selectedObject);
    if (getEingebauteSchritteToolBarComboBox().getSelectedIndex()<0)
      getEingebauteSchritteToolBarComboBox().setSelectedIndex(0);
    }

  // dreht alle Schritte der Zeilen um den eingestellten Drehwinkel (Positionen um den Ursprung,
  // Richtungen durch Addition des Winkels)
  private String[][] checkRichtung(String[][] zeile)
    {
    TaekwondoSchritt taekwondoSchritt = new TaekwondoSchritt();
    int drehWinkel = getDrehenRichtung();
    // A multiple of 360 leaves every step unchanged, so the rows are returned as they came; this
    // also covers -360 and 720.
    if (drehWinkel%360!=0)
      {
      //    Punkte in Grad entgegen des Uhrzeigersinns drehen
      AffineTransform affineTransform = new AffineTransform();
      // The negative angle rotates the points one way, while the direction fields below get
      // +drehWinkel; both must change together or the figure and its facing drift apart. For 90
      // the point (1,0) goes to about (0,-1).
      affineTransform.rotate(Math.toRadians(-drehWinkel), 0, 0);
      AffineTransformOp drehen = new AffineTransformOp(affineTransform, AffineTransformOp.TYPE_BILINEAR);
      Point2D.Float punktFuss = new Point2D.Float(0,0);
      Point2D.Float punktSchulter = new Point2D.Float(0,0);
      Point2D.Float punktHandLinks = new Point2D.Float(0,0);
      Point2D.Float punktHandRechts = new Point2D.Float(0,0);
      Point2D.Float punktHuefte = new Point2D.Float(0,0);
      for (int i=0; i<zeile.length; i++)
        {
        // Each row is turned back into absolute points first: shoulder from the left foot, hands
        // and hip from the shoulder. After rotating, they are split back into relative offsets,
        // because rotating a chain of offsets one by one is only right for a pure rotation about
        // the origin.
        taekwondoSchritt.setValue(zeile[i], zeichnen.HuefteBreiteZuFussabdruckHoehe, zeichnen.FussabdruckBreiteZuHoehe);
        drehen.getPoint2D(new Point2D.Float(taekwondoSchritt.FussLinksPosX, taekwondoSchritt.FussLinksPosY), punktFuss);
        drehen.getPoint2D(new Point2D.Float(taekwondoSchritt.FussLinksPosX+taekwondoSchritt.SchulterRelFussLinksPosX, taekwondoSchritt.FussLinksPosY+taekwondoSchritt.SchulterRelFussLinksPosY), punktSchulter);
        drehen.getPoint2D(new Point2D.Float(taekwondoSchritt.FussLinksPosX+taekwondoSchritt.SchulterRelFussLinksPosX+taekwondoSchritt.HandLinksRelSchulterPosX, taekwondoSchritt.FussLinksPosY+taekwondoSchritt.SchulterRelFussLinksPosY+taekwondoSchritt.HandLinksRelSchulterPosY), punktHandLinks);
        drehen.getPoint2D(new Point2D.Float(taekwondoSchritt.FussLinksPosX+taekwondoSchritt.SchulterRelFussLinksPosX+taekwondoSchritt.HandRechtsRelSchulterPosX, taekwondoSchritt.FussLinksPosY+taekwondoSchritt.SchulterRelFussLinksPosY+taekwondoSchritt.HandRechtsRelSchulterPosY), punktHandRechts);
        drehen.getPoint2D(new Point2D.Float(taekwondoSchritt.FussLinksPosX+taekwondoSchritt.SchulterRelFussLinksPosX+taekwondoSchritt.HuefteRelSchulterPosX, taekwondoSchritt.FussLinksPosY+taekwondoSchritt.SchulterRelFussLinksPosY+taekwondoSchritt.HuefteRelSchulterPosY), punktHuefte);
        taekwondoSchritt.FussLinksPosX         = punktFuss.x;
        taekwondoSchritt.FussLinksPosY         = punktFuss.y;
        taekwondoSchritt.FussLinksRichtung     += drehWinkel;
        // The offsets are differences of rotated absolute points, so the chain foot -> shoulder ->
        // hand/hip keeps its order; punktFuss must still hold the left foot here.
        taekwondoSchritt.SchulterRelFussLinksPosX = punktSchulter.x-punktFuss.x;
        taekwondoSchritt.SchulterRelFussLinksPosY = punktSchulter.y-punktFuss.y;
        taekwondoSchritt.SchulterRichtung      += drehWinkel;
        taekwondoSchritt.HandLinksRelSchulterPosX = punktHandLinks.x-punktSchulter.x;
        taekwondoSchritt.HandLinksRelSchulterPosY = punktHandLinks.y-punktSchulter.y;
        taekwondoSchritt.HandLinksRichtung     += drehWinkel;
        taekwondoSchritt.HandRechtsRelSchulterPosX = punktHandRechts.x-punktSchulter.x;
        taekwondoSchritt.HandRechtsRelSchulterPosY = punktHandRechts.y-punktSchulter.y;
        taekwondoSchritt.HandRechtsRichtung    += drehWinkel;
        taekwondoSchritt.KopfRichtung          += drehWinkel;
        taekwondoSchritt.HuefteRelSchulterPosX = punktHuefte.x-punktSchulter.x;
        taekwondoSchritt.HuefteRelSchulterPosY = punktHuefte.y-punktSchulter.y;
        taekwondoSchritt.HuefteRichtung        += drehWinkel;
        // punktFuss is reused as scratch from here on, so the shoulder/hand/hip offsets must
        // already be stored before this line.
        drehen.getPoint2D(new Point2D.Float(taekwondoSchritt.FussRechtsPosX, taekwondoSchritt.FussRechtsPosY), punktFuss);
        taekwondoSchritt.FussRechtsPosX     = punktFuss.x;
        taekwondoSchritt.FussRechtsPosY     = punktFuss.y;
        taekwondoSchritt.FussRechtsRichtung += drehWinkel;
        // The support points are rotated as plain points about the origin and have no direction
        // field.
        drehen.getPoint2D(new Point2D.Float(taekwondoSchritt.StuetzpunktFussLinksRelMitteLiniePosX, taekwondoSchritt.StuetzpunktFussLinksRelMitteLiniePosY), punktFuss);
        taekwondoSchritt.StuetzpunktFussLinksRelMitteLiniePosX = punktFuss.x;
        taekwondoSchritt.StuetzpunktFussLinksRelMitteLiniePosY = punktFuss.y;
        drehen.getPoint2D(new Point2D.Float(taekwondoSchritt.StuetzpunktFussRechtsRelMitteLiniePosX, taekwondoSchritt.StuetzpunktFussRechtsRelMitteLiniePosY), punktFuss);
        taekwondoSchritt.StuetzpunktFussRechtsRelMitteLiniePosX = punktFuss.x;
        taekwondoSchritt.StuetzpunktFussRechtsRelMitteLiniePosY = punktFuss.y;
        drehen.getPoint2D(new Point2D.Float(taekwondoSchritt.StuetzpunktSchulterRelMitteLiniePosX, taekwondoSchritt.StuetzpunktSchulterRelMitteLiniePosY), punktFuss);
        taekwondoSchritt.StuetzpunktSchulterRelMitteLiniePosX = punktFuss.x;
        taekwondoSchritt.StuetzpunktSchulterRelMitteLiniePosY = punktFuss.y;
        drehen.getPoint2D(new Point2D.Float(taekwondoSchritt.StuetzpunktHuefteRelMitteLiniePosX, taekwondoSchritt.StuetzpunktHuefteRelMitteLiniePosY), punktFuss);
        taekwondoSchritt.StuetzpunktHuefteRelMitteLiniePosX = punktFuss.x;
        taekwondoSchritt.StuetzpunktHuefteRelMitteLiniePosY = punktFuss.y;
        // The row in the passed array is overwritten, so the caller's array changes as well as
        // being returned.
        zeile[i] = taekwondoSchritt.toStringArray(false);
        }
      }
    return zeile;
    }
  }
