/*
 * What joining a live room's stream takes: the user and role, the room id, the user's phone and
 * company, the live's subject and its host ids.
 */
package com.pingan.module.live.liveadapter.common;

public class JoinLiveParam {

    private String userId;
    private int roomId;
    private String memberRole;
    private String phone;
    private String companyId;
    private String companyName;
    private String liveSubject;
    private String[] hostId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getMemberRole() {
        return memberRole;
    }

    public void setMemberRole(String memberRole) {
        this.memberRole = memberRole;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setLiveSubject(String liveSubject) {
        this.liveSubject = liveSubject;
    }

    public void setHostId(String[] hostId) {
        this.hostId = hostId;
    }
}
