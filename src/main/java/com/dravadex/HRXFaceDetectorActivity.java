/*
 * Runs a blink-based liveness face check over a full-screen camera preview and returns the outcome
 * to the calling screen through setResult. Camera frames from CameraSurfaceView arrive in
 * onPreviewFrame and go to the HRXFaceManager singleton, whose callbacks on
 * onPaFaceDetectorListener update the tip text and, on completion, lead to detectSuccess.
 * initViews reads the intent extras, builds the views and preview, and registers the listener,
 * then initialises the manager once camera and storage permission is held; onResume opens the
 * camera and starts detection. A 30-second CountDownTime bounds each attempt and shows an
 * exit/retry dialog when it runs out. Success and failure both call release before finish, which
 * stops detection, frees the camera and unregisters the listener.
 */
package com.dravadex;

import android.Manifest;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.env.HrxConfigUtil;
import com.pingan.hrx.commons.face.HRXFaceDetectListener;
import com.pingan.hrx.commons.face.PaFaceDetectData;
import com.pingan.hrx.commons.facedetect.CameraSurfaceView;
import com.pingan.hrx.commons.facedetect.PreviewCallback;
import com.pingan.hrx.commons.facedetect.RequestParamsLocateCardBean.BioauthFaceDetectBean;
import com.pingan.hrx.commons.facedetect.RequestParamsLocateCardBean.BioauthFaceDetectBean.ImageBean.LandmarkTerminalBean;
import com.pingan.hrx.commons.facedetect.RequestParamsLocateCardBean.BioauthFaceDetectBean.ImageBean.QualityTerminalBean;
import com.pingan.hrx.commons.helper.PermissionHelper;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.HrxStatusColorUtils;
import com.pingan.hrx.commons.util.LogToFile;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.SystemUtils;
import com.pingan.hrx.commons.util.ThemeUtil;
import com.pingan.hrx.commons.widget.FaceDetectorParam;
import com.pingan.hrx.commons.widget.FaceDetectorParam.ErrorDataBean;
import com.pingan.hrx.commons.widget.FaceDetectorParam.SuccessDataBean;
import com.pingan.hrx.commons.widget.HrxCustomDialog;

import java.util.Arrays;

/**
 * Routed screen that owns the camera preview, the countdown and the result Intent. Detection
 * itself is delegated to HRXFaceManager, and this class only reacts to its callbacks.
 */
@Route(path = "/faceDetect/faceDetector")
public class HRXFaceDetectorActivity extends BaseActivity implements View.OnClickListener, PreviewCallback {

