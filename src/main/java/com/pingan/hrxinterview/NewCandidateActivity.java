/*
 * Runs the candidate's side of a one-to-one video interview. It asks the presenter for the room
 * details, previews the local camera, plays a 3-2-1 countdown, then joins the RTC room through
 * RoomHelper, publishes the local stream and plays the remote one. Two ViewLive slots wrap the big
 * and small containers and are registered with PaLiveViewManager, which later reports which slot
 * is free, publishing or playing. selfViewEntity and otherViewEntity own the MeetingVideoView
 * objects that get rebound into those slots. Entering the room needs both the finished countdown
 * and the token; whichever arrives last calls enterRoom. Screen, network, phone-call and EventBus
 * background events all go through pauseLive, and every way out ends in onBackClick.
 */
package com.pingan.hrxinterview;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.iflytek.aipsdk.util.DataUtil;
import com.pingan.hrx.commons.EventBusMessage.BackGroundEvent;
import com.pingan.hrx.commons.EventBusMessage.HrhomeDateEvent;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.constant.LibraryConstants;
import com.pingan.hrx.commons.helper.HrxPhoneMonitor;
import com.pingan.hrx.commons.helper.PermissionHelper;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.tools.NetworkUtils;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.DateUtils;
import com.pingan.hrx.commons.util.DoubleClickUtils;
import com.pingan.hrx.commons.util.ExceptionUtils;
import com.pingan.hrx.commons.util.HrxStatusColorUtils;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.StringUtils;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;
import com.pingan.hrx.commons.webview.WebViewParam;
import com.pingan.hrx.commons.widget.HrxCustomDialog;
import com.pingan.hrx.commons.widget.InterviewFinishDialog;
import com.pingan.hrxinterview.bean.InterviewRoomDetail;
import com.pingan.hrxinterview.bean.MeetingVideoView;
import com.pingan.hrxinterview.bean.MemberEntity;
import com.pingan.hrxinterview.helper.PaLiveViewManager;
import com.pingan.hrxinterview.helper.RoomHelper;
import com.pingan.hrxinterview.helper.ViewLive;
import com.pingan.hrxinterview.persenter.CandidateContract;
import com.pingan.hrxinterview.persenter.CandidatePresenter;
import com.pingan.hrxinterview.trtc.TXTRTCMeeting;
import com.pingan.hrxinterview.util.AdvancedCountdownTimer;
import com.pingan.hrxinterview.util.NetMonitorView;
import com.pingan.hrxinterview.view.AnchorView;
import com.pingan.hrxinterview.view.PrePareAuditionView;
import com.pingan.hrxinterview.view.RemoteInterViewChronometer;
import com.pingan.hrxinterview.view.RoomView;
import com.tencent.trtc.TRTCCloudDef;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the presenter's view and as the RTC callback sink (RoomView, AnchorView), so both
 * CandidatePresenter and RoomHelper call back into this activity. The chronometer tick listener
 * drives the time-limit checks once the interview is running.
 */
