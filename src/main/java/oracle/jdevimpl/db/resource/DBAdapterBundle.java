package oracle.jdevimpl.db.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Base bundle for the connection error messages; the _xx classes beside it hold the same keys per
 * language, and ResourceBundle falls back here when a locale has no class or lacks a key.
 */
public class DBAdapterBundle extends ListResourceBundle {


  /**
   * Lazily caches the bundle for the default locale current at first call; later locale changes
   * are not picked up. The check is unsynchronized, so two threads may both load it, with either
   * result kept.
   */
  public final static ResourceBundle getBundle() {
       if (instance == null) {
           instance = ResourceBundle.getBundle("oracle.jdevimpl.db.resource.DBAdapterBundle");
       }
       return instance;
   }
   
   /**
    * There are two lookup helper methods provided. They are semantically equivalent so
    * the use of one over the other is just for convenience
    * @param key The key for the name value pair in the ResourceBundle
    * @return The value mapped to the 'key' parameter
    */
   public static String get(String key) {
       return getBundle().getString(key);
   }
   
   /**
    * There are two lookup helper methods provided. They are semantically equivalent so
    * the use of one over the other is just for convenience
    * @param key The key for the name value pair in the ResourceBundle
    * @return The value mapped to the 'key' parameter
    */
   public static String res(String key) {
       return DBAdapterBundle.get(key);
   }
   
   /**
    * A version of the lookup methods that provides MessageFormat support
    * @param key The key for the name value pair in the ResourceBundle
    * @param arguments An Object[] containing the parameters that must be formatted in the value
    * @return The value mapped to the 'key' parameter after formatting has been performed
    */
   public static String format(String key, Object... arguments) {
       // MessageFormat treats single quotes as escapes, so values read here must double any
       // literal apostrophe, as the French subtype message does with n''est.
       return MessageFormat.format(get(key), arguments);
   }
   
   /**
    * ResourceBundle calls this to build its lookup table; each row is a key followed by its
    * message.
    */
   public Object[][] getContents() {
     return contents;
   }
   
   private static ResourceBundle instance = null;
   

    /**
     * Every key here should also appear in each translated class; a key missing here makes
     * getString throw MissingResourceException.
     */
    static final Object[][] contents = {
        
      {"ERROR_INVALID_URL", 
        "Invalid connection information specified.\n" +
        "Verify the URL format for the specified driver."
      },

      {"ERROR_MISSING_PASS", "Password cannot be null or empty."},

      {"ERROR_SID_SERVICE_NAME", "Connection requires either a SID or Service Name"},
      
      {"ERROR_UNSUPPORTED_ORACLE_VERSION" , "Unsupported Oracle database version"},

      {"ERROR_DRIVER_CLASS_NOT_FOUND", 
        "Driver class not found. \n" +
        "Verify the Driver location"
      },
      
      {"ERROR_INVALID_SUBTYPE", "The connection subtype {0} is not recognized."},
      
    };
                 
    /**
     * Constants equal the row keys, so callers can pass ERROR_INVALID_URL instead of a literal.
     */
    public static final String ERROR_INVALID_URL = "ERROR_INVALID_URL";
    public static final String ERROR_MISSING_PASS = "ERROR_MISSING_PASS";
    public static final String ERROR_SID_SERVICE_NAME = "ERROR_SID_SERVICE_NAME";
    public static final String ERROR_UNSUPPORTED_ORACLE_VERSION = "ERROR_UNSUPPORTED_ORACLE_VERSION";
    public static final String ERROR_DRIVER_CLASS_NOT_FOUND = "ERROR_DRIVER_CLASS_NOT_FOUND";
    public static final String ERROR_INVALID_SUBTYPE = "ERROR_INVALID_SUBTYPE";

}
