/*
 * One line of the room's chat: the sender (id, name, avatar, company), the text, its type (e.g.
 * 6 host, 7 plain chat, 8 question, 15 assistant, 20/21 notices), the time, whether it was sent
 * privately, and whether the sender's name is shown.
 */
package com.pingan.module.live.live.core.model;

import java.io.Serializable;

/** Serializable: XjlBottomDialog carries the entity in its arguments. */
public class ChatEntity implements Serializable {

    private String company;
    private String content;
    private String headUrl;
    private String identifier;
    private String senderName;
    private String timestamp;
    private int type;
    private boolean c2C;
    private boolean needShowName;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isC2C() {
        return c2C;
    }

    public void setC2C(boolean c2C) {
        this.c2C = c2C;
    }

    public boolean isNeedShowName() {
        return needShowName;
    }

    public void setNeedShowName(boolean needShowName) {
        this.needShowName = needShowName;
    }
}
