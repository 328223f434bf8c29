/*
 * Supplies the Japanese texts of the same deferred update messages, chosen by ResourceBundle for a
 * Japanese locale through the _ja suffix. getContents exposes the key and message rows, and the
 * constants below spell out the keys so callers look up messages by name.
 */
package oracle.ideimpl.deferredupdate;

import java.util.ListResourceBundle;

public class UpdateArb_ja extends ListResourceBundle
{
  /**
   * Returns the shared static table directly, so any row changed through this array would be seen
   * by every later reader.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Keys here must stay identical to those of the other locale bundles, because a lookup uses the
   * same key in every language. Word order differs between languages: ROLLBACK_FAILED places {0}
   * at the end after a colon, yet a caller still passes that value as argument 0.
   */
  static final Object[][] contents = {
          {"INSTALL_FAIL_MESSAGE", "更新のインストールに失敗しました。"},

          {"CREATE_DIR_FAILED", "ディレクトリ{0}の作成に失敗しました。"},
          {"DELETE_FAILED", "{0}の削除に失敗しました。"},
          {"DELETE_FAILED_BACKUP", "ファイルを削除できません: {0}を{1}へバックアップできませんでした。"},
          {"READ_FAILED","{0}を読み取れません。"},
          {"RENAME_FAILED","{0}から{1}に名前を変更できません。"}, 
          {"INSTALL_CANCELLED", "更新のインストールは取り消されました。"},
          {"BACKUP_FAILED", "{0}を{1}へバックアップできませんでした。"},
          {"CREATE_FILE_FAILED", "ファイル{0}の作成に失敗しました。"},
          {"EXTRACT_FAILED", "{0}へのZipエントリ抽出に失敗しました。"},
          {"RESTORE_FAILED", "{0}の{1}ヘのリストアに失敗しました。"},
          {"WRITE_FAILED", "{0}の書込みに失敗しました。"},
          {"COPY_FAILED", "{0}から{1}へのコピーに失敗しました。"},
          {"DIRECTORY_IN_THE_WAY", "ファイル{0}の作成に失敗しました。{0}は既存のディレクトリです。"},
          {"CANNOT_FIND_EXTENSION_BACKUP_DIR", "拡張機能バックアップ・ディレクトリが見つかりません。"},
          {"RESTORE_DELETED_FILE_FAILED_1", "同じ場所に新規のファイルが存在するため、元のファイル{0}をリストアできません。"},
          {"RESTORE_DELETED_FILE_FAILED_2", "削除されたファイル{0}をリストアに失敗しました。バックアップは{1}にあります。"},
          {"BACKUP_DELETE_FAILED", "バックアップ・ファイル{0}の削除に失敗しました。"},
          {"RUNTIME_EXCEPTION_OCCURRED", "タスクの実行中にランタイム例外が発生しました。"},
          {"ROLLBACK_FAILED", "タスクのロールバックに失敗しました: {0}"},
          {"IO_EXCEPTION", "I/O例外が発生しました"},
          {"STANDALONE_CONSOLE_MSG", "更新のインストール中..."}

  };

  /**
   * These constants repeat their own names as values. Each one names a row of contents, and the
   * list follows the key order of the table row for row.
   */
  public static final String INSTALL_FAIL_MESSAGE = "INSTALL_FAIL_MESSAGE";
  public static final String CREATE_DIR_FAILED = "CREATE_DIR_FAILED";
  public static final String DELETE_FAILED = "DELETE_FAILED";
  public static final String DELETE_FAILED_BACKUP = "DELETE_FAILED_BACKUP";
  public static final String READ_FAILED = "READ_FAILED";
  public static final String RENAME_FAILED = "RENAME_FAILED";
  public static final String INSTALL_CANCELLED = "INSTALL_CANCELLED";
  public static final String BACKUP_FAILED = "BACKUP_FAILED";
  public static final String CREATE_FILE_FAILED = "CREATE_FILE_FAILED";
  public static final String EXTRACT_FAILED = "EXTRACT_FAILED";
  public static final String RESTORE_FAILED = "RESTORE_FAILED";
  public static final String WRITE_FAILED = "WRITE_FAILED";
  public static final String COPY_FAILED = "COPY_FAILED";
  public static final String DIRECTORY_IN_THE_WAY = "DIRECTORY_IN_THE_WAY";
  public static final String CANNOT_FIND_EXTENSION_BACKUP_DIR = "CANNOT_FIND_EXTENSION_BACKUP_DIR";
  public static final String RESTORE_DELETED_FILE_FAILED_1 = "RESTORE_DELETED_FILE_FAILED_1";
  public static final String RESTORE_DELETED_FILE_FAILED_2 = "RESTORE_DELETED_FILE_FAILED_2";
  public static final String BACKUP_DELETE_FAILED = "BACKUP_DELETE_FAILED";
  public static final String RUNTIME_EXCEPTION_OCCURRED = "RUNTIME_EXCEPTION_OCCURRED";
  public static final String ROLLBACK_FAILED = "ROLLBACK_FAILED";
  public static final String IO_EXCEPTION = "IO_EXCEPTION";
  /**
   * STANDALONE_CONSOLE_MSG takes no arguments, unlike most of the failure messages above it.
   */
  public static final String STANDALONE_CONSOLE_MSG = "STANDALONE_CONSOLE_MSG";
}
