package com.pingan.hrx.commons.util;

/**
 * Guards against repeated taps: isFastClick answers true when enough time has passed since the
 * last accepted click (the click may go on) and records it; false for a click that came too soon.
 */
public class DoubleClickUtils {
    private static final long MIN_DELAY_MS = 500L;
    public static long lastClickTime = 0L;

    public static boolean isFastClick() {
        return isFastClick(MIN_DELAY_MS);
    }

    public static synchronized boolean isFastClick(long minDelayMs) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= minDelayMs) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
