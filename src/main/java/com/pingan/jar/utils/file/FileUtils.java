package com.pingan.jar.utils.file;

import java.io.File;

/** File helpers. */
public class FileUtils {
    /** Deletes the file, or the folder with everything in it. */
    public static boolean deleteFiles(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFiles(child);
            }
        }
        return file.delete();
    }
}
