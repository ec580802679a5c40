package jfi.Taekwondo;

import java.awt.Graphics2D;
import javax.swing.JApplet;
import javax.swing.JPanel;

public class Taekwondo extends JApplet {

  /**
   * Diese Inner-Klasse zeichnet ein Bild des aktuellen Schritts
   */
  class ZeichnenPanel extends JPanel {
    /**
     * aktueller Schritt
     */
    TaekwondoSchritt AktuellerSchritt = new TaekwondoSchritt();
    // Textbereich zum Schreiben
    private boolean TextBereichErzeugen = false;
    // höchste Angreifernummer
    int AngreiferNrMax;
    // Höhe eines Fußabdrucks in Pixeln
    int FussabdruckHoehe;
    // Bewegungspunkte je Angreifernummer
    Punkte[] aPunkte;
    // Schritt, welcher zurzeit gezeichnet wird;
    volatile int SchrittePos;
    // Werte für 0,0 Punkt
    int xNull;
    int yNull;

    /**
     * zeichnet Füße, Hände, Hüfte, Schulter und Kopf sowie Texte des
     * aktuellen Schrittes
     * 
     * @param aktuellePos Position des zu zeichnenden Schrittes
     */
    private void doSchritt(Graphics2D g2d, int aktuellePos) {
      final int FussLinksX;
      final int FussLinksY;
      final int FussRechtsX;
      final int FussRechtsY;

      int PosX;
      int PosY;
      // Attacker number 0 is the main figure; any positive number marks an attacker. The attacker
      // number also indexes aPunkte, so it must stay within 0..AngreiferNrMax or the lookups below
      // fail.
      final boolean isAngreifer = AktuellerSchritt.AngreiferNr > 0;

      // Screen y grows downwards, so x adds the scaled offset to xNull while y subtracts it from
      // yNull. Positions are in footprint heights: with FussabdruckHoehe 40 and FussLinksPosX 1.5,
      // the foot lands 60 pixels right of xNull, then shifted back by the pivot offset.
      FussLinksX = xNull
          + Math
              .round(AktuellerSchritt.FussLinksPosX * FussabdruckHoehe)
          - getDrehpunktRelativ();
      FussLinksY = yNull
          - Math
              .round(AktuellerSchritt.FussLinksPosY * FussabdruckHoehe)
          - getDrehpunktRelativ();
      FussRechtsX = xNull
          + Math
              .round(AktuellerSchritt.FussRechtsPosX * FussabdruckHoehe)
          - getDrehpunktRelativ();
      FussRechtsY = yNull
          - Math
              .round(AktuellerSchritt.FussRechtsPosY * FussabdruckHoehe)
          - getDrehpunktRelativ();

      // Feet are skipped only while an animation is running for this very step and the attacker's
      // left-foot movement points exist; in that case the foot is drawn elsewhere along its curve,
      // and drawing it here too would show it twice. Earlier steps and a standing figure always
      // get the static foot.
      if (SchrittePos != aktuellePos || !is_Moving()
          || aPunkte[AktuellerSchritt.AngreiferNr].PunkteFussLinks == null) {

        zeichnenFuss(g2d, AktuellerSchritt.FussLinksArt, true,
            aktuellePos, FussLinksX, FussLinksY,
            AktuellerSchritt.FussLinksRichtung,
            AktuellerSchritt.FussLinksDrehen3DX,
            AktuellerSchritt.FussLinksDrehen3DY);
      }

      // Same rule as for the left foot, checked separately because each body part may or may not
      // have movement points for this attacker number.
      if (SchrittePos != aktuellePos || !is_Moving()
          || aPunkte[AktuellerSchritt.AngreiferNr].PunkteFussRechts == null) {

        zeichnenFuss(g2d, AktuellerSchritt.FussRechtsArt, false,
            aktuellePos, FussRechtsX, FussRechtsY,
            AktuellerSchritt.FussRechtsRichtung,
            AktuellerSchritt.FussRechtsDrehen3DX,
            AktuellerSchritt.FussRechtsDrehen3DY);
      }

      // Hands, hip, shoulders and head are drawn only for the step currently shown; earlier steps
      // get at most their feet unless the block further down draws their last movements.
      if (SchrittePos == aktuellePos) {

        // The left hand is split into two calls around the right hand so that HandLinksOben
        // decides the layering: when false it is drawn first and ends up underneath the right
        // hand, when true it is drawn last and lies on top.
        if (!isHaendeNichtAnzeigen()) {

          if (!is_Moving()
              || aPunkte[AktuellerSchritt.AngreiferNr].PunkteHandLinks == null) {
            if (AktuellerSchritt.HandLinksOben == false) {

              zeichnenHand(g2d, aktuellePos,
                  AktuellerSchritt.HandLinksArt, true,
                  AktuellerSchritt.FussLinksPosX,
                  AktuellerSchritt.SchulterRelFussLinksPosX,
                  AktuellerSchritt.HandLinksRelSchulterPosX,
                  AktuellerSchritt.FussLinksPosY,
                  AktuellerSchritt.SchulterRelFussLinksPosY,
                  AktuellerSchritt.HandLinksRelSchulterPosY,
                  AktuellerSchritt.HandLinksRichtung,
                  AktuellerSchritt.HandLinksDrehen3DX,
                  AktuellerSchritt.HandLinksDrehen3DY);
            }

          }

          if (!is_Moving()
              || aPunkte[AktuellerSchritt.AngreiferNr].PunkteHandRechts == null) {

            // Rechte Hand zeichnen
            zeichnenHand(g2d, aktuellePos,
                AktuellerSchritt.HandRechtsArt, false,
                AktuellerSchritt.FussLinksPosX,
                AktuellerSchritt.SchulterRelFussLinksPosX,
                AktuellerSchritt.HandRechtsRelSchulterPosX,
                AktuellerSchritt.FussLinksPosY,
                AktuellerSchritt.SchulterRelFussLinksPosY,
                AktuellerSchritt.HandRechtsRelSchulterPosY,
                AktuellerSchritt.HandRechtsRichtung,
                AktuellerSchritt.HandRechtsDrehen3DX,
                AktuellerSchritt.HandRechtsDrehen3DY);
          }

          // Second half of the left-hand layering; exactly one of the two left-hand calls can run
          // because they test opposite values of HandLinksOben.
          if (!is_Moving()
              || aPunkte[AktuellerSchritt.AngreiferNr].PunkteHandLinks == null) {
            if (AktuellerSchritt.HandLinksOben) {

              // Linke Hand zeichnen
              zeichnenHand(g2d, aktuellePos,
                  AktuellerSchritt.HandLinksArt, true,
                  AktuellerSchritt.FussLinksPosX,
                  AktuellerSchritt.SchulterRelFussLinksPosX,
                  AktuellerSchritt.HandLinksRelSchulterPosX,
                  AktuellerSchritt.FussLinksPosY,
                  AktuellerSchritt.SchulterRelFussLinksPosY,
                  AktuellerSchritt.HandLinksRelSchulterPosY,
                  AktuellerSchritt.HandLinksRichtung,
                  AktuellerSchritt.HandLinksDrehen3DX,
                  AktuellerSchritt.HandLinksDrehen3DY);
            }

          }
        }

        if (!isHuefteNichtAnzeigen()) {
          if (!is_Moving()
              || aPunkte[AktuellerSchritt.AngreiferNr].PunkteHuefte == null) {
            // Position der Hüfte bestimmen
            zeichnenHuefte(
                g2d,
                aktuellePos,
                AktuellerSchritt.FussLinksPosX,// x
                                               // Fuss
                                               // links
                                               // (abs.
                                               // Anfang)
                AktuellerSchritt.SchulterRelFussLinksPosX,// x
                                                          // Schulter
                                                          // rel.
                                                          // Fuss
                AktuellerSchritt.HuefteRelSchulterPosX,// x
                                                       // Mitte
                // rel.
                // Schulter
                AktuellerSchritt.FussLinksPosY,// y
                // Fuss
                // links
                // (abs.
                // Anfang)
                AktuellerSchritt.SchulterRelFussLinksPosY,// y
                // Schulter
                // Länge über
                // Fußabdruck
                AktuellerSchritt.HuefteRelSchulterPosY,// y
                // Mitte
                // rel.
                // Schulter
                AktuellerSchritt.HuefteRichtung,
                AktuellerSchritt.HuefteDrehen3DX,
                AktuellerSchritt.HuefteDrehen3DY);
          }
        }

        if (!isSchulterNichtAnzeigen()) {
          if (!is_Moving()
              || aPunkte[AktuellerSchritt.AngreiferNr].PunkteSchulter == null) {
            // Schulter und Kopf zeichnen
            zeichnenSchulterUndKopf(g2d, aktuellePos,
                AktuellerSchritt.FussLinksPosX,
                AktuellerSchritt.SchulterRelFussLinksPosX,
                AktuellerSchritt.FussLinksPosY,
                AktuellerSchritt.SchulterRelFussLinksPosY,
                AktuellerSchritt.SchulterRichtung,
                AktuellerSchritt.KopfRichtung,
                AktuellerSchritt.SchulterDrehen3DX,
                AktuellerSchritt.SchulterDrehen3DY);
          }
        }
      }

      // For earlier steps the upper body is drawn as well when the last movements are to be shown
      // and earlier steps are not limited to text. Unlike the current step, no movement-point
      // check applies here, since no animation runs for an earlier step.
      if (SchrittePos != aktuellePos
          && isSchulterKopfHuefteHaendeZeigeLetzteBewegungen()
          && !isVorigeTeilschritteNurTextAnzeigen()) {

        final int KanteSchritte = aktuellePos;

        // Same layering rule as for the current step: a lowered left hand goes under the right
        // hand, a raised one over it.
        if (!AktuellerSchritt.HandLinksOben) {

          zeichnenHand(g2d, KanteSchritte,
              AktuellerSchritt.HandLinksArt, true,
              AktuellerSchritt.FussLinksPosX,
              AktuellerSchritt.SchulterRelFussLinksPosX,
              AktuellerSchritt.HandLinksRelSchulterPosX,
              AktuellerSchritt.FussLinksPosY,
              AktuellerSchritt.SchulterRelFussLinksPosY,
              AktuellerSchritt.HandLinksRelSchulterPosY,
              AktuellerSchritt.HandLinksRichtung,
              AktuellerSchritt.HandLinksDrehen3DX,
              AktuellerSchritt.HandLinksDrehen3DY);
        }

        // Rechte Hand zeichnen
        zeichnenHand(g2d, KanteSchritte,
            AktuellerSchritt.HandRechtsArt, false,
            AktuellerSchritt.FussLinksPosX,
            AktuellerSchritt.SchulterRelFussLinksPosX,
            AktuellerSchritt.HandRechtsRelSchulterPosX,
            AktuellerSchritt.FussLinksPosY,
            AktuellerSchritt.SchulterRelFussLinksPosY,
            AktuellerSchritt.HandRechtsRelSchulterPosY,
            AktuellerSchritt.HandRechtsRichtung,
            AktuellerSchritt.HandRechtsDrehen3DX,
            AktuellerSchritt.HandRechtsDrehen3DY);

        if (AktuellerSchritt.HandLinksOben) {

          zeichnenHand(g2d, KanteSchritte,
              AktuellerSchritt.HandLinksArt, true,
              AktuellerSchritt.FussLinksPosX,
              AktuellerSchritt.SchulterRelFussLinksPosX,
              AktuellerSchritt.HandLinksRelSchulterPosX,
              AktuellerSchritt.FussLinksPosY,
              AktuellerSchritt.SchulterRelFussLinksPosY,
              AktuellerSchritt.HandLinksRelSchulterPosY,
              AktuellerSchritt.HandLinksRichtung,
              AktuellerSchritt.HandLinksDrehen3DX,
              AktuellerSchritt.HandLinksDrehen3DY);
        }

        if (isHuefteNichtAnzeigen() == false) {
          // Position der Hüfte bestimmen
          zeichnenHuefte(
              g2d,
              KanteSchritte,
              AktuellerSchritt.FussLinksPosX,// x
                                             // Fuss
                                             // links
                                             // (abs.
                                             // Anfang)
              AktuellerSchritt.SchulterRelFussLinksPosX,// x
                                                        // Schulter
                                                        // rel.
                                                        // Fuss
              AktuellerSchritt.HuefteRelSchulterPosX,// x
                                                     // Mitte
              // rel.
              // Schulter
              AktuellerSchritt.FussLinksPosY,// y
              // Fuss
              // links
              // (abs.
              // Anfang)
              AktuellerSchritt.SchulterRelFussLinksPosY,// y
              // Schulter
              // Länge über
              // Fußabdruck
              AktuellerSchritt.HuefteRelSchulterPosY,// y
              // Mitte
              // rel.
              // Schulter
              AktuellerSchritt.HuefteRichtung, AktuellerSchritt.HuefteDrehen3DX,
              AktuellerSchritt.HuefteDrehen3DY);
        }

        if (isSchulterNichtAnzeigen() == false) {
          // Schulter und Kopf zeichnen
          zeichnenSchulterUndKopf(g2d, KanteSchritte,
              AktuellerSchritt.FussLinksPosX,
              AktuellerSchritt.SchulterRelFussLinksPosX,
              AktuellerSchritt.FussLinksPosY,
              AktuellerSchritt.SchulterRelFussLinksPosY,
              AktuellerSchritt.SchulterRichtung,
              AktuellerSchritt.KopfRichtung, AktuellerSchritt.SchulterDrehen3DX,
              AktuellerSchritt.SchulterDrehen3DY);
        }
      }

      // Text and curves belong only to the current step and only when it is at rest; during
      // movement they would not match the moving figure.
      if (SchrittePos == aktuellePos) {
        if (!is_Moving()) {
          // Text
          if (isGewicht()
              && (!isAngreifer || isAngreifer
                  && !AktuellerSchritt.AngreiferInaktiv)) {

            PosX = FussLinksX;
            PosY = FussLinksY;

            schreibenGewicht(g2d, true, PosX, PosY,
                AktuellerSchritt.FussLinksRichtung);

            PosX = FussRechtsX;
            PosY = FussRechtsY;

            schreibenGewicht(g2d, false, PosX, PosY,
                AktuellerSchritt.FussRechtsRichtung);
          }

          // An inactive attacker is labelled instead, but only when more than one attacker exists;
          // with a single attacker the label would tell nothing.
          if (isAngreifer && AktuellerSchritt.AngreiferInaktiv) {

            if (AngreiferNrMax > 1) {

              PosX = FussLinksX;
              PosY = FussLinksY;

              schreibenAngreifer(g2d, true, PosX, PosY,
                  AktuellerSchritt.FussLinksRichtung);

              PosX = FussRechtsX;
              PosY = FussRechtsY;

              schreibenAngreifer(g2d, false, PosX, PosY,
                  AktuellerSchritt.FussRechtsRichtung);
            }
          }

          // Movement curves are drawn only for the main figure. The repeated is_Moving test is
          // already true here because of the enclosing check.
          if (isZeigeKurve() && !is_Moving() && !isAngreifer) {
            zeichnenBewegungskurven(g2d);
          }
        }
      }

      // Numbers are placed only for earlier steps, not for the step now being drawn.
      if (isZeigeNummer() && aktuellePos != SchrittePos) {
        kalkulierenZeigeNr(true, FussLinksX, FussLinksY);
        kalkulierenZeigeNr(false, FussRechtsX, FussRechtsY);

      }

      // The text area is prepared only when TextBereichErzeugen is set; it starts false.
      if (TextBereichErzeugen) {
        vorbereitenText(g2d, aktuellePos, isAngreifer, null);
      }
    }
  }
}
