/*
 * Holds one step of a movement sequence as a flat set of public fields for feet, shoulder, hands,
 * head, hip, timing and text, and converts it to and from a row of 71 string cells. setValue calls
 * init, parses the cells by fixed column index, then derives values: the -999 fallbacks, the belt
 * fist, the foot weights and the display number. It also passes every position and angle through
 * the FMath and FBild helpers. toStringArray writes the same columns back, with TitelAlle
 * supplying their header names, while getBeschreibung and TitelBeschreibung give a shorter
 * text-only view. Callers read and write the public fields directly, so values are only bounded
 * and normalised while setValue runs.
 */
package jfi.Taekwondo;

import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.image.AffineTransformOp;

import jfi.Uti.FBild;
import jfi.Uti.FMath;
import jfi.Uti.FString;

/**
 * Every field is public and mutable. setValue always calls init first, so the fields it reads
 * start from init's values and not from an earlier row.
 */
public class TaekwondoSchritt {

	public int Nr = -1;
	/**
	 * Display form of Nr, set by setValue: "Start" for 0, "Ende" when Nr equals letzteNr,
	 * otherwise the number as text. getBeschreibung shows this text, while toStringArray writes
	 * the raw Nr.
	 */
	public String NrText = "";
	public String Teil = "";
	/**
	 * Set by setValue when the attacker column holds a negative number. AngreiferNr then keeps the
	 * absolute value, and toStringArray puts the "-" prefix back.
	 */
	public boolean AngreiferInaktiv = false;
	public int[] Angreifer = {-1,-1,-1,-1};
	public int Abschnitt = 0;
	public boolean AbschnittBeginn = false;
	public float FussLinksPosX = 0;
	public float FussLinksPosY = 0;
	public int FussLinksRichtung = 0;
	public String FussLinksArt = "";
	public int FussLinksDrehen3DX = 0;
	public int FussLinksDrehen3DY = 0;
	public float FussRechtsPosX = 0;
	public float FussRechtsPosY = 0;
	public int FussRechtsRichtung = 0;
	public String FussRechtsArt = "";
	public int FussRechtsDrehen3DX = 0;
	public int FussRechtsDrehen3DY = 0;
	/**
	 * Only GewichtLinks is read from a row. At the end of setValue, GewichtRechts is derived from
	 * it, or both weights are forced by the "FussInDerLuft" foot kinds.
	 */
	public int GewichtLinks = 50; //0%...100%
	public int GewichtRechts = 50; //0%...100%
	public float SchulterRelFussLinksPosX = 0;
	public float SchulterRelFussLinksPosY = 0;
	/**
	 * Derived by setValue after bounding: true only when the shoulder offset from the left foot is
	 * non-zero on at least one axis.
	 */
	public boolean SchulterDatenVorhanden = false;
	public int SchulterRichtung = 0;
	public int SchulterDrehen3DX = 0;
	public int SchulterDrehen3DY = 0;
	public float HandLinksRelSchulterPosX = 0;
	public float HandLinksRelSchulterPosY = 0;
	public int HandLinksRichtung = 0;
	public String HandLinksArt = "";
	public int HandLinksDrehen3DX = 0;
	public int HandLinksDrehen3DY = 0;
	public boolean HandLinksOben = false;
	/**
	 * True when setValue found all five left-hand pose values zero after normalising. The hand is
	 * then placed beside the hip instead of using the row's values.
	 */
	public boolean FaustLinksAmGuertel = false;
	public float HandRechtsRelSchulterPosX = 0;
	public float HandRechtsRelSchulterPosY = 0;
	public int HandRechtsRichtung = 0;
	public String HandRechtsArt = "";
	public int HandRechtsDrehen3DX = 0;
	public int HandRechtsDrehen3DY = 0;
	/**
	 * Right-hand counterpart of FaustLinksAmGuertel; the derived HandRechtsDrehen3DY is +180 where
	 * the left hand gets -180.
	 */
	public boolean FaustRechtsAmGuertel = false; 	
	/**
	 * init sets -999 here to mark "not given". If the row yields no number, setValue copies
	 * SchulterRichtung into it.
	 */
	public int KopfRichtung = 0;
	public float FaktorKopfSchnellerDrehenAlsSchulter = 1.0f;
	public float HuefteRelSchulterPosX = 0;
	public float HuefteRelSchulterPosY = 0;
	/**
	 * Like KopfRichtung, -999 from init falls back to SchulterRichtung. The final value also sets
	 * the direction of a belt fist and the rotation used to place it.
	 */
	public int HuefteRichtung = 0;
	public int HuefteDrehen3DX = 0;
	public int HuefteDrehen3DY = 0;
	/**
	 * 0 means no attacker: getBeschreibung adds the attacker label only when this is above 0 and
	 * prints Dauer only when it is 0. setValue passes it through checkRange with bounds 0 and 4.
	 */
	public int AngreiferNr = 0;
	public float Dauer = 1.0f;
	public float DauerKumuliert = 0.0f;
	public float StuetzpunktFussLinksRelMitteLiniePosX = 0;
	public float StuetzpunktFussLinksRelMitteLiniePosY = 0;
	public float StuetzpunktFussRechtsRelMitteLiniePosX = 0;
	public float StuetzpunktFussRechtsRelMitteLiniePosY = 0;
	
	public float StuetzpunktSchulterRelMitteLiniePosX = 0;
	public float StuetzpunktSchulterRelMitteLiniePosY = 0;
	
	public float StuetzpunktHandLinksRelMitteLiniePosX = 0;
	public float StuetzpunktHandLinksRelMitteLiniePosY = 0;
	
	public float StuetzpunktHandRechtsRelMitteLiniePosX = 0;
	public float StuetzpunktHandRechtsRelMitteLiniePosY = 0;
	
	/**
	 * init sets both coordinates to -999, so a row without a hip support point ends up with the
	 * shoulder's support point instead.
	 */
	public float StuetzpunktHuefteRelMitteLiniePosX = 0;
	public float StuetzpunktHuefteRelMitteLiniePosY = 0;
	
