/*
 * Plays back a recorded live room as a sequence of video or audio segments, and adds the room's
 * social and paid features on top: gifts, favorites, sharing, host info, patrol and a free-time
 * paywall. init reads the arguments once, builds PlayHelper from the URL list and hands the first
 * host path to MediaViewSupport. The player then calls back through the PlayView methods, while
 * LivePlayProgressView reports progress, drags and play/pause taps. Those callbacks and the
 * pause/resume lifecycle share mNeedPlay, mPlayProgress and back2play. Local gift sends are
 * batched through mHandler, and the watch position is saved per user and room in an ORMLite table.
 */
package com.pingan.module.live.live.views;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.model.LottieComposition;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.j256.ormlite.dao.Dao;
import com.pingan.base.module.http.XJLApiErrorHandler;
import com.pingan.common.api.FollowApi;
import com.pingan.common.core.base.ShareParam;
import com.pingan.common.core.bean.Assistant;
import com.pingan.common.core.bean.BackDetailPacket;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.bean.HostInfoEntity;
import com.pingan.common.core.bean.LiveDetailPacket;
import com.pingan.common.core.data.event.ReplayCoursePlayCompleteEvent;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.core.callback.XJLConsumer;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.language.LanguageUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.padata.PAData;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.component.FavoriteComponent;
import com.pingan.component.ShareComponent;
import com.pingan.component.XJLComponent;
import com.pingan.component.data.xjllive.db.PlayBackItem;
import com.pingan.component.event.favorite.request.impl.FavoriteResourceDeleteRequestEvent;
import com.pingan.component.event.favorite.request.impl.FavoriteResourceSaveRequestEvent;
import com.pingan.component.event.favorite.request.impl.FavoriteResourceShowSuccessRequestEvent;
import com.pingan.component.event.favorite.response.impl.FavoriteResourceDeleteResponseEvent;
import com.pingan.component.event.favorite.response.impl.FavoriteResourceSaveResponseEvent;
import com.pingan.component.event.live.PayAttentationEvent;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.jar.utils.StringUtils;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.R;
import com.pingan.module.live.event.DoNothingOnPauseEvent;
import com.pingan.module.live.live.activity.support.LivePatrolHelper;
import com.pingan.module.live.live.activity.support.LivePayHelper;
import com.pingan.module.live.live.activity.widget.FreeTimeOverDialog;
import com.pingan.module.live.live.activity.widget.GiftDialog;
import com.pingan.module.live.live.activity.widget.GiftShowManager;
import com.pingan.module.live.live.activity.widget.HostInfoDialog;
import com.pingan.module.live.live.activity.widget.LiveCommitDialog;
import com.pingan.module.live.live.activity.widget.QuestionWallDialog;
import com.pingan.module.live.live.activity.widget.RecommendCourseDialog;
import com.pingan.module.live.live.activity.widget.ReportHostActivity;
import com.pingan.module.live.live.core.http.ExchangeGiftByScore;
import com.pingan.module.live.live.core.http.GetAvailablePoints;
import com.pingan.module.live.live.core.model.ChatEntity;
import com.pingan.module.live.live.core.model.CollectionStatePacket;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.GiftVo;
import com.pingan.module.live.live.core.model.GsonGiftItem;
import com.pingan.module.live.live.core.model.LiveCommentResponse;
import com.pingan.module.live.live.core.model.LiveHostInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.GiftHelper;
import com.pingan.module.live.live.core.presenter.LiveCommentHelper;
import com.pingan.module.live.live.core.presenter.LiveHelper;
import com.pingan.module.live.live.core.presenter.LiveUtils;
import com.pingan.module.live.live.core.presenter.TreasureSupport;
import com.pingan.module.live.live.core.presenter.viewInterface.GiftView;
import com.pingan.module.live.live.core.statistics.LiveBackStatisticsUtil;
import com.pingan.module.live.live.entity.LiveDropPopEntity;
import com.pingan.module.live.live.model.api.FavoriteStatusApi;
import com.pingan.module.live.live.presenters.PlayHelper;
import com.pingan.module.live.live.presenters.XjlLiveHttpHelper;
import com.pingan.module.live.live.presenters.viewinface.PlayView;
import com.pingan.module.live.live.utils.UIUtils;
import com.pingan.module.live.live.views.customviews.LiveMoreDropPop;
import com.pingan.module.live.live.views.customviews.LivePlayProgressView;
import com.pingan.module.live.live.views.customviews.MultiAvatarLayout;
import com.pingan.module.live.live.views.customviews.SpeedDialog;
import com.pingan.module.live.live.views.support.MediaViewSupport;
import com.pingan.module.live.temp.auth.PayManger;
import com.pingan.module.live.temp.base.LiveBaseFragment;
import com.pingan.module.live.util.NumberUtil;
import com.pingan.util.BridgeTypeUtil;
import com.pingan.xjl.network.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * One instance serves as the listener for many collaborator interfaces (progress view, gift
 * dialog, patrol, pay and recommend dialogs), so every helper calls back into the same fields that
 * init sets up; a callback that arrives before init finishes sees whatever those fields held then.
 */
