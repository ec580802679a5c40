package jfi.Taekwondo;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.font.TextAttribute;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.text.AttributedString;
import java.text.DecimalFormat;
import java.util.ArrayList;
import javax.swing.JApplet;
import javax.swing.JPanel;

import jfi.Uti.FBild;
import jfi.Uti.FDatei;
import jfi.Uti.FGUI;
import jfi.Uti.FMath;
import jfi.Uti.FString;
import jfi.Uti.Futi;

/**
 * Applet whose panel draws a step sequence frame by frame, with a duration readout, a text column
 * of step descriptions, and image export of single frames or whole sequences.
 */
public class Taekwondo extends JApplet {

    /**
     * Text, TextArt, TextHoehe and TextEinruecken are parallel lists: index i of each describes
     * the same text line, so they must always grow and shrink together.
     */
    class ZeichnenPanel extends JPanel {
        private Font FontAktuelleZeile = null;
        Font FontAngreifer = null;
        Font FontGewicht = null;
        private Font FontLetzteZeile = null;
        private Font FontSchritte = null;
        private Font FontUeberschrift = null;
        Rectangle TextBereich = new Rectangle();
        String DauerGesamt = "0:00";
        TaekwondoSchritt AktuellerSchritt = new TaekwondoSchritt();
        private boolean AbspielenVorwaerts = true;
        private boolean ErzeugenHTMLZeileRowSpan = false;
        boolean TextBereichSchreiben = false;
        private final  ArrayList<Character> TextArt = new ArrayList<>();
        private final  ArrayList<Integer> TextEinruecken = new ArrayList<>();
        private final  ArrayList<Integer> TextHoehe = new ArrayList<>();
        private final  ArrayList<Rectangle> ImageSpace = new ArrayList<>();
        private final  ArrayList<Rectangle> NrSpace = new ArrayList<>();
        private final  ArrayList<String> NrText = new ArrayList<>();
        private final  ArrayList<String> Text = new ArrayList<>();
        final DecimalFormat DauerFormatiert = new DecimalFormat();
        int xMin;
        float DauerKumuliert;
        float DauerProPunkt;
        private int DrehpunktRelativ;
        private final Color FarbeHintergrund;
        private final Color FarbeHintergrundDauer;
        private final Color FarbeTextAktuellerSchritt;
        private final Color FarbeTextAngreifer;
        private final Color FarbeTextAngreiferInaktiv;
        private final Color FarbeTextGewicht;
        private final Color FarbeTextLetzteSchritte;
        private final Color FarbeTextNummer;
        volatile int PunkteIndex;
        volatile int SchrittePos;
        int xMax;
        int yMin;
        volatile ArrayList<TaekwondoSchritt> Schritte;

