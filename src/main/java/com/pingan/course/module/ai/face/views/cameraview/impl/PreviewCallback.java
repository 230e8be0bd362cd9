package com.pingan.course.module.ai.face.views.cameraview.impl;

/** Takes each camera preview frame (NV21 bytes) while the preview runs. */
public interface PreviewCallback {
    void onPreviewFrame(byte[] nv21);
}
