package jfi.Taekwondo;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.font.TextAttribute;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.text.AttributedString;
import java.util.ArrayList;
import javax.swing.JApplet;
import javax.swing.JPanel;

import jfi.Uti.FBild;
import jfi.Uti.FGUI;

public class Taekwondo extends JApplet {

    class ZeichnenPanel extends JPanel {

        private AffineTransform XformStandard = null;

        BufferedImage FussInDerLuftImage = null;
        BufferedImage FussabdruckImage = null;
        BufferedImage FussballenImage = null;
        private FilteredImageSource FilteredSrc = null;

        private Font FontAktuelleZeile = null;
        private Font FontLetzteZeile = null;

        Rectangle TextBereich = new Rectangle();
        int xNull;
        int yNull;
        int FussabdruckHoehe;
        int AngreiferNrMax;// Maximale Nr eines Angreifers
        String[] Beschreibung = null;

        TaekwondoSchritt AktuellerSchritt = new TaekwondoSchritt();

        boolean TextBereichSchreiben = false;

        private final ArrayList<Character> TextArt = new ArrayList<>();
        private final ArrayList<Integer> TextEinruecken = new ArrayList<>();
        private final ArrayList<Integer> TextHoehe = new ArrayList<>();
        private final ArrayList<String> NrText = new ArrayList<>();
        private final ArrayList<String> Text = new ArrayList<>();

        private final ImageFilter Filter;
        private final Color FarbeHintergrundDauer;
        private final Color FarbeHuefte;
        private final Color FarbeSchulter;
        private final Color FarbeTextAktuellerSchritt;
        private final Color FarbeTextAngreifer;
        private final Color FarbeTextGewicht;
        private final Color FarbeTextLetzteSchritte;
        volatile int SchrittePos;
        volatile ArrayList<TaekwondoSchritt> Schritte;

        private void vorbereitenText(Graphics2D g2d, int aktuellePos, boolean isAngreifer, String festerText) {

            // The kind letter is worked out before the early return below, but it is only used
            // when the text area is being filled. 'I' is an inactive attacker, 'G' an active
            // attacker, 'A' the current step and 'L' an earlier step.
            char textArtChar = isAngreifer ? (AktuellerSchritt.AngreiferInaktiv ? 'I' : 'G')
                    : aktuellePos == SchrittePos ? 'A' : 'L';

            if (!TextBereichSchreiben) {
                return;
            }

            // Inactive attackers get a line only when their description is switched on; every
            // other kind is always listed.
            if (textArtChar != 'I' || textArtChar == 'I' && isBeschreibungInaktiverAngreiferZeigen()) {

                String nrText = "";
                if (festerText == null) {
                    nrText =
                            (isAngreifer
                                    ? "AngreiferAnzeigen"
                                            + (AngreiferNrMax > 1 ? " " + AktuellerSchritt.AngreiferNr : "")
                                    : AktuellerSchritt.NrText + (AktuellerSchritt.Teil.trim().length() > 0
                                            ? " " + AktuellerSchritt.Teil : ""))
                                    + ": ";
                }
                // The font is set before the metrics are read, because the nrText indent below is
                // measured with these metrics.
                g2d.setFont(aktuellePos == SchrittePos || isAngreifer ? FontAktuelleZeile : FontLetzteZeile);
                FontMetrics metrics = g2d.getFontMetrics();

                String boldText;
                if (festerText == null) {
                    boldText = nrText
                            + (!isBewegungNichtAnzeigen() && AktuellerSchritt.Bewegung.length() > 0
                                    ? (AktuellerSchritt.Bewegung + ", ") : "")
                            + AktuellerSchritt.Beschreibung + (!isReaktionAufNichtAnzeigen()
                                    && AktuellerSchritt.ReaktionAuf.length() > 0
                                            ? ", Reaktion auf " + AktuellerSchritt.ReaktionAuf : "")
                            + (!isKonterNichtAnzeigen() && AktuellerSchritt.Konter ? " (Konter)" : "")
                            + (!isMakkiNichtAnzeigen() && AktuellerSchritt.Makki.length() > 0
                                    ? ", " + AktuellerSchritt.Makki + "-Makki" : "")
                            + (!isSogiNichtAnzeigen() && AktuellerSchritt.Sogi.length() > 0
                                    ? ", " + AktuellerSchritt.Sogi + "-Sogi" : "")
                            + (!isBemerkungNichtAnzeigen() && AktuellerSchritt.Bemerkung.length() > 0
                                    ? ", " + AktuellerSchritt.Bemerkung : "");
                } else {
                    boldText = festerText;
                }

                // An empty text adds nothing, so the five text lists stay the same length and in
                // step with each other.
                if (boldText.length() > 0) {
                    StringBuffer buf = new StringBuffer(boldText);
                    AttributedString attribString = new AttributedString(boldText);
                    attribString.addAttribute(TextAttribute.FOREGROUND,
                            aktuellePos == SchrittePos ? FarbeTextAktuellerSchritt : FarbeTextLetzteSchritte, 0,
                            buf.length());
                    attribString.addAttribute(TextAttribute.FONT,
                            aktuellePos == SchrittePos ? FontAktuelleZeile : FontLetzteZeile, 0, buf.length());

                    // Ausgeben des nrTextes und dann dahinter des Textes
                    TextHoehe.add(Integer.valueOf(FGUI.instance()
                            .schreibenText(g2d, boldText, attribString, metrics.stringWidth(nrText), TextBereich, true).height
                            + Math.round(0.2f * (aktuellePos == SchrittePos ? FontAktuelleZeile.getSize()
                                    : FontLetzteZeile.getSize()))));
                    // These four lists are appended together for every written line, so index k in
                    // each one describes the same line. Any new append has to keep them in step.
                    Text.add(boldText);
                    TextEinruecken.add(Integer.valueOf(metrics.stringWidth(nrText)));
                    TextArt.add(Character.valueOf(textArtChar));

                }
            }
        }

