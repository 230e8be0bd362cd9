/*
 * The permission to draw over other apps, which the floating audio player needs, and the storage
 * permission that saving a picture needs.
 */
package com.pingan.xjl.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class CheckPermission {

    public static boolean hasOverlayPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /** Without the permission, opens the system screen where the user can grant it. */
    public static void checkOverlayPermission(Context context) {
        if (context == null || hasOverlayPermission(context)) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Told whether the storage permission is there (asked for first when it is not). */
    public interface OnResultListner {
        void onSuccess();

        default void onFail() {
        }
    }

    /**
     * True when the storage permission is there: the listener hears onSuccess at once. Otherwise
     * (false) an activity asks the user for it and the listener hears the answer, and any other
     * context hears onFail.
     */
    public static boolean checkSdPermission(Context context, final OnResultListner listener) {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            if (listener != null) {
                listener.onSuccess();
            }
            return true;
        } else if (context instanceof Activity) {
            new RxPermissions((Activity) context).request(permission).subscribe(granted -> {
                if (listener == null) {
                    return;
                }
                if (granted) {
                    listener.onSuccess();
                } else {
                    listener.onFail();
                }
            });
        } else if (listener != null) {
            listener.onFail();
        }
        return false;
    }
}
