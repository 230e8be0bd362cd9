/*
 * Writes srcPath into a new zip archive at zipPath. Directories are walked recursively, and each
 * regular file becomes one entry named by its path from the source's own name, e.g.
 * "docs/a/b.txt". Directories add no entries of their own, so an empty directory leaves nothing in
 * the archive.
 */
package com.pingan.hrx.commons.util.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Packs a file (or a directory's files) into a zip archive. */
public class ZipUtils {

    public static void zip(String srcPath, String zipPath) throws Exception {
        File src = new File(srcPath);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath))) {
            // The top-level entry name is the source's own name, not its full path.
            add(out, src, src.getName());
        }
    }

    private static void add(ZipOutputStream out, File file, String name) throws Exception {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles returns null when a directory cannot be read; that directory is then
            // skipped.
            if (children != null) {
                for (File child : children) {
                    add(out, child, name + "/" + child.getName());
                }
            }
            return;
        }
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
        // Each entry is closed before the next putNextEntry, so file contents cannot run into each
        // other.
        out.closeEntry();
    }
}
