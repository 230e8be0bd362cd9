package com.pingan.course.module.facecourse.view;

import android.os.Bundle;

import com.pingan.course.module.trainingcourse.activity.fragment.TrainingListPublicFragment;
import com.pingan.xueyuan.R;

/** The recommended training classes open for sign-up; a tap opens the class to sign up. */
public class HotPushCourseSignUpFragment extends TrainingListPublicFragment {

    /** The list type of the recommended open classes. */
    public static final int TYPE_HOT = 1;

    public static HotPushCourseSignUpFragment newInstance() {
        HotPushCourseSignUpFragment fragment = new HotPushCourseSignUpFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("courseType", TYPE_HOT);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String title() {
        return getString(R.string.hot_sign_up_title);
    }
}
