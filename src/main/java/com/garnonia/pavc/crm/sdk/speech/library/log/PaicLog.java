/*
 * Static logging front end for the SDK: every level method funnels into log, which does nothing
 * until openLog enables it. Output goes to a PaicILog set with setLog, or else to the Android log
 * under the fixed tag PaicLog with the caller's tag put in front of the message. When saving is on
 * and a directory is set, each line is also appended to numbered text files in that directory. All
 * settings are static and apply to every caller in the process.
 */
package com.garnonia.pavc.crm.sdk.speech.library.log;

import android.text.TextUtils;
import android.util.Log;

import com.garnonia.pavc.crm.sdk.speech.library.token.PaicTokenHttp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class PaicLog {
    private static PaicILog log;
    /**
     * Off by default, so nothing is logged or saved until openLog is called with true.
     */
    private static boolean isLog = false;
    private static boolean isSaveFlag = true;
    /**
     * Empty by default, which disables file saving until an openLog variant sets a directory.
     */
    private static String PATH = "";
    private static final String TAG = "PaicLog";

    /**
     * 5 MiB (5,242,880 bytes) per file before moving to the next index; a chosen file above 200
     * MiB is deleted instead of written to.
     */
    private static final int LOG_FILE_PER_MAX = 5 * 1024 * 1024;
    private static final int LOG_FILE_SIZE_MAX = 200 * 1024 * 1024;

    public static void openLog(boolean flag) {
        isLog = flag;
        if (PaicTokenHttp.getInstance() != null && PaicTokenHttp.getInstance().getContext() != null) {
            // Uses the app-specific external files directory of the context held by PaicTokenHttp;
            // requireNonNull throws if that directory is unavailable.
            PATH = Objects.requireNonNull(PaicTokenHttp.getInstance().getContext().getExternalFilesDir(null)).getPath() + "/pavcSpeechlog/";
        }
    }

    public static void openLog(boolean flag, boolean saveFlag, String path) {
        isLog = flag;
        isSaveFlag = saveFlag;
        // An explicit path wins; an empty or null one falls back to the same default directory as
        // the other variants.
        if (!TextUtils.isEmpty(path)) {
            PATH = path;
        } else {
            if (PaicTokenHttp.getInstance() != null) {
                PATH = Objects.requireNonNull(PaicTokenHttp.getInstance().getContext().getExternalFilesDir(null)).getPath() + "/pavcSpeechlog/";
            }
        }
    }

    public static void openLog(boolean flag, boolean saveFlag) {
        isLog = flag;
        isSaveFlag = saveFlag;
        if (PaicTokenHttp.getInstance() != null) {
            PATH = Objects.requireNonNull(PaicTokenHttp.getInstance().getContext().getExternalFilesDir(null)).getPath() + "/pavcSpeechlog/";
        }
    }

    public static void setLog(PaicILog l) {
        log = l;
    }

    /**
     * Detailed日志
     *
     * @param tag
     * @param msg
     */
    public static void v(String tag, String msg) {
        log(VERBOSE, tag, msg, null);
    }

    /**
     * debug日志
     *
     * @param tag
     * @param msg
     */
    public static void d(String tag, String msg) {
        log(DEBUG, tag, msg, null);
    }

    /**
     * info log
     *
     * @param tag
     * @param msg
     */
    public static void i(String tag, String msg) {
        log(INFO, tag, msg, null);
    }

    /**
     * warning log
     *
     * @param tag
     * @param msg
     */
    public static void w(String tag, String msg) {
        log(WARN, tag, msg, null);
    }

    /**
     * error log
     *
     * @param tag
     * @param msg
     */
    public static void e(String tag, String msg) {
        log(ERROR, tag, msg, null);
    }

    /**
     * error log
     *
     * @param tag
     * @param msg
     * @param tr
     */
    public static void e(String tag, String msg, Throwable tr) {
        log(ERROR, tag, msg, tr);
    }

    private static void log(int level, String tag, String msg, Throwable tr) {
        if (isLog) {
            if (log != null) {
                // The custom logger receives the level, the fixed tag and the throwable; the
                // Android fallback prints the throwable's stack trace separately.
                log.log(level, TAG, tag + " " + msg, tr);
            } else {
                Log.println(level, TAG, tag + " " + msg);
                if (tr != null) {
                    tr.printStackTrace();
                }
            }

            // The saved line holds only the message; the throwable is not written to the file.
            if (isSaveFlag) {
                if (!TextUtils.isEmpty(PATH)) {
                    saveLogFile(TAG, tag + " " + msg);
                }
            }
        }
    }

    /**
     * The pattern ends in a space, which separates the timestamp from the rest of the line.
     */
    private static SimpleDateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");

    private static synchronized void saveLogFile(String tag, String text) {
        if (TextUtils.isEmpty(tag)) {
            tag = "--Tag null--";
        }
        FileOutputStream opt1 = null;
        try {
            String fileBaseName = "PaicLog";
            // Example: if PaicLog0.txt holds 5,300,000 bytes and PaicLog1.txt does not exist, the
            // loop stops at index 1 and that file is created below.
            int fileIndex = 0;
            File file;
            //Find the first log file that is not yet full
            do {
                file = new File(PATH, fileBaseName + fileIndex + ".txt");
                if (file.exists()) {
                    // The stream is opened in append mode only to measure the size, then closed
                    // before the next check.
                    opt1 = new FileOutputStream(file, true);
                    long size = opt1.getChannel().size();
                    opt1.close();
                    opt1 = null;
                    if (size >= LOG_FILE_PER_MAX) {
                        fileIndex++;
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            } while (true);
            if (!file.exists()) {
                // Creates the directory chain on first use.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            opt1 = new FileOutputStream(file, true);
            // A file above LOG_FILE_SIZE_MAX is deleted and this line is dropped.
            if (opt1.getChannel().size() > LOG_FILE_SIZE_MAX) {
                opt1.close();
                file.delete();
                return;
            }
            // Line layout: timestamp, slash, tag (always PaicLog when called from log), arrow,
            // then the caller's tag and message in brackets; the bytes use the platform default
            // charset.
            opt1.write((DateFormat.format(new Date()) + "/" + tag + "=====>>[" + text + "]\n").getBytes());
            opt1.flush();
        } catch (IOException ioE) {
            // I/O failures are reported to the Android log and are not thrown to the caller.
            Log.e(TAG, ioE.toString());
        } finally {
            if (opt1 != null) {
                try {
                    opt1.close();
                } catch (IOException ioE) {
                    ioE.printStackTrace();
                }
            }
        }
    }

    /**
     * These match the numeric values of android.util.Log priorities, so they pass straight to
     * Log.println.
     */
    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;
}
