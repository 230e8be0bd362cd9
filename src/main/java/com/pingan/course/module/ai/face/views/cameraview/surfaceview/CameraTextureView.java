/*
 * Shows a live camera preview in a TextureView and passes each preview frame's bytes to a
 * PreviewCallback. initPreview adds the view to its container and opens the camera. The preview
 * starts inside openCamera when the texture already exists, or later in onSurfaceTextureAvailable,
 * so either order works. Losing the texture or calling stopPreview halts frames but keeps the
 * camera held, while relase frees it and lets a later open happen. The found facing, sensor
 * orientation and actual preview size are exposed through the getters.
 */
package com.pingan.course.module.ai.face.views.cameraview.surfaceview;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.ai.face.views.cameraview.impl.PreviewCallback;

/**
 * A small face camera preview on a TextureView (e.g. the learning-supervision corner view): the
 * front camera (the back one when there is none) opens when the view is put in its container, its
 * preview runs while the view's texture exists, and every preview frame (NV21) goes to the
 * PreviewCallback.
 */
public class CameraTextureView extends TextureView implements TextureView.SurfaceTextureListener, Camera.PreviewCallback {

    private static final String TAG = "CameraTextureView";
    /**
     * Requested preview size; if the camera rejects it, the size in use is read back instead, so
     * mCameraWidth and mCameraHeight may differ from these.
     */
    private static final int PREFERRED_WIDTH = 640;
    private static final int PREFERRED_HEIGHT = 480;

    private Camera mCamera;
    private PreviewCallback mPreviewCallback;
    /**
     * Starts as front-facing; openCamera overwrites it with the facing of the camera it found, and
     * that value picks the formula in displayOrientation.
     */
    private int mCameraMode = Camera.CameraInfo.CAMERA_FACING_FRONT;
    /**
     * Sensor orientation in degrees (0, 90, 180 or 270) from CameraInfo, read before the camera is
     * opened.
     */
    private int mCameraOri;
    /**
     * Preview size actually in use; an NV21 frame of this size has width*height*3/2 bytes, e.g.
     * 640x480 gives 460800.
     */
    private int mCameraWidth;
    private int mCameraHeight;

    public CameraTextureView(Context context) {
        super(context);
        // Registered here so texture callbacks reach this view from the moment it is attached.
        setSurfaceTextureListener(this);
    }

    /** Puts the preview in the container with the given size, scaled by scale, and opens the camera. */
    public void initPreview(FrameLayout container, FrameLayout.LayoutParams params, float scale) {
        setScaleX(scale);
        setScaleY(scale);
        container.addView(this, params);
        // Failures while opening are only logged; check isCmaeraCanUse afterwards to learn whether
        // a camera is held.
        openCamera();
    }

    /** Whether a camera could be opened (there is one and the permission was given). */
    public boolean isCmaeraCanUse() {
        return mCamera != null;
    }

    public void setPreviewCallback(PreviewCallback callback) {
        mPreviewCallback = callback;
    }

    /** The screen turned: the preview is turned to match. */
    public void onCameraDisplayOrientationChange() {
        if (mCamera != null) {
            mCamera.setDisplayOrientation(displayOrientation());
        }
    }

    public void stopPreview() {
        if (mCamera != null) {
            // The callback is cleared before stopping so no further frame reaches
            // mPreviewCallback; the camera stays held, and the preview restarts only when
            // onSurfaceTextureAvailable fires again.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
        }
    }

    /** Lets the camera go. */
    public void relase() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            // Clearing the field makes isCmaeraCanUse false and lets openCamera open a camera
            // again.
            mCamera = null;
        }
    }

    public int getCameraMode() {
        return mCameraMode;
    }

    public int getCameraOri() {
        return mCameraOri;
    }

    public int getCameraWidth() {
        return mCameraWidth;
    }

    public int getCameraHeight() {
        return mCameraHeight;
    }

    private void openCamera() {
        // A camera already held is kept, so repeated calls open nothing new.
        if (mCamera != null) {
            return;
        }
        try {
            int cameraId = CameraSurfaceView.findCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
            // findCamera reports no camera of that facing with a negative id; the back camera is
            // then tried.
            if (cameraId < 0) {
                cameraId = CameraSurfaceView.findCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
            }
            if (cameraId < 0) {
                // No camera at all: mCamera stays null and nothing is logged.
                return;
            }
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            // Stored before open so displayOrientation has them when startPreview runs.
            mCameraMode = info.facing;
            mCameraOri = info.orientation;
            mCamera = Camera.open(cameraId);
            if (mCamera == null) {
                return;
            }
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setPreviewFormat(ImageFormat.NV21);
            parameters.setPreviewSize(PREFERRED_WIDTH, PREFERRED_HEIGHT);
            // setParameters throws when the device rejects the values; that is logged and opening
            // goes on, and the size really in use is read back below.
            try {
                mCamera.setParameters(parameters);
            } catch (RuntimeException e) {
                XJLLog.i(TAG, "preview size not taken: " + e.getMessage());
            }
            Camera.Size used = mCamera.getParameters().getPreviewSize();
            // Falls back to the requested size only if the camera reports none.
            mCameraWidth = used != null ? used.width : PREFERRED_WIDTH;
            mCameraHeight = used != null ? used.height : PREFERRED_HEIGHT;
            // Starts now only if the texture already exists; otherwise onSurfaceTextureAvailable
            // starts it.
            if (isAvailable()) {
                startPreview(getSurfaceTexture());
            }
        } catch (RuntimeException e) {
            // Camera.open throws a RuntimeException when the camera is busy or permission is
            // missing; relase frees any camera already opened, so the view is left without one.
            XJLLog.e(TAG, "open camera failed: " + e.getMessage());
            relase();
        }
    }

    private void startPreview(SurfaceTexture texture) {
        // Either can be missing: the texture may appear before a camera is opened, or after
        // opening failed.
        if (mCamera == null || texture == null) {
            return;
        }
        try {
            mCamera.setPreviewTexture(texture);
            mCamera.setDisplayOrientation(displayOrientation());
            // Frames reach onPreviewFrame only after this registration; stopPreview, relase and
            // onSurfaceTextureDestroyed undo it.
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (Exception e) {
            // setPreviewTexture declares IOException; on failure the camera stays held without a
            // running preview.
            XJLLog.e(TAG, "start preview failed: " + e.getMessage());
        }
    }

    /** The preview rotation for the screen's current rotation (mirrored for the front camera). */
    private int displayOrientation() {
        // Display rotation in degrees; an unknown value or a missing WindowManager counts as 0.
        int degrees = 0;
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int rotation = wm == null ? Surface.ROTATION_0 : wm.getDefaultDisplay().getRotation();
        switch (rotation) {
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
                break;
        }
        if (mCameraMode == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera: e.g. orientation 270 at rotation 0 gives (360 - 270) % 360 = 90, and
            // at rotation 90 gives (360 - 0) % 360 = 0.
            return (360 - (mCameraOri + degrees) % 360) % 360;
        }
        // Back camera: e.g. orientation 90 at rotation 0 gives 90, and at rotation 270 gives (90 -
        // 270 + 360) % 360 = 180.
        return (mCameraOri - degrees + 360) % 360;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames arriving before a callback is set are dropped.
        if (mPreviewCallback != null && data != null) {
            mPreviewCallback.onPreviewFrame(data);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        startPreview(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
        }
        // Returning true tells the TextureView that no further rendering happens in this texture;
        // the camera is kept, and a new texture restarts the preview.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
