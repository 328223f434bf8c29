/*
 * Holds Norwegian messages under the no suffix, which getBundle matches for a Norwegian locale.
 * The inherited lookup gets the key and message pairs from getContents, and callers pick a message
 * by passing one of the key constants declared below the table.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public class DBAdapterBundle_no extends ListResourceBundle {
  /**
   * Gives back the static table unchanged, so the inherited lookup indexes these rows directly.
   */
  @Override
  public Object [][] getContents() {
    return contents;
  }

  /**
   * Six rows, each a key then its message; the {0} in the last message takes the subtype name when
   * the caller formats it.
   */
  static final Object[][] contents = {
    {
      "ERROR_INVALID_URL",
      "Det er angitt ugyldig tilkoblingsinformasjon.\n"+
      "Kontroller URL-formatet for den angitte driveren."
    },
    {
      "ERROR_MISSING_PASS", 
      "Passordet kan ikke være null eller tomt."
    },
    {
      "ERROR_SID_SERVICE_NAME", 
      "En SID eller et tjenestenavn er nødvendig for tilkobling"
    },
    {
      "ERROR_UNSUPPORTED_ORACLE_VERSION", 
      "Oracle-databaseversjonen støttes ikke"
    },
    {
      "ERROR_DRIVER_CLASS_NOT_FOUND", 
      "Finner ikke driverklassen. \n"+
      "Kontroller driverplasseringen"
    },
    {
      "ERROR_INVALID_SUBTYPE",
      "Undertypen {0} for tilkobling gjenkjennes ikke."
    }
  };

  /**
   * The key constants mirror the keys in the table, so a misspelled key fails at compile time
   * rather than at lookup.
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
