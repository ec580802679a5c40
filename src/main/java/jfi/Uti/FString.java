/*
 * Offers stateless helpers for text data held as String arrays, ArrayLists and String[][] tables.
 * The helpers split lines into padded tables and join them back, search, filter and deduplicate
 * entries, insert or merge entries, and wrap a delimited string into lines of bounded width. Most
 * public methods are thin overloads that fill in defaults, such as a tab separator, case
 * sensitivity or zero columns, and forward to one full variant. Several filters build an ArrayList
 * and hand it to arrayListToStringArray for the final array. Sorting, logging and range clamping
 * are delegated to the FQuickSort, FProt and FMath singletons. The only field is the shared
 * singleton reference, so calls need no set-up or ordering.
 */
package jfi.Uti;

import java.util.ArrayList;
import java.util.Hashtable;

/** ----------------------------------------------------------------------
 *  Fkt  : Klasse FString : Utility-Klasse fuer Stringoperationen in JAVA
 * -------------------------------------------------------------------- */

public class FString
{
   /*-------- Instanz der eigenen Klasse -------------------------- */ 
   private static FString instance = null;

   /*-------- Instanz der eigenen Klasse --------------------------- */
   public static synchronized FString instance()
   {
      // Creates the single instance lazily on first call. Because the method is synchronized,
      // concurrent first calls cannot create two objects.
      if (instance == null)
      {
         instance = new FString();
      }
      return instance;
   }

   /*============================================================ */ 
	/* ToStringMethoden                                            */
   /*============================================================ */ 
   /* ------------------------------------------------------------ */
	/* Abschnitt : ArrayList --> ToStringMethoden                   */
   /* ------------------------------------------------------------ */

   public String arrayListToString(ArrayList<String> aArrayList)
   {
      return arrayListToString(aArrayList, false, "\t");
   }
   
   /**
    * Joins the entries with aTrennzeichen between them and none after the last one. When
    * deleteLeerzeilen is true, the caller's list is changed: every entry that is empty after
    * trim() is removed from it before joining.
    */
   public String arrayListToString(ArrayList<String> aArrayList, boolean deleteLeerzeilen, String aTrennzeichen)
   {
      if (deleteLeerzeilen)
      {
         // After a remove, the next entry slides down to index i, so the inner while keeps testing
         // the same index until it holds non-blank text. This is how runs of blank lines such as
         // ["a", " ", "", "b"] shrink to ["a", "b"].
         for (int i = 0; i < aArrayList.size(); i++)
         {
            while (i < aArrayList.size() && aArrayList.get(i).trim().length() == 0) aArrayList.remove(i);
         }
      }
      String aString = "";
      int i;
      // The loop stops one before the end, so i ends at size()-1 and is reused below to append the
      // last entry. For ["a", "b", "c"] with "\t" this builds "a\tb\t" here and then "a\tb\tc".
      for (i = 0; i < aArrayList.size()-1; i++)
      {
         aString += aArrayList.get(i) + aTrennzeichen;
      }
      // The last element is appended without a separator. An empty list gives an empty string,
      // also when every line was removed as blank.
      if (aArrayList.size() > 0) aString += aArrayList.get(i);
      return aString;
   }

   public String[] arrayListToStringArray(ArrayList<String> aArrayList)
   {
      return arrayListToStringArray(aArrayList, false);
   }
   
   /**
    * Uses the same blank-line removal as arrayListToString, which also changes the caller's list,
    * and then copies the remaining entries into a new array.
    */
   public String[] arrayListToStringArray(ArrayList<String> aArrayList, boolean deleteLeerzeilen)
   {
      if (deleteLeerzeilen)
      {
         for (int i = 0; i < aArrayList.size(); i++)
         {
            while (i < aArrayList.size() && aArrayList.get(i).trim().length() == 0) aArrayList.remove(i);
         }
      }
      String[] aStringArray = new String[aArrayList.size()];
      // The target array already has exactly size() slots, so toArray fills it and no new array is
      // allocated.
      aArrayList.toArray(aStringArray);
      return aStringArray;
   }

   /**
    * Turns ragged rows into a rectangular table as wide as the longest row, padding missing cells
    * with "". For example, rows of length 2 and 3 give a 2x3 table whose cell [0][2] is "". An
    * empty list gives a table with zero rows.
    */
   public String[][] arrayListToTabelle(ArrayList<String[]> aArrayList)
   {
      int l = 0;
      int i;
      for (i = 0; i < aArrayList.size(); i++)
      {
         String[] Zeile = aArrayList.get(i);
         l = Math.max(l, Zeile.length);
      }
      // The first pass only measures the width l. The second pass copies each row and pads it, so
      // every cell of the result is set.
      String[][] Ausgabe = new String[aArrayList.size()][l];
      for (i = 0; i < aArrayList.size(); i++)
      {
         String[] Zeile = aArrayList.get(i);
         int j;
         for (j = 0; j < Zeile.length; j++)
         {
            Ausgabe[i][j] = Zeile[j];
         }
         for (int k = j; k < l; k++)
         {
            Ausgabe[i][k] = "";
         }
      }
      return Ausgabe;
   }

	/* ------------------------------------------------------------ */
   /* Abschnitt : String --> ToStringMethoden                      */
   /* ------------------------------------------------------------ */
   
   /*-------------------------------------------------------------- */
   /* Arrays
   /*-------------------------------------------------------------- */
   
