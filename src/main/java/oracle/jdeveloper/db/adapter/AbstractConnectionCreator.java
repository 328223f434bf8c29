/*
 * Turns a set of connection properties into a live JDBC connection through a driver loaded by
 * class name. getConnection first derives the URL, then the driver login properties, then the
 * driver instance, and only then calls Driver.connect, turning its failures into SQLException. The
 * login properties hold the trimmed user, the password, and whatever setCustomProperties adds from
 * the "parameters" entry. Subclasses change behaviour by overriding the URL, driver-name,
 * custom-property, null-password and property-list hooks. Both the default allowNullPassword and
 * shouldPromptForPassword depend on whether listAllowedProperties contains the password key, so
 * adding or removing that key changes both.
 */
package oracle.jdeveloper.db.adapter;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.jdbc.OracleDriver;
import oracle.jdevimpl.db.adapter.DatabaseProviderHelper;
import oracle.jdevimpl.db.resource.DBAdapterBundle;

public abstract class AbstractConnectionCreator implements
                                               ConnectionCreator {
  /**
   * @deprecated Retrieve the {@code DBAdapterBundle} as needed.
   */
  @Deprecated
  protected ResourceBundle   getBundle() {
                               return DBAdapterBundle.getBundle();
                             }

  protected Logger           getLogger() {
                               return DatabaseProviderHelper.getLogger();
                             }

  /**
   * Only the password key is reported for encryption; "user", "customUrl" and every other key
   * return false.
   */
  public boolean             shouldEncrypt(final String propName) {
                               return DatabaseProvider.PASSWORD_CLASS_REFTYPE.equals(propName);
                             }

  /**
   * Asks for a prompt only when this creator accepts a password, none is stored, and SavePassword
   * is present and not "true" (Boolean.valueOf ignores case). A missing SavePassword flag yields
   * false, so an unsaved password with no flag at all is not prompted for.
   */
  public boolean             shouldPromptForPassword(final Properties props) {
                               boolean retval = false;
                               Collection<String> allowedProps = listAllowedProperties();
                               
                               if ( allowedProps.contains(DatabaseProvider.PASSWORD_CLASS_REFTYPE) ) {
                                 String pass = props.getProperty(DatabaseProvider.PASSWORD_CLASS_REFTYPE);
                                 if ( pass == null ) {
                                   String savePass =
                                     props.getProperty(DatabaseProvider.SAVE_PASSWORD_CLASS_REFTYPE);
                                   if ( savePass != null && !Boolean.valueOf(savePass) ) {
                                     retval = true;
                                   }
                                 }
                               }
                               
                               return retval;
                             }

  /**
   * Default hook: hands the raw "parameters" value to JDBCParametersParser, which fills the driver
   * properties. The Oracle subclass adds its own entries first and then calls this.
   */
  protected void             setCustomProperties(final Properties connProps,
                                                 final Properties jdbcProps) {
                               final String params =
                                 connProps.getProperty(DatabaseProvider.PARAMETERS_CLASS_REFTYPE);
                               JDBCParametersParser.parseParameterString(params, jdbcProps);
                             }

  /**
   * Username is trimmed but the password is not. Example: user " app " with no password, where the
   * password key is allowed, throws ERROR_MISSING_PASS; the same input under MySQL, which allows a
   * null password, returns {user=app}. A blank or whitespace-only username skips the check and
   * adds no "user" entry.
   */
  public final Properties    getJDBCProperties(final Properties props) throws SQLException {
                               String username =
                                 trimINN(props.getProperty(DatabaseProvider.USERNAME_CLASS_REFTYPE));
                               String password =
                                 props.getProperty(DatabaseProvider.PASSWORD_CLASS_REFTYPE);

                               if ( hasLength(username) && !hasLength(password) && !allowNullPassword() ) {
                                 throw new SQLException(DBAdapterBundle.get("ERROR_MISSING_PASS"),
                                                        "");
                               }

                               Properties retval = new Properties();
                               if ( hasLength(username) ) {
                                 retval.put("user", username);
                               }

                               if ( hasLength(password) ) {
                                 retval.put("password", password);
                               }

                               // Custom properties go into the same set after user and password,
                               // so a parameter with either name lands on top of them.
                               setCustomProperties(props, retval);
                               return retval;
                             }

  /**
   * The order matters: a missing password fails in getJDBCProperties before any driver class is
   * looked up or loaded.
   */
  public Connection          getConnection(final Properties props) throws SQLException {
                               String url = getConnectionURL(props);
                               Properties jdbcProps = getJDBCProperties(props);
                               Driver driver = getDriver(props);

                               Connection conn = null;
                               try {
                                 conn = driver.connect(url, jdbcProps);
                               } catch ( UnsatisfiedLinkError e ) {
                                 throw new SQLException(e.getMessage());
                               } catch (
                                 ArrayIndexOutOfBoundsException aie ) {
                                 // For the Oracle driver, this exception is reported as an
                                 // unsupported database version. For other drivers it is wrapped
                                 // with its cause.
                                 if ( driver instanceof OracleDriver ) {
                                   throw new SQLException(DBAdapterBundle.get("ERROR_UNSUPPORTED_ORACLE_VERSION"));
                                 }
                                 throw new SQLException(aie.getLocalizedMessage(), aie);
                               }

                               // By the JDBC Driver contract, connect returns null when the driver
                               // does not accept the URL, so null is reported as an invalid URL
                               // rather than returned.
                               if ( conn == null ) {
                                 throw new SQLException(getInvalidURLMessage());
                               }

                               return conn;
                             }

  protected String           getInvalidURLMessage() {
                               return DBAdapterBundle.get("ERROR_INVALID_URL");
                             }

  /**
   * Null passes through unchanged, so callers must still check for null or use hasLength.
   */
  private String             trimINN(final String s) {
                               return s == null ? s : s.trim();
                             }

  protected boolean          allowNullPassword() {
                               // By default allow the password to be null if it is not one of the allowed properties.
                               Collection<String> allowedProps = listAllowedProperties();
                               return !allowedProps.contains(DatabaseProvider.PASSWORD_CLASS_REFTYPE);
                             }

  protected final boolean    hasLength(final String s) {
                               return ( ( s != null ) && ( s.length() > 0 ) );
                             }

  /**
   * The trimmed value is both checked and returned; null, "" and "   " all throw.
   */
  protected final String     getPropertyOrThrow(final Properties props,
                                                final String name) throws SQLException {
                               String retval = props.getProperty(name);
                               retval = trimINN(retval);
                               if ( !hasLength(retval) ) {
                                 throwMissingPropertyException(name);
                               }

                               return retval;
                             }

  /**
   * Always throws. The message is a fixed English string rather than one taken from the resource
   * bundle.
   */
  protected final void       throwMissingPropertyException(final String name) throws SQLException {
                               throw new SQLException("Required property '" + name +
                                                      "' cannot be null or empty");
                             }

  /**
   * Default: the raw, untrimmed "customUrl" value, which is null when absent. Subclasses build a
   * URL from discrete keys when this is blank.
   */
  public String              getConnectionURL(final Properties props) throws SQLException {
                               return props.getProperty(DatabaseProvider.CUSTOM_URL_CLASS_REFTYPE);
                             }

  public String              getDriverClassName(final Properties props) throws SQLException {
                               return props.getProperty(DatabaseProvider.DRIVER_CLASS_REFTYPE);
                             }

  /**
   * Loads a fresh driver instance on every call; nothing is cached.
   */
  protected Driver           getDriver(final Properties props) throws SQLException {
                               String driverClassName = getDriverClassName(props);
                               return loadDriver(driverClassName);
                             }

  /**
   * DatabaseProvider.getClassLoader tries its lookup chain, with this creator's own loader as one
   * candidate, and returns null if no loader finds the class. Class.forName with a null loader
   * then uses the bootstrap loader, which normally throws ClassNotFoundException, reported with
   * the bundle message. ThreadDeath is rethrown untouched so that stopping the thread still works.
   * Any other Throwable, such as a failed instantiation or a class that is not a Driver, is
   * wrapped with its cause.
   */
  protected Driver           loadDriver(final String driverClassName) throws SQLException {
                               try {
                                 ClassLoader cl =
                                   DatabaseProvider.getClassLoader(driverClassName,
                                                                   getClass()
                                                                   .getClassLoader());
                                 Class          cls =
                                   Class.forName(driverClassName, true, cl);
                                 return (Driver )cls.newInstance();
                               } catch (
                                 ThreadDeath td ) {
                                 throw td;
                               } catch ( ClassNotFoundException cne ) {
                                 throw new SQLException(DBAdapterBundle.get("ERROR_DRIVER_CLASS_NOT_FOUND"));
                               } catch ( Throwable t ) {
                                 SQLException ex =
                                   new SQLException(t.getLocalizedMessage());
                                 ex.initCause(t);
                                 throw ex;
                               }
                             }

  /**
   * Returns a new mutable HashSet on each call, so subclasses can add their own keys to super's
   * result without affecting other callers.
   */
  public Collection<String>  listAllowedProperties() {
                               Collection<String> retval = new HashSet<String>();

                               retval.add(DatabaseProvider.USERNAME_CLASS_REFTYPE);
                               retval.add(DatabaseProvider.PASSWORD_CLASS_REFTYPE);
                               retval.add(DatabaseProvider.CUSTOM_URL_CLASS_REFTYPE);
                               retval.add(DatabaseProvider.DRIVER_CLASS_REFTYPE);
                               retval.add(DatabaseProvider.PARAMETERS_CLASS_REFTYPE);
                               retval.add(DatabaseProvider.SUBTYPE_CLASS_REFTYPE);

                               return retval;
                             }

  /**
   * By default no key must be filled in before driver parameter info can be fetched.
   */
  public Collection<String>  listRequiredProperties() {
                               return Collections.emptySet();
                             }

  public Collection<JDBCParameterInfo> listJDBCParameterInfos(final Properties connProperties) throws SQLException {
                                         Properties testProps = new Properties();
                                         Iterator   i = connProperties.stringPropertyNames().iterator();
                                         while (i.hasNext()) {
                                           String prop = (String)i.next();
                                           testProps.put(prop, connProperties.getProperty(prop));
                                         }
                                         for (i = listRequiredProperties().iterator();
                                              i.hasNext();) {
                                           String prop = (String)i.next();
                                           if (!hasLength(testProps.getProperty(prop))) {
                                             testProps.setProperty(prop, "testValue");
                                           }

                                         }

                                         String   url = getConnectionURL(testProps);
                                         Driver   driver = getDriver(testProps);
                                         DriverPropertyInfo[] infos = null;

                                         // A RuntimeException from the driver is logged at FINE
                                         // and leaves infos null, which yields an empty
                                         // collection. SQLExceptions from URL or driver lookup
                                         // propagate to the caller.
                                         try {
                                           infos =
                                             driver.getPropertyInfo(url, connProperties);
                                         } catch ( final RuntimeException e ) {
                                           getLogger().log(Level.FINE,
                                                           "getPropertyInfo failed", e);
                                         }

                                         return convertToJDBCParameterInfos(infos);
                                       }

 /**
  * A null array gives an empty list. User and password entries are dropped because
  * getJDBCProperties supplies those itself.
  */
 protected  Collection<JDBCParameterInfo> convertToJDBCParameterInfos(final DriverPropertyInfo [] infos) {
                                            Collection retval = new ArrayList();

                                            if ( infos != null ) {
                                              for ( DriverPropertyInfo info: infos ) {
                                                if (!DatabaseProvider.USERNAME_CLASS_REFTYPE.equals(info.name) &&
                                                    !DatabaseProvider.PASSWORD_CLASS_REFTYPE.equals(info.name)) {
                                                  retval.add(new JDBCParameterInfo(info));
                                                }
                                              }
                                            }

                                            return retval;
                                          }
}
