/*
 * Provides the French texts for the connection error keys of DBAdapterBundle.
 * ResourceBundle.getBundle loads this class for a French locale, and DBAdapterBundle.format passes
 * each value through MessageFormat.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public class DBAdapterBundle_fr extends ListResourceBundle {


   public Object[][] getContents() {
     return contents;
   }

    /**
     * In a value read through format, an apostrophe is written as '' because MessageFormat treats
     * a lone quote as the start of quoted text, which is why the subtype message contains
     * "n''est". The get and res methods return the text unchanged.
     */
    static final Object[][] contents = {
        
      {"ERROR_INVALID_URL", 
        "Informations de connexion non valides entrées.\n" +
        "Vérifiez le format d'URL du pilote spécifié."
      },

      {"ERROR_MISSING_PASS", "Le mot de passe ne peut ni être NULL ni vide."},

      {"ERROR_SID_SERVICE_NAME", "La connexion exige soit un SID soit un nom de service"},
      
      {"ERROR_UNSUPPORTED_ORACLE_VERSION" , "Version de base de données Oracle non prise en charge"},

      {"ERROR_DRIVER_CLASS_NOT_FOUND", 
        "Classe de pilote introuvable. \n" +
        "Vérifiez l'emplacement du pilote"
      },
      
      {"ERROR_INVALID_SUBTYPE", "Le sous-type de connexion {0} n''est pas reconnu."},
      
    };
                 
    /**
     * Each constant names one row of contents by its key.
     */
    public static final String ERROR_INVALID_URL = "ERROR_INVALID_URL";
    public static final String ERROR_MISSING_PASS = "ERROR_MISSING_PASS";
    public static final String ERROR_SID_SERVICE_NAME = "ERROR_SID_SERVICE_NAME";
    public static final String ERROR_UNSUPPORTED_ORACLE_VERSION = "ERROR_UNSUPPORTED_ORACLE_VERSION";
    public static final String ERROR_DRIVER_CLASS_NOT_FOUND = "ERROR_DRIVER_CLASS_NOT_FOUND";
    public static final String ERROR_INVALID_SUBTYPE = "ERROR_INVALID_SUBTYPE";

}
