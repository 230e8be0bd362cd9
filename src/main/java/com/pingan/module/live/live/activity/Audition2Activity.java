/*
 * A camera trial screen shown before going live. The camera is opened in onResume and released in
 * onPause, in clear and in switchCamera, and all of this runs through queueEvent on the
 * GLSurfaceView thread, with CameraManage opening the device and CameraRender drawing it. A
 * network test starts hidden in NetTestDialog, a main-thread Handler animates "testing..." dots
 * until the result arrives, and the result is turned into a colored status icon. Every way out
 * goes through closeView, which may show the net test dialog instead of leaving. Otherwise it
 * posts an AuditionCloseEvent saying whether to go live and which camera is in use, then finishes.
 */
package com.pingan.module.live.live.activity;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.pingan.common.core.bean.webview.WebViewBackType;
import com.pingan.common.core.bean.webview.WebViewParam;
import com.pingan.common.core.bean.webview.WebViewType;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.module.live.R;
import com.pingan.module.live.event.ToastEvent;
import com.pingan.module.live.live.activity.audition.BeautySetting;
import com.pingan.module.live.live.activity.audition.CameraManage;
import com.pingan.module.live.live.activity.audition.CameraRender;
import com.pingan.module.live.live.activity.part.event.AuditionCloseEvent;
import com.pingan.module.live.live.activity.part.event.ExitLiveActivityEvent;
import com.pingan.module.live.live.activity.widget.NetTestDialog;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.model.LiveActionEvent;
import com.pingan.module.live.live.util.ReportLiveUtil;
import com.pingan.module.live.temp.base.LiveBaseActivity;
import com.pingan.module.live.temp.util.ScreenUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing NetTestCallback lets the dialog call back into startLive, onNetTestEnd and onRetry.
 */
public class Audition2Activity extends LiveBaseActivity implements NetTestDialog.NetTestCallback {
    private final static String TAG = Audition2Activity.class.getSimpleName();

    private ImageView mBeautyBtn;
    private TextView mStartTv;
    private ImageView mStartIv, mSwitchCameraIv;
    private LinearLayout mNetTestLayout;

    /**
     * Message codes for the handler below; the dot animation ticks every 500 ms.
     */
    private static final int MSG_SHOW_PERMISSION = 0;
    private static final int MSG_UPDATE_DOT = 1;
    private static final int NET_TEST_DOT_INTERVAL = 500;
    private TextView mNetTestTextView;
    private TextView mNetTestIconView;

    private GLSurfaceView mVideoView;
    private NetTestDialog mNetTestDialog;

    private final float  previewRate          = -1;
    private boolean mbFrontCamera = true;
    private final int TIMTOUT = 3;
    /**
     * Cooldown after the last anchor apply; onCreate compares it against
     * CurLiveInfo.lastApplyAnchorTime to decide whether the start controls show.
     */
    private final int INTERVAL = 3 * 60 * 1000; // 3 mins
  
    private int iCurCameraId;
    private CameraManage mCameraManage = null;
    private CameraRender mCameraRender = null;
    /**
     * The width is fixed in initData; the height stays 0 until a camera opens and is then
     * recomputed on the GL thread.
     */
    private int mRenderWidth = 0, mRenderHeight = 0;
    private final boolean bGLContext = true;

    /**
     * Although named as a maximum, the code uses it as a floor for mRenderHeight through Math.max.
     */
    private int maxPreviewHeight = 0; // 最大的预览高度

    private final int REQUEST_PHONE_PERMISSIONS = 0;
    private String[] FILTER_NAME = new String[]{};
    
    //处理权限提示和测速省略号动画
    private final Handler handler;
    
