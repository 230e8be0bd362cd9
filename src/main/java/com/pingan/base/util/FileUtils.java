/*
 * File helpers of the learning app: existence checks, directories, the app's files and external
 * storage paths, and file names of URLs or paths.
 */
package com.pingan.base.util;

import android.os.Environment;

import com.blankj.utilcode.util.Utils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

public class FileUtils {

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static String getAppFilesPath() {
        return Utils.getApp().getFilesDir().getAbsolutePath();
    }

    /** The part after the last '/', without a query string. */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        int q = path.indexOf('?');
        if (q >= 0) {
            path = path.substring(0, q);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static boolean createOrExistsDir(String dirPath) {
        if (dirPath == null) {
            return false;
        }
        File dir = new File(dirPath);
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    /** Deletes the directory and everything in it; true when it is gone. */
    public static boolean deleteDir(String dirPath) {
        return dirPath != null && deleteRecursively(new File(dirPath));
    }

    private static boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!deleteRecursively(child)) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    public static void closeIO(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable c : closeables) {
            if (c != null) {
                try {
                    c.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
