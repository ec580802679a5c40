// Stand-in for the JDBC-ODBC bridge (sun.jdbc.odbc.JdbcOdbcDriver), removed from the JDK; an ODBC
// data source is a host these machines lack. It accepts jdbc:odbc:<name> and hands on to an
// embedded H2 database, one a data-source name, in the folder that the system property "odbc.dir"
// names (default: the working directory). H2 runs in its MSSQLServer mode, which takes the
// [bracketed] names that jfi.Uti.FDB makes. Connection, statement and metadata report the URL as
// jdbc:odbc:<name>.
package sun.jdbc.odbc;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements Driver {

  private static final String PREFIX = "jdbc:odbc:";

  static {
    try {
      DriverManager.registerDriver(new JdbcOdbcDriver());
    }
    catch (SQLException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  public Connection connect(final String url, final Properties info) throws SQLException {
    if (!acceptsURL(url))
      return null;
    final File datei = new File(System.getProperty("odbc.dir", "."), url.substring(PREFIX.length()));
    final Connection h2 = DriverManager.getConnection("jdbc:h2:" + datei.getAbsolutePath() + ";MODE=MSSQLServer", info);
    return (Connection) wrap(h2, Connection.class, url, null);
  }

  /**
   * Wraps a connection, statement or metadata so that they report the ODBC URL and the wrapped
   * connection.
   */
  private static Object wrap(final Object ziel, final Class<?> typ, final String url, final Object verbindung) {
    final Object[] proxy = new Object[1];
    final InvocationHandler handler = (p, method, args) -> {
      final String name = method.getName();
      if (name.equals("getURL"))
        return url;
      if (name.equals("getConnection") && verbindung != null)
        return verbindung;
      try {
        final Object ergebnis = method.invoke(ziel, args);
        if (name.equals("getMetaData") && ergebnis instanceof DatabaseMetaData)
          return wrap(ergebnis, DatabaseMetaData.class, url, proxy[0]);
        // Only createStatement results are wrapped. Statements from prepareStatement or
        // prepareCall come straight from H2, so their getConnection returns the H2 connection,
        // unlike the JDBC-ODBC bridge.
        if (name.equals("createStatement"))
          return wrap(ergebnis, Statement.class, url, proxy[0]);
        return ergebnis;
      }
      catch (InvocationTargetException e) {
        throw e.getCause();
      }
    };
    proxy[0] = Proxy.newProxyInstance(JdbcOdbcDriver.class.getClassLoader(), new Class<?>[] {typ}, handler);
    return proxy[0];
  }

  public boolean acceptsURL(final String url) {
    return url != null && url.startsWith(PREFIX);
  }

  public DriverPropertyInfo[] getPropertyInfo(final String url, final Properties info) {
    return new DriverPropertyInfo[0];
  }

  public int getMajorVersion() {
    return 1;
  }

  public int getMinorVersion() {
    return 0;
  }

  public boolean jdbcCompliant() {
    return false;
  }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException {
    throw new SQLFeatureNotSupportedException();
  }
}
