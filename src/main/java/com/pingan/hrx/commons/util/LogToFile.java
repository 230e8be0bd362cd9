/*
 * Each level method logs to logcat first and then appends to the file. Until init has run with a
 * context, the file step is skipped and only logcat gets the line.
 */
package com.pingan.hrx.commons.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes log lines to logcat and appends them to a daily file (hrx_yyyyMMdd.log) in the app's
 * log directory, which the log upload screen sends. delOutsideFiles drops files older than the
 * kept days.
 */
public class LogToFile {
    private static final int KEEP_DAYS = 7;
    private static File logDir;

    public static void init(Context context) {
        if (context != null) {
            File base = context.getExternalFilesDir(null);
            // Falls back to internal storage when external files storage is unavailable.
            logDir = new File(base != null ? base : context.getFilesDir(), "hrxlog");
            logDir.mkdirs();
        }
    }

    public static File getLogDir() {
        return logDir;
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
        write("I", tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
        write("D", tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
        write("E", tag, msg);
    }

    /**
     * Synchronized so that lines from several threads do not interleave. Each call opens the file
     * in append mode and closes it again.
     */
    private static synchronized void write(String level, String tag, String msg) {
        if (logDir == null) {
            return;
        }
        Date now = new Date();
        // The file is picked by the current date, so a line written after midnight starts the next
        // day's file.
        File f = new File(logDir, "hrx_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".log");
        try (FileWriter w = new FileWriter(f, true)) {
            w.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + level + "/" + tag + ": " + msg + "\n");
        } catch (Exception ignored) {
        }
    }

    /** Deletes the log files older than the kept days. */
    public static synchronized void delOutsideFiles() {
        if (logDir == null || !logDir.isDirectory()) {
            return;
        }
        // Multiplied in long: 7 × 24 × 3600 × 1000 = 604,800,000 ms before now.
        long limit = System.currentTimeMillis() - KEEP_DAYS * 24L * 3600L * 1000L;
        File[] files = logDir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Age is judged by last-modified time, not by the date in the name, and any file in
            // the directory counts.
            if (f.isFile() && f.lastModified() < limit) {
                f.delete();
            }
        }
    }
}
