/*
 * Holds the deferred-update installer's message texts in a ListResourceBundle, which
 * ResourceBundle.getBundle can choose by the zh_CN suffix of the class name. getContents returns
 * the key/text table, ListResourceBundle indexes it on first lookup, and code fetches a text
 * through a constant whose value is the key. Texts containing {0} or {1} expect that many
 * arguments when formatted, while the others are shown as they are.
 */
package oracle.ideimpl.deferredupdate;

import java.util.ListResourceBundle;

public class UpdateArb_zh_CN extends ListResourceBundle {
		/**
		 * Hands back the one static array rather than building a new one, so every instance and
		 * every call see the same rows; ListResourceBundle reads it only when first building its
		 * lookup map.
		 */
		public Object[][] getContents() {
			return contents;
		}
	
		/**
		 * Rows pair a key with its text, and the key must match a constant below or getString with
		 * that constant will not find it here and will try the parent bundle. DIRECTORY_IN_THE_WAY
		 * repeats {0}, so one argument appears twice; COPY_FAILED takes two, e.g. arguments "x"
		 * and "y" put x at {0} and y at {1}. A null entry in any row would make the lookup build
		 * throw NullPointerException.
		 */
		static final Object[][] contents = {
			{"INSTALL_FAIL_MESSAGE", "\u66F4\u65B0\u5B89\u88C5\u5931\u8D25\u3002"},
			{"CREATE_DIR_FAILED", "\u65E0\u6CD5\u521B\u5EFA\u76EE\u5F55 {0}\u3002"},
			{"DELETE_FAILED", "\u65E0\u6CD5\u5220\u9664 {0}\u3002"},
			{"DELETE_FAILED_BACKUP", "\u65E0\u6CD5\u5220\u9664\u6587\u4EF6: \u65E0\u6CD5\u5C06 {0} \u5907\u4EFD\u5230 {1}\u3002"},
			{"READ_FAILED", "\u65E0\u6CD5\u8BFB\u53D6 {0}\u3002"},
			{"RENAME_FAILED", "\u65E0\u6CD5\u5C06 {0} \u91CD\u547D\u540D\u4E3A {1}\u3002"},
			{"INSTALL_CANCELLED", "\u5DF2\u53D6\u6D88\u5B89\u88C5\u66F4\u65B0\u3002"},
			{"BACKUP_FAILED", "\u65E0\u6CD5\u5C06 {0} \u5907\u4EFD\u5230 {1}\u3002"},
			{"CREATE_FILE_FAILED", "\u65E0\u6CD5\u521B\u5EFA\u6587\u4EF6 {0}\u3002"},
			{"EXTRACT_FAILED", "\u65E0\u6CD5\u5C06\u538B\u7F29\u6761\u76EE\u63D0\u53D6\u5230 {0}\u3002"},
			{"RESTORE_FAILED", "\u65E0\u6CD5\u5C06 {0} \u8FD8\u539F\u5230 {1}\u3002"},
			{"WRITE_FAILED", "\u65E0\u6CD5\u5199\u5165{0}\u3002"},
			{"COPY_FAILED", "\u65E0\u6CD5\u5C06{0}\u590D\u5236\u5230{1}\u3002"},
			{"DIRECTORY_IN_THE_WAY", "\u521B\u5EFA\u6587\u4EF6{0}\u5931\u8D25, {0}\u662F\u73B0\u6709\u76EE\u5F55\u3002"},
			{"CANNOT_FIND_EXTENSION_BACKUP_DIR", "\u627E\u4E0D\u5230\u6269\u5C55\u5907\u4EFD\u76EE\u5F55\u3002"},
			{"RESTORE_DELETED_FILE_FAILED_1", "\u65E0\u6CD5\u8FD8\u539F\u539F\u59CB\u6587\u4EF6{0}, \u56E0\u4E3A\u5176\u4F4D\u7F6E\u4E2D\u5DF2\u5B58\u5728\u65B0\u6587\u4EF6\u3002"},
			{"RESTORE_DELETED_FILE_FAILED_2", "\u65E0\u6CD5\u8FD8\u539F\u5DF2\u5220\u9664\u7684\u6587\u4EF6{0}; {1}\u4E2D\u5B58\u5728\u5907\u4EFD\u3002"},
			{"BACKUP_DELETE_FAILED", "\u65E0\u6CD5\u5220\u9664\u5907\u4EFD\u6587\u4EF6{0}\u3002"},
			{"RUNTIME_EXCEPTION_OCCURRED", "\u6267\u884C\u4EFB\u52A1\u65F6\u51FA\u73B0\u8FD0\u884C\u65F6\u5F02\u5E38\u9519\u8BEF\u3002"},
			{"ROLLBACK_FAILED", "\u65E0\u6CD5\u56DE\u9000\u4EFB\u52A1: {0}"},
			{"IO_EXCEPTION", "\u51FA\u73B0 I/O \u5F02\u5E38\u9519\u8BEF"},
			{"STANDALONE_CONSOLE_MSG", "\u6B63\u5728\u5B89\u88C5\u66F4\u65B0..."}
			
		};
		
		/**
		 * Every constant is set to its own name, which is how code using the constant finds the
		 * row with the same key in contents.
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
		
		/**
		 * This text and IO_EXCEPTION carry no placeholder, so any arguments passed when formatting
		 * them go unused.
		 */
		public static final String RUNTIME_EXCEPTION_OCCURRED =
			"RUNTIME_EXCEPTION_OCCURRED";
		
		public static final String ROLLBACK_FAILED =
			"ROLLBACK_FAILED";
			
		public static final String IO_EXCEPTION =
			"IO_EXCEPTION";
			
		/**
		 * Used without arguments, since its text contains no {0} slot.
		 */
		public static final String STANDALONE_CONSOLE_MSG =
			"STANDALONE_CONSOLE_MSG";	
	}