	public boolean FussNichtInDerLuftLinks = false;
	public boolean FussNichtInDerLuftRechts = false;
	/**
	 * Each Drehen...Gesetzt flag is true when its column is non-blank. The matching ...ImUZS flag
	 * is evaluated only in that case and is true for a leading "u" or "U", so any other text such
	 * as "g" selects the other direction.
	 */
	public boolean DrehenFussLinksGesetzt = false;
	public boolean DrehenFussLinksImUZS = false;
	public boolean DrehenFussRechtsGesetzt = false;
	public boolean DrehenFussRechtsImUZS = false;
	public boolean DrehenSchulterGesetzt = false;
	public boolean DrehenSchulterImUZS = false;
	public boolean DrehenHandLinksGesetzt = false;
	public boolean DrehenHandLinksImUZS = false;
	public boolean DrehenHandRechtsGesetzt = false;
	public boolean DrehenHandRechtsImUZS = false;
	public boolean DrehenKopfGesetzt = false;
	public boolean DrehenKopfImUZS = false;
	public boolean DrehenHuefteGesetzt = false;
	public boolean DrehenHuefteImUZS = false;
	public String Beschreibung = "";
	public String ReaktionAuf = "";
	public boolean Konter = false;
	public String Makki = "";
	public String Sogi = "";
	public String Bewegung = "";
	public String Bemerkung = "";
	
	
	/**
	 * 71 header names in exactly the column order that setValue reads and toStringArray writes.
	 * Inserting or moving a name shifts every later index in both methods.
	 */
	private final String[] TitelAlle = {"Bewegung Nr","Teil","Angreifer Nr","AbschnittBeginn","FussLinksPosX","FussLinksPosY","FussLinksRichtung","FussLinksDrehen3DX","FussLinksDrehen3DY","FussLinksArt",
			"FussRechtsPosX","FussRechtsPosY","FussRechtsRichtung","FussRechtsDrehen3DX","FussRechtsDrehen3DY","FussRechtsArt","GewichtLinks","SchulterRelFussLinksPosX","SchulterRelFussLinksPosY","SchulterRichtung",
			"SchulterDrehen3DX","SchulterDrehen3DY","HandLinksRelSchulterPosX","HandLinksRelSchulterPosY","HandLinksRichtung","HandLinksDrehen3DX",
			"HandLinksDrehen3DY","HandLinksArt","HandLinksOben","HandRechtsRelSchulterPosX","HandRechtsRelSchulterPosY","HandRechtsRichtung","HandRechtsDrehen3DX",
			"HandRechtsDrehen3DY","HandRechtsArt","KopfRichtung","FaktorKopfSchnellerDrehenAlsSchulter","HuefteRelSchulterPosX","HuefteRelSchulterPosY",
			"HuefteRichtung","HuefteDrehen3DX","HuefteDrehen3DY","Dauer",
			"StuetzpunktFussLinksRelMitteLiniePosX","StuetzpunktFussLinksRelMitteLiniePosY","StuetzpunktFussRechtsRelMitteLiniePosX","StuetzpunktFussRechtsRelMitteLiniePosY",
			"StuetzpunktSchulterRelMitteLiniePosX","StuetzpunktSchulterRelMitteLiniePosY","StuetzpunktHandLinksRelMitteLiniePosX","StuetzpunktHandLinksRelMitteLiniePosY",
			"StuetzpunktHandRechtsRelMitteLiniePosX","StuetzpunktHandRechtsRelMitteLiniePosY","StuetzpunktHuefteRelMitteLiniePosX","StuetzpunktHuefteRelMitteLiniePosY",
			"FussNichtInDerLuftLinks","FussNichtInDerLuftRechts","DrehenFussLinksImUZS","DrehenFussRechtsImUZS",
			"DrehenSchulterImUZS","DrehenHandLinksImUZS","DrehenHandRechtsImUZS",
			"DrehenKopfImUZS","DrehenHuefteImUZS","Beschreibung","Reaktion auf","Konter","Makki","Sogi","Bewegung","Bemerkung"};
	
	/**
	 * Nine headers for the text-only view. getBeschreibung fills them by position 0 to 8 and
	 * appends Dauer as a tenth cell when asked.
	 */
	private final String[] TitelBeschreibung = {"Bewegung Nr","Teil","AbschnittBeginn","Beschreibung",
			"Reaktion auf","Makki","Sogi","Bewegung","Bemerkung"};
	
	
	/**
	 * Each cell starts as "Title:" when mitNamen is set, otherwise empty, and the value is
	 * appended. Example: Teil "T1" with AngreiferNr 2 gives "T1: Angreifer 2", or "T1: Angreifer"
	 * with nurEinAngreifer; an empty Teil drops the ": ". With mitDauer, the tenth cell gets Dauer
	 * with a decimal comma (1.5 becomes "1,5") only when AngreiferNr is 0; otherwise it holds just
	 * its title or stays empty.
	 */
	public String[] getBeschreibung(boolean mitNamen, boolean mitDauer, boolean nurEinAngreifer) {
		String[] Ausgabe = new String[this.getTitelBeschreibung(mitDauer).length];
		for (int i=0;i<Ausgabe.length;i++) {
			if (mitNamen) {
				Ausgabe[i] = this.getTitelBeschreibung(mitDauer)[i] + ":";
			} else {
				Ausgabe[i] = "";
			}
		}
		Ausgabe[0] += this.NrText;
		Ausgabe[1] += this.Teil +(this.AngreiferNr > 0 ? (this.Teil.length() > 0 ? ": " : "") + "Angreifer" + (nurEinAngreifer ? "" : " " + this.AngreiferNr) : "");
		Ausgabe[2] += (this.AbschnittBeginn ? "A" : "");
		Ausgabe[3] += this.Beschreibung +  (this.Konter ? " (Konter)" : "");
		Ausgabe[4] += this.ReaktionAuf;
		Ausgabe[5] += this.Makki;
		Ausgabe[6] += this.Sogi;
		Ausgabe[7] += this.Bewegung;
		Ausgabe[8] += this.Bemerkung;
		if (mitDauer) {
			if (this.AngreiferNr == 0) {
				Ausgabe[9] += ("" + this.Dauer).replace('.',',');	
			}
		}		
		return Ausgabe;
	}
	
	/**
	 * Keeps the field initialisers. These differ from init for KopfRichtung, HuefteRichtung and
	 * the hip support point, which init sets to -999.
	 */
	public TaekwondoSchritt() {};
	

