/*
 * View helpers of the live room: a click guard that lets one click a second through, and the
 * hours:minutes:seconds text of a running duration.
 */
package com.pingan.module.live.live.util;

import android.os.SystemClock;
import android.view.View;

import java.util.Locale;

public class UIUtils {

    /** Clicks closer together than this are dropped by throttle. */
    private static final long THROTTLE_INTERVAL_MS = 1000;

    /** Calls callback on a click of view, at most once a second. */
    public static void throttle(View view, final ThrottleCallback callback) {
        view.setOnClickListener(new View.OnClickListener() {
            private long mLastClick = -THROTTLE_INTERVAL_MS;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - mLastClick >= THROTTLE_INTERVAL_MS) {
                    mLastClick = now;
                    callback.onCallback();
                }
            }
        });
    }

    /** Seconds as "HH:MM:SS"; hours are not wrapped at 24, negative counts as 0. */
    public static String getTimeSpaceString(int seconds) {
        int total = Math.max(seconds, 0);
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", total / 3600, total % 3600 / 60, total % 60);
    }
}
