package jfi.Taekwondo;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import javax.swing.JApplet;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import jfi.Uti.FDatei;
import jfi.Uti.FFile;
import jfi.Uti.FGUI;
import jfi.Uti.FJTable;
import jfi.Uti.FProt;
import jfi.Uti.FString;
import jfi.Uti.Futi;

 /**
  * Taekwondo (Applet)<br>
 */
public class Taekwondo extends JApplet {

    /**
   * Speichermedium fuer Hilfsvariablen innerhalb der Klasse
   */
  static class ValueHolder {
    /**
     * This is shared by all instances and stays null until a frame is assigned. The slideshow
     * listeners dereference it without a check.
     */
    static JFrame jFrame = null;
    static boolean Applet = true;
    }

  /**
   * Dateiauswahl
   */
  private ActionListener DateiAL = null;

  /**
   * Info zu den eingebauten Schritten
   */
  private ActionListener EingebauteSchritteButtonAL = null;

  /**
   * Objekt, das das Bild zeichnet
   */
  ZeichnenPanel zeichnen = null;

  /**
   * Auswahl Anzahl Drehrichtungen
   */
  private DrehenRichtungAnzahlAL DrehenRichtungAnzahlAL = null;

  /**
   * Beschreibung einblenden
   */
  private ActionListener BeschreibungAL = null;

  /**
   *  Beschreibung einblenden.<br>
   *
   *  vorangestellt werden Ersteller, Pruefer und letzte Aenderung,
   *  soweit vorhanden; dazu wird die Beschreibung als Tabelle gezeigt.
   */
  class BeschreibungAL implements ActionListener {

    public void actionPerformed(ActionEvent e) {
      // An empty one-line description replaces null, so the concatenation and the info dialog
      // further down always get an array.
      if (zeichnen.Beschreibung==null) {
        zeichnen.Beschreibung=new String[1];
        zeichnen.Beschreibung[0]="";
        }
      FString    fString   = FString.instance();
      FJTable    fJTable   = new FJTable();
      TaekwondoSchritt    taekwondoSchritt    = new TaekwondoSchritt();
      ArrayList<String> zeile = new ArrayList();
      if (zeichnen.Ersteller!=null && zeichnen.Ersteller.length()>0) {
        zeile.add("Beschreibung erstellt durch: "+zeichnen.Ersteller);
        }
      if (zeichnen.QSDurch!=null && zeichnen.QSDurch.length()>0) {
        zeile.add("Beschreibung ueberprueft und abgenommen durch: "+zeichnen.QSDurch);
        }
      if (zeichnen.LetzterUpdate!=null && zeichnen.LetzterUpdate.length()>0) {
        zeile.add("letzte Aenderung am: "+zeichnen.LetzterUpdate);
        }
      // A blank line separates the author, review and date header from the description text, but
      // only when a header exists.
      if (zeile.size()>0) {
        zeile.add("");
        }
      // Inhalt
      JTable	jTable = new JTable(
                               getBeschreibungAsTable(),
                               taekwondoSchritt.getTitelBeschreibung(true)
                               );
      fJTable.setPreferredSizes(jTable);
      fJTable.setColumnRenderer(jTable,zeichnen.getFont());
      jTable.setEnabled(false);
      jTable.doLayout();

      // Header lines are placed in front of the description only when there are any. Otherwise the
      // description array is passed unchanged.
      FGUI.instance().displayInfoText(
                          zeile.size()>0?
                            fString.verbindenStringArray(fString.arrayListToStringArray(zeile),
                                                         zeichnen.Beschreibung):
                            zeichnen.Beschreibung,
                          getNameSchrittfolge(),
                          getContentPane(),
                          getUeberIcon(),
                          zeichnen.Uebersichtsbild,
                          jTable
                          );
    }
  }

