/*
 * Resolves the Derby driver class: a non-empty name from the base class wins, otherwise the
 * embedded Derby driver name is returned, so the result is never empty.
 */
package oracle.jdeveloper.db.adapter;

import java.sql.SQLException;
import java.util.Properties;

/**
 * <p/>
 * Creates Derby connections from the custom URL.
 */
public class DerbyConnectionCreator
  extends AbstractConnectionCreator
{
  public static final String DERBY_DRIVER_CLASS = "org.apache.derby.jdbc.EmbeddedDriver"; //NOI18N

  @Override
  public String getDriverClassName(Properties props)
    throws SQLException
  {
    String driverClassName =
      super.getDriverClassName(props);
    if (hasLength(driverClassName))
      return driverClassName;
    return DERBY_DRIVER_CLASS;
  }
}
