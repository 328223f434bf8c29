/*
 * Checks the extension points of DatabaseProvider: registering a ConnectionCreator under a subtype
 * name, a factory that picks the class loader for a driver class, and a JNDI lookup that a named
 * provider tries before connecting on its own. Each test undoes in finally the static state it
 * changes, whether that is the registry entry, the loader factory or the initial context factory
 * property.
 */
package oracle.jdeveloper.db.adapter;

import static oracle.jdeveloper.db.adapter.DbProps.answer;
import static oracle.jdeveloper.db.adapter.DbProps.props;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Proxy;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.spi.InitialContextFactory;

import org.junit.jupiter.api.Test;

/** registerConnectionCreator, setClassLoaderFactory, a JNDI data source for a named provider. */
class ExtendTest {

  @Test
  void registerAddsReplacesAndRemovesASubtype() throws Exception {
    // The provider is built before 'mine' is registered, so the creator is looked up at call time
    // rather than at construction.
    DatabaseProvider provider = new DatabaseProvider(props("subtype", "mine", "customUrl", "jdbc:sqlite::memory:"));
    try {
      DatabaseProvider.registerConnectionCreator("mine", new SQLiteConnectionCreator());
      assertEquals(42, answer(provider));

      // Registering again under the same name replaces the creator, and the overridden URL is then
      // used as is.
      DatabaseProvider.registerConnectionCreator("mine", new CustomConnectionCreator() {
        @Override
        public String getConnectionURL(Properties props) {
          return "jdbc:sqlite:file:other?mode=memory";
        }
      });
      assertEquals("jdbc:sqlite:file:other?mode=memory", provider.getConnectionURL());
    } finally {
      // Registering null drops the subtype, after which getConnectionURL throws SQLException.
      DatabaseProvider.registerConnectionCreator("mine", null);
    }
    assertThrows(SQLException.class, provider::getConnectionURL);
  }

  @Test
  void driverIsLoadedThroughTheCallersClassLoader() throws Exception {
    List<String> loaded = new ArrayList<>();
    // Records every class name it is asked for and delegates to the test's own loader.
    ClassLoader callers = new ClassLoader(ExtendTest.class.getClassLoader()) {
      @Override
      public Class<?> loadClass(String name) throws ClassNotFoundException {
        loaded.add(name);
        return super.loadClass(name);
      }
    };
    // The factory receives the driver class name and returns the loader to use for it.
    DatabaseProvider.setClassLoaderFactory(driverClass -> callers);
    try {
      assertEquals(42, answer(new DatabaseProvider(props("subtype", "SQLite", "customUrl", "jdbc:sqlite::memory:"))));
    } finally {
      DatabaseProvider.setClassLoaderFactory(null);
    }
    // The first name requested is the SQLite driver class, which shows the driver was loaded
    // through the caller's loader.
    assertEquals("org.sqlite.JDBC", loaded.get(0));
  }

  /** A naming service that holds one data source, jdbc/salesDS. */
  public static class Naming implements InitialContextFactory {
    /**
     * Each call returns a new proxy context. Its lookup returns a SQLite provider for jdbc/salesDS
     * and throws NameNotFoundException for any other name, and every other method returns null.
     */
    @Override
    public Context getInitialContext(Hashtable<?, ?> environment) {
      DatabaseProvider bound = new DatabaseProvider(props("subtype", "SQLite", "customUrl", "jdbc:sqlite::memory:"));
      return (Context)Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[] { Context.class },
        (proxy, method, args) -> {
          if (method.getName().equals("lookup") && "jdbc/salesDS".equals(args[0])) {
            return bound;
          }
          if (method.getName().equals("lookup")) {
            throw new NameNotFoundException(String.valueOf(args[0]));
          }
          return null;
        });
    }
  }

  @Test
  void namedProviderUsesTheBoundDataSourceElseConnectsItself() throws Exception {
    // These properties pair jdbc:none:x with the SQLite driver, which cannot serve that URL, so
    // any success must come from the bound data source.
    Properties unusable = props("subtype", "thirdParty", "customUrl", "jdbc:none:x", "driver", "org.sqlite.JDBC");
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, Naming.class.getName());
    try {
      // 'sales' finds jdbc/salesDS and connects through it. 'hr' finds nothing, falls back to its
      // own properties and fails.
      assertEquals(42, answer(new DatabaseProvider("sales", unusable)));
      assertThrows(SQLException.class, () -> new DatabaseProvider("hr", unusable).getConnection());
    } finally {
      System.clearProperty(Context.INITIAL_CONTEXT_FACTORY);
    }
    // With no initial context factory set, the lookup cannot succeed, so 'sales' connects with its
    // own SQLite properties.
    assertEquals(42, answer(new DatabaseProvider("sales",
                                                 props("subtype", "SQLite", "customUrl", "jdbc:sqlite::memory:"))));
  }
}
