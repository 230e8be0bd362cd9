package com.scwang.smartrefresh.layout.constant;

/** Stand-in for SmartRefreshLayout's RefreshState (library not served). */
public enum RefreshState {
    None, Refreshing, Loading
}
