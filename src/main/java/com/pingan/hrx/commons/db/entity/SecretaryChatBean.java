package com.pingan.hrx.commons.db.entity;

/** One line of the chat with the HR secretary: its text, whether the user sent it, and when. A row of the app's local database (SecretaryChatBeanDao). */
public class SecretaryChatBean {
    private Long id;
    private String content;
    private boolean fromUser;
    private long time;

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

    public boolean isFromUser() {
        return fromUser;
    }

    public void setFromUser(boolean fromUser) {
        this.fromUser = fromUser;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
