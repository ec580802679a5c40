/*
 * Holds one argument-table row as nine public string fields, all starting empty, with name and
 * type checks and output of the fields in one fixed order, either as an array or as a
 * separator-joined string.
 */
package jfi.Uti;

public class ArgTabZeile {
	public String	Kuerzel			= "";
	public String	Name			= "";
	public String	Typ				= "";
	public String	Beschreibung	= "";
	public String	Default			= "";
	public String	WerteBereich	= "";
	public String	GUIPruefTyp		= "";
	public String	GUITyp			= "";
	public String	GUIFeldName		= "";

	public boolean isInRegDBReferenz(String name) {
		boolean RC = false;
		// True only when WerteBereich starts with R and name occurs after position 0; e.g.
		// WerteBereich "R:Pfad" with name "Pfad" matches, while an empty name is found at index 0
		// and so gives false.
		if (this.WerteBereich.startsWith("R")) {
			if (this.WerteBereich.indexOf(name) > 0)
				RC = true;
		}
		return RC;
	}

	public boolean isName(String name) {
		boolean RC = false;
		// Exact, case-sensitive comparison.
		if (this.Name.compareTo(name) == 0)
			RC = true;
		return RC;
	}

	public boolean isRemark() {
		boolean RC = false;
		if (this.Typ.compareToIgnoreCase("Remark") == 0)
			RC = true;
		return RC;
	}

	public String[] toStringArray() {
		String[] Ausgabe = new String[9];
		Ausgabe[0] = this.Kuerzel;
		Ausgabe[1] = this.Name;
		Ausgabe[2] = this.Typ;
		Ausgabe[3] = this.Beschreibung;
		Ausgabe[4] = this.Default;
		Ausgabe[5] = this.WerteBereich;
		Ausgabe[6] = this.GUIPruefTyp;
		Ausgabe[7] = this.GUITyp;
		Ausgabe[8] = this.GUIFeldName;
		return Ausgabe;
	}

	public String toTabbedString() {
		return toTabbedString("\t");
	}

	public String toTabbedString(String Sep) {
		return (this.Kuerzel + Sep + this.Name + Sep + this.Typ + Sep + this.Beschreibung + Sep + this.Default + Sep + this.WerteBereich + Sep + this.GUIPruefTyp + Sep + this.GUITyp + Sep + this.GUIFeldName);
	}

}
