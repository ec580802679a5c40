/*
 * Wraps JDBC-ODBC access for callers that name a database by its ODBC data-source name. Each
 * helper taking a DBName opens its own connection, either through createDBStatement or directly in
 * getTables, runs a "SELECT * FROM" or metadata query, and releases it again, closeDBStatement
 * closing the connection along with the statement. Query and update helpers report the SQL through
 * FProt and pass any SQLException chain to handleException instead of throwing, so callers see
 * null, zero or empty results. getName4Query prepares table and column names for SQL text, and one
 * shared object is reached through instance().
 */
package jfi.Uti;

import at.jta.Key;
import at.jta.RegistryErrorException;
import at.jta.Regor;

import java.io.File;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class FDB
{
private static FDB instance = null;

/**
 * Lazily creates the single shared object; synchronized so two concurrent first calls cannot
 * create two.
 */
public static synchronized FDB instance()
{
if (instance == null) {instance = new FDB();}
return instance;
}

public void closeDBStatement(Statement DBStatement)
{
try
	{
	// The connection is read before close(), because a closed Statement throws SQLException on
	// getConnection; closing it as well means the statement's connection must not be reused
	// afterwards.
	Connection DBVerbindung = DBStatement.getConnection();
	DBStatement.close();
	DBVerbindung.close();
	}
catch (SQLException e) { e.printStackTrace();	}
}

public Statement createDBStatement(String DBName) { return createDBStatement(DBName, 0, 0, 0); }

public Statement createDBStatement(String DBName, int option1, int option2) { return createDBStatement(DBName, option1, option2, 0); }

/**
 * Zero means "not given": all three zero gives a plain statement, only option3 zero uses the
 * two-argument JDBC createStatement (result set type and concurrency), otherwise holdability is
 * passed too. Returns null when the driver class is missing or the connection fails.
 */
public Statement createDBStatement(String DBName, int option1, int option2, int option3)
{
FProt fProt = FProt.instance();

Statement DBStatement = null;
try
	{
	// Loading the bridge driver class registers it with DriverManager so the jdbc:odbc URL can be
	// resolved.
	Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
	Connection DBVerbindung = DriverManager.getConnection("jdbc:odbc:" + DBName);
	fProt.prot("Connection: jdbc:odbc:" + DBName + " erfolgreich", 2);

	DatabaseMetaData DBMetaData = DBVerbindung.getMetaData();
	fProt.prot("Connection URL: " + DBMetaData.getURL(), 2);
	fProt.prot("Driver Name:    " + DBMetaData.getDriverName(), 2);
	fProt.prot("Driver Version: " + DBMetaData.getDriverVersion(), 2);

	if (option1 == 0 && option2 == 0 && option3 == 0) { DBStatement = DBVerbindung.createStatement(); }
	else
		{
		if (option3 == 0) { DBStatement = DBVerbindung.createStatement(option1, option2); }
		else { DBStatement = DBVerbindung.createStatement(option1, option2, option3); }
		}
	}
catch (ClassNotFoundException e) { e.printStackTrace(); }
catch (SQLException e)
	{
	fProt.prot("Fehler bei Connect zu DB: " + DBName);
	handleException(e);
	}
return DBStatement;
}

public ResultSet executeQuery(Statement DBStatement, String sqlStatement) { return executeQuery(DBStatement, sqlStatement, true, 0); }

public ResultSet executeQuery(Statement DBStatement, String sqlStatement, boolean DoException) { return executeQuery(DBStatement, sqlStatement, DoException, 0); }

/**
 * The statement is reported before it runs, so a failing query still appears. On SQLException the
 * result is null; DoException false only suppresses the error report.
 */
public ResultSet executeQuery(Statement DBStatement, String sqlStatement, boolean DoException, int MsgLevel)
{
FProt fProt = FProt.instance();

ResultSet rs = null;
try
	{
	fProt.prot(getDBName(DBStatement) + ": " + sqlStatement + " (Query)", MsgLevel);
	rs = DBStatement.executeQuery(sqlStatement);
	}
catch (SQLException e)
	{
	if (DoException)
		{
		fProt.prot("Fehler bei SQL-Statement: " + sqlStatement);
		handleException(e);
		}
	}
return rs;
}

/**
 * Updates default to report level 2, while the short executeQuery forms use level 0.
 */
public int executeUpdate(Statement DBStatement, String sqlStatement) { return executeUpdate(DBStatement, sqlStatement, true, 2); }

public int executeUpdate(Statement DBStatement, String sqlStatement, boolean DoException) { return executeUpdate(DBStatement, sqlStatement, DoException, 2); }

public int executeUpdate(Statement DBStatement, String sqlStatement, boolean DoException, int MsgLevel)
{
FProt fProt = FProt.instance();

int UpdCount = 0;
try
	{
	// Reporting follows execution so the update count can be included; a failing update returns 0.
	UpdCount = DBStatement.executeUpdate(sqlStatement);
	fProt.prot(getDBName(DBStatement) + ": " + sqlStatement + " (Update-Count: " + UpdCount + ")", MsgLevel);
	}
catch (SQLException e)
	{
	if (DoException)
		{
		fProt.prot("Fehler bei SQL-Statement: " + sqlStatement);
		handleException(e);
		}
	}
return UpdCount;
}

public int executeUpdate(Statement DBStatement, String sqlStatement, int MsgLevel) { return executeUpdate(DBStatement, sqlStatement, true, MsgLevel); }

/**
 * Expects rows shaped as getColumns builds them: name, type name, display size. The first exact,
 * case-sensitive name match wins; with no match the length is 10. Example: {{"Nr","INTEGER","11"}}
 * and "Nr" give 11.
 */
public int getColumnLength(String[][] ColumnTabelle, String ColumnName)
{
int Laenge = 10;
for (String[] element : ColumnTabelle) { if (element[0].compareTo(ColumnName) == 0) { Laenge = Integer.parseInt(element[2]); break; } }
return Laenge;
}

public String getColumnNamesAsString(String DBName, String Tabelle) { return getColumnNamesAsString(DBName, Tabelle, 32676); }

/**
 * Builds a comma list of column names, skipping any column whose name would bring the text to
 * MaxLength or beyond, while later shorter names may still fit. Example: MaxLength 10, text
 * "ab,cd" (5) and name "efgh" (4) give 9 < 10, so it becomes "ab,cd,efgh". If the query fails the
 * result is "*".
 */
public String getColumnNamesAsString(String DBName, String Tabelle, int MaxLength)
{
ResultSet rs = null;
String Ausgabe = "";

Statement DBStatement = createDBStatement(DBName);
rs = executeQuery(DBStatement, "SELECT * FROM " + getName4Query(Tabelle), true, 2);

if (rs != null)
	{
	try
		{
		ResultSetMetaData rsmd = rs.getMetaData();
		int numberOfColumns = rsmd.getColumnCount();
		for (int i = 1; i <= numberOfColumns; i++)
			{
			String Feld = getName4Query(rsmd.getColumnName(i));
			if (Ausgabe.length() + Feld.length() < MaxLength)
				{
				if (i > 1) { Ausgabe += ","; }
				Ausgabe += getName4Query(Feld);
				}
			}
		// The statement and connection are closed before this early return as well.
		closeDBStatement(DBStatement);
		return Ausgabe;
		}
	catch (SQLException e) { handleException(e); }
	}
else { Ausgabe = "*"; }
closeDBStatement(DBStatement);
return Ausgabe;
}

public String[][] getColumns(String DBName, String Tabelle)
{
FString fString = FString.instance();

ResultSet rs = null;
ArrayList<String[]> Ausgabe = new ArrayList<String[]>();

Statement DBStatement = createDBStatement(DBName);
rs = executeQuery(DBStatement, "SELECT * FROM " + getName4Query(Tabelle), true, 2);
try
	{
	ResultSetMetaData rsmd = rs.getMetaData();
	int numberOfColumns = rsmd.getColumnCount();
	for (int i = 1; i <= numberOfColumns; i++)
		{
		String[] Column = new String[3];
		Column[0] = getName4Query(rsmd.getColumnName(i));
		Column[1] = rsmd.getColumnTypeName(i);
		// The display size is stored as a decimal string; getColumnLength parses it back.
		Column[2] = "" + rsmd.getColumnDisplaySize(i);
		Ausgabe.add(Column);
		}
	}
catch (SQLException e) { handleException(e); }

closeDBStatement(DBStatement);
return fString.arrayListToTabelle(Ausgabe);
}

public String[] getColumnsAsString(String DBName, String Tabelle)
{
FString fString = FString.instance();

ResultSet rs = null;
ArrayList<String> Ausgabe = new ArrayList<String>();

Statement DBStatement = createDBStatement(DBName);
rs = executeQuery(DBStatement, "SELECT * FROM " + getName4Query(Tabelle), true, 2);
try
	{
	ResultSetMetaData rsmd = rs.getMetaData();
	int numberOfColumns = rsmd.getColumnCount();
	for (int i = 1; i <= numberOfColumns; i++)
		{
		// Same metadata as getColumns, joined into one "name, type, size" string per column.
		Ausgabe.add(getName4Query(rsmd.getColumnName(i)) + ", " + rsmd.getColumnTypeName(i) + ", " + rsmd.getColumnDisplaySize(i));
		}
	}
catch (SQLException e) { handleException(e); }

closeDBStatement(DBStatement);
return fString.arrayListToStringArray(Ausgabe);
}

public String getDBName(Statement DBStatement)
{
String dBName = "";
try { dBName = DBStatement.getConnection().getMetaData().getURL(); }
catch (SQLException e) {  }

// Strips the URL prefix, e.g. "jdbc:odbc:Kunden" becomes "Kunden"; on failure the result is "".
if (dBName.startsWith("jdbc:odbc:")) { dBName = dBName.substring("jdbc:odbc:".length()); }
return dBName;
}

public String getName4Query(String name)
{
Futi futi = Futi.instance();

String Ausgabe = name;

// The resource is read on every call; only the first character of each of its lines is used and
// replaced by a space.
String[] replace = futi.readResource(getClass().getSimpleName() + ".replace");
for (String element : replace) { Ausgabe = Ausgabe.replace(element.charAt(0), ' '); }

Ausgabe = Ausgabe.trim();
// Names already wrapped in brackets stay as they are; otherwise a space, '-' or '+' after the
// first position causes bracketing. Example: "Art-Nr" becomes "[Art-Nr]", "Nr" stays "Nr".
if (!Ausgabe.startsWith("[") || !Ausgabe.endsWith("]"))
	{
	if (Ausgabe.indexOf(" ") > 0 || Ausgabe.indexOf("-") > 0 || Ausgabe.indexOf("+") > 0) { Ausgabe = "[" + Ausgabe + "]"; }
	}
return Ausgabe;
}

public String[] getRegistrierteDBs()
{
FString fString = FString.instance();

ArrayList<String> Ausgabe = new ArrayList<String>();
// Outside Windows no registry is read and the result is an empty array.
if (System.getProperty("os.name").startsWith("Windows"))
	{
	// ODBC data sources under HKEY_CURRENT_USER\Software\ODBC\ODBC.INI whose DBQ value names an existing file
	Key Key1 = null;
	Key Key2 = null;
	try
		{
		Regor reg = new Regor();
		Key1 = reg.openKey(Regor.HKEY_CURRENT_USER, "Software\\ODBC\\ODBC.INI\\");
		if (Key1 != null)
			{
			List<?> listKey1 = reg.listKeys(Key1);
			for (int i = 0; listKey1 != null && i != listKey1.size(); i++)
				{
				String DBName = (String) listKey1.get(i);
				Key2 = reg.openKey(Key1, (String) listKey1.get(i));
				List<?> listKey2 = reg.listValueNames(Key2);
				for (int j = 0; listKey2 != null && j != listKey2.size(); j++)
					{
					if (((String) listKey2.get(j)).startsWith("DBQ"))
						{
						String DBDatei = Regor.parseValue(reg.readValue(Key2, (String) listKey2.get(j)));
						// Sources whose DBQ value is empty or names a missing file are left out.
						if (DBDatei.length() > 0 && new File(DBDatei).exists()) { Ausgabe.add(DBName); }
						}
					}
				}
			}
		}
	catch (RegistryErrorException e) { e.printStackTrace(); }
	}
return fString.arrayListToStringArray(Ausgabe);
}

public String[] getTables(String DBName) { return getTables(DBName, "*"); }

/**
 * Each character of auswahl is compared with the first letter of TABLE_TYPE, case-sensitively;
 * "*", null or "" keep every table. Example: "TV" keeps types starting with "T" or "V", such as
 * TABLE and VIEW.
 */
public String[] getTables(String DBName, String auswahl)
{
FProt fProt = FProt.instance();
FString fString = FString.instance();

String Auswahl = auswahl;
ArrayList<String> Ausgabe = new ArrayList<String>();

if (Auswahl == null) { Auswahl = "*"; }
if (Auswahl.length() == 0) { Auswahl = "*"; }
try
	{
	Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
	Connection DBVerbindung = DriverManager.getConnection("jdbc:odbc:" + DBName);
	fProt.prot("Connection: jdbc:odbc:" + DBName + " erfolgreich", 2);

	DatabaseMetaData DBMetaData = DBVerbindung.getMetaData();
	// The "%" pattern with null catalog, schema and type list asks the driver for all tables.
	ResultSet rs = DBMetaData.getTables(null, null, "%", null);
	while (rs.next())
		{
		String Name = rs.getString("TABLE_NAME");
		String Typ = rs.getString("TABLE_TYPE");
		if (Auswahl.compareTo("*") == 0) { Ausgabe.add(Name); }
		else
			{
			for (int i = 0; i < Auswahl.length(); i++) { if (Typ.startsWith(Auswahl.substring(i, i + 1))) { Ausgabe.add(Name); } }
			}
		}
	DBVerbindung.close();
	}
catch (ClassNotFoundException e) { e.printStackTrace(); }
catch (SQLException e) { handleException(e); }
return fString.arrayListToStringArray(Ausgabe);
}

public void handleException(SQLException e)
{
FProt fProt = FProt.instance();
SQLException E = e;
// Follows the getNextException chain so every linked driver error is reported, not only the first.
while (E != null)
	{
	fProt.prot(E.toString());
	fProt.prot("SQL-State: " + E.getSQLState());
	fProt.prot("ErrorCode: " + E.getErrorCode());
	E = E.getNextException();
	}
}

/**
 * Each listed character is replaced by one space, so the length stays the same. Example: "a,b'c"
 * gives "a b c". The text before and after is reported at level 5.
 */
public String replaceSonderzeichen(String zeile)
{
FProt fProt = FProt.instance();

String Zeile = zeile;
fProt.prot("Vor Bereinigung: " + Zeile, 5);

Zeile = Zeile.replace(",", " ");
Zeile = Zeile.replace("\'", " ");
Zeile = Zeile.replace('(', ' ');
Zeile = Zeile.replace(')', ' ');
Zeile = Zeile.replace('-', ' ');
Zeile = Zeile.replace('.', ' ');
Zeile = Zeile.replace('/', ' ');
Zeile = Zeile.replace('\"', ' ');
Zeile = Zeile.replace('%', ' ');
Zeile = Zeile.replace('+', ' ');
Zeile = Zeile.replace('-', ' ');
Zeile = Zeile.replace(':', ' ');
Zeile = Zeile.replace('\"', ' ');
Zeile = Zeile.replace('\n', ' ');
Zeile = Zeile.replace('\t', ' ');

fProt.prot("Nach Bereinigung:" + Zeile, 5);
return Zeile;
}

public String[] resultSet2StringArray(ResultSet rs) { return resultSet2StringArray(rs, false); }

/**
 * Reads rs to its end, producing one tab-separated line per row, each field trimmed and followed
 * by a tab; e.g. values "1" and "x" give "1\tx\t". The optional header holds the untrimmed column
 * names. On SQLException the rows collected so far are returned.
 */
public String[] resultSet2StringArray(ResultSet rs, boolean mitHeader)
{
FString fString = FString.instance();

ArrayList<String> ausgabe = new ArrayList<String>();
if (rs != null)
	{
	try
		{
		ResultSetMetaData md = rs.getMetaData();
		int anzahlSpalten = md.getColumnCount();
		if (mitHeader)
			{
			String zeile = "";
			for (int i = 1; i <= anzahlSpalten; i++) { zeile += md.getColumnName(i) + "\t"; }
			ausgabe.add(zeile);
			}
		while (rs.next())
			{
			String zeile = "";
			// A NULL column value is written as an empty field.
			for (int i = 1; i <= anzahlSpalten; i++) { String wert = rs.getString(i); zeile += (wert == null ? "" : wert.trim()) + "\t"; }
			ausgabe.add(zeile);
			}
		}
	catch (SQLException e) {  }
	}
return fString.arrayListToStringArray(ausgabe);
}

} // class FDB
