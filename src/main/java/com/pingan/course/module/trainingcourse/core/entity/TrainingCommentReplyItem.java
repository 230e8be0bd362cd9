/*
 * A serializable holder for three strings (subcommentId, subcommentByName, subcommentContent),
 * each with a plain getter and setter and none checked or defaulted.
 */
package com.pingan.course.module.trainingcourse.core.entity;

import java.io.Serializable;

/**
 * Being Serializable lets a reply travel whole in an Intent extra or Bundle; every field starts
 * null until set.
 */
public class TrainingCommentReplyItem implements Serializable {
    private String subcommentId;
    private String subcommentByName;
    private String subcommentContent;

    public String getSubcommentId() {
        return subcommentId;
    }

    public void setSubcommentId(String subcommentId) {
        this.subcommentId = subcommentId;
    }

    public String getSubcommentByName() {
        return subcommentByName;
    }

    public void setSubcommentByName(String subcommentByName) {
        this.subcommentByName = subcommentByName;
    }

    public String getSubcommentContent() {
        return subcommentContent;
    }

    public void setSubcommentContent(String subcommentContent) {
        this.subcommentContent = subcommentContent;
    }
}
