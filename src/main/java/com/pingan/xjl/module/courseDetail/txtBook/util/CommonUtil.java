/*
 * Small helpers of the text-book reader.
 */
package com.pingan.xjl.module.courseDetail.txtBook.util;

import android.content.Context;

public class CommonUtil {

    /** Converts a size in dp to pixels for the context's screen density. */
    public static float convertDpToPixel(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