    private FrameLayout pafaceLayout;
    /**
     * Counts every preview frame delivered since the activity was created and is never reset;
     * onPreviewFrame uses it to drop the first 15 frames.
     */
    private int previewCount;
    private CameraSurfaceView cameraSurfaceView;
    /**
     * Taken unchanged from the "userAgent" extra and only used when building the terminal part of
     * a success payload.
     */
    private String userAgentString;
    private TextView mTvMessage;
    private ImageView ivBack;
    /**
     * Number of completed liveness motions, kept between 0 and 3 by onDetectMotionDone and reset
     * to 0 by the retry button; the negative codes understood by setBlinkTime are passed as
     * arguments only, never stored here.
     */
    private int blinkTime = 0;
    private HrxCustomDialog dialog; //人脸提示Dialog
    /**
     * Created in initView and set to null by release, which is why every later use checks it for
     * null.
     */
    private CountDownTime mTime;
    private TextView tvAddress;
    private Button bt_countDownView; // 界面秒表
    private boolean hasTimerStarted = false; // 秒表是否已经开始
    private boolean isTimeOut = false;//计时是否到了
    private boolean isJs2 = false;//是否是js2调用的人脸识别
    /**
     * Only consulted when isJs2 is false; it picks the punch-card bean over the JSON string in
     * detectSuccess.
     */
    private boolean isFromPunchCard;
    private String address;
    /**
     * When non-empty, an explanation dialog showing this text must be acknowledged before the
     * permission request is made.
     */
    private String dialogMsg = null;
    /**
     * Kept in a field so that onResume, which runs right after initViews, can see a dialog that is
     * already showing and not stack a second one.
     */
    private HrxCustomDialog explainDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pafacedetector_common;
    }

    @Override
    public void setIsForceCatchScreen() {

    }

    /**
     * initView must run before initPreviewView because it assigns pafaceLayout, and the listener
     * is registered before any frame can reach the manager. After that, the manager is initialised
     * directly if permissions are already held, otherwise after the request succeeds.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        initParams();
        initView();
        // 初始化预览
        initPreviewView(pafaceLayout);
        // 初始化人脸识别
        initDetector();
        LogUtils.i("人脸识别初始化成功1");

        // The same two permissions are checked again in onResume, so both places must be kept in
        // step.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!PermissionHelper.hasPermission(this, Arrays.asList(permissions))) {
            if (!TextUtils.isEmpty(dialogMsg)) {
                // Leaves the dialog that is already up as it is, instead of replacing it.
                if (explainDialog != null && explainDialog.isShowing()) {
                    return;
                }
                if (explainDialog == null || !explainDialog.isShowing()) {
                    // Only the cancel button is registered as clickable and the dialog can't be
                    // cancelled, so tapping that button is the only way forward.
                    explainDialog = new HrxCustomDialog(HRXFaceDetectorActivity.this, R.layout.dialog_privacy_confirm, new int[]{R.id.dialog_cancel});
                    explainDialog.setCancelable(false);
                }
                explainDialog.show();
                TextView title = explainDialog.findViewById(R.id.dialog_title);
                TextView content = explainDialog.findViewById(R.id.dialog_content);
                TextView cancelView = explainDialog.findViewById(R.id.dialog_cancel);
                cancelView.setTextColor(0xFFFB745B);
                ThemeUtil.syncTheme(cancelView);
                title.setText("权限说明");
                content.setText(dialogMsg);
                // The tap dismisses the explanation and only then requests permission. Granting it
                // initialises the manager, and refusing it shows a toast and closes the screen
                // without a result.
                explainDialog.setOnMyItemClickListener(((dialog1, view) -> {
                    explainDialog.dismiss();
                    PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                        @Override
                        public void onSuccess() {
                            // 初始化使用
                            init();
                        }

                        @Override
                        public void onFaile() {
                            // 显示提示，关闭页面
                            Toast.makeText(HRXFaceDetectorActivity.this, "请启用摄像头/写存储卡权限", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }, HRXFaceDetectorActivity.this, permissions);
                }));
            } else {
                // With no explanation text, permission is requested straight away with the same
                // success and failure handling.
                PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                    @Override
                    public void onSuccess() {
                        // 初始化使用
                        init();
                    }

                    @Override
                    public void onFaile() {
                        // 显示提示，关闭页面
                        Toast.makeText(HRXFaceDetectorActivity.this, "请启用摄像头/写存储卡权限", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }, HRXFaceDetectorActivity.this, permissions);
            }
        } else {
            init();
        }
    }

    /**
     * Missing boolean extras default to false, so a plain launch takes the JS JSON result path;
     * the string extras stay null when absent.
     */
    private void initParams() {
        userAgentString = getIntent().getStringExtra("userAgent");
        isFromPunchCard = getIntent().getBooleanExtra("punchCard", false);
        address = getIntent().getStringExtra("address");

        dialogMsg = getIntent().getStringExtra("dialogMsg");
        isJs2 = getIntent().getBooleanExtra("isJS2.0", false);
    }

    /**
     * Runs after initViews on first launch and again on every return to the screen. With
     * permission held it goes straight to startDetector; otherwise it repeats the explanation and
     * request flow, but here success starts detection and refusal also reports failure code 10005
     * through detectFailed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!PermissionHelper.hasPermission(this, Arrays.asList(permissions))) {
            if (!TextUtils.isEmpty(dialogMsg)) {
                // When initViews has already put the explanation dialog up, this returns early, so
                // only that dialog's listener (which calls init) is attached.
                if (explainDialog != null && explainDialog.isShowing()) {
                    return;
                }
                if (explainDialog == null || !explainDialog.isShowing()) {
                    explainDialog = new HrxCustomDialog(HRXFaceDetectorActivity.this, R.layout.dialog_privacy_confirm, new int[]{R.id.dialog_cancel});
                    explainDialog.setCancelable(false);
                }
                explainDialog.show();
                TextView title = explainDialog.findViewById(R.id.dialog_title);
                TextView content = explainDialog.findViewById(R.id.dialog_content);
                TextView cancelView = explainDialog.findViewById(R.id.dialog_cancel);
                cancelView.setTextColor(0xFFFB745B);
                ThemeUtil.syncTheme(cancelView);
                title.setText("权限说明");
                content.setText(dialogMsg);
                explainDialog.setOnMyItemClickListener(((dialog1, view) -> {
                    explainDialog.dismiss();
                    PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                        @Override
                        public void onSuccess() {
                            // 开始检测
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    startDetector();
                                }
                            });
                        }

                        @Override
                        public void onFaile() {
                            // 显示提示，关闭页面
                            Toast.makeText(HRXFaceDetectorActivity.this, "请启用摄像头/写存储卡权限", Toast.LENGTH_SHORT).show();
                            detectFailed(10005, "1:您没有授权使用摄像头");
                            finish();
                        }
                    }, HRXFaceDetectorActivity.this, permissions);
                }));
            } else {
                PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                    @Override
                    public void onSuccess() {
                        // 开始检测
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                startDetector();
                            }
                        });
                    }

                    @Override
                    public void onFaile() {
                        // 显示提示，关闭页面
                        Toast.makeText(HRXFaceDetectorActivity.this, "请启用摄像头/写存储卡权限", Toast.LENGTH_SHORT).show();
                        detectFailed(10005, "1:您没有授权使用摄像头");
                        finish();
                    }
                }, HRXFaceDetectorActivity.this, permissions);
            }
        } else {
            // 开始检测
            startDetector();
        }
    }

    /**
     * Initialises the manager asynchronously. On success it only logs; on failure it shows a toast
     * and finishes without setting a result.
     */
    private void init() {
        HRXFaceManager.getInstance().init(this, new HRXFaceManager.OnFaceInitListener() {
            @Override
            public void onInitState(boolean success) {
                if (success) {
                    LogUtils.i("人脸识别初始化成功");
                } else {
                    // No toast is shown once the activity is destroyed, but finish is still
                    // called.
                    if (!isDestroyed()) {
                        // The callback thread is not fixed, so the toast is shown directly only on
                        // the main looper and is otherwise posted to it.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            ToastManager.show_short("初始化人脸模块失败");
                        } else {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    ToastManager.show_short("初始化人脸模块失败");
                                }
                            });
                        }
                    }
                    finish();
                }
            }
        });
    }

    /**
     * Builds the preview inside the given layout and registers this activity as the frame
     * callback, which makes onPreviewFrame the entry point for all camera data.
     */
    private void initPreviewView(FrameLayout previewLayout) {
        // 相机预览
        this.cameraSurfaceView = new CameraSurfaceView(this);
        this.cameraSurfaceView.initPreview(previewLayout, 1);
        // 设置相机预览回调回调
        this.cameraSurfaceView.setPreviewCallback(this);
    }

    /**
     * Must run before frames flow, because results only reach this screen through the registered
     * listener; release unregisters the same instance.
     */
    private void initDetector() {
        // 设置结果监听
        HRXFaceManager.getInstance().registerFaceDetectListener(onPaFaceDetectorListener);
    }

    /**
     * Turns a blink count or a negative status into tip text. For example, 2 shows "请继续眨眼(2/3)", 0
     * shows the initial prompt and -1 shows the no-face message. For 0 and positive counts the
     * text is left untouched when the running package name equals the one compared here.
     */
    private void setBlinkTime(int blinkTime) {
        // 约定： -1：未检测到人脸，-2：人脸换脸攻击，-3：多脸，其余为已眨眼次数
        if (blinkTime == -3) {//存在多人脸
            mTvMessage.setText("存在多人脸");
        } else if (blinkTime == -2) {//存在换脸攻击
            mTvMessage.setText("存在换脸攻击");
        } else if (blinkTime == -1) {//未检测到人脸
            mTvMessage.setText("未检测到人脸");
        } else if (blinkTime == 0) {
            if (!getPackageName().equals("com.qdbank.hrx"))
                mTvMessage.setText("请眨眼三次");
        } else {
            if (!getPackageName().equals("com.qdbank.hrx"))
                mTvMessage.setText("请继续眨眼" + "(" + blinkTime + "/" + 3 + ")");
        }

    }

    /**
     * Callbacks from HRXFaceManager; every branch writes to mTvMessage or calls methods that
     * finish the activity.
     */
    HRXFaceDetectListener onPaFaceDetectorListener = new HRXFaceDetectListener() {

        @Override
        public void onDetectComplete(int ret, String message, PaFaceDetectData faceDetectData) {
            LogToFile.i("hrx2.0", "webview openFaceDetect  onDetectComplete："
                    + ret);
            // 人脸识别完成
            detectSuccess(faceDetectData);
        }

        @Override
        public void onDetectMotionType(int actionType, String message) {
            LogUtils.e("人脸识别", "onDetectMotionType:" + actionType);
            // Shows the starting "blink three times" prompt only before the first blink is
            // counted, so later motion-type events don't overwrite progress text.
            if (blinkTime == 0) {
                setBlinkTime(blinkTime);
            }
        }

        @Override
        public void onDetectMotionDone(int actionType, String message, PaFaceDetectData faceDetectData) {
            // 人脸活体动作检测成功
            if (blinkTime < 3) {
                blinkTime++;
            }
            LogUtils.e("人脸识别1", "---blinkTime++ onDetectMotionDone:" + actionType);
            setBlinkTime(blinkTime);
        }

        @Override
        public void onDetectTips(int tipCode, String message) {
            //2001：显示眨眼提示，2002：未检测到人脸，2003：多人脸，其余提示码与文案不同时直接显示文案
            LogUtils.e("人脸识别1", "onDetectTips:" + message);
            // 2001 redraws the current progress, while 2002 and 2003 map to the -1 and -3 codes of
            // setBlinkTime.
            if (tipCode == 2001) {//眨眼提示
                setBlinkTime(blinkTime);
            } else if (tipCode == 2002) {//未检测到人脸
                setBlinkTime(-1);
            } else if (tipCode == 2003) {//存在多人脸
                setBlinkTime(-3);
            } else {
                LogUtils.e("人脸识别", "onDetectTips:" + message);
                // Skips messages that are just the code as text. For example, tipCode 2005 with
                // message "2005" leaves the tip unchanged, while any other wording is shown as is.
                if (!(tipCode + "").equals(message)) {
                    mTvMessage.setText(message);
                }
            }
        }

        @Override
        public void onDetectOpen(boolean open) {
            LogUtils.e("人脸识别", "onDetectOpen:检测打开");
        }

        @Override
        public void onInterruptError(int errorCode) {
            //人脸识别插件系统原因出现异常
            LogUtils.e("人脸识别", "onInterruptError");
        }

    };

    /**
     * Called from onResume after permission is granted, so it runs again each time the screen
     * comes back. The camera and preview always restart. The timer starts only if it has not
     * ticked yet, and detection starts only before a timeout, after which the retry button
     * restarts it instead.
     */
    private void startDetector() {
        cameraSurfaceView.openCamera();
        cameraSurfaceView.startPreview();
        // hasTimerStarted becomes true on the first onTick, so returning to the screen
        // mid-countdown doesn't restart the countdown.
        if (!hasTimerStarted) {
            mTime.start();
        }
        if (!isTimeOut) {
            try {
                HRXFaceManager.getInstance().startFaceDetect();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Sets the translucent window format and creates the 30,000 ms countdown with 1,000 ms ticks,
     * so the button counts down whole seconds from about 30. It also finds the views, wires the
     * back button and shows the address row only when the "address" extra is non-empty.
     */
    private void initView() {
        HrxStatusColorUtils.setStatusBar(this, false, false);
        HrxStatusColorUtils.setStatusTextColor(false, this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        mTime = new CountDownTime(30 * 1000, 1000);
        pafaceLayout = (FrameLayout) findViewById(R.id.face_framelayout);
        mTvMessage = (TextView) findViewById(R.id.tv_tips);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        bt_countDownView = (Button) findViewById(R.id.bt_countDownView);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        ivBack.setOnClickListener(this);
        tvAddress.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
        tvAddress.setText(TextUtils.isEmpty(address) ? "" : address);
    }

    // 人脸检测成功
    public void detectSuccess(PaFaceDetectData faceDetectData) {
        if (mTime != null) {
            mTime.cancel();
        }
        if (faceDetectData == null) {
            return;
        }
        Intent retIntent = null;
        retIntent = new Intent();
        LogToFile.i("hrx2.0", "webview openFaceDetect  detectSuccess isFromPunchCard："
                + isFromPunchCard + " isJs2:" + isJs2);
        if (isJs2) {
            String fileToken = faceDetectData.imageDigest;
            retIntent.putExtra("successJson", faceDetectData.imageBase64);
            retIntent.putExtra("fileToken", fileToken);
        } else {
            //打卡
            if (isFromPunchCard) {
                retIntent.putExtra("successJson", getPunchCardDetectBean(faceDetectData));
            } else {
                //js
                retIntent.putExtra("successJson", getJsFaceDetectBean(faceDetectData));
            }
        }
        //设置结果类型
        retIntent.putExtra("resultType", "face");
        // release runs before finish so the camera and manager are freed whatever happens after
        // the activity closes.
        setResult(10013, retIntent);
        release();
        finish();
    }

    /**
     * Copies quality and face-rectangle values from the detection data. Blurness fills both blur
     * fields, and the eye and mouth points are always 0,0. The terminal user agent is the incoming
     * one with an app and environment suffix; for a user agent "UA" it becomes "UA
     * HRXAPP-ANDROID/v3.1.0 HRX-ENV/" followed by HrxConfigUtil.getENV().
     */
    private BioauthFaceDetectBean getPunchCardDetectBean(PaFaceDetectData faceDetectData) {
        QualityTerminalBean qualityTerminalBean =
                new QualityTerminalBean();
        qualityTerminalBean.setBlur_gaussian(faceDetectData.blurness);
        qualityTerminalBean.setBlur_motion(faceDetectData.blurness);
        qualityTerminalBean.setBrightness(faceDetectData.brightness);
        qualityTerminalBean.setDeflection_h(faceDetectData.yaw);
        qualityTerminalBean.setDeflection_v(faceDetectData.pitch);

        LandmarkTerminalBean landmarkTerminalBean = new LandmarkTerminalBean();
        LandmarkTerminalBean.EyeLeftBean eyeLeftBean = new LandmarkTerminalBean.EyeLeftBean();

        LandmarkTerminalBean.EyeRightBean eyeRightBean = new LandmarkTerminalBean.EyeRightBean();

        LandmarkTerminalBean.MouthCenterBean mouthCenterBean = new LandmarkTerminalBean.MouthCenterBean();

        LandmarkTerminalBean.FaceRectTopLeftBean faceRectTopLeftBean = new LandmarkTerminalBean.FaceRectTopLeftBean();


        eyeRightBean.setX(0);
        eyeRightBean.setY(0);

        eyeLeftBean.setX(0);
        eyeLeftBean.setY(0);

        mouthCenterBean.setX(0);
        mouthCenterBean.setY(0);


        faceRectTopLeftBean.setX(faceDetectData.rectX);
        faceRectTopLeftBean.setY(faceDetectData.rectY);

        landmarkTerminalBean.setEye_left(eyeLeftBean);
        landmarkTerminalBean.setEye_right(eyeRightBean);
        landmarkTerminalBean.setFace_rect_height(faceDetectData.rectH);
        landmarkTerminalBean.setFace_rect_width(faceDetectData.rectW);
        landmarkTerminalBean.setMouth_center(mouthCenterBean);
        landmarkTerminalBean.setFace_rect_top_left(faceRectTopLeftBean);

        String imageBase64 = faceDetectData.imageBase64;
        BioauthFaceDetectBean.ImageBean imageBean = new BioauthFaceDetectBean.ImageBean();
        imageBean.setCategory(1);
        imageBean.setContent_type("JPG");
        imageBean.setHeight(faceDetectData.frameHeight);
        imageBean.setWidth(faceDetectData.frameWidth);
        imageBean.setQuality_terminal(qualityTerminalBean);
        imageBean.setLandmark_terminal(landmarkTerminalBean);

        imageBean.setMark(0);
        imageBean.setData(imageBase64);
        imageBean.setToken(faceDetectData.imageDigest);

        BioauthFaceDetectBean.TerminalBean terminalBean = new BioauthFaceDetectBean.TerminalBean();
        terminalBean.setSdk("4.4.0.2");
        terminalBean.setSystem("android" + SystemUtils.getSystemVersion());
        terminalBean.setType("android");
        String versionName = "v3.1.0";
        if (!versionName.contains("v")) {
            versionName = "v" + versionName;
        }

        terminalBean.setUser_agent(userAgentString + " HRXAPP-ANDROID/" + versionName + " HRX-ENV/" + HrxConfigUtil.getENV());

        BioauthFaceDetectBean bioauthData = new BioauthFaceDetectBean();
        bioauthData.setImage(imageBean);
        bioauthData.setTerminal(terminalBean);

        return bioauthData;
    }

    /**
     * Fills the same fields as getPunchCardDetectBean, but with the SuccessDataBean types, a
     * different sdk string and the user agent left unchanged. It then wraps them in a
     * FaceDetectorParam with success "true" and serialises that with Gson, so the caller receives
     * a JSON string, not an object.
     */
    private String getJsFaceDetectBean(PaFaceDetectData faceDetectData) {
        Gson gson = new Gson();
        SuccessDataBean.ImageBean.QualityTerminalBean qualityTerminalBean =
                new SuccessDataBean.ImageBean.QualityTerminalBean();
        qualityTerminalBean.setBlur_gaussian(faceDetectData.blurness);
        qualityTerminalBean.setBlur_motion(faceDetectData.blurness);
        qualityTerminalBean.setBrightness(faceDetectData.brightness);
        qualityTerminalBean.setDeflection_h(faceDetectData.yaw);
        qualityTerminalBean.setDeflection_v(faceDetectData.pitch);

        SuccessDataBean.ImageBean.LandmarkTerminalBean landmarkTerminalBean = new SuccessDataBean.ImageBean.LandmarkTerminalBean();
        SuccessDataBean.ImageBean.LandmarkTerminalBean.EyeLeftBean eyeLeftBean = new SuccessDataBean.ImageBean.LandmarkTerminalBean.EyeLeftBean();

        SuccessDataBean.ImageBean.LandmarkTerminalBean.EyeRightBean eyeRightBean = new SuccessDataBean.ImageBean.LandmarkTerminalBean.EyeRightBean();

        SuccessDataBean.ImageBean.LandmarkTerminalBean.MouthCenterBean mouthCenterBean = new SuccessDataBean.ImageBean.LandmarkTerminalBean.MouthCenterBean();

        SuccessDataBean.ImageBean.LandmarkTerminalBean.FaceRectTopLeftBean faceRectTopLeftBean = new SuccessDataBean.ImageBean.LandmarkTerminalBean.FaceRectTopLeftBean();

        eyeRightBean.setX(0);
        eyeRightBean.setY(0);

        eyeLeftBean.setX(0);
        eyeLeftBean.setY(0);

        mouthCenterBean.setX(0);
        mouthCenterBean.setY(0);

        faceRectTopLeftBean.setX(faceDetectData.rectX);
        faceRectTopLeftBean.setY(faceDetectData.rectY);

        landmarkTerminalBean.setEye_left(eyeLeftBean);
        landmarkTerminalBean.setEye_right(eyeRightBean);
        landmarkTerminalBean.setFace_rect_height(faceDetectData.rectH);
        landmarkTerminalBean.setFace_rect_width(faceDetectData.rectW);
        landmarkTerminalBean.setMouth_center(mouthCenterBean);
        landmarkTerminalBean.setFace_rect_top_left(faceRectTopLeftBean);

        String imageBase64 = faceDetectData.imageBase64;
        SuccessDataBean.ImageBean imageBean = new SuccessDataBean.ImageBean();
        imageBean.setCategory(1);
        imageBean.setContent_type("JPG");
        imageBean.setHeight(faceDetectData.frameHeight);
        imageBean.setWidth(faceDetectData.frameWidth);
        imageBean.setQuality_terminal(qualityTerminalBean);
        imageBean.setLandmark_terminal(landmarkTerminalBean);

        imageBean.setMark(0);
        imageBean.setData(imageBase64);
        imageBean.setToken(faceDetectData.imageDigest);

        SuccessDataBean.TerminalBean terminalBean = new SuccessDataBean.TerminalBean();
        terminalBean.setSdk("4.2.2");
        terminalBean.setSystem("android" + SystemUtils.getSystemVersion());
        terminalBean.setType("android");
        terminalBean.setUser_agent(userAgentString);

        FaceDetectorParam resultbean = new FaceDetectorParam();
        resultbean.setSuccess("true");

        SuccessDataBean successDataBean = new SuccessDataBean();
        successDataBean.setImage(imageBean);
        successDataBean.setTerminal(terminalBean);

        resultbean.setSuccessData(successDataBean);
        return gson.toJson(resultbean);
    }


    // 人脸检测失败，返回结果并关闭页面
    public void detectFailed(final int errorCode, final String errorMsg) {
        if (mTime != null) {
            mTime.cancel();
        }
        FaceDetectorParam faceResultBean = new FaceDetectorParam();
        faceResultBean.setSuccess("false");
        ErrorDataBean errorDataBean = new ErrorDataBean();
        //设置错误标识码
        errorDataBean.setErrorCode(errorCode + "");
        //设置错误结果信息
        errorDataBean.setErrorMsg(errorMsg);
        faceResultBean.setErrorData(errorDataBean);
        final String errJson = new Gson().toJson(faceResultBean);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                //检测失败关闭界面
                if (pafaceLayout != null) {
                    pafaceLayout.setVisibility(View.GONE);
                }

                Intent data = null;
                data = new Intent();
                if (isJs2)
                    data.putExtra("errJson", errorMsg);
                else data.putExtra("errJson", errJson);

                //设置结果类型
                data.putExtra("resultType", "face");
                setResult(10014, data);
                release();
                finish();
            }
        });
    }

    /**
     * Stops the manager before the preview; the camera itself is released separately in release.
     */
    private void stopDetector() {
        HRXFaceManager.getInstance().stopFaceDetect();
        if (cameraSurfaceView != null) {
            cameraSurfaceView.stopPreview();
        }
    }

    /**
     * Detection is stopped first, so no tips or blink counts change while the dialog is up. The
     * dialog is built once, cannot be cancelled and ignores the back key, so the user must choose
     * exit or retry.
     */
    private void showNoticeDialog(boolean timeOut, int errorCode) {
        HRXFaceManager.getInstance().stopFaceDetect();
        if (dialog == null && !isFinishing()) {
            dialog = new HrxCustomDialog(this, R.layout.dialog_face_detector_notice, new int[]{
                    R.id.face_detector_exit, R.id.face_detector_retry}, false);
            dialog.setCancelable(false);
            dialog.setBackPressEnable(false);
        }
        // isFinishing is checked again because a dialog must not be shown for an activity that is
        // closing.
        if (!isFinishing() && !dialog.isShowing()) {
            dialog.show();
            TextView tvRetry = (TextView) dialog.findViewById(R.id.face_detector_content);
            tvRetry.setText("请根据提示完成人脸识别");
            if (timeOut) {
                mTvMessage.setText("操作超时");
            }
            dialog.setOnMyItemClickListener((dialog1, view) -> {
                // Exit reports failure -1003 and closes the screen. Retry resets the manager's
                // motion state and the local count to 0, restarts detection and restarts the same
                // timer, which counts down a full 30 seconds again.
                if (view.getId() == R.id.face_detector_exit) {
                    //退出
                    // 活体检测取消
                    HRXFaceDetectorActivity.this.detectFailed(-1003, "3:检测超时,请重新检测");
                } else if (view.getId() == R.id.face_detector_retry) {
                    //重试
                    // 继续眨眼
                    HRXFaceManager.getInstance().resetMotionState(0);
                    blinkTime = 0;
                    HRXFaceManager.getInstance().startFaceDetect();
                    if (mTime != null) {
                        mTime.start();
                    }
                }
            });
        }
    }


    /**
     * Inner, non-static timer that writes the activity's flags and button directly. onFinish marks
     * the timeout and opens the notice dialog, which is how an attempt ends without a result.
     */
    class CountDownTime extends CountDownTimer {
        public CountDownTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // This first-tick flag is what startDetector reads to avoid restarting a countdown
            // that is already running.
            if (!hasTimerStarted) {
                hasTimerStarted = true; // 用于控制记时器准备启动
            }
            bt_countDownView.setClickable(false);
            bt_countDownView.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Once set, startDetector stops restarting detection on resume; only the dialog's
            // retry button starts it again.
            isTimeOut = true;// 标识计时结束，显示对话框
            bt_countDownView.setClickable(true);
            bt_countDownView.setText("");
            showNoticeDialog(true, -1);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // mTime is only null once release has already run on a success or failure path.
        if (mTime != null) {
            release();
        }
        super.onDestroy();
    }


    // 在finish时停止人脸检测
    public void release() {
        stopDetector();
        if (cameraSurfaceView != null) {
            cameraSurfaceView.relaseCamera();
        }
        HRXFaceManager.getInstance().unRegisterFaceDetectListener(onPaFaceDetectorListener);
        HRXFaceManager.getInstance().release();
        if (mTime != null) {
            mTime.cancel();
            mTime = null;
        }

        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }

    /**
     * Only ivBack registers this listener, so any click here means the user backed out, which is
     * reported as failure -10004.
     */
    @Override
    public void onClick(View v) {
        //相机预览中点击 back：取消人脸识别并返回原界面
        detectFailed(-10004, "2:点击下次再说，或者人脸界面点击返回");
    }

    @Override
    public void onPreviewFrame(byte[] imageData) {
        // Frames 1 to 15 are counted but dropped; frame 16 is the first passed on, with 16 as its
        // index, together with the camera's mode, orientation and size.
        previewCount++;
        //跳过最开始的15帧图像
        if (previewCount > 15) {
            HRXFaceManager.getInstance().detectPreviewFrame(previewCount, imageData, cameraSurfaceView.getCameraMode(),
                    cameraSurfaceView.getCameraOri(), cameraSurfaceView.getCameraWidth(),
                    cameraSurfaceView.getCameraHeight());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through the back button, so it ends in the same failure result,
        // and returning true keeps the default back handling from finishing the activity without a
        // result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ivBack.performClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
