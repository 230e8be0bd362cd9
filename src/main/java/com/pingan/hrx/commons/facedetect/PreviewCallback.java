/*
 * Receives each camera preview frame (NV21) that CameraSurfaceView gets from the camera.
 */
package com.pingan.hrx.commons.facedetect;

public interface PreviewCallback {

    void onPreviewFrame(byte[] imageData);
}
