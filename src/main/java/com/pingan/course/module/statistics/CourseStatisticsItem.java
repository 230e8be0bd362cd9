/*
 * An OrmLite row for one studied window of a courseware, keyed by a string id that the caller
 * sets. The start and end setters take epoch milliseconds and store them already formatted as text
 * in the device's default time zone, so the getters return that text, not the number.
 */
package com.pingan.course.module.statistics;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One studied window of a courseware, kept until the server has accepted its report. The start
 * and end are stored as "yyyy-MM-dd HH:mm:ss", the form the learning-time report sends.
 */
@DatabaseTable(tableName = "CourseStatisticsItem")
public class CourseStatisticsItem {
    /**
     * Primary key chosen by the caller through setId, not generated by the database.
     */
    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private String courseId;
    @DatabaseField
    private String coursewareId;
    @DatabaseField
    private String umid;
    @DatabaseField
    private long totalTime;
    @DatabaseField
    private String startTime;
    @DatabaseField
    private String endTime;

    /**
     * Builds a fresh formatter on every call, so no SimpleDateFormat instance is shared between
     * threads. The time zone is the device default: for example, 0 in a UTC+8 zone gives
     * 1970-01-01 08:00:00.
     */
    private static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time));
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCoursewareId() {
        return coursewareId;
    }

    public void setCoursewareId(String coursewareId) {
        this.coursewareId = coursewareId;
    }

    public void setUmid(String umid) {
        this.umid = umid;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = format(startTime);
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = format(endTime);
    }
}
