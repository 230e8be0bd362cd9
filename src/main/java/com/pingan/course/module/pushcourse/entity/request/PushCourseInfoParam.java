package com.pingan.course.module.pushcourse.entity.request;

/** One course of a leader's push: pushed to all subordinates (isAll) or to the listed users, to finish by endDate (yyyy-MM-dd). */
public class PushCourseInfoParam {
    public String courseId;
    public boolean isAll;
    public String endDate;
    public java.util.List<PushUserInfoParam> userInfoList;
}
