/*
 * Debug log of the learning app's players, under one tag.
 */
package com.pingan.xjl.media.player.log;

import com.pingan.common.core.log.XJLLog;

public class XJLMediaLog {

    private static final String TAG = "XJLMedia";

    public static void d(String message) {
        XJLLog.d(TAG, message);
    }
}