        private void zeichnenBewegungskurve(Graphics2D g2d, float posXFussURSPRUNG, float posYFussWIEDERABSETZT,
                float posXFussLINKSSTECKT,
                float posYFussLINKSSTECKT, float posXFussZIEL, float posYFussZIEL, Color color) {
            zeichnenBewegungskurve(g2d, posXFussURSPRUNG, posYFussWIEDERABSETZT, posXFussLINKSSTECKT,
                    posYFussLINKSSTECKT, posXFussZIEL, posYFussZIEL
                    , color, 0);
        }

        private void zeichnenBewegungskurve(Graphics2D g2d, float posXFussURSPRUNG, float posYFussWIEDERABSETZT,
                float posXFussLINKSSTECKT,
                float posYFussLINKSSTECKT, float posXFussZIEL, float posYFussZIEL, Color color, int anzahlPunkte) {

            Point2D.Float[] points = getPunkteEinerBewegungskurve(posXFussURSPRUNG, posYFussWIEDERABSETZT,
                    posXFussLINKSSTECKT, posYFussLINKSSTECKT,
                    posXFussZIEL, posYFussZIEL, anzahlPunkte > 0 ? anzahlPunkte : 9 * 7);
            // A null point array means no curve can be built, so nothing is drawn.
            if (points == null) {
                return;
            }

            g2d.setColor(color);

            // A support offset of exactly (0, 0) means that no support point is drawn.
            if (posXFussLINKSSTECKT != 0 || posYFussLINKSSTECKT != 0) {
                // The small circle marks the support point. It is offset from the midpoint between
                // the start and the target, then scaled by FussabdruckHoehe. x grows to the right
                // from xNull, while y is subtracted from yNull because screen y points downward.
                g2d.draw(new Ellipse2D.Float(
                        (xNull + Math
                                .round((posXFussURSPRUNG + ((posXFussZIEL - posXFussURSPRUNG) / 2) + posXFussLINKSSTECKT)
                                        * FussabdruckHoehe)) - 5,
                        (yNull - Math
                                .round((posYFussWIEDERABSETZT + ((posYFussZIEL - posYFussWIEDERABSETZT) / 2)
                                        + posYFussLINKSSTECKT) * FussabdruckHoehe))
                                - 5,
                        10f, 10f));
            }

            int i = 1;
            // Dots are drawn only at every ninth point, starting at index 9, so the default of 63
            // points gives small dots at 9, 18, ..., 54 and the start point itself is never
            // marked. With fewer than 18 points the loop body never runs.
            while (i < points.length / 9) {
                g2d.draw(new Ellipse2D.Float(points[i * 9].x - 2, points[i * 9].y - 2, 4, 4));
                i++;
            }
            // Steps back to the last index the loop actually drew, so the larger end marker lands
            // on that dot instead of past it. With 63 points i leaves the loop as 7 and becomes 6,
            // so the end marker sits at point 54, not at the final point 62.
            i--;

            // If points holds fewer than 9 entries, i ends as 0 and the end marker falls on point
            // 0.
            g2d.draw(new Ellipse2D.Float(points[i * 9].x - 4, points[i * 9].y - 4, 8, 8));

        }

