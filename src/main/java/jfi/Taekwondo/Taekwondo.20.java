package jfi.Taekwondo;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import jfi.Uti.FFile;
import jfi.Uti.FGUI;
import jfi.Uti.FJComboBox;
import jfi.Uti.FJTextArea;
import jfi.Uti.FLookAndFeel;
import jfi.Uti.FProt;
import jfi.Uti.FString;

public class Taekwondo extends JApplet {
    private final FLookAndFeel                            _FLookAndFeel                                = new FLookAndFeel();

    private javax.swing.JToggleButton                     ZeigeKurveCheckBox                           = null;

    private FJTextArea                                    _JTextArea                                   = null;
    private javax.swing.JPanel                            _TextareaPanel                               = null;

    private javax.swing.JToggleButton                     VorigeTeilschritteNurTextAnzeigenCheckBox    = null;
    private javax.swing.JToggleButton                     ZufaelligDrehenCheckBox                      = null;
    private int                                           _SpaltenTextArea                             = 50;
    private javax.swing.JToggleButton                     _TextareaZeilenUmbrechenCheckBox             = null;
    private int                                           _ZeilenTextArea                              = 5;
    private javax.swing.JButton                           AbschnittVorButton1                          = null;
    private ImageIcon                                     AbschnittVorIcon                             = null;
    private ActionListener                                AbschnittVorAL                               = null;
    private javax.swing.JButton                           AbschnittVorButton2                          = null;
    private javax.swing.JToggleButton                     ZeigeNummerCheckBox                          = null;
    private FJComboBox                                    VerzeichnisComboBox                          = null;
    private javax.swing.JLabel                            _MsgLevelLabel                               = null;
    private javax.swing.JPanel                            _MsgLevelPanel                               = null;
    private javax.swing.JSlider                           _MsgLevelSlider                              = null;
    private javax.swing.JLabel                            _SpaltenTextAreaLabel                        = null;
    private javax.swing.JPanel                            _SpaltenTextAreaPanel                        = null;
    private javax.swing.JSlider                           _SpaltenTextAreaSlider                       = null;
    private javax.swing.JLabel                            _ZeilenTextAreaLabel                         = null;
    private javax.swing.JPanel                            _ZeilenTextAreaPanel                         = null;
    private javax.swing.JSlider                           _ZeilenTextAreaSlider                        = null;
    private javax.swing.JSlider                           Verwischungsfaktor1Slider                    = null;
    private javax.swing.JSlider                           Verwischungsfaktor2Slider                    = null;
    private javax.swing.JSlider                           Verwischungsfaktor3Slider                    = null;
    private javax.swing.JSlider                           Verwischungsfaktor4Slider                    = null;

    private ActionListener                                AbschnittZurueckAL                           = null;
    private javax.swing.JCheckBoxMenuItem                 AbschnitteAnzeigenCheckBox                   = null;
    private javax.swing.JCheckBoxMenuItem                 AbschnitteAnzeigenCheckBoxMenuItem           = null;

    /**
     * The exists methods report whether a control has been created yet, without creating it as the
     * getters would.
     */
    private boolean                                       existsVerwischungsfaktor1Slider()            {
                                                                                                            if (Verwischungsfaktor1Slider != null) {
                                                                                                                return true;
                                                                                                            } else {
                                                                                                                return false;
                                                                                                            }
                                                                                                        }
    private boolean                                       existsVerwischungsfaktor2Slider()            {
                                                                                                            if (Verwischungsfaktor2Slider != null) {
                                                                                                                return true;
                                                                                                            } else {
                                                                                                                return false;
                                                                                                            }
                                                                                                        }
    private boolean                                       existsVerwischungsfaktor3Slider()            {
                                                                                                            if (Verwischungsfaktor3Slider != null) {
                                                                                                                return true;
                                                                                                            } else {
                                                                                                                return false;
                                                                                                            }
                                                                                                        }
    private boolean                                       existsVerwischungsfaktor4Slider()            {
                                                                                                            if (Verwischungsfaktor4Slider != null) {
                                                                                                                return true;
                                                                                                            } else {
                                                                                                                return false;
                                                                                                            }
                                                                                                        }
    private boolean existsVerzeichnisComboBox() {
        if (VerzeichnisComboBox != null) {
            return true;
        } else {
            return false;
        }
    }

