/*
 * Converts dp (density-independent) sizes to whole pixels for a context's screen density, e.g.
 * 22 dp at density 3 gives 66 px, and sp text sizes to pixels with the user's font scale.
 */
package com.pingan.course.module.livenew.util;

import android.content.Context;

public class DpOrSp2PxUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float sp2px(Context context, float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }
}
