/*
 * Runs the candidate side of a one-to-one video interview on TRTC. initViews asks for permissions,
 * sets up the shared TRTCCloud with its listener, and asks the presenter for a user signature. The
 * presenter answers through sendInterviewRoomDetail, which stores room data and calls
 * enterRoom(false) to start only the local preview and microphone. Tapping start runs a short
 * countdown whose last tick joins the room and binds views; onFinish then starts the chronometer.
 * Remote-user callbacks, pause events (screen, network, phone, background) and the toExchangeView
 * layout flag all share these fields, and onBackClick is the single teardown path.
 */
package com.pingan.hrxinterview;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.iflytek.aipsdk.util.DataUtil;
import com.pingan.hrx.commons.EventBusMessage.BackGroundEvent;
import com.pingan.hrx.commons.EventBusMessage.HrhomeDateEvent;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.helper.HrxPhoneMonitor;
import com.pingan.hrx.commons.helper.PermissionHelper;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.tools.NetworkUtils;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.DateUtils;
import com.pingan.hrx.commons.util.DoubleClickUtils;
import com.pingan.hrx.commons.util.ExceptionUtils;
import com.pingan.hrx.commons.util.HrxStatusColorUtils;
import com.pingan.hrx.commons.util.LogToFile;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.StringUtils;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;
import com.pingan.hrx.commons.webview.WebViewParam;
import com.pingan.hrx.commons.widget.HrxCustomDialog;
import com.pingan.hrx.commons.widget.InterviewFinishDialog;
import com.pingan.hrxinterview.bean.InterviewRoomDetail;
import com.pingan.hrxinterview.persenter.CandidateContract;
import com.pingan.hrxinterview.persenter.CandidatePresenter;
import com.pingan.hrxinterview.util.AdvancedCountdownTimer;
import com.pingan.hrxinterview.util.NetMonitorView;
import com.pingan.hrxinterview.view.PrePareAuditionView;
import com.pingan.hrxinterview.view.RemoteInterViewChronometer;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.thirdlib.config.ConfigManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the presenter's view, the click handler for every control registered in initListener,
 * and the chronometer listener whose ticks drive duration counting and end-of-interview checks.
 */
public class CandidateActivity extends BaseActivity implements CandidateContract.View, View.OnClickListener, RemoteInterViewChronometer.OnChronometerTickListener {

    /**
     * Codes passed to onStreamUpdated: Added binds and plays the remote user's video, Deleted
     * unbinds it and shows the "other side left" tip.
     */
    private static final int StreamUpdateTypeAdded = 1;
    private static final int StreamUpdateTypeDeleted = -1;

    /**
     * Passed to startLocalPreview in enterRoom and flipped before each switchCamera call, so it
     * always names the camera currently in use.
     */
    private boolean isFrontCam = true;//是否是前置摄像头
    // 相关信息
    private int mInterviewDuration;
    private String mLiveId;
    private String mUserId;
    private String mToken;
    // 摄像头
    private TRTCCloud mTRTCCloud;
    /**
     * Built by enterRoom only when app id, live id, user id and token are all present; while it is
     * null the countdown tick skips joining the room.
     */
    TRTCCloudDef.TRTCParams trtcParams;
    private TXDeviceManager mTXDeviceManager;
    private TXCloudVideoView bigViewContainer;
    private TXCloudVideoView smallViewContainer;
    private TXCloudVideoView otherBigViewContainer;
    private FrameLayout rl_small_surfaceview;
    private TXCloudVideoView otherSmallViewContainer;
    private int mLocalSaveInterval = 10;
    private int mServerSaveInterval = 300;
    private TimerTask timerTask;
    /**
     * The handler posts showTipsRunable to hide the mute/camera tip overlay one second after a
     * toggle.
     */
    private Handler handler;
    private Runnable showTipsRunable;

    private ImageView ivBack;
    private ImageView ivSmallView;
    private ImageView ivSwitchCamer;
    private ImageView ivBeauty;
    private LinearLayout llSwitchCamera;
    private LinearLayout llSwitchVoiceModel;
    private LinearLayout llMuteRight;
    private ImageView ivVoiceModel;
    private ImageView ivMuteRight;
    private ImageView ivMuteTop;
    private CircleImageView ivCircleImageHead;
    private ImageView ivBlureHeadBg;
    private TextView interviewerName;
    private ImageView nameIv;
    private ImageView ivSetMicMuteVoiceModel;
    private RelativeLayout rlMuteVoiceModel;
    private RelativeLayout rlSwitchCameraModel;

    private ImageView ivReadResumeRight;
    private LinearLayout llReadResumeRight;
    private LinearLayout llMuteTop;
    private RelativeLayout rlStartInterView;
    private RelativeLayout rlBottomView;
    private LinearLayout includeRightLayout;
    private TextView tvVoiceModel;
    private ImageView one2many_intereview_voice_icon1;
    private TextView tvVoiceModelTime;
    private RelativeLayout rlVoiceModelLayout;
    private PrePareAuditionView prePareAuditionView;

    private RemoteInterViewChronometer chronometerInterViewtime;
    private String audtionStartTime;
    private long audtionStartTimemills;
    private long currentTimemills;
    /**
     * Starts at 12 hours in milliseconds (12 × 60 × 60 × 1000 = 43,200,000) and is replaced by the
     * parsed interviewEndTime in sendInterviewRoomDetail.
     */
    private long audtionEndATimemills = 12 * 60 * 60 * 1000;
    /**
     * Hard end of the interview in epoch milliseconds; the start button refuses entry when it is
     * earlier than the server's current time, and the tick check uses it in seconds.
     */
    private long limitTimemills;
    /**
     * 5 × 60 × 1000 = 300,000 ms; subtracted from limitTimemills to get the epoch second at which
     * the five-minute reminder fires.
     */
    private long LEFT_5MIN_REMIND_TIME = 5 * 60 * 1000;
    private long LEFT_5MIN_REMIND_TIME_SECONDS;
    private long LEFT_LIMIT_TIME_SECONDS;

    private ImageView ivMuteVideo;
    private ImageView videoToastImage;
    private TextView videoToastText;
    private String candidateName;
    private String interviewName;

    private ImageView noPerson;
    private ResumeFragment resumeFragment;

    private RelativeLayout rlFinishInetview;//完成面试
    private InterviewFinishDialog hrxCustomDialog;

    private View closeResumeView;//关闭简历展示

    private LinearLayout llContainer;

    private FrameLayout flContainer;

    private HrxCustomDialog errorDialog;
    private HrxPhoneMonitor hrxPhoneMonitor;

    private ImageView ivCountdownTime;

    private RelativeLayout includeCountDownLayout;
    private AdvancedCountdownTimer startCountDownTimer;
    private TextView tvCountDownTime;
    private TextView tvCountDownTimeMsg;
    private HrxCustomDialog backDialog;