   // erzeugt einen Tabelle (String[][]) von 2 Eingabearrays
   public String[][] arraysToArray(String[] ein1, String[] ein2)
   {
      // Pairs the two arrays element by element into two columns. The longer array is cut to the
      // shorter one's length, and null elements become "".
      String[][] Ausgabe = new String[Math.min(ein1.length, ein2.length)][2];
      for (int i = 0; i < Ausgabe.length; i++)
      {
         if (ein1[i] == null)
         {
            Ausgabe[i][0] = "";
         }
         else
         {
            Ausgabe[i][0] = ein1[i];
         }
         if (ein2[i] == null)
         {
            Ausgabe[i][1] = "";
         }
         else
         {
            Ausgabe[i][1] = ein2[i];
         }
      }
      return Ausgabe;
   }
   
   public String[][] arraysToArray(String[][] ein1, String[] ein2)
   {
      // Appends ein2 as an extra last column to the table ein1. The width is taken from ein1's
      // first row, so every used row of ein1 needs at least that many cells, and ein1 must not be
      // empty.
      String[][] Ausgabe = new String[Math.min(ein1.length, ein2.length)][ein1[0].length+1];
      for (int i = 0; i < Ausgabe.length; i++)
      {
         int j;
         for (j = 0; j < Ausgabe[i].length-1; j++)
         {
            if (ein1[i][j] == null)
            {
               Ausgabe[i][j] = "";
            }
            else
            {
               Ausgabe[i][j] = ein1[i][j];
            }
         }
         // Sets j directly to the last column index, where the value from ein2 goes.
         j = Ausgabe[i].length - 1;
         if (ein2[i] == null)
         {
            Ausgabe[i][j] = "";
         }
         else
         {
            Ausgabe[i][j] = ein2[i];
         }
      }
      return Ausgabe;
   }

   /**
    * Clears the supplied table and maps each string to its index. A repeated string keeps its last
    * index, so ["a", "b", "a"] gives a→2 and b→1. The same table object is returned.
    */
   public Hashtable<String, Integer> arrayToHashtable(String[] array, Hashtable<String, Integer> hashtable)
   {
		hashtable.clear();
		for (int i = 0; i < array.length; i++)
		{
			hashtable.put(array[i], new Integer(i));
		}
		return hashtable;
	}
   
   /**
    * When lowerCase is false the input array itself is returned, not a copy. Only the true case
    * yields a new array.
    */
   public String[] arrayToLowerCase(String[] array, boolean lowerCase)
   {
      String[] ret_array = new String[array.length];
      if (lowerCase)
      {
         for (int i = 0; i < array.length; i++)
         {
            ret_array[i] = array[i].toLowerCase();
         }
      }
      if (!lowerCase)
      {
         ret_array = array;
      }
      return ret_array;
   }
   
   /*-------------------------------------------------------------- */
   /* Allgemeines                                                   */
   /*-------------------------------------------------------------- */
   public boolean compareArrays(String[] ein1, String[] ein2, boolean vorherSortieren)
   {
		// Returns true only if both arrays have the same length and equal elements at each
		// position. The first difference, or a length mismatch, is reported through FProt with
		// level 1.
		boolean RC = true;
		FProt fProt = FProt.instance();
		FQuickSort fQuickSort = FQuickSort.instance();
      if (ein1.length == ein2.length)
      {
         // Copies the elements into new arrays, so the sorting below never works on the caller's
         // arrays.
         String vgl1[] = new String[ein1.length];
         String vgl2[] = new String[ein2.length];
         for (int i = 0; i < ein1.length; i++)
         {
            vgl1[i] = ein1[i];
            vgl2[i] = ein2[i];
         }
         // With vorherSortieren the copies are sorted first, so two arrays holding the same
         // elements in a different order compare equal.
         if (vorherSortieren)
         {
            vgl1 = fQuickSort.quickSort(vgl1, true, true);
            vgl2 = fQuickSort.quickSort(vgl2, true, true);
         }
         for (int i = 0; i < vgl1.length; i++)
         {
            // compareTo is case-sensitive, and the loop stops at the first mismatch, so only one
            // difference is logged.
            if (vgl1[i].compareTo(vgl2[i]) != 0)
            {
               RC = false;
               fProt.prot("Ungleichheit an Position: " + i + ", Tab1: " + vgl1[i] +", Tab2: " + vgl2[i], 1);
               break;
            }
         }
      }
      else
      {
         RC = false;
         fProt.prot("Anzahl ungleich, Tab1: " + ein1.length + ", Tab2: " + ein2.length, 1);
      }
      return RC;
	}
	
	/* ------------------------------------------------------------ */
   /* Abschnitt : String --> Tabelle                               */
   /* ------------------------------------------------------------ */
	public String[][] convertStringArrayToTabelle(String[] Eingabe)
	{
		return convertStringArrayToTabelle(Eingabe, 0, "\t");
	}

	public String[][] convertStringArrayToTabelle(String[] Eingabe, int AnzahlSpalten)
	{
		return convertStringArrayToTabelle(Eingabe, AnzahlSpalten, "\t");
	}
	
	public String[][] convertStringArrayToTabelle(String[] Eingabe, int AnzahlSpalten, boolean anzahlSpaltenBegrenzt)
	{
		// Passes "\t" as both the separator and the additional separator, and "" as the text
		// delimiter. This means no replacement and no quote stripping takes place.
		return convertStringArrayToTabelle(Eingabe, AnzahlSpalten, anzahlSpaltenBegrenzt, "\t", "\t", "");
	}
	
