/*
 * Callbacks for trim changes: speed, the start-to-end play range, rotation, and the next step.
 */
package com.pingan.module.smallvideo.newShortVideo.listenner;

public interface IVideoTrimListener {

    void clickNextStep();

    void updateSpeed(float speed);

    void updatePlayRange(long start, long end);

    void updateRotation();

}
