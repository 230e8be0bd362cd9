/*
 * Typed reads and writes of the learning app's default SharedPreferences file, plus access to
 * named files (getSharedPreferences) and the supervision flag kept in such a file.
 */
package com.pingan.jar.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class PreferenceUtils {
    public static final String DEFAULT_NAME = "xjl_preferences";

    /**
     * Each call asks the application context for the file again; Android keeps one instance per
     * file name, so repeated calls share the same in-memory values.
     */
    private static SharedPreferences prefs() {
        return getSharedPreferences(DEFAULT_NAME);
    }

    /**
     * The file is opened in MODE_PRIVATE on the Application that Utils.getApp() returns, so a name
     * always maps to the same file whatever screen calls this.
     */
    public static SharedPreferences getSharedPreferences(String name) {
        return Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void saveStringVal(String key, String value) {
        // apply() updates the in-memory map at once, so a get right after sees the new value, but
        // it writes to disk later and reports no failure.
        prefs().edit().putString(key, value).apply();
    }

    public static String getStringVal(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void saveBooleanVal(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanVal(String key, boolean defValue) {
        // A key written with a different type makes SharedPreferences throw ClassCastException
        // here instead of returning defValue.
        return prefs().getBoolean(key, defValue);
    }

    public static void saveIntVal(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static int getIntVal(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static long getLongVal(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void saveFloatVal(String key, float value) {
        prefs().edit().putFloat(key, value).apply();
    }

    public static float getFloatVal(String key, float defValue) {
        return prefs().getFloat(key, defValue);
    }

    /**
     * The supervision flag lives in the file the caller passes, not in xjl_preferences, so
     * getBooleanVal with the same key will not see it.
     */
    public static void saveSuperviceVal(SharedPreferences sp, String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public static boolean getSuperviceVal(SharedPreferences sp, String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }
}
