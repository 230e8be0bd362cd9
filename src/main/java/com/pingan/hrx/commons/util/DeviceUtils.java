package com.pingan.hrx.commons.util;

import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import com.pingan.hrx.commons.base.HrxApplication;

import java.io.File;

/** Device checks used before a punch-in (root, emulator, mock location, GPS, Wi-Fi) and the package name. */
public class DeviceUtils {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** True when an su binary is found in the usual places. */
    public static boolean isDeviceRoot() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/xbin/su", "/data/local/bin/su"};
        for (String p : paths) {
            if (new File(p).exists()) {
                return true;
            }
        }
        return false;
    }

    /** True on an emulator (generic build fingerprint / hardware). */
    public static boolean isVirtual(Context context) {
        String fp = String.valueOf(Build.FINGERPRINT);
        String hw = String.valueOf(Build.HARDWARE);
        return fp.startsWith("generic") || fp.contains("emulator") || hw.contains("goldfish") || hw.contains("ranchu");
    }

    /** True when the user allows mock locations (developer setting). */
    public static boolean isAllowMockLocation(Context context) {
        try {
            return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION, 0) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean getGPSstate() {
        LocationManager lm = (LocationManager) HrxApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** The location mode setting: 0 off, 1 sensors only, 2 battery saving, 3 high accuracy. */
    public static int isLocationEnabled() {
        try {
            return Settings.Secure.getInt(HrxApplication.getInstance().getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            return 0;
        }
    }

    /** The BSSID of the connected Wi-Fi, "" when not on Wi-Fi. */
    public static String getConnectedWifiMacAddress(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm == null) {
            return "";
        }
        WifiInfo info = wm.getConnectionInfo();
        return info == null || info.getBSSID() == null ? "" : info.getBSSID();
    }
}
