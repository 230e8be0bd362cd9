/*
 * A search-result row for a course, read mostly through plain accessors. A few getters turn the
 * string fields into display values: the rating, comment and browse counts are parsed to numbers
 * that fall back to 0. The course flag hides type 6 and hands every other type to CoursewareType.
 * getShowDevName strips enclosing brackets from devName and swaps commas for "|".
 */
package com.pingan.course.module.search.core.mapping;

import android.text.TextUtils;

import com.pingan.course.module.pahome.core.entity.CoursewareType;

public class SearchCourseItem {


    /**
     * Kept as text; getRatingScore parses it to a number for display.
     */
    private String rating;
    private String courseId;
    private String courseName;
    private String totalLike;
    private String totalComments;
    public int showSearchType;
    /**
     * Kept as text and parsed by getBowseNumber; it has no setter in this class.
     */
    private String bowseNumber;
    private String isCompleted;
    private String canRate;
    private String canComment;

    private boolean isStoreCourse;
    public  boolean isStoreCourse() {
        return isStoreCourse;
    }
    public void setStoreCourse(boolean storeCourse) {
        isStoreCourse = storeCourse;
    }

    private String coursewareType;
    public String getCoursewaretype() {
        return coursewareType;
    }
    public void setCoursewaretype(String coursewareType) {
        this.coursewareType = coursewareType;
    }

    /**
     * Defaults to "0", so getResourceType returns "0" until a setter or deserialization overwrites
     * it.
     */
    private String resourceType = "0";

    public String getCanRate() {
        return canRate;
    }

    public void setCanRate(String canRate) {
        this.canRate = canRate;
    }

    public String getCanComment() {
        return canComment;
    }

    public void setCanComment(String canComment) {
        this.canComment = canComment;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    private String courseImg;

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

    public String getTotalLike() {
        return totalLike;
    }

    public void setTotalLike(String totalLike) {
        this.totalLike = totalLike;
    }

    public String getTotalComments() {
        return totalComments;
    }

    public void setTotalComments(String totalComments) {
        this.totalComments = totalComments;
    }

    public String getIsCompleted() {
        return isCompleted;
    }

    public void setIsCompleted(String isCompleted) {
        this.isCompleted = isCompleted;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    private String heroName;

    public String getHeroName() {
        return heroName;
    }

    public void setHeroName(String heroName) {
        this.heroName = heroName;
    }
    private String author;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    private String devName;
    private String developOrgName;

    public String getDevName() {
        return devName;
    }

    public String getDevelopOrgName() {
        return developOrgName;
    }

    public void setDevelopOrgName(String developOrgName) {
        this.developOrgName = developOrgName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    /**
     * 课程评分
     */
    public double getRatingScore(){
        // Any parse failure falls through to 0, including null and non-numeric text, because the
        // catch covers every Exception; "4.5" gives 4.5.
        double ratingSore =0;
        try {
            ratingSore = Double.valueOf(rating);
        }catch (Exception e){
            e.printStackTrace();
        }
        return ratingSore;
    }
    public long getComments(){
        long mcom = 0;
        try {
            // A null or non-numeric totalComments is caught below and leaves the result at 0.
            mcom = Long.valueOf(totalComments);
        }catch (Exception e){
            e.printStackTrace();
        }
        return mcom;
    }
    public long getBowseNumber(){
        long bowse = 0;
        try {
            // The emptiness check skips parsing null or "", so those return 0 without an
            // exception; other bad text is still caught and gives 0.
            if (!TextUtils.isEmpty(bowseNumber)) {
                bowse = Long.valueOf(bowseNumber);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return bowse;
    }

    /**
     * 课程类型标记, 类型6不显示
     */
    public String getCourseFlag() {
        // Only the exact string "6" is blanked; null and all other values are passed to
        // CoursewareType.getCourseFlag unchanged.
        if (String.valueOf(6).equals(coursewareType)) {
            return "";
        }
        return CoursewareType.getCourseFlag(coursewareType);
    }

    //获取schoolCourseItem 显示需要的devName
    public String getShowDevName() {
        // A null devName is replaced in the field itself, so getDevName returns "" after this
        // call.
        if(devName == null)
            devName = "";
        try {
            int length = devName.length();
            int start = 0;
            if (devName.startsWith("[")) {
                start = 1;
            }
            int end = length;
            if (devName.endsWith("]")) {
                end = length - 1;
            }
            // Example: "[A,B]" gives start 1 and end 4, so the substring is "A,B" and the result
            // is "A|B"; "A,B" without brackets becomes "A|B" as well.
            String showDevName = devName.substring(start,end).replaceAll(",", "|");
            return showDevName;
        }catch (Exception e){
            e.printStackTrace();
        }
        return devName;
    }

}
