/*
 * Supplies one CareerCoursePager fragment per CourseTagEntity to a view pager, caching each
 * fragment by tag id so a tag keeps the same fragment across page changes and data refreshes. It
 * overrides the base class's own page handling. A page is added to the container the first time it
 * is shown, later only re-shown, and hidden when it leaves, so every fragment stays in the
 * FragmentManager. Because getItemPosition always returns POSITION_NONE, a refresh makes the pager
 * instantiate every page again, and those calls reuse the cached fragments.
 */
package com.pingan.course.module.pushcourse.careerCourse.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.course.module.pushcourse.careerCourse.activity.CareerCoursePager;
import com.pingan.course.module.pushcourse.careerCourse.entity.CourseTagEntity;
import com.pingan.course.module.pushcourse.core.entity.PushCourseCareerEmp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CareerCoursePageAdapter extends FragmentStatePagerAdapter {

    private final List<CourseTagEntity> mData;

    /**
     * Keyed by tag id rather than position, so a reordered tag list still finds each tag's
     * existing fragment; tags with equal ids share one fragment.
     */
    private final Map<String, CareerCoursePager> mPager;

    private final FragmentManager fragmentManager;

    private final ViewGroup mRootView;
    private final View mTargetView;
    private final int type;

    private final PushCourseCareerEmp mCareerItem;

    public CareerCoursePageAdapter(FragmentManager fragmentManager, List<CourseTagEntity> data, ViewGroup mRootView, View mTargetView, PushCourseCareerEmp mCareerItem, int type) {
        super(fragmentManager);
        mData = data;
        mPager = new HashMap<>();

        this.fragmentManager = fragmentManager;

        this.mRootView = mRootView;
        this.mTargetView = mTargetView;

        this.mCareerItem = mCareerItem;
        this.type = type;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment item = getItem(position);
        // A fragment that is already added is only shown again, because adding the same fragment a
        // second time makes the FragmentManager throw.
        if (item.isAdded()) {
            fragmentManager.beginTransaction().show(item).commitAllowingStateLoss();
        } else {
            fragmentManager.beginTransaction().add(container.getId(), item).commitAllowingStateLoss();
        }
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment pager = (Fragment) object;
        // Hiding instead of removing keeps the fragment and its view alive, so instantiateItem can
        // simply show it again later.
        if (!pager.isHidden()) {
            fragmentManager.beginTransaction().hide(pager).commitAllowingStateLoss();
        }
    }

    @Override
    public Fragment getItem(int position) {
        CourseTagEntity tag = mData.get(position);
        // Creates the fragment lazily on first request; later calls for the same tag id return the
        // cached instance.
        CareerCoursePager pager = mPager.get(tag.getId());
        if (pager == null) {
            pager = CareerCoursePager.newInstance(tag, mRootView, mTargetView, mCareerItem, type);
            mPager.put(tag.getId(), pager);
        }
        return pager;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    public Fragment getFragment(CourseTagEntity tag) {
        if (mPager == null) {
            return null;
        }
        return mPager.get(tag.getId());
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
