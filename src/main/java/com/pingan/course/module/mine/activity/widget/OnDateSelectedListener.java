package com.pingan.course.module.mine.activity.widget;

import com.pingan.common.ui.calendarview.Calendar;

/** Told of the day picked on a calendar (month 1-12); isEnd is set when it closes a range. */
public interface OnDateSelectedListener {

    void onDateSelected(Calendar calendar, boolean isEnd);

    void onDateSelected(int year, int month, int day);
}
