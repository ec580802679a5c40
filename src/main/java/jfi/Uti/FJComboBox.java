/*
 * A combo box of strings that keeps the latest used entry at the top and can save and reload its
 * entries through a history file. setHistory turns history on and names the file, and readHistory
 * and writeHistory then read or write it. writeHistory writes the list bottom-up, so readHistory,
 * which moves each line it reads to the top, rebuilds the original order. With
 * reihenfolgeNichtPflegen set, only calls with forceInsert add anything, so readHistory then adds
 * nothing.
 */
package jfi.Uti;

import java.io.File;
import java.util.ArrayList;

import javax.swing.JComboBox;

/**
 * JComboBOxHistorie mit/ohne Historie
 * 
 */

public class FJComboBox extends JComboBox {
	private static final long serialVersionUID = 1L;

	/**
	 * Caps both the visible rows and the number of entries written to the history file.
	 */
	private final int HistorieMaxEntry = 25;
	private boolean mitHistorie = false;
	private boolean reihenfolgeNichtPflegen = false;
	private String HistorieDateiName;

	public FJComboBox() {
		super();
		setMaximumRowCount(HistorieMaxEntry);
	}

	// Setzt den String der akt. selektiven auf Position 0 bzw.
	// nimmt den Editierfield String als neuen String auf
	public void addStringItem(boolean ignoreCase)
	{

	  // Null or empty selections add nothing; otherwise the trimmed selection is moved to or added
	  // at the top.
	  if (getSelectedItem()!=null && ((String) getSelectedItem()).length()>0)
	    addStringItem(((String) getSelectedItem()).trim(), ignoreCase);

	}


  public void addStringItem(String item, boolean ignoreCase)
  {
    addStringItem(item, ignoreCase,true);
  }


  public void addStringItem(String[] itemArray, boolean ignoreCase, boolean atTop)
  {
    // Ohne forceInsert wird nichts eingefuegt, wenn die Reihenfolge nicht gepflegt werden soll
    addStringItem(itemArray,ignoreCase,atTop,false);
  }


  public void addStringItem(String item, boolean ignoreCase, boolean atTop)
  {
    // Ohne forceInsert wird nichts eingefuegt, wenn die Reihenfolge nicht gepflegt werden soll
    addStringItem(item,ignoreCase,atTop,false);
  }


	public void addStringItem(String[] itemArray, boolean ignoreCase, boolean atTop, boolean forceInsert)
	{
    // Alle Werte des itemArrays hinzufuegen. Inhalt wird dabei getrimmt.
    for (String item : itemArray)
			addStringItem(item, ignoreCase, atTop, forceInsert);
	}

	public void addStringItem(String item, boolean ignoreCase, boolean atTop, boolean forceInsert) {

	  // Skips the call when item is null, or when order upkeep is off and forceInsert is false.
	  if (item!= null && ! (! forceInsert && isReihenfolgeNichtPflegen()))
	  {
	    String eintrag = item.trim();
	    int pos = -1;
	    
	    // Stringlaenge beachten
	    if (eintrag.length()>0)
	    {
	      // Wenn die Combobox leer ist, gleich den String hinzufuegen
	      int Anzahl = getItemCount();
	      if (Anzahl==0) 
	        addItem(eintrag);
	      else
	      {
	        // Finds the first existing entry equal to the trimmed item, exactly or ignoring case;
	        // pos stays -1 if there is none.
	        int i=0;
	      	for (; i<Anzahl; i++)
	        {
	      	  if (!ignoreCase)
	      	  {
	      		  if (((String) getItemAt(i)).compareTo(eintrag)==0)
	      		  {
	      			  pos = i;
	      			  break;
	      		  }
	      	  }
	      	  else
	      	  {
              if (((String) getItemAt(i)).compareToIgnoreCase(eintrag)==0)
              {
                pos = i;
                break;
              }
	      	  }
	        }

	      	// Wenn String gefunden und an den Anfang soll
 	        if (atTop)
 	        {
 	        	// With atTop, an entry found further down is removed and the new spelling is
 	        	// inserted at index 0, so with ignoreCase the latest casing wins: adding "abc" to
 	        	// ["x","ABC"] gives ["abc","x"]. An entry already at index 0 is left as it is, and
 	        	// a new one is inserted at 0. In every case index 0 ends up selected.
 	        	if (pos>0)
 	        		removeItem(getItemAt(pos));
 	        	if (pos!=0)
 	        		insertItemAt(eintrag, 0);
 	        	setSelectedIndex(0);
 	        }

	      	// Wenn String nicht gefunden, gehoert er ans Ende
 	        else
 	        if (pos<0)
 	        	addItem(eintrag);
	      }
	    }
	  }
	}

