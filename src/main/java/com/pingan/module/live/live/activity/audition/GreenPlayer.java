/*
 * Full-screen Activity that plays one fixed sample video in a TextureVideoView with a status
 * overlay on top. onCreate binds the views and hides controls this screen does not use. It then
 * installs the player listeners and starts playback after a short delay. Buffering and render
 * events toggle the loading overlay, and a playback error shows a dialog that closes the screen.
 * Completion shows a replay icon, and onPause/onResume save and restore the position and playing
 * state.
 */
package com.pingan.module.live.live.activity.audition;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.module.live.R;
import com.pingan.module.live.live.views.TextureVideoView;
import com.thirdlib.config.ConfigManager;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class GreenPlayer extends Activity {

    private final String TAG = "GreenPlayer";

    private String mErrStr;

    /**
     * Only video source used by start() and by replay; an empty value makes onCreate show the
     * error dialog instead of playing. The environment's server setting maps the named address
     * onto the server of this environment, as it does the app's other server addresses.
     */
    private final String mUrl = ConfigManager.getInstancs().getHost("http://media.example/course/video/green_sample.mp4");

    private TextureVideoView mZnPlayer;
    private Handler mHandler;

    private View mSeekParent;

    private ImageView mPlayView;

    private SeekBar mSeekBar;

    private TextView mCurTimeView;

    private TextView mTotalTimeView;

    private ImageButton mHide1;

    private ImageView mHide2;

    private ImageView mCloseIv;

    private MediaPlayer mPlayer;

    /**
     * Holds the millisecond position taken in onPause, which onResume seeks back to.
     */
    private int mCurrentPos = 0;

    private int mPlayProgress;

    /**
     * Set in onPause from isPlaying(), so playback resumes only if it was running when the screen
     * left the foreground.
     */
    private boolean mBackToPlay = false;

    private View mStateLayout;
    private ImageView mStateIcon;
    private View mStateProgress;
    private TextView mStateStateMsg;

    private final boolean mTouching = false;

    private int mDuration;

    /**
     * Two patterns for the time label; formatTime switches to the hour pattern at 3600 seconds.
     */
    private final SimpleDateFormat timeFormatter = new SimpleDateFormat("mm:ss");

    private final SimpleDateFormat timeFormatterWithHour = new SimpleDateFormat("HH:mm:ss");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.xjl_live_activity_green_player);
        mSeekParent = findViewById(R.id.zn_live_seekbar_parent);
        mZnPlayer = (TextureVideoView) findViewById(R.id.zn_live_green_videoview);
        mPlayView = (ImageView) findViewById(R.id.zn_live_play_tools_action);
        mSeekBar = (SeekBar) findViewById(R.id.zn_live_play_tools_seekbar);
        mCurTimeView = (TextView) findViewById(R.id.zn_live_play_tools_current_time);
        mTotalTimeView = (TextView) findViewById(R.id.zn_live_play_tools_total_time);
        mHide1 = (ImageButton) findViewById(R.id.xjl_live_live_screen_control);
        mHide2 = (ImageView) findViewById(R.id.xjl_live_live_send_gift);
        mCloseIv = (ImageView) findViewById(R.id.zn_live_green_close);

        mStateLayout = findViewById(R.id.zn_live_live_video_state_layout);
        mStateIcon = (ImageView) findViewById(R.id.zn_live_live_video_state_icon);
        mStateProgress = findViewById(R.id.zn_live_live_video_progress);
        mStateStateMsg = (TextView) findViewById(R.id.zn_live_live_video_msg);

        //隐藏不必要的元素
        mHide1.setVisibility(View.GONE);
        mHide2.setVisibility(View.GONE);
        // Clears the seek bar container's background colour, leaving it transparent over the
        // video.
        mSeekParent.setBackgroundColor(0);

        mErrStr = getString(R.string.zn_live_live_green_fail);
        timeFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        timeFormatterWithHour.setTimeZone(TimeZone.getTimeZone("UTC"));

        if (TextUtils.isEmpty(mUrl)) {
            showError();
            return;
        }

        initZnPlayer();
        attachListener();

        // Playback and the loading overlay start 500 ms after onCreate rather than immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                start();
                showVideoLoading(true);
            }
        }, 500);
    }

    private void showError() {
        XJLDialog.newStandardBuilder(GreenPlayer.this).
                content(mErrStr).
                positiveText(R.string.zn_live_confirm_submit).
                onPositive(new XJLDialog.Callback() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                }).build().show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //记录status
        mBackToPlay = mZnPlayer.isPlaying();
        XJLLog.e(TAG, "onPause " + mBackToPlay);
        mCurrentPos = mZnPlayer.getCurrentPosition();
        if (mHandler != null) {
            mHandler.removeMessages(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        XJLLog.e(TAG, "onResume " + mBackToPlay);
        if (mHandler != null) {
            mHandler.sendEmptyMessage(0);
        }
        if (mBackToPlay) {
            mZnPlayer.seekTo(mCurrentPos);
            mZnPlayer.start();
            showVideoLoading(true);
        }
    }

    private void start() {
        mZnPlayer.setVideoPath(mUrl);
        mZnPlayer.start();
    }

    private void attachListener() {
        // Each message reads the position as whole seconds, updates the time label, sets the seek
        // bar to that many seconds times 1000, and posts itself again after one second. onPause
        // stops the loop by removing message 0.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                mCurrentPos = mZnPlayer.getCurrentPosition() / 1000;
                mCurTimeView.setText(formatTime(mCurrentPos));
                mSeekBar.setProgress(mCurrentPos * 1000);
                mHandler.sendEmptyMessageDelayed(0, 1000);
                return false;
            }
        });

        mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initZnPlayer() {

        mZnPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
            }
        });

        // Buffering start shows the overlay, while buffering end or the first rendered frame hides
        // it. Returning false leaves the event to other handling.
        mZnPlayer.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                XJLLog.e(TAG, "onInfo " + what + ", " + extra);
                switch (what) {
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                        showVideoLoading(true);
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                        showVideoLoading(false);
                        break;
                    case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                        showVideoLoading(false);
                        break;
                }
                return false;
            }
        });

        // Any player error opens the same dialog as an empty URL, and its confirm button finishes
        // the Activity.
        mZnPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                XJLLog.e(TAG, "setOnErrorListener error happened");
                showError();
                return false;
            }
        });

        // At the end of playback the overlay stays up with the end icon instead of the spinner and
        // text. Tapping the icon reloads the same URL from the start.
        mZnPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                // 播放完毕
                mStateLayout.setVisibility(View.VISIBLE);
                mStateProgress.setVisibility(View.GONE);
                mStateStateMsg.setVisibility(View.GONE);
                mStateIcon.setImageResource(R.drawable.xjl_live_play_end);
                mStateIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //replay
                        mZnPlayer.setVideoPath(mUrl);
                        mZnPlayer.start();
                        showVideoLoading(true);
                    }
                });
            }
        });
    }

    /**
     * Showing it also resets the icon to the app logo and removes the replay click. The message
     * uses the first-load text while mPlayProgress is 0 and the buffering text otherwise.
     */
    public void showVideoLoading(boolean isShow) {
        if (isShow) {
            mStateLayout.setVisibility(View.VISIBLE);
            mStateIcon.setImageResource(CommonUtil.getAppLogo());
            mStateIcon.setOnClickListener(null);
            mStateProgress.setVisibility(View.VISIBLE);
            int stringRes = mPlayProgress == 0 ? R.string.zn_live_vod_video_loading
                    : R.string.zn_live_bf_loading;
            mStateStateMsg.setText(stringRes);
        } else {
            // INVISIBLE hides the overlay but keeps its layout space.
            mStateLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Seconds are multiplied to milliseconds and passed to DateFormat as a Number. For example, 75
     * stays under 3600 and is formatted from 75000 ms with the minutes-seconds pattern.
     */
    private String formatTime(int sec) {
        if (sec < 3600) {
            return timeFormatter.format(sec * 1000);
        } else {
            return timeFormatterWithHour.format(sec * 1000);
        }
    }
}
