/*
 * Builds the card shown for a member's avatar in a live room. It decides which actions appear
 * (switch video, switch camera, mute, hang up, close video) from the viewer's idStatus, whether
 * the target is the host or the viewer, whether the stream is video, and whether the room is
 * audio-only. Most clicks post EventBus events for other parts to handle. Hanging up opens a
 * confirm dialog whose positive action calls MemberInfoCardHelper.applyDown. getButtonSum is
 * meaningful only after onCreate has run initView. hasEmptyButtons recomputes its answer from
 * shared state without looking at the views.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.pingan.common.core.bean.WindowLayout;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.part.event.CameraSwitchEvent;
import com.pingan.module.live.live.activity.part.event.MemberDownEvent;
import com.pingan.module.live.live.activity.part.event.MicroSwitchEvent;
import com.pingan.module.live.live.activity.part.event.SmallVideoEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MemberInfoEntity;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.MemberInfoCardHelper;
import com.pingan.module.live.live.core.presenter.cmds.viewhelper.RollCallCmdHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.RollCallDownView;
import com.pingan.module.live.live.util.ReportLiveUtil;
import com.pingan.util.BridgeTypeUtil;
import com.pingan.xjl.binding.glide.CircleCropTransformation;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/*
 * 长按举手列表人员弹出提示框
 * 点击长按头像
 * */
public class MemberInfoCardDialog extends Dialog implements View.OnClickListener, RollCallDownView {
    private final ArrayList<WindowLayout.SeqsBean> mSeqs = new ArrayList<>();
    /**
     * Used for string lookups and as the context of the hang-up confirm dialog.
     */
    private final Context mActivity;
    /**
     * Position of the tapped item, copied into the SmallVideoEvent for both switch and close
     * actions.
     */
    private final int index;
    /**
     * Caller-supplied tag, copied into the close-video SmallVideoEvent as its label index.
     */
    private final int labelIndex;
    /**
     * When false, the camera switch is hidden, and switch video appears only for the host's card.
     */
    private final boolean isVideoStream;
    private View mSwitchVideo;
    private View mSwitchCamera;
    private View mMute;
    private View mHangUp;
    private View mCloseVideo;
    private ImageView mMemberHeadIcon;
    private TextView mMemberName;
    private ImageView mMemberMicBtn;
    private LinearLayout mLeftLayout;
    private LinearLayout mRigthLayout;
    private MemberInfoCardHelper memberInfoCardHelper;
    private RollCallCmdHelper mRollCallCmdHelper;
    private MemberInfoEntity mLiveHostInfo;
    /**
     * Captured once at construction from the current screen orientation.
     */
    private boolean mLandscape = false;
    /**
     * Starts at 2. It becomes 4 only for the viewer's own card under idStatus 0 or 4, and the
     * non-video and audio-only checks later force it back to 2.
     */
    private int buttonSum = 2;

    public MemberInfoCardDialog(Context context, MemberInfoEntity hostInfo, int position, int tag, boolean isVideoStream) {
        super(context, R.style.member_info_dlg_with_bg_push_ques);
        mActivity = context;
        mLiveHostInfo = hostInfo;
        mLandscape = !ScreenUtils.isPortrait();
        this.index = position;
        this.labelIndex = tag;
        this.isVideoStream = isVideoStream;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        attachListener();
    }

