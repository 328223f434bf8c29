/*
 * Holds the Greek texts for the six connection error messages. DBAdapterBundle.getBundle loads it
 * through ResourceBundle.getBundle when the default locale is Greek, and DBAdapterBundle.format
 * then runs each value through MessageFormat.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public class DBAdapterBundle_el extends ListResourceBundle {


   public Object[][] getContents() {
     return contents;
   }

    /**
     * The keys must stay identical to those of DBAdapterBundle; if one is misspelled, the Greek
     * text is never found and the parent's English value is returned for the correct key.
     */
    static final Object[][] contents = {
        
      {"ERROR_INVALID_URL", 
        "Ορίστηκαν μη έγκυρες πληροφορίες σύνδεσης.\n" +
        "Επαληθεύστε τη μορφή της διεύθυνσης τοποθεσίας για το καθορισμένο πρόγραμμα οδήγησης."
      },

      {"ERROR_MISSING_PASS", "Ο κωδικός πρόσβασης δεν μπορεί να έχει μη ορισμένη (null) ή κενή τιμή."},

      {"ERROR_SID_SERVICE_NAME", "Για τη σύνδεση απαιτείται ένα αναγνωριστικό ή όνομα υπηρεσίας"},
      
      {"ERROR_UNSUPPORTED_ORACLE_VERSION" , "Μη υποστηριζόμενη έκδοση βάσης δεδομένων της Oracle"},

      {"ERROR_DRIVER_CLASS_NOT_FOUND", 
        "Δεν βρέθηκε κλάση προγράμματος οδήγησης. \n" +
        "Ελέγξτε τη θέση του προγράμματος οδήγησης"
      },
      
      {"ERROR_INVALID_SUBTYPE", "Ο δευτερεύων τύπος σύνδεσης {0} δεν αναγνωρίζεται."},
      
    };
                 
    /**
     * A key that matches no row here or in the parent makes getString throw
     * MissingResourceException.
     */
    public static final String ERROR_INVALID_URL = "ERROR_INVALID_URL";
    public static final String ERROR_MISSING_PASS = "ERROR_MISSING_PASS";
    public static final String ERROR_SID_SERVICE_NAME = "ERROR_SID_SERVICE_NAME";
    public static final String ERROR_UNSUPPORTED_ORACLE_VERSION = "ERROR_UNSUPPORTED_ORACLE_VERSION";
    public static final String ERROR_DRIVER_CLASS_NOT_FOUND = "ERROR_DRIVER_CLASS_NOT_FOUND";
    public static final String ERROR_INVALID_SUBTYPE = "ERROR_INVALID_SUBTYPE";

}
