/*
 * One video file found on the device for the "choose a local video" list: its path, duration in
 * milliseconds (0 when the media store did not know it), size in bytes and date added.
 */
package com.pingan.module.smallvideo.edit.entity;

import java.io.Serializable;

public class LocalVideoFileInfo implements Serializable {

    private String filePath;
    private long duration;
    private long size;
    private long dateAdded;
    private boolean selected;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
