/*
 * Reads the active network from the system connectivity service and reports whether it is
 * connected and whether it is Wi-Fi. A null context or a missing service counts as no network.
 */
package com.pingan.xjl.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's current network.
 */
public class NetworkUtils {

    /**
     * NetType.WIFI, NetType.MOBILE, or NetType.NONE without a connected network.
     */
    public static int getNetType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        // Any connected type other than Wi-Fi, Ethernet for example, is reported as MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetType.WIFI : NetType.MOBILE;
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * Returns null for a null context or when the service is absent, which both callers treat as
     * not connected.
     */
    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
