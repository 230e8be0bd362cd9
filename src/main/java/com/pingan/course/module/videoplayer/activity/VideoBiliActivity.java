/*
 * Shows a full-screen VideoBiliFragment for the VideoParam passed in the launch intent, with a
 * back button, orientation and an optional watermark. onCreate must run first, because it adds the
 * fragment and creates the static mHandler that handlerMsg and removeMsg use. Message 0 on that
 * handler pauses the fragment and shows a PollingDialog. The dialog's continue button re-arms the
 * timer and resumes playback. A phone-state receiver is registered in onCreate and unregistered in
 * onDestroy, and calls onPause when a call is ringing.
 */
package com.pingan.course.module.videoplayer.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.util.DeviceUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.util.NotchScreenUtils;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.videoplayer.core.VideoParam;
import com.pingan.course.module.webview.activity.controller.WebViewController;
import com.pingan.jar.utils.Utils;
import com.pingan.xjl.module.courseDetail.fragment.CourseCatalogFragment;
import com.pingan.xjl.module.courseDetail.fragment.VideoBiliFragment;
import com.pingan.xjl.module.courseDetail.view.PollingDialog;
import com.pingan.xueyuan.R;
import com.pingan.xueyuan.res.WatermarkView;

import java.lang.ref.WeakReference;

@Route(path = "/xjl/VideoBiliActivity", group = "X教练", name = "bilibili开源项目 实现的播放器")
public class VideoBiliActivity extends BaseActivity {

    private static final String TAG = "VideoBiliActivity";
    /**
     * The param being played; continePlay replaces it and getIsSupervise returns it.
     */
    public VideoParam mVideoParam;

    public static final String PARAM = "param";

    private FragmentManager fragmentManager;
    private VideoBiliFragment videoBiliFragment;
    private ImageView imBack;
    private PollingDialog mPollingDialog;

