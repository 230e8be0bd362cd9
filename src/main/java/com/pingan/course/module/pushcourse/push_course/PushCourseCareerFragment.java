/*
 * The push screen of a career (position) or performance (KPI) push: the courses of the cart go to
 * the one staff member they were chosen for. On success the career course screens are closed.
 */
package com.pingan.course.module.pushcourse.push_course;

import android.os.Bundle;

import com.pingan.course.module.pahome.core.entity.CoursewareInfo;
import com.pingan.course.module.pushcourse.core.entity.CourseCart;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.course.module.pushcourse.core.entity.PushCourseCareerEmp;
import com.pingan.course.module.pushcourse.entity.PushUserInfoEntity;
import com.pingan.course.module.pushcourse.model.push_course.PushCourseQualityItemModel;
import com.pingan.course.module.pushcourse.push_course.event.TargetActivityFinishEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Reuses the parent's whole push screen and changes only whom the courses go to and what happens
 * after a successful push.
 */
public class PushCourseCareerFragment extends PushCourseQualityFragment {
    /**
     * Bundle keys added on top of the parent's arguments, so they must not clash with the parent's
     * own keys.
     */
    private static final String KEY_PERSON = "key_person";
    private static final String KEY_USER_ID = "key_user_id";

    /**
     * Builds the parent's arguments (push type and cart) through its factory, then adds the staff
     * member and their id to that same Bundle.
     */
    public static PushCourseCareerFragment newInstance(PushCourse.PushCourseType type, PushCourseCareerEmp person,
                                                       String userId, ArrayList<CourseCart> courseCarts) {
        Bundle args = PushCourseQualityFragment.newInstance(type, courseCarts).getArguments();
        args.putParcelable(KEY_PERSON, person);
        args.putString(KEY_USER_ID, userId);
        PushCourseCareerFragment fragment = new PushCourseCareerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Every course goes to the chosen staff member only.
     */
    @Override
    public void initDataSuccess(ArrayList<PushCourseQualityItemModel> pushCourseList) {
        // A missing person gives an empty user name, but the id still comes from KEY_USER_ID.
        PushCourseCareerEmp person = getArguments().getParcelable(KEY_PERSON);
        PushUserInfoEntity user = new PushUserInfoEntity();
        user.setUserId(getArguments().getString(KEY_USER_ID));
        user.setUserName(person == null ? "" : person.getUserName());
        // The loop also reaches the header item, so it too is tied to this one user; each item
        // gets its own list holding the same user object.
        for (PushCourseQualityItemModel model : pushCourseList) {
            ArrayList<PushUserInfoEntity> users = new ArrayList<>();
            users.add(user);
            // With all set to false and a one-user list, the confirm check passes, and buildParam
            // sends only this user's id.
            model.setAll(false);
            model.setEnableSelectAll(false);
            model.setPushUsers(users);
        }
        // Called after the change, so the parent shows and keeps the one-user lists.
        super.initDataSuccess(pushCourseList);
    }

    @Override
    public void onPushCourseResult(boolean success, List<CoursewareInfo> coursewareInfos) {
        if (success) {
            // Posted only on success, and before the parent's own result handling runs.
            EventBus.getDefault().post(new TargetActivityFinishEvent("CareerCourseActivity", "CareerCategoryActivity"));
        }
        super.onPushCourseResult(success, coursewareInfos);
    }
}
