/*
 * Supplies Romanian texts for six database connection error messages, which
 * ResourceBundle.getBundle picks by the _ro class-name suffix for a Romanian locale; lookups match
 * keys exactly, and a key missing here falls back to the parent bundle.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public class DBAdapterBundle_ro extends ListResourceBundle {    

  /**
   * ResourceBundle.getBundle creates the bundle reflectively, so this public no-argument
   * constructor is required.
   */
  public DBAdapterBundle_ro() {
  }    
    
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row pairs a key with its message; ListResourceBundle reads the rows into a lookup map on
   * first access.
   */
  static final Object[][] contents =  {
    {"ERROR_INVALID_URL"           , "Au fost specificate informaţii de conectare nevalide.\nVerificaţi formatul URL-ului pentru driverul specificat."},
    {"ERROR_MISSING_PASS"          , "Parola nu poate fi nulă sau goală."},
    {"ERROR_SID_SERVICE_NAME"      , "Conectarea necesită fie un SID, fie un nume al serviciului"},    
    {"ERROR_UNSUPPORTED_ORACLE_VERSION", "Versiune BD Oracle neacceptată "},
    {"ERROR_DRIVER_CLASS_NOT_FOUND", "Clasa driverului nu a fost găsită. \nVerificaţi locaţia driverului"},
    {"ERROR_INVALID_SUBTYPE", "Subtipul de conexiune {0} nu este recunoscut."},
  };

  // Keys for retrieving the contents of this bundle
  public static final String ERROR_INVALID_URL            = "ERROR_INVALID_URL";
  public static final String ERROR_MISSING_PASS           = "ERROR_MISSING_PASS";
  public static final String ERROR_SID_SERVICE_NAME       = "ERROR_SID_SERVICE_NAME";  
  public static final String ERROR_UNSUPPORTED_ORACLE_VERSION = "ERROR_UNSUPPORTED_ORACLE_VERSION";    
  public static final String ERROR_DRIVER_CLASS_NOT_FOUND = "ERROR_DRIVER_CLASS_NOT_FOUND";
  public static final String ERROR_INVALID_SUBTYPE        = "ERROR_INVALID_SUBTYPE";
}
