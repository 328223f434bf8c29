/*
 * Resolves the DB2 driver class: a non-empty name from the base class wins, otherwise the IBM JCC
 * driver name is returned, so the result is never empty.
 */
package oracle.jdeveloper.db.adapter;

import java.sql.SQLException;
import java.util.Properties;

/**
 * <p/>
 * Creates DB2 connections from the custom URL.
 */
public class DB2ConnectionCreator
  extends AbstractConnectionCreator
{
  public static final String DB2_DRIVER_CLASS = "com.ibm.db2.jcc.DB2Driver"; //NOI18N

  @Override
  public String getDriverClassName(Properties props)
    throws SQLException
  {
    String driverClassName =
      super.getDriverClassName(props);
    if (hasLength(driverClassName))
      return driverClassName;
    return DB2_DRIVER_CLASS;
  }
}
