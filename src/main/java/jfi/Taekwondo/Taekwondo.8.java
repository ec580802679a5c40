package jfi.Taekwondo;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JPanel;

import jfi.Uti.FBild;
import jfi.Uti.FDatei;
import jfi.Uti.FFile;
import jfi.Uti.FString;

public class Taekwondo extends JApplet {
  
  ZeichnenPanel zeichnen = null;
  
  class ZeichnenPanel extends JPanel {
    
    ImageIcon Uebersichtsbild = null;
    
    String[] Beschreibung = null;
    
    String Ersteller = "";
    
    String LetzterUpdate = "";
    
    String QSDurch = "";
    
    TaekwondoSchritt AktuellerSchritt = new TaekwondoSchritt();
    
    /*
     * Speziell für den Bildschirmschoner: wird zu Beginn einer Bewegung mit Bewegungspunkten auf true gesetzt.
     */
    volatile boolean TextBereichBeiMovingErzeugen = false;
    
    int AngreiferNrMax; // Die max. Nummer der Angreifer.
    
    private final Color FarbeHintergrund;
    
    /**
     * Index des aktuell gezeichneten Bewegungspunktes innerhalb einer Bewegung.
     */
    volatile int PunkteIndex;
    
    Punkte[] aPunkte;
    
    /**
     * Position des aktuellen Schrittes in "Schritte".
     */
    volatile int SchrittePos;
    
    int xMax;
    
    int yMin;
    
    volatile ArrayList<TaekwondoSchritt> Schritte; // Derzeitig aktuelle Schrittfolge.
    
