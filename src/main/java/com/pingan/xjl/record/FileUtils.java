/*
 * File helpers of the speech engines: the app's external files folder (the internal one when
 * there is no external storage) and copying a bundled asset out to a file.
 */
package com.pingan.xjl.record;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    public static File getExternalFileDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    /**
     * Copies the asset to destPath; returns false when the asset is missing or cannot be written.
     */
    public static boolean copyAssets(Context context, String assetName, String destPath) {
        File dest = new File(destPath);
        if (dest.getParentFile() != null) {
            dest.getParentFile().mkdirs();
        }
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            dest.delete();
            return false;
        }
    }
}
