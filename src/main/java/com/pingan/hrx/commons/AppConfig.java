/*
 * Holds the app id and version name in static fields that init sets. While a field is still null,
 * its getter reads the value from the package through HrxApplication and caches it. Each getter
 * returns "" instead of null.
 */
package com.pingan.hrx.commons;

import android.content.pm.PackageInfo;

import com.pingan.hrx.commons.base.HrxApplication;

/** The app's id (package name) and version name, set at start-up; read from the package until then. */
public class AppConfig {
    private static String appId;
    private static String appVersionName;

    public static void init(String packageName, String versionName) {
        appId = packageName;
        appVersionName = versionName;
    }

    public static String getAppId() {
        if (appId == null && HrxApplication.getInstance() != null) {
            appId = HrxApplication.getInstance().getPackageName();
        }
        return appId == null ? "" : appId;
    }

    public static String getAppVersionName() {
        if (appVersionName == null && HrxApplication.getInstance() != null) {
            // A failed lookup leaves the field null, so the next call tries again.
            try {
                PackageInfo info = HrxApplication.getInstance().getPackageManager()
                        .getPackageInfo(HrxApplication.getInstance().getPackageName(), 0);
                appVersionName = info.versionName;
            } catch (Exception ignored) {
            }
        }
        return appVersionName == null ? "" : appVersionName;
    }
}
