/*
 * Drives the android.hardware.Camera API for face capture. openCamera picks a camera, sets NV21
 * and the supported preview size closest to 640x480, and records the size actually used;
 * startPreview may be called before the surface exists, because mPreviewRequested remembers the
 * request and surfaceCreated starts it once mSurfaceReady is true. Frames go from the camera to
 * onPreviewFrame and on to the PreviewCallback. A typical order is setPreviewCallback, openCamera,
 * startPreview, then relase when done.
 */
package com.pingan.course.module.ai.face.views.cameraview.surfaceview;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.ai.face.views.cameraview.impl.PreviewCallback;

import java.util.List;

/**
 * The face camera's preview: opens the front camera (the back one when there is none), shows its
 * preview on this surface and hands every preview frame (NV21) to the PreviewCallback.
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String TAG = "CameraSurfaceView";
    private static final int PREFERRED_WIDTH = 640;
    private static final int PREFERRED_HEIGHT = 480;

    private Camera mCamera;
    private PreviewCallback mPreviewCallback;
    /**
     * Front until a camera is opened, so getCameraMode reads front before openCamera runs.
     */
    private int mCameraMode = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private int mCameraOri;
    private int mCameraWidth;
    private int mCameraHeight;
    private boolean mSurfaceReady;
    /**
     * Remembers that a preview was asked for, so a later surfaceCreated can start it; only
     * stopPreview and relase clear it.
     */
    private boolean mPreviewRequested;

    public CameraSurfaceView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    /** Puts this preview into the container with the given size. */
    public void initPreview(FrameLayout container, FrameLayout.LayoutParams params) {
        // Removing first lets the call repeat for the same container without addView failing on a
        // view that already has a parent.
        container.removeView(this);
        container.addView(this, params);
    }

    public void setPreviewCallback(PreviewCallback callback) {
        mPreviewCallback = callback;
    }

    /** @return false when no camera could be opened (none, or no permission). */
    public boolean openCamera() {
        // An already open camera is kept, so repeated calls neither reopen it nor change its
        // settings.
        if (mCamera != null) {
            return true;
        }
        try {
            int cameraId = findCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
            if (cameraId < 0) {
                cameraId = findCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
            }
            if (cameraId < 0) {
                return false;
            }
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            mCameraMode = info.facing;
            mCameraOri = info.orientation;
            // Camera.open throws a RuntimeException when the camera is busy or permission is
            // missing; the catch below turns that into false.
            mCamera = Camera.open(cameraId);
            if (mCamera == null) {
                return false;
            }
            Camera.Parameters parameters = mCamera.getParameters();
            Camera.Size size = chooseSize(parameters.getSupportedPreviewSizes());
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            parameters.setPreviewFormat(ImageFormat.NV21);
            mCamera.setParameters(parameters);
            // Reads the size back after setParameters, so the stored width and height are what the
            // camera really uses; 640x480 is used only if it reports none.
            Camera.Size used = mCamera.getParameters().getPreviewSize();
            mCameraWidth = used != null ? used.width : PREFERRED_WIDTH;
            mCameraHeight = used != null ? used.height : PREFERRED_HEIGHT;
            return true;
        } catch (RuntimeException e) {
            XJLLog.e(TAG, "open camera failed: " + e.getMessage());
            // Frees a camera that opened but failed to configure, so a later openCamera starts
            // fresh.
            relase();
            return false;
        }
    }

    public void startPreview() {
        mPreviewRequested = true;
        // Without a camera or a surface the request is only recorded; surfaceCreated calls back
        // here once the surface appears.
        if (mCamera == null || !mSurfaceReady) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(getHolder());
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (Exception e) {
            XJLLog.e(TAG, "start preview failed: " + e.getMessage());
        }
    }

    public void stopPreview() {
        // Clearing the request keeps a re-created surface from restarting the preview.
        mPreviewRequested = false;
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
        }
    }

    /** Lets the camera go. */
    public void relase() {
        if (mCamera != null) {
            // The callback is detached before stopping and releasing, so no frame is delivered for
            // a released camera.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        mPreviewRequested = false;
    }

    /** Camera.CameraInfo facing of the open camera (1 front, 0 back). */
    public int getCameraMode() {
        return mCameraMode;
    }

    /** Clockwise rotation of the camera image against the screen's natural orientation, in degrees. */
    public int getCameraOri() {
        return mCameraOri;
    }

    public int getCameraWidth() {
        return mCameraWidth;
    }

    public int getCameraHeight() {
        return mCameraHeight;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames that arrive with no listener set, or with null data, are dropped.
        if (mPreviewCallback != null && data != null) {
            mPreviewCallback.onPreviewFrame(data);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        if (mPreviewRequested) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // mPreviewRequested is left as is, so the preview restarts by itself when the surface is
        // created again.
        mSurfaceReady = false;
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    /** The id of the first camera facing that way, or -1. */
    static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Returns the first index whose facing matches; with no cameras the loop never runs and -1
        // comes back.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    /** The supported size closest to 640x480. */
    private static Camera.Size chooseSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Camera.Size best = sizes.get(0);
        int bestDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // Distance is the sum of the width and height gaps, and strict less-than keeps the
            // earlier size on ties. Example: 1280x720, 800x600 and 640x360 give 880, 280 and 120,
            // so 640x360 wins.
            int diff = Math.abs(size.width - PREFERRED_WIDTH) + Math.abs(size.height - PREFERRED_HEIGHT);
            if (diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }
}
