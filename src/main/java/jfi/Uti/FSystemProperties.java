package jfi.Uti;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;

import javax.swing.UIManager;

public class FSystemProperties {


	private static FSystemProperties instance;


	/**
	 * Lazily creates the single shared instance; synchronized so that concurrent first calls never
	 * build two instances.
	 */
	public static synchronized FSystemProperties instance() {

		if (instance == null) {
			instance = new FSystemProperties();
		}
		return instance;
	}



	/**
	 * Returns the current, system and cross-platform look-and-feel class names, followed by one
	 * line per installed look-and-feel. Only the first installed entry carries the label; later
	 * entries are padded with blanks so the class names line up under it.
	 */
	public String[] holenLookAndFeels() {

		FString fString = FString.instance();

		ArrayList<String> Ausgabe = new ArrayList<String>();

		String Zeile = "current LookAndFeel ClassName - " 
			+ UIManager.getLookAndFeel().getClass().getName();

		Ausgabe.add(Zeile);

		Zeile = "System LookAndFeel ClassName - " 
			+ UIManager.getSystemLookAndFeelClassName();

		Ausgabe.add(Zeile);

		Zeile = "CrossPlatform LookAndFeel ClassName - " 
			+ UIManager.getCrossPlatformLookAndFeelClassName();

		Ausgabe.add(Zeile);

		// listing of all installed LookAndFeels

		UIManager.LookAndFeelInfo[] Info = UIManager.getInstalledLookAndFeels();

		for(int i=0; i<Info.length; i++) {

			if (i == 0) {
				Zeile = "installierte LookAndFeels - " + Info[i].getClassName() + " - " + Info[i].getName();
			} else {
				Zeile = "                            " + Info[i].getClassName() + " - " + Info[i].getName();
			}

			Ausgabe.add(Zeile);

		}

		return fString.arrayListToStringArray(Ausgabe);

	} // Ende holenLookAndFeels



	public String[] holenSystemEnvironment() {

		return holenSystemEnvironment(120, true);
			// Pfadlaenge = 120
			// sortiert = true

	} // Ende holenSystemEnvironment()



	public String[] holenSystemEnvironment(boolean sortiert) {

		return holenSystemEnvironment(120, sortiert);
			// Pfadlaenge = 120

	} // Ende holenSystemEnvironment (sortiert siehe oben)



	public String[] holenSystemEnvironment (int LaengePfad) {

		return holenSystemEnvironment(LaengePfad, true);
			// sortiert = true

	} // Ende holenSystemEnvironment (Laenge siehe oben)



	/**
	 * Lists all environment variables as "NAME - value". CLASSPATH and PATH, matched
	 * case-insensitively, are split at the platform path separator into several lines, with
	 * LaengePfad passed on to zerlegeString. The overloads default LaengePfad to 120 and sortiert
	 * to true.
	 */
	public String[] holenSystemEnvironment(int LaengePfad, boolean sortiert) {

		FString fString      = FString.instance();

		FQuickSort fQuickSort = FQuickSort.instance();

		// Ermittlung aller Environmentvariablen

		ArrayList<String> Environment = new ArrayList<String>();

		Map<String,String> env = System.getenv();

		for (String elem : env.keySet()) {

			Environment.add(elem);
		}

		String[] Array = fString.arrayListToStringArray(Environment);

		// ggf. Sortierung

		if (sortiert == true) {
			// Sorting happens on the names before the values are looked up, so the output order
			// follows the variable names.
			Array = fQuickSort.quickSort(Array, true, true); // aufsteigend, ohne Gross-/Kleinschreibung
		}

		// Parameter der Environmentvariablen

		Environment.clear();

		for (int i=0; i<Array.length; i++) {

			if (Array[i].compareToIgnoreCase("CLASSPATH") == 0 
					|| Array[i].compareToIgnoreCase("PATH") == 0) {

				String[] Entry = fString.zerlegeString(System.getenv(Array[i]), System.getProperty("path.separator"), LaengePfad,
										Array[i] + " - ");
				for (int j=0; j<Entry.length; j++) {
					Environment.add(Entry[j]);
				}

			} else {
				Environment.add(Array[i] + " - " + System.getenv(Array[i]) );
			}

		} // Ende for, Parameter der Environmentvariablen

		return fString.arrayListToStringArray(Environment);

	} // Ende holenSystemEnvironment (Pfadlaenge siehe oben)



