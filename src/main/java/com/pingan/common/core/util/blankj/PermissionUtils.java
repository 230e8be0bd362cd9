package com.pingan.common.core.util.blankj;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/** Permission checks, and the request for drawing over other apps (through the system settings). */
public class PermissionUtils {

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    public static boolean hasAudioPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGrantedDrawOverlays() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(Utils.getApp());
    }

    /**
     * Granted at once when held; otherwise opens the system screen where the user allows it and
     * reports denied for now (the caller asks again when the user comes back).
     */
    public static void requestDrawOverlays(SimpleCallback callback) {
        if (isGrantedDrawOverlays()) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        Context app = Utils.getApp();
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + app.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            app.startActivity(intent);
        } catch (RuntimeException ignored) {
            // no settings screen on this device
        }
        if (callback != null) {
            callback.onDenied();
        }
    }
}
