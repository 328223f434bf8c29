package oracle.jdeveloper.db.adapter;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.naming.StringRefAddr;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.spi.ObjectFactory;
import javax.sql.DataSource;

import oracle.adf.share.jndi.SecureRefAddr;
import oracle.jdevimpl.db.adapter.DatabaseProviderFactory1212;
import oracle.jdevimpl.db.adapter.DatabaseProviderHelper;
import oracle.jdevimpl.db.adapter.ReferenceWorker;
import oracle.jdevimpl.db.resource.DBAdapterBundle;

/**
 * Data source that creates JDBC connections from a set of connection
 * properties, delegating to the {@link ConnectionCreator} registered for
 * the connection subtype.
 * <p>
 * This class provides the following methods:
 * <nl>
 *   <li>{@link #getConnectionURL()}</li>
 *   <li>{@link #getDriverClassName()}</li>
 *   <li>{@link #getJDBCProperties()}</li>
 *   <li>{@link #getConnection()}</li>
 * </nl>
 *
 * @see ConnectionCreator
 * @see AbstractConnectionCreator
 */
public class DatabaseProvider
  implements Referenceable, DataSource {
  /**
   * Maps the subtype property value to its creator. Registration and lookups are synchronized.
   */
  private static Map<String, ConnectionCreator> s_creators =
    new HashMap<String, ConnectionCreator>();

  static {
    s_creators.put("oraJDBC",                                                 new OracleConnectionCreator()                    );
    s_creators.put("oraLite",                                                 new OracleLiteConnectionCreator()                );
    s_creators.put("thirdParty",                                              new CustomConnectionCreator()                    );
    s_creators.put("ODBCBridge",                                              new ODBCConnectionCreator()                      );

    s_creators.put(MySQLConnectionCreator.SUBTYPE_MYSQL,                      new MySQLConnectionCreator()                     );

    s_creators.put("DB2",                                                     new DB2ConnectionCreator());
    s_creators.put("SQLServer",                                               new SQLServerConnectionCreator());
    s_creators.put("SQLite",                                                  new SQLiteConnectionCreator());
    s_creators.put("derby",                                                   new DerbyConnectionCreator()                     );

  }

  static final Class         PROVIDER_CLASS =
                               DatabaseProvider.class;
  static final String        PROVIDER_CLASSNAME =
                               PROVIDER_CLASS.getName();

  /**
   * Key identifying that the value associated with the key should be
   * considered as a database subtype. (The set of possible values is
   * not public; all usage of this key should be via the constants below)
   */
  public static final String SUBTYPE_CLASS_REFTYPE =
                               "subtype";

  /**
   * Key identifying that the value associated with the key should be
   * considered as a custom JDBC URL.
   */
  public static final String CUSTOM_URL_CLASS_REFTYPE =
                               "customUrl";

  /**
   * Key identifying that the value associated with the key should be
   * considered as a custom JDBC driver class name.
   */
  public static final String DRIVER_CLASS_REFTYPE =
                               "driver";

  /**
   * Key identifying that the value associated with the key should be
   * considered as the connection username.
   */
  public static final String USERNAME_CLASS_REFTYPE =
                               "user";

  /**
   * Key identifying that the value associated with the key should be
   * considered as the connection password.
   */
  public static final String PASSWORD_CLASS_REFTYPE =
                               "password";

  /**
   * Key identifying that the value associated with the key should be
   * considered as the logon role.
   */
  public static final String ROLE_CLASS_REFTYPE =
                               "role";

  /**
   * Key identifying that the value associated with the key should be
   * considered as the database host name.
   */
  public static final String HOSTNAME_CLASS_REFTYPE =
                               "hostname";

  /**
   * Key identifying that the value associated with the key should be
   * considered as the database port number
   */
  public static final String PORT_CLASS_REFTYPE =
                               "port";

  /**
   * Key identifying that the value associated with the key should be
   * considered as the database system identifier
   */
  public static final String SID_CLASS_REFTYPE =
                               "sid";

  /**
   * Key identifying that the value associated with the key should be
   * considered as the name of an ODBC data source.
   */
  public static final String DSN_CLASS_REFTYPE = 
      "dataSourceName";
  
  @Deprecated
  public static final String        INSTANCE_CLASS_REFTYPE =
                                    "instanceName";

  /**
   * Key identifying that the value associated with the key should be
   * considered as the database service name.
   */
  public static final String        SERVICENAME_CLASS_REFTYPE =
                                    "serviceName";

  /**
   * Key identifying that the value associated with the key should be
   * considered as a ';' separated custom JDBC parameter name=value
   * pairs. For example, two parameters can be specificed:
   *   name=value;other=thing
   */
  public static final String PARAMETERS_CLASS_REFTYPE =
                               "parameters";
  /**
   * Key identifying that the value associated with the key should be
   * considered as the flag, which says to persist the password. 
   */
  public static final String SAVE_PASSWORD_CLASS_REFTYPE =
                                    "SavePassword";

  /**
   * @deprecated This is for internal use only, not for use by clients.
   */
  @Deprecated
  public static final String DEPLOY_PASSWORD_CLASS_REFTYPE =
                                    "DeployPassword";

  /**
   * @deprecated This is for internal use only, not for use by clients.
   */
  @Deprecated
  public static final String        ALL_SCHEMAS_REFTYPE =
                                    "allSchemas";

  //============================= Attributes ===============================

  private static DatabaseProviderClassLoaderFactory s_clFactory;

  /**
   * The password is kept here as plain text. getReference decides whether it is stored in the
   * reference.
   */
  private Properties         m_properties;
  private String             m_name;
  private transient PrintWriter m_pw;
  private transient int      m_timeout;
  private ReferenceWorker    m_worker;

  //============================= Constructors ==============================

  /**
   * Creates an empty JDBCDatabaseProvider
   */
  public DatabaseProvider() {
    this(null, null);
  }

  /**
   * Creates a JDBCDatabaseProvider from the argument properties
   * @param props Properties relevant to initializing a connection
   */
  public DatabaseProvider(final Properties props) {
    this(null, props);
  }

  /**
   * Creates a JDBCDatabaseProvider from the argument properties
   * @param name Display name of the database provider
   * @param props Properties relevant to initializing a connection
   */
  public DatabaseProvider(final String name, final Properties props) {
    m_name = name;
    // Without a copy, the caller's Properties stays shared, and later setProperty calls change it.
    m_properties = props == null ? new Properties() : props;
  }

  /**
   * Set the encryption worker used when storing the connection password.
   * @param worker ReferenceWorker
   */
  public void setReferenceWorker(final ReferenceWorker worker) {
    m_worker = worker;
  }

  //============================= JNDI Referenceable implementation ==========================

  /**
   * Implement the javax.naming.Referenceable interface.
   * @see javax.naming.Referenceable
   * @return reference used to store option in the JNDI tree
   */
  public Reference getReference() {
    ConnectionCreator cc = null;
    // Connections whose subtype has no registered creator are treated as Oracle connections.
    try {
      cc = getCreator(this);
    }
    catch (SQLException sqe) {
      // An unknown or missing subtype is handled as an Oracle connection here, while getConnection
      // throws instead.
      cc = new OracleConnectionCreator();
    }
    
    ReferenceWorker encryptionWorker =
      ( m_worker == null ) ? DatabaseProviderHelper.getDefaultWorker() : m_worker;
    // Without an encryption worker the default factory and SecureRefAddr are used
    Class<? extends ObjectFactory> factoryClass =
      encryptionWorker == null ? DatabaseProviderFactory1212.class : encryptionWorker.getFactoryClass();
    Reference ref =
      new Reference(PROVIDER_CLASSNAME,
                    factoryClass.getName(),
                    null);
    // Non-String values make getProperty return null; they are logged and left out of the
    // reference.
    for ( Enumeration keys = m_properties.keys(); keys.hasMoreElements(); ) {
      RefAddr addr;
      String name = (String )keys.nextElement();
      String value = getProperty(name);
      if ( value == null ) {
        Object actual = m_properties.get(name);
        if ( actual != null ) {
          Logger logger = getLogger();
          logger.log(Level.WARNING,
                     "Invalid property in connection for key: " + name);
        }

      } else {
        if ( cc.shouldEncrypt(name) ) {
            String savePass = 
            getProperty(DatabaseProvider.SAVE_PASSWORD_CLASS_REFTYPE);
            // A missing SavePassword counts as saved. When it is false, the password is not stored
            // but handed to the prompter's cache instead.
            if (savePass == null || Boolean.valueOf(savePass)) {
            char[] pwd = value.toCharArray();
            if ( encryptionWorker == null ) {
              addr = new SecureRefAddr(name, pwd);
            } else {
              addr = encryptionWorker.encrypt(name, pwd, m_name);
            }
            ref.add(addr);
          }
          else {
           if (value != null) {
              DatabaseProviderHelper.PasswordPrompter pp = DatabaseProviderHelper.getPasswordPrompter();
              if (pp != null) {
                pp.cache(m_properties);
              }
            }   
          }
  
        } else {
          // This key is never written into the reference.
          if ( !name.equals("INTERNAL_STRINGS_TO_FILE") ) {
            addr = new StringRefAddr(name, value);
            ref.add(addr);
          }

        }
      }
    }
    return ref;
  }

  //============================ DataSource Implementation ====================

  /**
   * Implements the <code>javax.sql.DataSource</code> interface. This method
   * attempts to create a <code>Connection</code> from the connection information
   * within the informtion passed to the constructor.
   * @return Connection created from properties passed to the constructor
   * @see javax.sql.DataSource#getConnection()
   * @throws SQLException upon encountering an error
   */
  public Connection getConnection() throws SQLException {
    return getConnection(m_properties);
  }

  /**
   * Implements the <code>javax.sql.DataSource</code> interface. This method
   * attempts to create a <code>Connection</code> from the connection information
   * within the informtion passed to the constructor.
   * @return Connection created using argument name and password
   * @see javax.sql.DataSource#getConnection(java.lang.String, java.lang.String)
   * @throws SQLException upon encountering an error
   */
  public Connection getConnection(final String username, final String password) throws SQLException {
    // Works on a copy so the supplied credentials do not stay in this provider. Note that
    // setProperty throws on a null username or password.
    Properties props = (Properties )m_properties.clone();
    props.setProperty("user", username);
    props.setProperty("password", password);
    return getConnection(props);
  }

  /**
   * A named provider first tries a JNDI data source: "jdbc/<name>DS", then
   * "java:comp/env/jdbc/<name>DS". Any naming failure falls back to a direct connection.
   */
  private Connection getConnection(final Properties props) throws SQLException {
    if ( ( m_name != null ) && ( m_name.length() > 0 ) ) {
      Object obj = null;
      InitialContext ic = null;

      try {
        ic = new InitialContext();

        try {
          // If they have a jndi name for the connection, then use it.
          obj = ic.lookup("jdbc/" + m_name + "DS");
        } catch ( NameNotFoundException nnfe ) {
          ;
        }

        if ( obj == null ) {
          try {
            // Look in the default location
            obj =
              ic.lookup("java:comp/env/jdbc/" + m_name + "DS");
          } catch ( NameNotFoundException nnfe ) {
            ;
          }
        }
      } catch ( Exception e ) {
        // Something strange happened, I guess we should still
        // try getting a non-pooled connection.
      } finally {
        try {
          if ( ic != null ) {
            ic.close();
          }
        } catch ( Exception e ) {
          ;
        }
      }

      // A found data source is used as is. The props, including credentials passed to
      // getConnection(user, pass), are not used.
      if ( obj instanceof DataSource ) {
        return ((DataSource )obj).getConnection();
      }

    }
    
    ConnectionCreator creator = getCreator(this);
    // If no prompter is registered, the connection is attempted without a password. The creator
    // may then reject it.
    if ( creator.shouldPromptForPassword(props) ) {
      DatabaseProviderHelper.PasswordPrompter pp =
        DatabaseProviderHelper.getPasswordPrompter();
      if ( pp != null ) {
        return pp.promptForPassword(props, m_name, creator);
      }
        
    }

    return creator.getConnection(props);

  }

  /**
   * @see javax.sql.DataSource#getLogWriter()
   * @throws SQLException upon encountering an error
   */
  public PrintWriter getLogWriter() throws SQLException {
    return m_pw;
  }
  
  public Logger getParentLogger() {
    return getLogger();
  }

  /**
   * @see javax.sql.DataSource#setLogWriter(java.io.PrintWriter)
   * @throws SQLException upon encountering an error
   */
  public void setLogWriter(final PrintWriter out) throws SQLException {
    m_pw = out;
  }

  /**
   * @see javax.sql.DataSource#getLoginTimeout()
   * @throws SQLException upon encountering an error
   */
  public int getLoginTimeout() throws SQLException {
    return m_timeout;
  }

  /**
   * @see javax.sql.DataSource#setLoginTimeout(int)
   * @throws SQLException upon encountering an error
   */
  public void setLoginTimeout(final int seconds) throws SQLException {
    m_timeout = seconds;
  }
  
  @Override
  public boolean isWrapperFor(Class<?> iface) throws SQLException {
    return false;
  }

  @Override
    public <T> T unwrap(Class<T> iface) throws SQLException {
      return null;
    }

  //=========================== DatabaseProvider implementation methods =======

  /**
   * Returns a JDBC connection URL based on the connection properties passed
   * to the object constructor
   */
  public String getConnectionURL() throws SQLException {
    return getCreator(this).getConnectionURL(m_properties);
  }

  /**
   * Returns the JDBC driver properties derived from the connection
   * properties maintained by this provider.
   */
  public Properties getJDBCProperties() throws SQLException {
    ConnectionCreator cc = getCreator(this);
    return cc.getJDBCProperties(m_properties);
  }

  /**
   * Returns the name of the JDBC driver class the database provider
   * will use when performing JDBC operations.
   */
  public String getDriverClassName() throws SQLException {
    return getCreator(this).getDriverClassName(m_properties);
  }

  /**
   * Returns <code>true</code> if the database provider requires prompting for credentials
   * -- if the password is not saved and the value is missing.
   * @return boolean indicating whether to prompt for credentials
   */
  public boolean shouldPromptForCredentials() {
    // Unlike getCreator, an unknown subtype gives false here instead of throwing.
    ConnectionCreator c = getCreatorImpl(this);
    return ( c != null ) && c.shouldPromptForPassword(getProperties());
  }

  /**
   * Return the value described in this DatabaseProvider with the
   * supplied text key.
   * @param key Configuration item name
   * @return The value of the corresponding connection property
   */
  public String getProperty(final String key) {
    return m_properties.getProperty(key);
  }

  /**
   * Returns a clone of the set of properties defined in this provider
   * @return Set of connection properties.
   */
  public Properties getProperties() {
    return (Properties )m_properties.clone();
  }

  /**
   * Add or remove a property
   * @param key Property name
   * @param value Property value
   */
  public void setProperty(final String key, final String value) {
    // A null value removes the key, because Properties cannot hold null values.
    if ( value == null ) {
      m_properties.remove(key);
    } else {
      m_properties.setProperty(key, value);
    }
  }

  /**
   * Clean up any cached information related to this connection, through
   * the registered password prompter, if any.
   **/
  public void disconnect() {
    DatabaseProviderHelper.PasswordPrompter pp =
      DatabaseProviderHelper.getPasswordPrompter();
    if ( pp != null ) {
      pp.disconnect(m_properties);
    }
  }

  /**
   * @see java.lang.Object#hashCode()
   * @return hash code
   */
  public int hashCode() {
    // Equality and hash are based only on the properties. The name and worker are ignored.
    return m_properties.hashCode();
  }

  /**
   * @see java.lang.Object#equals(java.lang.Object)
   * @param obj Object to test for equality
   * @return <code>true</code> if passed object equals this instance
   */
  public boolean equals(final Object obj) {
    return ( obj instanceof DatabaseProvider ) && equalsImpl((DatabaseProvider )
                                                             obj);
  }

  private boolean equalsImpl(final DatabaseProvider prov) {
    return areEqual(m_properties, prov.m_properties);
  }

  public Attributes getAttributes() {
    Attributes attrs = new BasicAttributes();
    Enumeration keys = m_properties.keys();
    while ( keys.hasMoreElements() ) {
      String name = (String )keys.nextElement();
      String value = getProperty(name);
      if ( value != null ) {
        attrs.put(new BasicAttribute(name, value));
      }
    }

    return attrs;
  }

  /**
   * @deprecated This is internal API which should not be used by clients.
   */
  @Deprecated
  static ClassLoader getClassLoader(final String driverClass) {
    return getClassLoader(driverClass, null);
  }

  /**
   * Returns the first loader that can see the driver class, in this order: the registered factory,
   * the thread context loader, the creator's loader, this class's loader (skipped if it is the
   * same as the creator's), and the system loader. The result is null if none can see it.
   */
  static ClassLoader getClassLoader(final String driverClass, ClassLoader creatorClassLoader) {
    ClassLoader cl = null;
    if ( s_clFactory != null ) {
      cl = s_clFactory.getClassLoader(driverClass);
    }

    if ( cl == null ) {
      cl =
          tryLoad(Thread.currentThread().getContextClassLoader(), driverClass);
    }
    
    if ( cl == null ) {
      if (creatorClassLoader != null) {
        // Try the classloader of the connection creator
        cl = tryLoad(creatorClassLoader, driverClass);
      }
    }
    
    // Try the class loader of this class
    ClassLoader ourClassLoader = PROVIDER_CLASS.getClassLoader();
    if ( ( cl == null ) && (creatorClassLoader != ourClassLoader) ) {
      cl = tryLoad(ourClassLoader, driverClass);
    }

    if ( cl == null ) {
      cl = tryLoad(ClassLoader.getSystemClassLoader(), driverClass);
    }

    return cl;
  }

  /**
   * loadClass does not initialize the class. It only checks that the class is visible.
   */
  private static ClassLoader tryLoad(final ClassLoader l, final String name) {
    if ( l == null ) {
      return null;
    }

    try {
      l.loadClass(name);
      return l;
    } catch ( ClassNotFoundException ex ) {
      return null;
    }
  }

  public static void setClassLoaderFactory(final DatabaseProviderClassLoaderFactory factory) {
    s_clFactory = factory;
  }

  private static boolean areEqual(final Object o1, final Object o2) {
    if ( o1 == o2 ) {
      return true;
    }

    if ( ( o1 == null ) || ( o2 == null ) ) {
      return false;
    }

    return o1.equals(o2);
  }

  public static ConnectionCreator getCreator(DatabaseProvider dp)
    throws SQLException {
    ConnectionCreator retval = getCreatorImpl(dp);
    
    if (retval == null) {
      throw new SQLException(DBAdapterBundle.format("ERROR_INVALID_SUBTYPE",
                                                    dp.getProperty(SUBTYPE_CLASS_REFTYPE)));
      
    }

    return retval;
  }

  private static synchronized ConnectionCreator getCreatorImpl(DatabaseProvider dp) {
    String subtype =
      dp.getProperty(DatabaseProvider.SUBTYPE_CLASS_REFTYPE);
    return s_creators.get(subtype);
  }

  /**
   * Register a third-party connection-related delegate class
   * @param subtype The database subtype
   * @param creator An instance of the delegate class.
   */
  public static synchronized void registerConnectionCreator(String subtype,
                                                            ConnectionCreator creator) {
    // remove inside the log message means the old creator is removed before the replacement is put
    // in.
    if ( s_creators.containsKey(subtype) ) {
      Logger logger = getLogger();
      logger.log(Level.FINE,
                 "DB Adapter warning: Replacing connection creator " +
                 s_creators.remove(subtype).getClass().getName() +
                 " for subtype " + subtype + " with " +
                 (creator == null ? "null" : creator.getClass().getName()));
    }

    // Registering null unregisters the subtype.
    if ( creator == null ) {
      s_creators.remove(subtype);
    } else {
      s_creators.put(subtype, creator);
    }
  }

  private static Logger getLogger() {
    return DatabaseProviderHelper.getLogger();
  }


}
