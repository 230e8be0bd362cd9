/*
 * Manages the member-side sign-in flow of the live room. A notice dialog asks whether to sign in,
 * and its confirm button or the sign tool opens the bottom sign-up dialog, which works through
 * SignInHelper. Host events drive the flow: when the host returns, the member's sign state is
 * checked once through the helper. Host sign-in switches update or close the dialogs and post a
 * chat notice, and host leave and dismiss events close both dialogs. Most state changes also ask
 * the more-tool part to refresh its sign entry.
 */
package com.pingan.module.live.live.activity.part.tool;

import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.R;
import com.pingan.module.live.event.ScreenSwitchEvent;
import com.pingan.module.live.event.ToastEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.part.event.HostBackEvent;
import com.pingan.module.live.live.activity.part.event.HostLeaveEvent;
import com.pingan.module.live.live.activity.part.event.LiveDismissDialogEvent;
import com.pingan.module.live.live.activity.part.event.LiveSignInEnableEvent;
import com.pingan.module.live.live.activity.part.event.MessageEvent;
import com.pingan.module.live.live.activity.part.event.MoreToolDialogUpdateEvent;
import com.pingan.module.live.live.activity.part.event.ToolClickEvent;
import com.pingan.module.live.live.activity.widget.SignUpDialog;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.SignInHelper;
import com.pingan.module.live.live.util.LiveConstants;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播签到：处理签到提示窗口和签到窗口的显示与关闭
 */
public class LiveSignPart extends BaseLivePart {

    private static final String TAG = "LiveSignPart";

    private SignUpDialog mSignUpDialog; // 签到窗口
    private XJLDialog mSignUpNoticeDialog; // 提示签到窗口 是否签到

    private SignInHelper mSignInHelper;

    /**
     * Set on the first qualifying HostBackEvent so the sign state is requested only once; it is
     * reset only in onDestroy.
     */
    private boolean hasCheckSign = false;

    public LiveSignPart(LiveActivity liveActivity) {
        super(liveActivity);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // 签到管理
        mSignInHelper = new SignInHelper(this, activity);
    }

    @Override
    public void attachListener() {

    }

     @Override
     public void onDestroy() {
         mSignInHelper.onDestroy();
         mSignInHelper=null;
         hasCheckSign=false;
     }

