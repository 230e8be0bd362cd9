/*
 * One replay position as an ORMLite row in tbl_PlayBackItem: where the user (umid) stopped in a
 * live room's replay (roomId, md5 of the replay), so the replay resumes there.
 */
package com.pingan.component.data.xjllive.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "tbl_PlayBackItem")
public class PlayBackItem {
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private String umid;
    @DatabaseField
    private String roomId;
    @DatabaseField
    private String md5;
    @DatabaseField
    private long playTime;
    @DatabaseField
    private String anchorId;

    public int getId() {
        return id;
    }

    public String getUmid() {
        return umid;
    }

    public void setUmid(String umid) {
        this.umid = umid;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public long getPlayTime() {
        return playTime;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }
}
