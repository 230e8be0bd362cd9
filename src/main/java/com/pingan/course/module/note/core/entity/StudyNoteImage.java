package com.pingan.course.module.note.core.entity;

import java.io.Serializable;

/** A picture of a study note; type 1 is a local file still to upload. */
public class StudyNoteImage implements Serializable {
    private String url;
    private String thumbUrl;
    private int type;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