	/**
	 * Splits each line by Trennzeichen into one table row. Trennzeichen is used as a regular
	 * expression by String.split. When anzahlSpaltenBegrenzt is false, the width is the larger of
	 * anzahlSpalten and the widest split line. When it is true, the width is exactly anzahlSpalten
	 * and extra fields are dropped.
	 */
	public String[][] convertStringArrayToTabelle(String[] Eingabe, int anzahlSpalten, boolean anzahlSpaltenBegrenzt, String Trennzeichen, String ZusaetzlichesTrennzeichen, String Textbegrenzung)
	{
		int AnzahlSpalten = anzahlSpalten;
		// Replacing the additional separator and measuring the width happen only in the unbounded
		// case. In the bounded case the additional separator stays in the text.
		if (!anzahlSpaltenBegrenzt)
		{
			for (int i = 0; i < Eingabe.length; i++)
			{
				if (ZusaetzlichesTrennzeichen.length() > 0)
				{
					// This writes the replaced text back into the caller's Eingabe array, so the
					// second split below sees it too.
					Eingabe[i] = Eingabe[i].replace(ZusaetzlichesTrennzeichen, Trennzeichen);
				}
				// String.split drops trailing empty fields. For example "a\t\t" splits to ["a"],
				// so such a line counts as one column.
				String[] Split = Eingabe[i].split(Trennzeichen);
				AnzahlSpalten = Math.max(Split.length, AnzahlSpalten);
			}
		}
		// With anzahlSpalten 0 and an empty input, the table has zero rows. A bounded width of 0
		// gives rows with no cells.
		String[][] Ausgabe = new String[Eingabe.length][AnzahlSpalten];
		for (int i = 0; i < Eingabe.length; i++)
		{
			String[] Split = Eingabe[i].split(Trennzeichen);
			int j;
			// Copies at most AnzahlSpalten fields. When Textbegrenzung is set, fTrim removes one
			// delimiter from each end of every field.
			for (j = 0; j < Split.length && j < AnzahlSpalten; j++)
			{
            if (Textbegrenzung.length() > 0)
            {
               Ausgabe[i][j] = fTrim(Split[j], Textbegrenzung);
            }
            else
            {
               Ausgabe[i][j] = Split[j];
            }
			}
			// Pads the rest of the row with "". When the line had more fields than columns, the
			// start value is past the end and nothing is padded.
			for (j = Split.length; j < AnzahlSpalten; j++)
			{
				Ausgabe[i][j] = "";
			}
		}
		return Ausgabe;
	}
	
	public String[][] convertStringArrayToTabelle(String[] Eingabe, int anzahlSpalten, String Trennzeichen)
	{
		return convertStringArrayToTabelle(Eingabe, anzahlSpalten, Trennzeichen, "");
	}
	
	public String[][] convertStringArrayToTabelle(String[] Eingabe, int anzahlSpalten, String Trennzeichen, String ZusaetzlichesTrennzeichen)
	{
		return convertStringArrayToTabelle(Eingabe, anzahlSpalten, Trennzeichen, ZusaetzlichesTrennzeichen, "");
	}
	
	/**
	 * Always uses the unbounded mode, so the table grows to fit the widest line.
	 */
	public String[][] convertStringArrayToTabelle(String[] Eingabe, int anzahlSpalten, String Trennzeichen, String ZusaetzlichesTrennzeichen, String Textbegrenzung)
	{
		return convertStringArrayToTabelle(Eingabe, anzahlSpalten, false, Trennzeichen, ZusaetzlichesTrennzeichen, Textbegrenzung);
	}
	
	public String[][] convertStringArrayToTabelle(String[] Eingabe, String Trennzeichen)
	{
		return convertStringArrayToTabelle(Eingabe, 0, Trennzeichen);
	}
	
	public String[][] convertStringArrayToTabelle(String[] Eingabe, String Trennzeichen, String ZusaetzlichesTrennzeichen)
	{
		return convertStringArrayToTabelle(Eingabe, 0, Trennzeichen, ZusaetzlichesTrennzeichen);
	}
	
	/* ------------------------------------------------------------ */
   /* Abschnitt : Tabelle --> String                               */
   /* ------------------------------------------------------------ */

	public String[] convertTabelleToStringArray(String[][] Eingabe)
	{
		return convertTabelleToStringArray(Eingabe, "\t");
	}
	
	/**
	 * Joins each row's cells with Trennzeichen, starting from cell 0, so every row needs at least
	 * one cell. String concatenation writes a null cell as "null".
	 */
	public String[] convertTabelleToStringArray(String[][] Eingabe, String Trennzeichen)
	{
		String[] Ausgabe = new String[Eingabe.length];
		for (int i = 0; i < Eingabe.length; i++)
		{
			Ausgabe[i] = Eingabe[i][0];
			for (int j = 1; j < Eingabe[i].length; j++)
			{
				Ausgabe[i] += Trennzeichen + Eingabe[i][j];
			}
		}
		return Ausgabe;
	}
   
	/* ------------------------------------------------------------ */
   /* Abschnitt : Zaehler                                          */
   /* ------------------------------------------------------------ */
   
   public int countChar(String s, char c)
   {
      int count = 0;
      for (int i = 0; i < s.length(); i++)
      {
         if (s.charAt(i) == c) count++;
      }
      return count;
   }

