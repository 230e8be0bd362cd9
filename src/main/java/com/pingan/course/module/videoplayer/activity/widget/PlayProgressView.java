/*
 * Video control bar with a play button, a seek bar, current and total time labels, and a rotate
 * button. Progress is counted in whole seconds. startProgress starts a Timer that ticks once a
 * second on its own thread and posts timeTaskHandlerRunnable to the main thread. That runnable
 * either adds one second or reads the MediaPlayer position plus an offset, then reports the value
 * to ProgressSeekBarListener and moves the seek bar unless the user is dragging it. stopProgress
 * and destory cancel the timer. Dragging is blocked until setCanSeek(true), and user drags are
 * reported with a start, move or stop flag.
 */
package com.pingan.course.module.videoplayer.activity.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.pingan.base.util.DeviceUtils;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.xueyuan.R;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

public class PlayProgressView extends FrameLayout {
    private static final String TAG = "PlayProgressView";

    /**
     * Replaced on every startProgress and cancelled before a new one is made, so at most one timer
     * ticks.
     */
    private Timer timer;
    private Handler handler;

    /**
     * Seconds added to the player's position; forced to 0 when no player is given.
     */
    private int frontPageTime;
    /**
     * When null, each tick simply adds one second to currentSecond.
     */
    private MediaPlayer mediaPlayer;

    private int currentSecond;  //当前播放的位置
    private int totalSecond;    //总的播放的位置

    /**
     * 当前是否处于播放状态
     */
    private boolean isPlayingState = false;

    private TextView progressTimeView;
    private TextView totalTimeView;
    private ImageView playView;
    private SeekBar seekBar;
    private View switchScreen;

    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; while true, ticks do not move the
     * seek bar and progress changes are reported as drags.
     */
    private boolean isUserTouchSeekbar;

    /**
     * Starts false, so the seek bar rejects dragging until setCanSeek(true) is called.
     */
    private boolean canSeek;

    private final SimpleDateFormat timeFormatter = new SimpleDateFormat("mm:ss");
    private final SimpleDateFormat timeFormatterWithHour = new SimpleDateFormat("HH:mm:ss");

    public PlayProgressView(Context context) {
        super(context);
        init(context);
    }

    public PlayProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlayProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public boolean isUserTouchSeekbar() {
        return isUserTouchSeekbar;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init(final Context context) {
        timeFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));//按GMT格式化，避免时区偏移
        timeFormatterWithHour.setTimeZone(TimeZone.getTimeZone("GMT"));//按GMT格式化，避免时区偏移

