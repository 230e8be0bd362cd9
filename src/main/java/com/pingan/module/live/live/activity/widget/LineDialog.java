/*
 * Shows a mic-link invitation: the invited user's name and avatar, a countdown, and a way for the
 * inviter to withdraw the invite through InviteCancelApi. The constructor inflates the views and
 * starts the countdown right away, even before show. Each Handler tick lowers the count and
 * schedules the next one a second later, until the count reaches zero or isOnLine is set. At zero
 * it clears CurLiveInfo.mChecking, dismisses, and, if not online, shows a timeout notice. EventBus
 * registration begins in onCreate and ends in dismiss, and a LiveCancelCallEvent withdraws the
 * invite and closes the dialog.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.pingan.base.module.http.XJLApiErrorHandler;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.event.LiveCancelCallEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.model.api.InviteCancelApi;
import com.pingan.xjl.extension.Views;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 连麦弹框
 *
 */
public class LineDialog extends Dialog {
    private static final String TAG="LineDialog";
    private ImageView iv_avatar;
    private ImageView iv_close;
    private TextView tv_name, tv_second,tv_sub_title;
    private LinearLayout ll_loading, llCancel;
    private View bottomView;
    private ImageView iv_loading;
    private TextView tvCancel;
    private AnimationDrawable animationDrawable;
    private boolean ismBtnLineVisible = true;
    private LineDialogInterface mCb = null;
    private boolean isShowCountDown = false;
    /**
     * The countdown starts in the constructor using this default, so calling setSeconds afterwards
     * only stores a value; the running countdown is unchanged.
     */
    private int mSeconds = 30;
    /**
     * Once true, the next tick does not schedule another, and the timeout notice is skipped.
     */
    private boolean isOnLine = false;
    private final boolean isCanceling = false;
    private String userId;
    private String userName;
    private String userPhoto;
    private final Activity mActivity;
    private XJLDialog mXJLDialog = null;

    public LineDialog(Activity activity, boolean ismBtnLineVisible, int themeResId, String userId, String userName,
                      String userPhoto, boolean isShowCountDown) {
        super(activity, themeResId);
        this.mActivity = activity;
        this.ismBtnLineVisible = ismBtnLineVisible;
        this.userId = userId;
        this.userName = userName;
        this.userPhoto = userPhoto;
        this.isShowCountDown = isShowCountDown;
        // init runs inside the constructor, so the labels and timer use the values passed here;
        // setUserName, setUserPhoto and setUserId called later do not refresh what is shown.
        init();
    }

