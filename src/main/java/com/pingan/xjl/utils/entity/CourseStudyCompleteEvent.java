/*
 * EventBus notice that the course with this id has been studied to the end.
 */
package com.pingan.xjl.utils.entity;

public class CourseStudyCompleteEvent {

    private final String courseId;

    public CourseStudyCompleteEvent(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseId() {
        return courseId;
    }
}
