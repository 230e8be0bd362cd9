/*
 * Full-screen camera preview for the face check (HRXFaceDetectorActivity). initPreview puts the
 * view into the given layout and picks the camera by mode (1 front, otherwise back); openCamera
 * opens that camera with an NV21 preview of the size nearest to 640x480 and hands every preview
 * frame to the PreviewCallback; startPreview/stopPreview drive the preview once the surface
 * exists and relaseCamera frees the camera. The getters give the mode, the camera's sensor
 * orientation and the preview size that go along with each frame to the face SDK.
 */
package com.pingan.hrx.commons.facedetect;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pingan.hrx.commons.util.LogUtils;

import java.util.List;

public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final int PREFERRED_WIDTH = 640;
    private static final int PREFERRED_HEIGHT = 480;

    private Camera mCamera;
    private PreviewCallback mPreviewCallback;
    /**
     * Mode 1 selects the front camera; any other value selects the back.
     */
    private int mCameraMode = 1;
    private int mCameraOri;
    /**
     * Stays 640x480 until openCamera picks a size the camera supports.
     */
    private int mCameraWidth = PREFERRED_WIDTH;
    private int mCameraHeight = PREFERRED_HEIGHT;
    /**
     * Surface exists; mPreviewWanted records that the caller asked for a preview, and mPreviewing
     * that the camera is actually previewing. All three are guarded by this object's lock.
     */
    private boolean mSurfaceReady;
    private boolean mPreviewWanted;
    private boolean mPreviewing;

    public CameraSurfaceView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public void initPreview(FrameLayout previewLayout, int cameraMode) {
        mCameraMode = cameraMode;
        // A View can have only one parent, so it is removed from any earlier layout before
        // addView.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (previewLayout != null) {
            // Index 0 puts the preview below the layout's other children, such as overlays.
            previewLayout.addView(this, 0, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setPreviewCallback(PreviewCallback previewCallback) {
        mPreviewCallback = previewCallback;
    }

    public synchronized void openCamera() {
        // A second open does nothing; to apply a new mode, call relaseCamera first and then
        // reopen.
        if (mCamera != null) {
            return;
        }
        int facing = mCameraMode == 1 ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            // Takes the first camera facing the requested way, otherwise falls back to camera 0;
            // e.g. in front mode on a device that has only a back camera, camera 0 opens and its
            // orientation is kept.
            if (info.facing == facing || cameraId < 0) {
                cameraId = i;
                mCameraOri = info.orientation;
                if (info.facing == facing) {
                    break;
                }
            }
        }
        // Reached only when the device reports no cameras.
        if (cameraId < 0) {
            LogUtils.e("CameraSurfaceView", "no camera");
            return;
        }
        try {
            mCamera = Camera.open(cameraId);
            Camera.Parameters parameters = mCamera.getParameters();
            // Smallest |w-640|+|h-480| wins and ties keep the earlier size; e.g. between 720x480
            // (80) and 640x360 (120), 720x480 is chosen.
            Camera.Size size = nearestSize(parameters.getSupportedPreviewSizes());
            if (size != null) {
                mCameraWidth = size.width;
                mCameraHeight = size.height;
            }
            parameters.setPreviewSize(mCameraWidth, mCameraHeight);
            parameters.setPreviewFormat(ImageFormat.NV21);
            mCamera.setParameters(parameters);
            // The front preview is mirrored, so it rotates by (360 - ori) % 360, e.g. 270 gives
            // 90; the back camera uses ori as is, e.g. 90.
            mCamera.setDisplayOrientation(mCameraMode == 1 ? (360 - mCameraOri % 360) % 360 : mCameraOri);
            mCamera.setPreviewCallback(this);
        } catch (RuntimeException e) {
            LogUtils.e("CameraSurfaceView", "open camera failed: " + e.getMessage());
            // Releases a half-opened camera so mCamera is null again and a later openCamera can
            // retry.
            relaseCamera();
        }
    }

    private static Camera.Size nearestSize(List<Camera.Size> sizes) {
        Camera.Size best = null;
        if (sizes != null) {
            for (Camera.Size s : sizes) {
                if (best == null || distance(s) < distance(best)) {
                    best = s;
                }
            }
        }
        return best;
    }

    private static int distance(Camera.Size s) {
        return Math.abs(s.width - PREFERRED_WIDTH) + Math.abs(s.height - PREFERRED_HEIGHT);
    }

    public synchronized void startPreview() {
        mPreviewWanted = true;
        // The wish is recorded even when returning early, so surfaceCreated starts the preview
        // once the surface exists.
        if (mCamera == null || !mSurfaceReady || mPreviewing) {
            return;
        }
        try {
            // The surface has to be attached before startPreview.
            mCamera.setPreviewDisplay(getHolder());
            mCamera.startPreview();
            mPreviewing = true;
        } catch (Exception e) {
            LogUtils.e("CameraSurfaceView", "start preview failed: " + e.getMessage());
        }
    }

    public synchronized void stopPreview() {
        mPreviewWanted = false;
        if (mCamera != null && mPreviewing) {
            mCamera.stopPreview();
        }
        mPreviewing = false;
    }

    public synchronized void relaseCamera() {
        mPreviewWanted = false;
        mPreviewing = false;
        if (mCamera != null) {
            // The callback is removed before release so no frame reaches this view from a released
            // camera.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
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

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Only the bytes are passed on; consumers read the mode, orientation and size from the
        // getters.
        if (mPreviewCallback != null && data != null) {
            mPreviewCallback.onPreviewFrame(data);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag is set under the lock, and startPreview is called outside it because it takes
        // the lock itself.
        synchronized (this) {
            mSurfaceReady = true;
        }
        if (mPreviewWanted) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        synchronized (this) {
            mSurfaceReady = false;
            // The preview stops with the surface, but mPreviewWanted is kept, so the next
            // surfaceCreated restarts it.
            if (mCamera != null && mPreviewing) {
                mCamera.stopPreview();
            }
            mPreviewing = false;
        }
    }
}
