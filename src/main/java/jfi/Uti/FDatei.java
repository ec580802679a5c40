package jfi.Uti;

import java.awt.Component;
import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;

/**
 * Utility-Klasse, die Dateioperationen zum jfi-Projekt und seinen Unterprojekten kapselt.
 * Die klassenindividuelle Instanziierung erfolgt mittels Methode ( synchronized ) instance()
 */
public class FDatei
{
	/**
	 * Lazily created by instance(). The class has only the implicit public constructor, so other
	 * instances can still be created.
	 */
	private static FDatei instance = null;			// klassenindividuelle Instanz

  /**
   * Methode zum Abfragen der klassenindividuellen Instanz. Damit muss niemand eine Instanz
   * von FDatei erstellen, sondern ruft einfach FDatei.instance() auf und erhaelt die Instanz. 
   */
  public synchronized static FDatei instance()
  {
    // instance() is synchronized, so concurrent first calls create only one instance.
    if( instance == null )
      instance = new FDatei();
    return (instance);
  }
  
	/**
	 * Ueberprueft ob eine Datei vorhanden ist/zu erstellen, ohne Programmabbruch und ohne Dialog
	 * siehe Methode checkDatei
	 * @param DateiEin Datei-Parameterstring
	 * @param Art Parameter: D=Datei; F=beides; V=Verzeichnis
	 * @param Check Parameter: R=lesen; W=schreiben
	 * @param Bedeutung Parameter: Infotext
	 * @return Ausgabe-Pfadname/Dateiname
	 */
	public String checkDatei( String DateiEin, char Art, char Check, String Bedeutung )
	{
		return (checkDatei( DateiEin, Art, Check, Bedeutung, false, false, null ));
	}