    boolean existsVorigeTeilschritteNurTextAnzeigenCheckBox()  {
        if (VorigeTeilschritteNurTextAnzeigenCheckBox != null) {
            return true;
        } else {
            return false;
        }
    }

    boolean existsZeigeKurveCheckBox() {
        if (ZeigeKurveCheckBox != null) {
            return true;
        } else {
            return false;
        }
    }

    boolean existsZeigeNummerCheckBox() {
        if (ZeigeNummerCheckBox != null) {
            return true;
        } else {
            return false;
        }
    }

    boolean existsZufaelligDrehenCheckBox() {
        if (ZufaelligDrehenCheckBox != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Rebuilds the playlist from scratch: it clears the old entries, reads the source lines, adds
     * one entry per row, then sets the start position.
     */
    void fuellenPlayliste() {
        getPlaylistEintraege().clear();
        setPlaylisteAnzahlNochNichtAusgewaehlt(0);
        String[] zeile;
        boolean intern = true;
        // An empty playlist name and a name equal to the built-in playlist name both use the
        // built-in steps. The name comparison ignores case.
        if (getPlayliste().length() > 0) {
            if (getPlayliste().compareToIgnoreCase(getPlaylisteNameEingebauteSchritte()) == 0) {
                zeile = getEingebauteSchritteAuswahl();
            } else {
                zeile = new FFile(getPlayliste()).inhaltToStringArray();
                intern = false;
            }
        } else {
            zeile = getEingebauteSchritteAuswahl();
        }
        // Each input line is split on the separator into four columns: name, kind, wait time and
        // show-info flag. Per the "4" argument, element[0..3] are assumed to exist for every row.
        String[][] zeilen = FString.instance().convertStringArrayToTabelle(zeile, 4, getTrennzeichen());
        for (String[] element:zeilen) {
            String name = element[0];
            // Entries from the built-in step list are always marked "intern", whatever their
            // second column holds. Only entries from an external file take their kind from the
            // file.
            String art = intern ? "intern" : element[1];
            // Every playlist entry starts with a wait time of 0, whatever the file says. Only the
            // playlist-change wait is read from the row.
            final int neueWartezeit = 0;
            int wartezeitPlaylisteWechsel = getWartePlaylisteWechsel();
            // An empty third column keeps the default from getWartePlaylisteWechsel(). A
            // non-numeric value such as "abc" is swallowed by the empty catch and also keeps that
            // default.
            if (element[2].length() > 0) {
                try {
                    wartezeitPlaylisteWechsel = Integer.parseInt(element[2]);
                } catch (NumberFormatException ex) {}
            }
            // The fourth column is read by its first letter only. "j"/"J" forces the info on and
            // "n"/"N" forces it off; anything else, including an empty cell, falls back to the
            // inverse of isInfoBeiPlaylisteWechselNichtAnzeigen(). So "ja" and "Jein" both count
            // as yes.
            boolean playlisteInfoAnzeigen = (!element[3].startsWith("j") && !element[3].startsWith("J")) ? ((!element[3].startsWith("n") && !element[3].startsWith("N")) ? !isInfoBeiPlaylisteWechselNichtAnzeigen() : false) : true;
            addPlayliste(name, art, neueWartezeit, wartezeitPlaylisteWechsel, playlisteInfoAnzeigen);
        }
        // The not-yet-selected counter is reset to 0 above and only set to the final count here,
        // after all entries are added. This keeps it from being out of step with the list while it
        // is filled.
        setPlaylisteAnzahlNochNichtAusgewaehlt(getPlaylistEintraege().size());
        if (isPlaylisteZufaelligAbspielen()) {
            // The start position is picked at random over 0..size-1. With 3 entries, random()*2
            // rounded gives 0, 1 or 2, but the ends get half the weight of the middle. An empty
            // list gives round(random()*-1), which is 0 or -1.
            setPlaylistePos((int)Math.round(Math.random() * (getPlaylistEintraege().size() - 1)));
        } else {
            setPlaylistePos(0);
        }
    }

    FLookAndFeel get_FLookAndFeel() { return _FLookAndFeel; }

    FJTextArea get_JTextArea() {
        if (_JTextArea == null) {
            // The area is created with the current row and column settings. Later slider changes
            // set rows and columns on this same instance.
            _JTextArea = new FJTextArea(get_ZeilenTextArea(), get_SpaltenTextArea());
        }
        return _JTextArea;
    }

    class _MsgLevelSliderCL implements javax.swing.event.ChangeListener { public void stateChanged(javax.swing.event.ChangeEvent evt) {
        FProt fProt = FProt.instance();
        // The label shows the level read back from FProt, not the raw slider value, so it reflects
        // what FProt actually stored.
        fProt.setMsgLevel(get_MsgLevelSlider().getValue());
        get_MsgLevelLabel().setText(" [" + fProt.getMsgLevel() + "]");
    } }

    javax.swing.JLabel get_MsgLevelLabel() {
        if (_MsgLevelLabel == null) {
            _MsgLevelLabel = new javax.swing.JLabel();
        }
        return _MsgLevelLabel;
    }
    private JPanel get_MsgLevelPanel() {
        if (_MsgLevelPanel == null) {
            _MsgLevelPanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
            // Building the slider fills this panel. makeJSlider receives get_MsgLevelPanel(), and
            // _MsgLevelPanel is already set, so that call returns at once instead of recursing.
            // The panel must be assigned before the slider is created.
            get_MsgLevelSlider();
        }
        return _MsgLevelPanel;
    }
    javax.swing.JSlider get_MsgLevelSlider() {
        if (_MsgLevelSlider == null) {
            // The slider range is 0..30 and starts at the current message level. The label and
            // panel are created through their getters here, so it does not matter which of panel
            // or slider is asked for first.
            _MsgLevelSlider = FGUI.instance().makeJSlider(0, 30, FProt.instance().getMsgLevel(), "Umfang der Meldungen (Message Level)", new _MsgLevelSliderCL(), get_MsgLevelLabel(), get_MsgLevelPanel(), isPanelsMitBorder());
        }
        return _MsgLevelSlider;
    }

    int get_SpaltenTextArea() { return _SpaltenTextArea; }
    class _SpaltenTextAreaSliderCL implements javax.swing.event.ChangeListener { public void stateChanged(javax.swing.event.ChangeEvent evt) {
        set_SpaltenTextArea(get_SpaltenTextAreaSlider().getValue());
        get_SpaltenTextAreaLabel().setText(" [" + get_SpaltenTextArea() + "]");
        get_JTextArea().setColumns(get_SpaltenTextArea());
                    // A column change alone does not resize the visible area. Hiding and showing
                    // the panel again forces the layout to recompute the text area size. The two
                    // calls must stay in this order.
                    get_TextareaPanel().setVisible(false); // Aus- und wieder einblenden, damit die TextArea-Groesse neu berechnet wird.
                    get_TextareaPanel().setVisible(true);
    } }
    javax.swing.JLabel get_SpaltenTextAreaLabel() {
        if (_SpaltenTextAreaLabel == null) {
            _SpaltenTextAreaLabel = new javax.swing.JLabel();
        }
        return _SpaltenTextAreaLabel;
    }
    private JPanel get_SpaltenTextAreaPanel() {
        if (_SpaltenTextAreaPanel == null) {
            _SpaltenTextAreaPanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
            // As with the message-level panel, the field is assigned before the slider is built,
            // so get_SpaltenTextAreaPanel() returns the existing panel when the slider calls it.
            get_SpaltenTextAreaSlider();
        }
        return _SpaltenTextAreaPanel;
    }
    javax.swing.JSlider get_SpaltenTextAreaSlider() {
        if (_SpaltenTextAreaSlider == null) {
            // Columns can be set from 1 to 300. The lower bound 1 keeps the text area from getting
            // zero columns.
            _SpaltenTextAreaSlider = FGUI.instance().makeJSlider(1, 300, get_SpaltenTextArea(), "Spalten Meldungsbereich", new _SpaltenTextAreaSliderCL(), get_SpaltenTextAreaLabel(), get_SpaltenTextAreaPanel(), isPanelsMitBorder());
        }
        return _SpaltenTextAreaSlider;
    }

    javax.swing.JPanel get_TextareaPanel() {
        if (_TextareaPanel == null) {
            _TextareaPanel = new javax.swing.JPanel();
            // On first use the text area is registered with FProt, so messages appear in it as
            // soon as the panel exists. It is made read-only before being wrapped in a scroll
            // pane.
            FProt.instance().setTextArea(get_JTextArea());
            get_JTextArea().setEditable(false);
            JScrollPane scrJTextArea = new JScrollPane(get_JTextArea());
            scrJTextArea.setWheelScrollingEnabled(true);
            _TextareaPanel.add(scrJTextArea);
        }
        return _TextareaPanel;
    }

    javax.swing.JToggleButton get_TextareaZeilenUmbrechenCheckBox() {
        if (_TextareaZeilenUmbrechenCheckBox == null) {
            _TextareaZeilenUmbrechenCheckBox = FGUI.instance().makeJCheckBox("_TextareaZeilenUmbrechen", "Zeilen in Meldungsbereich umbrechen", new _TextareaZeilenUmbrechenAL(), is_TextareaZeilenUmbrechen());
        }
        return _TextareaZeilenUmbrechenCheckBox;
    }
    class _TextareaZeilenUmbrechenAL implements java.awt.event.ActionListener {
        public void actionPerformed(java.awt.event.ActionEvent ev) {
            // The stored flag is updated first, and the text area then takes its wrap mode from
            // that flag. Repainting makes the change visible at once.
            set_TextareaZeilenUmbrechen(get_TextareaZeilenUmbrechenCheckBox().isSelected());
            get_JTextArea().setLineWrap(is_TextareaZeilenUmbrechen());
            get_JTextArea().repaint();
        }
    }

    int get_ZeilenTextArea() { return _ZeilenTextArea; }
    class _ZeilenTextAreaSliderCL implements javax.swing.event.ChangeListener { public void stateChanged(javax.swing.event.ChangeEvent evt) {
        set_ZeilenTextArea(get_ZeilenTextAreaSlider().getValue());
        get_ZeilenTextAreaLabel().setText(" [" + get_ZeilenTextArea() + "]");
        get_JTextArea().setRows(get_ZeilenTextArea());
                    // Same hide-and-show step as for columns. Without it a new row count would not
                    // change the displayed height.
                    get_TextareaPanel().setVisible(false); // Aus- und wieder einblenden, damit die TextArea-Groesse neu berechnet wird.
                    get_TextareaPanel().setVisible(true);
    } }
    javax.swing.JLabel get_ZeilenTextAreaLabel() {
        if (_ZeilenTextAreaLabel == null) {
            _ZeilenTextAreaLabel = new javax.swing.JLabel();
        }
        return _ZeilenTextAreaLabel;
    }
    private JPanel get_ZeilenTextAreaPanel() {
        if (_ZeilenTextAreaPanel == null) {
            _ZeilenTextAreaPanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
            // The field is assigned before the slider is built, so get_ZeilenTextAreaPanel()
            // returns this panel instead of recursing.
            get_ZeilenTextAreaSlider();
        }
        return _ZeilenTextAreaPanel;
    }
    javax.swing.JSlider get_ZeilenTextAreaSlider() {
        if (_ZeilenTextAreaSlider == null) {
            // Rows range from 1 to 60 and start at _ZeilenTextArea (default 5).
            _ZeilenTextAreaSlider = FGUI.instance().makeJSlider(1, 60, get_ZeilenTextArea(), "Zeilen Meldungsbereich", new _ZeilenTextAreaSliderCL(), get_ZeilenTextAreaLabel(), get_ZeilenTextAreaPanel(), isPanelsMitBorder());
        }
        return _ZeilenTextAreaSlider;
    }

    javax.swing.JCheckBoxMenuItem getAbschnitteAnzeigenCheckBox() {
        if (AbschnitteAnzeigenCheckBox == null) {
            // The checkbox is a copy of the menu item, with its own listener. The menu item is
            // created first if needed.
            AbschnitteAnzeigenCheckBox = FGUI.instance().makeJMenuItemCopyFromMenuItem(getAbschnitteAnzeigenCheckBoxMenuItem(), new AbschnitteAnzeigenCheckBoxAL());
        }
        return AbschnitteAnzeigenCheckBox;
    }
    class AbschnitteAnzeigenCheckBoxAL implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            // When the copied checkbox exists, the menu item and the checkbox are reconciled by
            // handleCombinedMenuItems. Otherwise the menu item alone decides. In both cases the
            // control file is reloaded so the sections setting takes effect.
            if (existsAbschnitteAnzeigenCheckBox()) {
                setAbschnitteAnzeigen(handleCombinedMenuItems(getAbschnitteAnzeigenCheckBoxMenuItem(), getAbschnitteAnzeigenCheckBox(),
                        false));
            } else {
                setAbschnitteAnzeigen(getAbschnitteAnzeigenCheckBoxMenuItem().isSelected());
            }
            reloadSteuerdatei();
        }
    }
    javax.swing.JCheckBoxMenuItem getAbschnitteAnzeigenCheckBoxMenuItem() {
        if (AbschnitteAnzeigenCheckBoxMenuItem == null) {
            FGUI fGUI = FGUI.instance();
            AbschnitteAnzeigenCheckBoxMenuItem = fGUI.makeJCheckBoxMenuItem("Abschnitte verwenden (falls vorhanden)", fGUI.makeImageIcon("AbschnitteZeigen.gif"), new AbschnitteAnzeigenMenuItemAL(), isAbschnitteAnzeigen());
        }
        return AbschnitteAnzeigenCheckBoxMenuItem;
    }

