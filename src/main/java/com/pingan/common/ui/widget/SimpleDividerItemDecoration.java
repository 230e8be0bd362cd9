/*
 * Reserves a gap under each row except the adapter's last and paints the divider drawable in it;
 * getItemOffsets and onDraw use the same position test, so each drawn divider fills exactly the
 * reserved space.
 */
package com.pingan.common.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A divider drawable of the given height (dp) under each row but the last. */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;
    private final int mHeight;

    public SimpleDividerItemDecoration(Context context, Drawable divider, int heightDp) {
        mDivider = divider;
        // dp to pixels, truncated: 1dp at density 3 is 3px, while 1dp at density 0.75 is 0.
        mHeight = (int) (heightDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Only positions 0 to count-2 get a bottom gap; a detached row (position -1) or an empty
        // adapter gets none.
        outRect.set(0, 0, 0, position >= 0 && position < count - 1 ? mHeight : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || position >= count - 1) {
                continue;
            }
            // Spans the parent's width inside its side padding, from the child's bottom down by
            // mHeight.
            mDivider.setBounds(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                    child.getBottom() + mHeight);
            mDivider.draw(c);
        }
    }
}
