package com.pingan.xjl.module.courseList.fragment;

public class CourseClassfyFragment {
}
