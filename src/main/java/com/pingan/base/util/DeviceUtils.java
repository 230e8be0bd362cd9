/*
 * Device state checks: portrait orientation, and whether the device is rooted (an su binary on
 * the usual paths).
 */
package com.pingan.base.util;

import android.content.Context;
import android.content.res.Configuration;

import java.io.File;

public class DeviceUtils {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/data/local/xbin/su",
            "/data/local/bin/su"};

    public static boolean isScreenPort(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isRooted() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
