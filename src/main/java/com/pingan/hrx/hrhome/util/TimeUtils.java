package com.pingan.hrx.hrhome.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Time rules of the home page's ad dialog. */
public class TimeUtils {

    /** Ads are not put up during the night, from 22:00 until 07:00. */
    private static final int QUIET_FROM_HOUR = 22;
    private static final int QUIET_UNTIL_HOUR = 7;

    /**
     * True when the ad's take-down time ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd") has passed; an
     * ad without a readable time never expires.
     */
    public static boolean compareAdDownTime(String downTime) {
        if (TextUtils.isEmpty(downTime)) {
            return false;
        }
        String pattern = downTime.trim().length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        try {
            long down = new SimpleDateFormat(pattern, Locale.getDefault()).parse(downTime.trim()).getTime();
            if (pattern.length() == 10) {
                down += 24L * 60 * 60 * 1000;
            }
            return System.currentTimeMillis() >= down;
        } catch (ParseException e) {
            return false;
        }
    }

    /** True while the current time lies in the night period in which no ad is shown. */
    public static boolean isBelong() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour >= QUIET_FROM_HOUR || hour < QUIET_UNTIL_HOUR;
    }
}
