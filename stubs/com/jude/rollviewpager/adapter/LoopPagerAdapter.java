/*
 * Stand-in for the RollViewPager library (com.jude:rollviewpager, not served): a pager adapter that
 * repeats its getRealCount() pages so the pager can go round.
 */
package com.jude.rollviewpager.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jude.rollviewpager.RollPagerView;

public abstract class LoopPagerAdapter extends PagerAdapter {

    private static final int ROUNDS = 100;
    private final RollPagerView viewPager;

    public LoopPagerAdapter(RollPagerView viewPager) {
        this.viewPager = viewPager;
    }

    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    @Override
    public int getCount() {
        return getRealCount() <= 1 ? getRealCount() : getRealCount() * ROUNDS;
    }

    /** A page in the middle rounds, so the pager can go back as well as on. */
    public int startPosition() {
        return getRealCount() <= 1 ? 0 : getRealCount() * (ROUNDS / 2);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(container, position % getRealCount());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