	/**
	 * Returns the field's own array, not a copy. Its length also sets the size of toStringArray's
	 * output.
	 */
	public String[] getTitelAlle() {
		return this.TitelAlle;
	}
	
	/**
	 * Same as getTitelBeschreibung(false), which gives the nine base headers.
	 */
	public String[] getTitelBeschreibung() {
		return getTitelBeschreibung(false);
	}

		
	/**
	 * Without mitDauer, the shared TitelBeschreibung array itself is returned. With it,
	 * FString.verbindenArrayMitString combines that array with "Dauer", and getBeschreibung relies
	 * on the result having an entry at index 9.
	 */
	public String[] getTitelBeschreibung(boolean mitDauer) {
		FString fString = FString.instance();
		String[] Titel = this.TitelBeschreibung;
		if (mitDauer) {
			Titel = fString.verbindenArrayMitString(Titel, "Dauer");
		}
		return Titel;
	}

	
	/**
	 * Resets the fields setValue reads to their start values. KopfRichtung, HuefteRichtung and the
	 * hip support point get -999, which setValue later replaces with shoulder values if the row
	 * leaves them unset. NrText, GewichtRechts and DauerKumuliert are not touched here.
	 */
	public void init() {
		this.Nr = -1;
		this.Teil = "";
		this.AngreiferInaktiv = false;
		for (int i=0;i<this.Angreifer.length;i++) {
			this.Angreifer[i] = -1;
		}
		this.Abschnitt = 0;
		this.AbschnittBeginn = false;
		this.FussLinksPosX = 0;
		this.FussLinksPosY = 0;
		this.FussLinksRichtung = 0;
		this.FussLinksArt = "";
		this.FussLinksDrehen3DX = 0;
		this.FussLinksDrehen3DY = 0;
		this.FussRechtsPosX = 0;
		this.FussRechtsPosY = 0;
		this.FussRechtsRichtung = 0;
		this.FussRechtsArt = "";
		this.FussRechtsDrehen3DX = 0;
		this.FussRechtsDrehen3DY = 0;
		this.GewichtLinks = 50;
		this.SchulterRelFussLinksPosX = 0;
		this.SchulterRelFussLinksPosY = 0;
		this.SchulterRichtung = 0;
		this.SchulterDrehen3DX = 0;
		this.SchulterDrehen3DY = 0;
		this.SchulterDatenVorhanden = false;
		this.HandLinksRelSchulterPosX = 0;
		this.HandLinksRelSchulterPosY = 0;
		this.HandLinksRichtung = 0;
		this.HandLinksArt = "";
		this.HandLinksDrehen3DX = 0;
		this.HandLinksDrehen3DY = 0;
		this.HandLinksOben = false;
		this.FaustLinksAmGuertel = false;
		this.HandRechtsRelSchulterPosX = 0;
		this.HandRechtsRelSchulterPosY = 0;
		this.HandRechtsRichtung = 0;
		this.HandRechtsArt = "";
		this.HandRechtsDrehen3DX = 0;
		this.HandRechtsDrehen3DY = 0;
		this.FaustRechtsAmGuertel = false;
		this.KopfRichtung = -999;
		this.FaktorKopfSchnellerDrehenAlsSchulter = 1.0f;
		this.HuefteRelSchulterPosX = 0;
		this.HuefteRelSchulterPosY = 0;
		this.HuefteRichtung = -999;
		this.HuefteDrehen3DX = 0;
		this.HuefteDrehen3DY = 0;
		this.AngreiferNr = 0;
		this.Dauer = 1.0f;
		this.StuetzpunktFussLinksRelMitteLiniePosX = 0;
		this.StuetzpunktFussLinksRelMitteLiniePosY = 0;
		this.StuetzpunktFussRechtsRelMitteLiniePosX = 0;
		this.StuetzpunktFussRechtsRelMitteLiniePosY = 0;
		this.StuetzpunktSchulterRelMitteLiniePosX = 0;
		this.StuetzpunktSchulterRelMitteLiniePosY = 0;
		this.StuetzpunktHandLinksRelMitteLiniePosX = 0;
		this.StuetzpunktHandLinksRelMitteLiniePosY = 0;
		this.StuetzpunktHandRechtsRelMitteLiniePosX = 0;
		this.StuetzpunktHandRechtsRelMitteLiniePosY = 0;
		this.StuetzpunktHuefteRelMitteLiniePosX = -999;
		this.StuetzpunktHuefteRelMitteLiniePosY = -999;
		this.FussNichtInDerLuftLinks = false;
		this.FussNichtInDerLuftRechts = false;
		this.DrehenFussLinksGesetzt = false;
		this.DrehenFussLinksImUZS = false;
		this.DrehenFussRechtsGesetzt = false;
		this.DrehenFussRechtsImUZS = false;		
		this.DrehenSchulterGesetzt = false;
		this.DrehenSchulterImUZS = false;
		this.DrehenHandLinksGesetzt = false;
		this.DrehenHandLinksImUZS = false;
		this.DrehenHandRechtsGesetzt = false;
		this.DrehenHandRechtsImUZS = false;
		this.DrehenKopfGesetzt = false;
		this.DrehenKopfImUZS = false;
		this.DrehenHuefteGesetzt = false;
		this.DrehenHuefteImUZS = false;
		this.Beschreibung = "";
		this.ReaktionAuf = "";
		this.Konter = false;
		this.Makki = "";
		this.Sogi = "";
		this.Bewegung = "";
		this.Bemerkung = "";
	}
	
	
	/**
	 * Looks only at the first character of the untrimmed text: "u" or "U" gives true, anything
	 * else gives false.
	 */
	private boolean isUhrzeigersinn(String ein) {
		boolean uzs = false;
		if (ein.startsWith("u") || ein.startsWith("U")) {
			uzs = true;
		}
		return uzs;
	}

	/**
	 * True for any text that has a non-space character, whatever that character is.
	 */
	private boolean isUhrzeigersinnGesetzt(String ein) {
		boolean gesetzt = false;
		if (ein.trim().length() > 0) {
			gesetzt = true;
		}
		return gesetzt;
	}
	