	/**
	 * Ueberprueft ob eine Datei vorhanden ist/zu erstellen, ohne Programmabbruch und ohne Dialog
	 * siehe Methode checkDatei
	 * @param DateiEin 										Datei-Parameterstring
	 * @param Art 												Parameter: D=Datei; F=beides; V=Verzeichnis
	 * @param Check 											Parameter: R=lesen; W=schreiben
	 * @param Bedeutung 									Parameter: Infotext
	 * @param keineVerzeichnisstrukturAnlegen Parameter, true=es wird keine Verzeichnisstruktur angelegt, false=beim anlegen der Datei wird, falls notwendig,
	 *                                        die zugehoerige Verzeichnisstrutkur angelegt
	 * @return Ausgabe-Pfadname/Dateiname
	 */
	public String checkDatei( String DateiEin, char Art, char Check, String Bedeutung, boolean keineVerzeichnisstrukturAnlegen )
	{
		return (checkDatei( DateiEin, Art, Check, Bedeutung, false, keineVerzeichnisstrukturAnlegen, null ));
	}

	
	/**
	 * Ueberprueft ob eine Datei vorhanden ist/zu erstellen
	 * Ermittelt den kanonischen Dateipfad und ergaenzt bei Verzeichnissen den File-Separator.
	 * Bei ungueltigen Zeichen (:*?"<>|) im Schreib-Fall wird "" zurueckgegeben.
	 * @param DateiEin											Datei-Parameterstring ('/' wird durch den System-File-Separator ersetzt)
	 * @param Art												Parameter: D=Datei; F=beides; V=Verzeichnis
	 * @param Check											Parameter: R=lesen; W=schreiben
	 * @param Bedeutung									Parameter: Infotext
	 * @param exitBeiFehler							Parameter, true=bei Fehler Applikation beenden
	 * @param keineVerzeichnisstrukturAnlegen Parameter, true=es wird keine Verzeichnisstruktur angelegt, false=beim anlegen der Datei wird, falls notwendig,
	 *                                      die zugehoerige Verzeichnisstrutkur angelegt
	 * @param ParentObject							Eltern-Komponente fuer den Meldungsdialog, null = Meldung ins Protokoll
	 * @return 													Ausgabe-Pfadname/Dateiname, "" = Fehler
	 */
	public String checkDatei( String DateiEin, char Art, char Check, String Bedeutung, boolean exitBeiFehler, boolean keineVerzeichnisstrukturAnlegen, Component ParentObject )
	{
		String DateiAus = "";

		// Null or empty input skips all checks and returns "" without a message.
		if( DateiEin != null && DateiEin.length() > 0 )
		{
			// Callers may always write '/'. Only the first character of the system separator is
			// used as the replacement.
			DateiAus = DateiEin.replace( '/', System.getProperty( "file.separator" ).charAt( 0 ) );

			// Auspraegungen von ProgramArgs fuer Verzeichnis
			File Test = new File( DateiAus );
      // If canonicalisation fails, the path with replaced separators is kept. Test still refers to
      // the uncanonicalised input.
      try { DateiAus = Test.getCanonicalPath(); } // fuer unter /home/name angegebene Pfade
      catch (IOException e) {}
			// Directory results always end with the separator, so callers can append file names
			// directly.
			if( Art == 'V' && !DateiAus.endsWith( System.getProperty( "file.separator" ) ) )
				DateiAus += System.getProperty( "file.separator" ).charAt( 0 );

			// Check values other than 'R' and 'W' return the normalised path without any checks.
			switch( Check )
			{
				case 'R':																// Lese-Pruefungen
					// canRead is false for a path that does not exist, so that case is reported
					// here.
					if( !Test.canRead() )
					{
						DateiAus = "";
						checkDateiMessage( Bedeutung + " >" + DateiEin + "< kann nicht gelesen werden!", exitBeiFehler, ParentObject );
					}
					else
						switch( Art )
						{
							case 'D':
								if( !Test.isFile() )
								{
									DateiAus = "";
									checkDateiMessage( Bedeutung + " >" + DateiEin + "< ist keine Datei!", exitBeiFehler, ParentObject );
								}
							break;
	
							case 'F':
								// isFile and isDirectory are never both true, so for 'F' this
								// branch never reports an error.
								if( Test.isFile() && Test.isDirectory() )
								{
									DateiAus = "";
									checkDateiMessage( Bedeutung + " >" + DateiEin + "< ist keine Datei und kein Verzeichnis!", exitBeiFehler, ParentObject );
								}
							break;
	
							case 'V':
								if( !Test.isDirectory() )
								{
									DateiAus = "";
									checkDateiMessage( Bedeutung + " >" + DateiEin + "< ist kein Verzeichnis!", exitBeiFehler, ParentObject );
								}
							break;

							default:
							break;
						}
				break;

				case 'W':																// Schreib-Pruefungen
					// indexOf returns -1 when a character is absent, so seven absent characters
					// sum to -7. A single hit at index 6 or more lifts the sum to 0 or above and
					// rejects the name. Hits at small indexes can cancel out, for example a ':' at
					// index 2 still gives a negative sum. The check runs on the canonical path, so
					// a drive colon is counted here too.
					if( DateiAus.indexOf( ':' ) + DateiAus.indexOf( '*' ) + DateiAus.indexOf( '?' ) + DateiAus.indexOf( '"' ) + DateiAus.indexOf( '<' ) + DateiAus.indexOf( '>' ) + DateiAus.indexOf( '|' ) < 0
							&& DateiEin.length() != 0)
					{
						File Work;
						// An existing target is accepted without a writability check. For a new
						// file, 'D' creates only its parent directory, and the other kinds create
						// the path itself from the raw input.
						if( !Test.exists() )										// Datei noch nicht vorhanden
						{
							// Entry 0 of the split is the path without the final separator. For a
							// bare file name it is "", and mkdirs on it fails, which reports an
							// error and gives "".
							if( Art == 'D' )
								Work = new File( zerlegeDateinamen( DateiAus )[0] );
							else
								Work = new File( DateiEin );

							if( !Work.exists() )
							{
								// When keineVerzeichnisstrukturAnlegen is true, a missing parent
								// is neither created nor reported, and the path is still returned.
								if( !keineVerzeichnisstrukturAnlegen )
									if( Work.mkdirs() )
										checkDateiMessage( "Verzeichnisstruktur fuer >" + DateiEin + "< komplettiert!", false, ParentObject );
									else
									{
										checkDateiMessage( "File >" + DateiEin + "< nicht vorhanden und nicht zu erstellen!", exitBeiFehler, ParentObject );
										DateiAus = "";
									}
							}
						}
					}
					else
					{
						DateiAus = "";
						checkDateiMessage( Bedeutung + " >" + DateiEin + "< kann nicht geschrieben werden, ungueltiger Dateiname!", exitBeiFehler, ParentObject );
					}
				break;

				default:
				break;
			}
		}

  	return (DateiAus);
  }

  
  /**
   * Ueberprueft ob eine Datei vorhanden ist/zu erstellen, und erzeugt wenn benötigt eine Verzeichnisstruktur
   * siehe Methode checkDatei
   * @param DateiEin 										Datei-Parameterstring
   * @param Art 												Parameter: D=Datei; F=beides; V=Verzeichnis
   * @param Check 											Parameter: R=lesen; W=schreiben
   * @param Bedeutung 									Parameter: Infotext
   * @param exitBeiFehler 							Parameter: true=bei Fehler Applikation beenden
   * @param ParentObject 								Eltern-Komponente fuer den Meldungsdialog, null = Meldung ins Protokoll
   * @return 														Ausgabe-Pfadname/Dateiname
   */
  public String checkDatei( String DateiEin, char Art, char Check, String Bedeutung, boolean exitBeiFehler, Component ParentObject )
  {
    return( checkDatei( DateiEin, Art, Check, Bedeutung, exitBeiFehler, false, ParentObject ) );
  }


