/*
 * Swing text area whose constructors pass rows, columns and text to JTextArea, plus a line count
 * that leaves out an empty last line after a closing newline.
 */
package jfi.Uti;

import javax.swing.JTextArea;

public class FJTextArea extends JTextArea
{
	private static final long serialVersionUID = 1L;

	public FJTextArea()
    {	super();
    }

    public FJTextArea(boolean breiteInPixel, int rows, int breite)
    {	super();
    	setRows(rows);
    }
    public FJTextArea(int rows, int columns)
    {	super(rows, columns);
    }

    public FJTextArea(String text)
    {	super(text);
    }

    public FJTextArea(String text, int rows, int columns)
    {	super(text, rows, columns);
    }

    public int getLineCountExact()		// liefert die Anzahl der Zeilen, ein abschliessender Zeilenumbruch zaehlt nicht als Zeile
    {	int LineCount=0;
    	if (getText().length()>0)
    	{	LineCount = getLineCount();
    		// JTextArea counts the empty line after a final newline, so "a\nb\n" gives 3 there and
    		// 2 here; empty text gives 0.
    		if (getText().charAt(getText().length()-1)=='\n') LineCount--;
    	}
    	return LineCount;
    }
}
