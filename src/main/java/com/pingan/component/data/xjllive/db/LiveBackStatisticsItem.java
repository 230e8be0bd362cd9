/*
 * Stores one playback-time statistic as an ORMLite row in tbl_LiveBackStatisticsItem, keyed by a
 * caller-supplied String id. The columns match the audience item except that there is no id32
 * column and no toString override. Times go in as epoch milliseconds and come out of getStartTime
 * and getEndTime as formatted GMT+8 text. getTotalTime returns the stored long unchanged.
 */
package com.pingan.component.data.xjllive.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 课程回放时间的统计，单条记录
 *
 */
@DatabaseTable(tableName = "tbl_LiveBackStatisticsItem")
public class LiveBackStatisticsItem {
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
     * Session id
     */
    @DatabaseField
    private String sessionId;

    public String getUmid() {
        return umid;
    }

    public void setUmid(String umid) {
        this.umid = umid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }


    public LiveBackStatisticsItem() {
    }

    public String getAnchorId() {
        return mAnchorId;
    }

    public void setAnchorId(String mAnchorId) {
        this.mAnchorId = mAnchorId;
    }

    /**
     * Returns formatted text rather than the long that setEndTime took, so the raw end time can
     * only be read straight from the column.
     */
    public String getEndTime() {
        return formatTime(mlEndTime);
    }

    public void setEndTime(long mlEndTime) {
        this.mlEndTime = mlEndTime;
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

    /**
     * Creates a fresh formatter per call and pins the zone to GMT+8. For example, 3600000 formats
     * as "1970-01-01 09:00:00" on any device.
     */
    public static String formatTime(long time) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return simpleDateFormat.format(new Date(time));
    }
}
