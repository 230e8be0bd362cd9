/*
 * Measures the list so that it takes the full height of all its rows instead of scrolling inside a
 * limited height.
 */
package com.pingan.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** A ListView as tall as all its rows, for use inside a scrolling parent. */
public class AutofitHeightListview extends ListView {
    public AutofitHeightListview(Context context) {
        super(context);
    }

    public AutofitHeightListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutofitHeightListview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a very large size makes ListView measure every row and report their sum.
        // The size is shifted right by 2 because a MeasureSpec keeps its mode in the top two bits,
        // so the size must fit in the remaining 30.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