    @Override
    public void onLiveEvent(LiveEvent event) {
        super.onLiveEvent(event);
        if (event instanceof HostBackEvent) {
            // All three conditions must hold. A non-member, or a room without sign-in, does not
            // use up the one check.
            if (!hasCheckSign && CurLiveInfo.isAllowSignIn() && isMember()) {
                hasCheckSign = true;
                requestSignInfo();
            }
        } else if (event instanceof LiveSignInEnableEvent) {
            LiveSignInEnableEvent liveSignInEnableEvent = (LiveSignInEnableEvent) event;
            boolean isSignEnabled = liveSignInEnableEvent.isSignInEnabled();

            //确定不是自己关闭关闭的时候
            CurLiveInfo.setIsSignInBySelf(false);

            // The open dialog gets the switch state from CurLiveInfo.isAllowSignIn(), not from the
            // event. The event's own flag only picks the chat text below.
            signInEnabledChange(CurLiveInfo.isAllowSignIn());
            // Unless sign-in is run by an admin, an open sign-up dialog is closed on every switch.
            if (!CurLiveInfo.isSignByAdmin()) {
                closeSignUpDialog();
            }
            if (isMember()) {
                if (CurLiveInfo.isAllowSignIn()) {
                    showNoticeDialog();
                } else {
                    closeNoticeDialog();
                    closeSignUpDialog();
                }
            }

            String nickName =liveSignInEnableEvent.getNickName();

            // With an empty nickname no chat line is posted, but the more-tool refresh still
            // happens.
            if (!TextUtils.isEmpty(nickName)) {
                MessageEvent messageEvent = new MessageEvent(nickName,
                        getString(isSignEnabled ? R.string.xjl_live_live_sign_open : R.string.xjl_live_live_sign_close), 28);
                EventBus.getDefault().post(messageEvent);
            }
            sendLiveEvent(LiveConstants.LIVE_MORE_PART,new MoreToolDialogUpdateEvent(LiveConstants.LIVE_SIGN_PART));
            return;
        } else if (event instanceof ToolClickEvent) {
            // While a subject action is running, every tool click is refused with a toast, not
            // only the sign tool.
            if (CurLiveInfo.isSubjectAction()) {
                sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART, new ToastEvent(R.string.zn_live_live_subject_toast_disable_sign));
                return;
            }
            if (((ToolClickEvent) event).getType().equals(ToolClickEvent.EventType.SIGN)) {
                popSignUpDialog(false);
                return;
            }

        }else if (event instanceof HostLeaveEvent){
            sendLiveEvent(LiveConstants.LIVE_MORE_PART,new MoreToolDialogUpdateEvent(LiveConstants.LIVE_SIGN_PART));
            hostLeave();
            closeNoticeDialog();
            closeSignUpDialog();
        }else if (event instanceof LiveDismissDialogEvent){
            closeNoticeDialog();
            closeSignUpDialog();

        }

    }

    /**
     * 显示签到提示的窗口
     */
    private void showNoticeDialog() {
        // Any showing notice is dismissed and a new one is built each time, so repeated switch
        // events never stack two notices.
        if (mSignUpNoticeDialog != null && mSignUpNoticeDialog.isShowing()) {
            mSignUpNoticeDialog.dismiss();
        }
        mSignUpNoticeDialog = XJLDialog.newStandardBuilder(activity)
                .content(R.string.live_sign_dialog_title)
                .negativeText(R.string.xjl_live_common_cancel_dialog)
                .positiveText(R.string.xjl_live_to_sign)
                .isCloseOutSide(false)
                .onPositive(() -> popSignUpDialog(true))
                .build();
        mSignUpNoticeDialog.show();
    }

    private void closeNoticeDialog() {
        if (mSignUpNoticeDialog != null && mSignUpNoticeDialog.isShowing()) {
            mSignUpNoticeDialog.dismiss();
        }
    }


    public void popSignUpDialog(boolean isAutoShow) {
        XJLLog.i(TAG, "178 isLandscape:" + isLandscape());
        if (isLandscape()) {
            //如果是横屏先变为竖屏
            sendLiveEvent(LiveConstants.LIVE_SCREEN_PART,new ScreenSwitchEvent());
        }

        // The show is posted instead of run inline, so it happens on a later turn of the handler's
        // loop, after the portrait switch has been requested.
        getHandler().post(() -> showSignUpDialog(isAutoShow));

    }


    private void closeSignUpDialog() {
        // The field is cleared only when a showing dialog is dismissed; a hidden dialog is kept
        // and reused by showSignUpDialog.
        if (mSignUpDialog != null && mSignUpDialog.isShowing()) {
            mSignUpDialog.dismiss();
            mSignUpDialog = null;
        }
    }

    /**
     * 显示签到窗口
     */

    private void showSignUpDialog(boolean show) {
        // Signing is disabled for idStatus 1, 2 or 3. isMember excludes only 1 and 3, so status 2
        // counts as a member whose dialog has signing disabled.
        boolean isSignEnabled = MySelfInfo.getInstance().getIdStatus() == 1 || MySelfInfo.getInstance().getIdStatus() == 3 || MySelfInfo.getInstance().getIdStatus() == 2 ? false : true;
        // The constructor arguments matter only on first creation. On reuse, the helper, the
        // enabled state and the auto flag are refreshed by the calls below.
        if (mSignUpDialog == null) {
            //第一次创建，防止重复创建
            mSignUpDialog = new SignUpDialog(activity, isSignEnabled, show);
        }

        mSignInHelper.setSignEnabled(isSignEnabled);
        // The helper is attached again to the dialog, with the current room number, on every show.
        mSignInHelper.attach(mSignUpDialog, CurLiveInfo.getRoomNum());
        mSignUpDialog.setSignInHelper(mSignInHelper);
        mSignUpDialog.setAutoSign(show);
        mSignUpDialog.setCanceledOnTouchOutside(true);
        Display display = activity.getWindowManager().getDefaultDisplay();
        Window mWindow = mSignUpDialog.getWindow();
        if (mWindow != null) {
            mWindow.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams lp = mWindow.getAttributes();

            mWindow.setGravity(Gravity.BOTTOM);
            // The dialog takes the full display width at the bottom. If the window is null, it is
            // shown with its default layout.
            lp.width = display.getWidth(); //设置宽度
            mSignUpDialog.getWindow().setAttributes(lp);
        }

        mSignUpDialog.show();


    }

    private void requestSignInfo() {
        mSignInHelper.checkMemberSignedResult((result) -> {
            // A result of 0 shows the notice only if sign-in is still allowed and the user is
            // still a member when the answer arrives. The more-tool refresh runs for every result.
            if (result == 0) {
                if (CurLiveInfo.isAllowSignIn() && isMember()) {
                    showNoticeDialog();
                }
            }
            sendLiveEvent(LiveConstants.LIVE_MORE_PART,new MoreToolDialogUpdateEvent(LiveConstants.LIVE_SIGN_PART));
        });

    }

    /**
     * 主播离开时关闭签到相关窗口
     */
    public void hostLeave() {
        if (mSignInHelper.isSignEnabled()) {
            // When the helper is attached, the dialog is only dismissed, not cleared, so it can be
            // reused. When it is not attached, a non-member closes sign-in through the helper.
            if (mSignInHelper.isAttached()) {
                //依附于签到窗口
                if (mSignUpDialog != null) {
                    mSignUpDialog.dismiss();
                }
            } else {//没有依附于签到窗口
                if (!isMember()) {
                    mSignInHelper.closeSignIn();
                }
            }
        }
        closeNoticeDialog();
    }

    /**
     * 主播打开或关闭签到的时候，通过推送解析到
     */
    public void signInEnabledChange(boolean isEnabled) {

        // Only a dialog that already exists is told; if there is none, the switch is not recorded
        // here.
        if (mSignUpDialog != null) {
            mSignUpDialog.handleHostSignSwitchForEvent(isEnabled);
        }
    }

    private boolean isMember() {
        // idStatus 1 and 3 are the non-member values; every other value, including 0 and 2, counts
        // as a member.
        return MySelfInfo.getInstance().getIdStatus() == 1 || MySelfInfo.getInstance().getIdStatus() == 3 ? false : true;
    }



}