  /**
   *  Beschreibung fuer inaktive Angreifer werden eingeblendet.<br>
   */
  class BeschreibungInaktiverAngreiferZeigenAL implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      if (existsBeschreibungInaktiverAngreiferZeigenCheckBox()) {
        // When the toolbar checkbox exists, handleCombinedMenuItemsWithButtons keeps the menu item
        // and the checkbox in step and returns the new state. Only the menu-only branch repaints
        // here.
        setBeschreibungInaktiverAngreiferZeigen(handleCombinedMenuItemsWithButtons(e,getBeschreibungInaktiverAngreiferZeigenCheckBoxMenuItem(),getBeschreibungInaktiverAngreiferZeigenCheckBox()));
      }
      else {
        setBeschreibungInaktiverAngreiferZeigen(getBeschreibungInaktiverAngreiferZeigenCheckBoxMenuItem().isSelected());
        zeichnen.repaint();
      }
    }
  }

  /**
   *  Bewegungen nicht anzeigen<br>
   */
  class BewegungNichtAnzeigenAL implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      if (existsBewegungNichtAnzeigenCheckBox()) {
        setBewegungNichtAnzeigen(handleCombinedMenuItemsWithButtons(e,getBewegungNichtAnzeigenCheckBoxMenuItem(),getBewegungNichtAnzeigenCheckBox()));
      }
      else {
        setBewegungNichtAnzeigen(getBewegungNichtAnzeigenCheckBoxMenuItem().isSelected());
        zeichnen.repaint();
      }
    }
  }

  /**
   *  Bewegungs-Nr. merken<br>
   */
  class BewegungNrMerkenAL implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      setBewegungNrMerken(getBewegungNrMerkenCheckBox().isSelected());
    }
  }

  /**
   * fuer externe Bildschirmshow: Fenstergroesse sichern und Bildgroesse fuer die Bildschirmshow einstellen<br>
   */
  class BilderFuerBildschirmshowAL implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      // The window size is saved before the slideshow width and split position change it.
      saveFenstergroesse();
      // Only the width changes; the window keeps its current height.
      ValueHolder.jFrame.setSize(
        getBreiteBilderFuerBildschirmshow(),
        ValueHolder.jFrame.getHeight());
      getSplitpane().setDividerLocation(getHoeheBilderFuerBildschirmshow());
      zeichnen.repaint();
      }
  }

    /**
		 * stelle Anzahl Bilder pro Sek. ein
		 *
		 */
    class BilderProSekundeSliderCL implements ChangeListener {
        public void stateChanged(ChangeEvent e) {
            setBilderProSekunde(getBilderProSekundeSlider().getValue());
            // The label shows the value read back through the getter, not the raw slider value.
            getBilderProSekundeLabel().setText(" ["+getBilderProSekunde()+"]");
            zeichnen.repaint();
		}
	}

  /**
   *  der Bildtyp
   */
  class BildTypComboBoxAL implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      // The old type is saved first so that its text can be replaced in the save-image menu label.
      String BildTypAlt = getBildTyp();
      setBildTyp((String) getBildTypComboBox().getSelectedItem());
      getBildTypComboBox().addStringItem(getBildTyp()+"", false);
      // The menu text changes only if it contains the old type string literally.
      getSpeichernBildMenuItem().setText(getSpeichernBildMenuItem().getText().replace(BildTypAlt,getBildTyp()));
      }
  }

  /**
   * legen Breite fuer externe Bildschirmshow fest<br>
	 *
	 */
  class BreiteBilderFuerBildschirmshowSliderCL implements ChangeListener {
    public void stateChanged(ChangeEvent e) {
      setBreiteBilderFuerBildschirmshow(getBreiteBilderFuerBildschirmshowSlider().getValue());
      getBreiteBilderFuerBildschirmshowLabel().setText(" ["+getBreiteBilderFuerBildschirmshow()+"]");
      ValueHolder.jFrame.setSize(
        getBreiteBilderFuerBildschirmshow(),
        ValueHolder.jFrame.getHeight());
      updateBilderFuerBildschirmshowButtonText();
      zeichnen.repaint();
      }
  }

    /**
     * kopiere die Beschreibung zur Schrittfolge in die Zwischenablage (Copy&Paste)<br>
     *
     * jeder Eintrag der Beschreibung eine Zeile
	 *
	 */
    class CopyBeschreibungAL implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            // Each description entry becomes one line, joined with the platform line separator.
            Futi.instance().copyToClipboard(FString.instance().zusammenfuegenStringArray(getBeschreibung(),System.getProperty("line.separator")));
        }
    }

    /**
     * kopiere das aktuelle Bild in die Zwischenablage (Copy&Paste)
	 *
	 */
    class CopyBildAL implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            // These flags select a single current image with no HTML, no playlist and no slideshow
            // output before saveGraphics2D runs. The true argument appears to send the image to
            // the clipboard.
            setErzeugeBildAktuell(true);
            setErzeugeBildHTMLmitDetails(false);
            setErzeugeBildPlayliste(false);
            setErzeugeBilderFuerBildschirmshow(false);
            zeichnen.saveGraphics2D(true);
        }
    }

    /**
     * kopiere die Steuerdatei in die Zwischenablage (Copy&Paste)<br>
     *
     * jede Zeilen einmal
	 *
	 */
    class CopySteuerdateiAL implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            FString    fString   = FString.instance();
            TaekwondoSchritt       taekwondoSchritt    = new TaekwondoSchritt();
            ArrayList<String> ausgabe = new ArrayList();
            // Titel
            ausgabe.add(fString.zusammenfuegenStringArray(taekwondoSchritt.getTitelAlle(),getTrennzeichen()));
            // Inhalt
            String[][] zeilen = fString.convertStringArrayToTabelle(getSteuerdatei());
            // One taekwondoSchritt object is reused for every row, and setValue overwrites it
            // before each row is formatted.
            for (String[] element : zeilen)
            {
                taekwondoSchritt.setValue(element);
                ausgabe.add(fString.zusammenfuegenStringArray(taekwondoSchritt.toStringArray(false),getTrennzeichen()));
            }
            ausgabe.add("Name"+getTrennzeichen()+getNameSchrittfolge());
            // Unlike the info dialog, this assumes UebersichtsbildTyp, Ersteller and QSDurch are
            // not null. Only LetzterUpdate is checked for null here.
            if (zeichnen.UebersichtsbildTyp.length()>0) {
            ausgabe.add(zeichnen.UebersichtsbildTyp+getTrennzeichen()+zeichnen.UebersichtsbildName );
            }
            if (zeichnen.Ersteller.length()>0) {
                ausgabe.add("Ersteller"+getTrennzeichen()+zeichnen.Ersteller);
            }
            if (zeichnen.QSDurch.length()>0) {
            ausgabe.add("QSDurch"+getTrennzeichen()+zeichnen.QSDurch);
            }
            if (zeichnen.LetzterUpdate!=null && zeichnen.LetzterUpdate.length()>0) {
              ausgabe.add("letzte Aenderung am: "+zeichnen.LetzterUpdate);
            }
            // Each description line is written as a "Rem" row after the header rows, so the output
            // follows the control-file layout.
            for (String element : zeichnen.Beschreibung)
            {
                ausgabe.add("Rem"+getTrennzeichen()+element);
            }
            Futi.instance().copyToClipboard(fString.zusammenfuegenStringArray(fString.arrayListToStringArray(ausgabe),System.getProperty("line.separator")));
        }
    }

  /**
   *  Einlese-Datei ueber Dateiauswahl-Dialog auswaehlen.<br>
   *  bei Rueckgabe pruefen und in die Liste uebernehmen<br>
   */
  class DateiAL implements ActionListener {

    private final JFileChooser Auswahl = new JFileChooser() ;

    DateiAL() {
        Auswahl.setFileSelectionMode(JFileChooser.FILES_ONLY);
        Auswahl.setApproveButtonText("Auswahl externe Schrittfolge");
    }

    public void actionPerformed(ActionEvent e) {
      FDatei fDatei = FDatei.instance();
      // The chooser opens at the file currently selected in the list. A file path given as the
      // directory lets JFileChooser fall back to a usable directory.
      if (getDateiComboBox().getSelectedIndex()>=0) {
        Auswahl.setCurrentDirectory (new File((String) getDateiComboBox().getSelectedItem()));
      }
      if (Auswahl.showOpenDialog (getContentPane())==JFileChooser.APPROVE_OPTION) {
        // checkDatei validates the chosen file before it goes into the list. The final true
        // argument appears to select the entry, so the check further down picks it up.
        getDateiComboBox().addStringItem(fDatei.checkDatei(Auswahl.getSelectedFile().toString(),'D','R',"externe Schrittfolge",false,null),true);
      }
      if (getDateiComboBox().getSelectedIndex()>=0) {
        setDatei((String) getDateiComboBox().getSelectedItem());
      }
    }
  }

    /**
	 * Dateiauswahl Einlese-Datei ueber die Liste<br>
	 * checke Anwender-Eingabe<br>
	 * pruefe ob damit was angefangen werden kann<br>
	 * sonst schmeisse raus<br>
	 *
	 */
  class DateiComboBoxAL implements ActionListener {
    private String LetzterEintrag = "";

    public void actionPerformed(ActionEvent e) {

      FDatei fDatei = FDatei.instance();
      String Eintrag  = (String) getDateiComboBox().getSelectedItem();
      int    selIndex = getDateiComboBox().getSelectedIndex();
      if (Eintrag!=null)  {
        // The same entry is checked only once. Repeated action events for an unchanged selection
        // skip the file check and the content check.
        if (Eintrag.compareTo(LetzterEintrag)!=0) {
          String Ergebnis = "";
          Ergebnis = fDatei.checkDatei(Eintrag,'D','R',"externe Schrittfolge");
          if (Ergebnis.length()>0) {
            // An entry stays in the list only if the file passes checkDatei and getDaten finds at
            // least one step in it.
            if (getDaten(new FFile(Ergebnis).inhaltToStringArray()).length>0) {
                getDateiComboBox().addStringItem(Ergebnis,true);
              } else {
                // The selection is cleared before the entry is removed, so removeItemAt does not
                // act on the selected item. Index 0 is then selected, which fails if the list is
                // now empty.
                getDateiComboBox().setSelectedIndex(-1);
                getDateiComboBox().removeItemAt(selIndex);
                getDateiComboBox().setSelectedIndex(0);
                FProt.instance().prot("Datei fuer externe Schrittfolge >"+Eintrag+"< einhaelt keine gueltigen Schritte, ignoriert");
              }
            }
          }
          // The entry is remembered even when it was rejected, so selecting the same text again is
          // not checked a second time.
          LetzterEintrag = Eintrag;
        }
      // setDatei runs for whatever is selected after the check, including the fallback at index 0.
      if (getDateiComboBox().getSelectedIndex()>=0) {
        setDatei((String) getDateiComboBox().getSelectedItem());
      }
    }
  }

    /**
	 * setzt Dateiauswahl Einlese-Datei zurueck<br>
	 *
	 */
  class DateiComboBoxResetHistorieAL implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      getDateiComboBox().resetHistory();
      }
  }

    /**
		 * Anzeigedauer links zeigen<br>
		 *
		 */
  class DauerLinksZeigenAL implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      if (existsDauerLinksZeigenCheckBox()) {
        setDauerLinksZeigen(handleCombinedMenuItemsWithButtons(e,getDauerLinksZeigenCheckBoxMenuItem(),getDauerLinksZeigenCheckBox()));
      }
      else {
        setDauerLinksZeigen(getDauerLinksZeigenCheckBoxMenuItem().isSelected());
        zeichnen.repaint();
      }
    }
  }

    /**
		 * Dauer nicht anzeigen<br>
		 *
		 */
  class DauerNichtAnzeigenAL implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      if (existsDauerNichtAnzeigenCheckBox()) {
        setDauerNichtAnzeigen(handleCombinedMenuItemsWithButtons(e,getDauerNichtAnzeigenCheckBoxMenuItem(),getDauerNichtAnzeigenCheckBox()));
      }
      else {
        setDauerNichtAnzeigen(getDauerNichtAnzeigenCheckBoxMenuItem().isSelected());
        zeichnen.repaint();
      }
    }
  }

    /**
		 * Anzeigedauer nicht verwenden<br>
		 *
		 */
  class DauerNichtVerwendenAL implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      if (existsDauerNichtVerwendenCheckBox()) {
        setDauerNichtVerwenden(handleCombinedMenuItemsWithButtons(e,getDauerNichtVerwendenCheckBoxMenuItem(),getDauerNichtVerwendenCheckBox()));
      }
      else {
        // Unlike the other display toggles, this branch does not repaint.
        setDauerNichtVerwenden(getDauerNichtVerwendenCheckBoxMenuItem().isSelected());
      }
    }
  }

  /**
   * Auswahl der Anzahl Drehrichtungen, setzt auch
   * die Schrittweite fuer die Drehwinkel
	 *
	 */
  class DrehenRichtungAnzahlAL implements ActionListener {

    /**
     * Index 0 holds "360", a free angle without snapping. The other entries are direction counts.
     * setDefaultWert relies on this order: index 4 is "12".
     */
    final String[] Werte = { "360", "2", "4", "8", "12", "24", "36", "72" };
    /**
     *  Index des Standard-Wertes Anzahl Drehrichtungen<br>
     *
     */
    private final int IndexDefaultWert = 4;

    public void actionPerformed(ActionEvent e) {
      if (getDrehenRichtungAnzahlComboBox().getSelectedItem()!=null) {
        setWert((String) getDrehenRichtungAnzahlComboBox().getSelectedItem());
        }
    }

    /**
     *  Schrittweite prüfen/setzen<br>
     *
     */
    void checkGrid(String selItem) {
      // selItem must be a decimal integer, or parseInt throws NumberFormatException. A value of 0
      // would divide by zero below.
      int Anzahl = Integer.parseInt(selItem);
      // With 360 directions the slider moves freely. Its minor ticks are set to 15 degrees only as
      // a visual grid.
      if (Anzahl==360) {
        getDrehenRichtungSlider().setSnapToTicks(false);
        getDrehenRichtungSlider().setMinorTickSpacing(+15);
      } else {
        getDrehenRichtungSlider().setSnapToTicks(true);
        // Each tick is one allowed direction. For example, 12 directions give 360/12 = 30 degrees
        // and 8 give 45. A count that does not divide 360 loses the remainder, so 7 gives 51 and
        // the ticks do not close the circle.
        getDrehenRichtungSlider().setMinorTickSpacing(360/Anzahl);
      }
    }

    /**
     *  setzt den Standard-Wert<br>
     *
     */
    void setDefaultWert() {
      setWert(Werte[IndexDefaultWert]);
    }

    private void setWert(String selItem) {
      // The combo box is rebuilt so the chosen value comes first, followed by the fixed list.
      // setWert therefore works for values that are not in Werte.
      getDrehenRichtungAnzahlComboBox().removeAllItems();
      getDrehenRichtungAnzahlComboBox().addItem(selItem);
      getDrehenRichtungAnzahlComboBox().addStringItem(Werte,false,false);
      checkGrid(selItem);
      }

  }

    /**
		 * stelle Drehrichtung ein<br>
		 *
		 */
    class DrehenRichtungSliderCL implements ChangeListener
    {
        public void stateChanged(ChangeEvent e)
        {
            getDrehenRichtungLabel().setText(" ["+getDrehenRichtungSlider().getValue()+"]");
            setDrehenRichtung(getDrehenRichtungSlider().getValue());
            // The pending flag is set only while prepareSteuerdatei runs, so that call can tell a
            // rotation change from other rebuilds. It is reset before the repaint.
            setDrehenRichtungPending(true);
            prepareSteuerdatei();
            setDrehenRichtungPending(false);
            zeichnen.repaint();
        }
    }

  /**
   * Info-Dialog im Expertenmodus<br>
   *
   */
  class EingebauteSchritteButtonAL implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      // The dialog opens only in expert mode. Otherwise the button does nothing.
      if (isExpertenmodus()) {
        JOptionPane.showMessageDialog(getContentPane(),getEingebauteSchritteText(),"Info zu: Eingebaute Schritte", JOptionPane.INFORMATION_MESSAGE);
      }
    }
  }

    /**
	 * eingebaute Schrittfolge auswaehlen<br>
	 *
	 */
	class EingebauteSchritteComboBoxAL implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			String selItem = (String) getEingebauteSchritteComboBox().getSelectedItem();

			if (selItem!=null) {
				setEingebauteSchritte(selItem);
				// The toolbar combo box gets the same entry and then the same index, so both lists
				// show the same selection.
				getEingebauteSchritteComboBox().addStringItem(selItem,true, true);
				if (existsEingebauteSchritteToolBarComboBox()) {
					getEingebauteSchritteToolBarComboBox().addStringItem(selItem,true, true);
					getEingebauteSchritteToolBarComboBox().setSelectedIndex(getEingebauteSchritteComboBox().getSelectedIndex());
					}
				}
		}
	}

    /**
		 * Liste zuletzt verwendeter Einbaute-Schrittfolgen
		 *
		 */
	class EingebauteSchritteLastUsedMerkenCheckBoxAL implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      if (existsEingebauteSchritteLastUsedMerkenCheckBox()) {
        // The last argument tells handleCombinedMenuItems which control fired: false for the
        // checkbox and true for the menu item.
        setEingebauteSchritteLastUsedMerken(handleCombinedMenuItems(getEingebauteSchritteLastUsedMerkenCheckBoxMenuItem(),getEingebauteSchritteLastUsedMerkenCheckBox(),false));
      }
      else {
        setEingebauteSchritteLastUsedMerken(getEingebauteSchritteLastUsedMerkenCheckBoxMenuItem().isSelected());
      }
      // Keeping a history and keeping the list order are switched together. The order is
      // maintained only when last-used entries are remembered.
      getEingebauteSchritteComboBox().setMitHistorie(isEingebauteSchritteLastUsedMerken());
      getEingebauteSchritteComboBox().setReihenfolgeNichtPflegen(!isEingebauteSchritteLastUsedMerken());
      // This assumes the toolbar combo box always exists, unlike the guarded access in
      // EingebauteSchritteComboBoxAL.
      getEingebauteSchritteToolBarComboBox().setMitHistorie(isEingebauteSchritteLastUsedMerken());
      getEingebauteSchritteToolBarComboBox().setReihenfolgeNichtPflegen(!isEingebauteSchritteLastUsedMerken());
    }
  }

    /**
		 * Liste zuletzt verwendeter Einbaute-Schrittfolgen
		 *
		 */
	class EingebauteSchritteLastUsedMerkenMenuItemAL implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      if (existsEingebauteSchritteLastUsedMerkenCheckBox()) {
        setEingebauteSchritteLastUsedMerken(handleCombinedMenuItems(getEingebauteSchritteLastUsedMerkenCheckBoxMenuItem(),getEingebauteSchritteLastUsedMerkenCheckBox(),true));
      }
      else {
        setEingebauteSchritteLastUsedMerken(getEingebauteSchritteLastUsedMerkenCheckBoxMenuItem().isSelected());
      }
      getEingebauteSchritteComboBox().setMitHistorie(isEingebauteSchritteLastUsedMerken());
      getEingebauteSchritteComboBox().setReihenfolgeNichtPflegen(!isEingebauteSchritteLastUsedMerken());
      getEingebauteSchritteToolBarComboBox().setMitHistorie(isEingebauteSchritteLastUsedMerken());
      getEingebauteSchritteToolBarComboBox().setReihenfolgeNichtPflegen(!isEingebauteSchritteLastUsedMerken());
    }
  }

}
