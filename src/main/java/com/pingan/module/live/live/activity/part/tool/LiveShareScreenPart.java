/*
 * Drives the host's screen sharing inside the live room: a ShareScreenEvent toggles sharing, which
 * starts through the SDK once overlay permission is available and stops either at once or after a
 * confirm dialog. The shared flag lives in LiveStatus.myStatus, so every branch reads it before
 * deciding whether to open or close. While sharing, a floating window is added through the
 * WindowManager. It stays invisible while the activity is in front and becomes visible on pause,
 * and tapping it tries to bring the app back to the front. MainVideoEvent decides whether the host
 * overlay and background show, and host down, live end and destroy all tear the share down.
 */
package com.pingan.module.live.live.activity.part.tool;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pingan.base.util.ContextManager;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.util.blankj.PermissionUtils;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.module.live.R;
import com.pingan.module.live.event.DoNothingOnPauseEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.part.event.HostDownEvent;
import com.pingan.module.live.live.activity.part.event.LiveFinishedEvent;
import com.pingan.module.live.live.activity.part.event.MainVideoEvent;
import com.pingan.module.live.live.activity.part.event.ShareScreenEvent;
import com.pingan.module.live.live.activity.support.XjlLiveShareScreenHelp;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.widgets.ScreenFloatingView;

import java.util.Objects;

public class LiveShareScreenPart extends BaseLivePart {
    private final String TAG = getClass().getSimpleName();
    private View mShareScreenLayout;//主播端的遮罩层
    private TextView mTvClose;//关闭主播的共享屏幕；
    private View mFloatingWindow;
    private ScreenFloatingView mFloatingView;
    private View mShareScreenbg;
    private XjlLiveShareScreenHelp shareScreenHelp;
    /**
     * True when the current main video source identifier equals CurLiveInfo.hostID. It starts
     * false, so a share opened before any source change keeps the overlay hidden.
     */
    private boolean isMainVideoHost;
    /**
     * Built on first use and then reused; it is dismissed on every close.
     */
    private XJLDialog mCloseDialog;

    public LiveShareScreenPart(LiveActivity activity) {
        super(activity);
    }


    @Override
    public void initView() {
        mShareScreenLayout = findViewById(R.id.xjl_live_rl_share_screen);
        mTvClose = (TextView) findViewById(R.id.xjl_live_tv_share_screen_close);
        mShareScreenbg = findViewById(R.id.xjl_live_share_screen_bg);
    }

    @Override
    public void attachListener() {
        mTvClose.setOnClickListener(v -> sendLiveEvent(new ShareScreenEvent(false)));
    }

    @Override
    public void initData() {
        shareScreenHelp = new XjlLiveShareScreenHelp(activity);
    }

    @Override
    public void onLiveEvent(LiveEvent event) {
        XJLLog.e(TAG, "class:" + event.getClass().getSimpleName() + ",des:" + event.getDescription());
        if (event instanceof ShareScreenEvent) {
            ShareScreenEvent shareEvent = (ShareScreenEvent) event;
            // A ShareScreenEvent works as a toggle. When not sharing it always opens, whatever its
            // auto flag. When sharing, an auto event closes at once and a manual one asks first.
            if (!LiveStatus.myStatus.isScreenShare()) {
                openShareScreen();
            } else {
                if (shareEvent.isAuto()) {
                    closeShareScreen(true);//自动关闭，不弹窗
                } else {
                    showCloseDialog();//弹窗，点击确定，关闭屏幕共享
                }
            }
        } else if (event instanceof MainVideoEvent) {
            // Only the host tracks the main video; for everyone else isMainVideoHost stays false.
            if (MySelfInfo.getInstance().isHost()) {
                MainVideoEvent mainVideoEvent = (MainVideoEvent) event;
                if (mainVideoEvent.isSourceChange()) {
                    // Objects.equals accepts a null hostID or identifier and gives false instead
                    // of throwing.
                    isMainVideoHost = Objects.equals(CurLiveInfo.hostID, mainVideoEvent.getIdentifier());
                    // Visibility changes here only while sharing; otherwise the new value is
                    // applied later by realStart.
                    if (LiveStatus.myStatus.isScreenShare()) {
                        mShareScreenLayout.setVisibility(isMainVideoHost ? View.VISIBLE : View.GONE);
                        mShareScreenbg.setVisibility(isMainVideoHost ? View.VISIBLE : View.GONE);
                    }
                }
            }
        } else if (event instanceof HostDownEvent && LiveStatus.myStatus.isScreenShare()) {
            closeShareScreen(false);
        } else if (event instanceof LiveFinishedEvent && LiveStatus.myStatus.isScreenShare()) {
            // When the live ends, the app is first asked to come to the front, and then sharing is
            // closed without the auto flag.
            onSingleTap();
            closeShareScreen(false);
        }

    }

    private void showCloseDialog() {
        if (mCloseDialog == null) {
            mCloseDialog = XJLDialog.newStandardBuilder(activity)
                    .content(R.string.xjl_live_share_screen_close_content)
                    .negativeText(R.string.common_cancel)
                    .positiveText(R.string.OK)
                    .onPositive(() -> closeShareScreen(true))
                    .build();
        }
        // Prevents a second show call when the toggle arrives while the dialog is already open.
        if (!mCloseDialog.isShowing()) {
            mCloseDialog.show();
        }
    }