   public int countString(String s, String sea)
   {
      int count = 0;
      // Counts overlapping matches by testing every start position. "aaa" with "aa" gives 2. An
      // empty sea matches at each of the s.length()+1 positions.
      for (int i = 0; i < s.length() - sea.length() + 1; i++)
      {
         if (s.substring(i, i + sea.length()).compareTo(sea) == 0) count++;
      }
      return count;
   }

	/* ------------------------------------------------------------ */
   /* Abschnitt : Delete                                           */
   /* ------------------------------------------------------------ */
   
   public String[] deleteDoppelte(String[] ein)
   {
      return deleteDoppelte(ein, 0);
   }

   public String[] deleteDoppelte(String[] ein, boolean ignoreCase)
   {
      return deleteDoppelte(ein, 0, ignoreCase);
   }

   /**
    * This overload compares ignoring case by default.
    */
   public String[] deleteDoppelte(String[] ein, int abElement)
   {
      return deleteDoppelte(ein, abElement, true);
   }

   /**
    * Removes later duplicates of each element from index abElement on, keeping the first
    * occurrence. It works by blanking the duplicates to "" in the caller's array and then copying
    * the non-empty entries. Entries that were already empty are dropped as well. For example ["a",
    * "B", "b", "a"] with ignoreCase gives ["a", "B"].
    */
   public String[] deleteDoppelte(String[] ein, int abElement, boolean ignoreCase)
   {
      // Elements before abElement are never used as a reference, but they can still be blanked if
      // they repeat an earlier reference. Because j always runs forward from i+1, this only
      // happens when i is below them, so in effect they are kept.
      for (int i = abElement; i < ein.length - 1; i++)
      { 
			for (int j = i+1; j < ein.length; j++) 
         {
            // An element already blanked as a duplicate is skipped as a reference, so it does not
            // blank anything further.
            if (ein[i].length() > 0)
            { 
					if (ignoreCase)
               { 
                  if (ein[i].compareToIgnoreCase(ein[j]) == 0) 
                  {
                     ein[j] = "";
                  }
					}
               else 
               { 
                  if (ein[i].compareTo(ein[j]) == 0) 
                  {
                     ein[j] = "";
                  }
					}
				}
			}
		}
		// The first pass counts the non-empty entries so the result array can be sized exactly.
		// The second pass fills it in the original order.
		int j = 0;
		for (int i = 0; i< ein.length; i++)
		{
			if (ein[i].length() > 0) j++;
		}
		String[] aus = new String[j];
		j = 0;
		for (int i = 0; i< ein.length; i++)
		{
			if (ein[i].length() > 0)
			{
				aus[j++] = ein[i];
			}
		}
      return aus;
   }

   // liefert ein Array ohne den String 'toDelete'
	public String[] deleteStringFromArray(String[] ein, String toDelete, boolean ignoreCase)
	{
		// Keeps every element that is not exactly equal to toDelete, either case-sensitively or
		// case-insensitively, and preserves the order.
		ArrayList<String> Ausgabe = new ArrayList<String>();
		for (String element : ein)
		{
			if (ignoreCase)
			{
				if (element.compareToIgnoreCase(toDelete) != 0)
				{
					Ausgabe.add(element);
				}
			}
			else
			{
				if (element.compareTo(toDelete) != 0)
				{
					Ausgabe.add(element);
				}
			}
		}
		return arrayListToStringArray(Ausgabe);
	}
   
   /**
    * Removes every element that starts with toDelete. In the ignoreCase case both sides are
    * upper-cased first. The remaining elements keep their order.
    */
   public String[] deleteStringStammFromArray(String[] ein, String toDelete, boolean ignoreCase)
   {
      ArrayList<String> Ausgabe = new ArrayList<String>();
      String vgl = (ignoreCase)?toDelete.toUpperCase():toDelete;
		for (String element : ein)
		{
			if (ignoreCase)
			{
				if (!element.toUpperCase().startsWith(vgl))
				{
					Ausgabe.add(element);
				}
			}
			else
			{
				if (!element.startsWith(toDelete))
				{
					Ausgabe.add(element);
				}
			}
		}
      return arrayListToStringArray(Ausgabe);
   }

   /**
    * Removes every element that contains toDelete anywhere.
    */
   public String[] deleteStringTeilFromArray(String[] ein, String toDelete, boolean ignoreCase)
   {
      ArrayList<String> Ausgabe = new ArrayList<String>();
      // vgl is upper-cased only when ignoreCase is set, so in the case-sensitive branch it is
      // equal to toDelete.
      String vgl = (ignoreCase)?toDelete.toUpperCase():toDelete;
		for (String element : ein)
		{
			if (ignoreCase)
			{
				if (element.toUpperCase().indexOf(vgl) < 0)
				{
					Ausgabe.add(element);
				}
			}
			else
			{
				if (element.indexOf(vgl) < 0)
				{
					Ausgabe.add(element);
				}
			}
		}
      return arrayListToStringArray(Ausgabe);
   }

   /*-------------------------------------------------------------- */
   /* Abschnitt : Buchstaben veraendern                            */
   /*-------------------------------------------------------------- */
   public String ersteBuchstabeGross(String ein)
   {
      String aus = ein;
      // An empty string is returned as it is, because substring(0, 1) would fail on it.
      if (ein.length() > 0)
      {
         aus = ein.substring(0, 1).toUpperCase() + ein.substring(1);
      }
      return aus;
   }
   
   public String ersteBuchstabeKlein(String ein)
   {
      String aus = ein;
      if (ein.length() > 0)
      {
         aus = ein.substring(0, 1).toLowerCase() + ein.substring(1);
      }
      return aus;
   }
   
