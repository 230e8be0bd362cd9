/*
 * Small helpers of the learning app's live pages: unit conversion for views drawn in code.
 */
package com.pingan.course.module.live.utils;

import android.content.Context;

public class MiscUtil {

    /** Converts dp to whole pixels with the screen density of context, rounding to nearest. */
    public static int dipToPx(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }
}
