/*
 * Stand-in for XXPermissions' interceptor: the app may set one to look at each request before the
 * result is handed to the caller's callback. By default it hands the result on unchanged.
 */
package com.hjq.permissions;

import android.content.Context;

import java.util.List;

public interface IPermissionInterceptor {
    default void grantedPermissions(Context context, List<String> allPermissions, List<String> granted, boolean all,
                                    OnPermissionCallback callback) {
        if (callback != null) callback.onGranted(granted, all);
    }

    default void deniedPermissions(Context context, List<String> allPermissions, List<String> denied, boolean never,
                                   OnPermissionCallback callback) {
        if (callback != null) callback.onDenied(denied, never);
    }
}
