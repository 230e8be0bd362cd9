/*
 * Network kinds as int constants, with a display name for each.
 */
package com.pingan.xjl.network;

/**
 * Network kinds reported by NetworkUtils.getNetType and NetworkEvent.getStatus.
 */
public class NetType {
    public static final int NONE = -1;
    public static final int MOBILE = 1;
    public static final int WIFI = 2;

    /**
     * Any value other than WIFI or MOBILE, NONE (-1) included, reads as "NONE".
     */
    public static String toString(int type) {
        switch (type) {
            case WIFI:
                return "WIFI";
            case MOBILE:
                return "MOBILE";
            default:
                return "NONE";
        }
    }
}
