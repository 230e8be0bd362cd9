/*
 * Watches a RecyclerView or ListView while it scrolls and tells which item positions came into
 * view and which left it since the last scroll step (an item counts as in view while any part of
 * it is on screen). It can also list, once, the positions in view now: getVisibleItem by the
 * layout's first/last visible positions, getRealPositionInScreen by each child's place on screen.
 */
package com.pingan.common.core.track.expose;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.HashSet;
import java.util.Set;

public class OnItemEnterOrExitVisibleHelper {

    /**
     * update reports enter and exit per position, while the scroll state and each scroll step are
     * passed on unchanged from the view.
     */
    public interface OnScrollStatusListener {
        void onSelectEnterPosition(int position);

        void onSelectExitPosition(int position);

        void onScrollStateChanged(int state);

        void onScroll();
    }

    /**
     * One call per visible position, then onComplete exactly once, even when no position is
     * visible.
     */
    public interface OnOnceVisibleListener {
        void onVisiblePosition(int position);

        void onComplete();
    }

    /**
     * May be null; update then still tracks positions but reports nothing.
     */
    private OnScrollStatusListener listener;
    /** Positions in view after the previous scroll step. */
    private final Set<Integer> visible = new HashSet<>();

    public void setOnScrollStatusListener(OnScrollStatusListener listener) {
        this.listener = listener;
    }

    public void setRecyclerScrollListener(RecyclerView recyclerView) {
        // Adds rather than replaces, so calling this twice on one view reports each change twice.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (listener != null) {
                    listener.onScrollStateChanged(newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // RecyclerView also calls onScrolled with dx and dy 0 after a layout changes the
                // visible range, so items shown at first are reported as entering.
                int[] range = visibleRange(rv);
                update(range[0], range[1]);
                if (listener != null) {
                    listener.onScroll();
                }
            }
        });
    }

    public void setListViewScrollListener(ListView listView) {
        // setOnScrollListener replaces any listener the ListView had before.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (listener != null) {
                    listener.onScrollStateChanged(scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // With nothing visible update is skipped, so the previous set stays and no exits
                // are reported.
                if (visibleItemCount > 0) {
                    // e.g. firstVisibleItem 3 with 4 visible items gives the range 3 to 6.
                    update(firstVisibleItem, firstVisibleItem + visibleItemCount - 1);
                }
                if (listener != null) {
                    listener.onScroll();
                }
            }
        });
    }

    /** Reports positions that entered [first, last] and those that left it. */
    private void update(int first, int last) {
        Set<Integer> now = new HashSet<>();
        // first below 0, as in the unknown range {-1, -2}, leaves now empty, so every position
        // previously in view is reported as exited.
        if (first >= 0) {
            for (int p = first; p <= last; p++) {
                now.add(p);
            }
        }
        if (listener != null) {
            // Enters are reported before exits; within each group HashSet order gives no fixed
            // sequence of positions.
            for (Integer p : now) {
                if (!visible.contains(p)) {
                    listener.onSelectEnterPosition(p);
                }
            }
            for (Integer p : visible) {
                if (!now.contains(p)) {
                    listener.onSelectExitPosition(p);
                }
            }
        }
        // The set is replaced even without a listener, so a listener added later only hears
        // changes from then on.
        visible.clear();
        visible.addAll(now);
    }

    /** First and last visible adapter positions; {-1, -2} when unknown. */
    private static int[] visibleRange(RecyclerView rv) {
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) lm;
            // Also covers GridLayoutManager, a subclass; either position may be NO_POSITION (-1)
            // when nothing is laid out.
            return new int[]{llm.findFirstVisibleItemPosition(), llm.findLastVisibleItemPosition()};
        }
        if (lm instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager sglm = (StaggeredGridLayoutManager) lm;
            int first = Integer.MAX_VALUE;
            int last = -1;
            // Each span reports its own first position, -1 for an empty span; the smallest valid
            // one is kept.
            for (int p : sglm.findFirstVisibleItemPositions(null)) {
                if (p >= 0) {
                    first = Math.min(first, p);
                }
            }
            // The largest last position over all spans; -1 from an empty span never beats a real
            // one.
            for (int p : sglm.findLastVisibleItemPositions(null)) {
                last = Math.max(last, p);
            }
            // e.g. firsts {4, 3} and lasts {9, 10} give {3, 10}; all spans empty gives the unknown
            // range.
            return first == Integer.MAX_VALUE ? new int[]{-1, -2} : new int[]{first, last};
        }
        // Other layout managers give {-1, -2}, for which the position loops run zero times.
        return new int[]{-1, -2};
    }

    public void getVisibleItem(RecyclerView recyclerView, OnOnceVisibleListener onceListener) {
        int[] range = visibleRange(recyclerView);
        // Every position in the range is reported, including ones only partly on screen.
        if (range[0] >= 0) {
            for (int p = range[0]; p <= range[1]; p++) {
                onceListener.onVisiblePosition(p);
            }
        }
        onceListener.onComplete();
    }

    /** Positions whose item view has some part on the screen right now. */
    public void getRealPositionInScreen(RecyclerView recyclerView, OnOnceVisibleListener onceListener) {
        Rect rect = new Rect();
        // Walks the attached children in child order, which need not be ascending position order.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            // NO_POSITION skips views that are not bound to an adapter position;
            // getGlobalVisibleRect is false when no part of the child is on screen.
            if (position != RecyclerView.NO_POSITION && child.getGlobalVisibleRect(rect)) {
                onceListener.onVisiblePosition(position);
            }
        }
        onceListener.onComplete();
    }
}
