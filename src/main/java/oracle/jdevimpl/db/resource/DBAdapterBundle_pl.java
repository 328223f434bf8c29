/*
 * Supplies Polish text for the connection error keys, chosen by getBundle for a Polish locale
 * through the pl suffix. getContents passes the rows to the inherited lookup, which maps each key
 * to its message, and the six constants let callers refer to those keys by name.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public class DBAdapterBundle_pl extends ListResourceBundle {
  /**
   * Returns the static contents array itself; the inherited lookup reads it to build its key map.
   */
  @Override
  public Object [][] getContents() {
    return contents;
  }

  /**
   * Each row is a key followed by its Polish message, and the subtype message keeps a {0} argument
   * for the subtype.
   */
  static final Object[][] contents = {
    {
      "ERROR_INVALID_URL",
      "Podano niepoprawne informacje o połączeniu.\n" +
      "Proszę sprawdzić format adresu URL podanego programu obsługi."
    },
    {
      "ERROR_MISSING_PASS", 
      "Hasło nie może mieć wartości Null ani być puste."
    },
    {
      "ERROR_SID_SERVICE_NAME", 
      "Połączenie wymaga albo identyfikatora SID, albo nazwy usługi"
    },
    {
      "ERROR_UNSUPPORTED_ORACLE_VERSION", 
      "Nieobsługiwana wersja bazy danych Oracle"
    },
    {
      "ERROR_DRIVER_CLASS_NOT_FOUND", 
      "Nie znaleziono klasy programu obsługi. \n" +
      "Proszę sprawdzić lokalizację programu obsługi"
    },
    {
      "ERROR_INVALID_SUBTYPE",
      "Podtyp {0} połączenia nie został rozpoznany."
    }
  };

  /**
   * Each of these strings must stay identical to the first element of a row, or a lookup by that
   * constant finds no message.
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
