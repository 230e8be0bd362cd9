/*
 * Comment-panel event: type is "comment_click" (open the panel), "comment_hide", "comment_pause"
 * or "comment_resume"; commentNum carries the current comment count.
 */
package com.pingan.course.module.smallvideo.activity.part.event;

public class SmallVideoCommentEvent extends NSmallVideoEvent {
    private final String type;
    private int commentNum;

    public SmallVideoCommentEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }
}
