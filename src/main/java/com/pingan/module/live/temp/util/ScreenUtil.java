/*
 * Screen sizes for the live room's layout: the display's width and height in pixels and the
 * height of the navigation (virtual key) bar that an activity's window leaves out.
 */
package com.pingan.module.live.temp.util;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenUtil {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * The real display height minus the height the window gets, e.g. 2340 - 2214 = 126 px of
     * virtual keys; 0 without a navigation bar.
     */
    public static int getVirtualKeyHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        activity.getWindowManager().getDefaultDisplay().getMetrics(usable);
        return Math.max(0, real.heightPixels - usable.heightPixels);
    }
}
