/*
 * Extends GregorianCalendar with a per-date annotation table keyed by "dd.MM.yyyy" strings from
 * toGermanFormat('K'). The table is filled with German holidays, daylight-saving switch days,
 * optional weekly sunrise and sunset lines, and anniversary lines read from a file. setZusatz
 * drives the filling: for each year it calls setFeiertage, then
 * berechnenSonnenaufUnduntergaengeAlleMontageEinesJahres, then merges the anniversary lines.
 * getZusatz, hasZusatz and istArbeitsfrei later look up the calendar's current day. The filling
 * methods move the calendar to compute dates and restore the saved time before returning.
 */
package jfi.Uti;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class FGregorianCalendar extends GregorianCalendar {

	  private static final long serialVersionUID = 1L;

	  /**
	   * Date-to-annotation map; several names for one day are joined with ", " by updateTable and
	   * setZusatz, while the fixed dates in setFeiertage overwrite.
	   */
	  private final Hashtable<String,String> Table = new Hashtable<String,String>();
	  /**
	   * Days off, keyed like Table with the value "J"; istArbeitsfrei checks only whether a key is
	   * present.
	   */
	  private final Hashtable<String,String> arbeitsfrei = new Hashtable<String,String>();
	  private final Hashtable<String,String> feiertag = new Hashtable<String,String>();
	  /**
	   * Indexed by DAY_OF_WEEK minus one, so Sunday comes first.
	   */
	  private final String[] Wochentage =  { "Sonntag","Montag", "Dienstag", "Mittwoch", "Donnerstag", "Freitag", "Samstag"};
	  /**
	   * A fixed rule, independent of the calendar's own time zone: one hour standard offset, with
	   * one hour saved from the last Sunday in March to the last Sunday in October, both switches
	   * at 01:00 UTC.
	   */
	  private final SimpleTimeZone Sommerzeit = new SimpleTimeZone(3600000,"Europe/Berlin",Calendar.MARCH,-1,Calendar.SUNDAY,3600000,SimpleTimeZone.UTC_TIME,Calendar.OCTOBER,-1,Calendar.SUNDAY,3600000,SimpleTimeZone.UTC_TIME,3600000);


	  public FGregorianCalendar() {
	  }


	  public FGregorianCalendar(int year, int month, int date) {
	    super(year, month, date);
	  }


	  public FGregorianCalendar(int year, int month, int date, int hour, int minute) {
	    super(year, month, date, hour, minute);
	  }


	  public FGregorianCalendar(int year, int month, int date, int hour, int minute, int second) {
	    super(year, month, date, hour, minute, second);
	  }


	  public FGregorianCalendar(Locale aLocale) {
	    super(aLocale);
	  }


	  public FGregorianCalendar(TimeZone zone) {
	    super(zone);
	  }


	  public FGregorianCalendar(TimeZone zone, Locale aLocale) {
	    super(zone, aLocale);
	  }

	  /**
	   * Builds the calendar in the default zone and locale, then moves it to the given
	   * milliseconds since the epoch.
	   */
	  public FGregorianCalendar (long DateLong){
		    Date ZeitDate = new Date();
		    ZeitDate.setTime(DateLong);
		    setTime(ZeitDate);
	  }


	  /**
	   * Returns one line per Monday of Jahr as "dd.MM.yyyy Sonnenaufgang h.mm". Art 'B' appends ",
	   * Sonnenuntergang HH.mm", 'U' gives only the sunset, and any other letter acts like 'A'. The
	   * lines match the anniversary layout that setZusatz parses, and their text prefixes keep
	   * them from getting an age suffix there.
	   */
	  public String[] berechnenSonnenaufUnduntergaengeAlleMontageEinesJahres(int Jahr, double Breite, double Laenge, char Art)
	  {
		  Date aktTime = getTime();
		  // A year has at most 53 Mondays, so 60 slots never overflow; afterwards the lines are
		  // copied into an array of the exact count.
		  String[] Montage = new String[60];
		  int i, Anzahl = 0;
		  
		  set(Calendar.YEAR,Jahr);
		  set(Calendar.MONTH,0);
		  set(Calendar.DAY_OF_MONTH,1);

		  // Wechsel auf Montage
		  while (get(Calendar.DAY_OF_WEEK)!=Calendar.MONDAY)
		    add(Calendar.DATE,1);

		  do
		  {
			  // Computed for the calendar's current day, using its day of year and its
			  // daylight-saving state.
			  int[] Stunde_Minuten = berechnenSonnenaufUnduntergang(Breite,Laenge);
			  switch (Art)
			  {
			  case 'A':
				  set(Calendar.HOUR_OF_DAY,Stunde_Minuten[0]);
				  set(Calendar.MINUTE,Stunde_Minuten[1]);
				  // The default format is "dd.MM.yyyy,HH.mm.ss", so substring(12,16) keeps the
				  // second hour digit, the dot and the minutes: 07.45 becomes "7.45". The
				  // substring(11,16) calls keep the full "HH.mm".
				  Montage[Anzahl++] = new String(toGermanFormat('K')+" Sonnenaufgang "+toGermanFormat().substring(12,16));
				  break;
			  
			  case 'B':
				  set(Calendar.HOUR_OF_DAY,Stunde_Minuten[0]);
				  set(Calendar.MINUTE,Stunde_Minuten[1]);
				  Montage[Anzahl] = new String(toGermanFormat('K')+" Sonnenaufgang "+toGermanFormat().substring(12,16));
				  set(Calendar.HOUR_OF_DAY,Stunde_Minuten[2]);
				  set(Calendar.MINUTE,Stunde_Minuten[3]);
 				  Montage[Anzahl++] += new String(", Sonnenuntergang "+toGermanFormat().substring(11,16));
				  break;
			  
			  case 'U':
				  set(Calendar.HOUR_OF_DAY,Stunde_Minuten[2]);
				  set(Calendar.MINUTE,Stunde_Minuten[3]);
				  Montage[Anzahl++] = new String(toGermanFormat('K')+" Sonnenuntergang "+toGermanFormat().substring(11,16));
				  break;

			  default:
				  set(Calendar.HOUR_OF_DAY,Stunde_Minuten[0]);
				  set(Calendar.MINUTE,Stunde_Minuten[1]);
				  Montage[Anzahl++] = new String(toGermanFormat('K')+" Sonnenaufgang "+toGermanFormat().substring(12,16));
				  break;
			  }
              // Steps to the next Monday; the loop ends once the step crosses into the following
              // year.
              add(Calendar.WEEK_OF_YEAR,1);
		  } while (Jahr == get(Calendar.YEAR));

		  // RC String[] mit der richtigen Laenge fuellen
		  String RC[] = new String[Anzahl];
		  for (i=0;i<Anzahl;i++)
		      RC[i]=Montage[i];
		  // Restores the time saved at entry, since the loop moved the date and set hour and
		  // minute.
		  setTime(aktTime);
		  return RC; 
	  }


	  /**
	   * Inputs use degrees.minutes notation, e.g. 48.30 for 48°30'. Returns {sunrise hour, sunrise
	   * minute, sunset hour, sunset minute} for the current day in the mean time of the 15° east
	   * meridian, plus one hour when istInSommerzeit holds.
	   */
	  public int[] berechnenSonnenaufUnduntergang(double BreiteMitMinuten, double LaengeMitMinuten)
	  {
		  // Turns the minutes part into a decimal fraction: 48.30 gives 48 + 0.30/60*100 = 48.5
		  // degrees.
		  double Breite = Math.floor(BreiteMitMinuten) + (BreiteMitMinuten - Math.floor(BreiteMitMinuten))/60.0*100.0;
		  double Laenge = Math.floor(LaengeMitMinuten) + (LaengeMitMinuten - Math.floor(LaengeMitMinuten))/60.0*100.0;
		  int[] RC = new int[4];
		  // Solar declination in radians, modelled as a sine over the day of year.
		  double Deklination = 0.40954 * Math.sin(0.0172 * (get(Calendar.DAY_OF_YEAR) - 79.34974));
            
		  /* Zeitdifferenz berechnen */
		  double Zeitdifferenz = 12 * Math.acos ((Math.sin(-0.0145) - Math.sin(Math.toRadians(Breite)) *
		        Math.sin (Deklination))/(Math.cos(Math.toRadians(Breite))* Math.cos(Deklination)))/Math.PI;
		  // Zeitdifferenz above is half the day length in hours: the acos hour angle in radians
		  // times 12/π. Zeitgleichung is a correction in hours that is subtracted from both
		  // events.
		  double Zeitgleichung = -0.1752 * Math.sin(0.03343 * get(Calendar.DAY_OF_YEAR) + 0.5474) -
		        0.1340 * Math.sin(0.018234 * get(Calendar.DAY_OF_YEAR) - 0.1939);

		  /* Berechne Sonnenaufgang und -untergang */
		  double Sonnenaufgang = (12 - Zeitdifferenz - Zeitgleichung + (15 - Laenge) * 4 / 60);
		  // Sunrise is noon minus half the day length minus the correction, plus four minutes per
		  // degree west of 15° east. At Laenge 10 that adds 5*4/60 = 0.333 h, i.e. 20 minutes. The
		  // hour is then truncated and the fraction rounded to minutes, so 6.75 h gives 6 and 45.
		  int A_Stunde = (int) (Sonnenaufgang);
		  int A_Minuten = (int) Math.round((Sonnenaufgang-A_Stunde)*60);
		  
		  double Sonnenuntergang = (12 + Zeitdifferenz - Zeitgleichung + (15 - Laenge) * 4 / 60);
		  int U_Stunde = (int) (Sonnenuntergang);
		  int U_Minuten = (int) Math.round((Sonnenuntergang-U_Stunde)*60);
		  
		  RC[0] = A_Stunde;
		  // The daylight check uses the calendar's current time and the fixed Sommerzeit rule, not
		  // the computed event time.
		  if (istInSommerzeit()) RC[0]++;
		  RC[1] = A_Minuten;
		  RC[2] = U_Stunde;
		  if (istInSommerzeit()) RC[2]++;
		  RC[3] = U_Minuten;
                
		  return RC;
	  }
	  
	  
	  public String getWochentag() {
		    // DAY_OF_WEEK beginnt bei 1 (Sonntag), das Array bei 0
		    return getWochentage()[get(Calendar.DAY_OF_WEEK) - 1];
	  }
		

		private String[] getWochentage() {
		    return Wochentage;
		  }

		
		/**
		 * Looks up the current day's "dd.MM.yyyy" key and falls back to a fixed error text when no
		 * annotation exists; hasZusatz tells the two cases apart.
		 */
		public String getZusatz()
		  {
		    String Zusatz = "Fehler! Zusatz nicht vorhanden!";
		    if (Table.get(new String(toGermanFormat('K')))!=null)
		      Zusatz = Table.get(new String(toGermanFormat('K')));
		    return Zusatz;
		  }

		  public boolean hasZusatz()
		  {
		    boolean rc;
		    if (Table.get(new String(toGermanFormat('K')))!=null)
		      rc = true;
		    else
		      rc = false;
		    return rc;
		  }


		  /**
		   * True only for days that setFeiertage marked: fixed holidays and the Easter-based ones
		   * without the "N" flag.
		   */
		  public boolean istArbeitsfrei()
		  {
		    boolean rc;
		    if (arbeitsfrei.get(new String(toGermanFormat('K')))!=null)
		      rc = true;
		    else
		      rc = false;
		    return rc;
		  }


		  /**
		   * Evaluated against the fixed Sommerzeit rule, whatever zone this calendar was built
		   * with.
		   */
		  public boolean istInSommerzeit()
		  {
		    return (Sommerzeit.inDaylightTime(getTime()));
		  }


		  /**
		   * Fills Table and arbeitsfrei for one year; the calendar's current time is kept.
		   */
		  public void setFeiertage(int Jahr)
		  {
			// Tabelle fuer Arbeitsfreie Tage vorbelegen
		    // Festgelegte Feiertage 
		    String[] festeFeiertage = { "01.01. Neujahr","06.01. Dreikönig",  "01.05. Maifeiertag",  "15.08. Maria Himmelfahrt","03.10. Tag der deutschen Einheit", 
				  	 "01.11. Allerheiligen", "24.12. Heiligabend", "25.12. Weihnachten", "26.12. Stephanstag", "31.12. Silvester" };

		    // Von Ostern abhaengige Feiertage 
		    String[] vonOsternAbhaengigeFeiertage = { "0;Ostern","1;Ostermontag","-2;Karfreitag","-46;Aschermittwoch;N","-47;Faschingsdienstag;N",
						  "39;Christi Himmelfahrt","49;Pfingsten","50;Pfingstmontag","60;Fronleichnam" };
		    int i;
		    
		    // Die festen Feiertage setzen
				for (i=0;i<festeFeiertage.length;i++)
				{
		      // Entries are "dd.MM. Name": the first five characters give day and month, and the
		      // name starts at index 7, after the dot and the blank.
		      String Datum = festeFeiertage[i].substring(0,5)+"."+Jahr;
		      // put replaces any annotation already stored for that date, unlike updateTable,
		      // which appends.
		      Table.put(new String(Datum), festeFeiertage[i].substring(7));
		      arbeitsfrei.put(new String(Datum), new String("J"));
				}

		    // Ostertag berechnen
		    int k = Jahr/100;
		    // Gauss's Easter formula: k is the century, p and q are century corrections, m and n
		    // the resulting constants, and a, b and c the year's residues mod 19, 4 and 7.
		    int p = (13+8*k)/25;
		    int q = k/4;
		    int m = (15-p+k-q) % 30;
		    int n = (4+k-q) % 7;
		    int a = Jahr % 19;
		    int b = Jahr % 4;
		    int c = Jahr % 7;
		    int d = (19*a+m) % 30;
		    int e = (2*b+4*c+6*d+n) % 7;

		    // Von Ostern abhaengige Feiertage setzen
		    int OsterTag = (d+e)-9, OsterMonat = 4;
		    // Easter falls on April (d+e-9), or on March (22+d+e) if that is below 1. For 2024,
		    // d=4 and e=5 give 0, so Easter is March 31.
		    if (OsterTag<1) 
		    {
		      OsterTag=22+d+e;
		      OsterMonat = 3;
		    }

		    // Aktuelles Datum merken
		    Date aktTime = getTime();

		    // Feiertage einfuegen
		    for(i=0; i<vonOsternAbhaengigeFeiertage.length; i++)
		    {
		      // Each entry is "offset;name" or "offset;name;N", with the offset in days from
		      // Easter; an "N" third part, in any case, adds the name but does not mark the day as
		      // off.
		      String[] Teile = vonOsternAbhaengigeFeiertage[i].split(";");
		      set(Jahr,OsterMonat-1,OsterTag);
		      // Each entry starts again from Easter, so offsets do not add up: -2 from March 31
		      // lands on March 29.
		      add(Calendar.DAY_OF_MONTH,Integer.parseInt(Teile[0]));
		      updateTable(Teile[1]);
		      if (!((Teile.length>2) && (Teile[2].length()>0) && (Teile[2].compareToIgnoreCase("N")== 0)))
				    arbeitsfrei.put(new String(toGermanFormat('K')), new String("J"));
		    }

		    // Muttertag einfuegen
		    set(Jahr,4,1);
		    int AnzahlMaiSonntage = 0;
		    // Walks from May 1 to the second Sunday; that day is at most May 14, so 14 steps
		    // suffice.
		    for (i=0; i<14;i++)
		    {
		      if (get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY)
		        AnzahlMaiSonntage++;
		      if (AnzahlMaiSonntage== 2)
		        break;
		      add(Calendar.DAY_OF_YEAR,1);
		    }
		    updateTable("Muttertag");

		    // Beginn Sommerzeit: Der letzte Sonntag im Maerz
		    set(Jahr,2,31);
		    // Stepping back from March 31 to the nearest Sunday gives the last Sunday in March,
		    // and the October block below does the same from October 31. These two days are
		    // annotated only, not marked as off.
		    while (get(Calendar.DAY_OF_WEEK)!=Calendar.SUNDAY)
		      add(Calendar.DAY_OF_YEAR,-1);
		    updateTable("Beginn Sommerzeit");

		    // Ende Sommerzeit: Ebenso der letzte Sonntag im Oktober
		    set(Jahr,9,31);
		    while (get(Calendar.DAY_OF_WEEK)!=Calendar.SUNDAY)
		      add(Calendar.DAY_OF_YEAR,-1);
		    updateTable("Ende Sommerzeit");

		    // Akuelles Datum wieder setzen
		    setTime(aktTime);
		  }


		  /**
		   * Convenience overload taking milliseconds since the epoch.
		   */
		  public void setTime(long DateLong){
			    Date ZeitDate = new Date();
			    ZeitDate.setTime(DateLong);
			    setTime(ZeitDate);
		  }

		
		  /**
		   * Annotates the calendar's current year with holidays only, with no file and no sun
		   * times.
		   */
		  public void setZusatz()
		  {
		    setZusatz(null,get(Calendar.YEAR),get(Calendar.YEAR),true);
		  }


		  public void setZusatz(String DateiName)
		  {
		    setZusatz(DateiName,get(Calendar.YEAR),get(Calendar.YEAR),true);
		  }

		  public void setZusatz(String DateiName, boolean mitFeiertagen)
		  {
		    setZusatz(DateiName,get(Calendar.YEAR),get(Calendar.YEAR),mitFeiertagen);
		  }

		  public void setZusatz(String DateiName, int vonJahr, int bisJahr, boolean mitFeiertagen)
		  {
		    setZusatz(DateiName,vonJahr,bisJahr,mitFeiertagen,false,0,0);
		  }

		  public void setZusatz(String DateiName, int vonJahr, int bisJahr, boolean mitFeiertagen, boolean mitSonnenaufgang, double Breite, double Laenge)
		  {
		    setZusatz(DateiName,vonJahr,bisJahr,mitFeiertagen,mitSonnenaufgang,Breite,Laenge,'A');
		  }

		  /**
		   * For each year from vonJahr to bisJahr inclusive, this optionally adds holidays, then
		   * the Monday sun lines, then the lines of the file DateiName if one is given. If vonJahr
		   * is greater than bisJahr, nothing is added. The calendar's time is restored at the end.
		   */
		  public void setZusatz(String DateiName, int vonJahr, int bisJahr, boolean mitFeiertagen, boolean mitSonnenaufgang, double Breite, double Laenge, char Art)
		  {
		    FString fString = FString.instance();
		    String[] Anniversary = { "" };
		    
		    if (DateiName!=null)
		    {
		      FFile Datei = new FFile(DateiName);
		      Anniversary = Datei.inhaltToStringArray();
		    }

		    Date aktTime = getTime();
		    // Keeps the file lines, so each year's sun lines are combined with them afresh rather
		    // than with the previous year's result.
		    String[] DateiZeilen = Anniversary;
		    for (int j=vonJahr; j<=bisJahr; j++)
		    {
		      // Feiertage setzen
		      if (mitFeiertagen)
		        setFeiertage(j);
		    
		      // Sonnenaufgang und -untergang
		      if (mitSonnenaufgang)
		        Anniversary = fString.verbindenStringArray(DateiZeilen,berechnenSonnenaufUnduntergaengeAlleMontageEinesJahres(j,Breite,Laenge,Art));			
		      
		      // Eigene Anniversarys eintragen
		      for (int i=0;i<Anniversary.length; i++)
		      {
		        // Lines must have the layout "dd.MM.yyyy Text"; this length check keeps the
		        // substring calls below in range and skips shorter lines.
		        if (Anniversary[i].length()>11)
		        {
		          try
		          {
		            // The source year in characters 6 to 9 is used only for ages and for Urlaub
		            // filtering; the entry itself goes on the same day and month in year j. A
		            // non-numeric year throws, and the catch below logs the line and skips it.
		            int Jahr = Integer.parseInt(Anniversary[i].substring(6,10));
		            String Datum = Anniversary[i].substring(0,5)+"."+j;
		            String Wert  = Anniversary[i].substring(11);

		            // Nur Urlaub des richtigen Jahres uebernehmen
		            if ((Wert.indexOf("Urlaub")==0 && Jahr == j) || (Wert.indexOf("Urlaub")!=0))
		            {
		            
		              // For j=2024, "12.03.1980 Hochzeitstag" yields "44.Hochzeitstag" and
		              // "12.03.1980 Geburtstag" yields "Geburtstag (44 Jahre)". Lines starting
		              // with Namenstag, Urlaub or the two sun prefixes keep their text.
		              if (Wert.compareToIgnoreCase("Hochzeitstag")==0)
		                Wert = (j-Jahr)+".Hochzeitstag";
		              else if (!((Wert.indexOf("Namenstag")==0)||(Wert.indexOf("Urlaub")==0)||(Wert.indexOf("Sonnenaufgang")==0)||(Wert.indexOf("Sonnenuntergang")==0)))
		              {
		                // Entries of 100 years or more get no age suffix.
		                if (j-Jahr<100)
		                  Wert += " ("+(j-Jahr)+" Jahre)"; 
		              }
		              // Several entries on one date are joined with ", " in the order processed,
		              // after any holiday names set earlier in this loop.
		              if (Table.get(new String(Datum))== null)
		                Table.put(new String(Datum), Wert);
		              else
		              {
		                String alterWert = Table.get(new String(Datum));
		                Table.put(new String(Datum), alterWert+", "+Wert);
		              }
		            }
		          }
		        
		          catch (Exception e)
		          {
		            System.err.println("Ungueltige Zeile: "+Anniversary[i]+" Fehler: "+e.getMessage());
		          }
		        }
		      }
		    }
		    setTime(aktTime);
		  }
			
			
			/**
			 * Uses the default branch: "dd.MM.yyyy,HH.mm.ss".
			 */
			public String toGermanFormat()
			{
				return toGermanFormat(' ');
			}


			/**
			 * Letter codes work in either case: A gives "dd.MM.yyyy HH:mm:ss", K "dd.MM.yyyy" (the
			 * Table key), L "yyyy.MM.dd-HH.mm.ss", S "yyyy.MM.dd" and Z "HH:mm:ss". Any other char
			 * gives the default form. The NumberFormat pads to two digits, and the year is
			 * concatenated directly, so it gets no grouping separator.
			 */
			public String toGermanFormat(char Format)
			{
				NumberFormat nf = NumberFormat.getInstance();
				String Ausgabe;
				nf.setMinimumIntegerDigits(2);
				switch (Format)
				{
				case 'A':
				case 'a':
					Ausgabe = nf.format(get(Calendar.DAY_OF_MONTH))+"."+nf.format(get(Calendar.MONTH)+1)+"."+get(Calendar.YEAR)+" "+nf.format(get(Calendar.HOUR_OF_DAY))+":"+nf.format(get(Calendar.MINUTE))+":"+nf.format(get(Calendar.SECOND));
					break;
				case 'K':
				case 'k':
					Ausgabe = nf.format(get(Calendar.DAY_OF_MONTH))+"."+nf.format(get(Calendar.MONTH)+1)+"."+get(Calendar.YEAR);
					break;
				case 'L':
				case 'l':
					Ausgabe = get(Calendar.YEAR)+"."+nf.format(get(Calendar.MONTH)+1)+"."+nf.format(get(Calendar.DAY_OF_MONTH))+"-"+nf.format(get(Calendar.HOUR_OF_DAY))+"."+nf.format(get(Calendar.MINUTE))+"."+nf.format(get(Calendar.SECOND));
					break;
				case 'S':
				case 's':
					Ausgabe = get(Calendar.YEAR)+"."+nf.format(get(Calendar.MONTH)+1)+"."+nf.format(get(Calendar.DAY_OF_MONTH));
					break;
				case 'Z':
				case 'z':
					Ausgabe = nf.format(get(Calendar.HOUR_OF_DAY))+":"+nf.format(get(Calendar.MINUTE))+":"+nf.format(get(Calendar.SECOND));
					break;
				default:
					Ausgabe = nf.format(get(Calendar.DAY_OF_MONTH))+"."+nf.format(get(Calendar.MONTH)+1)+"."+get(Calendar.YEAR)+","+nf.format(get(Calendar.HOUR_OF_DAY))+"."+nf.format(get(Calendar.MINUTE))+"."+nf.format(get(Calendar.SECOND));
					break;
				}
				return (Ausgabe);
			}

		  /**
		   * Keyed by the calendar's current day, so callers position the calendar before calling.
		   */
		  public void updateTable(String Wert)
		  {
		    // Fuegt den angegebenen Wert in die Tabelle ein
		    // Ist bereits ein Eintrag vorhanden, werden die Werte durch ", " getrennt
		    // in eine gemeinsame Zeile geschrieben.
		    if (Table.get(new String(toGermanFormat('K')))== null)
		      Table.put(new String(toGermanFormat('K')), Wert);
		    else
		    {
		      String alterWert = Table.get(new String(toGermanFormat('K')));
		      Table.put(new String(toGermanFormat('K')), alterWert+", "+Wert);
		    }
		  }
			
	}
