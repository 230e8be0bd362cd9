/*
 * Handles one permission request at a time through a shared singleton. requestPermission stores
 * the caller's callback, answers at once when every permission is already granted, and otherwise
 * asks XXPermissions and forwards its result. Each path takes the stored callback and clears it
 * before calling it, so one request gets at most one answer; release drops it when the screen goes
 * away. The static hasPermission overloads check grants directly, and openSettingActivity shows a
 * dialog that leads to the settings page.
 */
package com.pingan.hrx.commons.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * Asks for runtime permissions (through XXPermissions) and tells the caller whether all were
 * granted; also checks permissions and sends the user to the app's settings page.
 */
public class PermissionHelper {

    public interface HRxPermissionCallback {
        void onSuccess();

        void onFaile();
    }

    private static final PermissionHelper INSTANCE = new PermissionHelper();
    /**
     * Only one callback can be pending: a second request made before the first answers replaces
     * it, and the first caller is then never told.
     */
    private HRxPermissionCallback callback;

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    public void requestPermission(HRxPermissionCallback permissionCallback, Context context, String... permissions) {
        this.callback = permissionCallback;
        if (hasPermission(context, permissions)) {
            // Copied and cleared before the call, so a callback that starts a new request keeps
            // its own stored callback instead of having it wiped afterwards.
            HRxPermissionCallback cb = callback;
            callback = null;
            if (cb != null) {
                cb.onSuccess();
            }
            return;
        }
        XXPermissions.with(context).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean allGranted) {
                // Success is reported from here only when allGranted is true; a partial grant
                // sends nothing from this method.
                if (allGranted) {
                    HRxPermissionCallback cb = callback;
                    callback = null;
                    if (cb != null) {
                        cb.onSuccess();
                    }
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean doNotAskAgain) {
                HRxPermissionCallback cb = callback;
                callback = null;
                if (cb != null) {
                    cb.onFaile();
                }
            }
        });
    }

    /** Drops the pending callback (its screen is going away). */
    public void release() {
        callback = null;
    }

    public static boolean hasPermission(Context context, List<String> permissions) {
        // A null list counts as granted, unlike a null array in the overload below, which counts
        // as not granted.
        return permissions == null || hasPermission(context, permissions.toArray(new String[0]));
    }

    public static boolean hasPermission(Context context, String... permissions) {
        if (context == null || permissions == null) {
            return false;
        }
        for (String p : permissions) {
            // An empty array skips the loop and returns true.
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Explains which permission is missing and offers to open the app's settings page. */
    public static void openSettingActivity(final Activity activity, String permissionName) {
        // A missing or finishing Activity cannot show a dialog, so nothing is shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(permissionName)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> XXPermissions.startPermissionActivity(activity))
                .show();
    }
}
