/*
 * Supplies the Korean texts of the deferred update messages, picked by ResourceBundle for a Korean
 * locale through the _ko suffix. Lookups go through getContents, which returns the key and message
 * rows. The public constants repeat each key so code can refer to a message without retyping its
 * string.
 */
package oracle.ideimpl.deferredupdate;

import java.util.ListResourceBundle;

public class UpdateArb_ko extends ListResourceBundle
{
  /**
   * Gives ListResourceBundle the static table without copying it, so the same array backs every
   * instance of this class.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Placeholders are matched by index, not by position. COPY_FAILED writes {1} before {0}, so with
   * arguments a.jar and /backup the sentence names /backup first and a.jar second. Callers must
   * still keep the source as argument 0 and the target as argument 1.
   */
  static final Object[][] contents = {
          {"INSTALL_FAIL_MESSAGE", "업데이트 설치를 실패했습니다."},

          {"CREATE_DIR_FAILED", "{0} 디렉토리 생성을 실패했습니다."},
          {"DELETE_FAILED", "{0} 삭제를 실패했습니다."},
          {"DELETE_FAILED_BACKUP", "파일을 삭제할 수 없음: {0}을(를) {1}에 백업하는 데 실패했습니다."},
          {"READ_FAILED","{0}을(를) 읽을 수 없습니다."},
          {"RENAME_FAILED","{0}의 이름을 {1}(으)로 바꿀 수 없습니다."}, 
          {"INSTALL_CANCELLED", "업데이트 설치가 취소되었습니다."},
          {"BACKUP_FAILED", "{0}을(를) {1}에 백업하는 데 실패했습니다."},
          {"CREATE_FILE_FAILED", "{0} 파일 생성을 실패했습니다."},
          {"EXTRACT_FAILED", "zip 항목을 {0}에 추출하는 데 실패했습니다."},
          {"RESTORE_FAILED", "{0}을(를) {1}(으)로 복원하는 데 실패했습니다."},
          {"WRITE_FAILED", "{0} 쓰기를 실패했습니다."},
          {"COPY_FAILED", "{1}에 {0} 복사를 실패했습니다."},
          {"DIRECTORY_IN_THE_WAY", "{0} 파일 생성을 실패했습니다. {0}은(는) 기존 디렉토리입니다."},
          {"CANNOT_FIND_EXTENSION_BACKUP_DIR", "확장 백업 디렉토리를 찾을 수 없습니다."},
          {"RESTORE_DELETED_FILE_FAILED_1", "새 파일이 해당 위치에 존재하여 원본 파일 {0}을(를) 복원할 수 없습니다."},
          {"RESTORE_DELETED_FILE_FAILED_2", "삭제된 파일 {0} 복원 실패: 백업이 {1}에 있습니다."},
          {"BACKUP_DELETE_FAILED", "백업 파일 {0} 삭제를 실패했습니다."},
          {"RUNTIME_EXCEPTION_OCCURRED", "작업을 실행하는 중 런타임 예외 사항이 발생했습니다."},
          {"ROLLBACK_FAILED", "작업 롤백 실패: {0}"},
          {"IO_EXCEPTION", "I/O 예외 사항이 발생했습니다."},
          {"STANDALONE_CONSOLE_MSG", "업데이트 설치 중..."}

  };

  /**
   * Each value is its own name and matches a key in contents, so the constant and its row must be
   * kept in step when a message is added or renamed.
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
  /**
   * IO_EXCEPTION and RUNTIME_EXCEPTION_OCCURRED carry no placeholder, so their texts are used as
   * they stand.
   */
  public static final String ROLLBACK_FAILED = "ROLLBACK_FAILED";
  public static final String IO_EXCEPTION = "IO_EXCEPTION";
  public static final String STANDALONE_CONSOLE_MSG = "STANDALONE_CONSOLE_MSG";
}
