/*
 * Text view helpers of the picture selector.
 */
package com.pingan.xjl.module.im.common.pictureselector.tools;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class StringUtils {

    /**
     * Puts the drawable beside the text: index 0 left, 1 top, 2 right, 3 bottom, with the given
     * padding in dp between drawable and text.
     */
    public static void modifyTextViewDrawable(TextView v, Drawable drawable, int index, int paddingDp) {
        if (v == null || drawable == null) {
            return;
        }
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Drawable[] d = new Drawable[4];
        if (index >= 0 && index < 4) {
            d[index] = drawable;
        }
        v.setCompoundDrawables(d[0], d[1], d[2], d[3]);
        v.setCompoundDrawablePadding((int) (paddingDp * v.getResources().getDisplayMetrics().density));
    }
}
