package com.pingan.common.core.bean;

/** The notice published in a live group discussion. */
public class LiveDiscussPublishNoticeEntity {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
