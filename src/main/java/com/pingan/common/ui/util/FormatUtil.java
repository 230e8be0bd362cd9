/*
 * Turns millisecond timestamps and numeric strings into display text. Recent times become relative
 * phrases such as minutes or hours ago, and older ones are formatted with SimpleDateFormat
 * patterns. Most methods measure against the device clock. The formatTimeWithFullSecondMinute and
 * formatTimeWithSecondMinute families measure against HttpDataSource's current time instead. The
 * formatPublishTime family takes a difference the caller has already computed rather than a
 * timestamp. String overloads parse the text as epoch milliseconds and hand the value to the long
 * overloads, and each call builds its own SimpleDateFormat, so no formatter state is shared
 * between calls.
 */
package com.pingan.common.ui.util;

import android.content.Context;
import android.text.TextUtils;

import com.pingan.common.core.http.core.HttpDataSource;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 功能描述: 时间工具类
 */
public class FormatUtil {

    /**
     * Used both to parse the serverTime string in formatPublishTime and to format the output of
     * timeStamp2Date.
     */
    public static final String DATE_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * String to int value
     */
    public static int getIntValue(String num) {
        // Null or empty input, and any text Integer.parseInt rejects (such as "12a" or a value
        // beyond int range), all come back as 0, so a parsed 0 looks the same as a failure.
        if (!TextUtils.isEmpty(num)) {
            try {
                return Integer.parseInt(num);
            } catch (NumberFormatException nfe) {
                XJLLog.printStacktrace(nfe);
                return 0;
            }
        }
        return 0;
    }

    /**
     * format time
     *
     * @param time     the time to format
     * @param language the language
     *
     * @return String
     */
    public static String formatTime(final Context context, long time, String language) {
        // The clock is read once, and that single reading is used for the difference below.
        long cMillis = System.currentTimeMillis();
        Calendar nowTime = Calendar.getInstance();
        nowTime.setTimeInMillis(cMillis);
        Calendar oldTime = Calendar.getInstance();
        oldTime.setTimeInMillis(time);

        long delta = cMillis - time;

        // Integer division truncates to whole minutes, so a difference of 119,999 ms becomes 1.
        delta /= 1000 * 60;
        String min_text = "分钟前";
        String hour_text = "小时前";
        // language is compared against Locale.toString() forms, so "en_US" picks English and
        // "zh_TW" Traditional Chinese. Any other value, including null, keeps the Simplified
        // Chinese suffixes.
        if (language != null && language.equals(Locale.US.toString())) {
            min_text = " minutes ago";
            hour_text = " hours ago";
        } else if (language != null && language.equals(Locale.TAIWAN.toString())) {
            min_text = "分鐘前";
            hour_text = "小時前";
        }

        if (delta < 60) {
            // Zero or negative minutes come from a time less than a minute old or a time in the
            // future. They are shown as 1 so the text never reads 0 or a negative count.
            if (delta <= 0) {
                delta = 1;
            }
            return ((int) delta) + min_text;
        }
        // Truncates to whole hours, so 150 minutes gives 2.
        delta /= 60;
        if (delta < 24) {
            return ((int) delta) + hour_text;
        }

        int oldMon = oldTime.get(Calendar.MONTH) + 1;
        SimpleDateFormat df;
        // Months 1 to 9 print with one digit and months 10 to 12 with two, while the day always
        // keeps two digits; for example the 5th of month 3 gives 3-05.
        if (oldMon < 10) {
            df = new SimpleDateFormat("M-dd");
        } else {
            df = new SimpleDateFormat("MM-dd");
        }
        return df.format(new Date(time));
    }

    /**
     * Uses the same thresholds as the overload above, but the minute and hour suffixes come from
     * the app's string resources in the context's locale instead of a language argument.
     */
    @Deprecated
    public static String formatTime(final Context context, long time) {
        long cMillis = System.currentTimeMillis();
        Calendar nowTime = Calendar.getInstance();
        nowTime.setTimeInMillis(cMillis);
        Calendar oldTime = Calendar.getInstance();
        oldTime.setTimeInMillis(time);

        long delta = cMillis - time;
        delta /= 1000 * 60;
        if (delta < 60) {
            if (delta <= 0) {
                delta = 1;
            }
            return ((int) delta) + context.getString(R.string.course_info_minutes_ago);
        }

        delta /= 60;
        if (delta < 24) {
            return ((int) delta) + context.getString(R.string.course_info_hours_ago);
        }

        int oldMon = oldTime.get(Calendar.MONTH) + 1;
        SimpleDateFormat df;
        if (oldMon < 10) {
            df = new SimpleDateFormat("M-dd");
        } else {
            df = new SimpleDateFormat("MM-dd");
        }
        return df.format(new Date(time));
    }

