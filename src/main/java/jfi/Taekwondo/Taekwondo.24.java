package jfi.Taekwondo;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JToggleButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import jfi.Uti.FGUI;
import jfi.Uti.FJComboBoxStoreBlankLine;
import jfi.Uti.Futi;

public class Taekwondo extends JApplet {

class _HilfeAL implements ActionListener {
    public void actionPerformed(ActionEvent e)  {
        // The help dialog is shown over the content pane of the applet, using the icon from
        // getUeberIcon.
        FGUI.instance().displayInfoText(Taekwondo.this.getHilfeText(), "Hilfe", Taekwondo.this.getContentPane(), Taekwondo.this.getUeberIcon());
    }
} //*class _HilfeAL*/

    /**
     * The listener is created once and shared by the menu item and the panel button.
     */
    private ActionListener HandAL = null;
        private ActionListener getHandAL() {
            if (HandAL == null) {
                HandAL = new HandAL();
            }
            return HandAL;
        } //*getHandAL*/

    /*Alle Hand-Bewegungen*/
    private FJComboBoxStoreBlankLine HandComboBox = null;
        /**
         * The combo box stores its history under the class name plus ".Hand". On creation, a
         * previously selected entry is written back into the Hand value, but only when there is
         * one.
         */
        FJComboBoxStoreBlankLine getHandComboBox() {
            if (HandComboBox == null) {
                HandComboBox = FGUI.instance().makeFJComboBoxStoreBlankLine(
                        Futi.instance().getClassName(this) + ".Hand", "", new HandComboBoxAL());
                // getCurrentItem can be null, for example when no history has been stored yet. In
                // that case the Hand value keeps its current content.
                if (HandComboBox.getCurrentItem() != null) {
                    this.setHand(HandComboBox.getCurrentItem());
                }
            }
            return HandComboBox;
        } //*getHandComboBox*/
        
    /**
    * Setzt die gespeicherte Historie der Hand-Auswahl zurueck.
    */
    class HandComboBoxResetHistorieAL implements ActionListener {
        public void actionPerformed(ActionEvent e)  {
            // Resets only the stored history of the combo box. The current Hand value stays as it
            // is.
            Taekwondo.this.getHandComboBox().resetHistory();
        }
    } //*class HandComboBoxResetHistorieAL*/
    
    /**
    * Icon für die Hand.
    */
    private ImageIcon HandIcon = null;
        private ImageIcon getHandIcon() {
            if (HandIcon == null) {
                 HandIcon = FGUI.instance().makeImageIcon("HandIcon.gif");
            }
            return HandIcon;
        } //*getHandIcon*/
        
    private JMenuItem HandJMenuItem = null;
        private JMenuItem getHandJMenuItem() {
            if (HandJMenuItem == null) {
                HandJMenuItem = FGUI.instance().makeJMenuItem("Hand", getHandIcon(), getHandAL());
            }
            return HandJMenuItem;
        } //*getHandJMenuItem*/

    private JPanel HandPanel = null;
        private JPanel getHandPanel() {
            if (HandPanel == null) {
                FGUI fGUI = FGUI.instance();
                // The panel holds the icon button, the history combo box and a Reset button that
                // clears the combo box history.
                HandPanel = fGUI.makeJPanel(isPanelsMitBorder());
                HandPanel.add(fGUI.makeJButton(this.getHandIcon(), "Hand", getHandAL()));
                HandPanel.add(getHandComboBox());
                HandPanel.add(fGUI.makeJButton("Reset", new HandComboBoxResetHistorieAL()));
            }
            return HandPanel;
        } //*getHandPanel*/

    private ActionListener HilfeAL = null;
        private ActionListener getHilfeAL() {
            if (HilfeAL == null) {
                HilfeAL = new _HilfeAL();
            }
            return HilfeAL;
        } //*getHilfeAL*/

    /** Hilfe anzeigen.*/
    private JButton HilfeButton = null;
        private JButton getHilfeButton() {
            if (HilfeButton == null) {
                HilfeButton = FGUI.instance().makeToolBarJButton(getHilfeIcon(), "Hilfe anzeigen", getHilfeAL() );
            }
            return HilfeButton;
        } //*getHilfeButton*/
    
    /**
    * Icon für die Hilfe.
    */
    private ImageIcon HilfeIcon = null;
        private ImageIcon getHilfeIcon() {
            if (HilfeIcon == null) {
                 HilfeIcon = FGUI.instance().makeImageIcon("Hilfe.gif");
            }
            return HilfeIcon;
        } //*getHilfeIcon*/
        
