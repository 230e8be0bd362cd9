/*
 * Static logging helper: each level method forwards the tag and message to TXCLog at that level,
 * then passes a one-letter level name with them to callback.
 */
package com.pingan.hrxinterview.bean;

import com.tencent.liteav.basic.log.TXCLog;

public class TRTCLogger {


    public static void e(String tag, String msg){
        TXCLog.e(tag, msg);
        callback("e", tag, msg);
    }

    public static void w(String tag, String msg){
        TXCLog.w(tag, msg);
        callback("w", tag, msg);
    }

    public static void i(String tag, String msg){
        TXCLog.i(tag, msg);
        callback("i", tag, msg);
    }

    public static void d(String tag, String msg){
        TXCLog.d(tag, msg);
        callback("d", tag, msg);
    }

    private static void callback(String type, String tagName, String msg){
    }
}
