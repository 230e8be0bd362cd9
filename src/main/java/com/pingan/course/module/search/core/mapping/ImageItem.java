package com.pingan.course.module.search.core.mapping;

/** A picture of a discussion hit. */
public class ImageItem {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