	/**
	 * Accepts a decimal comma by turning "," into ".", so "1,5" gives 1.5. Text that still fails
	 * to parse, including an empty cell, returns init unchanged.
	 */
	private float parseFloat(String ein, float init) {
		float f = init;
		try {
			f = Float.parseFloat(ein.replace(',', '.'));
		} catch (NumberFormatException e) {
			
		}
		return f;
	}

	/**
	 * On failure the default comes back unchanged, which is how empty cells keep init's values
	 * such as -999.
	 */
	private int parseInt(String ein, int init) {
		int i = init;
		try {
			// Drops a trailing ',' or '.' followed only by zeros, so "90,0" and "90.00" both parse as 90. A
			// fraction such as "12.5" becomes "12L5", fails to parse and leaves the default.
			i = Integer.parseInt(ein.replace(',', 'L').replace('.', 'L').replaceAll("L0+$", ""));
		} catch (NumberFormatException e) {
			
		}
		return i;
	}

	/**
	 * Reads a row with both ratios 0 and letzteNr 9999. The belt-fist placement is therefore
	 * skipped, and NrText shows "Ende" only when Nr equals 9999.
	 */
	public void setValue(String[] value) {
		this.setValue(value, 0,0,9999);
	}

	/**
	 * Supplies the ratios for belt-fist placement but keeps letzteNr at 9999.
	 */
	public void setValue(String[] value, float huefteBreiteZuFussabdruckHoehe, float fussabdruckBreiteZuHoehe) {
		this.setValue(value, huefteBreiteZuFussabdruckHoehe, fussabdruckBreiteZuHoehe, 9999);
	}
	
