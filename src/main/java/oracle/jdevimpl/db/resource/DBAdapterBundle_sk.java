/*
 * Provides Slovak (_sk) message texts under the six keys shared by every connection-error bundle
 * here, serving as the table ResourceBundle.getBundle returns for a Slovak locale.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public  class DBAdapterBundle_sk extends ListResourceBundle {

  /**
   * Public and parameterless because the bundle loader instantiates it by reflection.
   */
  public DBAdapterBundle_sk() {
  }    
    
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Keys must match the constants below character for character, since a mismatch makes getString
   * throw MissingResourceException unless a parent bundle has the key.
   */
  static final Object[][] contents =  {
    {"ERROR_INVALID_URL"           , "Boli zadané neplatné informácie o pripojení.\nSkontrolujte formát URL pre zadaný ovládač."},
    {"ERROR_MISSING_PASS"          , "Heslo nemôže byť null alebo prázdne."},
    {"ERROR_SID_SERVICE_NAME"      , "Pripojenie požaduje SID alebo názov služby"},    
    {"ERROR_UNSUPPORTED_ORACLE_VERSION", "Nepodporovaná verzia databázy Oracle."},
    {"ERROR_DRIVER_CLASS_NOT_FOUND", "Trieda ovládača sa nenašla. \nOverte umiestnenie ovládača"},
    {"ERROR_INVALID_SUBTYPE", "Podtyp pripojenia {0} nie je rozpoznaný."},
  };

  // Keys for retrieving the contents of this bundle
  public static final String ERROR_INVALID_URL            = "ERROR_INVALID_URL";
  public static final String ERROR_MISSING_PASS           = "ERROR_MISSING_PASS";
  public static final String ERROR_SID_SERVICE_NAME       = "ERROR_SID_SERVICE_NAME";  
  public static final String ERROR_UNSUPPORTED_ORACLE_VERSION = "ERROR_UNSUPPORTED_ORACLE_VERSION";    
  public static final String ERROR_DRIVER_CLASS_NOT_FOUND = "ERROR_DRIVER_CLASS_NOT_FOUND";
  public static final String ERROR_INVALID_SUBTYPE        = "ERROR_INVALID_SUBTYPE";
}
