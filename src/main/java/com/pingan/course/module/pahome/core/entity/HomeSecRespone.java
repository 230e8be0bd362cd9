/*
 * Paged response body built on XJLResp. It carries paging counters and a list of HomeSecBaseInfo
 * items. Each item implements MultiItemEntity but always reports item type 0, so a multi-type
 * adapter treats them all as one layout. An item's push-course code is turned into a localized
 * label through string resources each time it is read.
 */
package com.pingan.course.module.pahome.core.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.xueyuan.R;

import java.util.List;

public class HomeSecRespone extends XJLResp{

    /**
     * haveMore and haveMoreAsInt are independent fields, so setting one never updates the other.
     */
    private boolean haveMore;
    private int haveMoreAsInt;
    private int pageNo;
    private int pageQuantity;
    private int pageSize;
    private int total;
    /**
     * Exposed through getData and setData. It stays null until set, so callers iterating it must
     * handle null.
     */
    private List<HomeSecBaseInfo> courseArr;

    public boolean isHaveMore() {
        return haveMore;
    }

    public void setHaveMore(boolean haveMore) {
        this.haveMore = haveMore;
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

    public List<HomeSecBaseInfo> getData() {
        return courseArr;
    }

    public void setData(List<HomeSecBaseInfo> courseArr) {
        this.courseArr = courseArr;
    }

    /**
     * One entry in the response list. Numbers like browseNumber are ints here, while rating stays
     * text.
     */
    public static class HomeSecBaseInfo implements MultiItemEntity {

        private String superscript;

        private String author;
        /**
         * Written through setBowseNumber and read through getBrowseNumber, so the two accessor
         * names differ.
         */
        private int browseNumber;
        private String courseId;
        private String courseImg;
        private String courseName;
        private String id;
        private int coursewareType;
        private String displayDesc;
        private String introduction;
        private String rating;
        private String resourceType;
        private boolean isCompleted;
        private boolean isStoreCourse;
        private int allowScoreSetting;//允许打分设置：1允许打分 0不允许打分
        /**
         * The -1 default matches no case in getPushCourseType, so an item that never got a code
         * shows an empty label.
         */
        private int pushCourseType = -1;//推课课程类型 1:收费课程 2绩优课程 3后补录入 4选修课程 6后补（入口）
        /**
         * Public, but it is also read and written through getRateNum and setRateNum.
         */
        public int rateNum;//课程打分人数

        /**
         * Resolves the stored int code into display text via StringUtils.getString. Codes outside
         * 1, 2, 3, 4 and 6 fall through the switch and give "". For example 2 yields the
         * course_performance string, while 5 or -1 yields "". It returns String while
         * setPushCourseType takes int, so the two do not form a plain property pair.
         */
        public String getPushCourseType() {
            String title = "";
            switch (pushCourseType) {
                case 1:
                    title = StringUtils.getString(R.string.course_charge);
                    break;
                case 2:
                    title = StringUtils.getString(R.string.course_performance);
                    break;

                case 3:
                    title = StringUtils.getString(R.string.course_post);
                    break;

                case 4:
                    title = StringUtils.getString(R.string.course_optional);
                    break;
                case 6:
                    title = StringUtils.getString(R.string.course_post_entry);
                    break;
            }
            return title;
        }

        public int getAllowScoreSetting() {
            return allowScoreSetting;
        }

        public void setAllowScoreSetting(int allowScoreSetting) {
            this.allowScoreSetting = allowScoreSetting;
        }

        public int getRateNum() {
            return rateNum;
        }

        public void setRateNum(int rateNum) {
            this.rateNum = rateNum;
        }
        public void setPushCourseType(int pushCourseType) {
            this.pushCourseType = pushCourseType;
        }

        public boolean isCompleted() {
            return isCompleted;
        }

        public void setCompleted(boolean completed) {
            isCompleted = completed;
        }

        /**
         * Read-only in this class: no setter for superscript is defined.
         */
        public String getSuperscript() {
            return superscript;
        }


        public boolean isStoreCourse() {
            return isStoreCourse;
        }

        public void setStoreCourse(boolean storeCourse) {
            isStoreCourse = storeCourse;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public int getBrowseNumber() {
            return browseNumber;
        }

        public void setBowseNumber(int browseNumber) {
            this.browseNumber = browseNumber;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getCourseImg() {
            return courseImg;
        }

        public void setCourseImg(String courseImg) {
            this.courseImg = courseImg;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }


        public int getCoursewareType() {
            return coursewareType;
        }

        public void setCoursewareType(int coursewareType) {
            this.coursewareType = coursewareType;
        }

        public String getDisplayDesc() {
            return displayDesc;
        }

        public void setDisplayDesc(String displayDesc) {
            this.displayDesc = displayDesc;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }


        public String getRating() {
            return rating;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public String getResourceType() {
            return resourceType;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        /**
         * Always 0, whatever the item's content.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }
}
