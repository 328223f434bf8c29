/*
 * Supplies the Arabic texts for the six connection error keys of DBAdapterBundle. When
 * DBAdapterBundle.getBundle first runs under an Arabic default locale, ResourceBundle.getBundle
 * loads this class, and get, res and format then read these values. A key absent here falls back
 * to the base bundle's English text.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public class DBAdapterBundle_ar extends ListResourceBundle {


   public Object[][] getContents() {
     return contents;
   }

    /**
     * Each row is a {key, value} pair whose key must match the base bundle's key exactly; {0} must
     * stay as written so format can put the subtype there.
     */
    static final Object[][] contents = {
        
      {"ERROR_INVALID_URL", 
        "تم تحديد معلومات اتصال غير صالحة.\n" +
        "تحقق من صيغة عنوان URL لبرنامج التشغيل المحدد."
      },

      {"ERROR_MISSING_PASS", "لا يمكن أن تكون كلمة السر خالية أو فارغة."},

      {"ERROR_SID_SERVICE_NAME", "يتطلب إجراء الاتصال وجود معرف مؤمن SID أو اسم خدمة"},
      
      {"ERROR_UNSUPPORTED_ORACLE_VERSION" , "إصدار قاعدة بيانات Oracle غير مدعوم"},

      {"ERROR_DRIVER_CLASS_NOT_FOUND", 
        "لم يتم العثور على طبقة برنامج التشغيل. \n" +
        "تحقق من موقع برنامج التشغيل"
      },
      
      {"ERROR_INVALID_SUBTYPE", "لم يتم التعرف على النوع الفرعي للاتصال {0}."},
      
    };
                 
    public static final String ERROR_INVALID_URL = "ERROR_INVALID_URL";
    public static final String ERROR_MISSING_PASS = "ERROR_MISSING_PASS";
    public static final String ERROR_SID_SERVICE_NAME = "ERROR_SID_SERVICE_NAME";
    public static final String ERROR_UNSUPPORTED_ORACLE_VERSION = "ERROR_UNSUPPORTED_ORACLE_VERSION";
    public static final String ERROR_DRIVER_CLASS_NOT_FOUND = "ERROR_DRIVER_CLASS_NOT_FOUND";
    public static final String ERROR_INVALID_SUBTYPE = "ERROR_INVALID_SUBTYPE";

}
