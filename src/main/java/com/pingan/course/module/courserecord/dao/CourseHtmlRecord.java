package com.pingan.course.module.courserecord.dao;

import com.blankj.utilcode.util.SPUtils;

/** The page a web (HTML) courseware was left on, per course and courseware; "0" when none. */
public class CourseHtmlRecord {
    private static final String SP_NAME = "xjl_course_html_record";

    public void setPlayPos(String courseId, String coursewareId, String pageNo) {
        SPUtils.getInstance(SP_NAME).put(key(courseId, coursewareId), pageNo);
    }

    public String getClassPos(String courseId, String coursewareId) {
        return SPUtils.getInstance(SP_NAME).getString(key(courseId, coursewareId), "0");
    }

    private static String key(String courseId, String coursewareId) {
        return courseId + "_" + coursewareId;
    }
}
