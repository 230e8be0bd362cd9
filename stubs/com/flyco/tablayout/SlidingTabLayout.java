/*
 * Stand-in for the FlycoTabLayout library (com.flyco.tablayout, not served): a row of title tabs
 * tied to a ViewPager; a tab tap shows its page and a page change marks its tab.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SlidingTabLayout extends LinearLayout {

    private final List<TextView> tabs = new ArrayList<>();
    private ViewPager viewPager;
    private int currentTab;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        viewPager = vp;
        removeAllViews();
        tabs.clear();
        // Nothing here checks the titles against the pager; FlycoTabLayout throws
        // IllegalStateException when the pager or its adapter is null, the titles are empty, or
        // their count differs from the adapter's page count.
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> setCurrentTab(index));
            tabs.add(tab);
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                updateTabs();
            }
        });
        currentTab = vp.getCurrentItem();
        updateTabs();
    }

    public int getTabCount() {
        return tabs.size();
    }

    public TextView getTitleView(int tab) {
        return tabs.get(tab);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int tab) {
        currentTab = tab;
        if (viewPager != null && viewPager.getCurrentItem() != tab) {
            viewPager.setCurrentItem(tab);
        }
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTypeface(null, i == currentTab ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
