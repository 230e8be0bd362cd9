package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** Stand-in for SmartRefreshLayout's RefreshHeader (library not served): a header is a view. */
public interface RefreshHeader {
    View getView();
}
