/*
 * Dates of the learning app: the device's and the server's current time as text, and parsing a
 * date text to milliseconds (the "special" form gives the end of that day, for inclusive end
 * dates). Empty or unparseable text gives 0.
 */
package com.pingan.jar.utils;

import android.text.TextUtils;

import com.pingan.common.core.http.core.HttpDataSource;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final long ONE_DAY = 24L * 60 * 60 * 1000;
    private static final TimeUtil INSTANCE = new TimeUtil();

    public static TimeUtil getInstance() {
        return INSTANCE;
    }

    public String getCurrentDate() {
        return getCurrentDate(DEFAULT_PATTERN);
    }

    public String getCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public String getCurrentServerDate() {
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault())
                .format(new Date(HttpDataSource.getInstance().getCurrentTime()));
    }

    public static long getTimestamp(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** The first moment after the given day, so the whole day counts as before the end. */
    public static long getTimestampSpecial(String date, String pattern) {
        long start = getTimestamp(date, pattern);
        return start == 0 ? 0 : start + ONE_DAY;
    }
}
