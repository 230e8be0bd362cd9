/*
 * Holds one person's row of the study ranking: name, photo, post name, rank number and study time,
 * each with a getter and setter. The rank is an int, while the study time is kept as a string, so
 * any numeric use must parse it first.
 */
package com.pingan.course.module.mine.core.entity;

public class StudyRankEmpEntity {
    private String empName;
    private String photo;
    private String postName;
    private int rankNum;
    private String studyTime;

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public int getRankNum() {
        return rankNum;
    }

    public void setRankNum(int rankNum) {
        this.rankNum = rankNum;
    }

    public String getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(String studyTime) {
        this.studyTime = studyTime;
    }
}
