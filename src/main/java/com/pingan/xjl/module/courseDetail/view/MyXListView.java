/*
 * XListView that shows all its rows at full height, for the few latest comments placed inside the
 * scrolling course introduction.
 */
package com.pingan.xjl.module.courseDetail.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pingan.common.ui.xlistview.XListView;

public class MyXListView extends XListView {

    public MyXListView(Context context) {
        super(context);
    }

    public MyXListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyXListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expand = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expand);
    }
}
