package oracle.ideimpl.deferredupdate.task;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import oracle.ideimpl.deferredupdate.UpdateArb;

/**
 * Class to contain a bundle details which we are interested in
 */
class BundleDetails
{
    private static final Logger LOG= Logger.getLogger(BundleDetails.class.getName());
    private String  bundleSymbolicName;
    private String  bundleVersion; 
    private File    bundleFile;

    void setBundleSymbolicName(String bundleSymbolicName)
    {
        this.bundleSymbolicName = bundleSymbolicName;
    }

    String getBundleSymbolicName()
    {
        return bundleSymbolicName;
    }

    void setBundleVersion(String bundleVersion)
    {
        this.bundleVersion = bundleVersion;
    }

    String getBundleVersion()
    {
        return bundleVersion;
    }

    void setBundleFile(File bundleFile)
    {
        this.bundleFile= bundleFile;
    }

    File getBundleFile()
    {
        return bundleFile;
    }
    

    /**
     * Check if the specified file is OSGi bundle and return bundle details.
     *
     * @param   file the file to check; only .jar/.zip archives are examined.
     * @return  BundleDetails object if the specified file represents a OSGi bundle
     * @throws  TaskFailedException if read the bundle fails
     */
    static BundleDetails getOsgiBundleDetails(File file) throws TaskFailedException
    {
        // Lower-casing makes the extension check case-insensitive, so "Foo.JAR" is examined as
        // well.
        String  fileName= file.getName().toLowerCase();
        if (!fileName.endsWith(".jar") && !fileName.endsWith(".zip"))
        {
            return null; // Only .jar and .zip can be OSGi bundle
        }

        ZipFile zip= null;
        BufferedReader reader= null;
        try
        {
            try
            {
                // Any failure opening the archive, including a .jar that is not a valid zip, is
                // reported as READ_FAILED by the catch below.
                zip= new ZipFile(file);
                ZipEntry entry= zip.getEntry("META-INF/MANIFEST.MF");
                if (entry == null)
                {
                    return null; // No META-INF/MANIFEST.MF entry, can't be OSGi bundle
                }

                BundleDetails bundleDetails= new BundleDetails();
                bundleDetails.setBundleFile(file);
                reader= new BufferedReader(new InputStreamReader(zip.getInputStream(entry)));
                // A header continued on the next lines, each starting with a space, is joined
                // before it is tested.
                for (String line= reader.readLine(), next; line != null; line= next)
                {
                    for (next= reader.readLine(); next != null && next.startsWith(" "); next= reader.readLine())
                    {
                        line+= next.substring(1);
                    }
                    if (line.startsWith("Bundle-SymbolicName:"))
                    {
                        bundleDetails.setBundleSymbolicName(getDetail(line));
                    }
                    else if (line.startsWith("Bundle-Version:"))
                    {
                        bundleDetails.setBundleVersion(getDetail(line));
                    }
                    // Returns as soon as both headers have been seen, so the rest of the manifest
                    // is never read; when a header repeats, the last value seen before that point
                    // wins.
                    if (bundleDetails.getBundleSymbolicName() != null && bundleDetails.getBundleVersion() != null)
                    {
                        return bundleDetails;
                    }
                }
                // A manifest that lacks either header yields null, not a partial BundleDetails.
                return null; // No Bundle-SymbolicName: or Bundle-Version:
            }
            finally
            {
                // The reader is closed before the archive because its stream comes from the
                // ZipFile.
                if (reader != null)
                {
                    reader.close();
                }
                if (zip != null)
                {
                    zip.close();
                }
            }
        }
        catch (Exception ex)
        {
            String msg= UpdateArb.format("READ_FAILED", file.getPath());
            throw new TaskFailedException(msg);
        }
    }

    private static String getDetail(String line)
    {
        // For "Bundle-Version: 1.2.0" the colon is at 14 and the result is "1.2.0"; any attributes
        // after ';' are kept as part of the value.
        int index = line.indexOf(':');
        if ((index >= 0) && (index < line.length()))
        {
            return line.substring(index + 1).trim();
        }
        else
        {
            return null;
        }
    }
}
