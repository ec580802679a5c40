/*
 * Manages command-line style parameters held in String tables whose rows carry a short key, a
 * name, a type, a description, the current value and an optional comma-separated value spec in
 * columns 0 to 5. setArgTab merges a caller table with the rows read from Standard.par and fills
 * in missing values. pruefenUndSpeichernParameter then matches each argument to a row by its key
 * and writes the checked value back into column 4 through checkUndGetWertParameter. The typed
 * getters find rows by name and type and re-check the stored value on every read. runVorlauf reads
 * the MsgLevel and display switches from the table, and the remaining methods build help text, GUI
 * row descriptions and listings from the same tables.
 */
package jfi.Uti;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class FParam {

  /**
   * Shared object handed out by instance(); it stays null until the first call.
   */
  private static FParam instance = null;
  
  /**
   * Display switches set by runVorlauf through the setters and read back through the is methods;
   * they persist on the shared object between calls.
   */
  private boolean ZeigeParameter = false;
  private boolean ZeigeZeit = false;
  private boolean ZeigeHilfe = false;
  
  /**
   * The caller's table exactly as passed to setArgTab, before the Standard.par rows are merged in.
   * The no-argument getParameterBeschreibung reads it, so it is null until setArgTab has run.
   */
  public String[][] ArgTabTO;
  
  /**
   * Creates the object on first use. Because the method is synchronized, concurrent first calls
   * get the same object. The implicit public constructor still lets other code make separate
   * objects with their own switches.
   */
  public static synchronized FParam instance() {
    if (instance == null) {
      instance = new FParam();
    } // end if
    return instance;
  }
  
  /**
   * Finds the row by name with type Date and runs checkUndGetWertParameter, so the result is
   * normally already in dd.MM.yyyy form. The heute conversion only applies when the literal heute
   * comes back, e.g. when an unparsable Wert leaves a stored value of heute in place. If no row
   * matches, the result is an empty string.
   */
  public String checkDateParameter(String Parameter, String Wert, boolean heuteUmsetzen, String[][] Tab) {
    FProt fProt = FProt.instance();
    String typ = "Date";
    String Ergebnis = "";
    DateFormat formatTag_aus = new SimpleDateFormat("dd.MM.yyyy");
    // Holds the moment of this call, which is what heute is replaced with.
    java.util.Date Tag = new java.util.Date();
    int pos = getIndexOfParameterZeileViaNameUndTyp(Parameter, typ, Tab);
    if (pos >= 0) {
      Ergebnis = checkUndGetWertParameter(pos, Wert, Tab);
      if (heuteUmsetzen) {
        if (Ergebnis.compareTo("heute") == 0) {
          Ergebnis = formatTag_aus.format(Tag);
        } // end if
      } // end if
    } else {
      fProt.prot("Parameter >" + Parameter + "< und Typ >" + typ + "< nicht gefunden");
    } // end if
    return Ergebnis;
  } // end of method

  /**
   * Same lookup and check, without turning a returned heute into today's date.
   */
  public String checkDateParameter(String Parameter, String Wert, String[][] Tab) {
    return checkDateParameter(Parameter, Wert, false, Tab);
  } // end of method

  /**
   * Turns the number into text so it passes through the same check as user input, e.g. 2.5 becomes
   * "2.5".
   */
  public double checkDoubleParameter(String Parameter, double Wert, String[][] Tab) {
    return checkDoubleParameter(Parameter, new Double(Wert).toString(), Tab);
  } // end of method

  /**
   * The result is 0.0 when no row matches or the check returns an empty string. If the returned
   * text is not numeric, e.g. an invalid Wert that leaves a non-numeric stored value,
   * Double.parseDouble throws NumberFormatException to the caller.
   */
  public double checkDoubleParameter(String Parameter, String Wert, String[][] Tab) {
    FProt fProt = FProt.instance();
    String typ = "double";
    String ErgebnisCheckundGet;
    double Ergebnis = 0.0;
    int pos = getIndexOfParameterZeileViaNameUndTyp(Parameter, typ, Tab);
    if (pos >= 0) {
      ErgebnisCheckundGet = checkUndGetWertParameter(pos, Wert, Tab);
      // An empty result can come from the value-spec check, e.g. an unknown spec type, and maps to
      // 0.0 rather than a parse error.
      if (ErgebnisCheckundGet.length() > 0) {
        Ergebnis = Double.parseDouble(ErgebnisCheckundGet);
      } // end if
    } else {
      fProt.prot("Parameter >" + Parameter + "< und Typ >" + typ + "< nicht gefunden");
    } // end if
    return Ergebnis;
  } // end of method

  /**
   * Converts the int to text so it is validated like any argument string.
   */
  public int checkIntParameter(String Parameter, int Wert, String[][] Tab) {
    return checkIntParameter(Parameter, new Integer(Wert).toString(), Tab);
  } // end of method

  /**
   * Works like the double variant: 0 on a missing row or an empty check result, and
   * NumberFormatException if a non-numeric text comes back.
   */
  public int checkIntParameter(String Parameter, String Wert, String[][] Tab) {
    FProt fProt = FProt.instance();
    String typ = "int";
    String ErgebnisCheckundGet;
    int Ergebnis = 0;
    int pos = getIndexOfParameterZeileViaNameUndTyp(Parameter, typ, Tab);
    if (pos >= 0) {
      ErgebnisCheckundGet = checkUndGetWertParameter(pos, Wert, Tab);
      if (ErgebnisCheckundGet.length() > 0) {
        Ergebnis = Integer.parseInt(ErgebnisCheckundGet);
      } // end if
    } else {
      fProt.prot("Parameter >" + Parameter + "< und Typ >" + typ + "< nicht gefunden");
    } // end if
    return Ergebnis;
  } // end of method

  /**
   * Converts the long to text so it is validated like any argument string.
   */
  public long checkLongParameter(String Parameter, long Wert, String[][] Tab) {
    return checkLongParameter(Parameter, new Long(Wert).toString(), Tab);
  } // end of method

  /**
   * Works like the int variant but parses with Long.parseLong, so values beyond the int range are
   * kept.
   */
  public long checkLongParameter(String Parameter, String Wert, String[][] Tab) {
    FProt fProt = FProt.instance();
    String typ = "long";
    String ErgebnisCheckundGet;
    long Ergebnis = 0;
    int pos = getIndexOfParameterZeileViaNameUndTyp(Parameter, typ, Tab);
    if (pos >= 0) {
      ErgebnisCheckundGet = checkUndGetWertParameter(pos, Wert, Tab);
      if (ErgebnisCheckundGet.length() > 0) {
        Ergebnis = Long.parseLong(ErgebnisCheckundGet);
      } // end if
    } else {
      fProt.prot("Parameter >" + Parameter + "< und Typ >" + typ + "< nicht gefunden");
    } // end if
    return Ergebnis;
  } // end of method

  /**
   * Returns the checked text, which for a list spec is the matching list entry and for an LI spec
   * is upper-cased. Returns an empty string if no String row matches.
   */
  public String checkStringParameter(String Parameter, String Wert, String[][] Tab) {
    FProt fProt = FProt.instance();
    String typ = "String";
    String Ergebnis = "";
    int pos = getIndexOfParameterZeileViaNameUndTyp(Parameter, typ, Tab);
    if (pos >= 0) {
      Ergebnis = checkUndGetWertParameter(pos, Wert, Tab);
    } else {
      fProt.prot("Parameter >" + Parameter + "< und Typ >" + typ + "< nicht gefunden");
    } // end if
    return Ergebnis;
  } // end of method

  /**
   * Mirrors checkDateParameter for type Time: the check already formats valid input as HH:mm:ss,
   * and jetztUmsetzen replaces a returned literal jetzt with the current time.
   */
  public String checkTimeParameter(String Parameter, String Wert, boolean jetztUmsetzen, String[][] Tab) {
    FProt fProt = FProt.instance();
    String typ = "Time";
    String Ergebnis = "";
    DateFormat formatZeit_aus = new SimpleDateFormat("HH:mm:ss");
    java.util.Date Uhrzeit = new java.util.Date();
    int pos = getIndexOfParameterZeileViaNameUndTyp(Parameter, typ, Tab);
    if (pos >= 0) {
      Ergebnis = checkUndGetWertParameter(pos, Wert, Tab);
      if (jetztUmsetzen) {
        if (Ergebnis.compareTo("jetzt") == 0) {
          Ergebnis = formatZeit_aus.format(Uhrzeit);
        } // end if
      } // end if
    } else {
      fProt.prot("Parameter >" + Parameter + "< und Typ >" + typ + "< nicht gefunden");
    } // end if
    return Ergebnis;
  } // end of method

  /**
   * Same lookup and check, without the jetzt conversion.
   */
  public String checkTimeParameter(String Parameter, String Wert, String[][] Tab) {
    return checkTimeParameter(Parameter, Wert, false, Tab);
  } // end of method

  /**
   * Validates Wert against the row at pos according to its type in column 2 and its optional spec
   * in column 5, and returns the text to store. A null Wert re-checks the stored column 4 value,
   * which is how every get method works. Invalid input is reported through fProt.prot and leaves
   * the stored value as the result. Tab[pos] must have at least five columns.
   */
  public String checkUndGetWertParameter(int pos, String wert, String[][] Tab) {

    FProt fProt = FProt.instance();

    fProt.prot("##### Start checkUndGetWertParameter: " + Tab[pos][3], 29);
    int temp_int = 0;
    long temp_long = 0L;
    double temp_double = 0.0;
    // Stays empty unless column 5 holds a spec; the first element is the spec type and the rest
    // are its values.
    String[] Werte = new String[0];
    String Ergebnis = "";
    DateFormat formatTag = new SimpleDateFormat("d.M.y");
    DateFormat formatTag_aus = new SimpleDateFormat("dd.MM.yyyy");
    DateFormat formatZeit = new SimpleDateFormat("H:m:s");
    DateFormat formatZeit_aus = new SimpleDateFormat("HH:mm:ss");
    // Initialised to now, so when heute or jetzt fails to parse, formatting this object yields the
    // current date or time.
    java.util.Date DatumUhrzeit = new java.util.Date();
    String Wert = wert;
    // With no new input the stored value is checked again, e.g. getIntParameter on a stored "7"
    // returns "7".
    if (Wert == null) {
      Wert = Tab[pos][4];
    } // end if
    // Starting from the stored value means every rejected input keeps the previous value.
    Ergebnis = Tab[pos][4];
    String FeldNameKurz = Tab[pos][0];
    String FeldNameLang = Tab[pos][1];
    boolean Werte_vorhanden = false;
    // Column 5 is optional: rows with only five columns, or with a null or empty spec, get no
    // value check.
    if (Tab[pos].length > 5) {
      if (Tab[pos][5] != null) {
        if (Tab[pos][5].length() > 0) {
          Werte = Tab[pos][5].split(",");
          Werte_vorhanden = true;
        } // end if
      } // end if
    } // end if
    // Type names are compared case-sensitively here, while the row lookup matched them ignoring
    // case; a row typed "string" therefore falls through to the unsupported-type message.
    if (Tab[pos][2].compareTo("String") == 0) {
      if (Werte_vorhanden) {
        Ergebnis = pruefenUndGetWertauspraegungenEinzelParameterCheck(Tab[pos][1], Wert, Werte, false);
        // For an LI spec the matched entry is upper-cased, e.g. spec "LI,Ja,Nein" with Wert "ja"
        // matches "Ja" and returns "JA".
        if (Werte[0].startsWith("LI")) {
          Ergebnis = Ergebnis.toUpperCase();
        } // end if
      } else {
        Ergebnis = Wert;
      } // end if
    } else if (Tab[pos][2].compareTo("boolean") == 0) {
      // The result is ja whatever Wert holds; text beyond the key length is only reported.
      Ergebnis = "ja";
      if (Wert.length() > Tab[pos][0].length()) {
        fProt.prot("Endung >" + Wert + "< von Parameter >" + FeldNameKurz + " bzw. " + FeldNameLang + "< unnoetig und ignoriert");
      } // end if
      if (Werte_vorhanden) {
        fProt.prot("Wertepruefung bei Typ boolean nicht vorgesehen, >" + Tab[pos][5] + "< unnoetig und ignoriert");
      } // end if
    } else if (Tab[pos][2].compareTo("Date") == 0) {
      // An empty Date value clears the stored date instead of keeping it.
      if (Wert.length() > 0) {
        boolean Format_gueltig = true;
        try {
          // The lenient "d.M.y" pattern accepts one- or two-digit day and month; output is
          // re-formatted with two-digit day and month and a four-digit year.
          DatumUhrzeit = formatTag.parse(Wert);
        } catch (Exception e) {
          Format_gueltig = false;
        } // end try-catch
        // heute does not parse, but it is accepted, and the untouched DatumUhrzeit gives today's
        // date.
        if (Format_gueltig || Wert.compareTo("heute") == 0) {
          Ergebnis = formatTag_aus.format(DatumUhrzeit);
        } else {
          fProt.prot("Wert >" + Wert + "< von Parameter >" + FeldNameKurz + " bzw. " + FeldNameLang + "< nicht Typ Date, ungueltig und ignoriert");
        } // end if
        if (Werte_vorhanden) {
          // A [BL] spec is accepted without a message; any other spec is reported and ignored
          // because Date values are not range-checked.
          if (Werte[0].compareToIgnoreCase("[BL]") != 0) {
            fProt.prot("Wertepruefung bei Typ Date nicht vorgesehen, >" + Tab[pos][5] + "< unnoetig und ignoriert");
          } // end if
        } // end if
      } else {
        Ergebnis = "";
      } // end if
    } else if (Tab[pos][2].compareTo("Time") == 0) {
      if (Wert.length() > 0) {
        boolean Format_gueltig = true;
        try {
          if (Wert.length() > 0) {
            // Appending ":0:0" fills missing minutes and seconds. "14" becomes "14:0:0" and gives
            // 14:00:00. For "14:30:15" the parse stops after the seconds and ignores the extra
            // ":0:0".
            DatumUhrzeit = formatZeit.parse(Wert + ":0:0");
          } // end if
        } catch (Exception e) {
          Format_gueltig = false;
        } // end try-catch
        // jetzt fails to parse but is accepted, and formatting the untouched DatumUhrzeit gives
        // the current time.
        if (Format_gueltig || Wert.compareTo("jetzt") == 0) {
          Ergebnis = formatZeit_aus.format(DatumUhrzeit);
        } else {
          fProt.prot("Wert >" + Wert + "< von Parameter >" + FeldNameKurz + " bzw. " + FeldNameLang + "< nicht Typ Time, ungueltig und ignoriert, Format ist [h]h[:[m][m[:[s][s]]");
        } // end if
        if (Werte_vorhanden) {
          if (Werte[0].compareToIgnoreCase("[BL]") != 0) {
            fProt.prot("Wertepruefung bei Typ Time nicht vorgesehen, >" + Tab[pos][5] + "< unnoetig und ignoriert");
          } // end if
        } // end if
      } else {
        Ergebnis = "";
      } // end if
    } else if (Tab[pos][2].compareTo("int") == 0) {
      boolean Format_gueltig = true;
      try {
        // A value that Integer.parseInt rejects, e.g. "12a" or a number beyond the int range,
        // keeps the stored value.
        temp_int = Integer.parseInt(Wert);
      } catch (Exception e) {
        Format_gueltig = false;
      } // end try-catch
      if (Format_gueltig) {
        if (Werte_vorhanden) {
          // With a spec the original text is checked and returned, so a list or bounds spec
          // decides the stored value.
          Ergebnis = pruefenUndGetWertauspraegungenEinzelParameterCheck(Tab[pos][1], Wert, Werte, true);
        } else {
          // Without a spec the value is re-rendered, e.g. "+5" becomes "5".
          Ergebnis = Integer.toString(temp_int);
        } // end if
      } else {
        fProt.prot("Wert >" + Wert + "< von Parameter >" + FeldNameKurz + " bzw. " + FeldNameLang + "< nicht Typ int, ungueltig und ignoriert");
      } // end if
    } else if (Tab[pos][2].compareTo("long") == 0) {
      boolean Format_gueltig = true;
      try {
        // Same flow as int, with Long.parseLong deciding validity.
        temp_long = Long.parseLong(Wert);
      } catch (Exception e) {
        Format_gueltig = false;
      } // end try-catch
      if (Format_gueltig) {
        if (Format_gueltig) {
          if (Werte_vorhanden) {
            Ergebnis = pruefenUndGetWertauspraegungenEinzelParameterCheck(Tab[pos][1], Wert, Werte, true);
          } else {
            Ergebnis = Long.toString(temp_long);
          } // end if
        } // end if
      } else {
        fProt.prot("Wert >" + Wert + "< von Parameter >" + FeldNameKurz + " bzw. " + FeldNameLang + "< nicht Typ long, ungueltig und ignoriert");
      } // end if
    } else if (Tab[pos][2].compareTo("double") == 0) {
      boolean Format_gueltig = true;
      try {
        // Same flow as int. Without a spec Double.toString normalises the text, e.g. "3" becomes
        // "3.0".
        temp_double = Double.parseDouble(Wert);
      } catch (Exception e) {
        Format_gueltig = false;
      } // end try-catch
      if (Format_gueltig) {
        if (Werte_vorhanden) {
          Ergebnis = pruefenUndGetWertauspraegungenEinzelParameterCheck(Tab[pos][1], Wert, Werte, true);
        } else {
          Ergebnis = Double.toString(temp_double);
        } // end if
      } else {
        fProt.prot("Wert >" + Wert + "< von Parameter >" + FeldNameKurz + " bzw. " + FeldNameLang + "< nicht Typ double, ungueltig und ignoriert");
      } // end if
    } else {
      // An unsupported type leaves the stored value as the result.
      fProt.prot("Nicht unterstuetzter Typ >" + Tab[pos][2] + "< bei Parameter >" + FeldNameKurz + " bzw. " + FeldNameLang + "<");
    } // end if
    fProt.prot("##### Ende  checkUndGetWertParameter: " + Tab[pos][3], 30);
    return Ergebnis;
  } // end of method

  /**
   * Writes the checked value into column 4, so later get calls and getDefault see it.
   */
  public void checkUndSetWertEinzelParameter(int pos, String Wert, String[][] Tab) {
    Tab[pos][4] = checkUndGetWertParameter(pos, Wert, Tab);
  }

  /**
   * Uses the width of row 0 for every row, so the table must not be empty.
   */
  public String[][] copyArgTab(String[][] ArgTabEin) {
    return copyArgTab(ArgTabEin, ArgTabEin[0].length);
  } // end of method

  /**
   * Copies the rows into a new table of AnzahlSpalten columns, replacing nulls with empty strings
   * and filling empty values for boolean and numeric rows. A row longer than AnzahlSpalten throws
   * ArrayIndexOutOfBoundsException, and at least five columns are needed because column 4 is read.
   * Shorter rows are padded with empty strings.
   */
  public String[][] copyArgTab(String[][] ArgTabEin, int AnzahlSpalten) {
    FProt fProt = FProt.instance();
    FString fString = FString.instance();
    int i, j;
    fProt.prot("##### Start copyArgTab: ", 29);
    String[][] ArgTab = new String[ArgTabEin.length][AnzahlSpalten];
    for (i = 0; i < ArgTabEin.length; i++) {
      for (j = 0; j < ArgTabEin[i].length; j++) {
        ArgTab[i][j] = ArgTabEin[i][j];
      } // end for
    } // end for
    for (i = 0; i < ArgTab.length; i++) {
      for (j = 0; j < ArgTab[i].length; j++) {
        if (ArgTab[i][j] == null) {
          ArgTab[i][j] = "";
        } // end if
      } // end for
      // A single blank replaces an empty key or name. An empty name would otherwise match every
      // name in getIndexOfParameterZeileViaNameUndTyp, because an empty prefix always matches.
      if (ArgTab[i][0].length() == 0) {
        ArgTab[i][0] = " ";
      } // end if
      if (ArgTab[i][1].length() == 0) {
        ArgTab[i][1] = " ";
      } // end if
      // Only boolean, int, long and double rows get a default; Date, Time and String values stay
      // empty.
      if (ArgTab[i][4].length() == 0) {
        if (ArgTab[i][2].compareTo("boolean") == 0) {
          ArgTab[i][4] = "nein";
        } // end if
        if (ArgTab[i][2].compareTo("int") == 0 || ArgTab[i][2].compareTo("long") == 0) {
          ArgTab[i][4] = "0";
        } // end if
        if (ArgTab[i][2].compareTo("double") == 0) {
          ArgTab[i][4] = "0.0";
        } // end if
      } // end if
    } // end for
    // Writes out the input table, not the copy with its filled defaults.
    fProt.prot(fString.convertTabelleToStringArray(ArgTabEin), 30);
    fProt.prot("##### Ende  copyArgTab: ", 30);
    return ArgTab;
  } // end of method

  /**
   * Turns a six-column table into ArgTabZeile rows and decides each row's GUI widget and check
   * kind in two passes. The second pass relies on the complete list, e.g. to drop unknown names
   * from a value spec and to look at a remark's neighbours. The passed list is cleared, refilled
   * and returned.
   */
  public ArrayList<ArgTabZeile> createArgTabelle(ArrayList<ArgTabZeile> ArgTabZeilen, String[][] ArgTabelle) {

    int i;
    ArgTabZeilen.clear();
    ArgTabZeile argTabZeile = new ArgTabZeile();

    for (i = 0; i < ArgTabelle.length; i++) {
      // Rows whose six columns are all empty are skipped; every row needs six non-null columns or
      // this line throws.
      if (ArgTabelle[i][0].length() + ArgTabelle[i][1].length() + ArgTabelle[i][2].length() + ArgTabelle[i][3].length() + ArgTabelle[i][4].length() + ArgTabelle[i][5].length() > 0) {
        argTabZeile = new ArgTabZeile();
        argTabZeile.Kuerzel = ArgTabelle[i][0];
        argTabZeile.Name = ArgTabelle[i][1];
        argTabZeile.Typ = ArgTabelle[i][2];
        argTabZeile.Beschreibung = ArgTabelle[i][3];
        argTabZeile.Default = ArgTabelle[i][4];
        argTabZeile.WerteBereich = ArgTabelle[i][5];
        // A remark row takes the Name of the row added just before it, which groups it with that
        // parameter in the second pass.
        if (ArgTabZeilen.size() > 0 && argTabZeile.isRemark()) {
          argTabZeile.Name = ArgTabZeilen.get(ArgTabZeilen.size() - 1).Name;
        } // end if
        // Non-boolean rows default to a combo box; booleans become check boxes and int rows with a
        // G spec become sliders.
        argTabZeile.GUITyp = "FJComboBox";
        argTabZeile.GUIFeldName = argTabZeile.Name + "ComboBox";
        if (argTabZeile.Typ.compareTo("boolean") == 0) {
          argTabZeile.GUITyp = "JCheckBox";
          argTabZeile.GUIFeldName = argTabZeile.Name + "CheckBox";
        } // end if
        if (argTabZeile.WerteBereich.startsWith("G") && argTabZeile.Typ.compareTo("int") == 0) {
          argTabZeile.GUITyp = "JSlider";
          argTabZeile.GUIFeldName = argTabZeile.Name + "Slider";
        } // end if
        // Only rows already added are searched for a reference, so a row is marked as a selection
        // list only if a row referring to it appears earlier in the table. TI specs never qualify
        // through a reference.
        if (argTabZeile.WerteBereich.startsWith("L") || (!(argTabZeile.WerteBereich.startsWith("TI")) && createArgTabelleFindRegDBReferenz(argTabZeile.Name, ArgTabZeilen))) {
          argTabZeile.GUIPruefTyp = "Auswahlliste";
        } // end if
        // The File check runs after the list check and so takes precedence when both apply.
        if (argTabZeile.WerteBereich.startsWith("D") || argTabZeile.WerteBereich.startsWith("V") || argTabZeile.WerteBereich.startsWith("F")) {
          argTabZeile.GUIPruefTyp = "File";
        } // end if
        ArgTabZeilen.add(argTabZeile);
      } // end if
    } // end for
    argTabZeile = new ArgTabZeile();
    // Second pass over the finished list. Rows before i already carry their final GUITyp, which
    // the remark test below reads.
    for (i = 0; i < ArgTabZeilen.size(); i++) {
      argTabZeile = ArgTabZeilen.get(i);
      if (argTabZeile.GUITyp.compareTo("FJComboBox") == 0) {
        // [BL] anywhere in the spec selects the combo variant that keeps a blank entry.
        if (argTabZeile.WerteBereich.indexOf("[BL]") >= 0) {
          argTabZeile.GUITyp = "FJComboBoxStoreBlankLine";
        } // end if
        // For an R spec unknown names are dropped first. "R,x" with x a known name gives
        // Datenbank, while a plain "R" gives Datenbank_ONLY.
        if (argTabZeile.WerteBereich.startsWith("R")) {
          argTabZeile.WerteBereich = createArgTabelleCheckWertebereich(argTabZeile.WerteBereich, ArgTabZeilen);
          String[] Teile = argTabZeile.WerteBereich.split(",");
          if (Teile.length > 1 && Teile[1] != null && Teile[1].length() > 0) {
            argTabZeile.GUIPruefTyp = "Datenbank";
          } else {
            argTabZeile.GUIPruefTyp = "Datenbank_ONLY";
          } // end if
        } // end if
        // TI and T* also start with T. Only a spec that still has two non-empty names after
        // cleaning, e.g. "T,a,b", gets Tabelle.
        if (argTabZeile.WerteBereich.startsWith("T")) {
          argTabZeile.WerteBereich = createArgTabelleCheckWertebereich(argTabZeile.WerteBereich, ArgTabZeilen);
          String[] Teile = argTabZeile.WerteBereich.split(",");
          if (Teile.length > 2 && Teile[1] != null && Teile[1].length() > 0 && Teile[2] != null && Teile[2].length() > 0) {
            argTabZeile.GUIPruefTyp = "Tabelle";
          } // end if
        } // end if
      } // end if
      // A remark directly under a parameter of the same name becomes a button when another remark
      // of that name follows and the parameter is a plain combo box without a File check;
      // otherwise it becomes a tooltip. A combo already turned into FJComboBoxStoreBlankLine fails
      // the test. Remarks not under such a parameter get no widget.
      if (argTabZeile.isRemark()) {
        if (i > 0 && !ArgTabZeilen.get(i - 1).isRemark() && argTabZeile.Name.compareTo(ArgTabZeilen.get(i - 1).Name) == 0) {
          if (i < ArgTabZeilen.size() - 1 && ArgTabZeilen.get(i + 1).isRemark() && argTabZeile.Name.compareTo(ArgTabZeilen.get(i + 1).Name) == 0 && ArgTabZeilen.get(i - 1).GUITyp.compareTo("FJComboBox") == 0
                  && ArgTabZeilen.get(i - 1).GUIPruefTyp.compareTo("File") != 0) {
            // Button anlegen
            argTabZeile.GUITyp = "JButton";
            argTabZeile.GUIFeldName = argTabZeile.Name + "Button";
          } else {
            // Tooltiptext anlegen
            argTabZeile.GUITyp = "ToolTip";
            argTabZeile.GUIFeldName = "";
          } // end if
        } else {
          argTabZeile.GUITyp = "";
          argTabZeile.GUIFeldName = "";
        } // end if
      } // end if
      ArgTabZeilen.set(i, argTabZeile);
    } // end for
    return ArgTabZeilen;
  } // end of method createArgTabelle

  /**
   * Removes each comma-separated part after the first that is not the name of any row. For example
   * "R,a,b" with only a known becomes "R,a". The first part, the spec type, is always kept.
   */
  public String createArgTabelleCheckWertebereich(String werteBereich, ArrayList<ArgTabZeile> ArgTabZeilen) {
    // evtl. nicht vorhandene Namen im Wertebereich loeschen
    boolean found;
    String WerteBereich = werteBereich;
    String[] Teile = WerteBereich.split(",");
    if (Teile.length > 1) {
      for (int i = 1; i < Teile.length; i++) {
        found = false;
        for (int j = 0; j < ArgTabZeilen.size(); j++) {
          if (ArgTabZeilen.get(j).isName(Teile[i])) {
            found = true;
            break;
          } // end if
        } // end for
        if (found == false) {
          WerteBereich = WerteBereich.replaceAll("," + Teile[i], "");
        } // end if
      } // end for
    } // end if
    return WerteBereich;
  } // end of method

  /**
   * True if any row reports the name as one of its database references; the search stops at the
   * first hit.
   */
  public boolean createArgTabelleFindRegDBReferenz(String name, ArrayList<ArgTabZeile> ArgTabZeilen) {
    boolean found = false;
    for (int i = 0; i < ArgTabZeilen.size(); i++) {
      if (ArgTabZeilen.get(i).isInRegDBReferenz(name)) {
        found = true;
        break;
      } // end if
    } // end for
    return found;
  } // end of method

  /**
   * True only when the stored value is exactly ja, so nein, an empty value or a missing row all
   * give false.
   */
  public boolean getBooleanParameter(String Parameter, String[][] Tab) {
    FProt fProt = FProt.instance();
    boolean Wert = false;
    String typ = "boolean";
    int pos = getIndexOfParameterZeileViaNameUndTyp(Parameter, typ, Tab);
    if (pos >= 0) {
      if (Tab[pos][4].compareTo("ja") == 0) {
        Wert = true;
      } // end if
    } else {
      fProt.prot("Parameter >" + Parameter + "< und Typ >" + typ + "< nicht gefunden");
    } // end if
    return Wert;
  } // end of method

  /**
   * Passes null so the stored date is re-checked and returned without the heute conversion.
   */
  public String getDateParameter(String Parameter, String[][] Tab) {
    return checkDateParameter(Parameter, null, false, Tab);
  } // end of method

  /**
   * Returns column 4 unchecked; after pruefenUndSpeichernParameter this is the current value
   * rather than the original default.
   */
  public String getDefault(String Parameter, String Typ, String[][] Tab) {
    FProt fProt = FProt.instance();
    String Wert = "";
    int pos = getIndexOfParameterZeileViaNameUndTyp(Parameter, Typ, Tab);
    if (pos >= 0) {
      Wert = Tab[pos][4];
    } else {
      fProt.prot("Wert fuer Parameter >" + Parameter + "< und Typ >" + Typ + "< nicht gefunden");
    } // end if
    return Wert;
  } // end of method

  /**
   * Passes null so the stored value is re-checked before parsing.
   */
  public double getDoubleParameter(String Parameter, String[][] Tab) {
    return checkDoubleParameter(Parameter, null, Tab);
  } // end of method

  /**
   * The argument is a key immediately followed by its value: with key "m", "m3" and "M3" both
   * match. The first matching row wins, so a shorter key listed before a longer one with the same
   * start hides it. Rows with an empty key are skipped.
   */
  public int getIndexOfParameterZeileViaKuerzelInklWert(String KuerzelInklWert, String[][] Tab) {
    FProt fProt = FProt.instance();
    int pos = -1;
    for (int i = 0; i < Tab.length; i++) {
      if (Tab[i][0].length() > 0 && KuerzelInklWert.length() >= Tab[i][0].length()) {
        if (KuerzelInklWert.substring(0, Tab[i][0].length()).compareToIgnoreCase(Tab[i][0]) == 0) {
          pos = i;
          break;
        } // end if
      } // end if
    } // end for
    if (pos < 0) {
      fProt.prot("Parameter >" + KuerzelInklWert + "< unbekannt");
    } // end if
    return pos;
  } // end of method

  /**
   * Name and type are matched by case-insensitive prefix against the row's columns 1 and 2, and
   * the first row that fits wins. Row name "MsgLevel" also matches the lookup name "MsgLevelX",
   * and a row with an empty name matches any name.
   */
  public int getIndexOfParameterZeileViaNameUndTyp(String Name, String Typ, String[][] Tab) {
    FProt fProt = FProt.instance();
    int pos = -1;
    int i;
    for (i = 0; i < Tab.length; i++) {
      if (Name.length() >= Tab[i][1].length() && Name.substring(0, Tab[i][1].length()).compareToIgnoreCase(Tab[i][1]) == 0) {
        if (Typ.length() >= Tab[i][2].length() && Typ.substring(0, Tab[i][2].length()).compareToIgnoreCase(Tab[i][2]) == 0) {
          pos = i;
          break;
        } // end if
      } // end if
    } // end for
    // The loop index only reaches Tab.length when no row broke out, so this reports misses only.
    if (i >= Tab.length) {
      fProt.prot("Parameter >" + Name + " mit " + Typ + "< unbekannt");
    } // end if
    return pos;
  } // end of method

  /**
   * Passes null so the stored value is re-checked before parsing.
   */
  public int getIntParameter(String Parameter, String[][] Tab) {
    return checkIntParameter(Parameter, null, Tab);
  } // end of method

  public long getLongParameter(String Parameter, String[][] Tab) {
    return checkLongParameter(Parameter, null, Tab);
  } // end of method

  /**
   * Describes the table stored by setArgTab, using the user setting as prefix; setArgTab must have
   * run first.
   */
  public String[] getParameterBeschreibung() {
    Futi futi = Futi.instance();
    return getParameterBeschreibung(ArgTabTO, futi.getBenutzerWert("Trennzeichen CommandlineParameter"));
  }

  /**
   * Builds help lines, one per row plus a header and a trailing empty line. For the GUI it lists
   * the name with " ... " before the description. Otherwise it lists prefix, key and type in a
   * column padded to a common width, followed by the description and default.
   */
  public String[] getParameterBeschreibung(String[][] Tab, boolean anzeigeFuerGUI, String prefix) {
    FProt fProt = FProt.instance();
    FString fString = FString.instance();
    fProt.prot("##### Start getParameterBeschreibung: ", 29);
    fProt.prot(fString.convertTabelleToStringArray(Tab), 30);
    ArrayList<String> Ausgabe = new ArrayList<String>();
    int i, max = 0;
    String Zeile = "";
    int pos;
    String Prefix;
    String Filler;
    // Column 1 (the name) is shown for the GUI, column 0 (the key) otherwise.
    if (anzeigeFuerGUI) {
      pos = 1;
      Prefix = "";
      Filler = " ... ";
    } else {
      pos = 0;
      Prefix = prefix;
      Filler = "                                                                                  ";
    }
    // The column width is the longest prefix plus shown column plus type name, plus 2 for the
    // brackets. With prefix "-", the longest row "datei" of type String gives 14, so "-d[int]" is
    // padded to 14 characters before ": ".
    for (i = 0; i < Tab.length; i++) {
      if (Prefix.length() + Tab[i][pos].length() + Tab[i][2].length() > max) {
        max = Prefix.length() + Tab[i][pos].length() + Tab[i][2].length();
      } // end if
    } // end for
    max += 2;
    Ausgabe.add("Folgende Parameter sind moeglich:");
    for (i = 0; i < Tab.length; i++) {
      String Feld;
      if (Tab[i][2].compareTo("boolean") == 0) {
        Feld = Prefix + Tab[i][pos] + Filler;
        if (anzeigeFuerGUI) {
          Ausgabe.add(Feld + Tab[i][3]);
        } else {
          // The cut to max assumes the widest entry fits within the padding; a width beyond the
          // filler length makes substring throw StringIndexOutOfBoundsException.
          Ausgabe.add(Feld.substring(0, max) + ": " + Tab[i][3] + ", Schalter, default: " + Tab[i][4]);
        } // end if
      } else if (Tab[i][2].compareTo("Date") == 0) {
        if (anzeigeFuerGUI) {
          Ausgabe.add(Tab[i][pos] + Filler + Tab[i][3] + ", Format: [t]t.[m]m.[jj]jj");
        } else {
          Feld = Prefix + Tab[i][pos] + "[" + Tab[i][2] + "]" + Filler;
          Ausgabe.add(Feld.substring(0, max) + ": " + Tab[i][3] + ", Format: [t]t.[m]m.[jj]jj, default: " + Tab[i][4]);
        } // end if
      } else if (Tab[i][2].compareTo("Time") == 0) {
        if (anzeigeFuerGUI) {
          Ausgabe.add(Tab[i][pos] + Filler + Tab[i][3] + ", Format: [h]h[.[m]m][.[s]s]");
        } else {
          Feld = Prefix + Tab[i][pos] + "[" + Tab[i][2] + "]" + Filler;
          Ausgabe.add(Feld.substring(0, max) + ": " + Tab[i][3] + ", Format: [h]h[.[m]m][.[s]s], default: " + Tab[i][4]);
        } // end if
      } else if (Tab[i][2].compareTo("Remark") == 0) {
        // Remark rows show a fixed marker instead of a key.
        Feld = " _> " + Filler;
        if (anzeigeFuerGUI) {
          Ausgabe.add(Feld + Tab[i][3]);
        } else {
          Ausgabe.add(Feld.substring(0, max) + ": " + Tab[i][3]);
        } // end if
      } else {
        Zeile = "";
        if (Tab[i].length > 5) {
          if (Tab[i][5] != null) {
            String[] Werte = Tab[i][5].split(",");
            // Any list spec shows its values after the type; only a plain L list is labelled
            // case-sensitive.
            if (Werte[0].compareToIgnoreCase("L") == 0 || Werte[0].compareToIgnoreCase("LI") == 0 ||
                    Werte[0].compareToIgnoreCase("LD") == 0 || Werte[0].compareToIgnoreCase("LID") == 0) {
              if (Werte.length >= 2) {
                if (Werte[0].compareToIgnoreCase("L") == 0) {
                  Zeile = ", gueltige Werte sind (case sensitiv): " + Werte[1];
                } else {
                  Zeile = ", gueltige Werte sind: " + Werte[1];
                } // end if
                for (int w = 2; w < Werte.length; w++) {
                  Zeile = Zeile + "," + Werte[w];
                } // end for
              } else {
                // Spec errors found while building help go to System.err, not to fProt.prot.
                System.err.println("keine Wertauspraegungen fuer Typ >" + Werte[0] + "< vorhanden");
              } // end if
            } // end if
            // A G spec shows its bounds, e.g. "G,1,10" gives ">=1 und <=10".
            if (Werte[0].compareToIgnoreCase("G") == 0) {
              if (Werte.length < 3) {
                System.err.println("keine 2 Wertauspraegungen fuer Typ >" + Werte[0] + "< vorhanden");
              } else {
                Zeile = ", gueltige Werte: >=" + Werte[1] + " und <=" + Werte[2];
              } // end if
            } // end if
          } // end if
        } // end if
        if (anzeigeFuerGUI) {
          Ausgabe.add(Tab[i][pos] + Filler + Tab[i][3] + Zeile + ", default: " + Tab[i][4]);
        } else {
          Feld = Prefix + Tab[i][pos] + "[" + Tab[i][2] + "]" + Filler;
          Ausgabe.add(Feld.substring(0, max) + ": " + Tab[i][3] + Zeile + ", default: " + Tab[i][4]);
        } // end if
      } // end if
    } // end for
    // Ends the help text with an empty line.
    Ausgabe.add("");
    fProt.prot("##### Ende  getParameterBeschreibung: ", 30);
    return fString.arrayListToStringArray(Ausgabe);
  } // end of method

  /**
   * Command-line form of the description, keyed by column 0.
   */
  public String[] getParameterBeschreibung(String[][] Tab, String prefix) {
    return getParameterBeschreibung(Tab, false, prefix);
  } // end of method

  /**
   * Passes null so the stored text is re-checked against its spec.
   */
  public String getStringParameter(String Parameter, String[][] Tab) {
    return checkStringParameter(Parameter, null, Tab);
  } // end of method

  public String getTimeParameter(String Parameter, String[][] Tab) {
    return checkTimeParameter(Parameter, null, false, Tab);
  } // end of method

  public boolean isZeigeHilfe() {
    return ZeigeHilfe;
  } // end of method

  public boolean isZeigeParameter() {
    return ZeigeParameter;
  } // end of method

  public boolean isZeigeZeit() {
    return ZeigeZeit;
  } // end of method

  /**
   * Checks Wert against a spec split into Werte, where Werte[0] names the kind, and returns the
   * text to store. An empty return means no value could be chosen, which the numeric callers turn
   * into 0. Lists and bounds fall back to a valid value rather than keeping the input.
   */
  public String pruefenUndGetWertauspraegungenEinzelParameterCheck(String Feld, String Wert, String[] Werte, boolean vergleiche_numerisch) {
    FProt fProt = FProt.instance();
    FDatei fDatei = FDatei.instance();
    boolean gueltig = false;
    int i;
    String Zeile = "";
    String RC = "";
    String Werterklaerung = "";
    if (Werte[0].compareToIgnoreCase("L") == 0 || Werte[0].compareToIgnoreCase("LI") == 0 ||
            Werte[0].compareToIgnoreCase("LD") == 0 || Werte[0].compareToIgnoreCase("LID") == 0) {
      if (Werte.length >= 2) {
        for (i = 1; i < Werte.length; i++) {
          // An exact match always counts, and an LI-style spec also matches ignoring case; the
          // list entry is returned, e.g. "ja" against "LI,Ja,Nein" returns "Ja".
          if (Wert.compareTo(Werte[i]) == 0 || (Werte[0].startsWith("LI") && Wert.compareToIgnoreCase(Werte[i]) == 0)) {
            gueltig = true;
            RC = Werte[i];
            break;
          } // end if
        } // end for
        // Without a match the first list value is returned and all valid values are reported.
        if (gueltig == false) {
          RC = Werte[1];
          Zeile = Werte[1];
          for (i = 2; i < Werte.length; i++) {
            Zeile += "," + Werte[i];
          } // end for
          fProt.prot("Wertauspraegung >" + Wert + "< von >" + Feld + "< ungueltig, gueltig sind:" + Zeile + "; Wert auf >" + RC + "< (erster Wert der Auswahlliste) gesetzt");
        } // end if
      } else {
        fProt.prot("keine Wertauspraegungen fuer Typ >" + Werte[0] + "< vorhanden");
      } // end if
    } else if (Werte[0].compareToIgnoreCase("G") == 0) {
      if (Werte.length < 3) {
        fProt.prot("keine 2 Wertauspraegungen fuer Typ >" + Werte[0] + "< vorhanden");
      } else {
        if (vergleiche_numerisch) {
          gueltig = false;
          try {
            // Numeric bounds clamp the value. With "G,1,10", "15" returns "10", "0" returns "1"
            // and "5" returns "5".
            if (Double.parseDouble(Wert) >= Double.parseDouble(Werte[1]) && Double.parseDouble(Wert) <= Double.parseDouble(Werte[2])) {
              gueltig = true;
              RC = Wert;
            } // end if
            if (Double.parseDouble(Wert) < Double.parseDouble(Werte[1])) {
              RC = Werte[1];
              Werterklaerung = ", da kleiner als untere Grenze ";
            } // end if
            if (Double.parseDouble(Wert) > Double.parseDouble(Werte[2])) {
              RC = Werte[2];
              Werterklaerung = ", da groesser als obere Grenze ";
            } // end if
          } catch (Exception e) {
            // An unparsable number or bound makes the lower bound the result.
            RC = Werte[1];
            Werterklaerung = ", auf kleinsten gueltigen Wert, ab ungueltiges Format ";
          }
        } else {
          // Non-numeric bounds compare case-insensitively in text order, and the value is clamped
          // the same way.
          if (Wert.compareToIgnoreCase(Werte[1]) >= 0 && Wert.compareToIgnoreCase(Werte[2]) <= 0) {
            gueltig = true;
            RC = Wert;
          } else {
            gueltig = false;
          } // end if
          if (Wert.compareToIgnoreCase(Werte[1]) < 0) {
            RC = Werte[1];
            Werterklaerung = ", da kleiner als untere Grenze";
          } // end if
          if (Wert.compareToIgnoreCase(Werte[2]) > 0) {
            RC = Werte[2];
            Werterklaerung = ", da groesser als obere Grenze ";
          } // end if
        } // end if
        if (gueltig == false) {
          fProt.prot("Wertauspraegung >" + Wert + "< von >" + Feld + "< ungueltig, nicht >=" + Werte[1] + " und <=" + Werte[2] + "; Wert auf >" + RC + "< gesetzt" + Werterklaerung);
        } // end if
      } // end if
    } else if (Werte[0].compareToIgnoreCase("V") == 0 || Werte[0].compareToIgnoreCase("D") == 0 || Werte[0].compareToIgnoreCase("F") == 0) {
      if (Werte.length < 2) {
        fProt.prot("keine Wertauspraegung fuer Typ >" + Werte[0] + "< vorhanden");
      } else {
        // The second part must be R or W. Wert and the first characters of the kind and mode go to
        // fDatei.checkDatei, and an empty answer counts as invalid. An empty Wert returns an empty
        // string without calling it.
        if (Werte[1].compareToIgnoreCase("R") == 0 || Werte[1].compareToIgnoreCase("W") == 0) {
          if (Wert.length() > 0) {
            if (Werte.length > 2) {
              // A third part K selects the checkDatei overload with an extra true argument.
              if (Werte[2].compareToIgnoreCase("K") == 0) {
                RC = fDatei.checkDatei(Wert, Werte[0].charAt(0), Werte[1].charAt(0), Feld, true);
              } else {
                RC = fDatei.checkDatei(Wert, Werte[0].charAt(0), Werte[1].charAt(0), Feld);
              } // end if
            } else {
              RC = fDatei.checkDatei(Wert, Werte[0].charAt(0), Werte[1].charAt(0), Feld);
            } // end if
            if (RC.length() == 0) {
              fProt.prot("Datei/Verzeichnis >" + Wert + "< von >" + Feld + "< ungueltig, Wert ignoriert");
            } else {
              if (Werte.length > 2) {
                // With N as third part the caller's text is kept, not the text returned by
                // checkDatei.
                if (Werte[2].compareToIgnoreCase("N") == 0) {
                  // bei N den uebergebenen statt des geprueften Werts zurueckgeben
                  RC = Wert;
                } // end if
              } // end if
            } // end if
          } // end if
        } else {
          fProt.prot("Wertauspraegung >" + Werte[1] + "< von >" + Werte[0] + "< ungueltig, gueltig sind R (Read) und W (Write)");
        } // end if
      } // end if
    } else if (Werte[0].compareToIgnoreCase("R") == 0 || Werte[0].compareToIgnoreCase("RT") == 0 || Werte[0].compareToIgnoreCase("RV") == 0 || Werte[0].compareToIgnoreCase("RTV") == 0 ||
            Werte[0].compareToIgnoreCase("R*") == 0 || Werte[0].compareToIgnoreCase("RT*") == 0 || Werte[0].compareToIgnoreCase("RV*") == 0 || Werte[0].compareToIgnoreCase("RTV*") == 0 ||
            Werte[0].compareToIgnoreCase("T") == 0 || Werte[0].compareToIgnoreCase("T*") == 0 || Werte[0].compareToIgnoreCase("TI") == 0 || Werte[0].compareToIgnoreCase("[BL]") == 0) {
      // Database, table and blank-line specs are not checked here; the value passes through
      // unchanged.
      RC = Wert;
    } else {
      // An unknown kind is reported and an empty string is returned.
      fProt.prot("Wertauspraegungstyp >" + Werte[0] + "< ungueltig, keine Pruefung durchgefuehrt, gueltig sind: \n" +
              "L=Liste, LI=Liste mit Pruefung ignore Case, G=Pruefung auf Grenzen, D=Datei, V=Verzeichnis, F=File,\n" +
              "R[T[V]]=registrierte DB, R[T[V]]*=reg. DB inkl. Auswahl alle (*) (T=nur Tabellen, V=nur Views), T=Tabelle," +
              "TI=Tabelle inkl. Aenderung Name, T*=Tabelle inkl. Auswahl alle (*), S=Spalten");
    } // end if
    return RC;
  } // end of method

  /**
   * The prefix comes from the user setting Trennzeichen CommandlineParameter.
   */
  public String[][] pruefenUndSpeichernParameter(String[] arg, String[][] Tab) {
    Futi futi = Futi.instance();
    return pruefenUndSpeichernParameter(arg, Tab, futi.getBenutzerWert("Trennzeichen CommandlineParameter"));
  }

  /**
   * Handles each argument as prefix, key and value, and stores the checked value in the matching
   * row. With prefix "-" and key "m", "-m3" checks "3" for that row. Tab is changed in place and
   * also returned.
   */
  public String[][] pruefenUndSpeichernParameter(String[] args, String[][] Tab, String Prefix) {
    FProt fProt = FProt.instance();
    int i;
    for (i = 0; i < args.length; i++) {
      // Each argument must be at least as long as the prefix, otherwise substring throws
      // StringIndexOutOfBoundsException.
      if (args[i].substring(0, Prefix.length()).compareToIgnoreCase(Prefix) == 0) {
        int pos = getIndexOfParameterZeileViaKuerzelInklWert(args[i].substring(Prefix.length()), Tab);
        if (pos >= 0) {
          // The value is whatever follows the prefix and the row's key; it may be empty, e.g. for
          // a boolean switch.
          checkUndSetWertEinzelParameter(pos, args[i].substring(Prefix.length() + Tab[pos][0].length()), Tab);
        } // end if
      } else {
        fProt.prot("Parameter >" + args[i] + "< unbekannt");
      } // end if
    } // end for
    return Tab;
  } // end of method

  /**
   * Adds the .par ending when it is missing and turns the resource lines into a six-column table.
   */
  public String[][] readParameter(String Name) {
    FString fString = FString.instance();
    Futi futi = Futi.instance();
    String name = Name;
    if (!(name.endsWith(".par"))) {
      name += ".par";
    } // end if
    return fString.convertStringArrayToTabelle(futi.readResource(name), 6, true);
  } // end of method

  /**
   * Applies the message level and display switches from ArgTab, then prints help or the current
   * parameters as requested. Returns false when help was shown, so the caller can stop instead of
   * running.
   */
  public boolean runVorlauf(String[][] ArgTab, String[][] ArgTab_Default, String[] HilfeText) {
    FProt fProt = FProt.instance();
    boolean run = true;
    // The message level is set before any further output, so the following messages already use
    // it. A missing MsgLevel row gives level 0.
    fProt.setMsgLevel(getIntParameter("MsgLevel", ArgTab));
    setZeigeParameter(getBooleanParameter("ZeigeParameter", ArgTab));
    setZeigeZeit(getBooleanParameter("ZeigeZeit", ArgTab));
    setZeigeHilfe(getBooleanParameter("ZeigeHilfe", ArgTab));
    if (isZeigeHilfe()) {
      fProt.prot(HilfeText, 0, false);
      // The description comes from the default table and the values from the current table.
      zeigenHilfezuParametern(ArgTab_Default, ArgTab);
      run = false;
    } // end if
    if (isZeigeParameter()) {
      zeigenParameter(ArgTab);
    } // end if
    return run;
  } // end of method

  /**
   * Merges the caller's rows with those from Standard.par and fills empty values. Caller rows come
   * first, and lookups take the first match, so a caller row shadows a standard row with the same
   * name and type.
   */
  public String[][] setArgTab(String[][] ArgTabT1) {
    FString fString = FString.instance();
    int i, j;
    String[][] ArgTabT2 = readParameter("Standard.par");
    String[][] ArgTab;
    String[] Zeile;
    ArrayList<String[]> Zeilen = new ArrayList<String[]>();
    for (i = 0; i < ArgTabT1.length; i++) {
      // Rows with fewer than six columns are dropped. Caller rows must have non-null columns 0 to
      // 5 or the length sum throws.
      if (ArgTabT1[i].length > 5) {
        if (ArgTabT1[i][0].length() + ArgTabT1[i][1].length() + ArgTabT1[i][2].length() + ArgTabT1[i][3].length() + ArgTabT1[i][4].length() + ArgTabT1[i][5].length() > 0) {
          Zeile = new String[ArgTabT1[i].length];
          for (j = 0; j < ArgTabT1[i].length; j++) {
            Zeile[j] = ArgTabT1[i][j];
          } // end for
          Zeilen.add(Zeile);
        } // end if
      } // end if
    } // end for
    for (i = 0; i < ArgTabT2.length; i++) {
      if (ArgTabT2[i].length > 5) {
        if (ArgTabT2[i][0].length() + ArgTabT2[i][1].length() + ArgTabT2[i][2].length() + ArgTabT2[i][3].length() + ArgTabT2[i][4].length() + ArgTabT2[i][5].length() > 0) {
          Zeile = new String[ArgTabT2[i].length];
          for (j = 0; j < ArgTabT2[i].length; j++) {
            Zeile[j] = ArgTabT2[i][j];
          } // end for
          Zeilen.add(Zeile);
        } // end if
      } // end if
    } // end for
    ArgTab = fString.arrayListToTabelle(Zeilen);
    String[] Teile;
    // alle null durch Leerstring ersetzen, fehlende Defaults setzen
    for (i = 0; i < ArgTab.length; i++) {
      for (j = 0; j < ArgTab[i].length; j++) {
        if (ArgTab[i][j] == null) {
          ArgTab[i][j] = "";
        } // end if
      } // end for
      // An empty value gets nein for booleans and the first spec value for G or L specs, e.g.
      // "G,1,10" gives "1". Otherwise int and long get "0" and double gets "0.0".
      if (ArgTab[i][4].length() == 0) {
        if (ArgTab[i][2].compareTo("boolean") == 0) {
          ArgTab[i][4] = "nein";
        } else {
          if (ArgTab[i][5].startsWith("G") || ArgTab[i][5].startsWith("L")) {
            Teile = ArgTab[i][5].split(",");
            if (Teile.length > 1) {
              ArgTab[i][4] = Teile[1];
            } // end if
          } else {
            if (ArgTab[i][2].compareTo("int") == 0 || ArgTab[i][2].compareTo("long") == 0) {
              ArgTab[i][4] = "0";
            } // end if
            if (ArgTab[i][2].compareTo("double") == 0) {
              ArgTab[i][4] = "0.0";
            } // end if
          } // end if
        } // end if
      } // end if
    } // end for
    // Keeps the caller's unmerged table for the no-argument getParameterBeschreibung.
    ArgTabTO = ArgTabT1;
    return ArgTab;
  } // end of method

  public void setZeigeHilfe(boolean zeigeHilfe) {
    ZeigeHilfe = zeigeHilfe;
  } // end of method

  public void setZeigeParameter(boolean zeigeParameter) {
    ZeigeParameter = zeigeParameter;
  } // end of method

  public void setZeigeZeit(boolean zeigeZeit) {
    ZeigeZeit = zeigeZeit;
  } // end of method

  /**
   * Without a file name the table is sent to fProt.prot.
   */
  public void zeigenArgTab(String[][] Tab) {
    zeigenArgTab(Tab, null);
  } // end of method

  /**
   * Joins each row's columns with tabs. The lines go to fProt.prot, or to the named file through
   * FFile's StringArrayToInhalt.
   */
  public void zeigenArgTab(String[][] Tab, String datei) {
    FProt fProt = FProt.instance();
    FString fString = FString.instance();
    ArrayList<String> Ausgabe = new ArrayList<String>();
    String Zeile;
    for (String[] Tabelle : Tab) {
      Zeile = Tabelle[0];
      for (int j = 1; j < Tabelle.length; j++) {
        Zeile = Zeile + "\t" + Tabelle[j];
      } // end for
      Ausgabe.add(Zeile);
    } // end for
    if (datei == null) {
      fProt.prot(fString.arrayListToStringArray(Ausgabe), 0, false);
    } else {
      FFile Datei = new FFile(datei);
      Datei.StringArrayToInhalt(fString.arrayListToStringArray(Ausgabe));
    } // end if
  } // end of method

  /**
   * Uses the same table for the description and the current values.
   */
  public void zeigenHilfezuParametern(String[][] Tab) {
    Futi futi = Futi.instance();
    zeigenHilfezuParametern(Tab, Tab, futi.getBenutzerWert("Trennzeichen CommandlineParameter"));
  }

  public void zeigenHilfezuParametern(String[][] Tab, String[][] Tab_aktuell) {
    Futi futi = Futi.instance();
    zeigenHilfezuParametern(Tab, Tab_aktuell, futi.getBenutzerWert("Trennzeichen CommandlineParameter"));
  }

  /**
   * Prints the description of Tab and then the current values of Tab_aktuell.
   */
  public void zeigenHilfezuParametern(String[][] Tab, String[][] Tab_aktuell, String Prefix) {
    FProt fProt = FProt.instance();
    fProt.prot(getParameterBeschreibung(Tab, Prefix), 0, false);
    zeigenParameter(Tab_aktuell);
  } // end of method

  /**
   * Lists description and value of every non-remark row. The descriptions are padded to the
   * longest one, which must not exceed the filler length.
   */
  public void zeigenParameter(String[][] Tab) {
    FProt fProt = FProt.instance();
    int i, max = 0;
    String Filler = "                                                                                     ";
    String Feld;
    for (i = 0; i < Tab.length; i++) {
      if (Tab[i][2].compareTo("Remark") != 0 && Tab[i][3].length() > max) {
        max = Tab[i][3].length();
      } // end if
    } // end for
    fProt.prot("Die aktuell gesetzten Parameter sind:");
    for (i = 0; i < Tab.length; i++) {
      if (Tab[i][2].compareTo("Remark") != 0) {
        Feld = Tab[i][3] + Filler;
        Feld = Feld.substring(0, max);
        fProt.prot(Feld + ": " + Tab[i][4]);
      } // end if
    } // end for
  } // end of method

}
