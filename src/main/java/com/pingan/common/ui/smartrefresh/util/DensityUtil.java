/*
 * dp to pixel conversion with the system display density, for code without a Context.
 */
package com.pingan.common.ui.smartrefresh.util;

import android.content.res.Resources;

public class DensityUtil {

    public static int dp2px(float dpValue) {
        return (int) (0.5f + dpValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
