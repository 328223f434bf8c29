/*
 * Holds the Russian (_ru) versions of the same six connection error messages, found by
 * ResourceBundle.getBundle for a Russian locale before it falls back to less specific bundles.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public  class DBAdapterBundle_ru extends ListResourceBundle 
{
  public DBAdapterBundle_ru() {
  }    
    
  /**
   * Returns the static table itself; ListResourceBundle calls this when it first builds its key
   * map, not on every lookup.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * The \n in two messages embeds a line break inside the returned string.
   */
  static final Object[][] contents =  
  {
    {"ERROR_INVALID_URL"           , "Задана недопустимая информация о соединении.\nПроверьте формат URL для указанного драйвера."},
    {"ERROR_MISSING_PASS"          , "Пароль не может быть неопределенным или пустым."},
    {"ERROR_SID_SERVICE_NAME"      , "Для соединения требуется SID или имя службы"},    
    {"ERROR_UNSUPPORTED_ORACLE_VERSION", "Неподдерживаемая версия базы данных Oracle"},
    {"ERROR_DRIVER_CLASS_NOT_FOUND", "Класс драйвера не найден. \nПроверьте местоположение драйвера"},
    {"ERROR_INVALID_SUBTYPE", "Подтип соединения {0} не распознан."},
  };

  // Keys for retrieving the contents of this bundle
  public static final String ERROR_INVALID_URL            = "ERROR_INVALID_URL";
  /**
   * Each constant equals a key string in the table, so callers can pass it to getString instead of
   * a literal.
   */
  public static final String ERROR_MISSING_PASS           = "ERROR_MISSING_PASS";
  public static final String ERROR_SID_SERVICE_NAME       = "ERROR_SID_SERVICE_NAME";  
  public static final String ERROR_UNSUPPORTED_ORACLE_VERSION = "ERROR_UNSUPPORTED_ORACLE_VERSION";    
  public static final String ERROR_DRIVER_CLASS_NOT_FOUND = "ERROR_DRIVER_CLASS_NOT_FOUND";
  public static final String ERROR_INVALID_SUBTYPE        = "ERROR_INVALID_SUBTYPE";
}