	/**
	 * Fills this step from one row of cells in TitelAlle order. The order of steps matters: init,
	 * parsing, the -999 fallbacks, bounding and angle normalising, then belt-fist detection, which
	 * needs normalised hand values and the final HuefteRichtung. Weights and NrText follow, and
	 * belt-fist placement comes last, running only when both ratios are above 0.
	 */
	public void setValue(String[] value, float huefteBreiteZuFussabdruckHoehe, float fussabdruckBreiteZuHoehe, int letzteNr) {
		FMath fMath = FMath.instance();
		FBild fBild = FBild.instance();
		this.init();
		// A null row keeps init's values and still runs all the derivation steps below.
		if (value != null) {
			// Two cells are enough for the number and the part. Nr goes through parseFloat and a
			// cast, so "3,7" becomes 3.
			if (value.length > 1) {
				this.Nr = (int) parseFloat(value[0], this.Nr);
				this.Teil = value[1].trim();
			}
		
			// Columns 2 to 63 are read only when the row has at least 64 cells; shorter rows keep
			// init's values for all of them.
			if (value.length > 63) {
				this.AngreiferNr = (int) parseFloat(value[2], this.AngreiferNr);
				// Example: "-2" gives AngreiferNr 2 with AngreiferInaktiv set to true.
				if (this.AngreiferNr < 0) {
					this.AngreiferNr = Math.abs(this.AngreiferNr);
					this.AngreiferInaktiv = true;
				}
				
				// Any non-blank marker counts as true, not only "A".
				this.AbschnittBeginn = value[3].trim().length() > 0;
				this.FussLinksPosX = parseFloat(value[4], this.FussLinksPosX);
				this.FussLinksPosY = parseFloat(value[5], this.FussLinksPosY);
				this.FussLinksRichtung = parseInt(value[6], this.FussLinksRichtung);
				this.FussLinksDrehen3DX = parseInt(value[7], this.FussLinksDrehen3DX);
				this.FussLinksDrehen3DY = parseInt(value[8], this.FussLinksDrehen3DY);
				this.FussLinksArt = value[9].trim();
				this.FussRechtsPosX = parseFloat(value[10], this.FussRechtsPosX);
				this.FussRechtsPosY = parseFloat(value[11], this.FussRechtsPosY);
				this.FussRechtsRichtung = parseInt(value[12], this.FussRechtsRichtung);
				this.FussRechtsDrehen3DX = parseInt(value[13], this.FussRechtsDrehen3DX);
				this.FussRechtsDrehen3DY = parseInt(value[14], this.FussRechtsDrehen3DY);
				this.FussRechtsArt = value[15].trim();
				this.GewichtLinks = parseInt(value[16], this.GewichtLinks);
				
				this.SchulterRelFussLinksPosX = parseFloat(value[17], this.SchulterRelFussLinksPosX);
				this.SchulterRelFussLinksPosY = parseFloat(value[18], this.SchulterRelFussLinksPosY);
				this.SchulterRichtung = parseInt(value[19], this.SchulterRichtung);
				this.SchulterDrehen3DX = parseInt(value[20], this.SchulterDrehen3DX);
				this.SchulterDrehen3DY = parseInt(value[21], this.SchulterDrehen3DY);
				this.HandLinksRelSchulterPosX = parseFloat(value[22], this.HandLinksRelSchulterPosX);
				this.HandLinksRelSchulterPosY = parseFloat(value[23], this.HandLinksRelSchulterPosY);
				this.HandLinksRichtung = parseInt(value[24], this.HandLinksRichtung);
				this.HandLinksDrehen3DX = parseInt(value[25], this.HandLinksDrehen3DX);
				this.HandLinksDrehen3DY = parseInt(value[26], this.HandLinksDrehen3DY);
				this.HandLinksArt = value[27].trim();
				this.HandLinksOben = value[28].trim().length() > 0;
				this.HandRechtsRelSchulterPosX = parseFloat(value[29], this.HandRechtsRelSchulterPosX);
				this.HandRechtsRelSchulterPosY = parseFloat(value[30], this.HandRechtsRelSchulterPosY);
				this.HandRechtsRichtung = parseInt(value[31], this.HandRechtsRichtung);
				this.HandRechtsDrehen3DX = parseInt(value[32], this.HandRechtsDrehen3DX);
				this.HandRechtsDrehen3DY = parseInt(value[33], this.HandRechtsDrehen3DY);
				this.HandRechtsArt = value[34].trim();
				this.KopfRichtung = parseInt(value[35], this.KopfRichtung);
				this.FaktorKopfSchnellerDrehenAlsSchulter = parseFloat(value[36], this.FaktorKopfSchnellerDrehenAlsSchulter);
				this.HuefteRelSchulterPosX = parseFloat(value[37], this.HuefteRelSchulterPosX);
				this.HuefteRelSchulterPosY = parseFloat(value[38], this.HuefteRelSchulterPosY);
				this.HuefteRichtung = parseInt(value[39], this.HuefteRichtung);
				this.HuefteDrehen3DX = parseInt(value[40], this.HuefteDrehen3DX);
				this.HuefteDrehen3DY = parseInt(value[41], this.HuefteDrehen3DY);
				this.Dauer = parseFloat(value[42], this.Dauer);
				this.StuetzpunktFussLinksRelMitteLiniePosX = parseFloat(value[43], this.StuetzpunktFussLinksRelMitteLiniePosX);
				this.StuetzpunktFussLinksRelMitteLiniePosY = parseFloat(value[44], this.StuetzpunktFussLinksRelMitteLiniePosY);
				this.StuetzpunktFussRechtsRelMitteLiniePosX = parseFloat(value[45], this.StuetzpunktFussRechtsRelMitteLiniePosX);
				this.StuetzpunktFussRechtsRelMitteLiniePosY = parseFloat(value[46], this.StuetzpunktFussRechtsRelMitteLiniePosY);
				this.StuetzpunktSchulterRelMitteLiniePosX = parseFloat(value[47], this.StuetzpunktSchulterRelMitteLiniePosX);
				this.StuetzpunktSchulterRelMitteLiniePosY = parseFloat(value[48], this.StuetzpunktSchulterRelMitteLiniePosY);
				this.StuetzpunktHandLinksRelMitteLiniePosX = parseFloat(value[49], this.StuetzpunktHandLinksRelMitteLiniePosX);
				this.StuetzpunktHandLinksRelMitteLiniePosY = parseFloat(value[50], this.StuetzpunktHandLinksRelMitteLiniePosY);
				this.StuetzpunktHandRechtsRelMitteLiniePosX = parseFloat(value[51], this.StuetzpunktHandRechtsRelMitteLiniePosX);
				this.StuetzpunktHandRechtsRelMitteLiniePosY = parseFloat(value[52], this.StuetzpunktHandRechtsRelMitteLiniePosY);
				this.StuetzpunktHuefteRelMitteLiniePosX = parseFloat(value[53], this.StuetzpunktHuefteRelMitteLiniePosX);
				this.StuetzpunktHuefteRelMitteLiniePosY = parseFloat(value[54], this.StuetzpunktHuefteRelMitteLiniePosY);
				
				this.FussNichtInDerLuftLinks = (value[55].trim().length() > 0);
				this.FussNichtInDerLuftRechts = (value[56].trim().length() > 0);
				this.DrehenFussLinksGesetzt = isUhrzeigersinnGesetzt(value[57]);
				if (this.DrehenFussLinksGesetzt) {
					this.DrehenFussLinksImUZS = isUhrzeigersinn(value[57]);
				}
				this.DrehenFussRechtsGesetzt = isUhrzeigersinnGesetzt(value[58]);
				if (this.DrehenFussRechtsGesetzt) {
					this.DrehenFussRechtsImUZS = isUhrzeigersinn(value[58]);
				}
				this.DrehenSchulterGesetzt = isUhrzeigersinnGesetzt(value[59]);
				if (this.DrehenSchulterGesetzt) {
					this.DrehenSchulterImUZS = isUhrzeigersinn(value[59]);
				}
				this.DrehenHandLinksGesetzt = isUhrzeigersinnGesetzt(value[60]);
				if (this.DrehenHandLinksGesetzt) {
					this.DrehenHandLinksImUZS = isUhrzeigersinn(value[60]);
				}
				this.DrehenHandRechtsGesetzt = isUhrzeigersinnGesetzt(value[61]);
				if (this.DrehenHandRechtsGesetzt) {
					this.DrehenHandRechtsImUZS = isUhrzeigersinn(value[61]);
				}
				this.DrehenKopfGesetzt = isUhrzeigersinnGesetzt(value[62]);
				if (this.DrehenKopfGesetzt) {
					this.DrehenKopfImUZS = isUhrzeigersinn(value[62]);
				}
				this.DrehenHuefteGesetzt = isUhrzeigersinnGesetzt(value[63]);
				if (this.DrehenHuefteGesetzt) {
					this.DrehenHuefteImUZS = isUhrzeigersinn(value[63]);
				}
				if (value.length > 64) {
					this.Beschreibung = value[64].trim();
				}
			}					
			// Each text column from 65 to 70 is optional on its own, so rows that end earlier
			// still load.
			if (value.length > 65) {
				this.ReaktionAuf =  value[65].trim();
			}
			if (value.length > 66) {
				this.Konter = value[66].trim().length() > 0;
			}
			if (value.length > 67) {
				this.Makki =  value[67].trim();
			}
			if (value.length > 68) {
				this.Sogi =  value[68].trim();
			}
			if (value.length > 69) {
				this.Bewegung =  value[69].trim();
			}
			if (value.length > 70) {
				this.Bemerkung =  value[70].trim();
			}
		}
		
		
		
		// -999 is still present when the cell gave no number, because init set it and parseInt
		// returned it as the default.
		if (this.KopfRichtung == -999) {
			this.KopfRichtung = this.SchulterRichtung;
		}
		
		if (this.HuefteRichtung == -999) {
			this.HuefteRichtung = this.SchulterRichtung;
		}
		
		if (this.StuetzpunktHuefteRelMitteLiniePosX == -999) {
			this.StuetzpunktHuefteRelMitteLiniePosX = this.StuetzpunktSchulterRelMitteLiniePosX;
		}
		if (this.StuetzpunktHuefteRelMitteLiniePosY == -999) {
			this.StuetzpunktHuefteRelMitteLiniePosY = this.StuetzpunktSchulterRelMitteLiniePosY;
		}
		
		// Each position goes through FMath.checkRange with the bounds shown, and each angle
		// through an FBild helper. The hands' 3D angles use normiereWinkel180, while feet,
		// shoulder and hip use normiereWinkel90plus.
		this.Nr = fMath.checkRange(this.Nr,-10,100);		
		this.FussLinksPosX = fMath.checkRange(this.FussLinksPosX, -20, 20);
		this.FussLinksPosY = fMath.checkRange(this.FussLinksPosY, -20, 20);
		this.FussLinksRichtung = fBild.normiereWinkel180(this.FussLinksRichtung);
		this.FussLinksDrehen3DX = fBild.normiereWinkel90plus(this.FussLinksDrehen3DX);
		this.FussLinksDrehen3DY = fBild.normiereWinkel90plus(this.FussLinksDrehen3DY);
		this.FussRechtsPosX = fMath.checkRange(this.FussRechtsPosX, -20, 20);
		this.FussRechtsPosY = fMath.checkRange(this.FussRechtsPosY, -20, 20);
		this.FussRechtsRichtung = fBild.normiereWinkel180(this.FussRechtsRichtung);
		this.FussRechtsDrehen3DX= fBild.normiereWinkel90plus(this.FussRechtsDrehen3DX);
		this.FussRechtsDrehen3DY = fBild.normiereWinkel90plus(this.FussRechtsDrehen3DY);
		this.GewichtLinks = fMath.checkRange(this.GewichtLinks,0,100);		
		this.SchulterRelFussLinksPosX = fMath.checkRange(this.SchulterRelFussLinksPosX, -5, 5);
		this.SchulterRelFussLinksPosY = fMath.checkRange(this.SchulterRelFussLinksPosY, -5, 5);
		this.SchulterRichtung =  fBild.normiereWinkel180(this.SchulterRichtung);
		this.SchulterDrehen3DX = fBild.normiereWinkel90plus(this.SchulterDrehen3DX);
		this.SchulterDrehen3DY = fBild.normiereWinkel90plus(this.SchulterDrehen3DY);
		// Computed after bounding, so it reflects the bounded shoulder offsets.
		this.SchulterDatenVorhanden = this.SchulterRelFussLinksPosX !=0  || this.SchulterRelFussLinksPosY != 0;
		this.HandLinksRelSchulterPosX = fMath.checkRange(this.HandLinksRelSchulterPosX, -8, 8);
		this.HandLinksRelSchulterPosY = fMath.checkRange(this.HandLinksRelSchulterPosY, -8, 8);
		this.HandLinksRichtung = fBild.normiereWinkel180(this.HandLinksRichtung);
		this.HandLinksDrehen3DX = fBild.normiereWinkel180(this.HandLinksDrehen3DX);
		this.HandLinksDrehen3DY = fBild.normiereWinkel180(this.HandLinksDrehen3DY);
		this.HandRechtsRelSchulterPosX = fMath.checkRange(this.HandRechtsRelSchulterPosX, -8, 8);
		this.HandRechtsRelSchulterPosY = fMath.checkRange(this.HandRechtsRelSchulterPosY, -8, 8);
		this.HandRechtsRichtung = fBild.normiereWinkel180(this.HandRechtsRichtung);
		this.HandRechtsDrehen3DX = fBild.normiereWinkel180(this.HandRechtsDrehen3DX);
		this.HandRechtsDrehen3DY = fBild.normiereWinkel180(this.HandRechtsDrehen3DY);
		this.KopfRichtung = fBild.normiereWinkel180(this.KopfRichtung);
		this.FaktorKopfSchnellerDrehenAlsSchulter = fMath.checkRange(this.FaktorKopfSchnellerDrehenAlsSchulter, 0.1f, 20.0f);
		this.HuefteRelSchulterPosX = fMath.checkRange(this.HuefteRelSchulterPosX, -5, 5);
		this.HuefteRelSchulterPosY = fMath.checkRange(this.HuefteRelSchulterPosY, -5, 5);
		this.HuefteRichtung = fBild.normiereWinkel180(this.HuefteRichtung);
		this.HuefteDrehen3DX = fBild.normiereWinkel90plus(this.HuefteDrehen3DX);
		this.HuefteDrehen3DY = fBild.normiereWinkel90plus(this.HuefteDrehen3DY);
		
		// A left hand whose five pose values are all zero after normalising is treated as a fist
		// at the belt. It takes the hip direction and a 3D Y angle of -180.
		if (this.HandLinksRelSchulterPosX == 0 && this.HandLinksRelSchulterPosY == 0 && this.HandLinksRichtung == 0 && this.HandLinksDrehen3DX == 0  && this.HandLinksDrehen3DY == 0) {
			this.FaustLinksAmGuertel = true;
			this.HandLinksRichtung = this.HuefteRichtung;
			this.HandLinksDrehen3DY = -180;
		}
		if (this.HandRechtsRelSchulterPosX == 0 && this.HandRechtsRelSchulterPosY == 0 && this.HandRechtsRichtung == 0 && this.HandRechtsDrehen3DX == 0  && this.HandRechtsDrehen3DY == 0) {
			this.FaustRechtsAmGuertel = true;
			this.HandRechtsRichtung = this.HuefteRichtung;
			this.HandRechtsDrehen3DY = 180;			
		}
		
		// A parsed 0 becomes 1.0 before the bounds check with 0.1 and 5.0, so a zero duration
		// never reaches that check.
		this.Dauer = this.Dauer == 0 ? 1.0f : this.Dauer;
		this.Dauer = fMath.checkRange(this.Dauer,0.1f,5.0f);
		this.AngreiferNr = fMath.checkRange(this.AngreiferNr, 0, 4);
		// "FussInDerLuft", compared ignoring case, marks a lifted foot. Both lifted gives 0/0, one
		// lifted puts 100 on the other foot, and otherwise GewichtRechts = 100 - GewichtLinks,
		// e.g. 30 gives 70.
		if (this.FussLinksArt.compareToIgnoreCase("FussInDerLuft") == 0 && this.FussRechtsArt.compareToIgnoreCase("FussInDerLuft") == 0) {
			this.GewichtLinks = 0;
			this.GewichtRechts = 0;
		} else if (this.FussLinksArt.compareToIgnoreCase("FussInDerLuft") == 0) {
			this.GewichtLinks = 0;
			this.GewichtRechts = 100;
		} else if (this.FussRechtsArt.compareToIgnoreCase("FussInDerLuft") == 0) {
			this.GewichtLinks = 100;
			this.GewichtRechts = 0;
		} else {
			this.GewichtRechts = 100 - this.GewichtLinks;
		}
		// The Start check comes first, so a step with Nr 0 shows "Start" even when letzteNr is 0.
		if (this.Nr == 0) {
			this.NrText =  "Start";
		} else if (this.Nr == letzteNr) {
			this.NrText =  "Ende";
		} else {
			this.NrText =  "" + this.Nr;
		}
		// Places the left fist half a hip width plus half a footprint width to the left of the hip
		// offset. Example: hip offset (0,0) with ratios 2 and 1 gives (-1.5, 0). With
		// HuefteRichtung 90, the final rotation by -90 degrees turns that into about (0, 1.5).
		if (this.FaustLinksAmGuertel && huefteBreiteZuFussabdruckHoehe > 0 && fussabdruckBreiteZuHoehe  > 0) {
			
			this.HandLinksRelSchulterPosX = this.HuefteRelSchulterPosX - huefteBreiteZuFussabdruckHoehe / 2f - fussabdruckBreiteZuHoehe / 2f; 
			this.HandLinksRelSchulterPosY = this.HuefteRelSchulterPosY; 
			
			if (this.HuefteRichtung !=0) {
				Point2D.Float punkt = new Point2D.Float(0,0);

				// When the hip has its own offset, that offset is first rotated by +HuefteRichtung
				// and the half widths are subtracted in the rotated frame. A zero offset skips
				// this step because rotating (0,0) leaves it unchanged.
				if (this.HuefteRelSchulterPosX != 0 || this.HuefteRelSchulterPosY != 0) {
					AffineTransform affineTransformH = new AffineTransform();					
					affineTransformH.rotate(Math.toRadians(this.HuefteRichtung), 0, 0);
					AffineTransformOp drehenH = new AffineTransformOp(affineTransformH, AffineTransformOp.TYPE_BILINEAR);

					
					drehenH.getPoint2D(new Point2D.Float(this.HuefteRelSchulterPosX, this.HuefteRelSchulterPosY),punkt);

					this.HandLinksRelSchulterPosX = punkt.x - huefteBreiteZuFussabdruckHoehe / 2f - fussabdruckBreiteZuHoehe / 2f; 
					this.HandLinksRelSchulterPosY = punkt.y;	}
				
				// Rotates the hand point by -HuefteRichtung about the origin. getPoint2D writes
				// into punkt, replacing the hip result that was already copied into the hand
				// fields.
				AffineTransform affineTransform = new AffineTransform();
				affineTransform.rotate(Math.toRadians(-this.HuefteRichtung), 0, 0);

				AffineTransformOp drehen = new AffineTransformOp(affineTransform, AffineTransformOp.TYPE_BILINEAR);
				drehen.getPoint2D(new Point2D.Float(this.HandLinksRelSchulterPosX,this.HandLinksRelSchulterPosY),punkt);

				this.HandLinksRelSchulterPosX = punkt.x;
				this.HandLinksRelSchulterPosY = punkt.y;
			} 		
		} 
		
		// Mirror of the left case with the half widths added. The same example gives (1.5, 0)
		// before rotation and about (0, -1.5) after rotating by -90 degrees.
		if (this.FaustRechtsAmGuertel && huefteBreiteZuFussabdruckHoehe > 0 && fussabdruckBreiteZuHoehe > 0) {
			this.HandRechtsRelSchulterPosX = this.HuefteRelSchulterPosX + huefteBreiteZuFussabdruckHoehe / 2f + fussabdruckBreiteZuHoehe / 2f; 
			this.HandRechtsRelSchulterPosY = this.HuefteRelSchulterPosY; 
			
			if (this.HuefteRichtung !=0) {
				Point2D.Float punkt = new Point2D.Float(0,0);

				if (this.HuefteRelSchulterPosX != 0 || this.HuefteRelSchulterPosY != 0) {

					AffineTransform affineTransformH = new AffineTransform();
					affineTransformH.rotate(Math.toRadians(this.HuefteRichtung), 0, 0);

					AffineTransformOp drehenH = new AffineTransformOp(affineTransformH, AffineTransformOp.TYPE_BILINEAR);
					drehenH.getPoint2D(new Point2D.Float(this.HuefteRelSchulterPosX, this.HuefteRelSchulterPosY),punkt);
					this.HandRechtsRelSchulterPosX = punkt.x + huefteBreiteZuFussabdruckHoehe / 2f + fussabdruckBreiteZuHoehe / 2f;
					this.HandRechtsRelSchulterPosY = punkt.y;
					
				}

				AffineTransform affineTransform = new AffineTransform();
				affineTransform.rotate(Math.toRadians(-this.HuefteRichtung), 0, 0);

				AffineTransformOp drehen = new AffineTransformOp(affineTransform, AffineTransformOp.TYPE_BILINEAR);
				Point2D.Float punktHand = new Point2D.Float(0,0);
				drehen.getPoint2D(new Point2D.Float(this.HandRechtsRelSchulterPosX,this.HandRechtsRelSchulterPosY),punktHand);
				this.HandRechtsRelSchulterPosX = punktHand.x;
				this.HandRechtsRelSchulterPosY = punktHand.y;
			} 		
		} 
	}

