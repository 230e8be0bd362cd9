/*
 * Screen measures.
 */
package com.pingan.module.live.live.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtil {

    /** Height over width of the screen. */
    public static float getScreenRate(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels == 0 ? 0f : (float) dm.heightPixels / dm.widthPixels;
    }
}
