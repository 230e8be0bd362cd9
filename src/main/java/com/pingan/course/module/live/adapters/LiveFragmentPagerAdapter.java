/*
 * Serves fragments from a list that the caller supplies and still owns, kept by reference. A null
 * list gives zero pages, and getItem returns null for any position past the end.
 */
package com.pingan.course.module.live.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class LiveFragmentPagerAdapter extends FragmentPagerAdapter {
    private static final String TAG = "LiveFragmentPagerAdapter";
    private final List<Fragment> mList;

    public LiveFragmentPagerAdapter(List<Fragment> mList, FragmentManager fm) {
        super(fm);
        this.mList = mList;
    }

    @Override
    public Fragment getItem(int position) {
        return mList == null || position >= mList.size() ? null : mList.get(position);
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }
}
