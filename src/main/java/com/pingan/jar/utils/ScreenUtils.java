/*
 * Screen size and status bar height in pixels.
 */
package com.pingan.jar.utils;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        // Display metrics follow the current orientation, so width and height swap when the device
        // rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // The framework dimen is looked up by name; id 0 means no such resource, and then 0 is
        // returned.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
