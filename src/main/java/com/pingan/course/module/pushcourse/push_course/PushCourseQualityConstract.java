/*
 * Declares the two sides of the push-course screen: the view that the presenter drives, and the
 * presenter that the view calls. The presenter is bound to a view, restores and saves its item
 * list through a Bundle, and builds the list from the cart in initData. It applies picker results,
 * checks the selection before the confirm dialog, and sends the push. The view reports back
 * through the success and result callbacks and provides its current list, loading state, lifecycle
 * binding and picker cache.
 */
package com.pingan.course.module.pushcourse.push_course;

import android.os.Bundle;

import com.pingan.course.module.pahome.core.entity.CoursewareInfo;
import com.pingan.course.module.pushcourse.core.entity.CourseCart;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.course.module.pushcourse.model.push_course.PushCourseQualityItemModel;
import com.pingan.course.module.pushcourse.model.user_list.PushUserSelectResult;
import com.pingan.course.module.pushcourse.model.user_list.PushUserSelectResultCacheManager;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

/** The push-course screen (courses from the cart, their recipients, deadline and message) and its presenter. */
public interface PushCourseQualityConstract {

    /**
     * Implemented by the fragment; the presenter makes every call while it is bound.
     */
    interface PushCourseQualityView {

        /**
         * Receives the presenter's list: the header item first, then one item per cart course.
         */
        void initDataSuccess(ArrayList<PushCourseQualityItemModel> pushCourseList);

        /**
         * Called after a picker result has been applied, with the updated list.
         */
        void updatePushUserSelectedSuccess(ArrayList<PushCourseQualityItemModel> pushCourseList);

        void updateBottomAttachItemView(PushCourseQualityItemModel model);

        void onSelectAllCourse(boolean checked);

        void clearEditContentFocus();

        /**
         * Receives true when at least one selected course goes to the whole team.
         */
        void showPushCourseConfirmDialog(Boolean isLeader);

        /** coursewareInfos: the courses the server could not push. */
        void onPushCourseResult(boolean success, List<CoursewareInfo> coursewareInfos);

        boolean isAllSelected();

        /**
         * The list the presenter checks and pushes; the presenter reads this one rather than its
         * own copy.
         */
        ArrayList<PushCourseQualityItemModel> getPushCourseList();

        void showLoading();

        void hideLoading();

        /** Ends a reactive chain when the screen is destroyed. */
        <T> LifecycleTransformer<T> bindToLifecycleDestory();

        /** Where the user picker's last result is kept per item. */
        PushUserSelectResultCacheManager getPushUserSelectResultCacheManager();
    }

    /**
     * Calls are expected in the order bind, onCreate, initData; onDestroy drops the view and stops
     * a running push.
     */
    interface PushCourseQualityPresenter {

        void bind(PushCourseQualityView view);

        /**
         * Restores the saved item list, so a later initData keeps the user's edits instead of
         * rebuilding from the cart.
         */
        void onCreate(Bundle savedInstanceState);

        void onSaveInstanceState(Bundle outState);

        void initData(ArrayList<CourseCart> courseCarts);

        /**
         * A header choice is copied to every course item; a course's choice changes only that
         * course.
         */
        void updatePushUserSelected(PushCourseQualityItemModel model, PushUserSelectResult result);

        void toPushCourseConfirm();

        /**
         * userId is the pushing leader; cutLeave drops users on leave from the chosen recipients.
         */
        void toPushCourse(String userId, boolean cutLeave, PushCourse.PushCourseType type);

        void onDestroy();
    }
}
