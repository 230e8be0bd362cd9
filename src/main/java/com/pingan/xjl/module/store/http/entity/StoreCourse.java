/*
 * One course of a supplier's store list.
 */
package com.pingan.xjl.module.store.http.entity;

import java.io.Serializable;

/**
 * Serializable like EnterpriseCourse, with a price added; CourseStoreFragment shows the name and
 * price as given.
 */
public class StoreCourse implements Serializable {

    private String courseId;
    private String courseName;
    private String courseImg;
    /**
     * A string shown as it is in the row's price view; nothing here formats it.
     */
    private String price;

    public String getCourseId() { return courseId; }
    public void setCourseId(String courseId) { this.courseId = courseId; }
    public String getCourseName() { return courseName; }
    public void setCourseName(String courseName) { this.courseName = courseName; }
    public String getCourseImg() { return courseImg; }
    public void setCourseImg(String courseImg) { this.courseImg = courseImg; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
}
