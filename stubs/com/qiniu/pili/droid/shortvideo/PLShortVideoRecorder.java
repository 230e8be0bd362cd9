/*
 * Stand-in for the Qiniu short-video SDK (not served; native). The recorder drives the camera and microphone,
 * which are not had here: prepare reports ready, and every attempt to record a section reports
 * the camera as unavailable (onError) and records nothing.
 */
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;

public class PLShortVideoRecorder {
    /** Reported when recording is asked for: no camera can be opened. */
    public static final int ERROR_SETUP_CAMERA_FAILED = 2;

    private PLRecordStateListener stateListener;
    private PLCameraPreviewListener previewListener;
    private PLVideoFilterListener filterListener;
    private String musicFile;
    private boolean flash;

    public void prepare(GLSurfaceView preview, PLCameraSetting camera, PLMicrophoneSetting microphone,
                        PLVideoEncodeSetting videoEncode, PLAudioEncodeSetting audioEncode,
                        PLFaceBeautySetting faceBeauty, PLRecordSetting record) {
        if (stateListener != null) {
            stateListener.onReady();
        }
    }

    public void setRecordStateListener(PLRecordStateListener listener) {
        stateListener = listener;
    }

    public void setCameraPreviewListener(PLCameraPreviewListener listener) {
        previewListener = listener;
    }

    public void setVideoFilterListener(PLVideoFilterListener listener) {
        filterListener = listener;
    }

    public boolean beginSection() {
        if (stateListener != null) {
            stateListener.onError(ERROR_SETUP_CAMERA_FAILED);
        }
        return false;
    }

    public boolean endSection() {
        return false;
    }

    public void concatSections(PLVideoSaveListener listener) {
        if (listener != null) {
            listener.onSaveVideoFailed(ERROR_SETUP_CAMERA_FAILED);
        }
    }

    public void cancelConcat() {
    }

    public void deleteLastSection() {
    }

    public void deleteAllSections() {
    }

    public void manualFocus(int blockWidth, int blockHeight, int x, int y) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy(boolean clearSections) {
        stateListener = null;
        previewListener = null;
        filterListener = null;
    }

    public void setFlashEnabled(boolean enabled) {
        flash = enabled;
    }

    public void switchCamera() {
    }

    public void setMusicFile(String path) {
        musicFile = path;
    }
}
