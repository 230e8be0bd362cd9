/*
 * Formats a time given as milliseconds text in a pattern; text that is not a number is returned
 * as it is.
 */
package com.pingan.jar.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String toFormatDate(String millis, String pattern) {
        if (TextUtils.isEmpty(millis)) {
            return "";
        }
        try {
            return toFormatDate(Long.parseLong(millis.trim()), pattern);
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    public static String toFormatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
