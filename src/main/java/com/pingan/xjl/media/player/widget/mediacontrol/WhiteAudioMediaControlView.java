/*
 * Drives a white-themed audio control bar: it inflates the layout, wires the seekbar, play/pause,
 * previous/next, 15-second jump, speed and word buttons, and turns taps into calls on mXJLPlayer
 * and the operation listener. Player callbacks (start, pause, stop, duration, position) come back
 * in to update the play icon, seekbar and speed labels. Speed changes go through a lazily built
 * WhiteSpeedDialog, whose callback lands in speed(). Short tips (seek forbidden, speed forbidden,
 * mobile-network flow, last progress) are shown and then hidden three seconds later through
 * MyHandler messages, so the handler must exist before any tip is shown.
 */
package com.pingan.xjl.media.player.widget.mediacontrol;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pingan.xjl.extension.Views;
import com.pingan.xjl.media.player.R;
import com.pingan.xjl.media.player.XJLCourseConstant;
import com.pingan.xjl.media.player.course.PlayerUtils;
import com.pingan.xjl.media.player.listener.OnBufferingUpdateListener;
import com.pingan.xjl.media.player.log.XJLMediaLog;
import com.pingan.xjl.media.player.widget.dialog.WhiteSpeedDialog;
import com.pingan.xjl.media.player.widget.seekbar.WhiteSeekbar;

import java.lang.ref.WeakReference;

/**
 * 白色音频播放工具条
 */
public class WhiteAudioMediaControlView extends AbstractMediaControlView implements View.OnClickListener, WhiteSeekbar.OnProgressChangedListener, WhiteSpeedDialog.onSpeedListener {
    private static final int SEEK_TIME = 15000;
    /**
     * Message codes for MyHandler; each one hides one tip view, and each show method posts its own
     * code so timers for different tips never cancel each other.
     */
    public static final int HANDLE_WHAT_HIDE_FORBID = 5;
    public static final int HANDLE_WHAT_HIDE_FLOWTIP = 6;
    public static final int HANDLE_WHAT_HIDE_LASTPROGRESS = 7;
    public static final int HANDLE_WHAT_HIDE_SPEED = 8;

    private WhiteSeekbar mSbPlayToolsSeekbar;
    private RelativeLayout mRlWord;
    private ImageView mImWord;
    private TextView mTvWord;
    private RelativeLayout mFlSpeed;
    private TextView mTvSpeed;
    private ImageView mAlPlayToolsAction;
    private ImageView mImPlayBack;
    private ImageView mImPlayNext;
    private ImageView mImPlayBack15s;
    private ImageView mImPlayNext15s;
    private TextView mTvSpeedMain;
    private WhiteSpeedDialog mWhiteSpeedDialog;
    /**
     * Whether the speed button may open the dialog; onClick reloads it from the course info before
     * use, so a value set earlier can be overwritten there.
     */
    private boolean mSpeed = true;
    private ProgressBar mLoading;
    private MyHandler mHandler;

    private long mVideoSize = 0L;
    /**
     * Starts at -1, an unknown type; only the value 1 triggers the mobile-network flow tip.
     */
    private int mNetworkType = -1;
    /**
     * Set the first time onStart shows the flow tip, so later starts on the same view do not show
     * it again; setNetworkType reads it to decide whether to show the tip again on a network
     * change.
     */
    private boolean hasShowMobileNetworkTips = false;
    private TextView mFlowTextTip;
    private TextView mVideoSeekForbid ;
    private TextView mVideoSpeedForbid;
    private View mRootView;
    private TextView mVideoLastTipText;

    public WhiteAudioMediaControlView(Context context) {
        super(context);
    }

