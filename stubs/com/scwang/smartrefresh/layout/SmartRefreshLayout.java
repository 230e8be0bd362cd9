/*
 * Keeps the state in one field: autoRefresh and autoLoadMore move it from None to Refreshing or
 * Loading, and the finish calls move it back to None. Unlike the library, the delay and success
 * arguments are ignored and the state changes at once. The auto-load-more, footer-follow and
 * drag-rate setters only return this.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.1.x (library not served). A FrameLayout around the content
 * that keeps the refresh/load-more state: autoRefresh and autoLoadMore call the listeners when
 * enabled and idle, the finish calls return it to None. No drag gesture or header animation.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private RefreshState mState = RefreshState.None;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mNoMoreData = false;
    private RefreshHeader mHeader;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableFooterFollowWhenLoadFinished(boolean enabled) {
        return this;
    }

    @Override
    public SmartRefreshLayout setHeaderTriggerRate(float rate) {
        return this;
    }

    @Override
    public SmartRefreshLayout setHeaderMaxDragRate(float rate) {
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        mHeader = header;
        return this;
    }

    @Override
    public RefreshHeader getRefreshHeader() {
        return mHeader;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        // A listener turns load more on, but clearing the listener never turns it off.
        mEnableLoadMore = mEnableLoadMore || listener != null;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || listener != null;
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    public boolean isEnableRefresh() {
        return mEnableRefresh;
    }

    public boolean isEnableLoadMore() {
        return mEnableLoadMore;
    }

    public boolean isNoMoreData() {
        return mNoMoreData;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true, null);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true, null);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success, null);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed, boolean success, Boolean noMoreData) {
        if (mState == RefreshState.Refreshing) {
            mState = RefreshState.None;
        }
        if (noMoreData != null) {
            mNoMoreData = noMoreData;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefreshWithNoMoreData() {
        return finishRefresh(0, true, Boolean.TRUE);
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        if (mState == RefreshState.Loading) {
            mState = RefreshState.None;
        }
        mNoMoreData = noMoreData;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState != RefreshState.None) {
            return false;
        }
        mState = RefreshState.Refreshing;
        mNoMoreData = false;
        if (mRefreshListener != null) {
            // The listener runs inside this call, not after a header animation as in the library,
            // so a finishRefresh made from it resets the state before autoRefresh returns.
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        // Once the no-more-data flag is set, only autoRefresh or setNoMoreData(false) lets loading
        // start again.
        if (!mEnableLoadMore || mNoMoreData || mState != RefreshState.None) {
            return false;
        }
        mState = RefreshState.Loading;
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return mState == RefreshState.Loading;
    }
}
