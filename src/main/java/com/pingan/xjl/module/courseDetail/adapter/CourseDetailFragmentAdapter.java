/*
 * The pages of the course detail screen's pager (introduction, ...), set as a list once the
 * course is known.
 */
package com.pingan.xjl.module.courseDetail.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailFragmentAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public CourseDetailFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragment(List<? extends Fragment> list) {
        fragments.clear();
        fragments.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
