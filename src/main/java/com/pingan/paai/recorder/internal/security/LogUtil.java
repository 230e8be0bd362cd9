package com.pingan.paai.recorder.internal.security;

import android.util.Log;

/**
 * Debug log of the voiceprint client.
 */
public class LogUtil {
    public static boolean isDebug = false;

    public static void log(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, msg);
        }
    }
}