    /**
     * The help text is read from a resource named after the simple class name with the suffix
     * ".bes". A subclass therefore looks for its own file.
     */
    String[] getHilfeText() {
        return Futi.instance().readResource(getClass().getSimpleName() + ".bes");
    } //*getHilfeText*/
    
    /**
    * Höhe der gezeichneten Bilder bei Erzeugung von HTML.
    */
    private int HoeheBilderBeiErzeugenHTML = 300;
        int getHoeheBilderBeiErzeugenHTML() {
            return HoeheBilderBeiErzeugenHTML;
        } //*getHoeheBilderBeiErzeugenHTML*/
        
    private JLabel HoeheBilderBeiErzeugenHTMLLabel = null;
        JLabel getHoeheBilderBeiErzeugenHTMLLabel() {
            if (HoeheBilderBeiErzeugenHTMLLabel == null) {
                HoeheBilderBeiErzeugenHTMLLabel = new JLabel();
            }
            return HoeheBilderBeiErzeugenHTMLLabel;
        } //*getHoeheBilderBeiErzeugenHTMLLabel*/
    
    /**
    * Höhe der gezeichneten Bilder bei Erzeugen HTML.
    */
    private JPanel HoeheBilderBeiErzeugenHTMLPanel = null;
        private JPanel getHoeheBilderBeiErzeugenHTMLPanel() {
            // The panel is stored before the slider is requested. The slider factory receives this
            // panel through getHoeheBilderBeiErzeugenHTMLPanel and gets the stored instance back
            // instead of recursing.
            if (HoeheBilderBeiErzeugenHTMLPanel == null) {
                HoeheBilderBeiErzeugenHTMLPanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
                this.getHoeheBilderBeiErzeugenHTMLSlider();
            }
            return HoeheBilderBeiErzeugenHTMLPanel;
        } //*getHoeheBilderBeiErzeugenHTMLPanel*/
    
    class HoeheBilderBeiErzeugenHTMLSliderCL implements ChangeListener {
        public void stateChanged(ChangeEvent e) {
            Taekwondo.this.setHoeheBilderBeiErzeugenHTML(Taekwondo.this.getHoeheBilderBeiErzeugenHTMLSlider().getValue());
            Taekwondo.this.getHoeheBilderBeiErzeugenHTMLLabel().setText(" [" + Taekwondo.this.getHoeheBilderBeiErzeugenHTML() + "]");
        }
    } //*class HoeheBilderBeiErzeugenHTMLSliderCL*/
    
    private JSlider HoeheBilderBeiErzeugenHTMLSlider = null;
        JSlider getHoeheBilderBeiErzeugenHTMLSlider() {
            if (HoeheBilderBeiErzeugenHTMLSlider == null) {
                // The range is 200 to 600, and the start is the current field value (300 by
                // default). The label and panel are created through their getters, so this getter
                // may be the first caller of either.
                HoeheBilderBeiErzeugenHTMLSlider = FGUI.instance().makeJSlider(
                        200, 600, this.getHoeheBilderBeiErzeugenHTML(),
                        "Hoehe der Bilder bei Erzeugen HTML", 
                        new HoeheBilderBeiErzeugenHTMLSliderCL(),
                        this.getHoeheBilderBeiErzeugenHTMLLabel(),
                        this.getHoeheBilderBeiErzeugenHTMLPanel(),
                        this.isPanelsMitBorder());
            } //*if*/
            return HoeheBilderBeiErzeugenHTMLSlider;
        } //*getHoeheBilderBeiErzeugenHTMLSlider*/

    /**
    * Höhe der gezeichneten Bilder für Bildschirmshow.
    */
    private int HoeheBilderFuerBildschirmshow = 300;
        int getHoeheBilderFuerBildschirmshow() {
            return HoeheBilderFuerBildschirmshow;
        } //*getHoeheBilderFuerBildschirmshow*/
        
    private JLabel HoeheBilderFuerBildschirmshowLabel = null;
        JLabel getHoeheBilderFuerBildschirmshowLabel() {
            if (HoeheBilderFuerBildschirmshowLabel == null) {
                HoeheBilderFuerBildschirmshowLabel = new JLabel();
            }
            return HoeheBilderFuerBildschirmshowLabel;
        } //*getHoeheBilderFuerBildschirmshowLabel*/
    
