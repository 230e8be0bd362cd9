/*
 * Shows a push's course tags and then, after a tap on one, that tag's courses, all in the same
 * list that MineListFragment provides. load() fetches the tags for the push type and push id that
 * newInstance put in the arguments. onItemClick sends a second request that replaces the rows with
 * the chosen tag's courses and sets the tag name as the title. A tap on a course adds it to
 * CourseCartManager's cart for the push type. Rows are typed Object so tags and courses share one
 * adapter, and itemTitle and onItemClick use instanceof to tell them apart.
 */
package com.pingan.course.module.pushcourse.push_navigator;

import android.os.Bundle;

import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.mine.activity.fragment.MineListFragment;
import com.pingan.course.module.pahome.core.entity.CoursewareInfo;
import com.pingan.course.module.pushcourse.controller.CourseCartManager;
import com.pingan.course.module.pushcourse.core.api.PushCourseTagList;
import com.pingan.course.module.pushcourse.core.api.TagCourseListApi;
import com.pingan.course.module.pushcourse.core.entity.CourseCart;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.course.module.pushcourse.core.entity.PushCourseTagEntity;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The course categories to push from: a tap on a category lists its courses, a tap on a course
 * puts it into the course cart of the push type.
 */
public class PushCourseNavigatorFragment extends MineListFragment<Object> {

    public static PushCourseNavigatorFragment newInstance(String pushId, PushCourse.PushCourseType type, String empName) {
        PushCourseNavigatorFragment fragment = new PushCourseNavigatorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pushId", pushId);
        // The type is stored as its int code under PUSH_COURSE_TYPE, and pushType() reads it back.
        bundle.putInt("PUSH_COURSE_TYPE", type.type);
        bundle.putString("empName", empName);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int pushType() {
        // getArguments() is used with no null check, so the fragment must come from newInstance;
        // an absent key reads as 0.
        return getArguments().getInt("PUSH_COURSE_TYPE");
    }

    @Override
    protected String title() {
        return getString(R.string.push_course_navigator_title);
    }

    @Override
    protected void load() {
        request(new PushCourseTagList(pushType(), getArguments().getString("pushId")).build(),
                new Rows<PushCourseTagList.Entity, Object>() {
                    @Override
                    public List<Object> rows(PushCourseTagList.Entity resp) {
                        // A reply with no body gives null rows instead of an empty list.
                        return resp.body == null ? null : new ArrayList<Object>(resp.body);
                    }
                });
    }

    @Override
    protected CharSequence itemTitle(Object item) {
        // Any row that is not a tag is cast to CoursewareInfo, so the list may only hold these two
        // types.
        return item instanceof PushCourseTagEntity ? ((PushCourseTagEntity) item).tagName : ((CoursewareInfo) item).getCourseName();
    }

    @Override
    protected void onItemClick(Object item, int position) {
        if (item instanceof PushCourseTagEntity) {
            setBaseTile(((PushCourseTagEntity) item).tagName);
            // The tag's id selects which courses are fetched; the new rows take the place of the
            // tag rows.
            request(new TagCourseListApi("", ((PushCourseTagEntity) item).id, 1).build(),
                    new Rows<GenericResp<TagCourseListApi.Entity>, Object>() {
                        @Override
                        public List<Object> rows(GenericResp<TagCourseListApi.Entity> resp) {
                            return resp.getBody() == null || resp.getBody().data == null ? null
                                    : new ArrayList<Object>(resp.getBody().data);
                        }
                    });
            // Returning here stops the tag from falling through to the cast to CoursewareInfo.
            return;
        }
        CoursewareInfo course = (CoursewareInfo) item;
        CourseCart cart = new CourseCart();
        cart.setCourseId(course.getCourseId());
        cart.setCourseName(course.getCourseName());
        // The course goes into the cart of the same push type the list was loaded for, keyed by
        // the int code.
        CourseCartManager.getInstance().addCartItem(pushType(), cart);
        showToastMsg(getString(R.string.push_course_navigator_added, course.getCourseName()));
    }
}
