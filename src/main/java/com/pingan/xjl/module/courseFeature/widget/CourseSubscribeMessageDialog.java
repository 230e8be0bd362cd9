package com.pingan.xjl.module.courseFeature.widget;

public class CourseSubscribeMessageDialog {
}
