/*
 * A plain holder for one short-video viewing as sent in a report, with no database mapping. Unlike
 * LiveSmallVideoStatisticsItem, it takes start and end as ready-made strings and adds a room id
 * and a video type. A caller filling it from a stored item therefore copies the formatted times
 * across and sets the extra fields itself.
 */
package com.pingan.course.module.statistics;

/** One viewing of a short video as reported to the server: who, which video, when and how long. */
public class ShortVideoReportItem {
    private String id;
    /**
     * Defaults to 0 until set; the unit is whatever the caller supplies.
     */
    private long duration;
    private String startTime;
    private String endTime;
    private String roomId;
    private String sessionId;
    private String shortVideoId;
    /**
     * An int code whose values come from callers; it reads 0 when never set.
     */
    private int shortVideoType;
    private String umid;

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

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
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

    public int getShortVideoType() {
        return shortVideoType;
    }

    public void setShortVideoType(int shortVideoType) {
        this.shortVideoType = shortVideoType;
    }

    public String getUmid() {
        return umid;
    }

    public void setUmid(String umid) {
        this.umid = umid;
    }
}