        /**
         * With the current-image option only this panel is rendered once; otherwise every display
         * setting below is saved, overridden for export, and restored afterwards, so the on-screen
         * view ends up as it was before.
         */
        void saveGraphics2D(boolean bildInZwischenablage){
        
           final FBild fBild = FBild.instance();
           final FDatei fDatei = FDatei.instance();  
           final FGUI fGUI = FGUI.instance();
           String pfad;
           BufferedImage bufferedImage;
           // The image is filled with the background colour first so that areas paintGraphics2D
           // leaves untouched are not transparent in the ARGB output.
           if (isErzeugeBildAktuell()) {
              bufferedImage = new BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_INT_ARGB);
              Graphics2D d2gSave = bufferedImage.createGraphics();
              d2gSave.setColor(FarbeHintergrund);
              d2gSave.fillRect(0, 0, bufferedImage.getWidth(), bufferedImage.getHeight());
              pfad = fDatei.checkDatei(getVerzeichnis() +
                                       getNameSchrittfolge().replace(' ', '_'), 'V', 'W', "Ausgabeverzeichnis");
              String bildName = "Aktuell_";
              // The step number is padded to two digits so file names sort in step order, e.g. Nr
              // 7 with Teil "b" gives "Aktuell_07_b" and Nr 12 without Teil gives "Aktuell_12".
              bildName += (AktuellerSchritt.Nr < 10 ? "0" : "") + AktuellerSchritt.Nr +
                      (AktuellerSchritt.Teil.length() > 0 ? ("_" + AktuellerSchritt.Teil) : "");
              paintGraphics2D(d2gSave);
              if (bildInZwischenablage) {
                 Futi.instance().copyToClipboard(bufferedImage);
              } else {          
                 fBild.schreibenBufferedImage2File(bufferedImage, pfad + bildName, getBildTyp());
                 fGUI.displayInfoText("Aktuelles Bild in >" + bildName + "." +
                                      getBildTyp() + "< in >" +
                                      pfad + "< gespeichert",
                                      "Erstellen BildFunktionen erledigt",
                                      getContentPane(), getUeberIconKlein());            
              }
           } else {
              // The position and every setting changed for export are captured before any of them
              // is modified; the restore block further down must cover every setter called in
              // between.
              int savePos = SchrittePos;
              int saveLetzteSchritte = getLetzteSchritte();
              boolean saveAlleVorigenTeilschritteAnzeigen = isAlleVorigenTeilschritteAnzeigen();
              boolean saveAlleVorigenTeilschritteEinesAbschnittesAnzeigen = isAlleVorigenTeilschritteEinesAbschnittesAnzeigen();
              boolean saveAlleVorigenTeilschritteEinerBewegungAnzeigen = isAlleVorigenTeilschritteEinerBewegungAnzeigen();
              boolean saveVorigeTeilschritteNurTextAnzeigen = isVorigeTeilschritteNurTextAnzeigen();
              int saveDrehenRichtung = getDrehenRichtung();
              // Speichere Hoehe
              int saveHoehe = getHeight();
              boolean saveRaster = isRaster();
              boolean saveGewicht = isGewicht();
              boolean saveSchulter = isSchulterNichtAnzeigen();
              boolean saveHuefte = isHuefteNichtAnzeigen();
              boolean saveSchulterKopfHuefteHaendeZeigeLetzteBewegungen = isSchulterKopfHuefteHaendeZeigeLetzteBewegungen();
              boolean saveDauerNichtAnZeigen = isDauerNichtAnzeigen();
              // Slideshow images keep the on-screen height; HTML images use the configured export
              // heights, detailed or overview.
              if (!isErzeugeBilderFuerBildschirmshow()) {
                  if (isErzeugeBildHTMLmitDetails()) {
            
                     setSize(getWidth(), getHoeheBilderBeiErzeugenHTML());
                  } else {
            
                     setSize(getWidth(), getHoeheUebersichtsbilderBeiErzeugenHTML());
                  }
              }  
              setRaster(true);
              setVorigeTeilschritteNurTextAnzeigen(false);
              setGewicht(false);  
              setSchulterNichtAnzeigen(false);
              setHuefteNichtAnzeigen(false);  
              setSchulterKopfHuefteHaendeZeigeLetzteBewegungen(true);  
              setDauerNichtAnzeigen(true);  
              ArrayList<String> bilder = new ArrayList<>();
              // Each playlist entry is loaded as the current file and rescaled before its images
              // are generated, so all images land in one shared list.
              if (isErzeugeBildPlayliste()) {
                  String saveEingebauterSchritt = getEingebauteSchritte(); 
                  String saveDatei = getDatei();
                  int savePlaylistePos = getPlaylistePos();
                  int anzPlaylisteEintraege = getPlaylistEintraege().size();
                  for (int i = 0; i < anzPlaylisteEintraege; i++) {
                      setPlaylistePos(i);
                      setPlayliste2Datei();                   
                      skalieren();
                      erzeugeBilderEinerSchrittfolge(bilder);
                  }
                  // Loading playlist entries replaces the built-in step selection and the file, so
                  // both are put back and re-selected in their combo boxes before the playlist
                  // position is restored.
                  setEingebauteSchritte(saveEingebauterSchritt);
                  getEingebauteSchritteComboBox().addStringItem(saveEingebauterSchritt, true); 
                  setDatei(saveDatei);
                  getDateiComboBox().addStringItem(saveDatei, true);             
                  setPlaylistePos(savePlaylistePos);
              } else if (isErzeugeBilderFuerBildschirmshow()) {
                  erzeugeBilderEinerSchrittfolgeFuerBildschirmschow(bilder);            
              } else {
                  erzeugeBilderEinerSchrittfolge(bilder);
              }
              SchrittePos = savePos;
              // The height is restored before skalieren so the layout is recomputed for the
              // on-screen size, not the export size.
              setSize(getWidth(), saveHoehe);
              setLetzteSchritte(saveLetzteSchritte);
              setAlleVorigenTeilschritteAnzeigen(saveAlleVorigenTeilschritteAnzeigen);
              setAlleVorigenTeilschritteEinesAbschnittesAnzeigen(saveAlleVorigenTeilschritteEinesAbschnittesAnzeigen);
              setAlleVorigenTeilschritteEinerBewegungAnzeigen(saveAlleVorigenTeilschritteEinerBewegungAnzeigen);
              setVorigeTeilschritteNurTextAnzeigen(saveVorigeTeilschritteNurTextAnzeigen);
              getDrehenRichtungSlider().setValue(saveDrehenRichtung);
              setRaster(saveRaster);  
              setGewicht(saveGewicht);  
              setSchulterNichtAnzeigen(saveSchulter);
              setHuefteNichtAnzeigen(saveHuefte);  
              setSchulterKopfHuefteHaendeZeigeLetzteBewegungen(saveSchulterKopfHuefteHaendeZeigeLetzteBewegungen);  
              setDauerNichtAnzeigen(saveDauerNichtAnZeigen);
              skalieren();
              repaint();
              fGUI.displayInfoText(FString.instance().arrayListToStringArray(bilder),
                                   "Erstellen Dateien erledigt",
                                   getContentPane(),
                                   getUeberIconKlein());
           }
      }
     