    private LinearLayout llIncludeShowTips;
    private TextView tvInterViewTipsVoiceModel;
    private LinearLayout lyMuteVideo;
    private String finishLink;
    private String resumeLink;
    private RelativeLayout rlFinishInetviewFinishLayout;
    private String showResume;
    private String interviewArrangementId;
    /**
     * Current pause state; pauseLive acts only when asked for a different state, and
     * onChronometerTick stops adding to the duration while it is true.
     */
    private boolean isLivePause;
    /**
     * Server videoStatus; the start button rejects empty, VIDEO_FINISH and VIDEO_CANCEL, and
     * startPush reports VIDEO_INTERVIEWING only when it is empty or VIDEO_WAITING.
     */
    private String liveRoomStatus;
    /**
     * Set on the countdown's final tick; from then on the back button and back key ask for
     * confirmation instead of leaving at once.
     */
    private boolean isStart = false;
    private NetMonitorView netMonitorView;
    private CandidateContract.Presenter mPresenter;
    private AdvancedCountdownTimer left10SecRemindCountDown;
    private int source;
    /**
     * Latest room detail from the presenter; the countdown reads its videoStatus and the volume
     * callback reads its interviewer and candidate lists, so it must be set before either runs.
     */
    InterviewRoomDetail interviewRoomDetailModel;
    private String liveName;

    /**
     * 手机息屏
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {  //开屏
                LogUtils.i("直播1开屏");
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {  //锁屏
                LogUtils.i("直播1锁屏");
                Log.e("yiqin", "直播1锁屏-----------");
                pauseLive(true);
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) { //解锁
                LogUtils.i("直播1解锁了");
                Log.e("yiqin", "直播1解锁+++++++++++++");
                pauseLive(false);
            } else if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                String net = NetworkUtils.getNetWork();
                // On "0" a six-second check is armed; a "1" or "2" event inside that window clears
                // noNetWord, so the delayed task only pauses and shows the disconnect dialog
                // (which leaves on tap) when no reconnect arrived.
                if ("0".equals(net)) {
                    noNetWord = true;
                    new Handler().postDelayed(() -> {
                        if (noNetWord) {
                            pauseLive(true);
                            showErrOrDialog("网络已断开", true);
                        }
                    }, 6000);
                } else if ("1".equals(net)) {
                    noNetWord = false;
                    ToastManager.showToast("您正在使用WiFi");
                } else if ("2".equals(net)) {
                    noNetWord = false;
                    ToastManager.showToast("您正在使用4G网络");
                }
            }
        }
    };
    /**
     * Shared between the receiver and its delayed runnable; the runnable reads it six seconds
     * later to decide whether the drop lasted.
     */
    private boolean noNetWord;
    /**
     * Guards registerReceiver and unregisterReceiver so each runs at most once per registration.
     */
    private boolean isReceiverRegist;
    /**
     * Lets handleAnchorLoginRoomSuccess run only for the first remote user who enters.
     */
    private boolean isFirstTime = true;
    /**
     * Remote user currently in the room, set on enter and cleared on leave; null tells the
     * view-swap code and countdown to show the no-person placeholder.
     */
    private String otherUserId = null;
    /**
     * Set once enterRoom has been called on TRTC, so the countdown's onFinish does not join a
     * second time.
     */
    boolean isEnterRoom = false;
    private boolean isMuteAudio = false;
    private boolean isMuteVedio = false;
    /**
     * Set by onKickOut; stops onChronometerTick from counting or firing end-of-interview actions
     * afterwards.
     */
    private boolean isKickOut = false;
    private boolean isShow15Left = false;
    /**
     * Makes the five-minute reminder fire once even if two ticks land in the matching second.
     */
    private boolean isShow5Left = false;

    /**
     * Foreground event: clears isOnBackGround before resuming, because onStreamUpdated ignores all
     * updates while that flag is set and the resume would otherwise not rebind the remote view.
     */
    @Subscribe
    public void onRefreshHrhomeDateEvent(HrhomeDateEvent hrhomeDateEvent) {
        Log.e("yiqin", "---- 后台切前台");
        isOnBackGround = false;
        pauseLive(false);
    }

    @Override
    public void onSendEventBus() {

    }

    /**
     * 前台切后台
     *
     * @param hrhomeDateEvent
     */
    @Subscribe
    public void onRefreshHrhomeDateEvent(BackGroundEvent hrhomeDateEvent) {
        Log.e("yiqin", "---- @@@ 前台切后台");
        pauseLive(true);

    }

    /**
     * 直播暂停恢复
     *
     * @param isPause true 要处理暂停
     */
    private void pauseLive(boolean isPause) {
        if (isPause == isLivePause) {
            LogUtils.i("直播1:直播不做任何处理");
            return;
        }
        if (mTRTCCloud != null) {
            isLivePause = isPause;
            ToastManager.debugRoom("isPause:" + isPause + " otherUserId: " + otherUserId);
            if (!isPause) {
                if (!TextUtils.isEmpty(otherUserId)) {
                    onStreamUpdated(StreamUpdateTypeAdded, otherUserId);
                }
            }
        }
    }

