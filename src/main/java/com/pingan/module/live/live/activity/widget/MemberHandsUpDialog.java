/*
 * Shows a member a dialog with a camera preview and one button that either asks to go on mic or
 * cancels that request. Each show() registers for EventBus updates, re-syncs the button with the
 * shared CurLiveInfo.mIsHandsUp flag, and opens the front camera on a background thread;
 * CameraInterface then calls back cameraHasOpened, which starts the preview. Apply and cancel
 * requests go through HandUpHelper. Their callbacks flip the shared flag via setApplyCancelBtn and
 * notify the optional CallBackStatus. Toasts are routed through the owning LiveActivity instead of
 * being shown directly.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.module.live.R;
import com.pingan.module.live.event.ToastEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.support.CameraInterface;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.HandsUpDialogUpdateEvent;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.HandUpHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.CommandView;
import com.pingan.module.live.live.util.DisplayUtil;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.live.util.ReportLiveUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 连麦者点击举手按钮
 * 下麦请通过长按头像结果
 */
public class MemberHandsUpDialog extends Dialog implements CameraInterface.CamOpenOverCallback {

    public final String TAG = "MemberHandsUpDialog";
    private TextView mHandsUpDialogTip;
    private TextView mHandsUpDialogApplyBtn;
    private CameraSurfaceView mCameraSurfaceView;
    private TextView mHandsUpDialogCameraSwitch;
    /**
     * Stays -1 until initMemberData fills it from the screen rate; cameraHasOpened passes it to
     * the preview, so it must be set before the camera opens.
     */
    private float previewRate = -1f;
    /**
     * Index of the camera currently opened. The preview thread sets it to the front index after
     * opening, and the switch button toggles it.
     */
    private int iCurCameraId;
    /**
     * Written alongside iCurCameraId by the switch button: true after switching to the front
     * index, false after switching to the back index.
     */
    private boolean bFontCamera = true;

    /***** 定时相关  ***********************************************/
    private final int iTimeOut = 180 * 1000;
    private final Handler handler = new Handler();
    /***************************************/
    private CallBackStatus mCallBackStatus;
    /**
     * Replaced with a new instance every time initMemberData runs, so each show uses its own
     * helper.
     */
    private HandUpHelper mHandUpHelper = null;

    /**
     * The activity is kept for string lookups, for constructing HandUpHelper and for dispatching
     * toast events.
     */
    public MemberHandsUpDialog(LiveActivity activity, int themeResId) {
        super(activity, themeResId);
        this.mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be looked up before initMemberData touches the button and tip, and before
        // listeners are attached to them.
        super.onCreate(savedInstanceState);
        initMemberView();
        initMemberData();
        attachMemberListener();
    }

    @Override
    public void show() {
        // On the first show, onCreate runs inside super.show(), so initMemberData runs twice then.
        // The registration check avoids a double EventBus registration when the dialog is shown
        // again.
        super.show();
        if (EventBus.getDefault().isRegistered(this) == false) {
            EventBus.getDefault().register(this);
        }
        // Re-reads the shared hands-up flag, which other code may have changed while the dialog
        // was hidden, so the button text matches the current state.
        initMemberData();
        //打开摄像头 开启预览
        startCameraPreview();
    }

    @Override
    public void dismiss() {
        // Once dismissed, the dialog receives no update events until the next show() registers it
        // again.
        super.dismiss();
        EventBus.getDefault().unregister(this);
        CameraInterface.getInstance().doStopCamera();
    }