    /**
     * Teardown order: dismiss the dialog, hide the overlays, remove the floating window and clear
     * the shared flag. Only then is the SDK told, with isAuto passed through.
     */
    private void closeShareScreen(boolean isAuto) {
        XJLLog.d(TAG, "closeShareScreen");
        if (mCloseDialog != null) {
            mCloseDialog.dismiss();
        }
        mShareScreenLayout.setVisibility(View.GONE);
        mShareScreenbg.setVisibility(View.GONE);
        hideFloatingWindow();
        LiveStatus.myStatus.setScreenShare(false);
        getSDK().closeShareScreen(isAuto);
    }

    private void openShareScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below API 23 there is no runtime overlay permission, so sharing starts at once.
            if (!PermissionUtils.isGrantedDrawOverlays()) {
                // Before the permission request takes the user away and pauses the activity, other
                // parts are told about that pause by event and by the stored preference.
                sendLiveEvent(new DoNothingOnPauseEvent());
                PreferenceUtils.saveBooleanVal("intercept_live_part_pause", true);
                PermissionUtils.requestDrawOverlays(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // A user who was kicked off while on the permission screen does not start
                        // sharing on return.
                        if (!CurLiveInfo.isKickedOff) {
                            realStart();
                        }
                    }

                    @Override
                    public void onDenied() {
                        // On denial the shared flag is never set, so the next toggle tries to open
                        // again.
                        ToastN.showCenter(activity, R.string.xjl_live_tip_float_permission);
                    }
                });
            } else {
                realStart();
            }
        } else {
            realStart();
        }
    }

    private void realStart() {
        // The SDK is started before the flag is set, so the flag only turns true after
        // openShareScreen has been called.
        getSDK().openShareScreen();
        LiveStatus.myStatus.setScreenShare(true);
        openFloatView();
        mShareScreenLayout.setVisibility(isMainVideoHost ? View.VISIBLE : View.GONE);
        mShareScreenbg.setVisibility(isMainVideoHost ? View.VISIBLE : View.GONE);
        // shareScreenHelp is created in initData, so this guard covers a start before that has
        // run.
        if (shareScreenHelp != null) {
            shareScreenHelp.sendUp();
        }
    }

    private void openFloatView() {
        // The window view is inflated once and reused until hideFloatingWindow clears it. It
        // starts INVISIBLE because the activity is still in front.
        if (mFloatingWindow == null) {
            mFloatingWindow = LayoutInflater.from(activity).inflate(R.layout.xjl_live_sharescreen_floating_window, null, false);
            mFloatingWindow.setVisibility(View.INVISIBLE);
            mFloatingView = (ScreenFloatingView) mFloatingWindow.findViewById(R.id.floatView_share_screen);
            mFloatingView.setOnSingleTapCallBack(this::onSingleTap);
        }
        showFloatingWindow();

    }

    private void onSingleTap() {
        // Bringing the task to the front needs permission to start from the background; without it
        // the user only gets a toast.
        if (ContextManager.canBackgroundStart(activity)) {
            ContextManager.setTopApp(activity.getApplication());
        } else {
            ToastN.show(activity, R.string.xjl_live_permission_bgStart);
        }
    }

    private void showFloatingWindow() {
        if (mFloatingWindow == null) {
            return;
        }
        WindowManager windowManager = (WindowManager) mFloatingWindow.getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return;
        }
        // The window type depends on the API level: 26 and up use TYPE_APPLICATION_OVERLAY, 25
        // uses TYPE_PHONE, and 24 or lower keep TYPE_TOAST. For example, API 25 fails the first
        // test and passes "> 24".
        int type = WindowManager.LayoutParams.TYPE_TOAST;
        if (Build.VERSION.SDK_INT >= 26) {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT > 24) {
            type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        final WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams(type);
        // Not focusable, so key input keeps going to whatever is in front, while touches outside
        // the window are still reported.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        wmParams.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        // 设置布局
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 窗口背景透明
        wmParams.format = PixelFormat.TRANSLUCENT;
        wmParams.gravity = Gravity.RIGHT;
        // The view is added with the parameters built above and is removed only through
        // hideFloatingWindow.
        windowManager.addView(mFloatingWindow, wmParams);
    }

    private void hideFloatingWindow() {
        if (mFloatingWindow == null) {
            return;
        }
        WindowManager windowManager = (WindowManager) mFloatingWindow.getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            // removeViewImmediate detaches the view synchronously. The field is then cleared, so
            // the next openFloatView inflates a fresh view.
            windowManager.removeViewImmediate(mFloatingWindow);
        }
        mFloatingWindow = null;

    }


    @Override
    public void onPause() {
        // The floating window is visible only while the activity is paused; onResume hides it
        // again.
        if (mFloatingWindow != null) {
            mFloatingWindow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        if (mFloatingWindow != null) {
            mFloatingWindow.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the floating window so it does not outlive the activity.
        if (mFloatingWindow != null) {
            hideFloatingWindow();
        }
    }


}
