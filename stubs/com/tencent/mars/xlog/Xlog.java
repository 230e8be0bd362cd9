/*
 * Stand-in for Tencent Mars Xlog (a native log appender). Keeps the static API the app calls:
 * lines go to android.util.Log when the console is open, and are appended as plain text to
 * <logDir>/<namePrefix>.xlog between appenderOpen and appenderClose.
 */
package com.tencent.mars.xlog;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class Xlog {
    public static final int LEVEL_ALL = 0;
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int LEVEL_FATAL = 5;
    public static final int LEVEL_NONE = 6;

    public static final int AppednerModeAsync = 0;
    public static final int AppednerModeSync = 1;

    private static boolean sConsoleOpen;
    private static long sMaxFileSize;
    private static int sLevel = LEVEL_ALL;
    private static Writer sWriter;
    private static File sFile;

    public static void setConsoleLogOpen(boolean isOpen) {
        sConsoleOpen = isOpen;
    }

    public static void setMaxFileSize(long size) {
        sMaxFileSize = size;
    }

    /**
     * Unlike Mars Xlog, which writes compressed binary logs through native code and can encrypt
     * them with pubkey, this stub appends plain text to one file and ignores mode, cacheDir,
     * cacheDays and pubkey.
     */
    public static synchronized void appenderOpen(int level, int mode, String cacheDir, String logDir,
                                                 String nameprefix, int cacheDays, String pubkey) {
        sLevel = level;
        closeWriter();
        File dir = new File(logDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        sFile = new File(dir, nameprefix + ".xlog");
        try {
            sWriter = new FileWriter(sFile, true);
        } catch (IOException e) {
            sWriter = null;
        }
    }

    public static synchronized void logWrite2(int level, String tag, String filename, String funcname,
                                              int line, int pid, long tid, long maintid, String log) {
        if (level < sLevel) {
            return;
        }
        if (sConsoleOpen) {
            Log.println(toPriority(level), tag, log);
        }
        if (sWriter != null) {
            try {
                if (sMaxFileSize > 0 && sFile.length() > sMaxFileSize) {
                    sWriter.close();
                    sWriter = new FileWriter(sFile, false);
                }
                sWriter.write(level + " " + pid + " " + tid + " " + tag + " " + log + "\n");
            } catch (IOException ignored) {
            }
        }
    }

    private static int toPriority(int level) {
        switch (level) {
            case LEVEL_DEBUG:
                return Log.DEBUG;
            case LEVEL_INFO:
                return Log.INFO;
            case LEVEL_WARNING:
                return Log.WARN;
            case LEVEL_ERROR:
            case LEVEL_FATAL:
                return Log.ERROR;
            default:
                return Log.VERBOSE;
        }
    }

    private static void closeWriter() {
        if (sWriter != null) {
            try {
                sWriter.close();
            } catch (IOException ignored) {
            }
            sWriter = null;
        }
    }

    public void appenderClose() {
        synchronized (Xlog.class) {
            closeWriter();
        }
    }

    /**
     * isSync is ignored here, and every flush runs at once under the class lock.
     */
    public void appenderFlush(boolean isSync) {
        synchronized (Xlog.class) {
            if (sWriter != null) {
                try {
                    sWriter.flush();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
