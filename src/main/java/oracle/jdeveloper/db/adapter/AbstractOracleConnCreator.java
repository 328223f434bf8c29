/*
 * Oracle-specific base creator that adds the role, hostname, port and sid keys to the allowed set
 * and enriches driver properties before connecting. setCustomProperties sets internal_logon from
 * the role, adds session identification drawn from JVM system properties and the process, then
 * lets the base class parse the "parameters" string. Terminal and machine are sent only when their
 * system properties are set, and the program name falls back to DatabaseProviderHelper. The
 * process value falls back to the runtime MXBean name, and a connect timeout is always added. main
 * prints the computed session values and then all system properties.
 */
package oracle.jdeveloper.db.adapter;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.util.Collection;
import java.util.Iterator;
import java.util.Properties;

import oracle.jdevimpl.db.adapter.DatabaseProviderHelper;

public abstract class AbstractOracleConnCreator extends AbstractConnectionCreator {

  protected AbstractOracleConnCreator() {
                                  }

  /**
   * Order: role, then session values, then base parameter parsing. A blank role adds no
   * internal_logon entry.
   */
  protected void                setCustomProperties(final Properties connProps, final Properties jdbcProps) {
                                  final String role =
                                    connProps.getProperty(DatabaseProvider.ROLE_CLASS_REFTYPE);
                                  if ( hasLength(role) ) {
                                    jdbcProps.put("internal_logon",
                                                  role);
                                  }
                                  setSessionProps(jdbcProps);

                                  super.setCustomProperties(connProps, jdbcProps);
                                }

  /**
   * Copies a JVM system property into a driver property only when it is set; for example,
   * -Djdbc.terminal=T1 yields v$session.terminal=T1.
   */
  private static void           addPropertyIfSet(final Properties jdbcProps, final String sysPropName,
                                                 final String propName) {
                                  String value = System.getProperty(sysPropName, null);
                                  if ( value != null ) {
                                    setProperty(jdbcProps, propName, value);
                                  }
                                }

  /**
   * Static and independent of the connection properties, so every Oracle connection from this JVM
   * carries the same session values.
   */
  private static void           setSessionProps(final Properties jdbcProps) {
                                  addPropertyIfSet(jdbcProps, "jdbc.terminal", "v$session.terminal");
                                  addPropertyIfSet(jdbcProps, "jdbc.machine", "v$session.machine");

                                  String program = System.getProperty("jdbc.program", null);
                                  if (program == null) {
                                    program = DatabaseProviderHelper.getProgramName();
                                  }

                                  if (program != null) {
                                    setProperty(jdbcProps,
                                                "v$session.program",
                                                program);
                                  }

                                  // Without jdbc.process, the process id is taken from the runtime
                                  // MXBean name in its common pid@host form. For example,
                                  // "4242@build" gives "4242", while a name without '@' leaves it
                                  // unset. This is skipped when disablePIDCheck is set or when the
                                  // VM reports itself as "OJVM Client VM". Any Throwable is
                                  // swallowed, so failing to get a pid never blocks a connection.
                                  String process = System.getProperty("jdbc.process", null);
                                  if ( process == null ) {
                                    String jvm =
                                      System.getProperty("java.vm.name");
                                    if ( ( System.getProperty("disablePIDCheck") == null ) &&
                                         ( ( jvm == null ) || !jvm.equals("OJVM Client VM") ) ) {
                                      try {
                                    RuntimeMXBean rtbean =
                                                                  ManagementFactory.getRuntimeMXBean();
                                    if ( rtbean != null ) {
                                      String beanName =
                                        rtbean.getName();
                                      if ( beanName != null ) {
                                        int at = beanName.indexOf('@');
                                        if (at >= 0) {
                                          process = beanName.substring(0, at);
                                        }

                                      }
                                    }
                                      } catch ( Throwable t ) {
                                    /* ignore */
                                      }

                                    }
                                  }

                                  if ( process != null ) {
                                    setProperty(jdbcProps, "v$session.process",
                                                process);
                                  }

                                  // Turn on the CONNECT_TIMEOUT by default

                                  setProperty(jdbcProps, "oracle.net.CONNECT_TIMEOUT",
                                              "300000");
                                }

  /**
   * Null values are skipped because Properties.setProperty, being a Hashtable, rejects null.
   */
  private static void           setProperty(final Properties jdbcProps, final String propName, final String value) {
                                  if ( value != null ) {
                                    jdbcProps.setProperty(propName, value);
                                  }
                                }

  /**
   * Diagnostic entry point: prints only the session values, not role or parameters, since no
   * connection properties are involved.
   */
  public static void            main(String[] args) {
                                  Properties props = new Properties();
                                  setSessionProps(props);
                                  dumpProps(props);
                                  System.out.println("\nSystem Properties:");
                                  dumpProps(System.getProperties());

                                }

  private static void           dumpProps(final Properties props) {
                                  Iterator i =
                                    props.keySet().iterator();
                                  while (i.hasNext()) {
                                    Object key =
                                      i.next();
                                    System.out.println(key + "\t => \t" +
                                                       props.get(key));
                                  }

                                }

  /**
   * Extends the base set, so password handling, prompting and null-password rules still see the
   * password key.
   */
  public Collection<String>     listAllowedProperties() {
                                  Collection<String> retval = super.listAllowedProperties();

                                  retval.add(DatabaseProvider.ROLE_CLASS_REFTYPE);
                                  retval.add(DatabaseProvider.HOSTNAME_CLASS_REFTYPE);
                                  retval.add(DatabaseProvider.PORT_CLASS_REFTYPE);
                                  retval.add(DatabaseProvider.SID_CLASS_REFTYPE);

                                  return retval;
                                }

}
