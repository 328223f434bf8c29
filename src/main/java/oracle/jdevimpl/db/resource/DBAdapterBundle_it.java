/*
 * Supplies Italian text for the same six connection error keys, and ResourceBundle.getBundle
 * selects it for an Italian locale through the it suffix. getContents exposes the key and message
 * rows to the inherited lookup, and the string constants give callers typed names for those keys.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public class DBAdapterBundle_it extends ListResourceBundle {
  /**
   * Returns the static array directly, so the rows the inherited lookup loads are always those
   * declared below.
   */
  @Override
  public Object [][] getContents() {
    return contents;
  }

  /**
   * Rows are key then message; ERROR_INVALID_SUBTYPE carries a {0} placeholder that a
   * MessageFormat-style caller fills with the unrecognised subtype.
   */
  static final Object[][] contents = {
    {
      "ERROR_INVALID_URL",
      "Sono state specificate informazioni di connessione non valide.\n"+
      "Verificare il formato dell'URL per il driver specificato."

    },
    {
            "ERROR_MISSING_PASS",
            "La password non può essere vuota o nulla."
    },
    {
            "ERROR_SID_SERVICE_NAME",
            "La connessione richiede un SID o un nome servizio"
    },
    {
      "ERROR_UNSUPPORTED_ORACLE_VERSION",
      "Versione del database Oracle non supportata"
    },
    {
           "ERROR_DRIVER_CLASS_NOT_FOUND",
           "Classe driver non trovata. \n"+
           "Verificare la posizione del driver."
    },
    {
            "ERROR_INVALID_SUBTYPE",
            "Sottotipo connessione {0} non riconosciuto."
    }
  };

  /**
   * Each constant holds a string identical to its name, so passing it to getString reaches the
   * matching row.
   */
  public static final String ERROR_INVALID_URL =
    "ERROR_INVALID_URL";
  public static final String ERROR_MISSING_PASS = 
    "ERROR_MISSING_PASS";
  public static final String ERROR_SID_SERVICE_NAME = 
    "ERROR_SID_SERVICE_NAME";
  public static final String ERROR_UNSUPPORTED_ORACLE_VERSION = 
    "ERROR_UNSUPPORTED_ORACLE_VERSION";
  public static final String ERROR_DRIVER_CLASS_NOT_FOUND =
   "ERROR_DRIVER_CLASS_NOT_FOUND";
  public static final String ERROR_INVALID_SUBTYPE = 
    "ERROR_INVALID_SUBTYPE";
}