    /**
     * One listener instance is shared by both "Abschnitt vor" buttons, so both trigger the same
     * action.
     */
    private ActionListener getAbschnittVorAL() {
        if (AbschnittVorAL == null) {
            AbschnittVorAL = new AbschnittVorAL();
        }
        return AbschnittVorAL;
    }
    private javax.swing.JButton getAbschnittVorButton1() {
        if (AbschnittVorButton1 == null) {
            AbschnittVorButton1 = FGUI.instance().makeToolBarJButton(getAbschnittVorIcon(), "Abschnitt vor", getAbschnittVorAL());
        }
        return AbschnittVorButton1;
    }
    private javax.swing.JButton getAbschnittVorButton2() {
        if (AbschnittVorButton2 == null) {
            AbschnittVorButton2 = FGUI.instance().makeToolBarJButton(getAbschnittVorIcon(), "Abschnitt vor", getAbschnittVorAL());
        }
        return AbschnittVorButton2;
    }
    /**
     * The icon is loaded once and reused by both forward buttons.
     */
    private ImageIcon getAbschnittVorIcon() {
        if (AbschnittVorIcon == null) {
            AbschnittVorIcon = FGUI.instance().makeImageIcon("AbschnittVor.gif");
        }
        return AbschnittVorIcon;
    }

