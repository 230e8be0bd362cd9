/*
 * PermissionUtils: whether the room's screen holds the microphone and camera permissions.
 */
package com.pingan.module.live.live.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {

    public static boolean hasAudioPermission(com.pingan.module.live.live.activity.LiveActivity arg0) {
        return ContextCompat.checkSelfPermission(arg0, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }
    public static boolean hasCameraPermission(com.pingan.module.live.live.activity.LiveActivity arg0) {
        return ContextCompat.checkSelfPermission(arg0, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
}
