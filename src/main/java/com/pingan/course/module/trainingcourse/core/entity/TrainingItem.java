/*
 * A mutable serializable record of one class in the lists: ids, title, cover, date and enrollment
 * fields as raw strings or ints, plus a list of TrainingUser teachers. Nothing is parsed, checked
 * or defaulted, so unset objects stay null, ints 0 and the boolean false.
 */
package com.pingan.course.module.trainingcourse.core.entity;

import java.io.Serializable;
import java.util.List;

/** A training class in the class lists. */
public class TrainingItem implements Serializable {
    /**
     * id and classId are separate fields; id has a setter, classId only a getter, so classId can't
     * be changed through this class.
     */
    private String id;
    private String classId;
    private String classTitle;
    private String coverPlan;
    /**
     * Dates and enrollment times are kept as the strings they arrive in; compare or parse them
     * where they are used.
     */
    private String classStartDate;
    private String classEndDate;
    private String enrollStart;
    private String enrollTime;
    /**
     * classState and selfEnroll are ints with no named values here; 0 is also what an unset item
     * reports.
     */
    private int classState;
    private String displayNumber;
    private String mineDisplayNumber;
    /**
     * isEnroll is a String, not a boolean, so callers must compare its text; its getter is
     * getIsEnroll.
     */
    private String isEnroll;
    /**
     * orgLimitedNum and the two display numbers are text, so any arithmetic on them needs a parse
     * first.
     */
    private String orgLimitedNum;
    private int selfEnroll;
    private boolean faceCourseClass;
    /**
     * Serializing the item also serializes this list, so the List instance itself must be
     * serializable as well as TrainingUser.
     */
    private List<TrainingUser> trainingTeachers;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassTitle() {
        return classTitle;
    }

    public void setClassTitle(String classTitle) {
        this.classTitle = classTitle;
    }

    public String getCoverPlan() {
        return coverPlan;
    }

    public void setCoverPlan(String coverPlan) {
        this.coverPlan = coverPlan;
    }

    public String getClassStartDate() {
        return classStartDate;
    }

    public void setClassStartDate(String classStartDate) {
        this.classStartDate = classStartDate;
    }

    public String getClassEndDate() {
        return classEndDate;
    }

    public void setClassEndDate(String classEndDate) {
        this.classEndDate = classEndDate;
    }

    public String getEnrollStart() {
        return enrollStart;
    }

    public void setEnrollStart(String enrollStart) {
        this.enrollStart = enrollStart;
    }

    public String getEnrollTime() {
        return enrollTime;
    }

    public void setEnrollTime(String enrollTime) {
        this.enrollTime = enrollTime;
    }

    public int getClassState() {
        return classState;
    }

    public void setClassState(int classState) {
        this.classState = classState;
    }

    public String getDisplayNumber() {
        return displayNumber;
    }

    public void setDisplayNumber(String displayNumber) {
        this.displayNumber = displayNumber;
    }

    public String getMineDisplayNumber() {
        return mineDisplayNumber;
    }

    public void setMineDisplayNumber(String mineDisplayNumber) {
        this.mineDisplayNumber = mineDisplayNumber;
    }

    public String getIsEnroll() {
        return isEnroll;
    }

    public void setIsEnroll(String isEnroll) {
        this.isEnroll = isEnroll;
    }

    public String getOrgLimitedNum() {
        return orgLimitedNum;
    }

    public void setOrgLimitedNum(String orgLimitedNum) {
        this.orgLimitedNum = orgLimitedNum;
    }

    public int getSelfEnroll() {
        return selfEnroll;
    }

    public void setSelfEnroll(int selfEnroll) {
        this.selfEnroll = selfEnroll;
    }

    public boolean isFaceCourseClass() {
        return faceCourseClass;
    }

    public void setFaceCourseClass(boolean faceCourseClass) {
        this.faceCourseClass = faceCourseClass;
    }

    public List<TrainingUser> getTrainingTeachers() {
        return trainingTeachers;
    }

    public void setTrainingTeachers(List<TrainingUser> trainingTeachers) {
        this.trainingTeachers = trainingTeachers;
    }
}
