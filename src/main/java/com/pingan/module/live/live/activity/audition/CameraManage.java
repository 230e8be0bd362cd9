/*
 * Opens one Android camera by facing, picks its preview size and focus mode, and releases it
 * again. OpenCamera first blocks until camera, microphone, storage and phone-state permissions are
 * all granted, and fails if the user answers the request with any of them denied. It then opens
 * the first camera whose facing matches, records its display rotation, and calls setCameraParam,
 * which fills preview_width and preview_height. Callers read the
 * instance, orientation and preview size through the getters. They must call releaseCamera before
 * opening again, because OpenCamera refuses while mCamera is set.
 */
package com.pingan.module.live.live.activity.audition;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;

import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.util.adapter.UTestMobileIssueSettings;
import com.pingan.module.live.live.utils.CamParaUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 对摄像头的操作,例如 打开，设置参数，释放
 */
public class CameraManage {
    private final String TAG = "CameraManage";
    private Camera mCamera = null;//相机控制器
    private int mDisplayRotation = -1;//显示方向
    private int iCamera = -1;
    private int preview_width;//预览宽度
    private int preview_height;//预览高度

    /**
     * Stays zero until setCameraParam has run inside a successful OpenCamera.
     */
    public int getPreview_width() {
        return preview_width;
    }

    public int getPreview_height() {
        return preview_height;
    }

    /**
     * The constructor, this initializer and a successful OpenCamera set it true. After a failed
     * open it stays false until the next successful open, and releaseCamera then does nothing.
     */
    private boolean mCameraOpenSuccess = true;//相机打开是否成功

    /**
     * Set from the activity's permission result, once the user has answered the request made in
     * OpenCamera.
     */
    private volatile boolean mPermissionAnswered = false;//用户是否已处理权限申请


