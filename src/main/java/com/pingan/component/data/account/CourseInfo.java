/*
 * Playback rules of the course being played, handed to the live/video player: whether the speed
 * may be changed and whether the learner may fast-forward.
 */
package com.pingan.component.data.account;

public class CourseInfo {
    private boolean canControlPlaySpeed;
    private boolean canFF;

    public boolean isCanControlPlaySpeed() {
        return canControlPlaySpeed;
    }

    public void setCanControlPlaySpeed(boolean canControlPlaySpeed) {
        this.canControlPlaySpeed = canControlPlaySpeed;
    }

    public boolean isCanFF() {
        return canFF;
    }

    public void setCanFF(boolean canFF) {
        this.canFF = canFF;
    }
}