   /*-------------------------------------------------------------- */
   /* Abschnitt : Excluded                                         */
   /*-------------------------------------------------------------- */
   
   public String[] excludedStrings(String[] ein, String suche, boolean ignoreCase)
   {
      // Keeps the elements that do not contain suche. It is the complement of includedStrings with
      // the same case handling.
      ArrayList<String> found = new ArrayList<String>();
      for (String element : ein)
      {
         if (ignoreCase)
         {
            if (element.toUpperCase().indexOf(suche.toUpperCase()) < 0)
            {
               found.add(element);
            }
         }
         else
         {
            if (element.indexOf(suche) < 0)
            {
               found.add(element);
            }
         }
      }
      return this.arrayListToStringArray(found);
   }
   
   /*-------------------------------------------------------------- */
   /* Abschnitt : Expand                                           */
   /*-------------------------------------------------------------- */
   
   // erstelle aus dem String-Array ein String-Array mit der Anzahl 'anzahl"
   public String[] expandArray(String[] array, int anzahl)
   {
      // Returns an array of exactly anzahl slots, cutting the input if it is longer or padding
      // with "" if it is shorter. For example ["a"] with 3 gives ["a", "", ""].
      String[] out = new String[anzahl];
      for (int i = 0; i < Math.min(out.length, array.length); i++)
      {
         out[i] = array[i];
      }
      for (int i = Math.min(out.length, array.length); i < out.length; i++)
      {
         out[i] = "";
      }
      return out;
   }

   public String[] expandArray(String[] array, String expand1, String expand2, String expand3, String expand4, String expand5)
	{
		return expandArrayAtPos(array, array.length, expand1, expand2, expand3, expand4, expand5);
	}

   public String[] expandArrayAtBeginn(String[] array, String expand1, String expand2, String expand3, String expand4, String expand5)
	{
		return expandArrayAtPos(array, 0, expand1, expand2, expand3, expand4, expand5);
	}

   /**
    * Inserts up to five strings at position pos and shifts the later elements right. For example
    * [a, b, c] at 1 with "x", "y", null gives [a, x, y, b, c].
    */
   public String[] expandArrayAtPos(String[] array, int pos, String expand1, String expand2, String expand3, String expand4, String expand5)
	{
		FMath fMath = FMath.instance();
		int Anzahl = 0;
		// The insertion index comes from FMath.checkRange with the bounds 0 and array.length. The
		// copy loops below need it to lie within those bounds.
		int Pos = fMath.checkRange(pos, 0, array.length);
		String[] Eingabe = new String[5];
		// Only the leading non-null arguments count: the chain stops at the first null. So "x",
		// null, "y" inserts only "x", and a null expand1 inserts nothing.
		if (expand1 != null)
		{
			Eingabe[0] = expand1;
			if (expand2 == null) Anzahl = 1;
			else
			{
				Eingabe[1] = expand2;
				if (expand3 == null) Anzahl = 2;
				else
				{
					Eingabe[2] = expand3;
					if (expand4 == null) Anzahl = 3;
					else
					{
						Eingabe[3] = expand4;
						if (expand5 == null) Anzahl = 4;
						else
						{
							Eingabe[4] = expand5;
							Anzahl = 5;
						}
					}
				}
			}
		}
		// Output order is the elements before Pos, then the Anzahl new strings, then the rest
		// shifted by Anzahl.
		String[] Ausgabe = new String[array.length + Anzahl];
		for (int i = 0; i < Pos; i++)
		{
			Ausgabe[i] = array[i];
		}
		for (int i = 0; i < Anzahl; i++)
		{
			Ausgabe[Pos + i] = Eingabe[i];
		}
		for (int i = Pos; i < array.length; i++)
		{
			Ausgabe[Anzahl + i] = array[i];
		}
		return Ausgabe;
	}
	
	/*-------------------------------------------------------------- */
   /* Abschnitt : Finden                                           */
   /*-------------------------------------------------------------- */

   public int findFirstString(ArrayList<String> ein, String suche)
   {
      return this.findFirstString(ein, suche, false);
   }

   /**
    * Returns the index of the first entry containing suche as a substring, or -1 if none does.
    * With ignoreCase, both sides are upper-cased before the search.
    */
   public int findFirstString(ArrayList<String> ein, String suche, boolean ignoreCase)
   {
      int found = -1;
      for (int i = 0; i < ein.size(); i++)
      {
         if (ignoreCase)
         {
            if (ein.get(i).toUpperCase().indexOf(suche.toUpperCase()) >= 0)
            {
               found = i;
               break;
            }
         }
         else
         {
            if (ein.get(i).indexOf(suche) >= 0)
            {
               found = i;
               break;
            }
         }
      }
      return found;
   }

   public int findFirstString(ArrayList<String> ein, String suche, String sucheZusatz)
   {
      return this.findFirstString(ein, suche, sucheZusatz, false);
   }

   /**
    * An entry matches only if it contains both suche and sucheZusatz, in any order and at any
    * position.
    */
   public int findFirstString(ArrayList<String> ein, String suche, String sucheZusatz, boolean ignoreCase)
   {
      int found = -1;
      for (int i = 0; i < ein.size(); i++)
      {
         if (ignoreCase)
         {
            if ((ein.get(i).toUpperCase().indexOf(suche.toUpperCase()) >= 0) && (ein.get(i).toUpperCase().indexOf(sucheZusatz.toUpperCase()) >= 0))
            {
               found = i;
               break;
            }
         }
         else
         {
            if ((ein.get(i).indexOf(suche) >= 0) && (ein.get(i).indexOf(sucheZusatz) >= 0))
            {
               found = i;
               break;
            }
         }
      }
      return found;
   }

