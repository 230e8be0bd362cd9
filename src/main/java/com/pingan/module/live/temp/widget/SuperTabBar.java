/*
 * The live module's tab row: the app's SuperTabBar (text tabs, a line under the selected one), with
 * addTab(title) returning the new tab and a select listener that is told this bar and the tab's id
 * (its index).
 */
package com.pingan.module.live.temp.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.pingan.module.live.R;

public class SuperTabBar extends com.pingan.common.ui.widget.tab.SuperTabBar {

    public interface OnSuperTabSelectListener {
        void onSuperTabSelect(SuperTabBar superTabBar, int id);
    }

    private int mCount;

    public SuperTabBar(Context context) {
        super(context);
    }

    public SuperTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTabItem addTab(String title) {
        addTab(title, ContextCompat.getColor(getContext(), R.color.common_title_text_color_373B49));
        return new MyTabItem(mCount++, title);
    }

    public void setOnSuperTabSelectListener(final OnSuperTabSelectListener listener) {
        setOnSuperTabSelectListener(listener == null ? null
                : (com.pingan.common.ui.widget.tab.SuperTabBar.OnSuperTabSelectListener) (view, select) ->
                        listener.onSuperTabSelect(SuperTabBar.this, select));
    }
}
