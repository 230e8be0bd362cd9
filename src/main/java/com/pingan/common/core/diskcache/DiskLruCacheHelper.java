/*
 * Small string cache on disk (the app's cache dir, folder "xjl_disk_cache"): one file per key,
 * named by the key's MD5. When the folder grows past MAX_SIZE, the least recently used files go.
 */
package com.pingan.common.core.diskcache;

import android.content.Context;

import com.pingan.common.core.log.XJLLog;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.encrypt.MD5;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;

public class DiskLruCacheHelper {
    private static final String TAG = "DiskLruCacheHelper";
    private static final String DIR_NAME = "xjl_disk_cache";
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes; the limit is checked only after each successful put,
     * never on read.
     */
    private static final long MAX_SIZE = 10 * 1024 * 1024;

    /**
     * volatile makes the double-checked locking in getInstance hand other threads a fully built
     * helper, never a half-built one.
     */
    private static volatile DiskLruCacheHelper instance;
    private final File dir;

    private DiskLruCacheHelper(File dir) {
        this.dir = dir;
    }

    public static DiskLruCacheHelper getInstance() {
        if (instance == null) {
            synchronized (DiskLruCacheHelper.class) {
                if (instance == null) {
                    Context context = CommonUtil.getContext();
                    // The folder is not created here; put creates it on the first write, and until
                    // then getAsString finds no files and returns null.
                    instance = new DiskLruCacheHelper(new File(context.getCacheDir(), DIR_NAME));
                }
            }
        }
        return instance;
    }

    private File fileOf(String key) {
        // Naming the file by the key's MD5 turns any key text into a valid file name, and the same
        // key always maps to the same file.
        return new File(dir, MD5.getMD5MessageDigest(key));
    }

    /** The cached text, or null when the key has none. */
    public synchronized String getAsString(String key) {
        File file = fileOf(key);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized once from the file length, and off counts the bytes actually
            // read, so if the file is shorter than expected the string is built from only the
            // bytes read.
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            int n;
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) {
                off += n;
            }
            // Touching the modified time on each read marks the file as recently used, so trim
            // deletes it after files that were not read.
            file.setLastModified(System.currentTimeMillis());
            return new String(data, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            XJLLog.e(TAG, "read cache failed", e);
            return null;
        }
    }

    public synchronized void put(String key, String value) {
        // A null value deletes the entry, so a later getAsString returns null just as it does for
        // a key never stored.
        if (value == null) {
            remove(key);
            return;
        }
        // If the folder cannot be created, the value is dropped without any error.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        File file = fileOf(key);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            XJLLog.e(TAG, "write cache failed", e);
            // The partly written file is deleted so that a later read does not return cut-off
            // text.
            file.delete();
            return;
        }
        trim();
    }

    public synchronized void remove(String key) {
        fileOf(key).delete();
    }

    /**
     * Called only from put, so it runs under the same lock.
     */
    private void trim() {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        long size = 0;
        for (File f : files) {
            size += f.length();
        }
        if (size <= MAX_SIZE) {
            return;
        }
        // Oldest first: with 6 MB written earlier and 5 MB later, 11 MB is over the limit, so the
        // 6 MB file goes and 5 MB remains; a single value over 10 MB ends up deleting the new file
        // too.
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (File f : files) {
            if (size <= MAX_SIZE) {
                break;
            }
            size -= f.length();
            f.delete();
        }
    }
}
