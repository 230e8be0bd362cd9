/*
 * A TabLayout row of the study-task header. Each tab carries a text and a tag (the filter value).
 * When selection is enabled, choosing a tab reports the row and the tab to the listener; when it is
 * disabled (the summary row), taps are not reported and setTabSelect only highlights tabs.
 */
package com.pingan.course.module.mine.activity.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class MyStudyTaskHeadTabLayout extends TabLayout implements TabLayout.OnTabSelectedListener {

    private onListener mOnListener;
    private boolean selectEnable = true;

    public MyStudyTaskHeadTabLayout(Context context) {
        this(context, null);
    }

    public MyStudyTaskHeadTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnTabSelectedListener(this);
    }

    public void setOnListener(onListener listener) {
        mOnListener = listener;
    }

    public void setSelectEnable(boolean selectEnable) {
        this.selectEnable = selectEnable;
    }

    public void addTab(String text, Object tag) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        addTab(newTab().setCustomView(tv).setText(text).setTag(tag), false);
    }

    public void replaceTab(String text, Object tag, int index) {
        Tab tab = getTabAt(index);
        if (tab == null) {
            return;
        }
        tab.setTag(tag);
        setTabText(text, index);
    }

    public void setTabText(String text, int index) {
        Tab tab = getTabAt(index);
        if (tab == null) {
            return;
        }
        tab.setText(text);
        if (tab.getCustomView() instanceof TextView) {
            ((TextView) tab.getCustomView()).setText(text);
        }
    }

    public void setTabSelect(boolean select, int index) {
        Tab tab = getTabAt(index);
        if (tab == null) {
            return;
        }
        if (tab.getCustomView() != null) {
            tab.getCustomView().setSelected(select);
        }
        if (select && selectEnable && !tab.isSelected()) {
            tab.select();
        }
    }

    @Override
    public void onTabSelected(Tab tab) {
        if (selectEnable && mOnListener != null) {
            mOnListener.onTabSelected(this, tab);
        }
    }

    @Override
    public void onTabUnselected(Tab tab) {
    }

    @Override
    public void onTabReselected(Tab tab) {
    }

    public interface onListener {
        void onTabSelected(View v, Tab tab);
    }
}