    /**
     * Ignored while in the background and for the local user's own id; userId must be non-null
     * because equals is called on it.
     */
    public void onStreamUpdated(int type, String userId) {
        Log.e("yiqin", "---- onStreamUpdated:" + type + "  userId:" + userId + "  " + isOnBackGround + "  ");
        if (isOnBackGround) {
            return;
        }
        if (userId.equals(mUserId)) {//自己的流，不用处理
            ToastManager.debugRoom("onStreamUpdated 自己的流 不用处理");
            return;
        }
        switch (type) {
            case StreamUpdateTypeAdded:
                ToastManager.debugRoom("onStreamUpdated  +++++ " + userId);
                tvInterViewTipsVoiceModel.setVisibility(View.GONE);
                LogUtils.i("流来啦：" + userId);
                startPlayingStream(userId);
                break;
            case StreamUpdateTypeDeleted:
                ToastManager.debugRoom("onStreamUpdated  ----- " + userId);
                tvInterViewTipsVoiceModel.setVisibility(View.VISIBLE);
                tvInterViewTipsVoiceModel.setText("对方暂时离开");
                stopAllStreamIdStream(userId);
                break;
            default:
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id to the single listener set in initListener.
        int i = view.getId();
        if (i == R.id.iv_candidate_back) {
            // An open resume panel is closed first, so the back button needs a second tap to
            // leave.
            if (llContainer.getVisibility() == View.VISIBLE) {
                llContainer.setVisibility(View.GONE);
                ivReadResumeRight.setImageResource(R.mipmap.check_resume_icon);
            } else {
                // Before the countdown ends the candidate leaves at once; after it the finish/exit
                // dialog is shown.
                if (!isStart) {
                    onBackClick();
                } else {
                    showConfirmFinishInterViewDialog("是否确认退出此次面试，如确认，您可在面试结束时间前再次进入", true);
                }
            }
        } else if (i == R.id.rl_finish_interview) {
            showConfirmFinishInterViewDialog("是否确认完成此次面试，完成后面试间关闭，所有人无法进入该视频面试", true);
        } else if (i == R.id.iv_switch_camer) {
            switchCamera();
        } else if (i == R.id.iv_set_beauty) {

        } else if (i == R.id.rl_switch_camer_right) {
            switchCamera();
        } else if (i == R.id.rl_switch_voice_model) {

        } else if (i == R.id.rl_switch2camermodel) {
        } else if (i == R.id.rl_mute_right || i == R.id.rl_mute_voice_model || i == R.id.rl_mute_top) {
            setMute();
        } else if (i == R.id.rl_mute_video) {
            setVideoCamera();
        } else if (i == R.id.rl_start_interview) {
            ExceptionUtils.i(getString(R.string.remote_interview_tag), null, "开始远程面试liveid:" + mLiveId);
            if (TextUtils.isEmpty(mLiveId)) {
                ExceptionUtils.i(getString(R.string.remote_interview_tag), null, getString(R.string.im_login_fail_or_liveid_is_empty));
                showErrOrDialog("信号被劫到外太空了,重新进入吧", true);
            } else {
                // Entry is refused when the limit time is already past the server time or the
                // status is empty, finished or cancelled; cancelled gets its own message, every
                // other case reports the interview as ended.
                if (limitTimemills < currentTimemills || TextUtils.isEmpty(liveRoomStatus) || "VIDEO_FINISH".equals(liveRoomStatus) || liveRoomStatus.equals("VIDEO_CANCEL")) {//不满足进入条件
                    if (!TextUtils.isEmpty(liveRoomStatus) && liveRoomStatus.equals("VIDEO_CANCEL")) {
                        showErrOrDialog("面试已取消~", true);
                    } else {
                        showErrOrDialog("面试已结束~", true);
                    }
                    return;
                }
                // Refreshes the room detail while the countdown runs, because the countdown checks
                // interviewRoomDetailModel.videoStatus and aborts on VIDEO_CANCEL.
                if (mPresenter != null) {//查询面试间详情，取videoStatus状态，当为VIDEO_CANCEL时，不进入到直播间
                    mPresenter.queryInterviewRoomDetail(mToken, interviewArrangementId, true);
                }
                prePareAuditionView.setVisibility(View.GONE);
                rlBottomView.setVisibility(View.GONE);
                includeCountDownLayout.setVisibility(View.VISIBLE);
                // 3000 + 1000 = 4000 ms, plus 300 = 4300 ms at 1000 ms steps; if ticks report
                // about 4300, 3300, 2300 and 1300 ms left, i becomes 4, 3, 2, 1, showing three,
                // then two, then joining at i = 1.
                long COUNT_DOWN_TIME = 3 * 1000 + 1000;
                showAdvanceCountDownTimer(COUNT_DOWN_TIME + 300, 1000);
            }
        } else if (i == R.id.ivSmallView || i == R.id.small_surfaceview) {
            // When the helper returns false for the 300 ms window, the swap is refused with a
            // toast.
            if (!DoubleClickUtils.isFastClick(300)) {
                ToastManager.showToast("您操作太快了，请休息一下");
                return;
            }
            // toExchangeView true means the remote video is in the big container and the local one
            // in the small; this branch moves local to big and remote to small, and the flag is
            // flipped below.
            if (toExchangeView) {
                interviewerName.setText(candidateName);
                nameIv.setVisibility(View.VISIBLE);
                otherBigViewContainer.setVisibility(View.GONE);
                otherSmallViewContainer.setVisibility(View.VISIBLE);
                mTRTCCloud.updateLocalView(bigViewContainer);
                mTRTCCloud.updateRemoteView(otherUserId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, otherSmallViewContainer);
            } else {
                interviewerName.setText(interviewName);
                nameIv.setVisibility(View.GONE);
                otherBigViewContainer.setVisibility(View.VISIBLE);
                otherSmallViewContainer.setVisibility(View.GONE);
                mTRTCCloud.updateLocalView(smallViewContainer);
                mTRTCCloud.updateRemoteView(otherUserId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, otherBigViewContainer);
            }
            toExchangeView = !toExchangeView;
            // The placeholder follows the new layout: shown over the remote view when nobody is in
            // the room, hidden otherwise.
            if (otherUserId == null) {
                showWhiteUI();
            } else {
                closeWhiteUI();
            }
            // With the camera off, the placeholder over the candidate's own view is re-shown at
            // its new position.
            if (isMuteVedio) {
                getNoMyUI().setVisibility(View.VISIBLE);
            }
        } else if (i == R.id.rl_read_resume_right) {
            llContainer.setVisibility(View.VISIBLE);
            ivReadResumeRight.setImageResource(R.mipmap.candidate_check_resume_icon_selected);
            // The resume fragment is created once with resumeLink and kept; later taps only reveal
            // the container.
            if (resumeFragment == null) {
                WebViewParam param = new WebViewParam();
                param.setUrl(resumeLink);
                resumeFragment = ResumeFragment.newInstance(param);
                FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                beginTransaction.replace(R.id.fl_container, resumeFragment, "resumefragment");
                beginTransaction.commit();
            }
        } else if (i == R.id.view_close_resume) {
            if (llContainer.getVisibility() == View.VISIBLE) {
                llContainer.setVisibility(View.GONE);
                ivReadResumeRight.setImageResource(R.mipmap.check_resume_icon);
            }
        }
    }

    @Override
    public void sendInterviewRoomDetail(String token, InterviewRoomDetail model) {
        this.interviewRoomDetailModel = model;
        //直播间id
        this.mLiveId = model.liveId;
        if (model.interviewerList != null && model.interviewerList.size() == 1) {
            this.mUserId = model.interviewerList.get(0).interviewerId;
            this.finishLink = model.finishLink;//完成面试跳转链接。
            this.resumeLink = model.resumeLink;//简历链接
            this.interviewName = model.interviewerList.get(0).interviewerName;
            interviewerName.setText(model.interviewerList.get(0).interviewerName);//面试官名字。

        }
        this.source = 2;
        if (model.candidateList != null && model.candidateList.size() > 0) {
            this.candidateName = model.candidateList.get(0).candidateName;
        }
        this.audtionStartTime = model.interviewStartTime;
        this.liveName = model.liveName;
        this.showResume = model.showResume;
        this.liveRoomStatus = model.videoStatus;//直播间状态
        this.audtionStartTimemills = DateUtils.getMills(audtionStartTime, false);
        this.audtionEndATimemills = DateUtils.getMills(model.interviewEndTime, false);
        this.limitTimemills = DateUtils.getMills(model.limitTime, false);
        this.currentTimemills = DateUtils.getMills(model.currentTime, false);
        // Example: limit 1,700,000,000,000 ms gives (1,700,000,000,000 − 300,000) / 1000 =
        // 1,699,999,700 for the reminder and 1,700,000,000 for the end.
        this.LEFT_5MIN_REMIND_TIME_SECONDS = (limitTimemills - LEFT_5MIN_REMIND_TIME) / 1000;
        this.LEFT_LIMIT_TIME_SECONDS = limitTimemills / 1000;
        this.mToken = token;
        enterRoom(false);
    }

    @Override
    public void sendTwoInterviewRoomDetail(String interviewArrgangmentId, InterviewRoomDetail model) {
        this.interviewRoomDetailModel = model;
    }

    /**
     * Creates a new countdown each call and keeps it in startCountDownTimer so the dialogs can
     * pause and resume it and onBackClick can cancel it.
     */
    private void showAdvanceCountDownTimer(long COUNT_DOWN_TIME, long COUNT_INTERVAL_TIME) {
        ivCountdownTime.setVisibility(View.VISIBLE);
        startCountDownTimer = new AdvancedCountdownTimer(COUNT_DOWN_TIME, COUNT_INTERVAL_TIME) {
            @Override
            public void onTick(long l, int percent) {
                long i = (l / 1000);
                LogUtils.i("倒计时" + i);
                // The final tick, not onFinish, joins the room: it enables volume reports every
                // 800 ms for onUserVoiceVolume, enters with the prepared params, and moves the
                // local preview to the small container.
                if (i - 1 <= 0) {
                    // A cancel status picked up by the refresh during the countdown tears down and
                    // closes the screen instead of joining.
                    if (interviewRoomDetailModel.videoStatus.equals("VIDEO_CANCEL")) {//已取消，返回上一页面
                        ToastManager.showToast("面试已取消~~");
                        onBackClick();
                        finish();
                        return;
                    }
                    mTRTCCloud.enableAudioVolumeEvaluation(800);//声音
                    if (trtcParams != null) {
                        mTRTCCloud.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
                        isEnterRoom = true;
                    }
                    ivSmallView.setVisibility(View.GONE);
                    ivCountdownTime.setImageResource(R.drawable.one);
                    isStart = true;
                    tvInterViewTipsVoiceModel.setVisibility(View.VISIBLE);
                    rl_small_surfaceview.setVisibility(View.VISIBLE);
                    mTRTCCloud.updateLocalView(smallViewContainer);//放小的位置。
                    // No remote user has entered yet, so the no-person placeholder covers the big
                    // remote area.
                    if (otherUserId == null) {
                        noPerson.setVisibility(View.VISIBLE);
                    }
                    mTRTCCloud.startRemoteView(otherUserId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, otherBigViewContainer);
                } else if (i <= 1) {
                    ivCountdownTime.setImageResource(R.drawable.one);
                } else if (i <= 2) {
                    ivCountdownTime.setImageResource(R.drawable.two);
                } else if (i <= 3) {
                    ivCountdownTime.setImageResource(R.drawable.three);
                }
            }

            @Override
            public void onFinish() {
                ExceptionUtils.i(getString(R.string.remote_interview_tag), null, "面试3秒倒计时完成");
                // A cancelled interview stops here; the tick branch has already closed the screen.
                if (interviewRoomDetailModel.videoStatus.equals("VIDEO_CANCEL")) {//已取消，不进入房间
                    return;
                }
                dealWithView();
                // Joins here only if the tick branch did not, for example when trtcParams was
                // still null then.
                if (mToken != null && !isEnterRoom) {
                    enterRoom(true);
                }
                startCountDownTimer = null;
            }
        };
        startCountDownTimer.start();
    }

    /**
     * Keeps the screen on, registers the screen/network receiver (guarded) and the phone listener,
     * and hides the countdown layout. The TRTC user id is the logged-in umid while mUserId only
     * goes into the stream id; the token serves as the user signature. With false only local
     * preview and microphone start; with true it also joins the room.
     */
    private void enterRoom(Boolean isEnterRoomSuccess) {
        ExceptionUtils.i(getString(R.string.remote_interview_tag), null, "开始进入房间");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        startNetWordListen();
        startPhoneCallListen();
        includeCountDownLayout.setVisibility(View.GONE);
        LogUtils.i("倒计时 enterRoom:" + mUserId);
        int imAppId = ConfigManager.getInstancs().getImAppId(this);
        if (imAppId != 0 && !TextUtils.isEmpty(mLiveId) && !TextUtils.isEmpty(mUserId) && !TextUtils.isEmpty(mToken)) {
            // Example: app id 123, live id "abc" and user "u1" give "123_abc_u1_main".
            String streamId = imAppId + "_" + mLiveId + "_" + mUserId + "_main";
            trtcParams = new TRTCCloudDef.TRTCParams();
            trtcParams.sdkAppId = imAppId;
            trtcParams.userId = LoginBusiness.getInstance().getLoginUmid();
            trtcParams.userSig = mToken;
            trtcParams.role = TRTCCloudDef.TRTCRoleAnchor;
            trtcParams.streamId = streamId;
            trtcParams.strRoomId = mLiveId;
            mTRTCCloud.startLocalPreview(isFrontCam, bigViewContainer);    // 开启本地预览
            mTRTCCloud.startLocalAudio(1);      // 开启麦克风
            if (isEnterRoomSuccess) {
                mTRTCCloud.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
                isEnterRoom = true;
            }
        } else {
            showErrOrDialog("加入音视频房间失败，请退出再重新进入 enter trtc room fail. params invalid. room id:" + mLiveId + " user id:" + mUserId + " sign is empty:" + TextUtils.isEmpty(mToken), true);
        }
    }

    /**
     * 切换摄像头
     */
    private void switchCamera() {
        // The flag flips before the call so the device manager gets the new target camera.
        isFrontCam = !isFrontCam;
        mTXDeviceManager.switchCamera(isFrontCam);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_candidate_layout;
    }

    /**
     * Toggles the microphone. Pending hide tasks are removed first so rapid taps restart the
     * one-second tip window; the three mic icons are updated together, and when muting the
     * speaking indicator is hidden.
     */
    public void setMute() {
        isMuteAudio = !isMuteAudio;
        handler.removeCallbacks(showTipsRunable);
        llIncludeShowTips.setVisibility(View.VISIBLE);
        handler.postDelayed(showTipsRunable, 1000);
        if (isMuteAudio) {
            one2many_intereview_voice_icon1.setVisibility(View.GONE);//强制除去麦克风
            videoToastImage.setImageResource(R.mipmap.interview_big_mute_center);
            videoToastText.setText("话筒关闭");
            ivMuteRight.setImageResource(R.mipmap.one2many_icon_interviewer_mute_close);
            ivSetMicMuteVoiceModel.setImageResource(R.mipmap.big_mute_bottom_selected);
            ivMuteTop.setImageResource(R.mipmap.candidate_mute_left_selected_new);
        } else {
            videoToastImage.setImageResource(R.mipmap.interview_big_mute_center_open);
            videoToastText.setText("话筒开启");
            ivMuteRight.setImageResource(R.mipmap.one2many_icon_interviewer_mute_normal);
            ivSetMicMuteVoiceModel.setImageResource(R.mipmap.bit_mute_bottom_normal);
            ivMuteTop.setImageResource(R.mipmap.mute_left_normal);
        }
        mTRTCCloud.muteLocalAudio(isMuteAudio);
    }

    /**
     * isMuteVedio  false 开启摄像头 true 关闭摄像头
     */
    public void setVideoCamera() {
        isMuteVedio = !isMuteVedio;
        handler.removeCallbacks(showTipsRunable);
        llIncludeShowTips.setVisibility(View.VISIBLE);
        handler.postDelayed(showTipsRunable, 1000);
        if (isMuteVedio) {
            getNoMyUI().setVisibility(View.VISIBLE);//不放送自己的视频
            videoToastImage.setImageResource(R.mipmap.icon_camera_close);
            videoToastText.setText("摄像头关闭");
            ivMuteVideo.setImageResource(R.mipmap.one2many_icon_interviewer_switch_video_model_cloes);
        } else {
            getNoMyUI().setVisibility(View.GONE);
            videoToastImage.setImageResource(R.mipmap.icon_camera_open);
            videoToastText.setText("摄像头开启");
            ivMuteVideo.setImageResource(R.mipmap.one2many_icon_interviewer_switch_video_model);
        }
        mTRTCCloud.muteLocalVideo(isMuteVedio);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        HrxStatusColorUtils.setStatusBar(CandidateActivity.this, false, false);
        HrxStatusColorUtils.setStatusTextColor(false, CandidateActivity.this);
        mPresenter = new CandidatePresenter(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initHelper(true);
        mTRTCCloud = TRTCCloud.sharedInstance(this);
        mTRTCCloud.setListener(new TRTCCloudImplListener(CandidateActivity.this));
        mTXDeviceManager = mTRTCCloud.getDeviceManager();
        initDate();
        findViews();
        initViewWithPermission();
        initListener();
    }

    /**
     * Requests camera, microphone and phone-state permissions; if they are refused the screen
     * closes.
     */
    private void initHelper(boolean canshu) {
        String[] deniedPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};
        PermissionHelper.HRxPermissionCallback permissionReqListener = new PermissionHelper.HRxPermissionCallback() {
            @Override
            public void onSuccess() {
                LogToFile.i("candidateactivity_-", "视频面试权限获取成功");
            }

            @Override
            public void onFaile() {
                ToastManager.show_center("视频面试权限获取失败", Toast.LENGTH_SHORT);
                LogToFile.i("candidateactivity_-", "视频面试权限获取失败:");
                finish();
            }
        };
        PermissionHelper.getInstance().requestPermission(permissionReqListener, this, deniedPermissions);
    }

    /**
     * 让倒计时完成后，显示
     */
    private void dealWithView() {
        ivCountdownTime.setVisibility(View.GONE);
        rlFinishInetviewFinishLayout.setVisibility(View.VISIBLE);
        rlFinishInetview.setVisibility(View.VISIBLE);
        includeRightLayout.setVisibility(View.VISIBLE);
        ToastManager.debugRoom("参数showResume:" + showResume);
        // The resume entry is hidden here whatever showResume says.
        llReadResumeRight.setVisibility(View.GONE);
        netMonitorView.startNetMonitor(this);
        startPush();
    }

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
        rl_small_surfaceview.setOnClickListener(this);
        chronometerInterViewtime.setOnChronometerTickListener(this);
    }

