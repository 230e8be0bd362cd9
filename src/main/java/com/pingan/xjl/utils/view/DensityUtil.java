/*
 * Converts dp values to pixels for the screen's density.
 */
package com.pingan.xjl.utils.view;

import android.content.Context;

public class DensityUtil {

    /** dpValue in px, rounded to the nearest pixel. */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
