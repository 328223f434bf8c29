package oracle.jdeveloper.db.adapter;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

/**
 * Connection properties for the tests, and the throwaway MariaDB server that
 * scripts/mariadb-start runs (DB_HOST, DB_PORT; database testdb, user test, password test).
 */
final class DbProps {
  static final String HOST = System.getenv().getOrDefault("DB_HOST", "127.0.0.1");
  static final String PORT = System.getenv().getOrDefault("DB_PORT", "3310");

  private DbProps() {
  }

  /** Properties from name, value pairs. */
  static Properties props(String... pairs) {
    Properties props = new Properties();
    // Pairs go name first, then value. An odd count throws ArrayIndexOutOfBoundsException at the
    // last name, and a null name or value throws from Properties.
    for (int i = 0; i < pairs.length; i += 2) {
      props.setProperty(pairs[i], pairs[i + 1]);
    }
    return props;
  }

  /** An Oracle connection to the MariaDB server through the driver stand-in. */
  static Properties oracle(String... more) {
    Properties props = props("subtype", "oraJDBC", "hostname", HOST, "port", PORT,
                             "oraDriverType", "thin", "user", "test", "password", "test");
    // Pairs given later replace the defaults, e.g. oracle("password", "wrong").
    props.putAll(props(more));
    return props;
  }

  /** Connects through the provider and answers a query. */
  static int answer(DatabaseProvider provider) throws SQLException {
    try (Connection conn = provider.getConnection()) {
      return answer(conn);
    }
  }

  static int answer(Connection conn) throws SQLException {
    // Every database here answers 6 * 7 with 42.
    try (Statement stmt = conn.createStatement(); ResultSet rs = stmt.executeQuery("select 6 * 7")) {
      rs.next();
      return rs.getInt(1);
    }
  }
}