    public WhiteAudioMediaControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WhiteAudioMediaControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        // The handler is created before super.init() so it is already set for any step reached
        // from the parent's init that posts a hide message.
        mHandler = new MyHandler(this);
        super.init();
    }


    @Override
    protected void initView() {
        // Inflated with a null parent and added below with MATCH_PARENT params, so the bar fills
        // this view whatever size the root has in the XML.
        mRootView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.xjlplayer_view_white_audio_media_controll, null);
        mSbPlayToolsSeekbar = (WhiteSeekbar) mRootView.findViewById(R.id.sb_play_tools_seekbar);
        mRlWord = (RelativeLayout) mRootView.findViewById(R.id.rl_word);
        mImWord = (ImageView) mRootView.findViewById(R.id.im_word);
        mTvWord = (TextView) mRootView.findViewById(R.id.tv_wrod);
        mFlSpeed = (RelativeLayout) mRootView.findViewById(R.id.fl_speed);
        mTvSpeed = (TextView) mRootView.findViewById(R.id.tv_speed);

        mAlPlayToolsAction = (ImageView) mRootView.findViewById(R.id.al_play_tools_action);
        mImPlayBack = (ImageView) mRootView.findViewById(R.id.im_player_back);
        mImPlayNext = (ImageView) mRootView.findViewById(R.id.im_player_next);
        mImPlayBack15s = (ImageView) mRootView.findViewById(R.id.im_player_back_15);
        mImPlayNext15s = (ImageView) mRootView.findViewById(R.id.im_player_next_15);
        mTvSpeedMain = (TextView) mRootView.findViewById(R.id.tv_speed_main);
        mLoading = (ProgressBar) mRootView.findViewById(R.id.progress_bar_loading);

        mFlowTextTip = (TextView) mRootView.findViewById(R.id.tip_video_useflow);
        mVideoLastTipText = (TextView) mRootView.findViewById(R.id.tip_video_progress);
        mVideoSeekForbid = (TextView) mRootView.findViewById(R.id.tip_video_forbid);
        mVideoSpeedForbid = (TextView) mRootView.findViewById(R.id.tip_speed_forbid);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(mRootView, layoutParams);

        mSbPlayToolsSeekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Re-read on every touch so a change to the course's fast-forward permission
                // applies at once, without rebuilding the view.
                mIsCanFF = PlayerUtils.mCourseInfo.getCanFF();
                if(!mIsCanFF){
                    // The tip is posted only on ACTION_DOWN, so one drag does not keep restarting
                    // the three-second hide timer with every move event.
                    if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        showForbidTip();
                    }
                    // Returning true eats the whole gesture, so the seekbar never moves and the
                    // progress callbacks never fire while seeking is not allowed.
                    return true;
                }
                return view.onTouchEvent(motionEvent);
            }
        });

        mSbPlayToolsSeekbar.setOnProgressChangedListener(this);

        mAlPlayToolsAction.setOnClickListener(this);
        mImPlayBack.setOnClickListener(this);
        mImPlayNext.setOnClickListener(this);
        mImPlayBack15s.setOnClickListener(this);
        mImPlayNext15s.setOnClickListener(this);
        mFlSpeed.setOnClickListener(this);
        mRlWord.setOnClickListener(this);

    }

    /**
     * Hides the loading spinner right away if the player is already playing or prepared; if not,
     * the buffering listener set here hides it on the first buffering update, whatever the
     * percent. Does nothing while no player is attached.
     */
    public void setLoadingListener() {
        if (mXJLPlayer != null) {
            Log.e("setLoadingListener>>>>", "" + mXJLPlayer.isPlaying());
            Log.e("setLoadingListener>>>>", "" + mXJLPlayer.isPrepared());
            if (mXJLPlayer.isPlaying() || mXJLPlayer.isPrepared()) {
                mLoading.setVisibility(GONE);
            }
            mXJLPlayer.setOnBufferUpdateListener(new OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(int percent) {
                    if (mLoading.getVisibility() == VISIBLE) {
                        mLoading.setVisibility(GONE);
                    }
                }
            });
        }
    }

    @Override
    public void setDuration(int duration) {
        if (mXJLPlayer != null) {
            mSbPlayToolsSeekbar.setTotalTIme(duration);
        }
    }

    @Override
    public void setCurPosition(int position, boolean must) {
        if (mXJLPlayer != null) {
            mSbPlayToolsSeekbar.setTimeProgress(position);
        }
    }

    @Override
    public void onStart() {
        if (mXJLPlayer != null) {
            mAlPlayToolsAction.setImageDrawable(Views.getSkinDrawable(R.drawable.xjlplayer_player_big_pause));
        }
        if (mNetworkType == 1) {
            if (!hasShowMobileNetworkTips) {
                hasShowMobileNetworkTips = true;
                showNotWifiTip();
            }

        }
    }

    @Override
    public void onPause() {
        if (mXJLPlayer != null)
            mAlPlayToolsAction.setImageDrawable(Views.getSkinDrawable(R.drawable.xjlplayer_player_big_play));
    }

    @Override
    public void onStop() {
        if (mXJLPlayer != null)
            mAlPlayToolsAction.setImageDrawable(Views.getSkinDrawable(R.drawable.xjlplayer_player_big_play));
    }

    @Override
    public void onScreenOrientationChanged(boolean currentIsLandscape) {

    }

    @Override
    public void speed(float speed) {
        if (mXJLPlayer != null) {
            String speedDesc = getSpeedDesc(getContext(), speed);
            mTvSpeedMain.setText(speedDesc);
            mTvSpeed.setText(speedDesc);
            mXJLPlayer.setSpeed(speed);
        }
    }

    @Override
    public void setSpeed(float speed) {
        String speedDesc = getSpeedDesc(getContext(), speed);
        mTvSpeed.setText(speedDesc);
        mTvSpeedMain.setText(speedDesc);
        getSpeedDialog();
        if (mWhiteSpeedDialog != null) {
            mWhiteSpeedDialog.setSpeed(speed);
        }
        if (mOnMediaControllOperationListener != null) {
            mOnMediaControllOperationListener.speed(speed);
        }
    }



    @Override
    public void onHideAllForce() {

    }

    private void seek(int time) {
        if (mXJLPlayer != null)
            mXJLPlayer.seek(time);
    }

    /**
     * Builds the dialog only once, with the audio speed list, and keeps it so later calls reuse
     * the same instance and its selected speed.
     */
    private void getSpeedDialog() {
        if (mWhiteSpeedDialog == null) {
            mWhiteSpeedDialog = new WhiteSpeedDialog(getContext(), XJLCourseConstant.AudioSpeedData);
            mWhiteSpeedDialog.setOnSpeedListener(this);
        }
    }

    private void showSpeedDialog() {
        getSpeedDialog();
        // The dialog is shown before its window is changed; the animation, bottom gravity and full
        // display width are set only when the context is an Activity, otherwise the dialog keeps
        // its default window settings.
        mWhiteSpeedDialog.show();

        if (getContext() instanceof Activity) {

            Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
            Window window = mWhiteSpeedDialog.getWindow();
            window.setWindowAnimations(R.style.xjlplayer_dialogWindowAnimBottom);
            WindowManager.LayoutParams params = window.getAttributes();
            //设置显示位置
            window.setGravity(Gravity.BOTTOM);
            Point point = new Point();
            display.getSize(point);
            //设置显示大小
            params.width = point.x;
            window.setAttributes(params);
        }
    }


    @Override
    public void onClick(View view) {
        if (mXJLPlayer == null) {
            return;
        }
        if (view.getId() == R.id.al_play_tools_action) {
            // The playing state is read before doResumePause toggles it, so the listener gets
            // pause when playback was running and start when it was stopped.
            if (mXJLPlayer.isPlaying()) {
                if (mOnMediaControllOperationListener != null) {
                    mOnMediaControllOperationListener.pause();
                }
            } else {
                if (mOnMediaControllOperationListener != null) {
                    mOnMediaControllOperationListener.start();
                }
            }
            mXJLPlayer.doResumePause();
        } else if (view.getId() == R.id.im_player_back) {
            if (mOnMediaControllOperationListener != null) {
                mOnMediaControllOperationListener.back();
            }
        } else if (view.getId() == R.id.im_player_next) {
            if (mOnMediaControllOperationListener != null) {
                mOnMediaControllOperationListener.next();
            }
        } else if (view.getId() == R.id.im_player_back_15) {
            if (mOnMediaControllOperationListener != null) {
                mOnMediaControllOperationListener.specialBtn(102);
            }
        } else if (view.getId() == R.id.im_player_next_15) {
            if (mOnMediaControllOperationListener != null) {
                mOnMediaControllOperationListener.specialBtn(101);
            }
        } else if (view.getId() == R.id.rl_word) {
            if (mOnMediaControllOperationListener != null) {
                mOnMediaControllOperationListener.specialBtn(0);
            }
        } else if (view.getId() == R.id.fl_speed) {
            // Permission comes from the current course info on every tap; when speed control is
            // not allowed, the dialog stays closed and only the speed-forbidden tip appears.
            this.mSpeed = PlayerUtils.mCourseInfo.getCanControlPlaySpeed();
            if(mSpeed) {
                showSpeedDialog();
                if (mOnMediaControllOperationListener != null) {
                    mOnMediaControllOperationListener.specialBtn(103);
                }
            } else {
                showSpeedTip();
            }

        }
    }

    @Override
    public void getProgressOnFinally(WhiteSeekbar seekBar, int totalLength, float currentProgress, boolean action) {

    }

    @Override
    public void getProgressOnActionUp(WhiteSeekbar seekBar, int totalLength, float currentProgress) {
        if (mXJLPlayer != null) {
            mXJLPlayer.seekTo((int) (seekBar.getProgress() * 10.0F / 1000.0F * mXJLPlayer.getDuration()));
            if (mOnMediaControllOperationListener != null) {
                mOnMediaControllOperationListener.endSeek();
            }
        }
    }

    @Override
    public void onProgressChanged(WhiteSeekbar seekBar, int totalLength, float currentProgress, boolean ism) {

    }

    @Override
    public void getProgressOnActionDown(WhiteSeekbar seekBar, int totalLength, float currentProgress) {
        if (mOnMediaControllOperationListener != null) {
            mOnMediaControllOperationListener.startSeek();
        }
    }

    /**
     * Disabled uses INVISIBLE rather than GONE, so the word button keeps its place in the layout,
     * and it also swaps to the gray text color and icon.
     */
    public void setWordBtnEnable(boolean enable) {


        if (enable) {
            mRlWord.setClickable(true);
            mRlWord.setVisibility(View.VISIBLE);
            mTvWord.setTextColor(getContext().getResources().getColor(R.color.xjlplayer_player_text));
            mImWord.setImageDrawable(getContext().getResources().getDrawable(R.drawable.xjlplayer_player_word));
        } else {
            mRlWord.setVisibility(View.INVISIBLE);
            mRlWord.setClickable(false);

            mTvWord.setTextColor(getContext().getResources().getColor(R.color.xjlplayer_player_text_gray));
            mImWord.setImageDrawable(getContext().getResources().getDrawable(R.drawable.xjlplayer_player_word_gray));
        }
    }

    /**
     * Enables or dims the two 15-second jump buttons at half alpha and stores the flag in mSpeed;
     * the speed button itself is not changed here.
     */
    public void setFlSpeedEnable(boolean enable) {
        this.mSpeed = enable;
        mImPlayBack15s.setEnabled(mSpeed);
        mImPlayBack15s.setAlpha(mSpeed ? 1.0f : 0.5f);
        mImPlayNext15s.setEnabled(mSpeed);
        mImPlayNext15s.setAlpha(mSpeed ? 1.0f : 0.5f);

    }

    /**
     * Speed 1 gives the localized normal-speed text; any other value is the float followed by X,
     * so 1.5 gives "1.5X" and 2 gives "2.0X".
     */
    public static String getSpeedDesc(Context context, float speed) {
        if (speed == 1f) {
            return context.getString(R.string.xjlplayer_normal);
        }
        return speed + "X";
    }

    public void showSpeedDesc() {

    }

    /**
     * A new type shows the flow tip again only after the first tip has been shown in onStart, so a
     * network change before the first start stays silent.
     */
    public void setNetworkType(int type) {
        mNetworkType = type;
        if (hasShowMobileNetworkTips) {
            if (mNetworkType == 1) {
                showNotWifiTip();
            }
        }
    }

    public void setmVideoSize(long mVideoSize) {
        this.mVideoSize = mVideoSize;
    }


    /**
     * Holds the view only weakly, so messages still pending three seconds later do not keep a
     * discarded control bar alive; if the view is gone by then, the message is dropped.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<WhiteAudioMediaControlView> mMainView;

        public MyHandler(WhiteAudioMediaControlView mainView) {
            mMainView = new WeakReference<>(mainView);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mMainView != null && mMainView.get() != null) {
                WhiteAudioMediaControlView mainView = mMainView.get();
                switch (msg.what) {
                    case HANDLE_WHAT_HIDE_FORBID:
                        mainView.hideForbid();
                        break;
                    case HANDLE_WHAT_HIDE_SPEED:
                        mainView.hideSpeedTip();
                        break;
                    case HANDLE_WHAT_HIDE_FLOWTIP:
                        mainView.hideNoWifiTip();
                        break;
                    case HANDLE_WHAT_HIDE_LASTPROGRESS:
                        mainView.hideLastProgress();
                        break;
                    default:
                        XJLMediaLog.d("没处理的消息" + msg.toString());
                        break;
                }
            }
        }
    }

    private void showNotWifiTip() {
        // Any pending hide is removed first so that a repeat show restarts the full three-second
        // timer instead of hiding early on the old message.
        if(mHandler.hasMessages(HANDLE_WHAT_HIDE_FLOWTIP)) {
            mHandler.removeMessages(HANDLE_WHAT_HIDE_FLOWTIP);
        }

        mFlowTextTip.setVisibility(View.VISIBLE);
        mFlowTextTip.setText(getResources().getString(R.string.xjlplayer_video_flow_audio));
        mHandler.sendEmptyMessageDelayed(HANDLE_WHAT_HIDE_FLOWTIP, 3000);
    }

    private void showForbidTip() {
        if(mHandler.hasMessages(HANDLE_WHAT_HIDE_FORBID)) {
            mHandler.removeMessages(HANDLE_WHAT_HIDE_FORBID);
        }

        // The seek and speed forbidden tips are shown one at a time: showing one hides the other,
        // while each keeps its own hide timer.
        mVideoSpeedForbid.setVisibility(View.GONE);
        mVideoSeekForbid.setVisibility(View.VISIBLE);
        mHandler.sendEmptyMessageDelayed(HANDLE_WHAT_HIDE_FORBID, 3000);
    }

    private void showSpeedTip() {
        if(mHandler.hasMessages(HANDLE_WHAT_HIDE_SPEED)) {
            mHandler.removeMessages(HANDLE_WHAT_HIDE_SPEED);
        }

        mVideoSeekForbid.setVisibility(View.GONE);
        mVideoSpeedForbid.setVisibility(View.VISIBLE);
        mHandler.sendEmptyMessageDelayed(HANDLE_WHAT_HIDE_SPEED, 3000);
    }

    /**
     * Fills the resume-position tip with the given progress text and hides it three seconds later,
     * with the same cancel-then-post timing as the other tips.
     */
    private void showLastProTip(String progress) {
        if(mHandler.hasMessages(HANDLE_WHAT_HIDE_LASTPROGRESS)) {
            mHandler.removeMessages(HANDLE_WHAT_HIDE_LASTPROGRESS);
        }

        mVideoLastTipText.setVisibility(View.VISIBLE);
        mVideoLastTipText.setText(getContext().getString(R.string.xjlplayer_video_tips_percent, progress));
        mHandler.sendEmptyMessageDelayed(HANDLE_WHAT_HIDE_LASTPROGRESS, 3000);
    }

    /**
     * Called from MyHandler when the forbid timer fires; it may also be called directly to hide
     * the tip early, and a pending hide message then only hides a view that is already gone.
     */
    public void hideForbid() {
        mVideoSeekForbid.setVisibility(View.GONE);
    }

    public void hideLastProgress(){
        mVideoLastTipText.setVisibility(View.GONE);
    }

    public void hideSpeedTip() {
        mVideoSpeedForbid.setVisibility(View.GONE);
    }

    public void hideNoWifiTip() {
        mFlowTextTip.setVisibility(View.GONE);
    }

}