	// Suche Position Position des 1. Treffers
   public int findFirstString(String[] ein, String suche)
   {
      return findFirstString(ein, suche, false);
   }

   public int findFirstString(String[] ein, String suche, boolean ignoreCase)
   {
      int found = -1;
      for (int i = 0; i < ein.length; i++)
      {
         if (ignoreCase)
         {
            if (ein[i].toUpperCase().indexOf(suche.toUpperCase()) >= 0)
            {
               found = i;
               break;
            }
         }
         else
         {
            if (ein[i].indexOf(suche) >= 0)
            {
               found = i;
               break;
            }
         }
      }
      return found;
   }

   public int findFirstString(String[] ein, String suche, String sucheZusatz)
   {
      return findFirstString(ein, suche, sucheZusatz, false);
   }

   public int findFirstString(String[] ein, String suche, String sucheZusatz, boolean ignoreCase)
   {
      int found = -1;
      for (int i = 0; i < ein.length; i++)
      {
         if (ignoreCase)
         {
            if ((ein[i].toUpperCase().indexOf(suche.toUpperCase()) >= 0) && (ein[i].toUpperCase().indexOf(sucheZusatz.toUpperCase()) >= 0))
            {
               found = i;
               break;
            }
         }
         else
         {
            if ((ein[i].indexOf(suche) >= 0) && (ein[i].indexOf(sucheZusatz) >= 0))
            {
               found = i;
               break;
            }
         }
      }
      return found;
   }

   public int findFirstString(String[][] ein, int spalte, String suche)
	{
		return findFirstString(ein, spalte, suche, false);
   }

   /**
    * Searches only column spalte of each row for a substring match. Rows too short to have that
    * column are skipped instead of failing.
    */
   public int findFirstString(String[][] ein, int spalte, String suche, boolean ignoreCase)
   {
      int found = -1;
      for (int i= 0; i < ein.length; i++)
      {
			if (ein[i].length > spalte)
			{
				if (ignoreCase)
				{
					if (ein[i][spalte].toUpperCase().indexOf(suche.toUpperCase()) >= 0)
					{
						found = i;
						break;
					}
				}
				else
				{
					if (ein[i][spalte].indexOf(suche) >= 0)
					{
						found = i;
						break;
					}
				}
			}
      }
      return found;
   }
   
   /**
    * Unlike findFirstString, this needs the whole entry to equal suche, not just contain it. It
    * returns the first such index or -1.
    */
   public int findFirstStringPos(String[] ein, String suche, boolean ignoreCase)
   {
      int pos = -1;
      if (ignoreCase)
      {
         for (int i = 0; i < ein.length; i++)
         {
            if (suche.compareToIgnoreCase(ein[i]) == 0)
            {
               pos = i;
               break;
            }
         }
      }
      else
      {
         for (int i = 0; i < ein.length; i++)
         {
            if (suche.compareTo(ein[i]) == 0)
            {
               pos = i;
               break;
            }
         }
      }
      return pos;
   }

	public int findStartingString(ArrayList<String> ein, String suche)
	{
		return findStartingString(ein, suche, false);
   }

   /**
    * Returns the first index whose entry starts with suche, or -1.
    */
   public int findStartingString(ArrayList<String> ein, String suche, boolean ignoreCase)
   {
      int found = -1;
      for (int i = 0; i < ein.size(); i++)
      {
         if (ignoreCase)
         {
            if (ein.get(i).toUpperCase().startsWith(suche.toUpperCase()))
            {
               found = i;
               break;
            }
         }
         else
         {
            if (ein.get(i).startsWith(suche))
            {
               found = i;
               break;
            }
         }
      }
      return found;
   }

   public int findStartingString(String[] ein, String suche)
	{
		return findStartingString(ein, suche, false);
   }

   public int findStartingString(String[] ein, String suche, boolean ignoreCase)
   {
      int found = -1;
      for (int i = 0; i < ein.length; i++)
      {
         if (ignoreCase)
         {
            if (ein[i].toUpperCase().startsWith(suche.toUpperCase()))
            {
               found = i;
               break;
            }
         }
         else
         {
            if (ein[i].startsWith(suche))
            {
               found = i;
               break;
            }
         }
      }
      return found;
   }

   /**
    * Strips at most one textBegrenzung from the start and one from the end, each independently.
    * For example "\"abc\"" with "\"" gives abc, and "\"abc" gives abc. An empty delimiter returns
    * the input unchanged.
    */
   public String fTrim(String ein, String textBegrenzung)
	{
		String aus = ein;
		if (textBegrenzung.length() > 0)
		{
			if (aus.startsWith(textBegrenzung))
			{
				aus = aus.substring(textBegrenzung.length());
			}
			if (aus.endsWith(textBegrenzung))
			{
				aus = aus.substring(0, aus.length() - textBegrenzung.length());
			}
		}
		return aus;
	}

	/*-------------------------------------------------------------- */
   /* Abschnitt : Has                                              */
   /*-------------------------------------------------------------- */
   public boolean hasDeleteDoppelte(String[] ein)
	{
		return hasDeleteDoppelte(ein, 0, false);
	}

