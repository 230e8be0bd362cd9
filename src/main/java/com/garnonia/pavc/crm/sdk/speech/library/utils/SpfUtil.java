/*
 * Static wrapper over one private SharedPreferences file: init binds it, each setter queues an
 * asynchronous apply, and each getter returns the stored value or a default.
 */
package com.garnonia.pavc.crm.sdk.speech.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The speech library's settings store, one SharedPreferences file. Before init every read gives
 * its default and every write is dropped.
 */
public class SpfUtil {
    private static final String NAME = "paic_speech_sdk";
    private static SharedPreferences sp;

    public static void init(Context context) {
        if (context != null) {
            // The application context is kept so the stored handle does not hold an Activity; a
            // null context leaves any earlier binding in place.
            sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
    }

    public static void setString(String key, String value) {
        if (sp != null) {
            sp.edit().putString(key, value).apply();
        }
    }

    public static String getString(String key) {
        // Without a default, a missing string reads as the empty string.
        return getString(key, "");
    }

    public static String getString(String key, String def) {
        return sp == null ? def : sp.getString(key, def);
    }

    public static void setLong(String key, long value) {
        if (sp != null) {
            sp.edit().putLong(key, value).apply();
        }
    }

    public static long getLong(String key) {
        // 0 is returned both for an absent key and for an unbound store, so callers cannot tell
        // them apart.
        return sp == null ? 0L : sp.getLong(key, 0L);
    }

    public static void setBoolean(String key, boolean value) {
        if (sp != null) {
            sp.edit().putBoolean(key, value).apply();
        }
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp == null ? def : sp.getBoolean(key, def);
    }
}
