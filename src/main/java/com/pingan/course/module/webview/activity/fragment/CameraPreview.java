/*
 * Draws the live picture of a camera that is already open onto a SurfaceView. The three surface
 * callbacks attach, restart and stop the preview as the surface is created, resized and torn down.
 * displayOrientation() works out the turn needed from the display's rotation and the camera's own
 * mounting angle. The view never opens or releases the camera itself; its owner keeps that job.
 */
package com.pingan.course.module.webview.activity.fragment;

import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.pingan.common.core.log.XJLLog;

import java.io.IOException;

/**
 * Shows what an open camera sees, turned to match the screen: a front camera's picture mirrored
 * as the user expects, a back camera's as it is.
 */
@SuppressWarnings("deprecation")
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = "CameraPreview";

    /**
     * Owned by the caller. This view only starts and stops the preview, so the caller must open
     * the camera before the surface appears and release it afterwards.
     */
    private final Camera mCamera;
    private final Camera.CameraInfo mCameraInfo;
    private final int mDisplayRotation;

    /**
     * @param displayRotation the display's rotation (Surface.ROTATION_*)
     */
    public CameraPreview(Context context, Camera camera, Camera.CameraInfo cameraInfo, int displayRotation) {
        super(context);
        mCamera = camera;
        mCameraInfo = cameraInfo;
        mDisplayRotation = displayRotation;
        // Registering as the holder's callback is what drives the preview. Without it, no surface
        // event reaches this view and nothing is drawn.
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Camera calls fail with IOException or RuntimeException, for example on a camera already
        // released. Such a failure is logged and not rethrown, so the view stays up with a blank
        // surface.
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.setDisplayOrientation(displayOrientation());
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            XJLLog.e(TAG, "cannot start the preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // A change can be reported when no surface exists yet. There is nothing to draw on then,
        // so the call returns.
        if (holder.getSurface() == null) {
            return;
        }
        try {
            // The preview is stopped before the holder is rebound and started again, so the
            // resized surface is picked up. The orientation set in surfaceCreated is kept.
            mCamera.stopPreview();
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            XJLLog.e(TAG, "cannot restart the preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        try {
            mCamera.stopPreview();
        } catch (RuntimeException e) {
            XJLLog.e(TAG, "cannot stop the preview: " + e.getMessage());
        }
    }

    /** The turn the picture needs so it stands upright on the display. */
    int displayOrientation() {
        int degrees;
        // Maps the Surface.ROTATION_* constant to degrees. Any value other than the three turned
        // ones counts as 0.
        switch (mDisplayRotation) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }
        // Without camera info, only the display's turn is undone. For example, rotation 90 gives
        // (360 - 90) % 360 = 270.
        if (mCameraInfo == null) {
            return (360 - degrees) % 360;
        }
        // A front camera's picture is mirrored, so the sum is negated. For example, orientation
        // 270 at rotation 0 gives (360 - 270) % 360 = 90.
        if (mCameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (mCameraInfo.orientation + degrees) % 360) % 360;
        }
        // A back camera subtracts the display turn, adding 360 so the result is never negative.
        // For example, orientation 90 at rotation 90 gives (90 - 90 + 360) % 360 = 0.
        return (mCameraInfo.orientation - degrees + 360) % 360;
    }
}
