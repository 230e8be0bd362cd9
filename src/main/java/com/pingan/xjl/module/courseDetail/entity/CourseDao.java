package com.pingan.xjl.module.courseDetail.entity;

public class CourseDao {
}
