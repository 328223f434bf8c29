/*
 * Supplies Simplified Chinese texts for the six connection error keys; getBundle picks this class
 * for the zh_CN locale, while a bare zh locale does not match this class name.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public class DBAdapterBundle_zh_CN extends ListResourceBundle 
{
  public DBAdapterBundle_zh_CN() 
  {
  }    
    
  public Object[][] getContents() 
  {
    return contents;
  }

  /**
   * Keys here must stay in step with the constants below and with the other language bundles, or
   * lookups for a missing key fall back to the parent.
   */
  static final Object[][] contents =  
  {        
    {"ERROR_INVALID_URL"           , "指定的连接信息无效。\n请验证所指定驱动程序的 URL 格式。"},
    {"ERROR_MISSING_PASS"          , "口令不能为空值或为空。"},
    {"ERROR_SID_SERVICE_NAME"      , "连接需要 SID 或服务名"},    
    {"ERROR_UNSUPPORTED_ORACLE_VERSION", "不支持的 Oracle 数据库版本"},
    {"ERROR_DRIVER_CLASS_NOT_FOUND", "未找到驱动程序类。\n请验证驱动程序位置"},
    {"ERROR_INVALID_SUBTYPE", "无法识别连接子类型{0}。"},
  };

  // Keys for retrieving the contents of this bundle
  public static final String ERROR_INVALID_URL            = "ERROR_INVALID_URL";
  public static final String ERROR_MISSING_PASS           = "ERROR_MISSING_PASS";
  public static final String ERROR_SID_SERVICE_NAME       = "ERROR_SID_SERVICE_NAME"; 
  public static final String ERROR_UNSUPPORTED_ORACLE_VERSION = "ERROR_UNSUPPORTED_ORACLE_VERSION";     
  public static final String ERROR_DRIVER_CLASS_NOT_FOUND = "ERROR_DRIVER_CLASS_NOT_FOUND";
  public static final String ERROR_INVALID_SUBTYPE        = "ERROR_INVALID_SUBTYPE";
}
