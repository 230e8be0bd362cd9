/*
 * Describes one discussion group as a full record: who created and last updated it, the
 * enterprise, IM group and room ids, its order, member ids alongside detailed member records, and
 * speaker ids with a count. A no-arg constructor supports building an instance through setters,
 * and a public Parcel constructor serves CREATOR. writeToParcel writes the seventeen fields in the
 * same order the constructor reads them. GroupDiscussInfoEntity carries a list of these, and each
 * one nests GroupDiscussMemberEntity records through that class's CREATOR. toString gives a
 * readable dump of most fields.
 */
package com.pingan.module.live.live.discuss.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GroupDiscussV2Entity implements Parcelable {
    private String createdBy;//创建者
    private String createdDate;//创建时间
    private String createdName;//创建者名字
    private String enterpriseId;//企业ID
    private String groupName;//分组讨论成员分组名
    private String imDiscussId;//im组ID
    /**
     * Kept as a String and passed through unchanged; nothing here parses it as a number.
     */
    private String lot;//分组人数
    /**
     * memberSize and speakSize are stored apart from the members and speaker lists. Nothing here
     * keeps the counts equal to the list sizes, so code that changes a list has to update its
     * count itself.
     */
    private int memberSize;//成员数
    /**
     * membersDetail holds full records while members holds only ids. The two lists are set
     * independently, and no code here keeps them in step.
     */
    private List<GroupDiscussMemberEntity> membersDetail;//组内成员
    private List<String> members;//分组讨论成员ID列表
    private String roomId;//分组讨论房间ID
    private int seq;//分组顺序
    private int speakSize; //发言数量
    private List<String> speaker;//分组讨论发言人ID列表
    private String updatedBy;//最后更新者ID
    private String updatedDate;//最后更新时间
    private String updatedName;//最后更新者名字

    public GroupDiscussV2Entity() {
    }

    /**
     * The read sequence is seven strings, an int, the typed member list, a string list, a string,
     * two ints, a string list, then three strings. Any change must be made in writeToParcel too,
     * or every later field is read from the wrong position.
     */
    public GroupDiscussV2Entity(Parcel in) {
        createdBy = in.readString();
        createdDate = in.readString();
        createdName = in.readString();
        enterpriseId = in.readString();
        groupName = in.readString();
        imDiscussId = in.readString();
        lot = in.readString();
        memberSize = in.readInt();
        // Each member is rebuilt by GroupDiscussMemberEntity.CREATOR. A null list written on the
        // other side comes back as null here.
        membersDetail = in.createTypedArrayList(GroupDiscussMemberEntity.CREATOR);
        // Both string lists also come back as null when a null list was written, so callers should
        // check for null before iterating.
        members = in.createStringArrayList();
        roomId = in.readString();
        seq = in.readInt();
        speakSize = in.readInt();
        speaker = in.createStringArrayList();
        updatedBy = in.readString();
        updatedDate = in.readString();
        updatedName = in.readString();
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getCreatedName() {
        return createdName;
    }

    public void setCreatedName(String createdName) {
        this.createdName = createdName;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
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

    public String getLot() {
        return lot;
    }

    public void setLot(String lot) {
        this.lot = lot;
    }

    public int getMemberSize() {
        return memberSize;
    }

    public void setMemberSize(int memberSize) {
        this.memberSize = memberSize;
    }

    public List<GroupDiscussMemberEntity> getMembersDetail() {
        return membersDetail;
    }

    public void setMembersDetail(List<GroupDiscussMemberEntity> membersDetail) {
        this.membersDetail = membersDetail;
    }

    public List<String> getMembers() {
        return members;
    }

    public void setMembers(List<String> members) {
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

    public int getSpeakSize() {
        return speakSize;
    }

    public void setSpeakSize(int speakSize) {
        this.speakSize = speakSize;
    }

    public List<String> getSpeaker() {
        return speaker;
    }

    public void setSpeaker(List<String> speaker) {
        this.speaker = speaker;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getUpdatedName() {
        return updatedName;
    }

    public void setUpdatedName(String updatedName) {
        this.updatedName = updatedName;
    }

    /**
     * Leaves out enterpriseId and lot. Lists print through their own toString, and
     * GroupDiscussMemberEntity does not override toString, so each member appears as its class
     * name and hash code rather than its fields.
     */
    @Override
    public String toString() {
        return "GroupDiscussV2Entity{" +
                "createdBy='" + createdBy + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", createdName='" + createdName + '\'' +
                ", groupName='" + groupName + '\'' +
                ", imDiscussId='" + imDiscussId + '\'' +
                ", memberSize=" + memberSize +
                ", membersDetail=" + membersDetail +
                ", members=" + members +
                ", roomId='" + roomId + '\'' +
                ", seq=" + seq +
                ", speakSize=" + speakSize +
                ", speaker=" + speaker +
                ", updatedBy='" + updatedBy + '\'' +
                ", updatedDate='" + updatedDate + '\'' +
                ", updatedName='" + updatedName + '\'' +
                '}';
    }

    /**
     * Mirrors the constructor's read order field for field. For example, writing memberSize after
     * membersDetail here would make the constructor read list data as the int.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createdBy);
        dest.writeString(createdDate);
        dest.writeString(createdName);
        dest.writeString(enterpriseId);
        dest.writeString(groupName);
        dest.writeString(imDiscussId);
        dest.writeString(lot);
        dest.writeInt(memberSize);
        dest.writeTypedList(membersDetail);
        dest.writeStringList(members);
        dest.writeString(roomId);
        dest.writeInt(seq);
        dest.writeInt(speakSize);
        dest.writeStringList(speaker);
        dest.writeString(updatedBy);
        dest.writeString(updatedDate);
        dest.writeString(updatedName);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The platform calls createFromParcel to rebuild a group, and calls newArray when it needs an
     * array of these.
     */
    public static final Creator<GroupDiscussV2Entity> CREATOR = new Creator<GroupDiscussV2Entity>() {
        public GroupDiscussV2Entity createFromParcel(Parcel in) {
            return new GroupDiscussV2Entity(in);
        }

        public GroupDiscussV2Entity[] newArray(int size) {
            return new GroupDiscussV2Entity[size];
        }
    };

}
