/*
 * Abstract base screen for face capture. It inflates the capture layout and binds its views, and
 * on every start it asks FaceDetectorInitHelper to set up the face SDK. When setup succeeds it
 * wires the detector to this screen's listener and posts onActivityResume, which subclasses use to
 * open the camera and start detection. Camera frames arrive through onPreviewFrame and go to the
 * detector with a running frame counter; SDK callbacks update the tip text, and a completed
 * detection stops the detector and hands the result to detectSuccess. Back press opens an exit
 * dialog that pauses detection, and onDestroy stops and releases everything.
 */
package com.pingan.course.module.ai.face.activity;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.course.module.ai.R;
import com.pingan.course.module.ai.face.utils.FaceConstant;
import com.pingan.course.module.ai.face.utils.FaceDetectorInitHelper;
import com.pingan.course.module.ai.face.views.cameraview.impl.PreviewCallback;
import com.pingan.course.module.ai.face.views.cameraview.surfaceview.CameraSurfaceView;
import com.pingan.hrx.arouter.faceSdk.PaFaceSdkService;
import com.pingan.hrx.commons.face.OnPaFaceDetectorApi;
import com.pingan.hrx.commons.face.PaFaceDetectData;
import com.pingan.xjl.extension.Views;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(group = "人脸识别", name = "人脸识别：采集界面", path = "/ai/FaceCapture")
public abstract class FaceCaptureActivity extends BaseActivity implements PreviewCallback {

    /**
     * Taken from the runtime class, so log lines from a subclass carry the subclass name rather
     * than this base class name.
     */
    protected final String TAG = getClass().getSimpleName();

    protected static final int RESULT_FACE_SUCESS = 110;
    private static final int RESULT_FACE_FAIL = 111;
    protected static final int RESULT_FACE_SWITCH = 112;

    private ImageView mWaveImageTop;
    private ImageView mWaveImageBottom;
    private RelativeLayout mWaveLayout;
    /**
     * 人脸检测工具
     */
    protected PaFaceSdkService detector;
    /**
     *  预览帧数量
     */
    private int previewCount;

    private CameraSurfaceView mSurfaceView;
    protected XJLDialog mExitDialog;

