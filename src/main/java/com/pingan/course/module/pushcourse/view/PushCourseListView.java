package com.pingan.course.module.pushcourse.view;

import android.support.v4.app.Fragment;

/**
 * A push-course screen served by PushCourseListController: requestType names the request that
 * answered, result is its parsed reply (or the failure).
 */
public interface PushCourseListView {

    void onHttpSuccess(int requestType, Object result);

    void onHttpFail(int requestType, Object result);

    Fragment getFragment();
}
