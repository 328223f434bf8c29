/*
 * Provides Traditional Chinese (zh_TW) translations of the six connection error messages for
 * lookup through ResourceBundle.getBundle.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public class DBAdapterBundle_zh_TW extends ListResourceBundle {
  /**
   * Public no-argument constructor needed for reflective creation by the bundle loader.
   */
  public DBAdapterBundle_zh_TW() 
  {
  }    
    
  /**
   * Returns the shared static array; ListResourceBundle turns it into a map on the first lookup.
   */
  public Object[][] getContents() 
  {
    return contents;
  }

  /**
   * Two messages embed \n line breaks, and the subtype message's {0} slot needs one argument when
   * formatted with MessageFormat.
   */
  static final Object[][] contents =  
  {          
    {"ERROR_INVALID_URL"           , "指定的連線資訊無效.\n請檢查指定之驅動程式的 URL 格式."},
    {"ERROR_MISSING_PASS"          , "密碼不可為空值或空白."},
    {"ERROR_SID_SERVICE_NAME"      , "連線需要 SID 或「服務名稱」"},    
    {"ERROR_UNSUPPORTED_ORACLE_VERSION", "不支援的 Oracle 資料庫版本"},
    {"ERROR_DRIVER_CLASS_NOT_FOUND", "找不到驅動程式類別. \n請檢查「驅動程式」位置."},
    {"ERROR_INVALID_SUBTYPE", "無法辨識連線子類型 {0}."},
  };

  // Keys for retrieving the contents of this bundle
  public static final String ERROR_INVALID_URL            = "ERROR_INVALID_URL";
  public static final String ERROR_MISSING_PASS           = "ERROR_MISSING_PASS";
  public static final String ERROR_SID_SERVICE_NAME       = "ERROR_SID_SERVICE_NAME";  
  public static final String ERROR_UNSUPPORTED_ORACLE_VERSION = "ERROR_UNSUPPORTED_ORACLE_VERSION";    
  public static final String ERROR_DRIVER_CLASS_NOT_FOUND = "ERROR_DRIVER_CLASS_NOT_FOUND";
  public static final String ERROR_INVALID_SUBTYPE        = "ERROR_INVALID_SUBTYPE";
}