    public Audition2Activity() {
        // Created in the constructor, so it binds to the looper of the thread that builds the
        // activity. GL-thread code uses it to reach the UI with the permission dialog.
        handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == MSG_SHOW_PERMISSION) {
                    showCameraPermissionDialog();
                } else if (msg.what == MSG_UPDATE_DOT) {
                    updateDot();
                    // Each dot tick schedules the next one, so the animation runs until
                    // MSG_UPDATE_DOT is removed in startLive, onNetTestEnd, onRetry or onDestroy.
                    handler.sendEmptyMessageDelayed(MSG_UPDATE_DOT, NET_TEST_DOT_INTERVAL);
                }
                // Returning false also passes the message on to Handler.handleMessage, which this
                // plain Handler does not override.
                return false;
            }
        });
    }

    /**
     * The only button posts ExitLiveActivityEvent and finishes, so the user cannot stay on this
     * screen once a camera open has failed.
     */
    private void showCameraPermissionDialog() {
        XJLDialog easyDialog = XJLDialog.newStandardBuilder(this)
                .content(R.string.zn_live_live_host_camera_permission)
                .positiveText(R.string.zn_live_btn_comfirm)
                .onPositive(() -> {
                    EventBus.getDefault().post(new ExitLiveActivityEvent());
                    finish();
                }).build();
        easyDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xjl_live_audition_activity);
        getWindow().setLayout(-1, -1);
        mStartTv = findViewById(R.id.zn_live_live_start);
        mBeautyBtn = findViewById(R.id.zn_live_beauty_icon);
        mSwitchCameraIv = findViewById(R.id.zn_live_btn_switch);
        mVideoView = findViewById(R.id.zn_live_glpreview);
        mStartIv = findViewById(R.id.zn_live_live_start_btn);
        mNetTestLayout = findViewById(R.id.zn_live_network_test_layout);
        mNetTestTextView = findViewById(R.id.zn_live_network_test_text);
        mNetTestIconView = findViewById(R.id.zn_live_network_test_icon);
        // The tag counts the dots added so far and must be an Integer, because updateDot casts it
        // to int.
        mNetTestTextView.setTag(0);
        handler.sendEmptyMessageDelayed(MSG_UPDATE_DOT, NET_TEST_DOT_INTERVAL);
        if (CurLiveInfo.mHostBroadcasting) {
            mStartTv.setText(R.string.zn_live_live_up_apply_);
        } else {
            // Reset to 0 when the host is not broadcasting, so the cooldown check below always
            // passes.
            CurLiveInfo.lastApplyAnchorTime = 0;
            mStartTv.setText(R.string.zn_live_live_start_text);
        }
        checkFromCourseHost();
        // Example: an apply made 60 s ago gives 60000 - 180000 < 0, so the start controls are
        // disabled and hidden. After more than 180 s they show again.
        if (System.currentTimeMillis() - CurLiveInfo.lastApplyAnchorTime - INTERVAL > 0) {
            mStartTv.setEnabled(true);
            showStartBtn(true);
        } else {
            mStartTv.setEnabled(false);
            showStartBtn(false);
        }
        initView();
        initData();
        attachListener();
        startNetTest();
    }

    private void testBeauty() {
    }

    private void initView() {
        mCameraManage = new CameraManage();
        mCameraRender = new CameraRender(this);
       FILTER_NAME = getResources().getStringArray(R.array.xjl_live_filter);
    }

    private void initData() {
        BeautySetting.readCache(this);
        int top = BarUtils.getStatusBarHeight();
        // Screen height minus 258 dp of surrounding UI minus the status bar. initInternal and
        // switchCamera use this as the lowest allowed preview height.
        maxPreviewHeight = ScreenUtil.getScreenHeight() - SizeUtils.dp2px(258) - top;
        //视频一定是宽度充满全屏的
        mRenderWidth = ScreenUtil.getScreenWidth();
        XJLLog.i("gzy", "initData " + maxPreviewHeight + " x " + ScreenUtil.getScreenHeight());
        XJLLog.i("gzy", "initData " + mRenderWidth + " x " + mRenderHeight);
        // OpenGL ES 2 with 8-bit RGBA, a 16-bit depth buffer and no stencil. In WHEN_DIRTY mode a
        // frame is drawn only when requestRender is called or the renderer asks for one.
        mVideoView.setEGLContextClientVersion(2);
        mVideoView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        mVideoView.setRenderer(mCameraRender);
        mVideoView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

        // Attaches the camera switch click listener; until this runs, the switch button does
        // nothing.
        throttleCameraClick();
    }

    private void attachListener() {
        // Both start controls report the same event and try to start live through closeView.
        mStartTv.setOnClickListener(v -> {
            //站内埋点
            ReportLiveUtil.reportLiveRoom(R.string.live_room_label_click_start_live, R.string.live_room_id_home);
            closeView(true);
        });
        mStartIv.setOnClickListener(v -> {
            //站内埋点
            ReportLiveUtil.reportLiveRoom(R.string.live_room_label_click_start_live, R.string.live_room_id_home);
            closeView(true);
        });
        // Tapping the status area clears the dialog's no-matter flag before showing it. closeView
        // instead sets the flag when a start is tried during a test.
        mNetTestLayout.setOnClickListener(v -> {
            if (mNetTestDialog != null) {
                mNetTestDialog.setNoMatterFlag(false);
            }
            showNetTestDialog();
        });
    }

    /**
     * Drops any earlier dialog, then builds a full-display, non-cancelable NetTestDialog and
     * starts the test without showing it. It is shown later on a tap, on a start tried mid-test,
     * or when onNetTestEnd finds the network bad.
     */
    public void startNetTest() {
        if (mNetTestDialog != null) {
            mNetTestDialog.dismiss();
        }
        mNetTestDialog = new NetTestDialog(this, R.style.member_info_dlg, this);
        mNetTestDialog.setContentView(R.layout.xjl_live_net_test_dialog);
        mNetTestDialog.setCanceledOnTouchOutside(false);
        Display d = getWindowManager().getDefaultDisplay();
        Window w = mNetTestDialog.getWindow();
        if (w != null) {
            w.setWindowAnimations(R.style.dialog_FullScreen);
            WindowManager.LayoutParams lp = w.getAttributes();
            lp.width = d.getWidth();
            lp.height = d.getHeight();
            mNetTestDialog.getWindow().setAttributes(lp);
        }
        mNetTestDialog.setCancelable(false);
        mNetTestDialog.startNetTest();
    }

    private void showNetTestDialog() {
        if (mNetTestDialog != null && !mNetTestDialog.isShowing()) {
            mNetTestDialog.show();
        }
    }


    private void throttleCameraClick() {
        // Subscribing runs on the main thread and only attaches the click listener. Each click then
        // emits true, as long as the emitter is still live.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) throws Exception {
                if (mSwitchCameraIv != null) {
                    mSwitchCameraIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //站内埋点
                            ReportLiveUtil.reportLiveRoomForAudition(R.string.live_room_label_click_turn_capture, R.string.live_room_id_home);
                            if (!emitter.isDisposed()) {
                                emitter.onNext(true);
                            }
                        }
                    });
                }
            }
        }).throttleFirst(1000, TimeUnit.MILLISECONDS)//1s内只能点击一次
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                switchCamera();
            }
        });
    }

    private void showStartBtn(boolean show) {
        // INVISIBLE, not GONE, so the layout keeps its place while the controls are hidden.
        mStartTv.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        mStartIv.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        XJLLog.e("gzy", "onResume");
        // Reopens the camera each time the screen comes back, matching the release in onPause.
        // requestRender then forces a first frame in WHEN_DIRTY mode.
        initInternal();
        mVideoView.requestRender();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ends CameraManage's wait for the answer to the camera permission request.
        if (mCameraManage != null) {
            mCameraManage.onPermissionResult();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When finishing, release is left to clear (from onStop or closeView), which also frees
        // the renderer.
        if (!isFinishing()) {
            mVideoView.queueEvent(() -> {
                // 释放Camera
                if (mCameraManage != null) {
                    mCameraManage.releaseCamera();
                }
            });
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        XJLLog.e("gzy", "onStop");
        if (isFinishing()) {
            clear();
        }
    }
    
    private void clear() {
        XJLLog.e("gzy", "clear");
        // Queued on the GL thread so the camera and renderer are freed after any pending GL work.
        // This can run twice, from closeView and again from onStop.
        mVideoView.queueEvent(() -> {
            if (mCameraManage != null) {
                mCameraManage.releaseCamera();
            }
            
            if (mCameraRender != null) {
                mCameraRender.release();
            }
        });
    }
    
    private void reCalculateSize() {
        mRenderWidth = ScreenUtil.getScreenWidth() - SizeUtils.dp2px(37) * 2;
        mRenderHeight = SizeUtils.dp2px(400);
        XJLLog.i("gzy", "reCalculateSize " + mRenderWidth + " x " + mRenderHeight);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mVideoView.getLayoutParams();
        layoutParams.width = mRenderWidth;
        layoutParams.height = mRenderHeight;
        mVideoView.setLayoutParams(layoutParams);
    }

    private void initInternal() {
        // Runs on the GL thread. An id of -1 means the camera did not open, and the UI is told
        // through the handler.
        mVideoView.queueEvent(() -> {
            iCurCameraId = mCameraManage.OpenCamera(Audition2Activity.this, mRenderWidth, mRenderHeight, 0, mbFrontCamera);
            if (iCurCameraId == -1) {
                handler.sendEmptyMessage(MSG_SHOW_PERMISSION);
            } else {
                // Skipped when a preview side is 0 to avoid dividing by zero; mRenderHeight then
                // keeps its earlier value.
                if (mCameraManage.getPreview_width() != 0 && mCameraManage.getPreview_height() != 0) {
                    // The long side over the short side fits a portrait preview to the full width.
                    // For example, width 1080 with a 1280x720 preview gives 1080*1280/720 = 1920,
                    // in integer division, then raised to maxPreviewHeight if that is larger.
                    mRenderHeight = mRenderWidth * Math.max(mCameraManage.getPreview_height(), mCameraManage.getPreview_width())
                            / Math.min(mCameraManage.getPreview_height(), mCameraManage.getPreview_width());
                    // 需要限定最低
                    mRenderHeight = Math.max(mRenderHeight, maxPreviewHeight);
                }
                XJLLog.i(TAG, "initInternal " + mRenderWidth + " x " + mRenderHeight);
                // Changes the existing layout params object in place rather than setting a new
                // one.
                applyPreviewHeight(mRenderHeight);
                mCameraRender.initParam(mRenderWidth, mRenderHeight);
                // Binds the opened camera to the renderer's surface texture, using the facing and
                // the display orientation from CameraManage.
                mCameraRender.setUpSurfaceTexture(mCameraManage.getCamearInstance(), mVideoView, mbFrontCamera, mCameraManage.getCameraDisplayOrientation());
            }
        });
    }

    private void applyPreviewHeight(int height) {
        mVideoView.post(() -> {
            mVideoView.getLayoutParams().height = height;
            mVideoView.requestLayout();
        });
    }

    private void checkFromCourseHost() {
        // Only school live sessions show the course statement entry.
        if (!CurLiveInfo.mIsSchoolLive) {
            return;
        }
        View courseLayout = findViewById(R.id.zn_live_live_course_state);
        courseLayout.setVisibility(View.VISIBLE);
        courseLayout.setOnClickListener(v -> {
            //H5埋点
            ReportLiveUtil.reportLiveRoom(R.string.live_room_label_click_legal_annoucement, R.string.live_room_id_home);
            WebViewParam param = new WebViewParam();
            param.setType(WebViewType.INFO);
            param.setTitle(getString(R.string.zn_live_live_from_life_state));
            // The URL is the configured H5 host plus a fixed page, with the logged-in account's
            // employee id as the umId query parameter.
            param.setUrl(String.format("%s?umId=%s",
                    EnvConfig.getConfig("H5_HTTPS_HOST") + "app/static/xuetang.html",
                    Components.find(AccountComponent.class).getLoginInfo().getEmplId()));
            param.setBackType(WebViewBackType.BACKSPACE);
            Components.find(XJLComponent.class).gotoWebview(this, param);
        });
    }

    private void switchCamera() {
        // The old camera must be released before the other one opens. The facing flag is flipped
        // before the open, so it stays flipped even if the open fails.
        mVideoView.queueEvent(() -> {
            mCameraManage.releaseCamera();
            mbFrontCamera = !mbFrontCamera;
            iCurCameraId = mCameraManage.OpenCamera(Audition2Activity.this, mRenderWidth, mRenderHeight, 0, mbFrontCamera);
            // On failure this posts the permission dialog message, whose button leaves the screen.
            if (iCurCameraId == -1) {
                handler.sendEmptyMessage(MSG_SHOW_PERMISSION);
            } else {
                // Same aspect calculation as initInternal, but with no zero check on the preview
                // sizes.
                mRenderHeight = mRenderWidth * Math.max(mCameraManage.getPreview_height(), mCameraManage.getPreview_width())
                        / Math.min(mCameraManage.getPreview_height(), mCameraManage.getPreview_width());
                // 需要限定最低
                mRenderHeight = Math.max(mRenderHeight, maxPreviewHeight);
                XJLLog.i(TAG, "switchCamera " + mRenderWidth + " x " + mRenderHeight);
                applyPreviewHeight(mRenderHeight);
                mCameraRender.setUpSurfaceTexture(mCameraManage.getCamearInstance(), mVideoView,
                        mbFrontCamera, mCameraManage.getCameraDisplayOrientation());
                mVideoView.requestRender();
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveActionEvent event) {
        // An external request to close the camera closes the screen without starting live.
        if (event.getType() == LiveActionEvent.LiveActionEventType.CLOSE_CAMERA_RELATIVES) {
            closeView(false);
        }
    }

    private void closeView(boolean startLive) {
        // Starting while the test is still running does not leave: it sets the no-matter flag and
        // shows the dialog. The dialog's startLive callback later calls closeView(true) again.
        if (startLive && mNetTestDialog != null && mNetTestDialog.isNetTesting()) {
            mNetTestDialog.setNoMatterFlag(true);
            showNetTestDialog();
        } else {
            // When host apply is not allowed, a toast is shown and the start is turned into a
            // plain close.
            if (!CurLiveInfo.mAllowHostApply) {
                //提示不能上麦
                EventBus.getDefault().post(new ToastEvent(R.string.zn_live_live_disable_apply));
                startLive = false;
            }
            // Camera and renderer are freed before the close event is posted, so a receiver can
            // reopen the camera.
            relaseFilter();
            AuditionCloseEvent event = new AuditionCloseEvent();
            // Both flags carry the same value, and the current facing is passed on.
            event.setNeedUp(startLive);
            event.setStartLiveNow(startLive);
            event.setFrontCamera(mbFrontCamera);
            EventBus.getDefault().post(event);
            finish();
        }
    }

    /**
     * Reports the close click, then closes without starting live.
     */
    public void onCloseWnd(View view) {
        //站内埋点
        ReportLiveUtil.reportLiveRoomForAudition(R.string.live_room_label_click_close_shijing, R.string.live_room_id_home);
        closeView(false);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same close path, so a close event is always posted.
        closeView(false);
    }

    private void relaseFilter() {
        XJLLog.e(TAG, "relaseFilter");
        clear();
    }

    @Override
    protected void onDestroy() {
        XJLLog.e(TAG, "onDestroy");
        handler.removeMessages(MSG_UPDATE_DOT);
        super.onDestroy();
    }

    @Override
    public void startLive() {
        // Stops the dots before leaving, in case the test is cut short.
        handler.removeMessages(MSG_UPDATE_DOT);
        closeView(true);
    }

    @Override
    public void onNetTestEnd(int delay, float packageLossRatio) {
        handler.removeMessages(MSG_UPDATE_DOT);
        // Posted to the view's thread so the UI changes happen on the main thread whatever thread
        // reports the result.
        mNetTestLayout.post(() -> {
            mNetTestTextView.setVisibility(View.GONE);
            updateNetworkState(delay, packageLossRatio);
            if (mNetTestDialog != null && mNetTestDialog.isNetBad()) {
                showNetTestDialog();
            }
        });
    }

    @Override
    public void onRetry() {
        mNetTestIconView.setBackgroundResource(R.drawable.xjl_live_network_gray_state);
        updateDot();
        // Removing pending ticks first keeps a single tick chain; two chains
        // would add dots twice as fast.
        if (handler.hasMessages(MSG_UPDATE_DOT)) {
            handler.removeMessages(MSG_UPDATE_DOT);
        }
        handler.sendEmptyMessageDelayed(MSG_UPDATE_DOT, NET_TEST_DOT_INTERVAL);
    }

    private void updateNetworkState(int delay, float packageLossRatio) {
        // Zero or negative values leave the icon as it was, such as the gray set by onRetry.
        if (delay <= 0) {
            return;
        }
        if (packageLossRatio <= 0) {
            return;
        }
        // Checked in order. A delay over 400 or a ratio below 0.5 gives red. Example: delay 150
        // with ratio 0.95 fails the first two tests and passes delay < 200 with ratio > 0.9, so
        // the icon is green. Delay 300 with ratio 0.7 gives yellow.
        if (delay > 400 || packageLossRatio < 0.5) {
            mNetTestIconView.setBackgroundResource(R.drawable.xjl_live_network_red_state);
        } else if (delay < 100 && packageLossRatio > 0.9) {
            mNetTestIconView.setBackgroundResource(R.drawable.xjl_live_network_delay_icon);
        } else if (delay < 200 && packageLossRatio > 0.9) {
            mNetTestIconView.setBackgroundResource(R.drawable.xjl_live_network_green_state);
        } else {
            mNetTestIconView.setBackgroundResource(R.drawable.xjl_live_network_yellow_state);
        }
    }


    /**
     * Adds one dot per tick. After three dots the text resets to the testing string, so tags go
     * 0,1,2,3 and back to 0, a two-second cycle at 500 ms.
     */
    private void updateDot() {
        mNetTestTextView.setVisibility(View.VISIBLE);
        int tag = (int) mNetTestTextView.getTag();
        if (tag >= 3) {
            mNetTestTextView.setText(R.string.zn_live_live_net_testing);
            tag = 0;
        } else {
            String oriText = mNetTestTextView.getText().toString();
            mNetTestTextView.setText(oriText + ".");
            tag++;
        }
        mNetTestTextView.setTag(tag);
    }
}
