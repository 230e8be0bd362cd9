/*
 * The record of one member's time on the mic that XjlLiveMemberUpDurationStatisticsUtil keeps and
 * uploads: room, duration in ms, start and end as timestamps (sent as text), the record id, a
 * fresh id32 per upload, the live session and the play source.
 */
package com.pingan.module.live.live.core.model;

public class XjlMemberUpDurationEntity {
    private String roomId;
    private long duration;
    private long startTime;
    private long endTime;
    private String id;
    private String id32;
    private String sessionId;
    private String playSource;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getStartTime() {
        return String.valueOf(startTime);
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return String.valueOf(endTime);
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId32() {
        return id32;
    }

    public void setId32(String id32) {
        this.id32 = id32;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getPlaySource() {
        return playSource;
    }

    public void setPlaySource(String playSource) {
        this.playSource = playSource;
    }

    @Override
    public String toString() {
        return "XjlMemberUpDurationEntity{roomId='" + roomId + "', duration=" + duration
                + ", startTime=" + startTime + ", endTime=" + endTime + ", id='" + id
                + "', id32='" + id32 + "', sessionId='" + sessionId + "', playSource='" + playSource + "'}";
    }
}