  /**
   * Ueberprueft ob eine Datei vorhanden ist/zu erstellen, und erzeugt wenn benötigt eine Verzeichnisstruktur
   * siehe Methode checkDatei
   * @param DateiEin 										Datei-Parameterstring
   * @param Art 												Parameter: D=Datei; F=beides; V=Verzeichnis
   * @param Check 											Parameter: R=lesen; W=schreiben
   * @param Bedeutung 									Parameter: Infotext
   * @param ParentObject 								Eltern-Komponente fuer den Meldungsdialog, null = Meldung ins Protokoll
   * @return 														Ausgabe-Pfadname/Dateiname
   */
  public String checkDatei( String DateiEin, char Art, char Check, String Bedeutung, Component ParentObject )
  {
    return( checkDatei( DateiEin, Art, Check, Bedeutung, false, false, ParentObject ) );
  }

  
	/**
	 * Parametrisierte Ausgabe-/Protokoll-Nachricht.
	 * Ohne ParentObject wird protokolliert (ggf. mit Applikationsende), sonst ein Fehlerdialog angezeigt.
	 * @param message 											Meldetext
	 * @param exitBeiFehler									Parameter, true=bei Fehler Applikation beenden
	 * @param ParentObject									Eltern-Komponente fuer den Meldungsdialog oder null
	 */
	public void checkDateiMessage( String message, boolean exitBeiFehler, Component ParentObject )
	{
	  FProt fProt = FProt.instance();
	  
		// exitBeiFehler is honoured only when logging. With a dialog the program always continues.
		// The process ends with status 0 even on an error.
		if( ParentObject == null )
		{
      fProt.prot( message );
      if( exitBeiFehler )
        System.exit(0);
		}
		else
		  JOptionPane.showMessageDialog( ParentObject, message, "Fehler", JOptionPane.ERROR_MESSAGE );
	}
	
	
	/**
	 * Stellt den File-Separator am Ende des Pfades sicher bzw. entfernt ihn
	 * 
	 * @param pfad									vollstaendiger Dateipfadname
	 * @param letzte_Stelle_Fileseperator	true=am Ende File-Separator sicherstellen, false=am Ende File-Separator entfernen
	 * @return 											Pfadname mit bzw. ohne abschliessenden File-Separator
	 */
	public String checkFileSeperator( String pfad, boolean letzte_Stelle_Fileseperator )
	{
	  String Ausgabe = pfad;
    // Canonicalisation is done only when the path contains a '.', which also covers "..". Any
    // other path stays unchanged.
    if( pfad.indexOf( "." ) >= 0 )
    {
      File Work = new File( pfad );
      try{	Ausgabe = Work.getCanonicalPath(); }	// fuer unter /home/name angegebene Datei-Pfade
      catch( Exception e ){}
    }
    if( !Ausgabe.endsWith( System.getProperty( "file.separator" ) ) && letzte_Stelle_Fileseperator )
      Ausgabe += System.getProperty( "file.separator" );
    // Only one trailing separator is removed.
    if( Ausgabe.endsWith( System.getProperty( "file.separator" ) ) && !letzte_Stelle_Fileseperator )
      Ausgabe = Ausgabe.substring( 0, Ausgabe.length()-1 );
		return( Ausgabe );
	}
	
	
  /**
   * Liefert die erste vorhandene Datei aus dem Array.
   * @param Datei Dateinamen-Array
   * @return Name der ersten vorhandenen Datei, "" wenn keine vorhanden ist
   */
  public String findDateien( String[] Datei )
  {
  	String DatChecked = "";
  	for( int i = 0; i < Datei.length; i++ )	// bei der ersten vorhandenen Datei aufhoeren
  	{
  		File TestDatei = new File( Datei[i] );	
      // Null entries throw here. An empty array gives "".
      if( TestDatei.exists() )
      {
        DatChecked = Datei[i];
        break;
      }
    }
  	return( DatChecked );
  }

	
	/**
	 * Ermittelt den kompletten Datei-Namen
	 * @param Datei kompletter Dateiname, absoluter oder relativer Pfad
	 * @return Dateiname
	 */
	public String getFullQualifiedName( String Datei )
	{
		File F;
		String Name = Datei;

		F = new File( Datei );
		// On an IOException the unchanged input is returned.
		try{ Name = F.getCanonicalPath(); }
		catch( IOException e ) {}
		
		return( Name );
	}


