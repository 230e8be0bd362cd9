/*
 * Feeds the tab strip from its own copy of the titles. setData replaces that copy and notifies the
 * strip, which then reads getCount and asks getTitleView for each index. Each title view captures
 * its index and reports taps with it. getIndicator turns sizes given in dp into pixels with the
 * screen density.
 */
package com.pingan.course.module.search.base;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.pingan.xjl.ui.indicatror.CommonNavigatorAdapter;
import com.pingan.xjl.ui.indicatror.IPagerIndicator;
import com.pingan.xjl.ui.indicatror.IPagerTitleView;
import com.pingan.xjl.ui.indicatror.LinePagerIndicator;
import com.pingan.xjl.ui.indicatror.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * The result tabs of a search screen for the tab strip: one title per tab and a line under the
 * selected one; a tap on a tab is handed to the OnTabSelectListener. The line mode (the style
 * given at construction) is that of LinePagerIndicator.
 */
public class SearchNavigatorAdapter extends CommonNavigatorAdapter {

    public interface OnTabSelectListener {
        void onTabSelect(int position);
    }

    private final int mMode;
    /**
     * A copy of the caller's list, so later changes to that list show only after another setData.
     */
    private final List<String> mTitles = new ArrayList<>();
    private OnTabSelectListener mListener;

    public SearchNavigatorAdapter(int mode) {
        mMode = mode;
    }

    public void setData(List<String> titles) {
        mTitles.clear();
        // A null list clears every tab.
        if (titles != null) {
            mTitles.addAll(titles);
        }
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setText(mTitles.get(index));
        titleView.setTextSize(15);
        titleView.setNormalColor(Color.parseColor("#666666"));
        titleView.setSelectedColor(Color.parseColor("#000000"));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is captured when the view is built, so taps report the position the tab
                // had at that time.
                if (mListener != null) {
                    mListener.onTabSelect(index);
                }
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(mMode);
        indicator.setLineHeight(3 * density);
        indicator.setLineWidth(20 * density);
        indicator.setRoundRadius(2 * density);
        indicator.setColors(Color.parseColor("#000000"));
        return indicator;
    }
}
