/*
 * Plain logcat wrappers, plus a punch log file that exists only after init. String.valueOf turns a
 * null message into the text "null" before it reaches Log.
 */
package com.pingan.hrx.commons.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * App log: writes to logcat, and keeps a separate punch-card log file (punch/clearPunchLog) in the
 * app's files directory once init has been called.
 */
public class LogUtils {
    private static final String TAG = "hrx";
    private static final String PUNCH_FILE = "punch.log";
    private static File logDir;

    public static void init(Context context) {
        if (context != null) {
            logDir = new File(context.getFilesDir(), "log");
            logDir.mkdirs();
        }
    }

    public static File getPunchLogFile() {
        // Null until init has run; callers must handle that.
        return logDir == null ? null : new File(logDir, PUNCH_FILE);
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }

    /** Appends a time-stamped line to the punch-card log. */
    public static synchronized void punch(String msg) {
        // Reaches logcat even before init; only the file write needs the directory.
        Log.i("punch", String.valueOf(msg));
        File f = getPunchLogFile();
        if (f == null) {
            return;
        }
        // Append mode keeps earlier punch lines. Both file methods are synchronized, so a clear
        // cannot run in the middle of a write.
        try (FileWriter w = new FileWriter(f, true)) {
            w.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date())
                    + " " + msg + "\n");
        } catch (Exception ignored) {
        }
    }

    public static synchronized void clearPunchLog() {
        File f = getPunchLogFile();
        if (f != null && f.exists()) {
            // The next punch call starts a new file.
            f.delete();
        }
    }

    /**
     * Gives the full stack trace text, including causes, and an empty string for null.
     */
    public static String exToString(Throwable ex) {
        if (ex == null) {
            return "";
        }
        StringWriter sw = new StringWriter();
        ex.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }
}
