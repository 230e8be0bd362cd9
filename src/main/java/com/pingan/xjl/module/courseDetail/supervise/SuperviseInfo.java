/*
 * What a supervision run watches: the course and courseware, whether a face was already detected
 * in this run, and the supervision type (0 in the detail screen, 2 in the full-screen player).
 */
package com.pingan.xjl.module.courseDetail.supervise;

import java.io.Serializable;

public class SuperviseInfo implements Serializable {

    private String courseId;
    private String courseWareId;
    private boolean hasDetected;
    private int superviseType;

    public String getCourseId() { return courseId; }
    public void setCourseId(String courseId) { this.courseId = courseId; }
    public String getCourseWareId() { return courseWareId; }
    public void setCourseWareId(String courseWareId) { this.courseWareId = courseWareId; }
    public boolean isHasDetected() { return hasDetected; }
    public void setHasDetected(boolean hasDetected) { this.hasDetected = hasDetected; }
    public int getSuperviseType() { return superviseType; }
    public void setSuperviseType(int superviseType) { this.superviseType = superviseType; }

    public SuperviseInfo(String courseId, String courseWareId, boolean hasDetected, int superviseType) {
        this.courseId = courseId;
        this.courseWareId = courseWareId;
        this.hasDetected = hasDetected;
        this.superviseType = superviseType;
    }
}
