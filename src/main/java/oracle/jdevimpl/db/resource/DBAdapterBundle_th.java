/*
 * Supplies Thai (_th) translations of the six connection error messages, returned by
 * ResourceBundle.getBundle for a Thai locale and backed by one static table.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public  class DBAdapterBundle_th extends ListResourceBundle 
{
  /**
   * Kept public with no parameters so the bundle loader can construct it reflectively.
   */
  public DBAdapterBundle_th() 
  {
  }    
    
  public Object[][] getContents() 
  {
    return contents;
  }

  /**
   * The \n in the first and fifth messages puts a line break into the returned text.
   */
  static final Object[][] contents =  {
    {"ERROR_INVALID_URL"           , "ข้อมูลการเชื่อมต่อที่ระบุไม่ถูกต้อง\nโปรดตรวจสอบรูปแบบ URL ของไดรเวอร์ที่ระบุ"},
    {"ERROR_MISSING_PASS"          , "รหัสผ่านต้องไม่เป็นนัลหรือว่างเปล่า"},
    {"ERROR_SID_SERVICE_NAME"      , "การเชื่อมต่อต้องมี SID หรือชื่อเซอร์วิส"},    
    {"ERROR_UNSUPPORTED_ORACLE_VERSION", "ไม่รองรับเวอร์ชันฐานข้อมูลของ Oracle"},
    {"ERROR_DRIVER_CLASS_NOT_FOUND", "ไม่พบคลาสของไดรเวอร์ \nตรวจสอบตำแหน่งของไดรเวอร์"},
    {"ERROR_INVALID_SUBTYPE", "ไม่รู้จักประเภทย่อยของการเชื่อมต่อ {0}"},
  };

  // Keys for retrieving the contents of this bundle
  public static final String ERROR_INVALID_URL            = "ERROR_INVALID_URL";
  public static final String ERROR_MISSING_PASS           = "ERROR_MISSING_PASS";
  public static final String ERROR_SID_SERVICE_NAME       = "ERROR_SID_SERVICE_NAME";  
  public static final String ERROR_UNSUPPORTED_ORACLE_VERSION = "ERROR_UNSUPPORTED_ORACLE_VERSION";    
  public static final String ERROR_DRIVER_CLASS_NOT_FOUND = "ERROR_DRIVER_CLASS_NOT_FOUND";
  /**
   * The {0} placeholder in this message needs one argument when formatted.
   */
  public static final String ERROR_INVALID_SUBTYPE        = "ERROR_INVALID_SUBTYPE";
}
