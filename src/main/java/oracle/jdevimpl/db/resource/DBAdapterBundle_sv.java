/*
 * Maps the six connection error keys to Swedish (_sv) messages for ResourceBundle lookup.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public  class DBAdapterBundle_sv extends ListResourceBundle {

  public DBAdapterBundle_sv() {
  }    
    
  public Object[][] getContents() {
    return contents;
  }

  /**
   * If a key were listed twice, the later row would replace the earlier in ListResourceBundle's
   * map; a null key or value throws NullPointerException when the table is first loaded.
   */
  static final Object[][] contents =  {
    {"ERROR_INVALID_URL"           , "Ogiltig anslutningsinformation har angetts.\nVerifiera URL-formatet för den angivna drivrutinen."},
    {"ERROR_MISSING_PASS"          , "Lösenordet får inte vara null eller tomt."},
    {"ERROR_SID_SERVICE_NAME"      , "Anslutningen kräver antingen ett SID eller tjänstenamn"},    
    {"ERROR_UNSUPPORTED_ORACLE_VERSION", "Oracle-databasversionen hanteras inte"},
    {"ERROR_DRIVER_CLASS_NOT_FOUND", "Drivrutinsklassen hittades inte. \nVerifiera drivrutinsplatsen"},
    {"ERROR_INVALID_SUBTYPE", "Anslutningsdeltypen {0} känns inte igen."},
  };

  // Keys for retrieving the contents of this bundle
  public static final String ERROR_INVALID_URL            = "ERROR_INVALID_URL";
  public static final String ERROR_MISSING_PASS           = "ERROR_MISSING_PASS";
  public static final String ERROR_SID_SERVICE_NAME       = "ERROR_SID_SERVICE_NAME";  
  public static final String ERROR_UNSUPPORTED_ORACLE_VERSION = "ERROR_UNSUPPORTED_ORACLE_VERSION";    
  public static final String ERROR_DRIVER_CLASS_NOT_FOUND = "ERROR_DRIVER_CLASS_NOT_FOUND";
  /**
   * The matching message carries a {0} slot, so formatting it with java.text.MessageFormat needs
   * one argument, for example a subtype name X giving "Anslutningsdeltypen X känns inte igen."
   */
  public static final String ERROR_INVALID_SUBTYPE        = "ERROR_INVALID_SUBTYPE";
}
