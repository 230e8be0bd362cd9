/*
 * Guards against repeated clicks: target(view) makes the view unclickable for a short time after
 * a click, and isFastClick tells whether a click follows the previous one too closely.
 */
package com.pingan.common.core.viewclicklock;

import android.os.SystemClock;
import android.view.View;

public class ViewClickLock {
    public static final long DEFAULT_LOCK_MILLIS = 500;

    private static long sLastClickTime;

    /** Locks the view for the default time. */
    public static void target(View view) {
        target(view, DEFAULT_LOCK_MILLIS);
    }

    /** Makes the view unclickable now and clickable again after millis. */
    public static void target(final View view, long millis) {
        if (view == null) {
            return;
        }
        view.setClickable(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, millis);
    }

    public static boolean isFastClick() {
        return isFastClick(DEFAULT_LOCK_MILLIS);
    }

    /** True when less than millis passed since the previous call; each call counts as a click. */
    public static synchronized boolean isFastClick(long millis) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = sLastClickTime != 0 && now - sLastClickTime < millis;
        sLastClickTime = now;
        return fast;
    }
}
