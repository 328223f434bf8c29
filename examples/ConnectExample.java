/*
 * Builds properties that name the SQLite subtype and an in-memory URL, and hands them to
 * DatabaseProvider. It prints the URL and driver class the provider resolves, then opens a
 * connection and runs a single query. Try-with-resources closes the result set, statement and
 * connection in reverse order, even if the query fails.
 */
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;

import oracle.jdeveloper.db.adapter.DatabaseProvider;

/**
 * Connects to an SQLite database in memory through DatabaseProvider, as a caller does.
 */
public class ConnectExample {
  public static void main(String[] args) throws Exception {
    Properties props = new Properties();
    props.setProperty(DatabaseProvider.SUBTYPE_CLASS_REFTYPE, "SQLite");
    props.setProperty(DatabaseProvider.CUSTOM_URL_CLASS_REFTYPE, "jdbc:sqlite::memory:");

    DatabaseProvider provider = new DatabaseProvider(props);
    System.out.println("URL:    " + provider.getConnectionURL());
    System.out.println("Driver: " + provider.getDriverClassName());

    try (Connection conn = provider.getConnection();
         Statement stmt = conn.createStatement();
         ResultSet rs = stmt.executeQuery("select sqlite_version(), 6 * 7")) {
      // The cursor starts before the first row, so next must run before any getter. The query
      // always yields exactly one row.
      rs.next();
      System.out.println("SQLite " + rs.getString(1) + " answers 6 * 7 = " + rs.getInt(2));
    }
  }
}