	/**
	 * Returns " nicht vorhanden", with a leading blank, when the variable is unset or the lookup
	 * throws. This differs from holenSystemProperty, whose text has no leading blank, so callers
	 * comparing against it must use the matching string.
	 */
	public String holenSystemEnvironmentvariable(String variable) {

		// wenn Variable nicht vorhanden, wird der Wert " nicht vorhanden" zurueckgegeben

		String Ausgabe = " nicht vorhanden";

		try {
			if (System.getenv(variable) != null) {
				Ausgabe = System.getenv(variable);
			}
		} catch (Exception e) {};

		return Ausgabe;

	} // Ende holenSystemEnvironmentvariable(String variable)



	public String[] holenSystemProperties() {

		return holenSystemProperties(120, true);
			// Pfadlaenge = 120
			// sortiert = true

	} // Ende holenSystemProperties()



	public String[] holenSystemProperties(boolean sortiert) {

		return holenSystemProperties(120, sortiert);
			// Pfadlaenge = 120

	} // Ende holenSystemProperties (sortiert siehe oben)



	public String[] holenSystemProperties(int LaengePfad) {

		return holenSystemProperties(LaengePfad, true);
			// sortiert = true

	} // Ende holenSystemProperties (Pfadlaenge siehe oben)



	/**
	 * Lists all system properties as "name - value". Every property whose name ends in ".path" is
	 * split at the path separator like PATH is for the environment. propertyNames also includes
	 * names that come from default properties.
	 */
	public String[] holenSystemProperties(int LaengePfad, boolean sortiert) {

		FString fString      = FString.instance();

		FQuickSort fQuickSort = FQuickSort.instance();

		// Ermittlung aller Systemproperties

		ArrayList<String> Property = new ArrayList<String>();

		Properties prop = System.getProperties();

		Enumeration<?> elem = prop.propertyNames();

		while (elem.hasMoreElements()) {

			Property.add(elem.nextElement().toString() );

		}

		String[] Array = fString.arrayListToStringArray(Property);

		// ggf. Sortierung

		if (sortiert == true) {
			Array = fQuickSort.quickSort(Array, true, true); // aufsteigend, ohne Gross-/Kleinschreibung
		}

		// Parameter der Systemproperties

		Property.clear();

		for (int i=0; i<Array.length; i++) {

			if (Array[i].endsWith(".path")) {

				String[] Entry = fString.zerlegeString(System.getProperty(Array[i]), System.getProperty("path.separator"), LaengePfad,
										Array[i] + " - ");
				for (int j=0; j<Entry.length; j++) {
					Property.add(Entry[j]);
				}

			} else {
				Property.add(Array[i] + " - " + System.getProperty(Array[i]) );
			}

		} // Ende for, Parameter der Systemproperties

		return fString.arrayListToStringArray(Property);

	} // Ende holenSystemProperties(int LaengePfad, boolean sortiert)



	/**
	 * Returns "nicht vorhanden" when the property is missing or the lookup throws, for example on
	 * a SecurityException.
	 */
	public String holenSystemProperty(String property) {

		// wenn Property nicht vorhanden, wird der Wert "nicht vorhanden" zurueckgegeben

		String Ausgabe = "nicht vorhanden";


		try {
			if (System.getProperty(property) != null) {
				Ausgabe = System.getProperty(property);
			}
		} catch (Exception e) { };

		return Ausgabe;

	} // Ende holenSystemProperty(property)



} // Ende Klasse FSystemProperties
