/*
 * Holds one face course result as five text fields with getters only.
 */
package com.pingan.course.module.search.core.entity;

public class FaceCourse {
    private String id;
    private String faceCourseName;
    private String imgPath;
    private String introduction;
    /**
     * costTime is text, so any unit or format comes through exactly as it was stored.
     */
    private String costTime;

    public String getId() {
        return id;
    }

    public String getFaceCourseName() {
        return faceCourseName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getCostTime() {
        return costTime;
    }
}
