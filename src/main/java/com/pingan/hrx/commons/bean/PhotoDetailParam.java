package com.pingan.hrx.commons.bean;

/**
 * Details of one chosen picture reported to the page before upload: its path and size in bytes.
 */
public class PhotoDetailParam {
    private String title;
    private int size;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
