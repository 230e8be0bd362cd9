/*
 * Passes each call straight to android.util.Base64, so flags, padding and decode errors behave
 * exactly as on the platform.
 */
package com.pingan.jar.utils;

/** Base64 with android.util.Base64's flags. */
public class Base64 {
    public static byte[] decode(String str, int flags) {
        return android.util.Base64.decode(str, flags);
    }

    public static String encodeToString(byte[] input, int flags) {
        return android.util.Base64.encodeToString(input, flags);
    }
}
