/*
 * Passes each permission result on to the caller's callback after logging it. A permanent refusal
 * also shows a centered toast.
 */
package com.pingan.hrx.commons.util;

import android.content.Context;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.pingan.hrx.commons.tools.ToastManager;

import java.util.List;

/** Set on XXPermissions at start-up: logs each result and tells the user when permissions are refused for good. */
public class PermissionInterceptor implements IPermissionInterceptor {

    @Override
    public void grantedPermissions(Context context, List<String> allPermissions, List<String> granted, boolean all,
                                   OnPermissionCallback callback) {
        LogUtils.i("PermissionInterceptor", "granted " + granted);
        // With no callback, the result is only logged.
        if (callback != null) {
            callback.onGranted(granted, all);
        }
    }

    @Override
    public void deniedPermissions(Context context, List<String> allPermissions, List<String> denied, boolean never,
                                  OnPermissionCallback callback) {
        LogUtils.i("PermissionInterceptor", "denied " + denied + " never=" + never);
        // Only a refusal marked as never shows the toast; an ordinary denial goes to the callback
        // silently.
        if (never) {
            ToastManager.show_center(context.getString(com.pingan.hrx.commons.R.string.commons_permission_deny), 0);
        }
        if (callback != null) {
            callback.onDenied(denied, never);
        }
    }
}