    /**
     * 处理消息信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HandsUpDialogUpdateEvent event) {
        // DISMISS_MEM_VIEW closes the dialog. The switch-update type resets the button. Any other
        // type is ignored.
        if (event.getType().equals(HandsUpDialogUpdateEvent.EventType.DISMISS_MEM_VIEW)) {
            dismiss();
        } else if (event.getType().equals(HandsUpDialogUpdateEvent.EventType.UPDATE_HANDSUP_SWITCH_MEN_VIEW)) {
            resetMemViewSwitch();
        }
    }

    public void resetMemViewSwitch() {
        // Only acts when hands-up is globally allowed. It then re-enables applying and reverts to
        // the not-raised state; otherwise nothing changes.
        if (CurLiveInfo.mALLowHandsup) {
            CurLiveInfo.mHandsUpAllowApply = true;
            setApplyCancelBtn(false);
        }
    }

    private void setApplyCancelBtn(boolean mIsHandsUp) {
        // The shared flag is written first, so the click handler's next branch decision and other
        // readers see the new state. The tip is visible only while not raised.
        CurLiveInfo.mIsHandsUp = mIsHandsUp;
        if (mIsHandsUp) {
            mHandsUpDialogApplyBtn.setText(mActivity.getString(R.string.zn_live_live_handsup_cancle_apply_btn));
            mHandsUpDialogTip.setVisibility(View.INVISIBLE);
        } else {
            mHandsUpDialogApplyBtn.setText(mActivity.getString(R.string.zn_live_live_handsup_apply_btn));
            mHandsUpDialogTip.setVisibility(View.VISIBLE);
        }

        // The callback fires on every call, including the re-sync from initMemberData, not only on
        // user actions.
        if (mCallBackStatus != null) {
            mCallBackStatus.onStatus(mIsHandsUp);
        }
    }

    private void initMemberView() {
        mHandsUpDialogTip = (TextView) findViewById(R.id.xjl_live_handsup_dialog_tip);
        mCameraSurfaceView = (CameraSurfaceView) findViewById(R.id.zn_live_hands_up_apply_camerasurface);
        mHandsUpDialogApplyBtn = (TextView) findViewById(R.id.zn_live_hands_up_dialog_apply_btn);
        mHandsUpDialogCameraSwitch = (TextView) findViewById(R.id.zn_live_camera_switch);
    }

    private void initMemberData() {
        mHandUpHelper = new HandUpHelper(mActivity);
        previewRate = DisplayUtil.getScreenRate(getContext());

        mCameraSurfaceView.getSurfaceHolder();

        //根据举手状态设置申请/取消按钮
        setApplyCancelBtn(CurLiveInfo.mIsHandsUp);

        //初始化CameraInterface
        CameraInterface.getInstance().getCameraInfo();
    }

    private void attachMemberListener() {

        mHandsUpDialogCameraSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportLiveUtil.reportLiveRoom(R.string.live_room_label_member_switch_camera, R.string.live_room_id_home);
                // Toggles between the two indices CameraInterface reports. For example, with front
                // 1 and back 0: current 1 becomes 0 (back); any other current value becomes 1
                // (front).
                if (iCurCameraId == CameraInterface.getInstance().getFontCameraIndex()) {
                    iCurCameraId = CameraInterface.getInstance().getBackCameraIndex();
                    bFontCamera = false;
                } else {
                    iCurCameraId = CameraInterface.getInstance().getFontCameraIndex();
                    bFontCamera = true;
                }
                switchCamera();
            }
        });

        mHandsUpDialogApplyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickLock.target(v);
                XJLLog.i("umid", "id " + MySelfInfo.getInstance().getId() + " umid "
                        + Components.find(AccountComponent.class).getLoginInfo().getUmid());
                // 未举手时申请上麦，已举手时取消申请
                if (!CurLiveInfo.mIsHandsUp) {
                    // When applying is not allowed, only a warning toast appears and the dialog
                    // stays open.
                    if (CurLiveInfo.mHandsUpAllowApply) {
                        //调用外部接口告诉 我要申请上麦
                        mHandUpHelper.sendAskForHandsUpApply(new CommandView() {
                            @Override
                            public void fail(String errMsg) {
                                XJLLog.e(TAG, "sendAskForHandsUpApply fail ->" + errMsg);
                                if (!TextUtils.isEmpty(errMsg)) {
                                    showToast(errMsg);
                                }
                            }

                            @Override
                            public void success(final String msg) {
                                XJLLog.i(TAG, "sendAskForHandsUpApply success ->" + msg);
                                // The dialog has usually been dismissed by now. The visible effect
                                // is the shared flag, the CallBackStatus notification and the
                                // toast.
                                setApplyCancelBtn(true);
                                showToast(R.string.zn_live_live_handsup_success);
                            }

                            @Override
                            public void countdown(int time, String timeDesc) {

                            }
                        });
                        // The dialog closes right after the request is sent, without waiting for
                        // success or failure.
                        dismiss();
                    } else {
                        showToast(R.string.zn_live_live_handsup_apply_warning);
                    }
                } else {
                    //调用外部接口告诉，我要取消申请
                    mHandUpHelper.sendCancelAskForHandsUpApply(new CommandView() {
                        @Override
                        public void fail(String errMsg) {
                            XJLLog.e(TAG, "sendCancelAskForHandsUpApply fail ->" + errMsg);
                            if (!TextUtils.isEmpty(errMsg)) {
                                showToast(errMsg);
                            }
                        }

                        @Override
                        public void success(final String msg) {
                            XJLLog.i(TAG, "sendCancelAskForHandsUpApply success ->" + msg);
                            setApplyCancelBtn(false);
                            showToast(R.string.zn_live_live_handsup_apply_cancel);
                        }

                        @Override
                        public void countdown(int time, String timeDesc) {

                        }
                    });
                    // As with applying, the dialog closes immediately, and the cancel outcome
                    // arrives later through the callback.
                    dismiss();
                }
            }
        });
    }


    /**
     * 切换前后摄像头
     */
    private void switchCamera() {
        //切换前，将上一次的停止
        CameraInterface.getInstance().doStopCamera();

        //切换摄像头
        try {
            // This dialog is passed as the open callback, so a successful open leads to
            // cameraHasOpened and a new preview. A failure is only logged, leaving the camera
            // stopped.
            CameraInterface.getInstance().doOpenCamera(this, iCurCameraId);
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        }
    }

