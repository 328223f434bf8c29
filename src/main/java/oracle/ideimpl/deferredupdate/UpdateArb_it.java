/*
 * Supplies the Italian texts of the deferred update messages as a list resource bundle.
 * ResourceBundle picks this class for an Italian locale by its _it suffix and calls getContents to
 * build its key lookup. Each row of contents pairs a key with its message, and the public
 * constants below repeat those keys so callers can name a message without a string literal. Values
 * keep their {0} and {1} placeholders as written, since nothing here fills them in.
 */
package oracle.ideimpl.deferredupdate;

import java.util.ListResourceBundle;

public class UpdateArb_it extends ListResourceBundle
{
  /**
   * Hands back the static contents table itself, not a copy, so every instance and every caller
   * see the same rows; ListResourceBundle reads them to fill its own lookup map.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Each row is a key and then its message; ListResourceBundle requires both to be non-null and
   * the key to be a String. Placeholders refer to arguments by index, so in DIRECTORY_IN_THE_WAY
   * both {0} take the first argument, and a path /opt/ext appears twice in the sentence.
   */
  static final Object[][] contents = {
          {"INSTALL_FAIL_MESSAGE", "Installazione dell'aggiornamento non riuscita."},

          {"CREATE_DIR_FAILED", "Creazione della directory {0} non riuscita."},
          {"DELETE_FAILED", "Eliminazione di {0} non riuscita."},
          {"DELETE_FAILED_BACKUP", "Impossibile eliminare il file: backup di {0} in {1} non riuscito."},
          {"READ_FAILED","Impossibile leggere {0}."},
          {"RENAME_FAILED","Impossibile rinominare {0} in {1}."}, 
          {"INSTALL_CANCELLED","Installazione dell'aggiornamento annullata."},
          {"BACKUP_FAILED", "Backup di {0} in {1} non riuscito."},
          {"CREATE_FILE_FAILED", "Creazione del file {0} non riuscita."},
          {"EXTRACT_FAILED", "Estrazione della voce zip in {0} non riuscita."},
          {"RESTORE_FAILED", "Ripristino di {0} in {1} non riuscito."},
          {"WRITE_FAILED", "Scrittura di {0} non riuscita."},
          {"COPY_FAILED", "Copia di {0} in {1} non riuscita."},
          {"DIRECTORY_IN_THE_WAY", "Creazione del file {0} non riuscita. {0} è una directory esistente."},
          {"CANNOT_FIND_EXTENSION_BACKUP_DIR", "Impossibile trovare la directory di backup delle estensioni."},
          {"RESTORE_DELETED_FILE_FAILED_1", "Impossibile ripristinare il file originale {0} poiché è presente un nuovo file al suo posto."},
          {"RESTORE_DELETED_FILE_FAILED_2", "Ripristino del file eliminato {0} non riuscito. È presente un backup in {1}."},
          {"BACKUP_DELETE_FAILED", "Eliminazione del file di backup {0} non riuscita."},
          {"RUNTIME_EXCEPTION_OCCURRED", "Eccezione di runtime durante l'esecuzione di un task."},
          {"ROLLBACK_FAILED", "Rollback del task {0} non riuscito."},
          {"IO_EXCEPTION", "Si è verificata un'eccezione I/O."},
          { "STANDALONE_CONSOLE_MSG", "Installazione aggiornamenti..."}

  };

  
  /**
   * Each constant's value equals its own name and matches one key in contents, so adding or
   * renaming a message means changing both the row and its constant.
   */
  static public final String INSTALL_FAIL_MESSAGE = "INSTALL_FAIL_MESSAGE";
  static public final String CREATE_DIR_FAILED = "CREATE_DIR_FAILED";
  static public final String DELETE_FAILED = "DELETE_FAILED";
  static public final String DELETE_FAILED_BACKUP = "DELETE_FAILED_BACKUP";
  static public final String READ_FAILED = "READ_FAILED";
  static public final String RENAME_FAILED = "RENAME_FAILED";
  static public final String INSTALL_CANCELLED = "INSTALL_CANCELLED";
  static public final String BACKUP_FAILED = "BACKUP_FAILED";
  static public final String CREATE_FILE_FAILED = "CREATE_FILE_FAILED";
  static public final String EXTRACT_FAILED = "EXTRACT_FAILED";
  static public final String RESTORE_FAILED = "RESTORE_FAILED";
  static public final String WRITE_FAILED = "WRITE_FAILED";
  static public final String COPY_FAILED = "COPY_FAILED";
  static public final String DIRECTORY_IN_THE_WAY = "DIRECTORY_IN_THE_WAY";
  static public final String CANNOT_FIND_EXTENSION_BACKUP_DIR = "CANNOT_FIND_EXTENSION_BACKUP_DIR";
  static public final String RESTORE_DELETED_FILE_FAILED_1 = "RESTORE_DELETED_FILE_FAILED_1";
  static public final String RESTORE_DELETED_FILE_FAILED_2 = "RESTORE_DELETED_FILE_FAILED_2";
  static public final String BACKUP_DELETE_FAILED = "BACKUP_DELETE_FAILED";
  static public final String RUNTIME_EXCEPTION_OCCURRED = "RUNTIME_EXCEPTION_OCCURRED";
  static public final String ROLLBACK_FAILED = "ROLLBACK_FAILED";
  static public final String IO_EXCEPTION = "IO_EXCEPTION";
  public static final String STANDALONE_CONSOLE_MSG = "STANDALONE_CONSOLE_MSG";
}