   /**
    * Reports whether any value from abElement on occurs twice. It stops at the first repeat by
    * checking each value against a Hashtable of the ones already seen. With ignoreCase, values are
    * lower-cased before the check.
    */
   public boolean hasDeleteDoppelte(String[] ein, int abElement, boolean ignoreCase)
   {
		Hashtable<String, Integer> hashtable = new Hashtable<String, Integer>();
		String such = "";
		boolean RC = false;
      for (int i = abElement; i < ein.length; i++)
      {
			such = (ignoreCase)?ein[i].toLowerCase():ein[i];
			if (hashtable.containsKey(such))
			{
				RC = true;
				break;
			}
			else
			{
				hashtable.put(such, new Integer(i));
			}
		}
      return RC;
	}

	/*-------------------------------------------------------------- */
	/* Abschnitt : Included                                         */
   /*-------------------------------------------------------------- */
   
   public String[] includedStrings(String[] ein, String suche, boolean ignoreCase)
   {
      ArrayList<String> found = new ArrayList<String>();
      for (String element : ein)
      {
         if (ignoreCase)
         {
            if (element.toUpperCase().indexOf(suche.toUpperCase()) >= 0)
            {
               found.add(element);
            }
         }
         else
         {
            if (element.indexOf(suche) >= 0)
            {
               found.add(element);
            }
         }
      }
      return this.arrayListToStringArray(found);
   }

	/*-------------------------------------------------------------- */
   /* Abschnitt : Merge / Verbinden                                */
   /*-------------------------------------------------------------- */
   /** Mische 2 Arrays. Die Elemente beider Arrays werden gemerged und sortiert. Doppelte Werte werden im Ergebnis-Array nur einmal angezeigt */
   public String[] mergeArrays(String[] ein1, String[] ein2, boolean ignoreCase)
   {
      FQuickSort fQuickSort = FQuickSort.instance();
		// Concatenates both arrays, removes duplicates (which also drops empty strings), then
		// sorts through FQuickSort using the same case setting.
		return fQuickSort.quickSort(deleteDoppelte(verbindenStringArray(ein1, ein2), ignoreCase), true, ignoreCase);
	}

   /*-------------------------------------------------------------- */
   /* Abschnitt : Set                                              */
   /*-------------------------------------------------------------- */
   public String[] setStringToFirstPosition(String[] ein, String such)
	{
		return setStringToFirstPosition(ein, such, false);
   }
   
   /**
    * Moves the matches of such to the front as one entry. All matches are removed first, then such
    * itself is inserted once at the start, so its own casing is used. For example ["b", "A", "c",
    * "a"] with "a" and ignoreCase gives ["a", "b", "c"].
    */
   public String[] setStringToFirstPosition(String[] ein, String such, boolean ignoreCase)
   {
		String[] Tab = ein;
		if (such != null)
		{
			Tab = deleteStringFromArray(Tab, such, ignoreCase);
		}
		// A length change means at least one match was removed. If nothing matched, or such is
		// null, the input array itself is returned.
		if (Tab.length != ein.length)
		{
			ArrayList<String> Zeilen = new ArrayList<String>();
			Zeilen.add(such);
			for (String element : Tab)
			{
				Zeilen.add(element);
			}
			Tab = arrayListToStringArray(Zeilen);
		}
		return Tab;
	}

	/*-------------------------------------------------------------- */
	/* Abschnitt : String...                                        */
   /*-------------------------------------------------------------- */
   
   public ArrayList<String> stringArrayToArrayList(String[] StringArray)
   {
      ArrayList<String> aArrayList = new ArrayList<String>();
      for (int i = 0; i < StringArray.length; i++)
      {
         aArrayList.add(StringArray[i]);
      }
      return aArrayList;
   }

   public String stringArrayToString(String[] StringArray)
   {
		return stringArrayToString(StringArray, " ");
   } 

   /**
    * Appends trennzeichen after every element and then trims the result. Only whitespace is
    * removed, so a " " separator leaves none at the end, while ["a", "b"] with "," gives "a,b,".
    */
   public String stringArrayToString(String[] StringArray, String trennzeichen)
   {
      String Ausgabe = "";
      for (int i = 0; i < StringArray.length; i++)
		{
			Ausgabe += StringArray[i] + trennzeichen;
		}
		return Ausgabe.trim();
	} 

	/*-------------------------------------------------------------- */
	/* Abschnitt : String Arrays verbinden                          */
   /*-------------------------------------------------------------- */
   
	public String[] verbindenArrayMitString(String[] Eingabe1, String Eingabe2)
   {
      String[] Ausgabe = new String[Eingabe1.length + 1];
      for (int i = 0; i < Eingabe1.length; i++)
      {
         Ausgabe[i] = Eingabe1[i];
      }
      Ausgabe[Eingabe1.length] = Eingabe2;
      return Ausgabe;
   }

   /**
    * Returns a new array with Eingabe1's elements followed by Eingabe2's.
    */
   public String[] verbindenStringArray(String[] Eingabe1, String[] Eingabe2)
   {
      String[] Ausgabe = new String[Eingabe1.length + Eingabe2.length];
      for (int i = 0; i < Eingabe1.length; i++)
      {
         Ausgabe[i] = Eingabe1[i];
      }
      for (int i = 0; i < Eingabe2.length; i++)
      {
         Ausgabe[Eingabe1.length + i] = Eingabe2[i];
      }
      return Ausgabe;
   }

