/*
 * Walks the network interfaces and returns the first IPv4 address that is not a loopback address.
 */
package com.pingan.hrx.commons.util;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

/** The device's own IPv4 address (first non-loopback interface address), "" when none. */
public class IpGetUtil {

    public static String getIPAddress(Context context) {
        try {
            Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
            while (nis != null && nis.hasMoreElements()) {
                Enumeration<InetAddress> addresses = nis.nextElement().getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    // IPv6 and loopback addresses are skipped; the first match wins, in whatever
                    // order the platform lists the interfaces.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Reached both when nothing matches and when the enumeration throws.
        return "";
    }
}
