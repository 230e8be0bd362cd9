package com.pingan.course.module.shortvideo.util;

import com.pingan.common.core.http.core.HttpDataSource;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Small helpers of the short-video pages and their play-time reports. */
public class ShortVideoUtil {
    /** Set when a short video page is opened again from a live room's avatar (a replay). */
    public static boolean isReplay = false;

    /** Now, in the server's clock. */
    public static long getCurrentTime() {
        return HttpDataSource.getInstance().getCurrentTime();
    }

    /** The time as "yyyy-MM-dd HH:mm:ss", the form the play-time reports send. */
    public static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time));
    }
}
