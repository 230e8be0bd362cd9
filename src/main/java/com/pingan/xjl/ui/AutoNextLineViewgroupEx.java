/*
 * Variant of the wrapping flow layout with adjustable vertical spacing. Rows are separated and
 * topped by marginHeight, and children in a row are separated by the course_info_key_gap
 * dimension. onMeasure also records how many rows it found, so callers can read the count
 * afterwards.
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
public class AutoNextLineViewgroupEx extends ViewGroup {

    public boolean useMeasuredWidth = false;

    /**
     * Vertical spacing above the first row and between rows; defaults to the
     * course_info_key_height dimension.
     */
    private int marginHeight;

    private final Context context;

    private void init() {
        marginHeight = getResources().getDimensionPixelOffset(R.dimen.course_info_key_height);
    }

    /**
     * Row count from the latest onMeasure; 0 before the first measure or when there are no
     * children.
     */
    private int len;

    /**
     * invalidate only schedules a redraw, so the new spacing is applied by the next measure and
     * layout pass.
     */
    public void setMarginHeight(int h) {
        marginHeight = h;
        invalidate();
    }

    public AutoNextLineViewgroupEx(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public AutoNextLineViewgroupEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    public AutoNextLineViewgroupEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public void setUseMeasuredWidth(boolean useMeasuredWidth) {
        this.useMeasuredWidth = useMeasuredWidth;
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        int hGap = getResources().getDimensionPixelOffset(R.dimen.course_info_key_gap);
        int height = 0;
        int width = 0;
        int availableWidth;

        if (useMeasuredWidth) {
            availableWidth = View.MeasureSpec.getSize(widthMeasureSpec) - context.getResources().getDimensionPixelOffset(R.dimen.course_key_margin) * 2;
        } else {
            availableWidth = CMGlobal.mWidth - context.getResources().getDimensionPixelOffset(R.dimen.course_key_margin) * 2;
        }

        // Reset on each pass so the count reflects only the current children.
        len = 0;
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            width += child.getMeasuredWidth();
            if (index == 0) {
                // The first row costs its height plus two margins, one above and one below; every
                // later row adds its height plus one margin. Example: margin 8 with rows of height
                // 40 gives 56 for one row and 104 for two.
                height += child.getMeasuredHeight() + 2 * marginHeight;
                len++;
            }
            if (width > availableWidth) {
                height += child.getMeasuredHeight() + marginHeight;
                width = child.getMeasuredWidth();
                len++;
            }
            width += hGap;
        }
        setMeasuredDimension(widthMeasureSpec, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int parentWidth = r - l;
        int childCount = getChildCount();
        int hGap = getResources().getDimensionPixelOffset(R.dimen.course_info_key_gap);
        // Starts one margin down to match the top margin counted in onMeasure.
        int x = 0, y = marginHeight, width = 0;
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);

            int childMeasuredHeight = child.getMeasuredHeight();
            int childMeasuredWidth = child.getMeasuredWidth();
            width += childMeasuredWidth;
            // Same wrapping test as in onMeasure, gaps included, except that here the limit is the
            // laid-out width.
            if (width > parentWidth) {
                width = childMeasuredWidth + hGap;
                x = 0;
                y += (childMeasuredHeight + marginHeight);
                child.layout(x, y, x + childMeasuredWidth, y + childMeasuredHeight);
                x += (childMeasuredWidth + hGap);
            } else {
                child.layout(x, y, x + childMeasuredWidth, y + childMeasuredHeight);
                x += (childMeasuredWidth + hGap);
                width += hGap;
            }
        }
    }

    /**
     * Only meaningful after a measure pass has run.
     */
    public int getLen() {
        return len;
    }
}