    /**
     * Shared by both "Abschnitt zurueck" buttons, like the forward listener.
     */
    private ActionListener getAbschnittZurueckAL() {
        if (AbschnittZurueckAL == null) {
            AbschnittZurueckAL = new AbschnittZurueckAL();
        }
        return AbschnittZurueckAL;
    }
    private javax.swing.JButton getAbschnittZurueckButton1() {
        if (AbschnittZurueckButton1 == null) {
            AbschnittZurueckButton1 = FGUI.instance().makeToolBarJButton(getAbschnittZurueckIcon(), "Abschnitt zurueck", getAbschnittZurueckAL());
        }
        return AbschnittZurueckButton1;
    }
    private javax.swing.JButton getAbschnittZurueckButton2() {
        if (AbschnittZurueckButton2 == null) {
            AbschnittZurueckButton2 = FGUI.instance().makeToolBarJButton(getAbschnittZurueckIcon(), "Abschnitt zurueck", getAbschnittZurueckAL());
        }
        return AbschnittZurueckButton2;
    }
    private ImageIcon getAbschnittZurueckIcon() {
        if (AbschnittZurueckIcon == null) {
            AbschnittZurueckIcon = FGUI.instance().makeImageIcon("AbschnittZurueck.gif");
        }
        return AbschnittZurueckIcon;
    }
    private javax.swing.JPanel getAllePanel() {
        if (AllePanel == null) {
            AllePanel = new JPanel();
            java.awt.FlowLayout allJPanelLayoutManager = (java.awt.FlowLayout)AllePanel.getLayout();
            // Halves the default vertical gap of the panel's FlowLayout and aligns its content
            // left. The cast relies on a new JPanel using FlowLayout by default.
            allJPanelLayoutManager.setVgap(allJPanelLayoutManager.getVgap() / 2);
            allJPanelLayoutManager.setAlignment(java.awt.FlowLayout.LEFT);
        }
        return AllePanel;
    }