    /** Slider -  Höhe Zeichnenbereich.*/
    private JPanel HoeheBilderFuerBildschirmshowPanel = null;
        private JPanel getHoeheBilderFuerBildschirmshowPanel() {
            // The panel is stored before the slider is requested, so the slider factory gets this
            // instance back through the panel getter.
            if (HoeheBilderFuerBildschirmshowPanel == null) {
                HoeheBilderFuerBildschirmshowPanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
                this.getHoeheBilderFuerBildschirmshowSlider();
            }
            return HoeheBilderFuerBildschirmshowPanel;
        } //*getHoeheBilderFuerBildschirmshowPanel*/
    
    class HoeheBilderFuerBildschirmshowSliderCL implements ChangeListener {
        /**
         * This listener writes the slider value into the field, then reads the field back for the
         * label and the divider. The order matters: the split pane divider, the button text and
         * the repaint all rely on the already updated height.
         */
        public void stateChanged(ChangeEvent e) {
            Taekwondo.this.setHoeheBilderFuerBildschirmshow(Taekwondo.this.getHoeheBilderFuerBildschirmshowSlider().getValue());
            Taekwondo.this.getHoeheBilderFuerBildschirmshowLabel().setText(" [" + Taekwondo.this.getHoeheBilderFuerBildschirmshow() + "]");
            // The divider position in pixels equals the chosen drawing height. For example, with a
            // value of 300 the upper part of the split pane is 300 pixels tall.
            Taekwondo.this.getSplitpane().setDividerLocation(Taekwondo.this.getHoeheBilderFuerBildschirmshow());
            Taekwondo.this.updateBilderFuerBildschirmshowButtonText();
            Taekwondo.this.zeichnen.repaint();
        }
    } //*class HoeheBilderFuerBildschirmshowSliderCL*/
    
    private JSlider HoeheBilderFuerBildschirmshowSlider = null;
        JSlider getHoeheBilderFuerBildschirmshowSlider() {
            if (HoeheBilderFuerBildschirmshowSlider == null) {
                FGUI fGUI = FGUI.instance();
                // The range is 150 up to the screen height reported by FGUI, so the drawing area
                // can never be set taller than the screen. The start value is the field (300 by
                // default).
                HoeheBilderFuerBildschirmshowSlider = 
                        fGUI.makeJSlider(
                                150,
                                fGUI.getBildschirmHoehe(),
                                this.getHoeheBilderFuerBildschirmshow(),
                                "Bilder fuer Bildschirmshow: Hoehe Zeichnenbereich",
                                new HoeheBilderFuerBildschirmshowSliderCL(),
                                this.getHoeheBilderFuerBildschirmshowLabel(),
                                this.getHoeheBilderFuerBildschirmshowPanel(),
                                isPanelsMitBorder());
            } //*if*/
            return HoeheBilderFuerBildschirmshowSlider;
        } //*getHoeheBilderFuerBildschirmshowSlider*/

    /**
    * Höhe der Übersichtsbilder bei Erzeugung von HTML.
    */
    private int HoeheUebersichtsbilderBeiErzeugenHTML = 300;
        int getHoeheUebersichtsbilderBeiErzeugenHTML() {
            return HoeheUebersichtsbilderBeiErzeugenHTML;
        } //*getHoeheUebersichtsbilderBeiErzeugenHTML*/

    private JLabel HoeheUebersichtsbilderBeiErzeugenHTMLLabel = null;
        JLabel getHoeheUebersichtsbilderBeiErzeugenHTMLLabel() {
            if (HoeheUebersichtsbilderBeiErzeugenHTMLLabel == null) {
                HoeheUebersichtsbilderBeiErzeugenHTMLLabel = new JLabel();
            }
            return HoeheUebersichtsbilderBeiErzeugenHTMLLabel;
        } //*getHoeheUebersichtsbilderBeiErzeugenHTMLLabel*/

    private JPanel HoeheUebersichtsbilderBeiErzeugenHTMLPanel = null;
        private JPanel getHoeheUebersichtsbilderBeiErzeugenHTMLPanel() {
            // The panel is stored before the slider is requested, so the slider factory gets this
            // instance back through the panel getter.
            if (HoeheUebersichtsbilderBeiErzeugenHTMLPanel == null) {
                HoeheUebersichtsbilderBeiErzeugenHTMLPanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
                this.getHoeheUebersichtsbilderBeiErzeugenHTMLSlider();
            }
            return HoeheUebersichtsbilderBeiErzeugenHTMLPanel;
        } //*getHoeheUebersichtsbilderBeiErzeugenHTMLPanel*/

