/*
 * Event that starts or stops the playing animation of one courseware row in the catalogue, and
 * marks when its playback has completed.
 */
package com.pingan.xjl.module.courseDetail.event;

public class CoursePlayAnimEvent {


    public String courseId;
    public boolean shouldAnim;
    public boolean isPlayComplete;

    public CoursePlayAnimEvent(String courseId, boolean shouldAnim) {
        this.courseId = courseId;
        this.shouldAnim = shouldAnim;
    }

    public void setPlayComplete(boolean playComplete) {
        isPlayComplete = playComplete;
    }
}
