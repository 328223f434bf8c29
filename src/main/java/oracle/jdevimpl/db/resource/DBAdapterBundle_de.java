/*
 * Gives the German texts for the connection error keys; DBAdapterBundle.get and format return
 * these when the cached bundle was loaded for a German locale.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public class DBAdapterBundle_de extends ListResourceBundle {


   /**
    * Returns the shared static table itself, which ListResourceBundle copies into its lookup map
    * once.
    */
   public Object[][] getContents() {
     return contents;
   }

    /**
     * A row dropped from this table does not fail: lookup of that key falls through to the parent
     * bundle and yields the English base text instead.
     */
    static final Object[][] contents = {
        
      {"ERROR_INVALID_URL", 
        "Ungültige Verbindungszeichenfolge angegeben.\n" +
        "Prüfen Sie das URL-Format für den angegebenen Treiber."
      },

      {"ERROR_MISSING_PASS", "Kennwort darf nicht Null oder leer sein."},

      {"ERROR_SID_SERVICE_NAME", "Verbindung erfordert SID oder Service-Name"},
      
      {"ERROR_UNSUPPORTED_ORACLE_VERSION" , "Nicht unterstützte Oracle-Datenbankversion"},

      {"ERROR_DRIVER_CLASS_NOT_FOUND", 
        "Treiberklasse nicht gefunden. \n" +
        "Prüfen Sie den Treiberspeicherort"
      },
      
      {"ERROR_INVALID_SUBTYPE", "Der Verbindungssubtyp {0} ist unbekannt."},
      
    };
                 
    /**
     * The constant's value, not its name, is what getString matches against the first column of
     * contents.
     */
    public static final String ERROR_INVALID_URL = "ERROR_INVALID_URL";
    public static final String ERROR_MISSING_PASS = "ERROR_MISSING_PASS";
    public static final String ERROR_SID_SERVICE_NAME = "ERROR_SID_SERVICE_NAME";
    public static final String ERROR_UNSUPPORTED_ORACLE_VERSION = "ERROR_UNSUPPORTED_ORACLE_VERSION";
    public static final String ERROR_DRIVER_CLASS_NOT_FOUND = "ERROR_DRIVER_CLASS_NOT_FOUND";
    public static final String ERROR_INVALID_SUBTYPE = "ERROR_INVALID_SUBTYPE";

}
