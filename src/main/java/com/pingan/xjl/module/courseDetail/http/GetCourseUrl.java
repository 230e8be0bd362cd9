package com.pingan.xjl.module.courseDetail.http;

public class GetCourseUrl {
}
