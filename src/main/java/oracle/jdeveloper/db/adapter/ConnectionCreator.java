package oracle.jdeveloper.db.adapter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Properties;

/**
 * Delegate class for performing connection-related tasks.
 */
public interface ConnectionCreator {
   /**
    * Returns an initialized connection based on the connection
    * properties stored in a properties object
    * @param props Properties containing connection substance
    * @return Initialized connection
    * @throws SQLException If the operation fails
    */
   Connection getConnection(Properties props) throws SQLException;

   /**
    * Returns the JDBC connection URL to be reported by the DatabaseProvider
    * @param props Connection substance
    * @return The database URL
    * @throws SQLException If the operation fails
    */
   String getConnectionURL(Properties props) throws SQLException;

   /**
    * Returns the driver properties to be used when establishing connections
    * @param props Connection substance
    * @return The driver properties
    * @throws SQLException If the operation fails
    */
   Properties getJDBCProperties(Properties props) throws SQLException;

   /**
    * Returns the name of the class that implements the JDBC driver interface
    * @param props Driver properties
    * @return The classname of the driver
    * @throws SQLException If the operation fails
    */
   String getDriverClassName(Properties props) throws SQLException;

   /**
    * Returns true if the value associated with the argument key is
    * the connection password.
    * @param propName Name of the connection property
    * @return true if password should be encoded
    */
   boolean shouldEncrypt(String propName);

   /**
    * Returns true if credentials should be prompted for if not found
    * @param props Connection substance
    * @return true if credentials should be prompted for
    */
   boolean shouldPromptForPassword(Properties props);

   /**
    * Return the list of connection properties which are relevant
    * to the connection driver.  For example, if the driver class
    * only cares about the "user" and "custom URL" connection
    * properties, a set containing those keys should be returned.
    * @return Collection of relevant connection properties.
    */
   Collection<String> listAllowedProperties();

   /**
    * Return the list of connection properties which are required in order to
    * retrieve driver properties.
    * @return Collection of required connection properties.
    */
   Collection<String> listRequiredProperties();

   /**
    * Return the set of parameter information objects for the JDBC connection
    * defined by the argument properties.
    * @param connProperties Collection containing connection properties
    * @return The collection of parameter metadata objects
    * @throws SQLException If the operation fails
    */
   Collection<JDBCParameterInfo> listJDBCParameterInfos(Properties connProperties) throws SQLException;
   
}