      private void schreibenAngreifer(Graphics2D g2d, boolean links, int posX, int posY, int richtung) {
           final FBild fBild = FBild.instance();
           g2d.setFont(FontAngreifer);
           g2d.setColor(AktuellerSchritt.AngreiferInaktiv ? FarbeTextAngreifer : FarbeTextAngreifer);
           Rectangle imageRechteck = fBild.getSurroundingRectangle(links ? getImageBreiteLinks() : getImageBreiteLinks(),
                                                                   links ? getImageHoeheLinks() : getImageHoeheLinks(),
                                                                   richtung,
                                                                   getDrehpunktRelativ(),
                                                                   getDrehpunktRelativ() );
           imageRechteck.setLocation(imageRechteck.x + posX, imageRechteck.y + posY);
           String angreiferText = AktuellerSchritt.AngreiferNr + "";
           FontMetrics metrics = g2d.getFontMetrics();
           g2d.drawString(angreiferText,
                          imageRechteck.x  + imageRechteck.width/2  - metrics.stringWidth(angreiferText)/2,
                          imageRechteck.y + imageRechteck.height/2 + metrics.getHeight()/2);
       }  
       
       /**
        * The readout shows "speed direction stepTime:totalTime/DauerGesamt". While moving, forward
        * playback counts up from zero and backward playback counts down from the step duration.
        * For example, with Dauer 2.0, DauerProPunkt 0.1 and PunkteIndex 5, the step time is 0.5
        * forward and 1.5 backward.
        */
       private void schreibenDauer(Graphics2D g2d) {
          if (!isDauerNichtAnzeigen()) {
             g2d.setFont(FontLetzteZeile);
             String zeitAnzeige = " " + getGeschwindigkeitsfaktorString() + " " + (isAbspielenVorwaerts() ? ">" : "<") + " " +
                                  DauerFormatiert.format(is_Moving() ?
                                                         (isAbspielenVorwaerts() ?
                                                          DauerProPunkt * PunkteIndex :
                                                          AktuellerSchritt.Dauer - DauerProPunkt * PunkteIndex) :
                                                         AktuellerSchritt.Dauer) +
                                  ":" +
                                  DauerFormatiert.format(is_Moving() ?
                                                         (isAbspielenVorwaerts() ?
                                                          DauerKumuliert + DauerProPunkt * PunkteIndex :
                                                          DauerKumuliert - DauerProPunkt * PunkteIndex) :
                                                         AktuellerSchritt.DauerKumuliert) +
                                  "/" + DauerGesamt + " ";
             Rectangle2D   zeitRechteck = g2d.getFontMetrics().getStringBounds(zeitAnzeige, g2d);
             // The box sits directly above yMin, aligned to the left edge xMin or right-aligned to
             // xMax.
             int           x = isDauerLinksZeigen() ? xMin : (xMax - (int) zeitRechteck.getWidth());
             g2d.setColor(FarbeHintergrundDauer);  
             g2d.fill3DRect(x, yMin -  (int) zeitRechteck.getHeight(), (int) zeitRechteck.getWidth(), (int) zeitRechteck.getHeight(), true);
             g2d.setColor(FarbeTextAktuellerSchritt);
             // The baseline is placed a quarter of the text height above yMin, plus one pixel, so
             // the glyphs sit inside the filled box.
             g2d.drawString(zeitAnzeige,  x, (yMin -  (int) zeitRechteck.getHeight()/4 + 1));
          }
       }
     
