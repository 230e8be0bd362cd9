/*
 * Stand-in for the RollViewPager library (com.jude:rollviewpager, not served): a pager adapter whose
 * pages are built once by getView and kept.
 */
package com.jude.rollviewpager.adapter;

import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class StaticPagerAdapter extends PagerAdapter {

    private final SparseArray<View> views = new SparseArray<>();

    public abstract View getView(ViewGroup container, int position);

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        if (view == null) {
            view = getView(container, position);
            views.put(position, view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void notifyDataSetChanged() {
        views.clear();
        super.notifyDataSetChanged();
    }
}
