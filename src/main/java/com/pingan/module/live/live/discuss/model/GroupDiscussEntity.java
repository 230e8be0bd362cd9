/*
 * Describes one discussion group in a live room: the leader's id, name and photo, the member
 * count, the group's order, its discussion ids and the leader's speaking state. The public fields
 * and the matching getters and setters reach the same values, so either path can change them.
 * isSpeakOnline turns the text code in speakStatus into a boolean, and toString prints every field
 * for logging.
 */
package com.pingan.module.live.live.discuss.model;

import java.io.Serializable;

public class GroupDiscussEntity implements Serializable {
    /**
     * 分组队长ID
     */
    public String leaderUserId;
    /**
     * 本组人数，不含队长
     */
    public int memberSize;
    /**
     * 队长名字
     */
    public String leaderName;
    /**
     * 队长头像地址
     */
    public String userPhoto;
    /**
     * 讨论组顺序
     */
    public int seq;
    /**
     * IM小组号 ，直播间学员讨论组
     */
    public String imDiscussId;
    /**
     * 腾讯聊天室群组ID ，直播间学员讨论组
     */
    public String roomId;

    // 说话状态(1-在线,2-等待)
    private String speakStatus;

    /**
     * Unlike the public fields, this flag can only be reached through isDiscussPause and
     * setDiscussPause.
     */
    private boolean isDiscussPause;

    public boolean isDiscussPause() {
        return isDiscussPause;
    }

    public void setDiscussPause(boolean isDiscussPause) {
        this.isDiscussPause = isDiscussPause;
    }

    public String getLeaderUserId() {
        return leaderUserId;
    }

    public void setLeaderUserId(String leaderUserId) {
        this.leaderUserId = leaderUserId;
    }

    public int getMemberSize() {
        return memberSize;
    }

    public void setMemberSize(int memberSize) {
        this.memberSize = memberSize;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getImDiscussId() {
        return imDiscussId;
    }

    public void setImDiscussId(String imDiscussId) {
        this.imDiscussId = imDiscussId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getSpeakStatus() {
        return speakStatus;
    }

    public void setSpeakStatus(String speakStatus) {
        this.speakStatus = speakStatus;
    }

    /**
     * Compares the literal "1" against speakStatus, so a null or unset status yields false rather
     * than throwing. The waiting code "2" also yields false.
     */
    public boolean isSpeakOnline() {
        return "1".equals(speakStatus);
    }

    @Override
    public String toString() {
        // Includes the private speakStatus and isDiscussPause fields, so a printed entity shows
        // both the raw speaking code and the pause flag.
        return "GroupDiscussEntity{" +
                "leaderUserId='" + leaderUserId + '\'' +
                ", memberSize=" + memberSize +
                ", leaderName='" + leaderName + '\'' +
                ", userPhoto='" + userPhoto + '\'' +
                ", seq=" + seq +
                ", imDiscussId='" + imDiscussId + '\'' +
                ", roomId='" + roomId + '\'' +
                ", speakStatus=" + speakStatus +
                ", isDiscussPause=" + isDiscussPause +
                '}';
    }
}
