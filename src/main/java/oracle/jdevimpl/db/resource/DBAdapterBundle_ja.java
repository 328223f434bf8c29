/*
 * Provides Japanese messages for six connection failures, including an invalid URL, a missing
 * password, and a driver class that cannot be found; getBundle picks it for a Japanese locale
 * through the ja suffix. The inherited lookup reads the rows from getContents, and callers use the
 * key constants to look them up.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

// ---------------------------------------------------------------------
// ---    DBAdapterBundle_ja.  Japanese translation.
// ---------------------------------------------------------------------
public class DBAdapterBundle_ja extends ListResourceBundle {
  /**
   * Returns the class-level table as it is; the inherited lookup turns it into a map the first
   * time a key is requested.
   */
  @Override
  public Object [][] getContents() {
    return contents;
  }

  /**
   * In every row the key comes first and the translated text second; the {0} in the subtype
   * message receives the subtype name.
   */
  static final Object[][] contents = {
    {
      "ERROR_INVALID_URL",
      "無効な接続情報が指定されました。\n"+
      "指定したドライバのURLの書式を確認してください。"
    },
    {
      "ERROR_MISSING_PASS",
      "パスワードは、nullまたは空にできません。"
    },
    {
      "ERROR_SID_SERVICE_NAME",
      "接続にはSIDまたはサービス名が必要です"
    },
    { 
      "ERROR_UNSUPPORTED_ORACLE_VERSION",
      "サポートされていないOracleデータベース・バージョン"
    },
    {
      "ERROR_DRIVER_CLASS_NOT_FOUND",
      "ドライバ・クラスが見つかりません。\n"+
      "ドライバの場所を確認してください"
    },
    {
      "ERROR_INVALID_SUBTYPE",
      "接続サブタイプ{0}が認識されません。"
    }
  };

  /**
   * Each constant's value is spelled exactly like a key in the table above.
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
