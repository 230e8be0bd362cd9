/*
 * PermissionUtils.
 */
package com.pingan.module.live.live.util;

public class PermissionUtils {

    public static boolean hasAudioPermission(com.pingan.module.live.live.activity.LiveActivity arg0) {
        return false;
    }
    public static boolean hasCameraPermission(com.pingan.module.live.live.activity.LiveActivity arg0) {
        return false;
    }
}