    public static String formatRelativeTime(final Context context, long time) {
        return formatRelativeTime(context, time, false);
    }

    /**
     * 完整显示年月日时分
     */
    public static String formatTimeWithFullSecondMinute(final Context context, long time) {
        return formatTimeWithFullSecondMinute(context, time, false);
    }

    /**
     * Null or empty text formats the device's current time. Text Long.parseLong rejects, such as a
     * formatted date, is returned unchanged.
     */
    public static String formatTimeWithFullSecondMinute(final Context context, String time) {
        if (TextUtils.isEmpty(time)) {
            return formatTimeWithFullSecondMinute(context, new Date().getTime(), false);
        }
        Date getDate;
        try {
            long date = Long.parseLong(time);
            getDate = new Date(date);
        } catch (Exception e) {
            return time;
        }
        return formatTimeWithFullSecondMinute(context, getDate.getTime(), false);
    }

    public static String formatTimeWithFullSecondMinute(final Context context, long time, boolean includeSeconds) {
        // The reference is HttpDataSource's current time. Any difference under 120 seconds,
        // including a timestamp ahead of that time, gives the moment-ago string.
        long nowTime = HttpDataSource.getInstance().getCurrentTime();
        long delta = (nowTime - time) / 1000;
        if (delta < 120) {
            return context.getString(R.string.course_info_moment_ago);
        }
        // Older times print year to minute in the default locale, for example 2021-03-05 14:07.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return sf.format(new Date(time));
    }

    /**
     * 显示月日时分
     */
    public static String formatTimeWithSecondMinute(final Context context, String time) {
        // Same string handling as the full-date overload: empty means now, and unparsable text is
        // returned as given.
        if (TextUtils.isEmpty(time)) {
            return formatTimeWithSecondMinute(context, new Date().getTime(), false);
        }
        Date getDate;
        try {
            long date = Long.parseLong(time);
            getDate = new Date(date);
        } catch (Exception e) {
            return time;
        }
        return formatTimeWithSecondMinute(context, getDate.getTime(), false);
    }

    public static String formatTimeWithSecondMinute(final Context context, long time, boolean includeSeconds) {
        long nowTime = HttpDataSource.getInstance().getCurrentTime();
        long delta = (nowTime - time) / 1000;
        if (delta < 120) {
            return context.getString(R.string.course_info_moment_ago);
        }
        // DateFormat_1 is declared further down, but as a compile-time constant it is usable here.
        // Output drops the year, for example 03-05 14:07.
        SimpleDateFormat sf = new SimpleDateFormat(DateFormat_1, Locale.getDefault());
        return sf.format(new Date(time));
    }

    public static String formatRelativeTime(final Context context, long time, boolean includeSeconds) {

        long currentTime = System.currentTimeMillis();
        Calendar nowTime = Calendar.getInstance();
        nowTime.setTimeInMillis(currentTime);
        Calendar oldTime = Calendar.getInstance();
        oldTime.setTimeInMillis(time);

        // Works in whole seconds. Under 60 gives moment ago, under 3600 gives whole minutes (150 s
        // gives 2), and under 86400 gives whole hours (7200 to 10799 s give 2). A future time has
        // a negative delta and also reads as moment ago.
        long delta = (currentTime - time) / 1000;
        if (delta < 60) {
            return context.getString(R.string.course_info_moment_ago);
        }
        if (delta < 60 * 60) {
            return delta / 60 + context.getString(R.string.course_info_minutes_ago);
        }
        if (delta < 60 * 60 * 24) {
            return delta / 60 / 60 + context.getString(R.string.course_info_hours_ago);
        }

        int nowYear = nowTime.get(Calendar.YEAR);
        int oldYear = oldTime.get(Calendar.YEAR);

        // A day or more old prints the full date and minute in the default locale.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return sf.format(new Date(time));
    }

    public static String formatPublishTime(Context context, long delta, String serverTime) {
        // Times more than ten hours old therefore show month, day, hour and minute.
        return formatPublishTime(context, delta, serverTime, DateFormat_1);
    }

