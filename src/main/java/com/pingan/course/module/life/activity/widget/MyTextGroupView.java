/*
 * Flows its visible children into rows. onMeasure and onLayout walk the children in the same order
 * with the same wrap rule, so the positions onLayout sets match the size onMeasure reported. A
 * child moves to a new row when it would pass the inner width and is not the first in its row. A
 * child wider than the whole row therefore still gets a row to itself. GONE children take no
 * space.
 */
package com.pingan.course.module.life.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A group of short text views (tags) laid out left to right, going on to a new row when the next
 * one does not fit; each child keeps its margins.
 */
public class MyTextGroupView extends FrameLayout {

    public MyTextGroupView(Context context) {
        super(context);
    }

    public MyTextGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Example: with an inner width of 300 and three children 120 wide including margins, x
            // goes 120, then 240. The third gives 240 + 120 = 360 > 300, so it starts a new row,
            // one row height lower.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            x += w;
            usedWidth = Math.max(usedWidth, x);
            rowHeight = Math.max(rowHeight, h);
        }
        // Width is the full spec size unless the parent leaves it open; then it is the widest row
        // plus padding. Height is the rows' total plus padding, fitted by resolveSize.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? usedWidth + getPaddingLeft() + getPaddingRight() : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Uses the laid-out width, which must equal the measured inner width for the rows to break
        // where onMeasure expected.
        int maxWidth = right - left - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            int cl = getPaddingLeft() + x + lp.leftMargin;
            int ct = getPaddingTop() + y + lp.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
