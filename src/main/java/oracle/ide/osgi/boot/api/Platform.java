package oracle.ide.osgi.boot.api;

/**
 * The operating system the IDE runs on, from the os.name system property.
 */
public final class Platform {

  public enum PlatformType {
    ptMac,
    ptLinux,
    ptWindows,
    ptOther
  }

  private Platform() {
  }

  public static PlatformType getPlatform() {
    // Lower-cased first, so "Mac OS X" and "Windows 10" both match. A missing os.name gives "" and
    // ptOther.
    String name = System.getProperty("os.name", "").toLowerCase();
    if (name.startsWith("mac")) {
      return PlatformType.ptMac;
    }
    if (name.startsWith("linux")) {
      return PlatformType.ptLinux;
    }
    if (name.startsWith("windows")) {
      return PlatformType.ptWindows;
    }
    return PlatformType.ptOther;
  }
}