	/**
	 * Same as the one-argument form, but uses the caller's last step number for the "Ende" label.
	 */
	public void setValue(String[] value, int letzteNr) {
		this.setValue(value, 0,0,letzteNr);
	}

	/**
	 * Gives one line of "Title:value" cells separated by ", ".
	 */
	@Override
	public String toString() {
		return toString(", ", true);
	}

	/**
	 * Hands the toStringArray cells and sep to FString.zusammenfuegenStringArray.
	 */
	public String toString(String sep, boolean mitNamen) {
		FString fString = FString.instance();
		return fString.zusammenfuegenStringArray(this.toStringArray(mitNamen), sep);

	}
	
	/**
	 * Writes all 71 columns in the order and with the markers setValue reads: decimal commas for
	 * floats, "x" for true flags, "u" or "g" for set rotation directions, "-" before an inactive
	 * attacker number and "A" for AbschnittBeginn. Nr is written raw, not as NrText.
	 */
	public String[] toStringArray(boolean mitNamen) {
		String[] Ausgabe = new String[this.getTitelAlle().length];
		for (int i=0;i<Ausgabe.length;i++) {
			if (mitNamen) {
				Ausgabe[i] = this.getTitelAlle()[i] + ":";
			} else {
				Ausgabe[i] = "";
			}
		}
		Ausgabe[0] += this.Nr;
		Ausgabe[1] += this.Teil;
		Ausgabe[2] += (this.AngreiferInaktiv ? "-" : "") + this.AngreiferNr;
		Ausgabe[3] += (this.AbschnittBeginn ? "A" : "");
		Ausgabe[4] += ("" + this.FussLinksPosX).replace('.',',');
		Ausgabe[5] += ("" + this.FussLinksPosY).replace('.',',');
		Ausgabe[6] += this.FussLinksRichtung;
		Ausgabe[7] += this.FussLinksDrehen3DX;
		Ausgabe[8] += this.FussLinksDrehen3DY;
		Ausgabe[9] += this.FussLinksArt;
		Ausgabe[10] += ("" + this.FussRechtsPosX).replace('.',',');
		Ausgabe[11] += ("" + this.FussRechtsPosY).replace('.',',');
		Ausgabe[12] += this.FussRechtsRichtung;
		Ausgabe[13] += this.FussRechtsDrehen3DX;
		Ausgabe[14] += this.FussRechtsDrehen3DY;
		Ausgabe[15] += this.FussRechtsArt;
		Ausgabe[16] += this.GewichtLinks;
		Ausgabe[17] += ("" + this.SchulterRelFussLinksPosX).replace('.',',');
		Ausgabe[18] += ("" + this.SchulterRelFussLinksPosY).replace('.',',');
		Ausgabe[19] += this.SchulterRichtung;
		Ausgabe[20] += this.SchulterDrehen3DX;
		Ausgabe[21] += this.SchulterDrehen3DY;
		Ausgabe[22] += ("" + this.HandLinksRelSchulterPosX).replace('.',',');
		Ausgabe[23] += ("" + this.HandLinksRelSchulterPosY).replace('.',',');
		Ausgabe[24] += this.HandLinksRichtung;
		Ausgabe[25] += this.HandLinksDrehen3DX;
		Ausgabe[26] += this.HandLinksDrehen3DY;
		Ausgabe[27] += this.HandLinksArt;
		Ausgabe[28] += (this.HandLinksOben ? "x" : "");
		Ausgabe[29] += ("" + this.HandRechtsRelSchulterPosX).replace('.',',');
		Ausgabe[30] += ("" + this.HandRechtsRelSchulterPosY).replace('.',',');
		Ausgabe[31] += this.HandRechtsRichtung;
		Ausgabe[32] += this.HandRechtsDrehen3DX;
		Ausgabe[33] += this.HandRechtsDrehen3DY;
		Ausgabe[34] += this.HandRechtsArt;
		Ausgabe[35] += this.KopfRichtung;
		Ausgabe[36] += ("" + this.FaktorKopfSchnellerDrehenAlsSchulter).replace('.',',');
		Ausgabe[37] += ("" + this.HuefteRelSchulterPosX).replace('.',',');
		Ausgabe[38] += ("" + this.HuefteRelSchulterPosY).replace('.',',');
		Ausgabe[39] += this.HuefteRichtung;
		Ausgabe[40] += this.HuefteDrehen3DX;
		Ausgabe[41] += this.HuefteDrehen3DY;
		Ausgabe[42] += ("" + this.Dauer).replace('.',',');
		Ausgabe[43] += ("" + this.StuetzpunktFussLinksRelMitteLiniePosX).replace('.',',');
		Ausgabe[44] += ("" + this.StuetzpunktFussLinksRelMitteLiniePosY).replace('.',',');
		Ausgabe[45] += ("" + this.StuetzpunktFussRechtsRelMitteLiniePosX).replace('.',',');
		Ausgabe[46] += ("" + this.StuetzpunktFussRechtsRelMitteLiniePosY).replace('.',',');
		Ausgabe[47] += ("" + this.StuetzpunktSchulterRelMitteLiniePosX).replace('.',',');
		Ausgabe[48] += ("" + this.StuetzpunktSchulterRelMitteLiniePosY).replace('.',',');
		Ausgabe[49] += ("" + this.StuetzpunktHandLinksRelMitteLiniePosX).replace('.',',');
		Ausgabe[50] += ("" + this.StuetzpunktHandLinksRelMitteLiniePosY).replace('.',',');
		Ausgabe[51] += ("" + this.StuetzpunktHandRechtsRelMitteLiniePosX).replace('.',',');
		Ausgabe[52] += ("" + this.StuetzpunktHandRechtsRelMitteLiniePosY).replace('.',',');
		Ausgabe[53] += ("" + this.StuetzpunktHuefteRelMitteLiniePosX).replace('.',',');
		Ausgabe[54] += ("" + this.StuetzpunktHuefteRelMitteLiniePosY).replace('.',',');
		Ausgabe[55] += (this.FussNichtInDerLuftLinks ? "x" : "");
		Ausgabe[56] += (this.FussNichtInDerLuftRechts ? "x" : "");
		// An unset direction gives an empty cell, so setValue reads it back as not set.
		Ausgabe[57] += (this.DrehenFussLinksGesetzt ? (this.DrehenFussLinksImUZS ? "u" : "g") : "");
		Ausgabe[58] += (this.DrehenFussRechtsGesetzt ? (this.DrehenFussRechtsImUZS ? "u" : "g") : "");
		Ausgabe[59] += (this.DrehenSchulterGesetzt ? (this.DrehenSchulterImUZS ? "u" : "g") : "");
		Ausgabe[60] += (this.DrehenHandLinksGesetzt ? (this.DrehenHandLinksImUZS ? "u" : "g") : "");
		Ausgabe[61] += (this.DrehenHandRechtsGesetzt ? (this.DrehenHandRechtsImUZS ? "u" : "g") : "");
		Ausgabe[62] += (this.DrehenKopfGesetzt ? (this.DrehenKopfImUZS ? "u" : "g") : "");
		Ausgabe[63] += (this.DrehenHuefteGesetzt ? (this.DrehenHuefteImUZS ? "u" : "g") : "");
		Ausgabe[64] += this.Beschreibung;
		Ausgabe[65] += this.ReaktionAuf;
		Ausgabe[66] += (this.Konter ? "x" : "");
		Ausgabe[67] += this.Makki;
		Ausgabe[68] += this.Sogi;
		Ausgabe[69] += this.Bewegung;
		Ausgabe[70] += this.Bemerkung;
		return Ausgabe;
	}

}
