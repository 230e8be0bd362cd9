package com.pingan.course.module.subject;

/** What the user filled in the complaint form: the chosen complaint type and the text. */
public class ComplaintEntity {
    private int type;
    private String content;

    public ComplaintEntity(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