       /**
        * The weight value of the chosen foot is centred in the rotated image's bounding rectangle,
        * shifted by posX/posY.
        */
       private void schreibenGewicht(Graphics2D g2d, boolean links, int posX, int posY, int richtung) {
           final FBild fBild = FBild.instance();
           g2d.setFont(FontGewicht);
           g2d.setColor(FarbeTextGewicht);
           Rectangle imageRechteck = fBild.getSurroundingRectangle(links ? getImageBreiteLinks() : getImageBreiteLinks(),
                                                                   links ? getImageHoeheLinks() : getImageHoeheLinks(),
                                                                   richtung,
                                                                   getDrehpunktRelativ(),
                                                                   getDrehpunktRelativ());
           imageRechteck.setLocation(imageRechteck.x + posX, imageRechteck.y + posY);
           String gewichtText = (links ? AktuellerSchritt.GewichtLinks : AktuellerSchritt.GewichtRechts) + "";
           FontMetrics metrics = g2d.getFontMetrics();
           g2d.drawString(gewichtText,
                          imageRechteck.x + imageRechteck.width/2  - metrics.stringWidth(gewichtText)/2,
                          imageRechteck.y + imageRechteck.height/2 + metrics.getHeight()/2);
       }
     
       /**
        * Draws the newest text line first, then walks backwards through older lines until one no
        * longer fits between the title and the bottom of TextBereich. Text must not be empty when
        * TextBereichSchreiben is set, since the last index is read unconditionally.
        */
       private void schreibenText(Graphics2D g2d) {
          if (TextBereichSchreiben) {
             final FGUI fGUI = FGUI.instance();
             final FMath fMath = FMath.instance();
             int titelHoehe = schreibenTitel(g2d);
             int hoeheTexte = 0;
             int restHoehe = TextBereich.height - titelHoehe;
             int textPos = Text.size() - 1;
             // Nothing is drawn when even the newest line does not fit below the title.
             if (TextHoehe.get(textPos) <= restHoehe) {
                for (int i = 0; i < TextHoehe.size(); i++) {
                    hoeheTexte = hoeheTexte + TextHoehe.get(i);
                }
                int pos = isAbspielenVorwaerts() ? (TextBereich.y + TextBereich.height) - TextHoehe.get(textPos) :
                          TextBereich.y + titelHoehe;
                // If all lines together need at most half the free height, the newest line ends at
                // the vertical middle. If they fit completely, the block is placed against the
                // title (forward) or the bottom (backward). Otherwise the default from the line
                // above applies: newest line at the bottom when playing forward, directly under
                // the title when playing backward.
                if (hoeheTexte <= restHoehe/2) {
                   pos = TextBereich.y + titelHoehe + restHoehe/2 - TextHoehe.get(textPos);
                } else if (hoeheTexte <= restHoehe) {
                   pos = isAbspielenVorwaerts() ? (TextBereich.y + titelHoehe + hoeheTexte) - TextHoehe.get(textPos) : TextBereich.y + TextBereich.height - hoeheTexte;
                }
                pos = fMath.checkRange(pos, TextBereich.y + titelHoehe, TextBereich.y + TextBereich.height);
                String textZeile = Text.get(textPos);
                AttributedString attribString = new AttributedString(textZeile);
                attribString.addAttribute(TextAttribute.FOREGROUND,
                                          (TextArt.get(textPos) == 'A') ? FarbeTextAktuellerSchritt :
                                          ((TextArt.get(textPos) == 'G') ? FarbeTextAngreifer : FarbeTextAngreiferInaktiv ) ,
                                          0, textZeile.length());
                attribString.addAttribute(TextAttribute.FONT, FontAktuelleZeile, 0, textZeile.length());
                Rectangle rechteck = new Rectangle(TextBereich.x, pos,
                                                   TextBereich.width, TextBereich.height - pos);
                fGUI.schreibenText(g2d, textZeile,
                                   attribString, TextEinruecken.get(textPos), rechteck);
                // Forward playback stacks older lines upwards and backward playback stacks them
                // downwards. The loop ends at the first line that would leave the area, so no
                // partial line is drawn.
                while ((textPos > 0) &&
                       (pos >= TextBereich.y + titelHoehe) &&
                       (pos < TextBereich.y + TextBereich.height)) {
                     pos = isAbspielenVorwaerts() ? (pos - TextHoehe.get(textPos - 1)) : (pos + TextHoehe.get(textPos));
                     if ((pos == fMath.checkRange(pos, TextBereich.y + titelHoehe, TextBereich.y + TextBereich.height)) &&
                          ((pos + TextHoehe.get(textPos - 1) <= TextBereich.y + TextBereich.height))) {
                        textPos--;
                        textZeile = Text.get(textPos);
                        attribString = new AttributedString(textZeile);
                        // Older lines may be of kind 'L' and then use their own colour and font;
                        // the newest line is never checked for 'L'.
                        attribString.addAttribute(TextAttribute.FOREGROUND,
                                                  ((TextArt.get(textPos) == 'L') ? FarbeTextLetzteSchritte :
                                                  ((TextArt.get(textPos) == 'A') ? FarbeTextAktuellerSchritt :
                                                  ((TextArt.get(textPos) == 'G') ? FarbeTextAngreifer : FarbeTextAngreiferInaktiv))),
                                                  0, textZeile.length());
                        attribString.addAttribute(TextAttribute.FONT,
                                                  (TextArt.get(textPos) == 'L') ? FontLetzteZeile : FontAktuelleZeile,
                                                  0, textZeile.length());
                        rechteck.setBounds(TextBereich.x, pos,
                                           TextBereich.width, TextBereich.height - pos);
                        fGUI.schreibenText(g2d, textZeile,
                                           attribString, TextEinruecken.get(textPos), rechteck);
                     } else {
                        return;
                     }
                }
            }  
         }
     }

