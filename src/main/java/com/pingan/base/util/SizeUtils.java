/*
 * dp to pixel conversion against a context's display density, and pixel size of a dimension
 * resource.
 */
package com.pingan.base.util;

import android.content.Context;
import android.support.annotation.DimenRes;

public class SizeUtils {

    public static int dp2pix(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /** The dimension resource (declared in dp) in pixels. */
    public static int dp2pixFromDimens(Context context, @DimenRes int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }
}
