package com.pingan.base.bridge;

import android.content.Context;

import com.pingan.base.activity.PublicBaseFragment;
import com.pingan.base.bean.CoursewareItem;

/** The course-making module: the list of one's own courses and the player of a made course. */
public interface IMakeCourseBridge {
    PublicBaseFragment newMyCourseListFragment();

    void playCourse(Context context, CoursewareItem item);
}
