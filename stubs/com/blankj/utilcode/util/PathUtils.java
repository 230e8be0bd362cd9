/* Stand-in for com.blankj.utilcode (AndroidUtilCode 1.x API; the served 1.30.7 is AndroidX and lacks calls used here). */
package com.blankj.utilcode.util;

import android.os.Environment;

public final class PathUtils {
    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static String getInternalAppCachePath() {
        return Utils.getApp().getCacheDir().getAbsolutePath();
    }

    public static String getInternalAppFilesPath() {
        return Utils.getApp().getFilesDir().getAbsolutePath();
    }
}
