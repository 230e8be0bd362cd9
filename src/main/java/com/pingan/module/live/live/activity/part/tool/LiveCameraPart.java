/*
 * Handles the camera-switch button of a live room and the host's startup permission checks.
 * initView decides whether the button is shown. initData creates the LiveHelper that performs the
 * actual switch, then checks the camera permission first and the audio permission second, showing
 * a dialog that makes the host leave and closes the activity. Button clicks go through an RxJava
 * stream that is throttled to one switch per second, and its subscription is kept in a
 * CompositeDisposable that onDestroy disposes. Live events for switching the camera or for host
 * changes either switch directly or recompute the button's visibility and alpha.
 */
package com.pingan.module.live.live.activity.part.tool;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.part.event.CameraSwitchEvent;
import com.pingan.module.live.live.activity.part.event.HostBackEvent;
import com.pingan.module.live.live.activity.part.event.HostChangeEvent;
import com.pingan.module.live.live.activity.part.event.HostLeaveEvent;
import com.pingan.module.live.live.activity.part.event.LastUnNormalExitEvent;
import com.pingan.module.live.live.model.LiveActionEvent;
import com.pingan.module.live.live.core.presenter.HostTimer;
import com.pingan.module.live.live.core.presenter.LiveHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.LiveView;
import com.pingan.module.live.live.util.BottomToolPermissionUtils;
import com.pingan.module.live.live.util.PermissionUtils;
import com.pingan.module.live.live.util.ReportLiveUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class LiveCameraPart extends BaseLivePart implements LiveView {

    private static final String TAG = LiveCameraPart.class.getSimpleName();

    private FrameLayout mCameraButton  = null;
    private TextView mCameraTv;

    private LiveHelper mLiveHelper;
    /**
     * Each flag makes its dialog appear at most once per part instance, even if the check runs
     * again.
     */
    private boolean mIsCameraPermissionCheck;
    private boolean mIsAudioPermissionCheck;

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();


    public LiveCameraPart(LiveActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void initView() {
        mCameraButton = (FrameLayout) findViewById(R.id.zn_live_live_switch_cam_btn);
        mCameraTv = (TextView) findViewById(R.id.zn_live_live_switch_cam_tv);
        mCameraButton.setEnabled(true);

        // In background or "more" mode the button is hidden outright and the permission-based
        // visibility check is skipped.
        if(isBackground() || isMore()) {
            mCameraButton.setVisibility(View.GONE);
        } else {
            checkCameraVisible();

        }
    }

    @Override
    public void initData() {
        mLiveHelper = new LiveHelper(activity, this);
        checkHostPermission();
    }

    /**
     * Visibility and dimming are decided separately: a visible button the host may not use is
     * drawn at 0.4 alpha, but it stays enabled and clickable.
     */
    public void checkCameraVisible() {
        int res = BottomToolPermissionUtils.INSTANCE.isCameraChangeVisible() ? View.VISIBLE : View.GONE;
        mCameraButton.setVisibility(res);

        float alpha = BottomToolPermissionUtils.INSTANCE.isCameraChangeEnable() ? 1.0f : 0.4f;
        mCameraButton.setAlpha(alpha);
    }

    /**
     * Only one dialog is shown at a time: without camera permission the camera dialog comes up,
     * and the audio check is handed to that dialog's confirm button.
     */
    private void checkHostPermission() {
        boolean audioPermission = PermissionUtils.hasAudioPermission(activity);
        boolean cameraPermission = PermissionUtils.hasCameraPermission(activity);
        XJLLog.i(TAG, "camera permission " + cameraPermission + " audio permission" + audioPermission);
        if(!cameraPermission) {
            showCameraPermissionDialog();
        } else if(!audioPermission) {
            showAudioPermissionDialog();
        }
    }

    private void showCameraPermissionDialog() {
        if (activity == null || activity.isFinishing() || activity.getResources() == null) {
            return;
        }
        // The flag is set before the dialog is built, so repeated calls during the same session
        // show nothing new.
        if (!mIsCameraPermissionCheck) {
            mIsCameraPermissionCheck = true;

            XJLDialog.newStandardBuilder(activity)
                    .content(R.string.zn_live_live_host_camera_permission)
                    .positiveText(R.string.zn_live_btn_comfirm)
                    .onPositive(new XJLDialog.Callback() {
                        @Override
                        public void onClick() {
                            HostTimer.getInstance().hostLeave();

                            // The host leaves before either branch runs. If audio is also missing,
                            // the audio dialog takes over the exit; otherwise the camera-related
                            // resources are closed and the activity finishes here.
                            if (!PermissionUtils.hasAudioPermission(activity)) {
                                showAudioPermissionDialog();
                            } else {
                                EventBus.getDefault().post(new LiveActionEvent(LiveActionEvent.LiveActionEventType.CLOSE_CAMERA_RELATIVES));
                                activity.finish();
                            }
                        }
                    })
                    .build().show();
        }

    }

    private void showAudioPermissionDialog() {
        if (activity == null || activity.isFinishing() || activity.getResources() == null) {
            return;
        }
        // Guarded by its own flag, so the camera dialog can chain to this dialog once.
        if (!mIsAudioPermissionCheck) {
            mIsAudioPermissionCheck = true;

            XJLDialog.newStandardBuilder(activity)
                    .content(R.string.zn_live_live_host_audio_permission)
                    .positiveText(R.string.zn_live_btn_comfirm)
                    .onPositive(new XJLDialog.Callback() {
                        @Override
                        public void onClick() {
                            HostTimer.getInstance().hostLeave();
                            EventBus.getDefault().post(new LiveActionEvent(LiveActionEvent.LiveActionEventType.CLOSE_CAMERA_RELATIVES));
                            activity.finish();
                        }
                    }).build().show();
        }
    }
    @Override
    public void attachListener() {
        throttleCameraClick();
    }

    private void throttleCameraClick() {
        // The click listener is registered when the stream is subscribed, and each click emits
        // true. throttleFirst lets only the first emission in any 1000 ms window through, so a
        // double tap at 0 ms and 400 ms switches the camera once. The switch itself runs on the
        // main thread.
        Disposable disposable = Observable.create((ObservableOnSubscribe<Boolean>) e -> {
            // 这里监听点击事件
            if (mCameraButton != null) {
                mCameraButton.setOnClickListener(v -> {
                    ViewClickLock.target(v);
                    ReportLiveUtil.reportLiveRoom(R.string.live_room_label_host_switch_camera, R.string.live_room_id_home);
                    // Once the subscription has been disposed, a click is still reported but emits
                    // nothing.
                    if(!e.isDisposed()) {
                        e.onNext(true);
                    }
                });
            }
        }).throttleFirst(1000, TimeUnit.MILLISECONDS)// 1秒内只能点击一次
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    ReportLiveUtil.reportLiveRoom(R.string.live_room_label_switch_camera, R.string.live_room_id_home);
                    ReportLiveUtil.reportLiveRoom(R.string.live_room_label_click_camera_switch, R.string.live_room_id_home);
                    switchCamera();
                });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onLiveEvent(LiveEvent event) {
        // An event-driven switch calls the helper directly, so it bypasses the one-second click
        // throttle.
        if(event instanceof CameraSwitchEvent) {
            switchCamera();
        } else if(event instanceof HostBackEvent) {
            checkCameraVisible();
        } else if(event instanceof HostLeaveEvent) {
            checkCameraVisible();
        } else if(event instanceof LastUnNormalExitEvent) {
            checkCameraVisible();
        } else if(event instanceof HostChangeEvent) {
            checkCameraVisible();
        }
    }

    @Override
    public void hideView() {
        mCameraButton.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Disposing first stops pending click emissions, so a throttled click cannot reach
        // switchCamera after mLiveHelper is destroyed and set to null.
        if(mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }

        mLiveHelper.onDestroy();
        activity = null;
        mLiveHelper = null;
    }

    /**
     * All switching goes through the LiveHelper created in initData.
     */
    private void switchCamera() {
        mLiveHelper.switchCamera();
    }
}
