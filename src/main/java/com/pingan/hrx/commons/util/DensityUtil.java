/*
 * Converts dp and sp to pixels with the display metrics of the given context's resources, and
 * reports screen sizes; the navigation-bar height comes from comparing an activity display's real
 * and usable metrics.
 */
package com.pingan.hrx.commons.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/** dp/sp to px conversion and screen sizes. */
public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel, e.g. 3dp at density 1.5 is
        // 4.5, which becomes 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int spToPx(float sp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Height of the navigation (virtual button) bar: the real screen height minus the usable height. */
    public static int getVirtualBarHeigh(Context context) {
        if (!(context instanceof Activity)) {
            // Only an activity has a window manager to query here; other contexts get 0.
            return 0;
        }
        DisplayMetrics real = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(usable);
        return Math.max(0, real.heightPixels - usable.heightPixels);
    }
}
