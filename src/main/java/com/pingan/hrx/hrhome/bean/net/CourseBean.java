package com.pingan.hrx.hrhome.bean.net;

/** Where a course of the college card opens: the learning app's course link. */
public class CourseBean {
    private String courseForwardUrl;

    public String getCourseForwardUrl() {
        return courseForwardUrl;
    }

    @Override
    public String toString() {
        return "CourseBean{courseForwardUrl=" + courseForwardUrl + "}";
    }
}
