package com.pingan.course.module.facecourse;

import com.pingan.base.activity.BaseActivity;
import com.pingan.course.module.facecourse.view.FaceCourseClassListFragment;

/** Opens the pages of a face course. */
public class FaceCourseRouter {

    /** The classes of the face course, from which one is opened and signed up for. */
    public static void routeToFaceCourseDetail(BaseActivity activity, String faceCourseId) {
        activity.PushFragmentToDetails(FaceCourseClassListFragment.newInstance(faceCourseId));
    }
}
