package com.pingan.course.module.videoupload.core.entity;

/** A local video the user can pick for upload: where its file is. */
public class VideoInfo {
    private String originalPath;

    public VideoInfo(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
