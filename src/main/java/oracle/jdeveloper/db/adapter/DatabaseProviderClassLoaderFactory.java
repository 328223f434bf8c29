package oracle.jdeveloper.db.adapter;

/**
 * Handed in by the caller through {@link DatabaseProvider#setClassLoaderFactory} to choose the
 * class loader of a JDBC driver.
 */
public interface DatabaseProviderClassLoaderFactory
{
  /**
   * @param driverClass The driver's class name
   * @return The loader to load it with, or null to let DatabaseProvider look further
   */
  ClassLoader getClassLoader(String driverClass);
}
