/*
 * Lenient number parsing of server text: a default (0 unless given) when the text is empty or
 * not a number.
 */
package com.pingan.jar.utils;

import android.text.TextUtils;

public class NumberUtil {

    public static int toInt(String value) {
        return toInt(value, 0);
    }

    public static int toInt(String value, int defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(value.trim());
            } catch (NumberFormatException e2) {
                return defaultValue;
            }
        }
    }

    public static float toFloat(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0f;
        }
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** True when the text is a number with a fractional part, such as "4.5". */
    public static boolean isDoubleOrFloat(String value) {
        return value != null && value.trim().matches("[-+]?\\d*\\.\\d+");
    }
}