    /**
     * Holds the result of the last openCamera call; it is false until startPreview succeeds, and
     * onStop reads it to decide whether there is anything to stop.
     */
    private boolean cmaeraCanUse;
    protected ConstraintLayout mCaptureLayout;
    private TextView mTipsText;
    protected View mGuideLayout;
    protected ImageView mGuideMask;
    protected TextView mCaptureStatusText;
    protected ImageView mCaptureStatusIcon;
    protected TextView mCaptureDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_capture);
        initialize();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // SDK setup runs on every onStart, so returning from the background repeats setup and
        // therefore calls onActivityResume again.
        initFaceDetectorInThread();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // When the camera never opened, neither detection nor preview was started, so stopping
        // leaves both untouched.
        if (!cmaeraCanUse) {
            return;
        }

        if (detector != null) {
            detector.stopFaceDetect();
        }

        mSurfaceView.stopPreview();
    }

    @Override
    protected void onDestroy() {
        // Detection is stopped before the preview and camera are released, so the SDK is no longer
        // running while its frame source goes away; the exit dialog is dismissed before the window
        // is destroyed.
        stopDetector();
        stopPreview();
        release();
        stopWaveAnim();
        dismissExitDialog();
        super.onDestroy();
    }

    /**
     * 释放资源
     */
    private void release() {
        // The listener field is cleared only when a detector exists, that is, only after a
        // successful setup.
        mSurfaceView.relase();
        if (detector != null) {
            detector.release();
            onPaFaceDetectorListener = null;
        }
    }

    /**
     * 销毁退出dialog
     */
    private void dismissExitDialog() {
        if (mExitDialog != null) {
            mExitDialog.dismiss();
        }
    }

    /**
     * 初始化布局和头部
     */
    private void initialize() {
        initViews();
        initTitle();
    }

    /**
     * 布局初始化
     */
    protected void initViews() {
        mCaptureLayout = findViewById(R.id.capture_layout);
        mGuideLayout = findViewById(R.id.guide_layout);
        mTipsText = findViewById(R.id.tips_text);
        // The helper places the camera surface inside the frame layout and registers this activity
        // as its PreviewCallback, which is how frames reach onPreviewFrame.
        mSurfaceView = FaceDetectorInitHelper.initFaceDetectPreview(findViewById(R.id.frame_layout), this);
        mWaveImageTop = findViewById(R.id.capture_wave_image_top);
        mWaveImageBottom = findViewById(R.id.capture_wave_image_bottom);
        mWaveLayout = findViewById(R.id.wave_layout);
        mGuideMask = findViewById(R.id.guide_mask);
        mCaptureStatusText = findViewById(R.id.captureStatusText);
        mCaptureStatusIcon = findViewById(R.id.captureStatusIcon);
        mCaptureDescription = findViewById(R.id.captureDescription);
    }

    private void initFaceDetectorInThread() {
        initFaceDetector();
    }

    /**
     * 人脸识别SDK初始化
     */
    private void initFaceDetector() {
        // Both outcomes post their UI work through mCaptureLayout, so it runs on the main thread
        // whichever thread the helper calls back on.
        FaceDetectorInitHelper.init(this, new FaceDetectorInitHelper.InitCallback() {
            @Override
            public void initSuccess(PaFaceSdkService detector) {
                FaceCaptureActivity.this.detector = detector;
                FaceCaptureActivity.this.detector.setLoggerEnable(true);
                FaceCaptureActivity.this.detector.setGravityEnable(false);
                // The listener is attached before onActivityResume is posted, so tips and
                // completion events are delivered from the first detection run.
                FaceCaptureActivity.this.detector.setOnFaceDetectorListener(onPaFaceDetectorListener);

                mCaptureLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        onActivityResume();
                    }
                });
            }

            @Override
            public void initFail(final boolean realFail, Throwable error) {
                XJLLog.e(TAG, "initFaceDetector failed");
                mCaptureLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // realFail true shows the data error toast, and false shows the camera
                        // permission toast; in both cases the screen closes.
                        if (realFail) {
                            ToastN.show(FaceCaptureActivity.this, R.string.data_error, Toast.LENGTH_SHORT);
                        } else {
                            ToastN.show(FaceCaptureActivity.this, R.string.permission_camera_get_fail, Toast.LENGTH_SHORT);
                        }
                        FaceCaptureActivity.this.finish();
                    }
                });
            }
        });
    }

    /**
     * 开启人脸检测
     */
    protected void startDetector() {
        // Posted to the UI thread so it can be called from the delayed timer in restartDetector;
        // an SDK exception is only logged, which leaves the screen open without detection.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    detector.startFaceDetect();
                } catch (Exception e) {
                    XJLLog.e(TAG, "startFaceDetect exception:" + e.getMessage());
                }
            }
        });
    }

    /**
     * 头部初始化
     */
    protected void initTitle() {
        ImageView titleLeftImageView = findViewById(R.id.title_left);
        titleLeftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Views.setSkinImageResource(titleLeftImageView, R.drawable.xjl_common_ic_back_black);
    }

    /**
     * 开启摄像头预览
     */
    protected void startPreview() {
        if (null != mSurfaceView) {
            // The flag is updated on every call; on failure a toast is shown, preview is not
            // started, and onStop will later skip its teardown.
            cmaeraCanUse = mSurfaceView.openCamera();
            if (cmaeraCanUse) {
                mSurfaceView.startPreview();
            } else {
                XJLLog.e(TAG, "open camera fail");
                ToastN.show(FaceCaptureActivity.this, R.string.ai_open_camera_fail, Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * 停止人脸识别
     */
    protected void stopDetector() {
        if (detector != null) {
            detector.stopFaceDetect();
        }
    }

    /**
     * 关闭预览
     */
    private void stopPreview() {
        if (null != mSurfaceView) {
            mSurfaceView.stopPreview();
        }
    }

    /**
     * get detect mode
     */
    protected List<Integer> getDetectorMode() {
        // Returns an empty list here; subclasses override this to pick the motions the detector
        // should ask for.
        ArrayList<Integer> modes = new ArrayList<>();
        return modes;
    }

    /**
     * 停止检测，一秒后重新开始检测
     */
    protected void restartDetector() {
        stopWaveAnim();
        stopDetector();
        // The one-second timer delivers on the main thread and is bound to DESTROY, so a pending
        // restart is dropped if the screen is destroyed during the wait.
        Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Long>bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        startDetector();
                    }
                });
    }

    /**
     * 图像识别中的水波纹
     */
    protected void showWaveAnim() {
        // The top and bottom wave images get separate animation resources; stopWaveAnim clears
        // both and hides the layout again.
        mWaveLayout.setVisibility(View.VISIBLE);
        Animation alphaTopAnimation = AnimationUtils.loadAnimation(this, R.anim.face_capture_wave_anim_1);
        Animation alphaBottomAnimation = AnimationUtils.loadAnimation(this, R.anim.face_capture_wave_anim_2);
        mWaveImageTop.startAnimation(alphaTopAnimation);
        mWaveImageBottom.startAnimation(alphaBottomAnimation);
    }

    /**
     * 停止水波纹
     */
    protected void stopWaveAnim() {
        if (null != mWaveImageTop) {
            mWaveImageTop.clearAnimation();
        }
        if (null != mWaveImageBottom) {
            mWaveImageBottom.clearAnimation();
        }
        // The wave layout is hidden even when no animation was running.
        mWaveLayout.setVisibility(View.GONE);
    }

    /**
     * 检测成功
     */
    protected void detectSuccess(PaFaceDetectData result) {
        // The base version only stops detection; subclasses call super first and then handle the
        // result.
        stopDetector();
    }

    /**
     * 人脸检测回调
     */
    private OnPaFaceDetectorApi onPaFaceDetectorListener = new OnPaFaceDetectorApi() {
        @Override
        public void onDetectFaceInfo(int i, PaFaceDetectData result) {
            // dont use
        }

        @Override
        public void onDetectMotionTips(int i, String s) {
            XJLLog.i(TAG, "onDetectMotionTips:" + i);
            // The numeric tip code is turned into user-facing text by FaceConstant and shown under
            // the preview.
            mTipsText.setText(FaceConstant.getDescription(FaceCaptureActivity.this, i));
        }

        @Override
        public void onDetectMotionDone(int i, String s) {
            // dont use
        }

        @Override
        public void onDetectComplete(int i, String s, PaFaceDetectData result) {
            // Detection is stopped before the result is passed on, so no further frames are
            // analysed while the subclass processes this result.
            stopDetector();
            detectSuccess(result);
        }

        @Override
        public void onDetectProgress(int i, float v) {
            // dont use
        }

        @Override
        public void onInterruptError(int i, PaFaceDetectData result) {
            // dont use
        }

        @Override
        public void onInterruptError(int i) {
            // dont use
        }

        @Override
        public void onDetectFaceInfo(int i, PaFaceDetectData result, int i1, int i2) {
            // dont use
        }

        @Override
        public void onDetectTips(int what, String fromWho) {
            XJLLog.i(TAG, "onDetectTips:" + what);
            mTipsText.setText(FaceConstant.getDescription(FaceCaptureActivity.this, what));
        }

        @Override
        public void onDetectTips(int what, String fromWho, PaFaceDetectData result) {
            // dont use
        }
    };

    // show exit confirm dialog
    protected void showExitDialog() {
        // The dialog is built once and reused. Cancel dismisses it and restarts detection after
        // the one-second delay, and confirm dismisses it and closes the screen.
        if (mExitDialog == null) {
            mExitDialog = XJLDialog.newOrangeStandardBuilder(this)
                    .content(R.string.ai_exit_tip)
                    .negativeText(R.string.cancel)
                    .positiveText(R.string.confirm)
                    .onNegative(new XJLDialog.Callback() {
                        @Override
                        public void onClick() {
                            mExitDialog.dismiss();
                            restartDetector();
                        }
                    })
                    .onPositive(new XJLDialog.Callback() {
                        @Override
                        public void onClick() {
                            mExitDialog.dismiss();
                            finish();
                        }
                    })
                    .build();
        }

        // The isShowing check keeps repeated back presses from stopping detection again or showing
        // a second dialog.
        if (!mExitDialog.isShowing()) {
            stopDetector();
            mExitDialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it always goes through the confirmation dialog.
        showExitDialog();
    }

    @Override
    public void onPreviewFrame(byte[] bytes) {
        // The counter is incremented before use, so the first frame sent has index 1; camera mode,
        // orientation and size are read from the surface view for every frame.
        previewCount++;
        detector.detectPreviewFrame(previewCount, bytes, mSurfaceView.getCameraMode(), mSurfaceView.getCameraOri(),
                mSurfaceView.getCameraWidth(), mSurfaceView.getCameraHeight());
    }

    /**
     * collect log
     */
    protected void collectLog() {
        // dont use
    }

    /**
     * 人脸检测SDK初始化成功后回调
     */
    protected void onActivityResume() {
        // do nothing
    }
}