    private void initViewWithPermission() {
        llSwitchVoiceModel.setVisibility(View.GONE);
    }

    /**
     * Creates the main-thread handler and tip-hiding runnable, then reads interviewArrangementId
     * and asks the presenter for the signature that leads to sendInterviewRoomDetail.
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
        if (intent != null) {
            interviewArrangementId = intent.getStringExtra("interviewArrangementId");
            mPresenter.getLiveUserSig(interviewArrangementId);
            source = 2;
        }
    }

    /**
     * Each video container gets its own TextureView before TRTC renders into it.
     */
    private void findViews() {
        bigViewContainer = findViewById(R.id.bigViewContainer);
        otherBigViewContainer = findViewById(R.id.otherBigViewContainer);
        otherSmallViewContainer = findViewById(R.id.otherSmallViewContainer);
        smallViewContainer = findViewById(R.id.smallViewContainer);
        rl_small_surfaceview = findViewById(R.id.small_surfaceview);
        bigViewContainer.addVideoView(new TextureView(this));
        smallViewContainer.addVideoView(new TextureView(this));
        otherBigViewContainer.addVideoView(new TextureView(this));
        otherSmallViewContainer.addVideoView(new TextureView(this));

        ivBack = findViewById(R.id.iv_candidate_back);
        ivSmallView = findViewById(R.id.ivSmallView);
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

        one2many_intereview_voice_icon1 = findViewById(R.id.one2many_intereview_voice_icon1);

        prePareAuditionView = findViewById(R.id.paPrePareView);
        rlVoiceModelLayout = findViewById(R.id.rl_voice_model_layout);

        tvVoiceModelTime = findViewById(R.id.voice_model_interview_time);
        ivCircleImageHead = findViewById(R.id.circle_head);
        chronometerInterViewtime = findViewById(R.id.tv_interview_time);
        tvInterViewTipsVoiceModel = findViewById(R.id.tv_interview_tips);
        noPerson = findViewById(R.id.noPerson);
        flContainer = findViewById(R.id.fl_container);
        llContainer = findViewById(R.id.rl_container);
        closeResumeView = findViewById(R.id.view_close_resume);
        interviewerName = findViewById(R.id.textView2);
        nameIv = findViewById(R.id.nameIv);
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

    @Override
    protected void onDestroy() {
        if (mTRTCCloud != null) {
            onBackClick();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isStart) {
            if (llContainer.getVisibility() == View.VISIBLE) {
                llContainer.setVisibility(View.GONE);
                ivReadResumeRight.setImageResource(R.mipmap.check_resume_icon);
            } else {
                showConfirmFinishInterViewDialog("是否确认退出此次面试，如确认，您可在面试结束时间前再次进入", true);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showLoading() {
        createLoadingDialog("");
    }

    @Override
    public void hideLoading() {
        finishDialog();
    }

    @Override
    public void setPresenter(CandidateContract.Presenter presenter) {

    }

    @Override
    public void setUserId(String userId) {
        mUserId = userId;
    }

    @Override
    public void showLoginIMError(String errorCode, String errorMessage) {
        CandidateContract.View.super.showLoginIMError(errorCode, errorMessage);
    }

    @Override
    public void showLoginIMSuccess(String identifier) {
        CandidateContract.View.super.showLoginIMSuccess(identifier);
    }

    @Override
    public void ShowwarmTips() {
        CandidateContract.View.super.ShowwarmTips();
    }

    @Override
    public void setIsForceCatchScreen() {

    }

    @Override
    public void setInterViewMode(boolean mode) {
        CandidateContract.View.super.setInterViewMode(mode);
    }

    @Override
    public Intent getLaunchIntent() {
        return CandidateContract.View.super.getLaunchIntent();
    }

    @Override
    public void setTimeDifferentFromServer(long timeDifferentFromServer) {
        CandidateContract.View.super.setTimeDifferentFromServer(timeDifferentFromServer);
    }

    @Override
    public void close() {

    }

    @Override
    public void closeWithResult(Intent intent) {

    }

    @Override
    protected void onKickOut() {
        isKickOut = true;
        if (chronometerInterViewtime != null) {
            chronometerInterViewtime.stop();
            chronometerInterViewtime = null;
        }
        try {
            if (errorDialog != null && errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
            exitRoom();
        } catch (Exception e) {
            LogUtils.e("直播", "退出直播间出错");
        }
    }

    /**
     * 计时器
     *
     * @param chronometer
     */
    @Override
    public void onChronometerTick(RemoteInterViewChronometer chronometer) {
        if (isKickOut) {
            return;
        }

        //如果不是暂停状态，
        if (!isLivePause) {
            mInterviewDuration++;
            int h = mInterviewDuration / 3600;

            // Pads one-digit hours: 3,700 s gives h = 1 and the "0%s" format; 36,000 s gives h =
            // 10 and "%s"; under an hour h = 0 also uses "%s".
            if (h > 0 && h < 10) {
                chronometer.setFormat("0%s");
            } else {
                chronometer.setFormat("%s");
            }

            if (tvVoiceModelTime.isShown()) {
                tvVoiceModelTime.setText(chronometer.getText());
            }
        }


        // Uses the device clock, so a device clock that differs from the server shifts when the
        // reminder and end fire.
        long currentTime = System.currentTimeMillis() / 1000;//秒
        String currentTimeString = DataUtil.getSimpleDateTime(currentTime * 1000);
        String remindTime5String = DataUtil.getSimpleDateTime(LEFT_5MIN_REMIND_TIME_SECONDS * 1000);
        String limitTimeString = DataUtil.getSimpleDateTime(limitTimemills);

        LogUtils.e("计时器当前时间==", currentTimeString);
        LogUtils.e("计时器==5分钟==", remindTime5String);
        LogUtils.e("计时器极限时间", limitTimeString);

        if (currentTime == LEFT_5MIN_REMIND_TIME_SECONDS && !isShow5Left) {//5分钟剩余
            LogUtils.e("计时器==5分钟", "============完成");
            isShow5Left = true;
            show5minRemind();
        }

        // At the limit second it reports VIDEO_FINISH, routes to the finish page and tears down;
        // the return skips nothing further but ends this tick.
        if (currentTime >= LEFT_LIMIT_TIME_SECONDS) {//面试结束
            mPresenter.updateInterviewVideoStatus("VIDEO_FINISH", interviewArrangementId);
            jumpToCandidateComplete();
            return;
        }
    }

    private void show5minRemind() {
        //面试将在5分钟后结束
        ToastManager.toastTime("面试将在5分钟后结束");
    }

    /**
     * Shows the countdown layout starting from "15", updates the number each tick, and on finish
     * reports VIDEO_FINISH and jumps to the completion page.
     */
    private void showLeft15SecCountDownTimer(long COUNT_DOWN_TIME, long COUNT_INTERVAL_TIME) {
        includeCountDownLayout.setVisibility(View.VISIBLE);
        tvCountDownTime.setVisibility(View.VISIBLE);
        tvCountDownTimeMsg.setVisibility(View.VISIBLE);
        tvCountDownTime.setTextSize(34);
        tvCountDownTime.setText("15");
        left10SecRemindCountDown = new AdvancedCountdownTimer(COUNT_DOWN_TIME, COUNT_INTERVAL_TIME) {
            @Override
            public void onTick(long l, int percent) {
                long i = (l / 1000);
                LogUtils.i("计时器10s==倒计时" + i);
                tvCountDownTime.setText(i + "");
            }

            @Override
            public void onFinish() {
                left10SecRemindCountDown.cancel();
                left10SecRemindCountDown = null;
                mPresenter.updateInterviewVideoStatus("VIDEO_FINISH", interviewArrangementId);
                jumpToCandidateComplete();
            }
        };
        left10SecRemindCountDown.start();
    }

    /**
     * Reports the interview as in progress only the first time (status empty or waiting), then
     * starts the chronometer.
     */
    private void startPush() {
        ExceptionUtils.i(getString(R.string.remote_interview_tag), null, "推流成功");
        if (TextUtils.isEmpty(liveRoomStatus) || "VIDEO_WAITING".equals(liveRoomStatus)) {
            mPresenter.updateInterviewVideoStatus("VIDEO_INTERVIEWING", interviewArrangementId);//更新面试为面试中
        }
        setTime();
    }

    /**
     * The base is set duration × 1000 ms in the past so the display resumes from it; for example
     * 90 s shows 01:30 right away.
     */
    private void setTime() {
        chronometerInterViewtime.setBase(SystemClock.elapsedRealtime() - mInterviewDuration * 1000);
        chronometerInterViewtime.start();
    }

    /**
     * 远端用户进房
     *
     * @param userId 用户标识
     */
    public void onUserEnterRoom(String userId) {
        otherUserId = userId;
        LogUtils.i("倒计时 onUserEnterRoom:" + userId);
        if (isFirstTime) {
            isFirstTime = false;
            handleAnchorLoginRoomSuccess(userId);
        }
        onStreamUpdated(StreamUpdateTypeAdded, userId);
    }

    private void handleAnchorLoginRoomSuccess(String userId) {
        LogUtils.i("倒计时 handleAnchorLoginRoomSuccess:" + userId);
        if (!TextUtils.isEmpty(userId)) {
            tvInterViewTipsVoiceModel.setVisibility(View.GONE);
        }
    }

    /**
     * 实时音视频发生错误时会回调这个函数
     *
     * @param errCode
     * @param errMsg
     */
    public void onError(int errCode, String errMsg) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (errCode == -1301) {
            showCameraErrOrDialog(errMsg);
        } else {
            showErrOrDialog("onError  code:" + errCode + " " + errMsg, false);
        }
    }

    /**
     * Replaces any open error dialog; its button rebinds the local preview to the container that
     * shows the own video: the big one before the start, else the one toExchangeView picks.
     */
    private void showCameraErrOrDialog(String errMag) {
        if (isFinishing()) {
            return;
        }
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
        errorDialog = new HrxCustomDialog(this, R.layout.dialog_h5_error, new int[]{R.id.dialog_cancel});
        errorDialog.setOnMyItemClickListener(new HrxCustomDialog.OnMyItemClickListener() {
            @Override
            public void OnMyItemClick(HrxCustomDialog dialog, View view) throws Exception {
                mTRTCCloud.updateLocalView(isStart ? getMyUI(toExchangeView) : bigViewContainer);
            }
        });
        errorDialog.show();
        TextView dialogContent = errorDialog.findViewById(R.id.dialog_content);
        dialogContent.setText(errMag);
        TextView cancleTv = errorDialog.findViewById(R.id.dialog_cancel);
        cancleTv.setText("重新打开摄像头");

    }

    /**
     * 有用户开启或关闭麦克风
     *
     * @param userId    用户标识
     * @param available true - 用户可进行语音通话；false - 用户禁用了语音功能；
     */
    public void onUserAudioAvailable(String userId, boolean available) {
        LogUtils.i("onUserAudioAvailable==userId  " + userId + " --- " + available);
    }

    /**
     * 有用户开启或关闭视频
     *
     * @param userId    用户标识
     * @param available true - 用户可进行视频画面；false - 用户禁用了画面显示；
     */
    public void onUserVideoAvailable(String userId, boolean available) {
        LogUtils.i("倒计时 onUserVideoAvailable:" + userId);
        if (available) {
            closeWhiteUI();
        } else {
            showWhiteUI();
        }
        if (available) {
            resumePlayingStream(userId);
        }
    }

    /**
     * 恢复播放
     *
     * @param userId
     */
    private void resumePlayingStream(String userId) {
        mTRTCCloud.startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, getOtherUI(toExchangeView));
    }

    //监听器变量
    private class TRTCCloudImplListener extends TRTCCloudListener {

        private WeakReference<CandidateActivity> mContext;

        public TRTCCloudImplListener(CandidateActivity activity) {
            super();
            mContext = new WeakReference<>(activity);
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            CandidateActivity.this.onError(errCode, errMsg);
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            CandidateActivity.this.onUserAudioAvailable(userId, available);
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            CandidateActivity.this.onUserVideoAvailable(userId, available);
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            CandidateActivity.this.onUserVoiceVolume(userVolumes, totalVolume);
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
            CandidateActivity.this.onNetworkQuality(localQuality, remoteQuality);
        }


        /**
         * 远端用户进房
         *
         * @param userId 用户标识
         */
        @Override
        public void onRemoteUserEnterRoom(String userId) {
            CandidateActivity.this.onUserEnterRoom(userId);
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            CandidateActivity.this.onUserLeaveRoom(userId);
        }
    }

    /**
     * 远端用户网络质量
     *
     * @param localQuality
     * @param remoteQuality
     */
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, List<TRTCCloudDef.TRTCQuality> remoteQuality) {
        if (netMonitorView != null) {
            netMonitorView.onNetworkQuality(mUserId, localQuality, remoteQuality);
        }
    }

    /**
     * Unbinds the leaving user's view and clears otherUserId when the leaving user is the tracked
     * remote one, so later swaps show the placeholder.
     */
    public void onUserLeaveRoom(String userId) {
        //流消失
        onStreamUpdated(StreamUpdateTypeDeleted, userId);
        if (mUserId != null && !mUserId.equals(userId)) {
            if (otherUserId != null && otherUserId.equals(userId)) {
                otherUserId = null;
            }
        }
        onStreamUpdated(StreamUpdateTypeDeleted, userId);
    }

    /**
     * 声音回调。
     *
     * @param userVolumes
     */
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        if (userVolumes != null && userVolumes.size() == 0) {
            one2many_intereview_voice_icon1.setVisibility(View.GONE);
        } else if (userVolumes != null) {
            for (TRTCCloudDef.TRTCVolumeInfo entry : userVolumes) {
                loop:
                for (InterviewRoomDetail.InterviewerList interviewSH : interviewRoomDetailModel.interviewerList) {
                    if (entry.userId.equals(interviewSH.interviewerUm)) {
                        if (entry.userId.equals(LoginBusiness.getInstance().getLoginUmid())) {
                            if (toExchangeView) {
                                one2many_intereview_voice_icon1.setVisibility(entry.volume > 2 ? View.VISIBLE : View.GONE);
                            }
                        }
                        break loop;
                    }
                }
                for (InterviewRoomDetail.CandidateList candidateList : interviewRoomDetailModel.candidateList) {
                    if (!StringUtils.isEmpty(candidateList.resumeAcceptId) && candidateList.resumeAcceptId.equals(entry.userId)) {//候选人
                        if (!toExchangeView) {
                            one2many_intereview_voice_icon1.setVisibility(entry.volume > 2 ? View.VISIBLE : View.GONE);
                        }
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isOnBackGround = false;
        mPresenter.subscribe();
    }

    private boolean isOnBackGround = false;

    @Override
    protected void onPause() {
        super.onPause();
        // While true, onStreamUpdated drops all updates and a phone hang-up does not resume.
        isOnBackGround = true;
        mPresenter.unsubscribe();
    }


    /**
     * true: remote in otherBigViewContainer and local in smallViewContainer, matching the
     * countdown binding; false swaps them. Every view helper below reads it.
     */
    boolean toExchangeView = true;

    /**
     * 删除播放的流
     */
    private void stopAllStreamIdStream(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        netMonitorView.removePlayStream(userId);
        mTRTCCloud.updateRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, getOtherUI(toExchangeView));
        tvInterViewTipsVoiceModel.setVisibility(View.VISIBLE);
        showWhiteUI();
    }

    /**
     * 开始播放流
     */
    private void startPlayingStream(String userId) {
        mTRTCCloud.startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, getOtherUI(toExchangeView));
        tvInterViewTipsVoiceModel.setVisibility(View.GONE);
        closeWhiteUI();
    }

    /**
     * 对方画面所在的视图
     *
     * @param toExchangeView
     * @return
     */
    public TXCloudVideoView getOtherUI(Boolean toExchangeView) {
        if (toExchangeView) {
            return otherBigViewContainer;
        } else {
            return otherSmallViewContainer;
        }
    }

    /**
     * With the remote video big, shows noPerson over it and hides ivSmallView; with it small,
     * shows ivSmallView instead.
     */
    public void showWhiteUI() {
        if (toExchangeView) {
            noPerson.setVisibility(View.VISIBLE);
            ivSmallView.setVisibility(View.GONE);
        } else {
            ivSmallView.setVisibility(View.VISIBLE);
            noPerson.setVisibility(View.GONE);
        }
    }

    /**
     * Hides only the placeholder that belongs to the current layout.
     */
    public void closeWhiteUI() {
        if (toExchangeView) {
            noPerson.setVisibility(View.GONE);
        } else {
            ivSmallView.setVisibility(View.GONE);
        }
    }

    /**
     * 自己画面所在的视图
     *
     * @param toExchangeView
     * @return
     */
    public TXCloudVideoView getMyUI(Boolean toExchangeView) {
        if (toExchangeView) {
            return smallViewContainer;
        } else {
            return bigViewContainer;
        }
    }

    /**
     * Placeholder over the candidate's own video, used when the camera is off: ivSmallView when
     * own video is small, noPerson when it is big.
     */
    public ImageView getNoMyUI() {
        if (toExchangeView) {
            return ivSmallView;
        } else {
            return noPerson;
        }
    }

    /**
     * Skipped when closing; replaces any open error dialog. With finishAyc true the button tears
     * down and leaves, otherwise it only closes the dialog.
     */
    private void showErrOrDialog(String errMag, boolean finishAyc) {
        if (isFinishing()) {
            return;
        }
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
        errorDialog = new HrxCustomDialog(this, R.layout.dialog_h5_error, new int[]{R.id.dialog_cancel});
        errorDialog.setOnMyItemClickListener(new HrxCustomDialog.OnMyItemClickListener() {
            @Override
            public void OnMyItemClick(HrxCustomDialog dialog, View view) throws Exception {
                if (finishAyc) {
                    onBackClick();
                }
            }
        });
        errorDialog.show();
        TextView dialogContent = errorDialog.findViewById(R.id.dialog_content);
        dialogContent.setText(errMag);
    }

    /**
     * Full teardown: stops the network monitor, cancels all timers and the chronometer, clears
     * keep-screen-on, unregisters EventBus, the receiver and the phone listener, leaves the TRTC
     * room and closes the activity.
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
            if (startCountDownTimer != null) {
                startCountDownTimer.cancel();
                startCountDownTimer = null;
            }
            if (left10SecRemindCountDown != null) {
                left10SecRemindCountDown.cancel();
                left10SecRemindCountDown = null;
            }
            if (errorDialog != null && errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
        } catch (Exception e) {
            LogUtils.e("直播", "退出直播间出错");
        }
        if (chronometerInterViewtime != null) {
            chronometerInterViewtime.stop();
            chronometerInterViewtime = null;
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);  //取消常亮
        EventBus.getDefault().unregister(this);
        if (isReceiverRegist) {
            isReceiverRegist = false;
            if (mReceiver != null) {
                try {
                    unregisterReceiver(mReceiver);
                } catch (Exception e) {

                }
                mReceiver = null;
            }
        }
        if (hrxPhoneMonitor != null) {
            hrxPhoneMonitor.removePhoneListener(this);
            hrxPhoneMonitor = null;
        }
        exitRoom();
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * Stops local audio and preview, exits and detaches the listener, then destroys the shared
     * instance, so mTRTCCloud is null afterwards.
     */
    private void exitRoom() {
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.stopLocalPreview();
            mTRTCCloud.exitRoom();
            mTRTCCloud.setListener(null);
        }
        mTRTCCloud = null;
        TRTCCloud.destroySharedInstance();
    }

    /**
     * Pauses the countdown while the dialog is open. OK either reports VIDEO_FINISH and jumps to
     * the completion page, or only tears down; cancel resumes the countdown.
     */
    private void confirmFinishInterViewDialog(String content, Boolean canFinishInterview) {
        if (startCountDownTimer != null) {
            startCountDownTimer.pause();
        }
        backDialog = new HrxCustomDialog(this, R.layout.common_dialog, new int[]{R.id.btn_cancel, R.id.btn_ok});
        backDialog.show();
        TextView dialog_msg = backDialog.findViewById(R.id.dialog_msg);
        dialog_msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        dialog_msg.setText(content);
        TextView btn_ok = backDialog.findViewById(R.id.btn_ok);
        btn_ok.setText("确定");
        backDialog.setOnMyItemClickListener(new HrxCustomDialog.OnMyItemClickListener() {
            @Override
            public void OnMyItemClick(HrxCustomDialog dialog, View view) {
                if (view.getId() == R.id.btn_ok) {
                    if (canFinishInterview) {//完成面试
                        mPresenter.updateInterviewVideoStatus("VIDEO_FINISH", interviewArrangementId);
                        jumpToCandidateComplete();
                    } else {//立即退出
                        onBackClick();
                    }
                    onSendEventBus();
                } else if (view.getId() == R.id.btn_cancel) {
                    if (startCountDownTimer != null) {
                        startCountDownTimer.resume();
                    }
                }
            }
        });
    }

    /**
     * @param content
     * @param canFinishInterview true  弹窗选择是否完成面试  false 弹窗提示直接退出
     */
    private void showConfirmFinishInterViewDialog(String content, boolean canFinishInterview) {
        if (startCountDownTimer != null) {
            startCountDownTimer.pause();
        }
        //直接退出
        if (!canFinishInterview) {
            confirmFinishInterViewDialog(content, false);
            return;
        }
        hrxCustomDialog = new InterviewFinishDialog(this);
        hrxCustomDialog.show();
        hrxCustomDialog.attachListener(new InterviewFinishDialog.FinishListener() {
            @Override
            public void onClick(int i) {
                hrxCustomDialog.attachListener(null);
                if (i == 0) {
                    confirmFinishInterViewDialog(content, true);
                    onSendEventBus();
                    hrxCustomDialog.dismiss();
                } else if (i == 1) {
                    confirmFinishInterViewDialog("是否确认退出此次面试，如确认，您可在面试结束时间前再次进入", false);
                    onSendEventBus();
                    hrxCustomDialog.dismiss();
                } else if (i == 2) {
                    if (startCountDownTimer != null) {
                        startCountDownTimer.resume();
                    }
                }
            }
        });
    }


    /**
     * Routes to finishLink and then tears down and closes this screen.
     */
    private void jumpToCandidateComplete() {
        // 面试完成页面跳转
        HrxRouterUtil.router(finishLink, null);
        onSendEventBus();
        onBackClick();
    }

    /**
     * Registers one receiver for screen on, screen off, unlock and connectivity changes, guarded
     * by isReceiverRegist.
     */
    private void startNetWordListen() {
        Log.e("yiqin", "startNetWordListen-----------" + isReceiverRegist);
        if (!isReceiverRegist) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);//开屏
            filter.addAction(Intent.ACTION_SCREEN_OFF);//锁屏
            filter.addAction(Intent.ACTION_USER_PRESENT);//解锁
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(mReceiver, filter);
            isReceiverRegist = true;
        }
    }

    /**
     * An incoming or active call pauses; hanging up resumes only when the screen is in the
     * foreground.
     */
    private void startPhoneCallListen() {
        hrxPhoneMonitor = new HrxPhoneMonitor();
        hrxPhoneMonitor.setPhoneListener(new HrxPhoneMonitor.PhoneListener() {
            @Override
            public void PhoneDisconnected() {
                if (!isOnBackGround) {
                    pauseLive(false);
                }
            }

            @Override
            public void PhoneConnected(boolean ring) {
                pauseLive(true);
            }
        });
        hrxPhoneMonitor.addPhoneListener(this);
    }

    /**
     * Posts to the UI thread, so it can be called from threads other than the main thread.
     */
    public void closeResume() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                llContainer.setVisibility(View.GONE);
                ivReadResumeRight.setImageResource(R.mipmap.check_resume_icon);
            }
        });
    }

}