public class LiveVideoFragment extends LiveBaseFragment implements View.OnClickListener,
        LivePlayProgressView.ProgressSeekBarListener, GiftView, PlayView, GiftDialog.GiftDialogInterface
        , LivePlayProgressView.ClickSendGift, LivePlayProgressView.ClickFrameLayout, LivePlayProgressView.ClickPatrol,
        LivePatrolHelper.PatrolHelperInterface, FreeTimeOverDialog.DialogInterface,
        LivePlayProgressView.VideoPayListener, LivePayHelper.PayCallback, RecommendCourseDialog.DialogInterface {
    /**
     * Bundle keys read through getArguments(), mostly in init. A missing key falls back to the
     * getter default (false, 0 or null), except INTENT_ROOMID and INTENT_URL_LIST: if either is
     * missing, init leaves through judgeBackToESales and finishes the activity.
     */
    public static final String AUDIO_ONLY = "AUDIO_ONLY";
    public static final String ROOM_PICTURE = "ROOM_PICTURE";
    public static final String REPORT_INTERVAL = "REPORT_INTERVAL";
    public static final String INTENT_ROOMID = "INTENT_ROOMID";
    public static final String INTENT_TITLE_LIVE = "INTENT_TITLE_LIVE";
    public static final String INTENT_LIVE_PA = "INTENT_LIVE_PA";
    public static final String INTENT_ANCHOR_ID = "INTENT_ANCHOR_ID";
    public static final String INTENT_LIVE_IMAGE = "INTENT_LIVE_IMAGE";
    public static final String INTENT_NICK_NAME = "INTENT_NICK_NAME";
    public static final String INTENT_ANCHOR_NAME = "INTENT_ANCHOR_NAME";
    public static final String INTENT_URL_LIST = "INTENT_URL_LIST";
    public static final String INTENT_GIFT_COUNT = "INTENT_GIFT_COUNT";
    public static final String INTENT_IM_DISCUSS_ID = "INTENT_IM_DISCUSS_ID";
    public static final String INTENT_ANCHOR_LIST = "INTENT_ANCHOR_LIST";
    public static final String INTENT_ASSINSTANTS_LIST = "INTENT_ASSINSTANTS_LIST";
    public static final String INTENT_IS_SCHOOL_LIVE = "INTENT_IS_SCHOOL_LIVE";
    public static final String INTENT_COURSEID = "INTENT_COURSEID";
    public static final String INTENT_FEE_TYPE = "INTENT_FEE_TYPE";
    public static final String INTENT_FREE_TIME = "INTENT_FREE_TIME";
    public static final String INTENT_ISPAID = "INTENT_ISPAID";
    public static final String INTENT_IS_ANSWER = "INTENT_IS_ANSWER";
    public static final String INTENT_LUCK_POINTS = "INTENT_FREE_TYPE";
    public static final String INTENT_ORG_NAME = "INTENT_ORG_NAME";
    public static final String INTENT_PATROLLER_ID = "INTENT_PATROLLER_ID";
    public static final String INTENT_PAY_FEE = "INTENT_PAY_FEE";
    public static final String INTENT_SHARE_END = "INTENT_SHARE_END";


    /**
     * When FOR_REPLAY equals REPLAY_COURSE_TYPE the fragment runs in course-replay mode:
     * statistics go through XJLComponent keyed by the COURSE_ID_KEY value, and
     * COURSE_PLAY_SEEK_FORBIDDEN_KEY can turn off the seek bar in initCourseView.
     */
    public static final String FOR_REPLAY = "forReplay";
    public static final String COURSE_ID_KEY = "course_class_id_key";
    public static final String COURSE_PLAY_SEEK_FORBIDDEN_KEY = "coursePlaySeekForbidden";

    private static final String REPLAY_COURSE_TYPE = "2";
    private static final String TAG = "gzy";
    /**
     * Milliseconds. startStatics passes it to LiveBackStatisticsUtil as the period, alongside the
     * server-provided mInterval.
     */
    private static final int ONE_MINUTE = 60000;

    private boolean isReplayCourse = false;
    private boolean courseReplaySeekForbidden = false;
    private String courseId;
    private String courseClassId;
    protected List<BackDetailPacket.PlayPath> mUrlListPath = new ArrayList<>();
    protected String mRoomId;
    private String patrollerId;// 巡查id (巡查者id)
    private Boolean isSchoolRoom = false;
    private boolean mIsSchoolLive;
    private ArrayList<HostInfoEntity> mAnchors;
    private ArrayList<Assistant> mAssistants;
    /**
     * Count of local gift taps queued since the last flush. Zero means no HANDLER_SEND_GIFT
     * message is pending, and delaySend relies on that to post exactly one delayed flush per
     * batch.
     */
    private int giftCount = 0;
    private static final int HANDLER_SEND_GIFT = 1001;
    /**
     * Wall-clock time in milliseconds of the last accepted send, or zero before the first one.
     * checkInterval reads and updates it.
     */
    private long admireTime = 0;
    private boolean hasCommited = true;
    /**
     * Saved play position for this room, loaded in initPaths. A non-zero value makes the delayed
     * autostart in initMediaSupport seek there instead of calling startPlay.
     */
    protected long mHistoryRecord = 0;
    /**
     * Stays false until the first videoPlayStarted, so saveRecord writes nothing if the user
     * leaves before any segment has played.
     */
    protected boolean mSaveRecord = false;
    /**
     * Last speed picked in the speed dialog. Only the label and the event report use it;
     * getMediaSpeed reads the real value back from MediaViewSupport.
     */
    protected float mCurSpeed = 1;
    private int mFeeType;
    /**
     * Raw free-viewing value from the arguments. init formats it into the label first and then
     * multiplies it by 60, and the scaled value is the limit checkPay uses.
     */
    private int mFreeTime;
    private int mLuckyPoint;
    private int mPayFee;
    private boolean mIsPaid;
    private boolean mIsHost = false;

    /**
     * Main-looper handler with three what codes: 5 and 8 hide the tips shown by showForbidTip and
     * showSpeedTip, and HANDLER_SEND_GIFT flushes the queued gifts. It also carries the posted
     * Runnables for autostart, resume seek and gift animations, all of which removeHandlerCallback
     * clears.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            boolean result = false;
            switch (msg.what) {
                case 5:
                    hideForbid();
                    break;
                case 8:
                    hideSpeedTip();
                    break;
                case HANDLER_SEND_GIFT:
                    // Removes any other pending flush, so a flush forced by onItemChange and the
                    // delayed one from delaySend cannot both run for the same batch.
                    mHandler.removeMessages(HANDLER_SEND_GIFT);
                    if (giftCount > 0) {
                        if (mGiftDialog != null) {
                            // addGift fills the dialog's list with the user's own gifts. The first
                            // popped item fixes the gift code, and the loop counts how many of the
                            // following items share it, stopping at null or at a different code.
                            // Example: list A, A, A gives imGiftCount 3 and one sendGift call with
                            // count "3".
                            GsonGiftItem popGiftBean = mGiftDialog.popGiftArrayList();
                            if (popGiftBean == null) {
                                return true;
                            }
                            int imGiftCount = 1;
                            GsonGiftItem indexPopGiftBean = mGiftDialog.popGiftArrayList();
                            while (indexPopGiftBean != null && indexPopGiftBean.getGiftCode().equals(popGiftBean.getGiftCode())) {
                                imGiftCount++;
                                indexPopGiftBean = mGiftDialog.popGiftArrayList();
                            }
                            String giftId = popGiftBean.getGiftCode();
                            XJLLog.i(TAG, "礼物Count:" + imGiftCount + ",giftCode:" + giftId);
                            if (giftId != null) {
                                mGiftHelper.sendGift(mRoomId, giftId, String.valueOf(imGiftCount),
                                        mAnchorId);
                            }
                            // Reset so the next delaySend starts a new batch and posts a new
                            // delayed flush.
                            giftCount = 0;
                            if (indexPopGiftBean != null) {
                                mGiftDialog.pushGiftArrayList(indexPopGiftBean);
                                giftCount = 1;
                                mHandler.sendEmptyMessage(HANDLER_SEND_GIFT);
                            }
                        }
                    }
                    result = true;
                    break;
            }
            return result;
        }
    });
    protected LivePlayProgressView mLivePlayTools;
    /**
     * True while the user wants playback. showVideoLoading and videoPlayStarted ignore the player
     * while it is false, and pause, loss of network and end of playback clear it.
     */
    protected boolean mNeedPlay;
    /**
     * 显示loading和开始播放的界面
     */
    protected View mStateLayout;
    /**
     * 显示loading和开始播放的图片界面
     */
    protected ImageView mStateIcon;
    protected LottieAnimationView mThreePoint;
    /**
     * 显示出错，loading，播放结束的字眼
     */
    protected TextView mStateStateMsg;
    protected View mStateProgress;
    /**
     * Set while the user drags the seek bar, so the periodic updates in onProgressPlayListener do
     * not overwrite the position being chosen.
     */
    protected boolean mIsUserSlide;
    /**
     * Last known position, in the units LivePlayProgressView reports. doOnActivityResume seeks
     * back to it and saveRecord stores it.
     */
    protected int mPlayProgress;
    private LinearLayout mGiftLayout;
    private LinearLayout mGiftAnimationContent;
    private TextView mVideoSeekForbid;
    private TextView mVideoSpeedForbid;
    private RelativeLayout mWaterLayout;
    private TextView tv_water;
    private TextView mTvWaterId;
    private RelativeLayout mLlPayInfoLayout;
    private LinearLayout mLlPayInfo;
    private TextView mTvUsePayInfo;
    private TextView mTvPayFreeTimeInfo;
    private MultiAvatarLayout mMultiAvatarLayout;
    private TextView mUserNameView;
    private TextView mSubTitleView;
    // 左上角的标题
    private TextView mTitle;
    /**
     * Key in the "WarningGesture" SharedPreferences file. Once the guide overlay is tapped it is
     * stored as true, and the overlay is not shown again.
     */
    protected final String GESTURE_WARNING_KEY = "LiveVideoGestureWarning";
    /**
     * Built in onCreateView with reference counting turned off, so a single release undoes any
     * number of acquire calls from resume and videoPlayStarted.
     */
    protected PowerManager.WakeLock mWakeLock;
    private TextView coursePlaySpeedView;
    private View mTitleLayout;
    private View mBackView;
    // 分享按钮
    private ImageView mShareIcon;
    // 收藏或者已经收藏
    private ImageView mFavorIcon;
    private ImageView mNetState;
    // 直播中的第几个视频
    private TextView mVideoIndexView;
    private SpeedDialog mSpeedDialog;
    protected FrameLayout mGestureWarning;
    private ImageView mGestureIv;

    /**
     * Rotation in degrees where the audio avatar stopped. startAni starts its next cycle from this
     * angle so the picture does not jump back.
     */
    private float lastAniValue = 0;
    /**
     * Checked by animatorUpdateListener, so an update that arrives after pauseAni does not move
     * the avatar.
     */
    private boolean aniRunning = false;
    private ImageView mAudioIv;
    private View mAudioParent;
    private ValueAnimator valueAnimator;
    private LiveMoreDropPop liveMoreDropPop;
    /**
     * Whether the room is in the user's favorites. It is fetched in init, flipped by the favorite
     * callbacks, and reported as the switcher value in analytics.
     */
    private boolean flavor;
    /**
     * Kept from the favorite-success callback so doOnDestroy can dismiss the popup if it is still
     * open.
     */
    private PopupWindow popupWindowFavoriteSuccess;
    //时光宝盒按钮
    private TextView timeTreasureBtn;
    // 宝箱按钮
    private TextView treasureBoxView;

    private String mAnchorId;
    private String mAnchorName;
    // 直播间名字
    private String mRoomName;
    // 个人信息
    private LiveHostInfo mLiveHostInfo;
    private String mNickName;
    // 直播间画面
    private String mRoomPic;
    // 默认设置为非音频直播
    private boolean audioOnly;
    /**
     * Set in doOnActivityPause when playback was wanted. doOnActivityResume consumes it once to
     * resume statistics and seek back to mPlayProgress.
     */
    private boolean back2play;
    protected PlayHelper mPlayHelper;
    private MediaViewSupport mMediaViewSupport;
    private GiftHelper mGiftHelper;
    private View userParentView;
    /**
     * Static flag, true from onCreate until onDestroy, so code without a reference to the fragment
     * can tell that a replay room is open.
     */
    public static boolean isInReplayRoom = false;
    // 连击展示礼物用的view
    protected GiftShowManager giftManger;
    // 礼物面板
    private GiftDialog mGiftDialog;
    private HostInfoDialog hostInfo;//主持人信息的对话框

    protected LiveCommitDialog liveCommitDialog;
    /**
     * Report interval from REPORT_INTERVAL, passed to the room statistics in startStatics.
     */
    private long mInterval;
    /**
     * Gift total shown under the host name. It starts from INTENT_GIFT_COUNT and onDeductScore
     * adds the score of each successful send.
     */
    private int mRoomGiftCount;
    /**
     * Created on first use in getMyRoomRecords or saveRecord.
     */
    private Dao<PlayBackItem, Integer> mHistoryDao;
    private QuestionWallDialog mQuestionWallDialog;
    private LiveCommentHelper mLiveCommentHelper;
    private LivePatrolHelper mLivePatrolHelper;
    private LivePayHelper mLivePayHelper;
    private TreasureSupport mTreasureSupport;
    private boolean isAnswer = false;  //是否是答题直播
    private boolean isShareEnd = true;  //答题是否结束

    /**
     * Sets isInReplayRoom before any view is created; onDestroy clears it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置此值为当前直播间状态，后续用来判断自动弹出活动页的的所属页面
        isInReplayRoom = true;
    }

    /**
     * Inflates the layout, creates the helpers and a non-counted screen-bright wake lock, then
     * runs init and starts duration statistics. The treasure views are built only for school
     * rooms.
     */
    @SuppressLint("InvalidWakeLockTag")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Loaded before init, because init compares patrollerId with MySelfInfo's id to decide
        // whether to show the patrol button.
        MySelfInfo.initFromDb();
        View parent = inflater.inflate(R.layout.xjl_live_fragment_live_video, container, false);
        mGiftHelper = new GiftHelper(this);

        mWakeLock = ((PowerManager) getActivity().getSystemService(Context.POWER_SERVICE)).newWakeLock
                (PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "live_video_play");
        mWakeLock.setReferenceCounted(false);
        mLiveCommentHelper = new LiveCommentHelper();
        // init has to run before the statistics branch below, because it is what sets
        // isReplayCourse, mRoomId and mAnchorId, which the branch reads.
        init(parent);//初始化viewid、绑定点监听、播放器

        Map<String, String> mDurationSchedulerMap = new HashMap<>();
        // Course replays report through XJLComponent with a 60000 ms period keyed by class and
        // course id; other rooms report through startStatics with the room and anchor ids as
        // dimensions.
        if (isReplayCourse) {
            //回放课程统计
            Components.find(XJLComponent.class).startStatistics(getActivity(),courseClassId,courseId,60000L);
        } else {
            // 归属Roomid
            mDurationSchedulerMap.put("roomid", mRoomId);
            //主播id
            mDurationSchedulerMap.put("anchor", mAnchorId);
            startStatics(mDurationSchedulerMap);
        }

        // Read from the same key as mIsSchoolLive but kept in a separate field. It decides whether
        // TreasureSupport is built and is passed to the share dialog.
        isSchoolRoom = getArguments().getBoolean(INTENT_IS_SCHOOL_LIVE);
        if (isSchoolRoom) {
            mTreasureSupport = new TreasureSupport(getContext(), parent);
            mTreasureSupport.initView();
        }

        return parent;
    }

    /**
     * Protected hook; it uses ONE_MINUTE and the server-provided mInterval.
     */
    protected void startStatics(Map<String, String> mDurationSchedulerMap) {
        LiveBackStatisticsUtil.getInstance().startStatistics(mDurationSchedulerMap, getActivity(), ONE_MINUTE, mInterval);
    }

    /**
     * Binds the views, reads every argument, wires the helpers and starts the player. The early
     * exits through judgeBackToESales and finish leave later fields such as mMediaViewSupport,
     * mLivePayHelper and mLivePatrolHelper null.
     */
    private void init(View parent) {
        parent.findViewById(R.id.zn_live_fragment_main_view).setOnClickListener(this);
        initGestureWarning(parent);//新手引导图片
        mStateLayout = parent.findViewById(R.id.zn_live_live_video_state_layout);//loading界面
        mStateIcon = (ImageView) parent.findViewById(R.id.zn_live_live_video_state_icon);//loading图片（串串）
        mThreePoint = parent.findViewById(R.id.three_point);
        if (null != mThreePoint) {
            // The Lottie composition is read synchronously from the asset "h5_loading.json", on
            // the thread that calls onCreateView.
            LottieComposition composition = LottieComposition.fromFileSync(getContext(), "h5_loading.json");
            mThreePoint.setComposition(composition);
        }
        mStateStateMsg = parent.findViewById(R.id.zn_live_live_video_msg);
        mGiftLayout = parent.findViewById(R.id.zn_live_live_gift_layout);//头像，主播名，打赏数
        userParentView = parent.findViewById(R.id.xjl_live_video_user_parent_view);
        mAudioIv = parent.findViewById(R.id.xjl_live_audio_img);//纯音频头像
        mAudioParent = parent.findViewById(R.id.zn_live_video_view_parent);
        mTitleLayout = parent.findViewById(R.id.zn_live_live_title_layout);
        mWaterLayout = parent.findViewById(R.id.xjl_live_rl_water);
        tv_water = parent.findViewById(R.id.xjl_live_back_tv_water);
        mTvWaterId = parent.findViewById(R.id.xjl_live_tv_water_id);
        mMultiAvatarLayout = parent.findViewById(R.id.zn_live_multi_avatar_layout);
        mMultiAvatarLayout.setOnClickListener(this);
        mUserNameView = parent.findViewById(R.id.zn_live_live_user_name);
        mSubTitleView = parent.findViewById(R.id.zn_live_live_user_gift);
        mGiftTitle = parent.findViewById(R.id.zn_live_live_gift_title);
        mBackView = parent.findViewById(R.id.zn_live_live_video_back);
        mBackView.setOnClickListener(this);

        //底部播放控制条
        mLivePlayTools = parent.findViewById(R.id.zn_live_live_play_tools);
        mLivePlayTools.setFragment(this);
        mLivePlayTools.initGestureView(parent.findViewById(R.id.zn_live_gesture_layout));
        mLivePlayTools.setEnabled(false);
        mLivePlayTools.setProgressSeekBarListener(this);
        mLivePlayTools.setGiftClickInterface(this);
        mLivePlayTools.setClickFrameLayoutInterface(this);
        mLivePlayTools.setClickPatrolInterface(this);
        mLivePlayTools.setVideoPayListener(this);

        mLivePlayTools.setClickToolsCallBack(getPlayToolsCallBack());
        // Touches on the root view go to LivePlayProgressView, which implements OnTouchListener
        // and handles the gestures on the video surface.
        parent.findViewById(R.id.zn_live_fragment_main_view).setOnTouchListener(mLivePlayTools);
        parent.findViewById(R.id.zn_live_fragment_main_view).setLongClickable(true);
        mGiftAnimationContent = (LinearLayout) parent.findViewById(R.id.zn_live_live_gift_content);
        mVideoIndexView = (TextView) parent.findViewById(R.id.zn_live_live_video_index);
        mShareIcon = parent.findViewById(R.id.xjl_live_playback_share);
        mTitle = parent.findViewById(R.id.xjl_live_playback_title);

        mNetState = parent.findViewById(R.id.xjl_live_playback_netstate);
        // The tag holds a View visibility int. showNetState casts getTag() to int, so the tag must
        // be set before showNetState is first called later in init; onConfigurationChanged
        // rewrites it on each rotation.
        mNetState.setTag(View.GONE);

        coursePlaySpeedView = parent.findViewById(R.id.xjl_live_speed_view);
        mVideoSeekForbid = parent.findViewById(R.id.tip_video_forbid);
        mVideoSpeedForbid = parent.findViewById(R.id.tip_speed_forbid);
        if(getArguments().getBoolean("isMettingExhibition")){
            mLivePlayTools.hideGiftIcon();
        }

        giftManger = new GiftShowManager(getActivity(), mGiftAnimationContent,
                parent.findViewById(R.id.zn_live_live_vip_gift_layout));

        // Without arguments nothing can be played, so the method leaves the room at once.
        if (getArguments() == null) {
            judgeBackToESales();
            getActivity().finish();
            return;
        } else {
            mRoomId = getArguments().getString(INTENT_ROOMID);
            mRoomName = getArguments().getString(INTENT_TITLE_LIVE);
            patrollerId = getArguments().getString(INTENT_PATROLLER_ID);
            mIsSchoolLive = getArguments().getBoolean(INTENT_IS_SCHOOL_LIVE, false);

            mLlPayInfoLayout = parent.findViewById(R.id.zn_live_live_pay_info_layout);
            mLlPayInfo = parent.findViewById(R.id.zn_live_pay_info_layout);
            mLlPayInfo.setOnClickListener(this);
            mTvUsePayInfo = parent.findViewById(R.id.zn_live_tv_use_luck_integral_pay);
            mTvPayFreeTimeInfo = parent.findViewById(R.id.zn_live_tv_pay_free_time);
            mFeeType = getArguments().getInt(INTENT_FEE_TYPE, 0);
            mFreeTime = getArguments().getInt(INTENT_FREE_TIME, 0);
            mIsPaid = getArguments().getBoolean(INTENT_ISPAID, true);
            mPayFee = getArguments().getInt(INTENT_PAY_FEE, 0);
            mLuckyPoint = getArguments().getInt(INTENT_LUCK_POINTS, 0);
            // Both labels are formatted from the raw argument values, before mFreeTime is scaled
            // below.
            mTvPayFreeTimeInfo.setText(String.format(
                    getActivity().getString(R.string.zn_live_live_pay_free_time), "" + mFreeTime));
            mTvUsePayInfo.setText(String.format(
                    getActivity().getString(R.string.zn_live_live_pay_use_luck_integral_pay), "" + mPayFee));

            // From here on mFreeTime is the raw value times 60, and checkPay compares playback
            // progress with it. Example: an argument of 5 shows "5" in the label, and checkPay
            // then blocks from progress 300.
            mFreeTime *= 60;
            isAnswer = getArguments().getBoolean(INTENT_IS_ANSWER, false);
            isShareEnd = getArguments().getBoolean(INTENT_SHARE_END, true);
            if (!mIsSchoolLive) {
                mLivePlayTools.setPatrolVisible(false);
            } else {
                // The patrol button appears only in school rooms, and only when the logged-in
                // user's id equals patrollerId; a null or empty patrollerId hides it.
                mLivePlayTools.setPatrolVisible(
                        patrollerId != null && !patrollerId.isEmpty() && patrollerId.equals(MySelfInfo.getInstance
                                ().getId()));
            }
        }

        List<BackDetailPacket.PlayPath> urlListPath = (ArrayList<BackDetailPacket.PlayPath>) getArguments().getSerializable(INTENT_URL_LIST);
        // The room id and at least one play path are both required; otherwise the method leaves
        // the room.
        if (TextUtils.isEmpty(mRoomId) || urlListPath == null || urlListPath.isEmpty()) {
            XJLLog.i(TAG, "init() called : 无效数据  直接退出了");
            judgeBackToESales();
            getActivity().finish();
            return;
        }

        mInterval = getArguments().getLong(REPORT_INTERVAL);
        mAnchorId = getArguments().getString(INTENT_ANCHOR_ID);

        mAnchors = (ArrayList<HostInfoEntity>) getArguments().getSerializable(INTENT_ANCHOR_LIST);
        mAssistants = (ArrayList<Assistant>) getArguments().getSerializable(INTENT_ASSINSTANTS_LIST);
        // Computed only after mAnchorId, mAnchors and mAssistants are read, because
        // isHostOrAssinstant checks all three. Hosts and assistants never see the pay bar.
        mIsHost = isHostOrAssinstant();
        if(needToPay() && !mIsHost){
            mLlPayInfo.setVisibility(View.VISIBLE);
        }

        mAnchorName = getArguments().getString(INTENT_ANCHOR_NAME);
        mNickName = getArguments().getString(INTENT_NICK_NAME);

        //学堂直播中间采用多头像
        if (mAnchors != null && mAnchors.size() > 1) {
            // With more than one anchor, the gift send button, gift title and gift layout are
            // hidden, and the avatar row and name line are built from the whole anchor list. In
            // this case updateHostInfo is never called, so mLiveHostInfo stays null.
            mLivePlayTools.setGiftSendBtnVisible(false);
            List<String> avatars = new ArrayList<>();
            for (int index = 0; index < mAnchors.size(); index++) {
                if (index < 4) {
                    avatars.add(mAnchors.get(index).getAnchorPhoto());
                }
            }
            mUserNameView.setText(LiveDetailPacket.getNickName(mAnchors));
            mMultiAvatarLayout.updateHorizonAvatar(mAnchors);
            mGiftTitle.setVisibility(View.GONE);
            mGiftLayout.setVisibility(View.GONE);
        } else {
            //当有多个主持人，但只传了一个（暴露为一个mAnchorId）时,转换一下
            if (TextUtils.isEmpty(mAnchorId) && mAnchors != null && mAnchors.size() == 1) {
                // A single-entry anchor list with an empty mAnchorId is promoted so updateHostInfo
                // has an id to fetch.
                mAnchorId = mAnchors.get(0).getAnchorId();
            }
            // Fetches the host profile asynchronously; setPhotoAndName fills the avatar and name
            // when it arrives.
            updateHostInfo();
        }

        audioOnly = getArguments().getBoolean(AUDIO_ONLY);

        mRoomGiftCount = getArguments().getInt(INTENT_GIFT_COUNT, 0);
        mRoomPic = getArguments().getString(ROOM_PICTURE);
        mNeedPlay = true;
        // Set only here, after the branches above but before initCourseView and before
        // onCreateView's statistics branch reads it.
        isReplayCourse = REPLAY_COURSE_TYPE.equals(getArguments().getString(FOR_REPLAY));
        courseReplaySeekForbidden = getArguments().getBoolean(COURSE_PLAY_SEEK_FORBIDDEN_KEY);
        courseClassId = getArguments().getString(COURSE_ID_KEY);
        courseId = getArguments().getString(INTENT_COURSEID);
        // Audio-only rooms show the audio parent with the room picture cropped to a circle and
        // hide the rotate button. The Glide listener returns false in both callbacks, so Glide
        // still handles the resource and errors in its default way.
        if (audioOnly) {
            mAudioParent.setVisibility(View.VISIBLE);
            mLivePlayTools.setRotateBtnVisible(false);
            Glide.with(getActivity()).load(mRoomPic).asBitmap()
                    .transform(new CropCircleTransformation(getContext()))
                    .listener(new RequestListener<String, Bitmap>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<Bitmap> target,
                                                   boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target,
                                                       boolean isFromMemoryCache, boolean isFirstResource) {
                            return false;
                        }
                    }).into(mAudioIv);
        }

        changeControlVisible(true);//显示底部进度条view（mLivePlayTools）
        mTitle.setText(mRoomName);

        showNetState();
        mShareIcon.setOnClickListener(this);

        XJLLog.i(TAG,
                "init() called : mRoomId[" + mRoomId + "] mAnchorId[" + mAnchorId + "] mAnchorName[" + mAnchorName +
                        "]");
        // School rooms ask XjlLiveHttpHelper for the favorite state; other rooms use
        // FavoriteStatusApi with resource type 4, where collectState 1 means favorited. On error
        // flavor stays false, and responses that arrive after the activity is gone are ignored.
        if (mIsSchoolLive) {
            XjlLiveHttpHelper.getInstance().isFavorLive(mIsSchoolLive, mRoomId, new BaseHttpController
                    .HttpListener() {
                @Override
                public void onHttpFinish(BaseReceivePacket response) {
                    if (!isActivityAlive()) {
                        return;
                    }

                    if (response instanceof CollectionStatePacket) {
                        CollectionStatePacket result = (CollectionStatePacket) response;
                        flavor = result.isCollection();
                    }
                }

                @Override
                public void onHttpError(int requestType, Response errorResponse) {

                }
            });
        } else {
            XJLApiExecutor.execute(new FavoriteStatusApi(mRoomId, 4).build(), new
                    XJLApiSubscriber<GenericResp<FavoriteStatusApi.Entity>>() {
                        @Override
                        public void onNext(GenericResp<FavoriteStatusApi.Entity> entity) {
                            cancelWaiting();
                            if (!isActivityAlive()) {
                                return;
                            }
                            if (entity.isSuccess() && entity.getBody() != null) {
                                flavor = entity.getBody().collectState == 1;
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }
                    }, this);
        }
        // The watermark needs mRoomName, which was read above.
        showWaterTv();
        // Registered here and unregistered in doOnDestroy. The early returns above skip this call.
        EventBus.getDefault().register(this);
        mLivePatrolHelper = new LivePatrolHelper(this);
        mLivePatrolHelper.setPatrolHelperInterface(this);
        // Gives the patrol helper the room id and name so openHostDialog in patrol() can use them.
        mLivePatrolHelper.setData(mRoomId, mRoomName, false);
        mLivePayHelper = new LivePayHelper(getActivity());
        mLivePayHelper.setFreeTimeOverDialog(this);
        mLivePayHelper.setRecommendCourseDialogInterface(this);


        // With 20 or more paths the media setup finishes asynchronously, so mPlayHelper and
        // mMediaViewSupport can still be null when init returns. startPlay checks for null, and
        // doOnActivityResume waits longer in that case.
        initMedia(parent, urlListPath); //初始化播放器

        // Runs after isReplayCourse and courseReplaySeekForbidden have been read above.
        initCourseView();

        // Loads the point balance early, so the exchange check in showExchangeGiftDialog has a
        // value even before the gift panel refreshes it.
        queryAvailablePoints();
        // The gift panel lists the room's gifts that GiftHelper keeps.
        mGiftHelper.fetchGiftList(mRoomId);
        // Marks the course class as not yet completed; onHostVideoPlayComplete posts the same
        // event with true once the last segment ends.
        EventBus.getDefault().post(new ReplayCoursePlayCompleteEvent(courseClassId, false));
    }

    /**
     * Of the tool-bar callbacks only TOOlS_SPEED is handled; it opens the speed dialog. Every
     * other type is ignored.
     */
    private LivePlayProgressView.ClickToolsCallBack getPlayToolsCallBack() {
        return type -> {
            switch (type) {

                case TOOlS_SPEED:
                    showSpeedDialog();
                    break;

                default:
                    break;

            }
        };
    }

    /**
     * Shows the seek-forbidden tip and hides the speed tip, so at most one tip is visible.
     * Removing a pending hide first restarts the 3 s window: shown at t=0 and again at t=2 s, it
     * hides at t=5 s.
     */
    public void showForbidTip() {
        if (mHandler.hasMessages(5)) {
            mHandler.removeMessages(5);
        }
        mVideoSpeedForbid.setVisibility(View.GONE);
        mVideoSeekForbid.setVisibility(View.VISIBLE);
        mHandler.sendEmptyMessageDelayed(5, 3000);

    }

    /**
     * Mirror of showForbidTip for the speed tip, using what code 8.
     */
    public void showSpeedTip() {
        if (mHandler.hasMessages(8)) {
            mHandler.removeMessages(8);
        }
        mVideoSeekForbid.setVisibility(View.GONE);
        mVideoSpeedForbid.setVisibility(View.VISIBLE);
        mHandler.sendEmptyMessageDelayed(8, 3000);

    }


    public void hideForbid() {
        mVideoSeekForbid.setVisibility(View.GONE);
    }

    public void hideSpeedTip() {
        mVideoSpeedForbid.setVisibility(View.GONE);
    }


    /**
     * Chooses the icon from NetworkUtils.getNetType and sets the view's visibility; the tag must
     * already hold an int.
     */
    private void showNetState() {
        int netState = NetworkUtils.getNetType(getActivity());

        int visible = (int) mNetState.getTag();
        if (netState == 2) {
            mNetState.setVisibility(visible);
            mNetState.setImageResource(com.pingan.xjl.media.player.R.drawable.xjlplayer_ic_course_network_wifi);
        } else if (netState == 1) {
            mNetState.setVisibility(visible);
            mNetState.setImageResource(com.pingan.xjl.media.player.R.drawable.xjlplayer_ic_course_network_4g);
        } else {
            mNetState.setVisibility(View.GONE);
        }

    }

    /**
     * In course-replay mode the gift, watermark, share and speed-label views are hidden, and the
     * progress view is told whether seeking is forbidden. When it is, the seek bar is turned off
     * entirely.
     */
    private void initCourseView() {
        if (isReplayCourse) {
            mGiftLayout.setVisibility(View.GONE);
            mWaterLayout.setVisibility(View.GONE);
            mLivePlayTools.setSendGiftViewVisibility(View.GONE);
            mShareIcon.setVisibility(View.GONE);

            coursePlaySpeedView.setVisibility(View.GONE);
            coursePlaySpeedView.setOnClickListener(this);
            mLivePlayTools.setCourseReplaySeekForbidden(courseReplaySeekForbidden);
            if (courseReplaySeekForbidden) {
                mLivePlayTools.setSeekBarEnable(false);
            }
        }
    }

    /**
     * Defaults to true when LiveUtils.mCourseInfo has not been loaded; otherwise the course info
     * decides. The speed-label click path checks it before opening the dialog.
     */
    public boolean canSpeed() {
        boolean canSpeed = true;

        if (LiveUtils.mCourseInfo != null) {

            canSpeed = LiveUtils.mCourseInfo.isCanControlPlaySpeed();
            XJLLog.i(TAG, "canSpeed:" + canSpeed);
        }
        return canSpeed;
    }

    /**
     * Same rule as canSpeed, for fast-forward: true unless loaded course info says otherwise.
     */
    public boolean canFF() {
        boolean canFF = true;

        if (LiveUtils.mCourseInfo != null) {
            canFF = LiveUtils.mCourseInfo.isCanFF();
            XJLLog.i(TAG, "canFF:" + canFF);
        }


        return canFF;
    }

    /**
     * Below 20 paths, PlayHelper setup and media binding run inline. From 20 on, initPaths runs in
     * an AsyncTask and initMediaSupport runs afterwards in onPostExecute, because it touches
     * views.
     */
    protected void initMedia(final View parent, final List<BackDetailPacket.PlayPath> urlListPath) {
        // 处理要播放的视频的path，初始化播放控件
        if (urlListPath.size() < 20) {
            initPaths(urlListPath);
            initMediaSupport(parent);
        } else {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    initPaths(urlListPath);
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    initMediaSupport(parent);
                }
            }.execute();
        }
    }

    /**
     * The watermark shows the room name, cut to its first 9 characters plus "..." when longer, and
     * the employee id from the account login info. Example: an 11-character name shows its first 9
     * characters followed by "...".
     */
    public void showWaterTv() {
        if (!TextUtils.isEmpty(mRoomName)) {
            String twoNick = "";
            if (mRoomName.length() > 9) {
                twoNick = mRoomName.substring(0, 9) + "...";
            } else {
                twoNick = mRoomName;
            }
            tv_water.setText(twoNick);
        }
        mTvWaterId.setText(Components.find(AccountComponent.class).getLoginInfo().getEmplId());
    }

    /**
     * Picks the guide image for simplified or traditional script and shows the overlay only while
     * the preference flag is unset. Tapping it persists the flag, tags the view and starts
     * playback.
     */
    private void initGestureWarning(View parent) {
        mGestureWarning = parent.findViewById(R.id.zn_live_gesture_guider);
        mGestureIv = parent.findViewById(R.id.xjl_live_replay_gesture_guider_iv);
        if (LanguageUtils.getInstance().isSimple()) {
            mGestureIv.setImageResource(R.drawable.xjl_live_gesture_guider);
        } else {
            mGestureIv.setImageResource(R.drawable.xjl_live_gesture_guider_traditional);
        }
        final SharedPreferences sp = getActivity().getSharedPreferences("WarningGesture", Context
                .MODE_PRIVATE);
        boolean hasViewed = sp.getBoolean(GESTURE_WARNING_KEY, false);
        mGestureWarning.setVisibility(hasViewed ? View.GONE : View.VISIBLE);
        mGestureWarning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGestureWarning.getVisibility() == View.VISIBLE) {
                    mGestureWarning.setVisibility(View.GONE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putBoolean(GESTURE_WARNING_KEY, true);
                    editor.commit();
                    // The Boolean tag records that playback has already been started from here;
                    // the delayed autostart in initMediaSupport checks for it so it does not call
                    // startPlay a second time.
                    mGestureWarning.setTag(true);
                    XJLLog.i(TAG, "点击遮罩布局开始播放");
                    startPlay();
                }
            }
        });
    }

    /**
     * Builds a new infinite linear animator each time, rotating one full turn every 8 s from
     * lastAniValue - 360 to lastAniValue. Example: paused at 90 degrees, the next run animates
     * from -270 to 90, so the picture continues from where it stopped.
     */
    private void startAni() {
        valueAnimator = ValueAnimator.ofFloat(lastAniValue - 360f, lastAniValue);
        valueAnimator.setDuration(8000);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(animatorUpdateListener);
        aniRunning = true;
        valueAnimator.start();
    }

    /**
     * Clears aniRunning before cancelling, so a final update during cancel is dropped by the
     * listener and lastAniValue keeps the paused angle.
     */
    protected void pauseAni() {
        aniRunning = false;
        if(valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

    /**
     * Saves every animated value to lastAniValue before applying it, which is what lets startAni
     * resume from the same angle.
     */
    ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (!aniRunning || null == valueAnimator || null == mAudioIv) {
                return;
            }
            lastAniValue = (float) valueAnimator.getAnimatedValue();
            mAudioIv.setRotation(lastAniValue);
        }
    };

    /**
     * Queries PlayBackItem rows by roomId and the current user's umid, and by md5 only when md5 is
     * non-empty. It returns null on any DAO error, and callers treat null the same as no record.
     */
    private List<PlayBackItem> getMyRoomRecords(String roomId, String md5) {

        try {
            if (mHistoryDao == null) {
                mHistoryDao = Components.find(XJLComponent.class).getDao(PlayBackItem.class);
            }
            Map<String, Object> mAwardInfoMap = new HashMap<>(3);
            if (!TextUtils.isEmpty(md5)) {
                mAwardInfoMap.put("md5", md5);
            }
            mAwardInfoMap.put("roomId", roomId);
            mAwardInfoMap.put("umid", MySelfInfo.getInstance().getId());
            return mHistoryDao.queryForFieldValuesArgs(mAwardInfoMap);
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        }
        return null;
    }

    /**
     * Returns the play time of the first matching row, or 0 when there is no row or the query
     * failed; 0 makes initMediaSupport start from the beginning.
     */
    private long getHistoryRecord(String roomId, String md5) {

        final List<PlayBackItem> result = getMyRoomRecords(roomId, md5);
        if (result != null && result.size() > 0) {
            return result.get(0).getPlayTime();
        }
        return 0;
    }

    /**
     * Largest number of saved positions kept per user; saveRecord trims the oldest rows beyond it.
     */
    private final int MAX_RECORD = 10;

    /**
     * Does nothing before the first videoPlayStarted. It replaces the user's row for this room
     * with one carrying the current md5 and position, and trims the table only when a row was
     * newly added.
     */
    protected void saveRecord(String roomId, long progress) {
        if (!mSaveRecord) {
            return;
        }
        try {
            if (mHistoryDao == null) {
                mHistoryDao = Components.find(XJLComponent.class).getDao(PlayBackItem.class);
            }

            boolean isNew = false;
            PlayBackItem item;
            List<PlayBackItem> result = getMyRoomRecords(mRoomId, null);
            if (result != null && result.size() > 0) {
                // All existing matches are deleted and the first one is re-created with the new
                // values, so one row per user and room remains.
                mHistoryDao.delete(result);
                item = result.get(0);
            } else {
                isNew = true;
                item = new PlayBackItem();
            }
            item.setUmid(MySelfInfo.getInstance().getId());
            item.setMd5(mPlayHelper.getRoomMd5());
            item.setPlayTime(progress);
            item.setRoomId(roomId);
            mHistoryDao.create(item);

            // Only an insertion can raise the count; replacing an existing row leaves it
            // unchanged.
            if (isNew) {
                long recordCount = mHistoryDao.queryBuilder().where().eq("umid", MySelfInfo.getInstance().getId())
                        .countOf
                                ();
                // Deletes the rows with the lowest ids first. Example: 12 rows for the user gives
                // limit 2, so the two oldest go and 10 remain.
                if (recordCount > MAX_RECORD) {//超过容量后删除
                    mHistoryDao.delete(mHistoryDao.queryBuilder()
                            .orderBy("id", true)
                            .limit(recordCount - MAX_RECORD)
                            .where()
                            .eq("umid", MySelfInfo.getInstance().getId())
                            .query());
                }
            }
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        }

    }

    /**
     * Builds the host id list, lets PlayHelper split the paths, keeps only the host paths and
     * loads the saved position. It may run on the AsyncTask's background thread.
     */
    private void initPaths(List<BackDetailPacket.PlayPath> totalPathList) {
        //主持人ids
        List<String> hostIds = new ArrayList<>();
        // When there is no anchor list, the single mAnchorId is the only host id, and it may be
        // null.
        if (ObjectUtils.isEmpty(mAnchors)) {
            hostIds.add(mAnchorId);
        } else {
            for (HostInfoEntity item : mAnchors) {
                hostIds.add(item.getAnchorId());
            }
        }
        mPlayHelper = new PlayHelper(hostIds, mRoomId, mAssistants);
        mPlayHelper.init(totalPathList);
        mUrlListPath = mPlayHelper.getHostPathList();
        // Looked up by room and the path set's md5, so a row saved under a different md5 is not
        // used.
        mHistoryRecord = getHistoryRecord(mRoomId, mPlayHelper.getRoomMd5());
    }

    /**
     * Must run on the main thread. It binds MediaViewSupport to the first host path, sets the
     * total duration on the progress bar, schedules autostart one second later and sends the daily
     * view report.
     */
    protected void initMediaSupport(View parent) {
        BackDetailPacket.PlayPath curPath = mUrlListPath.get(0);
        mMediaViewSupport = new MediaViewSupport(this, parent, mPlayHelper, curPath,
                getArguments().getBoolean(INTENT_LIVE_PA, false));
        mMediaViewSupport.setAudioLive(audioOnly);
        setTitleVideoIndex();
        mLivePlayTools.setDuration((int) mPlayHelper.getDuration());
        // 自动播放第一个视频
        mHandler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        // With no saved position, playback starts only if the guide overlay is
                        // hidden and has no Boolean tag; a tag means the guide tap already called
                        // startPlay. With a saved position, the runnable seeks there instead.
                        if (0 == mHistoryRecord) {
                            final FrameLayout warningView = mGestureWarning;
                            if (warningView == null) {
                                XJLLog.i(TAG, "自动开始播放");
                                startPlay();
                            }
                            if (warningView.getVisibility() == View.GONE && !(warningView.getTag() instanceof
                                    Boolean)) {
                                XJLLog.i(TAG, "没点击过，自动开始播放");
                                startPlay();
                            }
                        } else {
                            mMediaViewSupport.seekTo(mHistoryRecord);
                        }
                    }
                }
                , 1000);

        // LiveHelper reports the room view; the method name says at most once per day.
        LiveHelper.reportDayViewOncePerDay(mRoomId);
    }

    /**
     * Called when PlayHelper's total duration changes, to push the new value into the progress
     * bar.
     */
    @Override
    public void updateDuration() {
        XJLLog.e(TAG, "updateDuration " + mPlayHelper.getDuration());
        mLivePlayTools.setDuration((int) mPlayHelper.getDuration());
    }

    /**
     * Joins the anchor names with commas, skipping entries whose anchor name is the literal string
     * "null" or whose getName() is empty, then removes the leading comma. The result is limited to
     * 10 characters for a one-entry list and 100 otherwise; an empty list gives "".
     */
    public static String getName(ArrayList<HostInfoEntity> list) {
        String name = "";
        int listSize = list.size();
        for (int i = 0; i < listSize; i++) {
            if (!"null".equals(list.get(i).getAnchorName()) && !TextUtils.isEmpty(list.get(i).getName())) {
                name += "," + list.get(i).getAnchorName();
            }
        }
        if (!TextUtils.isEmpty(name)) {
            try {
                name = name.substring(1);

            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            if (listSize == 1) {
                name = UIUtils.getLimitString(name, 10);
            } else {
                name = UIUtils.getLimitString(name, 100);
            }
        }
        return name;
    }

    /**
     * Creates the gift dialog on first use and reuses it after that. Each time it is shown, the
     * room id, school flag, callback and orientation are set again and the window is re-laid out
     * for the current orientation.
     */
    private void showGift() {
        if (mGiftDialog == null) {
            mGiftDialog = new GiftDialog(getActivity(), R.style.dialog_FullScreen, 0.0);
        }

        CurLiveInfo.setChatRoomId(mRoomId);

        // Refreshes the point balance each time the panel opens, so the exchange check works on a
        // recent mAvailableScore.
        queryAvailablePoints();

        this.mGiftDialog.setIsSchool(mIsSchoolLive);
        this.mGiftDialog.setFrom(getString(R.string.live_back_room_id_home));
        this.mGiftDialog.setCb(this);
        this.mGiftDialog.setPortrait(ScreenUtils.isPortrait());
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = mGiftDialog.getWindow().getAttributes();
        // Portrait: full-width sheet at the bottom. Landscape: right-side panel as wide as the
        // display height minus the status bar, filling the height.
        if (ScreenUtils.isPortrait()) {

            mGiftDialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
            // 设置window背景
            lp.width = d.getWidth();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
        } else {
            mGiftDialog.getWindow().setWindowAnimations(R.style.SpeedLandWindowAnim);
            lp.width = d.getHeight() - com.pingan.jar.utils.ScreenUtils.getStatusBarHeight(getActivity());
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.RIGHT;
        }

        mGiftDialog.getWindow().setAttributes(lp);
        mGiftDialog.setCanceledOnTouchOutside(true);
        mGiftDialog.setCancelable(true);
        // Clears the selection on dismiss, so the next opening starts with no gift selected.
        mGiftDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mGiftDialog.resetSelection();
            }
        });
        mGiftDialog.show();
    }

    /**
     * Does nothing until initMediaSupport has created mMediaViewSupport; the autostart runnable
     * and the guide tap can both arrive earlier.
     */
    private void startPlay() {
        if (mMediaViewSupport == null) {
            return;
        }
        XJLLog.i(TAG, "startPlay() called");
        mMediaViewSupport.enableClick(true);
        setTitleVideoIndex();
        mMediaViewSupport.startPlayHostVideo();
    }

    /**
     * Delegates to doOnActivityPause so subclasses can change the pause behaviour.
     */
    @Override
    public void onPause() {
        super.onPause();
        doOnActivityPause();
    }

    /**
     * Remembers whether playback was wanted, clears mNeedPlay so player callbacks are ignored,
     * stops playback and releases the wake lock.
     */
    protected void doOnActivityPause() {
        if (mNeedPlay) {
            back2play = true;
        }
        mNeedPlay = false;
        // 整段播放结束时不再停止
        if (mMediaViewSupport != null && (!mMediaViewSupport.getHostMediaView().isCompleted()
                || mMediaViewSupport.getCurrentVideoIndex() != mUrlListPath.size())) {
            // Skipped only when the host view has completed and the segment index equals the path
            // count, meaning the whole room has finished and onHostVideoPlayComplete has already
            // stopped it.
            stopPlay();
        }
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        doOnActivityResume();
    }

    /**
     * Takes the wake lock again and refreshes the balance. If back2play was set, it also resumes
     * statistics and later seeks back to the remembered position.
     */
    protected void doOnActivityResume() {
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire();
        }
        if (back2play) {
            if (isReplayCourse) {

                Components.find(XJLComponent.class).resumeLiveBackVideo(courseClassId);
            } else {
                LiveBackStatisticsUtil.getInstance().resume(mRoomId);
            }
        }
        PayManger.getInstance().updateBalance(this);
        if (back2play) {
            back2play = false;

            // Captured now, so the delayed seek uses the position saved at pause and not one
            // changed while the runnable waits.
            final int progress = mPlayProgress;
            // When the media support is not built yet (async path setup), the seek waits 1000 ms
            // instead of 200 ms to give onPostExecute time to create it.
            int delay = mMediaViewSupport == null ? 1000 : 200;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mNeedPlay = true;
                    mMediaViewSupport.seekTo(progress);
                }
            }, delay);

        }
    }

    /**
     * Pauses the statistics, saves the position, stops the progress bar and pauses the media. The
     * state layout is hidden and the tools stay enabled, so the user can resume from the bar.
     */
    public void stopPlay() {
        XJLLog.i(TAG, "stopPlay() called : ");

        // Statistics are paused before the isAdded check, so duration stops being counted even
        // when the fragment is already detached.
        if (isReplayCourse) {

            Components.find(XJLComponent.class).pauseLiveBackVideo(courseClassId);
        } else {
            LiveBackStatisticsUtil.getInstance().pause(mRoomId);
        }

        if (!isAdded()) {
            XJLLog.i(TAG, "stopPlay() called  isAdded()=false: ");
            return;
        }
        saveRecord(mRoomId, mPlayProgress);
        mLivePlayTools.stopProgress();
        stopMedia();
        mStateLayout.setVisibility(View.GONE);
        mLivePlayTools.setEnabled(true);

    }

    /**
     * Pauses every player except the loading one; it is a no-op until initMediaSupport has run.
     */
    protected void stopMedia() {
        if (mMediaViewSupport != null) {
            mMediaViewSupport.pauseAllExceptLoading();
        }
    }

    protected void onActivityDestroy() {
    }

    /**
     * Clears the static room flag and the preference flag that judgeBackToESales reads, before
     * tearing down.
     */
    @Override
    public void onDestroy() {
        isInReplayRoom = false;
        PreferenceUtils.saveStringVal("KEY_IS_ROOM_BACK_E_SALE", "");
        doOnDestroy();
        super.onDestroy();
    }

    /**
     * Releases the media, gift tasks, dialogs, popup and animator, ends statistics for the mode in
     * use, unregisters from EventBus and clears the handler queue.
     */
    protected void doOnDestroy() {

        if (mMediaViewSupport != null) {
            mMediaViewSupport.onDestory();
        }
        if (giftManger != null) {
            giftManger.cancelTask();
        }

        if (null != liveCommitDialog) {
            liveCommitDialog.dismiss();
        }
        if (null != mLivePlayTools) {
            mLivePlayTools.destory();
        }

        if (giftManger != null) {
            giftManger.onDestory();
        }
        if (popupWindowFavoriteSuccess != null) {
            popupWindowFavoriteSuccess.dismiss();
            popupWindowFavoriteSuccess = null;
        }
        if (null != valueAnimator) {
            valueAnimator.cancel();
            valueAnimator.removeAllUpdateListeners();
        }
        if (null != animatorUpdateListener) {
            animatorUpdateListener = null;
        }

        if (isReplayCourse) {

            Components.find(XJLComponent.class).endStatistics(courseClassId);
        } else {
            LiveBackStatisticsUtil.getInstance().endStatistics(mRoomId);
        }
        EventBus.getDefault().unregister(this);
        // Removes pending gift flushes, tip hides, autostart and resume seeks, so none of them
        // runs against a destroyed fragment.
        removeHandlerCallback();

    }

    protected void removeHandlerCallback() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Routes clicks. The state icon restarts playback; back leaves the room in portrait or returns
     * to portrait in landscape; the avatar row opens host info; the pay bar pays with lucky
     * points; the speed label opens speed or shows the tip; the share icon shares.
     */
    @Override
    public void onClick(View v) {
        if (v == mStateIcon) {
            doOnRestartClick();
            return;
        } else if (v == mBackView) {
            reportEvent(R.string.live_back_room_label_back, R.string.live_back_room_id_home);
            if (ScreenUtils.isPortrait()) {
                handleOnVideoFinished();
            } else {
                if (mLivePlayTools != null) {
                    mLivePlayTools.switchScreen();
                }
            }
            return;
        } else if (v.getId() == R.id.zn_live_fragment_main_view) {
            return;
        } else if (v == mMultiAvatarLayout) {
            reportEvent(R.string.live_back_room_label_click_host_avatar, R.string.live_back_room_id_home);
            showHostInfoDlg();
        } else if (v == mLlPayInfo) {
            // Ignores repeated fast taps so only one payLuck request is in flight; payCallback or
            // payFailCallback clears the waiting indicator.
            if (ViewClickLock.isFastClick()) {
                return;
            }
            addWaiting(getContext().getResources().getString(R.string.xjl_live_pay_ing));
            mLivePayHelper.payLuck(mRoomId, LiveVideoFragment.this);
        } else if (v == coursePlaySpeedView) {

            // ViewClickLock locks this view for 1000 ms, against double opening of the speed
            // dialog.
            ViewClickLock.target(v, 1000);
            if (canSpeed()) {
                handleSpeedClick();

            } else {
                showSpeedTip();

            }
        } else if (v == mShareIcon) {
            handleShareClick();
        }

    }

    /**
     * Creates the drop-down menu on first use and only syncs the favorite state into it; this
     * method does not show it.
     */
    private void showDropPop() {
        if (liveMoreDropPop == null) {
            liveMoreDropPop = new LiveMoreDropPop(getActivity(), new LiveMoreDropPop.LiveMoreDropPopListener() {
                @Override
                public void onLiveMoreDropPopClick(LiveDropPopEntity entity) {
                    handleMoreClick(entity);
                }
            });
        }
        liveMoreDropPop.setFlavor(flavor);
    }


    /**
     * Dispatches a menu entry by its index string; unknown strings are ignored.
     */
    private void handleMoreClick(LiveDropPopEntity entity) {
        switch (entity.getIndex()) {
            // 倍速
            case "speed":
                handleSpeedClick();
                break;
            // 分享
            case "share":
                handleShareClick();
                break;
            // 收藏
            case "collect":
                handleCollectClick();
                break;
            // 提问墙
            case "question_wall":
                handlerQuestionWall();
                break;
        }
    }

    private void handleSpeedClick() {
        if (liveMoreDropPop != null) {
            liveMoreDropPop.dismiss();
        }
        showSpeedDialog();
    }

    private void handleShareClick() {
        reportEvent(R.string.live_back_room_label_share, R.string.live_back_room_id_home);
        shareVideoRoom();
    }

    private void handleCollectClick() {
        if (!mIsSchoolLive) {

            XJLLog.i(TAG, "新收藏");
            toFavoriteNormal();
        } else {
            XJLLog.i(TAG, "学堂收藏");
            toFavoriteSchool();
        }
        reportEvent(R.string.live_back_room_label_favor, flavor, R.string.live_back_room_id_home);
    }


    /**
     * The question wall is laid out as a bottom sheet, so landscape is switched to portrait first
     * and showQuestionWall is posted to a later pass of the main loop.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void handlerQuestionWall() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mHandler.post(this::showQuestionWall);
    }

    /**
     * Builds a new dialog each time, full display width at the bottom; CurLiveInfo gets the room
     * id first.
     */
    private void showQuestionWall() {
        CurLiveInfo.setChatRoomId(mRoomId);
        mQuestionWallDialog = new QuestionWallDialog(getActivity(), R.style.member_info_dlg, false);
        mQuestionWallDialog.setContentView(R.layout.xjl_live_questionwall_dialog);
        mQuestionWallDialog.setCanceledOnTouchOutside(true);
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        Window dialogWindow = mQuestionWallDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置窗口显示在底部
        dialogWindow.setGravity(Gravity.BOTTOM);
        lp.width = d.getWidth();
        mQuestionWallDialog.getWindow().setAttributes(lp);
        mQuestionWallDialog.show();
    }


    /**
     * Without a favorite, it switches to portrait and asks FavoriteComponent to save the room;
     * success flips flavor, sets RESULT_OK and shows the success popup. With a favorite, it asks
     * for deletion and toasts on success.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void toFavoriteNormal() {
        if (!flavor) {

            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            FavoriteResourceSaveRequestEvent favoriteResourceSaveEvent = new FavoriteResourceSaveRequestEvent();
            favoriteResourceSaveEvent.resourceId = mRoomId;
            favoriteResourceSaveEvent.resourceImage = mRoomPic;
            favoriteResourceSaveEvent.resourceName = mRoomName;
            // Type "4" matches the FavoriteStatusApi type used in init to read the same state.
            favoriteResourceSaveEvent.resourceType = "4";
            favoriteResourceSaveEvent.baseActivity = getActivity();
            favoriteResourceSaveEvent.consumer = new
                    XJLConsumer<FavoriteResourceSaveResponseEvent>() {
                        @Override
                        public void accept(FavoriteResourceSaveResponseEvent... responseEvent) {
                            if (!isActivityAlive()) {
                                return;
                            }
                            if (responseEvent[0].isSuccess) {
                                if (!isActivityAlive()) {
                                    return;
                                }
                                flavor = true;

                                if (liveMoreDropPop != null) {
                                    liveMoreDropPop.setFlavor(flavor);
                                }
                                // RESULT_OK tells the activity's caller that the favorites
                                // changed.
                                getActivity().setResult(Activity.RESULT_OK);

                                FavoriteResourceShowSuccessRequestEvent showSuccessRequestEvent = new
                                        FavoriteResourceShowSuccessRequestEvent();
                                showSuccessRequestEvent.context = getContext();
                                showSuccessRequestEvent.parentView = getView();
                                showSuccessRequestEvent.lifecycleProviderFragment = LiveVideoFragment.this;
                                showSuccessRequestEvent.callback = new XJLConsumer<PopupWindow>() {
                                    @Override
                                    public void accept(PopupWindow... popupWindows) {
                                        // Kept so doOnDestroy can dismiss the popup if the room
                                        // closes while it is shown.
                                        popupWindowFavoriteSuccess = popupWindows[0];
                                    }
                                };
                                Components.sendEvent(FavoriteComponent.class, showSuccessRequestEvent);
                            }
                        }
                    };
            Components.sendEvent(FavoriteComponent.class, favoriteResourceSaveEvent);
        } else {

            FavoriteResourceDeleteRequestEvent favoriteResourceDeleteEvent = new FavoriteResourceDeleteRequestEvent();
            favoriteResourceDeleteEvent.resourceId = mRoomId;
            favoriteResourceDeleteEvent.baseActivity = getActivity();
            favoriteResourceDeleteEvent.consumer = new XJLConsumer<FavoriteResourceDeleteResponseEvent>() {
                @Override
                public void accept(FavoriteResourceDeleteResponseEvent... responseEvent) {
                    if (!isActivityAlive()) {
                        return;
                    }
                    if (responseEvent[0].isSuccess) {
                        flavor = false;

                        if (liveMoreDropPop != null) {
                            liveMoreDropPop.setFlavor(flavor);
                        }
                        ToastN.show(getContext(), R.string.zn_live_del_favor_success, Toast.LENGTH_LONG);
                        getActivity().setResult(Activity.RESULT_OK);
                    }
                }
            };
            Components.sendEvent(FavoriteComponent.class, favoriteResourceDeleteEvent);
        }
    }

    /**
     * School rooms toggle the favorite through XjlLiveHttpHelper. Any finished response counts as
     * success, and errors leave flavor unchanged without a message.
     */
    private void toFavoriteSchool() {
        if (flavor) {

            XjlLiveHttpHelper.getInstance().delFavorLive(mIsSchoolLive, mRoomId, new BaseHttpController
                    .HttpListener() {
                @Override
                public void onHttpFinish(BaseReceivePacket response) {
                    if (!isActivityAlive()) {
                        return;
                    }
                    flavor = false;

                    if (liveMoreDropPop != null) {
                        liveMoreDropPop.setFlavor(flavor);
                    }
                    ToastN.show(getContext(), R.string.zn_live_del_favor_success, Toast.LENGTH_LONG);
                    getActivity().setResult(Activity.RESULT_OK);

                }

                @Override
                public void onHttpError(int requestType, Response errorResponse) {

                }
            });
        } else {

            XjlLiveHttpHelper.getInstance().addFavorLives(mIsSchoolLive, mRoomId, new BaseHttpController
                    .HttpListener() {
                @Override
                public void onHttpFinish(BaseReceivePacket response) {
                    if (!isActivityAlive()) {
                        return;
                    }
                    flavor = true;
                    if (liveMoreDropPop != null) {
                        liveMoreDropPop.setFlavor(flavor);
                    }
                    ToastN.show(getContext(), R.string.zn_live_add_favor_success, Toast.LENGTH_LONG);
                    getActivity().setResult(Activity.RESULT_OK);
                }

                @Override
                public void onHttpError(int requestType, Response errorResponse) {
                }
            });
        }
    }

    /**
     * Restarts from the beginning after the whole room has played. Without network it shows a
     * toast and leaves mNeedPlay false, so the state layout stays as it is.
     */
    protected void doOnRestartClick() {
        mPlayProgress = 0;
        mNeedPlay = true;
        if (!com.blankj.utilcode.util.NetworkUtils.isConnected()) {
            ToastN.show(getContext(), R.string.zn_live_network_error, Toast.LENGTH_LONG);
            mNeedPlay = false;
            return;
        }
        if (isReplayCourse) {
            Components.find(XJLComponent.class).resumeLiveBackVideo(courseClassId);
        } else {
            LiveBackStatisticsUtil.getInstance().resume(mRoomId);

        }
        // Resets the media support before startPlay, so playback starts again from the first
        // segment.
        mMediaViewSupport.restart();

        startPlay();
    }

    /**
     * Builds a new dialog each time: a dimmed bottom sheet in portrait, an undimmed 120 dp
     * right-side panel in landscape. The current player speed is preselected.
     */
    private void showSpeedDialog() {
        mSpeedDialog = new SpeedDialog(getActivity());
        mSpeedDialog.setContentView(R.layout.xjl_live_dialog_speed);
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        Window dialogWindow = mSpeedDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        if (ScreenUtils.isPortrait()) {
            dialogWindow.setWindowAnimations(R.style.SpeedPortWindowAnim);
            //设置窗口显示在底部
            lp.width = d.getWidth();
            dialogWindow.setGravity(Gravity.BOTTOM);
            lp.dimAmount = 0.4f;
        } else {
            lp.height = d.getHeight();
            lp.width = SizeUtils.dp2px(120);
            lp.dimAmount = 0.0f;
            dialogWindow.setGravity(Gravity.END);
            dialogWindow.setWindowAnimations(R.style.SpeedLandWindowAnim);
        }
        mSpeedDialog.getWindow().setAttributes(lp);
        mSpeedDialog.setmSpeed(getMediaSpeed());

        mSpeedDialog.show();
        // The callback updates the label, closes the dialog, reports the choice and applies the
        // speed to the player.
        mSpeedDialog.setmSpeedCb(m_Speed -> {
            mCurSpeed = m_Speed;
            // Speeds within 0.01 of 1 show the default label; others show the number. Example: 1.5
            // shows "1.5X", 1.0 shows the zn_live_play_speed text.
            if (Math.abs(mCurSpeed - 1) > 0.01f) {
                if (isReplayCourse) {
                    coursePlaySpeedView.setText(m_Speed + "X");
                } else {

                    mLivePlayTools.setSwitchSpeedContent(m_Speed + "X");
                }

            } else {
                if (isReplayCourse) {
                    coursePlaySpeedView.setText(R.string.zn_live_play_speed);
                } else {

                    mLivePlayTools.setSwitchSpeedContent(getString(R.string.zn_live_play_speed));
                }
            }
            mSpeedDialog.dismiss();
            Map<String, String> mDurationSchedulerMap = new HashMap<>();//动作时长标签单独写在下方
            mDurationSchedulerMap.put("is_school", getContext().getString(mIsSchoolLive ? R.string
                    .xjl_live_str_yes : R.string.xjl_live_str_no));
            mDurationSchedulerMap.put("type", mCurSpeed + "");
            PAData.onEvent(getContext(), getString(R.string.live_back_room_id_home), getString(R.string.live_back_room_label_click_speed_change), mDurationSchedulerMap, getString(R.string.live_back_room_id_home));
            // 通知播放器端
            setMediaSpeed(m_Speed);
        });
    }

    /**
     * Protected hook; it needs mMediaViewSupport, so it cannot be called before initMediaSupport.
     */
    protected void setMediaSpeed(float speed) {
        mMediaViewSupport.setSpeed(speed);
    }

    /**
     * Same precondition as setMediaSpeed.
     */
    protected float getMediaSpeed() {
        return mMediaViewSupport.getSpeed();
    }

    /**
     * Keeps the cached follow state in step when another screen follows or unfollows the host.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayAttentationEvent event) {
        if (mLiveHostInfo != null) {
            mLiveHostInfo.setIsFollow(event.getType());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DoNothingOnPauseEvent event) {
        //分享面板的方向为竖屏，如果此时播放视频的方向是横屏，那么需要把方向设置为竖屏
        if (event.isFromShare() && event.getOrientationConfig() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Always consumes Back: in portrait it saves the position and leaves, in landscape it only
     * switches back to portrait.
     */
    @Override
    public boolean onBackPressed() {
        if (ScreenUtils.isPortrait()) {
            handleOnVideoFinished();
        } else {
            if (mLivePlayTools != null) {
                mLivePlayTools.switchScreen();
            }
        }
        return true;
    }

    /**
     * Reports entry. If the local store does not yet show a rating for this user and room, the
     * server is asked after 60 s.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!queryHasCommitedFromLocal()) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    queryHasCommitedFromServer();
                }
            }, 60000);
        }
        reportEvent(R.string.live_back_room_label_enter, R.string.live_back_room_id_home);
    }

    /**
     * Saves the position before finishing, so the next visit can resume from it.
     */
    private void handleOnVideoFinished() {

        saveRecord(mRoomId, mPlayProgress);
        judgeBackToESales();
        getActivity().finish();
    }

    /**
     * Acts only when the preference flag holds a specific marker. It clears the flag first, so the
     * jump happens once, then starts an ACTION_VIEW intent built from a fixed URI that contains
     * mRoomId, in a new, cleared task. A missing handler is only logged; any other failure also
     * shows a toast.
     */
    private void judgeBackToESales() {
        String backToESales = PreferenceUtils.getStringVal("KEY_IS_ROOM_BACK_E_SALE", "");
        if ("PAEsales".equals(backToESales)) {
            PreferenceUtils.saveStringVal("KEY_IS_ROOM_BACK_E_SALE", "");
            try {
                //e销售
                Uri uri = Uri.parse("paexingxiao://?action=esales-local&from=otherAPP&url=mutiple_h5/as/kde-esales-vue/module/eDianTong.html#/courseDetail?courseNo=" +
                        mRoomId + "&type=back&isNative=Y&fromFlag=zhiniao");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory("android.intent.category.DEFAULT");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getActivity().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                ToastN.show(getActivity(), getString(R.string.zn_live_intent_e_sales_alert), 0);
            }
        }
    }

    /**
     * Asks LiveCommentHelper whether the local store marks this user and room as already handled.
     */
    private boolean queryHasCommitedFromLocal() {
        return mLiveCommentHelper.queryCommentableFromLocal(getActivity(), Components.find(AccountComponent.class).getLoginInfo().getUmid(), mRoomId);
    }

    /**
     * When XJLComponent reports that downgrade is needed, the room counts as rated without a
     * request. Otherwise status "1" is saved locally and any other status clears hasCommited.
     */
    private void queryHasCommitedFromServer() {

        if (Components.find(XJLComponent.class).isNeedDowngrade()) {
            hasCommited = true;
        } else {
            mLiveCommentHelper.queryCommentableFromServer(mRoomId, new BaseHttpController
                    .HttpListener() {
                @Override
                public void onHttpFinish(BaseReceivePacket response) {
                    XJLLog.i(TAG, "请求结果: " + response);
                    if (response == null) {
                        XJLLog.i(TAG, "服务器数据异常 response is null");
                        return;
                    }
                    if (response instanceof LiveCommentResponse) {
                        LiveCommentResponse result = (LiveCommentResponse) response;
                        XJLLog.i(TAG, "result: " + result);
                        if ("1".equals(result.status)) {

                            mLiveCommentHelper.updateCommentable2Local(getActivity(), Components.find
                                    (AccountComponent
                                            .class)
                                    .getLoginInfo().getUmid(), mRoomId, result.status);
                        } else {
                            hasCommited = false;
                        }
                    } else {
                        XJLLog.i(TAG, "response 不符合解析要求");
                    }
                }

                @Override
                public void onHttpError(int requestType, Response errorResponse) {
                    XJLLog.e(TAG, "查询评分出错,exceptionType: " + requestType + "\nresponse: "
                            + errorResponse);
                }
            });

        }
    }

    /**
     * Fires the rating request and then closes the dialog and the activity without waiting, so the
     * response is only logged.
     */
    private void commitCommentInBackVideoRoom(int grade, String content, String roomId,
                                              boolean isAnonymous, boolean isClosed) {
        mLiveCommentHelper.commitComment(roomId, grade, content, isAnonymous, isClosed, 1,
                new BaseHttpController.HttpListener() {
                    @Override
                    public void onHttpFinish(BaseReceivePacket response) {
                        XJLLog.i(TAG, "请求结果: " + response);
                        if (response == null) {
                            XJLLog.i(TAG, "服务器数据异常 response is null");
                            return;
                        }
                        if ("0".equals(response.getCode())) {
                            XJLLog.i(TAG, "评分成功");
                        } else {
                            XJLLog.e(TAG, "数据异常 code: " + response.getCode());
                        }
                    }

                    @Override
                    public void onHttpError(int requestType, Response errorResponse) {
                        XJLLog.i(TAG, "提交评分出错,exceptionType: " + requestType + "\nresponse: " +
                                errorResponse);
                    }
                }
        );
        liveCommitDialog.dismiss();
        judgeBackToESales();
        getActivity().finish();
    }


    /**
     * Builds the share card from the arguments. The host name and photo come from the first
     * anchor, or from the fetched host info, or are empty.
     */
    private void shareVideoRoom() {
        // 调用分享模块的分享
        ShareParam shareParam = new ShareParam();
        shareParam.setType(ShareParam.ShareType.LIVE_BACK);
        String liveTitle = getArguments().getString(INTENT_TITLE_LIVE);
        // 标题
        shareParam.setTitle(getString(R.string.xjl_share_title_format, liveTitle));
        // 图片
        shareParam.setImageUrl(getArguments().getString(INTENT_LIVE_IMAGE));
        if (!ObjectUtils.isEmpty(mAnchors)) {
            shareParam.setsHostName(mAnchors.get(0).getAnchorName());
            shareParam.setUserImg(mAnchors.get(0).getAnchorPhoto());
        } else {
            shareParam.setsHostName(mLiveHostInfo != null ? mLiveHostInfo.getName() : "");
            shareParam.setUserImg(mLiveHostInfo != null ? mLiveHostInfo.getUserImg() : "");
        }
        shareParam.setSchoolLive(isSchoolRoom);
        shareParam.setIsLiveAnswer(isAnswer);
        // In an answer room whose sharing has not ended, a fixed tip string replaces the usual
        // title description.
        if (isAnswer && !isShareEnd) {
            shareParam.setDesc(getContext().getResources().getString(R.string.zn_live_subject_share_tips));
        } else {
            // 描述
            shareParam.setDesc(getArguments().getString(INTENT_TITLE_LIVE));
        }
        // 分享的路径
        String url = "/native/xjl/share/liveShow?liveRoomId=" + mRoomId;
        // A relative share path with the room id appended; ShareComponent is given it as is.
        shareParam.setUrl(url);
        shareParam.setId(mRoomId);
        Components.find(ShareComponent.class).showShareDialog(getActivity(), shareParam, R.layout.xjl_live_share_wx_forlive_layout, "");
    }

    /**
     * Needs the fetched host info and a logged-in umid. A host viewing their own room goes
     * straight to the host page; anyone else gets the host dialog with report, follow and
     * home-page actions.
     */
    private void showHostInfoDlg() {
        if (mLiveHostInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(Components.find(AccountComponent.class).getLoginInfo().getUmid())) {
            return;
        }
        if (Components.find(AccountComponent.class).getLoginInfo().getUmid().equals(mAnchorId)) {
            gotoHostMainPage();
        } else {
            // Refreshes the host data in the background while the dialog shows the cached copy;
            // the response updates the dialog through hostInfo.updateAttentation.
            updateHostInfo();
            hostInfo = new HostInfoDialog(getActivity(), mLiveHostInfo);
            Display d = getActivity().getWindowManager().getDefaultDisplay();
            Window dialogWindow = hostInfo.getWindow();
            dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            if (ScreenUtils.isPortrait()) {
                dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
                //设置窗口显示在底部
                lp.width = d.getWidth();
                dialogWindow.setGravity(Gravity.BOTTOM);
            } else {
                // In landscape the dialog is a square whose side is the display height, placed on
                // the right.
                lp.height = d.getHeight();
                lp.width = d.getHeight();
                dialogWindow.setGravity(Gravity.RIGHT);
                dialogWindow.setWindowAnimations(R.style.SpeedLandWindowAnim);
            }
            hostInfo.getWindow().setAttributes(lp);
            hostInfo.setOnReportListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reportEvent(R.string.live_back_room_label_report_host, R.string.live_back_room_id_home);
                    handleReportBehaviors();
                }
            });
            hostInfo.setAttentionClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payAttention();
                }
            });
            hostInfo.setMainPageClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reportEvent(R.string.live_back_room_label_host_homepage, R.string.live_back_room_id_home);
                    gotoHostMainPage();
                }
            });
            hostInfo.show();
        }

    }

    /**
     * Opens the host's user page through XJLComponent and returns to portrait if needed; it needs
     * mLiveHostInfo for the name.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void gotoHostMainPage() {
        Components.find(XJLComponent.class).goToUserFragment(mAnchorId, mLiveHostInfo.getName(), true, mRoomId, false);
        if (!ScreenUtils.isPortrait()) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Sends type 2 when the cached state is "1" (already following) and 1 otherwise. The
     * response's type, not the request, decides whether the fan count goes up or down and which
     * toast is shown.
     */
    private void payAttention() {
        boolean shouldFollow = "1".equals(mLiveHostInfo.getIsFollow());
        reportEvent(R.string.live_back_room_label_host_follow, shouldFollow, R.string.live_back_room_id_home);

        XJLApiExecutor.execute(new FollowApi(mAnchorId, shouldFollow ? 2 : 1)
                        .build(), new XJLApiSubscriber<GenericResp<FollowApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<FollowApi.Entity> entity) {
                        XJLLog.e(TAG, "payAttentionTo onHttpFinish " + entity);
                        if (entity == null || entity.getBody() == null || !entity.isSuccess()) {
                            return;
                        }
                        boolean isAttention = "1".equals(entity.getBody().getType());
                        if (isAttention) {
                            mLiveHostInfo.addFansCount();
                        } else {
                            mLiveHostInfo.loseFansCount();
                        }
                        mLiveHostInfo.setIsFollow(entity.getBody().getType());
                        // Also stored in CurLiveInfo, so other screens that read hostInfo see the
                        // new follow state.
                        CurLiveInfo.hostInfo = mLiveHostInfo;
                        if (hostInfo != null) {
                            hostInfo.updateAttentation(mLiveHostInfo);
                        }
                        ToastN.show(getActivity(), getString(isAttention ? R.string.zn_live_live_attention_success :
                                R.string.zn_live_live_cancel_attention_success), 0);
                    }

                    @Override
                    public void onError(Throwable t) {
                        XJLLog.e(TAG, "payAttentionTo onHttpError ");
                    }
                }, getContext()
        );

    }

    /**
     * Asks for confirmation with the host's user name before opening the report screen.
     */
    public void handleReportBehaviors() {

        XJLDialog.newStandardBuilder(getActivity()).content(String.format(getActivity().getString(R.string
                .xjl_live_report_tip_host), mLiveHostInfo.getUserName())).positiveText(R.string
                .xjl_live_txt_confirm).negativeText(R.string.xjl_live_txt_clickerror).onPositive(() -> popReportDialog
                (mAnchorId, mRoomId)).build().show();
    }


    /**
     * Opens ReportHostActivity with the host id, room id and isHost=true.
     */
    private void popReportDialog(String userId, String liveId) {
        Intent intent = new Intent(getActivity(), ReportHostActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("liveId", liveId);
        intent.putExtra("isHost", true);
        getActivity().startActivity(intent);
    }

    /**
     * Skipped when there is no single host id. Errors are ignored and the avatar area keeps its
     * earlier content.
     */
    private void updateHostInfo() {
        if (TextUtils.isEmpty(mAnchorId)) {
            return;
        }

        XjlLiveHttpHelper.getInstance().fetchUserInfo(mAnchorId, new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket response) {
                if (response != null && response instanceof LiveHostInfo) {
                    mLiveHostInfo = (LiveHostInfo) response;
                    setPhotoAndName();
                    if (hostInfo != null) {
                        hostInfo.updateAttentation(mLiveHostInfo);
                    }
                }
            }

            @Override
            public void onHttpError(int requestType, Response errorResponse) {
                return;
            }
        });
    }

    /**
     * Names from the arguments override the fetched ones. The avatar row gets a one-entry list
     * built from the fetched photo and label, and the subtitle shows the room's gift total.
     */
    private void setPhotoAndName() {
        XJLLog.i(TAG, "setPhotoAndName() called : ");
        if (mLiveHostInfo == null) {
            return;
        }
        //给头像后面的主持人姓名赋值
        if (!TextUtils.isEmpty(mAnchorName)) {
            mLiveHostInfo.setName(mAnchorName);
        }
        if (!TextUtils.isEmpty(mNickName)) {
            mLiveHostInfo.setNickName(mNickName);
        }

        ArrayList<HostInfoEntity> list = new ArrayList<>();
        HostInfoEntity entity = new HostInfoEntity();
        entity.setAnchorName(mAnchorName);
        entity.setAnchorPhoto(mLiveHostInfo.getUserImg());
        entity.setSpecialLabel(mLiveHostInfo.getSpecialLabel());
        list.add(entity);
        mMultiAvatarLayout.updateHorizonAvatar(list);
        mUserNameView.setText(mLiveHostInfo.getNickName());
        mSubTitleView.setText(getUpdateHotNum(mRoomGiftCount));

    }

    /**
     * Non-positive counts show "0"; larger ones go through NumberUtil.formatAllNumber.
     */
    private String getUpdateHotNum(long num) {
        String countTxt = "0";
        if (num > 0) {
            countTxt = NumberUtil.formatAllNumber(num);
        }
        return countTxt;
    }

    /**
     * Sends a room report and shows a success or failure toast; no retry.
     */
    private void requestReport(String reportInfo, String contentPage) {
        XJLLog.i(TAG, "requestReport() called : imageUrl = [" + reportInfo + "], behavior = [" + contentPage
                + "]");
        XjlLiveHttpHelper.getInstance().saveLiveDelate(mRoomId, reportInfo,
                contentPage, new BaseHttpController.HttpListener() {
                    @Override
                    public void onHttpFinish(BaseReceivePacket response) {
                        XJLLog.i(TAG, "requestReport() cdy saveLiveDelate onHttpFinish");
                        ToastN.show(getActivity(), R.string.zn_live_report_success, Toast
                                .LENGTH_LONG);
                    }

                    @Override
                    public void onHttpError(int requestType, Response errorResponse) {
                        XJLLog.i(TAG, "requestReport() cdy saveLiveDelate onHttpError");
                        ToastN.show(getActivity(), R.string.zn_live_report_failed, Toast
                                .LENGTH_LONG);
                    }
                });
    }


    /**
     * Shows or hides the title bar, the tools and the treasure button together. The pay bar
     * follows only while payment is due for a non-host; otherwise it stays hidden.
     */
    @Override
    public void changeControlVisible(boolean show) {
        mTitleLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        mLivePlayTools.setVisibility(show ? View.VISIBLE : View.GONE);
        if(needToPay() && !mIsHost){
            mLlPayInfo.setVisibility(show ? View.VISIBLE : View.GONE);
        } else{
            mLlPayInfo.setVisibility(View.GONE);
        }
        if (mTreasureSupport != null) {
            mTreasureSupport.setTreasureVisible(show);
        }
    }

    private TextView mGiftTitle;

    /**
     * Updates mPlayProgress unless a drag is in progress, and always passes the total time to
     * MediaViewSupport.
     */
    @Override
    public void onProgressPlayListener(int pageTime, int totalTime, int state) {

        if (!mIsUserSlide) {
            mPlayProgress = pageTime;
        }
        mMediaViewSupport.notifyPlayProgressChanged(totalTime);
    }

    /**
     * State 0 starts a drag and state -1 ends it; only the end triggers a seek, and only while
     * mNeedPlay is true. A drag while paused just moves mPlayProgress for the next resume.
     * Example: totalTime 600 dragged to 600 seeks to 597.
     */
    @Override
    public void onPregressUserSlideListenter(int pageTime, int totalTime, int state) {
        XJLLog.e(TAG, "onPregressUserSlideListenter() called : pageTime = [" + pageTime + "], totalTime = [" + totalTime + "], state = [" + state + "]");
        mPlayProgress = pageTime;
        if (state == 0) {  //刚开始滑动
            mIsUserSlide = true;
        } else if (state == -1) {
            mIsUserSlide = false;
            if (mNeedPlay) {
                if (mPlayProgress == totalTime) {  //滑倒了最右边
                    mPlayProgress = totalTime - 3;   //因为当滑到时间最大值时，视频会死掉， 所以要防止滑到max值， 故而-3s;
                }
                mMediaViewSupport.seekTo(mPlayProgress);
            }
        }
    }

    /**
     * Resume is refused without network and leaves the bar stopped. Otherwise it re-seeks to
     * mPlayProgress and resumes statistics. Pause stops the avatar rotation and calls stopPlay.
     */
    @Override
    public void onProgressPlayViewClick(boolean isPlaying) {
        if (isPlaying) {
            if (!com.blankj.utilcode.util.NetworkUtils.isConnected()) {
                ToastN.show(getContext(), R.string.zn_live_network_error, Toast.LENGTH_LONG);
                mNeedPlay = false;
                mLivePlayTools.stopProgress();
                return;
            }
            this.mNeedPlay = true;
            mMediaViewSupport.seekTo(mPlayProgress, false);
            if (isReplayCourse) {
                Components.find(XJLComponent.class).resumeLiveBackVideo(courseClassId);
            } else {
                LiveBackStatisticsUtil.getInstance().resume(mRoomId);
            }
        } else {
            mNeedPlay = false;
            pauseAni();
            stopPlay();
        }
    }

    /**
     * Only request tag 1 is handled. Status "0" adds the spent score to the room total; "20002"
     * opens the no-balance prompt; any other status reads code and message from the JSON data. In
     * every failure branch the balance is refreshed.
     */
    @Override
    public void onDeductScore(int requestTag, String statusCode, String msg, String useScore, String data) {
        if (1 == requestTag) {
            if ("0".equals(statusCode)) {
                XJLLog.i(TAG, "发送imGiftCount:" + (mGiftDialog.isShowing() ?
                        mGiftDialog.getGiftJson(useScore) : null));
                // Example: mRoomGiftCount 100 and useScore "20" gives 120. A value that does not
                // parse counts as 0.
                int priceAddCount = NumberUtil.getIntValue(useScore, 0);
                mRoomGiftCount += priceAddCount;
                mSubTitleView.setText(getUpdateHotNum(mRoomGiftCount));
            } else if ("20002".equals(statusCode)) {
                Components.find(XJLComponent.class).showNoBalance(getActivity(), R.string.zn_live_pay_send_gift_error);
                PayManger.getInstance().updateBalance(getActivity());
            } else {
                if (!TextUtils.isEmpty(data)) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        String code = jsonObject.optString("code");
                        String message = jsonObject.optString("message");
                        // 余额不足
                        if (!TextUtils.isEmpty(code) && "100000".equals(code)) {
                            ToastN.show(getActivity(), TextUtils.isEmpty(message) ? getString(R.string.zn_live_live_gift_fail) :
                                    message, Toast
                                    .LENGTH_SHORT);
                            PayManger.getInstance().updateBalance(getActivity());
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                ToastN.show(getActivity(), getString(R.string.zn_live_live_gift_fail), Toast.LENGTH_SHORT);
                PayManger.getInstance().updateBalance(getActivity());
            }
        }
    }

    /**
     * Needs a selected gift. In plain app modes the panel closes at once, and checkInterval drops
     * taps closer together than 200 ms.
     */
    @Override
    public void onSend() {
        if (mGiftDialog == null || mGiftDialog.getCurrentItem() == null) {
            ToastN.show(getActivity(), getString(R.string.zn_live_live_gift_noitem), Toast.LENGTH_SHORT);
            return;
        }
        String curGiftJson = "";
        if (mGiftDialog != null) {
            curGiftJson = mGiftDialog.getGiftJson("1");
            if (!BridgeTypeUtil.isApp() && !BridgeTypeUtil.isLyl()) {
                mGiftDialog.dismiss();
            }
        }
        if (checkInterval()) {
            prepareSendGift(curGiftJson);
        }

    }

    /**
     * Outside the app bridge types the gift is queued for the batched send and animated locally at
     * once. Inside them the exchange flow in showExchangeGiftDialog decides.
     */
    public void prepareSendGift(String curGiftJson) {
        if (!BridgeTypeUtil.isApp() && !BridgeTypeUtil.isLyl()) {
            delaySend();
            showGiftAnimation(curGiftJson, "local", MySelfInfo.getInstance().getNickName(),
                    MySelfInfo.getInstance().getAvatar());
        } else {
            showExchangeGiftDialog(curGiftJson);
        }
    }

    /**
     * 延时发送礼物，避免网络阻塞
     */
    private void delaySend() {
        // Only the first tap of a batch posts the flush. Example: three taps within one second
        // give giftCount 1, 2, 3 and a single HANDLER_SEND_GIFT one second after the first tap.
        if (giftCount == 0) {
            mHandler.sendEmptyMessageDelayed(HANDLER_SEND_GIFT, 1000);
        }
        giftCount++;
    }

    /**
     * Acts only while the panel is open, and an empty gift JSON just closes it.
     */
    private void showExchangeGiftDialog(final String curGiftJson) {
        if (mGiftDialog != null && mGiftDialog.isShowing()) {
            if (TextUtils.isEmpty(curGiftJson)) {
                if (mGiftDialog != null && mGiftDialog.isShowing()) {
                    this.mGiftDialog.dismiss();
                }
                return;
            }

            final GsonGiftItem giftItem = new GsonGiftItem().toGiftItem(curGiftJson);
            // A gift with a positive score needs a confirmed exchange, checked against the last
            // fetched mAvailableScore. A gift without a score goes straight to the batch and the
            // animation.
            if (giftItem.getScore() > 0) {

                XJLDialog.newStandardBuilder(getContext()).content(getString(R.string
                        .xjl_live_gift_exchange_dialog, giftItem.getScore()))
                        .positiveText(R.string.xjl_live_gift_exchange_dialog_exchange).negativeText(getString(R.string
                        .cancel)).onPositive(new XJLDialog.Callback() {
                    @Override
                    public void onClick() {

                        if (mAvailableScore < giftItem.getScore()) {
                            ToastN.showCenter(getContext(), getString(R.string.xjl_live_gift_available_score_not_enough), Toast.LENGTH_SHORT, R.drawable.xjl_live_gift_toast_score_not_enough_bg);
                        } else {
                            exchangeGift(giftItem);
                        }
                    }
                }).build().show();


            } else {
                delaySend();
                showGiftAnimation(curGiftJson, "local", MySelfInfo.getInstance().getNickName(),
                        MySelfInfo.getInstance().getAvatar());
                if (mGiftDialog != null && mGiftDialog.isShowing()) {
                    this.mGiftDialog.dismiss();
                }
            }
        }
    }

    /**
     * Exchanges one unit of the gift for points. On success it refreshes the balance, queues the
     * gift and animates it; onComplete closes the panel either way.
     */
    private void exchangeGift(GsonGiftItem giftItem) {
        XJLApiExecutor.execute(new ExchangeGiftByScore(mRoomId, mAnchorId, giftItem.getGiftCode(), 1).build(), new
                XJLApiSubscriber<GenericResp<ExchangeGiftByScore.Entity>>() {
                    @Override
                    public void onNext(GenericResp<ExchangeGiftByScore.Entity> entity) {
                        XJLLog.d(TAG, "entity == " + entity);

                        if (entity.isSuccess()) {

                            queryAvailablePoints(); //兑换成功以后查询余额
                            delaySend();
                            showGiftAnimation(giftItem.getJsonData(), "local", MySelfInfo.getInstance()
                                    .getNickName(), MySelfInfo.getInstance().getAvatar());
                        } else {
                            ToastN.show(getContext(), entity.getMessage(), Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        XJLApiErrorHandler.handle(t);
                    }

                    @Override
                    public void onComplete() {
                        if (mGiftDialog != null && mGiftDialog.isShowing()) {
                            LiveVideoFragment.this.mGiftDialog.dismiss();
                        }
                    }
                }, getContext());

    }

    /**
     * Last balance fetched by queryAvailablePoints; 0 until the first answer, so the exchange
     * check refuses until then.
     */
    private double mAvailableScore = 0;

    /**
     * Only the app bridge types use points; in other modes nothing is fetched and mAvailableScore
     * stays 0.
     */
    private void queryAvailablePoints() {
        if (BridgeTypeUtil.isApp() || BridgeTypeUtil.isLyl()) {
            XJLApiExecutor.execute(new GetAvailablePoints().build(), new XJLApiSubscriber<GenericResp<GetAvailablePoints
                    .PointsInfo>>() {
                @Override
                public void onNext(GenericResp<GetAvailablePoints.PointsInfo> entity) {
                    if (entity.isSuccess()) {
                        mAvailableScore = entity.getBody().getAvailablePoint();
                        updateScore();
                    }
                }

                @Override
                public void onError(Throwable t) {

                }
            }, getContext());
        }
    }

    /**
     * Pushes the balance into the panel only while it is showing; otherwise it waits for the next
     * showGift.
     */
    private void updateScore() {
        if (mGiftDialog != null && mGiftDialog.isShowing()) {
            mGiftDialog.updateAvailableScore(mAvailableScore);
        }
    }

    /**
     * Flushes the pending batch at once when the selected gift changes, so queued items go out
     * before a new kind is tapped.
     */
    @Override
    public void onItemChange() {
        mHandler.sendEmptyMessage(HANDLER_SEND_GIFT);
    }

    /**
     * 两次送礼之间至少间隔200毫秒
     */
    private boolean checkInterval() {
        if (0 == admireTime) {
            admireTime = System.currentTimeMillis();
            return true;
        } else {
            // Example: last send at t=1000 ms, a tap at 1150 is dropped and a tap at 1200 is
            // accepted and becomes the new reference.
            long delayTime = admireTime + 200L;
            long mTouchTime = System.currentTimeMillis();
            if (mTouchTime >= delayTime) {
                admireTime = mTouchTime;
                return true;
            }
        }
        return false;
    }

    /**
     * 发送赠送礼物
     */
    private void showGiftAnimation(String giftJson, String from, String sendName, String avatar) {
        // An empty JSON string is ignored; a null string is not guarded here.
        if (giftJson.isEmpty()) {
            return;
        }
        if (null != mGiftDialog) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mGiftAnimationContent.getLayoutParams();
            int margin = SizeUtils.dp2px(10);
            if (ScreenUtils.isPortrait()) {

                // In portrait the animation area sits 10 dp above the panel's measured height; in
                // landscape it uses fixed 35 dp right and 137 dp bottom margins.
                lp.setMargins(0, 0, 0, mGiftDialog.getMeasuredHeight() + margin);
            } else {

                lp.setMargins(0, 0, SizeUtils.dp2px(35), SizeUtils.dp2px(137));
            }
            mGiftAnimationContent.setLayoutParams(lp);
        }
        GsonGiftItem giftItem = mGiftDialog.jsonToGift(giftJson);
        if (null == giftItem) {
            return;
        }

        String count = giftItem.getGiftCount();
        int countInt = NumberUtil.getIntValue(count, 1);
        int addCount = 0;
        int delay = 200;
        // Repeats are spread over one second: 4 gives 250 ms steps posted at 0, 250, 500 and 750
        // ms. A single gift is posted at 0.
        if (countInt > 1) {
            delay = 1000 / countInt;
        }
        while (countInt > 0) {
            final GsonGiftItem finalGiftItem = giftItem;
            final String finalSendName = sendName;
            final String finalAvatar = avatar;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    addGift(finalSendName, finalAvatar, finalGiftItem, 1);
                }
            }, delay * addCount);
            addCount++;
            countInt--;
        }
    }

    private void addGift(String sendName, String avatar, GsonGiftItem finalGiftItem, int i) {
        GiftVo giftVo = new GiftVo();
        giftVo.setName(sendName);
        giftVo.setUserId(sendName);
        giftVo.setNum(i);
        giftVo.setGiftId(finalGiftItem.getGiftCode());
        giftVo.setGiftName(finalGiftItem.getGiftName());
        giftVo.setGiftPic(finalGiftItem.getGiftPic());
        giftVo.setCartoonId(finalGiftItem.getCartoonId());
        giftVo.setGiftUnit(finalGiftItem.getGiftUnit());
        giftVo.setAvatar(avatar);
        // A gift counts as the user's own when the sender name equals the user's nickname. Only
        // own gifts go into the dialog's list that the HANDLER_SEND_GIFT flush reads.
        boolean isMine = sendName.equals((MySelfInfo.getInstance().getNickName()));
        giftVo.setMine(isMine);
        giftManger.addGift(giftVo);
        if (null != mGiftDialog && null != finalGiftItem && isMine) {

            mGiftDialog.pushGiftArrayList(finalGiftItem);
        }
    }

    /**
     * 使用积分
     */
    private void useScore(double price) {
        // Clamps at zero. Example: balance 5 and price 8 give 0, not -3.
        double remain = PayManger.getInstance().getBalance() - price;
        if (remain < 0) {
            remain = 0;
        }
        if (null != mGiftDialog) {
            mGiftDialog.updateScore(remain);
        }
        PayManger.getInstance().updateBalance(remain);
    }

    /**
     * Landscape sets full-screen, shows the network icon and moves the watermark, pay bar and
     * title down for the status area; portrait reverses each step. Both then refresh the switch
     * icon, the gift animation mode and the gift panel position.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int visible;
        if (Configuration.ORIENTATION_LANDSCAPE == newConfig.orientation) {
            getActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            visible = View.VISIBLE;
        } else {
            visible = View.GONE;
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        }
        // The tag is written before showNetState runs, because showNetState reads it.
        if (mNetState != null) {
            mNetState.setTag(visible);
            mNetState.setVisibility(visible);
            showNetState();
        }

        if (Configuration.ORIENTATION_LANDSCAPE == newConfig.orientation) {

            RelativeLayout.LayoutParams waterLayoutParams = new RelativeLayout.LayoutParams(mWaterLayout.getLayoutParams());
            waterLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            waterLayoutParams.topMargin = SizeUtils.dp2px(46) + SizeUtils.dp2px(22);
            waterLayoutParams.rightMargin = SizeUtils.dp2px(20);
            mWaterLayout.setLayoutParams(waterLayoutParams);
            mMediaViewSupport.onScreenOrientationChanged(false);
            RelativeLayout.LayoutParams payLayoutParams = new RelativeLayout.LayoutParams(mLlPayInfoLayout.getLayoutParams());
            payLayoutParams.setMargins(SizeUtils.dp2px(40), 0, 0, 0);
            mLlPayInfoLayout.setLayoutParams(payLayoutParams);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTitleLayout.getLayoutParams();
            params.topMargin = SizeUtils.dp2px(22);
            mTitleLayout.setLayoutParams(params);
            mTitle.setVisibility(View.VISIBLE);
        } else {

            RelativeLayout.LayoutParams waterLayoutParams = new RelativeLayout.LayoutParams(mWaterLayout.getLayoutParams());
            waterLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            waterLayoutParams.topMargin = SizeUtils.dp2px(46);
            waterLayoutParams.rightMargin = SizeUtils.dp2px(10);
            mWaterLayout.setLayoutParams(waterLayoutParams);
            mMediaViewSupport.onScreenOrientationChanged(true);
            RelativeLayout.LayoutParams payLayoutParams = new RelativeLayout.LayoutParams(mLlPayInfoLayout.getLayoutParams());
            payLayoutParams.setMargins(SizeUtils.dp2px(10), 0, 0, 0);
            mLlPayInfoLayout.setLayoutParams(payLayoutParams);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTitleLayout.getLayoutParams();
            params.topMargin = SizeUtils.dp2px(0);
            mTitleLayout.setLayoutParams(params);
        }

        mLivePlayTools.updateSwitchIcon();
        if (giftManger != null) {
            giftManger.setScreenChange(ScreenUtils.isLandscape());
        }

        // Replaces the animation area's layout params with bare wrap-content ones, which drops the
        // margins that showGiftAnimation sets; the next animation sets them again.
        adjustGiftPannel();
    }

    /**
     * 调整礼物栏位置
     */
    private void adjustGiftPannel() {
        // Anchors the gift animation area to the bottom-right in landscape and to the bottom-left
        // in portrait.
        RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (ScreenUtils.isLandscape()) {

            mParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            mParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        } else {
            mParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            mParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        }

        mGiftAnimationContent.setLayoutParams(mParams);

    }

    private int getOrientation() {
        return getResources().getConfiguration().orientation;
    }

    /**
     * Ignored while playback is not wanted. Loading shows the three-point animation, turns off the
     * tools and stops the avatar; the end of loading restarts the rotation and turns the tools
     * back on.
     */
    @Override
    public void showVideoLoading(boolean show) {
        if (!mNeedPlay) {
            return;
        }
        if (show) {
            mStateLayout.setVisibility(View.VISIBLE);
            mStateIcon.setVisibility(View.GONE);
            mStateIcon.setOnClickListener(null);
            mThreePoint.playAnimation();
            mStateStateMsg.setText(R.string.zn_live_bf_loading);
            mLivePlayTools.setEnabled(false);
            mLivePlayTools.stopProgress();
            pauseAni();
        } else {
            startAni();
            mStateLayout.setVisibility(View.GONE);
            mLivePlayTools.setEnabled(true);
        }
    }

    @Override
    public void showAudioLoading(boolean show) {
        showVideoLoading(show);
    }

    /**
     * Turns on position saving even when playback is no longer wanted. Otherwise it syncs the
     * position, starts the progress bar offset by the length of earlier segments and keeps the
     * screen on.
     */
    @Override
    public void videoPlayStarted(IMediaPlayer player, int index) {
        mSaveRecord = true;
        if (!mNeedPlay) {
            return;
        }
        setTitleVideoIndex();
        mPlayProgress = (int) mMediaViewSupport.getCurrentPosition();
        // A negative position is clamped to 0.
        mPlayProgress = mPlayProgress > 0 ? mPlayProgress : 0;
        mLivePlayTools.setEnabled(true);
        mLivePlayTools.setmGestureProgressEnable(true);
        mLivePlayTools.startProgress((int) mMediaViewSupport.getPrevVideoLength(), player);
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire();
        }
    }

    @Override
    public boolean isNeedPlaying() {
        return mNeedPlay;
    }

    /**
     * Moves the bar to the real player position after a failed seek, if it is positive.
     */
    @Override
    public void seekError() {
        if (mMediaViewSupport.getCurrentPosition() > 0) {
            mLivePlayTools.setProgress((int) mMediaViewSupport.getCurrentPosition());
        }

    }

    /**
     * Same as seekError, after a successful seek.
     */
    @Override
    public void seekComplete() {
        if (mMediaViewSupport.getCurrentPosition() > 0) {
            mLivePlayTools.setProgress((int) mMediaViewSupport.getCurrentPosition());
        }

    }

    /**
     * Opens the patrol dialog set up with the room id and name in init.
     */
    @Override
    public void patrol() {
        mLivePatrolHelper.openHostDialog();
    }

    /**
     * Called when a host segment ends. Without network everything stops and resets. After the last
     * segment the replay screen is shown; otherwise the next segment starts.
     */
    @Override
    public void onHostVideoPlayComplete() {
        if (!com.blankj.utilcode.util.NetworkUtils.isConnected()) {
            mLivePlayTools.stopProgress();
            ToastN.show(getContext(), R.string.zn_live_network_error, Toast.LENGTH_LONG);
            mNeedPlay = false;
            mMediaViewSupport.resetWindowsToDefault();
            mMediaViewSupport.stopAll();
            stopPlay();
            return;
        }

        // Example: with 3 paths, index 3 means the room is finished, while index 1 starts the next
        // segment through startPlay.
        if (mMediaViewSupport.getCurrentVideoIndex() > mUrlListPath.size() - 1) {  //整段直播视频都播完了
            pauseAni();
            // Speed goes back to 1, so a restart does not begin at the last chosen speed.
            setMediaSpeed(1f); //播放结束之后恢复倍速

            mMediaViewSupport.enableClick(false);
            mNeedPlay = false;
            stopPlay();//停掉view

            // Cleared so that saving a position after a replay starts from zero.
            mPlayProgress = 0;
            mStateLayout.setVisibility(View.VISIBLE);
            mThreePoint.setVisibility(View.GONE);
            mStateIcon.setVisibility(View.VISIBLE);
            mStateIcon.setOnClickListener(this);
            mStateIcon.setImageResource(R.drawable.xjlplayer_ic_course_replay);
            mLivePlayTools.setEnabled(false);//禁止播放、暂停按钮
            mLivePlayTools.setmGestureProgressEnable(false);
            mLivePlayTools.stopProgress();
            mLivePlayTools.setVisibility(View.GONE);
            mStateStateMsg.setText(R.string.xjlplayer_video_complete);
            // Course replays announce completion, matching the not-completed event posted in init.
            if (isReplayCourse && !StringUtils.isEmpty(courseClassId)) {
                EventBus.getDefault().post(new ReplayCoursePlayCompleteEvent(courseClassId, true));
            }
        } else {
            startPlay();
        }
    }

    /**
     * Reports the tap with the favorite state and opens the gift panel.
     */
    @Override
    public void clickSendGiftBtn(ImageView giftView) {
        reportEvent(R.string.live_back_room_label_send_gift, flavor, R.string.live_back_room_id_home);
        showGift();
    }

    /**
     * Every event carries an is_school dimension; the overloads below add a type or a switcher
     * value.
     */
    private void reportEvent(int labelResid, int idResid) {
        Map<String, String> mDurationSchedulerMap = new HashMap<>();//动作时长标签单独写在下方
        mDurationSchedulerMap.put("is_school", getContext().getString(mIsSchoolLive ? R.string.xjl_live_str_yes
                : R.string.xjl_live_str_no));
        PAData.onEvent(getContext(), getString(R.string.live_back_room_id_home), getString(labelResid),
                mDurationSchedulerMap, getString(idResid));
    }

    private void reportEvent(int labelResid, String type, int idResid) {
        Map<String, String> mDurationSchedulerMap = new HashMap<>();//动作时长标签单独写在下方
        mDurationSchedulerMap.put("is_school", getContext().getString(mIsSchoolLive ? R.string.xjl_live_str_yes
                : R.string.xjl_live_str_no));
        mDurationSchedulerMap.put("type", type);
        PAData.onEvent(getContext(), getString(R.string.live_back_room_id_home), getString(labelResid),
                mDurationSchedulerMap, getString(idResid));
    }

    private void reportEvent(int labelResid, boolean isFlavor, int idResid) {
        Map<String, String> mDurationSchedulerMap = new HashMap<>();//动作时长标签单独写在下方
        mDurationSchedulerMap.put("is_school", getContext().getString(mIsSchoolLive ? R.string.xjl_live_str_yes
                : R.string.xjl_live_str_no));
        mDurationSchedulerMap.put("switcher", getContext().getString(isFlavor ? R.string.xjl_live_str_yes : R.string
                .xjl_live_str_no));
        PAData.onEvent(getContext(), getString(R.string.live_back_room_id_home), getString(labelResid),
                mDurationSchedulerMap, getString(idResid));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        XJLLog.i(TAG, "reqeust Code is " + requestCode + " result Code is " + resultCode);
        // 操作Camera返回
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            // Only request code 3 is handled: success hands the captured image to
            // LivePatrolHelper, and cancel just clears the waiting indicator.
            mLivePatrolHelper.updateCameraImage();
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 3) {
            cancelWaiting();
        }
    }

    /**
     * Returns to portrait when the activity is in landscape.
     */
    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void screenChange() {
        if (!ScreenUtils.isPortrait()) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void dialogInterfaceExit() {
        finish();
    }

    @Override
    public void dialogInterfacePay() {
        mLivePayHelper.payLuck(mRoomId, LiveVideoFragment.this);
    }

    /**
     * Forces portrait, then picks the dialog by points. Example: lucky points 50 and fee 30 open
     * the free-time-over dialog; 10 and 30 open the recommend dialog with mode 0.
     */
    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void openDialog() {
        if (!ScreenUtils.isPortrait()) {
            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (mLivePayHelper != null) {
            if (mLuckyPoint >= mPayFee) {
                mLivePayHelper.openFreeTimeOverDialog(mPayFee, mLuckyPoint, false);
            } else {
                mLivePayHelper.openRecommendDialog(0, mPayFee, mLuckyPoint);
            }
        }
    }

    /**
     * Payment is due when the fee type is non-zero and the room is not paid; INTENT_ISPAID
     * defaults to true, so a missing flag means paid.
     */
    public boolean needToPay(){
        return mFeeType != 0 && !mIsPaid;
    }

    /**
     * Playback is allowed for hosts and when nothing is due. Otherwise it is blocked once progress
     * reaches the scaled free time. Example: free time 300 allows 299 and blocks 300.
     */
    @Override
    public boolean checkPay(int progress) {
        if(mIsHost){
            return true;
        }
        if(!needToPay()) {
            return true;
        }
        if(progress >= mFreeTime) {
            return false;
        } else{
            return true;
        }
    }

    @Override
    public void silent(ChatEntity entity) {
        //do nothing
    }

    /**
     * True when the logged-in umid equals mAnchorId, or, only when mAnchorId is empty, matches an
     * anchor's user id, or matches any assistant's user id. Any exception, such as a null user id
     * in a list, gives false.
     */
    public boolean isHostOrAssinstant(){
        try {
            String umid = Components.find(AccountComponent.class).getLoginInfo().getUmid();

            if(!TextUtils.isEmpty(umid) && umid.equals(mAnchorId)){
                return true;
            }
            if(mAnchors != null && TextUtils.isEmpty(mAnchorId)){
                for(HostInfoEntity entity : mAnchors){
                    if(entity.getUserId().equals(umid)){
                        return true;
                    }
                }
            }
            if(mAssistants != null){
                for(Assistant assistant : mAssistants){
                    if(assistant.getUserId().equals(umid)){
                        return true;
                    }
                }
            }
        } catch (Exception e){}
        return false;
    }

    /**
     * Marks the room as paid, hides the pay bar, resumes the tools and releases the pay helper.
     */
    @Override
    public void payCallback() {
        cancelWaiting();
        mIsPaid = true;
        mLlPayInfo.setVisibility(View.GONE);
        mLivePlayTools.resume();
        mLivePayHelper.onDestroy();
    }

    @Override
    public void payFailCallback(int errorCode) {
        cancelWaiting();
        // Only the error code -100001 is handled: it opens the recommend dialog in mode 1 and
        // pauses the tools. Other codes only clear the waiting indicator.
        if(errorCode == -100001) {
            mLivePayHelper.openRecommendDialog(1, mPayFee, mLuckyPoint);
            mLivePlayTools.pause();
        }
    }

    @Override
    public void dialogInterfaceBack() {
        finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        return null;
    }

    private void setTitleVideoIndex() {

    }
}
