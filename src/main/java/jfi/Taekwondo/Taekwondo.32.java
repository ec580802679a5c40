package jfi.Taekwondo;

import java.awt.Font;
import java.awt.Rectangle;
import javax.swing.JApplet;
import javax.swing.JFrame;

import jfi.Uti.FBild;
import jfi.Uti.FMath;
import jfi.Uti.Futi;

/**
 * Applet that draws Taekwondo footprint figures. It holds display settings and scales the drawing
 * panel's images, origin and text area to the current panel size.
 */
public class Taekwondo extends JApplet {

    /**
     * Shared static state. When jFrame is null there is no window, so no title is set.
     */
    static class ValueHolder {
        static JFrame jFrame	= null;
        static boolean Applet = true;
    }

    private String Verzeichnis = "";
    private String Trennzeichen = "\t";
    private int WartePlaylisteWechsel = 3;
    private boolean ZeigeNummer = false;
    private boolean Vollbild = false;
    private boolean ZufaelligDrehen = false;
    private int Verwischungsfaktor1 = 0;
    private int Verwischungsfaktor2 = 0;
    private int Verwischungsfaktor3 = 0;
    private int Verwischungsfaktor4 = 0;
    ZeichnenPanel zeichnen = null;
    private boolean ZeigeKurve = false;
    private boolean WiederholterAufrufGeteilteAnzeige = false;
    private boolean WiederholterExpertenmodus = false;
    private boolean WiederholterAufrufEigenschaftenfenster = false;
    private boolean VorigeTeilschritteNurTextAnzeigen = false;
    float xMinPos = 0.0F;
    float xScaleFuss = 1.0F;
    float yMaxPos = 1.0F;

    void setTitel(String s) {
        // Titel des Fensters setzen:
        if (Taekwondo.ValueHolder.jFrame != null) {
            Taekwondo.ValueHolder.jFrame.setTitle(s);
        }
    }

    void setTrennzeichen(String s) {
        // The separator is stored only after passing through Futi's check, so the field may differ
        // from the argument.
        Trennzeichen = Futi.instance().checkTrennzeichen(s);
    }

    void setVerwischungsfaktor1(int i) {
        Verwischungsfaktor1 = i;
    }

    void setVerwischungsfaktor2(int i) {
        Verwischungsfaktor2 = i;
    }

    void setVerwischungsfaktor3(int i) {
        Verwischungsfaktor3 = i;
    }

    void setVerwischungsfaktor4(int i) {
        Verwischungsfaktor4 = i;
    }

    void setVerzeichnis(String s) {
        Verzeichnis = s;
    }

    void setVollbild(boolean b) {
        Vollbild = b;
    }

    void setVorigeTeilschritteNurTextAnzeigen(boolean b) {
        VorigeTeilschritteNurTextAnzeigen = b;
    }

    void setWartePlaylisteWechsel(int i) {
        WartePlaylisteWechsel = i;
    }

    private void setWiederholterAufrufEigenschaftenfenster(boolean b) {
        WiederholterAufrufEigenschaftenfenster = b;
    }

    private void setWiederholterAufrufGeteilteAnzeige(boolean b) {
        WiederholterAufrufGeteilteAnzeige = b;
    }

    private void setWiederholterExpertenmodus(boolean b)  {
        WiederholterExpertenmodus = b;
    }

    private void setxMinPos(float f) {
        xMinPos = f;
    }

    private void setxScaleFuss(float f) {
        xScaleFuss = f;
    }

    private void setyMaxPos(float f) {
        yMaxPos = f;
    }

    void setZeigeKurve(boolean b) {
        ZeigeKurve = b;
    }

    void setZeigeNummer(boolean b) {
        ZeigeNummer = b;
    }

    void setZufaelligDrehen(boolean b) {
        ZufaelligDrehen = b;
    }