    private void initView() {
        // Visibilities are first worked out in locals, where later checks override earlier ones,
        // and then applied in one pass.
        setContentView(R.layout.xjl_live_hands_up_member_info_layout);
        mSwitchVideo = findViewById(R.id.zn_live_live_member_info_switch_video);
        mSwitchCamera = findViewById(R.id.zn_live_live_member_info_switch_camera);
        mMute = findViewById(R.id.zn_live_live_member_info_mute);
        mHangUp = findViewById(R.id.zn_live_live_member_info_hangup);
        mCloseVideo = findViewById(R.id.zn_live_live_member_info_closevideo);
        mMemberHeadIcon = (ImageView) findViewById(R.id.zn_live_live_member_info_head_icon);
        mMemberName = (TextView) findViewById(R.id.zn_live_live_member_info_name);
        mMemberMicBtn = (ImageView) findViewById(R.id.zn_live_live_member_info_mic_btn);
        mLeftLayout = (LinearLayout) findViewById(R.id.xjl_live_sv_dialog_left_layout);
        mRigthLayout = (LinearLayout) findViewById(R.id.xjl_live_sv_dialog_right_layout);

        int mCameraVisibility = View.VISIBLE;
        int mMuteVisibility = View.VISIBLE;
        int mHangUpVisibility = View.VISIBLE;
        int mCloseVideoVisibility = View.GONE;
        int mSwitchVideoVisibility = View.VISIBLE;
        switch (MySelfInfo.getInstance().getIdStatus()) {
            case 0:
            case 4:
                // Because && binds tighter than ||, this branch runs when the target is the host
                // or is anyone but the viewer. Example: viewer "a", host "h", target "a" gives
                // false || false, so the else branch keeps the controls and sets buttonSum to 4.
                if (CurLiveInfo.hostID != null && CurLiveInfo.hostID.equals(mLiveHostInfo.getUserId())
                        || !MySelfInfo.getInstance().getId().equals(mLiveHostInfo.getUserId())) {
                    mCameraVisibility = View.GONE;
                    mMuteVisibility = View.GONE;
                    mHangUpVisibility = View.GONE;
                    mCloseVideoVisibility = View.VISIBLE;
                } else {
                    //自己长按自己 是自己对自己操作
                    buttonSum = 4;
                }
                break;
            // Camera and mute are always hidden here; hang up stays unless the card belongs to the
            // host.
            case 1:
            case 3:
                mCameraVisibility = View.GONE;
                mMuteVisibility = View.GONE;
                if (CurLiveInfo.hostID != null && CurLiveInfo.hostID.equals(mLiveHostInfo.getUserId())) {
                    mHangUpVisibility = View.GONE;
                }
                break;
            // Only switch video and close video remain for this status.
            case 2:
                mCameraVisibility = View.GONE;
                mMuteVisibility = View.GONE;
                mHangUpVisibility = View.GONE;
                mCloseVideoVisibility = View.VISIBLE;
                break;
            default:
                break;
        }

        // 大屏预览视频
        if (!isVideoStream) {
            if (!Objects.equals(CurLiveInfo.hostID, mLiveHostInfo.getUserId())) {
                mSwitchVideoVisibility = View.GONE;
            }
            buttonSum = 2;
            mCameraVisibility = View.GONE;
        }


        // 音频直播
        if (CurLiveInfo.isPAAudioLive()) {
            buttonSum = 2;
            mMuteVisibility = View.GONE;
            mCloseVideoVisibility = View.GONE;
        }

        mSwitchVideo.setVisibility(mSwitchVideoVisibility);
        mSwitchCamera.setVisibility(mCameraVisibility);
        mMute.setVisibility(mMuteVisibility);
        mHangUp.setVisibility(mHangUpVisibility);
        mCloseVideo.setVisibility(mCloseVideoVisibility);

        // The left column's only buttons are switch video and mute, so the whole column is hidden
        // when both are gone.
        boolean isLeftEmpty = mSwitchVideoVisibility == View.GONE && mMuteVisibility == View.GONE;
        if (isLeftEmpty) {
            mLeftLayout.setVisibility(View.GONE);
        }

        // The right column is hidden when camera, hang up and close video are all gone.
        boolean isRightEmpty = mCameraVisibility == View.GONE && mHangUpVisibility == View.GONE && mCloseVideoVisibility == View.GONE;
        if (isRightEmpty) {
            mRigthLayout.setVisibility(View.GONE);
        }
    }

    public int getButtonSum() {
        return buttonSum;
    }

    private void initData() {
        // With no member info, the avatar, name and mic state are left as the layout defines them.
        if (mLiveHostInfo == null) {
            return;
        }
        memberInfoCardHelper = new MemberInfoCardHelper(this);

        Glide.with(getContext())
                .load(mLiveHostInfo.getUserPhoto())
                .placeholder(BridgeTypeUtil.isZl() ? R.drawable.xjl_zl_default_male : R.drawable.default_male)
                .bitmapTransform(new CircleCropTransformation(getContext(), getContext().getResources().getColor(R.color.white), SizeUtils.dp2px(2f)))
                .into(mMemberHeadIcon);
        String userName = mLiveHostInfo.getUserName();
        String id = mLiveHostInfo.getUserId();
        // The host's card shows the localized host label instead of the user name. An empty id
        // always falls through to the name.
        if (!TextUtils.isEmpty(id) && id.equals(CurLiveInfo.hostID)) {
            mMemberName.setText(getContext().getResources().getString(R.string.xjl_live_live_host));
        } else {
            mMemberName.setText(cutString(userName, 10));
        }

        // Reflects the viewer's own mic state, not the target member's.
        mMemberMicBtn.setSelected(LiveStatus.myStatus.isMicOpen());
    }

