/*
 * Holds one team's row of the study ranking: leader name, organization name, photo, rank number
 * and average study time. As in the person row, the rank is an int and the average is a string, so
 * sorting or arithmetic on it needs parsing first. Each field has a plain getter and setter.
 */
package com.pingan.course.module.mine.core.entity;

public class StudyRankTeamEntity {
    private String leaderEmpName;
    private String orgName;
    private String photo;
    private int rankNum;
    private String avgStudyTime;

    public String getLeaderEmpName() {
        return leaderEmpName;
    }

    public void setLeaderEmpName(String leaderEmpName) {
        this.leaderEmpName = leaderEmpName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getRankNum() {
        return rankNum;
    }

    public void setRankNum(int rankNum) {
        this.rankNum = rankNum;
    }

    public String getAvgStudyTime() {
        return avgStudyTime;
    }

    public void setAvgStudyTime(String avgStudyTime) {
        this.avgStudyTime = avgStudyTime;
    }
}
