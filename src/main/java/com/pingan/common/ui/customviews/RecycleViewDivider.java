/*
 * Reserves space after each list child in getItemOffsets and paints a filled rectangle of the
 * divider colour into that space in onDraw; the orientation chooses between a horizontal line
 * under each row and a vertical line right of each column.
 */
package com.pingan.common.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A line of a colour and thickness between the rows (or columns) of a list. */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mOrientation;
    private final int mDividerHeight;

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any value other than LinearLayoutManager.VERTICAL is treated as horizontal.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Every attached child gets a line, the last one included.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // The line starts at the child's bottom, filling the offset reserved below it, and
                // spans the parent minus its side padding.
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                        child.getBottom() + mDividerHeight, mPaint);
            } else {
                c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + mDividerHeight,
                        parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
