/*
 * Stand-in for the Bugly crash reporter bundled with the IM SDK (com.tencent.bugly.imsdk, not
 * served): nothing is uploaded; the user id and the caught exceptions are written to the log.
 */
package com.tencent.bugly.imsdk.crashreport;

import android.util.Log;

public class CrashReport {

    private static final String TAG = "CrashReport";
    private static volatile String userId;

    public static void setUserId(String id) {
        userId = id;
    }

    public static String getUserId() {
        return userId;
    }

    public static void postCatchedException(Throwable t) {
        Log.w(TAG, "caught exception (user " + userId + ")", t);
    }
}
