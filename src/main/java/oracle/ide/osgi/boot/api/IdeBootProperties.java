package oracle.ide.osgi.boot.api;

/**
 * The boot settings the splash screen reads, taken from system properties.
 */
public final class IdeBootProperties {

  private IdeBootProperties() {
  }

  /**
   * The splash image's path, absolute or relative; null when none is set.
   */
  public static String getIdeSplashScreen() {
    return System.getProperty("ide.splash.screen");
  }

  /**
   * The path of the IDE's conf file; a relative splash path is also looked for beside it.
   */
  public static String getIdeConfPath() {
    // This is empty, not null, when the property is unset.
    return System.getProperty("ide.conf.path", "");
  }

  /**
   * Whether the splash window is a plain rectangle instead of the shape with cut corners.
   */
  public static boolean isSplashScreenRectangular() {
    // True only when the property is "true" in any letter case; unset or any other value gives
    // false.
    return Boolean.getBoolean("ide.splash.screen.rectangular");
  }
}
