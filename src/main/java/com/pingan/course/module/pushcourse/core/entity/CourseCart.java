package com.pingan.course.module.pushcourse.core.entity;

import java.io.Serializable;

/** A course in the leader's push cart. */
public class CourseCart implements Serializable {
    private String cartItemId;
    private String courseId;
    private String courseName;
    private String courseImg;
    private int coursewareType;
    private boolean select;

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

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

    public int getCoursewareType() {
        return coursewareType;
    }

    public void setCoursewareType(int coursewareType) {
        this.coursewareType = coursewareType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
