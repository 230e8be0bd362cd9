package com.pingan.cachemanager;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Measures, formats and clears the app's caches: the internal cache directory and, when there is
 * one, the external cache directory. Clearing empties both but keeps the directories themselves.
 */
class CleanMessageUtil {

    static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            size += getFolderSize(external);
        }
        return getFormatSize(size);
    }

    static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            deleteContents(external);
        }
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    static long getFolderSize(File file) throws Exception {
        long size = 0;
        File[] children = file.listFiles();
        if (children == null) {
            return file.isFile() ? file.length() : 0;
        }
        for (File child : children) {
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    /**
     * Bytes under 1KB are shown as a whole number of bytes ("512B"); larger sizes in the largest
     * unit that keeps the number at least 1, with two decimals ("1.50MB").
     */
    static String getFormatSize(double size) {
        String[] units = {"KB", "MB", "GB", "TB"};
        if (size < 1024) {
            return (long) size + "B";
        }
        double value = size / 1024;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
