package oracle.ideimpl.deferredupdate.task;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import oracle.ideimpl.deferredupdate.Directories;

/**
 * Move all files for this extension to backups/extension-id/version under the bundles
 * info home.  This information can be found in the installinfo file.  We shall look for
 * the files with the file_created and backed_up_file property keys and move them.
 * Files with backed_up_file property key are restored.  If no installinfo file
 * exists, find all extension files whose name, without "jar" and numeric parts, matches
 * the extension id.
 */
public class DeinstallExtensionTask extends AtomicTask
{
    DeinstallExtensionTask(String extensionId, String version)
    {
        this.extensionId = extensionId;
        this.version = version;
    }

    @Override
    public void perform(TaskContext tc) throws TaskFailedException
    {
        // A new stack on every call, so rollback undoes only the moves and directory creations
        // made by the most recent perform.
        _tasks = new TaskStack();
        tc.getProgress().setPercentProgress(0.0);
        try
        {
            // these are the files installed
            List<File> installedFiles = new ArrayList<File>();
            List<BackedUpFile> replacedFiles = new ArrayList<BackedUpFile>();
            List<File> createdDirectories = new ArrayList<File>();
            // for each installedFile that is removed, the jar should be checked to see if it's an
            // OSGi bundle.  If it is then the BundlesInfoFile should be updated.
            LinkedHashMap<String, List<String>> installedFilesProperties = readInstalledProperties(tc);

            // The recorded installinfo is preferred; file-name matching is the fallback only when
            // it is missing or empty.
            if (installedFilesProperties != null && !installedFilesProperties.isEmpty())
            {
                installedFiles = findFiles(installedFilesProperties, TaskUtil.FILE_CREATED);
                replacedFiles = findReplacedFiles(tc, installedFilesProperties);
                createdDirectories = findFiles(installedFilesProperties, TaskUtil.DIRECTORY_CREATED);
            }
            else
            {
                // No install information, we need to find these files on our own.
                installedFiles = findFilesBasedOnExtensionName(tc);
            }
            if ((installedFiles != null && !installedFiles.isEmpty())
                 || (replacedFiles != null && !replacedFiles.isEmpty())
                 || (createdDirectories != null && !createdDirectories.isEmpty()))
            {
                File extBackupDir = createBackupDirectory(tc);
                // Directories the install created are moved with all they hold, parents before
                // the directories inside them; the files moved with them are skipped below.
                Collections.sort(createdDirectories);
                for (File createdDirectory : createdDirectories)
                {
                    checkForBundles(createdDirectory);
                    moveFile(tc, createdDirectory, extBackupDir);
                }
                if (installedFiles != null)
                {
                    for (File installedFile : installedFiles)
                    {
                        // Bundles are detected before the move, while the file is still at its
                        // installed path.
                        checkForBundles(installedFile);
                        moveFile(tc, installedFile, extBackupDir);
                    }
                }
                if (replacedFiles != null)
                {
                    for (BackedUpFile replacedFile: replacedFiles)
                    {
                        checkForBundles(replacedFile._currentFile);
                        // replace the current file with the original version.
                        replacedFile.restore(tc, extBackupDir);
                    }
                }
            }
        }
        catch (Exception e)
        {
            // The failure fails the task, so the task list rolls back what was done.
            throw e;
        }
        finally
        {
            // Be sure to update the bundles info file even if an exception is thrown.
            // Remove the OSGi bundles from the bundles info file.
            AtomicTask updateTask= new UpdateBundlesInfoTask(bundles, true);
            _tasks.performTask(updateTask, tc);
            // Delete extension info for each bundle.
            for (BundleDetails bundle : bundles)
            {
                updateTask= new DeleteExtraInfoTask(bundle.getBundleSymbolicName());
                _tasks.performTask(updateTask, tc);
            }
        }

        tc.getProgress().setPercentProgress(1.0);
    }

    private void moveFile(TaskContext tc, File fileToMove, File extBackupDir) throws TaskFailedException
    {
        if (fileToMove.exists())
        {
            // relativize filename before backup.
            File home= new File(tc.getDirectories().getOracleHome());
            // The path is relativized against the Oracle home, so "<home>/a/b.jar" is backed up as
            // "<backup>/a/b.jar"; a file outside the home keeps its absolute URI path.
            URI u1= home.toURI();
            URI u2= fileToMove.toURI();
            URI relativeFileName = u1.relativize(u2);
            File backupFile = new File(extBackupDir, relativeFileName.getPath());
            AtomicTask moveFileTask = new MoveFile(fileToMove, backupFile);
            _tasks.performTask(moveFileTask, tc);
        }
    }

