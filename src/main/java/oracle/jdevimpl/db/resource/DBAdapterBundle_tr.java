/*
 * Holds Turkish (_tr) texts for the six connection error keys, loaded by ResourceBundle.getBundle
 * for a Turkish locale.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public  class DBAdapterBundle_tr extends ListResourceBundle 
{
  public DBAdapterBundle_tr() 
  {
  }    
    
  /**
   * Hands ListResourceBundle the static table directly; it is read once to build the lookup map.
   */
  public Object[][] getContents() 
  {
    return contents;
  }

  /**
   * Each key appears once; the trailing comma after the last row is legal Java and adds no entry.
   */
  static final Object[][] contents =  {
    {"ERROR_INVALID_URL"           , "Geçersiz bağlantı bilgileri belirtildi.\nAşağıdaki sürücü için URL formatını doğrulayın."},
    {"ERROR_MISSING_PASS"          , "Parola null veya boş olamaz."},
    {"ERROR_SID_SERVICE_NAME"      , "Bağlantı için bir SID veya Hizmet Adı gereklidir"},    
    {"ERROR_UNSUPPORTED_ORACLE_VERSION", "Desteklenmeyen Oracle veritabanı sürümü"},
    {"ERROR_DRIVER_CLASS_NOT_FOUND", "Sürücü sınıfı bulunamadı. \nSürücü konumunu doğrulayın"},
    {"ERROR_INVALID_SUBTYPE", "Bağlantı alt türü {0} tanınmıyor."},
  };

  // Keys for retrieving the contents of this bundle
  public static final String ERROR_INVALID_URL            = "ERROR_INVALID_URL";
  /**
   * These constants let callers name keys without retyping literals, and must stay equal to the
   * first column of the table.
   */
  public static final String ERROR_MISSING_PASS           = "ERROR_MISSING_PASS";
  public static final String ERROR_SID_SERVICE_NAME       = "ERROR_SID_SERVICE_NAME";  
  public static final String ERROR_UNSUPPORTED_ORACLE_VERSION = "ERROR_UNSUPPORTED_ORACLE_VERSION";    
  public static final String ERROR_DRIVER_CLASS_NOT_FOUND = "ERROR_DRIVER_CLASS_NOT_FOUND";
  public static final String ERROR_INVALID_SUBTYPE        = "ERROR_INVALID_SUBTYPE";
}
