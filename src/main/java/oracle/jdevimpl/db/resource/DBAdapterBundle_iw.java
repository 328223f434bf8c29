/*
 * Holds Hebrew messages under the iw suffix, the language code that Java locales use for Hebrew,
 * so getBundle chooses it for Hebrew users. The inherited lookup pulls its key and message pairs
 * from getContents, and callers refer to the keys through the constants below.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public class DBAdapterBundle_iw extends ListResourceBundle {
  /**
   * Gives the lookup the same static table on every call instead of building a new array.
   */
  @Override
  public Object [][] getContents() {
    return contents;
  }

  /**
   * Six key and message rows; the messages stay in right-to-left text, while the keys remain ASCII
   * so they can match the constants.
   */
  static final Object[][] contents = {
    {
      "ERROR_INVALID_URL",
      "פרטי החיבור שצוינו אינם תקפים.\n"+
      "בדוק מהי תבנית ה-URL של מנהל ההתקן שצוין."
    },
    {
      "ERROR_MISSING_PASS", 
      "סיסמה אינה יכולה להיות ריקה או null."
    },
    {
      "ERROR_SID_SERVICE_NAME", 
      "החיבור דורש SID או שם שירות"
    },
    {
      "ERROR_UNSUPPORTED_ORACLE_VERSION", 
      "גרסה לא נתמכת של מסד הנתונים של Oracle"
    },
    {
      "ERROR_DRIVER_CLASS_NOT_FOUND", 
      "מחלקת מנהל ההתקן לא נמצאה. \n"+
      "ברר את מיקום מנהל ההתקן"
    },
    {
      "ERROR_INVALID_SUBTYPE",
     "סוג המשנה של החיבור {0} אינו מזוהה."
    }
  };

  /**
   * These key names must match the first element of a row exactly, or the lookup will not find
   * that message.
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
