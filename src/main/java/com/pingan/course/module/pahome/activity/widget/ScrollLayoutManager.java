package com.pingan.course.module.pahome.activity.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * A vertical list that, while auto scrolling is on, moves on by one row every few seconds and
 * starts over after the last row. It waits while the user drags the list and stops when the list
 * leaves the window.
 */
public class ScrollLayoutManager extends LinearLayoutManager {
    private static final long SCROLL_INTERVAL_MS = 3000;

    private final RecyclerView mRecyclerView;
    private boolean mCanAutoScroll;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            if (!mCanAutoScroll) {
                return;
            }
            int count = getItemCount();
            if (count > 1 && mRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                int next = findFirstVisibleItemPosition() + 1;
                if (next >= count || findLastCompletelyVisibleItemPosition() == count - 1) {
                    mRecyclerView.scrollToPosition(0);
                } else {
                    mRecyclerView.smoothScrollToPosition(next);
                }
            }
            mRecyclerView.postDelayed(this, SCROLL_INTERVAL_MS);
        }
    };

    public ScrollLayoutManager(Context context, RecyclerView recyclerView) {
        super(context);
        mRecyclerView = recyclerView;
    }

    public void setCanAutoScroll(boolean canAutoScroll) {
        mCanAutoScroll = canAutoScroll;
        mRecyclerView.removeCallbacks(mScrollTask);
        if (canAutoScroll) {
            mRecyclerView.postDelayed(mScrollTask, SCROLL_INTERVAL_MS);
        }
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeCallbacks(mScrollTask);
    }
}
