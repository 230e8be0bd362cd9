/*
 * Runs the video group-discussion room screen: it reads the room name and id from the intent,
 * shows a loading panel, and hands work to a TxDiscussPresenter that loads the room detail, the
 * notice and the special-user map and calls back through the ITxLiveDiscussView methods. Room and
 * notice events arrive on LiveEventBus channels and end in a countdown dialog, a notice dialog or
 * leaveDiscuss. When the room detail arrives, updateVideoViewLayout assigns the 22 pre-built video
 * window holders to members and special users and passes them to the presenter. The camera
 * toggle's selected state is shared by the button handlers and the start/stop hooks that pause and
 * resume pushing video.
 */
package com.pingan.module.live.live.discuss.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.model.LottieComposition;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pingan.base.activity.BaseTitleActivity;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.bean.LiveDiscussPublishNoticeEntity;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.module.live.R;
import com.pingan.module.live.live.core.http.LiveDiscussDetail;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.discuss.dialog.DiscussCountDownDialog;
import com.pingan.module.live.live.discuss.dialog.ExitDiscussDialog;
import com.pingan.module.live.live.discuss.event.DiscussNoticeEvent;
import com.pingan.module.live.live.discuss.event.GroupDiscussEvent;
import com.pingan.module.live.live.discuss.model.bean.GroupDiscussDetailEntity;
import com.pingan.module.live.live.discuss.model.bean.GroupDiscussMemberEntity;
import com.pingan.module.live.live.discuss.presenter.TxDiscussPresenter;
import com.pingan.module.live.live.discuss.viewinterface.ITxDiscussContract;
import com.pingan.module.live.live.discuss.widgets.DiscussTimeView;
import com.pingan.module.live.live.discuss.widgets.DiscussWindowHolder;
import com.pingan.module.live.live.util.LiveSDK;
import com.pingan.xjl.extension.Views;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TxLiveDiscussActivity extends BaseTitleActivity implements ITxDiscussContract.ITxLiveDiscussView,View.OnClickListener {
    
    /**
     * Log tag used by every XJLLog call in this class.
     */
    private static final String TAG = "TxLiveDiscussActivity";

    /**
     * Text shown inside the loading tip; it starts as an intent extra and is replaced with the
     * group name once the room detail arrives.
     */
    private String groupName;

    private TextView mGroupNameTv;
    /**
     * Shows the discussion time; it gets the member count from updateMembers and starts its
     * countdown in updateMemberInfo.
     */
    private DiscussTimeView mDiscussTimeView;

    private TextView mPublishTv;
    private LinearLayout mPublicNoticeLl;

    private View mRootView;

    /**
     * For both toggle buttons, selected means the device is on: they start unselected in initView
     * and each click flips them.
     */
    private ImageView mMicroPhoneSwitchIv;
    private ImageView mCameraEnableIv;
    private ImageView mCameraSwitchIv;
    private TextView mCameraSwitchTv;

    private ITxDiscussContract.ITxLiveDiscussPresenter mDiscussPresenter;

    /**
     * Tracks which camera faces the user so enableCamera can pass it on; switchCamera flips it
     * after every switch.
     */
    private boolean isFrontCamera = true;

    /**
     * Holds the last notice text; the notice bar and the notice dialog both read from it, so the
     * dialog always shows the most recent message.
     */
    private final LiveDiscussPublishNoticeEntity mPublishNoticeEntity = new LiveDiscussPublishNoticeEntity();

    /**
     * One holder per video window, in the same order as the include ids in initVideoViews;
     * updateVideoViewLayout finds windows by index in this list.
     */
    private final List<DiscussWindowHolder> mVideoViewHolders = new ArrayList<>(22);

    /**
     * Starts as the room id extra and is replaced by the IM discussion id from the room detail;
     * upViewerSpeak sends it.
     */
    private String mImDiscussId = "";


    private TextView loadingTv;
    private LottieAnimationView loadingAnimationView;
    private ConstraintLayout loadingCl;

    private ExitDiscussDialog mExitDiscussDialog;

    private ConstraintLayout btnRootCl;

    /**
     * 是否被踢
     */
    private boolean mIsKickOut;


    private ImageView mBackIv;
    private XJLDialog xjlDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen awake for the whole time the discussion is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.xjl_tx_live_activity_discuss);

        groupName = getIntent().getStringExtra("discuss_room_name");
        XJLLog.i(TAG, "p groupName:" + groupName);
        // A null name or "0" falls back to the group sequence extra, so the loading tip still has
        // a value to show.
        if (groupName == null || groupName.equals("0")) {
            groupName = getIntent().getStringExtra("discuss_group_seq");
        }
        XJLLog.i(TAG, "n groupName:" + groupName);
        // The order matters: initVideoViews searches inside mRootView, which initView sets;
        // initLoading writes to loadingTv; and initData calls the presenter that initPresenter
        // creates.
        initView();
        initVideoViews();

        initLoading();
        initPresenter();

        initData();

        attachListener();

        observerData();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The camera toggle's selected state decides whether pushing resumes, so video never
        // restarts if the user had turned the camera off.
        boolean selected = mCameraEnableIv.isSelected();
        if (mDiscussPresenter != null && selected) {
            mDiscussPresenter.resumePushVideo();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPublicNoticeLl != null && mPublicNoticeLl.getVisibility() == View.VISIBLE) {
            mPublishTv.requestFocus();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses pushing only when the camera is on, matching the resume in onStart.
        boolean selected = mCameraEnableIv.isSelected();
        if (mDiscussPresenter != null && selected) {
            mDiscussPresenter.pausePushVideo();
        }
    }

    @Override
    protected void onDestroy() {

        // The presenter is shut down before the SDK is told about leaving.
        if (mDiscussPresenter != null) {
            mDiscussPresenter.onDestroy();
        }

        // The SDK gets no leave call when the room was deleted or the user was kicked out.
        if (!CurLiveInfo.isRoomDelete && !mIsKickOut) {
            LiveSDK.getInstance().getSDK().onLeaveDiscuss();//离开群讨论
        }
        super.onDestroy();

    }

    @Override
    public void onTitleClick(View v) {
        // The header back button and the system back key both go through the same exit path.
        if (v.getId() == R.id.header_back) {
            showExitDiscussDialog();
        }
    }

    @Override
    public void onBackPressed() {
        showExitDiscussDialog();
    }

    private void initLoading() {
        if (loadingAnimationView != null) {
            // Loads the animation from the assets file synchronously on the main thread, before
            // the first frame is drawn.
            LottieComposition composition = LottieComposition.fromFileSync(this,"h5_loading.json");
            loadingAnimationView.setComposition(composition);
        }
        if (loadingAnimationView != null && !loadingAnimationView.isAnimating()) {
            loadingAnimationView.playAnimation();
        }
        if (groupName != null) {
            // The tip is the first string, then the name, then the second string; the span runs
            // from index 5 to name length + 5, so it covers exactly the name when the first string
            // is 5 characters long (name "12" colours indices 5 and 6).
            SpannableString spannableString = new SpannableString(String.format("%s%s%s", getString(R.string.xjl_live_group_discuss_loading_tip_1), groupName ,getString(R.string.xjl_live_group_discuss_loading_tip_2)));
            spannableString.setSpan(new ForegroundColorSpan(Views.getSkinColor(R.color.xjl_colorAccent)), 5, groupName.length() + 6 - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            loadingTv.setText(spannableString);
        }
    }

    // 监听分组讨论、公告、结束直播及被踢事件
    private void observerData() {
        // Each observer is tied to this activity's lifecycle, so events stop arriving after it is
        // destroyed; payloads are cast without a type check.
        LiveEventBus.get("Group_Discuss_Event").observe(this, o -> {
            GroupDiscussEvent actionIndicateEvent = (GroupDiscussEvent) o;
            if (actionIndicateEvent != null) {
                handleGroupEvent(actionIndicateEvent);
            }
        });

        LiveEventBus.get("discuss_notice").observe(this, o -> {
            DiscussNoticeEvent discussNoticeEvent = (DiscussNoticeEvent) o;
            if (discussNoticeEvent != null) {
                // Notices flagged as sent messages are ignored; every other notice updates the bar
                // and also opens the dialog.
                if (!discussNoticeEvent.isSendMsg()) {
                    handleGroupNoticeEvent(discussNoticeEvent, true);
                }
            }
        });
        // Both the live-ended event and the kick event lead to leaveDiscuss; the kick event first
        // sets mIsKickOut, which changes what onDestroy does.
        LiveEventBus.get("finish_live").observe(this, o -> leaveDiscuss());

        // 观众被踢
        LiveEventBus.get("LIVE_KICKED_EVENT").observe(this, o -> {
            mIsKickOut = true;
            leaveDiscuss();
        });
    }

    private void handleGroupEvent(GroupDiscussEvent groupDiscussEvent) {
        XJLLog.d(TAG, "handleGroupEvent ---->分组状态改变"
                + groupDiscussEvent.getActionEvent());
        // Pause opens the leave countdown with event 1 and dissolve with event 2; resume and
        // unknown actions change nothing on screen.
        switch (groupDiscussEvent.getActionEvent()) {
            case "isPause":
                // 讨论暂停
                showLeaveDiscussDialog(1);
                break;
            case "isResume":
                // 讨论继续
                break;
            case "isDissolve":
                // 讨论结束
                showLeaveDiscussDialog(2);
                break;
            default:
                // do nothing
                break;
        }
    }

    private void handleGroupNoticeEvent(DiscussNoticeEvent discussNoticeEvent, boolean isDialog) {

        String notice = discussNoticeEvent.getMessage();
        // An empty notice returns early and leaves the current bar and its text as they are,
        // unlike onGetDiscussPublishNoticeSuccess, which hides the bar.
        if (StringUtils.isEmpty(notice)) {
            return;
        }
        XJLLog.d(TAG, "handleGroupNoticeEvent ---->收到分组公告消息"
                + notice);
        mPublicNoticeLl.setVisibility(View.VISIBLE);
        mPublishNoticeEntity.setMessage(notice);
        mPublishTv.setText(mPublishNoticeEntity.getMessage());
        // The notice text view is given focus every time new text is set, and again in onResume
        // while the bar is visible.
        mPublishTv.requestFocus();
        if (isDialog) {
            showPublishNoticeDialog();
        }
    }

    private void initView() {
        mDiscussTimeView = (DiscussTimeView)findViewById(R.id.discuss_time_view);


        mPublicNoticeLl = (LinearLayout)findViewById(R.id.ll_public_notice);
        mPublishTv = (TextView)findViewById(R.id.tv_public_notice);

        mGroupNameTv = (TextView)findViewById(R.id.tv_group_name);

        // Every video window is looked up inside this container instead of the whole activity.
        mRootView = findViewById(R.id.fl_video_include);

        mMicroPhoneSwitchIv = (ImageView)findViewById(R.id.iv_discuss_microphone);
        mCameraEnableIv = (ImageView)findViewById(R.id.iv_discuss_camera);

        mCameraSwitchIv = (ImageView)findViewById(R.id.iv_discuss_switch_camera);
        mCameraSwitchTv = (TextView)findViewById(R.id.tv_switch_camera);

        loadingTv = (TextView) findViewById(R.id.tv_loading);


        loadingAnimationView = (LottieAnimationView)findViewById(R.id.psb);
        loadingCl = (ConstraintLayout) findViewById(R.id.cl_loading);
        btnRootCl = (ConstraintLayout) findViewById(R.id.cl_btn);


        // Microphone and camera start in the off state; the first click turns them on.
        mMicroPhoneSwitchIv.setSelected(false);
        mCameraEnableIv.setSelected(false);
    }

    private void initVideoViews() {
        ((ViewStub)mRootView.findViewById(R.id.vs_discuss)).inflate();

        FrameLayout mEnlargeContainerFl = (FrameLayout)mRootView.findViewById(R.id.fl_enlarge_container);

        // Exactly 22 windows, which matches the list's initial capacity; their order here decides
        // each window's index in updateVideoViewLayout.
        int[] includeVideos = new int[]{
                R.id.include_video_1,
                R.id.include_video_2,
                R.id.include_video_3,
                R.id.include_video_4,
                R.id.include_video_5,
                R.id.include_video_6,
                R.id.include_video_7,
                R.id.include_video_8,
                R.id.include_video_9,
                R.id.include_video_10,
                R.id.include_video_11,
                R.id.include_video_12,
                R.id.include_video_13,
                R.id.include_video_14,
                R.id.include_video_15,
                R.id.include_video_16,
                R.id.include_video_17,
                R.id.include_video_18,
                R.id.include_video_19,
                R.id.include_video_20,
                R.id.include_video_21,
                R.id.include_video_22,
        };

        for (int includeVideo : includeVideos) {
            View includeVideoView = mRootView.findViewById(includeVideo);
            FrameLayout mVideoRootFl = (FrameLayout)includeVideoView.findViewById(R.id.fl_video_root);

            ImageView mAvatarIv = (ImageView)includeVideoView.findViewById(R.id.iv_live_discuss_avatar);
            ImageView mAvatarBurIv = (ImageView)includeVideoView.findViewById(R.id.iv_live_discuss_avatar_bur);
            TextView mNameTv = (TextView)includeVideoView.findViewById(R.id.tv_name);
            TextView mRoleTagTv = (TextView)includeVideoView.findViewById(R.id.tv_role_tag);
            TextView mRoleTagBottomTv =(TextView)includeVideoView.findViewById(R.id.tv_role_tag_bottom);

            ImageView mLoadIv = (ImageView)includeVideoView.findViewById(R.id.iv_load);
            ImageView mVolumeStatusIv = (ImageView)includeVideoView.findViewById(R.id.iv_volume_status);
            ImageView mSwitchCameraIv = (ImageView)includeVideoView.findViewById(R.id.iv_switch_camera);
            ImageView mNetworkStatusIv = (ImageView)includeVideoView.findViewById(R.id.iv_network_status);
            View mVolumeStateTopView = includeVideoView.findViewById(R.id.view_volume_state_top);


            LinearLayout itemBottomLl = (LinearLayout) includeVideoView.findViewById(R.id.layout_item_bottom);


            // All holders share the same enlarge container; the third argument is passed as null,
            // and the video view is set later in updateVideoViewLayout.
            DiscussWindowHolder discussWindowHolder = new DiscussWindowHolder(TxLiveDiscussActivity.this,includeVideoView,
                    null,mVideoRootFl, mAvatarIv,
                    mAvatarBurIv,
                    mNameTv,
                    mRoleTagTv,
                    mRoleTagBottomTv,
                    mEnlargeContainerFl, mLoadIv, mVolumeStatusIv,
                    mVolumeStateTopView,
                    mSwitchCameraIv, mNetworkStatusIv,itemBottomLl);

            discussWindowHolder.attachView(this);
            discussWindowHolder.setDiscussWindowHolderListener(this::onDiscussWindowSizeChange);

            mVideoViewHolders.add(discussWindowHolder);
        }
    }

    private void initPresenter() {
        // The presenter receives the activity both as a constructor argument and through
        // attachView.
        mDiscussPresenter = new TxDiscussPresenter(this);
        mDiscussPresenter.attachView(this);
    }

    private void initData() {
        String groupId = getIntent().getStringExtra("discuss_room_id");
        mImDiscussId = getIntent().getStringExtra("discuss_room_id");
        // The special-user map is created before the room detail is requested;
        // updateVideoViewLayout later reads its size and entries.
        mDiscussPresenter.createSpecialUserMap();
        mDiscussPresenter.getDiscussRoomDetail(groupId);


        mDiscussPresenter.getDiscussNotice();// 获取群讨论公告
        mDiscussTimeView.setCurrentProcess(2);

        // The notice already cached in CurLiveInfo is shown in the bar without opening a dialog;
        // an empty cached notice changes nothing.
        String message = CurLiveInfo.getNoticeContent();// IM消息已读群公告
        handleGroupNoticeEvent(new DiscussNoticeEvent(message), false);

    }
    private void attachListener() {
        mMicroPhoneSwitchIv.setOnClickListener(this);
        mCameraSwitchIv.setOnClickListener(this);
        mCameraEnableIv.setOnClickListener(this);
        mPublicNoticeLl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Clicks are told apart by view id; only the four views registered in attachListener reach
        // this method.
        if (vId == R.id.iv_discuss_microphone) {
            enableMicroPhone();
        }
        else if (vId == R.id.iv_discuss_camera) {
            enableCamera();
        }
        else if (vId == R.id.iv_discuss_switch_camera) {
            switchCamera();
        }
        else if (vId == R.id.ll_public_notice) {
            showPublishNoticeDialog();
        }
    }

    private void showPublishNoticeDialog() {
        // Any notice dialog that is already open is dismissed first, so only one is ever on screen
        // and xjlDialog always points to the newest.
        if (xjlDialog != null && xjlDialog.isShowing()) {
            xjlDialog.dismiss();
        }
        xjlDialog = XJLDialog.newStandardBuilder(this)
                .title(R.string.xjl_live_live_announcement)
                .content(mPublishNoticeEntity.getMessage())
                .positiveText(R.string.zn_live_know)
                .onPositive(() -> xjlDialog.dismiss())
                .build();
        xjlDialog.show();

    }


    // 退出讨论室
    private void showExitDiscussDialog() {
        // No confirmation dialog is shown: back and the header back button leave the room straight
        // away.
        leaveDiscuss();
    }
    private void enableCamera() {
        boolean selected = mCameraEnableIv.isSelected();
        // The presenter is told the new state before the button is flipped, so the button always
        // shows the state that was requested.
        mDiscussPresenter.enableCamera(!selected, isFrontCamera);
        mCameraEnableIv.setSelected(!selected);
    }

    private void enableMicroPhone() {
        boolean selected = mMicroPhoneSwitchIv.isSelected();
        mDiscussPresenter.enableMicroPhone(!selected);
        mMicroPhoneSwitchIv.setSelected(!selected);
        // Happens only when the microphone is being turned on and the user is a member; turning it
        // off sends no request.
        if (!selected && MySelfInfo.getInstance().isMember()) {// 如果当前是禁言成员，则要上麦
            mDiscussPresenter.upViewerSpeak(CurLiveInfo.getChatRoomId(),mImDiscussId);
        }
    }

    @Override
    public void switchCamera() {// 切换摄像头
        // The presenter switches first and the local flag follows, so the next enableCamera call
        // passes the current facing.
        mDiscussPresenter.switchCamera();
        isFrontCamera = !isFrontCamera;
    }

    private void showLeaveDiscussDialog(int event) {
        // No dialog is shown while the activity is finishing, so nothing is attached to a window
        // that is closing.
        if (!isFinishing()) {
            // Both the countdown callback and the OK button lead to leaveDiscuss; the dialog
            // closes after 3 seconds and cannot be cancelled by a touch outside or by back.
            DiscussCountDownDialog countDownDialog = new DiscussCountDownDialog(this, event,
                    this::leaveDiscuss, true);
            countDownDialog.setOkListener(view -> leaveDiscuss());
            countDownDialog.setSeconds(3);//3秒就消失
            countDownDialog.setCanceledOnTouchOutside(false);//点击外面不消失
            countDownDialog.setCancelable(false);//点击返回键 不让消失
            countDownDialog.show();
        }
    }

    /**
     * 退出群讨论室
     */
    private void leaveDiscuss() {
        // With no presenter this does nothing; a special user reports leaving with code 2 before
        // exitRoom is called.
        if (mDiscussPresenter != null) {
            MySelfInfo myInfo = MySelfInfo.getInstance();
            ITxDiscussContract.ITxLiveDiscussPresenter presenter = mDiscussPresenter;
            // 如果我是特殊身份，需要上报
            if (presenter.checkIsSpecialUser(myInfo.getId())) {
                presenter.reportSpecialUserInOut(2);
            }
            presenter.exitRoom();
        }
    }

    @Override
    public void enterRoomSuccess() {
        // The animation is stopped only while it is running, and then the whole loading panel is
        // hidden.
        if (loadingAnimationView != null && loadingAnimationView.isAnimating()) {
            loadingAnimationView.cancelAnimation();
        }
        loadingCl.setVisibility(View.GONE);
    }


    @Override
    public void updateGroupName(String groupName) {
        this.groupName = groupName;

        if (groupName != null) {
            // Builds the same tip as initLoading with the same span indices, but uses a fixed
            // orange colour instead of the skin accent colour.
            SpannableString spannableString = new SpannableString(String.format("%s%s%s", getString(R.string.xjl_live_group_discuss_loading_tip_1), groupName,getString(R.string.xjl_live_group_discuss_loading_tip_2)));
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FD6720")), 5, groupName.length() + 6 - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            loadingTv.setText(spannableString);
        }
    }


    @Override
    public void updateMembers(int z) {

        if (mDiscussTimeView != null) {
            // Passes the member count to the time view; the null check allows calls that arrive
            // before initView.
            mDiscussTimeView.updateRight(z);
        }
    }

    /**
     * 获取群公告成功
     * */
    @Override
    public void onGetDiscussPublishNoticeSuccess(String message) {
        XJLLog.d(TAG," onGetDiscussPublishNoticeSuccess ---->获取公告成功: " + message);
        // The stored message is replaced even when it is empty, so a later tap on the notice opens
        // a dialog with empty text.
        mPublishNoticeEntity.setMessage(message);
        if (!TextUtils.isEmpty(message)) {
            mPublishTv.setText(message);
            mPublicNoticeLl.setVisibility(View.VISIBLE);
            mPublishTv.requestFocus();
        } else {
            mPublishTv.setText("");
            mPublicNoticeLl.setVisibility(View.GONE);
        }
    }

    public void onDiscussWindowSizeChange(boolean isEnlarge) {
        
    }

    @Override
    public void updateMemberInfo(LiveDiscussDetail.Entity entity) {

    }

    /**
     * 更新群信息
     * */
    @Override
    public void updateMemberInfo(GroupDiscussDetailEntity groupDiscussDetailEntity) {
        // The header and the loading tip show the group name.
        setBaseTile(groupDiscussDetailEntity.getGroupName());
        updateGroupName(groupDiscussDetailEntity.getGroupName());

        mImDiscussId = groupDiscussDetailEntity.getImDiscussId();
        // The start time and elapsed time are stored in shared static fields before the countdown
        // starts.
        CurLiveInfo.beginDiscussTime = groupDiscussDetailEntity.getBeginDiscussTime();
        CurLiveInfo.cumulativeTime = groupDiscussDetailEntity.getCumulativeTime();

        mDiscussTimeView.startCountDown(false);
        updateVideoViewLayout(groupDiscussDetailEntity);
    }
    private void updateVideoViewLayout(GroupDiscussDetailEntity groupDiscussDetailEntity) {
        List<DiscussWindowHolder> publishWindowHolders = new ArrayList<>();
        List<DiscussWindowHolder> watchWindowHolders = new ArrayList<>();

        List<DiscussWindowHolder> discussWindowHolders = this.mVideoViewHolders;

        List<GroupDiscussMemberEntity> members = groupDiscussDetailEntity.getMembers();
        // At most 10 members get windows, one each in holders 0 to 9; holders from 10 onward are
        // kept for special users.
        int membersNum = Math.min(10, members.size());
        XJLLog.d(TAG," updateVideoViewLayout ----> members size = " + membersNum);
        String myId = MySelfInfo.getInstance().getId();
        boolean isHaveMySelf = false;
        for (int i = 0; i < membersNum; i++) {
            DiscussWindowHolder discussWindowHolder = discussWindowHolders.get(i);
            GroupDiscussMemberEntity groupDiscussMemberEntity = members.get(i);
            // A null entry or one with an empty user id is skipped and leaves its holder
            // unassigned; later members keep their own index, so nothing is shifted.
            if (groupDiscussMemberEntity != null && !TextUtils.isEmpty(groupDiscussMemberEntity.getUserId())) {
                discussWindowHolder.setmMemberEntity(groupDiscussMemberEntity);

                // Every assigned window gets a hidden video view; the user's own window has play
                // set to false and enter set to true, while the others have play set to true.
                if (Objects.equals(groupDiscussMemberEntity.getUserId(), myId)) {
                    TXCloudVideoView mHoldVideoView = new TXCloudVideoView(this);
                    mHoldVideoView.setVisibility(View.INVISIBLE);
                    discussWindowHolder.setVideoView(mHoldVideoView);
                    discussWindowHolder.setPlay(false);
                    discussWindowHolder.getmVideoRoot().addView(mHoldVideoView);
                    discussWindowHolder.setEnter(true);
                    isHaveMySelf = true;
                }
                else {
                    TXCloudVideoView mHoldVideoView = new TXCloudVideoView(this);
                    mHoldVideoView.setVisibility(View.INVISIBLE);
                    discussWindowHolder.setVideoView(mHoldVideoView);
                    discussWindowHolder.setPlay(true);
                    discussWindowHolder.getmVideoRoot().addView(mHoldVideoView);
                }
                publishWindowHolders.add(discussWindowHolder);
            }

        }

        // Counts the keys in the special-user map, which decides how many extra windows are set
        // aside after the members.
        int specialUserNum = mDiscussPresenter.getSpecialUserMap().keySet().size();
        int holderNum = discussWindowHolders.size();
        // 我是纯观众，把剩下的空位 分给特殊身份的用户
        if (isHaveMySelf) {

            XJLLog.d(TAG," 我是观众 现在给特殊成员留坑");

            for (int i = 0; i < specialUserNum; i++) {
                int holderIndex = membersNum + i;
                // Indices past the last holder are skipped, so a special-user count above the
                // spare windows never goes out of range.
                if (holderIndex >= holderNum) {
                    continue;
                }
                TXCloudVideoView mHoldVideoView = new TXCloudVideoView(this);
                mHoldVideoView.setVisibility(View.INVISIBLE);

                DiscussWindowHolder discussWindowHolder = discussWindowHolders.get(holderIndex);
                discussWindowHolder.setVideoView(mHoldVideoView);
                discussWindowHolder.getmVideoRoot().addView(mHoldVideoView);
                discussWindowHolder.setPlay(true);
                watchWindowHolders.add(discussWindowHolder);
            }
        }
        else {
            XJLLog.d(TAG," 我就是特殊身份 现在给其他特殊成员留坑");
            // 自己给自己留个坑[特殊身份的]

            DiscussWindowHolder discussWindowHolder = discussWindowHolders.get(membersNum);
            TXCloudVideoView mHoldVideoView = new TXCloudVideoView(this);
            mHoldVideoView.setVisibility(View.INVISIBLE);
            discussWindowHolder.setVideoView(mHoldVideoView);
            discussWindowHolder.getmVideoRoot().addView(mHoldVideoView);
            String specialUserId = MySelfInfo.getInstance().getId();
            // 顺便初始化自己的 特殊身份需要
            discussWindowHolder.setmMemberEntity(mDiscussPresenter.getSpecialUserMap().get(specialUserId));
            discussWindowHolder.setPlay(false);
            discussWindowHolder.setEnter(true);
            publishWindowHolders.add(discussWindowHolder);

            // 其他的特殊身份
            for (int i = 1; i < specialUserNum; i++) {
                int holderIndex = membersNum + i;
                if (holderIndex >= holderNum) {
                    continue;
                }
                XJLLog.d(TAG," 我是特殊身份 给其他特殊身份留坑 specialUserNum = " + specialUserNum);
                DiscussWindowHolder holder = discussWindowHolders.get(holderIndex);
                TXCloudVideoView videoView = new TXCloudVideoView(this);
                videoView.setVisibility(View.INVISIBLE);

                holder.setPlay(true);
                holder.setVideoView(videoView);
                holder.getmVideoRoot().addView(videoView);
                watchWindowHolders.add(holder);
            }
        }

        // The presenter gets the windows that publish or show members, the windows kept for
        // special users, and the full list of holders.
        mDiscussPresenter.setLayoutHolders(mRootView, publishWindowHolders,watchWindowHolders,discussWindowHolders);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs the exit path and is consumed here; other keys go to the default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDiscussDialog();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showToast(String msg) {
        // Both showToast overloads show a centred toast, one with text and one with a string
        // resource.
        ToastN.showCenter(this, msg);
    }

    @Override
    public void showToast(int resId) {
        ToastN.showCenter(this, resId);
    }

}
