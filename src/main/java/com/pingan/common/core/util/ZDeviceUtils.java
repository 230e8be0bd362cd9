/*
 * Device and app facts sent with tracked events: the device id (Android id), the system language
 * and the app's version name.
 */
package com.pingan.common.core.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;

public class ZDeviceUtils {

    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        String id = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getSystemVersionName() {
        Context context = Utils.getApp();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
