package com.pingan.xjl.module.courseDetail.audiocourse.view;

public class AudioWidgetManager {
}
