/*
 * Holds one page of the user's course list as received: the rv string, the total count and page
 * count, the unfinished and finished counts, and a Body. The Body carries the page's CourseItem
 * list and a course number. body and its courseArr are final and created up front, so getBody and
 * getCourseArr never return null, and callers fill or clear them in place.
 */
package com.pingan.course.module.mine.core.entity;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.xjl.module.common.CourseItem;

import java.util.ArrayList;
import java.util.List;

/** A page of the user's courses (see CourseListPacketJson) with the finished / unfinished counts. */
public class CourseListPacket extends BaseReceivePacket {
    private String rv;
    private int totalNum;
    private int totalPage;
    private int uncompletedCount;
    private int completedCount;
    private final Body body = new Body();

    public static class Body {
        private final List<CourseItem> courseArr = new ArrayList<>();
        /**
         * Kept as a String, unlike the int counts of the outer packet, so any numeric use must
         * parse it first.
         */
        private String courseNum;

        public List<CourseItem> getCourseArr() {
            return courseArr;
        }

        public String getCourseNum() {
            return courseNum;
        }

        public void setCourseNum(String courseNum) {
            this.courseNum = courseNum;
        }
    }

    public Body getBody() {
        return body;
    }

    public String getRv() {
        return rv;
    }

    public void setRv(String rv) {
        this.rv = rv;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getUncompletedCount() {
        return uncompletedCount;
    }

    public void setUncompletedCount(int uncompletedCount) {
        this.uncompletedCount = uncompletedCount;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
    }
}
