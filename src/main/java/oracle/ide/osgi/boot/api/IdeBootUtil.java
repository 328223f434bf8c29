package oracle.ide.osgi.boot.api;

/**
 * Text the boot code paints.
 */
public final class IdeBootUtil {

  /**
   * The copyright line, its years from copyright.year.start and copyright.year.end, 1997 and
   * 2013 when they are not set.
   */
  public static final String COPYRIGHT_RESOLVED_TEXT =
    "Copyright (c) " + System.getProperty("copyright.year.start", "1997") + ", " +
    System.getProperty("copyright.year.end", "2013") + ", all rights reserved.";

  private IdeBootUtil() {
  }
}
