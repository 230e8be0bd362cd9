/*
 * Lays items out in pages of rows x columns cells that fill the RecyclerView; pages follow each
 * other horizontally (orientation HORIZONTAL) or vertically (VERTICAL) and scroll in that direction.
 * Within a page items run left to right, then top to bottom.
 */
package com.pingan.course.module.mine.activity.widget.PagerLayoutManager;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int mRows;
    private final int mColumns;
    private final int mOrientation;
    private int mOffset;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        mRows = Math.max(rows, 1);
        mColumns = Math.max(columns, 1);
        mOrientation = orientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    private int usableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int usableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int pageCount() {
        int pageSize = mRows * mColumns;
        return (getItemCount() + pageSize - 1) / pageSize;
    }

    private int maxOffset() {
        int pages = pageCount();
        int pageLength = mOrientation == HORIZONTAL ? usableWidth() : usableHeight();
        return Math.max(0, (pages - 1) * pageLength);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0 || state.isPreLayout()) {
            mOffset = 0;
            return;
        }
        mOffset = Math.min(mOffset, maxOffset());
        int itemWidth = usableWidth() / mColumns;
        int itemHeight = usableHeight() / mRows;
        int pageSize = mRows * mColumns;
        for (int i = 0; i < getItemCount(); i++) {
            int page = i / pageSize;
            int index = i % pageSize;
            int left = getPaddingLeft() + (index % mColumns) * itemWidth;
            int top = getPaddingTop() + (index / mColumns) * itemHeight;
            if (mOrientation == HORIZONTAL) {
                left += page * usableWidth() - mOffset;
            } else {
                top += page * usableHeight() - mOffset;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            lp.width = itemWidth;
            lp.height = itemHeight;
            measureChildWithMargins(child, 0, 0);
            layoutDecoratedWithMargins(child, left, top, left + itemWidth, top + itemHeight);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    private int scrollBy(int delta) {
        int target = Math.max(0, Math.min(mOffset + delta, maxOffset()));
        int consumed = target - mOffset;
        mOffset = target;
        return consumed;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int consumed = scrollBy(dx);
        offsetChildrenHorizontal(-consumed);
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int consumed = scrollBy(dy);
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
