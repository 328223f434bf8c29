/*
 * Stand-in for the Oracle JDBC driver, which is not to be had here, and no Oracle server either.
 * It accepts the jdbc:oracle: URLs that OracleConnectionCreator builds (thin @host:port:sid,
 * thin @//host:port/service, oci8 (DESCRIPTION=...)) and hands the connection on to the MariaDB
 * server at that host and port, with the SID or service name as the database.
 */
package oracle.jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OracleDriver implements Driver {

  private static final String PREFIX = "jdbc:oracle:";

  private static final Pattern THIN_SID = Pattern.compile("thin:@([^:/]+):(\\d+):(.+)");
  private static final Pattern THIN_SERVICE = Pattern.compile("thin:@//([^:/]+):(\\d+)/(.+)");
  private static final Pattern DESCRIPTION = Pattern.compile(
    "\\w+:@\\(DESCRIPTION=.*\\(HOST=([^)]+)\\)\\(PORT=(\\d+)\\).*\\((?:SID|SERVICE_NAME)=([^)]+)\\).*",
    Pattern.CASE_INSENSITIVE);

  private final Driver m_target = new org.mariadb.jdbc.Driver();

  /**
   * @return The MariaDB URL the Oracle URL stands for, or null if it is not a URL of this driver
   */
  static String toTargetUrl(String url) {
    if (url == null || !url.startsWith(PREFIX)) {
      return null;
    }
    String rest = url.substring(PREFIX.length());
    for (Pattern pattern : new Pattern[] { THIN_SERVICE, THIN_SID, DESCRIPTION }) {
      Matcher m = pattern.matcher(rest);
      if (m.matches()) {
        return "jdbc:mariadb://" + m.group(1) + ":" + m.group(2) + "/" + m.group(3);
      }
    }
    return null;
  }

  @Override
  public Connection connect(String url, Properties info) throws SQLException {
    String target = toTargetUrl(url);
    return target == null ? null : m_target.connect(target, info);
  }

  @Override
  public boolean acceptsURL(String url) {
    return url != null && url.startsWith(PREFIX);
  }

  @Override
  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException {
    String target = toTargetUrl(url);
    return target == null ? new DriverPropertyInfo[0] : m_target.getPropertyInfo(target, info);
  }

  @Override
  public int getMajorVersion() {
    // The version numbers are the MariaDB driver's, not Oracle's as in the real class.
    return m_target.getMajorVersion();
  }

  @Override
  public int getMinorVersion() {
    return m_target.getMinorVersion();
  }

  @Override
  public boolean jdbcCompliant() {
    return false;
  }

  @Override
  public Logger getParentLogger() throws SQLFeatureNotSupportedException {
    throw new SQLFeatureNotSupportedException();
  }
}
