/*
 * Provides the playback control overlay for a video player: a FrameLayout that inflates a toolbar
 * with play/pause, seek bar, time labels, gift, patrol, speed and rotate buttons, and turns touch
 * gestures on the player area into seeking, brightness and volume changes. Position is kept in
 * whole seconds in currentSecond and totalSecond, and both bars use seconds as their units.
 * startProgress starts a one-second Timer whose task posts to the main-thread handler, which reads
 * the IMediaPlayer position, reports it and moves the seek bar. Seeks from the bar or a horizontal
 * drag end in onPregressUserSlideListenter with action -1, after a checkPay gate that can pause
 * and open the pay dialog instead. initGestureView must run with the player view before onTouch
 * receives events, since it creates the GestureDetector and the overlay views.
 */
package com.pingan.module.live.live.views.customviews;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.module.live.R;
import com.pingan.module.live.live.views.LiveVideoFragment;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class LivePlayProgressView extends FrameLayout implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener, View.OnTouchListener {


    public void setCourseReplaySeekForbidden(boolean courseReplaySeekForbidden) {
        this.courseReplaySeekForbidden = courseReplaySeekForbidden;
    }

    /**
     * When true, horizontal drags and seek-bar tracking return early without seeking, and
     * setProgressEnabled keeps the seek bar disabled.
     */
    private boolean courseReplaySeekForbidden = false;
    private static final String TAG = "LivePlayProgressView";
    /**
     * Message id that the handler turns into a request to hide the controls; it is sent with the
     * three-second DELAY after setup and after each committed seek.
     */
    private final int EVENT_INVISIBLE = 1000;
    private final int DELAY = 3000;
    private static final int MAXPROGRESS = 1000;
    private AudioManager mAudioManager;
    /**
     * Highest STREAM_MUSIC index, used to map the 0-100 volume bar to and from the stream's own
     * scale.
     */
    private int maxVolume;
    private ClickSendGift clickSendGiftInterface;
    private ClickFrameLayout clickFrameLayoutInterface;
    private ClickPatrol clickPatrolInterface;

    private TextView tvCurTime; //手势进度控制view当前时间
    private TextView tvTotalTime;//手势进度控制view总时间
    private VideoPayListener videoPayListener;
    private ClickToolsCallBack clickToolsCallBack;
    private LiveVideoFragment mLiveVideoFragment;
    /**
     * True from a touch down or seek-bar tracking start until release; while true, timer ticks
     * leave the seek bar alone and every seek-bar change is reported with action 1.
     */
    private boolean isUserTouchSeekbar;

    public void setSendGiftViewVisibility(int visibility) {
        sendGift.setVisibility(visibility);
    }


    public interface ClickSendGift {
        void clickSendGiftBtn(ImageView sendGift);
    }

    public interface ClickPatrol {
        void patrol();
    }

    public interface ClickFrameLayout {
        void changeControlVisible(boolean visible);
    }


    public LivePlayProgressView(Context context) {
        super(context);
        init(context);
    }

    public LivePlayProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LivePlayProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private boolean isPlayingState = false;
    private Context mContext;

    private int currentSecond;//当前播放时间
    private int totalSecond;  //总播放时间

    private Timer timer; // 进度条计时

    private TextView progressTimeView; //当前时间
    private TextView totalTimeView; //总时间
    private TextView dividerTimeView;


    public void setGiftClickInterface(ClickSendGift clickSendGiftInterface) {
        this.clickSendGiftInterface = clickSendGiftInterface;
    }

    public void setClickFrameLayoutInterface(ClickFrameLayout clickFrameLayoutInterface) {
        this.clickFrameLayoutInterface = clickFrameLayoutInterface;
    }


    public void setClickPatrolInterface(ClickPatrol clickPatrolInterface) {
        this.clickPatrolInterface = clickPatrolInterface;
    }

    public void setVideoPayListener(VideoPayListener videoPayListener) {
        this.videoPayListener = videoPayListener;
    }


    /************************************* 手势进度 ********************************/

    private LinearLayout llVolume;//音量控制layout
    private LinearLayout llBrightness;//亮度控制layout
    private LinearLayout llprogress;//快进控制layout
    private ImageView ivProgress;//手势进度控制view
    private ProgressBar pbVolume;//音量控制view
    private ProgressBar pbBrightness;//亮度控制view
    private ProgressBar mMiniProgress;

    private int playerWidth;//播放器宽
    private int playerHeight;//播放器高

    /**
     * These three flags lock a gesture to the first direction it takes; each branch of onScroll
     * excludes the others, and only ACTION_UP in onTouch clears them.
     */
    private boolean isLeftVerScrolling = false;//是否左边垂直滑动
    private boolean isRightVerScrolling = false;//是否右边垂直滑动
    private boolean isHorScrolling = false; //是否水平滑动

    /**
     * Target second built up during a horizontal drag, seeded from currentSecond in onDown and
     * committed on ACTION_UP.
     */
    private int cumuHorProgress; //累加滑动进度
    private float cumuHorRemainder;


    private final int TOMILL = 1000;

    private GestureDetector mGestureDetector;
    private boolean mGestureProgressEnable = true;


    @Override
    public boolean onDown(MotionEvent e) {
        // Marking the touch here stops timer ticks from overwriting the seek bar while a drag is
        // being previewed.
        isUserTouchSeekbar = true;
        cumuHorProgress = currentSecond; //按下后，累加值就等于当前进度
        cumuHorRemainder = 0f;
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {

        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // A confirmed single tap toggles the controls: when shown they are hidden and any pending
        // auto-hide is cancelled, otherwise the callback is asked to show them.
        if (getVisibility() == View.VISIBLE) {
            clickFrameLayoutInterface.changeControlVisible(false);
            handler.removeMessages(EVENT_INVISIBLE);
        } else {
            clickFrameLayoutInterface.changeControlVisible(true);
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // A double tap toggles play and pause through the same pay-checked path as the play
        // button.
        tooglePlayOrPause();
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Drags are ignored when there is no down event, when playback sits exactly at the end, or
        // when gesture seeking is turned off; returning true still consumes the scroll.
        if (e1 == null || currentSecond == totalSecond || !mGestureProgressEnable) return true;
        // The x of the initial down event decides the screen half, so a vertical swipe keeps its
        // role even if the finger crosses the middle.
        float mOldX = e1.getX();
        float absX = Math.abs(distanceX);
        float absY = Math.abs(distanceY);//计算滑动距离

        if (absX > absY && !isLeftVerScrolling && !isRightVerScrolling) {// 水平滑动
            if (courseReplaySeekForbidden) {//上课回看时禁止拖动
                return true;
            }
            isHorScrolling = true;
            llprogress.setVisibility(VISIBLE);//显示快进view
            // distanceX is the previous x minus the current x, so a negative value means the
            // finger moved right, which is shown as forward.
            if (distanceX < 0) {//快进
                ivProgress.setImageResource(R.drawable.xjl_live_video_move_forward);
            } else {//快退
                ivProgress.setImageResource(R.drawable.xjl_live_video_move_backward);
            }

            // A drag across the full player width spans the whole duration: totalSecond 600,
            // playerWidth 1080 and distanceX -54 give (-54*600)/1080*-1 = 30 seconds forward. The
            // fraction dropped by the int cast is carried into the next step.
            float horDelta = (distanceX * totalSecond) / playerWidth * -1.0f + cumuHorRemainder;
            int horPercent = (int) horDelta;
            cumuHorRemainder = horDelta - horPercent;
            cumuHorProgress += horPercent;
            XJLLog.i(TAG, "onScroll() called :" +
                    " totalSecond = [" + totalSecond + "], cumuHorProgress = [" + cumuHorProgress + "], horPercent = [" + horPercent + "]," +
                    "distanceX = [" + distanceX + "]," +
                    "playerWidth = [" + playerWidth + "]");

            // Clamps the target to 0..totalSecond so the preview never runs past either end.
            if (cumuHorProgress < 0) {
                cumuHorProgress = 0;
            }
            if (cumuHorProgress >= totalSecond) {
                cumuHorProgress = totalSecond;
            }
            // Only the preview labels and bars change here; the seek itself is sent on ACTION_UP.
            // Because isUserTouchSeekbar is set, the bar change still reaches the listener with
            // action 1 through onProgressChanged.
            tvTotalTime.setText(formatTime(totalSecond));
            tvCurTime.setText(formatTime(cumuHorProgress));
            updateVideoProgress(cumuHorProgress);
        } else if (mOldX < playerWidth / 2 && !isHorScrolling && !isRightVerScrolling) {// 左侧垂直滑动(亮度)
            isLeftVerScrolling = true;
            setBrightnessViewVisibility(VISIBLE);
            updateSystemBrightness((int) (100 * distanceY * 2 / playerHeight));
        } else if (mOldX > playerWidth / 2 && !isHorScrolling && !isLeftVerScrolling) {// 右侧垂直滑动(音量)
            isRightVerScrolling = true;
            setVolumeViewVisibility(VISIBLE);
            updateSystemVolume((int) (100 * distanceY * 2 / playerHeight));
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Release is handled here because GestureDetector has no callback for the end of a scroll;
        // whichever gesture claimed the touch is finished and its flag cleared.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            isUserTouchSeekbar = false;
            if (isHorScrolling) { //快进控制
                currentSecond = cumuHorProgress;
                // A release at the very end is pulled back three seconds (600 becomes 597), so
                // currentSecond no longer equals totalSecond, which onScroll treats as the end and
                // will not drag from.
                if (currentSecond == totalSecond) {
                    currentSecond = currentSecond - 3;
                }
                llprogress.setVisibility(GONE);
                // The seek goes out only when a ProgressSeekBarListener is set. If checkPay fails,
                // the up is still fed to the detector, the drag flag is cleared, playback pauses for
                // payment, and the method returns before the auto-hide below.
                if (progressSeekBarListener != null) {
                    if (videoPayListener != null && !videoPayListener.checkPay(currentSecond)) {
                        isHorScrolling = false;
                        mGestureDetector.onTouchEvent(event);
                        pauseToPay();
                        return true;
                    }
                    // Action -1 marks a committed seek, the same code the seek bar sends on
                    // release.
                    progressSeekBarListener.onPregressUserSlideListenter(currentSecond, totalSecond, -1);
                }
                cumuHorProgress = 0;
                isHorScrolling = false;
                // Re-arms the auto-hide of the controls after the seek.
                handler.sendEmptyMessageDelayed(EVENT_INVISIBLE, DELAY);

            } else if (isLeftVerScrolling) {//左侧滑动恢复
                isLeftVerScrolling = false;
                setBrightnessViewVisibility(GONE);
            } else if (isRightVerScrolling) {//右侧滑动恢复
                isRightVerScrolling = false;
                setVolumeViewVisibility(GONE);
            } else {
                // An up with no scroll gesture is passed on so the detector can complete single
                // and double tap detection, and the event is consumed.
                mGestureDetector.onTouchEvent(event);
                return true;
            }
        }
        return mGestureDetector.onTouchEvent(event);
    }

    /**
     * Handler(Callback) binds to the looper of the thread that builds the view; it also runs
     * timeTaskHandlerRunnable posted from the Timer thread, so UI updates stay on that thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == EVENT_INVISIBLE) {
                clickFrameLayoutInterface.changeControlVisible(false);
            }
            return false;
        }
    });

    public void setFragment(LiveVideoFragment mLiveVideoFragment) {
        this.mLiveVideoFragment = mLiveVideoFragment;
    }

    public ClickToolsCallBack getClickToolsCallBack() {
        // Created lazily as a logging no-op so the speed button never calls a null callback when
        // none was set.
        if (clickToolsCallBack == null) {
            clickToolsCallBack = new ClickToolsCallBack() {
                @Override
                public void clickTools(ClickToolsType type) {
                    XJLLog.i(TAG, "empty callback, please use function setClickToolsCallBack(ClickToolsCallBack)");
                }
            };
        }
        return clickToolsCallBack;
    }

    public void setClickToolsCallBack(ClickToolsCallBack clickToolsCallBack) {
        this.clickToolsCallBack = clickToolsCallBack;
    }

    private TextView switchSpeed;

    public void setSwitchSpeedVisible(int visible) {
        if (switchSpeed != null) {
            switchSpeed.setVisibility(visible);
        }
    }

    public void setSwitchSpeedContent(String content) {
        if (switchSpeed != null) {
            switchSpeed.setText(content);
        }
    }

    public enum ClickToolsType {
        TOOlS_SPEED
    }

    public interface ClickToolsCallBack {
        void clickTools(ClickToolsType type);
    }

    public boolean isUserTouchSeekbar() {
        return isUserTouchSeekbar;
    }

    /**
     * 初始化控件
     */
    public void initGestureView(View subView) {

        // Overlay views are looked up in the given player view, not in this layout; mContext must
        // already be set by a constructor.
        llVolume = (LinearLayout) subView.findViewById(R.id.zn_live_ll_volume);
        pbVolume = (ProgressBar) subView.findViewById(R.id.zn_live_pb_volume);
        // initVolume writes to pbVolume, so the bar has to be found first; the same order holds
        // for the brightness bar.
        initVolume(mContext);

        llBrightness = (LinearLayout) subView.findViewById(R.id.zn_live_ll_brightness);
        pbBrightness = (ProgressBar) subView.findViewById(R.id.zn_live_pb_brightness);
        initBrightness(mContext);

        llprogress = (LinearLayout) subView.findViewById(R.id.zn_live_llprogress);
        ivProgress = (ImageView) subView.findViewById(R.id.zn_live_ivprogress);
        tvCurTime = (TextView) subView.findViewById(R.id.zn_live_tvcurtime);
        tvTotalTime = (TextView) subView.findViewById(R.id.zn_live_tvtotaltime);
        mMiniProgress = (ProgressBar) subView.findViewById(R.id.zn_live_pb_progress);
        //初始化播放器宽高
        subView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                subView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                playerWidth = subView.getWidth();
                playerHeight = subView.getHeight();
            }
        });

        mGestureDetector = new GestureDetector(mContext, this);
        mGestureDetector.setIsLongpressEnabled(true);
        // Schedules the first auto-hide three seconds after setup.
        handler.sendEmptyMessageDelayed(EVENT_INVISIBLE, DELAY);
    }

    /**
     * 初始化音量控制
     *
     * @param context
     */
    private void initVolume(Context context) {
        // Maps the stream index to the 0-100 bar: maxVolume 15 and currentVolume 6 give 100f/15*6
        // = 40.
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        XJLLog.i(TAG, "initVolume: maxVolume = " + maxVolume + ", currentVolume = " + currentVolume);
        setVolumeProgress((int) (100f / maxVolume * currentVolume));
    }

    /**
     * 设置音量进度，范围：0-100
     *
     * @param progress
     */
    private void setVolumeProgress(int progress) {
        // Keeps the volume bar within 0-100.
        if (progress < 0) {
            progress = 0;
        } else if (progress > 100) {
            progress = 100;
        }
        pbVolume.setProgress(progress);
    }

    /**
     * 控制音量隐藏/显示
     *
     * @param visibility
     */
    private void setVolumeViewVisibility(int visibility) {
        llVolume.setVisibility(visibility);
    }

    /**
     * The change is relative to the bar's current value and then mapped back to the stream: bar 40
     * plus 10 gives 50, and maxVolume 15 gives 15/100*50 = 7.5, set as 7. Flag 0 shows no system
     * volume UI.
     */
    private void updateSystemVolume(int addProgress) {
        int progress = pbVolume.getProgress() + addProgress;
        setVolumeProgress(progress);
        int volume = (int) (maxVolume * 1.0f / 100 * progress);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        XJLLog.i(TAG, "updateSystemVolume: targetVolumePer = " + progress + ", targetVolume = " + volume);
    }

    /**
     * 设置亮度
     *
     * @param context
     */
    private void initBrightness(Context context) {
        // The context must be an Activity. A window screenBrightness of 0 or below means no
        // override, so 0.5 is assumed and written back; from then on the window holds its own
        // brightness and the bar starts at 50.
        Activity act = (Activity) context;
        Window window = act.getWindow();
        float currentBrightness = window.getAttributes().screenBrightness;
        if (currentBrightness <= 0) {
            currentBrightness = 0.5f;
        }
        WindowManager.LayoutParams lpa = window.getAttributes();
        lpa.screenBrightness = currentBrightness;
        window.setAttributes(lpa);
        setBrightnessProgress((int) (currentBrightness * 100));
    }

    /**
     * 控制亮度隐藏/显示
     *
     * @param visibility
     */
    private void setBrightnessViewVisibility(int visibility) {
        llBrightness.setVisibility(visibility);
    }

    /**
     * Keeps the brightness bar within 0-100.
     */
    private void setBrightnessProgress(int progress) {
        if (progress < 0) {
            progress = 0;
        } else if (progress > 100) {
            progress = 100;
        }
        pbBrightness.setProgress(progress);
    }

    /**
     * The change is relative to the bar: bar 50 plus 10 gives 0.6 window brightness. The window
     * value is held between 0.01 and 1 so the screen never goes fully dark, while the bar is
     * clamped separately to 0-100.
     */
    private void updateSystemBrightness(int progress) {
        progress += pbBrightness.getProgress();
        float bgProgress = progress * 1.0f / 100;
        if (bgProgress > 1) {
            bgProgress = 1;
        }
        if (bgProgress < ((float) 1 / 100)) {
            bgProgress = (float) 1 / 100;
        }
        Activity act = (Activity) mContext;
        WindowManager.LayoutParams lpa = act.getWindow().getAttributes();
        lpa.screenBrightness = bgProgress;
        act.getWindow().setAttributes(lpa);
        setBrightnessProgress(progress);
    }

    /**********************
     * 手势进度 end
     ***********************/
    private long progress2Position(int progress) {
        // Treats progress as a per-mille of the duration in ms: progress 500 and totalSecond 600
        // give 0.5*600*1000 = 300000, clamped to 0..totalSecond*1000.
        long position = (long) ((progress / 1000f) * totalSecond * 1000f);
        if (position < 0) {
            position = 0;
        }
        if (position > totalSecond * 1000) {
            position = totalSecond * 1000;
        }

        return position;
    }

    /**
     * Clamps a second value to 0..totalSecond.
     */
    private int fixProgress(int progress) {
        if (progress < 0) {
            progress = 0;
        }
        if (progress > totalSecond) {
            progress = totalSecond;
        }
        return progress;
    }

    /**
     * Moves both the seek bar and the mini progress bar, which share the seconds scale set in
     * setDuration and setInfoBeforeStart.
     */
    private void updateVideoProgress(int second) {
        seekBar.setProgress(second);
        mMiniProgress.setProgress(second);
    }


    /*********************  视频播放 start ***************************/
    private SeekBar seekBar; // 拖动条
    private ImageView playView; //播放
    private ImageView sendGift;
    private ImageButton switchScreen;
    private ImageButton patrol;

    /**
     * Set by startProgress and cleared by stopProgress and destory; when it is null, timer ticks
     * estimate progress by counting seconds.
     */
    private IMediaPlayer mediaPlayer; //播放器
    private ProgressSeekBarListener progressSeekBarListener;
    /**
     * Seconds added to the player's own position to get the overall second shown on the bar.
     */
    private int preVideoLength; //第一次播放视频的时长


    /**
     * init sets both formatters to GMT so elapsed milliseconds format as a duration with no local
     * offset: 125 s shows as 02:05 and 3725 s as 01:02:05.
     */
    private final SimpleDateFormat timeFormatter = new SimpleDateFormat("mm:ss");
    private final SimpleDateFormat timeFormatterWithHour = new SimpleDateFormat("HH:mm:ss");

    private void init(Context context) {
        mContext = context;
        timeFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        timeFormatterWithHour.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Inflated without a parent and then added with MATCH_PARENT so the toolbar fills this
        // frame.
        View view = LayoutInflater.from(context).inflate(R.layout.xjl_live_play_tools_content, null);
        addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        playView = (ImageView) view.findViewById(R.id.zn_live_play_tools_action);
        seekBar = (SeekBar) view.findViewById(R.id.zn_live_play_tools_seekbar);
        progressTimeView = (TextView) view.findViewById(R.id.zn_live_play_tools_current_time);
        totalTimeView = (TextView) view.findViewById(R.id.zn_live_play_tools_total_time);
        dividerTimeView = (TextView) view.findViewById(R.id.zn_live_play_tools_divider);
        sendGift = (ImageView) view.findViewById(R.id.xjl_live_live_send_gift);
        patrol = (ImageButton) view.findViewById(R.id.zn_live_live_partol);
        switchSpeed = (TextView) view.findViewById(R.id.xjl_live_play_tools_speed);

        // When the fragment disallows fast-forward, every touch on the bar is consumed and the tip
        // is shown once per press on ACTION_DOWN; otherwise the event goes to the bar's own
        // handling. setFragment must be called before the first touch.
        seekBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!mLiveVideoFragment.canFF()) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        XJLLog.i(TAG, "showForbidTip");
                        mLiveVideoFragment.showForbidTip();
                    }
                    return true;
                }
                return v.onTouchEvent(event);
            }
        });
        //进度条拖动监听
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Fires for user drags and for programmatic setProgress calls such as timer ticks and
            // gesture previews. The direction icon compares against currentSecond, which still
            // holds the pre-drag second until release.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                XJLLog.i(TAG, "onProgressChanged() called : seekBar = [" + seekBar + "], progress = [" + progress + "], fromUser = [" + fromUser + "]");
                progressTimeView.setText(formatTime(progress));
                tvTotalTime.setText(formatTime(totalSecond));
                tvCurTime.setText(formatTime(progress));
                updateVideoProgress(progress);
                if (currentSecond - progress < 0) {
                    ivProgress.setImageResource(R.drawable.xjl_live_video_move_forward);
                } else {
                    ivProgress.setImageResource(R.drawable.xjl_live_video_move_backward);
                }
                // Reported with action 1 only while the user is touching, whichever way the change
                // arrived.
                if (null != progressSeekBarListener && isUserTouchSeekbar) {
                    progressSeekBarListener.onPregressUserSlideListenter(progress, totalSecond, 1);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Tracking is ignored while replay seeking is forbidden, so isUserTouchSeekbar
                // stays false and no slide is reported.
                if (courseReplaySeekForbidden) {
                    return;
                }
                isUserTouchSeekbar = true;
                llprogress.setVisibility(VISIBLE);
                if (null != progressSeekBarListener) {
                    progressSeekBarListener.onPregressUserSlideListenter(currentSecond, totalSecond, 0);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (courseReplaySeekForbidden) {
                    return;
                }
                isUserTouchSeekbar = false;
                llprogress.setVisibility(GONE);
                // The released bar position becomes currentSecond before the pay check, so a
                // blocked seek still leaves currentSecond at the target. The auto-hide is re-armed
                // only when the seek is actually sent.
                currentSecond = seekBar.getProgress();
                if (null != progressSeekBarListener) {
                    if (videoPayListener != null && !videoPayListener.checkPay(currentSecond)) {
                        pauseToPay();
                        return;
                    }
                    progressSeekBarListener.onPregressUserSlideListenter(currentSecond, totalSecond, -1);
                    handler.sendEmptyMessageDelayed(EVENT_INVISIBLE, DELAY);
                }
                XJLLog.i(TAG, "播放工具--用户停止滑块位置 :  currentSecond = " + currentSecond + "  totalSecond " + totalSecond);
            }
        });
        //播放/暂停点击
        playView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tooglePlayOrPause();
            }
        });

        // Found in this frame rather than in the inflated view; this works because the view was
        // added above.
        switchScreen = (ImageButton) findViewById(R.id.xjl_live_live_screen_control);
        updateSwitchIcon();
        switchScreen.setOnClickListener(new OnClickListener() {
            @Override
            @SuppressLint("SourceLockedOrientationActivity")
            public void onClick(View v) {
                // Rotation needs an Activity to set the requested orientation, so other contexts
                // are ignored.
                if (!(getContext() instanceof Activity)) {
                    return;
                }
                switchScreen();
            }
        });
        // Setting a listener makes the frame clickable; the handler itself only logs.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                XJLLog.i(TAG, "onClick() called : v = [" + v + "]");
            }
        });
        sendGift.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickLock.target(v);
                clickSendGiftInterface.clickSendGiftBtn(sendGift);
            }
        });
        // The fragment can refuse speed changes and show a tip; otherwise the callback gets
        // TOOlS_SPEED, which is the logging no-op when none was set.
        switchSpeed.setOnClickListener(v -> {
            ViewClickLock.target(v);
            if (!mLiveVideoFragment.canSpeed()) {
                mLiveVideoFragment.showSpeedTip();
                return;
            }
            getClickToolsCallBack().clickTools(ClickToolsType.TOOlS_SPEED);
        });
        patrol.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickLock.target(v);
                if (clickPatrolInterface != null) {
                    clickPatrolInterface.patrol();
                }
            }
        });
    }

    /**
     * Payment is checked at currentSecond before toggling. The play button's selected state
     * mirrors isPlayingState, meaning selected is playing, and the listener is told the new state.
     */
    private void tooglePlayOrPause() {
        if (videoPayListener != null && !videoPayListener.checkPay(currentSecond)) {
            pauseToPay();
            return;
        }
        isPlayingState = !isPlayingState;
        playView.setSelected(isPlayingState);
        if (progressSeekBarListener == null) return;
        progressSeekBarListener.onProgressPlayViewClick(isPlayingState);
    }

    /**
     * resume and pause act only on a real change, so repeated calls never notify the listener
     * twice.
     */
    public void resume() {
        if (!isPlayingState) {
            isPlayingState = true;
            playView.setSelected(true);
            if (progressSeekBarListener != null) {
                progressSeekBarListener.onProgressPlayViewClick(isPlayingState);
            }
        }
    }

    public void pause() {
        if (isPlayingState) {
            isPlayingState = false;
            playView.setSelected(false);
            if (progressSeekBarListener != null) {
                progressSeekBarListener.onProgressPlayViewClick(isPlayingState);
            }

        }
    }

    /**
     * Pausing before the dialog opens keeps the timer from advancing, since ticks return early
     * while not playing.
     */
    private void pauseToPay() {
        pause();
        if (videoPayListener != null) {
            videoPayListener.openDialog();
        }
    }

    public void hideGiftIcon() {
        if (sendGift != null)
            sendGift.setVisibility(GONE);
    }

    public void setRotateBtnVisible(boolean isVisible) {
        if (switchScreen != null) {
            switchScreen.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public void switchScreen() {
        // Flips the requested orientation from the current one; getContext() must be an Activity.
        if (ScreenUtils.isPortrait()) {
            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void updateSwitchIcon() {
        if (switchScreen == null) {
            return;
        }
        // The icon reflects the orientation at the time of the call; within this class only init
        // calls it, so callers refresh it after rotating.
        switchScreen.setImageResource(ScreenUtils.isPortrait() ? R.drawable.xjl_live_enlarge : R.drawable.xjl_live_reduce);
    }

    private String formatTime(int second) {
        // Switches to the hour format from 3600 seconds on, so shorter times show as mm:ss.
        if (second >= 3600) {
            return timeFormatterWithHour.format(second * 1000);
        } else {
            return timeFormatter.format(second * 1000);
        }
    }

    public void setGiftSendBtnVisible(boolean visible) {
        if (sendGift != null)
            sendGift.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /***
     * 设置播放控件是否可用
     */
    public void setProgressEnabled(boolean isEnabled) {
        playView.setEnabled(isEnabled);
        // The seek bar stays disabled while replay seeking is forbidden, whatever isEnabled says.
        seekBar.setEnabled(!courseReplaySeekForbidden && isEnabled);
        switchScreen.setEnabled(isEnabled);
    }

    public void setGustureProgressVisible(boolean visible) {
        llprogress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Turning this off makes onScroll ignore drags and hides any preview in progress.
     */
    public void setmGestureProgressEnable(boolean isEnable) {
        this.mGestureProgressEnable = isEnable;
        if (!isEnable) {
            llprogress.setVisibility(GONE);
        }
    }

    //只改变界面值
    public void setProgress(int currentSecond) {
        // The bar change runs onProgressChanged, which refreshes the labels; the listener is
        // notified only if the user is touching at that moment.
        this.currentSecond = currentSecond;
        seekBar.setProgress(currentSecond);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    public void setPatrolVisible(boolean visible) {
        if (visible) {
            patrol.setVisibility(View.VISIBLE);
        } else {
            patrol.setVisibility(View.GONE);
        }
    }

    //设置播放器开始播放前的相关信息
    public void setInfoBeforeStart(int currentSecond, int totalSecond) {
        // The max is set before the progress because SeekBar clamps progress to its current max.
        this.currentSecond = currentSecond;
        this.totalSecond = totalSecond;
        progressTimeView.setText(formatTime(this.currentSecond));
        totalTimeView.setText(formatTime(this.totalSecond));
        seekBar.setMax(totalSecond);
        mMiniProgress.setMax(totalSecond);
        seekBar.setProgress(this.currentSecond);
    }

    //把进度条的最大值设为视频的总时长
    public void setDuration(int totalSecond) {
        this.totalSecond = totalSecond;
        totalTimeView.setText(formatTime(this.totalSecond));
        seekBar.setMax(totalSecond);
        mMiniProgress.setMax(totalSecond);
    }

    // 根据时间刷新进度条
    private void updateSeekBar(int second) {
        // Negative seconds are shown and set as 0.
        if (second <= 0) second = 0;
        progressTimeView.setText(formatTime(second));
        seekBar.setProgress(second);
    }

    private int getCurrentMediaPlayTime() {
        if (null != mediaPlayer) {
            // The player position in ms is rounded to the nearest second by adding 500 and capping
            // at the duration: 12600 gives 13 and 12400 gives 12. With no player or a position of
            // 0 it returns -1, and callers treat 0 or less as unknown.
            int currentTime = (int) mediaPlayer.getCurrentPosition();
            int totalTime = (int) mediaPlayer.getDuration();
            if (currentTime > 0) {
                currentTime = currentTime + 500;
                if (currentTime >= totalTime) currentTime = totalTime;
                return currentTime / 1000;
            }
        }
        return -1;
    }

    public void setCurrentSecondToEnd() {
        progressTimeView.setText(formatTime(this.totalSecond));
    }

    private final Runnable timeTaskHandlerRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs once a second on the handler thread and does nothing when no listener is set or
            // playback is paused.
            if (progressSeekBarListener == null || !isPlayingState) {
                return;
            }
            int timeInterval = getCurrentMediaPlayTime();
            // A position under half a second rounds to 0 and, like -1, falls to the estimate
            // branch, which advances currentSecond by one per tick.
            if (timeInterval > 0) {
                currentSecond = preVideoLength + timeInterval;
                progressSeekBarListener.onProgressPlayListener(currentSecond, timeInterval, totalSecond);
            } else {
                currentSecond += 1;
            }

            // Payment is checked every tick, so playback pauses as soon as currentSecond enters a
            // paid range.
            if (videoPayListener != null && !videoPayListener.checkPay(currentSecond)) {
                pauseToPay();
                return;
            }
            XJLLog.i(TAG, "播放工具:  currentSecond = " + currentSecond + "  totalSecond" + totalSecond);

            // The bar moves only when the user is not touching, and only while the player is
            // playing or when no player is attached, so a paused or buffering player keeps it
            // still.
            if (!isUserTouchSeekbar) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    seekBar.setProgress(currentSecond);

                } else if (mediaPlayer == null) {
                    seekBar.setProgress(currentSecond);
                }
            }
        }
    };

    public void stopProgress() {
        // Cancels the timer and any posted tick, detaches the player, and sets the gesture
        // current-time label to the total time.
        isPlayingState = false;
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacks(timeTaskHandlerRunnable);
        playView.setSelected(false);
        mediaPlayer = null;
        if (!tvCurTime.getText().equals(tvTotalTime.getText())) {
            tvCurTime.setText(tvTotalTime.getText());
        }
    }

    public void startProgress(int preVideoLength, IMediaPlayer mediaPlayer) {
        XJLLog.i(TAG, "startProgress() called : preVideoLength = " + preVideoLength);
        // The bar jumps straight to preVideoLength plus the player's own second: 120 plus a player
        // at 30.4 s shows 150.
        isPlayingState = true;
        this.mediaPlayer = mediaPlayer;
        this.preVideoLength = preVideoLength;
        int timeInterval = getCurrentMediaPlayTime();
        if (timeInterval > 0) {
            timeInterval = preVideoLength + timeInterval;
        } else {
            timeInterval = preVideoLength;
        }
        updateSeekBar(timeInterval);

        // Any earlier timer and posted tick are cleared first so two timers never drive the bar.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacks(timeTaskHandlerRunnable);

        // The TimerTask runs on the Timer's own thread and only posts to the handler, so all view
        // work happens on the handler's thread; the first tick comes after one second, then every
        // second.
        final TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                if (isPlayingState) {
                    handler.post(timeTaskHandlerRunnable);
                }
            }
        };

        timer = new Timer();
        timer.schedule(timerTask, 1000, 1000);
        playView.setSelected(true);
    }

    /*停止计时并释放播放器引用*/
    public void destory() {
        // Cancels the timer and drops the player reference.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        mediaPlayer = null;
    }

    public void setSeekBarEnable(boolean enable) {
    }


    /*********************  视频播放 end ***************************/

    /**********************  回调接口  ****************/

    public interface ProgressSeekBarListener {
        /**
         * action is 0 when seek-bar tracking starts, 1 while the position moves under the user's
         * finger, and -1 when a seek is committed on release.
         */
        void onPregressUserSlideListenter(int targetSecond, int totalSecond, int action);

        /**
         * currentSecond is the overall second including preVideoLength, and interval is the
         * player's own rounded second.
         */
        void onProgressPlayListener(int currentSecond, int interval, int totalSecond);

        void onProgressPlayViewClick(boolean isPlaying);
    }

    /**
     * 显示付费对话框
     */
    public interface VideoPayListener {
        //@param currentPlayTime 当前播放时间
        //@return true 不需要付费，false 要付费
        boolean checkPay(int currentPlayTime);

        /**
         * Called by pauseToPay after playback has already been paused.
         */
        void openDialog();
    }

    public void setProgressSeekBarListener(ProgressSeekBarListener progressSeekBarListener) {
        this.progressSeekBarListener = progressSeekBarListener;
    }


}