	/**
	 * Returns the selected item, else the first entry, else null for an empty box.
	 */
	public String getCurrentItem() {
		String Item = null;
		if (getSelectedItem() != null)
			Item = (String) getSelectedItem();
		else if (getItemCount() > 0)
			Item = (String) getItemAt(0);
		return (Item);
	}

	public String getHistoryFileName() {
		return (HistorieDateiName);
	}

  public boolean isMitHistorie() {
    return mitHistorie;
  }

  public boolean isReihenfolgeNichtPflegen() {
    return reihenfolgeNichtPflegen;
  }

	public boolean readHistory()
	{
		boolean rc = true;
		if (isMitHistorie())
		{
			FFile Datei = new FFile(getHistoryFileName());
			// Each line goes through addStringItem with ignoreCase and atTop, so it moves to the
			// top; the file's last line ends up first.
			String[] Liste = Datei.inhaltToStringArray();
			for (int i = 0; i < Liste.length; i++)
			{
        if (Liste[i].length()>0)
				  addStringItem(Liste[i].trim(), true);
			}
		}
		else
			rc = false;

		return (rc);
	}


	/**
	 * Clears all entries but keeps the current selection as the only one.
	 */
	public void resetHistory()
	  {
	    Object aktuell = getSelectedItem();
	    removeAllItems();
	    if (aktuell!=null)
	      addItem(aktuell);
	  }


	/**
	 * Appends ".txt" to the name. A null or empty name only turns history off and keeps the old
	 * file name, so a later writeHistory deletes that file.
	 */
	public void setHistory(String histName) {
		if (histName != null && histName.length() > 0) {
			setMitHistorie(true);
			HistorieDateiName = histName + ".txt";
		}
		else
			setMitHistorie(false);

		return;
	}

	public void setMitHistorie(boolean mitHistorieIn) {
		mitHistorie = mitHistorieIn;
	}

	public void setReihenfolgeNichtPflegen(boolean reihenfolgeNichtPflegenIn) {
    reihenfolgeNichtPflegen = reihenfolgeNichtPflegenIn;
  }

	public boolean writeHistory()
	{
		FString fString = FString.instance();
		String[] Zeilen;
		ArrayList<String> Ausgabe;


		boolean rc = true;
		if (isMitHistorie())
		{
			// Only the first 25 entries are saved. They are written from the last of them to the
			// first, trimmed, with empty ones dropped, and passed through fString.deleteDoppelte
			// before writing.
			int Anzahl = Math.min(getItemCount(), HistorieMaxEntry);
			Zeilen = new String[0];
			Ausgabe = new ArrayList<String>();
			boolean writeHistorie = false;
			if (Anzahl > 0)
			{
				// Letzte Zeile der Combobox kommt zuerst in die Datei
				for (int i = Anzahl - 1; i >= 0; i--)
				{
				  String item = ((String) getItemAt(i)).trim();
				  if (item.length()>0)
				    Ausgabe.add(item);
				}
				
        if (Ausgabe.size()>0)
        {
          Zeilen = fString.arrayListToStringArray(Ausgabe);
          Zeilen = fString.deleteDoppelte(Zeilen);
          (new FFile(getHistoryFileName())).StringArrayToInhalt(Zeilen);
          writeHistorie = true;
        }
			}
			
			// With nothing to write, an existing history file is deleted rather than left with old
			// entries.
			if (!writeHistorie)
			{
        File del = new File(getHistoryFileName());
        if (del.exists())
          del.delete();
			}
		}
		else
		{
		  // With history off, a previously named file is deleted and false is returned.
		  if (getHistoryFileName()!=null)
		  {
        File del = new File(getHistoryFileName());
        if (del.exists())
          del.delete();
		  }
			rc = false;
		}

		return (rc);
	}
}
