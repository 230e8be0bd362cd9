/*
 * Flow layout that places children left to right and wraps to a new row when the next child no
 * longer fits. onMeasure counts rows to set the height, and onLayout repeats the same wrapping to
 * position each child. Both passes use one dimension resource as the row and column gap.
 */
package com.pingan.xjl.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.course.common.wunding.CMGlobal;
import com.pingan.xueyuan.R;

/**
 * 自动换行ViewGroup
 */
public class AutoNextLineViewgroup extends ViewGroup {

    private final Context context;

    /**
     * When true, the wrap width comes from the width this view is being measured to; otherwise it
     * comes from CMGlobal.mWidth. In both cases twice the course_key_margin is subtracted.
     */
    public boolean useMeasuredWidth = false;


    public AutoNextLineViewgroup(Context context) {
        super(context);
        this.context = context;
    }

    public AutoNextLineViewgroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public AutoNextLineViewgroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setUseMeasuredWidth(boolean useMeasuredWidth) {
        this.useMeasuredWidth = useMeasuredWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children must be measured first because both passes read their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        int hGap = getResources().getDimensionPixelOffset(R.dimen.course_info_key_height);
        int height = 0;
        int width = 0;
        int availableWidth;
        if (useMeasuredWidth) {
            availableWidth = View.MeasureSpec.getSize(widthMeasureSpec) - context.getResources().getDimensionPixelOffset(R.dimen.course_key_margin) * 2;
        } else {
            availableWidth = CMGlobal.mWidth - context.getResources().getDimensionPixelOffset(R.dimen.course_key_margin) * 2;
        }

        // Sums child widths plus a gap after each, as onLayout does; the first child opens one row
        // and each overflow opens another, restarting the row with the overflowing child. Example:
        // available 300, gap 10 and widths 100, 150, 120 give a row of 100 and 150 (270 with their
        // gaps) and a row of 120, so the height is two rows of child height plus gap.
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            int measuredWidth = child.getMeasuredWidth();
            int measuredHeight = child.getMeasuredHeight();
            width += measuredWidth;
            if (index == 0) {
                height += (measuredHeight + hGap);
            }
            if (width > availableWidth) {
                height += (measuredHeight + hGap);
                width = measuredWidth;
            }
            width += hGap;

        }
        setMeasuredDimension(widthMeasureSpec, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int parentWidth = r - l;
        int childCount = getChildCount();
        int hGap = getResources().getDimensionPixelOffset(R.dimen.course_info_key_height);
        int x = 0, y = 0, width = 0;
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);

            int childMeasuredHeight = child.getMeasuredHeight();
            int childMeasuredWidth = child.getMeasuredWidth();
            width += childMeasuredWidth;
            // Wraps when widths plus gaps exceed the laid-out width. With width 300, gap 10 and
            // children 100, 150, 120, the first two sit at x 0 and 110, and the third starts a new
            // row at x 0.
            if (width > parentWidth) {
                width = childMeasuredWidth + hGap;
                x = 0;
                y += (childMeasuredHeight + hGap);
                child.layout(x, y, x + childMeasuredWidth, y + childMeasuredHeight);
                x += (childMeasuredWidth + hGap);
            } else {
                child.layout(x, y, x + childMeasuredWidth, y + childMeasuredHeight);
                x += (childMeasuredWidth + hGap);
                width += hGap;
            }
        }
    }
}
