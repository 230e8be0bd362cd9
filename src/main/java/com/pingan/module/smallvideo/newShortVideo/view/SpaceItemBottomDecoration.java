/*
 * Adds spacing between the items of a RecyclerView grid with spanCount columns. Each item gets
 * half the space below, rows after the first get half above, and inner column edges get half on
 * each side, while the outer edges get none. Adjacent items therefore end up a full space apart.
 */
package com.pingan.module.smallvideo.newShortVideo.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemBottomDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;

    public SpaceItemBottomDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = space / 2;
        int position = parent.getChildAdapterPosition(view);
        // For example, with spanCount 3 and position 4 the column is 1 and the line is 1, so the
        // item gets half the space at the top, left and right.
        int column = position % spanCount;
        int line = position / spanCount;
        if (line > 0) {
            outRect.top = space / 2;
        } else {
            outRect.top = 0;
        }
        if (column == 0) {
            outRect.left = 0;
            outRect.right = space / 2;
        } else if (column == spanCount - 1) {
            outRect.left = space / 2;
            outRect.right = 0;
        } else {
            outRect.left = space / 2;
            outRect.right = space / 2;
        }
    }
}
