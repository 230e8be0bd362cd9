/*
 * Holds one courseware item's display data, mostly kept as the strings it was given, with
 * getBrowseNumber and getRatingDouble parsing numeric text and falling back to zero.
 * getEnterParams packs the id, title, image and a set of extras into an EnterParams bundle,
 * including the flag that getCourseFlag derives. That flag depends on enableShowFlag,
 * coursewareType and ebookType, so those must be set before the bundle is built. Equality and
 * hashing both use only courseId and courseName. Because the class implements Serializable, every
 * non-transient field, including the public ones, is part of its serialized form.
 */
package com.pingan.course.module.pahome.core.entity;

import android.text.TextUtils;

import com.pingan.common.core.bean.EnterParams;
import com.pingan.xjl.base.entity.ResourceType;

import java.io.Serializable;
import java.util.Objects;

public class CoursewareInfo implements Serializable {

    /**
     * Stored as text; getBrowseNumber converts it to an int on every call.
     */
    private String browseNumber;
    private String rating;
    private String courseId;
    private String courseImg;
    private String courseName;
    private String ebookType;
    private int coursewareType;
    private String introduction;
    private boolean isCompleted;
    private boolean isSelected;
    private boolean isStoreCourse;
    private String superscript;
    private String author;
    private String developOrgName;
    private String empName;
    private String lastStudyFromNow;
    private int electiveType;
    public int showSearchType;
    /**
     * Gates getCourseFlag: while this is false the flag is always the empty string, whatever the
     * courseware type.
     */
    public boolean enableShowFlag;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getElectiveType() {
        return electiveType;
    }

    public void setElectiveType(int electiveType) {
        this.electiveType = electiveType;
    }

    /**
     * Returns 0 for null or empty text and for text Integer.valueOf rejects, printing the stack
     * trace. For example "42" gives 42, while "1.2k" or "3000000000" (beyond int range) gives 0.
     */
    public int getBrowseNumber() {
        if (TextUtils.isEmpty(browseNumber)){
            return 0;
        }
        try{
            return Integer.valueOf(browseNumber);
        }catch (Exception e){
            e.printStackTrace();
            return 0;
        }

    }

    public void setBrowseNumber(String browseNumber) {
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

    public String getEbookType() {
        return ebookType;
    }

    public void setEbookType(String ebookType) {
        this.ebookType = ebookType;
    }

    public int getCoursewareType() {
        return coursewareType;
    }

    public void setCoursewareType(int coursewareType) {
        this.coursewareType = coursewareType;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public boolean isIsCompleted() {
        return isCompleted;
    }

    public void setIsCompleted(boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    public boolean isIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /** The same flag under the name Kotlin callers use (it.isSelected). */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isIsStoreCourse() {
        return isStoreCourse;
    }

    public void setIsStoreCourse(boolean isStoreCourse) {
        this.isStoreCourse = isStoreCourse;
    }

    public String getRating() {
        return rating;
    }

    /**
     * Lenient numeric view of rating, since getRating returns the raw text. For example "4.5"
     * gives 4.5, while null, "" or "abc" give 0.
     */
    public double getRatingDouble(){
        if (TextUtils.isEmpty(rating)){
            return 0;
        }
        try{
            return Double.valueOf(rating);
        }catch (Exception e){
            e.printStackTrace();
            return 0;
        }
    }

    public String getDevelopOrgName() {
        return developOrgName;
    }

    public void setDevelopOrgName(String developOrgName) {
        this.developOrgName = developOrgName;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getLastStudyFromNow() {
        return lastStudyFromNow;
    }

    public void setLastStudyFromNow(String lastStudyFromNow) {
        this.lastStudyFromNow = lastStudyFromNow;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getSuperscript() {
        return superscript;
    }

    public void setSuperscript(String superscript) {
        this.superscript = superscript;
    }

    /**
     * Derived only from isStoreCourse: true maps to STORE and false to COURSE.
     */
    public ResourceType getResourceTypeEnum() {
        return isStoreCourse ? ResourceType.STORE : ResourceType.COURSE;
    }

    /**
     * Keys the bundle on the course id. Each extra uses its CellExtName constant name as key,
     * except the flag, which uses the literal "courseTypeFlag". browseNumber goes in as the parsed
     * int and rating as the raw string.
     */
    public EnterParams getEnterParams() {
        return EnterParams.create(getCourseId()).setTitle(getCourseName()).setImage(getCourseImg())
                .add(CellExtName.author.name(), getAuthor())
                .add(CellExtName.introduction.name(), getIntroduction())
                .add(CellExtName.browseNumber.name(), getBrowseNumber())
                .add(CellExtName.rating.name(), getRating())
                .add(CellExtName.isCompleted.name(), isIsCompleted())
                .add("courseTypeFlag", getCourseFlag())
                .add(CellExtName.superscript.name(), getSuperscript());
    }

    /**
     * Chooses one of three results. When the flag is disabled it returns "". When coursewareType
     * is 6 it looks up by ebookType. Otherwise it looks up by coursewareType as text, so 3 becomes
     * "3".
     */
    public String getCourseFlag() {
        if (!enableShowFlag) {
            return "";
        } else if (isEBook()) {
            return CoursewareType.getEbookFlag(ebookType);
        } else {
            return CoursewareType.getCourseFlag(String.valueOf(coursewareType));
        }
    }

    public boolean isEBook() {
        return 6 == getCoursewareType();
    }

    /**
     * Kept as a plain int with no label conversion, and defaults to 0 when never set.
     */
    private int pushCourseType;

    public int getPushCourseType() {
        return pushCourseType;
    }

    public void setPushCourseType(int pushCourseType) {
        this.pushCourseType = pushCourseType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CoursewareInfo task = (CoursewareInfo) o;
        // Two items are equal when both courseId and courseName match, the same fields that
        // hashCode combines.
        return Objects.equals(courseId, task.courseId) && Objects.equals(courseName, task.courseName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(courseId, courseName);
    }
}
