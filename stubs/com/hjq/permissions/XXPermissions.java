/*
 * Stand-in for the XXPermissions library (not served): checks the asked permissions against what
 * the system has granted to the app and reports granted and denied ones to the callback, through
 * the interceptor if one is set. It shows no request dialog of its own.
 */
package com.hjq.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private static IPermissionInterceptor sInterceptor = new IPermissionInterceptor() {
    };

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static void setInterceptor(IPermissionInterceptor interceptor) {
        sInterceptor = interceptor;
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (context.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED) {
                granted.add(p);
            } else {
                denied.add(p);
            }
        }
        if (!granted.isEmpty()) {
            sInterceptor.grantedPermissions(context, permissions, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            sInterceptor.deniedPermissions(context, permissions, denied, false, callback);
        }
    }

    /** Opens the app's page in the system settings. */
    public static void startPermissionActivity(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
