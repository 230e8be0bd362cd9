/*
 * A list inside a scroll view: it measures to the full height of all its rows, so the outer
 * scroll view does the scrolling.
 */
package com.pingan.xjl.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ListViewFromScrollView extends ListView {

    public ListViewFromScrollView(Context context) {
        super(context);
    }

    public ListViewFromScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewFromScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
