/*
 * Supplies the Spanish messages for the connection error keys of DBAdapterBundle, found by
 * ResourceBundle.getBundle through the _es suffix of the class name.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public class DBAdapterBundle_es extends ListResourceBundle {


   /**
    * ListResourceBundle calls this to fill its key table on first use, so the rows below are fixed
    * for the life of the loaded bundle.
    */
   public Object[][] getContents() {
     return contents;
   }

    /**
     * Through format, ERROR_INVALID_SUBTYPE with the argument "thin" becomes "No se ha reconocido
     * el subtipo de conexión thin."; values read with get or res keep {0} as literal text.
     */
    static final Object[][] contents = {
        
      {"ERROR_INVALID_URL", 
        "Se ha especificado información de conexión no válida.\n" +
        "Verifique el formato de dirección URL para el controlador especificado."
      },

      {"ERROR_MISSING_PASS", "La contraseña no puede estar ser nula ni estar vacía."},

      {"ERROR_SID_SERVICE_NAME", "La conexión necesita un SID o nombre de servicio"},
      
      {"ERROR_UNSUPPORTED_ORACLE_VERSION" , "Versión de Oracle Database No Soportada"},

      {"ERROR_DRIVER_CLASS_NOT_FOUND", 
        "No se ha encontrado la clase de controlador. \n" +
        "Verifique la ubicación del controlador"
      },
      
      {"ERROR_INVALID_SUBTYPE", "No se ha reconocido el subtipo de conexión {0}."},
      
    };
                 
    public static final String ERROR_INVALID_URL = "ERROR_INVALID_URL";
    public static final String ERROR_MISSING_PASS = "ERROR_MISSING_PASS";
    public static final String ERROR_SID_SERVICE_NAME = "ERROR_SID_SERVICE_NAME";
    public static final String ERROR_UNSUPPORTED_ORACLE_VERSION = "ERROR_UNSUPPORTED_ORACLE_VERSION";
    public static final String ERROR_DRIVER_CLASS_NOT_FOUND = "ERROR_DRIVER_CLASS_NOT_FOUND";
    public static final String ERROR_INVALID_SUBTYPE = "ERROR_INVALID_SUBTYPE";

}
