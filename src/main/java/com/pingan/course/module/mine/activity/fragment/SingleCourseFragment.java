/*
 * Keeps all of MineTaskFragment's loading, row and tap behaviour and changes only the title to the
 * caller's. Its "type" key matches KEY_TYPE, so type() reads the value newInstance stored here.
 */
package com.pingan.course.module.mine.activity.fragment;

import android.os.Bundle;

/** The user's courses (type 0) or e-books (type 1) under the caller's title. */
public class SingleCourseFragment extends MineTaskFragment {

    public static SingleCourseFragment newInstance(String title, int type) {
        SingleCourseFragment fragment = new SingleCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String title() {
        // Unlike the parent class, there is no check for null arguments here.
        return getArguments().getString("title");
    }
}
