/*
 * Builds JDBC-ODBC bridge connection settings from a property set. A custom URL or driver class
 * from the superclass wins; otherwise the URL is formed from dataSourceName and the bridge driver
 * class is used, and null passwords are accepted.
 */
package oracle.jdeveloper.db.adapter;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Collections;
import java.util.Properties;

/**
 * <p/>
 * Creates JDBC-ODBC connections
 */
public class ODBCConnectionCreator
  extends AbstractConnectionCreator
{
  public static final String ODBC_DRIVER_CLASS = "sun.jdbc.odbc.JdbcOdbcDriver";
  public static final String SUBTYPE_ODBC_BRIDGE = "ODBCBridge";

  @Override
  public String getConnectionURL(Properties props)
    throws SQLException
  {

    String customURL = super.getConnectionURL(props);
    if (hasLength(customURL))
      return customURL;

    String dsn = props.getProperty("dataSourceName"); //NOI18N
    // For example, dataSourceName "sales" gives "jdbc:odbc:sales".
    return "jdbc:odbc:" + dsn;  //NOI18N
  }

  @Override
  public String getDriverClassName(Properties props)
    throws SQLException
  {

    String driverClassName =
      super.getDriverClassName(props);
    if (hasLength(driverClassName))
      return driverClassName;
    return ODBC_DRIVER_CLASS;

  }

  @Override
  protected boolean allowNullPassword()
  {
    return true;
  }

  @Override
  public Collection<String> listAllowedProperties()
  {
    Collection<String> retval =
      super.listAllowedProperties();
    retval.add("dataSourceName"); //NOI18N
    return retval;
  }

  @Override
  public Collection<String> listRequiredProperties()
  {
    // Replaces rather than extends the superclass's required names, so dataSourceName is the only
    // one reported.
    return Collections.singleton("dataSourceName"); //NOI18N
  }
}
