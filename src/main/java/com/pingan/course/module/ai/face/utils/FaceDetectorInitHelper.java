/*
 * Prepares the face-detection SDK for a screen and builds its camera preview. init() first asks
 * for the camera permission; on the first grant it fetches the SDK service through ARouter and
 * starts its detector, and after a success a static flag lets later calls skip straight to
 * creating a detector manager. Every outcome ends in exactly one InitCallback call, unless the
 * activity is gone or finishing or the callback is null, in which case nothing is reported. The
 * preview helpers are independent and only size and attach a CameraSurfaceView.
 */
package com.pingan.course.module.ai.face.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.ai.face.views.cameraview.impl.PreviewCallback;
import com.pingan.course.module.ai.face.views.cameraview.surfaceview.CameraSurfaceView;
import com.pingan.hrx.arouter.faceSdk.PaFaceSdkService;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.imsdk.crashreport.CrashReport;

import io.reactivex.functions.Consumer;

public class FaceDetectorInitHelper {

    /**
     * 日志文件名
     */
    private static final String LOG_FILE_NAME = "ai_detector_log";
    /**
     * Shared by all callers for the life of the process. It is set only after a successful
     * detector start in initSDK and is never cleared.
     */
    private static boolean sInitSdk = false;

    private static final String TAG = "FaceDetectorInitHelper";

    /**
     * 人脸照片SDK初始化 为防止没权限调 在外部包装
     */
    public static void init(final Activity activity, final InitCallback callback) {

        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                // The permission result arrives asynchronously, possibly after the screen has
                // closed, so a finishing activity gets no callback.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                if (granted) {
                    if (sInitSdk) {
                        dealLicenseInitSuccess(activity, callback);
                    } else {
                        initSDK(activity, callback);
                    }
                } else {
                    // Passing false marks a missing camera permission rather than an SDK failure,
                    // and no exception is reported.
                    onInitFail(activity, callback, false, null);
                }
            }
        });
    }

    private static void initSDK(Activity activity, InitCallback callback) {
        PaFaceSdkService service = (PaFaceSdkService) ARouter.getInstance().build("/faceSdk/PaFaceSdkServiceImpl").navigation();
        // Stays false when the route yields no service, which is treated the same as a failed
        // start.
        boolean intStatus = false;
        if (service != null) {
            intStatus = service.initFaceDetectorWithMotion(activity, false);
        }
        XJLLog.i(TAG, "init face status:" + intStatus);

        if (intStatus) {
            sInitSdk = true;
            dealLicenseInitSuccess(activity, callback);
            XJLLog.i(TAG, "onInitSuccess code:");
        } else {
            XJLLog.e(TAG, "授权失败 code:");
            onInitFail(activity, callback, true, new Exception("SDK PaLicenseManager init fail code:"));
        }
    }

    /**
     * 授权初始化成功
     */
    private static void dealLicenseInitSuccess(Activity activity, InitCallback callback) {
        // Starts the detector again through a fresh service lookup. A null result covers both a
        // null activity and a failed second start.
        PaFaceSdkService manager = initDetectorManager(activity);

        if (manager == null) {
            onInitFail(activity, callback, true, new Exception("SDK PaLicenseManager init SuccessPaFaceDetectorManager init fail"));
        } else {
            onInitSuccess(activity, callback, manager);
        }
    }

    /**
     * 初始化失败
     *
     * @param checkEnvFailed true - SDK 初始化失败， false - 未获得相机权限
     */
    private static void onInitFail(Activity activity, InitCallback callback, Boolean checkEnvFailed, Throwable e) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (callback == null) {
            return;
        }
        if (e != null) {
            // Only SDK failures carry an exception, so permission denials are never sent to the
            // crash reporter.
            CrashReport.postCatchedException(e);
        }

        callback.initFail(checkEnvFailed, e);
    }

    private static void onInitSuccess(Activity activity, InitCallback callback, PaFaceSdkService manager) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (callback == null) {
            return;
        }
        callback.initSuccess(manager);
    }

    /**
     * 创建人脸探测预览窗口
     */
    public static CameraSurfaceView initFaceDetectPreview(FrameLayout frameLayout, PreviewCallback callback) {
        Display defaultDisplay = ((WindowManager) frameLayout.getContext().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        // The height is four thirds of the screen width, giving a 3:4 portrait frame; a
        // 1080-pixel-wide display gives 1080×1440.
        return initFaceDetectPreview(frameLayout, callback, defaultDisplay.getWidth(), defaultDisplay.getWidth() * 4 / 3);
    }

    public static CameraSurfaceView initFaceDetectPreview(FrameLayout frameLayout, PreviewCallback callback, int width, int height) {
        CameraSurfaceView surfaceView = new CameraSurfaceView(frameLayout.getContext());
        // The requested size is handed over as layout parameters for the given container.
        surfaceView.initPreview(frameLayout, new FrameLayout.LayoutParams(width, height));
        surfaceView.setPreviewCallback(callback);
        return surfaceView;
    }

    /**
     * 人脸SDK初始化
     */
    public static PaFaceSdkService initDetectorManager(Activity activity) {
        if (null == activity) {
            return null;
        }
        final PaFaceSdkService service = (PaFaceSdkService)
                ARouter.getInstance().build("/faceSdk/PaFaceSdkServiceImpl").navigation();
        if (!service.initFaceDetectorWithMotion(activity, false)) {
            XJLLog.e(TAG, "pafacedetector init fail");
            XJLLog.i(TAG, "face initFaceDetectorWithMotion: fail");
            return null;
        } else {
            XJLLog.i(TAG, "face initFaceDetectorWithMotion: success");
        }
        // Debug environments get SDK logging, and this is set only after a successful start.
        service.setLoggerEnable(EnvConfig.isDebug());
        return service;
    }

    public interface InitCallback {
        void initFail(boolean checkEnvFailed, Throwable e);

        void initSuccess(PaFaceSdkService service);
    }

}
