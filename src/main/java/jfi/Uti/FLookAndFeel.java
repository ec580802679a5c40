/*
 * Gathers the installed look-and-feels into parallel class-name and display-name arrays, moving
 * the system one to index 0 and the cross-platform one to index 1 and tagging their labels.
 * setMenue builds one checkbox item per entry under a new "Look and Feel" submenu, all wired to
 * one listener. checkAndSetLookAndFeel installs the entry whose label matches, disables its item
 * and re-enables the others, while setAndMarkActiveLnF aligns the items with the look UIManager
 * reports. The item array holds nulls until setMenue fills it, so setMenue must run before the
 * other two.
 */
package jfi.Uti;

import java.awt.Container;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class FLookAndFeel extends JComponent
{
    private static final long serialVersionUID = 1L;

    private int DefaultIndex      = 0;
    private int LnFIndex;
    private int LookAndFeelAnzahl;
    /**
     * Three arrays of equal length, one slot per installed look and feel; slot i in each describes
     * the same entry.
     */
    private final JCheckBoxMenuItem[] LookAndFeelMItem;
    private final String[]		      LookAndFeelClassName;
    private final String[]		      LookAndFeelName;

	public FLookAndFeel()
	{
        UIManager.LookAndFeelInfo[] Info = UIManager.getInstalledLookAndFeels();

        setLookAndFeelAnzahl(Info.length);
	    LookAndFeelMItem     = new JCheckBoxMenuItem[getLookAndFeelAnzahl()];
	    LookAndFeelClassName = new String[getLookAndFeelAnzahl()];
	    LookAndFeelName      = new String[getLookAndFeelAnzahl()];
        for (int i=0; i<getLookAndFeelAnzahl(); i++)
        {
        	LookAndFeelClassName[i] = Info[i].getClassName();
        	LookAndFeelName[i]      = Info[i].getName();
        }

        // Look and Feel in die Namensliste aufnehmen
		// System Look and Feel an Index 0
	    for (int i=0; i<getLookAndFeelAnzahl(); i++)
	    {	if (LookAndFeelClassName[i].compareTo(UIManager.getSystemLookAndFeelClassName())==0)
	    	{   String Zw_Name;
	    		// Swaps the system entry into slot 0 so it heads the menu; the former slot-0 entry
	    		// takes its old place.
	    		if (i!=0)
	    		{   Zw_Name = LookAndFeelClassName[0];
	    			LookAndFeelClassName[0] = LookAndFeelClassName[i];
	    			LookAndFeelClassName[i] = Zw_Name;
	    			Zw_Name = LookAndFeelName[0];
	    			LookAndFeelName[0] = LookAndFeelName[i];
	    			LookAndFeelName[i] = Zw_Name;
	    		}
	    		// Done after the swap, so the suffix lands on the system entry at slot 0.
	    		String name = LookAndFeelName[0];
	    		LookAndFeelName[0] = name + " (System)";
	    	}
	    }
        // CrossPlatform an Index 1
		// ist System=CrossPlatform, gibt es keinen Index 1
	    if (UIManager.getSystemLookAndFeelClassName().compareTo(UIManager.getCrossPlatformLookAndFeelClassName())!=0)
	    {	for (int i=1; i<getLookAndFeelAnzahl(); i++)
	    	{	if (LookAndFeelClassName[i].compareTo(UIManager.getCrossPlatformLookAndFeelClassName())==0)
	    		{
	    			String Zw_Name;
	    			// The search started at 1, so the system entry at 0 is never moved; with
	    			// cross-platform at 3, slots 1 and 3 trade places.
	    			if (i!=1)
	    			{   Zw_Name = LookAndFeelClassName[1];
	    				LookAndFeelClassName[1] = LookAndFeelClassName[i];
	    				LookAndFeelClassName[i] = Zw_Name;
	    				Zw_Name = LookAndFeelName[1];
	    				LookAndFeelName[1] = LookAndFeelName[i];
	    				LookAndFeelName[i] = Zw_Name;
	    			}
	    			String name = LookAndFeelName[1];
	    			LookAndFeelName[1] = name + " (X-Plattform)";
	    		}
	    	}
	    } else
	    {   String name = LookAndFeelName[0];
			// System and cross-platform are the same class here, so slot 0 carries both tags, as
			// in "Name (System) (X-Plattform)".
			LookAndFeelName[0] = name + " (X-Plattform)";
	    }
	}

	/** setzt das gewaehlte Look And Feel */
	public boolean checkAndSetLookAndFeel(String selItem, Container aJPanel)
	{	boolean rc=false;
		int i=0;
		// Linear search by display label, so selItem must be the text shown in the menu, tags
		// included; no match returns false and changes nothing.
		while (i<getLookAndFeelAnzahl())
		{	if (selItem.compareTo(LookAndFeelName[i])==0)
			{	try
				{	UIManager.setLookAndFeel(LookAndFeelClassName[i]);
					rc=true;
					setLnFIndex(i);
					// The new active item is disabled so it cannot be picked again; its tick is
					// left as the click set it, while all others are unticked.
					LookAndFeelMItem[i].setEnabled(false);

                    // nicht besetzte MenueButtons enablen
				    for (int j=0; j<getLookAndFeelAnzahl(); j++)
				    {	if (j!=i)
						{	LookAndFeelMItem[j].setState(false);
                            LookAndFeelMItem[j].setEnabled(true);
						}
				    }
					return rc;
				}
				catch (Exception e)
				{   JOptionPane.showMessageDialog(aJPanel, "Look and Feel \"" + LookAndFeelName[i] + "\" auf Rechner nicht verfuegbar", "Standarddialog:Fehler", JOptionPane.ERROR_MESSAGE);
				    // On failure the entry is unticked and disabled for good; LnFIndex and the
				    // other items keep their previous state.
				    LookAndFeelMItem[i].setState(false);
                    LookAndFeelMItem[i].setEnabled(false);
				    return rc;
				}
			}
			i++;
		}
		return rc;
	}

	public int getDefaultIndex()
	{
		return DefaultIndex;
	}

	/**
	 * Class name at DefaultIndex, which is 0 unless changed, that is the system entry when it was
	 * found among the installed ones.
	 */
	public String getDefaultLookAndFeel()
	{	return LookAndFeelClassName[getDefaultIndex()];
	}

	/** Informiert ueber das aktuelle Look and Feel */
	public String getLnFClassName()
	{	return LookAndFeelClassName[getLnFIndex()];
	}

	public int getLnFIndex()
	{	return LnFIndex;
	}

	public int getLookAndFeelAnzahl()
	{	return LookAndFeelAnzahl;
	}

	/** Setze den Index des aktuellen Look And Feel*/
	public void setAndMarkActiveLnF()
	{	String LnFClassName = UIManager.getLookAndFeel().getClass().getName();
	    // Compares class names with UIManager's current look; the match is ticked and disabled,
	    // the rest unticked and enabled. If none matches, LnFIndex keeps its old value.
	    for (int i=0; i<getLookAndFeelAnzahl(); i++)
	    {	if (LookAndFeelClassName[i].compareTo(LnFClassName)==0)
		    {	LookAndFeelMItem[i].setState(true);
			    LookAndFeelMItem[i].setEnabled(false);
			    setLnFIndex(i);
		    } else
		    {	LookAndFeelMItem[i].setState(false);
				LookAndFeelMItem[i].setEnabled(true);
		    }
	    }
	}

	/** defaultIndex: Index des default Look and Feel, default 0 */
	public void setDefaultIndex(int defaultIndex)
	{
		// Not checked against the array length; getDefaultLookAndFeel indexes with it directly.
		DefaultIndex = defaultIndex;
	}

	public void setLnFIndex(int lnFIndex)
	{
		LnFIndex = lnFIndex;
	}

	public void setLookAndFeelAnzahl(int lookAndFeelAnzahl)
	{
		LookAndFeelAnzahl = lookAndFeelAnzahl;
	}

	/** Setze das eingestellte Look And Feel*/
	public void setMenue(JMenu menuePunkt, ActionListener aActionListener)
	{	setMenue(menuePunkt, aActionListener, -1);
	}

	/** Setze das gewaehlte Look And Feel*/
	public void setMenue(JMenu menuePunkt, ActionListener aActionListener, int LookAndFeelIndex)
	{	JMenu menueLookAndFeel = new JMenu("Look and Feel");
		menueLookAndFeel.setIcon(FGUI.instance().makeImageIcon("LookAndFeel.gif"));
        menuePunkt.add(menueLookAndFeel);
        // Every call creates fresh items and a fresh submenu, replacing the items held from an
        // earlier call.
        for (int i=0; i<getLookAndFeelAnzahl(); i++)
        {	LookAndFeelMItem[i] = new JCheckBoxMenuItem(LookAndFeelName[i]);
			LookAndFeelMItem[i].addActionListener(aActionListener);
			menueLookAndFeel.add(LookAndFeelMItem[i]);
        }
        // A negative index ticks the entry at LnFIndex instead; an index past the array end
        // throws.
        if (LookAndFeelIndex>=0) LookAndFeelMItem[LookAndFeelIndex].setState(true);
        else LookAndFeelMItem[getLnFIndex()].setState(true);
	}
}
