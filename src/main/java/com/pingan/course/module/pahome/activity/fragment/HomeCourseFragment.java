package com.pingan.course.module.pahome.activity.fragment;

import com.pingan.base.activity.BaseFragment;

/** The all-courses page; its three sort tabs are named here (hottest, newest, best rated). */
public class HomeCourseFragment extends BaseFragment {
    public static final String[] TAB_NAMES = {"最热", "最新", "好评"};
}
