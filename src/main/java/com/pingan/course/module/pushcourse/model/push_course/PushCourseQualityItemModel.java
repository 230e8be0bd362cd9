/*
 * Serves as both the header row and each course row of the push screen, and itemType tells them
 * apart. The presenter fills it, and the user picker's result is stored on it. The whole list is
 * saved in a Bundle as a Serializable, so every field type must stay serializable.
 */
package com.pingan.course.module.pushcourse.model.push_course;

import com.pingan.course.module.pushcourse.entity.PushUserInfoEntity;
import com.pingan.course.module.pushcourse.model.user_list.PushUserSelectResult;

import java.io.Serializable;
import java.util.ArrayList;

/** A course the leader can push, with the chosen recipients, deadline and message. */
public class PushCourseQualityItemModel implements Serializable {
    private String courseId;
    private String courseName;
    private String courseImg;
    /**
     * ITEM_HEADER (1) or ITEM_COURSE (2) from the presenter; a choice made on the header spreads
     * to all course rows.
     */
    private int itemType;
    /**
     * Only selected course rows are pushed; selectedCourses never looks at the header's flag.
     */
    private boolean selected;
    /**
     * When true the course goes to the whole team, and pushUsers is not sent for it.
     */
    private boolean all;
    /**
     * The career push sets this false, which ties every course to one staff member.
     */
    private boolean enableSelectAll;
    /**
     * The presenter sets a copy of the picker's list here, so editing it leaves the stored picker
     * result untouched.
     */
    private ArrayList<PushUserInfoEntity> pushUsers;
    /**
     * Kept by PushUserSelectResultCacheManager so a reopened picker starts from the last choice;
     * after a header choice, several items share one result object.
     */
    private PushUserSelectResult userSelectResult;
    /**
     * Deadline parts; month runs 1 to 12, not Calendar's 0 to 11, and the three are formatted as
     * yyyy-MM-dd when pushing.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Only the header's message at index 0 is sent; an empty one is replaced by the push type's
     * default text.
     */
    private String message;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public void setCourseImg(String courseImg) {
        this.courseImg = courseImg;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
    }

    public boolean isEnableSelectAll() {
        return enableSelectAll;
    }

    public void setEnableSelectAll(boolean enableSelectAll) {
        this.enableSelectAll = enableSelectAll;
    }

    public ArrayList<PushUserInfoEntity> getPushUsers() {
        return pushUsers;
    }

    public void setPushUsers(ArrayList<PushUserInfoEntity> pushUsers) {
        this.pushUsers = pushUsers;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PushUserSelectResult getUserSelectResult() {
        return userSelectResult;
    }

    public void setUserSelectResult(PushUserSelectResult userSelectResult) {
        this.userSelectResult = userSelectResult;
    }
}
