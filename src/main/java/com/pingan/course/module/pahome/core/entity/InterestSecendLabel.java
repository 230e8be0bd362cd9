/*
 * Mutable getter and setter holder for one picked second-level label. parentId names the label it
 * sits under, so callers can group picked labels by it.
 */
package com.pingan.course.module.pahome.core.entity;

/** A second-level interest label the user picked. */
public class InterestSecendLabel implements java.io.Serializable {
    private String labelId;
    private String labelName;
    private String parentId;

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
