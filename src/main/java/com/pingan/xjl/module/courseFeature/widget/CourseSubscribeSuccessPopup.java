package com.pingan.xjl.module.courseFeature.widget;

public class CourseSubscribeSuccessPopup {
}
