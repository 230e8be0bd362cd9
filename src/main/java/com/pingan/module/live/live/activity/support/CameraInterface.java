/*
 * Opens, previews and stops one device camera (android.hardware.Camera) for the hands-up preview.
 * The caller opens by index and is called back once the camera is open; the preview then runs on
 * the caller's surface at the size closest to the one asked for.
 */
package com.pingan.module.live.live.activity.support;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.pingan.common.core.log.XJLLog;

import java.io.IOException;
import java.util.List;

public class CameraInterface {

    private static final String TAG = "CameraInterface";
    private static final CameraInterface INSTANCE = new CameraInterface();

    private Camera mCamera;
    private boolean isPreviewing = false;
    private int fontCameraIndex = 0;
    private int backCameraIndex = 0;

    public interface CamOpenOverCallback {
        void cameraHasOpened();
    }

    private CameraInterface() {
    }

    public static CameraInterface getInstance() {
        return INSTANCE;
    }

    /** Finds the front and back camera indices. */
    public void getCameraInfo() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        int count = Camera.getNumberOfCameras();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                fontCameraIndex = i;
            } else if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                backCameraIndex = i;
            }
        }
    }

    public int getFontCameraIndex() {
        return fontCameraIndex;
    }

    public int getBackCameraIndex() {
        return backCameraIndex;
    }

    public synchronized void doOpenCamera(CamOpenOverCallback callback, int cameraId) {
        if (mCamera != null) {
            doStopCamera();
        }
        mCamera = Camera.open(cameraId);
        if (callback != null) {
            callback.cameraHasOpened();
        }
    }

    /** Starts the preview on holder at the supported size closest to width x height. */
    public synchronized void doStartPreviewWithSize(SurfaceHolder holder, float previewRate, int width, int height) {
        if (mCamera == null) {
            return;
        }
        if (isPreviewing) {
            mCamera.stopPreview();
        }
        try {
            Camera.Parameters params = mCamera.getParameters();
            List<Camera.Size> sizes = params.getSupportedPreviewSizes();
            if (sizes != null && !sizes.isEmpty()) {
                Camera.Size best = sizes.get(0);
                for (Camera.Size size : sizes) {
                    if (Math.abs(size.width * size.height - width * height)
                            < Math.abs(best.width * best.height - width * height)) {
                        best = size;
                    }
                }
                params.setPreviewSize(best.width, best.height);
                mCamera.setParameters(params);
            }
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
            isPreviewing = true;
        } catch (IOException | RuntimeException e) {
            XJLLog.e(TAG, "preview failed: " + e);
        }
    }

    public synchronized void doStopCamera() {
        if (mCamera != null) {
            if (isPreviewing) {
                mCamera.stopPreview();
            }
            mCamera.release();
            mCamera = null;
        }
        isPreviewing = false;
    }
}
