/*
 * Reads the installed app's label, version name and package name; getAppName uses the application
 * singleton while the other two take a context, and each falls back to "" rather than null.
 */
package com.pingan.hrx.commons.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.pingan.hrx.commons.base.HrxApplication;

/** The installed app's name, version name and id. */
public class AppInforUtils {

    public static String getAppName() {
        Context context = HrxApplication.getInstance();
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info.loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    public static String getVerName(Context context) {
        try {
            // Flag 0 asks for no extra package details; both a null versionName and a
            // NameNotFoundException end in "".
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppId(Context context) {
        return context.getPackageName();
    }
}
