/*
 * Event asking the course detail screen to play one courseware, posted from the download list.
 */
package com.pingan.xjl.module.courseDetail.event;

/**
 * Holds three String ids; any of them may be null, as nothing here checks them.
 */
public class CoursePlayEvent {

    private String coursewareId;
    private String courseId;
    private String classId;

    public String getCoursewareId() { return coursewareId; }
    public void setCoursewareId(String coursewareId) { this.coursewareId = coursewareId; }
    public String getCourseId() { return courseId; }
    public void setCourseId(String courseId) { this.courseId = courseId; }
    public String getClassId() { return classId; }
    public void setClassId(String classId) { this.classId = classId; }

    /**
     * All three parameters are Strings, so passing them in the wrong order still compiles; the
     * order is coursewareId, courseId, classId.
     */
    public CoursePlayEvent(String coursewareId, String courseId, String classId) {
        this.coursewareId = coursewareId;
        this.courseId = courseId;
        this.classId = classId;
    }

    /**
     * Meant for logging; a null id prints as "null".
     */
    @Override
    public String toString() {
        return "CoursePlayEvent{coursewareId=" + coursewareId + ", courseId=" + courseId + ", classId=" + classId + "}";
    }
}
