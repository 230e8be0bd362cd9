/*
 * One reply under a comment: who wrote it, to whom, its text and time, and the comment it
 * belongs to (set by the reply list when it shows it).
 */
package com.pingan.xjl.module.discuss.entity;

import com.pingan.xjl.module.courseDetail.entity.CommentItem;
import java.io.Serializable;

/**
 * Every field is a plain value except commentItem. When commentItem is set, serializing a reply
 * also serializes that CommentItem, which must then be Serializable too.
 */
public class Respondents implements Serializable {

    private String subCommentId;
    /**
     * The writer and the addressee each have an id field and a display name field beside it; the
     * two are set separately and nothing keeps them in step.
     */
    private String subcommentBy;
    private String subcommentByName;
    private String subcommentTo;
    private String subcommentToName;
    private String subcommentContent;
    /**
     * Kept as a long rather than a formatted string, so turning it into text is left to whoever
     * shows the reply.
     */
    private long subcommentDate;
    /**
     * Holds the parent comment by reference, not a copy, so a change made through either object
     * shows through the other.
     */
    private CommentItem commentItem;

    public String getSubCommentId() { return subCommentId; }
    public void setSubCommentId(String subCommentId) { this.subCommentId = subCommentId; }
    public String getSubcommentBy() { return subcommentBy; }
    public void setSubcommentBy(String subcommentBy) { this.subcommentBy = subcommentBy; }
    public String getSubcommentByName() { return subcommentByName; }
    public void setSubcommentByName(String subcommentByName) { this.subcommentByName = subcommentByName; }
    public String getSubcommentTo() { return subcommentTo; }
    public void setSubcommentTo(String subcommentTo) { this.subcommentTo = subcommentTo; }
    public String getSubcommentToName() { return subcommentToName; }
    public void setSubcommentToName(String subcommentToName) { this.subcommentToName = subcommentToName; }
    public String getSubcommentContent() { return subcommentContent; }
    public void setSubcommentContent(String subcommentContent) { this.subcommentContent = subcommentContent; }
    public long getSubcommentDate() { return subcommentDate; }
    public void setSubcommentDate(long subcommentDate) { this.subcommentDate = subcommentDate; }
    public CommentItem getCommentItem() { return commentItem; }
    public void setCommentItem(CommentItem commentItem) { this.commentItem = commentItem; }
}
