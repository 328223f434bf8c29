/*
 * Provides the Danish texts for the same six error keys as DBAdapterBundle.
 * ResourceBundle.getBundle picks this class when the default locale is Danish at the first
 * getBundle call, because the base class caches the bundle from that call.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public class DBAdapterBundle_da extends ListResourceBundle {


   /**
    * ListResourceBundle reads this array on the first lookup to build its key table, and a null
    * key or value in it raises NullPointerException then.
    */
   public Object[][] getContents() {
     return contents;
   }

    static final Object[][] contents = {
        
      {"ERROR_INVALID_URL", 
        "Ugyldige forbindelsesoplysninger er angivet.\n" +
        "Verificér URL-formatet for den angivne driver."
      },

      {"ERROR_MISSING_PASS", "Adgangskode må ikke være NULL eller tom."},

      {"ERROR_SID_SERVICE_NAME", "Forbindelsen kræver enten et SID eller servicenavn"},
      
      {"ERROR_UNSUPPORTED_ORACLE_VERSION" , "Ikke-understøttet Oracle-databaseversion"},

      {"ERROR_DRIVER_CLASS_NOT_FOUND", 
        "Driverklassen blev ikke fundet. \n" +
        "Verificér driverens placering"
      },
      
      {"ERROR_INVALID_SUBTYPE", "Forbindelsesundertypen {0} blev ikke genkendt."},
      
    };
                 
    /**
     * These names repeat the row keys so that callers can pass them to get or format.
     */
    public static final String ERROR_INVALID_URL = "ERROR_INVALID_URL";
    public static final String ERROR_MISSING_PASS = "ERROR_MISSING_PASS";
    public static final String ERROR_SID_SERVICE_NAME = "ERROR_SID_SERVICE_NAME";
    public static final String ERROR_UNSUPPORTED_ORACLE_VERSION = "ERROR_UNSUPPORTED_ORACLE_VERSION";
    public static final String ERROR_DRIVER_CLASS_NOT_FOUND = "ERROR_DRIVER_CLASS_NOT_FOUND";
    public static final String ERROR_INVALID_SUBTYPE = "ERROR_INVALID_SUBTYPE";

}
