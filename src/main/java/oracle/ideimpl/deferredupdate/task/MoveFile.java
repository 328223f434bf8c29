package oracle.ideimpl.deferredupdate.task;

import java.io.File;

import oracle.ideimpl.deferredupdate.UpdateArb;

/**
 * Task for moving or renaming a file
 *
 */
final class MoveFile extends AtomicTask
{
    /**
     * Constructor.
     *
     * @param originalFile file to move
     * @param newFile      new location for just moved file
     */
    MoveFile(File originalFile, File newFile)
    {
        _originalFile = originalFile;
        _newFile = newFile;
    }

    
    /**
     * Move the original file to new file.
     *
     * @throws TaskFailedException on failure
     */
    @Override
    public void perform(TaskContext tc) throws TaskFailedException
    {
        // Missing parent directories are created and are not removed on rollback.
        if (!_newFile.getParentFile().exists())
            _newFile.getParentFile().mkdirs();
        
        // renameTo may fail across file systems or when the target exists; either case is reported
        // as RENAME_FAILED.
        if (!_originalFile.renameTo(_newFile))
        {
            throw new TaskFailedException(UpdateArb.format("RENAME_FAILED",
                                                           _originalFile.getPath(),
                                                           _newFile.getPath()));
        }
    }

    /**
     * Move the new file to original file back.
     *
     * @throws TaskFailedException on failure
     */
    @Override
    public void rollback(TaskContext tc) throws TaskFailedException
    {
        // Rollback assumes perform succeeded; if it did not, the rename fails and this throws.
        if (!_newFile.renameTo(_originalFile))
        {
            throw new TaskFailedException(UpdateArb.format("RENAME_FAILED",
                                                           _newFile.getPath(),
                                                           _originalFile.getPath()));
        }
    }

    private final File _originalFile;
    private final File _newFile;
}