        private void zeichnenBewegungskurven(Graphics2D g2d) {

            // A curve needs a neighbouring step. Forward playback uses the previous step, so
            // SchrittePos must be greater than 0. Backward playback uses the next step, so
            // SchrittePos must be below the last index.
            if ((isAbspielenVorwaerts() && SchrittePos > 0)
                    || (!isAbspielenVorwaerts() && SchrittePos < Schritte.size() - 1)) {

                g2d.setColor(FarbeTextGewicht);

                if (isAbspielenVorwaerts()) {
                    zeichnenBewegungskurve(g2d, Schritte.get(SchrittePos - 1).FussLinksPosX,
                            Schritte.get(SchrittePos - 1).FussLinksPosY, Schritte.get(SchrittePos).StuetzpunktFussLinksRelMitteLiniePosX,
                            Schritte.get(SchrittePos).StuetzpunktFussLinksRelMitteLiniePosY, Schritte.get(SchrittePos).FussLinksPosX,
                            Schritte.get(SchrittePos).FussLinksPosY,
                            FarbeHintergrundDauer);
                    zeichnenBewegungskurve(g2d, Schritte.get(SchrittePos - 1).FussRechtsPosX,
                            Schritte.get(SchrittePos - 1).FussRechtsPosY, Schritte.get(SchrittePos).StuetzpunktFussRechtsRelMitteLiniePosX,
                            Schritte.get(SchrittePos).StuetzpunktFussRechtsRelMitteLiniePosY, Schritte.get(SchrittePos).FussRechtsPosX,
                            Schritte.get(SchrittePos).FussRechtsPosY,
                            FarbeHintergrundDauer);
                    // Hand, shoulder and hip curves need shoulder data in both steps, because all
                    // of them are placed relative to the shoulder.
                    if (!isHaendeNichtAnzeigen() && Schritte.get(SchrittePos - 1).SchulterDatenVorhanden && Schritte.get(SchrittePos).SchulterDatenVorhanden) {
                        zeichnenBewegungskurve(g2d,
                                Schritte.get(SchrittePos - 1).FussLinksPosX + Schritte.get(SchrittePos - 1).SchulterRelFussLinksPosX
                                        + Schritte.get(SchrittePos - 1).HandLinksRelSchulterPosX,
                                Schritte.get(SchrittePos - 1).FussLinksPosY + Schritte.get(SchrittePos - 1).SchulterRelFussLinksPosY
                                        + Schritte.get(SchrittePos - 1).HandLinksRelSchulterPosY,
                                Schritte.get(SchrittePos).StuetzpunktHandLinksRelMitteLiniePosX,
                                Schritte.get(SchrittePos).StuetzpunktHandLinksRelMitteLiniePosY,
                                Schritte.get(SchrittePos).FussLinksPosX + Schritte.get(SchrittePos).SchulterRelFussLinksPosX
                                        + Schritte.get(SchrittePos).HandLinksRelSchulterPosX,
                                Schritte.get(SchrittePos).FussLinksPosY + Schritte.get(SchrittePos).SchulterRelFussLinksPosY
                                        + Schritte.get(SchrittePos).HandLinksRelSchulterPosY,
                                FarbeTextAngreifer);
                        zeichnenBewegungskurve(g2d,
                                Schritte.get(SchrittePos - 1).FussLinksPosX + Schritte.get(SchrittePos - 1).SchulterRelFussLinksPosX
                                        + Schritte.get(SchrittePos - 1).HandRechtsRelSchulterPosX,
                                Schritte.get(SchrittePos - 1).FussLinksPosY + Schritte.get(SchrittePos - 1).SchulterRelFussLinksPosY
                                        + Schritte.get(SchrittePos - 1).HandRechtsRelSchulterPosY,
                                Schritte.get(SchrittePos).StuetzpunktHandRechtsRelMitteLiniePosX,
                                Schritte.get(SchrittePos).StuetzpunktHandRechtsRelMitteLiniePosY,
                                Schritte.get(SchrittePos).FussLinksPosX + Schritte.get(SchrittePos).SchulterRelFussLinksPosX
                                        + Schritte.get(SchrittePos).HandRechtsRelSchulterPosX,
                                Schritte.get(SchrittePos).FussLinksPosY + Schritte.get(SchrittePos).SchulterRelFussLinksPosY
                                        + Schritte.get(SchrittePos).HandRechtsRelSchulterPosY,
                                FarbeTextAngreifer);
                    }
                    if (!isSchulterNichtAnzeigen() && Schritte.get(SchrittePos - 1).SchulterDatenVorhanden && Schritte.get(SchrittePos).SchulterDatenVorhanden) {
                        zeichnenBewegungskurve(g2d,
                                Schritte.get(SchrittePos - 1).FussLinksPosX + Schritte.get(SchrittePos - 1).SchulterRelFussLinksPosX,
                                Schritte.get(SchrittePos - 1).FussLinksPosY + Schritte.get(SchrittePos - 1).SchulterRelFussLinksPosY,
                                Schritte.get(SchrittePos).StuetzpunktSchulterRelMitteLiniePosX, Schritte.get(SchrittePos).StuetzpunktSchulterRelMitteLiniePosY,
                                Schritte.get(SchrittePos).FussLinksPosX + Schritte.get(SchrittePos).SchulterRelFussLinksPosX,
                                Schritte.get(SchrittePos).FussLinksPosY + Schritte.get(SchrittePos).SchulterRelFussLinksPosY,
                                FarbeSchulter);
                    }
                    if (!isHuefteNichtAnzeigen() && Schritte.get(SchrittePos - 1).SchulterDatenVorhanden && Schritte.get(SchrittePos).SchulterDatenVorhanden) {
                        zeichnenBewegungskurve(g2d,
                                Schritte.get(SchrittePos - 1).FussLinksPosX + Schritte.get(SchrittePos - 1).SchulterRelFussLinksPosX
                                        + Schritte.get(SchrittePos - 1).HuefteRelSchulterPosX,
                                Schritte.get(SchrittePos - 1).FussLinksPosY + Schritte.get(SchrittePos - 1).SchulterRelFussLinksPosY
                                        + Schritte.get(SchrittePos - 1).HuefteRelSchulterPosY,
                                Schritte.get(SchrittePos).StuetzpunktHuefteRelMitteLiniePosX,
                                Schritte.get(SchrittePos).StuetzpunktHuefteRelMitteLiniePosY,
                                Schritte.get(SchrittePos).FussLinksPosX + Schritte.get(SchrittePos).SchulterRelFussLinksPosX
                                        + Schritte.get(SchrittePos).HuefteRelSchulterPosX,
                                Schritte.get(SchrittePos).FussLinksPosY + Schritte.get(SchrittePos).SchulterRelFussLinksPosY
                                        + Schritte.get(SchrittePos).HuefteRelSchulterPosY,
                                FarbeHuefte, 7 * 8);
                    }
                } else {
                    // Backward playback runs from the next step to the current one and takes the
                    // support point from the next step, not from the current one.
                    zeichnenBewegungskurve(g2d, Schritte.get(SchrittePos + 1).FussLinksPosX,
                            Schritte.get(SchrittePos + 1).FussLinksPosY, Schritte.get(SchrittePos + 1).StuetzpunktFussLinksRelMitteLiniePosX,
                            Schritte.get(SchrittePos + 1).StuetzpunktFussLinksRelMitteLiniePosY, Schritte.get(SchrittePos).FussLinksPosX,
                            Schritte.get(SchrittePos).FussLinksPosY,
                            FarbeTextAngreifer);
                    zeichnenBewegungskurve(g2d, Schritte.get(SchrittePos + 1).FussRechtsPosX,
                            Schritte.get(SchrittePos + 1).FussRechtsPosY, Schritte.get(SchrittePos + 1).StuetzpunktFussRechtsRelMitteLiniePosX,
                            Schritte.get(SchrittePos + 1).StuetzpunktFussRechtsRelMitteLiniePosY, Schritte.get(SchrittePos).FussRechtsPosX,
                            Schritte.get(SchrittePos).FussRechtsPosY,
                            FarbeTextAngreifer);
                    if (!isHaendeNichtAnzeigen() && Schritte.get(SchrittePos + 1).SchulterDatenVorhanden && Schritte.get(SchrittePos).SchulterDatenVorhanden) {
                        zeichnenBewegungskurve(g2d,
                                Schritte.get(SchrittePos + 1).FussLinksPosX + Schritte.get(SchrittePos + 1).SchulterRelFussLinksPosX
                                        + Schritte.get(SchrittePos + 1).HandLinksRelSchulterPosX,
                                Schritte.get(SchrittePos + 1).FussLinksPosY + Schritte.get(SchrittePos + 1).SchulterRelFussLinksPosY
                                        + Schritte.get(SchrittePos + 1).HandLinksRelSchulterPosY,
                                Schritte.get(SchrittePos + 1).StuetzpunktHandLinksRelMitteLiniePosX,
                                Schritte.get(SchrittePos + 1).StuetzpunktHandLinksRelMitteLiniePosY,
                                Schritte.get(SchrittePos).FussLinksPosX + Schritte.get(SchrittePos).SchulterRelFussLinksPosX
                                        + Schritte.get(SchrittePos).HandLinksRelSchulterPosX,
                                Schritte.get(SchrittePos).FussLinksPosY + Schritte.get(SchrittePos).SchulterRelFussLinksPosY
                                        + Schritte.get(SchrittePos).HandLinksRelSchulterPosY,
                                FarbeTextAngreifer);
                        zeichnenBewegungskurve(g2d,
                                Schritte.get(SchrittePos + 1).FussLinksPosX + Schritte.get(SchrittePos + 1).SchulterRelFussLinksPosX
                                        + Schritte.get(SchrittePos + 1).HandRechtsRelSchulterPosX,
                                Schritte.get(SchrittePos + 1).FussLinksPosY + Schritte.get(SchrittePos + 1).SchulterRelFussLinksPosY
                                        + Schritte.get(SchrittePos + 1).HandRechtsRelSchulterPosY,
                                Schritte.get(SchrittePos + 1).StuetzpunktHandRechtsRelMitteLiniePosX,
                                Schritte.get(SchrittePos + 1).StuetzpunktHandRechtsRelMitteLiniePosY,
                                Schritte.get(SchrittePos).FussLinksPosX + Schritte.get(SchrittePos).SchulterRelFussLinksPosX
                                        + Schritte.get(SchrittePos).HandRechtsRelSchulterPosX,
                                Schritte.get(SchrittePos).FussLinksPosY + Schritte.get(SchrittePos).SchulterRelFussLinksPosY
                                        + Schritte.get(SchrittePos).HandRechtsRelSchulterPosY,
                                FarbeTextAngreifer);
                    }
                    if (!isSchulterNichtAnzeigen() && Schritte.get(SchrittePos + 1).SchulterDatenVorhanden && Schritte.get(SchrittePos).SchulterDatenVorhanden) {
                        zeichnenBewegungskurve(g2d,
                                Schritte.get(SchrittePos + 1).FussLinksPosX + Schritte.get(SchrittePos + 1).SchulterRelFussLinksPosX,
                                Schritte.get(SchrittePos + 1).FussLinksPosY + Schritte.get(SchrittePos + 1).SchulterRelFussLinksPosY,
                                Schritte.get(SchrittePos + 1).StuetzpunktSchulterRelMitteLiniePosX, Schritte.get(SchrittePos + 1).StuetzpunktSchulterRelMitteLiniePosY,
                                Schritte.get(SchrittePos).FussLinksPosX + Schritte.get(SchrittePos).SchulterRelFussLinksPosX,
                                Schritte.get(SchrittePos).FussLinksPosY + Schritte.get(SchrittePos).SchulterRelFussLinksPosY,
                                FarbeSchulter);
                    }
                    if (!isHuefteNichtAnzeigen() && Schritte.get(SchrittePos + 1).SchulterDatenVorhanden && Schritte.get(SchrittePos).SchulterDatenVorhanden) {
                        zeichnenBewegungskurve(g2d,
                                Schritte.get(SchrittePos + 1).FussLinksPosX + Schritte.get(SchrittePos + 1).SchulterRelFussLinksPosX
                                        + Schritte.get(SchrittePos + 1).HuefteRelSchulterPosX,
                                Schritte.get(SchrittePos + 1).FussLinksPosY + Schritte.get(SchrittePos + 1).SchulterRelFussLinksPosY
                                        + Schritte.get(SchrittePos + 1).HuefteRelSchulterPosY,
                                Schritte.get(SchrittePos + 1).StuetzpunktHuefteRelMitteLiniePosX,
                                Schritte.get(SchrittePos + 1).StuetzpunktHuefteRelMitteLiniePosY,
                                Schritte.get(SchrittePos).FussLinksPosX + Schritte.get(SchrittePos).SchulterRelFussLinksPosX
                                        + Schritte.get(SchrittePos).HuefteRelSchulterPosX,
                                Schritte.get(SchrittePos).FussLinksPosY + Schritte.get(SchrittePos).SchulterRelFussLinksPosY
                                        + Schritte.get(SchrittePos).HuefteRelSchulterPosY,
                                FarbeHuefte, 7 * 8);
                    }
                }
            }
        }