     /**
      * The first call only measures; the title is drawn only if its whole rectangle fits in
      * TextBereich. Returns 0 when nothing is drawn, so the text below then starts at the top of
      * TextBereich.
      */
     private int schreibenTitel(Graphics2D g2d) {
          int hoehe = 0;
          if (TextBereichSchreiben) {
             final FGUI fGUI = FGUI.instance();
             // A warning is appended to the title when part-step keys are not unique.
             String name = getNameSchrittfolge() +
                           (isSchluesselInkonsistent() ? " :: Fehler : Teilschritte mehrfach identisch bezeichnet!" : "");
             AttributedString attribString = new AttributedString(name);
             attribString.addAttribute(TextAttribute.FOREGROUND, FarbeTextAktuellerSchritt, 0, name.length());
             attribString.addAttribute(TextAttribute.FONT, FontUeberschrift, 0, name.length());
             if (TextBereich.contains(fGUI.schreibenText(g2d, name, attribString, 0, TextBereich, true))) {
                hoehe = fGUI.schreibenText(g2d, name, attribString, 0, TextBereich, false).height;
             }
         }
          return hoehe;
     }
     
     private void schreibenZeigeNr(Graphics2D g2d) {
           g2d.setPaint(FarbeTextNummer);
           g2d.setFont(FontSchritte);
             for (int i = 0; i < ImageSpace.size(); i++) {
                Rectangle nrRechteck = NrSpace.get(i);
                g2d.drawString(NrText.get(i / 2), nrRechteck.x, nrRechteck.y + FontSchritte.getSize());
             }
       }
  