    javax.swing.JToggleButton getAlleVorigenTeilschritteAnzeigenCheckBox() {
        if (AlleVorigenTeilschritteAnzeigenCheckBox == null) {
            AlleVorigenTeilschritteAnzeigenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(getAlleVorigenTeilschritteAnzeigenCheckBoxMenuItem());
        }
        return AlleVorigenTeilschritteAnzeigenCheckBox;
    }
    javax.swing.JCheckBoxMenuItem getAlleVorigenTeilschritteAnzeigenCheckBoxMenuItem() {
        if (AlleVorigenTeilschritteAnzeigenCheckBoxMenuItem == null) {
            AlleVorigenTeilschritteAnzeigenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Alle vorigen Teilschritte anzeigen", new AlleVorigenTeilschritteAnzeigenAL(), isAlleVorigenTeilschritteAnzeigen());
        }
        return AlleVorigenTeilschritteAnzeigenCheckBoxMenuItem;
    }

    javax.swing.JToggleButton getAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBox() {
        if (AlleVorigenTeilschritteEinerBewegungAnzeigenCheckBox == null) {
            AlleVorigenTeilschritteEinerBewegungAnzeigenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(getAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBoxMenuItem());
        }
        return AlleVorigenTeilschritteEinerBewegungAnzeigenCheckBox;
    }
    javax.swing.JCheckBoxMenuItem getAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBoxMenuItem() {
        if (AlleVorigenTeilschritteEinerBewegungAnzeigenCheckBoxMenuItem == null) {
            AlleVorigenTeilschritteEinerBewegungAnzeigenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Alle vorigen Teilschritte einer Bewegung anzeigen", new AlleVorigenTeilschritteEinerBewegungAnzeigenAL(), isAlleVorigenTeilschritteEinerBewegungAnzeigen());
        }
        return AlleVorigenTeilschritteEinerBewegungAnzeigenCheckBoxMenuItem;
    }

