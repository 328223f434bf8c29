package oracle.ideimpl.deferredupdate.task;

import java.io.File;
import java.util.List;

/**
 * This task adds a single line to the bundles extras file, replacing the line previously
 * recorded for the same extension, if any.<p>
 *
 * The line is a comma-separated list that starts with the extension id and version.<p>
 *
 * This task's rollback method does nothing; the "extras" information is left in the
 * extras file.
 */
public class CreateExtraInfoTask extends AtomicTask
{
    public CreateExtraInfoTask(String extraInfo)
    {
        this._extraInfo = extraInfo;
    }

    @Override
    public void perform(TaskContext tc) throws TaskFailedException
    {
        // The extras file is created if absent; the returned value is null when creation fails.
        _bundlesExtrasFile = TaskUtil.findCFUBundlesExtrasFile(tc);
        String[] pieces = _extraInfo.split(",");
        // A line with fewer than seven comma-separated fields is ignored, and the file is left
        // unchanged.
        if (pieces.length >= 7)
        {
            _extensionID = pieces[0];
            _version = pieces[1];

            // The old line is removed and written out first, and the file is then read again for
            // the append, so it is written twice.
            removeOldBundles();

            List<String> lines = TaskUtil.readFile(_bundlesExtrasFile);
            lines.add(_extraInfo);
            TaskUtil.writeFile(lines, _bundlesExtrasFile);
        }
    }

    @Override
    public void rollback(TaskContext tc)
    {
        // do nothing.
    }

    private void removeOldBundles() throws TaskFailedException
    {
        List<String> bundlesInfoContent = TaskUtil.readFile(_bundlesExtrasFile);
        if (removeBundleLine(bundlesInfoContent))
        {
            TaskUtil.writeFile(bundlesInfoContent, _bundlesExtrasFile);
        }
    }

    /**
     * Removes at most the first line whose first field is the id, so a line for "a.bc" is kept
     * when the id is "a.b".
     */
    private boolean removeBundleLine(List<String> bundleLines)
    {
        boolean removedLine = false;
        for (int x = 0; x < bundleLines.size(); x++)
        {
            String line = bundleLines.get(x);
            if (line.startsWith(_extensionID + ","))
            {
                bundleLines.remove(x);
                removedLine = true;
                break;
            }
        }
        return removedLine;
    }

    String _extraInfo;
    String _extensionID;
    private String _version;
    private File _bundlesExtrasFile;
}
