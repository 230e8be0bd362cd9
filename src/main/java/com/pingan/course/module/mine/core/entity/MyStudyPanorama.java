/*
 * Holds a panorama id string and an int type, each with a plain getter and setter; the class is
 * Serializable.
 */
package com.pingan.course.module.mine.core.entity;

import java.io.Serializable;

public class MyStudyPanorama implements Serializable {
    private String panoramaId;
    private int type;

    public String getPanoramaId() {
        return panoramaId;
    }

    public void setPanoramaId(String panoramaId) {
        this.panoramaId = panoramaId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