    /**
     * Entry point for starting the player; a null param returns without launching anything,
     * although ctx is used for logging first and so must not be null.
     */
    public static void playView(Context ctx, VideoParam videoParam) {
        XJLLog.i(TAG, "playView() called : context = [" + ctx.getClass().getSimpleName() + "], videoParam = [" + videoParam + "]");
        if (videoParam == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(ctx, VideoBiliActivity.class);
        intent.putExtra(PARAM, videoParam);

        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context that
        // is not an Activity.
        if (!(ctx instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    /**
     * Switches to a new param inside the same activity: it reports the XSC event, swaps in a fresh
     * fragment with replace (onCreate uses add), then reapplies margins and the controller
     * listener. The orientation is not recomputed. videoParam must be non-null, because getclassid
     * is called on it.
     */
    public void continePlay(VideoParam videoParam) {
        mVideoParam = videoParam;

        XJLLog.d(TAG, " 继续播放 上报XSC事件");
        //上报XSC事件
        WebViewController.getInstance().reportXSC(this, mVideoParam.getclassid(), "0001");

        videoBiliFragment = VideoBiliFragment.newInstance(mVideoParam);
        fragmentManager = getSupportFragmentManager();
        // commitAllowingStateLoss lets the transaction run even after the state is saved; if that
        // happens, the change is not restored with the saved state.
        fragmentManager.beginTransaction().replace(R.id.content, videoBiliFragment).commitAllowingStateLoss();
        if (NotchScreenUtils.hasNotchAtOPPO(this)) {
            videoBiliFragment.setSpeedMargin(SizeUtils.dp2px(15), 80);
        } else {
            videoBiliFragment.setSpeedMargin(SizeUtils.dp2px(15), 0);
        }
        videoBiliFragment.setShowControllerListener(mShowControllerListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and the full-screen flags are set before super.onCreate and
        // setContentView, because a window feature must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // Assumes the activity was started through playView, so the extras and PARAM exist;
        // otherwise this line throws.
        mVideoParam = (VideoParam) getIntent().getExtras().getSerializable(PARAM);
        imBack = (ImageView) findViewById(R.id.ivback);
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // On a device where the notch check is true, the back button gets a top margin of 80 px;
        // onConfigurationChanged recomputes this later.
        if (NotchScreenUtils.hasNotchAtOPPO(this)) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imBack.getLayoutParams();
            lp.setMargins(0, 80, 0, 0);
            imBack.setLayoutParams(lp);
        }
        CourseCatalogFragment.removeMsg();

        // Created before the fragment starts. It is static so the static handlerMsg and removeMsg
        // reach the most recently created activity, and the weak reference stops pending messages
        // from keeping the activity alive.
        mHandler = new MyHandler(new WeakReference<>(this));

        videoBiliFragment = VideoBiliFragment.newInstance(mVideoParam);
        fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().add(R.id.content, videoBiliFragment).commitAllowingStateLoss();
        if (NotchScreenUtils.hasNotchAtOPPO(this)) {
            videoBiliFragment.setSpeedMargin(SizeUtils.dp2px(15), 80);
        } else {
            videoBiliFragment.setSpeedMargin(SizeUtils.dp2px(15), 0);
        }
        videoBiliFragment.setShowControllerListener(mShowControllerListener);
        // Orientation comes only from the param's isLand flag.
        setRequestedOrientation(mVideoParam.isLand() ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        registerPhoneBrocastReceiver();

        // The watermark text is the user name directly followed by the employee id, with no
        // separator.
        if (Utils.isQianJinYuan()) {
            WatermarkView watermark = findViewById(R.id.watermark);
            watermark.setVisibility(View.VISIBLE);
            watermark.setWatermarkText(LoginBusiness.getInstance().getUserName() + LoginBusiness.getInstance().getEmplId());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        XJLLog.i(TAG, "onConfigurationChanged ");

        // Margin is 80 only when the screen is portrait and the notch check is true; for example,
        // landscape on a notch device gives 0. The same margin is applied to the fragment's speed
        // control and to the back button.
        boolean isPort = DeviceUtils.isScreenPort(this);
        boolean hasNotch = NotchScreenUtils.hasNotchAtOPPO(this);
        int margin = isPort && hasNotch ? 80 : 0;
        videoBiliFragment.setSpeedMargin(SizeUtils.dp2px(15), margin);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imBack.getLayoutParams();
        lp.setMargins(0, margin, 0, 0);
        imBack.setLayoutParams(lp);
    }

    /**
     * Lets the fragment show and hide the back button together with its own controls.
     */
    VideoBiliFragment.ShowControllerListener mShowControllerListener = new VideoBiliFragment.ShowControllerListener() {
        @Override
        public void show() {
            imBack.setVisibility(View.VISIBLE);
        }

        @Override
        public void hide() {
            imBack.setVisibility(View.GONE);
        }
    };

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterPhoneBrocastReceiver();
    }

    /**
     * Paired with unregisterPhoneBrocastReceiver in onDestroy.
     */
    private void registerPhoneBrocastReceiver() {
        IntentFilter startintentFilter = new IntentFilter("android.intent.action.PHONE_STATE");
        registerReceiver(mPhoneStateReceiver, startintentFilter);
    }

    private void unregisterPhoneBrocastReceiver() {
        // Any exception from unregisterReceiver, such as the receiver not being registered, is
        // logged instead of propagated, so onDestroy always completes.
        if (mPhoneStateReceiver != null) {
            XJLLog.i(TAG, "unregisterReceiver");
            try {
                unregisterReceiver(mPhoneStateReceiver);
            } catch (Exception e) {
                XJLLog.printStacktrace(e);
            }
        }
    }

    /**
     * Only CALL_STATE_RINGING acts, by calling the activity's onPause directly; every other state
     * is ignored, and any Throwable is logged so the broadcast never crashes the app.
     */
    private final BroadcastReceiver mPhoneStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            XJLLog.i("Kapalai", "接收到电话接入广播-------");
            try {
                if (intent.getAction().equals("android.intent.action.PHONE_STATE")) {
                    TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    int callState = telManager.getCallState();
                    switch (callState) {
                        case TelephonyManager.CALL_STATE_RINGING:
                            VideoBiliActivity.this.onPause();
                            break;
                        default:
                            break;
                    }
                }
            } catch (Throwable e) {
                XJLLog.e(TAG, e.getMessage());
            }
        }
    };

    public VideoParam getIsSupervise() {
        return mVideoParam;
    }

    /**
     * Set in onCreate; handlerMsg and removeMsg dereference it without a null check, so they need
     * an activity to have been created.
     */
    public static MyHandler mHandler;

    public static class MyHandler extends Handler {
        private WeakReference<VideoBiliActivity> mMainView;

        public MyHandler(WeakReference<VideoBiliActivity> ref) {
            mMainView = ref;
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the activity has been collected are dropped; only what ==
            // 0 is handled.
            if (mMainView != null && mMainView.get() != null) {
                VideoBiliActivity activity = mMainView.get();
                if (msg.what == 0 && !activity.isFinishing() && !activity.isDestroyed()) {
                    activity.showPollingDialog();
                }
            }
        }
    }

    /**
     * The dialog is built once and reused. Showing it always pauses the fragment. Its continue
     * click dismisses the dialog, schedules the next prompt through handlerMsg, then resumes
     * playback.
     */
    public void showPollingDialog() {
        if (mPollingDialog == null) {
            mPollingDialog = new PollingDialog(this, new View.OnClickListener() {
                /**
                 * 继续学习
                 */
                @Override
                public void onClick(View v) {
                    if (mPollingDialog != null && mPollingDialog.isShowing()) {
                        mPollingDialog.dismiss();
                    }
                    VideoBiliActivity.handlerMsg();

                    //马上开始播放
                    if (videoBiliFragment != null) {
                        videoBiliFragment.playOrPause(true);
                    }
                }
            });
        }
        if (!mPollingDialog.isShowing()) {
            mPollingDialog.show();
        }

        //视频暂停
        if (videoBiliFragment != null) {
            videoBiliFragment.playOrPause(false);
        }
    }

    /**
     * Runs only when CourseCatalogFragment.mCanStopInquiry is true. Any pending message 0 is
     * removed first, so only one prompt is ever queued. The delay is mInquiryInterval minutes in
     * milliseconds; for example, 5 gives 5 * 60 * 1000 = 300000 ms.
     */
    public static void handlerMsg() {
        if (CourseCatalogFragment.mCanStopInquiry) {
            if (mHandler.hasMessages(0)) {
                mHandler.removeMessages(0);
            }
            XJLLog.i("handlerMsg2", "removeMsg");
            mHandler.sendEmptyMessageDelayed(0, CourseCatalogFragment.mInquiryInterval * 60 * 1000);
        }
    }

    /**
     * Cancels a pending prompt without scheduling a new one, under the same mCanStopInquiry gate.
     */
    public static void removeMsg() {
        if (CourseCatalogFragment.mCanStopInquiry) {
            if (mHandler.hasMessages(0)) {
                XJLLog.i("removeMsg2", "removeMsg");
                mHandler.removeMessages(0);
            }
        }
    }

}
