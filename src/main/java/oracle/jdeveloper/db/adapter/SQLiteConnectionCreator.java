/*
 * Resolves the SQLite driver class: a non-empty name from the base class wins, otherwise
 * org.sqlite.JDBC is returned, so the result is never empty.
 */
package oracle.jdeveloper.db.adapter;

import java.sql.SQLException;
import java.util.Properties;

/**
 * <p/>
 * Creates SQLite connections from the custom URL.
 */
public class SQLiteConnectionCreator
  extends AbstractConnectionCreator
{
  public static final String SQLITE_DRIVER_CLASS = "org.sqlite.JDBC"; //NOI18N

  @Override
  public String getDriverClassName(Properties props)
    throws SQLException
  {
    String driverClassName =
      super.getDriverClassName(props);
    if (hasLength(driverClassName))
      return driverClassName;
    return SQLITE_DRIVER_CLASS;
  }
}