        private void zeichnenFuss(Graphics2D g2d, String footImage, boolean isLinks, int aktuellePos, int x, int y, int angle, int drehenX, int drehenY) {

            // Feet of earlier sub-steps are skipped when those steps are shown only as text.
            if (SchrittePos != aktuellePos && isVorigeTeilschritteNurTextAnzeigen()) {
                return;
            }

            FBild fBild = FBild.instance();

            int drehPunktX = 0;
            int drehPunktY = 0;

            // The image name is compared without regard to case. Any name other than the two
            // checked here gives the footprint image.
            BufferedImage image =
                    footImage.compareToIgnoreCase("FussInDerLuft") == 0 ? FussInDerLuftImage
                            : (footImage.compareToIgnoreCase("Fussballen") == 0 ? FussballenImage
                                    : FussabdruckImage);

            // Attackers are drawn through the colour filter and then blurred. Inactive attackers
            // use blur factor 4 and active ones blur factor 3.
            if (AktuellerSchritt.AngreiferNr > 0) {
                // A new filtered source is built for every call, and the field keeps only the most
                // recent one.
                FilteredSrc = new FilteredImageSource(image.getSource(), Filter);
                image = fBild.image2BufferedImage(Toolkit.getDefaultToolkit().createImage(FilteredSrc));

                image = fBild.verwischen(image, (AktuellerSchritt.AngreiferInaktiv ? getVerwischungsfaktor4()
                        : getVerwischungsfaktor3()) / 100f);
            } else if (SchrittePos != aktuellePos) {
                image = fBild.verwischen(image,
                        (getVerwischungsfaktor1() / 100f)
                                + (getVerwischungsfaktorAbstand() * (Math.abs(SchrittePos - aktuellePos) - 1)));
            }

            if (drehenX != 0 || drehenY != 0) {
                image = fBild.drehen3D(image, drehenX, drehenY);
            }

            // Rotieren Bild
            if (angle != 0) {
                // Rotationsmittelpunkt relativ zur linken oberen Ecke des Bildes
                drehPunktX = x + getDrehpunktRelativ();
                drehPunktY = y + getDrehpunktRelativ();
                AffineTransform newXform = new AffineTransform();
                newXform.rotate(Math.toRadians(angle), drehPunktX, drehPunktY);
                // The rotation is added to the current transform of g2d. It must be undone after
                // drawing, or every later drawing would be rotated too.
                g2d.transform(newXform);
            }

            // Right feet are the mirrored left image.
            g2d.drawImage(isLinks ? image : fBild.spiegeln(image), x, y, this);

            // The size is stored after blurring and 3D turning, because both can change the
            // image's measurements.
            if (isLinks) {
                setImageBreiteLinks(image.getWidth());
                setImageHoeheLinks(image.getHeight());
            } else {
                setImageBreiteRechts(image.getWidth());
                setImageHoeheRechts(image.getHeight());
            }

            // Restoring XformStandard, rather than inverting the rotation, assumes that
            // XformStandard holds the transform g2d had before this call. If it is still null,
            // setTransform resets g2d to the identity transform.
            if (angle != 0) {
                g2d.setTransform(XformStandard);
            }

        }

    }

}
