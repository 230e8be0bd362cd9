package com.pingan.course.module.login.activity.widget;

/** Posted when a course list has lost its last row, so that its screen shows the empty state. */
public class NoDataEvent {
}