    private void attachListener() {
        mSwitchVideo.setOnClickListener(this);
        mSwitchCamera.setOnClickListener(this);
        mHangUp.setOnClickListener(this);
        mMute.setOnClickListener(this);
        mCloseVideo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every branch dismisses the card after acting. Unknown ids do nothing and leave it open.
        int i = v.getId();
        if (i == R.id.zn_live_live_member_info_switch_video) {
            ReportLiveUtil.reportLiveRoom(R.string.live_room_label_click_member_switch_video, R.string.live_room_id_home);
            handleSwitchVideo();
            dismiss();
        } else if (i == R.id.zn_live_live_member_info_switch_camera) {
            ReportLiveUtil.reportLiveRoom(R.string.live_room_label_host_switch_camera, R.string.live_room_id_home);
            CameraSwitchEvent cameraSwitchEvent = new CameraSwitchEvent();
            EventBus.getDefault().post(cameraSwitchEvent);
            dismiss();
        } else if (i == R.id.zn_live_live_member_info_mute) {
            ReportLiveUtil.reportLiveRoom(R.string.live_room_label_host_silence, R.string.live_room_id_home);
            // The icon is set to the opposite of the current mic state before the event is posted,
            // anticipating the toggle its subscriber performs.
            mMemberMicBtn.setSelected(!LiveStatus.myStatus.isMicOpen());
            MicroSwitchEvent microSwitchEvent = new MicroSwitchEvent();
            EventBus.getDefault().post(microSwitchEvent);
            dismiss();
        } else if (i == R.id.zn_live_live_member_info_hangup) {
            ReportLiveUtil.reportLiveRoom(R.string.live_room_label_click_member_finish_video, R.string.live_room_id_home);
            // The confirm dialog is a separate dialog built before this card dismisses, so it
            // stays on screen after the card closes.
            popCloseDialog();
            dismiss();
        } else if (i == R.id.zn_live_live_member_info_closevideo) {
            // The close event carries everything a subscriber needs to find the window: stream
            // type, position, tag, user id and device type.
            CurLiveInfo.mHaveSmallVideoAction = true;
            SmallVideoEvent smallVideoEvent = new SmallVideoEvent("action_close");
            smallVideoEvent.setVideo(isVideoStream);
            smallVideoEvent.setIndex(index);
            smallVideoEvent.setLabelIndex(labelIndex);
            smallVideoEvent.setIdentifier(mLiveHostInfo.getUserId());
            smallVideoEvent.setVideoSrcType(mLiveHostInfo.getDeviceType());
            EventBus.getDefault().post(smallVideoEvent);
            dismiss();
        }

    }

    /***
     *切换视频
     */
    private void handleSwitchVideo() {
        XJLLog.e("gzy", "handleSwitchVideo index " + index);
        // Status 1 also posts the video-order event before the switch. Statuses 0 and 2 to 4 only
        // set the flag. Any other status posts the switch event without setting it.
        int idStatus = MySelfInfo.getInstance().getIdStatus();
        switch (idStatus) {
            case 0:
            case 2:
            case 3:
            case 4:
                CurLiveInfo.mHaveSmallVideoAction = true;
                break;
            case 1:
                sendSeqHTTP();
                CurLiveInfo.mHaveSmallVideoAction = true;
                break;
            default:
                break;
        }
        SmallVideoEvent smallVideoEvent = new SmallVideoEvent("action_switch");
        smallVideoEvent.setIndex(index);
        smallVideoEvent.setIdentifier(mLiveHostInfo.getUserId());
        smallVideoEvent.setVideoSrcType(mLiveHostInfo.getDeviceType());
        EventBus.getDefault().post(smallVideoEvent);
    }

    /**
     * 发送视频顺序事件
     */
    private void sendSeqHTTP() {
        SmallVideoEvent smallVideoEvent = new SmallVideoEvent("send_video_seq");
        EventBus.getDefault().post(smallVideoEvent);
    }