public class NewCandidateActivity extends BaseActivity implements CandidateContract.View, View.OnClickListener
    ,RoomView, AnchorView, RemoteInterViewChronometer.OnChronometerTickListener {

    /**
     * Treated as the return to foreground. isOnBackGround is cleared before pauseLive(false) runs;
     * otherwise the replay it triggers through onStreamUpdated would be dropped by that method's
     * background guard.
     */
    @Subscribe
    public void onRefreshHrhomeDateEvent(HrhomeDateEvent hrhomeDateEvent) {
        Log.e("yiqin","---- 后台切前台");
        isOnBackGround=false;
        pauseLive(false);
    }

    /**
     * Overloads the method above on BackGroundEvent, and EventBus dispatches by parameter type, so
     * each event reaches only its own handler. It only pauses camera, mic and remote playback;
     * isOnBackGround itself is set by onPause.
     */
    @Subscribe
    public void onRefreshHrhomeDateEvent(BackGroundEvent hrhomeDateEvent) {
        Log.e("yiqin","---- @@@ 前台切后台");
        pauseLive(true);
    }

    private InterviewFinishDialog hrxCustomDialog;
    /**
     * 15500 ms divided by 1000 gives 15 on the first tick, so a countdown of this length starts
     * its display at 15 even when the first tick arrives a little late.
     */
    private long FIFTEEN_SEC_COUNT_TIME = 15500;//15秒后15,14,13。。。倒计时
    /**
     * Epoch second at which the five-minute warning fires. It is (limitTimemills minus five
     * minutes) / 1000, set in sendInterviewRoomDetail and compared on every chronometer tick.
     */
    private long LEFT_5MIN_REMIND_TIME_SECONDS;
    /**
     * Epoch second of the hard limit. The first tick whose wall-clock second reaches it marks the
     * video finished and leaves the room.
     */
    private long LEFT_LIMIT_TIME_SECONDS;
    private TimerTask timerTask;
    /**
     * Guards registerReceiver and unregisterReceiver so the receiver is registered once and
     * unregistered only when it really was registered.
     */
    private boolean isReceiverRegist;
    /**
     * Type codes passed to onStreamUpdated: added starts playing a remote stream, deleted stops
     * it.
     */
    private  final  static  int  StreamUpdateTypeAdded=1;
    private  final  static  int  StreamUpdateTypeDeleted=-1;
    private FrameLayout bigViewContainer;
    private FrameLayout smallViewContainer;
    private FrameLayout rl_small_surfaceview;
    private ImageView ivBack;
    private ImageView ivSwitchCamer;
    private ImageView ivBeauty;
    private ImageView ivSmallView;
    private ImageView ivVoiceModel;
    private ImageView ivMuteTop;
    private TextView tvVoiceModel;
    private TextView tvVoiceModelTime;
    private TextView tvInterViewTipsVoiceModel;
    private ImageView ivMuteRight;
    private ImageView ivMuteVideo;
    private TextView tvVoiceModelMuteButton;
    private CircleImageView ivCircleImageHead;
    private ImageView ivBlureHeadBg;
    private RelativeLayout rlStartInterView;
    private RelativeLayout rlBottomView;
    private LinearLayout includeRightLayout;
    private ImageView one2many_intereview_voice_icon1;
    private ImageView noPerson;
    private PrePareAuditionView prePareAuditionView;
    private RelativeLayout rlVoiceModelLayout; //音频模式下的布局部分
    private RemoteInterViewChronometer chronometerInterViewtime;
    /**
     * Current pause state. pauseLive compares against it so a repeated pause or resume does
     * nothing, and onChronometerTick stops adding to mInterviewDuration while it is true.
     */
    private boolean isLivePause;
    /**
     * Server limit time in ms. If it is earlier than the server's current time, the start button
     * refuses to open the room.
     */
    private long limitTimemills;
    /**
     * Set when connectivity reports no network and cleared on WiFi or mobile. The six-second
     * delayed check reads it again, so a reconnect within that window cancels the pause and the
     * dialog.
     */
    private boolean noNetWord;
    private TextView tvInterViewTipsRemind;
    /**
     * Becomes true on the last countdown tick. From then on, the back button and back key ask for
     * confirmation instead of leaving at once.
     */
    private boolean isStart = false;
    private ImageView ivCountdownTime;
    private String audtionStartTime;
    private String liveName;
    /**
     * Id of the single interviewer from the room detail. It is passed to RoomHelper.enterRoom, to
     * the network monitor and to the local MeetingVideoView when it moves slots.
     */
    private String userId;
    private FrameLayout flContainer;
    private ImageView ivReadResumeRight;
    private LinearLayout llContainer;
    private View closeResumeView;
    private LinearLayout llIncludeShowTips;

    private ResumeFragment resumeFragment;
    /**
     * Main-thread handler created in initDate. It only schedules showTipsRunable, which hides the
     * tip overlay.
     */
    private Handler handler;
    private Runnable showTipsRunable;
    private String resumeLink;
    private String finishLink;
    /**
     * Room id from the room detail. While it is empty, the start button shows an error dialog
     * instead of starting the countdown.
     */
    private String mLiveId;//liveId
    private RoomHelper mRoomHelper;
    /**
     * Camera facing. switchCamera toggles it, and every openCamera call and the view-swap logic
     * read it.
     */
    private boolean isFrontCam = true;
    /**
     * Stays null until the room detail arrives. enterRoom is deferred until it is set.
     */
    private String mToken;
    /**
     * Local user's id from setUserId. onStreamUpdated ignores any stream with this id as the
     * candidate's own stream.
     */
    private String mUserId;
    private int mLocalSaveInterval = 10;
    private int mServerSaveInterval = 300;
    InterviewRoomDetail interviewRoomDetailModel;

    private String headerPic;
    private long audtionStartTimemills;
    /**
     * Default end time of two hours; sendInterviewRoomDetail overwrites it with the server's
     * interview end time.
     */
    private long audtionEndATimemills = 7200000;//2 * 60 * 60 * 1000
    private long LEFT_5MIN_REMIND_TIME = 5 * 60 * 1000;//剩余五分钟提醒时间
    /**
     * Five-minute timer that shows an apology toast if no interviewer appears. A remote user
     * arriving or onBackClick cancels it.
     */
    private CountDownTimer fiveminutesCountDown;
    private TextView interviewerName;

    /**
     * 3-2-1 start countdown. Confirmation dialogs pause it and their cancel choice resumes it; it
     * is set to null when it finishes or is torn down.
     */
    private AdvancedCountdownTimer startCountDownTimer;
    private ImageView ivSetMicMuteVoiceModel;
    private RelativeLayout rlMuteVoiceModel;
    private RelativeLayout rlSwitchCameraModel;
    /**
     * Final on-screen countdown. When it ends, the video is marked finished and the candidate is
     * routed to the completion page.
     */
    private AdvancedCountdownTimer left10SecRemindCountDown;
    private RelativeLayout rlFinishInetview;
    private RelativeLayout includeCountDownLayout;
    private TextView tvCountDownTime;
    private TextView tvCountDownTimeMsg;
    private LinearLayout llSwitchCamera;
    private LinearLayout llSwitchVoiceModel;
    private LinearLayout llMuteTop;
    private LinearLayout llMuteRight;
    private LinearLayout lyMuteVideo;
    private LinearLayout llReadResumeRight;
    private RelativeLayout rlFinishInetviewFinishLayout;
    private ImageView videoToastImage;
    private TextView videoToastText;
    /**
     * Copied from the room detail; here it is only written to the debug log in dealWithView.
     */
    private String showResume;
    private String interviewArrangementId;
    private long currentTimemills;
    private NetMonitorView netMonitorView;

    /**
     * Slot over the big container. It is listed first in mViewLives, ahead of viewLive2 over the
     * small container.
     */
    private ViewLive viewLive;
    private ViewLive viewLive2;
    /**
     * Local member. Its MeetingVideoView is moved between the big and small containers as the
     * preview, countdown and swap logic rebind it.
     */
    private MemberEntity selfViewEntity;
    private MemberEntity otherViewEntity;
    /**
     * Server videoStatus. An empty value, VIDEO_FINISH or VIDEO_CANCEL blocks the start button,
     * while an empty value or VIDEO_WAITING makes startPush report VIDEO_INTERVIEWING.
     */
    private String liveRoomStatus;
    /**
     * Selects behaviour: 2 enables the status update in startPush, 1 enables the five-minute
     * no-interviewer timer and its cancellation.
     */
    private int source;
    private HrxPhoneMonitor hrxPhoneMonitor;
    private HrxCustomDialog backDialog;
    /**
     * Only one error dialog is kept; each new error dismisses the open one before building a
     * replacement, so a single dialog is ever visible.
     */
    private HrxCustomDialog errorDialog;
    private CandidateContract.Presenter mPresenter;


    /**
     * 监听广播
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        // Screen off pauses the live session and unlocking (USER_PRESENT) resumes it. Screen on
        // alone only logs, so a lock-screen wake leaves camera and mic off until the user unlocks.
        // For connectivity changes, NetworkUtils.getNetWork returning "0" is handled as no
        // network, "1" as WiFi and "2" as mobile data.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {//开屏
                LogUtils.i("直播1开屏");
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {//锁屏
                LogUtils.i("直播1锁屏");
                Log.e("yiqin","直播1锁屏-----------");

                pauseLive(true);
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {//解锁
                LogUtils.i("直播1解锁了");
                Log.e("yiqin","直播1解锁+++++++++++++");
                pauseLive(false);
            }else if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                String netWork = NetworkUtils.getNetWork();
                if ("0".equals(netWork)) {
                    noNetWord=true;
                    //超过6秒没网络 暂停推流并且弹窗退出
                    new Handler().postDelayed(() -> {
                        if (noNetWord) {
                            pauseLive(true);
                            showErrOrDialog("网络已断开",true);
                        }
                    },6*1000);
                } else if ("1".equals(netWork)) {
                    noNetWord=false;
                    ToastManager.showToast("您正在使用WiFi");
                } else if ("2".equals(netWork)) {
                    noNetWord=false;
                    ToastManager.showToast("您正在使用4G网络");
                }
            }
        }
    };

    /**
     * Lets only the first onUserEnterRoom run handleAnchorLoginRoomSuccess. Later joins go
     * straight to onStreamUpdated.
     */
    private boolean isFirstTime =true;

    /**
     * Flips the mic state, shows the centre tip overlay for one second and keeps the right, top
     * and voice-mode mute icons in step with each other. Muting also hides the speaking indicator.
     */
    public void setMute(){
        isMuteAudio = !isMuteAudio;
        // Removing the pending hide first makes a quick second tap restart the one-second window
        // instead of hiding the new tip early.
        handler.removeCallbacks(showTipsRunable);
        llIncludeShowTips.setVisibility(View.VISIBLE);
        handler.postDelayed(showTipsRunable, 1000);
        if(isMuteAudio){
            one2many_intereview_voice_icon1.setVisibility(View.GONE);
            videoToastImage.setImageResource(R.mipmap.interview_big_mute_center);
            videoToastText.setText("话筒关闭");
            ivMuteRight.setImageResource(R.mipmap.one2many_icon_interviewer_mute_close);
            ivSetMicMuteVoiceModel.setImageResource(R.mipmap.big_mute_bottom_selected);
            ivMuteTop.setImageResource(R.mipmap.candidate_mute_left_selected_new);
        }else {
            videoToastImage.setImageResource(R.mipmap.interview_big_mute_center_open);
            videoToastText.setText("话筒开启");
            ivMuteRight.setImageResource(R.mipmap.one2many_icon_interviewer_mute_normal);
            ivSetMicMuteVoiceModel.setImageResource(R.mipmap.bit_mute_bottom_normal);
            ivMuteTop.setImageResource(R.mipmap.mute_left_normal);
        }
        //切换麦克风静音
        mRoomHelper.muteMic(isMuteAudio);
    }
    /**
     * Flips the local video state. When the camera is off, the small video container is hidden and
     * the placeholder ivSmallView is shown; that placeholder is also the tap target for swapping
     * the two views.
     */
    public void setVideoCamera(){
        isMuteVedio = !isMuteVedio;
        handler.removeCallbacks(showTipsRunable);
        llIncludeShowTips.setVisibility(View.VISIBLE);
        handler.postDelayed(showTipsRunable, 1000);
        if(isMuteVedio){
            smallViewContainer.setVisibility(View.GONE);
            ivSmallView.setVisibility(View.VISIBLE);
            videoToastImage.setImageResource(R.mipmap.icon_camera_close);
            videoToastText.setText("摄像头关闭");
            ivMuteVideo.setImageResource(R.mipmap.one2many_icon_interviewer_switch_video_model_cloes);
        }else {
            smallViewContainer.setVisibility(View.VISIBLE);
            ivSmallView.setVisibility(View.GONE);
            videoToastImage.setImageResource(R.mipmap.icon_camera_open);
            videoToastText.setText("摄像头开启");
            ivMuteVideo.setImageResource(R.mipmap.one2many_icon_interviewer_switch_video_model);
        }
        mRoomHelper.muteLocalVideo(isMuteVedio);
    }

    private boolean isMuteAudio = false;
    private boolean isMuteVedio=false;

    @Override
    public void initViews(Bundle savedInstanceState) {
        //沉浸式状态栏
        HrxStatusColorUtils.setStatusBar(this, false, false);
        //状态栏字体颜色
        HrxStatusColorUtils.setStatusTextColor(false, this);
        mPresenter = new CandidatePresenter(this);
        // greenrobot EventBus throws if the same subscriber registers twice, so registration is
        // checked first.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        initBigView();
        initSmallView();
        initDate();
        findViews();
        initViewWithPermission();
        initLiveView();
        initListener();
        initHelper(true);
    }

    /**
     * Requests camera, microphone and phone-state permissions. On success it builds RoomHelper
     * and, when k is true, starts the local preview; on denial it shows a toast and finishes the
     * activity. Until then mRoomHelper is null, which is why pauseLive returns early on null.
     */
    private void initHelper(boolean k) {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};
        PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
            @Override
            public void onSuccess() {
                ExceptionUtils.i(getString(R.string.remote_interview_tag), null, "视频面试权限获取成功");
                LogUtils.i("视频面试权限获取成功");
                initLiveSDk(k);
            }

            @Override
            public void onFaile() {
                ToastManager.show_center("视频面试权限获取失败",0);
                LogUtils.i("视频面试权限获取失败:");
                ExceptionUtils.i(getString(R.string.remote_interview_tag), null, getString(R.string.interview_permission_denied));
                finish();
            }
        }, this, perms);
    }

    /**
     * RoomHelper receives this activity as context, room callback and anchor callback. The mic is
     * enabled and the facing is set before the camera, so the first preview uses isFrontCam.
     */
    private void initLiveSDk(boolean k) {
        mRoomHelper = new RoomHelper(this, this,this);
        mRoomHelper.enableMic(true);
        mRoomHelper.setIsFront(isFrontCam);
        if (k) {
            mRoomHelper.enableCamera(true, selfViewEntity);
            // Previews in whichever slot PaLiveViewManager reports as free; nothing is playing or
            // publishing yet at this point.
            startPreview(PaLiveViewManager.getInstance().getFreeViewLive());
        }
    }
    /**
     * Marks the slot as publishing under mUserId and rebinds the local MeetingVideoView into it.
     * setWaitBindGroup records the new parent, removeAllViews clears the old content and
     * refreshParent attaches the view. The same three steps are used in startPlayingStream and in
     * the countdown move.
     */
    private void startPreview(ViewLive viewLive) {
        viewLive.setStreamID(mUserId);
        viewLive.setPublishView(true);
        FrameLayout view = viewLive.getParentView();
        view.setVisibility(View.VISIBLE);
        MeetingVideoView meetingVideoView = selfViewEntity.getMeetingVideoView();
        meetingVideoView.setWaitBindGroup(view);
        view.removeAllViews();
        meetingVideoView.refreshParent();
        mRoomHelper.enableBeauty(false);
        mRoomHelper.startPreview(selfViewEntity.getMeetingVideoView());
    }

    /**
     * Runs when the start countdown finishes: shows the finish-interview button and hides the
     * resume button for the rest of the session.
     */
    private void dealWithView() {
        rlFinishInetview.setVisibility(View.VISIBLE);
        ToastManager.debugRoom("参数showResume:"+showResume);
        llReadResumeRight.setVisibility(View.GONE);
    }

    /**
     * The beauty and voice-mode ids are wired up here but their onClick branches do nothing. The
     * chronometer listener is what makes onChronometerTick run.
     */
    private void initListener() {
        ivBack.setOnClickListener(this);
        ivSwitchCamer.setOnClickListener(this);
        ivBeauty.setOnClickListener(this);
        rlStartInterView.setOnClickListener(this);
        llSwitchCamera.setOnClickListener(this);
        llSwitchVoiceModel.setOnClickListener(this);
        llMuteRight.setOnClickListener(this);
        ivSmallView.setOnClickListener(this);
        rlFinishInetview.setOnClickListener(this);
        llMuteTop.setOnClickListener(this);
        llReadResumeRight.setOnClickListener(this);
        closeResumeView.setOnClickListener(this);
        lyMuteVideo.setOnClickListener(this);
        chronometerInterViewtime.setOnChronometerTickListener(this);
    }
    private void initViewWithPermission() {
        llSwitchVoiceModel.setVisibility(View.GONE);
    }

    /**
     * Builds the tip-hiding runnable, then starts the server request keyed by
     * interviewArrangementId. mLiveId and the token stay unset until sendInterviewRoomDetail
     * delivers the detail. Without an intent, no request is made and source stays 0.
     */
    private void initDate() {
        handler = new Handler();
        showTipsRunable = new Runnable() {
            @Override
            public void run() {
                llIncludeShowTips.setVisibility(View.GONE);
            }
        };
        Intent intent = getIntent();
        if(intent!=null){
            interviewArrangementId = intent.getStringExtra("interviewArrangementId");

            mPresenter.getLiveUserSig(interviewArrangementId);
            source = 2;
        }
    }

    /**
     * Builds the local member with a self-view MeetingVideoView. Audio and video start enabled and
     * unmuted, with an empty name and avatar.
     */
    private void initBigView() {
        MemberEntity localMember = new MemberEntity();
        MeetingVideoView localMeetingVideoView = new MeetingVideoView(this);
        localMeetingVideoView.setSelfView(true);
        localMeetingVideoView.setMeetingUserId(mUserId);
        localMeetingVideoView.setNeedAttach(true);

        localMember.setMeetingVideoView(localMeetingVideoView);
        localMember.setShowAudioEvaluation(true);
        localMember.setAudioAvailable(true);
        localMember.setVideoAvailable(true);
        localMember.setMuteAudio(false);
        localMember.setMuteVideo(false);
        localMember.setUserId(mUserId);
        localMember.setUserName("");
        localMember.setUserAvatar("");
        selfViewEntity = localMember;
    }

    /**
     * Builds the remote member with no user id. startPlayingStream and resumePlayingStream decide
     * which stream its view shows.
     */
    private void initSmallView() {
        MemberEntity localMember = new MemberEntity();
        MeetingVideoView localMeetingVideoView = new MeetingVideoView(this);
        localMeetingVideoView.setSelfView(false);
        localMeetingVideoView.setMeetingUserId(null);
        localMeetingVideoView.setNeedAttach(true);

        localMember.setMeetingVideoView(localMeetingVideoView);
        localMember.setShowAudioEvaluation(true);
        localMember.setAudioAvailable(true);
        localMember.setVideoAvailable(true);
        localMember.setMuteAudio(false);
        localMember.setMuteVideo(false);
        localMember.setUserId(null);
        localMember.setUserName("");
        localMember.setUserAvatar("");
        otherViewEntity = localMember;
    }

    /**
     * Binds every field used by the click, dialog and stream code. It must run before initListener
     * and initLiveView, because those dereference these fields right away.
     */
    private void findViews(){
        bigViewContainer = findViewById(R.id.surfaceview_anchor);
        smallViewContainer = findViewById(R.id.surfaceview_anchor2);
        rl_small_surfaceview = findViewById(R.id.rl_small_surfaceview);
        ivBack = findViewById(R.id.iv_candidate_back);
        ivSmallView = findViewById(R.id.iv_small_view);
        ivSwitchCamer = findViewById(R.id.iv_switch_camer);
        ivBeauty = findViewById(R.id.iv_set_beauty);
        ivVoiceModel = findViewById(R.id.iv_switch_voice_model);
        tvVoiceModel = findViewById(R.id.tv_switch_video_model);
        ivMuteRight = findViewById(R.id.iv_mute_right);
        ivMuteTop = findViewById(R.id.iv_mute_top);
        ivBeauty = findViewById(R.id.iv_set_beauty);
        llSwitchCamera = findViewById(R.id.rl_switch_camer_right);
        llSwitchVoiceModel = findViewById(R.id.rl_switch_voice_model);
        llMuteRight = findViewById(R.id.rl_mute_right);
        lyMuteVideo = findViewById(R.id.rl_mute_video);
        llReadResumeRight = findViewById(R.id.rl_read_resume_right);
        ivReadResumeRight = findViewById(R.id.iv_resume_right);
        llMuteTop = findViewById(R.id.rl_mute_top);
        rlStartInterView = findViewById(R.id.rl_start_interview);
        rlBottomView = findViewById(R.id.include_bottom_bar);
        includeRightLayout = findViewById(R.id.include_right_button_layout);
        one2many_intereview_voice_icon1= findViewById(R.id.one2many_intereview_voice_icon1);
        prePareAuditionView = findViewById(R.id.paPrePareView);
        rlVoiceModelLayout = findViewById(R.id.rl_voice_model_layout);
        ivBlureHeadBg = findViewById(R.id.blurry_head_image);
        tvVoiceModelTime = findViewById(R.id.voice_model_interview_time);
        ivCircleImageHead = findViewById(R.id.circle_head);
        chronometerInterViewtime = findViewById(R.id.tv_interview_time);
        tvInterViewTipsVoiceModel = findViewById(R.id.tv_interview_tips);
        noPerson = findViewById(R.id.noPerson);
        tvInterViewTipsRemind = findViewById(R.id.tv_interview_tips_remind);
        flContainer = findViewById(R.id.fl_container);
        llContainer = findViewById(R.id.rl_container);
        closeResumeView = findViewById(R.id.view_close_resume);
        interviewerName = findViewById(R.id.textView2);
        ivSetMicMuteVoiceModel = findViewById(R.id.iv_set_mic_mute_voice_mode);
        rlMuteVoiceModel = findViewById(R.id.rl_mute_voice_model);
        rlSwitchCameraModel = findViewById(R.id.rl_switch2camermodel);
        rlFinishInetview = findViewById(R.id.rl_finish_interview);
        rlFinishInetviewFinishLayout = findViewById(R.id.include_bottom_interview_finsish_layout);
        includeCountDownLayout = findViewById(R.id.include_count_down_layout);
        tvCountDownTime = findViewById(R.id.tv_countdown_time);
        ivCountdownTime = findViewById(R.id.iv_countdown_time);
        tvCountDownTimeMsg = findViewById(R.id.tv_interview_will_finish);
        llIncludeShowTips = findViewById(R.id.include_show_tips);
        videoToastImage = findViewById(R.id.video_toast_image);
        videoToastText = findViewById(R.id.video_toast_text);
        ivMuteVideo = findViewById(R.id.iv_mute_video);
        netMonitorView = findViewById(R.id.netMonitorView);
    }

    /**
     * The big container's slot is added before the small one. PaLiveViewManager gets this same
     * list and hands out free, publishing and playing slots from it.
     */
    private void initLiveView() {
        viewLive = new ViewLive(bigViewContainer);
        viewLive2 = new ViewLive(smallViewContainer);
        mViewLives.add(viewLive);
        mViewLives.add(viewLive2);
        PaLiveViewManager.getInstance().initViewList(mViewLives);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_new_candidate_layout;
    }

    /**
     * Shared with PaLiveViewManager. onKickOut and onBackClick walk it to stop whatever each slot
     * is publishing or playing.
     */
    LinkedList<ViewLive> mViewLives = new LinkedList<>();

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Back first closes an open resume panel. Before the interview starts it leaves at once;
        // afterwards it offers the finish or leave dialog.
        if (i == R.id.iv_candidate_back) {
            if (llContainer.getVisibility() == View.VISIBLE) {
                llContainer.setVisibility(View.GONE);
                ivReadResumeRight.setImageResource(R.mipmap.check_resume_icon);
            } else {
                if (!isStart) {
                    onBackClick();
                } else {
                    showConfirmFinishInterViewDialog("是否确认退出此次面试，如确认，您可在面试结束时间前再次进入", true);
                }
            }

        } else if (i == R.id.rl_finish_interview) {//点击完成面试
            showConfirmFinishInterViewDialog("是否确认完成此次面试，完成后面试间关闭，所有人无法进入该视频面试", true);

        } else if (i == R.id.iv_switch_camer) {
            switchCamera();

        } else if (i == R.id.iv_set_beauty) {

        } else if (i == R.id.rl_switch_camer_right) {
            switchCamera();

        } else if (i == R.id.rl_switch_voice_model || i == R.id.rl_switch2camermodel) {

        } else if (i == R.id.rl_mute_right || i == R.id.rl_mute_voice_model ||
                i ==  R.id.rl_mute_top) {
            // 关闭麦
            setMute();
        } else if (i == R.id.rl_mute_video) {
            setVideoCamera();

        } else if (i == R.id.rl_start_interview) {
            ExceptionUtils.i(getString(R.string.remote_interview_tag), null, "开始远程面试liveid:"+ mLiveId);
            // An empty liveId means the room detail never arrived or carried no room, so entry is
            // refused with a dialog that leaves the activity when tapped.
            if(TextUtils.isEmpty(mLiveId)){
                ExceptionUtils.i(getString(R.string.remote_interview_tag), null, getString(R.string.im_login_fail_or_liveid_is_empty));
                showErrOrDialog("信号被劫到外太空了,重新进入吧",true);
                return;
            }
            // Example: a limit of 10:00 with a server current time of 10:05 refuses entry as
            // ended. isEmpty is tested before liveRoomStatus.equals, so equals never runs on null.
            // A cancelled room gets its own message, and every other blocked case shows the ended
            // message.
            if (limitTimemills < currentTimemills
                    || TextUtils.isEmpty(liveRoomStatus)
                    || "VIDEO_FINISH".equals(liveRoomStatus)
                    || liveRoomStatus.equals("VIDEO_CANCEL")) {
                if(!TextUtils.isEmpty(liveRoomStatus) && liveRoomStatus.equals("VIDEO_CANCEL")){
                    showErrOrDialog("面试已取消~",true);
                }else {
                    showErrOrDialog("面试已结束~",true);
                }
                return;
            }

            // Hides the preparation view and bottom bar, then runs the countdown. 4300 ms gives
            // ticks of about 4, 3, 2 and 1 remaining seconds, and the 300 ms leftover lets the
            // last tick land before onFinish.
            prePareAuditionView.setVisibility(View.GONE);
            rlBottomView.setVisibility(View.GONE);
            includeCountDownLayout.setVisibility(View.VISIBLE);
            //3,2,1开始倒计时
            showAdvanceCountDownTimer(4300, 1000);
        } else if (v.getId() == R.id.iv_small_view) {
            //小窗口大窗口替换
            if (!DoubleClickUtils.isFastClick(300)) {
                ToastManager.showToast("您操作太快了，请休息一下"); return;
            }
            // The first swap stops the camera preview once before toExchangeView2 rebinds the
            // views; later swaps skip this.
            if (toExchangeViewFirst) {
                TXTRTCMeeting.getInstance().stopCameraPreview();
                toExchangeViewFirst = false;
            }
            // toExchangeView alternates the order of the two slots passed to toExchangeView2.
            // While it is false, the interviewer name is hidden here and again in
            // onUserVoiceVolume.
            if (toExchangeView) {
                viewLive2.toExchangeView2( isFrontCam, mRoomHelper, selfViewEntity, otherViewEntity, viewLive, viewLive2);
                interviewerName.setVisibility(View.GONE);
                one2many_intereview_voice_icon1.setVisibility(View.GONE);
            } else {
                viewLive2.toExchangeView2(isFrontCam, mRoomHelper, selfViewEntity, otherViewEntity, viewLive2, viewLive);
                interviewerName.setVisibility(View.VISIBLE);
            }
            toExchangeView = !toExchangeView;
        } else if (v.getId() == R.id.rl_read_resume_right) { //简历
            llContainer.setVisibility(View.VISIBLE);
            ivReadResumeRight.setImageResource(R.mipmap.candidate_check_resume_icon_selected);
            // The resume fragment is created once and kept. Closing only hides llContainer, so
            // reopening shows the same loaded page.
            if (resumeFragment == null) {
                WebViewParam webViewParam = new WebViewParam();
                webViewParam.setUrl(resumeLink);
                resumeFragment = ResumeFragment.newInstance(webViewParam);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.fl_container, resumeFragment, "resumefragment");
                ft.commit();
            }


        } else if (v.getId() == R.id.view_close_resume) {
            if (llContainer.getVisibility() == View.VISIBLE) {
                llContainer.setVisibility(View.GONE);
                ivReadResumeRight.setImageResource(R.mipmap.check_resume_icon);
            }

        }
    }

    private void showAdvanceCountDownTimer(long time, long countDownInterval) {
        ivCountdownTime.setVisibility(View.VISIBLE);
        // The second in onTick is millisUntilFinished / 1000; for example, 2300 ms left gives 2
        // and shows the two image. A value of 4 changes no image, so the display starts at three.
        startCountDownTimer = new AdvancedCountdownTimer(time, countDownInterval) {

            @Override
            public void onTick(long millisUntilFinished, int percent) {
                long second = millisUntilFinished / 1000;
                LogUtils.i("倒计时" + second);
                // Reached when second is 1 or 0. Marks the interview started and, if the big slot
                // is the one publishing, moves the local stream to the small slot: the camera is
                // disabled, the big slot is cleared, the small slot is marked publishing, the view
                // is rebound and the camera reopens with the current facing. The identity check
                // means the move runs only while the big slot is reported as publishing.
                if (second-1<=0){
                    ivCountdownTime.setImageResource(R.drawable.one);
                    isStart=true;
                    //完成关闭自己的流
                    ViewLive publishViewLive = PaLiveViewManager.getInstance().getPublishViewLive();
                    if(publishViewLive==viewLive){
                        rl_small_surfaceview.setVisibility(View.VISIBLE);
                        mRoomHelper.enableCamera(false,null);
                        publishViewLive.setStreamID(null);
                        publishViewLive.setPublishView(false);
                        publishViewLive.setPlayView(false);
                        LogUtils.i("倒计时" + mUserId);
                        viewLive2.setStreamID(mUserId);
                        viewLive2.setPublishView(true);

                        FrameLayout view = viewLive2.getParentView();
                        view.setVisibility(View.VISIBLE);
                        MeetingVideoView meetingVideoView = selfViewEntity.getMeetingVideoView();
                        meetingVideoView.setUserId(userId);
                        meetingVideoView.setWaitBindGroup(view);
                        view.removeAllViews();
                        meetingVideoView.refreshParent();
                        mRoomHelper.openCamera(isFrontCam,selfViewEntity);
                    }
                }else {
                    if (second <= 1) {
                        ivCountdownTime.setImageResource(R.drawable.one);
                    } else if (second <= 2) {
                        ivCountdownTime.setImageResource(R.drawable.two);
                    } else if (second <= 3) {
                        ivCountdownTime.setImageResource(R.drawable.three);
                    }
                }
            }

            @Override
            public void onFinish() {
                ExceptionUtils.i(getString(R.string.remote_interview_tag), null, "面试3秒倒计时完成");
                dealWithView();
                if(mToken!=null){
                    enterRoom();
                }else {
                    isEnterRoom=true;
                }
                startCountDownTimer = null;
            }
        };
        startCountDownTimer.start();
    }

    /**
     * Records that the countdown finished before the token arrived, so showLoginIMSuccess knows to
     * call enterRoom.
     */
    boolean isEnterRoom = false;

    @Override
    public void showLoading() {
        createLoadingDialog("");
    }

    @Override
    public void hideLoading() {
        finishDialog();
    }

    @Override
    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    /**
     * Stores the token and enters only if the countdown has already finished. It is also called at
     * the end of sendInterviewRoomDetail.
     */
    @Override
    public void showLoginIMSuccess(String token) {
        this.mToken = token;
        if(isEnterRoom){
            enterRoom();
        }
    }

    @Override
    public void onSwitchCameraFinish(boolean isCamera) {
        llSwitchCamera.setEnabled(true);
    }

    @Override
    public void sendInterviewRoomDetail(String token, InterviewRoomDetail interviewRoomDetail) {
        interviewRoomDetailModel = interviewRoomDetail;
        this.mLiveId = interviewRoomDetailModel.liveId;
        if(interviewRoomDetail.interviewerList!=null && interviewRoomDetail.interviewerList.size()==1) {
            this.userId=interviewRoomDetail.interviewerList.get(0).interviewerId;
            this.finishLink=interviewRoomDetail.finishLink;
            this.resumeLink=interviewRoomDetail.resumeLink;
            interviewerName.setText(interviewRoomDetail.interviewerList.get(0).interviewerName);
        }
        source=2;
        audtionStartTime = interviewRoomDetail.interviewStartTime;
        liveName = interviewRoomDetail.liveName;
        showResume = interviewRoomDetail.showResume;
        liveRoomStatus = interviewRoomDetail.videoStatus;
        audtionStartTimemills = DateUtils.getMills(audtionStartTime,false);
        audtionEndATimemills = DateUtils.getMills(interviewRoomDetail.interviewEndTime,false);

        limitTimemills = DateUtils.getMills(interviewRoomDetail.limitTime,false);
        currentTimemills = DateUtils.getMills(interviewRoomDetail.currentTime,false);

        LEFT_5MIN_REMIND_TIME_SECONDS = (limitTimemills-LEFT_5MIN_REMIND_TIME)/1000L;
        LEFT_LIMIT_TIME_SECONDS = limitTimemills/1000L;

        // Passing the token last means every time field is set before enterRoom can run.
        showLoginIMSuccess(token);
    }

    boolean toExchangeView = true;
    boolean toExchangeViewFirst = true;

    /**
     * 进入直播
     */
    private void enterRoom() {
        ExceptionUtils.i(getString(R.string.remote_interview_tag), null, "开始进入房间");

        setCountDown5Min();//倒计时提醒5分钟

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        startNetWordListen();
        startPhoneCallListen();

        rlFinishInetviewFinishLayout.setVisibility(View.VISIBLE);
        includeCountDownLayout.setVisibility(View.GONE);
        tvInterViewTipsVoiceModel.setVisibility(View.VISIBLE);
        LogUtils.i("倒计时 enterRoom:"+userId);
        mRoomHelper.enterRoom(mLiveId,userId, selfViewEntity.getMeetingVideoView());
    }

    /**
     * Active only when source is 1. 300000 ms is five minutes; onTick does nothing and onFinish
     * shows the apology toast. handleAnchorLoginRoomSuccess, onStreamUpdated and onBackClick
     * cancel it.
     */
    private void setCountDown5Min() {
            if (source == 1) {
                fiveminutesCountDown = new CountDownTimer(300000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        //这里执行定时结束后的代码
                        ToastManager.show_withicon("面试官可能由于个人原因未能及时参与面试，为此我们深感抱歉，请您耐心等候，也可联系HR", R.layout.interview_not_inroom_toast, 3000);
                        fiveminutesCountDown = null;
                    }
                };
                fiveminutesCountDown.start();
            }
    }


    private void switchCamera() {
        // The flag is flipped and passed to RoomHelper before the switch, so the facing RoomHelper
        // holds always matches the camera in use.
        isFrontCam = !isFrontCam;
        mRoomHelper.setIsFront(isFrontCam);
        mRoomHelper.switchCamera();
    }

    public void closeResume() {
        // Runs on the UI thread through runOnUiThread, so it can be called from a non-UI thread.
        // It only hides the panel and resets the icon; the fragment is kept.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                llContainer.setVisibility(View.GONE);
                ivReadResumeRight.setImageResource(R.mipmap.check_resume_icon);
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Once the interview has started, back closes the resume panel or asks for confirmation,
        // and returns true to consume the key. Before the start, back runs the full onBackClick
        // teardown.
        if (keyCode == KeyEvent.KEYCODE_BACK&& isStart) {
            if (llContainer.getVisibility() == View.VISIBLE) {
                llContainer.setVisibility(View.GONE);
                ivReadResumeRight.setImageResource(R.mipmap.check_resume_icon);
            } else {
                showConfirmFinishInterViewDialog("是否确认退出此次面试，如确认，您可在面试结束时间前再次进入", true);
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onKickOut(){
        isKickOut=true;
        if (chronometerInterViewtime != null) {
            chronometerInterViewtime.stop();
            chronometerInterViewtime = null;
        }
        // Any exception during room teardown is only logged, so the remaining steps after it are
        // skipped without crashing.
        try {
            if(errorDialog!=null && errorDialog.isShowing()){
                errorDialog.dismiss();
            }
            if (mViewLives != null) {
                for (int i = 0; i < mViewLives.size(); i++) {
                    ViewLive viewLive = mViewLives.get(i);
                    if (viewLive.isPublishView()) {//在推流
                        mRoomHelper.enableCamera(false, null);
                        mRoomHelper.enableMic(false);
                        viewLive.setPublishView(false);
                    } else if (viewLive.isPlayView()) {//在播放
                        String streamID = viewLive.getStreamID();
                        mRoomHelper.stopPlayingStream(streamID);
                        viewLive.setPlayView(false);
                    }
                }
            }
            if (mRoomHelper != null) {
                mRoomHelper.enableBeauty(false);
                mRoomHelper.exitRoom(mLiveId);
                mRoomHelper.logout();
                mRoomHelper.onDestroy();
                mRoomHelper=null;
            }
        } catch (Exception e) {
            LogUtils.e("直播", "退出直播间出错");
        }
    }

    private boolean isShow15Left = false;
    /**
     * Ensures the five-minute warning shows only once, since every tick at or after the target
     * second matches.
     */
    private boolean isShow5Left = false;
    private boolean isKickOut = false;

    @Override
    public void onChronometerTick(RemoteInterViewChronometer chronometer) {
        if(isKickOut){
            return;
        }
        if(!isLivePause){
            mInterviewDuration++;
            if ((mInterviewDuration / 3600) > 0 && (mInterviewDuration / 3600) < 10) {
                chronometer.setFormat("0%s");
            } else {
                chronometer.setFormat("%s");
            }
            if(tvVoiceModelTime.isShown()){
                tvVoiceModelTime.setText(chronometer.getText());
            }
        }
        // l is the device clock in epoch seconds, while the targets come from server time strings.
        // A target is hit on the first tick whose second reaches or passes it.
        long l = System.currentTimeMillis() / 1000;
        String format = DataUtil.getSimpleDateTime(l * 1000);
        String format1 = DataUtil.getSimpleDateTime(LEFT_5MIN_REMIND_TIME_SECONDS*1000);
        String format2 = DataUtil.getSimpleDateTime(limitTimemills);
        LogUtils.e("计时器当前时间==",format);
        LogUtils.e("计时器==5分钟==",format1);
        LogUtils.e("计时器极限时间",format2);
        if ((l ) >= LEFT_5MIN_REMIND_TIME_SECONDS && !isShow5Left) {
            LogUtils.e("计时器==5分钟","============完成");
            isShow5Left = true;
            show5minRemind();
        }
        // At the limit second, the video is reported as VIDEO_FINISH and the candidate is routed
        // to the completion page, which also tears down the room.
        if((l ) >= LEFT_LIMIT_TIME_SECONDS){
            mPresenter.updateInterviewVideoStatus("VIDEO_FINISH", interviewArrangementId);
            jumpToCandidateComplete();
        }

    }

    private void show5minRemind() {
        ToastManager.toastTime("面试将在5分钟后结束");
    }

    /**
     * Shows the countdown layout starting at "15" and writes millisUntilFinished / 1000 on each
     * tick. When it ends, the video is marked finished and the candidate is routed to the
     * completion page.
     */
    private void showLeft15SecCountDownTimer(long time, long countDownInterval) {
        includeCountDownLayout.setVisibility(View.VISIBLE);
        tvCountDownTime.setVisibility(View.VISIBLE);
        tvCountDownTimeMsg.setVisibility(View.VISIBLE);
        tvCountDownTime.setTextSize(34);
        tvCountDownTime.setText("15");
        left10SecRemindCountDown = new AdvancedCountdownTimer(time, countDownInterval) {

            @Override
            public void onTick(long millisUntilFinished, int percent) {
                long second = millisUntilFinished / 1000;
                LogUtils.i("计时器10s==倒计时" + second);
                tvCountDownTime.setText("" + second);
            }

            @Override
            public void onFinish() {
                // The timer is cancelled and nulled inside its own onFinish, so onBackClick, which
                // runs right after through jumpToCandidateComplete, finds nothing to cancel.
                left10SecRemindCountDown.cancel();
                left10SecRemindCountDown = null;
                mPresenter.updateInterviewVideoStatus("VIDEO_FINISH", interviewArrangementId);
                jumpToCandidateComplete();
            }
        };
        left10SecRemindCountDown.start();
    }



    @Override
    public void onEventTime(String eventName) {
    }

    @Override
    public void onSendEventBus() {

    }

    private int mInterviewDuration;

    @Override
    public void onEnterRoomComplete(int result, String resultInfo, String interviewId) {
        if (result != 0) {
            ExceptionUtils.i(getString(R.string.remote_interview_tag), null, String.format(getString(R.string.interview_enter_in_room_onenterroomcomplete), result, interviewId));
            showErrOrDialog("加入音视频房间失败，请退出再重新进入"+" "+result+" "+interviewId,true);
        } else {
            netMonitorView.startNetMonitor(this);
            if (llMuteTop.getVisibility() == View.GONE) {
                includeRightLayout.setVisibility(View.VISIBLE);
            } else {
                includeRightLayout.setVisibility(View.GONE);
            }
            ViewLive publishViewLive = PaLiveViewManager.getInstance().getPublishViewLive();
            startPush(publishViewLive);
        }
    }

    /**
     * Confirms the slot's publish flags and reports VIDEO_INTERVIEWING only for source 2 when the
     * server status was empty or waiting. It installs a slot click handler that reopens the camera
     * with the current facing, then starts the clock.
     */
    private void startPush(ViewLive publishViewLive) {
        if (publishViewLive != null) {
            publishViewLive.setPublishView(true);
            publishViewLive.setPlayView(false);
        }
        ExceptionUtils.i(getString(R.string.remote_interview_tag), null, "推流成功");
        if (source == 2 && (TextUtils.isEmpty(liveRoomStatus) || "VIDEO_WAITING".equals(liveRoomStatus))) { //推流成功，更新面试状态
            mPresenter.updateInterviewVideoStatus("VIDEO_INTERVIEWING", interviewArrangementId);
        }
        PaLiveViewManager.getInstance().setOnViewLiveClickListener(mRoomHelper,selfViewEntity,otherViewEntity,viewLive -> {
            boolean needFront = isFrontCam;
            mRoomHelper.openCamera(needFront, selfViewEntity);
        });
        setTime();
    }

    private void setTime() {
        // The base is set back by the accumulated duration, so re-entering resumes the count. For
        // example, mInterviewDuration 90 makes the chronometer start at 1:30.
        chronometerInterViewtime.setBase(SystemClock.elapsedRealtime() - (mInterviewDuration) * 1000);
        chronometerInterViewtime.start();
    }

    /**
     * Latest remote user. pauseLive stops or replays this user's stream, and onUserLeaveRoom
     * clears it when that user leaves.
     */
    private String otherUserId=null;
    @Override
    public void onUserEnterRoom(String userId) {
        otherUserId = userId;
        LogUtils.i("倒计时 onUserEnterRoom:" + userId);
        if(isFirstTime){
            isFirstTime=false;
            handleAnchorLoginRoomSuccess(userId);
        }
        onStreamUpdated(StreamUpdateTypeAdded,userId);
    }


    /**
     * A null or empty id changes nothing. Otherwise it hides the waiting tip and placeholder, and
     * for source 1 cancels the no-interviewer timer.
     */
    private void handleAnchorLoginRoomSuccess(String userId) {
        LogUtils.i("倒计时 handleAnchorLoginRoomSuccess:" + userId);
        if (!TextUtils.isEmpty(userId)) {
            tvInterViewTipsVoiceModel.setVisibility(View.GONE);
            if (source == 1) { //面试邀约
                  if (fiveminutesCountDown != null) {
                        fiveminutesCountDown.cancel();
                    }
            }
            tvInterViewTipsVoiceModel.setVisibility(View.GONE);
            noPerson.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality quality, List<TRTCCloudDef.TRTCQuality> arrayList) {
        if (netMonitorView != null) {
            netMonitorView.onNetworkQuality(userId,quality,arrayList);
        }
    }

    @Override
    public void onUserLeaveRoom(String userId) {
        //关闭该网络
        onStreamUpdated(StreamUpdateTypeDeleted,userId);
        if (mUserId != null && !mUserId.equals(userId)) {
            if (otherUserId != null && otherUserId.equals(userId)) {
                otherUserId=null;
            }
        }
        onStreamUpdated(StreamUpdateTypeDeleted, userId); //结束对方流
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        LogUtils.i("倒计时 onUserVideoAvailable:" + userId);
        if(available){
            noPerson.setVisibility(View.GONE);
        }else {
            noPerson.setVisibility(View.VISIBLE);
        }
        if (available) {
            resumePlayingStream(userId);
        }
    }

    private void resumePlayingStream(String streamID) {
        MeetingVideoView videoView = otherViewEntity.getMeetingVideoView();
        mRoomHelper.startPlayingStream(streamID,videoView);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        if(isFinishing() || isDestroyed()){
            return;
        }
        if (errorCode == -1301) {//(TXLiteAVError.ERROR_CAMERA_START_FAIL)
            //打开摄像头错误
            showCameraErrOrDialog(errorMsg);
            return;
        }
        showErrOrDialog("onError  code:"+errorCode+" "+errorMsg,false);
    }
    /**
     * Replaces any open error dialog. Its single button is relabelled to retry and, if RoomHelper
     * still exists, re-enables the camera for the local member.
     */
    private void showCameraErrOrDialog(String message) {
        if (this.isFinishing()) return;
        if (this.errorDialog != null && this.errorDialog.isShowing()) {
            this.errorDialog.dismiss();
        }
        this.errorDialog = new HrxCustomDialog(this, R.layout.dialog_h5_error, new int[]{R.id.dialog_cancel});
        this.errorDialog.setOnMyItemClickListener(new HrxCustomDialog.OnMyItemClickListener() {
            @Override
            public void OnMyItemClick(HrxCustomDialog dialog, View view) throws Exception {
                if (mRoomHelper != null) {
                    mRoomHelper.enableCamera(true, selfViewEntity);
                }
            }
        });

        this.errorDialog.show();
        TextView v = ((TextView) errorDialog.findViewById(R.id.dialog_content));
        v.setText(message);

        TextView openCamer = ((TextView) errorDialog.findViewById(R.id.dialog_cancel));
        openCamer.setText("重新打开摄像头");
    }
    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        LogUtils.i("onUserAudioAvailable==userId  " + userId + " --- " + available);
    }

    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> volumeInfos, int totalVolume) {
        if (!toExchangeView) {
            interviewerName.setVisibility(View.GONE);
            one2many_intereview_voice_icon1.setVisibility(View.GONE);
            return;
        }
        if (volumeInfos != null && volumeInfos.size() == 0) {
            one2many_intereview_voice_icon1.setVisibility(View.GONE);
        } else if (volumeInfos != null) {
            for (TRTCCloudDef.TRTCVolumeInfo info : volumeInfos) {
                for (InterviewRoomDetail.InterviewerList interviewerList : interviewRoomDetailModel.interviewerList) {
                    if (info.userId.equals(interviewerList.interviewerUm)) {
                        if (info.userId.equals(LoginBusiness.getInstance().getLoginUmid())) {
                            one2many_intereview_voice_icon1.setVisibility(info.volume > 2 ? View.VISIBLE : View.GONE);
                            break;
                        }
                    }
                }

                for (InterviewRoomDetail.CandidateList candidateList : interviewRoomDetailModel.candidateList) {
                    if (!StringUtils.isEmpty(candidateList.resumeAcceptId) && candidateList.resumeAcceptId.equals(info.userId)) {
                        one2many_intereview_voice_icon1.setVisibility(View.GONE);
                        break;
                    }
                }

            }
        }
    }


    /**
     * Set by onPause and cleared by onResume and the foreground event. While it is true,
     * onStreamUpdated drops every event and a finished phone call does not resume the session.
     */
    private boolean isOnBackGround =false;
    /**
     * 生命周期***************************************************************************
     */
    @Override
    protected void onResume() {
        super.onResume();
        isOnBackGround=false;
        mPresenter.subscribe();
        PaLiveViewManager.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isOnBackGround=true;
        PaLiveViewManager.getInstance().onPause();
        mPresenter.unsubscribe();
    }

    /**
     * streamId must be non-null, because equals is called on it. On delete, an "away" tip appears
     * and the slot bound to that stream is stopped. On add, the no-interviewer timer is cancelled
     * and a slot is chosen: a free one, otherwise the slot now playing after its stream is
     * stopped. If neither exists, nothing plays.
     */
    public void onStreamUpdated(int type,String streamId) {
        Log.e("yiqin","---- onStreamUpdated:"+type+"  userId:"+streamId+"  "+isOnBackGround+" "+mRoomHelper+"  ");

        if (isOnBackGround){
            return;
        }
        if(streamId.equals(mUserId)) {
            ToastManager.debugRoom("onStreamUpdated 自己的流 不用处理");
            return;
        }
        if(type==StreamUpdateTypeDeleted){
            ToastManager.debugRoom("onStreamUpdated  ----- "+streamId);
            tvInterViewTipsVoiceModel.setVisibility(View.VISIBLE);
            tvInterViewTipsVoiceModel.setText("对方暂时离开");
            stopAllStreamIdStream(streamId);
        } else if(type==StreamUpdateTypeAdded){
            ToastManager.debugRoom("onStreamUpdated  +++++ "+streamId);

            if (source==1) { //面试邀约
                if (fiveminutesCountDown != null) {
                    fiveminutesCountDown.cancel();
                }
            }
            String liveHeadPath = LibraryConstants.HeadPath;
            if(!TextUtils.isEmpty(liveHeadPath)){
            }
            tvInterViewTipsVoiceModel.setVisibility(View.GONE);
            noPerson.setVisibility(View.GONE);
            LogUtils.i("流来啦："+streamId);
            ViewLive viewLive = PaLiveViewManager.getInstance().getFreeViewLive();
            if(viewLive==null){
                stopAllStream();
                viewLive = PaLiveViewManager.getInstance().getPlayViewLive();
                if(viewLive==null){
                    return;
                }
            }
            startPlayingStream(viewLive,streamId);
        }
    }

    /**
     * 停止所有的流
     */
    private void stopAllStream() {

        ViewLive viewLive = PaLiveViewManager.getInstance().getPlayViewLive();
        if(viewLive==null){
            return;
        }
        stopPlayingStream(viewLive,viewLive.getStreamID());
    }


    /**
     * An empty id or a stream not bound to any slot only produces a debug toast, so a second
     * remove for the same user changes nothing.
     */
    private void stopAllStreamIdStream(String streamId) {
        if(TextUtils.isEmpty(streamId))return;
        ViewLive viewLiveByStreamID = PaLiveViewManager.getInstance().getViewLiveByStreamID(streamId);
        if(viewLiveByStreamID==null){
            ToastManager.debugRoom("观众当前还没有播放该流："+streamId);
            return;
        }
        stopPlayingStream(viewLiveByStreamID,streamId);
    }

    /**
     * Removes the stream from the monitor, stops it in RoomHelper and clears all of the slot's
     * flags. The waiting tip is then shown only if no slot is still playing. This needs
     * mRoomHelper to be non-null.
     */
    private void stopPlayingStream(ViewLive viewLive,String streamId) {
        netMonitorView.removePlayStream(streamId);
        mRoomHelper.stopPlayingStream(streamId);
        if(viewLive!=null){
            viewLive.setStreamID(null);
            viewLive.setPlayView(false);
            viewLive.setPublishView(false);
        }
        if(PaLiveViewManager.getInstance().isViewInPlaying()){
            tvInterViewTipsVoiceModel.setVisibility(View.GONE);
            noPerson.setVisibility(View.GONE);
        }else {
            tvInterViewTipsVoiceModel.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Binds the remote MeetingVideoView into the given slot with the same record, clear and attach
     * steps as startPreview, then plays the stream into it and hides the waiting tip and
     * placeholder.
     */
    private void startPlayingStream(ViewLive viewLive,String streamId) {
        viewLive.setStreamID(streamId);
        viewLive.setPlayView(true);
        FrameLayout view = viewLive.getParentView();
        view.setVisibility(View.VISIBLE);
        MeetingVideoView meetingVideoView = otherViewEntity.getMeetingVideoView();
        meetingVideoView.setWaitBindGroup(view);
        view.removeAllViews();
        meetingVideoView.refreshParent();
        mRoomHelper.startPlayingStream(streamId,meetingVideoView);

        tvInterViewTipsVoiceModel.setVisibility(View.GONE);
        noPerson.setVisibility(View.GONE);
    }


    /**
     * Shows nothing once the activity is finishing. When goback is true, the button runs the full
     * onBackClick teardown; when it is false, the activity stays open.
     */
    private void showErrOrDialog(String tips,final boolean goback) {
        if(this.isFinishing()) return;
        if(this.errorDialog!=null && this.errorDialog.isShowing()){
            this.errorDialog.dismiss();
        }
        this.errorDialog = new HrxCustomDialog(this, R.layout.dialog_h5_error, new int[]{R.id.dialog_cancel});
        this.errorDialog.setOnMyItemClickListener(new HrxCustomDialog.OnMyItemClickListener() {
            @Override
            public void OnMyItemClick(HrxCustomDialog dialog, View view) throws Exception {
                if (goback) {
                    onBackClick();
                }
            }
        });

        this.errorDialog.show();
        TextView v = ((TextView) errorDialog.findViewById(R.id.dialog_content));
        v.setText(tips);
    }
    /**
     * The single exit path, so every step is null-guarded and can run again safely. Timers are
     * cancelled first so none fires mid-teardown. Then publishing and playback stop, the room is
     * exited and RoomHelper destroyed, the clock stops, keep-screen-on is cleared and all
     * listeners are removed before finishing.
     */
    private void onBackClick() {
        netMonitorView.stopNetMonitor();
        llContainer.setVisibility(View.GONE);
        ivReadResumeRight.setImageResource(R.mipmap.check_resume_icon);
        try {
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            if (fiveminutesCountDown != null) {
                fiveminutesCountDown.cancel();
                fiveminutesCountDown = null;
            }
            if (startCountDownTimer != null) {
                startCountDownTimer.cancel();
                startCountDownTimer = null;
            }
            if (left10SecRemindCountDown != null) {
                left10SecRemindCountDown.cancel();
                left10SecRemindCountDown = null;
            }
            if(errorDialog!=null && errorDialog.isShowing()){
                errorDialog.dismiss();
            }
            // Unlike onKickOut, slot flags are not reset here, because the activity is about to
            // finish.
            if (mViewLives != null) {
                for (int i = 0; i < mViewLives.size(); i++) {
                    ViewLive viewLive = mViewLives.get(i);
                    if (viewLive.isPublishView()) {//在推流
                        mRoomHelper.enableCamera(false, null);
                        mRoomHelper.enableMic(false);
                    } else if (viewLive.isPlayView()) {//在播放
                        String streamID = viewLive.getStreamID();
                        mRoomHelper.stopPlayingStream(streamID);
                    }
                }
            }
            if (mRoomHelper != null) {
                mRoomHelper.enableBeauty(false);
                mRoomHelper.exitRoom(mLiveId);
                mRoomHelper.onDestroy();
                mRoomHelper=null;
            }
        } catch (Exception e) {
            LogUtils.e("直播", "退出直播间出错");
        }

        if (chronometerInterViewtime != null) {
            chronometerInterViewtime.stop();
            chronometerInterViewtime = null;
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // greenrobot EventBus only logs a warning when unregistering a subscriber that is not
        // registered, so repeated teardown does not throw here.
        EventBus.getDefault().unregister(this);
        if (isReceiverRegist){
            isReceiverRegist=false;
            if(mReceiver!=null) {
                try {
                    this.unregisterReceiver(mReceiver);
                } catch (Exception e) {
                }
                // After unregistering, the receiver reference is dropped, and isReceiverRegist
                // being false stops a second unregister.
                mReceiver = null;
            }
        }
        if(hrxPhoneMonitor!=null) {
            hrxPhoneMonitor.removePhoneListener(this);
            hrxPhoneMonitor=null;
        }
        // Skips finish when teardown is already running as part of finishing.
        if(!isFinishing())
            finish();
    }

    /**
     * 退出面试确认弹窗
     *
     * @param content
     */
    private void confirmFinishInterViewDialog(String content, Boolean finishInterview) {
        // Pauses the start countdown while the dialog is open. OK either finishes the interview
        // (VIDEO_FINISH, then the completion page) or just leaves; cancel resumes the countdown.
        if (startCountDownTimer != null) {
            startCountDownTimer.pause();
        }
        backDialog = new HrxCustomDialog(this, R.layout.common_dialog, new int[]{R.id.btn_cancel, R.id.btn_ok});
        backDialog.show();
        TextView view = ((TextView) backDialog.findViewById(R.id.dialog_msg));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setText(content);
        ((TextView) backDialog.findViewById(R.id.btn_ok)).setText("确定");
        backDialog.setOnMyItemClickListener((HrxCustomDialog dialog, View view1) -> {
            if (view1.getId() == R.id.btn_ok) {
                if(finishInterview) {
                    mPresenter.updateInterviewVideoStatus("VIDEO_FINISH", interviewArrangementId);
                    jumpToCandidateComplete();
                }else {
                    onBackClick();
                }
                onSendEventBus();
            } else if (view1.getId() == R.id.btn_cancel) {
                if (startCountDownTimer != null) {
                    startCountDownTimer.resume();
                }
            }
        });
    }

    /**
     * False goes straight to the plain confirmation. True opens the three-way finish dialog: 0
     * confirms finishing with the given text, 1 confirms a temporary leave, and 2 resumes the
     * countdown.
     */
    private void showConfirmFinishInterViewDialog(String content, boolean finishInterview) {
        if (startCountDownTimer != null) {
            startCountDownTimer.pause();
        }
        if(!finishInterview){
            confirmFinishInterViewDialog(content,false);
            return;
        }

        hrxCustomDialog=new InterviewFinishDialog(this);
        hrxCustomDialog.show();
        hrxCustomDialog.attachListener(new InterviewFinishDialog.FinishListener() {
            @Override
            public void onClick(int direction) {
                // The listener is detached on the first click, so a second tap on the same dialog
                // does nothing.
                hrxCustomDialog.attachListener(null);
                if (direction == 0) {
                    confirmFinishInterViewDialog(content,true);
                    onSendEventBus();
                    hrxCustomDialog.dismiss();
                } else if (direction == 1) {
                    confirmFinishInterViewDialog(  "是否确认退出此次面试，如确认，您可在面试结束时间前再次进入", false);
                    onSendEventBus();
                    hrxCustomDialog.dismiss();
                } else if (direction == 2) {
                    if (startCountDownTimer != null) {
                        startCountDownTimer.resume();
                    }
                }
            }
        });
    }

    /**
     * 跳转到完成面试页面
     */
    private void jumpToCandidateComplete() {
        HrxRouterUtil.router(finishLink,null);
        onSendEventBus();
        onBackClick();
    }


    /**
     * Registers screen-on, screen-off, unlock and connectivity actions on one receiver, and only
     * once per registration flag.
     */
    private void startNetWordListen() {
        Log.e("yiqin","startNetWordListen-----------"+isReceiverRegist);

        if (!isReceiverRegist) {
            IntentFilter itFilter = new IntentFilter();
            itFilter.addAction(Intent.ACTION_SCREEN_ON);
            itFilter.addAction(Intent.ACTION_SCREEN_OFF);
            itFilter.addAction(Intent.ACTION_USER_PRESENT);
            itFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            this.registerReceiver(mReceiver, itFilter);
            isReceiverRegist=true;
        }
    }


    @Override
    public void setIsForceCatchScreen() {
    }

    @Override
    public void rtmpDataSended(String rtmpStatus) {
    }

    @Override
    public void showLoginIMError(String errorCode, String msg) {
        CandidateContract.View.super.showLoginIMError(errorCode, msg);
    }


    /**
     * 通话避免中断
     */
    private void startPhoneCallListen() {
        hrxPhoneMonitor = new HrxPhoneMonitor();
        hrxPhoneMonitor.setPhoneListener(new HrxPhoneMonitor.PhoneListener() {
            @Override
            public void PhoneDisconnected() {
                if(!isOnBackGround)
                    pauseLive(false);
            }

            @Override
            public void PhoneConnected(boolean isDialog) {
                pauseLive(true);
            }
        });
        hrxPhoneMonitor.addPhoneListener(this);
    }

    /**
     * Nothing happens when the requested state equals the current one. If RoomHelper does not
     * exist yet, it returns before recording the state, so that request is not remembered.
     * Resuming replays otherUserId through onStreamUpdated, which is itself skipped while in the
     * background. Pausing stops that user's playback without clearing any slot.
     */
    private void pauseLive(boolean isLivePause) {
        Log.e("yiqin","---- isPause:"+isLivePause+"  isLivePause:"+this.isLivePause+"  "+otherUserId+" "+mRoomHelper+"  ");

        if (isLivePause == this.isLivePause) {
            LogUtils.i("直播1:直播不做任何处理");
            return;
        }
        if(mRoomHelper==null){
            return;
        }
        this.isLivePause = isLivePause;

        mRoomHelper.enableCamera(!isLivePause,selfViewEntity);
        mRoomHelper.enableMic(!isLivePause);
        ToastManager.debugRoom("isPause:"+isLivePause +" otherUserId: "+otherUserId);

        if (!isLivePause) {
            if (!TextUtils.isEmpty(otherUserId)){
                    onStreamUpdated(StreamUpdateTypeAdded, otherUserId);
            }

        } else {
            if (!TextUtils.isEmpty(otherUserId)){
                mRoomHelper.stopPlayingStream(otherUserId);
            }
        }
    }

    @Override
    public void onExitRoom(int reason) {
        RoomView.super.onExitRoom(reason);
    }

    @Override
    public void onNetWorkConnected(boolean restoredFromError, boolean isWiFi) {

    }

    @Override
    public void onNetWorkDisconnected() {

    }

    @Override
    public void setPresenter(CandidateContract.Presenter presenter) {
    }

    @Override
    public void close() {

    }

    @Override
    public Intent getLaunchIntent() {
        return CandidateContract.View.super.getLaunchIntent();
    }

    @Override
    public void closeWithResult(Intent resultIntent) {

    }

    @Override
    public void ShowwarmTips() {
        CandidateContract.View.super.ShowwarmTips();
    }

    @Override
    public void setTimeDifferentFromServer(long timeDifference) {
        CandidateContract.View.super.setTimeDifferentFromServer(timeDifference);
    }

    @Override
    public void setInterViewMode(boolean isMode) {
        CandidateContract.View.super.setInterViewMode(isMode);
    }

    @Override
    public void onPauseLiveResponse(boolean isRtmpPause) {
    }

    @Override
    public void onStartRecord(boolean startRecordScreen) {
    }

    @Override
    public void onStopRecord(boolean isOK) {

    }

    @Override
    public void onStreamIdUpdate(int status) {

    }

    @Override
    public void onSpeedChange(String netSpeed) {

    }

    @Override
    public void onRtmpStatus(int what, String msg) {

    }

    @Override
    public void sendTwoInterviewRoomDetail(String message, InterviewRoomDetail interviewRoomDetail) {
        CandidateContract.View.super.sendTwoInterviewRoomDetail(message, interviewRoomDetail);
    }

}