        //计时回调在主线程中执行
        handler = new Handler(Looper.getMainLooper());
        View view = LayoutInflater.from(context).inflate(R.layout.video_play_tools, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        playView = (ImageView) view.findViewById(R.id.play_tools_action);
        seekBar = (SeekBar) view.findViewById(R.id.play_tools_seekbar);
        progressTimeView = (TextView) view.findViewById(R.id.play_tools_current_time);
        totalTimeView = (TextView) view.findViewById(R.id.play_tools_total_time);

        // When seeking is off, every touch is consumed so the bar never moves, and the toast
        // appears only once per gesture, on ACTION_DOWN; otherwise the seek bar handles the event
        // itself.
        seekBar.setOnTouchListener((v, event) -> {
            if (!canSeek) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ToastN.show(context, StringUtils.getString(R.string.course_tips_not_drag), Toast.LENGTH_SHORT);
                }
                return true;
            }
            return v.onTouchEvent(event);
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                XJLLog.i(TAG, "onProgressChanged() called : seekBar = [" + seekBar + "], progress = [" + progress + "], fromUser = [" + fromUser + "]");
                progressTimeView.setText(formatTime(progress));
                if (isUserTouchSeekbar && progressSeekBarListener != null) {
                    progressSeekBarListener.onPregressUserSlideListenter(progress, totalSecond, 1);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Flag 0 marks the start of a drag and reports the position from before the drag.
                isUserTouchSeekbar = true;
                if (progressSeekBarListener != null) {
                    progressSeekBarListener.onPregressUserSlideListenter(currentSecond, totalSecond, 0);
                }

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Flag -1 marks the end; currentSecond takes the dragged value, so later ticks
                // without a player continue counting from there.
                isUserTouchSeekbar = false;
                //捕获事件并回调
                currentSecond = seekBar.getProgress();
                if (progressSeekBarListener != null) {
                    progressSeekBarListener.onPregressUserSlideListenter(currentSecond, totalSecond, -1);
                }
                XJLLog.i(TAG, "播放工具--用户停止滑块位置 :  currentSecond = " + currentSecond + "  totalSecond" + totalSecond);
            }
        });

        // Flips the local play state and the icon before telling the listener. A false state makes
        // pending ticks skip their work, but the timer itself keeps running.
        playView.setOnClickListener(v -> {
            isPlayingState = !isPlayingState;
            playView.setSelected(isPlayingState);
            if (progressSeekBarListener == null) {
                return;
            }
            progressSeekBarListener.onProgressPlayViewClick(isPlayingState);
        });

        switchScreen = findViewById(R.id.live_screen_control);
        // Flips between landscape and portrait; it only works when the view's context is an
        // Activity.
        switchScreen.setOnClickListener((v) -> {
            if (!(getContext() instanceof Activity)) {
                return;
            }
            boolean isPort = DeviceUtils.isScreenPort(getContext());
            if (isPort) {
                ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });

        // Setting a click listener makes the bar clickable, so taps on its empty area are consumed
        // here instead of reaching the views behind it.
        setOnClickListener(v -> {
            XJLLog.i(TAG, "onClick() called : v = [" + v + "]");
        });
    }

    public void setCanSeek(boolean canSeek) {
        this.canSeek = canSeek;
    }

    /**
     * Formats with the GMT formatters, so the text is a duration and not a clock time: 125 gives
     * "02:05", and 3725 reaches the hour format as "01:02:05".
     */
    private String formatTime(int second) {
        if (second >= 60 * 60) {
            return timeFormatterWithHour.format(second * 1000);
        }
        return timeFormatter.format(second * 1000);
    }

    public void setProgressEnabled(boolean enabled) {
        playView.setEnabled(enabled);
        seekBar.setEnabled(enabled);
        switchScreen.setEnabled(enabled);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setProgressEnabled(enabled);
    }

    /**
     * The seek bar's max is set to totalSecond, so its progress units are seconds and match
     * currentSecond.
     */
    public void setInfoBeforeStart(int currentSecond, int totalSecond) {
        this.currentSecond = currentSecond;
        this.totalSecond = totalSecond;
        progressTimeView.setText(formatTime(this.currentSecond));
        totalTimeView.setText(formatTime(this.totalSecond));
        seekBar.setMax(totalSecond);
        seekBar.setProgress(this.currentSecond);
    }


    /**
     * Unlike destory, this also removes already posted ticks and resets the play state and the
     * icon.
     */
    public void stopProgress() {
        isPlayingState = false;
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacks(timeTaskHandlerRunnable);
        playView.setSelected(false);
        mediaPlayer = null;
    }


    /**
     * 开始播放进度
     *
     * @param pageFrontForMedia 媒体播放之前已计入的时长（秒）
     * @param mediaPlayer       当前的播放器，可为空
     */
    public void startProgress(int pageFrontForMedia, MediaPlayer mediaPlayer) {
        XJLLog.i(TAG, "startProgress() called : pageFrontForMedia = " + pageFrontForMedia);
        isPlayingState = true;
        this.mediaPlayer = mediaPlayer;
        // The offset is used only together with a player; without one, counting starts from
        // currentSecond as set earlier.
        this.frontPageTime = mediaPlayer == null ? 0 : pageFrontForMedia;

        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        // Removes ticks still queued from the previous timer so they cannot run after the restart.
        handler.removeCallbacks(timeTaskHandlerRunnable);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (isPlayingState) {
                    handler.post(timeTaskHandlerRunnable);
                }
            }
        };
        timer = new Timer();

        // The first tick comes one second after start, then one every second.
        timer.schedule(task, 1000, 1000);
        playView.setSelected(true);
    }


    /**
     * Cancels the timer and drops the player; ticks already posted still run, but only while
     * isPlayingState is true.
     */
    public void destory() {
        //停止计时
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mediaPlayer = null;
    }

    public void setProgressSeekBarListener(ProgressSeekBarListener progressSeekBarListener) {
        this.progressSeekBarListener = progressSeekBarListener;
    }

    private ProgressSeekBarListener progressSeekBarListener;

    public interface ProgressSeekBarListener {

        //用户滑动滑动的时候返回到界面上
        void onPregressUserSlideListenter(int currentSecond, int totalSecond, int isStopTouch);

        /**
         * Called on the main thread once per tick while playing.
         */
        void onProgressPlayListener(int currentSecond, int totalSecond);

        void onProgressPlayViewClick(boolean selected);
    }

    private final Runnable timeTaskHandlerRunnable = new Runnable() {
        @Override
        public void run() {
            // Without a listener a tick does nothing at all, including not moving the seek bar.
            if (progressSeekBarListener == null || !isPlayingState) {
                return;
            }
            if (mediaPlayer == null) {
                currentSecond += 1;
                progressSeekBarListener.onProgressPlayListener(currentSecond, totalSecond);
            } else {
                int currentPosition = mediaPlayer.getCurrentPosition();
                int totalDuration = mediaPlayer.getDuration();
                // A position of 0 means playback has not started, so the listener is not called on
                // that tick.
                if (currentPosition > 0) {

                    // The position is rounded to the nearest second. With frontPageTime 30 and a
                    // 60000 ms duration, a position of 12600 gives 30 + 13100 / 1000 = 43. A
                    // position of 59600 is within 500 ms of the end, so it gives 30 + 60 = 90 and
                    // drops the player; later ticks then count up by one.
                    if ((currentPosition + 500) >= totalDuration) {
                        currentSecond = frontPageTime + (totalDuration) / 1000;
                        mediaPlayer = null;
                    } else {
                        currentSecond = frontPageTime + (currentPosition + 500) / 1000;
                    }
                    progressSeekBarListener.onProgressPlayListener(currentSecond, totalSecond);

                }
            }

            XJLLog.i(TAG, "播放工具--倒计时返回到界面 :  currentSecond = " + currentSecond + "  totalSecond" + totalSecond);
            // The bar is moved only when the user is not dragging, and with a player only while it
            // is actually playing.
            if (!isUserTouchSeekbar) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    seekBar.setProgress(currentSecond);
                } else if (mediaPlayer == null) {
                    seekBar.setProgress(currentSecond);
                }
            }
        }
    };

}
