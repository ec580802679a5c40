package jfi.Uti;

import java.util.ArrayList;

/**
 * Combo box that keeps its most recently used entries at index 0 and saves at most
 * HistorieMaxEntry of them as history.
 */
public class FJComboBoxStoreBlankLine extends FJComboBox
{
	private static final long serialVersionUID = 1L;

	private final int HistorieMaxEntry = 25;

	public FJComboBoxStoreBlankLine()
	{	super();
		setMaximumRowCount(HistorieMaxEntry);  // fuer die Ausgabe der DropDowmMenueEntries gelten unterschiedliche Zeilen
	}

	/** Fuegt den eingestellten Text in der ComboBox. Nach Ausfuehren steht der Text an Index 0 */
	@Override
	public void addStringItem(boolean ignoreCase)
	{	String Text;
		Text = (String)getSelectedItem();
		// addStringItem darf nicht null uebergeben werden !
		if (Text != null) addStringItem(((String)getSelectedItem()).trim(), ignoreCase, true, false);
	}

	@Override
	public void addStringItem(String Eintrag, boolean ignoreCase)
	{  addStringItem(Eintrag, ignoreCase, true, false);
	}

	@Override
	public void addStringItem(String[] Array, boolean ignoreCase, boolean entryZeigen)
	{
        for (String element : Array) addStringItem(element, ignoreCase, entryZeigen, false);
	}


    @Override
	public void addStringItem(String Eintrag, boolean ignoreCase, boolean entryZeigen)
    {   addStringItem(Eintrag, ignoreCase, entryZeigen, false);
    }

    @Override
    public void addStringItem(String[] Array, boolean ignoreCase, boolean entryZeigen, boolean wennKonserviert)
    {   for (String element : Array) addStringItem(element, ignoreCase, entryZeigen, wennKonserviert);
    }

	/** Fuegt den String per addItem() an. Bei entryZeigen landet der String an Index 0 */
	@Override
	public void addStringItem(String Eintrag, boolean ignoreCase, boolean entryZeigen, boolean wennKonserviert)
	{	String Text;
		int	  Pos;
		int   Anzahl;
		if (Eintrag!=null)
		{
			// When the order is not maintained, entries are only taken if wennKonserviert is set;
			// otherwise the call does nothing.
			if (!isReihenfolgeNichtPflegen() || wennKonserviert)
			{
				Text = Eintrag.trim();
				Pos  = -1;
				Anzahl = getItemCount();
				if (Anzahl == 0) addItem(Text);
				else
				{
					// Looks for an existing entry with the trimmed text, so duplicates are never
					// added; Pos stays -1 when none matches.
					for (int i=0; i<Anzahl; i++)
					{	if (!ignoreCase)
						{	if (((String)getItemAt(i)).compareTo(Text) == 0)
							{	Pos = i;
								break;
							}
						} else
						{	if (((String)getItemAt(i)).compareToIgnoreCase(Text) == 0)
							{	Pos = i;
								break;
							}
						}
					}
					// With entryZeigen an existing entry moves to the top rather than being
					// duplicated; a new one is inserted at 0. Without it, only unknown texts are
					// appended at the end.
					if (entryZeigen)
					{
					//aktiver Eintrag einer Combo
					// Der gefunde Eintrag wird ggf. entfernt um an 0 wieder eingefuegt zu werden
						if (Pos > 0) removeItem(getItemAt(Pos));
					// wenn Pos = 0, so ist der Eintrag schon vorhgeanden
						if (Pos != 0) insertItemAt(Text, 0);
						// An empty box only takes the path above via addItem and does not reach
						// this setSelectedIndex call.
						setSelectedIndex(0);
					}	else
					{
					//Nicht aktive Eintraege einer Combo
						if (Pos < 0) addItem(Text);
					}
				}
			}
		}
	}

	@Override
	public boolean readHistory()
	{	boolean rc=true;
		if (isMitHistorie())
		{	FFile Datei = new FFile(getHistoryFileName());
			String[] Liste = Datei.inhaltToStringArray();
			// Each line is added case-insensitively as the newest entry, so the last line of the
			// file ends up at index 0.
			for (int i=0; i<Liste.length; i++) addStringItem(Liste[i].trim(), true);
		} else rc = false;
		return rc;
	}

	@Override
	public boolean writeHistory()
	{
		FString fString = FString.instance();
	    int Anzahl;
	    boolean rc = true;
	    if (!isMitHistorie() || getHistoryFileName() == null) return false;

  		// Caps the file at 25 entries; index 0 is the newest, so the oldest entries beyond the cap
  		// are dropped.
  		Anzahl = Math.min(getItemCount(), HistorieMaxEntry);
  		String[] Zeilen = new String[0];
  		ArrayList<String> Ausgabe = new ArrayList<>();
  		// With an empty box the history file is left untouched.
  		if (Anzahl > 0)
  		{	for (int i=Anzahl-1; i>=0; i--)
  			{  String Text;
  				Text = ((String)getItemAt(i)).trim();
  				Ausgabe.add(Text);
  			}
  			if (Ausgabe.size()>0)
  			{  Zeilen = fString.arrayListToStringArray(Ausgabe);
  			   FFile Datei = new FFile(getHistoryFileName());
  			   Datei.StringArrayToInhalt(Zeilen);
  			}
  			return true;
  		}
	return rc;
	}
}
