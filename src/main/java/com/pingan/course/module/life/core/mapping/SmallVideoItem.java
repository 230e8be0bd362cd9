package com.pingan.course.module.life.core.mapping;

public class SmallVideoItem {
    private String shortVideoId;
    private int showStyleType;

    public String getShortVideoId() {
        return shortVideoId;
    }

    public int getShowStyleType() {
        return showStyleType;
    }
}
