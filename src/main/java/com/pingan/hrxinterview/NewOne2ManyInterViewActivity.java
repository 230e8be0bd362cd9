/*
 * Runs the interviewer's side of a multi-party video interview. It starts with a camera preview
 * and a start countdown, then shows a room of up to four square video windows: this user, other
 * interviewers and the candidate. The presenter supplies the room details and a token. The
 * countdown and the token arrival race each other, and whichever finishes last calls enterRoom.
 * RoomHelper callbacks for users entering and leaving, video, audio, volume and network quality
 * bind remote user ids to three reusable MeetingVideoView slots and to ViewLive windows held by
 * PaLiveViewManager. Screen, network, phone, EventBus and lifecycle signals all go through
 * pauseLive, and every exit path ends in onBackClick, which tears the room down in a fixed order.
 */
package com.pingan.hrxinterview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pingan.hrx.commons.EventBusMessage.BackGroundEvent;
import com.pingan.hrx.commons.EventBusMessage.HrhomeDateEvent;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.bean.CandidateJsBean;
import com.pingan.hrx.commons.helper.HrxPhoneMonitor;
import com.pingan.hrx.commons.helper.PermissionHelper;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.tdsdk.PAData;
import com.pingan.hrx.commons.tools.NetworkUtils;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.DateUtils;
import com.pingan.hrx.commons.util.DensityUtil;
import com.pingan.hrx.commons.util.DoubleClickUtils;
import com.pingan.hrx.commons.util.ExceptionUtils;
import com.pingan.hrx.commons.util.HrxStatusColorUtils;
import com.pingan.hrx.commons.util.LogToFile;
import com.pingan.hrx.commons.util.LogUtils;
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
import com.pingan.hrxinterview.persenter.One2ManyInterViewContract;
import com.pingan.hrxinterview.persenter.One2ManyInterViewPresenter;
import com.pingan.hrxinterview.util.AdvancedCountdownTimer;
import com.pingan.hrxinterview.util.NetMonitorView;
import com.pingan.hrxinterview.view.AnchorView;
import com.pingan.hrxinterview.view.PrePareAuditionView;
import com.pingan.hrxinterview.view.RemoteInterViewChronometer;
import com.pingan.hrxinterview.view.RoomView;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pl.droidsonroids.gif.GifDrawable;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.RECORD_AUDIO;

