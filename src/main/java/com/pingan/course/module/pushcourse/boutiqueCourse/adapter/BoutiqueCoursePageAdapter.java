/*
 * Pages one BoutiqueCoursePager fragment per BoutiqueType in a ViewPager, caching each fragment by
 * its type string. Instead of letting the base class remove fragments, pages are added once and
 * then shown or hidden through the FragmentManager, so each page's fragment stays alive after it
 * scrolls away. Because getItemPosition always returns POSITION_NONE, a data-set change makes the
 * pager rebuild every page through instantiateItem.
 */
package com.pingan.course.module.pushcourse.boutiqueCourse.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.course.module.pushcourse.boutiqueCourse.activity.BoutiqueCoursePager;
import com.pingan.course.module.pushcourse.boutiqueCourse.entity.BoutiqueType;
import com.pingan.course.module.pushcourse.careerCourse.entity.CourseTagEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoutiqueCoursePageAdapter extends FragmentStatePagerAdapter {

    private final List<BoutiqueType> mData;
    /**
     * Keyed by BoutiqueType.getType(). Two types with the same key share one fragment.
     */
    private final Map<String, BoutiqueCoursePager> mPager;
    private final FragmentManager fragmentManager;
    private final ViewGroup mRootView;
    private final View mTargetView;
    private final int type;

    public BoutiqueCoursePageAdapter(FragmentManager fm, List<BoutiqueType> list, ViewGroup rootView, View endTargetView, int type) {
        super(fm);
        this.mData = list;
        this.mPager = new HashMap<>();
        this.fragmentManager = fm;
        this.mRootView = rootView;
        this.mTargetView = endTargetView;
        this.type = type;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A cached fragment that is already added is only shown again. A new one is added to the
        // pager container. Both paths commit allowing state loss.
        Fragment fragment = getItem(position);
        if (fragment.isAdded()) {
            fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        } else {
            fragmentManager.beginTransaction().add(container.getId(), fragment).commitAllowingStateLoss();
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The fragment is hidden rather than removed, so its state survives and instantiateItem
        // can show it again.
        Fragment fragment = (Fragment) object;
        if (!fragment.isHidden()) {
            fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public Fragment getItem(int position) {
        BoutiqueType type = mData.get(position);
        // The fragment is created once per type key and reused on every later call.
        BoutiqueCoursePager coursePager = mPager.get(type.getType());
        if (coursePager == null) {
            coursePager = BoutiqueCoursePager.newInstance(type, mRootView, mTargetView, this.type);
            mPager.put(type.getType(), coursePager);
        }
        return coursePager;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    /**
     * Looks up the cache by the tag's id, which must equal a BoutiqueType key. The result is null
     * if that page has not been instantiated yet.
     */
    public Fragment getFragment(CourseTagEntity data) {
        if (mPager == null) {
            return null;
        }
        return mPager.get(data.getId());
    }

    /**
     * @param object 需要判断的Fragment对应的Object
     * @return PagerAdapter.POSITION_NONE
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every page as changed, so notifyDataSetChanged re-runs instantiateItem and
        // destroyItem over the cached fragments.
        return POSITION_NONE;
    }
}