	/**
   * Legt eine Datei im Temp-Verzeichnis an und liefert deren vollstaendig qualifizierten Pfadnamen.
	 * @return  Pfadname der Datei, "" bei Fehler
	 */
	public String getTempFileName()
	{
	  File HistListe;
	  String Name = "";

	  try
    {
      // The file is really created and stays on disk. The caller is responsible for deleting it.
      HistListe = File.createTempFile( "jfi-Java", "FDatei" );
      Name = HistListe.getCanonicalPath();
    }
    catch( IOException e) { e.printStackTrace(); }

	  return( Name );
	}

	
	/**
   * Prueft den Pfadnamen auf Gueltigkeit und tauscht diesen ggf. aus
	 * ungueltige Zeichen werden durch "_" ersetzt, doppelte File.Separator entfernt
	 * eine Laufwerksangabe am Anfang bleibt erhalten
	 * ein abschliessender File.Separator wird entfernt
	 * @param Pfad											Pfadname
	 * @return gueltiger Pfadname
	 */
	public String pruefenPfadname( String Pfad )
	{
	  return( pruefenPfadname( Pfad, 0, false ) );
	}

	
  /**
   * Prueft den Pfadnamen auf Gueltigkeit und tauscht diesen ggf. aus
   * ungueltige Zeichen werden durch "_" ersetzt, doppelte File.Separator entfernt
   * eine Laufwerksangabe am Anfang bleibt erhalten
   * @param Pfad                      Pfadname
   * @param letzte_Stelle_Fileseperator  true letzte Stelle wird angehaengt, false letzte Stelle wenn es ein File.Separator ist wird entfernt
   * @return gueltiger Pfadname
   */
  public String pruefenPfadname( String Pfad, boolean letzte_Stelle_Fileseperator )
  {
    return( pruefenPfadname( Pfad, 0, letzte_Stelle_Fileseperator ) );
  }
  
  
	/**
	 * Prueft den Pfadnamen auf Gueltigkeit und tauscht diesen ggf. aus
	 * uebernimmt den Anfang unveraendert bis zur angegebenen Stelle
	 * ungueltige Zeichen werden durch "_" ersetzt, doppelte File.Separator entfernt
	 * ein abschliessender File.Separator wird entfernt
	 * @param Pfad											Pfadname
	 * @param pruefen_ab_stelle_in			Startstelle der Pruefung, 0 = automatisch (3 bei Laufwerksangabe)
	 * @return gueltiger Pfadname
	 */
	public String pruefenPfadname( String Pfad, int pruefen_ab_stelle_in )
	{
    return( pruefenPfadname( Pfad, pruefen_ab_stelle_in, false ) );
	}

	
  /**
   * Prueft den Pfadnamen auf Gueltigkeit und tauscht diesen ggf. aus
   * uebernimmt den Anfang unveraendert bis zur angegebenen Stelle
   * ungueltige Zeichen werden durch "_" ersetzt, doppelte File.Separator entfernt
   * @param Pfad                      Pfadname
   * @param pruefen_ab_stelle_in      Startstelle der Pruefung, 0 = automatisch (3 bei Laufwerksangabe)
   * @param letzte_Stelle_Fileseperator  true letzte Stelle wird angehaengt, false letzte Stelle wenn es ein File.Separator ist wird entfernt
   * @return gueltiger Pfadname
   */
	public String pruefenPfadname( String Pfad, int pruefen_ab_stelle_in, boolean letzte_Stelle_Fileseperator )
	{
		int i;
		int pruefen_ab_stelle = pruefen_ab_stelle_in;
		boolean ungueltig;
		String ersetze = ":*?\"<>|";

		String Pfad_geprueft = Pfad;
		try
		{
			// With 0, a leading drive form such as "C:\" or a one-character segment followed by
			// the separator is kept unchecked. This only happens when the path is longer than 3
			// characters.
			if( pruefen_ab_stelle == 0 && Pfad.length() > 3 && ( Pfad.substring( 1 ).startsWith( System.getProperty( "file.separator" ) ) 
					|| Pfad.substring( 1 ).startsWith( ":" + System.getProperty( "file.separator" ) ) ) )
				pruefen_ab_stelle = 3;

			// The head up to pruefen_ab_stelle is copied as it is. An index past the length
			// throws, the catch leaves Pfad_geprueft as it stood at that point, and the method
			// goes on with the separator handling.
			Pfad_geprueft = Pfad.substring( 0, pruefen_ab_stelle );
			for( i = pruefen_ab_stelle; i < Pfad.length(); i++ )
			{
				ungueltig = false;
				for( int j = 0; j < ersetze.length(); j++ )
					if( Pfad.charAt( i ) == ersetze.charAt( j ) )
					{
						ungueltig = true;
						break;
					}

				// A separator directly after another separator is dropped, so "a//b" becomes
				// "a/b". The check looks at the original string, so three in a row also collapse
				// to one.
				if( i == 0 || Pfad.charAt( i ) != System.getProperty( "file.separator" ).charAt( 0 ) || 
								Pfad.charAt( i-1 ) != System.getProperty( "file.separator" ).charAt( 0 ) )
					if( ungueltig )
						Pfad_geprueft += "_";
					else
						Pfad_geprueft += Pfad.charAt( i );
			}	
		}
		catch( Exception e )
		{
		}		

		// An empty result throws StringIndexOutOfBoundsException here, because this line is
		// outside the try. That happens for example with an empty Pfad.
		if( Pfad_geprueft.charAt( Pfad_geprueft.length()-1 ) == System.getProperty( "file.separator" ).charAt( 0 ) )
		{		
			if( !letzte_Stelle_Fileseperator )
			{
        // ersetze is reused as a temporary variable. The invalid-character list is no longer
        // needed at this point.
        ersetze = Pfad_geprueft.substring( 0, Pfad_geprueft.length()-1 );
        Pfad_geprueft = ersetze;
			}
		}
    else
      if( letzte_Stelle_Fileseperator )
        Pfad_geprueft += System.getProperty( "file.separator" );
   
    return( Pfad_geprueft );
	}
	
	
	/**
	 * Diese Methode erledigt das Rename von bestimmten Files.
	 * Es muessen das zu veraenderte Endelement und die Extension eingegeben werden.
	 * Beim Rename muss ggf. was abgeschnitten und ggf. was angehaengt werden.
	 * 
	 * @param DirName					Verzeichnisname
	 * @param Extent 					Datei-Endung ( ohne "."-Separator )
	 * @param Endung_alt			Anfang Endung-alt, z.B. B (nicht *B-Filter)
	 * @param Endung_neu			Ersatz-Endung, z.B. Pg. (nicht *Pg-Filter)
	 * @param VerschiebenUm		nach rechts um * Stellen vor Extent verschieben
	 * @param Test						true keine echte Namensaendeung, false echte Namensaendeung
	 */
	public void renameDateien( String DirName, String Extent, String Endung_alt,
			String Endung_neu, int VerschiebenUm, boolean Test )
	{
		String[] file;
		File dir;
		String Name_neu;
		// l is the number of characters to cut from the end, that is the old ending, the dot and
		// the extension, minus VerschiebenUm. Example: old "B", extension "txt", shift 0 gives l =
		// 5, so "xB.txt" becomes "x" + new ending + ".txt".
		int l = Endung_alt.length() + 1 + Extent.length() - VerschiebenUm;

		if( l < 0 )
			l = 0;
			
		dir = new File( DirName );
		if( dir.isDirectory() )
		{
			// list() returns null on an I/O error even for an existing directory, which would
			// throw at file.length.
			file = dir.list();
			for( int i = 0; i < file.length; i++ )
				if( file[i].endsWith( Extent )
				    && file[i].endsWith( Endung_alt + "." + Extent ) )
				{
					// If l reaches the name length, only the new ending and the extension remain,
					// which may map several files to one name.
					if( l >= file[i].length() )
						Name_neu = Endung_neu + "." + Extent;
					else
						Name_neu = file[i].substring
							( 0, file[i].length() - l )	+ Endung_neu + "." + Extent;
					
					File file_org = new File( dir, file[i] );
					File file_rename = new File( dir, Name_neu );

		 			// In test mode only the planned name is printed and nothing is renamed.
		 			if( Test )
						System.out.println( "Rename '" + file[i] + "' in '" + Name_neu + "' ausgewaehlt" );
		 			else
					if( file_org.renameTo( file_rename ) )
						System.out.println( "Rename '" + file[i] + "' in '" + Name_neu + "' erfolgreich" );
					else
						System.out.println( "Rename '" + file[i] + "' in '" + Name_neu + "' nicht erfolgreich" );
				}
		}
		else
			System.err.println( dir + " nicht vorhanden bzw. kein Verzeichnis" );
	}


