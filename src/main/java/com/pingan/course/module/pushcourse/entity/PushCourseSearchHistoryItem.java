/*
 * Represents one stored search-history row for the push-course search, mapped by ORMLite to the
 * pushcoursesearchhistory table. SearchPushCourseHistoryHelper writes courseName and date through
 * the setters and reads rows back ordered by date.
 */
package com.pingan.course.module.pushcourse.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "pushcoursesearchhistory")
public class PushCourseSearchHistoryItem {

    /**
     * Primary key assigned by the database on insert, so new items are created with it left at 0.
     */
    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField(canBeNull = false, defaultValue = "0")
    private String courseName;
    @DatabaseField(canBeNull = false, defaultValue = "0")
    private String courseId;
    @DatabaseField(canBeNull = false, defaultValue = "0")
    private String SearchType;
    /**
     * Holds System.currentTimeMillis() as a decimal string. Ordering by this column is textual, so
     * it follows time only while every value has the same digit count.
     */
    @DatabaseField(canBeNull = false, defaultValue = "0")
    private String date;

    public PushCourseSearchHistoryItem() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getSearchType() {
        return SearchType;
    }

    public void setSearchType(String searchType) {
        SearchType = searchType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

}
