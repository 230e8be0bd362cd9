/*
 * Holds one page of courses in a Body created up front, so getBody never returns null. The Body's
 * course list is final and filled in place. Page number, page count, page size and total are plain
 * ints with no checks.
 */
package com.pingan.course.module.mine.core.entity;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.xjl.module.common.CourseItem;

import java.util.ArrayList;
import java.util.List;

/** A page of courses (see LifeCourseListPacketJson) with its paging fields. */
public class LifeCourseListPacket extends BaseReceivePacket {
    private final Body body = new Body();

    public static class Body {
        private final List<CourseItem> courseArr = new ArrayList<>();
        private boolean hasMore;
        /**
         * A separate int form of the more-pages flag; setting hasMore leaves it unchanged and the
         * reverse, so a reader must use the one its data fills.
         */
        private int haveMoreAsInt;
        private int pageNo;
        private int pageQuantity;
        private int pageSize;
        /**
         * Total number of courses across all pages, not the size of courseArr on this page.
         */
        private int total;

        public List<CourseItem> getCourseArr() {
            return courseArr;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public int getHaveMoreAsInt() {
            return haveMoreAsInt;
        }

        public void setHaveMoreAsInt(int haveMoreAsInt) {
            this.haveMoreAsInt = haveMoreAsInt;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageQuantity() {
            return pageQuantity;
        }

        public void setPageQuantity(int pageQuantity) {
            this.pageQuantity = pageQuantity;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    public Body getBody() {
        return body;
    }
}
