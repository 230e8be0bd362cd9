/*
 * Gives the pager the fragments of a list by position, with titles from a second list in the same
 * order. Both lists are held as passed in, not copied.
 */
package com.pingan.course.module.search.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pingan.base.activity.BaseFragment;

import java.util.List;

/** The pages of a search result pager: one fragment and one title per tab, in the same order. */
public class ViewPagerFragmentAdapter extends FragmentStatePagerAdapter {
    private final List<BaseFragment> mFragments;
    private final List<String> mTitles;

    public ViewPagerFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance already in the list rather than creating one. A position outside
        // the list throws.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives no pages.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing or shorter title list gives an empty title instead of failing.
        return mTitles == null || position >= mTitles.size() ? "" : mTitles.get(position);
    }
}