    /**
     * 返回时间差为多小时后的具体时间
     */
    public static String formatPublishTime(Context context, long delta, String serverTime, String format) {
        // delta is an elapsed duration in milliseconds supplied by the caller, reduced here to
        // whole minutes.
        delta /= 1000 * 60;
        if (delta < 60) {
            if (delta <= 0) {
                delta = 1;
            }
            return ((int) delta) + context.getString(R.string.course_info_minutes_ago);
        } else if (delta > 600) {
            SimpleDateFormat df2 = new SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.CHINA);
            try {
                long time = (df2.parse(serverTime)).getTime();
                SimpleDateFormat format2 = new SimpleDateFormat(format, Locale.CHINA);
                return format2.format(time);
            } catch (ParseException e) {
                e.printStackTrace();
                return serverTime;
            }
        } else {
            return ((int) (delta / 60)) + context.getString(R.string.course_info_hours_ago);
        }
    }

    /**
     * Same as formatPublishTime with a format argument, except that under 2 minutes the moment-ago
     * text is shown instead of a minute count.
     */
    public static String formatPublishTime2(Context context, long delta, String serverTime, String format) {
        delta /= 1000 * 60;
        if (delta < 2) {
            return context.getString(R.string.course_info_moment_ago);
        } else if (delta < 60) {
            if (delta <= 0) {
                delta = 1;
            }
            return ((int) delta) + context.getString(R.string.course_info_minutes_ago);
        } else if (delta > 600) {
            SimpleDateFormat df2 = new SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.CHINA);
            try {
                long time = (df2.parse(serverTime)).getTime();
                SimpleDateFormat format2 = new SimpleDateFormat(format, Locale.CHINA);
                return format2.format(time);
            } catch (ParseException e) {
                e.printStackTrace();
                return serverTime;
            }
        } else {
            return ((int) (delta / 60)) + context.getString(R.string.course_info_hours_ago);
        }
    }

    /**
     * 时间差超过一天时返回 yyyy.MM.dd 格式的具体日期
     */
    public static String formatPublishTime(Context context, long delta, long time) {
        // Here time is an epoch-millisecond value formatted directly, with no string parsing. Over
        // 1440 minutes it becomes a yyyy.MM.dd date, while 60 to 1440 minutes inclusive give whole
        // hours, so exactly one day reads as 24 hours.
        delta /= 1000 * 60;
        if (delta < 60) {
            if (delta <= 0) {
                delta = 1;
            }
            return ((int) delta) + context.getString(R.string.course_info_minutes_ago);
        } else if (delta > 60 * 24) {
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
            return format2.format(time);
        } else {
            return ((int) (delta / 60)) + context.getString(R.string.course_info_hours_ago);
        }
    }

    /**
     * DateFormat_1 drops the year. DateFormat_2 is the same pattern that
     * formatPublishTime(Context, long, long) spells out inline.
     */
    public static final String DateFormat_1 = "MM-dd HH:mm";
    public static final String DateFormat_2 = "yyyy.MM.dd";

    public static String formatByDiy(Context context, long time) {
        return formatByDiy(context, time, "yyyy-MM-dd HH:mm");
    }

    public static String formatByDiy(Context context, long time, String format) {
        // A null or empty format falls back to the same default as the two-argument overload.
        if (TextUtils.isEmpty(format)) {
            format = "yyyy-MM-dd HH:mm";
        }
        SimpleDateFormat df = new SimpleDateFormat(format, Locale.CHINA);
        return df.format(new Date(time));
    }

    /**
     * 返回当前日期，格式 yyMMdd
     */
    public static String formatWaterTime() {
        long examTime = System.currentTimeMillis();
        // Gives a two-digit year, month and day for the device's current date in the default
        // timezone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd", Locale.getDefault());
        return sdf.format(new Date(examTime));
    }

    /**
     * 将时间戳转为字符串
     *
     * @param cc_time  时间戳
     *
     * @return 格式化后的时间
     */
    public static String timeStamp2Date(long cc_time) {
        String retStrFormatTime = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.CHINA);
        try {
            // Formats the timestamp, parses that text back and formats it again, so the result is
            // whole-second text in the default timezone. An empty string is returned only if the
            // parse throws.
            retStrFormatTime = simpleDateFormat.format(simpleDateFormat.parse(simpleDateFormat.format(cc_time)));
        } catch (ParseException e) {
            e.printStackTrace();
            retStrFormatTime = "";
        }
        return retStrFormatTime;
    }

}
