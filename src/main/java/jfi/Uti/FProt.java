/*
 * Singleton logger that emits messages whose level is at most MsgLevel, appending them to a set
 * JTextArea or else printing to standard output. Every prot overload ends in the four-argument
 * one; a single string is sent without index numbering, arrays are numbered by default. Optional
 * bracketed prefixes (epoch milliseconds, clock time, level, text length, array index, user
 * prefix) are switched by the setters and shared by all callers of the one instance.
 */
package jfi.Uti;

import java.util.Date;

import javax.swing.JTextArea;

public class FProt
{
	private static FProt instance;

	public static synchronized FProt instance()
     { if (instance == null) instance = new FProt();
       return(instance);
     }

											// die Zahl gibt an welche Level gemeldet werden
	private int MsgLevel     	  = 0;          // gemeldet werden Meldungen mit Level <= MsgLevel
    private String UserPrefix     = "";
    /**
     * Appended only for the text area; console output gets its line end from println.
     */
    final String NeueZeile	      = System.getProperty("line.separator");

	// zusaetzliche Infos
	private boolean MsgLevelMitAusgeben  = false;
	private boolean MitUhrzeit           = false;
	private boolean MitMillisekunden     = false;
	private boolean UserPrefixGesetzt    = false;

	private JTextArea TextArea 			 = null;





	public int getMsgLevel()
	{	return MsgLevel;
	}

	public String getNeueZeile()
	{	return NeueZeile;
	}

	public JTextArea getTextArea()
	{	return TextArea;
	}

	public String getUserPrefix()
	{	return UserPrefix;
	}

	public boolean isMitMillisekunden()
	{	return MitMillisekunden;
	}

	public boolean isMitUhrzeit()
	{	return MitUhrzeit;
	}

	public boolean isMsgLevelMitAusgeben()
	{	return MsgLevelMitAusgeben;
	}

	public boolean isUserPrefixGesetzt()
	{	return UserPrefixGesetzt;
	}

	public 	void prot(String Meldung)
	{	prot(Meldung, 0);

	}
	public 	void prot(String Meldung, int Level)
	{	String[] Array=new String[1];
		Array[0]=Meldung;
		prot(Array, Level, false);
	}

	public 	void prot(String[] Meldung)
	{	prot(Meldung, 0);
	}

	public 	void prot(String[] Meldung, int Level)
	{	prot(Meldung, Level, true);
	}

	public 	void prot(String[] Meldung, int Level, boolean Nummerierung)
	{	prot(Meldung, Level, Nummerierung, false);
	}


		/**
		 *	Protokoll schreiben
		 *	anzeigenLaengeText: die Laenge jeder Meldung wird mit ausgegeben
		 *  
		 */
    public 	void prot(String[] MeldungList, int Level, boolean Nummerierung, boolean anzeigenLaengeText)

	{	String  AusgabeMsg;
        // With MsgLevel 0 only level 0 or lower passes, so prot(text, 2) is dropped until
        // setMsgLevel(2) or higher.
        if (Level<=getMsgLevel())
		{	for (int i=0; i<MeldungList.length; i++)
			{
				AusgabeMsg = "";
                if (isMitMillisekunden()) 
                	AusgabeMsg = AusgabeMsg + "[" + System.currentTimeMillis() + "]";
                // Date.toString has the form "EEE MMM dd HH:mm:ss zzz yyyy", so characters 11 to
                // 18 are HH:mm:ss.
                if (isMitUhrzeit())
                	AusgabeMsg = AusgabeMsg + "[" + ((new Date()).toString()).substring(11,19) + "]";
                if (isMsgLevelMitAusgeben()) 
                	AusgabeMsg = AusgabeMsg + "[L" + Level  + "]";
                if (anzeigenLaengeText) 
                	AusgabeMsg = AusgabeMsg + "[S" + MeldungList[i].length() + "]";
                // The index is the position within MeldungList, counting from 0.
                if (Nummerierung) 
              		AusgabeMsg = AusgabeMsg + "["  + i + "]";
				if (isUserPrefixGesetzt()) 
					AusgabeMsg = AusgabeMsg + "["  + getUserPrefix() + "]";
				if (getTextArea() != null)
				{	getTextArea().append(AusgabeMsg + MeldungList[i] + getNeueZeile());
					// Caret moves to the end so a scrolled area follows the newest line.
					getTextArea().setCaretPosition(getTextArea().getText().length());
				}	else System.out.println(AusgabeMsg + MeldungList[i]);
			}
		}
	}

	public void setMitMillisekunden(boolean mitMillisekunden)
	{
		MitMillisekunden = mitMillisekunden;
	}

	public void setMitUhrzeit(boolean mitUhrzeit)
	{
		MitUhrzeit = mitUhrzeit;
	}

	public void setMsgLevel(int msgLevel)
	{	MsgLevel = msgLevel;
	}

	public void setMsgLevelMitAusgeben(boolean msgLevelMitAusgeben)
	{
		MsgLevelMitAusgeben = msgLevelMitAusgeben;
	}

	public void setTextArea(JTextArea textArea)
	{	TextArea = textArea;
	}

	public void setUserPrefix(String prefix)
	{	UserPrefix=prefix;
		// Calls length, so prefix must not be null; an empty prefix switches the bracket off.
		if (prefix.length()>0) setUserPrefixGesetzt(true);
		else setUserPrefixGesetzt(false);
	}

	private void setUserPrefixGesetzt(boolean prefixGesetzt)
	{
		UserPrefixGesetzt = prefixGesetzt;
	}

}
