/*
 * Spacing of a grid of note pictures: rows are rowSpacing apart, and the cellSpacing each grid cell
 * has beyond its picture is shared out so the pictures of a row are evenly apart with the outer
 * ones flush with the edges.
 */
package com.pingan.course.module.note.activity.adapter;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class NoteImageDecoration extends RecyclerView.ItemDecoration {
    private final int mRowSpacing;
    private final int mCellSpacing;

    public NoteImageDecoration(int rowSpacing, int cellSpacing) {
        mRowSpacing = rowSpacing;
        mCellSpacing = cellSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        if (spanCount > 1) {
            // gap between two pictures, so that every cell keeps its width: n cells give up
            // n * cellSpacing, shared by the n - 1 gaps
            int gap = mCellSpacing * spanCount / (spanCount - 1);
            outRect.left = column * gap / spanCount;
            outRect.right = gap - (column + 1) * gap / spanCount;
        }
        if (position >= spanCount) {
            outRect.top = mRowSpacing;
        }
    }
}
