package jfi.Uti;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextLayout;
import java.awt.geom.Point2D;
import java.awt.geom.QuadCurve2D;
import java.net.URL;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.JWindow;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeListener;

import org.jdesktop.layout.GroupLayout;

public class FGUI {

    private static class LazyHolder {

        /**
         * The holder class delays creating the instance until first use; the class loader makes
         * that creation thread-safe.
         */
        private static final FGUI INSTANCE = new FGUI();
    }

    /**
     * Returns the single instance, creating one if it's the
     * first time this method is called.
     * @return Singleton instance of the class.
     */
    public static FGUI instance() {
        return LazyHolder.INSTANCE;
    }
    //
    private String HistoriePfad = null;
    private final String TrennzeichenWerte = "\t";
    boolean istApplet;
//
    private Label SplashLabel = null;
    private Window SplashWindow = null;
//
    private String[] JavaSourcecode;

    public FGUI() {
        try {
            // Reading system properties can throw a security exception in a restricted sandbox,
            // which is taken as applet mode with no history path.
            HistoriePfad = System.getProperty("user.home") + System.getProperty("file.separator")
                    + "Java" + System.getProperty("file.separator")
                    + "Historie" + System.getProperty("file.separator");
            istApplet = false;
        } catch (Exception e) {
            HistoriePfad = null;
            istApplet = true;
        }
    }

    /**
     * Prueft ob der Pfad zur Speicherung der Historien-Daten existiert
     * und legt diesen ggf. an.
     */
    public void checkHistoriePfad() {
        if (!isApplet()) {
            //PfadHistory nur anlegen wenn es kein Applet ist!
            FFile test = new FFile(FGUI.instance().getHistoriePfad());
            if (test.isDirectory()) {
                // Pfad vorhanden, Super, alles bleibt beim alten
            } else {
                // Pfad existiert nicht -> anlegen
                test.mkdirs();
            }
        }
    }

    /**
     * Loescht die Splash-Meldung
     */
    public void deleteSplashMeldung() {
        if (existsSplashWindow()) {
            getSplashWindow().setVisible(false);
        }
    }

    /**
     * Show an informational message in dialog. At the end of input text:
     * if there are at least 1.5 times the number of lines of the text area
     * or more than 1.5 times the number of columns of the text area
     * the text will be shown in a scrollable text area.
     * <p>
     * @param text String-Array with text to display.
     * @param titel Title of the dialog.
     * @param contentPane contentPane of dialog.
     * @param icon Icon to display in the dialog.
     */
    public void displayInfoText(String[] text, String titel, Component contentPane,
            ImageIcon icon) {
        displayInfoText(text, titel, contentPane, icon, null);
    }

    /**
     * Show an informational message in dialog. At the end of input text:
     * if there are at least 1.5 times the number of lines of the text area
     * or more than 1.5 times the number of columns of the text area
     * the text will be shown in a scrollable text area.
     * <p>
     * @param text Text to display.
     * @param titel Title of the dialog.
     * @param contentPane contentPane of dialog.
     * @param icon Icon to display in the dialog.
     */
    public void displayInfoText(String text, String titel, Component contentPane,
            ImageIcon icon) {
        String[] textArray = {text};
        displayInfoText(textArray, titel, contentPane, icon, null);
    }

    /**
     * Show an informational message in dialog. At the end of input text:
     * if there are at least 1.5 times the number of lines of the text area
     * or more than 1.5 times the number of columns of the text area
     * the text will be shown in a scrollable text area.
     * Independent of the length of the text a given image(icon) will be
     * displayed above of the text.
     * <p>
     * @param text String-Array with text to display.
     * @param titel Title of the dialog.
     * @param contentPane contentPane of dialog.
     * @param icon Icon to display in the dialog.
     * @param image ImageIcon to display above the text.
     * <br>Picture will always be displayed - independent of text length.
     */
    public void displayInfoText(String[] text, String titel, Component contentPane,
            ImageIcon icon, ImageIcon image) {
        displayInfoText(text, titel, contentPane, icon, image, null);
    }

    /**
     * Show an informational message in dialog. At the end of input text:
     * if there are at least 1.5 times the number of lines of the text area
     * or more than 1.5 times the number of columns of the text area
     * the text will be shown in a scrollable text area.
     * Independent of the length of the text a given image(icon) will be
     * displayed above of the text.
     * Additionally if the table is given the table will be displayed below
     * of the text.
     * <br>If image and table is given the text area will be smaller.
     * <p>
     * @param text String-Array with text to display.
     * @param titel Title of the dialog.
     * @param contentPane contentPane of dialog.
     * @param icon Icon to display in the dialog.
     * @param image ImageIcon to display above the text.
     * <br>Picture will always be displayed - independent of text length.
     * @param jTable JTable to display below the text.
     */
    public void displayInfoText(String[] text, String titel, Component contentPane,
            ImageIcon icon, ImageIcon image, JTable jTable) {
        FBild fBild = FBild.instance();

        int maxLength = 0;
        String Text = "";
        for (int i = 0; i < text.length; i++) {
            // Each element, the last one included, ends with the platform line separator.
            Text = Text + text[i] + System.getProperty("line.separator");
            maxLength = Math.max(maxLength, text[i].length());
        }
        // Text switches to a scroll area once the line count reaches 1.5 times the text-area rows,
        // once the longest line exceeds 1.5 times its columns, or whenever an image is given; the
        // column limit uses integer arithmetic, so 153 columns give 229.
        if (text.length >= FGUI.instance().getAnzahlZeilenTextArea() * 1.5
                || maxLength > FGUI.instance().getAnzahlSpaltenTextArea() * 3 / 2
                || image != null) {
            JPanel jPanel = new JPanel(new BorderLayout());
            JTextArea textArea = null;
            //
            int breite = FGUI.instance().getBildschirmBreite() * 85 / 100;
            int hoeheBild = FGUI.instance().getBildschirmHoehe() * 7 / 10;
            int hoeheTabelle = FGUI.instance().getBildschirmHoehe() / 10;
            if (image != null) {
                if (jTable != null) {
                    hoeheBild = FGUI.instance().getBildschirmHoehe() * 53 / 100;
                    hoeheTabelle = FGUI.instance().getBildschirmHoehe() * 22 / 100;
                }

                //
                jPanel.add(new JLabel(new ImageIcon(fBild.setzenGroesse(
                        fBild.image2BufferedImage(image.getImage()),
                        breite,
                        hoeheBild,
                        false,
                        -1, null, true))),
                        BorderLayout.NORTH);
                //
                textArea = new JTextArea(Text,
                        getAnzahlZeilenTextArea() / (jTable != null ? 3 : 2),
                        Math.min(getAnzahlSpaltenTextArea(), maxLength / 5 * 3));
            } else {
                textArea = new JTextArea(Text,
                        getAnzahlZeilenTextArea() * 3 / 2,
                        Math.min(getAnzahlSpaltenTextArea(), maxLength / 5 * 3));
            }

            textArea.setEditable(false);
            textArea.setLineWrap(true);
            textArea.setWrapStyleWord(true);
            // contentPane must not be null, since its font is read here even though JOptionPane
            // itself would accept a null parent.
            textArea.setFont(contentPane.getFont());
            //Make textArea scrollable.
            JScrollPane scrollPane = new JScrollPane(textArea);
            //
            jPanel.add(scrollPane, BorderLayout.CENTER);
            //
            if (jTable != null) {
                //Table to drag
                jTable.setDragEnabled(true);
                //Table scrollable
                JScrollPane scrollPaneTable = new JScrollPane(jTable);
                //Only set PreferredSize, not MaximumSize, because of Layout/Window-Size
                scrollPaneTable.setPreferredSize(new Dimension(breite, hoeheTabelle));
                //
                jPanel.add(scrollPaneTable, BorderLayout.SOUTH);
            }
            //
            JOptionPane.showMessageDialog(
                    contentPane,
                    jPanel,
                    titel,
                    JOptionPane.INFORMATION_MESSAGE,
                    icon);
        } else {
            //Wenn Text klein: Standard-Anzeige
            JOptionPane.showMessageDialog(
                    contentPane,
                    Text,
                    titel,
                    JOptionPane.INFORMATION_MESSAGE,
                    icon);
        }
    }

