package jfi.Uti;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.JTextArea;

public class Futi {

	boolean istApplet;


	private static Futi instance;


	/**
	 * Lazily created shared instance. The constructor is public, so other instances can still
	 * exist, each with its own LfdNr and Papierkorb.
	 */
	public synchronized static Futi instance() {

		if (instance == null) {
			instance = new Futi();
		}
		return instance;
	}





	/**
	 * Clipboard wrapper that offers a single image under DataFlavor.imageFlavor and rejects every
	 * other flavor with UnsupportedFlavorException.
	 */
	public static class ImageSelection implements Transferable {

		private final Image image;

		public ImageSelection(Image imageIn) {
			image = imageIn;
		}

		public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
			if (!DataFlavor.imageFlavor.equals(flavor)) {
				throw new UnsupportedFlavorException(flavor);
			}
			return image;
		}

		public DataFlavor[] getTransferDataFlavors() {
			return new DataFlavor[] {
				DataFlavor.imageFlavor
			};
		}

		public boolean isDataFlavorSupported(DataFlavor flavor) {
			return DataFlavor.imageFlavor.equals(flavor);
		}
	}



	int LfdNr;



	private String Papierkorb = "";



	/**
	 * Applet detection: reading user.home is expected to throw under a restricted security
	 * manager, and that exception is taken to mean an applet. isApplet, the clipboard methods and
	 * saveField/restoreField all depend on this flag.
	 */
	public Futi() {

		// Feststellen, ob Applet oder nicht

		try {
			System.getProperty("user.home");
			istApplet = false;
		} catch (Exception e) {
			istApplet = true;
		};

	} // Ende Konstruktor Futi





	/**
	 * Compares version strings numerically, part by part, so "10" sorts after "9". If the
	 * running version is lower, the method prints both versions and ends the VM with status 0, so
	 * it only ever returns true.
	 */
	public boolean checkJavaVersion(String checkVersion) {

		boolean rc=true;

		String aktVersion = System.getProperty("java.version");

		if (compareVersion(aktVersion, checkVersion) >= 0) {
			rc = true;
		} else {
			rc = false;
			System.err.println("vorhandene Java Version ist: " + aktVersion);
			System.err.println("erforderliche Java Version ist: " + checkVersion);
			System.exit(0);
		}

		return rc;

	} // Ende checkJavaVersion(String checkVersion)



	private static int compareVersion(String a, String b) {

		String[] pa = a.split("[^0-9]+");
		String[] pb = b.split("[^0-9]+");

		for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
			long x = (i < pa.length && pa[i].length() > 0) ? Long.parseLong(pa[i]) : 0;
			long y = (i < pb.length && pb[i].length() > 0) ? Long.parseLong(pb[i]) : 0;
			if (x != y) {
				return x < y ? -1 : 1;
			}
		}
		return 0;
	}



	public String checkTrennzeichen(String trennzeichen) {

		return checkTrennzeichen(trennzeichen, false, "");

	} // Ende checkTrennzeichen(trennzeichen)




	/**
	 * A literal backslash-t, as typed by a user, is turned into a real tab. With checkBlank, an
	 * empty separator is replaced by ersetzeLeer and logged. A null separator is returned
	 * unchanged.
	 */
	public String checkTrennzeichen(String trennzeichen, boolean checkBlank, String ersetzeLeer) {

		FProt fProt = FProt.instance();

		String Trennzeichen = trennzeichen;

		if (trennzeichen != null && trennzeichen.compareTo("\\t") == 0) {
			Trennzeichen = "\t";
		}

		if (checkBlank) {
			if (trennzeichen != null && trennzeichen.length() == 0) {
				Trennzeichen = ersetzeLeer;
				fProt.prot("Kein Trennzeichen (Separator) angegeben, auf >" + ersetzeLeer + "< gesetzt", 2);
			}
		}

		return Trennzeichen;

	} // Ende checkTrennzeichen(trennzeichen, checkBlank, ersetzeLeer)




	public void copyToClipboard(Image image) {

		if (!isApplet()) {  // sonst findet Aufruf von getSystemClipboard Exception und es erfolgt kein Abbruch
			ImageSelection imageSelection = new ImageSelection(image);
			Toolkit.getDefaultToolkit().getSystemClipboard().setContents(imageSelection, null);
		}

	} // Ende copyToClipboard(image)



	public void copyToClipboard(String text) {

		if (!isApplet()) {  // sonst findet Aufruf von getSystemClipboard Exception und es erfolgt kein Abbruch
			Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text), null);
		}

	} // Ende copyToClipboard(String)






	/**
	 * Removes one character at the first match of Zeichen. If Zeichen is longer than one
	 * character, only its first character is removed. An empty Zeichen leaves Ein unchanged; a
	 * null Ein or Zeichen throws.
	 */
	public String ElimierenZeichen(String Ein, String Zeichen) {

//
//	Beschreibung:
//
//	In einem String (Ein) wird an der Stelle des ersten Vorkommens von Zeichen
//	genau ein Zeichen geloescht und das Ergebnis zurueckgegeben.
//
//	Ist Zeichen nicht in Ein enthalten oder ist Zeichen ein Leerstring (""),
//	wird der unveraenderte String (Ein) zurueckgegeben.
//
//
//	Bemerkungen:
//
//	Ein = Eingabestring, in dem evtl. Zeichen eliminiert werden sollen
//
//	Zeichen = zu eliminierendes Zeichen
//
//


		FProt fProt = FProt.instance();

		int Pos;
		String Aus;

		Aus = Ein;

		if (Zeichen.length() > 0) {

			Pos = Ein.indexOf(Zeichen);

			fProt.prot( "  Pos:" + Pos, 1);

			if (Pos >= 0) {

				if (Pos == 0) {
					Aus = Ein.substring(1);
				} else if (Pos == (Ein.length() - 1)) {
					Aus = Ein.substring(0, Ein.length() - 1);
				} else if (Pos > 0) {
					Aus = Ein.substring(0, Pos) + Ein.substring(Pos + 1);
				}

			} // Ende Pos >= 0 / Zeichen in Ein vorhanden

		} // Ende Zeichen länge > 0

		fProt.prot( " Return:" + Aus, 1);

		return Aus;

	} // Ende ElimierenZeichen(String Ein, String Zeichen)





	public String[] ersetzenPlatzhalter(String[] Daten, String[] Platzhalter) {

	//
	//	Beschreibung:
	//
	//	In den uebergebenen Zeilen (Daten) werden die uebergebenen Platzhalter (Platzhalter)
	//	in der Form
	//
	//	Original Ersetzer    (in einem Eintrag)
	//
	//	ersetzt, d.h. alle Vorkommen von Original werden durch Ersetzer ersetzt.
	//
	//	Als Ausgabe werden die Zeilen mit den ersetzten Zeichenketten zurueckgegeben.
	//
	//	Aufbau Platzhalter:
	//
	//	- Jeder Eintrag wird am Anfang und am Ende geblockt (im uebergebenen Feld).
	//	- Das Original reicht bis zum ersten Blank, der Rest des Eintrags
	//	  hinter diesem Blank ist der Ersetzer.
	//	- Eintraege ohne Blank (auch Leerzeilen und Eintraege, die nur
	//	  Blanks enthalten) werden nicht beachtet.
	//	- Die Ersetzungen erfolgen in der Reihenfolge der Eintraege.


		String[] Original = new String[Platzhalter.length];

		String[] Ersetzer = new String[Platzhalter.length];

		String[] Ausgabe = new String[Daten.length];

		int j = 0;
		int i;

		for (i=0; i<Platzhalter.length; i++) {

			// Trimming writes back into the caller's array, so Platzhalter is modified in place.
			Platzhalter[i] = Platzhalter[i].trim();

			int pos_Blank = Platzhalter[i].indexOf(" ");

			// pos_Blank > 0 skips entries with no blank. Because of the trim above, no entry can
			// start with a blank. Example: "%N Name X" gives Original "%N" and Ersetzer "Name X".
			if (pos_Blank > 0) {

				Original[j] = Platzhalter[i].substring(0, pos_Blank);

				Ersetzer[j] = Platzhalter[i].substring(pos_Blank + 1);

				j++;
			}

		} // Ende for i

		int Anzahl_Platzhalter = j;

		for (i=0; i<Daten.length; i++) {

			Ausgabe[i] = Daten[i];

			for (j=0; j<Anzahl_Platzhalter; j++) {

				// String.replace replaces literal text, not a regex. Replacements run in order, so
				// a later pair also sees text inserted by earlier ones.
				Ausgabe[i] = Ausgabe[i].replace( Original[j], Ersetzer[j] );

			} // Ende for j, eine Zeile der Daten

		} // Ende for i, alle Zeilen der Daten

		return Ausgabe;

	} // Ende ersetzenPlatzhalter(String[] Daten, String[] Platzhalter)






	public String[] ersetzenPlatzhalter(String[] Daten, String[] Original, String[] Ersetzer) {

	//
	//	Beschreibung:
	//
	//	Ersetzen aller Platzhalter in Daten.
	//	Das Original kann und darf auch erneut in den Ersetzer vorkommen!
	//


		String[] Ausgabe = new String[Daten.length];


		String Fehlertext = " ";


		// When the array lengths differ, the returned array has the length of Daten but contains
		// only nulls.
		if (Original.length != Ersetzer.length) {

			Fehlertext = "Fehler bei erstenPlatzhalter: "
							+ "Anzahl Originale >" + Original.length + ">"
							+ " ungleich Anzahl Ersetzer >" + Ersetzer.length + "<";

			System.err.println(Fehlertext);

			return Ausgabe;
		}

		for (int i=0; i<Daten.length; i++) {

			Ausgabe[i] = Daten[i];

			for (int j=0; j<Original.length; j++) {

				Ausgabe[i] = Ausgabe[i].replace( Original[j], Ersetzer[j] );
			}

		} // Ende for i

		return Ausgabe;

	} // Ende ersetzenPlatzhalter(String[] Daten, String[] Original, String[] Ersetzer)




	/**
	 * Resources are looked up through the thread's context class loader, the same one readResource
	 * uses.
	 */
	public boolean existsResource(String Name) {

		boolean RC = true;

		try {
			if (Thread.currentThread().getContextClassLoader().getResource(Name) == null) {
				RC = false;
			}
		} catch (Exception e) {
			RC = false;
		}

		return RC;

	} // Ende existsResource(Name) Ressource existiert





	/**
	 * Picks the value column: 1 by default, 2 or 3 for the named Windows users, 4 on Mac OS X. The
	 * table comes from the "BenutzerWerte" resource with 5 columns, so column indexes 0 to 4
	 * exist. An unknown key gives "unbekannt".
	 */
	public String getBenutzerWert(String wert) {

		// Die Werte kommen aus der Resource BenutzerWerte,
		// die Spalte wird abhaengig von Betriebssystem und Benutzer gewaehlt

		String[][] BenutzerWerte = getBenutzerWerte();

		int Geraet_pos = 1;

		String Ergebnis = "unbekannt";



		// Windows


		if (System.getProperty("os.name").startsWith("Windows")) {

			if (System.getProperty("user.name").compareToIgnoreCase("benutzer_a") == 0) {

				Geraet_pos = 2;
			}

			if (System.getProperty("user.name").compareToIgnoreCase("benutzer_b") == 0) {

				Geraet_pos = 3;
			}
		}



		// Mac


		if (System.getProperty("os.name").startsWith("Mac OS X")) {

				Geraet_pos = 4;
		}


		for (int i=0; i<BenutzerWerte.length; i++) {

			if (BenutzerWerte[i][0].compareToIgnoreCase(wert) == 0) {

				Ergebnis = BenutzerWerte[i][Geraet_pos];
				break;
			}
		}

		return Ergebnis;

	} // Ende getBenutzerWert(wert)





	public String[][] getBenutzerWerte() {


		String[][] Ergebnis = 
			{
				{"ist Applet"},
				{"Werte unbekannt"}
			};


		Futi futi = Futi.instance();
		FString fString = FString.instance();

		Ergebnis = fString.convertStringArrayToTabelle(futi.readResource("BenutzerWerte"), 5);


		return Ergebnis;

	} // Ende getBenutzerWerte()





	public String[] getBenutzerWerteFormatiert() {


		String[][] BenutzerWerte = getBenutzerWerte();

		String[] WerteAus = new String[BenutzerWerte.length];

		for (int i=0; i<WerteAus.length; i++) {

			WerteAus[i] = BenutzerWerte[i][0] + " - " + getBenutzerWert(BenutzerWerte[i][0]);
		}


		return WerteAus;

	} // Ende getBenutzerWerteFormatiert()






	/**
	 * Takes the text after "class " or "interface " and cuts off anything from the first "$". The
	 * result for an inner class is therefore the name of its outer class.
	 */
	public String getClassName(Object object) {

		String ClassName = object.getClass().toString().substring(object. getClass().toString().indexOf(" ") + 1);

		if (ClassName.indexOf("$") > 0) {

			ClassName = ClassName.substring(0, ClassName.indexOf("$"));
		}

		return ClassName;

	} // Ende getClassName(object)





	/**
	 * Reads input lines either from the text area or from the file. The file is used when
	 * useTextArea is false or when there is no text area (batch). copyFromClipboard first replaces
	 * the whole area content by pasting over a full selection.
	 */
	public String[] getEingabe(String datei, JTextArea textArea, boolean useTextArea, boolean copyFromClipboard,
			boolean LeereZeilenLoeschen) {

		FProt fProt = FProt.instance();
		FString fString = FString.instance();

		String[] Eingabe = {""};

		ArrayList<String> EingabeK = new ArrayList<String>();   // von Arrayliste nach Feld Eingabe

		boolean useDatei = false;


		if (!useTextArea) {

			useDatei = true;

		} else {

			if (textArea == null) {    // Batch

				fProt.prot("TextArea kann nicht vorhanden, es wird Eingabedatei >" + datei
						+ "< verwendet");
				useDatei = true;

			} else {  // Dialog

				if (copyFromClipboard) {
					textArea.selectAll();
					textArea.paste();
				}

				// Splits only at "\n", so a "\r" stays on each line when the text contains CRLF.
				Eingabe = textArea.getText().split("\n");

			}
		}

		if (useDatei) {

			FFile Dat = new FFile(datei);

			Eingabe = Dat.inhaltToStringArray();
		}



		if (LeereZeilenLoeschen) {

			// Leere Zeilen in der Eingabe werden geloescht

			for (String element : Eingabe) {
				if (element.length()>0) {
					EingabeK.add(element);
				}
			}

			Eingabe = fString.arrayListToStringArray(EingabeK);

		} // Ende Leere Zeilen loeschen


		return Eingabe;

	} // Ende getEingabe(datei, textArea, useTA, copyFromC, LeereZ...)




	public int getLfdNr() {

		return LfdNr;
	}




	public int[] getOrder(long[] z) {
	
		return getOrder(z, true);

	} // Ende getOrder(long[] z)




	/**
	 * Selection sort over indexes, O(n²). Each pass picks the largest unselected value, the later
	 * index winning ties. Ascending order fills order from the back, descending order from the
	 * front. Example: z = {3,1,2} gives ascending {1,2,0}. max starts at Long.MIN_VALUE, so
	 * negative values are picked as well. An empty z throws, because the do
	 * loop runs once.
	 */
	public int[] getOrder(long[] z, boolean aufsteigend) {

	//	Beschreibung:
	//
	//	Sortierroutine, die fuer das Feld z[0] ... z[k] die Reihenfolge der Indizes ermittelt,
	//	die als Feld order[0] ... order[k] zurueckgegeben wird. z selbst wird dabei nicht
	//	veraendert.
	//
	//
	//	Bemerkungen:
	//
	//	aufsteigend = 
	//	true  = sortiert aufsteigend
	//	false = sortiert absteigend
	//

	    boolean[] sel;
	    long          max;

	    int i, index, j, i1;
	    int[] order;

	    sel = new boolean[z.length];
	    order = new int[z.length];

	    j = 0;
	    do {
	         for (i = 0,max = Long.MIN_VALUE,index = 0; i < z.length; ++i)
	              if (!sel[i] && z[i] >= max) {
		             max = z[i];
		             index = i;
	              }

		    if (aufsteigend) {
		    	i1 = z.length-(++j);
		    } else {
		    	i1 = j;
		    	j++;
		    }

		     order[i1] = index;

	         sel[index] = true;

        } while (j < z.length);

	    return order; 
	}





	/**
	 * Resolved lazily. The name of the environment variable comes from the "RootVonPapierkorb"
	 * user value. The result is cached only when the folder exists and is writable; otherwise ""
	 * is returned and the check repeats on the next call.
	 */
	public String getPapierkorb() {

		if (Papierkorb.length() == 0) {

			FSystemProperties fSystemProperties = FSystemProperties.instance();
			
			String rootVonPapierkorb = fSystemProperties.holenSystemEnvironmentvariable(getBenutzerWert("RootVonPapierkorb"));

			String papierkorb = getBenutzerWert("Papierkorb");

			FFile test = new FFile(rootVonPapierkorb, papierkorb);
		
		
			if (!test.exists()) {

				System.err.println("Papierkorb >" + test.getName() + "< existiert nicht");

			} else if (!test.canWrite()) {

				System.err.println("Papierkorb >" + test.getName() + "< kann nicht benutzt werden");

			} else {

				setPapierkorb(test.getAbsolutePath());
			}		
		}

		return Papierkorb;
	}



	public String getZeit() {


		return getZeit(" ");
	}







	public String getZeit(String Trennzeichen_zwischen_Datum_und_Uhrzeit) {

		FGregorianCalendar Zeit = new FGregorianCalendar();

		Zeit.setTime(new Date());

		// Joins the date part, format 'K', with the text of the default German format from index
		// 11 on, which this method treats as the time part.
		return Zeit.toGermanFormat('K') + Trennzeichen_zwischen_Datum_und_Uhrzeit + Zeit.toGermanFormat().substring(11);

	} // Ende getZeit(Trennzeichen_zwischen_Datum_und_Uhrzeit)




	public String getZeitSortierbar() {


		return getZeitSortierbar(" ");
	}







	public String getZeitSortierbar(String Trennzeichen_zwischen_Datum_und_Uhrzeit) {

		FGregorianCalendar Zeit = new FGregorianCalendar();

		Zeit.setTime(new Date());

		return Zeit.toGermanFormat('S') + Trennzeichen_zwischen_Datum_und_Uhrzeit + Zeit.toGermanFormat().substring(11);

	} // Ende getZeitSortierbar(Trennzeichen_zwischen_Datum_und_Uhrzeit)





	public void incrementLfdNr() {

		LfdNr++;
	}



	public boolean isApplet() {

		return istApplet;
	}






	/**
	 * Reads a resource line by line using the platform default charset. A missing resource gives
	 * {""}, one empty line, not an empty array. The reader is not closed when reading throws.
	 */
	public String[] readResource(String Name) {

		FString fString = FString.instance();

		URL url = null;

		ArrayList<String> Zeilen = new ArrayList<String>();

		String[] Ausgabe = {""};

		try {
			url =
				Thread.currentThread().getContextClassLoader().getResource(Name);
		} catch (Exception e) {
			System.err.println("Fehler beim Lesen von Resource >" + Name + "<");
		}

		if (url == null) {

			System.err.println("Resource >" + Name + "< nicht gefunden");
		} else {
			InputStream is =
				Thread.currentThread().getContextClassLoader().getResourceAsStream(Name);
			String Zeile;
			try {
				BufferedReader reader =
					new BufferedReader(new InputStreamReader(is));
				while ((Zeile = reader.readLine()) != null) {
					Zeilen.add(Zeile);
				}
				reader.close();
			} catch (Exception e) {
				System.err.println("Fehler beim Lesen von " +  Name);
				e.printStackTrace();
			}
			Ausgabe = fString.arrayListToStringArray(Zeilen);
		}  // Ende else
		
		
		return Ausgabe;
	}





	public String[][] readUmsetzung(String Name) {

		FString fString = FString.instance();
		Futi futi = Futi.instance();

		return fString.convertStringArrayToTabelle(futi.readResource(Name), 2, true);
	}





	/**
	 * Looks up the row whose column 1 matches feld and reads its column 5 as a comma list. It
	 * returns a list only if the first part starts with "L". Column 4 becomes the first entry, and
	 * the remaining parts after the first follow. "LI" uppercases all entries. Duplicates are
	 * removed at the end.
	 */
	public String[] readWerteListe(String klasse, String feld) {

		// wenn in der Resource keine Auswahlliste angegeben wird,
		// wird null zurueckgegeben!

		// wenn das erste Element mit LI startet, werden die Eintraege in Grossbuchstaben
		// gewandelt


		FString fString = FString.instance();
		Futi futi = Futi.instance();

		String[] Ausgabe = (String[]) null;


		String[][] params = fString.convertStringArrayToTabelle(futi.readResource(klasse), 6, true);

		int pos = fString.findFirstString(params, 1, feld, true);

		if (pos >=0) {

			String[] Teile = params[pos][5].split(",");

			// Teile[0] kennzeichnet mit L eine Werteliste

			if (Teile.length > 0 && Teile[0].startsWith("L")) {

				// der erste Eintrag ist der Wert aus Spalte 4

				Ausgabe = new String[Teile.length];

				Ausgabe[0] = params[pos][4];

				if (Teile[0].startsWith("LI")) {
					Ausgabe[0] = Ausgabe[0].toUpperCase();
				}

				for (int i=1; i<Teile.length; i++) {

					if (Teile[0].startsWith("LI")) {
						Teile[i] = Teile[i].toUpperCase();
					}

					Ausgabe[i] = Teile[i];
				}

				if (Teile.length > 0) {
					Ausgabe = fString.deleteDoppelte(Ausgabe);
				}

			} // Ende durch Komma getrennte Eintaege
		} // Ende Werteliste exisitiert

		return Ausgabe;

	} // Ende readWerteListe






	public String[] restoreField(String nameAppl, String name) {


	//
	//
	//	Beschreibung:
	//
	//	Diese Routine stellt einen (ggf. mehrzeiligen) Feldwert wieder her, der normalerweise 
	//	zuvor mit saveField gespeichert wurde.
	//
	//
	//	    Parameter:  nameAppl      = Name, iA Java-Quelldatei
	//
	//      			name          = Name des im Dialog angezeigten Feldes oder sonstiger Bezeichner
	//
	//
	//	Bemerkungen:
	//
	//	Die Informationen befinden sich im Historie-Pfad in der Datei
	//
	//	    nameAppl.name.txt
	//

		String[] Ergebnis = {""};


		// For an applet, no file access is attempted and {""} is returned.
		if (!istApplet) {

			FGUI fGUI = FGUI.instance();
			// File name is the history path, then nameAppl, ".", name and ".txt". It must match
			// saveField exactly.
			FFile File = new FFile(fGUI.getHistoriePfad() + nameAppl + "." + name + ".txt");

			Ergebnis = File.inhaltToStringArray();
		}

		return Ergebnis;

	} // Ende restoreField(nameAppl, name)




	public String restoreField1Wert(String nameAppl, String name) {


	//	
	//	
	//	Beschreibung:
	//	
	//	Diese Routine stellt einen einzeiligen Feldwert wieder her, der normalerweise
	//	zuvor gespeichert wurde.
	//	
	//	
	//	    Parameter:  nameAppl      = Name, iA Java-Quelldatei
	//	
	//      			name          = Name des im Dialog angezeigten Feldes oder sonstiger Bezeichner
	//	
	//	
	//
	//	Bemerkungen:
	//
	//  Sind mehrere Zeilen gespeichert, wird nur die erste zurueckgegeben.
	//


	String[] rest = restoreField(nameAppl, name);

	String RC = "";

	if (rest != null && rest.length > 0) {
		RC=rest[0];

	}

	return RC;

	} // Ende restoreField1Wert(nameAppl, name)






	public void saveField(String nameAppl, String name, String[] values) {


	//
	//
	//	Beschreibung:
	//
	//	Diese Routine speichert einen mehrzeiligen Feldwert
	//
	//
	//	    Parameter:  nameAppl      = Name, iA Java-Quelldatei
	//
	//      			name          = Name des im Dialog angezeigten Feldes oder sonstiger Bezeichner
	//
	//				    values        = moeglicherweise mehrere Zeilen im Feldformat
	//
	//
	//	Die Rueckgewinnung der Daten erfolgt mit restoreField.
	//


		if (!istApplet) {

			FGUI fGUI = FGUI.instance();
			FFile File = new FFile(fGUI.getHistoriePfad() + nameAppl + "." + name + ".txt");

			File.StringArrayToInhalt(values);
		}

	} // Ende saveField(nameAppl, name, values)





	public void saveField(String nameAppl, String name, String value) {


	//
	//
	//	Beschreibung:
	//
	//	Diese Routine speichert einen einzeiligen Feldwert; diese Routine dient zum Abspeichern
	//	einer Eingabe, die im Feld (z.B. Eingabefenster bei einer Anwendung) angezeigt wird.
	//
	//	Mit diesem Aufbau koennen so mehrere Felder abgelegt werden. Beim naechsten Start einer
	//	Anwendung erfolgt die Rueckgewinnung der Daten dann mit restoreField.
	//
	//
	//	    Parameter:  nameAppl      = Name, iA Java-Quelldatei
	//
	//      			name          = Name des im Dialog angezeigten Feldes oder sonstiger Bezeichner
	//
	//				    value         = der Wert, der gespeichert werden soll
	//


		String[] values = new String[1];

		values[0] = value;

		saveField(nameAppl, name, values);

	} // Ende saveField(nameAppl, name, value)








	/**
	 * Writes the lines to the text area, each followed by the platform line separator. Otherwise
	 * they go to the file named by datei, or to the log when datei is empty. With a null textArea,
	 * output falls back to the file the same way.
	 */
	public void setAusgabe(String[] Zeile, String datei, JTextArea textArea, boolean useTextArea, boolean copyToClipboard) {

		FProt fProt = FProt.instance();

		boolean useDatei = false;


		if (useTextArea) {

			if (textArea == null) {

				fProt.prot("TextArea kann nicht vorhanden, es wird Ausgabedatei >" + datei + "< verwendet");
				useDatei = true;

			} else {

				textArea.setText("");

				for (int i=0; i<Zeile.length; i++) {

					textArea.append(Zeile[i] + System.getProperty("line.separator"));
				}

				if (copyToClipboard) {
					textArea.selectAll();
					textArea.copy();
				}
			}

		} else {

			useDatei = true;
		}


		if (useDatei) {

			// A null datei throws here.
			if (datei.length() > 0) {

				FFile Dat = new FFile(datei);

				Dat.StringArrayToInhalt(Zeile);

			} else {

				fProt.prot(Zeile, 0, false);
			}
		}


	} // Ende setAusgabe(Zeile, datei, textArea, useTA, copyToClip)





	public void setLfdNr(int lfdNr) {

		LfdNr = lfdNr;
	}





	public void setPapierkorb(String papierkorb) {

		Papierkorb = papierkorb;
	}




} // Ende Klasse Futi
