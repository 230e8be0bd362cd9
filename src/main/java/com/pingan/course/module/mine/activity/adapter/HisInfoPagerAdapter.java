/*
 * A ViewPager adapter over a caller-built list of page views, which is kept by reference and not
 * copied. Each page key is the view itself: instantiateItem attaches the view to the container and
 * destroyItem detaches it.
 */
package com.pingan.course.module.mine.activity.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** The tab pages of another user's profile, one ready-made view each. */
public class HisInfoPagerAdapter extends PagerAdapter {

    private final List<View> mViews;

    public HisInfoPagerAdapter(List<View> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the view itself, so identity is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        // A view can have one parent only. This relies on destroyItem having removed the view
        // before the pager asks for the same position again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
