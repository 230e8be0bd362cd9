/*
 * One course of a leader push request; isAll means the course goes to all staff under the
 * leader (second-level employees included).
 */
package com.pingan.course.module.pushcourse.entity.request;

public class PushCourseInfoParam {
    public String courseId;
    public boolean isAll;
}