     void setAbspielenVorwaerts(boolean abspielenVorwaertsIn) {
          this.AbspielenVorwaerts = abspielenVorwaertsIn;
     }

     void setBewegung() {
          setBewegung(-1, false);
     }
     
     void setBewegung(int schritt) {
          setBewegung(schritt, false);
     }  

     /**
      * A value of bewegung >= 0 seeks by step number. With letzterTeilschritt it picks the last
      * entry whose Nr is <= bewegung, otherwise the first entry whose Nr is >= bewegung. If no
      * entry matches, the position stays 0. Negative values move relative to the current position.
      */
     void setBewegung(int bewegung, boolean letzterTeilschritt) {
          if (Schritte != null) {
             if (bewegung >= 0) {
                SchrittePos = 0;
                if (letzterTeilschritt) {
                   for (int i = Schritte.size() - 1; i >= 0; i--) {
                        if (Schritte.get(i).Nr <= bewegung) {
                           SchrittePos = i;
                           return;
                        }
                   }
                   return;
                }
                for (int i = 0; i < Schritte.size(); i++) {
                    if (Schritte.get(i).Nr >= bewegung) {
                       SchrittePos = i;
                       return;
                    }
                }
             } else {
                // -90: einen Schritt vor, -95: einen Schritt zurueck, sonst in Abspielrichtung
                if (bewegung == -90) {
                   SchrittePos++;
                } else if (bewegung == -95) {
                   SchrittePos--;
                } else {
                   SchrittePos = (isAbspielenVorwaerts() ? (SchrittePos + 1) : (SchrittePos - 1));
                }
                // Running past either end wraps around only while running with endless play or
                // first-step-on-running; otherwise the position is clamped. For example, with 5
                // steps, advancing from 4 gives 0 when wrapping and 4 when clamped.
                if (SchrittePos >= Schritte.size()) {
                   SchrittePos = (isEndlosAbspielen() || isErsterSchrittBeiRunning()) &&
                                 is_Running() ? 0 : (Schritte.size() - 1);
                }
                if (SchrittePos < 0) {
                   SchrittePos = (isEndlosAbspielen() || isErsterSchrittBeiRunning()) &&
                                 is_Running() ? (Schritte.size() - 1) : 0;
                }
             }
          }
     }
    
    private void setDrehpunktRelativ(int drehpunktRelativ) {
          this.DrehpunktRelativ = drehpunktRelativ;
    }
 
    private void setErzeugenHTMLZeileRowSpan(boolean erzeugenHTMLZeileRowSpan) {
          this.ErzeugenHTMLZeileRowSpan = erzeugenHTMLZeileRowSpan;
    }
   
  }
}
