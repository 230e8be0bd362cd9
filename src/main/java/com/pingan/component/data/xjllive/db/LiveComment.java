/*
 * Keeps one live comment record as an ORMLite row in the LiveComment table and lets it cross
 * Android component boundaries as a Parcelable. writeToParcel and the Parcel constructor move the
 * same five fields in the same order, and CREATOR connects Android's unparceling to that
 * constructor. The generated id travels through the parcel, but it has no getter or setter.
 */
package com.pingan.component.data.xjllive.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Live comment.
 *
 */
@SuppressWarnings("unused")
@DatabaseTable(tableName = "LiveComment")
public class LiveComment implements Parcelable {

    /**
     * Is assigned by the database on insert, so it stays 0 on objects that were never saved and is
     * copied into and out of parcels unchanged.
     */
    @DatabaseField(generatedId = true)
    private int id;

    /**
     * The column default is "0", but roomId and status below start as "" in Java. A new object
     * therefore stores "" for those two unless they are set.
     */
    @DatabaseField(canBeNull = false, defaultValue = "0")
    String umid = "0";

    @DatabaseField(canBeNull = false, defaultValue = "0")
    String roomId = "";

    @DatabaseField(canBeNull = false, defaultValue = "0")
    String status = "";

    /**
     * Has no column default, but as a primitive long it is never null and is stored as 0 when
     * setTime was not called.
     */
    @DatabaseField(canBeNull = false)
    long time;
    public LiveComment() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: int, then three Strings, then a long.
     * Reordering either side shifts every later field.
     */
    protected LiveComment(Parcel in) {
        id = in.readInt();
        umid = in.readString();
        roomId = in.readString();
        status = in.readString();
        time = in.readLong();
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }


    public void setStatus(String status) {
        this.status = status;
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

    @Override
    public int describeContents() {
        // Returns 0 because the written fields hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(umid);
        dest.writeString(roomId);
        dest.writeString(status);
        dest.writeLong(time);
    }

    @Override
    public String toString() {
        return "LiveComment{" +
                "id=" + id +
                ", umid='" + umid + '\'' +
                ", roomId='" + roomId + '\'' +
                ", status='" + status + '\'' +
                ", time=" + time +
                '}';
    }


    /**
     * Android finds this field by the name CREATOR when rebuilding the object, so it must stay
     * public, static, and keep that name.
     */
    public static final Creator<LiveComment> CREATOR = new Creator<LiveComment>() {
        @Override
        public LiveComment createFromParcel(Parcel in) {
            return new LiveComment(in);
        }

        @Override
        public LiveComment[] newArray(int size) {
            return new LiveComment[size];
        }
    };
}