    volatile ArrayList<TaekwondoSchritt> SchritteAngreifer; // Derzeitig aktuelle Schrittfolge für vorhandene Angreifer.
    
    
    /**
     * Zum erzeugen von HTML-Seiten mit extra Bildern für jede einzeln Bewegungen und als Übersicht für eine
     * Schrittfolge mit Bewegungsbild + 1 Bild je Bewegungszeile.
     * @param Bilder Liste, in die die Namen der erzeugten Dateien eingetragen werden.
     */
    private void erzeugeBilderEinerSchrittfolge(ArrayList<String>Bilder) {
  
      FBild fBild = FBild.instance();
      FDatei fDatei = FDatei.instance();
      
      String pfad = fDatei.checkDatei(Taekwondo.this.getVerzeichnis()+
                                      Taekwondo.this.getNameSchrittfolge().replace(' ','_'),
                                      'V','W',
                                      "Ausgabeverzeichnis");
      String bildName = "";
      Bilder.add("Folgende Bilder wurden fuer >"+Taekwondo.this.getNameSchrittfolge()+"< in >"+pfad+"< erstellt:");
      ArrayList<String> html = new ArrayList<String>();
      Taekwondo.this.skalieren(); // Maße feststellen
      // The image is xMax+1 pixels wide and yMin pixels high. Both values come from the
      // skalieren() call just before.
      BufferedImage bufferedImage = new BufferedImage(this.xMax+1,this.yMin,BufferedImage.TYPE_INT_ARGB);
      Graphics2D d2gSave = bufferedImage.createGraphics();
      String saveTitel = Taekwondo.this.getTitel(true);
      html.add("<html>");
      html.add("<head>");
      html.add("<meta http-equiv=\"Content-Type\"");
      html.add("content=\"text/html; charset=iso-8859-1\">");
      html.add("<meta name=\"GENERATOR\" content=\"jfi.HyongPlayer.jar (c) A.Beispiel\">");
      html.add("<title></title>");
      html.add("</head>");
      html.add("<body>");
      html.add("<h1 align=\"center\">"+Taekwondo.this.getNameSchrittfolge()+"</h1>");
      bildName = "Titel";
      // The title image is written from the overview picture, so Uebersichtsbild must be loaded
      // before this method runs.
      fBild.schreibenImage2File(this.Uebersichtsbild.getImage(),pfad+bildName,Taekwondo.this.getBildTyp());
      Bilder.add(bildName+"."+Taekwondo.this.getBildTyp());
      Taekwondo.this.setTitel(saveTitel+" Datei "+bildName+"."+Taekwondo.this.getBildTyp()+" in "+pfad+" erstellt");
      html.add("<p align=\"center\"><img src=\""+bildName+"."+Taekwondo.this.getBildTyp()+"\" </p>");
      html.add("<p>");
      for (String zeile : this.Beschreibung) {
        if (zeile.trim().length() == 0) {
          // An empty description line closes the paragraph in the HTML.
          html.add("</p></p>"); // Leerzeile, neuer Absatz.
        }
        html.add(zeile);
      }
      html.add("</p>");
      if (this.Ersteller.length() > 0) {
        html.add("<p>erstellt von:&nbsp;"+this.Ersteller+"</p>");
      }
      if (this.QSDurch.length() > 0) {
        html.add("<p>ueberprueft und qualitaetsgesichert von:&nbsp;"+this.QSDurch+"</p>");
      }
      if (this.LetzterUpdate.length() > 0) {
        html.add("<p>letzte Aenderung am:&nbsp;"+this.LetzterUpdate+"</p>");
      }
           
      html.add("<h2>Beschreibung der einzelnen Bewegungen</h2>");
      // The number of movements is the Nr of the last step. This relies on Schritte being
      // non-empty and ordered by Nr; an empty list throws here.
      int anzahlBewegungen = this.Schritte.get(this.Schritte.size()-1).Nr;
      int anzahlSchritteBewegung = 0;
      int anzahlSchritteBewegungAngreifer = 0;
      if (Taekwondo.this.isErzeugeBildHTMLmitDetails()) {
        if (!(Taekwondo.this.isSchulterNichtAnzeigen() && Taekwondo.this.isHuefteNichtAnzeigen() && !Taekwondo.this.isGewicht())) {
          html.add("<p>");
          if (!Taekwondo.this.isSchulterNichtAnzeigen()) {
            html.add("Die Stellung der Schulter wird durch ein abgerundetes, schwarzes Rechteck mit innen liegendem Oval dargestellt.&nbsp;");
          }
          if (!Taekwondo.this.isHuefteNichtAnzeigen()) {
            html.add("Die Stellung der Huefte wird durch ein abgerundetes, blaues Rechteck veranschaulicht.&nbsp;");
          }
          if (Taekwondo.this.isGewicht()) {
            html.add("Die Gewichtsverteilung wird in Prozent je Fuss wiedergegeben.");
          }
          html.add("</p>");
        }
        // These display settings stay changed after the export. The title is restored at the end,
        // but they are not.
        Taekwondo.this.setAlleVorigenTeilschritteEinerBewegungAnzeigen(true);
        Taekwondo.this.getDrehenRichtungSlider().setValue(0);
        if (Taekwondo.this.isErzeugeBildOptionalDrehen()) {
          // Integer arithmetic. With xMax=400 the limit is 400*5/4=500, so only an image taller
          // than 500 pixels is rotated.
          if (this.yMin > this.xMax*5/4) { // Deutlich höher als breit: um 90 Grad drehen.
            Taekwondo.this.getDrehenRichtungSlider().setValue(90);
          }
        }
        // The rotation can change width and height, so the sizes are measured again and the image
        // is rebuilt at the new size.
        Taekwondo.this.skalieren(); // Maße neu feststellen.
        bufferedImage = new BufferedImage(this.xMax+1,this.yMin,BufferedImage.TYPE_INT_ARGB);
        d2gSave = bufferedImage.createGraphics();
        for (int i=0; i<=anzahlBewegungen; i++) {
          setBewegung(i,true);
          AktuellerSchritt = Schritte.get(this.SchrittePos);
          // setBewegung may stop on a step with a different Nr when no step carries number i. That
          // number is then skipped, and no image or table is produced for it.
          if (AktuellerSchritt.Nr == i) {
            anzahlSchritteBewegung = getAnzahlTeilschritte(false);
            anzahlSchritteBewegungAngreifer = 0;
            if (Taekwondo.this.hasAktiveAngreifer()) {
              // SchrittePos points at the last part-step of the movement, so j runs backwards over
              // all of them. With 3 part-steps, j takes -2, -1 and 0.
              for (int j=-anzahlSchritteBewegung+1; j<=0; j++) {
                for (int angreiferNr : Schritte.get(this.SchrittePos+j).Angreifer) {
                  // Counts the attacker rows that will be written below, using the same filter as
                  // the table loop. The total decides whether the Teil column is left out: it is
                  // dropped when the movement has fewer than 2 rows in all.
                  anzahlSchritteBewegungAngreifer = anzahlSchritteBewegungAngreifer + ((angreiferNr >= 0 && (!SchritteAngreifer.get(angreiferNr).AngreiferInaktiv || SchritteAngreifer.get(angreiferNr).Nr == i))?1:0);
                }
              }
            }
            // Two-digit numbering keeps the files in order when sorted by name: 7 gives
            // Bewegung_07, 12 gives Bewegung_12. From 100 on there is no padding.
            bildName = "Bewegung_"+(AktuellerSchritt.Nr < 10 ? "0" : "")+AktuellerSchritt.Nr;
            // The same image is reused for every movement, so the background is filled again each
            // time to erase the previous drawing.
            d2gSave.setColor(FarbeHintergrund);
            d2gSave.fillRect(0,0,bufferedImage.getWidth(),bufferedImage.getHeight());
            paintGraphics2D(d2gSave);
            fBild.schreibenBufferedImage2File(bufferedImage,pfad+bildName,Taekwondo.this.getBildTyp());
            Bilder.add(bildName+"."+Taekwondo.this.getBildTyp());
            Taekwondo.this.setTitel(saveTitel+" Datei "+bildName+"."+Taekwondo.this.getBildTyp()+" in "+pfad+" erstellt");
            // Movement 0 is headed Start and the last one Ende. All others are headed by their
            // number.
            html.add("<h2 align=\"center\">"+(i==0 ? "Start" : i==anzahlBewegungen ? "Ende" : i+".Bewegung")+"</h2>");
            html.add("<p align=\"center\"><img src=\""+bildName+"."+Taekwondo.this.getBildTyp()+"\" </p>");
            checkBewegungHatBemerkungen();
            erzeugeHtmlTabellenTitel(html,true, anzahlSchritteBewegung+anzahlSchritteBewegungAngreifer < 2);
            for (int j=-anzahlSchritteBewegung+1; j<=0; j++) {
              if (Taekwondo.this.hasAktiveAngreifer()) {
                for (int angreiferNr : Schritte.get(this.SchrittePos+j).Angreifer) {
                  // An attacker is shown if it is still active, or if it is marked inactive but
                  // belongs to this very movement. A negative number means no attacker.
                  if (angreiferNr >= 0 && (!SchritteAngreifer.get(angreiferNr).AngreiferInaktiv || SchritteAngreifer.get(angreiferNr).Nr == i)) { // Nur aktive Angreifer oder solche dieser Bewegung.
                    erzeugeHtmlTabellenZeile(html,SchritteAngreifer.get(angreiferNr),true ,anzahlSchritteBewegung+anzahlSchritteBewegungAngreifer < 2);
                  }
                }
              }
              erzeugeHtmlTabellenZeile(html,Schritte.get(this.SchrittePos+j),true, anzahlSchritteBewegung+anzahlSchritteBewegungAngreifer < 2);
            }
            html.add("</table>");
          }
        }
      }
      else {
        // *** Nur eine Übersicht.
        Taekwondo.this.setGewicht(false);
        Taekwondo.this.setSchulterNichtAnzeigen(true);
        Taekwondo.this.setHuefteNichtAnzeigen(true);
        Taekwondo.this.setAlleVorigenTeilschritteEinerBewegungAnzeigen(false);
        // With -1, no earlier steps are limited in the overview drawing.
        Taekwondo.this.setLetzteSchritte(-1);
        // 999 lies above any movement number, so the last movement is chosen and the whole
        // sequence is drawn in one image.
        setBewegung(999,true); // Findet die letzte Bewegung.
        Taekwondo.this.getDrehenRichtungSlider().setValue(0); // Ohne Drehung.
        bildName = "Bewegung_Uebersicht";
        d2gSave.setColor(FarbeHintergrund);
        d2gSave.fillRect(0,0,bufferedImage.getWidth(),bufferedImage.getHeight());
        paintGraphics2D(d2gSave);
        fBild.schreibenBufferedImage2File(bufferedImage,pfad+bildName,Taekwondo.this.getBildTyp());
        Bilder.add(bildName+"."+Taekwondo.this.getBildTyp());
        Taekwondo.this.setTitel(saveTitel+" Datei "+bildName+"."+Taekwondo.this.getBildTyp()+" in "+pfad+" erstellt");
        html.add("<p align=\"center\"><img src=\""+bildName+"."+Taekwondo.this.getBildTyp()+"\" </p>");
        checkBewegungHatBemerkungen(true);
        erzeugeHtmlTabellenTitel(html);
        int anzahlSchritteBewegungMitAngreifer = 1;
        for (int i=0; i<=anzahlBewegungen; i++) {
          setBewegung(i,true);
          AktuellerSchritt = Schritte.get(this.SchrittePos);
          if (AktuellerSchritt.Nr == i) {
            anzahlSchritteBewegung = getAnzahlTeilschritte(false);
            // The row count includes attackers, so the rowspan cell spans the attacker rows as
            // well.
            anzahlSchritteBewegungMitAngreifer = getAnzahlTeilschritte(true);
            // This flag is consumed by the first table row of the movement. Only that row writes
            // the movement number, with rowspan covering all rows counted with attackers.
            setErzeugenHTMLZeileRowSpan(true); // Nr der Bewegung nur in der ersten Zeile der Bewegung, mit rowspan.
            for (int j=-anzahlSchritteBewegung+1; j<=0; j++) {
              if (Taekwondo.this.hasAktiveAngreifer()) {
                for (int angreiferNr : Schritte.get(this.SchrittePos+j).Angreifer) {
                  if (angreiferNr >= 0 && (!SchritteAngreifer.get(angreiferNr).AngreiferInaktiv || SchritteAngreifer.get(angreiferNr).Nr == i)) { // Nur aktive Angreifer oder solche dieser Bewegung.
                    erzeugeHtmlTabellenZeile(html,SchritteAngreifer.get(angreiferNr),false,false,anzahlSchritteBewegungMitAngreifer);
                  }
                }
              }
              erzeugeHtmlTabellenZeile(html,Schritte.get(this.SchrittePos+j),false,false,anzahlSchritteBewegungMitAngreifer);
            }
          }
        }
        html.add("</table>");
      }
      html.add("</body>");
      html.add("</html>");
      // The overview gets its own file name, so the detailed page and the overview can sit in the
      // same directory.
      bildName = Taekwondo.this.getNameSchrittfolge()+(Taekwondo.this.isErzeugeBildHTMLmitDetails() ? "" : " Uebersicht")+".htm";
      new FFile(pfad+bildName).StringArrayToInhalt(FString.instance().arrayListToStringArray(html));
      Bilder.add("Html-Datei >"+bildName+"< in >"+pfad+"< erstellt:");
      // During the export the title shows the last file written. Here it returns to the text saved
      // at the start.
      Taekwondo.this.setTitel(saveTitel);
    }
    
    
    /**
     * Zum erzeugen der einzelnen Bilder für den Bildschirmschoner.<br>
     * Erzeugt je Teilschritt ein Bild, bei Bewegung je Bewegungspunkt ein Zwischenbild.
     * @param Bilder Liste, in die die Namen der erzeugten Dateien eingetragen werden.
     */
    private void erzeugeBilderEinerSchrittfolgeFuerBildschirmschow(ArrayList<String>Bilder) {
  
      FBild fBild = FBild.instance();
      FDatei fDatei = FDatei.instance();
      
      // The image type is appended to the directory name, so exports in different formats do not
      // overwrite each other.
      String pfad = fDatei.checkDatei(Taekwondo.this.getVerzeichnis()+
                                      Taekwondo.this.getNameSchrittfolge().replace(' ','_')+"_"+Taekwondo.this.getBildTyp(),
                                      'V','W',
                                      "Ausgabeverzeichnis");
      String bildName = "";
      Bilder.add("Folgende Bilder wurden fuer >"+Taekwondo.this.getNameSchrittfolge()+"< in >"+pfad+"< erstellt:");
      // The images take the current panel size, not the scaled size used for the HTML export.
      BufferedImage bufferedImage = new BufferedImage(this.getWidth(),this.getHeight(),BufferedImage.TYPE_INT_ARGB);
      Graphics2D d2gSave = bufferedImage.createGraphics();
      String saveTitel = Taekwondo.this.getTitel(true);
      Taekwondo.this.getDrehenRichtungSlider().setValue(0); // Ohne Drehung.
      Taekwondo.this.getDrehenRichtungSlider().setValue(0); // Ohne Drehung.
      d2gSave = bufferedImage.createGraphics();
      for (int i=0; i<this.Schritte.size();i++) {
        this.AktuellerSchritt = Schritte.get(i);
        this.SchrittePos = i;
        // The first step has no previous position to move from, so it gets a single image, like
        // every step when film playback is switched off.
        if (i <= 0 || Taekwondo.this.isNichtAlsFilmAbspielen()) { // Erster Schritt oder nicht als Film: nur ein Bild.
          bildName = "Teilschritt_"+(AktuellerSchritt.Nr < 10 ? "0" : "")+AktuellerSchritt.Nr+
                     (AktuellerSchritt.Teil.length() > 0 ? "_"+AktuellerSchritt.Teil : "");
          d2gSave.setColor(FarbeHintergrund);
          d2gSave.fillRect(0,0,bufferedImage.getWidth(),bufferedImage.getHeight());
          paintGraphics2D(d2gSave);
          fBild.schreibenBufferedImage2File(bufferedImage,pfad+bildName,Taekwondo.this.getBildTyp());
          Bilder.add(bildName+"."+Taekwondo.this.getBildTyp());
          Taekwondo.this.setTitel(saveTitel+" Datei "+bildName+"."+Taekwondo.this.getBildTyp()+" in "+pfad+" erstellt");
          continue;
        }
        // ... Der normale Fall, also mit Bewegung.
        long warteZeitms = Math.round(Taekwondo.this.getGeschwindigkeitsfaktor()*(Taekwondo.this.isDauerNichtVerwenden() ? 1.0f : Taekwondo.this.zeichnen.Schritte.get(Taekwondo.this.zeichnen.SchrittePos).Dauer)); // Gesamtzeit der Bewegung in ms.
        // Example: at 25 images per second and 400 ms, round(25*400/1000) gives 10 images. At 100
        // ms the result would be 3, so the minimum of 5 applies.
        int schritte = Math.max(5,Math.round((Taekwondo.this.getBilderProSekunde()*warteZeitms)/1000)); // Mindestens 5 Zwischenbilder.
        Taekwondo.this.createBewegungspunkte(schritte);
        // If the first movement point has no path for any body part, nothing moves. The images are
        // then drawn without the moving state.
        if (Taekwondo.this.zeichnen.aPunkte[0].PunkteFussLinks == null && Taekwondo.this.zeichnen.aPunkte[0].PunkteFussRechts == null && Taekwondo.this.zeichnen.aPunkte[0].PunkteHandLinks == null && Taekwondo.this.zeichnen.aPunkte[0].PunkteHandRechts == null && Taekwondo.this.zeichnen.aPunkte[0].PunkteSchulter == null && Taekwondo.this.zeichnen.aPunkte[0].PunkteHuefte == null) {
          Taekwondo.this.set_Moving(false);
        }
        else {
          Taekwondo.this.set_Moving(true);
          Taekwondo.this.zeichnen.TextBereichBeiMovingErzeugen = true;
        }
        // Must be reset for each step, because paintGraphics2D draws the point selected by this
        // index.
        Taekwondo.this.zeichnen.PunkteIndex = 0;
        while (Taekwondo.this.zeichnen.PunkteIndex < schritte) { // Ein Bild je Bewegungspunkt.
          bildName = "Teilschritt_"+(AktuellerSchritt.Nr < 10 ? "0" : "")+AktuellerSchritt.Nr+
                     (AktuellerSchritt.Teil.length() > 0 ? "_"+AktuellerSchritt.Teil : "")+
                     "_"+(Taekwondo.this.zeichnen.PunkteIndex < 9 ? "0" : "")+(Taekwondo.this.zeichnen.PunkteIndex+1);
          d2gSave.setColor(this.FarbeHintergrund);
          d2gSave.fillRect(0,0,bufferedImage.getWidth(),bufferedImage.getHeight());
          paintGraphics2D(d2gSave);
          fBild.schreibenBufferedImage2File(bufferedImage,pfad+bildName,Taekwondo.this.getBildTyp());
          Bilder.add(bildName+"."+Taekwondo.this.getBildTyp());
          Taekwondo.this.setTitel(saveTitel+" Datei "+bildName+"."+Taekwondo.this.getBildTyp()+" in "+pfad+" erstellt");
          // The loop ends after exactly "schritte" images, one for each movement point created
          // above.
          Taekwondo.this.zeichnen.PunkteIndex++; // Nächster Bewegungspunkt.
        }
      }
      Taekwondo.this.setTitel(saveTitel); // Titel zurücksetzen.
    }
    
    
    /**
     * Tabellentitel für vertikale Tabelle im Schrittfolgenbild.
     * @param html Dateinhalt für die WebSeite bis hierher zu beschickender und erweiternder String.
     */
    private void erzeugeHtmlTabellenTitel(ArrayList<String>html) {
      erzeugeHtmlTabellenTitel(html,false,false);
    }
    /**
     * Tabellentitel für vertikale Tabelle im jeweiligen Bewegungsbild.
     * @param html Dateinhalt für die WebSeite bis hierher zu beschickender und erweiternder String.
     * @param ohneNr Nummer in Titelzeile weglassen?
     * @param ohneTeil Teil in Titelzeile weglassen?
     */
    private void erzeugeHtmlTabellenTitel(ArrayList<String>html,boolean ohneNr,boolean ohneTeil) {
      html.add("<table border=\"1\"><tr>");
      if (!ohneNr) {
        html.add("<td>Bewegung</td>");
      }
      if (!ohneTeil) {
        html.add("<td>Teil</td>");
      }
      html.add("<td>Beschreibung</td><td>Reaktion auf</td><td>Makki</td><td>Sogi</td><td>Koerperdrehung oder -bewegung</td><td>Gewicht links:rechts</td><td>Dauer (Sek.)</td>");
      // The heading and the rows must agree on this flag, so checkBewegungHatBemerkungen has to
      // run before the table heading is written.
      if (isBewegungHatBemerkungen()) {
        html.add("<td>Bemerkung</td>");
      }
      html.add("</tr>");
    }
    /**
     * Zeile für vertikale Tabelle einer Bewegung.
     * @param html Dateinhalt für die WebSeite bis hierher zu beschickender und erweiternder String.
     * @param schritt Schritt, dessen Zeile erzeugt wird.
     * @param ohneNr Nummer weglassen?
     * @param ohneTeil Teil weglassen?
     */
    private void erzeugeHtmlTabellenZeile(ArrayList<String>html,TaekwondoSchritt schritt,boolean ohneNr,boolean ohneTeil) {
      erzeugeHtmlTabellenZeile(html,schritt,ohneNr,ohneTeil,1);
    }
    /**
     * Sonderfall für rowSpan-Verwendung, d.h. nur die erste Zeile einer Bewegung hat dann
     * <td rowspan="3">xxx</td>.
     * @param html Siehe Basismethode.
     * @param schritt Siehe Basismethode.
     * @param ohneNr Siehe Basismethode.
     * @param ohneTeil Siehe Basismethode.
     * @param rowSpan Wenn >1 dann wird auch dazu gehörig: <td rowspan="3">xxx</td>.
     */
    private void erzeugeHtmlTabellenZeile(ArrayList<String>html,TaekwondoSchritt schritt,boolean ohneNr,boolean ohneTeil,int rowSpan) {
      // The third argument is true when there is at most one attacker number, so attacker
      // numbering can be left out of the description.
      String[] schrittTeile = schritt.getBeschreibung(false,false,(this.AngreiferNrMax <= 1 ? true : false));
      html.add("<tr>");
      if (!ohneNr && isErzeugenHTMLZeileRowSpan()) {
        // The rowspan attribute is written only when rowSpan is greater than 1. A movement with a
        // single row gets a plain cell.
        html.add("<td"+(rowSpan > 1 && isErzeugenHTMLZeileRowSpan() ? " rowspan=\""+rowSpan+"\"" : "")+">"+schrittTeile[0]+"</td>");
        if (isErzeugenHTMLZeileRowSpan()) {
          // Clearing the flag makes the following rows of this movement skip the number cell,
          // which is covered by the rowspan.
          setErzeugenHTMLZeileRowSpan(false); // Folgezeilen der Bewegung ohne Nr.
        }
      }
      if (!ohneTeil) {
        // Empty cells get a non-breaking space, so the table still shows the cell.
        html.add("<td>"+(schrittTeile[1].length() > 0 ? schrittTeile[1] : "&nbsp;")+"</td>");
      }
      html.add("<td>"+(schritt.Beschreibung.length() > 0 ? schritt.Beschreibung : "&nbsp;")+(schritt.Konter ? " (Konter)" : "")+"</td>");
      html.add("<td>"+(schritt.ReaktionAuf.length() > 0  ? schritt.ReaktionAuf  : "&nbsp;")+"</td>");
      html.add("<td>"+(schritt.Makki.length() > 0        ? schritt.Makki        : "&nbsp;")+"</td>");
      html.add("<td>"+(schritt.Sogi.length() > 0         ? schritt.Sogi         : "&nbsp;")+"</td>");
      html.add("<td>"+(schritt.Bewegung.length() > 0     ? schritt.Bewegung     : "&nbsp;")+"</td>");
      html.add("<td align=\"center\">"+schritt.GewichtLinks+":"+schritt.GewichtRechts+"</td>");
      // Rows with a positive attacker number leave the duration empty. The decimal point becomes a
      // comma, so 1.5 is written as 1,5.
      html.add("<td align=\"center\">"+(schritt.AngreiferNr > 0 ? "" : (""+schritt.Dauer).replace('.', ','))+"&nbsp;"+"</td>");
      if (isBewegungHatBemerkungen()) {
        html.add("<td>"+(schritt.Bemerkung.length() > 0 ? schritt.Bemerkung : "&nbsp;")+"</td>");
      }
      html.add("</tr>");
    }

  }
  
}
