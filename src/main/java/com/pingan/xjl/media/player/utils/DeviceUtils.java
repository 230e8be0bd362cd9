/*
 * Screen helpers of the player: whether the activity is in portrait, and turning it to the other
 * orientation.
 */
package com.pingan.xjl.media.player.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

public class DeviceUtils {

    public static boolean isScreenPort(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /** Portrait becomes landscape and landscape becomes portrait. */
    public static void changeScreenDir(Activity activity) {
        activity.setRequestedOrientation(isScreenPort(activity)
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
