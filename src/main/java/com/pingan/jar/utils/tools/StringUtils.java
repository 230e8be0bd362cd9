/*
 * Null-safe string check.
 */
package com.pingan.jar.utils.tools;

public class StringUtils {

    /**
     * True for null or zero length; " " counts as non-empty.
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
