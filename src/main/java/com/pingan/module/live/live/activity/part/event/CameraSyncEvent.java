/*
 * Carries a camera id so the camera can be synchronised after a flip on the audition page.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

/**
 * 试镜页面摄像头翻转事件
 */
public class CameraSyncEvent extends LiveEvent {

    private int cameraId = 0;

    public CameraSyncEvent(int cameraId) {
        this.cameraId = cameraId;
        // The id is baked into the description here, so a later setCameraId does not change the
        // description text.
        setDescription("试镜页面摄像头翻转事件，同步cameraId:" + cameraId);
    }

    public int getCameraId() {
        return cameraId;
    }

    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }
}