    class HoeheUebersichtsbilderBeiErzeugenHTMLSliderCL implements ChangeListener {
        public void stateChanged(ChangeEvent e) {
            Taekwondo.this.setHoeheUebersichtsbilderBeiErzeugenHTML(Taekwondo.this.getHoeheUebersichtsbilderBeiErzeugenHTMLSlider().getValue());
            Taekwondo.this.getHoeheUebersichtsbilderBeiErzeugenHTMLLabel().setText(" [" + Taekwondo.this.getHoeheUebersichtsbilderBeiErzeugenHTML() + "]");
        }
    } //*class HoeheUebersichtsbilderBeiErzeugenHTMLSliderCL*/

    private JSlider HoeheUebersichtsbilderBeiErzeugenHTMLSlider = null;
        JSlider getHoeheUebersichtsbilderBeiErzeugenHTMLSlider() {
            if (HoeheUebersichtsbilderBeiErzeugenHTMLSlider == null) {
                // The range is 400 to 800, but the field defaults to 300, which lies below the
                // minimum. The initial slider value therefore depends on how makeJSlider handles a
                // start value outside its range.
                HoeheUebersichtsbilderBeiErzeugenHTMLSlider = FGUI.instance().makeJSlider(
                        400, 800, this.getHoeheUebersichtsbilderBeiErzeugenHTML(),
                        "Hoehe der Uebersichtsbilder bei Erzeugen HTML",
                        new HoeheUebersichtsbilderBeiErzeugenHTMLSliderCL(),
                        this.getHoeheUebersichtsbilderBeiErzeugenHTMLLabel(),
                        this.getHoeheUebersichtsbilderBeiErzeugenHTMLPanel(),
                        this.isPanelsMitBorder());
            } //*if*/
            return HoeheUebersichtsbilderBeiErzeugenHTMLSlider;
        } //*getHoeheUebersichtsbilderBeiErzeugenHTMLSlider*/
        
    /**
     * This value is 0 until it is set elsewhere. Only a getter is shown here.
     */
    private int HoeheZeichnenGeteilt = 0;
        private int getHoeheZeichnenGeteilt() {
            return HoeheZeichnenGeteilt;
        } //*getHoeheZeichnenGeteilt*/

    /** Icon für das HTML-Dokument.*/
    private ImageIcon HtmlDokumentIcon = null;
        private ImageIcon getHtmlDokumentIcon() {
            if (HtmlDokumentIcon == null) {
                HtmlDokumentIcon = FGUI.instance().makeImageIcon("HtmlDokument.gif");
            }
            return HtmlDokumentIcon;
        } //*getHtmlDokumentIcon*/

