/*
 * The live module's paged pull-to-refresh list, under the name its live screens import: the
 * learning app's XPageListView (pages, header refresh, footer load-more) as it is.
 */
package com.pingan.module.live.temp.listiviews;

import android.content.Context;
import android.util.AttributeSet;

public class XPageListView extends com.pingan.common.ui.xlistview.XPageListView {

    public XPageListView(Context context) {
        super(context);
    }

    public XPageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XPageListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
