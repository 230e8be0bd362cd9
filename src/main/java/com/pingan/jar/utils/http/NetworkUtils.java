/*
 * Reports whether the device is online and which kind of network it uses, both read from the
 * utilcode library's NetworkUtils.
 */
package com.pingan.jar.utils.http;

/**
 * 网络状态
 */
public class NetworkUtils {

    public static boolean isNetworkConnected() {
        return com.blankj.utilcode.util.NetworkUtils.isConnected();
    }

    /** 网络类型名，如 WIFI、4G；无网络时为 NONE */
    public static String getNetWorkType() {
        if (!isNetworkConnected()) {
            return "NONE";
        }
        String name = com.blankj.utilcode.util.NetworkUtils.getNetworkType().name();
        // Strips the enum's prefix, so NETWORK_WIFI becomes WIFI; a name without the prefix is
        // returned unchanged.
        return name.startsWith("NETWORK_") ? name.substring("NETWORK_".length()) : name;
    }
}
