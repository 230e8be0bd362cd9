package com.scwang.smartrefresh.layout.listener;

/** Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (library not served). */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