    javax.swing.JToggleButton getAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBox() {
        if (AlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBox == null) {
            AlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(getAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBoxMenuItem());
        }
        return AlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBox;
    }
    javax.swing.JCheckBoxMenuItem getAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBoxMenuItem() {
        if (AlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBoxMenuItem == null) {
            AlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Alle vorigen Teilschritte eines Abschnittes anzeigen", new AlleVorigenTeilschritteEinesAbschnittesAnzeigenAL(), isAlleVorigenTeilschritteEinesAbschnittesAnzeigen());
        }
        return AlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBoxMenuItem;
    }

    javax.swing.JToggleButton getAngreiferAnzeigenCheckBox() {
        if (AngreiferAnzeigenCheckBox == null) {
            AngreiferAnzeigenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(getAngreiferAnzeigenCheckBoxMenuItem());
        }
        return AngreiferAnzeigenCheckBox;
    }
    javax.swing.JCheckBoxMenuItem getAngreiferAnzeigenCheckBoxMenuItem() {
        if (AngreiferAnzeigenCheckBoxMenuItem == null) {
            AngreiferAnzeigenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Angreifer anzeigen (falls vorhanden)", new AngreiferAnzeigenAL(), isAngreiferAnzeigen());
        }
        return AngreiferAnzeigenCheckBoxMenuItem;
    }

    private AuswahlAL getAuswahlAL() {
        if (AuswahlAL == null) {
            AuswahlAL = new AuswahlAL();
        }
        return AuswahlAL;
    }
    javax.swing.JCheckBoxMenuItem getAuswahlAlleCheckBoxMenuItem() {
        if (AuswahlAlleCheckBoxMenuItem == null) {
            AuswahlAlleCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Alle", getAuswahlAL(), isAuswahlAlle());
            AuswahlAlleCheckBoxMenuItem.addMouseListener(getAuswahlML());
            // The tooltip states the rule: choosing "Alle" turns the other switches off, and
            // deselecting "Alle" falls back to Hyongs.
            AuswahlAlleCheckBoxMenuItem.setToolTipText("bei Auswahl alle werden die anderen Schalter auf aus gesetzt;"
                    + "wird alle explizit abgewaehlt, wird Auswahl auf Hyongs gesetzt, damit die Auswahl nicht leer ist");
            // The selection state is checked once the "Alle" item exists. Per the tooltip, the
            // selection must never end up empty.
            checkAuswahl();
        }
        return AuswahlAlleCheckBoxMenuItem;
    }
    JButton getAuswahlButton() {
        if (AuswahlButton == null) {
            AuswahlButton = new JButton("Auswahl");
            AuswahlButton.addActionListener(new AuswahlButtonAL());
            // A right click means exclusive selection or deselection, which is handled through the
            // mouse listener rather than this action listener.
            AuswahlButton.setToolTipText("Klicken mit rechter Maustaste bedeutet exklusive Auswahl bzw. Abwahl");
        }
        return AuswahlButton;
    }

}
