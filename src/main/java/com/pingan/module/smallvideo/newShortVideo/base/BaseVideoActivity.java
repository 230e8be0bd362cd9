/*
 * Base screen for the short-video activities. onCreate sets the layout from getLayoutId, registers
 * with the default EventBus, clears the status bar colour and then calls initView, in that order.
 * It shows one non-cancelable loading overlay with white text, and it also closes that overlay
 * when the base waiting view is cancelled. The screen finishes itself when an ActivityFinishEvent
 * names its class. Font scale is pinned to 1.
 */
package com.pingan.module.smallvideo.newShortVideo.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.pingan.base.activity.BaseActivity;
import com.pingan.common.smallvideo.R;
import com.pingan.jar.ui.ShowChrysanthemum;
import com.pingan.module.smallvideo.newShortVideo.base.event.ActivityFinishEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseVideoActivity extends BaseActivity {


    private ShowChrysanthemum mLockWaitingDialog;//字体颜色为白色
    public View mDecorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView runs, so subclasses can look up their views inside
        // initView.
        setContentView(getLayoutId());
        // Registration here is paired with unregister in onDestroy. Without that pair, the bus
        // keeps a reference to a destroyed activity.
        EventBus.getDefault().register(this);
        mDecorView = getWindow().getDecorView();
        BarUtils.setStatusBarAlpha(this,0);
        initView();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 加载遮罩界面
     */
    public void addLockWaitView() {
        // Closes any overlay that is still showing before building a new one, so at most one
        // overlay is visible at a time.
        if (mLockWaitingDialog != null && mLockWaitingDialog.isShowing()) {
            mLockWaitingDialog.close();
        }
        createLockWaitingDialog();
        mLockWaitingDialog.show();
    }

    private void createLockWaitingDialog() {
        mLockWaitingDialog = new ShowChrysanthemum(this);
        // The back key and outside touches cannot dismiss the overlay. Only cancelLockWaitView, or
        // cancelWaiting through it, closes it.
        mLockWaitingDialog.getDialog().setCancelable(false);
        mLockWaitingDialog.getDialog().setCanceledOnTouchOutside(false);
        mLockWaitingDialog.getRootView().setAlpha(1.0f);
        mLockWaitingDialog.getRootView().setBackgroundResource(R.drawable.short_video_style_loading_bg);
        mLockWaitingDialog.getWaitView().setVisibility(View.VISIBLE);
        mLockWaitingDialog.getWaitView().setTextColor(getResources().getColor(R.color.white));
        mLockWaitingDialog.getWaitView().setText(getString(R.string.short_video_publish_loading_tip));
    }

    @Override
    public void cancelWaiting() {
        super.cancelWaiting();
        cancelLockWaitView();
    }

    public void cancelLockWaitView() {
        // The reference is dropped only when the overlay is showing. A dialog that is created but
        // not showing stays referenced.
        if (mLockWaitingDialog != null && mLockWaitingDialog.isShowing()) {
            mLockWaitingDialog.close();
            mLockWaitingDialog = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        try {
            // Plays the exit animation after finishing. Any exception thrown by the transition is
            // ignored.
            overridePendingTransition(R.anim.hold_ani, R.anim.push_right_out);
        } catch (Exception e) {
        }
    }

    public abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();
        // Forces fontScale to 1 so text ignores the system font-size setting. For example, a
        // device at 1.3 is reset to 1 and the resources are updated in place.
        if (res != null && config.fontScale != 1) {
            config.fontScale = 1;
            res.updateConfiguration(config, dm);
        }
        return res;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Object event) {
        if (event instanceof ActivityFinishEvent) {
            ActivityFinishEvent activityFinishEvent = (ActivityFinishEvent) event;
            // Matching uses the simple class name. An event listing "FooActivity" finishes every
            // open instance of any activity whose simple name is FooActivity.
            if (activityFinishEvent.getClassNameList().contains(getClass().getSimpleName())) {
                finish();
            }
        }
    }

}
