package com.pingan.course.module.mine.activity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.base.activity.BaseFragment;

import java.util.List;

/**
 * The tab pages of a mine screen, held by the screen's child fragment manager, each under its
 * class's simple name (the screen hands its personal page the new-content answer by that tag).
 */
public class MinePagerViewAdapter extends PagerAdapter {

    private final FragmentManager mManager;
    private final List<BaseFragment> mFragments;

    public MinePagerViewAdapter(Fragment parent, List<BaseFragment> fragments) {
        mManager = parent.getChildFragmentManager();
        mFragments = fragments;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = mFragments.get(position);
        if (!fragment.isAdded()) {
            mManager.beginTransaction().add(container.getId(), fragment, fragment.getClass().getSimpleName()).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    /** The pages stay added while the screen lives. */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
