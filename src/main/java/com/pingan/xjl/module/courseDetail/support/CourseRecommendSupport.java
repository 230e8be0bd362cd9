package com.pingan.xjl.module.courseDetail.support;

public class CourseRecommendSupport {
}
