/*
 * Adds list spacing to a RecyclerView from layout attributes. setLinearSpacing drops any earlier
 * LinearSpacing and installs a new one. LinearSpacing then places the gaps per item, reading the
 * layout manager's direction on each call.
 */
package com.pingan.course.module.mineteaching.binding;

import android.databinding.BindingAdapter;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerViewBindingAdapter {

    /**
     * Spaces the items of a linear list: spacing between items, plus the given insets around the
     * whole list (start, top, end, bottom, in px). Replaces the spacing set by an earlier bind.
     */
    @BindingAdapter(value = {"linearSpacing", "linearSpacingStart", "linearSpacingTop",
            "linearSpacingEnd", "linearSpacingBottom", "linearSpacingEdge"}, requireAll = false)
    public static void setLinearSpacing(RecyclerView view, float spacing, float start, float top,
                                        float end, float bottom, float edge) {
        // Walks backwards so that removing an index does not shift the ones still to be checked.
        for (int i = view.getItemDecorationCount() - 1; i >= 0; i--) {
            if (view.getItemDecorationAt(i) instanceof LinearSpacing) {
                view.removeItemDecorationAt(i);
            }
        }
        // edge is added to all four insets and each float is truncated to int; e.g. start 8.6 with
        // edge 4 gives 12.
        view.addItemDecoration(new LinearSpacing((int) spacing, (int) (start + edge), (int) (top + edge),
                (int) (end + edge), (int) (bottom + edge)));
    }

    private static class LinearSpacing extends RecyclerView.ItemDecoration {
        private final int spacing, start, top, end, bottom;

        LinearSpacing(int spacing, int start, int top, int end, int bottom) {
            this.spacing = spacing;
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            boolean horizontal = manager != null && manager.canScrollHorizontally();
            // Each item gets its gap only on its trailing side. The first item also takes the
            // start or top inset, and the last takes the end or bottom inset in place of a gap.
            // E.g. vertical with 3 items and spacing 10: items 0 and 1 get 10 below, and item 2
            // gets bottom.
            boolean first = position == 0;
            boolean last = position == count - 1;
            if (horizontal) {
                outRect.set(first ? start : 0, top, last ? end : spacing, bottom);
            } else {
                outRect.set(start, first ? top : 0, end, last ? bottom : spacing);
            }
        }
    }
}
