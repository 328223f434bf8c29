/*
 * Supplies Korean translations of the connection error messages, selected by getBundle for a
 * Korean locale through the ko suffix. getContents hands the key and message rows to the inherited
 * lookup, and the public constants name the six keys for callers.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public class DBAdapterBundle_ko extends ListResourceBundle {
  /**
   * Exposes the static rows directly to the inherited lookup, with no copying.
   */
  @Override
  public Object [][] getContents() {
    return contents;
  }

  /**
   * Each row pairs a key with its message; the subtype message keeps the {0} argument slot for the
   * subtype value.
   */
  static final Object[][] contents = {
    {
      "ERROR_INVALID_URL",
      "부적합한 접속 정보가 지정되었습니다.\n"+
      "지정된 드라이버에 대한 URL 형식을 확인하십시오."

    },
    {
      "ERROR_MISSING_PASS",
      "비밀번호는 널이거나 비어 있을 수 없습니다."
    },
    {
      "ERROR_SID_SERVICE_NAME",
      "접속에는 SID 또는 서비스 이름이 필요합니다."
    },
    {
      "ERROR_UNSUPPORTED_ORACLE_VERSION",
      "지원되지 않는 Oracle 데이터베이스 버전"
    },
    {
      "ERROR_DRIVER_CLASS_NOT_FOUND",
      "드라이버 클래스를 찾을 수 없습니다. \n"+
      "드라이버 위치를 확인하십시오."
    },
    {
      "ERROR_INVALID_SUBTYPE",
      "접속 하위 유형 {0}을(를) 인식할 수 없습니다."
    }
  };

  /**
   * The constants repeat the table's keys, so a caller can use them in place of typing the literal
   * key strings.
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
