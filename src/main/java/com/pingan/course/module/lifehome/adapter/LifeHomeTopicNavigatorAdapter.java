/*
 * Supplies a navigator's tab strip: each string in mDataList becomes a scaling title view, and one
 * line indicator marks the selected tab. setTabs replaces the titles and notifies the navigator.
 * Tab clicks go to the optional OnTabSelectListener with the tab's index and title.
 */
package com.pingan.course.module.lifehome.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.xjl.ui.indicatror.CommonNavigatorAdapter;
import com.pingan.xjl.ui.indicatror.IPagerIndicator;
import com.pingan.xjl.ui.indicatror.IPagerTitleView;
import com.pingan.xjl.ui.indicatror.LinePagerIndicator;
import com.pingan.xjl.ui.indicatror.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class LifeHomeTopicNavigatorAdapter extends CommonNavigatorAdapter {

    private OnTabSelectListener mOnTabSelectListener;
    private final List<String> mDataList = new ArrayList<>(8);
    /**
     * Read only when getIndicator builds an indicator, so setIndicatorColor affects indicators
     * built after the call, not one already shown.
     */
    private int indicatorColor = Color.parseColor("#00c294");

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setText(mDataList.get(index));
        simplePagerTitleView.setTextSize(14);
        simplePagerTitleView.setNormalColor(getNormalColor());
        simplePagerTitleView.setSelectedColor(getSelectedColor());
        // The title is read from the list at click time, and the click does nothing until a
        // listener is set.
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTabSelectListener == null) {
                    return;
                }
                mOnTabSelectListener.onTabSelect(index, mDataList.get(index));
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setYOffset(SizeUtils.dp2px(2));
        indicator.setRoundRadius(SizeUtils.dp2px(2));
        indicator.setLineHeight(SizeUtils.dp2px(4));
        indicator.setLineWidth(SizeUtils.dp2px(20));
        indicator.setColors(getIndicatorColor());
        return indicator;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    private int getIndicatorColor() {
        return indicatorColor;
    }

    private int getSelectedColor() {
        return Color.parseColor("#000000");
    }

    private int getNormalColor() {
        return Color.parseColor("#666666");
    }

    /**
     * The list is cleared before copying, so a null titles argument leaves it empty and addAll
     * throws NullPointerException.
     */
    public void setTabs(List<String> titles) {
        mDataList.clear();
        mDataList.addAll(titles);
        notifyDataSetChanged();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mOnTabSelectListener = listener;
    }

    public interface OnTabSelectListener {
        void onTabSelect(int index, String textContent);
    }
}
