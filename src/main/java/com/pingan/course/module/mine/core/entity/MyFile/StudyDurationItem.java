/*
 * Holds one day's study duration for a chart, tagged with the ALL, COURSE or LIVE type code;
 * transform converts the raw values into display form in place.
 */
package com.pingan.course.module.mine.core.entity.MyFile;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StudyDurationItem {
    public static final int ALL = 0;
    public static final int COURSE = 1;
    public static final int LIVE = 2;
    private int type;
    private int duration;
    private float durationF;
    private String date;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getDurationF() {
        return durationF;
    }

    public void setDurationF(float durationF) {
        this.durationF = durationF;
    }

    /**
     * 转化数据
     */
    public void transform() {
        // durationF is always recomputed from the integer duration divided by 60, for example 90
        // gives 1.5, so repeating transform does not divide twice.
        setDurationF(getDuration() / 60f);
        setDate(timeFormat(getDate()));
    }

    /**
     * Reformats a dash-separated year-month-day string to month.day; null passes through, and text
     * that does not parse, including an already converted value, is returned unchanged after the
     * stack trace is printed.
     */
    private String timeFormat(String s) {
        if (s == null) {
            return s;
        }
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM.dd");
        try {
            Date date = sdf1.parse(s);
            s = sdf2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return s;
    }
}
