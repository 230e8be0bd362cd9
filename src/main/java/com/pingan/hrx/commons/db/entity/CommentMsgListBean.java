package com.pingan.hrx.commons.db.entity;

/** One comment message received: its id, text and when it was sent. A row of the app's local database (CommentMsgListBeanDao). */
public class CommentMsgListBean {
    private Long id;
    private String msgId;
    private String content;
    private String createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
