/*
 * Response model of the push-course page, read and written only through getters and setters. Badge
 * pairs a push type string with whether that type shows a badge. No list has a default value, so
 * any of them is null when the server leaves it out.
 */
package com.pingan.course.module.pushcourse.core.entity;

import com.pingan.course.module.pahome.core.entity.CoursewareInfo;
import java.util.List;

/** The leader's push-course page: badges per push type, the staff to push to, and the elite courses. */
public class PushCourseListEntity {
    private List<Badge> badgeList;
    private PushCourseEmpList empPushInfoList;
    private List<CoursewareInfo> qualityCourseList;

    public List<Badge> getBadgeList() {
        return badgeList;
    }

    public void setBadgeList(List<Badge> badgeList) {
        this.badgeList = badgeList;
    }

    public PushCourseEmpList getEmpPushInfoList() {
        return empPushInfoList;
    }

    public void setEmpPushInfoList(PushCourseEmpList empPushInfoList) {
        this.empPushInfoList = empPushInfoList;
    }

    public List<CoursewareInfo> getQualityCourseList() {
        return qualityCourseList;
    }

    public void setQualityCourseList(List<CoursewareInfo> qualityCourseList) {
        this.qualityCourseList = qualityCourseList;
    }

    public static class Badge {
        /**
         * The push type as a string, as the server sends it.
         */
        private String type;
        /**
         * False unless the server sets it, since a boolean field defaults to false.
         */
        private boolean showBadge;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isShowBadge() {
            return showBadge;
        }

        public void setShowBadge(boolean showBadge) {
            this.showBadge = showBadge;
        }
    }
}
