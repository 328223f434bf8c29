/*
 * Keeps the deferred-update installer's messages for the zh_TW suffix as a ListResourceBundle that
 * ResourceBundle.getBundle can load by class name. getContents exposes the key/text table, which
 * ListResourceBundle turns into a lookup map the first time a key is asked for. Code fetches a
 * text by one of the constants below and, for texts with {0} or {1}, supplies that many arguments
 * when formatting.
 */
package oracle.ideimpl.deferredupdate;

import java.util.ListResourceBundle;

public class UpdateArb_zh_TW extends ListResourceBundle {
		/**
		 * Each call returns the same static array, shared by all instances; ListResourceBundle
		 * reads it only once, when it builds its map, and any null key or text there makes that
		 * build throw NullPointerException.
		 */
		public Object[][] getContents() {
			return contents;
		}
	
		/**
		 * Each row is a key and its text; a key missing here but requested through a constant is
		 * looked for in the parent bundle and can end in MissingResourceException.
		 * DIRECTORY_IN_THE_WAY uses {0} twice, so one argument fills both spots, and
		 * RESTORE_FAILED takes two, e.g. "p" and "q" give p at {0} and q at {1}.
		 */
		static final Object[][] contents = {
			{"INSTALL_FAIL_MESSAGE", "\u66F4\u65B0\u5B89\u88DD\u5931\u6557."},
			{"CREATE_DIR_FAILED", "\u7121\u6CD5\u5EFA\u7ACB\u76EE\u9304 {0}."},
			{"DELETE_FAILED", "\u7121\u6CD5\u522A\u9664 {0}."},
			{"DELETE_FAILED_BACKUP", "\u7121\u6CD5\u522A\u9664\u6A94\u6848: \u7121\u6CD5\u5C07 {0} \u5099\u4EFD\u81F3 {1}."},
			{"READ_FAILED", "\u7121\u6CD5\u8B80\u53D6 {0}."},
			{"RENAME_FAILED", "\u7121\u6CD5\u5C07 {0} \u91CD\u65B0\u547D\u540D\u6210 {1}."},
			{"INSTALL_CANCELLED", "\u5DF2\u53D6\u6D88\u66F4\u65B0\u5B89\u88DD."},
			{"BACKUP_FAILED", "\u7121\u6CD5\u5C07 {0} \u5099\u4EFD\u81F3 {1}."},
			{"CREATE_FILE_FAILED", "\u7121\u6CD5\u5EFA\u7ACB\u6A94\u6848 {0}."},
			{"EXTRACT_FAILED", "\u7121\u6CD5\u5C07\u58D3\u7E2E\u9805\u76EE\u64F7\u53D6\u81F3 {0}."},
			{"RESTORE_FAILED", "\u7121\u6CD5\u5C07 {0} \u56DE\u5FA9\u6210 {1}."},
			{"WRITE_FAILED", "\u7121\u6CD5\u5BEB\u5165 {0}."},
			{"COPY_FAILED", "\u7121\u6CD5\u5C07 {0} \u8907\u88FD\u5230 {1}."},
			{"DIRECTORY_IN_THE_WAY", "\u5EFA\u7ACB\u6A94\u6848 {0} \u5931\u6557, {0} \u662F\u4E00\u500B\u73FE\u6709\u7684\u76EE\u9304."},
			{"CANNOT_FIND_EXTENSION_BACKUP_DIR", "\u627E\u4E0D\u5230\u64F4\u5145\u5957\u4EF6\u5099\u4EFD\u76EE\u9304."},
			{"RESTORE_DELETED_FILE_FAILED_1", "\u7121\u6CD5\u56DE\u5FA9\u539F\u59CB\u6A94\u6848 {0}, \u56E0\u70BA\u8A72\u4F4D\u7F6E\u5DF2\u6709\u65B0\u7684\u6A94\u6848\u5B58\u5728."},
			{"RESTORE_DELETED_FILE_FAILED_2", "\u7121\u6CD5\u56DE\u5FA9\u522A\u9664\u7684\u6A94\u6848 {0}; \u5099\u4EFD\u5728 {1}."},
			{"BACKUP_DELETE_FAILED", "\u7121\u6CD5\u522A\u9664\u5099\u4EFD\u6A94\u6848 {0}."},
			{"RUNTIME_EXCEPTION_OCCURRED", "\u57F7\u884C\u5DE5\u4F5C\u6642\u767C\u751F\u7A0B\u5F0F\u5BE6\u969B\u57F7\u884C\u7570\u5E38\u72C0\u6CC1."},
			{"ROLLBACK_FAILED", "\u7121\u6CD5\u5012\u56DE\u5DE5\u4F5C: {0}"},
			{"IO_EXCEPTION", "\u767C\u751F I/O \u7570\u5E38\u72C0\u6CC1"},
			{"STANDALONE_CONSOLE_MSG", "\u6B63\u5728\u5B89\u88DD\u66F4\u65B0\u7A0B\u5F0F..."}
		};
		
		/**
		 * The value of each constant is its own name, matching the key written in contents, so a
		 * lookup by the constant finds that row.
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
		 * The single argument fills the {0} at the end of this text, after the colon.
		 */
		public static final String ROLLBACK_FAILED =
			"ROLLBACK_FAILED";
			
		public static final String IO_EXCEPTION =
			"IO_EXCEPTION";
			
		/**
		 * No placeholder appears in this text, so it is used without arguments.
		 */
		public static final String STANDALONE_CONSOLE_MSG =
			"STANDALONE_CONSOLE_MSG";
			
	}
