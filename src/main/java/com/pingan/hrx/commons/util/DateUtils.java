/*
 * Turns the date-time strings of the server replies into epoch milliseconds.
 */
package com.pingan.hrx.commons.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtils {

    /**
     * @param time           "yyyy-MM-dd HH:mm:ss", or with milliseconds "yyyy-MM-dd HH:mm:ss.SSS"
     * @param hasMillisecond whether the string carries the milliseconds
     * @return the epoch milliseconds, 0 for an empty or unreadable string
     */
    public static long getMills(String time, boolean hasMillisecond) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        String pattern = hasMillisecond ? "yyyy-MM-dd HH:mm:ss.SSS" : "yyyy-MM-dd HH:mm:ss";
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            LogUtils.e("DateUtils", "getMills " + time + ": " + e.getMessage());
            return 0;
        }
    }
}
