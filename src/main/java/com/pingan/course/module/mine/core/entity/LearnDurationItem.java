/*
 * Names one course of the study-time data by its id and name, with plain getters and setters; it
 * is Serializable.
 */
package com.pingan.course.module.mine.core.entity;

import java.io.Serializable;

public class LearnDurationItem implements Serializable {
    private String courseId;
    private String courseName;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }
}
