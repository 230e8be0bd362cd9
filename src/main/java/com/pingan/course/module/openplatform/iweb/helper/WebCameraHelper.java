/*
 * Shows a front camera preview inside the layout's camera_preview frame and hides it again.
 * openCamera opens the camera, wraps it in a CameraPreview that uses the display rotation, and
 * makes the preview layout visible. closeCamera releases the camera and clears the views.
 * isCameraOpened stops repeated openCamera calls from opening a second instance until closeCamera
 * resets it, and destroy closes the camera and drops the Activity.
 */
package com.pingan.course.module.openplatform.iweb.helper;

import android.app.Activity;
import android.hardware.Camera;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.webview.activity.fragment.CameraPreview;
import com.pingan.xueyuan.R;

@SuppressWarnings("deprecation")
public class WebCameraHelper {

    private static final String TAG = "WebCameraHelper";
    private final FrameLayout mCameraPreview;
    private final RelativeLayout mCameraPreviewLayout;
    private Camera mCamera;
    private Activity mActivity;
    private boolean isCameraOpened;




    public WebCameraHelper(Activity activity, View rootView) {
        this.mActivity = activity;
        this.mCameraPreviewLayout = (RelativeLayout) rootView.findViewById(R.id.camera_preview_layout);
        this.mCameraPreview  = (FrameLayout) rootView.findViewById(R.id.camera_preview);
    }

    public boolean openCamera() {
        // Returns true without doing anything if already opened, or if the Activity is gone or
        // finishing, so true does not guarantee a preview is shown.
        if (isCameraOpened || mActivity == null || mActivity.isFinishing()) {
            return true;
        }
        // Only devices reporting exactly two cameras go on.
        if(Camera.getNumberOfCameras() != 2) {
            return false;
        }
        mCamera = getCameraInstance(Camera.CameraInfo.CAMERA_FACING_FRONT);
        Camera.CameraInfo cameraInfo = null;
        if (mCamera != null) {
            cameraInfo = new Camera.CameraInfo();

            Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, cameraInfo);
        }
        if (mCamera == null) {
            return false;
        }
        int rotation = mActivity.getWindowManager().getDefaultDisplay().getRotation();
        CameraPreview preview = new CameraPreview(mActivity, mCamera, cameraInfo, rotation);
        // Old previews are removed first so that the frame holds a single CameraPreview.
        mCameraPreview.removeAllViews();
        mCameraPreview.addView(preview);
        mCameraPreviewLayout.setVisibility(View.VISIBLE);
        // The flag is set only once the preview is shown, so a false return allows a later retry.
        isCameraOpened = true;
        return true;
    }

    /**
     * Returns null instead of throwing when the camera cannot be opened, and logs the reason.
     */
    private Camera getCameraInstance(int camId){
        Camera camera = null;
        try {
            camera = Camera.open(camId);
        } catch (Exception e) {
            XJLLog.e(TAG, "Camera " + camId + " is not available: " + e.getMessage());
        }
        return camera;
    }

    /**
     * Every step is null-guarded, so repeat calls only reset the flag and hide the layout.
     */
    public void closeCamera() {
        isCameraOpened = false;
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
        if (mCameraPreview != null) {
            mCameraPreview.removeAllViews();
        }
        if (mCameraPreviewLayout != null) {
            mCameraPreviewLayout.setVisibility(View.GONE);
        }
    }

    public void destroy() {
        closeCamera();
        mActivity = null;
    }
}
