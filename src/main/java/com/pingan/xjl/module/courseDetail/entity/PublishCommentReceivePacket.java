/*
 * Reply of publishing a comment or a reply: the id the server gave it.
 */
package com.pingan.xjl.module.courseDetail.entity;

import com.pingan.common.core.bean.BaseReceivePacket;

public class PublishCommentReceivePacket extends BaseReceivePacket {

    private String commentId;

    public String getCommentId() { return commentId; }
    public void setCommentId(String commentId) { this.commentId = commentId; }
}
