/*
 * Routes logging into the Xlog native appender. The static block loads the native libraries, init
 * or initXLog opens the appender, and the e, w, d and i methods funnel into println, which splits
 * long messages before writing. The volatile IS_INIT flag is shared state: while it is false every
 * log call is dropped, so nothing is written before initialization or after closeLog. init opens
 * the default log only in the process named after the package, while initXLog with TYPE_LIVE opens
 * a separately named live log.
 */
package com.pingan.common.core.log;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.storage.file.FileStorage;
import com.tencent.mars.xlog.Xlog;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class XJLLog {
    public static final String TAG = "XJL_LOG";

    /**
     * Read by println; set by init and initXLog, cleared by closeLog.
     */
    private static volatile boolean IS_INIT = false;
    private final static String PUB_KEY = "d19d782159e8775adbe1507ff000711d3c6f3c3f692faea04fec63660c97112c5b631a23140cc953146702e7bac4bb2d2c28faeac213587e0cf139195b55ebb6";    //公钥

    public final static String TYPE_LIVE = "_LIVE";

    /**
     * Used only for live log names, such as XJL_LOG_14_05_09_123.
     */
    private final static SimpleDateFormat mDateFormat = new SimpleDateFormat("HH_mm_ss_SSS", Locale.CHINA);

    static {
        try {
            System.loadLibrary("c++_shared");
            System.loadLibrary("marsxlog");
        } catch (UnsatisfiedLinkError | Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets IS_INIT even when not in the main process, so later calls to init return at once
     * without opening a log.
     */
    public static void init() {
        if (IS_INIT) {
            return;
        }

        // The i calls inside isCurrentAppProcess are dropped, because IS_INIT is still false at
        // this point.
        if (isCurrentAppProcess()) {
            initXLog("");
        }
        IS_INIT = true;
    }

    public static void e(String tag, String msg) {
        println(Xlog.LEVEL_ERROR, tag, msg, null);
    }

    public static void e(String tag, Throwable t) {
        println(Xlog.LEVEL_ERROR, tag, "", t);
    }

    public static void e(String tag, String msg, Throwable t) {
        println(Xlog.LEVEL_ERROR, tag, msg, t);
    }

    public static void w(String tag, String msg) {
        println(Xlog.LEVEL_WARNING, tag, msg, null);
    }

    public static void w(String tag, Throwable t) {
        println(Xlog.LEVEL_WARNING, tag, "", t);
    }

    public static void w(String tag, String msg, Throwable t) {
        println(Xlog.LEVEL_WARNING, tag, msg, t);
    }

    public static void d(String tag, String msg) {
        println(Xlog.LEVEL_DEBUG, tag, msg, null);
    }

    public static void i(String tag, String msg) {
        println(Xlog.LEVEL_INFO, tag, msg, null);
    }

    public static void printStacktrace(Throwable throwable) {
        println(Xlog.LEVEL_ERROR, "printStacktrace", "", throwable);
    }

    public static void printStacktrace(String tag) {
        // A fresh Throwable supplies the caller's current stack trace, with an empty message.
        println(Xlog.LEVEL_ERROR, tag, null, new Throwable());
    }

    public static void initXLog(String type) {
        new Xlog();
        String cachePath = FileStorage.getAppCacheDir();
        String logPath;
        String logName;
        // Live logs go to their own directory under a name stamped with the time of this call;
        // every other type reuses the single name XJL_LOG.
        if (TYPE_LIVE.equals(type)) {
            logPath = LogFileHelp.getLiveUploadLogPath().getAbsolutePath();
            logName = TAG + "_" + TimeUtils.getNowString(mDateFormat);
        } else {
            logPath = LogFileHelp.getLogPath().getAbsolutePath();
            logName = TAG;
        }
        if (EnvConfig.isDebug()) {
            Xlog.setConsoleLogOpen(true);
        } else {
            Xlog.setConsoleLogOpen(false);
        }
        Xlog.setMaxFileSize(1048576L);// 单个日志文件的大小,大于些大小就会重新生成一个新的
        // Opens the appender in asynchronous mode at all levels, using the app cache directory and
        // the chosen log directory.
        Xlog.appenderOpen(Xlog.LEVEL_ALL, Xlog.AppednerModeAsync, cachePath, logPath, logName, 0, "");
        // Marks the logger ready here too, so calling initXLog directly skips the process check in
        // init.
        IS_INIT = true;
    }

    public static void closeLog() {
        if (!IS_INIT) {
            return;
        }
        Xlog log = new Xlog();
        log.appenderClose();
        // From here on, log calls are dropped until init or initXLog runs again.
        IS_INIT = false;
    }

    public static void checkFlushLog() {
        // Unlike closeLog, this does not check IS_INIT.
        new Xlog().appenderFlush(false);
    }

    private static void println(int type, String tag, String msg, Throwable throwable) {
        if (!IS_INIT) {
            return;
        }

        // Null becomes empty, because printStacktrace(String) passes null.
        if (msg == null) {
            msg = "";
        }

        // The stack trace is appended after two spaces, so it goes out as part of the same
        // message.
        if (throwable != null) {
            msg = msg + "  " + Log.getStackTraceString(throwable);
        }

        // 超长日志按段写入
        int length = 2000 - TAG.length();
        while (msg.length() > length) {
            Xlog.logWrite2(type, tag, "", "", 0, android.os.Process.myPid(), android.os.Process.myTid(), Looper.getMainLooper().getThread().getId(), msg.substring(0, length));
            msg = msg.substring(length);
        }
        Xlog.logWrite2(type, tag, "", "", 0, android.os.Process.myPid(), android.os.Process.myTid(), Looper.getMainLooper().getThread().getId(), msg);
    }

    /**
     * True only when a running process has this pid and its name equals the package name, the
     * default name of an app's main process. A secondary process named package:suffix gives false.
     */
    public static boolean isCurrentAppProcess() {
        int curPID = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procList = mActivityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : procList) {
            i(TAG, "curPid:" + curPID + ", appPid:" + appProcess.pid + ",curPackage:" + Utils.getApp().getPackageName() + ",appPacket:" + appProcess.processName);
            if (appProcess.pid == curPID && Utils.getApp().getPackageName().equals(appProcess.processName)) {
                return true;
            }
        }
        return false;
    }
}