    private List<File> findFiles(Map<String, List<String>> installedFilesProperties, String key)
    {
        List<File> files = new ArrayList<File>();
        List<String> list = installedFilesProperties.get(key);
        if (list != null)
        {
            for (String path : list)
            {
                File f = new File(path);
                // Recorded paths that no longer exist are dropped quietly.
                if (f.exists())
                {
                    files.add(f);
                }
            }
        }
        return files;
    }

    /**
     * Combine the backed_up_file values into BackedUpFile instances.
     */
    private List<BackedUpFile> findReplacedFiles(TaskContext tc,
                                                 Map<String, List<String>> installedFilesProperties)
    {
        List<BackedUpFile> replacedFiles = new ArrayList<BackedUpFile>();
        List<String> list = installedFilesProperties.get(TaskUtil.BACKED_UP_FILE);
        if (list != null && !list.isEmpty())
        {
            for (String s : list)
            {
                replacedFiles.add(BackedUpFile.createBackedUpFile(s, _tasks));
            }
        }
        return replacedFiles;

    }

    private static class BackedUpFile
    {
        public static BackedUpFile createBackedUpFile(String s, TaskStack tasks)
        {
            // Expects the form "ORIGINAL:<current>,BACKUP:<backup>": the current path ends at the
            // first comma, so a comma in a path breaks the split.
            int orgIndex = s.indexOf(TaskUtil.ORIGINAL_FILE_NAME)
                           + TaskUtil.ORIGINAL_FILE_NAME.length();
            int backIndex = s.indexOf(TaskUtil.BACKUP_FILE_NAME) + TaskUtil.BACKUP_FILE_NAME.length();

            String current = s.substring(orgIndex, s.indexOf(','));
            String back = s.substring(backIndex);
            return new BackedUpFile(tasks, new File(back), new File(current));
        }

        /**
         * _backedUpFile is the file prior to being replaced, whereas _currentFile is
         * the file that replaced it.
         */
        File _backedUpFile;
        File _currentFile;
        TaskStack _tasks;

        BackedUpFile(TaskStack tasks, File backedUpFile, File currentFile)
        {
            this._backedUpFile = backedUpFile;
            this._currentFile = currentFile;
            this._tasks = tasks;
        }

        public boolean restore(TaskContext tc, File extBackupDir) throws TaskFailedException
        {
            // backup the file that will be replaced by the _backedUpFile, if exists.
            if (_currentFile.exists())
            {
                // Kept at its path relative to the Oracle home, as moveFile does, so files of the
                // same name in different folders don't collide.
                URI relativeFileName = new File(tc.getDirectories().getOracleHome()).toURI()
                                       .relativize(_currentFile.toURI());
                File toBackup = new File(extBackupDir, relativeFileName.getPath());
                _tasks.performTask(new MoveFile(_currentFile, toBackup), tc);
            }

            // The original is restored only if the current path is clear, that is, when nothing
            // was there or the move just above succeeded.
            if (!_currentFile.exists())
            {
                _tasks.performTask(new MoveFile(_backedUpFile, _currentFile), tc);
            }
            // Always returns false; callers ignore the result.
            return false;
        }
    }

    private File createBackupDirectory(TaskContext tc) throws TaskFailedException
    {
        File bundlesHome = TaskUtil.findBundlesHome(tc);
        File backupsDir = new File(bundlesHome, "backups");
        if (!backupsDir.exists())
        {
            _tasks.performTask(new CreateDirectory(backupsDir), tc);
        }
        tc.getProgress().setPercentProgress(0.33);
        File extensionParentDir = new File(backupsDir, extensionId);
        if (!extensionParentDir.exists())
        {
            _tasks.performTask(new CreateDirectory(extensionParentDir), tc);
        }
        File extBackupDir = new File(extensionParentDir, version);
        // For version "1.0", if "1.0" exists it tries "1.0_1", then "1.0_2", and so on until a
        // free name is found.
        if (extBackupDir.exists())
        {
            // Don't overwrite an existing backup directory; create the new backup directory
            // with a sequential number suffix, 1, 2, 3, 4....
            int suffix = 1;
            while (true)
            {
                extBackupDir = new File(extensionParentDir, version + "_" + String.valueOf(suffix));
                if (!extBackupDir.exists())
                {
                    break;
                }
                suffix++;
            }
            
        }
        _tasks.performTask(new CreateDirectory(extBackupDir), tc);
        tc.getProgress().setPercentProgress(0.66);
        return extBackupDir;
    }

