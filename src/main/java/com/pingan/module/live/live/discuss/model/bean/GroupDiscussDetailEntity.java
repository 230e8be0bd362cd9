/*
 * Holds the state of one discussion group (timing, status, IM group id, room, order, members and
 * speakers) and carries it between Android components inside a Parcel. A Parcel stores no field
 * names, so writeToParcel and the Parcel constructor must handle the nine fields in the same order
 * and with matching types. CREATOR is the entry point that rebuilds an instance from a Parcel.
 * Members are nested GroupDiscussMemberEntity values, parcelled through that class's own CREATOR.
 */
package com.pingan.module.live.live.discuss.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GroupDiscussDetailEntity implements Parcelable {
    private long beginDiscussTime; //开始分组讨论时间
    private long cumulativeTime; //分组讨论总时长
    private int status;//分组讨论状态
    private String groupName;//分组讨论成员分组名
    private String imDiscussId;//im组ID
    private List<GroupDiscussMemberEntity> members;//分组讨论成员
    private String roomId;//分组讨论房间ID
    private int seq;//分组顺序
    private List<String> speaker;//分组讨论发言人ID列表

    /**
     * Reads the fields in exactly the order writeToParcel writes them: two longs, an int, two
     * strings, the member list, a string, an int, then the string list. Moving a read on either
     * side shifts every later read onto the wrong bytes.
     */
    protected GroupDiscussDetailEntity(Parcel in) {
        beginDiscussTime = in.readLong();
        cumulativeTime = in.readLong();
        status = in.readInt();
        groupName = in.readString();
        imDiscussId = in.readString();
        // A null list written by writeTypedList comes back here as null, not as an empty list, so
        // callers still need a null check on members.
        members = in.createTypedArrayList(GroupDiscussMemberEntity.CREATOR);
        roomId = in.readString();
        seq = in.readInt();
        // The speaker list also comes back as null when a null list was written.
        speaker = in.createStringArrayList();
    }

    public long getBeginDiscussTime() {
        return beginDiscussTime;
    }

    public void setBeginDiscussTime(long beginDiscussTime) {
        this.beginDiscussTime = beginDiscussTime;
    }

    public long getCumulativeTime() {
        return cumulativeTime;
    }

    public void setCumulativeTime(int cumulativeTime) {
        this.cumulativeTime = cumulativeTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getImDiscussId() {
        return imDiscussId;
    }

    public void setImDiscussId(String imDiscussId) {
        this.imDiscussId = imDiscussId;
    }

    public List<GroupDiscussMemberEntity> getMembers() {
        return members;
    }

    public void setMembers(List<GroupDiscussMemberEntity> members) {
        this.members = members;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public List<String> getSpeaker() {
        return speaker;
    }

    public void setSpeaker(List<String> speaker) {
        this.speaker = speaker;
    }

    /**
     * The flags argument is not used, and nested members are written with writeTypedList.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(beginDiscussTime);
        dest.writeLong(cumulativeTime);
        dest.writeInt(status);
        dest.writeString(groupName);
        dest.writeString(imDiscussId);
        dest.writeTypedList(members);
        dest.writeString(roomId);
        dest.writeInt(seq);
        dest.writeStringList(speaker);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The platform calls createFromParcel to rebuild an instance, and calls newArray when it needs
     * an array of these.
     */
    public static final Parcelable.Creator<GroupDiscussDetailEntity> CREATOR = new Parcelable.Creator<GroupDiscussDetailEntity>() {

        public GroupDiscussDetailEntity createFromParcel(Parcel in) {
            return new GroupDiscussDetailEntity(in);
        }

        public GroupDiscussDetailEntity[] newArray(int size) {
            return new GroupDiscussDetailEntity[size];
        }
    };
}
