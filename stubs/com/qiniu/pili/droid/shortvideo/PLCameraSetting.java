/*
 * Stand-in for the Qiniu short-video SDK (not served; native). Camera choice and preview size; hasCameraFacing asks
 * the device's camera list.
 */
package com.qiniu.pili.droid.shortvideo;

import android.hardware.Camera;

/**
 * Holds the chosen camera, ratio and level, but only the facing can be read back; hasCameraFacing
 * checks any id but front, CAMERA_FACING_3RD too, against back-facing cameras.
 */
public class PLCameraSetting {
    public enum CAMERA_FACING_ID { CAMERA_FACING_BACK, CAMERA_FACING_FRONT, CAMERA_FACING_3RD }

    public enum CAMERA_PREVIEW_SIZE_RATIO { RATIO_4_3, RATIO_16_9 }

    public enum CAMERA_PREVIEW_SIZE_LEVEL { PREVIEW_SIZE_LEVEL_240P, PREVIEW_SIZE_LEVEL_480P, PREVIEW_SIZE_LEVEL_720P, PREVIEW_SIZE_LEVEL_1080P }

    private CAMERA_FACING_ID cameraId = CAMERA_FACING_ID.CAMERA_FACING_BACK;
    private CAMERA_PREVIEW_SIZE_RATIO ratio = CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9;
    private CAMERA_PREVIEW_SIZE_LEVEL level = CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_720P;

    public static boolean hasCameraFacing(CAMERA_FACING_ID id) {
        int wanted = id == CAMERA_FACING_ID.CAMERA_FACING_FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                return true;
            }
        }
        return false;
    }

    public PLCameraSetting setCameraId(CAMERA_FACING_ID id) {
        cameraId = id;
        return this;
    }

    public CAMERA_FACING_ID getCameraId() {
        return cameraId;
    }

    public PLCameraSetting setCameraPreviewSizeRatio(CAMERA_PREVIEW_SIZE_RATIO ratio) {
        this.ratio = ratio;
        return this;
    }

    public PLCameraSetting setCameraPreviewSizeLevel(CAMERA_PREVIEW_SIZE_LEVEL level) {
        this.level = level;
        return this;
    }
}
