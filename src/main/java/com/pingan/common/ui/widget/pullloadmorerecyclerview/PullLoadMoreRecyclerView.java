/*
 * Stacks a RecyclerView inside a SmartRefreshLayout, with an empty-state TextView laid over both
 * in the same frame. The refresh layout's pull and load-more callbacks go to the
 * PullLoadMoreListener, but a load-more is ended at once when there is no listener or mHasMore is
 * false. The caller ends each refresh or load with setPullLoadMoreCompleted, reports further pages
 * with setHasMore, and shows or hides the empty state itself; nothing here shows it when the
 * adapter is empty.
 */
package com.pingan.common.ui.widget.pullloadmorerecyclerview;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pingan.common.ui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A RecyclerView with pull-to-refresh and load-more (while it has more) and an empty state
 * (text with an image above it); refresh and load-more go to the PullLoadMoreListener.
 */
public class PullLoadMoreRecyclerView extends FrameLayout {

    public interface PullLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    private final SmartRefreshLayout mRefreshLayout;
    private final RecyclerView mRecyclerView;
    private final TextView mEmptyView;
    private PullLoadMoreListener mListener;
    /**
     * Whether load-more may reach the listener; refresh sets it back to true.
     */
    private boolean mHasMore = true;
    /**
     * Text used for the no-data empty state; setNoDataString changes it.
     */
    private int mNoDataRes = R.string.no_data;

    public PullLoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public PullLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshLayout = new SmartRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        mRefreshLayout.addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mEmptyView = new TextView(context);
        mEmptyView.setGravity(Gravity.CENTER);
        mEmptyView.setVisibility(GONE);
        // Added after the refresh layout, so it draws over the list when visible.
        addView(mEmptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mListener != null) {
                    mListener.onRefresh();
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Without a listener or further pages, the footer's load is finished at once
                // rather than left running.
                if (mListener != null && mHasMore) {
                    mListener.onLoadMore();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setLinearLayout() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // A vertical LinearLayoutManager is supplied when none was set, since a RecyclerView lays
        // out no rows without one.
        if (mRecyclerView.getLayoutManager() == null) {
            setLinearLayout();
        }
        mRecyclerView.setAdapter(adapter);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public void setOnPullLoadMoreListener(PullLoadMoreListener listener) {
        mListener = listener;
    }

    public void setRefreshEnable(boolean enable) {
        mRefreshLayout.setEnableRefresh(enable);
    }

    public void setLoadMoreEnable(boolean enable) {
        mRefreshLayout.setEnableLoadMore(enable);
    }

    public void setHasMore(boolean hasMore) {
        mHasMore = hasMore;
        // Also puts the refresh layout into its no-more-data state when hasMore is false.
        mRefreshLayout.setNoMoreData(!hasMore);
    }

    /** Back to the first row. */
    public void scrollToTop() {
        mRecyclerView.scrollToPosition(0);
    }

    /** Starts a refresh showing the pull header, as if pulled. */
    public void requestRefreshWithHeader() {
        // Does the same as refresh.
        refresh();
    }

    /** Starts a refresh as if pulled. */
    public void refresh() {
        // A new refresh starts from the first page, so more pages are assumed again before
        // autoRefresh, which reaches onRefresh through the callback above.
        mHasMore = true;
        mRefreshLayout.autoRefresh();
    }

    public void setPullLoadMoreCompleted() {
        // Ends both states, so it can follow either a refresh or a load-more.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    public void setNoDataString(@StringRes int resId) {
        mNoDataRes = resId;
        // Changes the text shown now as well as the default that setEmptyView(boolean) uses.
        mEmptyView.setText(resId);
    }

    /** Shows the empty state: a network error (isNetError) or nothing found. */
    public void setEmptyView(boolean isNetError) {
        // Network error: the load-failed text and error icon; otherwise the no-data text and the
        // no-data icon.
        setEmptyView(isNetError, isNetError ? R.string.data_load_failed : mNoDataRes,
                isNetError ? R.drawable.network_error_icon : R.drawable.xjl_common_network_no_data_icon);
    }

    /** Shows the empty state with this text and image above it (imageRes -1: no image). */
    public void setEmptyView(boolean isNetError, @StringRes int textRes, int imageRes) {
        mEmptyView.setText(textRes);
        // -1 maps to resource 0, which clears the top image.
        mEmptyView.setCompoundDrawablesWithIntrinsicBounds(0, imageRes == -1 ? 0 : imageRes, 0, 0);
        setEmptyViewVisible(true);
    }

    public void setEmptyViewVisible(boolean visible) {
        mEmptyView.setVisibility(visible ? VISIBLE : GONE);
    }
}
