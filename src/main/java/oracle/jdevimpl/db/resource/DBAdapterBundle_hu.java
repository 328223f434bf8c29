/*
 * Supplies Hungarian text for six connection error messages, which ResourceBundle.getBundle picks
 * for a Hungarian locale because of the hu suffix on the class name. The inherited lookup reads
 * the table through getContents, and callers name each entry with the key constants declared after
 * it.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public class DBAdapterBundle_hu extends ListResourceBundle {
  /**
   * Returns the shared static table itself rather than a copy, so the inherited lookup builds its
   * key map from exactly these rows.
   */
  @Override
  public Object [][] getContents() {
    return contents;
  }

  /**
   * Each row is a key followed by its message; the embedded newline breaks two of the messages
   * into two lines.
   */
  static final Object[][] contents = {
    {
      "ERROR_INVALID_URL",
      "Érvénytelenek a megadott kapcsolódási adatok.\n"+
      "Ellenőrizze a megadott illesztőprogram URL-formátumát."
    },   
    {
      "ERROR_MISSING_PASS",
      "A jelszó nem lehet null értékű vagy üres."
    },
    {
      "ERROR_SID_SERVICE_NAME", 
      "A kapcsolathoz SID vagy szolgáltatásnév szükséges"
    },
    {
      "ERROR_UNSUPPORTED_ORACLE_VERSION", 
      "Az Oracle adatbázis verziója nem támogatott"
    },
    {
     "ERROR_DRIVER_CLASS_NOT_FOUND",
     "Nem található az illesztőprogram- osztály. \n"+
     "Ellenőrizze az illesztőprogram helyét"
    },
    {
      "ERROR_INVALID_SUBTYPE",
      "A kapcsolat {0} altípusa nem ismerhető fel."
    }
  };

  /**
   * The value of each key constant equals its own name, which matches a key in the table above.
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
