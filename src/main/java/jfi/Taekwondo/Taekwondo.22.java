package jfi.Taekwondo;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JToggleButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import jfi.Uti.FDatei;
import jfi.Uti.FGUI;
import jfi.Uti.FJComboBox;
import jfi.Uti.FString;
import jfi.Uti.Futi;

public class Taekwondo extends JApplet
{
    class DauerLinksZeigenAL implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            // When the toggle button exists, the shared helper keeps the menu item and the button
            // in step and returns the new state. Otherwise only the menu item counts, and the
            // drawing is repainted here.
            if (existsDauerLinksZeigenCheckBox()) // Menuepunkt und Button / Checkbox synchronisieren
            {
                setDauerLinksZeigen(handleCombinedMenuItemsWithButtons(e, getDauerLinksZeigenCheckBoxMenuItem(), getDauerLinksZeigenCheckBox()));
            }
            else // Button / Checkbox existiert nicht
            {
                setDauerLinksZeigen(getDauerLinksZeigenCheckBoxMenuItem().isSelected());
                zeichnen.repaint();
            }
        }
    }
    class DauerNichtAnzeigenAL implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            // Same coupling as for "Dauer links zeigen": the combined helper is used when the
            // button exists, and otherwise the menu item alone decides and a repaint follows.
            if (existsDauerNichtAnzeigenCheckBox()) // Menuepunkt und Button / Checkbox synchronisieren
            {
                setDauerNichtAnzeigen(handleCombinedMenuItemsWithButtons(e, getDauerNichtAnzeigenCheckBoxMenuItem(), getDauerNichtAnzeigenCheckBox()));
            }
            else // Button / Checkbox existiert nicht
            {
                setDauerNichtAnzeigen(getDauerNichtAnzeigenCheckBoxMenuItem().isSelected());
                zeichnen.repaint();
            }
        }
    }
    class DauerNichtVerwendenAL implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            // Same coupling, but without a repaint when only the menu item exists. This setting
            // affects durations read from the parameter file, not the current drawing.
            if (existsDauerNichtVerwendenCheckBox()) // Menuepunkt und Button / Checkbox synchronisieren
            {
                setDauerNichtVerwenden(handleCombinedMenuItemsWithButtons(e, getDauerNichtVerwendenCheckBoxMenuItem(), getDauerNichtVerwendenCheckBox()));
            }
            else // Button / Checkbox existiert nicht
            {
                setDauerNichtVerwenden(getDauerNichtVerwendenCheckBoxMenuItem().isSelected());
            }
        }
    }

    private JMenuItem EigenschaftenMenuItem = null;
    private JTabbedPane EigenschaftenTabbedPane = null;
    private int EigenschaftenSelectedTab = 0;
    /**
     * Every built-in sequence read from the class resource. This list is fixed.
     */
    private final String[] EingebauteSchritteAlle = futix.readResource(getClass().getSimpleName() + ".Schritte");
    /**
     * Read from the same resource, but not final, so the current selection can be narrowed or
     * replaced without touching the full list.
     */
    private String[] EingebauteSchritteAuswahl = futix.readResource(getClass().getSimpleName() + ".Schritte");
    /**
     * The first built-in sequence is the default, so the resource must have at least one entry or
     * construction fails.
     */
    private String EingebauteSchritte = getEingebauteSchritteAlle()[0];
    private JButton EingebauteSchritteButton = null;
    private JPanel EingebauteSchrittePanel = null;
    private ActionListener EingebauteSchritteButtonAL = null;
    private FJComboBox DrehenRichtungAnzahlComboBox = null;
    private FJComboBox EingebauteSchritteComboBox = null;
    ZeichnenPanel zeichnen = null;
    private JCheckBoxMenuItem EingebauteSchritteLastUsedMerkenCheckBox = null;
    private DrehenRichtungAnzahlAL DrehenRichtungAnzahlAL = null;
    private int DrehenRichtung = 0;
    private JPanel EigenschaftenPanel = null;
    private JToggleButton DauerNichtVerwendenCheckBox = null;
    private JCheckBoxMenuItem DauerNichtVerwendenCheckBoxMenuItem = null;
    private JToggleButton DauerNichtAnzeigenCheckBox = null;
    private JCheckBoxMenuItem DauerNichtAnzeigenCheckBoxMenuItem = null;
    private JToggleButton DauerLinksZeigenCheckBox = null;
    private JCheckBoxMenuItem DauerLinksZeigenCheckBoxMenuItem = null;
    private ActionListener EndeAL = null;
    private JLabel DrehenRichtungLabel = null;
    private JPanel DrehenRichtungPanel = null;
    private JSlider DrehenRichtungSlider = null;

    /**
     * Turns the raw lines of a step sequence into the movement lines to draw, and fills the
     * overview fields of the drawing panel along the way. Each line is split at the separator.
     * Lines whose step number is 0 or more are movements. All other lines are read as keyword
     * commands (REM, NAME, ERSTELLER, QSDurch, LetzterUpdate, IMAGE, IMAGEEXTERN), and the keyword
     * is matched without regard to case. Unknown keywords are dropped without notice.
     */
    String[] getDaten(String[] zeile)
    {
        FString fString = FString.instance();
        FGUI fGUI = FGUI.instance();
        FDatei fDatei = FDatei.instance();
        String zusatz = "";
        ArrayList<String> bewegung = new ArrayList<String>();
        ArrayList<String> beschreibung = new ArrayList<String>();
        // The overview fields are reset first, so a sequence without IMAGE or author lines never
        // shows the values of the sequence loaded before it.
        this.zeichnen.Uebersichtsbild = getUeberIcon();
        this.zeichnen.UebersichtsbildTyp = "";
        this.zeichnen.UebersichtsbildName = "";
        this.zeichnen.Ersteller = "";
        this.zeichnen.QSDurch = "";
        this.zeichnen.LetzterUpdate = "";
        // The attacker flag is cleared here and can only be set again inside the loop below.
        this.setSchrittfolgeHatAngreifer(false);

        // One step object is reused for every line, and setValue overwrites it each time, so
        // nothing from it may be kept across iterations.
        TaekwondoSchritt taekwondoSchritt = new TaekwondoSchritt();
        for (String element : zeile)
        {
            String[] spalten = element.split(this.getTrennzeichen());
            if (spalten.length > 0)
            {
               // A line with only a keyword still reaches setValue. Its Nr must come out negative
               // so that it lands in the command branch.
               taekwondoSchritt.setValue(spalten);
                // Normaler Datensatz
                if (taekwondoSchritt.Nr >= 0)
                {
                    // TaekwondoSchritt ohne Gegner bzw. Gegner sichtbar
                    if ((taekwondoSchritt.AngreiferNr == 0) || (this.isAngreiferAnzeigen()))
                    {
                        // Steps of an attacker are left out unless attackers are shown. Steps with
                        // AngreiferNr 0 are always kept.
                        bewegung.add(element);
                    }

                    // Hat die Schrittfolge einen Angreifer?
                    if ((!this.isSchrittfolgeHatAngreifer()) && (taekwondoSchritt.AngreiferNr > 0))
                    {
                        // This flag is set even when the attacker steps were filtered out above,
                        // so it tells whether the sequence has an attacker, not whether one is
                        // drawn.
                        this.setSchrittfolgeHatAngreifer(true);
                    }
                }
                else // Extra Befehle
                {
                    // Kommentar REM zu dieser Schrittfolge
                    if (spalten[0].compareToIgnoreCase("REM") == 0)
                    {
                        // A bare REM keeps an empty string, so blank lines in the description stay
                        // where they are.
                        if (spalten.length > 1)
                        {
                            beschreibung.add(spalten[1].trim());
                        }
                        else // Leerzeile
                        {
                            beschreibung.add("");
                        }
                    }
                    // Name der Schrittfolge
                    else if (spalten[0].compareToIgnoreCase("NAME") == 0)
                    {
                        if (spalten.length > 1)
                        {
                            // Only the last NAME line counts, because each one overwrites the
                            // suffix. The suffix is added to the sequence name after the loop.
                            zusatz = " - " + spalten[1].trim();
                        }
                    }
                    else if (spalten[0].compareToIgnoreCase("ERSTELLER") == 0)
                    {
                        if (spalten.length > 1)
                        {
                            this.zeichnen.Ersteller = spalten[1].trim();
                        }
                    }
                    else if (spalten[0].compareToIgnoreCase("QSDurch") == 0)
                    {
                        if (spalten.length > 1)
                        {
                            this.zeichnen.QSDurch = spalten[1].trim();
                        }
                    }
                    else if (spalten[0].compareToIgnoreCase("LetzterUpdate") == 0)
                    {
                        if (spalten.length > 1)
                        {
                            this.zeichnen.LetzterUpdate = spalten[1].trim();
                        }
                    }
                    // Uebersichtsbild des Taekwondo-Schritts, das als Dateinamen uebergeben wird
                    else if (spalten[0].compareToIgnoreCase("IMAGE") == 0)
                    {
                        if (spalten.length > 1)
                        {
                            try
                            {
                                // The image is looked up by the class name plus a dot plus the
                                // given name, so "X.gif" in this class becomes "Taekwondo.X.gif".
                                Image image = fGUI.makeImageIcon(getClass().getSimpleName() + "." + spalten[1].trim()).getImage();
                                // An ImageIcon that could not be loaded reports a width of -1, so
                                // a width of 0 or less means not found, and the default overview
                                // image is kept.
                                if (image.getWidth(this) > 0) // Icon gefunden
                                {
                                    // Only here are the type and name set, so they always match
                                    // the image that was actually loaded. If several IMAGE or
                                    // IMAGEEXTERN lines are found, the last one that loads wins.
                                    this.zeichnen.Uebersichtsbild = fGUI.makeImageIcon(getClass().getSimpleName() + "." + spalten[1].trim());
                                    this.zeichnen.UebersichtsbildTyp = "Image";
                                    this.zeichnen.UebersichtsbildName = spalten[1].trim();
                                }
                            }
                            catch (Exception ex) // Icon nicht gefunden
                            {
                                // On an exception only type and name are cleared. Uebersichtsbild
                                // keeps whatever it held before, which may be an image from an
                                // earlier line.
                                this.zeichnen.UebersichtsbildTyp = "";
                                this.zeichnen.UebersichtsbildName = "";
                            }
                        }
                    }
                    else if (spalten[0].compareToIgnoreCase("IMAGEEXTERN") == 0)
                    {
                        if (spalten.length > 1)
                        {
                            try
                            {
                                // Unlike IMAGE, the name is used as given, as a file path, with no
                                // class-name prefix.
                                Image image = new ImageIcon(spalten[1].trim()).getImage();
                                if (image.getWidth(this) > 0) // Icon gefunden
                                {
                                    this.zeichnen.Uebersichtsbild = new ImageIcon(spalten[1].trim());
                                    this.zeichnen.UebersichtsbildTyp = "ImageExtern";
                                    this.zeichnen.UebersichtsbildName = spalten[1].trim();
                                }
                            }
                            catch (Exception ex) // Icon nicht gefunden
                            {
                                this.zeichnen.UebersichtsbildTyp = "";
                                this.zeichnen.UebersichtsbildName = "";
                            }
                        }
                    }
                }
            }
        }
        this.zeichnen.Beschreibung = fString.arrayListToStringArray(beschreibung);
        // The base name is either the chosen built-in sequence or the part of the file name at
        // index 1 that zerlegeDateinamen returns. The NAME suffix is then appended, for example
        // "Chon-Ji" + " - Grundform".
        this.setNameSchrittfolge(this.isNutzeEingebauteSchritte() ? this.getEingebauteSchritte() : fDatei.zerlegeDateinamen(this.getDatei())[1]);
        this.setNameSchrittfolge(this.getNameSchrittfolge() + zusatz);
        // The sequence name is appended to the current title each time this runs, so the title
        // grows with every call unless it is reset first.
        this.setTitel(this.getTitel() + " - " + this.getNameSchrittfolge());
        return fString.arrayListToStringArray(bewegung);
    }

    /**
     * Checkbox zum Menuepunkt "Dauer links unten anzeigen" koppeln. Wenn
     * bereits existent, diese zurueckgeben. Ansonsten als Kopie des
     * Menuepunkts erzeugen.
     * 
     * @return JToggleButton
     */
    JToggleButton getDauerLinksZeigenCheckBox()
    {
        if (this.DauerLinksZeigenCheckBox == null)
        {
            // The button is built as a copy of the menu item, so the menu item, along with its
            // listener and start state, always exists first.
            this.DauerLinksZeigenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(this.getDauerLinksZeigenCheckBoxMenuItem());
        }
        return this.DauerLinksZeigenCheckBox;
    }

    /**
     * Selektierbaren Menuepunkt "Dauer links unten anzeigen" erzeugen.
     * Wenn bereits existent, diesen zurueckgeben. Ansonsten ueber
     * FGUI.makeJCheckBoxMenuItem erzeugen.
     * 
     * @return JCheckBoxMenuItem
     */
    JCheckBoxMenuItem getDauerLinksZeigenCheckBoxMenuItem()
    {
        if (this.DauerLinksZeigenCheckBoxMenuItem == null)
        {
            // The start state comes from the stored setting, and the listener keeps the two in
            // step afterwards.
            this.DauerLinksZeigenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Dauer links unten anzeigen", new DauerLinksZeigenAL(),
                    this.isDauerLinksZeigen());
        }
        return this.DauerLinksZeigenCheckBoxMenuItem;
    }

    /**
     * Checkbox zum Menuepunkt fuer den Schalter "Dauer nicht anzeigen"
     * koppeln. Wenn bereits existent, diese zurueckgeben. Ansonsten als
     * Kopie des Menuepunkts erzeugen.
     * 
     * @return JToggleButton
     */
    JToggleButton getDauerNichtAnzeigenCheckBox()
    {
        if (this.DauerNichtAnzeigenCheckBox == null)
        {
            // Made from the menu item, which is created first if needed.
            this.DauerNichtAnzeigenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(this.getDauerNichtAnzeigenCheckBoxMenuItem());
        }
        return this.DauerNichtAnzeigenCheckBox;
    }

    /**
     * Selektierbaren Menuepunkt fuer den Schalter "Dauer nicht anzeigen
     * " erzeugen. Wenn bereits existent, diesen zurueckgeben. Ansonsten
     * ueber FGUI.makeJCheckBoxMenuItem erzeugen.
     * 
     * @return JCheckBoxMenuItem
     */
    JCheckBoxMenuItem getDauerNichtAnzeigenCheckBoxMenuItem()
    {
        if (this.DauerNichtAnzeigenCheckBoxMenuItem == null)
        {
            this.DauerNichtAnzeigenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Dauer nicht anzeigen", new DauerNichtAnzeigenAL(),
                    this.isDauerNichtAnzeigen());
        }
        return this.DauerNichtAnzeigenCheckBoxMenuItem;
    }

    /**
     * Checkbox zum Menuepunkt fuer den Schalter "Dauer nicht verwenden"
     * koppeln. Wenn bereits existent, diese zurueckgeben. Ansonsten als
     * Kopie des Menuepunkts erzeugen.
     * 
     * @return JToggleButton
     */
    JToggleButton getDauerNichtVerwendenCheckBox()
    {
        if (this.DauerNichtVerwendenCheckBox == null)
        {
            // Made from the menu item, which is created first if needed.
            this.DauerNichtVerwendenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(this.getDauerNichtVerwendenCheckBoxMenuItem());
        }
        return this.DauerNichtVerwendenCheckBox;
    }

    /**
     * Selektierbaren Menuepunkt fuer den Schalter "Dauer nicht verwenden
     * " erzeugen. Wenn bereits existent, diesen zurueckgeben. Ansonsten
     * ueber FGUI.makeJCheckBoxMenuItem erzeugen.
     * 
     * @return JCheckBoxMenuItem
     */
    JCheckBoxMenuItem getDauerNichtVerwendenCheckBoxMenuItem()
    {
        if (this.DauerNichtVerwendenCheckBoxMenuItem == null)
        {
            this.DauerNichtVerwendenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Dauer aus Parameterdatei nicht verwenden",
                    new DauerNichtVerwendenAL(), this.isDauerNichtVerwenden());
        }
        return this.DauerNichtVerwendenCheckBoxMenuItem;
    }

    int getDrehenRichtung()
    {
        return this.DrehenRichtung;
    }

    DrehenRichtungAnzahlAL getDrehenRichtungAnzahlAL()
    {
        if (this.DrehenRichtungAnzahlAL == null)
        {
            this.DrehenRichtungAnzahlAL = new DrehenRichtungAnzahlAL();
        }
        return this.DrehenRichtungAnzahlAL;
    }

    FJComboBox getDrehenRichtungAnzahlComboBox()
    {
        if (this.DrehenRichtungAnzahlComboBox == null)
        {
            this.DrehenRichtungAnzahlComboBox = FGUI.instance().makeFJComboBox(Futi.instance().getClassName(this) + ".DrehenRichtungAnzahl", "",
                    this.getDrehenRichtungAnzahlAL());
            this.DrehenRichtungAnzahlComboBox.setEditable(false);
            this.DrehenRichtungAnzahlComboBox.setToolTipText("Anzahl Moeglichkeiten fuer Drehwinkel");
            // The choices come from the listener's Werte. checkGrid is run with the initially
            // selected entry before setDefaultWert, so the default applies after the grid check.
            this.DrehenRichtungAnzahlComboBox.addStringItem(this.getDrehenRichtungAnzahlAL().Werte, true, false);
            // The combo box field is already assigned here, so the listener can reach the box
            // through the getter without making a second one.
            this.getDrehenRichtungAnzahlAL().checkGrid((String) this.DrehenRichtungAnzahlComboBox.getSelectedItem());
            this.getDrehenRichtungAnzahlAL().setDefaultWert();
        }
        return this.DrehenRichtungAnzahlComboBox;
    }

    JLabel getDrehenRichtungLabel()
    {
        if (this.DrehenRichtungLabel == null)
        {
            this.DrehenRichtungLabel = new JLabel();
        }
        return this.DrehenRichtungLabel;
    }

    private JPanel getDrehenRichtungPanel()
    {
        if (this.DrehenRichtungPanel == null)
        {
            this.DrehenRichtungPanel = FGUI.instance().makeJPanel(this.isPanelsMitBorder());
            // Making the slider also places it, with its label, on this panel. The panel field is
            // assigned before this call, so the nested call to getDrehenRichtungPanel returns it
            // and does not recurse.
            this.getDrehenRichtungSlider();
        }
        return this.DrehenRichtungPanel;
    }

    class DrehenRichtungSliderCL implements ChangeListener
    {
        public void stateChanged(ChangeEvent e)
        {
            // The label, the direction, the pending flag, the rebuild and the repaint run in this
            // order. prepareSteuerdatei sees the new direction while the pending flag is true, and
            // the flag is false again before the repaint.
            getDrehenRichtungLabel().setText(" [" + getDrehenRichtungSlider().getValue() + "]");
            setDrehenRichtung(getDrehenRichtungSlider().getValue());
            setDrehenRichtungPending(true);
            prepareSteuerdatei();
            setDrehenRichtungPending(false);
            zeichnen.repaint();
        }
    }

    JSlider getDrehenRichtungSlider()
    {
        if (this.DrehenRichtungSlider == null)
        {
            // The range is 0 to 360 degrees, and the start value is the current direction.
            this.DrehenRichtungSlider = FGUI.instance().makeJSlider(0, 360, this.getDrehenRichtung(), "Drehen", new DrehenRichtungSliderCL(),
                    this.getDrehenRichtungLabel(), this.getDrehenRichtungPanel(), this.isPanelsMitBorder());
            // Major ticks every 90 give the labels 0, 90, 180, 270 and 360.
            this.DrehenRichtungSlider.setMajorTickSpacing(90);
            this.DrehenRichtungSlider.setLabelTable(this.DrehenRichtungSlider.createStandardLabels(this.DrehenRichtungSlider.getMajorTickSpacing()));
        }
        return this.DrehenRichtungSlider;
    }

    /**
     * Menuepunkt Eigenschaften erzeugen. Wenn bereits existent, diesen
     * zurueckgeben. Ansonsten ueber FGUI.makeJMenuItem erzeugen.
     * 
     * @return JMenuItem
     */
    JMenuItem getEigenschaftenMenuItem()
    {
        if (this.EigenschaftenMenuItem == null)
        {
            FGUI fGUI = FGUI.instance();
            // Each click opens the properties with the argument true.
            this.EigenschaftenMenuItem = fGUI.makeJMenuItem("Eigenschaften", fGUI.makeImageIcon("Eigenschaften2.gif"), 'E', new _EigenschaftenAL());
        }
        return this.EigenschaftenMenuItem;
    }

    class _EigenschaftenAL implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            execEigenschaften(true);
        }
    }

    JPanel getEigenschaftenPanel()
    {
        if (this.EigenschaftenPanel == null)
        {
            this.EigenschaftenPanel = new JPanel();
            this.EigenschaftenPanel.setLayout(new BoxLayout(this.EigenschaftenPanel, BoxLayout.X_AXIS));
        }
        return this.EigenschaftenPanel;
    }

    private int getEigenschaftenSelectedTab()
    {
        return this.EigenschaftenSelectedTab;
    }

    JTabbedPane getEigenschaftenTabbedPane()
    {
        if (this.EigenschaftenTabbedPane == null)
        {
            this.EigenschaftenTabbedPane = new JTabbedPane();
        }
        return this.EigenschaftenTabbedPane;
    }

    String getEingebauteSchritte()
    {
        return this.EingebauteSchritte;
    }

    String[] getEingebauteSchritteAlle()
    {
        return this.EingebauteSchritteAlle;
    }

    private String[] getEingebauteSchritteAuswahl()
    {
        return this.EingebauteSchritteAuswahl;
    }

    private JButton getEingebauteSchritteButton()
    {
        if (this.EingebauteSchritteButton == null)
        {
            this.EingebauteSchritteButton = new JButton("Eingebaute Schritte");
        }
        return this.EingebauteSchritteButton;
    }

    private ActionListener getEingebauteSchritteButtonAL()
    {
        if (this.EingebauteSchritteButtonAL == null)
        {
            this.EingebauteSchritteButtonAL = new EingebauteSchritteButtonAL();
        }
        return this.EingebauteSchritteButtonAL;
    }

    FJComboBox getEingebauteSchritteComboBox()
    {
        if (this.EingebauteSchritteComboBox == null)
        {
            this.EingebauteSchritteComboBox = FGUI.instance().makeFJComboBox(Futi.instance().getClassName(this) + ".Schritte", "",
                    new EingebauteSchritteComboBoxAL());
            this.EingebauteSchritteComboBox.setEditable(false);
            // The full list is used here, not the current selection.
            this.EingebauteSchritteComboBox.addStringItem(this.getEingebauteSchritteAlle(), true, false);
        }
        return this.EingebauteSchritteComboBox;
    }

    JCheckBoxMenuItem getEingebauteSchritteLastUsedMerkenCheckBox()
    {
        if (this.EingebauteSchritteLastUsedMerkenCheckBox == null)
        {
            // A second menu item copied from the first, with its own listener. The first one is
            // created before it.
            this.EingebauteSchritteLastUsedMerkenCheckBox = FGUI.instance().makeJMenuItemCopyFromMenuItem(this.getEingebauteSchritteLastUsedMerkenCheckBoxMenuItem(),
                    new EingebauteSchritteLastUsedMerkenCheckBoxAL());
        }
        return this.EingebauteSchritteLastUsedMerkenCheckBox;
    }

    JCheckBoxMenuItem getEingebauteSchritteLastUsedMerkenCheckBoxMenuItem()
    {
        if (this.EingebauteSchritteLastUsedMerkenCheckBoxMenuItem == null)
        {
            this.EingebauteSchritteLastUsedMerkenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Letzte Benutzung der Schritte merken", this.getMerkenIcon(),
                    new EingebauteSchritteLastUsedMerkenMenuItemAL(), this.isEingebauteSchritteLastUsedMerken());
        }
        return this.EingebauteSchritteLastUsedMerkenCheckBoxMenuItem;
    }

    private JPanel getEingebauteSchrittePanel()
    {
        if (this.EingebauteSchrittePanel == null)
        {
            this.EingebauteSchrittePanel = FGUI.instance().makeJPanel(this.isPanelsMitBorder());
            this.EingebauteSchrittePanel.add(this.getEingebauteSchritteButton());
            this.EingebauteSchrittePanel.add(this.getEingebauteSchritteComboBox());
            // Building this panel also fills the selection menu with the three filter items, so it
            // should be built only once. The lazy null check makes sure of that.
            this.getMenueAuswahl().add(this.getAuswahlAlleCheckBoxMenuItem());
            this.getMenueAuswahl().add(this.getAuswahlHyongsCheckBoxMenuItem());
            this.getMenueAuswahl().add(this.getAuswahlIlboTaeryeonCheckBoxMenuItem());
            this.EingebauteSchrittePanel.add(this.getAuswahlButton());
        }
        return this.EingebauteSchrittePanel;
    }

    String[] getEingebauteSchritteText()
    {
        return this.EingebauteSchritteText;
    }

    FJComboBox getEingebauteSchritteToolBarComboBox()
    {
        if (this.EingebauteSchritteToolBarComboBox == null)
        {
            this.EingebauteSchritteToolBarComboBox = FGUI.instance().makeFJComboBox(Futi.instance().getClassName(this) + ".Schritte", "",
                    new EingebauteSchritteToolBarComboBoxAL());
            this.EingebauteSchritteToolBarComboBox.setEditable(false);
            // Filled from the same resource as the panel combo box, but it has its own listener.
            this.EingebauteSchritteToolBarComboBox.addStringItem(this.getEingebauteSchritteAlle(), true, false);
        }
        return this.EingebauteSchritteToolBarComboBox;
    }

    private ActionListener getEndeAL()
    {
       if (this.EndeAL == null)
       {
           // A single listener serves both the toolbar button and the menu item for quitting.
           this.EndeAL = new _EndeAL();
       }
       return this.EndeAL;
    }

    private JButton getEndeButton()
    {
        if (this.EndeButton == null)
        {
            this.EndeButton = FGUI.instance().makeToolBarJButton(this.getEndeIcon(), "Beenden", this.getEndeAL());
        }
        return this.EndeButton;
    }

    private ImageIcon getEndeIcon()
    {
        if (this.EndeIcon == null)
        {
            this.EndeIcon = FGUI.instance().makeImageIcon("Ende.gif");
        }
        return this.EndeIcon;
    }

    /**
     * Menuepunkt Beenden erzeugen. Wenn bereits existent, diesen
     * zurueckgeben. Ansonsten ueber FGUI.makeJMenuItem erzeugen.
     * 
     * @return JMenuItem
     */
    private JMenuItem getEndeMenuItem()
    {
        if (this.EndeMenuItem == null)
        {
            this.EndeMenuItem = FGUI.instance().makeJMenuItem("Beenden", this.getEndeIcon(), 'B', this.getEndeAL());
        }
        return this.EndeMenuItem;
    }

    /**
     * Selektierbaren Menuepunkt zur Auswahl der endlosen Schleife
     * koppeln. Wenn bereits existent, diesen zurueckgeben. Ansonsten
     * ueber FGUI.makeJMenuItemCopyFromMenuItem erzeugen.
     * 
     * @return JCheckBoxMenuItem
     */
    JCheckBoxMenuItem getEndlosAbspielenCheckBox()
    {
        if (this.EndlosAbspielenCheckBox == null)
        {
            // Copied from the menu item, which is created first. The copy has its own listener.
            this.EndlosAbspielenCheckBox = FGUI.instance().makeJMenuItemCopyFromMenuItem(this.getEndlosAbspielenCheckBoxMenuItem(),
                    new EndlosAbspielenCheckBoxAL());
        }
        return this.EndlosAbspielenCheckBox;
    }

    /**
     * Selektierbaren Menuepunkt zur Auswahl der endlosen Schleife
     * erzeugen. Wenn bereits existent, diesen zurueckgeben. Ansonsten
     * ueber FGUI.makeJCheckBoxMenuItem erzeugen.
     * 
     * @return JCheckBoxMenuItem
     */
    JCheckBoxMenuItem getEndlosAbspielenCheckBoxMenuItem()
    {
        if (this.EndlosAbspielenCheckBoxMenuItem == null)
        {
            this.EndlosAbspielenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Schrittfolge endlos abspielen", this.getEndlosAbspielenIcon(),
                    new EndlosAbspielenMenuItemAL(), this.isEndlosAbspielen());
        }
        return this.EndlosAbspielenCheckBoxMenuItem;
    }

    private ImageIcon getEndlosAbspielenIcon()
    {
        if (this.EndlosAbspielenIcon == null)
        {
            this.EndlosAbspielenIcon = FGUI.instance().makeImageIcon("EndlosAbspielen.gif");
        }
        return this.EndlosAbspielenIcon;
    }

    JToggleButton getErzeugeBildOptionalDrehenCheckBox()
    {
        if (this.ErzeugeBildOptionalDrehenCheckBox == null)
        {
            this.ErzeugeBildOptionalDrehenCheckBox = FGUI.instance().makeJCheckBox("Falls Bild hoeher als breit bei Erstellung um 90 Grad drehen, um Platz zu sparen", new ErzeugeBildOptionalDrehenAL(), this.isErzeugeBildOptionalDrehen());
        }
        return this.ErzeugeBildOptionalDrehenCheckBox;
    }
}
