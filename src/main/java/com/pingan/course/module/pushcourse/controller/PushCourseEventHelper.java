package com.pingan.course.module.pushcourse.controller;

import com.pingan.common.core.padata.EventHelp;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.xueyuan.R;

/** Usage events of the leader's push-course screens, all under the "push course" event id. */
public class PushCourseEventHelper {

    private PushCourseEventHelper() {
    }

    public static void displayPushMain() {
        EventHelp.create(R.string.push_course_event, R.string.push_course_event_open).send();
    }

    public static void quitPushMain() {
        EventHelp.create(R.string.push_course_event, R.string.push_course_event_quit).send();
    }

    /** index: the tab picked on the push-course home. */
    public static void switchPushType(int index) {
        EventHelp.create(R.string.push_course_event, R.string.push_course_event_switch_type)
                .put("type", index).send();
    }

    public static void clickClassify() {
        EventHelp.create(R.string.push_course_event, R.string.push_course_event_classify).send();
    }

    public static void displayKPIOrPosition(PushCourse.PushCourseType type) {
        EventHelp.create(R.string.push_course_event, R.string.push_course_event_show_staff)
                .put("type", type == null ? "" : type.type).send();
    }

    public static void exitKPIOrPosition(PushCourse.PushCourseType type) {
        EventHelp.create(R.string.push_course_event, R.string.push_course_event_quit_staff)
                .put("type", type == null ? "" : type.type).send();
    }

    public static void searchPushCourse(String key) {
        EventHelp.create(R.string.push_course_event, R.string.push_course_event_search)
                .put("keyword", key).send();
    }

    /** The "push" button of a course's detail page. */
    public static void courseDetailPush(String courseId, String courseName) {
        EventHelp.create(R.string.push_course_event, R.string.push_course_event_detail_push)
                .put("courseId", courseId).put("courseName", courseName).send();
    }

    /** A course put into the push cart; from names the screen it was added on. */
    public static void addCourseCart(String courseId, String courseName, String from) {
        EventHelp.create(R.string.push_course_event, R.string.push_course_event_add_cart)
                .put("courseId", courseId).put("courseName", courseName).send(from);
    }
}
