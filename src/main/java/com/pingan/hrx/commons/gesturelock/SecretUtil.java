package com.pingan.hrx.commons.gesturelock;

import android.content.Context;
import android.content.SharedPreferences;

import com.pingan.hrx.commons.util.thread.SHAUtils;

/**
 * Stores each user's gesture password as a salted hash (preferences "gesture_secret", keyed by
 * the login id) and the app-wide salt. A user with a stored gesture has the lock switched on.
 */
public class SecretUtil {
    private static final String SP_NAME = "gesture_secret";
    private static final String KEY_SALT = "salt";
    private static final String KEY_SECRET = "secret_";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getSalt(Context context) {
        return sp(context).getString(KEY_SALT, "");
    }

    public static void saveSalt(String salt, Context context) {
        sp(context).edit().putString(KEY_SALT, salt).commit();
    }

    /** Saves the hash of the drawn gesture pwd for the user umid. */
    public static void saveSecret(String pwd, Context context, String umid, String salt) {
        sp(context).edit().putString(KEY_SECRET + umid, new SHAUtils(salt).encode(pwd)).commit();
    }

    /** The stored hash for umid, "" when none. */
    public static String getSecretString(Context context, String umid) {
        return sp(context).getString(KEY_SECRET + umid, "");
    }

    public static boolean HaveSecret(Context context, String umid) {
        return !getSecretString(context, umid).isEmpty();
    }

    /** Whether the gesture lock is on for umid: it is on while a gesture is stored. */
    public static boolean getSwitchStatus(Context context, String umid) {
        return HaveSecret(context, umid);
    }

    public static void clearData(Context context, String umid) {
        sp(context).edit().remove(KEY_SECRET + umid).commit();
    }

    /** After an app upgrade the user's stored gesture is dropped and must be set again. */
    public static void VersionClearData(Context context, String umid) {
        clearData(context, umid);
    }
}
