/*
 * Builds Oracle JDBC settings from a property set. A custom URL from the superclass is used as is;
 * otherwise the URL is formed from hostname, port, a sid or serviceName, and oraDriverType, which
 * picks between the thin form and an OCI8 TNS descriptor. The driver class falls back to the
 * current Oracle driver, and the required and allowed property lists match what URL building
 * reads.
 */
package oracle.jdeveloper.db.adapter;

import java.sql.SQLException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Properties;

import oracle.jdevimpl.db.resource.DBAdapterBundle;

/**
 * <p/>
 * Creates Oracle connections.
 */
public class OracleConnectionCreator
  extends AbstractOracleConnCreator
{
  public static final String ORACLE_DRIVER_CLASS = "oracle.jdbc.OracleDriver"; //NOI18N
  public static final String OLD_ORACLE_DRIVER_CLASS = "oracle.jdbc.driver.OracleDriver"; //NOI18N
  public static final String SUBTYPE_ORA_JDBC = "oraJDBC"; //NOI18N
  public static final String ORA_DRIVER_TYPE_CLASS_REFTYPE = "oraDriverType"; //NOI18N
  public static final String ORA_DRIVER_THIN = "thin"; //NOI18N
  public static final String ORA_DRIVER_OCI8 = "oci8"; //NOI18N

  @Override
  public String getConnectionURL(Properties props)
    throws SQLException
  {

    String customURL = super.getConnectionURL(props);
    if (hasLength(customURL))
      return customURL;

    // When both sid and serviceName are set, sid is used in either URL form; with neither, an
    // SQLException is thrown.
    String hostname = getPropertyOrThrow(props, "hostname"); //NOI18N
    String port = getPropertyOrThrow(props, "port"); //NOI18N
    String sid = props.getProperty("sid"); //NOI18N
    String servicename = props.getProperty("serviceName"); //NOI18N
    //throws exception if it's null
    String oraDriverType = getPropertyOrThrow(props, ORA_DRIVER_TYPE_CLASS_REFTYPE);

    if (ORA_DRIVER_THIN.equals(oraDriverType))
    {
      // For example, host db1, port 1521 and sid ORCL give "jdbc:oracle:thin:@db1:1521:ORCL";
      // serviceName pdb1 alone gives "jdbc:oracle:thin:@//db1:1521/pdb1".
      if (sid != null)
        return "jdbc:oracle:thin:@" + hostname + ":" + port + ":" + sid; //NOI18N
      else if (servicename != null)
        return "jdbc:oracle:thin:@//" + hostname + ":" + port + "/" + servicename;//NOI18N
      else
        throw new SQLException(DBAdapterBundle.get("ERROR_SID_SERVICE_NAME"));
    } else if (ORA_DRIVER_OCI8.equals(oraDriverType))
    {
      // Produces, for example,
      // "jdbc:oracle:oci8:@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=db1)(PORT=1521))(CONNECT_DATA=(SID=ORCL)))".
      StringBuilder url = new StringBuilder();
      url.append("jdbc:oracle:oci8:@");
      url.append("(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST="); //NOI18N
      url.append(hostname);
      url.append(")(PORT="); //NOI18N
      url.append(port);
      url.append("))(CONNECT_DATA=("); //NOI18N
      if (sid != null)
      {
        url.append("SID=").append(sid); //NOI18N
      } else if (servicename != null)
      {
        url.append("SERVICE_NAME=").append(servicename); //NOI18N
      } else
        throw new SQLException(DBAdapterBundle.get("ERROR_SID_SERVICE_NAME"));

      // Closes the SID or SERVICE_NAME entry, then CONNECT_DATA, then DESCRIPTION.
      url.append(")))");
      return url.toString();
    } else
      throw new SQLException("Unrecognized Oracle JDBC driver type: " + oraDriverType); //NOI18N
  }

  @Override
  public String getDriverClassName(Properties props)
    throws SQLException
  {

    // An empty result also falls back to ORACLE_DRIVER_CLASS.
    String driverClassName =
      super.getDriverClassName(props);
    // the old driver class is replaced by the current one
    if (hasLength(driverClassName) &&
        !driverClassName.equals(OLD_ORACLE_DRIVER_CLASS))
      return driverClassName;
    else
      return ORACLE_DRIVER_CLASS;

  }

  @Override
  public Collection<String> listAllowedProperties()
  {
    Collection<String> retval =
      super.listAllowedProperties();
    retval.add("serviceName"); //NOI18N
    return retval;
  }

  @Override
  public Collection<String> listRequiredProperties()
  {
    // The superclass's required names are not merged in, and sid and serviceName are left out
    // because either one suffices, which is checked only when the URL is built.
    Collection<String> retval =
      new HashSet<String>();
    retval.add("hostname"); //NOI18N
    retval.add("port"); //NOI18N
    retval.add(ORA_DRIVER_TYPE_CLASS_REFTYPE);
    return retval;
  }
}
