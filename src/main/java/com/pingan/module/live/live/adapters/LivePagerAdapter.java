/*
 * Pages of the live list: one view per page (the live rooms, the playbacks).
 */
package com.pingan.module.live.live.adapters;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Serves a fixed list of prebuilt views as pages. instantiateItem attaches the view at that
 * position and uses the view itself as the page key, and destroyItem only detaches it, so each
 * view is kept and attached again later.
 */
public class LivePagerAdapter extends PagerAdapter {

    private final List<View> mViews;

    public LivePagerAdapter(List<View> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        // A view can have only one parent, so destroyItem must have removed it before it is added
        // again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
