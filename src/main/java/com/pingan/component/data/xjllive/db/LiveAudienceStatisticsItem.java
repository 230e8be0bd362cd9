/*
 * Stores one audience online-time statistic as an ORMLite row in tbl_LiveAudienceStatisticsItem,
 * keyed by the caller-supplied String id. Setters take raw millisecond timestamps, and
 * getStartTime and getEndTime hand them back as formatted text through formatTime. getTotalTime is
 * the one time getter that returns the stored long unchanged. The no-argument constructor lets
 * ORMLite build rows it reads back from the table.
 */
package com.pingan.component.data.xjllive.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 观众在线时间的统计，单条记录
 *
 */
@DatabaseTable(tableName = "tbl_LiveAudienceStatisticsItem")
public class LiveAudienceStatisticsItem {
    /**
     * id
     */
    @DatabaseField(
            id = true
    )
    private String id;
    /**
     * 唯一标识umid
     */
    @DatabaseField
    private String umid;

    /**
     * 直播间msRoomId
     */
    @DatabaseField
    private String msRoomId;

    /**
     * 在线时长
     */
    @DatabaseField
    private long mlTotalTime;

    /**
     * 开始时间
     */
    @DatabaseField
    private long mlStartTime;

    /**
     * 结束时间
     */
    @DatabaseField
    private long mlEndTime;

    /**
     * 主播id
     */
    @DatabaseField
    private String mAnchorId;

    /**
     * Has no comment, unlike its sibling fields, but like them it is persisted as its own column
     * and appears in toString.
     */
    @DatabaseField
    private String id32;

    /**
     * Session id
     */
    @DatabaseField
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public LiveAudienceStatisticsItem() {
    }

    public String getAnchorId() {
        return mAnchorId;
    }

    public void setAnchorId(String mAnchorId) {
        this.mAnchorId = mAnchorId;
    }

    /**
     * The setter takes a long, but this getter returns a formatted String, so a read-then-write
     * round trip through these two methods does not compile.
     */
    public String getEndTime() {
        return formatTime(mlEndTime);
    }

    public void setEndTime(long mlEndTime) {
        this.mlEndTime = mlEndTime;
    }

    public String getUmid() {
        return umid;
    }

    public void setUmid(String umid) {
        this.umid = umid;
    }

    public String getRoomId() {
        return msRoomId;
    }

    public void setRoomId(String msRoomId) {
        this.msRoomId = msRoomId;
    }

    public long getTotalTime() {
        return mlTotalTime;
    }

    public void setTotalTime(long mlTotalTime) {
        this.mlTotalTime = mlTotalTime;
    }

    public String getStartTime() {
        return formatTime(mlStartTime);
    }

    public void setStartTime(long mlStartTime) {
        this.mlStartTime = mlStartTime;
    }

    public String getId() {
        return id;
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

    /**
     * Builds a new SimpleDateFormat on every call, so no formatter instance is shared between
     * threads. The zone is fixed at GMT+8 whatever the device zone is, so 0 becomes "1970-01-01
     * 08:00:00".
     */
    public static String formatTime(long time) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return simpleDateFormat.format(new Date(time));
    }

    @Override
    public String toString() {
        // Prints the raw millisecond values rather than the formatted strings returned by the
        // getters.
        return "LiveAudienceStatisticsItem{" +
                "id='" + id + '\'' +
                ", umid='" + umid + '\'' +
                ", msRoomId='" + msRoomId + '\'' +
                ", mlTotalTime=" + mlTotalTime +
                ", mlStartTime=" + mlStartTime +
                ", mlEndTime=" + mlEndTime +
                ", mAnchorId='" + mAnchorId + '\'' +
                ", id32='" + id32 + '\'' +
                ", sessionId='" + sessionId + '\'' +
                '}';
    }
}
