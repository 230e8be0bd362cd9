/*
 * Extracts a zip stream entry by entry into a destination folder, creating it first. Each entry
 * path is made canonical and checked against the folder's canonical path before anything is
 * written. Directory entries only create folders, and file entries get their parent folders made
 * on demand before being copied through one shared 8 KB buffer. An IOException stops the work
 * midway and leaves the entries already written in place. A later entry with the same name
 * overwrites an earlier one.
 */
package com.pingan.jar.utils.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Unpacks zip archives. */
public class ZipFile {
    /** Unpacks the archive at zipPath into destPath; entries leaving destPath are refused. */
    public static void unZipFile(String zipPath, String destPath) throws IOException {
        File destDir = new File(destPath);
        if (!destDir.exists() && !destDir.mkdirs()) {
            throw new IOException("cannot create " + destPath);
        }
        // The trailing separator stops a sibling from passing the prefix test: with root
        // "/data/out/", "/data/out2/a" is refused. An entry that resolves to destPath itself is
        // refused as well.
        String root = destDir.getCanonicalPath() + File.separator;
        try (InputStream fin = new FileInputStream(zipPath); ZipInputStream zin = new ZipInputStream(fin)) {
            ZipEntry entry;
            byte[] buf = new byte[8192];
            while ((entry = zin.getNextEntry()) != null) {
                File out = new File(destDir, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new IOException("bad zip entry " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    // read returns -1 at the end of the current entry, not of the archive, so each
                    // file gets exactly its own bytes.
                    while ((n = zin.read(buf)) != -1) {
                        os.write(buf, 0, n);
                    }
                }
            }
        }
    }
}
