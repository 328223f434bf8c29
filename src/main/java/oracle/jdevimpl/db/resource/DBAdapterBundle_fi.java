/*
 * Holds the Finnish texts for the six error keys that DBAdapterBundle serves through get, res and
 * format when the bundle was loaded for a Finnish locale.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public class DBAdapterBundle_fi extends ListResourceBundle {


   public Object[][] getContents() {
     return contents;
   }

    /**
     * Two messages carry an embedded \n, so they show on two lines. Any key left out falls back to
     * the base bundle's English value.
     */
    static final Object[][] contents = {
        
      {"ERROR_INVALID_URL", 
        "Määritetyt yhteyden tiedot ovat virheelliset.\n" +
        "Tarkista määritetyn ajurin URL-muoto."
      },

      {"ERROR_MISSING_PASS", "Salasana ei voi olla null tai tyhjä."},

      {"ERROR_SID_SERVICE_NAME", "Yhteys tarvitsee joko SID-tunnuksen tai palvelun nimen"},
      
      {"ERROR_UNSUPPORTED_ORACLE_VERSION" , "Oracle-tietokannan versiota ei tueta"},

      {"ERROR_DRIVER_CLASS_NOT_FOUND", 
        "Ohjainluokkaa ei löydy. \n" +
        "Tarkista ohjaimen sijainti"
      },
      
      {"ERROR_INVALID_SUBTYPE", "Yhteyden alityyppiä {0} ei tunnisteta."},
      
    };
                 
    /**
     * These constants equal the base class's keys one for one, so either set can be passed to the
     * lookup methods.
     */
    public static final String ERROR_INVALID_URL = "ERROR_INVALID_URL";
    public static final String ERROR_MISSING_PASS = "ERROR_MISSING_PASS";
    public static final String ERROR_SID_SERVICE_NAME = "ERROR_SID_SERVICE_NAME";
    public static final String ERROR_UNSUPPORTED_ORACLE_VERSION = "ERROR_UNSUPPORTED_ORACLE_VERSION";
    public static final String ERROR_DRIVER_CLASS_NOT_FOUND = "ERROR_DRIVER_CLASS_NOT_FOUND";
    public static final String ERROR_INVALID_SUBTYPE = "ERROR_INVALID_SUBTYPE";

}
