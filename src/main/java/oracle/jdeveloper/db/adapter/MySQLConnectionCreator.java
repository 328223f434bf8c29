/*
 * MySQL creator that supplies a default driver class and builds the URL from hostname, an optional
 * port and dataSourceName unless a custom URL is given. It always accepts a missing password. It
 * declares hostname and dataSourceName as required, so listJDBCParameterInfos substitutes
 * placeholders for them when building a test URL.
 */
package oracle.jdeveloper.db.adapter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Properties;

/**
 * Relevant discrete properties:
 *   hostname
 *   port
 *   dataSourceName
 */
public class MySQLConnectionCreator 
  extends AbstractConnectionCreator {
  public static final String MYSQL_DRIVER_CLASS = "com.mysql.jdbc.Driver";
  public static final String SUBTYPE_MYSQL = "MYSQL"; 

  protected boolean allowNullPassword() {
      // MySQL allows a null password
      return true;
    }

  public Connection getConnection(Properties props)
    throws SQLException {
    return super.getConnection(props);
  }

  /**
   * A missing or empty "driver" value falls back to MYSQL_DRIVER_CLASS.
   */
  public String getDriverClassName(Properties props) throws SQLException {
    String driverClassName = super.getDriverClassName(props);
    if ( hasLength(driverClassName) ) {
      return driverClassName;
    }
    return MYSQL_DRIVER_CLASS;
  }
  
  public String getConnectionURL(final Properties props)
    throws SQLException {
    String customURL = super.getConnectionURL(props);
    String retval;
    if ( hasLength(customURL) ) {
      retval = customURL;
    } else {
        String hostname =
          getPropertyOrThrow(props, DatabaseProvider.HOSTNAME_CLASS_REFTYPE);
        String port =
          props.getProperty(DatabaseProvider.PORT_CLASS_REFTYPE);
        String dbase =
          getPropertyOrThrow(props, DatabaseProvider.DSN_CLASS_REFTYPE);
      StringBuilder url = new StringBuilder("jdbc:mysql://");
      url.append(hostname);
      if (port != null) {
          url.append(":").append(port);
        }
      url.append("/").append(dbase);
      retval = url.toString();
    }
    
    return retval;
  }

  public Collection<String> listAllowedProperties() {
    Collection<String> retval = super.listAllowedProperties();

    retval.add(DatabaseProvider.HOSTNAME_CLASS_REFTYPE);
    retval.add(DatabaseProvider.PORT_CLASS_REFTYPE);
    retval.add(DatabaseProvider.DSN_CLASS_REFTYPE);

    return retval;
  }

  /**
   * A new set on each call; these keys get "testValue" placeholders in listJDBCParameterInfos when
   * blank.
   */
  @Override
  public Collection<String> listRequiredProperties() {
      Collection<String> retval = new HashSet<String>();
      retval.add(DatabaseProvider.HOSTNAME_CLASS_REFTYPE);
      retval.add(DatabaseProvider.DSN_CLASS_REFTYPE);
      return retval;
    }
}
