/*
 * Tests FDB against a data source named Verein, with an odbc folder under user.home passed through
 * the odbc.dir property. The test creates a table whose name has a space, inserts rows, reads them
 * back as tab-separated lines and lists the tables and columns.
 */
package jfi.Uti;

import static org.junit.Assert.*;

import java.io.File;
import java.sql.Statement;

import org.junit.Test;

/**
 * Database access by ODBC data-source name.
 */
public class FDBTest {

  @Test
  public void tabelleAnlegenEinfuegenAbfragenUndAuflisten() {
    // The folder is deleted and the property set before FDB.instance, so the table is created anew
    // and no earlier tables show in the listing.
    File ordner = new File(System.getProperty("user.home"), "odbc");
    loeschen(ordner);
    System.setProperty("odbc.dir", ordner.getPath());
    FDB fDB = FDB.instance();

    Statement statement = fDB.createDBStatement("Verein");
    assertEquals("Verein", fDB.getDBName(statement));
    // getName4Query turns the name with a space into a form the statement accepts, while the
    // inserts below write the bracket form directly.
    fDB.executeUpdate(statement, "CREATE TABLE " + fDB.getName4Query("Mitglied Liste") + " (Name VARCHAR(20), Gurt VARCHAR(10))");
    assertEquals(1, fDB.executeUpdate(statement, "INSERT INTO [Mitglied Liste] VALUES ('Kim', 'rot')"));
    fDB.executeUpdate(statement, "INSERT INTO [Mitglied Liste] VALUES ('Lee', 'blau')");
    fDB.executeUpdate(statement, "INSERT INTO [Mitglied Liste] VALUES ('Park', NULL)");
    // With true the column names come first, in capitals; each value is followed by a tab, and
    // Park's NULL comes out empty.
    assertArrayEquals(new String[] {"NAME\tGURT\t", "Kim\trot\t", "Lee\tblau\t", "Park\t\t"},
        fDB.resultSet2StringArray(fDB.executeQuery(statement, "SELECT * FROM [Mitglied Liste] ORDER BY Name"), true));
    fDB.closeDBStatement(statement);

    assertArrayEquals(new String[] {"Mitglied Liste"}, fDB.getTables("Verein", "T"));
    assertEquals("NAME,GURT", fDB.getColumnNamesAsString("Verein", "Mitglied Liste"));
    assertEquals("GURT", fDB.getColumns("Verein", "Mitglied Liste")[1][0]);
    // Each column is described as name, type and size.
    assertEquals("NAME, VARCHAR, 20", fDB.getColumnsAsString("Verein", "Mitglied Liste")[0]);
    assertArrayEquals(new String[0], fDB.getRegistrierteDBs());
  }

  /**
   * Deletes a folder with all its contents depth first, since File.delete removes only empty
   * folders.
   */
  private static void loeschen(File datei) {
    File[] kinder = datei.listFiles();
    if (kinder != null)
      for (File kind : kinder)
        loeschen(kind);
    datei.delete();
  }
}