    /**
     * Preview sizes are tried in list order, so the smallest, 640x480, wins whenever the camera
     * supports it.
     */
    private final List<DefaultSize> default_sizes = new ArrayList<DefaultSize>();
    public CameraManage() {
        default_sizes.add(new DefaultSize(640, 480));//占用内存低
        default_sizes.add(new DefaultSize(720, 480));
        default_sizes.add(new DefaultSize( 960, 720));
        default_sizes.add(new DefaultSize(1280, 720));
        default_sizes.add(new DefaultSize(1280, 960));
        mCameraOpenSuccess = true;

    }
    /**
     * 相机打开，并进行设置</br>
     * 缺少相机、录音、存储或电话权限时会先申请，并等待用户授权
     *
     * @param activity 上下文
     * @param width 宽度
     * @param height 高度
     * @param istry   传给参数设置的附加值
     * @param front   是否打开前摄像头
     * @return 当前摄像头朝向，失败返回-1
     */
    public int OpenCamera(Activity activity, final int width, final int height, int istry, boolean front){
        if (mCamera != null) {//如果摄像头已打开，则直接返回
            XJLLog.e(TAG, "mCamera has be opened!");
            return -1;
        }
        //获取应用权限
        if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.CAMERA) == PermissionChecker.PERMISSION_DENIED
                || PermissionChecker.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PermissionChecker.PERMISSION_DENIED
                || PermissionChecker.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_DENIED
                || PermissionChecker.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PermissionChecker.PERMISSION_DENIED) {
            // Request code 1 is what the activity's permission result will carry; the activity
            // reports that result through onPermissionResult.
            int REQUEST_CODE_CAMERA = 1;
            XJLLog.i(TAG, "dynamic requse camera and MIC permission start");
            mPermissionAnswered = false;
            ActivityCompat.requestPermissions(activity, new String[] { Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE ,Manifest.permission.READ_PHONE_STATE }, REQUEST_CODE_CAMERA);

            // Polls every 100 ms until all four permissions read as granted, so the calling thread
            // stays blocked while the user decides. Once the user has answered and one is still
            // denied, it returns -1. An interrupt is logged and the loop continues.
            boolean answered = false;
            while (PermissionChecker.checkSelfPermission(activity, Manifest.permission.CAMERA) == PermissionChecker.PERMISSION_DENIED
                    || PermissionChecker.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PermissionChecker.PERMISSION_DENIED
                    || PermissionChecker.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_DENIED
                    || PermissionChecker.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PermissionChecker.PERMISSION_DENIED) {//等待界面权限选择，然后对其操作
                if (answered) {//用户已拒绝权限
                    return -1;
                }
                answered = mPermissionAnswered;
                XJLLog.i(TAG, "wait for user agree get camera and MIC permission WRITE_EXTERNAL_STORAGE, sleep 100ms");
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            XJLLog.i(TAG, "dynamic requse camera and MIC permission done!");
        }
        Camera.CameraInfo info = new Camera.CameraInfo();//获取摄像头基本信息
        int numCameras = Camera.getNumberOfCameras();//获取摄像头的数量
        final int defaultCameraId = 0;
        try {
            // iCamera and mDisplayRotation are set on every pass, and because the loop breaks on a
            // match they end up describing the opened camera. For a front camera with orientation
            // 270 the rotation is (360 - 270) % 360 = 90. For a back camera with orientation 90 it
            // is (90 + 360) % 360 = 90.
            for (int i = defaultCameraId; i < numCameras; i++) {
                Camera.getCameraInfo(i, info);
                if (true == front) {
                    iCamera = Camera.CameraInfo.CAMERA_FACING_FRONT;//前摄像头
                    mDisplayRotation = (360 - info.orientation) % 360;
                } else {
                    iCamera = Camera.CameraInfo.CAMERA_FACING_BACK;//后摄像头
                    mDisplayRotation = (info.orientation + 360) % 360;//方向角度
                    // When this setting is on, a back camera always reports 90 whatever its sensor
                    // orientation.
                    if(UTestMobileIssueSettings.BACK_CAMERA_ANGLE_90){
                        mDisplayRotation = 90;
                    }
                }

                if (info.facing == iCamera) {
                    mCamera = Camera.open(i);//打开摄像头
                    break;
                }
            }
            //未找到对应摄像头时mCamera为空，在此抛出异常并走失败流程
            mCamera.getParameters();
            XJLLog.e("gzy", "mDisplayRotation " + mDisplayRotation);

            // Any exception from here on, including one thrown inside setCameraParam, lands in the
            // catch below. The return value of setCameraParam is not checked.
            setCameraParam(mCamera, width, height, istry);//设置摄像头参数
            mCameraOpenSuccess = true;
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
            mCameraOpenSuccess = false;
            if (mCamera != null) {
                try {
                    mCamera.release();
                } catch (Exception e1) {
                    XJLLog.printStacktrace(e1);
                }
                mCamera = null;
            }
            return -1;
        }


        // Returns Camera.CameraInfo.CAMERA_FACING_FRONT or CAMERA_FACING_BACK, which callers can
        // tell apart from the -1 failure value.
        return iCamera;
    }
    /**
     * 权限申请结果已返回（同意或拒绝）
     */
    public void onPermissionResult() {
        mPermissionAnswered = true;
    }
    /*获取显示方向*/
    public int getCameraDisplayOrientation() {
        return mDisplayRotation;
    }
    /*获取摄像头实例*/
    public Camera getCamearInstance(){
        return mCamera;
    }
    public void releaseCamera() {
        // stopPreview and the callback reset come before release so no further frames are
        // delivered. Clearing mCamera lets OpenCamera open a camera again.
        if (mCamera != null && mCameraOpenSuccess) {
            mCamera.stopPreview();
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * 获取默认宽高：按默认尺寸顺序取第一个相机支持的尺寸，没有则返回null
     */
    private Camera.Size getDefault(List<Camera.Size> sizes) {
        // The outer loop runs over default_sizes, so the preference order decides the result, not
        // the camera's list order. If the camera supports 1280x720 and 720x480, 720x480 is
        // returned.
        if (sizes != null) {
            for (DefaultSize default_size : default_sizes) {//遍历默认尺寸
                for (Camera.Size size : sizes) {//取出相机支持的尺寸
                    if (default_size.match(size.width, size.height)) {
                        XJLLog.e("gzy", "camera getDefault preview " + size.width + " x" + " " + size.height);
                        return size;
                    }
                }
            }
        }
        return null;
    }
    /**
     * 设置相机参数，尤其是1.设置相机的预览宽高；
     * 2.自动聚焦策略
     */
    private int setCameraParam(Camera pCamera, int width, int height, int istry) {
        if (pCamera == null) {
            XJLLog.e(TAG, "setParamCamera pCamera is null");
            return -1;
        }

        final Camera.Parameters parameters = pCamera.getParameters();
        Camera.Size  previewSize = getDefault(parameters.getSupportedPreviewSizes());
        if (null == previewSize) {//退出机制，如果相机支持的比较少，在默认的宽高中都没有找到支持的，则在使用此方法获取
            // Falls back to a size picked from the supported list using the requested width and
            // height.
            previewSize = CamParaUtil.getInstance().getPropPreviewSize(parameters.getSupportedPreviewSizes(), width, height);
        }
        XJLLog.e("gzy", "camera final preview " + previewSize.width + " x " + previewSize.height);
        preview_width = previewSize.width;
        preview_height = previewSize.height;

        parameters.setPreviewSize(preview_width, preview_height);

        CamParaUtil.getInstance().printSupportFocusMode(parameters);
        // Single auto focus is preferred, and continuous-video is used only when auto is absent.
        // If neither is supported, the focus mode is left unchanged.
        List<String> focusModes = parameters.getSupportedFocusModes();

        // 自动连续对焦模式和自动单次对焦模式
        if(focusModes.contains("auto"))
        {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        else
        {
            if(focusModes.contains("continuous-video"))
            {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
        }
        pCamera.setParameters(parameters);
        return 0;
    }
    class DefaultSize {
        int width;
        int height;

        public DefaultSize(int w, int h) {
            this.width = w;
            this.height = h;
        }

        /**
         * Both dimensions must match exactly, so a rotated size such as 480x640 does not match
         * 640x480.
         */
        public boolean match(int width, int height) {
            return this.width == width && this.height == height;
        }
    }

}
