/*
 * The player's clock: the current time in milliseconds.
 */
package com.pingan.xjl.media.player.utils;

public class TimeUtils {

    private static final TimeUtils INSTANCE = new TimeUtils();

    public static TimeUtils getInstance() {
        return INSTANCE;
    }

    public long getTime() {
        return System.currentTimeMillis();
    }
}
