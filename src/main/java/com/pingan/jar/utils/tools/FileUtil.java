/*
 * File and folder helpers: existence, creating a file or its parent folder, deleting a file or a
 * whole folder, and the parent folder of a path.
 */
package com.pingan.jar.utils.tools;

import java.io.File;
import java.io.IOException;

public class FileUtil {

    public static boolean isFileExist(String path) {
        return path != null && new File(path).exists();
    }

    /** Creates the parent folder of path. */
    public static boolean createPreDir(String path) {
        File parent = new File(path).getParentFile();
        return parent != null && (parent.exists() || parent.mkdirs());
    }

    public static boolean createFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            return true;
        }
        createPreDir(path);
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        return !file.exists() || file.delete();
    }

    public static boolean deleteFolder(String path) {
        return path != null && deleteRecursively(new File(path));
    }

    private static boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    /** The folder part of path, ending with a separator. */
    public static String getPreDirPath(String path) {
        int idx = path.lastIndexOf(File.separatorChar);
        return idx < 0 ? "" : path.substring(0, idx + 1);
    }
}
