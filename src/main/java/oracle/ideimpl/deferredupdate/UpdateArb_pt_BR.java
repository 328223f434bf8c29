/*
 * Supplies the failure and progress messages of the deferred-update installer as a
 * ListResourceBundle. ResourceBundle.getBundle can select this class by its locale suffix, and
 * getContents then gives ListResourceBundle the key/text pairs, which it indexes on first lookup.
 * Callers look a text up by one of the constants below and fill any {0} or {1} slot with arguments
 * when formatting it.
 */
package oracle.ideimpl.deferredupdate;

import java.util.ListResourceBundle;

public class UpdateArb_pt_BR extends ListResourceBundle {
		/**
		 * Returns the same static array on every call, so all instances share it;
		 * ListResourceBundle reads it once to build its lookup table, and a null key or text in
		 * any row would make that build throw NullPointerException.
		 */
		public Object[][] getContents() {
			return contents;
		}
	
		/**
		 * Each row is a key and its text, and the key must equal one of the constants below, or a
		 * lookup with that constant falls through to the parent bundle and can end in
		 * MissingResourceException. DIRECTORY_IN_THE_WAY uses {0} twice, so one argument fills
		 * both spots; RENAME_FAILED needs two, e.g. "a" and "b" give "... renomear a para b."
		 */
		static final Object[][] contents = {
			{"INSTALL_FAIL_MESSAGE", "Falha ao atualizar a instala\u00E7\u00E3o."},
			{"CREATE_DIR_FAILED", "Falha ao criar diret\u00F3rio {0}."},
			{"DELETE_FAILED", "Falha ao excluir {0}."},
			{"DELETE_FAILED_BACKUP", "N\u00E3o \u00E9 poss\u00EDvel excluir o arquivo: falha no backup de {0} para {1}."},
			{"READ_FAILED", "N\u00E3o \u00E9 poss\u00EDvel ler {0}."},
			{"RENAME_FAILED", "N\u00E3o \u00E9 poss\u00EDvel renomear {0} para {1}."},
			{"INSTALL_CANCELLED", "A instala\u00E7\u00E3o da atualiza\u00E7\u00E3o foi cancelada."},
			{"BACKUP_FAILED", "Falha ao fazer backup de {0} para {1}."},
			{"CREATE_FILE_FAILED", "Falha ao criar o arquivo {0}."},
			{"EXTRACT_FAILED", "Falha ao extrair entrada do zip para {0}."},
			{"RESTORE_FAILED", "Falha ao restaurar {0} para {1}."},
			{"WRITE_FAILED", "Falha ao gravar {0}."},
			{"COPY_FAILED", "Falha ao copiar {0} para {1}."},
			{"DIRECTORY_IN_THE_WAY", "Falha ao criar o arquivo {0}, {0} \u00E9 um diret\u00F3rio existente."},
			{"CANNOT_FIND_EXTENSION_BACKUP_DIR", "N\u00E3o \u00E9 poss\u00EDvel localizar o diret\u00F3rio de backup da extens\u00E3o."},
			{"RESTORE_DELETED_FILE_FAILED_1", "N\u00E3o \u00E9 poss\u00EDvel restaurar o arquivo original {0} porque existe um novo arquivo em seu lugar."},
			{"RESTORE_DELETED_FILE_FAILED_2", "Falha ao restaurar o arquivo exclu\u00EDdo {0}; h\u00E1 um backup em {1}."},
			{"BACKUP_DELETE_FAILED", "Falha ao excluir o arquivo de backup {0}."},
			{"RUNTIME_EXCEPTION_OCCURRED", "Ocorreu uma exce\u00E7\u00E3o de runtime ao executar uma tarefa."},
			{"ROLLBACK_FAILED", "Falha ao fazer rollback da tarefa: {0}"},
			{"IO_EXCEPTION", "Ocorreu uma exce\u00E7\u00E3o de E/S"},
			{"STANDALONE_CONSOLE_MSG", "Instalando atualiza\u00E7\u00F5es..."}
		};
		
		/**
		 * Each constant's value is its own name, so passing the constant to getString matches the
		 * key written in contents.
		 */
		public static final String INSTALL_FAIL_MESSAGE =
			"INSTALL_FAIL_MESSAGE";
	
		public static final String CREATE_DIR_FAILED =
			"CREATE_DIR_FAILED";
	
		public static final String DELETE_FAILED =
			"DELETE_FAILED";
	
		public static final String DELETE_FAILED_BACKUP =
			"DELETE_FAILED_BACKUP";
			
		public static final String READ_FAILED =
			"READ_FAILED";
			
		public static final String RENAME_FAILED =
			"RENAME_FAILED";
			
		public static final String INSTALL_CANCELLED =
			"INSTALL_CANCELLED";
			
		public static final String BACKUP_FAILED =
			"BACKUP_FAILED";
			
		public static final String CREATE_FILE_FAILED =
			"CREATE_FILE_FAILED";
			
		public static final String EXTRACT_FAILED =
			"EXTRACT_FAILED";
			
		public static final String RESTORE_FAILED =
			"RESTORE_FAILED";
			
		public static final String WRITE_FAILED =
			"WRITE_FAILED";
			
		public static final String COPY_FAILED =
			"COPY_FAILED";
			
		public static final String DIRECTORY_IN_THE_WAY =
			"DIRECTORY_IN_THE_WAY";
			
		public static final String CANNOT_FIND_EXTENSION_BACKUP_DIR =
			"CANNOT_FIND_EXTENSION_BACKUP_DIR";

		public static final String RESTORE_DELETED_FILE_FAILED_1 =
			"RESTORE_DELETED_FILE_FAILED_1";

		public static final String RESTORE_DELETED_FILE_FAILED_2 =
			"RESTORE_DELETED_FILE_FAILED_2";

		public static final String BACKUP_DELETE_FAILED =
			"BACKUP_DELETE_FAILED";
		
		public static final String RUNTIME_EXCEPTION_OCCURRED =
			"RUNTIME_EXCEPTION_OCCURRED";
		
		/**
		 * The {0} sits at the end of this text, so the single argument is appended after the
		 * colon.
		 */
		public static final String ROLLBACK_FAILED =
			"ROLLBACK_FAILED";
			
		public static final String IO_EXCEPTION =
			"IO_EXCEPTION";
			
		/**
		 * Has no placeholder, so it is used without arguments.
		 */
		public static final String STANDALONE_CONSOLE_MSG =
			"STANDALONE_CONSOLE_MSG";
			
	}
