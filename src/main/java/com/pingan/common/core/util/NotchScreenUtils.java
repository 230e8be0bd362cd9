/*
 * Display-cutout (notch) checks for full-screen pages: the cutout height of an activity's window,
 * and the vendor checks the player and layout code branch on.
 */
package com.pingan.common.core.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

public class NotchScreenUtils {

    /** Height of the top cutout of the activity's window, 0 without one. */
    public static int getNotchHeight(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return 0;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        if (insets == null) {
            return 0;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    /** OPPO devices declare their notch as a system feature. */
    public static boolean hasNotchAtOPPO(Context context) {
        return context != null
                && context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    public static boolean isXiaomi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
