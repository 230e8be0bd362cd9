/*
 * A message the learning app pulls from the server for the signed-in user (pullMessage.do).
 */
package com.pingan.xjl.module.common;

import java.io.Serializable;

public class PullMessage implements Serializable {

    private String messageId;
    private String title;
    private String content;

    public String getMessageId() { return messageId; }
    public void setMessageId(String messageId) { this.messageId = messageId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
