/*
 * Provides Dutch messages for six connection error keys, which getBundle selects for a Dutch
 * locale because of the nl class suffix. The inherited lookup reads the table through getContents,
 * and the string constants at the end of the class name each key that appears in that table.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public class DBAdapterBundle_nl extends ListResourceBundle {
  /**
   * Returns the shared static table, so every lookup from this bundle sees the same six rows.
   */
  @Override
  public Object [][] getContents() {
    return contents;
  }

  /**
   * The rows are in key then message order; two of the messages contain a newline, so they are
   * shown as two lines.
   */
  static final Object[][] contents = {
    {
      "ERROR_INVALID_URL",
      "Ongeldige verbindingsgegevens opgegeven.\n" +
      "Controleer de notatie van de URL voor de opgegeven driver."
    },
    {
      "ERROR_MISSING_PASS", 
      "Het wachtwoord mag niet leeg of NULL zijn."
    },
    {
      "ERROR_SID_SERVICE_NAME", 
      "Voor de verbinding is een SID of servicenaam vereist."
    },
    {
      "ERROR_UNSUPPORTED_ORACLE_VERSION", 
      "Niet-ondersteunde Oracle databaseversie"
    },
    {
      "ERROR_DRIVER_CLASS_NOT_FOUND", 
      "Driverklasse is niet gevonden. \n" +
      "Controleer de locatie van de driver."
    },
    {
      "ERROR_INVALID_SUBTYPE",
     "Het verbindingssubtype {0} wordt niet herkend."
    }
  };

  /**
   * The value of each constant is identical to its name and to one key in the table.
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