    private void startCameraPreview() {
        //子线程中延迟打开前置摄像头
        new Thread() {
            @Override
            public void run() {
                try {
                    // Waits 200 ms off the main thread before opening. The camera id is recorded
                    // only after doOpenCamera returns, so if opening throws, iCurCameraId keeps
                    // its previous value.
                    sleep(200);
                    CameraInterface.getInstance().doOpenCamera(MemberHandsUpDialog.this, CameraInterface.getInstance().getFontCameraIndex());
                    iCurCameraId = CameraInterface.getInstance().getFontCameraIndex();
                } catch (Exception e) {
                    XJLLog.printStacktrace(e);
                }
            }
        }.start();
    }

    @Override
    public void cameraHasOpened() {
        SurfaceHolder holder = mCameraSurfaceView.getSurfaceHolder();
        // The preview is a square of 145 dp in pixels; for example, at density 3.0 that is 435 by
        // 435.
        int dimension = SizeUtils.dp2px(145f);
        CameraInterface.getInstance().doStartPreviewWithSize(holder, previewRate, dimension, dimension);
    }

    /**
     * Told the new hands-up state each time setApplyCancelBtn runs.
     */
    public interface CallBackStatus {
        void onStatus(boolean mIsHandsUp);
    }

    public void showToast(String msg) {
        // The toast is sent as an event to the LIVE_SUPPORT_PART part of the activity, which does
        // the actual display.
        ToastEvent toastEvent = new ToastEvent(msg);
        mActivity.dispatchLiveEvent(LiveConstants.LIVE_SUPPORT_PART, toastEvent);
    }

    public void showToast(int id) {
        // Same routing as the string version, but it carries a string resource id.
        ToastEvent toastEvent = new ToastEvent(id);
        mActivity.dispatchLiveEvent(LiveConstants.LIVE_SUPPORT_PART, toastEvent);
    }

    public void setCallBack(CallBackStatus callBack) {
        this.mCallBackStatus = callBack;
    }

    private final LiveActivity mActivity;
}
