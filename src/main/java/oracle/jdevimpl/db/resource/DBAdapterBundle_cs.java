/*
 * Holds the Czech wording of the connection error messages that DBAdapterBundle looks up by key.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the suffix _cs to the base name, so a
 * renamed class would leave Czech users with the base texts.
 */
public class DBAdapterBundle_cs extends ListResourceBundle {


   public Object[][] getContents() {
     return contents;
   }

    /**
     * The \n in the URL and driver rows splits those messages over two lines, and format replaces
     * {0} with its first argument, so format(ERROR_INVALID_SUBTYPE, "thin") gives "Podřízený typ
     * připojení thin nebyl rozpoznán."
     */
    static final Object[][] contents = {
        
      {"ERROR_INVALID_URL", 
        "Byly zadány neplatné informace o připojení.\n" +
        "Zkontrolujte formát adresy URL pro zadaný ovladač."
      },

      {"ERROR_MISSING_PASS", "Heslo nesmí mít hodnotu null ani být prázdné."},

      {"ERROR_SID_SERVICE_NAME", "Připojení vyžaduje kód SID nebo název služby."},
      
      {"ERROR_UNSUPPORTED_ORACLE_VERSION" , "Nepodporovaná verze databáze Oracle"},

      {"ERROR_DRIVER_CLASS_NOT_FOUND", 
        "Třída ovladače nebyla nalezena. \n" +
        "Zkontrolujte umístění ovladače"
      },
      
      {"ERROR_INVALID_SUBTYPE", "Podřízený typ připojení {0} nebyl rozpoznán."},
      
    };
                 
    public static final String ERROR_INVALID_URL = "ERROR_INVALID_URL";
    public static final String ERROR_MISSING_PASS = "ERROR_MISSING_PASS";
    public static final String ERROR_SID_SERVICE_NAME = "ERROR_SID_SERVICE_NAME";
    public static final String ERROR_UNSUPPORTED_ORACLE_VERSION = "ERROR_UNSUPPORTED_ORACLE_VERSION";
    public static final String ERROR_DRIVER_CLASS_NOT_FOUND = "ERROR_DRIVER_CLASS_NOT_FOUND";
    public static final String ERROR_INVALID_SUBTYPE = "ERROR_INVALID_SUBTYPE";

}