    private List<File> findFilesBasedOnExtensionName(TaskContext tc) throws TaskFailedException
    {
        List<File> files = new ArrayList<File>();
        File userExtDir = new File(tc.getDirectories().getUserExtensionsHome());
        if (userExtDir.exists() && userExtDir.isDirectory())
        {
            files = findExtensionFiles(userExtDir, extensionId);
        }
        // Global extensions are searched only when the user directory gives no match.
        if (files.isEmpty())
        {
            File systemExtDir = new File(tc.getDirectories().getGlobalExtensionsHome());
            if (systemExtDir.exists() && systemExtDir.isDirectory())
            {
                files = findExtensionFiles(systemExtDir, extensionId);
                if (files.isEmpty())
                {
                    // No files found for this extension.
                    tc.getProgress().setPercentProgress(1.0);
                }
            }
            else
            {
                // No global extensions directory.
                tc.getProgress().setPercentProgress(1.0);
            }
        }
        return files;
    }

    private LinkedHashMap<String, List<String>> readInstalledProperties(TaskContext tc) throws TaskFailedException
    {
        LinkedHashMap<String, List<String>> filesInstalledProperties = null;
        Directories directories = tc.getDirectories();
        String bundlesInfoHome = directories.getBundlesInfoHome();
        File updatesDir = new File(bundlesInfoHome, "updates");
        if (updatesDir.exists())
        {
            File ef = new File(updatesDir, extensionId + ".installinfo");
            if (ef.exists())
            {
                filesInstalledProperties = TaskUtil.readProperties(ef);
            }
            else
            {
                // Search the installinfo files for an extension_name property matching the
                // extension we are looking for...
                for (File file : updatesDir.listFiles())
                {
                    if (file.getName().endsWith(".installinfo"))
                    {
                        LinkedHashMap<String, List<String>> properties = TaskUtil.readProperties(file);
                        // An installinfo file with no extension_name key matches no extension.
                        List<String> extensionNames =
                            properties.getOrDefault(TaskUtil.EXTENSION_NAME, new ArrayList<String>());
                        for (String extensionName : extensionNames)
                        {
                            if (extensionId.equals(extensionName))
                            {
                                filesInstalledProperties = properties;
                                // Keep searching; a later matching file takes precedence.
                            }
                        }

                    }
                }
            }
        }
        return filesInstalledProperties;
    }

    /**
     * Generates a list of the installed extension files in the given installation directory.
     */
    private List<File> findExtensionFiles(File extDir, String id) throws TaskFailedException
    {
        List<File> alFiles = new ArrayList<File>(2);
        File[] children = extDir.listFiles();
        // Assumes extDir is a readable directory; the caller checks that it exists and is a
        // directory.
        for (int i = 0; i < children.length; i++)
        {
            File child = children[i];
            if (id.equals(getExtensionID(child)))
            {
                alFiles.add(child);
            }
        }
        return alFiles;
    }

    private void checkForBundles(File file) throws TaskFailedException
    {
        if (file.isFile())
        {
            // If the file is a OSGi bundle jar, then add the bundle details into collection for later process
            BundleDetails details= BundleDetails.getOsgiBundleDetails(file);
            if (details != null)
            {
                bundles.add(details);
            }
        }
        else if (file.isDirectory())
        {
            File[] children= file.listFiles();
            // Recurses into every subdirectory, so all bundles nested under a removed directory
            // are collected.
            for (File child : children)
            {
                checkForBundles(child);
            }
        }
    }

    /**
     * Returns the extension id, which is the file name without its "jar" and numeric parts.
     */
    private String getExtensionID(File file)
    {
        // Tokens of the pattern delimited by a dot (.), with any token equal to "jar" or
        // a number stripped out, followed by a trailing dot that gets stripped off too.
        StringBuffer idBuffer = new StringBuffer();
        StringTokenizer tok = new StringTokenizer(file.getName(), ".");
        while (tok.hasMoreTokens())
        {
            String token = tok.nextToken();
            if (!"jar".equalsIgnoreCase(token) && !isNumber(token))
            {
                idBuffer.append(token);
                idBuffer.append(".");
            }
        }
        if (idBuffer.length() == 0)
        {
            return null;
        }
        // Strips the trailing dot appended after the last kept token.
        idBuffer.setLength(idBuffer.length() - 1);
        return idBuffer.toString();
    }

    private static final boolean isNumber(String str)
    {
        // An empty string counts as a number, but StringTokenizer never produces empty tokens.
        for (int i = 0; i < str.length(); i++)
        {
            if (!Character.isDigit(str.charAt(i)))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public void rollback(TaskContext tc) throws TaskFailedException
    {
        if (_tasks != null)
        {
            _tasks.rollbackTasks(tc);
        }
    }

    private static class FileBackup
    {

    }

    private Map<String, List<String>> properties = new LinkedHashMap<String, List<String>>();
    private TaskStack _tasks;
    private String extensionId;
    private String version;
    private List<BundleDetails> bundles = new ArrayList<BundleDetails>();
}
