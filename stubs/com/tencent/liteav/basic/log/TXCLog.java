/*
 * Stand-in for the Tencent TRTC/LiteAV SDK class of this name (the real SDK loads native code and
 * drives the camera, microphone and a media server). It keeps the room state in memory and hands
 * the room events back to the listener on the main thread.
 */
package com.tencent.liteav.basic.log;

import android.util.Log;

/** The SDK's log, written to the Android log. */
public class TXCLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
