/*
 * A Serializable carrier of one special subject as parsed from the server, so it can be passed
 * where a Serializable is required. Only code and name have setters. The dates, type, status,
 * images, introduction and counts have no setters and stay at their defaults unless the parser
 * fills them.
 */
package com.pingan.course.module.subject;

/** A special subject (topic) as the server sends it: name, code, dates, cover and counts. */
public class SpecialSubjectBean implements java.io.Serializable {
    private String specialCode;
    private String specialName;
    /**
     * Start and end are kept as the strings the server sends; no parsing or format check happens
     * here.
     */
    private String startTime;
    private String endTime;
    private int type;
    private int status;
    private String coverImage;
    private String subImage;
    private String introduction;
    private long textNumber;
    private long playNumber;

    public String getSpecialCode() {
        return specialCode;
    }

    public void setSpecialCode(String specialCode) {
        this.specialCode = specialCode;
    }

    public String getSpecialName() {
        return specialName;
    }

    public void setSpecialName(String specialName) {
        this.specialName = specialName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getSubImage() {
        return subImage;
    }

    public String getIntroduction() {
        return introduction;
    }

    public long getTextNumber() {
        return textNumber;
    }

    public long getPlayNumber() {
        return playNumber;
    }
}
