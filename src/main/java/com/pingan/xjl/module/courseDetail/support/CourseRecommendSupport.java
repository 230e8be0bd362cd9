/*
 * The courseware list page's course recommendations; the page keeps a field for it.
 */
package com.pingan.xjl.module.courseDetail.support;

public class CourseRecommendSupport {
}