    /**
     * Prueft ob das Splash-Fenster existiert.
     * @return true das Fenster existiert
     */
    private boolean existsSplashWindow() {
        if (SplashWindow != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Ermittelt die Anzahl der Spalten fuer eine TextArea.
     * <br>- 8% der Bildschirm-Breite, fuer Default-Font.
     * @return Anzahl Zeichen pro Spalte.
     */
    public int getAnzahlSpaltenTextArea() {
        // Columns are 8% of screen width, truncated; a 1920-pixel screen gives 153.
        return Toolkit.getDefaultToolkit().getScreenSize().width * 8 / 100;
    }

    /**
     * Ermittelt die Anzahl der Zeilen fuer eine TextArea.
     * <br>- 2% der Bildschirm-Hoehe, fuer Default-Font.
     * @return Anzahl Text-Zeilen.
     */
    public int getAnzahlZeilenTextArea() {
        // Rows are screen height / 50; a 1080-pixel screen gives 21.
        return Toolkit.getDefaultToolkit().getScreenSize().height / 50;
    }

    /**
     * Returns a String-Array with full names of java-classes
     * with own GUI for application.
     * @return String[] with java class names with own GUI.
     */
    public String[] getApplWithGUI() {
        Futi futi = Futi.instance();
        return futi.readResource("ApplMitGUI");
    }

    /**
     * Returns a String-Array with all classes of class ApplWithGUI.
     * @return String[] with class names of GUI.
     */
    public String[] getApplWithGUIClassnames() {
        FString fString = FString.instance();
        //
        ArrayList<String> Ausgabe = new ArrayList<String>();
        String[] Liste = getJavaSourcecode();
        int i;
        //Nur .java-Java Dateien
        for (i = 0; i < Liste.length; i++) {
            if (Liste[i].endsWith(".java")) {
                Ausgabe.add(Liste[i]);
            }
        }
        Liste = fString.arrayListToStringArray(Ausgabe);
        Ausgabe.clear();
        //Nur GUI-Dateien
        for (i = 0; i < getApplWithGUI().length; i++) {
            // Only the first source path containing separator + name + "." is taken for each name,
            // so a name that appears in several packages resolves to one of them.
            int pos = fString.findFirstString(
                    Liste,
                    System.getProperty("file.separator") + getApplWithGUI()[i] + ".",
                    true);
            if (pos >= 0) {
                //Endung entfernen, Trennzeichen durch Punkte ersetzen
                Ausgabe.add(Liste[pos].replace(".java", "").replace(System.getProperty("file.separator"), "."));
            }
        }
        return fString.arrayListToStringArray(Ausgabe);
    }

    /**
     * Eingeschraenkte Liste (nur Anwendungen, die direktes GUI haben) von
     * Klassennamen einer Anwendung.
     * <br>Index1 : Vollstaendiger Pfadname
     * @return String[i][j] Liste von Anwendungen mit Klassennamen.
     */
    public String[][] getApplWithGUIdirekt() {
        Futi futi = Futi.instance();
        FString fString = FString.instance();
        //
        String[][] liste = fString.convertStringArrayToTabelle(
                futi.readResource("ApplMitGUIdirekt"), 4);
        for (int i = 0; i < liste.length; i++) {
            // Verzeichnis des Java-Quellcodes voranstellen
            liste[i][1] = futi.getBenutzerWert("Verzeichnis JavaSourcecode") + liste[i][1];
        }
        return liste;
    }

    /**
     * Returns a String-Array with the class names (without packet) of class
     * ApplWithGUI but with tail added.
     * <p>
     * @param suffix tail to append.
     * @return String[] with class names.
     */
    public String[] getApplWithGUIName(String suffix) {
        FString fString = FString.instance();
        //
        ArrayList<String> Zeilen = new ArrayList<String>();
        String[] Liste = getApplWithGUIClassnames();
        for (String element : Liste) {
            String Parameterdatei;
            if (element.lastIndexOf(".") >= 0) {
                Parameterdatei = element.substring(element.lastIndexOf(".") + 1) +
                        suffix;
            } else {
                Parameterdatei = element + suffix;
            }
            Zeilen.add(Parameterdatei);
        }
        return fString.arrayListToStringArray(Zeilen);
    }

    /**
     * Returns a String-Array with all names (class + .bes) of class
     * ApplWithGUI.
     * @return String[] with class names with .bes.
     */
    public String[] getApplWithGUINameBeschreibung() {
        //
        return getApplWithGUIName(".bes");
    }

    /**
     * Returns a String-Array with all names (class + .par) of class
     * ApplWithGUI.
     * @return String[] with class names with .par.
     */
    public String[] getApplWithGUINameParameterdatei() {
        //
        return getApplWithGUIName(".par");
    }

    /**
     * Bildschirm-Breite.
     * @return Breite des Bildschirms
     */
    public int getBildschirmBreite() {
        return Toolkit.getDefaultToolkit().getScreenSize().width;
    }

    /**
     * Bildschirm-Hoehe minus untere Taskleiste.
     * @return Nutzbare Hoehe des Bildschirms
     */
    public int getBildschirmHoehe() {
        //Default-Taskleiste
        return Toolkit.getDefaultToolkit().getScreenSize().height - 28;
    }

    /**
     * Returns a String-Array with all GUI-Applications-Argument informations.
     * <i>Application#Nr#Key#Name#Type#Description#Default#Range#GUIPruefTyp#GUITyp#GUIFeldName#GUIApplikation#HistorieDatei</i>
     * <p>
     * Elements of output String[][]:
     * <br>Index0 : GUI-Application with packetname.
     * <br>Index1 : Counter of argument.
     * <br>Index2 : Alias of argument.
     * <br>Index3 : Name of argument.
     * <br>Index4 : Type of argument.
     * <br>Index5 : Description of argument.
     * <br>Index6 : default-Value of argument.
     * <br>Index7 : Range of argument.
     * <br>Index8 : PruefTyp of argument.
     * <br>Index9 : used GUI-Type
     * <br>Index10: Name of field
     * <br>Index11: Real GUI-Application
     * <br>Index12: HistorieDatei
     * <p>
     * @param mitHeader true: Add header in index 0
     * @param mitStandardParameter true: Add standard parameter
     * @return String[][] with for each GUI-Applications all arguments.
     */
    public String[][] getGUIApplArgTabelle(boolean mitHeader, boolean mitStandardParameter) {
        FString fString = FString.instance();
        Futi futi = Futi.instance();
        FParam fParam = FParam.instance();
        //
        ArrayList<ArgTabZeile> ArgTabZeilen = new ArrayList<ArgTabZeile>();
        ArgTabZeile argTabZeile = new ArgTabZeile();
        ArrayList<String[]> Ausgabe = new ArrayList<String[]>();
        //
        if (mitHeader) {
            String[] Zeile = {"Applikation", "#Nr", "Kuerzel", "Name",
                "Typ", "Beschreibung", "Default", "WerteBereich",
                "GUIPruefTyp", "GUITyp", "GUIFeldName",
                "GUIApplikation", "HistorieDatei"};
            Ausgabe.add(Zeile);
        }
        //
        String[] Parameterdatei = {""};
        if (mitStandardParameter) {
            Parameterdatei = fString.expandArray(Parameterdatei, "Standard.par", null, null, null, null);
        }
        //
        String[][] GUIAppl = getGUIApplTabelle();
        for (String[] element : GUIAppl) {
            //Parameter
            Parameterdatei[0] = element[3];
            int Nr = 1;
            for (String file : Parameterdatei) {
                if (futi.existsResource(file)) {
                    String[][] ArgTabelle = fParam.readParameter(file);
                    // ArgTabZeilen is passed back into createArgTabelle on every file; the inner
                    // loop walks the whole list it returns.
                    ArgTabZeilen = fParam.createArgTabelle(ArgTabZeilen, ArgTabelle);
                    //
                    for (int argIndex = 0; argIndex < ArgTabZeilen.size(); argIndex++) {
                        argTabZeile = ArgTabZeilen.get(argIndex);
                        String[] array = fString.expandArrayAtBeginn(
                                argTabZeile.toStringArray(),
                                element[0],
                                Integer.valueOf(Nr++).toString(),
                                null, null, null);
                        //
                        String HistorieDatei = "";
                        // CheckBox ?
                        if (argTabZeile.GUITyp.compareToIgnoreCase("JCheckBox") == 0
                                || argTabZeile.GUITyp.compareToIgnoreCase("JSlider") == 0) {
                            //Historie-Name, wenn CheckBox, Historie-Datei mit allen CB's
                            HistorieDatei = element[2] + ".CheckBoxenUndSlider.txt";
                        } else {
                            //Historie-Name, wenn kein CheckBox bzw. allg. Feld
                            if (argTabZeile.GUIFeldName.length() > 0) {
                                HistorieDatei = element[2] + "." + argTabZeile.GUIFeldName + ".txt";
                            }
                        }
                        array = fString.expandArray(
                                array,
                                element[2],
                                HistorieDatei,
                                null, null, null);
                        //  
                        Ausgabe.add(array);
                    }
                }
            }
        }
        return fString.arrayListToTabelle(Ausgabe);
    }

    /**
     * Returns a String-Array with all GUI-Applications-Description informations.
     * <p>
     * Elements of output String[][]:
     * <br>Index0 : GUI-Application with packetname.
     * <br>Index1 : Counter of description row
     * <br>Index2 : Description text
     * <p>
     * @param mitHeader true: Add header in index 0
     * @return String[][] with for each GUI-Applications all description rows.
     */
    public String[][] getGUIApplBeschreibung(boolean mitHeader) {
        FString fString = FString.instance();
        Futi futi = Futi.instance();
        //
        String[][] GUIAppl = getGUIApplTabelle();
        ArrayList<String[]> Ausgabe = new ArrayList<String[]>();
        //
        if (mitHeader) {
            String[] Zeile = {"Applikation", "#Nr", "Beschreibung"};
            Ausgabe.add(Zeile);
        }
        for (String[] element : GUIAppl) {
            String Beschreibungsdatei = element[4];
            if (futi.existsResource(Beschreibungsdatei)) {
                String[] Beschreibung = futi.readResource(Beschreibungsdatei);
                for (int zeilenIndex = 0; zeilenIndex < Beschreibung.length; zeilenIndex++) {
                    String[] Zeile = new String[3];
                    Zeile[0] = element[0];
                    Zeile[1] = Integer.valueOf(zeilenIndex + 1).toString();
                    Zeile[2] = Beschreibung[zeilenIndex];
                    Ausgabe.add(Zeile);
                }
            }
        }
        return fString.arrayListToTabelle(Ausgabe);
    }

    /**
     * Returns a String-Array with all full names (packet + class) of class
     * GUIAppl with packet-name.
     * @return String[] with full class names.
     */
    public String[] getGUIApplClassnames() {
        FString fString = FString.instance();
        //
        ArrayList<String> Ausgabe = new ArrayList<String>();
        String[] Liste = getJavaSourcecode();
        int i;
        //Nur .java-Java Dateien
        for (i = 0; i < Liste.length; i++) {
            if (Liste[i].endsWith(".java")) {
                Ausgabe.add(Liste[i]);
            }
        }
        Liste = fString.arrayListToStringArray(Ausgabe);
        Ausgabe.clear();
        //Nur GUI-Dateien
        for (i = 0; i < getApplWithGUI().length; i++) {
            // GUI classes are found by the name with suffix "G." in a path that also contains a
            // GUI directory.
            int pos = fString.findFirstString(
                    Liste,
                    System.getProperty("file.separator") + getApplWithGUI()[i] + "G.",
                    System.getProperty("file.separator") + "GUI" + System.getProperty("file.separator"),
                    true);

            if (pos >= 0) {
                //Endung entfernen, Trennzeichen durch Punkte ersetzen
                Ausgabe.add(Liste[pos].replace(".java", "").replace(System.getProperty("file.separator"), "."));
            }
        }
        return fString.arrayListToStringArray(Ausgabe);
    }

    /**
     * Returns a String-Array with all GUIAppl informations (ApplWithGUI [0],
     * full class name with packet [1], full GUIClassname with packet [2],
     * parameter file name [3], description file name [4]).
     * @return String[][] with all GUIAppl informations.
     */
    public String[][] getGUIApplTabelle() {
        FString fString = FString.instance();
        // The columns are joined by position, so all lists must be in the order of ApplMitGUI; a
        // class missing from the source listing shifts later rows out of line.
        String[][] Tab = fString.arraysToArray(getApplWithGUI(), getApplWithGUIClassnames());
        Tab = fString.arraysToArray(Tab, getGUIApplClassnames());
        Tab = fString.arraysToArray(Tab, getApplWithGUINameParameterdatei());
        Tab = fString.arraysToArray(Tab, getApplWithGUINameBeschreibung());
        return Tab;
    }

    /**
     * Liefert den Namen des History-Pfades.
     * @return Name des HistoryPfad
     */
    public String getHistoriePfad() {
        return HistoriePfad;
    }

    /**
     * Liefert die Namen aller Java-Dateien.
     * @return String-Array aller Java Dateien
     */
    public String[] getJavaSourcecode() {
        // The listing is read once and cached; in applet mode the setter ignores it, so every call
        // lists the directory again.
        if (JavaSourcecode == null) {
            Futi futi = Futi.instance();
            FFile verz = new FFile(futi.getBenutzerWert("Verzeichnis JavaSourcecode"));
            setJavaSourcecode(verz.listFileNames('D', true));
        }
        return JavaSourcecode;
    }

    /**
     * Liefert eine Anzahl von Punkten (inkl. Ursprung & Ziel) zwischen
     * zwei gegebenen Punkten.
     * @param ursprung Punkt-Ursprung (incl. auf Ausgabe).
     * @param ziel Punkt-Ziel (incl. auf Ausgabe).
     * @param anzahl Anzahl der Punkte.
     * @return Array von Punkten inkl. urspung+ziel.
     */
    public Point2D.Float[] getPoints(Point2D.Float ursprung,
            Point2D.Float ziel,
            int anzahl) {
        return getPoints(ursprung, ziel, anzahl, true, true);
    }

    /**
     * Liefert eine Anzahl von Punkten zwischen zwei gegebenen Punkten.
     * @param ursprung Punkt-Ursprung.
     * @param ziel Punkt-Ziel.
     * @param anzahl Anzahl der Punkte.
     * @param mitUrsprung true: Ursprung in Ausgabe
     * @param mitZiel true: Ziel in Ausgabe
     * @return Array von Punkten.
     */
    public Point2D.Float[] getPoints(Point2D.Float ursprung,
            Point2D.Float ziel,
            int anzahl,
            boolean mitUrsprung,
            boolean mitZiel) {
        Point2D.Float[] punkte = (Point2D.Float[]) null;
        // anzahl of zero or less returns null, not an empty array.
        if (anzahl > 0) {
            // Origin and target each use one of the anzahl slots, so every one left out frees a
            // slot for an interior point; anzahl=5 with both ends gives 3 interior points, without
            // the origin 4.
            int anzahlZwischenpunkte = anzahl - 2;
            int pos = 0;
            //Wenn gefordert: Ursprung/Ziel
            anzahlZwischenpunkte = ((mitUrsprung) ? (anzahlZwischenpunkte) : (anzahlZwischenpunkte + 1));
            anzahlZwischenpunkte = ((mitZiel) ? (anzahlZwischenpunkte) : (anzahlZwischenpunkte + 1));
            //
            if (anzahlZwischenpunkte > 0) {
                // at least one Point
                // Zwischenpunkte ausgeben
                punkte = new Point2D.Float[anzahl];
                if (mitUrsprung) {
                    punkte[pos++] = ursprung;
                }
                // - Anzahl Zwischenpunkte
                float diffX = (ziel.x - ursprung.x) / (anzahlZwischenpunkte + 1);
                float diffY = (ziel.y - ursprung.y) / (anzahlZwischenpunkte + 1);
                for (int i = 0; i < anzahlZwischenpunkte; i++) {
                    punkte[pos + i] = new Point2D.Float(ursprung.x + diffX * (i + 1),
                            ursprung.y + diffY * (i + 1));
                }
                if (mitZiel) {
                    // pos is 1 when the origin was written, so the target always lands in the last
                    // slot anzahl-1.
                    punkte[pos + anzahlZwischenpunkte] = ziel;
                }
            } else {
                // anzahlZwischenpunkte == 0(kein Zwischenpunkt) oder ...
                // anzahlZwischenpunkte < 0(kein Punkt)
                if (anzahlZwischenpunkte == 0) {
                    //Nur auszugebende Punkte Ursprung+Ziel
                    punkte = new Point2D.Float[anzahl];
                    if (mitUrsprung) {
                        punkte[pos++] = ursprung;
                    }
                    if (mitZiel) {
                        punkte[pos++] = ziel;
                    }
                }
            }
        }
        return punkte;
    }

    /**
     * Liefert eine Anzahl von Punkten aus einer QuadCurve.
     * <br><b>Attention: Not very accurate !!!</b>
     * @param curve Kurve, aus der die Punkte ermittelt werden.
     * @param anzahl Anzahl der zurueckzuliefernden Punkte.
     * @return Feld der Koordinaten der Punkte.
     */
    public Point2D.Float[] getPoints(QuadCurve2D.Float curve, int anzahl) {
        Point2D.Float[] punkte = (Point2D.Float[]) null;
        // Fewer than two points return null rather than an empty array.
        if (anzahl > 1) {
            //Achtung ist nicht sehr genau !!!
            //Auswertung
            //Eingang
            QuadCurve2D.Float teilA = new QuadCurve2D.Float();
            QuadCurve2D.Float teilB = new QuadCurve2D.Float();
            //Teil A
            QuadCurve2D.Float teila = new QuadCurve2D.Float();
            QuadCurve2D.Float teilb = new QuadCurve2D.Float();
            //Teil B
            QuadCurve2D.Float teilc = new QuadCurve2D.Float();
            QuadCurve2D.Float teild = new QuadCurve2D.Float();
            //Teil a
            QuadCurve2D.Float teil1 = new QuadCurve2D.Float();
            QuadCurve2D.Float teil2 = new QuadCurve2D.Float();
            //Teil b
            QuadCurve2D.Float teil3 = new QuadCurve2D.Float();
            QuadCurve2D.Float teil4 = new QuadCurve2D.Float();
            //Teil c
            QuadCurve2D.Float teil5 = new QuadCurve2D.Float();
            QuadCurve2D.Float teil6 = new QuadCurve2D.Float();
            //Teil d
            QuadCurve2D.Float teil7 = new QuadCurve2D.Float();
            QuadCurve2D.Float teil8 = new QuadCurve2D.Float();
            //
            QuadCurve2D.Float[] teil = new QuadCurve2D.Float[16];
            for (int i = 0; i < teil.length; i++) {
                teil[i] = new QuadCurve2D.Float();
            }
            //
            curve.subdivide(teilA, teilB);
            teilA.subdivide(teila, teilb);
            teilB.subdivide(teilc, teild);
            //
            teila.subdivide(teil1, teil2);
            teilb.subdivide(teil3, teil4);
            teilc.subdivide(teil5, teil6);
            teild.subdivide(teil7, teil8);
            //
            teil1.subdivide(teil[0], teil[1]);
            teil2.subdivide(teil[2], teil[3]);
            teil3.subdivide(teil[4], teil[5]);
            teil4.subdivide(teil[6], teil[7]);
            teil5.subdivide(teil[8], teil[9]);
            teil6.subdivide(teil[10], teil[11]);
            teil7.subdivide(teil[12], teil[13]);
            teil8.subdivide(teil[14], teil[15]);
            //
            int teilPunkte = ((anzahl <= 4) ? (0) : (anzahl - 1) / 4);
            Point2D.Float[] punkteMax = new Point2D.Float[(teilPunkte + 1) * 16];
            //
            for (int i = 0; i < teil.length; i++) {
                // Each sub-curve is treated as a straight chord from its start to its end point
                // with the start dropped, so consecutive sub-curves never repeat a shared end
                // point; this chord approximation is why the result is not exact.
                Point2D.Float[] punkteWork = FGUI.instance().getPoints(
                        new Point2D.Float(teil[i].x1, teil[i].y1),
                        new Point2D.Float(teil[i].x2, teil[i].y2),
                        teilPunkte + 1, false, true);

                for (int j = 0; j < teilPunkte + 1; j++) {
                    punkteMax[i * (teilPunkte + 1) + j] = punkteWork[j];
                }
            }
            //Ausgabe filtern
            punkte = new Point2D.Float[anzahl];
            // The pool is sampled at a fixed stride; for anzahl=20 the stride is 80/20 = 4.0, so
            // indices 0, 4, ..., 76 are taken and the last pooled point, the curve end, is never
            // returned.
            float abstand = (teilPunkte + 1.0F) * 16.0F / anzahl;
            for (int i = 0; i < punkte.length; i++) {
                // Math.round on a float stride can reach the pool size only if abstand*(anzahl-1)
                // rounds up to it, which the stride of pool size divided by anzahl keeps below.
                punkte[i] = punkteMax[Math.round(abstand * i)];
            }
            //
        }
        return punkte;
    }

    /**
     * Liefert ein referenziertes -hidden-Label
     * @return SplashLabel
     */
    private Label getSplashLabel() {
        if (SplashLabel == null) {
            SplashLabel = new Label();
            SplashLabel.setBackground(Color.LIGHT_GRAY);
        }
        return SplashLabel;
    }

    /**
     * Liefert ein referenziertes -hidden-Window
     * @return SplashWindow
     */
    private Window getSplashWindow() {
        if (SplashWindow == null) {
            SplashWindow = new JWindow();
            SplashWindow.add(FGUI.instance().getSplashLabel());
            try {
                // setAlwaysOnTop can throw a security exception in a restricted sandbox; bringing
                // the window to the front is the fallback.
                getSplashWindow().setAlwaysOnTop(true);
            } catch (Exception e) {
                getSplashWindow().toFront();
            }
        }
        return SplashWindow;
    }

    /**
     * Trennzeichen fuer Werte.
     * @return Trennzeichen
     */
    public String getTrennzeichenWerte() {
        return TrennzeichenWerte;
    }

    /**
     * Handle the content of combined MenuItems.
     * <br>Say: one JCheckBoxMenuItem in MenuBar and the other in the associated
     * PropertySheet have to be handled together at User-Interface.
     * <br> Set the new value at the other item.
     * <p>
     * @param checkBoxMenuItem1 javax.swing.JCheckBoxMenuItem 1
     * @param checkBoxMenuItem2 javax.swing.JCheckBoxMenuItem 2
     * @param firstChanged true: Item1 was changed first
     * <br>false: Item2 was changed first
     * @param propertySheetAktiv true: PropertySheet is active
     * @return New value for the changed Item
     */
    public boolean handleCombinedMenuItems(
            JCheckBoxMenuItem checkBoxMenuItem1,
            JCheckBoxMenuItem checkBoxMenuItem2,
            boolean firstChanged,
            boolean propertySheetAktiv) {
        boolean set = false;
        if (firstChanged) {
            //Hat sich Item 1 geaendert ?
            set = checkBoxMenuItem1.isSelected();
            // When item 2 changes, item 1 is always updated; item 2 follows item 1 only while the
            // property sheet is open.
            if (propertySheetAktiv) {
                //Wenn Fenster offen, dort auch anpassen
                checkBoxMenuItem2.setSelected(set);
            }
        } else {
            // Item 2 wurde zuerst geaendert
            set = checkBoxMenuItem2.isSelected();
            //
            checkBoxMenuItem1.setSelected(set);
        }
        return set;
    }

    /**
     * Handle the content of a pair: MenuItem and CheckBox.
     * <br>Say: one JCheckBoxMenuItem in MenuBar and the associated button in
     * PropertySheet have to be handled together at User-Interface.
     * <br> Set the new value at the other item.
     * <p>
     * @param e ActionEvent, the originator.
     * @param checkBoxMenuItem CheckBoxMenuItem which is pair of the button.
     * @param button AbstractButton which is pair of the checkBoxMenuItem.
     * @param propertySheetAktiv true: PropertySheet is active
     * @return New value for the changed Item
     */
    public boolean handleCombinedMenuItemsWithButtons(
            ActionEvent e,
            JCheckBoxMenuItem checkBoxMenuItem,
            AbstractButton button,
            boolean propertySheetAktiv) {
        boolean set = false;
        // The source is told apart by the toString() prefix of its Swing class, so subclasses
        // match neither branch and false is returned.
        if (e.getSource().toString().startsWith(
                "javax.swing.JCheckBoxMenuItem[")) {
            //Hat sich Item 1 geaendert ?
            set = checkBoxMenuItem.isSelected();
            if (propertySheetAktiv) {
                //Wenn Fenster offen, dort auch anpassen
                button.setSelected(set);
            }
        }
        if (e.getSource().toString().startsWith(
                "javax.swing.JCheckBox[")
                || e.getSource().toString().startsWith(
                        "javax.swing.JToggleButton[")
                || e.getSource().toString().startsWith(
                        "javax.swing.AbstractButton[")) {
            // Item 2 wurde zuerst geaendert
            set = button.isSelected();
            //
            checkBoxMenuItem.setSelected(set);
        }
        return set;
    }

    /**
     * Handle the content of a pair: MenuItem and CheckBox.
     * <br>Say: one JCheckBoxMenuItem in MenuBar and the associated button in
     * PropertySheet have to be handled together at User-Interface.
     * <br> Set the new value at the other item.
     * <p>
     * @param set new Value
     * @param checkBoxMenuItem CheckBoxMenuItem which is pair of the button.
     * @param button AbstractButton which is pair of the checkBoxMenuItem.
     * @param propertySheetAktiv true: PropertySheet is active
     */
    public void handleCombinedMenuItemsWithButtons(
            boolean set,
            JCheckBoxMenuItem checkBoxMenuItem,
            AbstractButton button,
            boolean propertySheetAktiv) {

        checkBoxMenuItem.setSelected(set);
        if (propertySheetAktiv) {
            //Wenn Fenster offen, dort auch anpassen
            button.setSelected(set);
        }
    }

    /**
     * Liefert die Angabe ob dieses Java Programm ein Applet oder
     * eine Applikation ist.
     * <br>True: Skript ist ein Applet.
     * <br>False: Skript ist eine Applikation.
     * @return True: Applet; False: Applikation
     */
    public boolean isApplet() {
        return istApplet;
    }

    /**
     * Generates an editable ComboBox with automatic reference
     * <br> to history. This history can be written via calling
     * <i>writeHistory</i>.
     * <p>
     * @param Name Name for the field.
     * @param Eintrag Beginning Entry/Entries (separator is
     *  <i>defined separator</i>).
     *<p>
     *  Separator is available via calling <i>getTrennzeichenFeld</i>.
     * @param AL ActionListener which handles input to combo box
     * @return FJComboBox defined ComboBox.
     */
    public FJComboBox makeFJComboBox(String Name,
            String Eintrag,
            ActionListener AL) {
        return makeFJComboBox(Name, Eintrag, AL, true);
    }

    /**
     * Generates an editable ComboBox with automatic reference
     * <br> to history. This history can (but must, if not disabled) be
     * written via calling <i>writeHistory</i>.
     * <p>
     * @param Name Name for the field.
     * @param Eintrag Beginning Entry/Entries (separator is
     *  <i>defined separator</i>).
     *<p>
     *  Separator is available via calling <i>getTrennzeichenFeld</i>.
     * @param AL ActionListener which handles input to combo box
     * @param mitHistory true: Combo-Box with history,
     * <br>false: Combo-Box without history
     * @return FJComboBox defined ComboBox.
     */
    public FJComboBox makeFJComboBox(String Name,
            String Eintrag,
            ActionListener AL,
            boolean mitHistory) {
        FJComboBox fJComboBox = new FJComboBox();
        //
        fJComboBox.setEditable(true);
        //
        if (mitHistory && !istApplet) {
            //if history disabled (use 'false' for param history) then
            // do not load history file
            fJComboBox.setHistory(
                    FGUI.instance().getHistoriePfad() + Name + "ComboBox");
            //
            fJComboBox.readHistory();
        }
        fJComboBox.addStringItem(Eintrag, true);
        if (AL != null) {
            fJComboBox.addActionListener(AL);
        }
        fJComboBox.setName(Name);
        return fJComboBox;
    }

    /**
     * Generates an editable ComboBox with automatic reference
     * <br> to history. This history can (but must, if not disabled) be
     * written via calling <i>writeHistory</i>.
     * <br>If the first selected value is blanc it will be stored in
     * history file.
     * <p>
     * @param Name Name for the field.
     * @param Eintrag Beginning Entry/Entries (separator is
     *  <i>defined separator</i>).
     *<p>
     *  Separator is available via calling <i>getTrennzeichenFeld</i>.
     * @param AL ActionListener which handles input to combo box
     * @return FJComboBoxStoreBlankLine defined ComboBox.
     */
    public FJComboBoxStoreBlankLine makeFJComboBoxStoreBlankLine(String Name,
            String Eintrag,
            ActionListener AL) {
        FJComboBoxStoreBlankLine fJComboBox = new FJComboBoxStoreBlankLine();
        //
        fJComboBox.setEditable(true);
        //
        if (!istApplet) {
            fJComboBox.setHistory(FGUI.instance().getHistoriePfad() + Name + "ComboBox");
            //
            fJComboBox.readHistory();
        }
        // An empty start entry is not added, so a blank history first line is kept as the
        // selection.
        if (Eintrag.length() > 0) {
            fJComboBox.addStringItem(Eintrag, true);
        }
        if (AL != null) {
            fJComboBox.addActionListener(AL);
        }
        fJComboBox.setName(Name);
        return fJComboBox;
    }

    /**
     * Generates an Icon for implementing.
     * <p>
     * @param NameIcon Name of Icon to generate.
     * @return ImageIcon defined Icon or null.
     */
    public ImageIcon makeImageIcon(String NameIcon) {
        ImageIcon Icon = null;
        URL url
                = Thread.currentThread().getContextClassLoader().getResource(NameIcon);
        if (url != null) {
            Icon = new ImageIcon(url);
        }
        // A missing resource and an image that failed to load are both reported on stderr; only
        // the missing resource gives null, a failed image is still returned.
        if (Icon == null
                || Icon.getIconWidth() < 1) {
            System.err.println("Fehler ImageIcon : " + NameIcon);
        }
        return Icon;
    }

    /**
     * Generates a JButton for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param Icon Icon for the button.
     * @param Text Text, will be the ToolTipText as well.
     * @param AL ActionListener which handles input to button.
     * @return JButton defined button.
     */
    public JButton makeJButton(ImageIcon Icon, String Text, ActionListener AL) {
        return makeJButton(null, Icon, Text, Text, AL);
    }

    /**
     * Generates a JButton(without icon) for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param Text Text, will be the name as well.
     * @param AL ActionListener which handles input to button.
     * @return JButton defined button.
     */
    public JButton makeJButton(String Text, ActionListener AL) {
        return makeJButton(Text, Text, AL);
    }

    /**
     * Generates a JButton(without ToolTipText) for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param Name Programmatical name of button.
     * @param Icon Icon for the button.
     * @param Text Text for the button.
     * @param AL ActionListener which handles input to button.
     * @return JButton defined button.
     */
    public JButton makeJButton(String Name, ImageIcon Icon, String Text, ActionListener AL) {
        return makeJButton(Name, Icon, Text, null, AL);
    }

    /**
     * Generates a JButton for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param Name Programmatical name of button.
     * @param Icon Icon for the button.
     * @param Text Text for the button.
     * @param ToolTipText ToolTip-Text for the button.
     * @param AL ActionListener which handles input to button.
     * @return JButton defined button.
     */
    public JButton makeJButton(String Name, ImageIcon Icon, String Text, String ToolTipText, ActionListener AL) {
        JButton Button = new JButton();
        if (Text != null) {
            Button.setText(Text);
        }
        if (Name != null) {
            Button.setName(Name);
        }
        if (Icon != null) {
            Button.setIcon(Icon);
        }
        if (ToolTipText != null) {
            Button.setToolTipText(ToolTipText);
        }
        if (AL != null) {
            Button.addActionListener(AL);
        }
        return Button;
    }

    /**
     * Generates a JButton(without icon) for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param Name Programmatical name of button.
     * @param Text Text for the button.
     * @param AL ActionListener which handles input to button.
     * @return JButton defined button.
     */
    public JButton makeJButton(String Name, String Text, ActionListener AL) {
        return makeJButton(Name, null, Text, AL);
    }

    /**
     * Generate a new button with the content from a given button.
     * <p>
     * @param buttonIn given button.
     * @return defined button.
     */
    public JButton makeJButtonCopyFromButton(JButton buttonIn) {
        return makeJButtonCopyFromButton(buttonIn, false);
    }

    /**
     * Generate a new button with the content from a given button.
     * <br>The ToolTipText can be used as button-text.
     * <p>
     * @param buttonIn given button.
     * @param ToolTipText2Text true: ToolTipText will be used as button-text
     * if the given button has no text.
     * @return defined button.
     */
    public JButton makeJButtonCopyFromButton(JButton buttonIn,
            boolean ToolTipText2Text) {
        JButton button = new JButton();
        if (buttonIn.getName() != null
                && buttonIn.getName().length() > 0) {
            button.setName(buttonIn.getName());
        }
        if (buttonIn.getText() != null
                && buttonIn.getText().length() > 0) {
            button.setText(buttonIn.getText());
        } else if (ToolTipText2Text
                && buttonIn.getToolTipText() != null
                && buttonIn.getToolTipText().length() > 0) {

            button.setText(buttonIn.getToolTipText());
        }
        if (buttonIn.getIcon() != null) {
            button.setIcon(buttonIn.getIcon());
        }
        if (buttonIn.getToolTipText() != null
                && buttonIn.getToolTipText().length() > 0) {

            button.setToolTipText(buttonIn.getToolTipText());
        }
        // Listeners are shared, not duplicated, so both buttons fire the same listener instances.
        ActionListener[] al = buttonIn.getActionListeners();
        for (ActionListener element : al) {
            button.addActionListener(element);
        }
        return button;
    }

    /**
     * Generates a JCheckBox(without defined CheckBox-Name
     * <br>and with initial setting = FALSE)
     * for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param CheckBoxText Text for the CheckBox.
     * @param AL ActionListener which handles input to CheckBox.
     * @return JToggleButton defined CheckBox.
     */
    public JToggleButton makeJCheckBox(String CheckBoxText, ActionListener AL) {
        return makeJCheckBox(null, CheckBoxText, false, AL, null, false);
    }

    /**
     * Generates a JCheckBox(without defined CheckBox-Name)
     * for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param CheckBoxText Text for the CheckBox.
     * @param AL ActionListener which handles input to CheckBox.
     * @param set initial setting: true = selected.
     * @return JToggleButton defined CheckBox.
     */
    public JToggleButton makeJCheckBox(String CheckBoxText, ActionListener AL,
            boolean set) {
        return makeJCheckBox(null, CheckBoxText, false, AL, null, set);
    }

    /**
     * Generates a JCheckBox-Button(with initial setting = FALSE)
     * for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param Name Programmatical name of CheckBox.
     * @param CheckBoxText Text for the CheckBox.
     * @param AL ActionListener which handles input to CheckBox.
     * @return JToggleButton defined CheckBox.
     */
    public JToggleButton makeJCheckBox(String Name, String CheckBoxText, ActionListener AL) {
        return makeJCheckBox(Name, CheckBoxText, false, AL, null, false);
    }

    /**
     * Generates a JCheckBox(with initial setting = FALSE)
     * for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param Name Programmatical name of CheckBox.
     * @param CheckBoxText Text for the CheckBox.
     * @param AL ActionListener which handles input to CheckBox.
     * @param checkBoxenUndSlider ArrayList of CheckBoxe's and Slider's
     * @return JToggleButton defined CheckBox.
     */
    public JToggleButton makeJCheckBox(String Name, String CheckBoxText, ActionListener AL,
            ArrayList<JComponent> checkBoxenUndSlider) {
        return makeJCheckBox(Name, CheckBoxText, false, AL, checkBoxenUndSlider, false);
    }

    /**
     * Generates a JCheckBox-Button
     * for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param Name Programmatical name of CheckBox.
     * @param CheckBoxText Text for the CheckBox.
     * @param AL ActionListener which handles input to CheckBox.
     * @param set initial setting: true = selected.
     * @return JToggleButton defined CheckBox.
     */
    public JToggleButton makeJCheckBox(String Name, String CheckBoxText, ActionListener AL,
            boolean set) {
        return makeJCheckBox(Name, CheckBoxText, false, AL, null, set);
    }

    /**
     * Generates a JCheckBox(with initial setting = FALSE)
     * for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param Name Programmatical name of CheckBox.
     * @param CheckBoxText Text for the CheckBox.
     * @param CheckBoxAlsToggleButton True => JToggleButton,
     * <br>False => JCheckBox.
     * @param AL ActionListener which handles input to CheckBox.
     * @return JToggleButton defined CheckBox.
     */
    public JToggleButton makeJCheckBox(String Name, String CheckBoxText, boolean CheckBoxAlsToggleButton, ActionListener AL) {

        return makeJCheckBox(Name, CheckBoxText, CheckBoxAlsToggleButton, AL, null, false);
    }

    /**
     * Generates a JCheckBox(with initial setting = FALSE)
     * for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param Name Programmatical name of CheckBox.
     * @param CheckBoxText Text for the CheckBox.
     * @param CheckBoxAlsToggleButton True => JToggleButton,
     * <br>False => JCheckBox.
     * @param AL ActionListener which handles input to CheckBox.
     * @param checkBoxenUndSlider ArrayList of CheckBoxe's and Slider's.
     * @return JToggleButton defined CheckBox.
     */
    public JToggleButton makeJCheckBox(String Name, String CheckBoxText, boolean CheckBoxAlsToggleButton,
            ActionListener AL, ArrayList<JComponent> checkBoxenUndSlider) {

        return makeJCheckBox(Name, CheckBoxText, CheckBoxAlsToggleButton, AL, checkBoxenUndSlider, false);
    }

    /**
     * Generates a JCheckBox for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param Name Programmatical name of CheckBox.
     * @param CheckBoxText Text for the CheckBox.
     * @param CheckBoxAlsToggleButton True => JToggleButton,
     *  False => JCheckBox.
     * @param AL ActionListener which handles input to CheckBox.
     * @param checkBoxenUndSlider ArrayList of CheckBoxe's and Slider's.
     * @param set initial setting: true = selected.
     * @return JToggleButton defined JCheckBox.
     */
    public JToggleButton makeJCheckBox(String Name, String CheckBoxText,
            boolean CheckBoxAlsToggleButton,
            ActionListener AL,
            ArrayList<JComponent> checkBoxenUndSlider, boolean set) {
        JToggleButton CheckBox = null;
        //
        if (CheckBoxAlsToggleButton) {
            CheckBox = new JToggleButton(CheckBoxText);
        } else {
            CheckBox = new JCheckBox(CheckBoxText);
        }
        CheckBox.setSelected(set);
        if (Name != null) {
            CheckBox.setName(Name);
        }
        // AL is added unchecked; if it is null, Swing ignores it.
        CheckBox.addActionListener(AL);
        if (checkBoxenUndSlider != null) {
            //Align Value with Evaluation
            checkBoxenUndSlider.add(CheckBox);
        }
        //
        return CheckBox;
    }

    /**
     * Generates a JCheckBox for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param Name Programmatical name of CheckBox.
     * @param CheckBoxText Text for the CheckBox.
     * @param CheckBoxAlsToggleButton True => JToggleButton,
     *  False => JCheckBox.
     * @param AL ActionListener which handles input to CheckBox.
     * @param set initial setting: true = selected.
     * @return JToggleButton defined JCheckBox.
     */
    public JToggleButton makeJCheckBox(String Name, String CheckBoxText,
            boolean CheckBoxAlsToggleButton,
            ActionListener AL, boolean set) {
        return makeJCheckBox(Name, CheckBoxText, CheckBoxAlsToggleButton, AL, null, set);
    }

    /**
     * Generates a JCheckBox-Button of a given JCheckBoxMenuItem.
     * <br>All properties including the ActionListeners will be copied.
     * <p>
     * @param checkBoxMenuItem given JCheckBoxMenuItem.
     * @return JToggleButton generated JCheckBox.
     */
    public JToggleButton makeJCheckBoxCopyFromMenuItem(JCheckBoxMenuItem checkBoxMenuItem) {
        return makeJCheckBoxCopyFromMenuItem(checkBoxMenuItem, false, null);
    }

    /**
     * Generates a JCheckBox of a given JCheckBoxMenuItem.
     * <br>All properties will be copied; the ActionListeners only if no
     * new one is given.
     * <br>Type (JToggleButton, JCheckBox) has to be defined
     * via CheckBoxAlsToggleButton.
     * <p>
     * @param checkBoxMenuItem given JCheckBoxMenuItem.
     * @param CheckBoxAlsToggleButton True => JToggleButton,
     * <br>False => JCheckBox.
     * @param neuerActionListener ActionListener(only one!);
     * <br>Null: use ActionListener from checkBoxMenuItem
     * @return JToggleButton generated JCheckBox.
     */
    public JToggleButton makeJCheckBoxCopyFromMenuItem(JCheckBoxMenuItem checkBoxMenuItem,
            boolean CheckBoxAlsToggleButton, ActionListener neuerActionListener) {
        JToggleButton checkBox = null;
        //
        if (CheckBoxAlsToggleButton) {
            checkBox = new JToggleButton();
        } else {
            checkBox = new JCheckBox();
        }
        //
        checkBox.setName(checkBoxMenuItem.getName());
        checkBox.setText(checkBoxMenuItem.getText());
        checkBox.setSelected(checkBoxMenuItem.isSelected());
        checkBox.setEnabled(checkBoxMenuItem.isEnabled());
        if (neuerActionListener == null) {
            ActionListener[] al = checkBoxMenuItem.getActionListeners();
            for (ActionListener element : al) {
                checkBox.addActionListener(element);
            }
        } else {
            checkBox.addActionListener(neuerActionListener);
        }
        checkBox.setIcon(checkBoxMenuItem.getIcon());
        //
        return checkBox;
    }

    /**
     * Generates a JCheckBoxMenuItem(without defined MenuItem-Name
     * <br>and with initial setting = FALSE)
     * for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param CheckBoxMenuItemText Text for the CheckBoxMenuItem.
     * @param AL ActionListener which handles input to CheckBoxMenuItem.
     * @return CheckBoxMenuItem defined CheckBoxMenuItem.
     */
    public JCheckBoxMenuItem makeJCheckBoxMenuItem(String CheckBoxMenuItemText, ActionListener AL) {
        return makeJCheckBoxMenuItem(null, CheckBoxMenuItemText, null, AL, null, false);
    }

    /**
     * Generates a JCheckBoxMenuItem(without defined MenuItem-Name)
     * for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param CheckBoxMenuItemText Text for the CheckBoxMenuItem.
     * @param AL ActionListener which handles input to CheckBoxMenuItem.
     * @param set initial setting: true = selected.
     * @return CheckBoxMenuItem defined CheckBoxMenuItem.
     */
    public JCheckBoxMenuItem makeJCheckBoxMenuItem(String CheckBoxMenuItemText, ActionListener AL,
            boolean set) {
        return makeJCheckBoxMenuItem(null, CheckBoxMenuItemText, null, AL, null, set);
    }

    /**
     * Generates a JCheckBoxMenuItem(without defined MenuItem-Name)
     * for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param CheckBoxMenuItemText Text for the CheckBoxMenuItem.
     * @param Icon Icon for the CheckBoxMenuItem.
     * @param AL ActionListener which handles input to CheckBoxMenuItem.
     * @param set initial setting: true = selected.
     * @return CheckBoxMenuItem defined CheckBoxMenuItem.
     */
    public JCheckBoxMenuItem makeJCheckBoxMenuItem(String CheckBoxMenuItemText, ImageIcon Icon,
            ActionListener AL, boolean set) {
        return makeJCheckBoxMenuItem(null, CheckBoxMenuItemText, Icon, AL, null, set);
    }

    /**
     * Generates a JCheckBoxMenuItem(with initial setting = FALSE) for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param Name Name of CheckBoxMenuItem.
     * @param CheckBoxMenuItemText Text for the CheckBoxMenuItem.
     * @param AL ActionListener which handles input to CheckBoxMenuItem.
     * @return CheckBoxMenuItem defined CheckBoxMenuItem.
     */
    public JCheckBoxMenuItem makeJCheckBoxMenuItem(String Name, String CheckBoxMenuItemText,
            ActionListener AL) {
        return makeJCheckBoxMenuItem(Name, CheckBoxMenuItemText, null, AL, null, false);
    }

    /**
     * Generates a JCheckBoxMenuItem(with initial setting = FALSE) for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param Name Name of CheckBoxMenuItem.
     * @param CheckBoxMenuItemText Text for the CheckBoxMenuItem.
     * @param AL ActionListener which handles input to CheckBoxMenuItem.
     * @param checkBoxenUndSlider ArrayList of CheckBoxe's and Slider's
     * @return CheckBoxMenuItem defined CheckBoxMenuItem.
     */
    public JCheckBoxMenuItem makeJCheckBoxMenuItem(String Name, String CheckBoxMenuItemText,
            ActionListener AL, ArrayList<JComponent> checkBoxenUndSlider) {
        return makeJCheckBoxMenuItem(Name, CheckBoxMenuItemText, null, AL, checkBoxenUndSlider, false);
    }

    /**
     * Generates a JCheckBoxMenuItem for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param Name Name of CheckBoxMenuItem.
     * @param CheckBoxMenuItemText Text for the CheckBoxMenuItem.
     * @param AL ActionListener which handles input to CheckBoxMenuItem.
     * @param set initial setting: true = selected.
     * @return CheckBoxMenuItem defined CheckBoxMenuItem.
     */
    public JCheckBoxMenuItem makeJCheckBoxMenuItem(String Name, String CheckBoxMenuItemText,
            ActionListener AL, boolean set) {
        return makeJCheckBoxMenuItem(Name, CheckBoxMenuItemText, null, AL, null, set);
    }

    /**
     * Generates a JCheckBoxMenuItem(with initial setting = FALSE) for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param Name Name of CheckBoxMenuItem.
     * @param CheckBoxMenuItemText Text for the CheckBoxMenuItem.
     * @param Icon Icon for the CheckBoxMenuItem.
     * @param AL ActionListener which handles input to CheckBoxMenuItem.
     * @return CheckBoxMenuItem defined CheckBoxMenuItem.
     */
    public JCheckBoxMenuItem makeJCheckBoxMenuItem(String Name, String CheckBoxMenuItemText,
            ImageIcon Icon, ActionListener AL) {
        return makeJCheckBoxMenuItem(Name, CheckBoxMenuItemText, Icon, AL, null, false);
    }

    /**
     * Generates a JCheckBoxMenuItem(with initial setting = FALSE) for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param Name Name of CheckBoxMenuItem.
     * @param CheckBoxMenuItemText Text for the CheckBoxMenuItem.
     * @param Icon Icon for the CheckBoxMenuItem.
     * @param AL ActionListener which handles input to CheckBoxMenuItem.
     * @param checkBoxenUndSlider ArrayList of CheckBoxe's and Slider's
     * @return CheckBoxMenuItem defined CheckBoxMenuItem.
     */
    public JCheckBoxMenuItem makeJCheckBoxMenuItem(String Name, String CheckBoxMenuItemText,
            ImageIcon Icon, ActionListener AL, ArrayList<JComponent> checkBoxenUndSlider) {
        return makeJCheckBoxMenuItem(Name, CheckBoxMenuItemText, Icon, AL, checkBoxenUndSlider, false);
    }

    /**
     * Generates a JCheckBoxMenuItem for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param Name Name of CheckBoxMenuItem.
     * @param CheckBoxMenuItemText Text for the CheckBoxMenuItem.
     * @param Icon Icon for the CheckBoxMenuItem.
     * @param AL ActionListener which handles input to CheckBoxMenuItem.
     * @param set initial setting: true = selected.
     * @return CheckBoxMenuItem defined CheckBoxMenuItem.
     */
    public JCheckBoxMenuItem makeJCheckBoxMenuItem(String Name, String CheckBoxMenuItemText,
            ImageIcon Icon, ActionListener AL, boolean set) {
        return makeJCheckBoxMenuItem(Name, CheckBoxMenuItemText, Icon, AL, null, set);
    }

    /**
     * Generates a JCheckBoxMenuItem for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param Name Name of CheckBoxMenuItem.
     * @param CheckBoxMenuItemText Text for the CheckBoxMenuItem.
     * @param Icon Icon for the CheckBoxMenuItem.
     * @param AL ActionListener which handles input to CheckBoxMenuItem.
     * @param checkBoxenUndSlider ArrayList of CheckBoxe's and Slider's
     * @param set Setting (true = selected).
     * @return CheckBoxMenuItem defined CheckBoxMenuItem.
     */
    public JCheckBoxMenuItem makeJCheckBoxMenuItem(String Name, String CheckBoxMenuItemText,
            ImageIcon Icon, ActionListener AL, ArrayList<JComponent> checkBoxenUndSlider, boolean set) {
        JCheckBoxMenuItem checkBoxMenuItem = new JCheckBoxMenuItem(CheckBoxMenuItemText);
        checkBoxMenuItem.setSelected(set);
        if (Name != null) {
            checkBoxMenuItem.setName(Name);
        }
        checkBoxMenuItem.addActionListener(AL);
        if (Icon != null) {
            checkBoxMenuItem.setIcon(Icon);
        }
        if (checkBoxenUndSlider != null) {
            //Align Value with Evaluation
            checkBoxenUndSlider.add(checkBoxMenuItem);
        }
        return checkBoxMenuItem;
    }

    /**
     * Generates a JLabel based on default parameter.
     * <p>
     * @return JLabel defined JLabel.
     * @param Text Text of label.
     * @param border true: Border (frame) will be generated
     */
    public JLabel makeJLabel(String Text, boolean border) {
        JLabel jLabel = new JLabel(Text);
        //
        if (border) {
            jLabel.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        }
        return jLabel;
    }

    /**
     * Generates a JMenuItem(with MenuItemText as name)
     * for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param MenuItemText Text for the JMenuItem.
     * @param AL ActionListener which handles input to JMenuItem.
     * @return JMenuItem defined MenuItem.
     */
    public JMenuItem makeJMenuItem(String MenuItemText, ActionListener AL) {
        return makeJMenuItem(MenuItemText, ' ', AL);
    }

    /**
     * Generates a JMenuItem(with MenuItemText as name)
     * for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param MenuItemText Text for the JMenuItem.
     * @param Tastaturkuerzel Tastaturkuerzel for JMenuItem.
     * @param AL ActionListener which handles input to JMenuItem.
     * @return JMenuItem defined MenuItem.
     */
    public JMenuItem makeJMenuItem(String MenuItemText, char Tastaturkuerzel, ActionListener AL) {
        return makeJMenuItem(MenuItemText, MenuItemText, null, Tastaturkuerzel, AL);
    }

    /**
     * Generates a JMenuItem(with MenuItemText as name)
     * for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param MenuItemText Text for the JMenuItem.
     * @param Icon IMageIcon for JMenuItem.
     * @param AL ActionListener which handles input to JMenuItem.
     * @return JMenuItem defined MenuItem.
     */
    public JMenuItem makeJMenuItem(String MenuItemText, ImageIcon Icon, ActionListener AL) {
        return makeJMenuItem(MenuItemText, MenuItemText, Icon, ' ', AL);
    }

    /**
     * Generates a JMenuItem(with MenuItemText as name)
     * for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param MenuItemText Text for the JMenuItem.
     * @param Icon IMageIcon for JMenuItem.
     * @param Tastaturkuerzel Tastaturkuerzel for JMenuItem.
     * @param AL ActionListener which handles input to JMenuItem.
     * @return JMenuItem defined MenuItem.
     */
    public JMenuItem makeJMenuItem(String MenuItemText, ImageIcon Icon,
            char Tastaturkuerzel, ActionListener AL) {
        return makeJMenuItem(MenuItemText, MenuItemText, Icon, Tastaturkuerzel, AL);
    }

    /**
     * Generates a JMenuItem for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param Name Name of JMenuItem.
     * @param MenuItemText Text for the JMenuItem.
     * @param Icon IMageIcon for JMenuItem.
     * @param Tastaturkuerzel Tastaturkuerzel for JMenuItem.
     * @param AL ActionListener which handles input to JMenuItem.
     * @return JMenuItem defined MenuItem.
     */
    public JMenuItem makeJMenuItem(String Name, String MenuItemText,
            ImageIcon Icon, char Tastaturkuerzel, ActionListener AL) {
        JMenuItem jMenuItem = new JMenuItem(MenuItemText);
        if (Icon != null) {
            jMenuItem.setIcon(Icon);
        }
        // A space means no mnemonic, which the shorter overloads pass by default.
        if (Tastaturkuerzel != ' ') {
            jMenuItem.setMnemonic(Tastaturkuerzel);
        }
        jMenuItem.setName(Name);
        jMenuItem.addActionListener(AL);
        //
        return jMenuItem;
    }

    /**
     * Generates a JMenuItem of a given JCheckBoxMenuItem.
     * <br>All properties will be copied; the ActionListeners only if no
     * new one is given.
     * <p>
     * @param checkBoxMenuItem given JCheckBoxMenuItem.
     * @param neuerActionListener ActionListener(only one!)
     * <br>(listeners of checkBoxMenuItem will be ignored).
     * <br>Null: use all Listener from checkBoxMenuItem
     * @return JMenuItem defined MenuItem.
     */
    public JCheckBoxMenuItem makeJMenuItemCopyFromMenuItem(JCheckBoxMenuItem checkBoxMenuItem,
            ActionListener neuerActionListener) {
        JCheckBoxMenuItem checkBoxMenuItemNeu = new JCheckBoxMenuItem();
        //
        checkBoxMenuItemNeu.setName(checkBoxMenuItem.getName());
        checkBoxMenuItemNeu.setText(checkBoxMenuItem.getText());
        checkBoxMenuItemNeu.setSelected(checkBoxMenuItem.isSelected());
        checkBoxMenuItemNeu.setEnabled(checkBoxMenuItem.isEnabled());
        checkBoxMenuItemNeu.setIcon(checkBoxMenuItem.getIcon());
        if (neuerActionListener == null) {
            ActionListener[] al = checkBoxMenuItem.getActionListeners();
            for (ActionListener element : al) {
                checkBoxMenuItemNeu.addActionListener(element);
            }
        } else {
            checkBoxMenuItemNeu.addActionListener(neuerActionListener);
        }
        //
        return checkBoxMenuItemNeu;
    }

    /**
     * Generates a JPanel based on default parameter.
     * <p>
     * @return JPanel defined JPanel.
     * @param border true: Border (frame) will be generated
     */
    public JPanel makeJPanel(boolean border) {
        JPanel jPanel = new JPanel();
        //
        if (border) {
            jPanel.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        }
        return jPanel;
    }

    /**
     * Generates a JSlider for implementing with additional
     * ChangeListener(CL) with Snaptick and Labeled Points.
     * <br>Only horizontal.
     * <br>Initialisation of SliderLabel is done by the 7th parameter which gives
     *  you the opportunity to initialize other fields(var change at ChangeListener)
     *  while creating the Slider.
     * <p>
     * @param von start-value of slider.
     * @param bis end-value of slider.
     * @param initIn initial value of slider between von and bis.
     * @param SliderText Text for the Slider.
     * @param CL ChangeListener which handles input to Slider.
     * @param SliderLabel JLabel showing current value (can be null).
     * @param Panel Panel which gets composite for JLabel and Slider.
     * <br>shown as:
     * <br>- SliderText   [SliderLabel] Slider
     * @param mitBorder true: arrange with GroupLayout
     * @return JSlider defined Slider.
     */
    public JSlider makeJSlider(int von,
            int bis,
            int initIn,
            String SliderText,
            ChangeListener CL,
            JLabel SliderLabel,
            JPanel Panel,
            boolean mitBorder) {
        return makeJSlider(null, von, bis, initIn, SliderText, CL, SliderLabel, Panel, mitBorder);
    }

    /**
     * Generates a JSlider(with a given Name) for implementing with additional
     * ChangeListener(CL) with Snaptick and Labeled Points.
     * <br>Only horizontal.
     * <br>Initialisation of SliderLabel is done by the 7th parameter which gives
     *  you the opportunity to initialize other fields(var change at ChangeListener)
     *  while creating the Slider.
     * <p>
     * @param Name given Slider-Name.
     * @param von start-value of slider.
     * @param bis end-value of slider.
     * @param initIn initial value of slider between von and bis.
     * @param SliderText Text for the Slider.
     * @param CL ChangeListener which handles input to Slider.
     * @param SliderLabel JLabel showing current value (can be
     * <br>null).
     * @param Panel Panel which gets composite for
     * <br>JLabel and Slider.
     * <br>shown as:
     * <br>- SliderText    [SliderLabel] Slider
     * @param mitBorder true: arrange with GroupLayout
     * @return JSlider defined Slider.
     */
    public JSlider makeJSlider(String Name,
            int von,
            int bis,
            int initIn,
            String SliderText,
            ChangeListener CL,
            JLabel SliderLabel,
            JPanel Panel,
            boolean mitBorder) {
        return makeJSlider(Name, von, bis, initIn, SliderText, CL, SliderLabel, Panel, mitBorder, null);
    }

    /**
     * Generates a JSlider(with a given Name) for implementing with additional
     * ChangeListener(CL) with Snaptick and Labeled Points.
     * <br>Additional it will be written into checkBoxenUndSlider.
     * <br>Only horizontal.
     * <br>Initialisation of SliderLabel is done by the 7th parameter which gives
     *  you the opportunity to initialize other fields(var change at ChangeListener)
     *  while creating the Slider.
     * <p>
     * @param Name given Slider-Name.
     * @param von start-value of slider.
     * @param bis end-value of slider.
     * @param init initial value of slider between von and bis.
     * @param SliderText Text for the Slider.
     * @param CL ChangeListener which handles input to Slider.
     * @param SliderLabel JLabel showing current value (can be
     * <br>null).
     * @param Panel Panel which gets composite for
     * <br>JLabel and Slider.
     * <br>shown as:
     * <br>- SliderText    [SliderLabel] Slider
     * @param mitBorder true: arrange with GroupLayout
     * @param checkBoxenUndSlider ArrayList of CheckBoxe's and Slider's.
     * @return JSlider defined Slider.
     */
    public JSlider makeJSlider(String Name,
            int von,
            int bis,
            int init,
            String SliderText,
            ChangeListener CL,
            JLabel SliderLabel,
            JPanel Panel,
            boolean mitBorder,
            ArrayList<JComponent> checkBoxenUndSlider) {
        FProt fProt = FProt.instance();
        FMath fMath = FMath.instance();
        //
        JLabel label = new JLabel(SliderText);
        //
        JSlider Slider = new JSlider(von, bis, fMath.checkRange(init, von, bis));
        // Major ticks mark fifths and minor ticks twenty-fifths of the range, never less than 1;
        // for 0..100 that is 20 and 4.
        Slider.setMajorTickSpacing(Math.max((bis - von) / 5, 1));
        Slider.setMinorTickSpacing(Math.max((bis - von) / 25, 1));
        Slider.setPaintTicks(true);
        Slider.setPaintLabels(true);
        // Snapping is switched on only when the range is under 50, where minor ticks fall on every
        // integer.
        if (Math.max((bis - von) / 25, 1) == 1) {
            Slider.setSnapToTicks(true);
        }
        if (SliderLabel != null) {
            SliderLabel.setText(" [" + init + "]");
        }
        if (Name != null) {
            Slider.setName(Name);
        }
        Slider.addChangeListener(CL);
        if (checkBoxenUndSlider != null) {
            //Align Value with Evaluation
            checkBoxenUndSlider.add(Slider);
        }
        //
        if (!mitBorder) {
            // Ohne GroupLayout: Komponenten direkt ins Panel
            Panel.add(label);
            if (SliderLabel != null) {
                Panel.add(SliderLabel);
            }
            Panel.add(Slider);
        } else {
            // mit GroupLayout
            GroupLayout PanelLayout = new GroupLayout(Panel);
            //
            Panel.setLayout(PanelLayout);
            //
            label.setPreferredSize(new Dimension((int) label.getPreferredSize().getWidth(),
                    (int) Slider.getPreferredSize().getHeight()));
            if (SliderLabel != null) {
                // The digit-count ratio uses integer division, so the factor moves only in steps
                // of 0.55; for von=0 and bis=100 it is 0.5 + 3/1*0.55 = 2.15, for von=10 and
                // bis=100 it is 0.5 + 3/2*0.55 = 1.05, and a negative von counts its minus sign as
                // a digit.
                double Faktor = 0.5
                        + (new StringBuilder().append(bis).toString().length()
                        / new StringBuilder().append(von).toString().length()) * 0.55;
                fProt.prot(Name + ", F:" + Faktor, 2);
                SliderLabel.setPreferredSize(new Dimension((int) (SliderLabel.getPreferredSize().getWidth() * Faktor),
                        (int) Slider.getPreferredSize().getHeight()));
                SliderLabel.setHorizontalAlignment(SwingConstants.CENTER);
                PanelLayout.setHorizontalGroup(PanelLayout.createParallelGroup(
                        GroupLayout.LEADING).add(
                        PanelLayout.createSequentialGroup().add(label,
                        GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE,
                        GroupLayout.PREFERRED_SIZE).add(SliderLabel,
                        GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE,
                        GroupLayout.PREFERRED_SIZE).add(Slider,
                        GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE,
                        GroupLayout.PREFERRED_SIZE)));
                PanelLayout.setVerticalGroup(PanelLayout.createParallelGroup(
                        GroupLayout.LEADING).add(
                        GroupLayout.TRAILING,
                        PanelLayout.createParallelGroup(GroupLayout.BASELINE).add(label,
                        GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE,
                        GroupLayout.PREFERRED_SIZE).add(SliderLabel,
                        GroupLayout.DEFAULT_SIZE,
                        GroupLayout.DEFAULT_SIZE,
                        Short.MAX_VALUE)).add(
                        GroupLayout.TRAILING,
                        PanelLayout.createSequentialGroup().add(Slider,
                        GroupLayout.DEFAULT_SIZE,
                        GroupLayout.DEFAULT_SIZE,
                        Short.MAX_VALUE)));
            } else {
                PanelLayout.setHorizontalGroup(PanelLayout.createParallelGroup(
                        GroupLayout.LEADING).add(
                        PanelLayout.
                        createSequentialGroup().
                        add(label,
                        GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE,
                        GroupLayout.PREFERRED_SIZE).
                        addPreferredGap(1).
                        add(0, 0, 0).
                        add(Slider,
                        GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE,
                        GroupLayout.PREFERRED_SIZE).
                        add(0, 0, 0)));
                PanelLayout.setVerticalGroup(PanelLayout.createParallelGroup(
                        GroupLayout.LEADING).add(
                        GroupLayout.TRAILING,
                        PanelLayout.createParallelGroup(GroupLayout.BASELINE).add(label,
                        GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE,
                        GroupLayout.PREFERRED_SIZE)).add(
                        GroupLayout.TRAILING,
                        PanelLayout.createSequentialGroup().
                        add(0, 0, 0).
                        add(Slider,
                        GroupLayout.DEFAULT_SIZE,
                        37,
                        Short.MAX_VALUE)));
            }
            //
        }
        //
        return Slider;
    }

    /**
     * Generates a JButton for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param Icon Icon for the button.
     * @param ToolTipText ToolTip-Text for the button.
     * @param AL ActionListener which handles input to button.
     * @return JButton defined button.
     */
    public JButton makeToolBarJButton(ImageIcon Icon, String ToolTipText, ActionListener AL) {
        return makeToolBarJButton(null, Icon, ToolTipText, AL);
    }

    /**
     * Generates a JButton for implementing with additional
     * ActionListener(AL).
     * <p>
     * @param Name Name of button.
     * @param Icon Icon for the button.
     * @param ToolTipText ToolTip-Text for the button.
     * @param AL ActionListener which handles input to button.
     * @return JButton defined button.
     */
    public JButton makeToolBarJButton(String Name, ImageIcon Icon, String ToolTipText, ActionListener AL) {
        JButton jButton = new JButton();
        //
        if (Name != null) {
            jButton.setName(Name);
        }
        if (Icon != null) {
            jButton.setIcon(Icon);
        }
        if (ToolTipText != null) {
            jButton.setToolTipText(ToolTipText);
        }
        if (AL != null) {
            jButton.addActionListener(AL);
        }
        return jButton;
    }

    /**
     * Restores all JCheckBox'en and JSlider with their old
     * states within a given ArrayList checkBoxenUndSlider.
     * <p>
     * @param nameAppl Name of Application
     * @param checkBoxenUndSlider ArrayList mit JCheckBox und JSlider
     */
    public void restoreCheckBoxenUndSlider(String nameAppl, ArrayList<JComponent> checkBoxenUndSlider) {
        if (!isApplet()) {
            FString fString = FString.instance();
            //
            FFile Datei = new FFile(
                    FGUI.instance().getHistoriePfad() + nameAppl + ".CheckBoxenUndSlider.txt");
            String[] Zeile = Datei.inhaltToStringArray();
            if (Zeile.length > 0) {
                for (int i = 0; i < checkBoxenUndSlider.size(); i++) {
                    if (checkBoxenUndSlider.get(i) != null) {
                        String Name = checkBoxenUndSlider.get(i).getName();
                        // Entries are matched by name prefix here, while the array overload below
                        // uses findFirstString, so the two overloads may match different history
                        // lines for the same name.
                        int pos = fString.findStartingString(Zeile, Name);
                        if (pos >= 0) {
                            // The concrete type is found by the prefix of toString(), so a
                            // subclass of these Swing types matches none of the branches and is
                            // skipped.
                            if (checkBoxenUndSlider.get(i).toString().startsWith(
                                    "javax.swing.JCheckBox[")) {
                                JCheckBox jCheckBox = (JCheckBox) checkBoxenUndSlider.get(i);
                                //
                                jCheckBox.setSelected(true);
                            }
                            if (checkBoxenUndSlider.get(i).toString().startsWith(
                                    "javax.swing.JToggleButton[")) {
                                JToggleButton jToggleButton = (JToggleButton) checkBoxenUndSlider.get(i);
                                //
                                jToggleButton.setSelected(true);
                            }
                            if (checkBoxenUndSlider.get(i).toString().startsWith(
                                    "javax.swing.JCheckBoxMenuItem[")) {
                                JCheckBoxMenuItem jCheckBoxMenuItem = (JCheckBoxMenuItem) checkBoxenUndSlider.get(i);
                                //
                                jCheckBoxMenuItem.setSelected(true);
                            }
                            if (checkBoxenUndSlider.get(i).toString().startsWith(
                                    "javax.swing.JSlider[")) {
                                JSlider jSlider = (JSlider) checkBoxenUndSlider.get(i);
                                // Slider entries are saved as name:value; a missing or non-numeric
                                // value leaves the slider unchanged.
                                String[] Teile = Zeile[pos].split(":");
                                if (Teile.length > 1) {
                                    try {
                                        int wert = Integer.parseInt(Teile[1]);
                                        jSlider.setValue(wert);
                                    } catch (Exception e) {
                                        // ungueltiger Wert: Slider bleibt unveraendert
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Restores all JCheckBox'en und JSlider with their old
     * states within a given JComponent[] checkBoxenUndSlider.
     * <p>
     * @param nameAppl Name of Application
     * @param checkBoxenUndSlider Array mit JCheckBox und JSlider
     */
    public void restoreCheckBoxenUndSlider(String nameAppl, JComponent[] checkBoxenUndSlider) {
        if (!isApplet()) {
            FString fString = FString.instance();
            //
            FFile Datei = new FFile(
                    FGUI.instance().getHistoriePfad() + nameAppl + ".CheckBoxenUndSlider.txt");
            String[] Zeile = Datei.inhaltToStringArray();
            if (Zeile.length > 0) {
                for (int i = 0; i < checkBoxenUndSlider.length; i++) {
                    if (checkBoxenUndSlider[i] != null) {
                        String Name = checkBoxenUndSlider[i].getName();
                        int pos = fString.findFirstString(Zeile, Name);
                        if (pos >= 0) {
                            if (checkBoxenUndSlider[i].toString().startsWith(
                                    "javax.swing.JCheckBox[")) {
                                JCheckBox jCheckBox = (JCheckBox) checkBoxenUndSlider[i];
                                //
                                jCheckBox.setSelected(true);
                            }
                            if (checkBoxenUndSlider[i].toString().startsWith(
                                    "javax.swing.JToggleButton[")) {
                                JToggleButton jToggleButton = (JToggleButton) checkBoxenUndSlider[i];
                                //
                                jToggleButton.setSelected(true);
                            }
                            if (checkBoxenUndSlider[i].toString().startsWith(
                                    "javax.swing.JCheckBoxMenuItem[")) {
                                JCheckBoxMenuItem jCheckBoxMenuItem = (JCheckBoxMenuItem) checkBoxenUndSlider[i];
                                //
                                jCheckBoxMenuItem.setSelected(true);
                            }
                            if (checkBoxenUndSlider[i].toString().startsWith(
                                    "javax.swing.JSlider[")) {
                                JSlider jSlider = (JSlider) checkBoxenUndSlider[i];
                                String[] Teile = Zeile[pos].split(":");
                                if (Teile.length > 1) {
                                    try {
                                        int wert = Integer.parseInt(Teile[1]);
                                        jSlider.setValue(wert);
                                    } catch (Exception e) {
                                        // ungueltiger Wert: Slider bleibt unveraendert
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Restores the last place and size of a window
     * (specified by the java container).
     * <p>
     * @param frame java.awt.Container object which is a frame, component,
     *  ... (not a Dialog).
     * @param gespeicherteWerte Hashtable of parameter to size and
     *  place the window.
     */
    public void restoreOrtGroesse(Container frame, Hashtable<String, String> gespeicherteWerte) {
        //Default
        int x = (gespeicherteWerte.containsKey("ObenLinksX")
                ? Integer.parseInt(gespeicherteWerte.get("ObenLinksX"))
                : 0);
        int y = (gespeicherteWerte.containsKey("ObenLinksY")
                ? Integer.parseInt(gespeicherteWerte.get("ObenLinksY"))
                : 0);
        int breite = (gespeicherteWerte.containsKey("FensterBreite")
                ? Integer.parseInt(gespeicherteWerte.get("FensterBreite"))
                : FGUI.instance().getBildschirmBreite());
        int hoehe = (gespeicherteWerte.containsKey("FensterHoehe")
                ? Integer.parseInt(gespeicherteWerte.get("FensterHoehe"))
                : FGUI.instance().getBildschirmHoehe());
        //Frame muss spezielle Rahmen-Umrandung beachten.
        x = Math.max(-4, x);
        y = Math.max(-4, y);
        frame.setLocation(
                Math.max(0, x),
                Math.max(0, y));
        //aktuelle Fensterraender-Breite beachten
        x = (x < 0 ? x * 2 : 0);
        y = (y < 0 ? y * 2 : 0);
        // With x=-8 the width is min(breite, screen width + 8) - 8, so the frame never grows past
        // the screen width minus the off-screen border; the height applies the same border rule to
        // the usable height.
        frame.setSize(
                Math.min(breite, FGUI.instance().getBildschirmBreite() - x) + x,
                Math.min(hoehe + y, FGUI.instance().getBildschirmHoehe() - y));
    }

    /**
     * Generates values of Hashtable saved from history.
     * <p>
     * @param nameAppl Name der Applikation.
     * @return Hashtable-read values.
     */
    public Hashtable<String, String> restoreWerteDatei(String nameAppl) {
        String[] werte;
        String[] teile;
        FGUI fGUI = FGUI.instance();
        //Werte
        FFile Datei = new FFile(fGUI.getHistoriePfad() + nameAppl + ".Werte.txt");
        werte = Datei.inhaltToStringArray();
        Hashtable<String, String> h = new Hashtable<String, String>();
        for (String element : werte) {
            //Trenner
            teile = element.split(fGUI.getTrennzeichenWerte());
            if (teile.length > 1) {
                h.put(teile[0], teile[1]);
            } else {
                h.put(teile[0], "");
            }
        }
        return h;
    }

    /**
     * Saves the states of all JCheckBox'en and JSlider
     * within a given ArrayList checkBoxenUndSlider.
     * <p>
     * @param nameAppl Name der Applikation
     * @param checkBoxenUndSlider ArrayList mit JCheckBox und JSlider
     */
    public void saveCheckBoxenUndSlider(String nameAppl, ArrayList<JComponent> checkBoxenUndSlider) {
        if (!isApplet()) {
            FString fString = FString.instance();
            //
            ArrayList<String> Ausgabe = new ArrayList<String>();
            for (int i = 0; i < checkBoxenUndSlider.size(); i++) {
                if (checkBoxenUndSlider.get(i) != null) {
                    String Name = checkBoxenUndSlider.get(i).getName();
                    // A name already in the output list is not written again, so duplicate
                    // component names keep only the first selected state; slider entries ignore
                    // this check.
                    int pos = fString.findStartingString(Ausgabe, Name);
                    if (checkBoxenUndSlider.get(i).toString().startsWith(
                            "javax.swing.JCheckBox[")) {
                        JCheckBox jCheckBox = (JCheckBox) checkBoxenUndSlider.get(i);
                        if (jCheckBox.isSelected()
                                && pos < 0) {
                            //
                            Ausgabe.add(Name);
                        }
                    }
                    if (checkBoxenUndSlider.get(i).toString().startsWith(
                            "javax.swing.JToggleButton[")) {
                        JToggleButton jToggleButton = (JToggleButton) checkBoxenUndSlider.get(i);
                        if (jToggleButton.isSelected()
                                && pos < 0) {
                            //
                            Ausgabe.add(Name);
                        }
                    }
                    if (checkBoxenUndSlider.get(i).toString().startsWith(
                            "javax.swing.JCheckBoxMenuItem[")) {
                        JCheckBoxMenuItem jCheckBoxMenuItem = (JCheckBoxMenuItem) checkBoxenUndSlider.get(i);
                        //
                        if (jCheckBoxMenuItem.isSelected()
                                && pos < 0) {

                            Ausgabe.add(Name);
                        }
                    }
                    if (checkBoxenUndSlider.get(i).toString().startsWith(
                            "javax.swing.JSlider[")) {
                        JSlider jSlider = (JSlider) checkBoxenUndSlider.get(i);
                        //
                        Ausgabe.add(Name + ":" + jSlider.getValue());
                    }
                }
            }
            FFile Datei = new FFile(
                    FGUI.instance().getHistoriePfad() + nameAppl + ".CheckBoxenUndSlider.txt");
            // An empty result deletes the file, which restore then reads as no saved state.
            if (Ausgabe.size() == 0) {
                // Datei loeschen
                if (Datei.exists()) {
                    Datei.delete();
                }
            } else {
                // Datei schreiben
                Datei.StringArrayToInhalt(fString.arrayListToStringArray(Ausgabe));
            }
        }
    }

    /**
     * Saves the states of all JCheckBox'en and JSlider
     * within a given array checkBoxenUndSlider.
     * <p>
     * @param nameAppl Name der Applikation
     * @param checkBoxenUndSlider List mit JCheckBox,Slider und MenuItem
     */
    public void saveCheckBoxenUndSlider(String nameAppl, JComponent[] checkBoxenUndSlider) {
        if (!isApplet()) {
            FString fString = FString.instance();
            //
            ArrayList<String> Ausgabe = new ArrayList<String>();
            for (int i = 0; i < checkBoxenUndSlider.length; i++) {
                if (checkBoxenUndSlider[i] != null) {
                    String Name = checkBoxenUndSlider[i].getName();
                    int pos = fString.findFirstString(Ausgabe, Name);
                    if (checkBoxenUndSlider[i].toString().startsWith(
                            "javax.swing.JCheckBox[")) {
                        JCheckBox jCheckBox = (JCheckBox) checkBoxenUndSlider[i];
                        if (jCheckBox.isSelected()
                                && pos < 0) {
                            //
                            Ausgabe.add(Name);
                        }
                    }
                    if (checkBoxenUndSlider[i].toString().startsWith(
                            "javax.swing.JToggleButton[")) {
                        JToggleButton jToggleButton = (JToggleButton) checkBoxenUndSlider[i];
                        if (jToggleButton.isSelected()
                                && pos < 0) {
                            //
                            Ausgabe.add(Name);
                        }
                    }
                    if (checkBoxenUndSlider[i].toString().startsWith(
                            "javax.swing.JCheckBoxMenuItem[")) {
                        JCheckBoxMenuItem jCheckBoxMenuItem = (JCheckBoxMenuItem) checkBoxenUndSlider[i];
                        //
                        if (jCheckBoxMenuItem.isSelected()
                                && pos < 0) {

                            Ausgabe.add(Name);
                        }
                    }
                    if (checkBoxenUndSlider[i].toString().startsWith(
                            "javax.swing.JSlider[")) {
                        JSlider jSlider = (JSlider) checkBoxenUndSlider[i];
                        //
                        Ausgabe.add(Name + ":" + jSlider.getValue());
                    }
                }
            }
            FFile Datei = new FFile(
                    FGUI.instance().getHistoriePfad() + nameAppl + ".CheckBoxenUndSlider.txt");
            if (Ausgabe.size() == 0) {
                // Datei loeschen
                if (Datei.exists()) {
                    Datei.delete();
                }
            } else {
                // Datei schreiben
                Datei.StringArrayToInhalt(fString.arrayListToStringArray(Ausgabe));
            }
        }
    }

    /**
     * Saves the values of the last place and size of a window
     * (specified by the java container).
     * <p>
     * @param frame java.awt.Container object which is a frame, component,
     *  ... (not a Dialog).
     * @param zeile ArrayList für das Schreiben von Werten
     * @return ArrayList für das Schreiben von Werten
     */
    public ArrayList<String> saveOrtGroesse(ArrayList<String> zeile, Container frame) {
        FGUI fGUI = FGUI.instance();
        //
        zeile.add("ObenLinksX" + fGUI.getTrennzeichenWerte() + frame.getX());
        zeile.add("ObenLinksY" + fGUI.getTrennzeichenWerte() + frame.getY());
        zeile.add("FensterBreite" + fGUI.getTrennzeichenWerte() + frame.getWidth());
        zeile.add("FensterHoehe" + fGUI.getTrennzeichenWerte() + frame.getHeight());
        //
        return zeile;
    }

    /**
     * Saves the given lines of the named application
     * to its values file.
     * <p>
     * @param nameAppl Programmatical Name der Applikation
     * @param zeile ArrayList für das Schreiben in Historie
     */
    public void saveWerteDatei(String nameAppl, ArrayList<String> zeile) {
        FString fString = FString.instance();
        FGUI fGUI = FGUI.instance();
        //
        FFile Datei = new FFile(fGUI.getHistoriePfad() + nameAppl + ".Werte.txt");
        if (zeile.size() == 0) {
            if (Datei.exists()) {
                Datei.delete();
            }
        } else {
            // Empty lines are removed before writing.
            Datei.StringArrayToInhalt(
                    fString.deleteStringFromArray(fString.arrayListToStringArray(zeile), "", false));
        }
    }

    /**
     * Write a string which can be wrapped to multiple lines.
     * <p>
     * @param g2d Graphic2D-Object.
     * @param text String to write.
     * @param attribString AttributedString for text string.
     * @param einrueckenIn space in pixels (at begin of each following line).
     * @param platzIn Rectangle as frame for text to print
     * <br>(x,y: begin of text).
     * @return Rectangle for real frame used (x,y: begin of text).
     */
    public Rectangle schreibenText(Graphics2D g2d,
            String text,
            AttributedString attribString,
            int einrueckenIn,
            Rectangle platzIn) {
        return schreibenText(
                g2d,
                text,
                attribString,
                einrueckenIn,
                platzIn,
                false);
    }

    /**
     * Write a string which can be wrapped to multiple lines.
     * <p>
     * @param g2d Graphic2D-Object.
     * @param text String to write.
     * @param attribString AttributedString for text string.
     * @param einrueckenIn space in pixels (at begin of each following line).
     * @param platzIn Rectangle as frame for text to print
     * <br>(x,y: begin of text).
     * @param nichtAusgeben true: no output but returned Rectangle
     * @return Rectangle for real frame used (e.g. for next text)
     * <br>(x,y: begin of text).
     */
    public Rectangle schreibenText(Graphics2D g2d,
            String text,
            AttributedString attribString,
            int einrueckenIn,
            Rectangle platzIn, boolean nichtAusgeben) {
        Rectangle platz = new Rectangle(platzIn.x, platzIn.y, 0, 0);
        //
        AttributedCharacterIterator attribCharIterator = attribString.getIterator();
        // A fixed render context without anti-aliasing or fractional metrics is used instead of
        // the context of g2d, so wrap points may differ slightly from what is drawn.
        FontRenderContext frc
                = new FontRenderContext(null, false, false);
        LineBreakMeasurer lbm
                = new LineBreakMeasurer(attribCharIterator, frc);
        //
        int x = platzIn.x;
        int y = platzIn.y;
        float wrappingWidth = platzIn.width;
        boolean first = true;
        int einruecken = 0;
        // The loop runs on the length of text, so text must match the content of attribString or
        // lines are lost or the measurer runs out.
        while (lbm.getPosition() < text.length()) {
            TextLayout layout = lbm.nextLayout(wrappingWidth);
            if (layout == null) {
                break;
            }
            //
            y += layout.getAscent();
            //
            if (g2d.getClipBounds() != null
                    && y > g2d.getClipBounds().height) {
                // Ausgabe ist nicht mehr im g2d-Clip => abbrechen
                platz.height -= layout.getAscent();
                break;
            }
            if (!nichtAusgeben) {
                layout.draw(g2d, x + einruecken, y);
            }
            //
            platz.width = Math.max(
                    platz.width,
                    Math.round(einruecken) + 2 + layout.getBounds().getBounds().width);
            //
            y += (layout.getDescent()
                    + layout.getLeading());
            //Einruecken ab der zweiten Zeile
            if (first) {
                einruecken = einrueckenIn;
                wrappingWidth -= einrueckenIn;
                first = false;
            }
            //
        }
        // The height is recomputed from y here, which overwrites the ascent correction made on
        // early exit.
        platz.height = y - platzIn.y;
        //
        return platz;
    }

    /**
     * Sets the java source code names (not for applets).
     * <p>
     * @param javaSourcecode Liste der Java-Quellentext-Namen.
     */
    public void setJavaSourcecode(String[] javaSourcecode) {
        if (!isApplet()) {
            JavaSourcecode = javaSourcecode;
        }
    }

    /**
     * Restores the last place and size of a window
     * from the saved field value "OrtGroesse".
     * <p>
     * @param jFrame JFrame to place and size.
     * @param nameApplikation Name der Applikation.
     */
    public void setOrtGroesse(JFrame jFrame, String nameApplikation) {
        //Position/Groesse des Hauptfensters
        //Default
        Futi futi = Futi.instance();
        //
        jFrame.setSize(
                FGUI.instance().getBildschirmBreite(),
                FGUI.instance().getBildschirmHoehe());
        // The stored value is read twice, once to test and once to split; an empty entry keeps the
        // full-screen size.
        if (futi.restoreField1Wert(nameApplikation, "OrtGroesse").length() > 0) {
            //vorhandener Eintrag wird als Default benutzt
            String[] OrtGroesseSaved = (futi.restoreField1Wert(nameApplikation, "OrtGroesse").split(":"));
            int x = 0, y = 0;
            if (OrtGroesseSaved.length > 3) {
                //Frame muss spezielle Rahmen-Umrandung beachten.
                x = Math.max(-4, Integer.parseInt(OrtGroesseSaved[0]));
                y = Math.max(-4, Integer.parseInt(OrtGroesseSaved[1]));
                jFrame.setLocation(
                        Math.max(0, x),
                        Math.max(0, y));
                //aktuelle Fensterraender-Breite beachten
                x = (x < 0 ? x * 2 : 0);
                y = (y < 0 ? y * 2 : 0);
                jFrame.setSize(
                        Math.min(Integer.parseInt(OrtGroesseSaved[2]), FGUI.instance().getBildschirmBreite() - x) + x,
                        Math.min(Integer.parseInt(OrtGroesseSaved[3]) + y, FGUI.instance().getBildschirmHoehe() - y));
            }
        }
    }

    /**
     * Show a Splash-Meldung as text within the dialog.
     * <p>
     * @param text Text to display.
     */
    public void showSplashMeldung(String text) {
        FGUI fGUI = FGUI.instance();
        //
        FGUI.instance().getSplashLabel().setText("    " + text + "    ");
        //
        getSplashWindow().pack();
        getSplashWindow().setLocation(
                fGUI.getBildschirmBreite() / 2 - getSplashWindow().getWidth() / 2,
                fGUI.getBildschirmHoehe() / 2 - getSplashWindow().getHeight() / 2);
        getSplashWindow().setVisible(true);
    }
}
