/*
 * Stand-in for FlexboxLayoutManager (com.google.android.flexbox; served only as AndroidX): a
 * RecyclerView layout manager that places all items left to right in wrapping rows. The
 * direction/wrap/align/justify settings are kept; the layout is always row, wrap, flex-start.
 */
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int flexDirection = FlexDirection.ROW;
    private int flexWrap = FlexWrap.WRAP;
    private int justifyContent = JustifyContent.FLEX_START;
    private int alignItems = AlignItems.STRETCH;

    public FlexboxLayoutManager(Context context) {
    }

    public int getFlexDirection() {
        return flexDirection;
    }

    /**
     * These setters only store the value and the layout never reads it, whereas the library's
     * manager places items by these settings.
     */
    public void setFlexDirection(int flexDirection) {
        this.flexDirection = flexDirection;
    }

    public int getFlexWrap() {
        return flexWrap;
    }

    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
    }

    public int getJustifyContent() {
        return justifyContent;
    }

    public void setJustifyContent(int justifyContent) {
        this.justifyContent = justifyContent;
    }

    public int getAlignItems() {
        return alignItems;
    }

    public void setAlignItems(int alignItems) {
        this.alignItems = alignItems;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int right = getWidth() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            if (x > getPaddingLeft() && x + w > right) {
                y += rowHeight;
                x = getPaddingLeft();
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(view, x, y, x + w, y + h);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