    /**
     * When the separate checkbox exists, the combined state of the menu item and the checkbox
     * decides the value, through handleCombinedMenuItems. Otherwise only the menu item is read.
     */
    class HuefteNichtAnzeigenCheckBoxAL implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            // existsHuefteNichtAnzeigenCheckBox is checked first so that the lazy getter does not
            // create the checkbox just to read it.
            if (Taekwondo.this.existsHuefteNichtAnzeigenCheckBox()) {
                Taekwondo.this.setHuefteNichtAnzeigen(
                        Taekwondo.this.handleCombinedMenuItems(
                        Taekwondo.this.getHuefteNichtAnzeigenCheckBoxMenuItem(),
                        Taekwondo.this.getHuefteNichtAnzeigenCheckBox(), false));
            } else {
                Taekwondo.this.setHuefteNichtAnzeigen(
                        Taekwondo.this.getHuefteNichtAnzeigenCheckBoxMenuItem().isSelected());
            }
            // The control file is reloaded after each change so that the hip position setting
            // takes effect in the display.
            Taekwondo.this.reloadSteuerdatei();
        } //*actionPerformed*/
    } //*class HuefteNichtAnzeigenCheckBoxAL*/

    private JCheckBoxMenuItem HuefteNichtAnzeigenCheckBox = null;
        JCheckBoxMenuItem getHuefteNichtAnzeigenCheckBox() {
            if (HuefteNichtAnzeigenCheckBox == null) {
                // The checkbox is a copy of the menu item and has its own listener. Asking for the
                // checkbox therefore also creates the menu item if it does not exist yet.
                HuefteNichtAnzeigenCheckBox = FGUI.instance().makeJMenuItemCopyFromMenuItem(
                            this.getHuefteNichtAnzeigenCheckBoxMenuItem(),
                            new HuefteNichtAnzeigenCheckBoxAL());
            } //*if*/
            return HuefteNichtAnzeigenCheckBox;
        } //*getHuefteNichtAnzeigenCheckBox*/

    private JCheckBoxMenuItem HuefteNichtAnzeigenCheckBoxMenuItem = null;
        JCheckBoxMenuItem getHuefteNichtAnzeigenCheckBoxMenuItem() {
            if (HuefteNichtAnzeigenCheckBoxMenuItem == null) {
                FGUI fGUI = FGUI.instance();
                // The initial selection comes from isHuefteNichtAnzeigen at the moment of first
                // creation. Later changes to the value do not update the item by themselves.
                HuefteNichtAnzeigenCheckBoxMenuItem = fGUI.makeJCheckBoxMenuItem(
                        "Hueftstellung nicht anzeigen", 
                        fGUI.makeImageIcon("HuefteNichtAnzeigenIcon.gif"), 
                        new HuefteNichtAnzeigenMenuItemAL(), 
                        isHuefteNichtAnzeigen());
            }
            return HuefteNichtAnzeigenCheckBoxMenuItem;
        } //*getHuefteNichtAnzeigenCheckBoxMenuItem*/

    /**
    * Kopf.
    */
    private String Kopf = "";
        private String getKopf() {
            return Kopf;
        } //*getKopf*/
    
        private ActionListener getKopfAL() {
            if (KopfAL == null) {
                KopfAL = new KopfAL();
            }
            return KopfAL;
        } //*getKopfAL*/

    /** Alle Kopf-Haltungen.*/
        FJComboBoxStoreBlankLine getKopfComboBox() {
            // The history is stored under the class name plus ".Kopf". A non-null current item is
            // copied into Kopf on first creation.
            if (KopfComboBox == null) {
                KopfComboBox = FGUI.instance().makeFJComboBoxStoreBlankLine(
                        Futi.instance().getClassName(this) + ".Kopf", "", new KopfComboBoxAL());
                if (KopfComboBox.getCurrentItem() != null) {
                    this.setKopf(KopfComboBox.getCurrentItem());
                }
            }
            return KopfComboBox;
        } //*getKopfComboBox*/
        
    /**
    * Icon für den Kopf.
    */
            private ImageIcon getKopfIcon() {
            if (KopfIcon == null) {
                 KopfIcon = FGUI.instance().makeImageIcon("KopfIcon.gif");
            }
            return KopfIcon;
        } //*getKopfIcon*/
        
        private JMenuItem getKopfJMenuItem() {
            if (KopfJMenuItem == null) {
                KopfJMenuItem = FGUI.instance().makeJMenuItem("Kopf", getKopfIcon(), getKopfAL());
            }
            return KopfJMenuItem;
        } //*getKopfJMenuItem*/
        
        JCheckBoxMenuItem getKopfNichtAnzeigenCheckBox() {
            if (KopfNichtAnzeigenCheckBox == null) {
                // The checkbox is copied from the menu item, so the menu item is created first if
                // it does not exist yet.
                KopfNichtAnzeigenCheckBox = FGUI.instance().makeJMenuItemCopyFromMenuItem(
                            this.getKopfNichtAnzeigenCheckBoxMenuItem(),
                            new KopfNichtAnzeigenCheckBoxAL());
            } //*if*/
            return KopfNichtAnzeigenCheckBox;
        } //*getKopfNichtAnzeigenCheckBox*/

        JCheckBoxMenuItem getKopfNichtAnzeigenCheckBoxMenuItem() {
            if (KopfNichtAnzeigenCheckBoxMenuItem == null) {
                FGUI fGUI = FGUI.instance();
                KopfNichtAnzeigenCheckBoxMenuItem = fGUI.makeJCheckBoxMenuItem(
                        "Kopfhaltung nicht anzeigen", 
                        fGUI.makeImageIcon("KopfNichtAnzeigenIcon.gif"), 
                        new KopfNichtAnzeigenMenuItemAL(), 
                        isKopfNichtAnzeigen());
            }
            return KopfNichtAnzeigenCheckBoxMenuItem;
        } //*getKopfNichtAnzeigenCheckBoxMenuItem*/
    
        private JPanel getKopfPanel() {
            if (KopfPanel == null) {
                FGUI fGUI = FGUI.instance();
                KopfPanel = fGUI.makeJPanel(isPanelsMitBorder());
                KopfPanel.add(fGUI.makeJButton(this.getKopfIcon(), "Kopf", getKopfAL()));
                KopfPanel.add(getKopfComboBox());
                KopfPanel.add(fGUI.makeJButton("Reset", new KopfComboBoxResetHistorieAL()));
            }
            return KopfPanel;
        } //*getKopfPanel*/
    
        private ActionListener getLangsamerAL() {
            if (LangsamerAL == null) {
                LangsamerAL = new LangsamerAL();
            }
            return LangsamerAL;
        } //*getLangsamerAL*/

    /** Langsamer.*/
        private JButton getLangsamerButton1() {
            if (LangsamerButton1 == null) {
                LangsamerButton1 = FGUI.instance().makeToolBarJButton(
                        this.getLangsamerIcon(),
                        "Langsamer",
                        getLangsamerAL());
            }
            return LangsamerButton1;
        } //*getLangsamerButton1*/
    
        private JButton getLangsamerButton2() {
            if (LangsamerButton2 == null) {
                LangsamerButton2 = FGUI.instance().makeToolBarJButton(
                        this.getLangsamerIcon(),
                        "Langsamer",
                        getLangsamerAL());
            }
            return LangsamerButton2;
        } //*getLangsamerButton2*/
        
    /** Langsamer.*/
        private ImageIcon getLangsamerIcon() {
            if (LangsamerIcon == null) {
                LangsamerIcon = FGUI.instance().makeImageIcon("Langsamer.gif");
            }
            return LangsamerIcon;
        } //*getLangsamerIcon*/
        
    /**
    * Anzahl der letzten Schritte.
    */
        int getLetzteSchritte() {
            return LetzteSchritte;
        } //*getLetzteSchritte*/
    
        JLabel getLetzteSchritteLabel() {
            if (LetzteSchritteLabel == null) {
                LetzteSchritteLabel = new JLabel();
            }
            return LetzteSchritteLabel;
        } //*getLetzteSchritteLabel*/
    
        private JPanel getLetzteSchrittePanel() {
            // Creates the panel on first use. The field is set before the slider is requested, so
            // a call back into this getter from the slider factory returns this panel instead of
            // building a second one.
            if (LetzteSchrittePanel == null) {
                LetzteSchrittePanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
                /*Slider nicht erneut anlegen, wenn er gerade erzeugt wird.*/
                if (!LetzteSchrittSliderPending) {
                    this.getLetzteSchritteSlider();
                }
            }
            return LetzteSchrittePanel;
        } //*getLetzteSchrittePanel*/
    
        JSlider getLetzteSchritteSlider() {
            // The pending flag brackets slider creation so that getLetzteSchrittePanel, called
            // from the factory arguments, does not start a nested creation. It is reset afterwards
            // so later panel creation behaves normally.
            if (LetzteSchritteSlider == null) {
                LetzteSchrittSliderPending = true;
                // The range is -1 to 15, and -1 means all previous (partial) steps, as the slider
                // title says. The start value is the literal -1, not the value of
                // getLetzteSchritte, so the slider always opens at "all".
                LetzteSchritteSlider = FGUI.instance().makeJSlider(
                        -1, 15, -1,
                        "vorige (Teil-)Schritte zeigen, -1:alle",
                        new LetzteSchritteSliderCL(),
                        this.getLetzteSchritteLabel(),
                        this.getLetzteSchrittePanel(),
                        isPanelsMitBorder());
                LetzteSchrittSliderPending = false;
            }
            return LetzteSchritteSlider;
        } //*getLetzteSchritteSlider*/
    
        /**CheckBox für die Unterdrückung der Meldungen bei Wechsel der Playlisten.*/
        JToggleButton getInfoBeiPlaylisteWechselNichtAnzeigenCheckBox() {
            if (InfoBeiPlaylisteWechselNichtAnzeigenCheckBox == null) {
                // The checkbox is built from the menu item without a listener of its own here. The
                // menu item is created on demand.
                InfoBeiPlaylisteWechselNichtAnzeigenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(
                        this.getInfoBeiPlaylisteWechselNichtAnzeigenCheckBoxMenuItem());
            }
            return InfoBeiPlaylisteWechselNichtAnzeigenCheckBox;
        } //*getInfoBeiPlaylisteWechselNichtAnzeigenCheckBox*/
        
        /**
        * MenuItem für die Unterdrückung der Meldungen bei Wechsel der Playlisten.
        */
        JCheckBoxMenuItem getInfoBeiPlaylisteWechselNichtAnzeigenCheckBoxMenuItem() {
            if (InfoBeiPlaylisteWechselNichtAnzeigenCheckBoxMenuItem == null) {
                InfoBeiPlaylisteWechselNichtAnzeigenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem(
                        "Info bei Wechsel Playlisteintraegen nicht verwenden",
                        new InfoBeiPlaylisteWechselNichtAnzeigenAL(),
                        this.isInfoBeiPlaylisteWechselNichtAnzeigen());
            }
            return InfoBeiPlaylisteWechselNichtAnzeigenCheckBoxMenuItem;
        } //*getInfoBeiPlaylisteWechselNichtAnzeigenCheckBoxMenuItem*/

        JToggleButton getKonterNichtAnzeigenCheckBox() {
            if (KonterNichtAnzeigenCheckBox == null) {
                KonterNichtAnzeigenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(
                        this.getKonterNichtAnzeigenCheckBoxMenuItem());
            }
            return KonterNichtAnzeigenCheckBox;
        } //*getKonterNichtAnzeigenCheckBox*/
        
        JCheckBoxMenuItem getKonterNichtAnzeigenCheckBoxMenuItem() {
            if (KonterNichtAnzeigenCheckBoxMenuItem == null) {
                KonterNichtAnzeigenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem(
                        "Konter nicht anzeigen",
                        new KonterNichtAnzeigenAL(),
                        this.isKonterNichtAnzeigen());
            }
            return KonterNichtAnzeigenCheckBoxMenuItem;
        } //*getKonterNichtAnzeigenCheckBoxMenuItem*/

        JToggleButton getMakkiNichtAnzeigenCheckBox() {
            if (MakkiNichtAnzeigenCheckBox == null) {
                MakkiNichtAnzeigenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(
                        this.getMakkiNichtAnzeigenCheckBoxMenuItem());
            }
            return MakkiNichtAnzeigenCheckBox;
        } //*getMakkiNichtAnzeigenCheckBox*/
        
        /**
        * MenuItem für die Unterdrückung der Makkimeldungen.
        */
        JCheckBoxMenuItem getMakkiNichtAnzeigenCheckBoxMenuItem() {
            if (MakkiNichtAnzeigenCheckBoxMenuItem == null) {
                MakkiNichtAnzeigenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem(
                        "Makki nicht anzeigen",
                        new MakkiNichtAnzeigenAL(),
                        this.isMakkiNichtAnzeigen());
            }
            return MakkiNichtAnzeigenCheckBoxMenuItem;
        } //*getMakkiNichtAnzeigenCheckBoxMenuItem*/

    /** Maximale Anzahl von Bildern für Hand bei Moving */
        int getMaximaleAnzahlBilderHandBeiMoving() {
            return MaximaleAnzahlBilderHandBeiMoving;
        } //*getMaximaleAnzahlBilderHandBeiMoving*/
        
        JLabel getMaximaleAnzahlBilderHandBeiMovingLabel() {
            if (MaximaleAnzahlBilderHandBeiMovingLabel == null) {
                MaximaleAnzahlBilderHandBeiMovingLabel = new JLabel();
            }
            return MaximaleAnzahlBilderHandBeiMovingLabel;
        } //*getMaximaleAnzahlBilderHandBeiMovingLabel*/
    
    /** Panel für Maximale Anzahl von Bildern für Hand bei Moving.*/
        private JPanel getMaximaleAnzahlBilderHandBeiMovingPanel() {
            // The panel is stored before the slider is requested, so the slider factory gets this
            // instance back through the panel getter.
            if (MaximaleAnzahlBilderHandBeiMovingPanel == null) {
                MaximaleAnzahlBilderHandBeiMovingPanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
                this.getMaximaleAnzahlBilderHandBeiMovingSlider();
            }
            return MaximaleAnzahlBilderHandBeiMovingPanel;
        } //*getMaximaleAnzahlBilderHandBeiMovingPanel*/

}
