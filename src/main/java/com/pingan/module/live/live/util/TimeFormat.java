/*
 * Turns millisecond values into display text: elapsed time as hours:minutes:seconds, a
 * day-hour-minute-second countdown through a string resource, and calendar timestamps with Chinese
 * year, month and day labels.
 */
package com.pingan.module.live.live.util;

import com.pingan.base.util.AppUtils;
import com.pingan.module.live.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TimeFormat {

    private static final String DISCUSS_CONTINUE_TIME_FORMAT = "%02d:%02d:%02d";

    private static final String LIVE_SIGN_UP_BEGIN_TIME_FORMAT = "yyyy年MM月dd日 HH:mm";
    private static final String LIVE_LIST_BEGIN_TIME_FORMAT = "MM月dd日 HH:mm";

    @NotNull
    public static String formatContinueTime(long continueTime) {
        // Example: 3,725,000 ms gives 3725 s, hour 1, remainder 125, minute 2 and second 5, so the
        // result is 01:02:05. Hours are not wrapped at 24.
        int totalSecond = (int) (continueTime / 1000);
        int hour = totalSecond / 3600;
        int remainTime = totalSecond % 3600;
        int minute = remainTime / 60;
        int second = remainTime % 60;
        return String.format(Locale.ENGLISH, DISCUSS_CONTINUE_TIME_FORMAT, hour, minute, second);
    }

    /**
     * 计算倒计时文本（天、时、分、秒）
     *
     * @param timeInMillis  毫秒
     * @return 格式化后的倒计时
     */
    public static String calculateSignUpTime(long timeInMillis) {
        // Anything under one second shows all zeros, and this also covers negative remaining time.
        if (timeInMillis < 1000L) {
            return AppUtils.getApplicationContext().getString(R.string.xjl_live_sign_close_time_format, 0, 0, 0, 0);
        } else {
            int totalSecond = (int) (timeInMillis / 1000L);
            int day = totalSecond / (3600 * 24);
            // Example: 90,061,000 ms is 90061 s, giving day 1 and hour 25 mod 24 = 1. The
            // remainder of 61 gives minute 1 and second 1.
            int hour = ((totalSecond / 3600) % 24);
            int remainTime = totalSecond % 3600;
            int minute = remainTime / 60;
            int second = remainTime % 60;
            return AppUtils.getApplicationContext().getString(R.string.xjl_live_sign_close_time_format, day, hour, minute, second);

        }
    }

    @Nullable
    public static String formatSignUpBeginTime(long timeInMillis) {
        // No locale or zone is passed, so the device's default locale and time zone decide the
        // result.
        SimpleDateFormat format = new SimpleDateFormat(LIVE_SIGN_UP_BEGIN_TIME_FORMAT);
        Date date = new Date();
        date.setTime(timeInMillis);
        return format.format(date);
    }

    @Nullable
    public static String formatListBeginTime(long timeInMillis) {
        SimpleDateFormat format = new SimpleDateFormat(LIVE_LIST_BEGIN_TIME_FORMAT);
        Date date = new Date();
        date.setTime(timeInMillis);
        return format.format(date);
    }
}
