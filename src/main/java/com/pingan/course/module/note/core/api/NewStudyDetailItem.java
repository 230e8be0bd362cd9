package com.pingan.course.module.note.core.api;

/** A picture of a learning note: the full image and its thumbnail. */
public class NewStudyDetailItem {
    private String url;
    private String thumbnailUrl;

    public String getUrl() {
        return url;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
