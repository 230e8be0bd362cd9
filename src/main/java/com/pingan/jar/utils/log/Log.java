/*
 * Log calls of the older learning-app code, written to the app log (XJLLog).
 */
package com.pingan.jar.utils.log;

import com.pingan.common.core.log.XJLLog;

public class Log {

    public static void d(String tag, String msg) {
        XJLLog.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        XJLLog.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        XJLLog.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        XJLLog.e(tag, msg);
    }
}
