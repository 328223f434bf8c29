/*
 * Resolves the SQL Server driver class: a non-empty name from the base class wins, otherwise the
 * Microsoft JDBC driver name is returned, so the result is never empty.
 */
package oracle.jdeveloper.db.adapter;

import java.sql.SQLException;
import java.util.Properties;

/**
 * <p/>
 * Creates SQL Server connections from the custom URL.
 */
public class SQLServerConnectionCreator
  extends AbstractConnectionCreator
{
  public static final String SQLSERVER_DRIVER_CLASS = "com.microsoft.sqlserver.jdbc.SQLServerDriver"; //NOI18N

  @Override
  public String getDriverClassName(Properties props)
    throws SQLException
  {
    String driverClassName =
      super.getDriverClassName(props);
    if (hasLength(driverClassName))
      return driverClassName;
    return SQLSERVER_DRIVER_CLASS;
  }
}
