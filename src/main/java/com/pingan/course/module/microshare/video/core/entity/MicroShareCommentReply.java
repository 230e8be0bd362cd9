/*
 * One second-level reply under a micro-share comment, as the comment list and the child-comment
 * path return it (and as a reply the user just posted is added locally).
 */
package com.pingan.course.module.microshare.video.core.entity;

import java.io.Serializable;

/**
 * Implements Serializable but declares no serialVersionUID, so Java serialization derives the id
 * from the class shape. Adding, removing or retyping a field can stop older serialized copies from
 * reading back.
 */
public class MicroShareCommentReply implements Serializable {

    private String commentCode;
    private String parentCode;
    /**
     * shareCode is the only field without a setter, so a reply built through the setters keeps it
     * null.
     */
    private String shareCode;
    private String authorId;
    private String authorName;
    private String content;
    /**
     * Kept as the exact text that was set or received; nothing here parses or formats it.
     */
    private String createdDate;

    public String getCommentCode() {
        return commentCode;
    }

    public void setCommentCode(String commentCode) {
        this.commentCode = commentCode;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getShareCode() {
        return shareCode;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