    /**
     * Sizes must be derived in order, because every value below depends on FussabdruckHoehe. Call
     * this after the panel is resized and before painting.
     */
    void skalieren() {
        FMath fMath = FMath.instance();
        FBild fBild = FBild.instance();
        // Reset here because the shift at the end adds to xMin. Without the reset, repeated calls
        // would keep moving the drawing right.
        zeichnen.xMin = 0;
        // groesster Fussabdruck, der in das Panel passt:
        zeichnen.FussabdruckHoehe = fMath.checkRange( Math.min( Math.round((zeichnen.getWidth() - 2 * zeichnen.Rand) / getxScaleFuss())
                , Math.round((zeichnen.getHeight() - 2 * zeichnen.Rand) / zeichnen.yScaleFuss) ), 10, 500);
        // Breite der Hampelmaenner in Prozent des Panels:
        int breiteZeichnungProzent = Math.round(getxScaleFuss() * zeichnen.FussabdruckHoehe / zeichnen.getWidth() * 100f);
        // Shrink the footprint so the figures leave at least getMindestTextBereich() percent of
        // the width for text. For example, with 80% used and a minimum of 30, the height is scaled
        // by 70/80. Integer division rounds it down.
        if (breiteZeichnungProzent > 100 - getMindestTextBereich()) {
            zeichnen.FussabdruckHoehe = ( zeichnen.FussabdruckHoehe * (100 - getMindestTextBereich())) / breiteZeichnungProzent;
        }

        // Nullpunkt der Zeichnung:
        zeichnen.xNull = Math.abs(Math.round( getxMinPos() * zeichnen.FussabdruckHoehe )) + zeichnen.Rand;
        zeichnen.yNull = Math.abs(Math.round( getyMaxPos() * zeichnen.FussabdruckHoehe )) + zeichnen.Rand;
        // Max-Punkt der Zeichnung:
        zeichnen.xMax  = Math.abs(Math.round( getxScaleFuss() * zeichnen.FussabdruckHoehe )) - zeichnen.Rand;
        // Capped so the bottom text strip keeps at least Rand/2 pixels of height.
        zeichnen.yMin  = Math.min(Math.abs(Math.round( zeichnen.yScaleFuss * zeichnen.FussabdruckHoehe )) + 2 * zeichnen.Rand
                , (zeichnen.getHeight() - zeichnen.Rand / 2));

        zeichnen.FussabdruckImage	= fBild.setzenGroesse(zeichnen.FussabdruckImageOrg, zeichnen.FussabdruckHoehe, zeichnen.FussabdruckHoehe);
        // The width is read from the scaled image rather than computed. The ball image and the
        // cuboids below all depend on it, so this must come first.
        zeichnen.FussabdruckBreite	= zeichnen.FussabdruckImage.getWidth();
        zeichnen.FussballenImage	= fBild.setzenGroesse(zeichnen.FussballenImageOrg, zeichnen.FussabdruckBreite, zeichnen.FussabdruckBreite);
        zeichnen.FussInDerLuftImage	= fBild.setzenGroesse(zeichnen.FussInDerLuftImageOrg, zeichnen.FussabdruckHoehe, zeichnen.FussabdruckHoehe);
        zeichnen.KopfImage 	     	= fBild.setzenGroesse(zeichnen.KopfImageOrg, Math.round(zeichnen.FussabdruckHoehe * zeichnen.SchulterBreiteZuFussabdruckHoehe * zeichnen.KopfHoeheZuSchulterBreite)
                                                                            , Math.round(zeichnen.FussabdruckHoehe * zeichnen.SchulterBreiteZuFussabdruckHoehe * zeichnen.KopfHoeheZuSchulterBreite));

        // Only the left fist cuboid is tested. The other seven are resized on the assumption that
        // they exist whenever it does.
        if (zeichnen.FaustLinksQuader != null) {
            zeichnen.FaustLinksQuader.resize(zeichnen.FussabdruckBreite);
            zeichnen.FaustRechtsQuader.resize(zeichnen.FussabdruckBreite);
            zeichnen.HandLinksQuader.resize(zeichnen.FussabdruckBreite);
            zeichnen.HandRechtsQuader.resize(zeichnen.FussabdruckBreite);
            zeichnen.FaustabwehrLinksQuader.resize(zeichnen.FussabdruckBreite);
            zeichnen.FaustabwehrRechtsQuader.resize(zeichnen.FussabdruckBreite);
            zeichnen.ShinaiabwehrLinksQuader.resize(zeichnen.FussabdruckBreite);
            zeichnen.ShinaiabwehrRechtsQuader.resize(zeichnen.FussabdruckBreite);
        }
        // Two candidate text areas: below the drawing across the full width, or right of xMax.
        Rectangle textBereichUnten = new Rectangle(zeichnen.xMin, zeichnen.yMin, zeichnen.getWidth(), zeichnen.getHeight() - zeichnen.yMin);
        zeichnen.TextBereich.setBounds	(zeichnen.xMax + zeichnen.Rand, zeichnen.yMax, zeichnen.getWidth() - zeichnen.xMax - zeichnen.Rand, zeichnen.getHeight());
        // The candidate with the larger pixel area wins. On a tie, the right-hand strip is kept.
        if (textBereichUnten.width * textBereichUnten.height > zeichnen.TextBereich.width * zeichnen.TextBereich.height) {
            zeichnen.TextBereich.setBounds(textBereichUnten.x, textBereichUnten.y, textBereichUnten.width, textBereichUnten.height);
        }
        // Text is drawn only if the chosen area is at least 50 x 30 pixels.
        zeichnen.TextBereichSchreiben = zeichnen.TextBereich.width >= 50 && zeichnen.TextBereich.height >= 30;

        // Font size follows the footprint width, clamped to 6..22. For example, a width of 20
        // gives 16.
        if (isGewicht() && getFont() != null) {
            // Schriftgroesse an Hampelmannbreite anpassen:
            zeichnen.FontGewicht = getFont().deriveFont(Font.BOLD,
                    fMath.checkRange(zeichnen.FussabdruckBreite / 1.25f, 6f, 22f));
        }

        if (hasAktiveAngreifer() && getFont() != null) {
            // Schriftgroesse an Hampelmannbreite anpassen:
            zeichnen.FontAngreifer = getFont().deriveFont(Font.BOLD | Font.ITALIC,
                    fMath.checkRange(zeichnen.FussabdruckBreite / 1.25f, 6f, 22f));
        }

        // If the shoulders are hidden, the previous shoulder sizes stay unchanged.
        if (!isSchulterNichtAnzeigen() ) {
            zeichnen.SchulterBreite 		= Math.round(zeichnen.FussabdruckHoehe * zeichnen.SchulterBreiteZuFussabdruckHoehe);
            zeichnen.SchulterHoehe  		= Math.round(zeichnen.SchulterBreite / zeichnen.SchulterBreiteZuHoehe);
            zeichnen.SchulterRundung		= Math.round(zeichnen.SchulterBreite * zeichnen.SchulterRundungZuBreite);
        }

        // If the hips are hidden, the previous hip sizes stay unchanged.
        if (!isHuefteNichtAnzeigen() ) {
            zeichnen.HuefteBreite 		    = Math.round(zeichnen.FussabdruckHoehe * zeichnen.HuefteBreiteZuFussabdruckHoehe);
            zeichnen.HuefteHoehe  		    = Math.round(zeichnen.HuefteBreite / zeichnen.HuefteBreiteZuHoehe);
            zeichnen.HuefteRundung			= Math.round(zeichnen.HuefteBreite * zeichnen.HuefteRundungZuBreite);
        }

        // x == 0 means the bottom strip won the comparison above. The drawing is then shifted
        // right by a third of the free width. For example, a width of 900 with xMax 300 gives a
        // shift of 200.
        if (zeichnen.TextBereich.x == 0) {
            // Textbereich liegt unten, Zeichnung nach rechts verschieben:
            int verschiebenRechts = (getWidth() - zeichnen.xMax) / 3;
            zeichnen.xMin += verschiebenRechts;
            zeichnen.xNull += verschiebenRechts;
            zeichnen.xMax += verschiebenRechts;
        }
    }

    /**
     * Call this after skalieren so that the button shows the current picture dimensions.
     */
    void updateBilderFuerBildschirmshowButtonText() {
        // Text des Buttons
        // "Masse Bilder fuer Bildschirmshow (Breite x Hoehe), beeinflusst von Fensterbreite und Hoehe des Zeichenbereichs: "
        // aktualisieren:
        getBilderFuerBildschirmshowButton().setText("Masse Bilder fuer Bildschirmshow (Breite x Hoehe), beeinflusst von Fensterbreite und Hoehe des Zeichenbereichs: " +
                zeichnen.Hoehe + " x " + zeichnen.Breite);
    }
}
