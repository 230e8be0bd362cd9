/*
 * Plain holder for one message, filled through its setters and read through its getters. Every
 * field is a String, createTime included, and nothing here parses or checks the values.
 */
package com.pingan.hrx.commons.db.entity;

/** One message of a category: its id, category, title, text and when it was sent. */
public class MsgListBean {
    private String msgId;
    private String msgType;
    private String title;
    private String content;
    private String createTime;

    public String getMsgId() {
        return msgId;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
