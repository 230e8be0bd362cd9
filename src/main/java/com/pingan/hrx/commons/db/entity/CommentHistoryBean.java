package com.pingan.hrx.commons.db.entity;

/** A comment the user wrote earlier: its text and when. A row of the app's local database (CommentHistoryBeanDao). */
public class CommentHistoryBean {
    private Long id;
    private String content;
    private String createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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
