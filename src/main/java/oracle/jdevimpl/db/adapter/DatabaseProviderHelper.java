package oracle.jdevimpl.db.adapter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.jdeveloper.db.adapter.ConnectionCreator;

/**
 * What the connection library shares: its logger, the program name sent to the database, and
 * the password prompter and default reference worker that its caller hands in.
 */
public final class DatabaseProviderHelper
{
  /**
   * Asks the user for a password that was not saved, and keeps it while connected.
   */
  public interface PasswordPrompter
  {
    /**
     * Prompts for the missing password and connects with it.
     *
     * @param props The connection properties
     * @param name The connection name (nullable)
     * @param creator The creator that connects
     * @return The connection
     * @throws SQLException If the connection fails
     */
    Connection promptForPassword(Properties props, String name, ConnectionCreator creator)
      throws SQLException;

    /**
     * Keeps the password of a connection whose password is not saved.
     */
    void cache(Properties props);

    /**
     * Forgets what was kept for the connection.
     */
    void disconnect(Properties props);
  }

  /**
   * This is the logger of the connection library, shared by every class that calls getLogger.
   */
  private static final Logger LOGGER = Logger.getLogger("oracle.jdeveloper.db.adapter");

  /**
   * These are set by the caller and stay null until it does.
   */
  private static PasswordPrompter s_prompter;
  private static ReferenceWorker s_defaultWorker;

  private DatabaseProviderHelper()
  {
  }

  public static Logger getLogger()
  {
    return LOGGER;
  }

  /**
   * @return The main class of the running program, as the JVM reports it, or null
   */
  public static String getProgramName()
  {
    String command = System.getProperty("sun.java.command");
    if (command == null || command.trim().length() == 0)
      return null;
    // Trimmed first, so leading spaces cannot make the first word empty. Only the first word is
    // kept, which drops the program arguments.
    return command.trim().split("\\s+")[0];
  }

  public static void setPasswordPrompter(PasswordPrompter prompter)
  {
    s_prompter = prompter;
  }

  public static PasswordPrompter getPasswordPrompter()
  {
    return s_prompter;
  }

  public static void setDefaultWorker(ReferenceWorker worker)
  {
    s_defaultWorker = worker;
  }

  public static ReferenceWorker getDefaultWorker()
  {
    return s_defaultWorker;
  }

  /**
   * @param encryption If true, the worker is for encrypting, otherwise decrypting
   */
  public static ReferenceWorker getDefaultWorker(boolean encryption)
  {
    return s_defaultWorker;
  }

  /**
   * Encodes a stored password so that it is not plain text: each character is mixed with a mask
   * that follows its position, and written as four hex digits.
   */
  public static String goingOut(String value)
  {
    if (value == null)
      return null;
    StringBuilder out = new StringBuilder();
    for (int i = 0; i < value.length(); i++)
      out.append(String.format("%04x", (value.charAt(i) ^ mask(i)) & 0xFFFF));
    return out.toString();
  }

  /**
   * Reverses {@link #goingOut(String)}; null for a value it did not write.
   */
  public static String comingIn(String value)
  {
    // A length that is not a multiple of four cannot come from goingOut, so it gives null.
    if (value == null || value.length() % 4 != 0)
      return null;
    StringBuilder out = new StringBuilder();
    try
    {
      for (int i = 0; i < value.length() / 4; i++)
        out.append((char)(Integer.parseInt(value.substring(4 * i, 4 * i + 4), 16) ^ mask(i)));
    }
    catch (NumberFormatException e)
    {
      // A group that is not hex also gives null instead of an exception.
      return null;
    }
    return out.toString();
  }

  private static int mask(int index)
  {
    // Index 0 gives 0x5A3C and index 1 gives 0x5A5B, so the same character is encoded differently
    // at each position.
    return 0x5A3C + 31 * index;
  }
}
