/*
 * Checks what DatabaseProvider derives from its properties, mostly without connecting: URLs,
 * driver class names, the JDBC property set, the parameter descriptions a driver reports, the
 * error messages for bad input, and the text AbstractOracleConnCreator.main prints. Expected
 * messages come from DBAdapterBundle where the code uses bundle keys, and are literal where the
 * text is built in place. assertMessage requires an SQLException specifically.
 */
package oracle.jdeveloper.db.adapter;

import static oracle.jdeveloper.db.adapter.DbProps.oracle;
import static oracle.jdeveloper.db.adapter.DbProps.props;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Properties;

import oracle.jdevimpl.db.resource.DBAdapterBundle;

import org.junit.jupiter.api.Test;

/** getConnectionURL, getDriverClassName, getJDBCProperties, listJDBCParameterInfos, main. */
class DescribeTest {

  @Test
  void parametersLandInTheJdbcProperties() throws Exception {
    // The user is trimmed, so ' scott ' becomes 'scott'. parameters splits on ';' and each pair
    // splits at its first '=', so 'b=x=y' gives b the value 'x=y'. Properties.equals compares
    // every entry, so no extra key may appear.
    DatabaseProvider provider = new DatabaseProvider(props(
      "subtype", "thirdParty", "user", " scott ", "password", "tiger", "parameters", "a=1;b=x=y"));
    assertEquals(props("user", "scott", "password", "tiger", "a", "1", "b", "x=y"),
                 provider.getJDBCProperties());
  }

  @Test
  void oracleSetsRoleAndSessionValuesThatParametersOverride() throws Exception {
    // jdbc.terminal becomes v$session.terminal. It is cleared in finally so it does not affect
    // other tests.
    System.setProperty("jdbc.terminal", "term1");
    try {
      // The Oracle subtype adds internal_logon from role, the v$session values and a 300000
      // connect timeout. The parameters entry v$session.machine=m2 replaces the computed machine
      // name.
      Properties jdbc = new DatabaseProvider(oracle("sid", "x", "role", "SYSDBA",
                                                    "parameters", "v$session.machine=m2")).getJDBCProperties();
      assertEquals("SYSDBA", jdbc.getProperty("internal_logon"));
      assertEquals("term1", jdbc.getProperty("v$session.terminal"));
      assertEquals("m2", jdbc.getProperty("v$session.machine"));
      assertEquals(String.valueOf(ProcessHandle.current().pid()), jdbc.getProperty("v$session.process"));
      assertEquals("300000", jdbc.getProperty("oracle.net.CONNECT_TIMEOUT"));
    } finally {
      System.clearProperty("jdbc.terminal");
    }
  }

  @Test
  void urlsAndDriversOfOracle() throws Exception {
    // thin with a sid gives @host:port:sid, while oci8 with a service name gives a full
    // DESCRIPTION address.
    assertEquals("jdbc:oracle:thin:@h:1521:orcl",
                 new DatabaseProvider(oracle("hostname", "h", "port", "1521", "sid", "orcl")).getConnectionURL());
    assertEquals("jdbc:oracle:oci8:@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=h)(PORT=1521))"
                 + "(CONNECT_DATA=(SERVICE_NAME=svc)))",
                 new DatabaseProvider(oracle("hostname", "h", "port", "1521", "oraDriverType", "oci8",
                                             "serviceName", "svc")).getConnectionURL());
    // Naming the older Oracle driver class yields the current class instead.
    assertEquals(OracleConnectionCreator.ORACLE_DRIVER_CLASS,
                 new DatabaseProvider(oracle("driver", OracleConnectionCreator.OLD_ORACLE_DRIVER_CLASS))
                   .getDriverClassName());
  }

  @Test
  void errorsNameWhatIsWrong() {
    // A missing password fails as soon as the JDBC properties are built, unlike the MYSQL case
    // further down.
    assertMessage(DBAdapterBundle.get("ERROR_MISSING_PASS"),
                  () -> new DatabaseProvider(props("subtype", "thirdParty", "user", "u")).getJDBCProperties());
    assertMessage("The connection subtype nope is not recognized.",
                  () -> new DatabaseProvider(props("subtype", "nope")).getConnection());
    // A hostname made only of spaces counts as empty.
    assertMessage("Required property 'hostname' cannot be null or empty",
                  () -> new DatabaseProvider(oracle("hostname", " ", "sid", "x")).getConnectionURL());
    // oracle() on its own carries neither a sid nor a serviceName.
    assertMessage(DBAdapterBundle.get("ERROR_SID_SERVICE_NAME"),
                  () -> new DatabaseProvider(oracle()).getConnectionURL());
    // The DB2 default driver is not on the classpath, so connecting fails with the not-found
    // message.
    assertMessage(DBAdapterBundle.get("ERROR_DRIVER_CLASS_NOT_FOUND"),
                  () -> new DatabaseProvider(props("subtype", "DB2", "customUrl", "jdbc:db2://h/db")).getConnection());
    assertMessage(DBAdapterBundle.get("ERROR_INVALID_URL"),
                  () -> new DatabaseProvider(props("subtype", "SQLite", "customUrl", "jdbc:other:x")).getConnection());
  }

  @Test
  void mysqlAllowsAUserWithoutPassword() throws Exception {
    // MYSQL accepts a user with no password, and the resulting properties hold only the user.
    DatabaseProvider provider = new DatabaseProvider(props("subtype", "MYSQL", "user", "u"));
    assertEquals(props("user", "u"), provider.getJDBCProperties());
    assertEquals(MySQLConnectionCreator.MYSQL_DRIVER_CLASS, provider.getDriverClassName());
  }

  @Test
  void parameterInfosComeFromTheDriverWithoutUserAndPassword() throws Exception {
    // getCreator returns the creator for the provider's subtype. listJDBCParameterInfos asks the
    // driver named in its properties for property infos, and user and password are left out of
    // what it returns.
    ConnectionCreator creator = DatabaseProvider.getCreator(new DatabaseProvider(props("subtype", "MYSQL")));
    Collection<JDBCParameterInfo> infos =
      creator.listJDBCParameterInfos(props("driver", "org.mariadb.jdbc.Driver", "port", "3306"));
    assertTrue(infos.stream().anyMatch(info -> info.name.equals("connectTimeout") && info.description != null));
    assertFalse(infos.stream().anyMatch(info -> info.name.equals("user") || info.name.equals("password")));
  }

  @Test
  void mainPrintsSessionValuesAndSystemProperties() {
    // System.out is swapped for a buffer and restored in finally, even if main throws.
    PrintStream out = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buffer, true));
    try {
      AbstractOracleConnCreator.main(new String[0]);
    } finally {
      System.setOut(out);
    }
    String text = buffer.toString();
    // main prints each entry as name, tab, =>, tab, value. The v$session values come first,
    // followed by a System Properties section.
    assertTrue(text.contains("v$session.process\t => \t" + ProcessHandle.current().pid()), text);
    assertTrue(text.contains("\nSystem Properties:\n"));
    assertTrue(text.contains("java.version\t => \t" + System.getProperty("java.version")));
  }

  private static void assertMessage(String expected, org.junit.jupiter.api.function.Executable call) {
    assertEquals(expected, assertThrows(SQLException.class, call).getMessage());
  }
}
