/*
 * Holds the key names used in installinfo property files and the helpers the tasks share for file
 * access. findBundlesHome and findBundlesFile resolve, and create when missing, the bundles info
 * directory and the files inside it. readProperties parses key=value lines into a map of value
 * lists, and readFile and writeFile move whole files to and from lists of lines. Each I/O failure
 * becomes a TaskFailedException with a message from UpdateArb.
 */
package oracle.ideimpl.deferredupdate.task;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import oracle.ideimpl.deferredupdate.UpdateArb;

/**
 * Utility methods and constants used in the atomic tasks.
 */
public class TaskUtil
{
    /**
     * Constants used in the installinfo file.
     */
    public static final String BUNDLE_NAME       = "bundle_name";
    public static final String EXTENSION_NAME    = "extension_name";
    public static final String BACKED_UP_FILE    = "backed_up_file";
    public static final String FILE_CREATED      = "file_created";
    public static final String DIRECTORY_CREATED = "directory_created";
    /**
     * Markers inside a backed_up_file value: DeinstallExtensionTask takes the current path from
     * after "ORIGINAL:" up to the first comma, and the backup path from after "BACKUP:" to the
     * end.
     */
    public static final String ORIGINAL_FILE_NAME= "ORIGINAL:";
    public static final String BACKUP_FILE_NAME  = "BACKUP:";

    /**
     * Constructor to prevent instantiation.
     */
    private TaskUtil()
    {
        // enforce non-instantiability
    }

    /**
     * Return the bundles home directory.  If it does not exist, the directory is created,
     * if possible.
     *
     * @param tc task context
     * @return the bundles home directory.. or where it should exist
     */
    public static File findBundlesHome(TaskContext tc)
    {
        File bundlesHome = new File(tc.getDirectories().getBundlesInfoHome());
        if (!bundlesHome.exists())
        {
            // The result of mkdirs is not checked, so the path is returned whether or not the
            // directory could be made.
            bundlesHome.mkdirs();
        }
        return bundlesHome;
    }

    public static File findCFUBundlesInfoFile(TaskContext tc)
    {
        return findBundlesFile(tc, "cfu_bundles.info");
    }

    static File findCFUBundlesExtrasFile(TaskContext tc)
    {
        return findBundlesFile(tc, "cfu_bundles.extras");
    }

    public static File findBundlesFile(TaskContext tc, String fileName)
    {
        File bundlesHome = findBundlesHome(tc);
        File file = new File(bundlesHome, fileName);
        if (!file.exists())
        {
            try
            {
                // Creates an empty file so later reads find something; if another process made it
                // meanwhile, createNewFile returns false and the file is still returned.
                file.createNewFile();
            }
            catch (IOException e)
            {
                // Callers receive null when the file cannot be created.
                file = null;
            }
        }
        return file;
    }

    public static LinkedHashMap<String,List<String>> readProperties(File updateFile)
        throws TaskFailedException
    {
        LinkedHashMap<String,List<String>> properties = new LinkedHashMap<String,List<String>>();
        try
        {
            BufferedReader reader = null;
            try
            {
                reader = new BufferedReader(new FileReader(updateFile));
                while (true)
                {
                    String line = reader.readLine();
                    if (line == null)
                    {
                        break;
                    }
                    int index = line.indexOf('=');
                    // Splits at the first '=', so values may hold '=': "file_created=/a/b=c" gives
                    // key file_created and value "/a/b=c". Lines with no '=' or with '=' first are
                    // skipped, and keys and values are not trimmed.
                    if (index > 0)
                    {
                        String propertyName = line.substring(0, index);
                        List<String> details = properties.get(propertyName);
                        if (details == null)
                        {
                            details = new ArrayList<String>();
                            // Repeated keys collect their values in file order, and the
                            // LinkedHashMap keeps keys in order of first appearance.
                            properties.put(propertyName, details);
                        }
                        details.add(line.substring(index+1));
                    }
                }
            }
            finally
            {
                if (reader != null)
                {
                    // Closing in finally also covers early failures; an IOException from close is
                    // converted like a read failure.
                    reader.close();
                }
            }
        }   
        catch (IOException io)
        {
            throw new TaskFailedException(UpdateArb.get("IO_EXCEPTION"), io);
        }
        return properties;
    }

    public static void writeFile(List<String> lines, File file) throws TaskFailedException
    {
        try
        {
            BufferedWriter writer = null;
            try
            {
                // FileWriter truncates, so the file ends up holding exactly these lines, each
                // followed by the platform line separator; an empty list leaves an empty file.
                writer = new BufferedWriter(new FileWriter(file));
                for (String line : lines)
                {
                    writer.write(line);
                    writer.newLine();
                }
            }
            finally
            {
                if (writer != null)
                {
                    writer.close();
                }
            }
        }
        catch (IOException ioe)
        {
            String msg = UpdateArb.format("WRITE_FAILED", file.getPath());
            throw new TaskFailedException(msg, ioe);
        }
    }

    public static List<String> readFile(File file) throws TaskFailedException
    {
        BufferedReader reader = null;
        try
        {
            try
            {
                List<String> lines = new ArrayList<String>();
                // readLine strips line terminators, so a readFile then writeFile round trip
                // rewrites line endings in the platform form.
                reader = new BufferedReader(new FileReader(file));
                while (true)
                {
                    String line = reader.readLine();
                    if (line == null)
                    {
                        break;
                    }
                    lines.add(line);
                }
                // The finally block closes the reader before this list reaches the caller.
                return lines;
            }
            finally
            {
                if (reader != null)
                {
                    reader.close();
                }
            }
        }
        catch (IOException ex)
        {
            String msg = UpdateArb.format("READ_FAILED", file.getPath());
            throw new TaskFailedException(msg, ex);
        }
    }

}
