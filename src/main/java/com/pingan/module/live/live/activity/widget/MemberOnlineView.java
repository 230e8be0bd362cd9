/*
 * Provides the control strip for a member who is on the mic: switch camera, toggle microphone and
 * hang up. Camera and microphone taps only post events on the default EventBus for other code to
 * act on. Hang-up opens a confirmation dialog; on confirm, a lazily created MemberInfoCardHelper
 * is asked to take the member in mMemberInfo off the mic. The outcome of that request comes back
 * to rollCallDownSucc or rollCallDownFail, which only log it.
 */
package com.pingan.module.live.live.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.part.event.CameraSwitchEvent;
import com.pingan.module.live.live.activity.part.event.MemberDownEvent;
import com.pingan.module.live.live.activity.part.event.MicroSwitchEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MemberInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.MemberInfoCardHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.RollCallDownView;

import org.greenrobot.eventbus.EventBus;

public class MemberOnlineView extends LinearLayout implements RollCallDownView {

    private static final String TAG = "CloseSmallVideoView";

    private LinearLayout mSwitchCamereLayout;
    private LinearLayout mVoiceMuteLayout;
    private ImageView mVoiceMuteIv;
    private TextView mVoiceMuteTv;
    private LinearLayout mHangupLayout;
    private MemberInfo mMemberInfo;
    private MemberInfoCardHelper memberInfoCardHelper;

    public MemberOnlineView(Context context) {
        this(context, null);
    }

    public MemberOnlineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.xjl_live_member_online_layout, this);
        mSwitchCamereLayout = (LinearLayout) findViewById(R.id.xjl_live_member_online_switch_camera_layout);
        mVoiceMuteLayout = (LinearLayout) findViewById(R.id.xjl_live_member_online_mute_layout);
        mVoiceMuteIv = (ImageView) findViewById(R.id.xjl_live_member_online_mute_iv);
        mVoiceMuteTv = (TextView) findViewById(R.id.xjl_live_member_online_mute_tv);
        mHangupLayout = (LinearLayout) findViewById(R.id.xjl_live_member_online_hangup_layout);
    }

    /**
     * The constructors never call this, so taps on the three controls do nothing until a caller
     * invokes it.
     */
    public void attachViewListener() {
        mSwitchCamereLayout.setOnClickListener(v -> EventBus.getDefault().post(new CameraSwitchEvent()));
        mVoiceMuteLayout.setOnClickListener(v -> EventBus.getDefault().post(new MicroSwitchEvent()));
        mHangupLayout.setOnClickListener(v -> popCloseDialog());
    }

    public void voiceMuteStateChanged() {
        // The selected state and the label follow whether the microphone is open. When open, the
        // icon is selected and the first string is shown; when closed, it is unselected with the
        // second string.
        boolean isMuteAudio = LiveStatus.myStatus.isMicOpen();
        mVoiceMuteIv.setSelected(isMuteAudio);
        mVoiceMuteTv.setText(isMuteAudio ? R.string.xjl_live_member_info_switch_mute : R.string.xjl_live_member_info_switch_mute_ed);
    }

    public void cameraLayoutVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the slot's space, so the mute and hang-up controls stay
        // in place.
        mSwitchCamereLayout.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setMemberInfoEntity(MemberInfo info) {
        this.mMemberInfo = info;
    }

    private void popCloseDialog() {
        // Without a member there is no user id to compare or send, so no dialog is shown until
        // setMemberInfoEntity has been called.
        if (mMemberInfo == null) {
            return;
        }
        String positiveString = getContext().getString(R.string.zn_live_confirm_submit);
        String title = getContext().getString(R.string.zn_live_live_hands_down);
        String content = getContext().getString(R.string.zn_live_live_hands_down_warning2);
        XJLDialog.newStandardBuilder(this.getContext())
                .title(title)
                .content(content)
                .contentColor(0xFF1D1D26)
                .positiveText(positiveString)
                .negativeText(R.string.zn_live_btn_cancel)
                .onPositive(() -> {
                    //自己下麦
                    if (MySelfInfo.getInstance().getId().equals(mMemberInfo.getUserId())) {
                        // Leaving the mic oneself is allowed only for an assistant or a member.
                        // The view hides itself, a MemberDownEvent is posted and the hands-up flag
                        // is cleared before the down request is sent. Any other role gets no
                        // action on confirm.
                        if (MySelfInfo.getInstance().isAssistant() || MySelfInfo.getInstance().isMember()){
                            setVisibility(GONE);
                            MemberDownEvent event = new MemberDownEvent("action_start");
                            EventBus.getDefault().post(event);
                            CurLiveInfo.mIsHandsUp = false;
                            getMemberInfoCardHelper().applyDown(mMemberInfo.getUserId());
                        }
                    } else {//让其他成员下麦
                        // Removing someone else requires an id status of 1 or 3; otherwise
                        // confirming does nothing.
                        if (MySelfInfo.getInstance().getIdStatus() == 1 || MySelfInfo.getInstance().getIdStatus() == 3) {
                            getMemberInfoCardHelper().applyDown(mMemberInfo.getUserId());
                        }
                    }
                })
                .build()
                .show();
    }

    private MemberInfoCardHelper getMemberInfoCardHelper() {
        if (memberInfoCardHelper == null) {
            // This view is passed in as the RollCallDownView, so the helper's results land in the
            // two callbacks below.
            memberInfoCardHelper = new MemberInfoCardHelper(this);
        }
        return memberInfoCardHelper;
    }

    @Override
    public void rollCallDownSucc() {
        XJLLog.i(TAG, "rollCallDown success !");
    }

    @Override
    public void rollCallDownFail() {
        XJLLog.e(TAG, "rollCallDown failed !");
    }
}
