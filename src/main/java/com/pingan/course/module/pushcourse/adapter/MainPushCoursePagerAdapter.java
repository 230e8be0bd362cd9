/*
 * Feeds a pager with fragments from a list given at construction, one page per fragment. Each page
 * is titled by the tab name at the same index. Both lists are kept as the caller passed them.
 */
package com.pingan.course.module.pushcourse.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/** The tabs of the push-course home: one fragment per tab name. */
public class MainPushCoursePagerAdapter extends FragmentStatePagerAdapter {

    private final List<String> mTabNames;
    private final List<Fragment> mFragments;

    public MainPushCoursePagerAdapter(FragmentManager fm, List<String> tabNames, List<Fragment> fragments) {
        super(fm);
        mTabNames = tabNames;
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the fragments, not the tab names.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A fragment with no tab name at its index gets a null title instead of an
        // IndexOutOfBoundsException.
        return position < mTabNames.size() ? mTabNames.get(position) : null;
    }
}
