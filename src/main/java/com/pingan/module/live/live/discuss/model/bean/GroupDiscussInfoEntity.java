/*
 * Summarizes a whole grouped discussion session: its overall status and timing, how many users are
 * in no group, and the list of groups, each a GroupDiscussV2Entity. It round-trips through an
 * Android Parcel, with writeToParcel and the Parcel constructor agreeing on the order int, long,
 * long, int, then the typed group list. The only constructor takes a Parcel, so instances are
 * built through CREATOR.
 */
package com.pingan.module.live.live.discuss.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 分组讨论信息实体类
 */
public class GroupDiscussInfoEntity implements Parcelable {
    private int status;//分组讨论状态
    private long beginDiscussTime;//开始分组讨论时间
    private long cumulativeTime;//分组讨论总时长
    private int notInGroupCount;//未分组的用户数
    private List<GroupDiscussV2Entity> groups;//所有分组讨论分组信息

    protected GroupDiscussInfoEntity(Parcel in) {
        status = in.readInt();
        beginDiscussTime = in.readLong();
        cumulativeTime = in.readLong();
        notInGroupCount = in.readInt();
        // Each group is rebuilt by GroupDiscussV2Entity.CREATOR, so that class's read order must
        // match its own writeToParcel. A null group list comes back as null.
        groups = in.createTypedArrayList(GroupDiscussV2Entity.CREATOR);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public int getNotInGroupCount() {
        return notInGroupCount;
    }

    public void setNotInGroupCount(int notInGroupCount) {
        this.notInGroupCount = notInGroupCount;
    }

    public List<GroupDiscussV2Entity> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupDiscussV2Entity> groups) {
        this.groups = groups;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeLong(beginDiscussTime);
        dest.writeLong(cumulativeTime);
        dest.writeInt(notInGroupCount);
        // Must stay the last write, matching the constructor, which reads the group list last.
        dest.writeTypedList(groups);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds an instance from a Parcel, or allocates an empty array of the requested size.
     */
    public static final Creator<GroupDiscussInfoEntity> CREATOR = new Creator<GroupDiscussInfoEntity>() {
        public GroupDiscussInfoEntity createFromParcel(Parcel in) {
            return new GroupDiscussInfoEntity(in);
        }

        public GroupDiscussInfoEntity[] newArray(int size) {
            return new GroupDiscussInfoEntity[size];
        }
    };
}
