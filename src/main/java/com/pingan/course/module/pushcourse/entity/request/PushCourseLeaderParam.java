/*
 * Request body for a leader course push, listing the courses, target users, message and sender
 * identifiers, with pushCourseType starting at 1.
 */
package com.pingan.course.module.pushcourse.entity.request;

import java.util.List;

/**
 * Description: 领导推送课程的参数
 */
public class PushCourseLeaderParam {
    public List<PushCourseInfoParam> courseList;
    public String enterpriseId;
    public int pushCourseType = 1;
    public String message;
    public List<PushUserInfoParam> userInfoList;
    public String userId;
    public Integer type;

    /**
     * Returns true as soon as any course has isAll set, and false for an empty list. courseList
     * must be non-null, or the loop throws.
     */
    public boolean isIncludeSecondLevelEmp() {
        for (PushCourseInfoParam courseInfo : courseList) {
            if (courseInfo.isAll) {
                return true;
            }
        }
        return false;
    }
}
