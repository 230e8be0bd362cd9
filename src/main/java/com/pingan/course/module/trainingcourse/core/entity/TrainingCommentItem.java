/*
 * One row of a comment list. type tells a heading row (HOT or LATEST) from a comment row
 * (CONTENT), which is the default. Only type, the vote count and the like flag have setters, so
 * these are the only values code can change once an item exists. Replies ride along in subCommArr.
 */
package com.pingan.course.module.trainingcourse.core.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A row of a training class's discussion: a "hot"/"latest" heading or a comment with its first
 * replies (hasMore "Y" when there are more).
 */
public class TrainingCommentItem implements Serializable {

    public enum ITEM_TYPE {
        HOT, LATEST, CONTENT
    }

    /**
     * Defaults to CONTENT, so the no-argument constructor makes a comment row, while the
     * one-argument constructor makes heading rows.
     */
    private ITEM_TYPE type = ITEM_TYPE.CONTENT;
    private String commentId;
    private String commentByName;
    private String commentUserImg;
    private String commentContent;
    /**
     * The date is a long, unlike the other comment values, which are strings.
     */
    private long commentDate;
    private String commentFloor;
    /**
     * The vote count is a string, so any change is written back as text through
     * setCommentVoteNumber.
     */
    private String commentVoteNumber;
    private int isMyLike;
    private String hasMore;
    /**
     * Replies under this comment; null until filled, and returned as the live list.
     */
    private List<TrainingCommentReplyItem> subCommArr;

    public TrainingCommentItem() {
    }

    public TrainingCommentItem(ITEM_TYPE type) {
        this.type = type;
    }

    public ITEM_TYPE getType() {
        return type;
    }

    public void setType(ITEM_TYPE type) {
        this.type = type;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentByName() {
        return commentByName;
    }

    public String getCommentUserImg() {
        return commentUserImg;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public long getCommentDate() {
        return commentDate;
    }

    public String getCommentFloor() {
        return commentFloor;
    }

    public String getCommentVoteNumber() {
        return commentVoteNumber;
    }

    public void setCommentVoteNumber(String commentVoteNumber) {
        this.commentVoteNumber = commentVoteNumber;
    }

    public int getIsMyLike() {
        return isMyLike;
    }

    public void setIsMyLike(int isMyLike) {
        this.isMyLike = isMyLike;
    }

    public String getHasMore() {
        return hasMore;
    }

    public List<TrainingCommentReplyItem> getSubCommArr() {
        return subCommArr;
    }
}
