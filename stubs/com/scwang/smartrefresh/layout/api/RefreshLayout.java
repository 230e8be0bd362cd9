/*
 * Far smaller than the library's interface; setters and finish calls return the layout so they
 * chain, and SmartRefreshLayout narrows that return type to itself.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/** Stand-in for SmartRefreshLayout's RefreshLayout contract (library not served): the calls the app makes. */
public interface RefreshLayout {
    ViewGroup getLayout();

    RefreshState getState();

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    RefreshLayout setEnableFooterFollowWhenLoadFinished(boolean enabled);

    RefreshLayout setHeaderTriggerRate(float rate);

    RefreshLayout setHeaderMaxDragRate(float rate);

    RefreshLayout setRefreshHeader(RefreshHeader header);

    RefreshHeader getRefreshHeader();

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishRefresh(int delayed, boolean success, Boolean noMoreData);

    RefreshLayout finishRefreshWithNoMoreData();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed);

    RefreshLayout finishLoadMore(boolean success);

    RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData);

    RefreshLayout finishLoadMoreWithNoMoreData();

    boolean autoRefresh();

    boolean autoLoadMore();

    boolean isRefreshing();

    boolean isLoading();
}
