package com.pingan.course.module.search.base;

import java.util.ArrayList;
import java.util.List;

/**
 * The result tabs of a search screen: their titles and who is told when one is tapped. The tab
 * strip that draws them takes this adapter.
 */
public class SearchNavigatorAdapter {

    public interface OnTabSelectListener {
        void onTabSelect(int position);
    }

    private final int mStyle;
    private final List<String> mTitles = new ArrayList<>();
    private OnTabSelectListener mListener;

    public SearchNavigatorAdapter(int style) {
        mStyle = style;
    }

    public int getStyle() {
        return mStyle;
    }

    public void setData(List<String> titles) {
        mTitles.clear();
        if (titles != null) {
            mTitles.addAll(titles);
        }
    }

    public int getCount() {
        return mTitles.size();
    }

    public String getTitle(int index) {
        return mTitles.get(index);
    }

    public void setOnClickListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /** A tap on tab index. */
    public void onTabClick(int index) {
        if (mListener != null) {
            mListener.onTabSelect(index);
        }
    }
}