	/**
	 * kuerzt den Namensteil eines Dateinamens auf die angegebene Laenge
	 * Pfad und Extension bleiben erhalten
	 * @param Datei							Dateiname-String
	 * @param input_len						Laenge des Namensteils, negative Werte gelten als 0
	 * @return										gekuerzter Datei-Name-String
	 */
	public String shortenDateiname( String Datei, int input_len )
	{
		int Pos_Backslash = Datei.lastIndexOf( System.getProperty( "file.separator" ).charAt( 0 ) );
		int len = input_len;
		int Pos_Punkt = Datei.lastIndexOf( '.' );
		int len_ext;
		String Aus;

		if( len < 0 )
			len = 0;

		// A dot inside a directory name does not count as an extension.
		if( Pos_Backslash > Pos_Punkt )
			Pos_Punkt = 0;

		// A dot at index 0 is treated as "no extension", so the whole name gets shortened.
		if( Pos_Punkt > 0 )
		{
  		len_ext = Datei.length() - Pos_Punkt;
			// len is capped to the length of the name part between the last separator and the dot.
			if( len > Datei.length() - len_ext - ( Pos_Backslash + 1 ) )
				len = Datei.length() - len_ext - ( Pos_Backslash + 1 );

			// Pos_Backslash is -1 when there is no separator, so the name then starts at index 0.
			// Example: "a/abcdef.txt" with 3 gives "a/abc.txt".
			Aus = Datei.substring( 0, Pos_Backslash + len + 1 ) + Datei.substring( Pos_Punkt );
		}
		else
		{
			if( len > Datei.length() )
				len = Datei.length();

			if( Pos_Backslash + len + 1 > Datei.length() )
				len = Datei.length() - ( Pos_Backslash + 1 );

			Aus = Datei.substring( 0, Pos_Backslash + len + 1 );
		}
		                                                                       
		return( Aus );
	}


