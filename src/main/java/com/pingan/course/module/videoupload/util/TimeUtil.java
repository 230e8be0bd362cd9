package com.pingan.course.module.videoupload.util;

import java.util.Locale;

/** Video durations as text. */
public class TimeUtil {

    /** Milliseconds as "mm:ss", or "h:mm:ss" from one hour on; null or negative reads as 0. */
    public static String formatMsecToTimeStr(Long msec) {
        long total = msec == null || msec < 0 ? 0 : msec / 1000;
        long hours = total / 3600;
        long minutes = (total % 3600) / 60;
        long seconds = total % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
