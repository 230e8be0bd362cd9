/*
 * A lazily created singleton that registers a signal-strength listener when it is built; the
 * listener overwrites rsrp, and getRsrp only reads the last value. destory unregisters the
 * listener and drops the instance, so the next getInstance builds and registers a new one.
 * getNetworkTypeName is static and does not depend on the listener.
 */
package com.pingan.hrx.commons.util;

import android.content.Context;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthLte;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

/**
 * The mobile network as the punch record reports it: the LTE signal power (RSRP, dBm) while it
 * listens, and the network generation's name.
 */
public class LTEUtil {
    private static LTEUtil instance;
    private final TelephonyManager telephony;
    private final PhoneStateListener listener;
    /**
     * Integer.MAX_VALUE means no LTE reading yet; the field is only written when an LTE cell is
     * reported.
     */
    private int rsrp = Integer.MAX_VALUE;

    private LTEUtil(Context context) {
        // The system service is fetched through the application context, so the singleton keeps no
        // reference to the context it was passed.
        telephony = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        listener = new PhoneStateListener() {
            @Override
            public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                // If several LTE entries are reported, the last one wins. If none is reported, the
                // old value stays.
                for (CellSignalStrength s : signalStrength.getCellSignalStrengths()) {
                    if (s instanceof CellSignalStrengthLte) {
                        rsrp = ((CellSignalStrengthLte) s).getRsrp();
                    }
                }
            }
        };
        if (telephony != null) {
            telephony.listen(listener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        }
    }

    /**
     * Locks on LTEUtil.class, the same monitor destory uses, so creating and tearing down the
     * instance cannot interleave.
     */
    public static synchronized LTEUtil getInstance(Context context) {
        if (instance == null) {
            instance = new LTEUtil(context);
        }
        return instance;
    }

    /** The last LTE RSRP seen, Integer.MAX_VALUE when unknown. */
    public int getRsrp() {
        return rsrp;
    }

    public void destory() {
        synchronized (LTEUtil.class) {
            if (telephony != null) {
                telephony.listen(listener, PhoneStateListener.LISTEN_NONE);
            }
            // After this, getInstance registers a new listener instead of returning the stopped
            // one.
            instance = null;
        }
    }

    /** "2G", "3G", "4G", "5G" or "UNKNOWN" for the current data network. */
    public static String getNetworkTypeName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int type;
        try {
            type = tm == null ? TelephonyManager.NETWORK_TYPE_UNKNOWN : tm.getDataNetworkType();
        } catch (SecurityException e) {
            return "UNKNOWN";
        }
        switch (type) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
            // IWLAN (cellular carried over Wi-Fi) is counted as 4G.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            // Covers NETWORK_TYPE_UNKNOWN, a missing TelephonyManager and any type not listed
            // above.
            default:
                return "UNKNOWN";
        }
    }
}
