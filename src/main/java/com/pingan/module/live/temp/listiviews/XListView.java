/*
 * The live module's name for the app's pull-to-refresh list (XListView and its
 * IXListViewListener: onRefresh, onLoadMore, hasMore).
 */
package com.pingan.module.live.temp.listiviews;

import android.content.Context;
import android.util.AttributeSet;

public class XListView extends com.pingan.common.ui.xlistview.XListView {

    public XListView(Context context) {
        super(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