//一面视频面试
public class NewOne2ManyInterViewActivity extends BaseActivity implements One2ManyInterViewContract.View, View
        .OnClickListener,
        RoomView, AnchorView, RemoteInterViewChronometer.OnChronometerTickListener {
    /**
     * Square containers for the three interviewer windows and the candidate window. Their layout
     * params objects are edited in place by setViewSizeAndPosition and later reapplied by
     * enterRoom and dealWithPlayView.
     */
    private RelativeLayout rlSurfaceViewAnchorInterViewer1;
    private RelativeLayout rlSurfaceViewAnchorInterViewer2;
    private RelativeLayout rlSurfaceViewAnchorInterViewer3;
    private RelativeLayout rlSurfaceViewCandiate;
    private RelativeLayout rlOne2ManyRootView;
    private RelativeLayout rlOne2MayInterViewCountDownTime;
    private TextView rlOne2MayInterViewWillFinish;
    private LinearLayout llOne2ManyInterViewCandidateNameLayout;
    private LinearLayout llOne2ManyInterViewContainer;
    private FrameLayout flOne2ManyInterViewContainer;
    private RelativeLayout rlOne2ManyInterViewPreViewBootmLayout;
    private TextView tvOne2MayInterViewCountDownTime;
    private ImageView ivBack;
    private ImageView ivPreViewSwitchCamer;
    private TextView tvStartInterview;
    private ImageView ivPreViewBeauty;
    private RemoteInterViewChronometer chOne2ManyInterViewCandidateTimer;
    private RemoteInterViewChronometer chInterViewerTimer;
    private LinearLayout llIncludeOne2ManyInterViewshowTips;
    private View viewOne2ManyInterViewCliseResume;
    private ResumeFragment resumeFragment;
    private TextView tvOne2ManyInterViewCandiaterName;
    private PrePareAuditionView prePareAuditionView;
    private ImageView ivOne2ManyInterViewVoiceIcon1;
    private ImageView ivOne2ManyInterViewVoiceIcon2;
    private ImageView ivOne2ManyInterViewVoiceIcon3;
    private ImageView ivOne2ManyInterViewVoiceIcon4;
    private TextView tvOne2ManyInterViewTips;
    private ImageView ivOne2ManyCandidateSwitchCamera;
    private ImageView ivOne2ManyCandidateMute;
    private ImageView ivOne2ManyInterViewerSwitchCamera;
    private ImageView ivOne2ManyInterViewerSetMute;
    private RelativeLayout rlOne2manyInterviewerSwitchVideo;
    private ImageView videoToastImage;
    private TextView videoToastText;
    private ImageView ivCountdownTime;
    private ImageView ivMuteVideo;
    private ImageView ivOne2ManyInterViewFinishInterView;
    private ImageView ivOne2ManyReadResume;
    private ImageView ivOne2ManyInterViewerSwichVoiceModel;
    private TextView tvOne2ManyInterViewerSwitchVoiceModel;
    private ImageView one2many_image_anchor;
    private ImageView one2many_image_anchor2;
    private ImageView one2many_image_anchor4;
    private TextView tvOne2ManyINterVIewInterViewerName;
    private TextView interviewerName2;
    private LinearLayout llIncludeCandidateControlPanel;
    private LinearLayout llIncludeInterViewerControlPanel;
    /**
     * When true, switchCamera refuses to switch and shows the voice-mode toast instead.
     */
    private boolean isEnableCamera;
    /**
     * 整体是前置摄像头（true），后置摄像头（false）
     */
    private boolean isFrontCam = true;
    /**
     * 整体角色信息：2 为面试官
     */
    private int source = 2;
    /**
     * Server-supplied limit and current times in milliseconds, parsed in sendInterviewRoomDetail.
     * The start button refuses entry when limitTimemills is below currentTimemills.
     */
    private long limitTimemills;
    private long currentTimemills;
    private String audtionStartTime;
    private long audtionStartTimemills;
    /**
     * Defaults to two hours, 2 * 60 * 60 * 1000 = 7,200,000 ms, until sendInterviewRoomDetail
     * replaces it with the parsed interview end time.
     */
    private long audtionEndATimemills = 2 * 60 * 60 * 1000L;
    private List<CandidateJsBean.ParamsBean.ParticipantsBean> participantsList;
    /**
     * Taken from the first entry of the room detail's candidate list only. A stream with this id
     * always goes to the last window, index liveCount - 1.
     */
    private String candidateUserId;
    private String candidateName;
    /**
     * Room status string from the server. VIDEO_FINISH and VIDEO_CANCEL block the start button,
     * and an empty value or VIDEO_WAITING lets startPush move the room to VIDEO_INTERVIEWING.
     */
    private String liveRoomStatus;
    /**
     * Page loaded into ResumeFragment; when it is empty the read-resume button does nothing after
     * logging its analytics event.
     */
    private String resumeLink;
    private String mLiveId;
    private String liveName;
    /**
     * Route opened by jumpToCandidateComplete just before the teardown.
     */
    private String finishLink;
    private String showResume;
    /**
     * 最大遍历次数
     */
    private static final int NUMOFOTHERS = 3;
    /**
     * Frames wrapped by the ViewLive objects in initLiveView. A MeetingVideoView is moved into one
     * of these frames whenever a stream or the preview is bound to it.
     */
    private FrameLayout playView;
    private FrameLayout playView2;
    private FrameLayout playView3;
    private FrameLayout playViewCandidate;

    private ViewLive viewLive;
    private ViewLive viewLive2;
    private ViewLive viewLive3;
    private ViewLive viewLiveCandidate;
    /**
     * The containers' own params objects, not copies. After startPreview has stretched the self
     * window to full screen, enterRoom reapplies them to restore the half-width grid.
     */
    private RelativeLayout.LayoutParams viewLiveLayoutParam;
    private RelativeLayout.LayoutParams viewLiveLayoutParam2;
    private RelativeLayout.LayoutParams viewLiveLayoutParam3;
    private RelativeLayout.LayoutParams viewLiveLayoutParam4;
    /**
     * A square of the screen width, reapplied in enterRoom after startPreview stretched the
     * countdown overlay to the full screen height.
     */
    private ViewGroup.LayoutParams countDownTimeLayoutParam;
    /**
     * 点击放大窗口时保存原来的布局参数，缩小时还原
     */
    private RelativeLayout.LayoutParams currentPlayViewlayoutParams;
    /**
     * Set in setViewVisable: 1 while window 1 is being enlarged, otherwise 0.
     */
    private int currentPlayView;
    /**
     * 当前是否有放大的窗口
     */
    private boolean isBigWindow;
    /**
     * Becomes true when the start countdown finishes. From then on, the back button and the back
     * key ask for confirmation instead of leaving at once.
     */
    private boolean isStart = false;
    /**
     * Windows in display order, also handed to PaLiveViewManager. The candidate window is always
     * last, so its index is liveCount - 1. onBackClick sets this to null, and later code checks
     * for null before walking it.
     */
    private LinkedList<ViewLive> mViewLivesLinkList = new LinkedList<>();
    /**
     * Token delivered with the room detail. While it is null, the countdown finish defers
     * enterRoom by setting isEnterRoom.
     */
    private String mToken;
    private HrxPhoneMonitor hrxPhoneMonitor;
    /**
     * Handles the screen and connectivity broadcasts registered in startNetWordListen. Screen off
     * pauses the live and user unlock resumes it, while screen on only logs.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                // 开屏
                LogUtils.i("直播1开屏");
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                // 锁屏
                LogUtils.i("直播1锁屏");
                handlerPostPauseLive(true);
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                // 解锁
                LogUtils.i("直播1解锁了");
                handlerPostPauseLive(false);
            } else if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                // Network codes as this receiver uses them: "0" leads to the disconnect path, and
                // "1" and "2" show the WiFi and 4G toasts. Any other value changes nothing.
                String netWork = NetworkUtils.getNetWork();
                if ("0".equals(netWork)) {
                    noNetWord = true;
                    // Each disconnect broadcast posts its own check after 6000 ms. If a WiFi or 4G
                    // broadcast arrives first it clears noNetWord, so the delayed check finds
                    // false and neither the pause nor the dialog happens.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        if (noNetWord) {
                            handlerPostPauseLive(true);
                            // The dialog is created with isNeedFinsh true, so its button leaves
                            // the interview through onBackClick.
                            showErrOrDialog("网络已断开", true);
                        }
                    }, 6000);
                } else if ("1".equals(netWork)) {
                    noNetWord = false;
                    ToastManager.showToast("您正在使用WiFi");
                } else if ("2".equals(netWork)) {
                    noNetWord = false;
                    ToastManager.showToast("您正在使用4G网络");
                }
            }
        }
    };

    /**
     * Guards both registerReceiver and unregisterReceiver. The receiver is registered at most once
     * and is unregistered only if it was registered.
     */
    private boolean isReceiverRegist;
    /**
     * 是否在音频模式(true 在，false 不在)
     */
    private boolean isInVoiceMode = false;
    /**
     * 声音播放开关（是否允许，true 是,false否）
     */
    private boolean isEnableAudio = true;
    /**
     * 麦克风
     */
    private boolean isMuteAudio = false;
    /**
     * Latest room detail from the presenter. The countdown finish reads its status. The video,
     * audio and volume callbacks use its interviewer and candidate lists to decide which icons to
     * change, so those lists must be non-null once it is set.
     */
    InterviewRoomDetail interviewRoomDetailModel;
    private One2ManyInterViewContract.Presenter mPresenter;
    private String userId;
    private String interviewArrangementId;
    /**
     * Ids of remote users now in the room, with no duplicates kept by onUserEnterRoom; the initial
     * capacity of three is not a limit. pauseLive replays these ids to rebind windows after a
     * pause, and checkStatus uses the list's size for its tip text.
     */
    private ArrayList<String> otherUserIds = new ArrayList<>(NUMOFOTHERS);
    private boolean isCandidateEnter = false;
    /**
     * 面试用时
     */
    private int mInterviewDuration;
    /**
     * Shared by setMute and setMuteVideo to hide the tip panel after one second. Each toggle
     * clears pending callbacks first, and onDestroy clears them all.
     */
    private Handler mMuteHandler = new Handler();
    /**
     * Three reusable slots for remote users. A null or empty meeting user id on a slot's
     * MeetingVideoView marks that slot as free to claim.
     */
    private ArrayList<MemberEntity> otherViewEntitys;
    /**
     * This user's own member entry. Its MeetingVideoView shows the local camera both in the
     * preview and inside the room.
     */
    private MemberEntity
            selfViewEntity;
    /**
     * Created only in initLiveSDk, after permissions are granted, and set to null on teardown.
     * setMute, setMuteVideo, switchCamera, enableBeauty and enterRoom call it without a null
     * check, so they expect it to exist.
     */
    private RoomHelper mRoomHelper;
    //关闭或打开视频
    private boolean isMuteVedio = false;
    //倒计时
    private AdvancedCountdownTimer startCountDownTimer;
    //倒计时结束时还没有拿到token，拿到后再进入房间
    private boolean isEnterRoom = false;
    /**
     * isShow5 makes the five-minute reminder show at most once per activity.
     */
    private boolean isShow15 = false;
    private boolean isShow5 = false;
    /**
     * Epoch seconds at which the five-minute reminder and the automatic finish fire. Both are
     * computed in sendInterviewRoomDetail from limitTimemills.
     */
    private long LEFT_5MIN_REMIND_TIME_SECONDS;
    /**
     * Five minutes in milliseconds: 5 * 60 * 1000 = 300,000.
     */
    private long LEFT_5MIN_REMIND_TIME = 5 * 60 * 1000;
    private long LEFT_LIMIT_TIME_SECONDS;
    private AdvancedCountdownTimer left10SecRemindCountDown;
    /**
     * Window count as a string. "3" keeps window 3 hidden and out of the window list, while "4"
     * adds it and moves the candidate window to the right. Integer.parseInt turns it into the
     * candidate index, liveCount - 1.
     */
    private String liveCount = "3";//设置展示的屏幕数

    /**
     * Update types for onStreamUpdated. onUserLeaveRoom passes -1 to reach the deleted branch.
     */
    private static final int StreamUpdateTypeAdded = 1;
    private static final int StreamUpdateTypeDeleted = -1;
    /**
     * Key under which videoStatus stores this device's own network rating, kept apart from remote
     * user ids.
     */
    private static final String SelfLocalStreamID = "-999";
    /**
     * 第一次进入房间
     */
    private boolean isFirstTime = true;
    /**
     * 视频的一些状况
     * K 远端流id
     * V 0 （正常）  1（卡顿）  2（无法播放）
     */
    private Map<String, String> videoStatus;
    /**
     * Held around dealWithPlayView while a window is zoomed or restored.
     */
    Lock lock = new ReentrantLock();
    /**
     * True between onPause and onResume. While it is set, onStreamUpdated ignores added updates and
     * pauseLive does not rebind remote windows on resume.
     */
    private boolean isOnPause;
    /**
     * The pause state last applied by pauseLive. A request matching it returns early, so repeated
     * pause or resume signals do nothing.
     */
    private boolean isLivePause;
    /**
     * At most one error dialog is kept; showing a new one dismisses the one already on screen.
     */
    private HrxCustomDialog errorDialog;
    private boolean noNetWord;
    private InterviewFinishDialog hrxCustomDialog;
    private NetMonitorView netMonitorView;
    /**
     * True while the live is paused; onChronometerTick then stops counting mInterviewDuration.
     */
    private boolean stopDealStream;
    /**
     * Incremented on each stream start and decremented on each stop, clamped to the range 0 to 2.
     */
    private int livePeopleCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_one2many_interview_layout;
    }

    /**
     * 回到前台时恢复直播
     *
     * @param event
     */
    @Subscribe
    public void onRefreshHrhomeDateEvent(HrhomeDateEvent event) {
        // Cleared before pauseLive so that the resume branch rebinds remote windows and updates
        // the tips instead of skipping them.
        isOnPause = false;
        handlerPostPauseLive(false);
    }

    @Subscribe
    public void onRefreshHrhomeDateEvent(BackGroundEvent event) {
        handlerPostPauseLive(true);
    }

    /**
     * Single entry point used by the lifecycle, EventBus and broadcast paths. It forwards straight
     * to pauseLive on the calling thread.
     */
    private void handlerPostPauseLive(boolean isPause) {
        pauseLive(isPause);
    }

    /**
     * 处理失去焦点方法
     */
    private void pauseLive(boolean pauseLive) {
        Log.e("yiqin", "pauseLive:" + pauseLive + "   isLivePause:" + isLivePause + " isInVoiceMode:" + isInVoiceMode);
        // Example: onPause calls pauseLive(true); a screen-off broadcast then sends true again and
        // is ignored here.
        if (pauseLive == isLivePause) {
            LogUtils.i("直播1:直播不做任何处理");
            return;
        }
        // Without a RoomHelper, before permissions are granted, nothing changes and isLivePause
        // keeps its old value, so the same request is acted on when it comes again later.
        if (mRoomHelper != null) {
            isLivePause = pauseLive;
            // In voice mode the camera stays off whether the live is pausing or resuming.
            // Otherwise the camera follows the pause state.
            if (isInVoiceMode) {
                mRoomHelper.enableCamera(false, null);
            } else {
                mRoomHelper.enableCamera(!pauseLive, selfViewEntity);
            }
            mRoomHelper.enableMic(!pauseLive);
            // The mic is enabled on resume and then set back to the user's own mute choice, so a
            // user who muted before the pause stays muted.
            if (!pauseLive) {
                mRoomHelper.muteMic(isMuteAudio);
            }
            if (!pauseLive) {
                //再次给流信息执行的操作
                for (String streamUserid : otherUserIds) {
                    LogUtils.i("流信息来了,流信息streamUserid" + streamUserid);
                    Log.e("yiqin", "pauseLive handleAnchorLoginRoomSuccess:" + streamUserid);
                    if (!isOnPause) {
                        handleAnchorLoginRoomSuccess(streamUserid);
                    }
                }
                if (!isOnPause) {
                    checkStatus(false, true);
                }
                stopDealStream = false;
            } else { //处于暂停状态：
                // Stops every playing remote window and turns the local camera and mic off.
                // stopDealStream also freezes the interview duration count.
                Log.e("yiqin", "pauseLive stopAllViewLiveStream");
                stopAllViewLiveStream();
                mRoomHelper.enableCamera(false, null);//关闭视频摄像头
                mRoomHelper.enableMic(false);//关闭声音
                stopDealStream = true;
            }
        }
    }


    /**
     * Shows or hides the tip line. A true isEnterRoom hides it. Otherwise the text reads
     * "temporarily left" while other users remain and "not yet entered" when the list is empty.
     * The parameter shadows the field of the same name, and the first argument is only logged.
     */
    private void checkStatus(boolean vidfo, boolean isEnterRoom) {
        Log.e("yiqin", "===checkStatus:" + vidfo + " " + isEnterRoom + "  " + candidateUserId);
        if (isEnterRoom) {
            tvOne2ManyInterViewTips.setVisibility(View.GONE);
        } else {
            tvOne2ManyInterViewTips.setVisibility(View.VISIBLE);
            if (otherUserIds != null && otherUserIds.size() > 0) {
                tvOne2ManyInterViewTips.setText("对方暂时离开");
            } else {
                tvOne2ManyInterViewTips.setText("对方暂未进入，请耐心等候…");
            }
        }
    }


    /**
     * 职责：除去 关闭流的状态、以及设置通知状态为全部停止
     *
     * @param streamUserids
     */
    private void stopAllStream(ArrayList<String> streamUserids, boolean isSendToSelf) {
        // For each id, frees every slot bound to that user by clearing its ids, then stops the
        // window that plays it. If isSendToSelf is true and the last id found a window, all play
        // views are freed at the end. An id with no window is logged and skipped.
        if (streamUserids != null && streamUserids.size() > 0) {
            for (int i = 0; i < streamUserids.size(); i++) {
                String streamUserid = streamUserids.get(i);
                for (MemberEntity otherViewEntity : otherViewEntitys) {
                    if (streamUserid != null && streamUserid.equals(otherViewEntity.getMeetingVideoView().getMeetingUserId())) {
                        //断开连接，将其他用户id置为空
                        MeetingVideoView meetingVideoView = otherViewEntity.getMeetingVideoView();
                        meetingVideoView.setMeetingUserId(null);
                        meetingVideoView.setUserId(null);
                    }
                }
                // The id goes through String.valueOf, so a null entry is looked up as the text
                // "null".
                ViewLive viewLive = PaLiveViewManager.getInstance().getViewLiveByStreamID(String.valueOf(streamUserid));
                if (viewLive == null) {
                    LogUtils.i("流信息,因为找不到view" + streamUserid + "窗口:");
                    ToastManager.debugRoom("停止流失败,因为找不到view" + streamUserid);
                    ExceptionUtils.i(getString(R.string.one2many_interview_tag), null, String.format(getString(R
                            .string.interview_stop_stream_fail), streamUserid + ""));
                } else {
                    stopPlayingStream(viewLive, streamUserid);
                    if (i == streamUserids.size() - 1 && isSendToSelf) {
                        PaLiveViewManager.getInstance().setplayViewFree();
                    }
                }
            }
        }
    }

    /**
     * 职责：所有窗口停止播放
     */
    private void stopAllViewLiveStream() {
        // Only windows that are occupied and playing are stopped; the local publish window is left
        // alone.
        LinkedList<ViewLive> viewLivesLinkList = PaLiveViewManager.getInstance().getViewLiveList();
        if (null == viewLivesLinkList) {
            return;
        }
        for (ViewLive viewLive : viewLivesLinkList) {
            if (!viewLive.isFree() && viewLive.isPlayView()) {
                stopPlayingStream(viewLive, viewLive.getStreamID());
            }
        }
    }

    /**
     * @param des         错误内容
     * @param isNeedFinsh 是否需要关闭
     */
    private void showErrOrDialog(String des, final boolean isNeedFinsh) {
        // Does nothing once the activity is finishing. The dialog's single button leaves through
        // onBackClick only when isNeedFinsh is true.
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
                if (isNeedFinsh) {
                    onBackClick();
                }
            }
        });
        errorDialog.show();
        TextView dialog_content = errorDialog.findViewById(R.id.dialog_content);
        dialog_content.setText(des);

    }

    /**
     * 退出视频面试退出直播
     */
    private void onBackClick() {
        // Tears everything down and finishes. Every exit path ends here, and onDestroy calls it
        // again, so each step checks for null or a flag first. Countdowns are cancelled first so
        // they no longer fire during teardown. Remote playback is stopped before exitRoom, and the
        // helper is destroyed and set to null last.
        netMonitorView.stopNetMonitor();
        llOne2ManyInterViewContainer.setVisibility(View.GONE);
        //看简历的状态复原
        ivOne2ManyReadResume.setImageResource(R.mipmap.one2many_icon_interviewer_read_resume_normal);
        try {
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
            stopAllViewLiveStream();
            if (mRoomHelper != null) {
                // Walks the windows. The publish window turns off the camera and mic, and any
                // window still playing stops its stream by id before the room is left.
                if (mViewLivesLinkList != null) {
                    for (int i = 0; i < mViewLivesLinkList.size(); i++) {
                        ViewLive viewLive = mViewLivesLinkList.get(i);
                        if (viewLive.isPublishView()) {
                            mRoomHelper.enableCamera(false, null);//关闭视频摄像头
                            mRoomHelper.enableMic(false);//关闭声音
                            viewLive.setPublishView(false);
                        } else if (viewLive.isPlayView()) {
                            //先停止播放才能退出房间,传入流ID
                            String streamId = viewLive.getStreamID();
                            mRoomHelper.stopPlayingStream(streamId);
                            viewLive.setPlayView(false);
                            viewLive.setStreamID(null);
                        }
                    }
                }
                mRoomHelper.enableBeauty(false);//关闭美颜
                mRoomHelper.exitRoom(mLiveId);//离开房间
                mRoomHelper.onDestroy();
                mRoomHelper = null;
            }
            // Setting the list to null makes a second call, from onDestroy, skip this block and
            // the loop above.
            if (mViewLivesLinkList != null) {
                mViewLivesLinkList.clear();
                mViewLivesLinkList = null;
            }
            PaLiveViewManager.getInstance().release();//清空view
        } catch (Exception e) {
            LogUtils.e("直播", "退出直播间出错");
        }
        stopTimer();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 取消屏幕常亮
        EventBus.getDefault().unregister(this);
        if (isReceiverRegist) {
            try {
                // The flag is cleared before unregistering and any exception is swallowed, so a
                // repeated call never unregisters twice.
                isReceiverRegist = false;
                unregisterReceiver(mReceiver);
            } catch (Exception e) {
            }
        }
        if (hrxPhoneMonitor != null) {
            hrxPhoneMonitor.removePhoneListener(this);
            hrxPhoneMonitor = null;
        }
        // finish is skipped when the activity is already finishing, as it is when this runs from
        // onDestroy.
        if (!isFinishing()) {
            finish();
        }
    }

    //又一个主播进入房间
    private void handleAnchorLoginRoomSuccess(String meetingUserId) {
        Log.e("yiqin", "handleAnchorLoginRoomSuccess:" + meetingUserId);
        if (meetingUserId != null) {
            ViewLive freeViewLive;
            // The candidate always goes to the fixed last window: index 2 with liveCount "3",
            // index 3 with "4". Other users take whatever free window PaLiveViewManager returns.
            if (meetingUserId.equals(candidateUserId)) {
                //候选人固定放在最后一个窗口
                freeViewLive = PaLiveViewManager.getInstance().getFreeViewByIndex(Integer.parseInt(liveCount) - 1);
            } else {
                freeViewLive = PaLiveViewManager.getInstance().getFreeViewLiveinOne2Many();
            }
            setAndPlayStreanWithView(freeViewLive, meetingUserId);
        } else {
            // A null id only produces a debug toast, and only when no window is playing.
            if (!PaLiveViewManager.getInstance().isViewInPlaying()) {
                ToastManager.debugRoom("当前直播间没有参会人员");
            }
        }
    }

    /**
     * 获取一个view，设置到对应的人
     *
     * @param streamUserId 流id
     */
    private void setAndPlayStreanWithView(ViewLive freeViewLive, String streamUserId) {
        Log.e("yiqin", "setAndPlayStreanWithView:" + freeViewLive + " " + streamUserId);
        // With no free window the stream is not played and the failure is logged.
        if (freeViewLive != null) {
            startPlayingStream(freeViewLive, streamUserId);
        } else {
            ToastManager.debugRoom("无法播放流");
            ExceptionUtils.i(getString(R.string.one2many_interview_tag), null, getString(R
                    .string.can_not_play_stream_because_view_is_null));
        }
    }

    private void startPlayingStream(ViewLive freeViewLive, String streamUserId) {
        Log.e("yiqin", "startPlayingStream:" + freeViewLive + " " + streamUserId);
        // Marks the window as playing and shows it, then picks a slot for the user: first a slot
        // already bound to this id, otherwise the first empty one. If all three slots belong to
        // other users, it returns without binding and the window stays marked as playing.
        if (freeViewLive == null) {
            ToastManager.debugRoom("无法播放流,获取view为空");
        } else {
            // Counted with a ceiling of 2, so a third start still reads 2.
            livePeopleCount++;
            if (livePeopleCount > 2) {
                livePeopleCount = 2;
            }
            LogUtils.i("流信息开始播放流");
            freeViewLive.setStreamID(streamUserId);
            freeViewLive.setPlayView(true);
            FrameLayout parentView = freeViewLive.getParentView();
            parentView.setVisibility(View.VISIBLE);
            // This loop only logs the id bound to each slot.
            for (MemberEntity otherViewEntity : otherViewEntitys) {
                Log.e("yiqin", "---- startPlayingStream:" + otherViewEntity.getMeetingVideoView().getMeetingUserId());
            }
            MeetingVideoView meetingVideoView = null;
            for (MemberEntity otherViewEntity : otherViewEntitys) {
                if (!TextUtils.isEmpty(otherViewEntity.getMeetingVideoView().getMeetingUserId()) && otherViewEntity
                        .getMeetingVideoView()
                        .getMeetingUserId().equals(streamUserId)) {
                    meetingVideoView = otherViewEntity.getMeetingVideoView();
                    meetingVideoView.setMeetingUserId(streamUserId);
                    break;
                }
            }
            // No slot is bound to this user yet, so it claims the first slot whose meeting user id
            // is empty.
            if (meetingVideoView == null) {
                for (MemberEntity otherViewEntity : otherViewEntitys) {
                    if (TextUtils.isEmpty(otherViewEntity.getMeetingVideoView().getMeetingUserId())) {
                        meetingVideoView = otherViewEntity.getMeetingVideoView();
                        meetingVideoView.setMeetingUserId(streamUserId);
                        break;
                    }
                }
            }
            if (meetingVideoView == null) {
                ToastManager.debugRoom("startPlayingStream meetingVideoView==null");
                return;
            } else {
                ToastManager.debugRoom("startPlayingStream meetingVideoView " + streamUserId);
            }

            //把视频view挂到对应的窗口上
            meetingVideoView.setWaitBindGroup(parentView);
            parentView.removeAllViews();
            meetingVideoView.refreshParent();
            // Playback starts only if the room helper exists; the window and slot stay bound
            // either way.
            if (null != mRoomHelper) {
                Log.e("yiqin", "mRoomHelper startPlayingStream:" + streamUserId + " " + meetingVideoView);
                meetingVideoView.setVisibility(View.VISIBLE);
                mRoomHelper.startPlayingStream(streamUserId, meetingVideoView);
            }

            // A remote user is now shown, so the waiting tip is hidden.
            checkStatus(false, true);
        }
    }

    private void resumePlayingStream(String streamUserId) {
        // Used when a user's video becomes available again. It restarts playback into the slot
        // already bound to that id and does nothing if no slot is bound. Windows, the counter and
        // the tips are left unchanged.
        Log.e("yiqin", "resumePlayingStream: " + streamUserId);
        for (MemberEntity otherViewEntity : otherViewEntitys) {
            Log.e("yiqin", "---- startPlayingStream:" + otherViewEntity.getMeetingVideoView().getMeetingUserId());
        }
        MeetingVideoView meetingVideoView = null;
        for (MemberEntity otherViewEntity : otherViewEntitys) {
            if (!TextUtils.isEmpty(otherViewEntity.getMeetingVideoView().getMeetingUserId()) && otherViewEntity
                    .getMeetingVideoView()
                    .getMeetingUserId().equals(streamUserId)) {
                meetingVideoView = otherViewEntity.getMeetingVideoView();
                meetingVideoView.setMeetingUserId(streamUserId);
                break;
            }
        }
        if (meetingVideoView == null) {
            return;
        } else {
            ToastManager.debugRoom("resumePlayingStream meetingVideoView " + streamUserId);
        }
        if (null != mRoomHelper) {
            Log.e("yiqin", "mRoomHelper startPlayingStream:" + streamUserId + " " + meetingVideoView);
            meetingVideoView.setVisibility(View.VISIBLE);
            mRoomHelper.startPlayingStream(streamUserId, meetingVideoView);
        }
    }

    private void stopPlayingStream(ViewLive freeViewLive, String streamUserId) {
        // Removes the stream from the network monitor, lowers the counter without going below 0,
        // and stops playback. It then clears the window's stream id and both role flags so the
        // window counts as free. The index lookup only feeds the log, where -1 means no window
        // held this id.
        netMonitorView.removePlayStream(streamUserId);
        livePeopleCount--;
        if (livePeopleCount < 0) {
            livePeopleCount = 0;
        }
        int i = PaLiveViewManager.getInstance().getIndexByStreamID("" + streamUserId);
        LogToFile.i(getString(R.string.one2many_interview_tag), getString(R.string
                .interview_stop_stream) + streamUserId + "窗口" + i);
        //停止播放流
        if (null != mRoomHelper) {
            mRoomHelper.stopPlayingStream(streamUserId);
        }
        freeViewLive.setStreamID(null);
        freeViewLive.setPlayView(false);
        freeViewLive.setPublishView(false);
        if (i == -1) {
            LogToFile.i("2v1面试", "流信息错误" + streamUserId + "窗口:" + i);
            return;
        }
    }

    private void stopTimer() {
        // Stops both chronometers and sets them to null, so a later call skips them.
        if (chInterViewerTimer != null) {
            chInterViewerTimer.stop();
            chInterViewerTimer = null;
        }
        if (chOne2ManyInterViewCandidateTimer != null) {
            chOne2ManyInterViewCandidateTimer.stop();
            chOne2ManyInterViewCandidateTimer = null;
        }
    }

    @Override
    protected void onResume() {
        // Reattaches the view manager and the presenter subscription. Unlike onPause, this does
        // not call handlerPostPauseLive; the live resumes through the HrhomeDateEvent handler or
        // the unlock broadcast.
        isOnPause = false;
        super.onResume();
        PaLiveViewManager.getInstance().onResume();
        mPresenter.subscribe();
    }

    @Override
    protected void onPause() {
        // Set first so that stream updates arriving from now on are ignored. Then the live is
        // paused and the presenter is unsubscribed.
        isOnPause = true;
        super.onPause();
        PaLiveViewManager.getInstance().onPause();
        handlerPostPauseLive(true);
        mPresenter.unsubscribe();
    }

    @Override
    protected void onDestroy() {
        // Runs the full teardown again. After an earlier onBackClick, most of it finds nulls or
        // cleared flags and skips.
        onBackClick();
        super.onDestroy();
        mMuteHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View v) {
        // One click handler for all the buttons and, once startPush has run, the video windows.
        int i = v.getId();
        if (i == R.id.iv_one2many_interview_back) {
            // Back first closes an open resume panel. Before the interview starts it leaves at
            // once; afterwards it asks for confirmation.
            if (llOne2ManyInterViewContainer.getVisibility() == View.VISIBLE) {
                llOne2ManyInterViewContainer.setVisibility(View.GONE);
                ivOne2ManyReadResume.setImageResource(R.mipmap.one2many_icon_interviewer_read_resume_normal);
            } else {
                if (!isStart) {
                    onBackClick();
                } else {
                    showConfirmFinishInterViewDialog("是否确认退出此次面试，如确认，您可在面试结束时间前再次进入", true);
                }
            }

        } else if (i == R.id.iv_one2many_interview_finish_interview) {
            showConfirmFinishInterViewDialog("是否确认完成此次面试，完成后面试间关闭，所有人无法进入该视频面试", true);

        } else if (i == R.id.iv_one2many_candidate_switch_camera || i == R.id.iv_one2many_interview_interviewer_switch_camera || i == R.id.iv_switch_camer) {
            switchCamera();

        } else if (i == R.id.iv_set_beauty) {
            enableBeauty();

        } else if (i == R.id.iv_one2many_interviewer_switch_voice_model) {
            if (source == 2) {
                if (!DoubleClickUtils.isFastClick()) {
                    return;
                }
            }
        } else if (i == R.id.iv_one2many_candidate_mute || i == R.id.iv_one2many_interview_interviewer_set_mute) {
            setMute();

        } else if (i == R.id.rl_one2many__interviewer_switch_video) {
            setMuteVideo();

        } else if (i == R.id.tv_start_interview) {
            // A rapid second tap returns here. Entry is refused when the server limit time has
            // passed or the status is empty, finished or cancelled, and a cancelled room gets its
            // own message.
            if (!DoubleClickUtils.isFastClick()) {
                return;
            }
            if (!TextUtils.isEmpty(mLiveId)) {
                if (limitTimemills < currentTimemills || TextUtils.isEmpty(liveRoomStatus) || "VIDEO_FINISH".equals(liveRoomStatus) || "VIDEO_CANCEL".equals(liveRoomStatus)) {
                    if (!TextUtils.isEmpty(liveRoomStatus) && liveRoomStatus.equals("VIDEO_CANCEL")) {
                        showErrOrDialog("面试已取消~", true);
                    } else {
                        showErrOrDialog("面试已结束~", true);
                    }
                    return;
                }
                if (mPresenter != null) {
                    // The room details are queried again while the countdown runs, because the
                    // countdown finish reads the returned status.
                    mPresenter.queryInterviewRoomDetail(mToken, interviewArrangementId, true);
                }
                prePareAuditionView.setVisibility(View.GONE);
                rlOne2ManyInterViewPreViewBootmLayout.setVisibility(View.GONE);
                rlOne2MayInterViewCountDownTime.setVisibility(View.VISIBLE);
                // 4300 ms counted in 1000 ms steps. A remaining 4300 ms is 4 whole seconds, which
                // matches no image branch; about 3, 2 and 1 seconds left show three, two and one.
                showAdvanceCountDownTimer(4300, 1000);
            } else {
                // Without a live id from the room detail the room cannot be entered, and the
                // dialog leaves the screen.
                showErrOrDialog("信号被劫到外太空了,重新进入吧", true);
                ExceptionUtils.i(getString(R.string.one2many_interview_tag), null, getString(R.string
                        .im_login_fail_or_liveid_is_empty));
            }
        } else if (i == R.id.iv_one2many_read_resume) {
            if (!DoubleClickUtils.isFastClick()) {
                return;
            }
            PAData.onTcAgentEvent(HrxApplication.getInstance(), R.string.one2many_interview_tag,
                    R.string.one2many_remote_interview_read_resume);
            if (TextUtils.isEmpty(resumeLink)) {
                return;
            }
            llOne2ManyInterViewContainer.setVisibility(View.VISIBLE);
            ivOne2ManyReadResume.setImageResource(R.mipmap.one2many_interview_icon_interviewer_read_resume_pressed);
            // The fragment is created once and kept. Later taps only show the container again,
            // until closeResumeFragment removes the fragment.
            if (resumeFragment == null) {
                //加载简历fragment
                WebViewParam webViewParam = new WebViewParam();
                webViewParam.setUrl(resumeLink);
                resumeFragment = ResumeFragment.newInstance(webViewParam);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fl_one2many_interview_container, resumeFragment, "resumefragment");
                transaction.commit();
            }

        } else if (i == R.id.view_one2many_interview_close_resume) {
            if (!DoubleClickUtils.isFastClick()) {
                return;
            }
            PAData.onTcAgentEvent(HrxApplication.getInstance(), R.string.one2many_interview_tag,
                    R.string.one2many_remote_interview_close_resume);
            if (llOne2ManyInterViewContainer.getVisibility() == View.VISIBLE) {
                llOne2ManyInterViewContainer.setVisibility(View.GONE);
                ivOne2ManyReadResume.setImageResource(R.mipmap.one2many_icon_interviewer_read_resume_normal);
            }
        } else if (i == R.id.rl_surfaceview_anchor1 || i == R.id.rl_surfaceview_anchor2 || i == R.id.rl_surfaceview_anchor3 || i == R.id.rl_surfaceview_anchor4 || i == R.id.one2many_surfaceview_anchor || i == R.id.one2many_surfaceview_anchor2 || i == R.id.one2many_surfaceview_anchor3 || i == R.id.one2many_surfaceview_anchor4) {
            // A 500 ms fast-click check debounces zoom toggles, and the lock is held around the
            // toggle.
            if (!DoubleClickUtils.isFastClick(500)) {
                return;
            }
            lock.lock();
            dealWithPlayView(i);
            lock.unlock();
            PAData.onTcAgentEvent(HrxApplication.getInstance(), R.string.one2many_interview_tag,
                    R.string.one2many_remote_interview_click_switch_window);
        }
    }

    public void setMuteVideo() {
        // Toggles the local camera. When it is off, the own video frame is hidden and a
        // placeholder image is shown. The tip panel stays for 1000 ms; clearing earlier callbacks
        // means rapid toggles keep it up until one second after the last one.
        isMuteVedio = !isMuteVedio;
        mMuteHandler.removeCallbacksAndMessages(null);
        llIncludeOne2ManyInterViewshowTips.setVisibility(View.VISIBLE);
        if (isMuteVedio) {
            playView.setVisibility(View.GONE);
            one2many_image_anchor.setVisibility(View.VISIBLE);
            videoToastImage.setImageResource(R.mipmap.icon_camera_close);
            videoToastText.setText("摄像头关闭");
            ivMuteVideo.setImageResource(R.mipmap.one2many_icon_interviewer_switch_video_model_cloes);
        } else {
            playView.setVisibility(View.VISIBLE);
            one2many_image_anchor.setVisibility(View.GONE);
            videoToastImage.setImageResource(R.mipmap.icon_camera_open);
            videoToastText.setText("摄像头开启");
            ivMuteVideo.setImageResource(R.mipmap.one2many_icon_interviewer_switch_video_model);
        }
        mMuteHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                llIncludeOne2ManyInterViewshowTips.setVisibility(View.GONE);
            }
        }, 1000);
        //关视频
        mRoomHelper.muteLocalVideo(isMuteVedio);
    }

    public void setMute() {
        PAData.onTcAgentEvent(HrxApplication.getInstance(), R.string.one2many_interview_tag, !isMuteAudio ? R
                .string.one2many_remote_interview_disable_mic :
                R.string.one2many_remote_interview_enable_mic);
        // Flips the local mic state, then updates the tip panel and the button image, and hides
        // the own speaking icon when muting. The mute itself is applied last, through the helper.
        isMuteAudio = !isMuteAudio;
        mMuteHandler.removeCallbacksAndMessages(null);
        llIncludeOne2ManyInterViewshowTips.setVisibility(View.VISIBLE);
        if (isMuteAudio) {
            videoToastImage.setImageResource(R.mipmap.interview_big_mute_center);
            videoToastText.setText("话筒关闭");
            ivOne2ManyInterViewVoiceIcon1.setVisibility(View.GONE);
        } else {
            videoToastImage.setImageResource(R.mipmap.interview_big_mute_center_open);
            videoToastText.setText("话筒开启");
        }
        ivOne2ManyInterViewerSetMute.setImageResource(isMuteAudio ? R.mipmap
                .one2many_interview_icon_interviewer_mute_pressed : R
                .mipmap.one2many_icon_interviewer_mute_normal);
        mMuteHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                llIncludeOne2ManyInterViewshowTips.setVisibility(View.GONE);
            }
        }, 1000);
        mRoomHelper.muteMic(isMuteAudio);
    }

    private void showAdvanceCountDownTimer(long millisInFuture, long countDownInterval) {
        // Starts the pre-interview countdown and keeps it in startCountDownTimer, so the confirm
        // dialogs can pause and resume it.
        ivCountdownTime.setVisibility(View.VISIBLE);
        startCountDownTimer = new AdvancedCountdownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished, int onTickCount) {
                long l = millisUntilFinished / 1000;
                LogUtils.i("倒计时" + l);
                // Whole seconds left: 0 or 1 shows one, 2 shows two, 3 shows three, and larger
                // values keep the current image.
                if (l - 1 <= 0) {
                    ivCountdownTime.setImageResource(R.drawable.one);
                } else if (l <= 1) {
                    ivCountdownTime.setImageResource(R.drawable.one);
                } else if (l <= 2) {
                    ivCountdownTime.setImageResource(R.drawable.two);
                } else if (l <= 3) {
                    ivCountdownTime.setImageResource(R.drawable.three);
                }
            }

            @Override
            public void onFinish() {
                // Reads the status from the detail requested when the start button was tapped, so
                // interviewRoomDetailModel must already be set. A cancelled room leaves with a
                // toast.
                if (interviewRoomDetailModel.videoStatus.equals("VIDEO_CANCEL")) {
                    com.pingan.hrx.commons.tools.ToastManager.showToast("面试已取消~~");
                    onBackClick();
                    finish();
                } else {
                    isStart = true;
                    ExceptionUtils.i(getString(R.string.one2many_interview_tag), null, "面试3秒倒计时完成");
                    dealWithView();
                    // If the token has arrived, the room is entered now. Otherwise the wait is
                    // flagged, so showLoginIMSuccess enters the room when the token comes.
                    if (mToken != null) {
                        enterRoom(mToken);
                    } else {
                        isEnterRoom = true;
                    }
                    startCountDownTimer = null;
                }
            }

        };
        startCountDownTimer.start();
    }

    private void enterRoom(String token) {
        // Keeps the screen on for the call. It shrinks the self window from the full-screen
        // preview back to its half-width square and the countdown overlay to a width square, shows
        // the tip line, then joins the room with the self view as the local video.
        ExceptionUtils.i(getString(R.string.one2many_interview_tag), null, "开始进入房间");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 保持屏幕常亮

        if (source == 2) {
            rlSurfaceViewAnchorInterViewer1.setLayoutParams(viewLiveLayoutParam);
        } else {
            rlSurfaceViewCandiate.setLayoutParams(viewLiveLayoutParam4);
        }
        rlOne2MayInterViewCountDownTime.setLayoutParams(countDownTimeLayoutParam);
        tvOne2ManyInterViewTips.setVisibility(View.VISIBLE);
        mRoomHelper.enterRoom(mLiveId, userId, token, selfViewEntity.getMeetingVideoView());
    }

    /**
     * 职责：进入面试的时候
     */
    private void dealWithView() {
        // Switches from the countdown to the in-room grid. It shows the name and the control panel
        // for this role and all windows (window 3 only with liveCount "4"), then makes the root a
        // square of the screen width.
        if (source == 2) {
            tvOne2ManyINterVIewInterViewerName.setVisibility(View.VISIBLE);
        } else {
            llOne2ManyInterViewCandidateNameLayout.setVisibility(View.VISIBLE);
        }
        tvOne2ManyInterViewCandiaterName.setText(candidateName);
        rlOne2MayInterViewCountDownTime.setVisibility(View.GONE);
        llIncludeInterViewerControlPanel.setVisibility(source == 2 ? View.VISIBLE : View.GONE);
        llIncludeCandidateControlPanel.setVisibility(source == 2 ? View.GONE : View.VISIBLE);
        rlSurfaceViewAnchorInterViewer1.setVisibility(View.VISIBLE);
        rlSurfaceViewAnchorInterViewer2.setVisibility(View.VISIBLE);
        if ("4".equals(liveCount)) {
            rlSurfaceViewAnchorInterViewer3.setVisibility(View.VISIBLE);
        }
        rlSurfaceViewCandiate.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(HrxApplication.W,
                HrxApplication.W);
        rlOne2ManyRootView.setLayoutParams(layoutParams);
        ivCountdownTime.setVisibility(View.GONE);
    }

    /**
     * 设置除去view的可见性
     *
     * @param id
     */
    private void setViewVisable(int id) {
        // Runs before isBigWindow flips. While nothing is zoomed it hides every window except the
        // clicked one; while zoomed it shows them again. The manager is told which window index
        // changes and whether its speaking icon is visible. The candidate index is liveCount - 1,
        // and its icon flag is always false.
        if (id == R.id.rl_surfaceview_anchor1 || id == R.id.one2many_surfaceview_anchor) {
            currentPlayView = isBigWindow ? 0 : 1;
            rlSurfaceViewAnchorInterViewer2.setVisibility(isBigWindow ? View.VISIBLE : View.GONE);
            if ("4".equals(liveCount)) {
                rlSurfaceViewAnchorInterViewer3.setVisibility(isBigWindow ? View.VISIBLE : View.GONE);
            }
            rlSurfaceViewCandiate.setVisibility(isBigWindow ? View.VISIBLE : View.GONE);
            PaLiveViewManager.getInstance().setSurfaceViewVisable(0, isBigWindow, ivOne2ManyInterViewVoiceIcon1.getVisibility() == View.VISIBLE);

        } else if (id == R.id.rl_surfaceview_anchor2 || id == R.id.one2many_surfaceview_anchor2) {
            currentPlayView = 0;
            rlSurfaceViewAnchorInterViewer1.setVisibility(isBigWindow ? View.VISIBLE : View.GONE);
            if ("4".equals(liveCount)) {
                rlSurfaceViewAnchorInterViewer3.setVisibility(isBigWindow ? View.VISIBLE : View.GONE);
            }
            rlSurfaceViewCandiate.setVisibility(isBigWindow ? View.VISIBLE : View.GONE);
            PaLiveViewManager.getInstance().setSurfaceViewVisable(1, isBigWindow, ivOne2ManyInterViewVoiceIcon2
                    .getVisibility() == View.VISIBLE);
        } else if (id == R.id.rl_surfaceview_anchor3 || id == R.id.one2many_surfaceview_anchor3) {
            currentPlayView = 0;
            rlSurfaceViewAnchorInterViewer1.setVisibility(isBigWindow ? View.VISIBLE : View.GONE);
            rlSurfaceViewAnchorInterViewer2.setVisibility(isBigWindow ? View.VISIBLE : View.GONE);
            rlSurfaceViewCandiate.setVisibility(isBigWindow ? View.VISIBLE : View.GONE);
            PaLiveViewManager.getInstance().setSurfaceViewVisable(2, isBigWindow, ivOne2ManyInterViewVoiceIcon3
                    .getVisibility() == View.VISIBLE);
        } else if (id == R.id.rl_surfaceview_anchor4 || id == R.id.one2many_surfaceview_anchor4) {
            currentPlayView = 0;
            rlSurfaceViewAnchorInterViewer1.setVisibility(isBigWindow ? View.VISIBLE : View.GONE);
            rlSurfaceViewAnchorInterViewer2.setVisibility(isBigWindow ? View.VISIBLE : View.GONE);
            if ("4".equals(liveCount)) {
                rlSurfaceViewAnchorInterViewer3.setVisibility(isBigWindow ? View.VISIBLE : View.GONE);
            }
            PaLiveViewManager.getInstance().setSurfaceViewVisable(Integer.parseInt(liveCount) - 1, isBigWindow, false);
            // The candidate's name may take half the screen width while zoomed, and otherwise
            // twelve times the pixel size of 12 dp.
            tvOne2ManyInterViewCandiaterName.setMaxWidth(isBigWindow ? HrxApplication.W / 2 : DensityUtil
                    .dip2px(this, 12) * 12);
        }
    }

    /**
     * 职责：除去自己关于窗口的画面处理
     */
    private void dealWithPlayView(int id) {
        // Zooms the clicked window to a full-width square or restores it. On zoom, the current
        // params object is saved and replaced; on restore, the saved object is set back to W / 2
        // by W / 2. Example: with W = 1080 a window grows to 1080 x 1080 and returns to 540 x 540.
        setViewVisable(id);
        if (isBigWindow) {
            if (currentPlayViewlayoutParams != null) {
                currentPlayViewlayoutParams.width = HrxApplication.W / 2;
                currentPlayViewlayoutParams.height = HrxApplication.W / 2;
                RelativeLayout viewById = findLayoutById(id);
                viewById.setLayoutParams(currentPlayViewlayoutParams);
            }
        } else {
            RelativeLayout viewById = findLayoutById(id);
            currentPlayViewlayoutParams = (RelativeLayout.LayoutParams) viewById.getLayoutParams();

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.
                    LayoutParams(HrxApplication.W, HrxApplication.W);
            viewById.setLayoutParams(layoutParams);
        }
        isBigWindow = !isBigWindow;
    }

    /**
     * 获取相应的布局对象
     *
     * @param id
     * @return
     */
    private RelativeLayout findLayoutById(int id) {
        // Maps both a container id and its inner frame id to the same container, so a tap on
        // either zooms the same window. Unknown ids return null.
        if (id == R.id.rl_surfaceview_anchor1 || id == R.id.one2many_surfaceview_anchor) {
            return rlSurfaceViewAnchorInterViewer1;
        } else if (id == R.id.rl_surfaceview_anchor2 || id == R.id.one2many_surfaceview_anchor2) {
            return rlSurfaceViewAnchorInterViewer2;
        } else if (id == R.id.rl_surfaceview_anchor3 || id == R.id.one2many_surfaceview_anchor3) {
            return rlSurfaceViewAnchorInterViewer3;
        } else if (id == R.id.rl_surfaceview_anchor4 || id == R.id.one2many_surfaceview_anchor4) {
            return rlSurfaceViewCandiate;
        }
        return null;
    }

    private void switchCamera() {
        PAData.onTcAgentEvent(HrxApplication.getInstance(), R.string.one2many_interview_tag,
                R.string.one2many_remote_interview_switch_camera);
        // Otherwise it flips the front/back flag, hands it to the helper, and then asks the helper
        // to switch.
        if (isEnableCamera) {
            ToastManager.showToast("语音模式下无法切换摄像头", R.layout.one2many_interview_custom_toast);
            return;
        }
        isFrontCam = !isFrontCam;
        mRoomHelper.setIsFront(isFrontCam);
        mRoomHelper.switchCamera();
    }

    /**
     * 是否允许美颜，true 开启，false 未开启
     */
    private boolean isBeauty;

    private void enableBeauty() {
        // The analytics event is chosen from the state before the flip.
        PAData.onTcAgentEvent(HrxApplication.getInstance(), R.string.one2many_interview_tag, isBeauty ? R.string
                .one2many_remote_interview_disable_beauty :
                R.string.one2many_remote_interview_enable_beauty);
        isBeauty = !isBeauty;
        mRoomHelper.enableBeauty(isBeauty);
        if (isBeauty) {
            ivPreViewBeauty.setImageResource(R.mipmap.candidate_face_beauty_selected);
        } else {
            ivPreViewBeauty.setImageResource(R.mipmap.face_beauty_normal);
        }
    }

    private void showConfirmFinishInterViewDialog(final String content, boolean isFinishInterView) {
        // Pauses the start countdown while a dialog is open. With isFinishInterView false it goes
        // straight to the plain confirm dialog. Otherwise an InterviewFinishDialog offers three
        // choices: 0 confirms finishing, 1 confirms leaving, and 2 resumes the countdown.
        if (startCountDownTimer != null) {
            startCountDownTimer.pause();
        }
        if (!isFinishInterView) {
            showBackConfirmFinishInterViewDialog(content, isFinishInterView);
        } else {
            hrxCustomDialog = new InterviewFinishDialog(this);
            hrxCustomDialog.show();
            hrxCustomDialog.attachListener(new InterviewFinishDialog.FinishListener() {
                @Override
                public void onClick(int click) {
                    // The listener is detached on the first click, so later clicks on this dialog
                    // do nothing.
                    hrxCustomDialog.attachListener(null);
                    if (click == 0) {
                        showBackConfirmFinishInterViewDialog(content, true);
                        hrxCustomDialog.dismiss();
                    } else if (click == 1) {
                        showBackConfirmFinishInterViewDialog("是否确认退出此次面试，如确认，您可在面试结束时间前再次进入", false);
                        hrxCustomDialog.dismiss();
                    } else if (click == 2) {
                        if (startCountDownTimer != null) {
                            startCountDownTimer.resume();
                        }
                    }
                }
            });
        }

    }


    private void showBackConfirmFinishInterViewDialog(final String content, final boolean isFinishInterView) {
        // OK on a finish dialog marks the room VIDEO_FINISH and routes to the finish page. OK on a
        // leave dialog only tears down. Cancel resumes the countdown. In this class onSendEventBus
        // has an empty body.
        if (startCountDownTimer != null) {
            startCountDownTimer.pause();
        }
        HrxCustomDialog dialog = new HrxCustomDialog(this, R.layout.common_dialog, new int[]{R.id.btn_cancel, R.id
                .btn_ok});
        dialog.show();
        TextView tvContent = (TextView) dialog.findViewById(R.id.dialog_msg);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvContent.setText(content);
        if (!isFinishInterView) {
            ((TextView) dialog.findViewById(R.id.btn_ok)).setText("确定");
        }
        dialog.setOnMyItemClickListener(new HrxCustomDialog.OnMyItemClickListener() {
            @Override
            public void OnMyItemClick(HrxCustomDialog dialog, View v) {
                if (v.getId() == R.id.btn_ok) {
                    if (isFinishInterView) {
                        mPresenter.updateInterviewVideoStatus("VIDEO_FINISH", interviewArrangementId);
                        jumpToCandidateComplete();
                    } else {
                        onBackClick();
                    }
                    onSendEventBus();
                } else if (v.getId() == R.id.btn_cancel) {
                    if (startCountDownTimer != null) {
                        startCountDownTimer.resume();
                    }
                }
            }
        });
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        HrxStatusColorUtils.setStatusBar(this, false, false);//设置状态栏的属性
        HrxStatusColorUtils.setStatusTextColor(false, this);
        mPresenter = new One2ManyInterViewPresenter(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initSelfView();
        initOtherView();
        initDate();
        findViews();
        initLiveView();
        setViewSizeAndPosition();
        initListener();
        initHelper();
    }

    /**
     * 初始化自己的view到一些参会人员中
     */
    private void initSelfView() {
        // Builds the local member with the login id as both meeting user id and user id, with
        // audio and video on and nothing muted.
        String loginUmid = LoginBusiness.getInstance().getLoginUmid();
        MemberEntity memberEntity = new MemberEntity();
        MeetingVideoView meetingVideoView = new MeetingVideoView(this);
        meetingVideoView.setSelfView(false);
        meetingVideoView.setMeetingUserId(loginUmid);
        meetingVideoView.setNeedAttach(true);
        memberEntity.setMeetingVideoView(meetingVideoView);
        memberEntity.setShowAudioEvaluation(true);
        memberEntity.setAudioAvailable(true);
        memberEntity.setVideoAvailable(true);
        memberEntity.setMuteAudio(false);
        memberEntity.setMuteVideo(false);
        memberEntity.setUserId(loginUmid);
        memberEntity.setUserName("");
        memberEntity.setUserAvatar("");
        selfViewEntity = memberEntity;
    }

    private void initOtherView() {
        // Creates NUMOFOTHERS, three, remote slots with null ids, so startPlayingStream can claim
        // them.
        otherViewEntitys = new ArrayList<>(NUMOFOTHERS);
        for (int i = 0; i < NUMOFOTHERS; i++) {
            MemberEntity memberEntity = new MemberEntity();
            MeetingVideoView meetingVideoView = new MeetingVideoView(this);
            meetingVideoView.setSelfView(false);
            meetingVideoView.setMeetingUserId(null);
            meetingVideoView.setNeedAttach(true);
            memberEntity.setMeetingVideoView(meetingVideoView);
            memberEntity.setShowAudioEvaluation(true);
            memberEntity.setAudioAvailable(true);
            memberEntity.setVideoAvailable(true);
            memberEntity.setMuteAudio(false);
            memberEntity.setMuteVideo(false);
            memberEntity.setUserId(null);
            memberEntity.setUserName("");
            memberEntity.setUserAvatar("");
            otherViewEntitys.add(memberEntity);
        }
    }


    private void setSpeakerAnim() {
        // Casts the voice icons' drawables to GifDrawable, so those icons must hold GIF images.
        // Icon 3 is touched only with liveCount "4".
        GifDrawable drawable = (GifDrawable) ivOne2ManyInterViewVoiceIcon1.getDrawable();
        drawable.stop();
        GifDrawable drawable2 = (GifDrawable) ivOne2ManyInterViewVoiceIcon2.getDrawable();
        drawable2.stop();
        if ("4".equals(liveCount) && ivOne2ManyInterViewVoiceIcon3 != null) {
            GifDrawable drawable3 = (GifDrawable) ivOne2ManyInterViewVoiceIcon3.getDrawable();
            drawable3.stop();
        }
    }


    private void initDate() {
        // Reads the arrangement id from the launch intent and asks the presenter for the live user
        // signature. Without an intent nothing is requested.
        Intent launchIntent = getIntent();
        if (launchIntent != null) {
            interviewArrangementId = launchIntent.getStringExtra("interviewArrangementId");
            mPresenter.getLiveUserSig(interviewArrangementId);
        }
    }

    @Override
    public void sendInterviewRoomDetail(String token, InterviewRoomDetail result) {
        // Stores the detail, takes only the first candidate, parses the server times into
        // milliseconds, and derives the reminder seconds. Example: a limit of 1,000,000,000 ms
        // gives (1,000,000,000 - 300,000) / 1000 = 999,700 for the reminder second and 1,000,000
        // for the limit second.
        this.interviewRoomDetailModel = result;
        source = 2;
        mLiveId = result.liveId;
        liveName = result.liveName;
        showResume = result.showResume;
        liveRoomStatus = result.videoStatus;
        if (result.candidateList != null && result.candidateList.size() > 0) {
            candidateUserId = result.candidateList.get(0).resumeAcceptId;
            candidateName = result.candidateList.get(0).candidateName;
        }
        audtionStartTime = result.interviewStartTime;
        audtionStartTimemills = DateUtils.getMills(audtionStartTime, false);
        String interviewEndTime = result.interviewEndTime;
        audtionEndATimemills = DateUtils.getMills(interviewEndTime, false);
        String limitTime = result.limitTime;
        limitTimemills = DateUtils.getMills(limitTime, false);
        String currentTime = result.currentTime;
        currentTimemills = DateUtils.getMills(currentTime, false);
        LEFT_5MIN_REMIND_TIME_SECONDS = (limitTimemills - LEFT_5MIN_REMIND_TIME) / 1000;
        LEFT_LIMIT_TIME_SECONDS = limitTimemills / 1000;

        userId = LoginBusiness.getInstance().getLoginUmid();
        finishLink = result.finishLink;
        resumeLink = result.resumeLink;
        // Stores the token and, if the countdown has already ended, enters the room now.
        showLoginIMSuccess(token);
        // The entry matching the login id names the own window. Every other interviewer is written
        // to the second label, so with several others the last one wins.
        for (InterviewRoomDetail.InterviewerList en : this.interviewRoomDetailModel.interviewerList)
            if (en.interviewerUm.equals(LoginBusiness.getInstance().getLoginUmid())) {
                tvOne2ManyINterVIewInterViewerName.setText(en.interviewerName);
            } else {
                interviewerName2.setText(en.interviewerName);
            }
    }

    @Override
    public void sendTwoInterviewRoomDetail(String token, InterviewRoomDetail result) {
        // Refreshes only the stored detail; times, links, names and the token are left unchanged.
        this.interviewRoomDetailModel = result;
    }

    private void startNetWordListen() {
        // Registers the screen and connectivity receiver once, after the room has been entered.
        if (!isReceiverRegist) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(mReceiver, filter);
            isReceiverRegist = true;
        }
    }

    private void startPhoneCallListen() {
        // PhoneConnected goes through onPause, which pauses the live. On disconnect, onResume is
        // called directly only if isOnPause is false at that moment.
        hrxPhoneMonitor = new HrxPhoneMonitor();
        hrxPhoneMonitor.setPhoneListener(new HrxPhoneMonitor.PhoneListener() {
            @Override
            public void PhoneDisconnected() {
                LogUtils.i("来电PhoneDisconnected");
                if (!isOnPause) {
                    onResume();
                }
            }

            @Override
            public void PhoneConnected(boolean isCalling) {
                LogUtils.i("来电PhoneDisconnected==isRing" + isCalling);
                onPause();
            }
        });
        hrxPhoneMonitor.addPhoneListener(this);
    }

    private void initHelper() {
        //权限
        String[] perms = {
                CAMERA, RECORD_AUDIO, READ_PHONE_STATE
        };
        // Camera, microphone and phone-state permissions are required. On success the SDK starts;
        // on refusal the screen closes.
        PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
            @Override
            public void onSuccess() {
                LogUtils.i("视频面试权限获取成功");
                ExceptionUtils.i(getString(R.string.one2many_interview_tag), null, "视频面试权限获取成功");
                //权限获取成功逻辑
                initLiveSDk();
            }

            @Override
            public void onFaile() {
                ToastManager.show_center("视频面试权限获取失败", Toast.LENGTH_SHORT);
                LogUtils.i("视频面试权限获取失败:");
                ExceptionUtils.i(getString(R.string.one2many_interview_tag), null, getString(R
                        .string.interview_permission_denied));
                finish();
            }
        }, this, perms);
    }

    private void initLiveSDk() {
        // Creates the helper with this activity as context and as both callback views, and turns
        // on the camera and mic. It then previews into window 0 for the interviewer, source 2, or
        // into the candidate window otherwise.
        mRoomHelper = new RoomHelper(this, this, this);
        mRoomHelper.enableCamera(true, selfViewEntity);//打开视频摄像头
        mRoomHelper.enableMic(true);//打开声音
        mRoomHelper.setIsFront(isFrontCam);
        ViewLive viewLive;
        if (source == 2) {
            viewLive = PaLiveViewManager.getInstance().getFreeViewByIndex(0);
            viewLive.getParentView().setVisibility(View.VISIBLE);
            tvOne2ManyINterVIewInterViewerName.setVisibility(View.GONE);
        } else {
            viewLive = PaLiveViewManager.getInstance().getFreeViewByIndex((Integer.parseInt(liveCount) - 1));
            viewLive.getParentView().setVisibility(View.VISIBLE);
            llOne2ManyInterViewCandidateNameLayout.setVisibility(View.GONE);
        }
        startPreview(viewLive);
    }


    private void setViewSizeAndPosition() {
        // Edits each container's own params object to a W / 2 square and the countdown to a W
        // square. With W = 1080 each window is 540 x 540 in a two-column grid. enterRoom reapplies
        // the same objects later.
        viewLiveLayoutParam = (RelativeLayout.LayoutParams) rlSurfaceViewAnchorInterViewer1.getLayoutParams();
        viewLiveLayoutParam.width = HrxApplication.W / 2;
        viewLiveLayoutParam.height = HrxApplication.W / 2;
        viewLiveLayoutParam2 = (RelativeLayout.LayoutParams) rlSurfaceViewAnchorInterViewer2.getLayoutParams();
        viewLiveLayoutParam2.width = HrxApplication.W / 2;
        viewLiveLayoutParam2.height = HrxApplication.W / 2;
        viewLiveLayoutParam3 = (RelativeLayout.LayoutParams) rlSurfaceViewAnchorInterViewer3.getLayoutParams();
        viewLiveLayoutParam3.width = HrxApplication.W / 2;
        viewLiveLayoutParam3.height = HrxApplication.W / 2;
        viewLiveLayoutParam4 = (RelativeLayout.LayoutParams) rlSurfaceViewCandiate.getLayoutParams();
        viewLiveLayoutParam4.width = HrxApplication.W / 2;
        viewLiveLayoutParam4.height = HrxApplication.W / 2;
        countDownTimeLayoutParam = rlOne2MayInterViewCountDownTime.getLayoutParams();
        countDownTimeLayoutParam.width = HrxApplication.W;
        countDownTimeLayoutParam.height = HrxApplication.W;
        if ("4".equals(liveCount)) {
            // With four windows the candidate moves from the center to the right edge.
            viewLiveLayoutParam4.removeRule(RelativeLayout.CENTER_IN_PARENT);
            viewLiveLayoutParam4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
        }
    }

    /**
     * 开始预览
     */
    private void startPreview(ViewLive viewLive) {
        // Marks the window as the publish window under the login id, attaches the self video, and
        // starts the local preview with beauty off. The self window and the countdown overlay are
        // stretched to W x H until enterRoom shrinks them.
        String streamUserId = LoginBusiness.getInstance().getLoginUmid();
        viewLive.setStreamID(streamUserId);
        viewLive.setPublishView(true);
        FrameLayout parentView = viewLive.getParentView();
        parentView.setVisibility(View.VISIBLE);
        MeetingVideoView meetingVideoView = selfViewEntity.getMeetingVideoView();
        //把自己的视频view挂到预览窗口上
        meetingVideoView.setWaitBindGroup(parentView);
        parentView.removeAllViews();
        meetingVideoView.refreshParent();
        mRoomHelper.enableBeauty(false);
        mRoomHelper.startPreview(selfViewEntity.getMeetingVideoView());
        viewLive.setPublishView(true);
        viewLive.setStreamID(streamUserId);
        // videoStatus exists only from this point on, and onNetworkQuality writes into it.
        videoStatus = new HashMap<>();
        videoStatus.put(SelfLocalStreamID, "0");
        //将预览界面置为全屏
        int width = HrxApplication.W;
        int height = HrxApplication.H;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        rlSurfaceViewAnchorInterViewer2.setVisibility(View.GONE);
        rlSurfaceViewAnchorInterViewer3.setVisibility(View.GONE);
        rlSurfaceViewAnchorInterViewer1.setVisibility(source == 2 ? View.VISIBLE : View.GONE);
        rlSurfaceViewCandiate.setVisibility(source == 2 ? View.GONE : View.VISIBLE);
        if (source == 2) {
            rlSurfaceViewAnchorInterViewer1.setLayoutParams(layoutParams);
        } else {
            rlSurfaceViewCandiate.setLayoutParams(layoutParams);
        }
        rlOne2MayInterViewCountDownTime.setLayoutParams(layoutParams);
        ExceptionUtils.i(getString(R.string.one2many_interview_tag), null, "开启预览");
    }

    private void findViews() {
        // Binds the layout views once. The two chronometers found here are set to null by
        // stopTimer on teardown.
        rlOne2ManyRootView = findViewById(R.id.ll_one2many_root_view);
        rlSurfaceViewAnchorInterViewer1 = findViewById(R.id.rl_surfaceview_anchor1);//要展示的第一个面试官视频流的view
        rlSurfaceViewAnchorInterViewer2 = findViewById(R.id.rl_surfaceview_anchor2);//要展示的第二个面试官视频流的view
        rlSurfaceViewAnchorInterViewer3 = findViewById(R.id.rl_surfaceview_anchor3);//要展示的第三个面试官视频流的view
        rlSurfaceViewCandiate = findViewById(R.id.rl_surfaceview_anchor4);//要展示的候选人视频流的view
        playView = findViewById(R.id.one2many_surfaceview_anchor);
        one2many_image_anchor = findViewById(R.id.one2many_image_anchor);
        one2many_image_anchor2 = findViewById(R.id.one2many_image_anchor2);
        one2many_image_anchor4 = findViewById(R.id.one2many_image_anchor4);
        playView2 = findViewById(R.id.one2many_surfaceview_anchor2);
        playView3 = findViewById(R.id.one2many_surfaceview_anchor3);
        playViewCandidate = findViewById(R.id.one2many_surfaceview_anchor4);
        ivBack = findViewById(R.id.iv_one2many_interview_back);
        ivOne2ManyInterViewVoiceIcon1 = findViewById(R.id.one2many_intereview_voice_icon1);
        ivOne2ManyInterViewVoiceIcon2 = findViewById(R.id.one2many_intereview_voice_icon2);
        ivOne2ManyInterViewVoiceIcon3 = findViewById(R.id.one2many_intereview_voice_icon3);
        ivOne2ManyInterViewVoiceIcon4 = findViewById(R.id.one2many_intereview_voice_icon4);
        llOne2ManyInterViewCandidateNameLayout = findViewById(R.id.ll_one2many_interview_candiatename_layout);
        tvOne2ManyInterViewCandiaterName = findViewById(R.id.one2many_interview_candiater_name);
        tvOne2ManyINterVIewInterViewerName = findViewById(R.id.textView1);
        interviewerName2 = findViewById(R.id.textView2);
        rlOne2ManyInterViewPreViewBootmLayout = findViewById(R.id.one2many_interview_include_bottom_bar);
        prePareAuditionView = findViewById(R.id.one2many_interview_paPrePareView);
        ivPreViewSwitchCamer = findViewById(R.id.iv_switch_camer);
        tvStartInterview = findViewById(R.id.tv_start_interview);
        ivPreViewBeauty = findViewById(R.id.iv_set_beauty);
        llIncludeOne2ManyInterViewshowTips = findViewById(R.id.include_one2many_interview_show_tips);
        rlOne2MayInterViewCountDownTime = findViewById(R.id.rl_one2many_interview_countdown_time_root);
        tvOne2MayInterViewCountDownTime = findViewById(R.id.tv_one2many_countdown_time);
        rlOne2MayInterViewWillFinish = findViewById(R.id.tv_one2many_interview_will_finish);
        tvOne2ManyInterViewTips = findViewById(R.id.tv_one2many_interview_tips);
        ivOne2ManyCandidateSwitchCamera = findViewById(R.id.iv_one2many_candidate_switch_camera);
        ivOne2ManyCandidateMute = findViewById(R.id.iv_one2many_candidate_mute);
        videoToastImage = findViewById(R.id.video_toast_image);
        videoToastText = findViewById(R.id.video_toast_text);
        ivCountdownTime = findViewById(R.id.iv_countdown_time);
        ivMuteVideo = findViewById(R.id.iv_mute_video);
        chOne2ManyInterViewCandidateTimer = findViewById(R.id.tv_one2many_inerview_candidte_timer);
        ivOne2ManyInterViewFinishInterView = findViewById(R.id.iv_one2many_interview_finish_interview);
        chInterViewerTimer = findViewById(R.id.tv_interviewer_timer);
        ivOne2ManyInterViewerSetMute = findViewById(R.id.iv_one2many_interview_interviewer_set_mute);
        rlOne2manyInterviewerSwitchVideo = findViewById(R.id.rl_one2many__interviewer_switch_video);
        ivOne2ManyInterViewerSwitchCamera = findViewById(R.id.iv_one2many_interview_interviewer_switch_camera);
        ivOne2ManyInterViewerSwichVoiceModel = findViewById(R.id.iv_one2many_interviewer_switch_voice_model);
        tvOne2ManyInterViewerSwitchVoiceModel = findViewById(R.id.tv_one2many_interview_switch_voice_model);
        ivOne2ManyReadResume = findViewById(R.id.iv_one2many_read_resume);
        llIncludeCandidateControlPanel = findViewById(R.id.include_bottom_one2many_interview_candidate_layout);
        llIncludeInterViewerControlPanel = findViewById(R.id.include_bottom_one2many_interview_interviewer_layout);
        llOne2ManyInterViewContainer = findViewById(R.id.ll_one2many_interview_container);
        viewOne2ManyInterViewCliseResume = findViewById(R.id.view_one2many_interview_close_resume);
        flOne2ManyInterViewContainer = findViewById(R.id.fl_one2many_interview_container);
        netMonitorView = findViewById(R.id.netMonitorView);
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        // Only this role's chronometer gets the tick listener, since onChronometerTick drives the
        // reminder and the automatic finish. Window clicks are wired later, in
        // initViewLiveListener.
        if (source == 2) {
            chInterViewerTimer.setOnChronometerTickListener(this);
        } else {
            chOne2ManyInterViewCandidateTimer.setOnChronometerTickListener(this);
        }
        ivPreViewSwitchCamer.setOnClickListener(this);
        tvStartInterview.setOnClickListener(this);
        //美颜
        ivPreViewBeauty.setOnClickListener(this);

        ivOne2ManyCandidateSwitchCamera.setOnClickListener(this);
        ivOne2ManyInterViewerSwitchCamera.setOnClickListener(this);
        //语音模式
        ivOne2ManyInterViewerSwichVoiceModel.setOnClickListener(this);
        //候选人静音
        ivOne2ManyCandidateMute.setOnClickListener(this);
        //面试官静音
        ivOne2ManyInterViewerSetMute.setOnClickListener(this);
        rlOne2manyInterviewerSwitchVideo.setOnClickListener(this);

        //看简历
        ivOne2ManyReadResume.setOnClickListener(this);
        //完成面试
        ivOne2ManyInterViewFinishInterView.setOnClickListener(this);
        //关闭简历
        viewOne2ManyInterViewCliseResume.setOnClickListener(this);

    }

    /**
     * 视频流的存储关系
     */
    private void initLiveView() {
        // With liveCount "3" the list is [self, second interviewer, candidate]. With "4", window 3
        // goes in before the candidate, so the candidate stays last.
        viewLive = new ViewLive(playView);
        viewLive2 = new ViewLive(playView2);
        viewLiveCandidate = new ViewLive(playViewCandidate);
        mViewLivesLinkList.add(viewLive);
        mViewLivesLinkList.add(viewLive2);
        if ("4".equals(liveCount)) {
            viewLive3 = new ViewLive(playView3);
            mViewLivesLinkList.add(viewLive3);
        }
        mViewLivesLinkList.add(viewLiveCandidate);
        PaLiveViewManager.getInstance().initViewList(mViewLivesLinkList);//传入view窗口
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
    public void setPresenter(One2ManyInterViewContract.Presenter presenter) {
    }

    @Override
    public void setIsForceCatchScreen() {
    }

    @Override
    public void onSendEventBus() {
    }

    @Override
    public void onStartRecord(boolean isStartRecordSuccess) {
    }

    @Override
    public void onStopRecord(boolean isSuccess) {

    }

    @Override
    public void rtmpDataSended(String floatBitrateData) {
    }

    @Override
    public void showLoginIMError(String code, String desc) {
    }

    @Override
    public void close() {

    }

    @Override
    public void showLoginIMSuccess(String ticket) {
        // Also called from sendInterviewRoomDetail. If the countdown finished first, the flag
        // makes this call enter the room, and the flag is cleared so the room is entered only
        // once.
        mToken = ticket;
        if (isEnterRoom) {
            isEnterRoom = false;
            enterRoom(ticket);
        }
    }

    @Override
    public void onStreamIdUpdate(int streamId) {
        ToastManager.debugRoom("主播自己的流id:" + streamId);

    }

    @Override
    public void onSwitchCameraFinish(boolean hasIntent) {
        // Re-enables whichever switch button is on screen: the preview button while it is visible,
        // otherwise the in-room button for this role.
        if (ivPreViewSwitchCamer.getVisibility() == View.VISIBLE) {
            ivPreViewSwitchCamer.setEnabled(true);
        } else {
            if (source == 2) {
                ivOne2ManyInterViewerSwitchCamera.setEnabled(true);
            } else {
                ivOne2ManyCandidateSwitchCamera.setEnabled(true);
            }
        }
    }

    @Override
    public void onChronometerTick(RemoteInterViewChronometer chronometer) {
        // Runs once per chronometer tick. While not paused it counts the duration and picks the
        // format: hours 1 to 9 get a leading "0", so 3700 s gives hour 1 and "0%s". The reminder
        // and finish checks compare device time in whole seconds with the precomputed seconds, so
        // each fires on the first tick at or after that second.
        if (!stopDealStream) {//暂停时不累计面试时长
            mInterviewDuration++;
            String chronometerDuration;
            int hour = mInterviewDuration / 3600;
            if (hour > 0 && hour < 10) {
                chronometerDuration = "0%s";
            } else {
                chronometerDuration = "%s";
            }
            chronometer.setFormat(chronometerDuration);
        }
        long currentTimeMillis = System.currentTimeMillis();
        long currentSeconds = currentTimeMillis / 1000;

        if (currentSeconds >= LEFT_5MIN_REMIND_TIME_SECONDS && !isShow5) {
            LogUtils.e("计时器==5分钟", "============完成");
            isShow5 = true;
            show5minRemind();
        }
        // Reaching the limit second marks the room finished and leaves. Unlike the reminder, this
        // check has no once-only flag.
        if (currentSeconds >= LEFT_LIMIT_TIME_SECONDS) {
            mPresenter.updateInterviewVideoStatus("VIDEO_FINISH", interviewArrangementId);
            jumpToCandidateComplete();
        }
    }

    private void show5minRemind() {
        ToastManager.toastTime("面试将在5分钟后结束");
    }

    //倒计时
    private void showLeft15SecCountDownTimer(long millisInFuture, long countDownInterval) {
        // Shows the overlay with "15", then the whole seconds left on each tick. When it finishes,
        // it marks the room VIDEO_FINISH and leaves.
        rlOne2MayInterViewCountDownTime.setVisibility(View.VISIBLE);
        tvOne2MayInterViewCountDownTime.setVisibility(View.VISIBLE);
        rlOne2MayInterViewWillFinish.setVisibility(View.VISIBLE);
        tvOne2MayInterViewCountDownTime.setTextSize(34);
        tvOne2MayInterViewCountDownTime.setText("15");

        left10SecRemindCountDown = new AdvancedCountdownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished, int onTickCount) {
                long l = millisUntilFinished / 1000;
                LogUtils.i("计时器10s==倒计时" + l);
                tvOne2MayInterViewCountDownTime.setText(l + "");
            }

            @Override
            public void onFinish() {
                if (left10SecRemindCountDown != null) {
                    left10SecRemindCountDown.cancel();
                    left10SecRemindCountDown = null;
                }
                if (mPresenter != null) {
                    mPresenter.updateInterviewVideoStatus("VIDEO_FINISH", interviewArrangementId);
                }
                jumpToCandidateComplete();
            }

        };
        left10SecRemindCountDown.start();
    }

    @Override
    public void onEnterRoomComplete(int result, String elapsed, String candidateUmId) {
        // A non-zero result shows an error dialog with the code, and that dialog leaves the
        // screen. On success the screen, network and phone listeners start only now, along with
        // the net monitor, and local publishing begins.
        if (result != 0) {
            ExceptionUtils.i(getString(R.string.one2many_interview_tag), null, String.format(getString(R.string
                            .interview_enter_in_room_onenterroomcomplete),
                    result, candidateUmId));
            showErrOrDialog("加入音视频房间失败，请退出再重新进入 " + result + " " + candidateUmId, true);
        } else {
            ExceptionUtils.i(getString(R.string.one2many_interview_tag), null, "开始进入房间成功,开始加入群组");
            //开启进入房间监听
            startNetWordListen();
            //开启来电监听
            startPhoneCallListen();
            netMonitorView.startNetMonitor(this);
            startPush(PaLiveViewManager.getInstance().getPublishViewLive());
        }
    }

    private void startPush(ViewLive viewLive) {
        // Relabels the publish window with the login id. For the interviewer, an empty or
        // VIDEO_WAITING status becomes VIDEO_INTERVIEWING. Window zoom clicks become active here,
        // and this role's chronometer starts from now.
        viewLive.setPublishView(true);
        viewLive.setPlayView(false);
        viewLive.setStreamID(LoginBusiness.getInstance().getLoginUmid());

        ExceptionUtils.i(getString(R.string.one2many_interview_tag), null, "推流成功");
        if (source == 2 && (TextUtils.isEmpty(liveRoomStatus) || "VIDEO_WAITING"
                .equals(liveRoomStatus))) {
            mPresenter.updateInterviewVideoStatus("VIDEO_INTERVIEWING",
                    interviewArrangementId);
        }
        initViewLiveListener();
        if (source == 2) {
            setTime(chInterViewerTimer);
        } else {
            setTime(chOne2ManyInterViewCandidateTimer);
        }
    }

    private void setTime(RemoteInterViewChronometer chronometer) {
        // The base is the current elapsed realtime, so the display counts from zero at the moment
        // the room is entered.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
    }


    private void initViewLiveListener() {
        // Wired only after publishing starts, so the windows cannot be zoomed during the preview.
        rlSurfaceViewAnchorInterViewer1.setOnClickListener(this);
        rlSurfaceViewAnchorInterViewer2.setOnClickListener(this);
        rlSurfaceViewAnchorInterViewer3.setOnClickListener(this);
        rlSurfaceViewCandiate.setOnClickListener(this);
        playView.setOnClickListener(this);
        playView2.setOnClickListener(this);
        playView3.setOnClickListener(this);
        playViewCandidate.setOnClickListener(this);
    }

    @Override
    public void onUserEnterRoom(String meetingUserId) {
        // Records the user once, then binds a window; the binding runs even when the id is
        // repeated.
        Log.e("yiqin", "onUserEnterRoom ++++ :" + meetingUserId);
        if (!otherUserIds.contains(meetingUserId)) {
            otherUserIds.add(meetingUserId);
        }
        if (isFirstTime) {
            isFirstTime = false;
        }
        handleAnchorLoginRoomSuccess(meetingUserId);
    }

    /**
     * 网络质量回调，记录远端和本地的网络状况
     *
     * @param localQuality
     * @param remoteQuality
     */
    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, List<TRTCCloudDef.TRTCQuality>
            remoteQuality) {
        // Maps each remote quality to a videoStatus code: 3 or 4 to "1", 5 or 6 to "2", anything
        // else to "0". The local rating uses the same mapping but is computed inside the loop.
        // With an empty remote list, quality stays -1 and the self entry keeps its old value.
        int quality = -1;
        for (TRTCCloudDef.TRTCQuality trtcQuality : remoteQuality) {
            //网络质量
            String userId = trtcQuality.userId;
            int u = 0;
            switch (trtcQuality.quality) {
                case 3:
                case 4:
                    u = 1;
                    break;
                case 5:
                case 6:
                    u = 2;
                    break;
            }
            Log.e("yiqin", "onNetworkQuality:" + userId + "  " + u);
            videoStatus.put(userId, "" + u);
            //管理网络状况
            switch (localQuality.quality) { //本地网络状态通知
                case 3:
                case 4:
                    quality = 1;
                    break;
                case 5:
                case 6:
                    quality = 2;
                    break;
                default:
                    quality = 0;
                    break;
            }
        }
        if (quality != -1) {
            Log.e("yiqin", "onNetworkQuality:" + userId + "  --- " + quality);
            videoStatus.put(SelfLocalStreamID, "" + quality);
        }
    }

    @Override
    public void onUserLeaveRoom(String meetingUserId) {
        // Frees the user's slot and window through the deleted branch, which also runs while
        // paused. It then drops the id and updates the tip: "temporarily left" if others remain,
        // otherwise "not yet entered".
        Log.e("yiqin", "onUserLeaveRoom -----:" + meetingUserId);
        onStreamUpdated(-1, meetingUserId);
        if (!otherUserIds.isEmpty() && otherUserIds.contains(meetingUserId)) {
            otherUserIds.remove(meetingUserId);
            checkStatus((source == 1 && otherUserIds.size() > 0), false);
        }
    }


    @Override
    public void onUserVideoAvailable(String meetingUserId, boolean z) {
        // When video returns, playback restarts into the user's existing slot. Placeholder 2 is
        // used for an interviewer and placeholder 4 for the candidate; it is hidden while video is
        // on and shown when it is off.
        LogToFile.e("yiqin", "onUserVideoAvailable userID @@@@:" + meetingUserId + "  " + z);
        ToastManager.debugRoom("onUserVideoAvailable:  " + meetingUserId + "  " + z);
        if (z) {
            resumePlayingStream(meetingUserId);
            PaLiveViewManager.getInstance().getIndexByStreamID("" + meetingUserId);
        }
        if (interviewRoomDetailModel != null) {
            for (InterviewRoomDetail.InterviewerList en : interviewRoomDetailModel.interviewerList)
                if (en.interviewerUm.equals(meetingUserId)) {
                    one2many_image_anchor2.setVisibility(z ? View.GONE : View.VISIBLE);
                    break;
                }
            for (InterviewRoomDetail.CandidateList en : interviewRoomDetailModel.candidateList) {
                if (en.resumeAcceptId.equals(meetingUserId)) {
                    one2many_image_anchor4.setVisibility(z ? View.GONE : View.VISIBLE);
                    break;
                }
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onError(int errCode, String errMsg) {
        // isDestroyed needs API 17, hence the annotation. Error -1301 is handled as a camera
        // failure with a retry dialog; any other error shows a dialog that does not leave.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (errCode == -1301) { //开启摄像头失败回调
            showCameraErrOrDialog(errMsg);
        } else {
            showErrOrDialog("onError  code:" + errCode + " " + errMsg, false);
        }
    }

    @Override
    public void onUserAudioAvailable(String meetingUserId, boolean z) {
        // Hides the matching speaking icon for that user, whatever the value of the flag.
        if (interviewRoomDetailModel != null) {
            for (InterviewRoomDetail.InterviewerList en : interviewRoomDetailModel.interviewerList)
                if (en.interviewerUm.equals(meetingUserId)) {
                    ivOne2ManyInterViewVoiceIcon2.setVisibility(View.GONE);
                    break;
                }
            for (InterviewRoomDetail.CandidateList en : interviewRoomDetailModel.candidateList) {
                if (en.resumeAcceptId.equals(meetingUserId)) {
                    ivOne2ManyInterViewVoiceIcon4.setVisibility(View.GONE);
                    break;
                }
            }
        }
    }

    @Override
    public void onExitRoom(int reason) {
        // Only reason 2 routes to the finish page and tears down; other reasons are ignored.
        if (reason == 2) {
            jumpToCandidateComplete();
        }
    }

    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> volumes, int totalVolume) {
        // An empty list hides icons 1, 2 and 4, and exactly three entries with a total volume
        // above 2 shows all three. Otherwise each entry sets all three icons by speaker, so the
        // last matching entry decides. Own voice shows icon 1 above volume 3; another interviewer
        // or the candidate shows icon 2 or 4 when the total is above 2. interviewRoomDetailModel
        // must be set.
        if (volumes != null && volumes.size() == 0) {
            ivOne2ManyInterViewVoiceIcon1.setVisibility(View.GONE);
            ivOne2ManyInterViewVoiceIcon2.setVisibility(View.GONE);
            ivOne2ManyInterViewVoiceIcon4.setVisibility(View.GONE);
        } else if (volumes != null) {
            int size = volumes.size();
            if (size == 3 && totalVolume > 2) {
                ivOne2ManyInterViewVoiceIcon1.setVisibility(View.VISIBLE);
                ivOne2ManyInterViewVoiceIcon2.setVisibility(View.VISIBLE);
                ivOne2ManyInterViewVoiceIcon4.setVisibility(View.VISIBLE);
            } else {
                for (TRTCCloudDef.TRTCVolumeInfo volume : volumes) {
                    for (InterviewRoomDetail.InterviewerList en : interviewRoomDetailModel.interviewerList) {
                        if (volume.userId.equals(en.interviewerUm)
                                && volume.userId.equals(LoginBusiness.getInstance().getLoginUmid())) {
                            //来自自己的声音
                            ivOne2ManyInterViewVoiceIcon1.setVisibility(volume.volume > 3 ? View.VISIBLE : View.GONE);
                            ivOne2ManyInterViewVoiceIcon2.setVisibility(View.GONE);
                            ivOne2ManyInterViewVoiceIcon4.setVisibility(View.GONE);
                            continue;
                        }
                        if (volume.userId.equals(en.interviewerUm)) {
                            //来自其他面试官的声音
                            ivOne2ManyInterViewVoiceIcon4.setVisibility(View.GONE);
                            ivOne2ManyInterViewVoiceIcon1.setVisibility(View.GONE);
                            ivOne2ManyInterViewVoiceIcon2.setVisibility(totalVolume > 2 ? View.VISIBLE : View.GONE);
                        }
                    }
                    for (InterviewRoomDetail.CandidateList en : interviewRoomDetailModel.candidateList)
                        if (en.resumeAcceptId.equals(volume.userId)) {
                            //来自候选人的声音
                            ivOne2ManyInterViewVoiceIcon1.setVisibility(View.GONE);
                            ivOne2ManyInterViewVoiceIcon2.setVisibility(View.GONE);
                            ivOne2ManyInterViewVoiceIcon4.setVisibility(totalVolume > 2 ? View.VISIBLE : View.GONE);
                            break;
                        }
                }
            }
        }
    }

    /**
     * 流的增加或删除
     *
     * @param updateType
     * @param streamUserId
     */
    public void onStreamUpdated(int updateType, String streamUserId) {
        // An empty id is ignored, and so is an added update while paused. The deleted branch frees
        // the user's slot and window and updates the tips. The added branch picks the candidate's
        // fixed last window, or a free window for anyone else, and returns if there is none.
        if ((!isLivePause && !isOnPause) || updateType == StreamUpdateTypeDeleted) {
            if (streamUserId.length() > 0) {
                switch (updateType) {
                    //删除
                    case StreamUpdateTypeDeleted:
                        LogUtils.i("流信息离开了,所有流信息StreamUpdateTypeDeleted");
                        ArrayList<String> leavedStreamIds = new ArrayList<>();
                        leavedStreamIds.add(streamUserId);
                        stopAllStream(leavedStreamIds, false);
                        checkStatus(false, false);
                        break;
                    case StreamUpdateTypeAdded:
                        ViewLive freeViewLive;
                        LogUtils.i("流信息来了,流信息StreamUpdateTypeAdded:" + streamUserId);
                        if (streamUserId.equals(candidateUserId)) {
                            //如果是候选人
                            freeViewLive = PaLiveViewManager.getInstance().getFreeViewByIndex(Integer.parseInt(liveCount) - 1);
                            //,如果找到了，就停止播放这个view中的流
                            if (freeViewLive != null && !freeViewLive.isFree()) {
                                // A busy candidate window has its playback stopped first, so a
                                // reconnecting candidate replaces the old stream in the same
                                // window.
                                stopPlayingStream(freeViewLive, streamUserId);
                                ToastManager.debugRoom("重新获取候选人播放器");
                            }
                        } else {
                            //否则是面试官
                            freeViewLive = PaLiveViewManager.getInstance().getFreeViewLiveinOne2Many();
                            // If the manager returned a busy window it is asked once more, and the
                            // second result is used as it is.
                            if (freeViewLive != null && !freeViewLive.isFree()) {
                                ToastManager.debugRoom("重新获取面试官播放器");
                                freeViewLive = PaLiveViewManager.getInstance().getFreeViewLiveinOne2Many();
                            }
                        }
                        if (freeViewLive == null) {
                            ToastManager.debugRoom("无法播放,因为没有空闲的窗口");
                            return;
                        }
                        startPlayingStream(freeViewLive, streamUserId.toString());
                        break;
                }
            }
        }
    }

    private void showCameraErrOrDialog(String des) {
        // Follows the same single-dialog rule as showErrOrDialog, but the button tries to open the
        // camera again instead of leaving.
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
                if (mRoomHelper != null) {
                    mRoomHelper.enableCamera(true, selfViewEntity);//打开
                }
            }
        });
        errorDialog.show();
        TextView dialog_content = errorDialog.findViewById(R.id.dialog_content);
        dialog_content.setText(des);
        TextView dialog_cancel = errorDialog.findViewById(R.id.dialog_cancel);
        dialog_cancel.setText("重新打开摄像头");
    }

    @Override
    public void onSpeedChange(String speedChange) {

    }

    @Override
    public void onNetWorkConnected(boolean willPullLive, boolean isWifi) {

    }

    @Override
    public void onNetWorkDisconnected() {

    }

    @Override
    public void onRtmpStatus(int errCode, String errMsg) {

    }

    @Override
    public void onPauseLiveResponse(boolean isSuccess) {

    }

    @Override
    public void onEventTime(String time) {

    }

    private void jumpToCandidateComplete() {
        // Opens the finish link first and then tears down, so the route starts before this screen
        // finishes.
        HrxRouterUtil.router(finishLink, null);
        onSendEventBus();
        onBackClick();
    }

    @Override
    public void closeResumeFragment() {
        // Posted to the UI thread because fragment transactions and view changes must run there.
        // It removes the fragment by tag and resets the panel, so the next read-resume tap builds
        // a new fragment.
        if (resumeFragment != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    Fragment resumefragment = supportFragmentManager.findFragmentByTag("resumefragment");
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.remove(resumefragment);
                    transaction.commit();
                    llOne2ManyInterViewContainer.setVisibility(View.GONE);
                    ivOne2ManyReadResume.setImageResource(R.mipmap.one2many_icon_interviewer_read_resume_normal);
                    resumeFragment = null;
                }
            });
        }
    }

    @Override
    protected void onKickOut() {
        // Does the same stream and room teardown as onBackClick and also logs out. It does not
        // finish the activity, dismiss dialogs or unregister listeners.
        stopTimer();
        stopAllViewLiveStream();
        if (mRoomHelper != null) {
            if (mViewLivesLinkList != null) {
                for (int i = 0; i < mViewLivesLinkList.size(); i++) {
                    ViewLive viewLive = mViewLivesLinkList.get(i);
                    if (viewLive.isPublishView()) {
                        mRoomHelper.enableCamera(false, null);//关闭视频摄像头
                        mRoomHelper.enableMic(false);//关闭声音
                        viewLive.setPublishView(false);
                    } else if (viewLive.isPlayView()) {
                        //，传入流ID
                        String streamId = viewLive.getStreamID();
                        mRoomHelper.stopPlayingStream(streamId);
                        viewLive.setPlayView(false);
                        viewLive.setStreamID(null);
                    }
                }
            }
            mRoomHelper.enableBeauty(false);//关闭美颜
            //离开房间
            mRoomHelper.exitRoom(mLiveId);
            //IM退出房间
            mRoomHelper.logout();
            mRoomHelper.onDestroy();
            mRoomHelper = null;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // After the interview has started, the back key is consumed: it closes the resume panel or
        // asks for confirmation. Before that, the default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && isStart) {
            if (llOne2ManyInterViewContainer.getVisibility() == View.VISIBLE) {
                llOne2ManyInterViewContainer.setVisibility(View.GONE);
                ivOne2ManyReadResume.setImageResource(R.mipmap.one2many_icon_interviewer_read_resume_normal);
            } else {
                showConfirmFinishInterViewDialog("请确认您是否暂时离开,离开后,您可在面试结束时间前再次进入", true);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