   public String[] verbindenStringMitArray(String Eingabe1, String[] Eingabe2)
   {
      String[] Ausgabe = new String[1 + Eingabe2.length];
      Ausgabe[0] = Eingabe1;
      for (int i = 0; i < Eingabe2.length; i++)
      {
         Ausgabe[1 + i] = Eingabe2[i];
      }
      return Ausgabe;
   }
   
   /*------------------------------------------------ */
   /* Abschnitt : Zerlege                             */
   /*------------------------------------------------ */
   
   public ArrayList<String> zerlegeArrayList(ArrayList<String> eingabe, String trennzeichen)
	{
		ArrayList<String> zeile = new ArrayList<String>();
		for (int i = 0; i < eingabe.size(); i++)
		{
			// split treats trennzeichen as a regular expression and drops trailing empty parts.
			// All parts of all entries go into one flat list in order.
			String[] Teile = eingabe.get(i).split(trennzeichen);
			for (String element1 : Teile)
			{
				zeile.add(element1);
			}
		}
		return zeile;
	}
	
   // zerlege Detailleinse
   // ! ACHTUNG:  nicht den Punk als Trennzeichen, da dieser bereits Sonderzeichen ist und nicht verwendet wird
   public String[] zerlegeString(String Eingabe)
   {
      return zerlegeString(Eingabe, ";", 80);
   }
   
   public String[] zerlegeString(String Eingabe, String Trennzeichen, int input_Zeilenlaenge)
	{
		return zerlegeString(Eingabe, Trennzeichen, input_Zeilenlaenge, "", "");
	}

   public String[] zerlegeString(String Eingabe, String Trennzeichen, int input_Zeilenlaenge, String Prefix_erste_Zeile)
	{
		return zerlegeString(Eingabe, Trennzeichen, input_Zeilenlaenge, Prefix_erste_Zeile, "");
   }
   
	/**
	 * Wraps the delimited parts into lines of at most Zeilenlaenge characters. The prefix width
	 * counts toward this limit, and every part keeps its trailing separator. For example
	 * "aa;bb;cc" with ";" and 8 gives ["aa;bb;", "cc;"].
	 */
	public String[] zerlegeString(String Eingabe, String Trennzeichen, int input_Zeilenlaenge, String input_Prefix_erste_Zeile, String input_Prefix_weitere_Zeilen)
   {
		// The width is at least one more than the separator length, so at least one character of
		// each line remains for a part.
		int Zeilenlaenge = Math.max(input_Zeilenlaenge, Trennzeichen.length()+1);
      // Both prefixes are padded with spaces to the longer one's length, so every line is shifted
      // by the same amount.
      int Laenge_Prefix = Math.max(input_Prefix_erste_Zeile.length(), input_Prefix_weitere_Zeilen.length());
      String Prefix_erste_Zeile = input_Prefix_erste_Zeile;
      String Prefix_weitere_Zeilen = input_Prefix_weitere_Zeilen;
      boolean erste_Zeile = true;
      ArrayList<String> Array = new ArrayList<String>();
      for (int i = input_Prefix_erste_Zeile.length(); i < Laenge_Prefix; i++)
      {
         Prefix_erste_Zeile += " ";
      }
      for (int i = input_Prefix_weitere_Zeilen.length(); i < Laenge_Prefix; i++)
      {
         Prefix_weitere_Zeilen += " ";
      }
      String[] Teile = Eingabe.split(Trennzeichen);
      int i = 0;
      while (i < Teile.length)
      {
         String Entry = "";
         // The condition reads as (more parts fit) OR (line still empty). A line therefore always
         // takes at least one part, even one longer than the width, and the outer loop always
         // advances.
         while ((i < Teile.length) && (Laenge_Prefix + Entry.length() + Teile[i].length() + Trennzeichen.length() <= Zeilenlaenge) || (Entry.length() == 0))
         {
            Entry += Teile[i] + Trennzeichen;
            i++;
         }
         if (erste_Zeile)
         {
            // The first line gets the first-line prefix and every following line gets the other
            // prefix.
            Entry = Prefix_erste_Zeile + Entry;
            erste_Zeile = false;
         }
         else
         {
            Entry = Prefix_weitere_Zeilen + Entry;
         }
			Array.add(Entry);
		}
		return arrayListToStringArray(Array);
	}
	
   /**
    * Splits every element by the regular expression trennzeichen and returns all parts in one flat
    * array, in order.
    */
   public String[] zerlegeStringArray(String[] eingabe, String trennzeichen)
	{
		ArrayList<String> zeile = new ArrayList<String>();
		for (String element : eingabe)
		{
			String[] Teile = element.split(trennzeichen);
			for (String element2 : Teile)
			{
				zeile.add(element2);
			}
		}
		return arrayListToStringArray(zeile);
	}

	/*------------------------------------------------ */
   /* Abschnitt : zusammenfuegen                      */
   /*------------------------------------------------ */
	// Gegengucke von zerlege
	public String zusammenfuegenStringArray(String[] Eingabe)
	{
		return zusammenfuegenStringArray(Eingabe, " ");
   }
   
	// Gegengucke von zerlege
	public String zusammenfuegenStringArray(String[] Eingabe, String Trennzeichen)
	{
		// Trims each element, joins the elements with Trennzeichen, and trims the whole result. A
		// separator that is not whitespace remains after the last element.
		String Ausgabe = "";
		for (int i = 0; i < Eingabe.length; i++)
		{
			Ausgabe += Eingabe[i].trim() + Trennzeichen;
		}
		return Ausgabe.trim();
	}
}
