package com.pingan.xjl.media.player.utils;

import android.content.Context;

/**
 * Size conversions of the media player views.
 */
public class SizeUtils {

    /**
     * dp to pixels, rounded to the nearest pixel.
     */
    public static int dp2pix(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
