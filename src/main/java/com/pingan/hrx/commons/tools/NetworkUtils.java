/*
 * Every query reads system services from the HrxApplication instance. The three connectivity
 * checks all go through activeInfo, so a missing ConnectivityManager or no active network reads as
 * disconnected. Any connected network type other than Wi-Fi counts as mobile, which keeps
 * getNetWork and getNetWorkType in step: "1" matches "WIFI" and "2" matches "MOBILE".
 */
package com.pingan.hrx.commons.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.pingan.hrx.commons.base.HrxApplication;

/** Connection state of the app's context: connected, Wi-Fi or mobile, and the carrier. */
public class NetworkUtils {

    /**
     * This returns null when the service or an active network is missing, and every caller treats
     * null as no connection.
     */
    private static NetworkInfo activeInfo() {
        ConnectivityManager cm = (ConnectivityManager) HrxApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkConnected() {
        NetworkInfo info = activeInfo();
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected() {
        NetworkInfo info = activeInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** "0" no network, "1" Wi-Fi, "2" mobile data. */
    public static String getNetWork() {
        NetworkInfo info = activeInfo();
        if (info == null || !info.isConnected()) {
            return "0";
        }
        // Any non-Wi-Fi type, Ethernet for instance, returns "2" here, just as it returns "MOBILE"
        // in getNetWorkType.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "1" : "2";
    }

    /** "WIFI", "MOBILE" or "NONE". */
    public static String getNetWorkType() {
        NetworkInfo info = activeInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }

    /** The mobile carrier's name, "" when unknown. */
    public static String getNetWorkProvider() {
        TelephonyManager tm = (TelephonyManager) HrxApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        // A device without telephony service, or one with no operator name, yields "" rather than
        // null.
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }
}
