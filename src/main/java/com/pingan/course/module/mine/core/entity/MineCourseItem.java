package com.pingan.course.module.mine.core.entity;

/** One course or e-book of the user's lists. */
public class MineCourseItem {
    private String courseId;
    private String courseName;
    /** Study progress in percent, as the server sends it. */
    private String studyProgress;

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

    public String getStudyProgress() {
        return studyProgress;
    }

    public void setStudyProgress(String studyProgress) {
        this.studyProgress = studyProgress;
    }
}
