/*
 * Root of the shared storage when it is mounted; otherwise the app's files folder when allowed.
 */
package com.pingan.jar.utils.tools;

import android.os.Environment;

import com.blankj.utilcode.util.Utils;

public class SdcardUtil {

    public static String getSDPath(boolean fallbackToInternal) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return fallbackToInternal ? Utils.getApp().getFilesDir().getAbsolutePath() : null;
    }
}
