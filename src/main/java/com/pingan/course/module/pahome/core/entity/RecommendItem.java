/*
 * A recommended course record shaped as a response model extending XJLResp. It is plain fields
 * with getters and setters and has no logic. courseId is an int here, while learnNum and rating
 * stay text and are never parsed. The block comment above the fields glosses the meaning of each
 * field.
 */
package com.pingan.course.module.pahome.core.entity;

import com.pingan.common.core.http.model.XJLResp;

public class RecommendItem extends XJLResp{

    /**
     * courseId : 课程ID
     * courseImage : 课程图片
     * courseName : 课程名称
     * courseSort : 排序编号
     * createDate : 上架时间
     * learnNum : 学习人数
     * rating : 评分
     */

    private String authorType;
    /**
     * Numeric here, unlike the string course ids in the other entities.
     */
    private int courseId;
    private String courseImage;
    private String courseName;
    private int courseSort;
    /**
     * Kept as the raw text received, with no date parsing.
     */
    private String createDate;
    private String developPerson;
    /**
     * Text, not an int, so any counting or sorting on it needs conversion by the caller.
     */
    private String learnNum;
    private String rating;

    public String getAuthorType() {
        return authorType;
    }

    public void setAuthorType(String authorType) {
        this.authorType = authorType;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCourseImage() {
        return courseImage;
    }

    public void setCourseImage(String courseImage) {
        this.courseImage = courseImage;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getCourseSort() {
        return courseSort;
    }

    public void setCourseSort(int courseSort) {
        this.courseSort = courseSort;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getDevelopPerson() {
        return developPerson;
    }

    public void setDevelopPerson(String developPerson) {
        this.developPerson = developPerson;
    }

    public String getLearnNum() {
        return learnNum;
    }

    public void setLearnNum(String learnNum) {
        this.learnNum = learnNum;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }
}
