/*
 * How long ago a time was, as shown in lists: within a minute "just now", then minutes, then hours
 * up to a day; older times as a date (month-day this year, full date before).
 */
package com.pingan.xjl.time;

import android.content.Context;

import com.pingan.xjl.framework.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeUtils {

    private static final long MINUTE = 60 * 1000L;

    private static final long HOUR = 60 * MINUTE;

    private static final long DAY = 24 * HOUR;

    /** Text for pastTime (ms) seen from now. */
    public static String showDateText(Context context, long pastTime) {
        long now = System.currentTimeMillis();
        long gap = now - pastTime;
        if (gap <= MINUTE) {
            return context.getString(R.string.default_past_time_format_moment_ago);
        }
        if (gap <= HOUR) {
            return String.format(context.getString(R.string.default_past_time_format_minutes_ago), gap / MINUTE);
        }
        if (gap <= DAY) {
            return String.format(context.getString(R.string.default_past_time_format_hours_ago), gap / HOUR);
        }
        Calendar past = Calendar.getInstance();
        past.setTimeInMillis(pastTime);
        Calendar present = Calendar.getInstance();
        present.setTimeInMillis(now);
        int pattern = past.get(Calendar.YEAR) == present.get(Calendar.YEAR)
                ? R.string.default_past_time_format_present_year : R.string.default_past_time_format_past_year;
        return new SimpleDateFormat(context.getString(pattern), Locale.getDefault()).format(pastTime);
    }
}
