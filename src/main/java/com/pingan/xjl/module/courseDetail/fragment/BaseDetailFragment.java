package com.pingan.xjl.module.courseDetail.fragment;

import com.pingan.base.activity.BaseFragment;

/**
 * A tab page under the course detail (CourseCatalogFragment): keeps the detail page that holds it.
 */
public class BaseDetailFragment extends BaseFragment {
    protected CourseCatalogFragment mParentFragment;

    public void setParentFragment(CourseCatalogFragment parentFragment) {
        mParentFragment = parentFragment;
    }

    public CourseCatalogFragment getmParentFragment() {
        return mParentFragment;
    }
}
