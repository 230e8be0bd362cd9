/* Stand-in for com.blankj.utilcode (AndroidUtilCode 1.x API; the served 1.30.7 is AndroidX and lacks calls used here). */
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtils {
    private static SPUtils sDefault;
    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (sDefault == null) {
            sDefault = new SPUtils("spUtils");
        }
        return sDefault;
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }
}
