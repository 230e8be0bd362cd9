package com.pingan.course.module.videoupload.core.entity;

/** A folder ("video book") of local videos: its name, how many videos, and the newest one's path. */
public class VideoBookInfo {
    private final String name;
    private final int count;
    private final String recent;

    public VideoBookInfo(String name, int count, String recent) {
        this.name = name;
        this.count = count;
        this.recent = recent;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getRecent() {
        return recent;
    }
}