	/**
	 * kuerzt Dateinamen auf angegebene Laenge,
	 * siehe Methode shortenDateiname
	 * @param Dateien	Datei-Name-String-Array
	 * @param len			Laenge
	 * @return				gekuerzter Datei-Name-String-Array
	 */
	public String[] shortenDateinamen( String[] Dateien, int len )
	{
		String Aus[];
		
		// The result has the same order and length as the input. A null entry throws in
		// shortenDateiname.
		Aus = new String[Dateien.length];
		for( int i = 0; i < Dateien.length; i++ )
			Aus[i] = shortenDateiname( Dateien[i], len );
			
		return( Aus );
	}


	/**
	 * Zerlegt Dateinamen und liefert die Pfadteile des Aufrufs in einer String-Array-Reihenfolge
	 * Wie Methode
	 * zerlegeDateinamen( String Dateiname, String EndeBaseIgnorierenAb )
	 * mit der Ausnahme, EndeBaseIgnorierenAb ist ""
	 * @param Dateiname
	 * @return String-Array wie Beschreibung der Methode
	 */
	public String[] zerlegeDateinamen( String Dateiname )
	{
	  return( zerlegeDateinamen( Dateiname, "" ) );
	}
	

	/**
	 * Zerlegt Dateinamen und liefert die Pfadteile des Aufrufs in einer String-Array-Reihenfolge
	 * 0: Pfad ohne abschliessenden Pfad-Separator
	 * 1: Namensteil ohne Extension
	 * 2: Extension ohne Punkt
   * 3: letzter Verzeichnisname des Pfades
   * 4: Namensteil bis EndeBaseIgnorierenAb
   * 5: Namensteil bis EndeBaseIgnorierenAb, wenn danach eine Ziffer folgt, sonst ungekuerzt
   * 6: Teil nach EndeBaseIgnorierenAb, wenn dieser mit einer Ziffer beginnt
   * 7: Pfad bis einschliesslich Verzeichnis im Format jjjj.mm.tt-hh.mm.ss_I bzw. _F
   * 8: Rest des Pfades nach diesem Verzeichnis
	 * @param Dateiname
	 * @param EndeBaseIgnorierenAb										Ende Basename ignorieren ab (Bsp. "_")
	 * @return String-Array wie Beschreibung der Methode
	 */
	public String[] zerlegeDateinamen( String Dateiname, String EndeBaseIgnorierenAb )
	{
		String CheckString, CheckDateiname;
		// All nine entries start as "", so parts that are not found come back as "" and never as
		// null.
		String pfad_base_extend_etc[] = { "","","","","","", "", "", "" };
		int pos_Backslash;
		int pos_IgnoreAb;
		int pos_Punkt;
		int pos;
		
		// The system separator is searched for as a string. '/' is only split on when it is the
		// system separator.
		pos_Backslash = Dateiname.lastIndexOf( System.getProperty( "file.separator" ) );   // letzter Backslash
		pos_Punkt = Dateiname.lastIndexOf( "." );								                                   // letzter Punkt
		// A dot inside a directory name does not start an extension.
		if( pos_Punkt < pos_Backslash )														// bei Punkt vor Backslash Punkt ignorieren
			pos_Punkt = -1;
			
		if( pos_Backslash < 0 )																			// Backslash nicht gefunden
		{
			if( pos_Punkt < 0 )																				// Punkt nicht gefunden
				pfad_base_extend_etc[1] = Dateiname;										// Datei ohne Verzeichnis und Extension
			else
			{
				pfad_base_extend_etc[1] = Dateiname.substring( 0, pos_Punkt );				    // Datei ohne Verzeichnis und ohne Extension
				pfad_base_extend_etc[2] = Dateiname.substring( pos_Punkt+1 );				// Extension ab Punkt+1
			}
		}
		else																									// Backslash gefunden
		{
			if( pos_Punkt < 0 )																				// Punkt nicht gefunden
			{
				pfad_base_extend_etc[0] = Dateiname.substring( 0, pos_Backslash );	// Pfad ohne Namensteil und ohne Extension
				pfad_base_extend_etc[1] = Dateiname.substring( pos_Backslash+1 );		// Namensteil ab Backslash+1
			}
			else
			{
				pfad_base_extend_etc[0] = Dateiname.substring( 0, pos_Backslash );	// Pfad ohne Namensteil und ohne Extension
				pfad_base_extend_etc[1] = Dateiname.substring( pos_Backslash+1, pos_Punkt );		  // Basename
				pfad_base_extend_etc[2] = Dateiname.substring( pos_Punkt+1 );		    // Extension
			}
		}
		
		// zusätzliche Ausgabe-Information zu Verzeichnis und Basis-Name erzeugen
		
		pos_Backslash = pfad_base_extend_etc[0].lastIndexOf( System.getProperty( "file.separator" ) );
		// Entry 3 stays "" when entry 0 contains no separator, so a one-level path gives no last
		// directory name.
		if( pos_Backslash >= 0 && pfad_base_extend_etc[0].length() > pos_Backslash )
		  pfad_base_extend_etc[3] = pfad_base_extend_etc[0].substring( pos_Backslash+1 );

		pfad_base_extend_etc[4] = pfad_base_extend_etc[1];
		pfad_base_extend_etc[5] = pfad_base_extend_etc[1];
		if( EndeBaseIgnorierenAb != null && EndeBaseIgnorierenAb.length() > 0 )
		{
	    pos_IgnoreAb = pfad_base_extend_etc[1].lastIndexOf( EndeBaseIgnorierenAb );
	    // A suffix marker at index 0 is ignored, so the name is never cut down to "".
	    if( pos_IgnoreAb > 0 )
	      if( pfad_base_extend_etc[1].length() > pos_IgnoreAb )
	      {
          pfad_base_extend_etc[4] = pfad_base_extend_etc[1].substring( 0, pos_IgnoreAb );
	        // Entries 5 and 6 are split only when a digit follows the marker. Example: "bild_12"
	        // with "_" gives entry 4 "bild", entry 5 "bild" and entry 6 "12", while "bild_ab"
	        // gives entry 4 "bild", entry 5 "bild_ab" and entry 6 "".
	        if( pfad_base_extend_etc[1].length() > pos_IgnoreAb+1 )
		        if(    pfad_base_extend_etc[1].charAt( pos_IgnoreAb+1 ) >= '0' 
		            && pfad_base_extend_etc[1].charAt( pos_IgnoreAb+1 ) <= '9' )
		        {
	            pfad_base_extend_etc[5] = pfad_base_extend_etc[1].substring( 0, pos_IgnoreAb );
		          pfad_base_extend_etc[6] = pfad_base_extend_etc[1].substring( pos_IgnoreAb+1 );
		        }
	      }
		}

		// Pfad bis zum Zeitstempel-Verzeichnis als Eintrag 7, Rest als Eintrag 8 bilden
		
	  CheckString = "jjjj.mm.tt-hh.mm.ss_B";

		// The pattern's dots match any character and "[I|F]" also accepts '|'. The replacement has
		// the same length as a match, so positions found in CheckDateiname apply unchanged to
		// entry 0. Example: "x/2020.01.02-03.04.05_I/y" yields entry 7 "x/2020.01.02-03.04.05_I"
		// and entry 8 "y".
		CheckDateiname = pfad_base_extend_etc[0].replaceFirst( "\\d\\d\\d\\d.\\d\\d.\\d\\d-\\d\\d.\\d\\d.\\d\\d_[I|F]", "jjjj.mm.tt-hh.mm.ss_B" );
		pos = CheckDateiname.indexOf( CheckString );
		// A stamp right at index 0 is not taken, so entries 7 and 8 then stay "".
		if( pos > 0 )
		{
		  pfad_base_extend_etc[7] = pfad_base_extend_etc[0].substring( 0, pos + CheckString.length() );
		  // Entry 8 starts one character past the stamp so that the separator after it is skipped.
		  if( pfad_base_extend_etc[0].length() > pos + CheckString.length() )
		    pfad_base_extend_etc[8] = pfad_base_extend_etc[0].substring( pos + CheckString.length() + 1 );
		}
		
		return( pfad_base_extend_etc );
	}
}