    private void init() {
        setContentView(R.layout.xjl_live_dialog_line);
        tv_sub_title = (TextView) findViewById(R.id.xjl_live_line_title);
        iv_avatar = (ImageView) findViewById(R.id.zn_live_iv_avatar);
        tv_name = (TextView) findViewById(R.id.zn_live_tv_name);
        ll_loading = (LinearLayout) findViewById(R.id.zn_live_ll_loading);
        tv_second = (TextView) findViewById(R.id.zn_live_tv_second);
        iv_close = (ImageView) findViewById(R.id.live_iv_line_close);
        llCancel = (LinearLayout) findViewById(R.id.xjl_live_cancel_line_layout);
        tvCancel = (TextView) findViewById(R.id.xjl_live_cancel_line_tv);
        bottomView = findViewById(R.id.xjl_live_line_bottom);

        initData();
        attachListener();

        // The starting value is shown at once, for example "(30s)", and the first tick a second
        // later shows "(29s)".
        updateSeconds(mSeconds);
        startTimer(mSeconds);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

    }

    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveCancelCallEvent event) {
        // Withdraws the invite without a waiting indicator or user feedback, then marks the dialog
        // online so no further tick runs and no timeout notice appears, and closes it.
        onCancelClick();
        setOnLine(true);
        isShowCountDown = false;
        dismiss();
    }

                private void initData() {
        if (userName != null) {
            tv_name.setText(userName);
        }
        if (userPhoto != null) {
            XJLComponent component = Components.find(XJLComponent.class);
            if (component != null) {
                component.setAvatarHasBorderWithUrl(iv_avatar, userPhoto, Views.getSkinColor(R.color.xjl_main_white), SizeUtils.dp2px(2));
            }
        }
        tv_sub_title.setText(R.string.xjl_live_str_handup_txt_nos);

        // isShowCountDown picks which one is visible: the cancel row in countdown mode, otherwise
        // the bottom view.
        llCancel.setVisibility(isShowCountDown?View.VISIBLE:View.GONE);
        bottomView.setVisibility(isShowCountDown?View.GONE:View.VISIBLE);
    }

    private void updateSeconds(int seconds) {
        String secondsStr = "(" + seconds + "s)";
        tv_second.setText(secondsStr);
        Views.setSkinTextColor(tv_second, R.color.xjl_colorAccent);
    }

    private void startLoadingAnim() {
    }

    private void startTimer(int seconds) {
        // The remaining seconds travel in arg1. The Handler is bound to the looper of the thread
        // that created the dialog, so ticks run there.
        final Message toastMessage = mHandler.obtainMessage();
        toastMessage.arg1 = seconds;
        mHandler.sendMessageDelayed(toastMessage, 1000l);
    }

    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Trace from 30: the first message carries 30, so "(29s)" is shown and 29 is sent on.
            // The message carrying 1 gives 0 and takes the else branch, so the dialog closes about
            // 30 seconds after construction.
            final int seconds = msg.arg1 - 1;
            if (seconds > 0) {
                updateSeconds(seconds);
                // When online, the count stops at its current value and the dialog is not
                // dismissed by the timer.
                if (!isOnLine) {
                    startTimer(seconds);
                }
            } else {
                CurLiveInfo.mChecking = false;
                dismiss();
                // Timeout notice only when not online: countdown mode gets the hand-up timeout
                // text; otherwise, if the line button is visible, the accept timeout text; with
                // neither set, no notice is shown.
                if (!isOnLine) {
                    if (isShowCountDown) {
                        popNoticeDialog(mActivity.getString(R.string.xjl_live_str_handup_timeout));
                    } else if (ismBtnLineVisible) {
                        popNoticeDialog(mActivity.getString(R.string.xjl_live_str_handup_accept_timeout));
                    }
                }
            }
            // Returning false lets the Handler also run its own handleMessage, which the plain
            // Handler leaves empty.
            return false;
        }
    });

    /**
     * Removes any pending tick so none fires later; dismiss does not do this, so the owner has to
     * call onDestroy.
     */
    public void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void attachListener() {
        iv_close.setOnClickListener(v -> {
            onDestroy();
            dismiss();
        });

        tvCancel.setOnClickListener(v -> {
            ViewClickLock.target(v, 1000);
            onCancelClick(v);
        });
    }
    /**
     * Cancel sent on the event path: both the response and any error are ignored.
     */
    private void onCancelClick() {
        XJLLog.i(TAG,"点名被取消了{"+"被取消人是:"+userName+","+userId+"}");

        XJLApiExecutor.globalExecute(new InviteCancelApi(CurLiveInfo.getChatRoomId(), userId).build(),new XJLApiSubscriber<GenericResp<Object>>() {
            @Override
            public void onNext(GenericResp<Object> resp) {
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
    /**
     * Cancel started by the user: shows the waiting indicator, and both callbacks hide it first.
     * On success the dialog is marked online, leaves countdown mode and closes. A failed response
     * shows the server message, and a null response shows the network error string.
     */
    private void onCancelClick(View v) {
        XJLLog.i(TAG,"点名被取消了{"+"取消人身份:"+(MySelfInfo.getInstance().isAssistant()?Utils.getApp().getResources().getString(R.string.xjl_live_str_identity_assistant) : Utils.getApp().getResources().getString(R.string.xjl_live_str_identity_host))+",被取消人是:"+userName+","+userId+"}");
        addWaiting();
        XJLApiExecutor.globalExecute(new InviteCancelApi(CurLiveInfo.getChatRoomId(), userId).build(), new XJLApiSubscriber<GenericResp<Object>>() {
            @Override
            public void onError(Throwable e) {
                cancelWaiting();
                XJLApiErrorHandler.handle(e);
            }

            @Override
            public void onNext(GenericResp<Object> resp) {
                cancelWaiting();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        XJLLog.i(TAG,"InviteCancelApi->"+resp.getMessage());
                        // Marking the dialog online makes a tick that is already queued stop there
                        // without showing a timeout notice.
                        setOnLine(true);
                        isShowCountDown = false;
                        dismiss();
                    }else {
                        ToastN.showCenter(Utils.getApp(), resp.getMessage());
                    }
                } else {
                    ToastN.showCenter(Utils.getApp(), Utils.getApp().getString(R.string.network_sever));
                }
            }
        });
    }

    /**
     * The waiting indicator exists only when the host activity is a LiveActivity; with any other
     * activity this does nothing.
     */
    private void addWaiting() {
        if (mActivity instanceof LiveActivity) {
            ((LiveActivity) mActivity).addWaiting();
        }
    }

    private void cancelWaiting() {
        if (mActivity instanceof LiveActivity) {
            ((LiveActivity) mActivity).cancelWaiting();
        }
    }

    public interface LineDialogInterface {
        void onLine();
    }

    public void setCb(LineDialogInterface cb) {
        this.mCb = cb;
    }

    /**
     * Creates a no-op callback on first use, so callers never get null even if setCb was never
     * called.
     */
    public LineDialogInterface getCb() {
        if (mCb == null) {
            mCb = new LineDialogInterface() {

                @Override
                public void onLine() {
                }
            };
        }
        return mCb;
    }

    public void setOnLine(boolean isOnLine) {
        this.isOnLine = isOnLine;
    }

    public void setSeconds(int seconds) {
        this.mSeconds = seconds;
    }

    // setting
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    private void popNoticeDialog(String msg) {
        // No notice is shown for a missing or finishing activity, since a dialog cannot be shown
        // there.
        if (mActivity == null) {
            return;
        }
        if(!mActivity.isFinishing()){
            // Any earlier notice is closed first, so at most one is on screen; the new one cannot
            // be closed by tapping outside it.
            if (mXJLDialog != null && mXJLDialog.isShowing()) {
                mXJLDialog.dismiss();
            }

            mXJLDialog = XJLDialog.newStandardBuilder(mActivity)
                    .positiveText(R.string.zn_live_know)
                    .content(msg).isCloseOutSide(false)
                    .build();
            mXJLDialog.show();
        }
    }

}
