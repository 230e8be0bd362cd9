/*
 * PermissionUtils: whether the room's screen holds the microphone and camera permissions.
 */
package com.pingan.module.live.live.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {

    /**
     * True only while RECORD_AUDIO is granted right now; it checks and never asks, so asking after
     * a false result is up to the caller.
     */
    public static boolean hasAudioPermission(com.pingan.module.live.live.activity.LiveActivity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Same check for CAMERA; a permission revoked later reads false on the next call.
     */
    public static boolean hasCameraPermission(com.pingan.module.live.live.activity.LiveActivity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
}
