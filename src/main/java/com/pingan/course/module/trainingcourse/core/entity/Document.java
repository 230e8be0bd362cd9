package com.pingan.course.module.trainingcourse.core.entity;

import java.io.Serializable;

public class Document implements Serializable {
    private String title;
    private String path;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
