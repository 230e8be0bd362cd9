/*
 * An OrmLite row for one watched stretch of a small video, keyed by a caller-given string id and
 * tagged with the session and video it belongs to. Start and end arrive as epoch milliseconds and
 * are kept as formatted text in the default time zone. toString prints every stored field except
 * umid.
 */
package com.pingan.course.module.statistics;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One watched stretch of a small video, kept until the server has accepted its report. The start
 * and end are stored as "yyyy-MM-dd HH:mm:ss", as CourseStatisticsItem stores them.
 */
@DatabaseTable(tableName = "LiveSmallVideoStatisticsItem")
public class LiveSmallVideoStatisticsItem {
    /**
     * Primary key supplied by the caller, not generated by the database.
     */
    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private long duration;
    @DatabaseField
    private String startTime;
    @DatabaseField
    private String endTime;
    @DatabaseField
    private String sessionId;
    @DatabaseField
    private String shortVideoId;
    @DatabaseField
    private String umid;

    /**
     * Same conversion as in CourseStatisticsItem, with a fresh formatter on each call so none is
     * shared between threads. For example, 1000 in a UTC zone gives 1970-01-01 00:00:01.
     */
    private static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time));
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * The millisecond value itself is not kept, only its text to the second, so sub-second
     * precision is lost here; for example, 1500 and 1999 store the same string.
     */
    public void setStartTime(long startTime) {
        this.startTime = format(startTime);
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = format(endTime);
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getShortVideoId() {
        return shortVideoId;
    }

    public void setShortVideoId(String shortVideoId) {
        this.shortVideoId = shortVideoId;
    }

    public void setUmid(String umid) {
        this.umid = umid;
    }

    @Override
    public String toString() {
        return "LiveSmallVideoStatisticsItem{id=" + id + ", duration=" + duration + ", startTime=" + startTime
                + ", endTime=" + endTime + ", sessionId=" + sessionId + ", shortVideoId=" + shortVideoId + "}";
    }
}
