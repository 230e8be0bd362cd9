/*
 * Reply parsers of the course lists the learning app asks for (course tags, search, filter,
 * refined courses). A course list reply has the same shape as the category screen's, so the
 * category parser is used as it is.
 */
package com.pingan.xjl.module.discuss.http;

import com.pingan.course.module.category.entity.ClassificationScreenCourseListHttpModle;

public class DiscussJsonModel {

    /** Parses a course list reply into a CourseListReceivePacket. */
    public static class ClassifyCourse extends ClassificationScreenCourseListHttpModle.ClassificationClassifyCourse {
    }
}
