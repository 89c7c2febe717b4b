package com.veltaren.android.crypto;

import com.veltaren.android.helper.L;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.FilenameUtils;

public class EncryptionHelper {
    /**
     * Returns true when the path is marked as encrypted and is not a "ufo" file.
     */
    public static boolean isEncrypted(String packagePath) {
        // The ufo check runs first, so a path with that marker is never reported as encrypted even
        // when it also contains "encrypted". A null path throws here.
        return !containsUfoMarker(packagePath) && packagePath.contains("encrypted");
    }

    private static boolean containsUfoMarker(String path) {
        return FilenameUtils.isExtension(path, "ufo");
    }

    /**
     * Copies a file through a DeobfuscatedOutputStream; returns null if the copy fails.
     */
    public static File copyFile(File from, File to)
    {
        // Both streams start as null so the finally block can close whichever ones were actually
        // opened. closeQuietly ignores a null stream.
        InputStream is = null;
        OutputStream os = null;
        try
        {
            is = new FileInputStream(from);

            // The output is buffered underneath the transforming stream, so the destination file
            // receives transformed bytes, not a plain copy.
            os = new DeobfuscatedOutputStream(new BufferedOutputStream(new FileOutputStream(to)));
            IOUtils.copy(is, os);
            // Closing os flushes the buffered and transformed data to disk, so a failed close
            // fails the copy.
            os.close();
            os = null;
            return to;
        } catch (IOException e) {
            L.logException(e);
            return null;
        }
        finally
        {
            IOUtils.closeQuietly(is);
            IOUtils.closeQuietly(os);
        }
    }
}
