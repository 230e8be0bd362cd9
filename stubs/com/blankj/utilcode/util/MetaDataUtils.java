/* Stand-in for com.blankj.utilcode (AndroidUtilCode 1.x API; the served 1.30.7 is AndroidX and lacks calls used here). */
package com.blankj.utilcode.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class MetaDataUtils {
    public static String getMetaDataInApp(String key) {
        try {
            ApplicationInfo ai = Utils.getApp().getPackageManager()
                    .getApplicationInfo(Utils.getApp().getPackageName(), PackageManager.GET_META_DATA);
            if (ai.metaData == null) {
                return "";
            }
            Object value = ai.metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
