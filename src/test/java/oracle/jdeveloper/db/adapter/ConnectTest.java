/*
 * Connects through DatabaseProvider for each connection subtype that can run in this build and
 * checks each connection with answer(), which runs select 6 * 7 and expects 42. The MySQL and
 * Oracle subtypes reach the MariaDB server at HOST and PORT, using database testdb and user test.
 * Derby and SQLite run embedded. Subtypes whose driver is not on the classpath first have their
 * default driver name checked, then are pointed at in-memory SQLite.
 */
package oracle.jdeveloper.db.adapter;

import static oracle.jdeveloper.db.adapter.DbProps.HOST;
import static oracle.jdeveloper.db.adapter.DbProps.PORT;
import static oracle.jdeveloper.db.adapter.DbProps.answer;
import static oracle.jdeveloper.db.adapter.DbProps.oracle;
import static oracle.jdeveloper.db.adapter.DbProps.props;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.SQLException;

import org.junit.jupiter.api.Test;

/** getConnection() for each subtype that runs here. */
class ConnectTest {

  @Test
  void mysqlOnMariaDB() throws Exception {
    DatabaseProvider provider = new DatabaseProvider(props(
      "subtype", "MYSQL", "hostname", HOST, "port", PORT, "dataSourceName", "testdb",
      "driver", "org.mariadb.jdbc.Driver", "user", "test", "password", "test"));
    assertEquals("jdbc:mysql://" + HOST + ":" + PORT + "/testdb", provider.getConnectionURL());
    assertEquals(42, answer(provider));
  }

  @Test
  void oracleThinOci8WithSidAndServiceName() throws Exception {
    // oracle() supplies the thin driver type, HOST, PORT and the test credentials. Each call adds
    // either a sid or a serviceName, and the last two switch to oci8, so all four URL forms that
    // the jdbc:oracle: driver here accepts are exercised.
    assertEquals(42, answer(new DatabaseProvider(oracle("sid", "testdb"))));
    assertEquals(42, answer(new DatabaseProvider(oracle("serviceName", "testdb"))));
    assertEquals(42, answer(new DatabaseProvider(oracle("oraDriverType", "oci8", "sid", "testdb"))));
    assertEquals(42, answer(new DatabaseProvider(oracle("oraDriverType", "oci8", "serviceName", "testdb"))));
  }

  @Test
  void embeddedDatabasesWithTheirDefaultDriver() throws Exception {
    // A fresh temporary directory with create=true lets Derby create the database on the first
    // connect. No driver property is given, so getDriverClassName falls back to the subtype's
    // default.
    File dir = Files.createTempDirectory("derby").toFile();
    DatabaseProvider derby = new DatabaseProvider(props(
      "subtype", "derby", "customUrl", "jdbc:derby:" + dir + "/db;create=true"));
    assertEquals(DerbyConnectionCreator.DERBY_DRIVER_CLASS, derby.getDriverClassName());
    try (Connection conn = derby.getConnection()) {
      assertEquals("Apache Derby", conn.getMetaData().getDatabaseProductName());
    }

    // Each connection to jdbc:sqlite::memory: gets its own private database, so nothing is left
    // behind.
    DatabaseProvider sqlite = new DatabaseProvider(props("subtype", "SQLite", "customUrl", "jdbc:sqlite::memory:"));
    assertEquals(SQLiteConnectionCreator.SQLITE_DRIVER_CLASS, sqlite.getDriverClassName());
    assertEquals(42, answer(sqlite));
  }

  @Test
  void thirdPartyWithUrlAndDriver() throws Exception {
    assertEquals(42, answer(new DatabaseProvider(props(
      "subtype", "thirdParty", "customUrl", "jdbc:mariadb://" + HOST + ":" + PORT + "/testdb",
      "driver", "org.mariadb.jdbc.Driver", "user", "test", "password", "test"))));
  }

  @Test
  void givenCredentialsReplaceTheStoredOnes() throws Exception {
    // The stored password 'wrong' makes getConnection() fail. getConnection(user, password)
    // connects with the pair it is given, and getProperty still returns 'wrong' afterwards, so the
    // given pair is not written back.
    DatabaseProvider provider = new DatabaseProvider(oracle("sid", "testdb", "password", "wrong"));
    assertThrows(SQLException.class, provider::getConnection);
    try (Connection conn = provider.getConnection("test", "test")) {
      assertEquals(42, answer(conn));
    }
    assertEquals("wrong", provider.getProperty("password"));
  }

  /** DB2, SQL Server, Oracle Lite and ODBC have no driver here: their own are named, and others run. */
  @Test
  void subtypesWithoutDriverHereResolveAndRunWithAnother() throws Exception {
    // Each row pairs a subtype with the driver class it names by default. oraLite names none.
    String[][] defaults = {
      {"DB2", DB2ConnectionCreator.DB2_DRIVER_CLASS},
      {"SQLServer", SQLServerConnectionCreator.SQLSERVER_DRIVER_CLASS},
      {"ODBCBridge", ODBCConnectionCreator.ODBC_DRIVER_CLASS},
      {"oraLite", null}};
    for (String[] subtype : defaults) {
      DatabaseProvider provider = new DatabaseProvider(props("subtype", subtype[0], "dataSourceName", "dsn"));
      assertEquals(subtype[1], provider.getDriverClassName());
      // customUrl and driver set after construction take effect at connect time, so they win over
      // the subtype's defaults.
      provider.setProperty("customUrl", "jdbc:sqlite::memory:");
      provider.setProperty("driver", "org.sqlite.JDBC");
      assertEquals(42, answer(provider), subtype[0]);
    }
    // Without customUrl, ODBCBridge forms jdbc:odbc: followed by the dataSourceName.
    assertEquals("jdbc:odbc:dsn", new DatabaseProvider(props("subtype", "ODBCBridge", "dataSourceName", "dsn"))
                                      .getConnectionURL());
  }
}
