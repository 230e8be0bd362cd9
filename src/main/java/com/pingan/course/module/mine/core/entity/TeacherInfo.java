package com.pingan.course.module.mine.core.entity;

/** A teacher as the search and mine pages get it: the key to follow them by and whether the user follows them ("y"/"n"). */
public class TeacherInfo {
    private String followStatus;
    private String instructorMajorKey;

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public String getInstructorMajorKey() {
        return instructorMajorKey;
    }
}
