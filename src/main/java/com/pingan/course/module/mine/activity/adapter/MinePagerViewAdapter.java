package com.pingan.course.module.mine.activity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.pingan.base.activity.BaseFragment;

import java.util.List;

/** The tab pages of a mine screen, held by the screen's child fragment manager. */
public class MinePagerViewAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment> mFragments;

    public MinePagerViewAdapter(Fragment parent, List<BaseFragment> fragments) {
        super(parent.getChildFragmentManager());
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
