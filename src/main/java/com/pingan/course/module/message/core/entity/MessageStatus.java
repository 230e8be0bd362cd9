package com.pingan.course.module.message.core.entity;

/** Read/deleted state of a message kept on the device: status 1 = deleted. */
public class MessageStatus {
    private String messageId;
    private int status;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
