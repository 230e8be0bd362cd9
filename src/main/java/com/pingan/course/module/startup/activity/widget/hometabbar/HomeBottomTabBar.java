/*
 * Builds one tab view per item and keeps items and views in two parallel lists, so a tab has the
 * same index in both. Each tap goes through onTabClick, which either recolours the tabs and
 * reports the new item, or, on the selected tab, only checks double-tap timing. A reselect is
 * never reported as a selection.
 */
package com.pingan.course.module.startup.activity.widget.hometabbar;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom bar: one equal-width tab per TabItem. A tap selects the tab and tells
 * the tab listener; a second tap on the selected tab within 500 ms counts as a double tap.
 */
public class HomeBottomTabBar extends LinearLayout {
    /**
     * The gap between two taps must be strictly below this to count as a double tap.
     */
    private static final long DOUBLE_TAP_MS = 500;
    private static final int COLOR_NORMAL = Color.parseColor("#FF666666");
    private static final int COLOR_SELECTED = Color.parseColor("#FFFC652F");

    public interface OnTabListener {
        void onTabSelected(TabItem item);
    }

    public interface OnTabDoubleClickListener {
        void onTabDoubleClicked();
    }

    private final List<TabItem> mItems = new ArrayList<>();
    private final List<TextView> mTabViews = new ArrayList<>();
    private OnTabListener mOnTabListener;
    private OnTabDoubleClickListener mDoubleClickListener;
    /**
     * -1 until the first tap, so the first tap on any tab always selects it.
     */
    private int mSelected = -1;
    private long mLastTapTime;

    public HomeBottomTabBar(Context context) {
        this(context, null);
    }

    public HomeBottomTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Appends rather than replaces: a second call adds tabs after the existing ones.
     */
    public void addTab(List<TabItem> items) {
        if (items == null) {
            return;
        }
        for (final TabItem item : items) {
            // Captured per tab so each click listener reports its own position. For example, the
            // third item added gets index 2.
            final int index = mItems.size();
            TextView tab = new TextView(getContext());
            tab.setText(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tab.setTextColor(COLOR_NORMAL);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(index);
                }
            });
            // Width 0 with weight 1 splits the bar evenly, so four tabs get a quarter each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            mItems.add(item);
            mTabViews.add(tab);
        }
    }

    private void onTabClick(int index) {
        long now = SystemClock.elapsedRealtime();
        if (index == mSelected) {
            // Taps at 1000 and 1400 ms are 400 ms apart, which is a double tap. Taps at 1000 and
            // 1600 ms are not.
            if (now - mLastTapTime < DOUBLE_TAP_MS && mDoubleClickListener != null) {
                mDoubleClickListener.onTabDoubleClicked();
            }
            // Updated on every reselect, so a third quick tap is timed against the second.
            mLastTapTime = now;
            return;
        }
        // Switching tabs starts the timing, so a quick tap on the newly selected tab counts as a
        // double tap.
        mLastTapTime = now;
        mSelected = index;
        for (int i = 0; i < mTabViews.size(); i++) {
            mTabViews.get(i).setTextColor(i == index ? COLOR_SELECTED : COLOR_NORMAL);
            mTabViews.get(i).setSelected(i == index);
        }
        if (mOnTabListener != null) {
            mOnTabListener.onTabSelected(mItems.get(index));
        }
    }

    /** The view of the tab showing that page, or null when the bar has no such tab. */
    public View getTabView(HomeNavType type) {
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).getType() == type) {
                return mTabViews.get(i);
            }
        }
        return null;
    }

    public void setOnTabListener(OnTabListener listener) {
        mOnTabListener = listener;
    }

    public void setTabDoubleClickListener(OnTabDoubleClickListener listener) {
        mDoubleClickListener = listener;
    }
}