    /***
     * 弹出下麦确认框
     */
    private void popCloseDialog() {
        String strConfirm = mActivity.getString(R.string.zn_live_confirm_submit);
        String strTitle = mActivity.getString(R.string.zn_live_live_hands_down);
        // Hanging up oneself uses a fixed warning; for someone else, the warning is formatted with
        // their user name.
        String strWarning = MySelfInfo.getInstance().getId().equals(mLiveHostInfo.getUserId()) ?
                mActivity.getString(R.string.zn_live_live_hands_down_warning2) :
                mActivity.getString(R.string.zn_live_live_hands_down_warning, mLiveHostInfo.getUserName());
        XJLDialog.newStandardBuilder(mActivity)
                .title(strTitle)
                .content(strWarning)
                .contentColor(0x661D1D26)
                .positiveText(strConfirm)
                .negativeText(R.string.zn_live_btn_cancel)
                .onPositive(new XJLDialog.Callback() {
                    @Override
                    public void onClick() {
                        // 显示下麦UI
                        if (MySelfInfo.getInstance().getIdStatus() == 0 &&
                                MySelfInfo.getInstance().getId().equals(mLiveHostInfo.getUserId())) {
                            MemberDownEvent memberDownEvent = new MemberDownEvent("action_start");
                            EventBus.getDefault().post(memberDownEvent);
                            CurLiveInfo.mIsHandsUp = false; // 个人操作下麦时状态改变
                            getMemberInfoCardHelper().applyDown(mLiveHostInfo.getUserId());
                        }

                        // 下麦
                        if (MySelfInfo.getInstance().getIdStatus() == 1 ||
                                MySelfInfo.getInstance().getIdStatus() == 3) {
                            getMemberInfoCardHelper().applyDown(mLiveHostInfo.getUserId());
                        }
                    }
                })
                .build()
                .show();
    }

    /***
     * 处理昵称为空及过长的情况
     * @param maxLength 最大长度
     */
    private String cutString(String original, int maxLength) {
        // Null becomes an empty string. Longer text keeps maxLength minus 3 characters plus "...",
        // so "abcdefghijkl" with 10 becomes "abcdefg...", exactly 10 characters. Text of length 10
        // or less is returned unchanged.
        String result = "";
        original = (original == null) ? result : original;
        if (original.length() > maxLength) {
            result = original.substring(0, maxLength - 3) + "...";
        } else {
            result = original;
        }
        return result;
    }

    /**
     * Refreshes only the avatar, name and mic state, and creates a new helper. Button visibility
     * and buttonSum stay as initView computed them.
     */
    public void setmLiveHostInfo(MemberInfoEntity mLiveHostInfo) {
        this.mLiveHostInfo = mLiveHostInfo;
        initData();
    }

    @Override
    public void rollCallDownFail() {
    }

    @Override
    public void rollCallDownSucc() {
    }

    public MemberInfoEntity getLiveHostInfo() {
        return mLiveHostInfo;
    }

    /**
     * Created lazily because initData skips creation when member info is null.
     */
    public MemberInfoCardHelper getMemberInfoCardHelper() {
        if (memberInfoCardHelper == null) {
            memberInfoCardHelper = new MemberInfoCardHelper(this);
        }
        return memberInfoCardHelper;
    }

    public RollCallCmdHelper getmRollCallCmdHelper() {
        if (mRollCallCmdHelper == null) {
            mRollCallCmdHelper = new RollCallCmdHelper();
        }
        return mRollCallCmdHelper;
    }

    /**
     * The exact negation of hasEmptyButtons.
     */
    public boolean hasVisibleButtons(){
        return !hasEmptyButtons();
    }

    public boolean hasEmptyButtons() {
        // True only in an audio-only room, when the viewer is a member or isHostNotIn holds, and
        // the card is not the viewer's own. It requires mLiveHostInfo to be non-null.
        boolean isHostOrSmallWindow = MySelfInfo.getInstance().isMember() || MySelfInfo.getInstance().isHostNotIn();
        boolean isMySelf = MySelfInfo.getInstance().getId().equals(mLiveHostInfo.getUserId());
        return CurLiveInfo.isPAAudioLive() && isHostOrSmallWindow && !isMySelf;
    }

}
