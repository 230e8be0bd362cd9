/*
 * A video player view: a video surface (android VideoView) and a thin progress bar as its control
 * view. setMediaPath plays a url; start, pause, resume, stop, seekTo and destroy drive it. It
 * reports prepared, completion, errors, buffering (events 701 start / 702 end), the position every
 * second while playing, and start/pause/resume/stop to the listeners set on it. Without
 * fast-forward (setCanFF false) a seek cannot go past the furthest point already played. A seek
 * asked before the clip is prepared is made once it is.
 */
package com.pingan.xjl.media.player.widget.mediaplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.pingan.xjl.media.player.listener.OnCompletionListener;
import com.pingan.xjl.media.player.listener.OnErrorListener;
import com.pingan.xjl.media.player.listener.OnEvenListener;
import com.pingan.xjl.media.player.listener.OnMediaControllOperationListener;
import com.pingan.xjl.media.player.listener.OnMediaPlayerOperationListener;
import com.pingan.xjl.media.player.listener.OnPreparedListener;
import com.pingan.xjl.media.player.listener.OnUpdateListener;

/**
 * Playback state lives in the flags below; the VideoView callbacks set in the constructor update
 * them, and the public methods check them before calling into the VideoView.
 */
public class XJLMediaView extends FrameLayout {

    private static final long UPDATE_INTERVAL = 1000;

    /**
     * mControlView is a progress bar only; the ticks set it in per-mille of the duration.
     */
    protected final VideoView mVideoView;
    protected final ProgressBar mControlView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * The platform player handed over in onPrepared; it is kept only to set speed, and stop clears
     * it.
     */
    private MediaPlayer mPlayer;
    private boolean mPrepared;
    /**
     * Set when start comes before the clip is ready; the prepared callback then calls start.
     */
    private boolean mStartWhenPrepared;
    /** A seek asked before the clip was prepared, made once it is; -1: none. */
    private int mSeekWhenPrepared = -1;
    /**
     * Lets start tell a resume from a first start, and lets resume act only after a pause.
     */
    private boolean mPaused;
    private boolean mCanFF = true;
    /**
     * Highest position in ms seen by ticks or by a pending seek; it caps seeks without
     * fast-forward and is reset by setMediaPath.
     */
    private int mFurthest;
    private float mSpeed = 1f;
    /**
     * Stored only; requestLayout is asked for when it changes.
     */
    private boolean mPortrait = true;

    protected OnPreparedListener mOnPreparedListener;
    protected OnCompletionListener mOnCompletionListener;
    protected OnErrorListener mOnErrorListener;
    protected OnEvenListener mOnEvenListener;
    protected OnUpdateListener mOnUpdateListener;
    protected OnMediaPlayerOperationListener mOnMediaPlayerOperationListener;
    protected OnMediaControllOperationListener mOnMediaControllOperationListener;

    /**
     * Self-reposting one-second tick that ends on the first run that finds playback stopped; start
     * restarts it.
     */
    private final Runnable mUpdater = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                int current = getCurrentPosition();
                mFurthest = Math.max(mFurthest, current);
                int duration = getDuration();
                // Guards against dividing by zero while the duration is not yet known.
                if (duration > 0) {
                    // Multiplied in long because 1000 * 2,200,000 ms would overflow int; for
                    // example, 45000 of 180000 ms gives 250 of 1000.
                    mControlView.setProgress((int) (1000L * current / duration));
                }
                if (mOnUpdateListener != null) {
                    mOnUpdateListener.onUpdate(current);
                }
                mHandler.postDelayed(this, UPDATE_INTERVAL);
            }
        }
    };

    public XJLMediaView(Context context) {
        this(context, null);
    }

    public XJLMediaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XJLMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mControlView = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // 1000 steps let the bar move in tenths of a percent.
        mControlView.setMax(1000);
        addView(mControlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mVideoView.setOnPreparedListener(mp -> {
            mPlayer = mp;
            mPrepared = true;
            // Speed is set before any deferred start, so playback begins at the chosen speed.
            applySpeed();
            if (mSeekWhenPrepared >= 0) {
                // asked for before this player had the clip (a place left off earlier): reached already
                mFurthest = Math.max(mFurthest, mSeekWhenPrepared);
                seekTo(mSeekWhenPrepared);
                // Cleared so the pending seek is made only once.
                mSeekWhenPrepared = -1;
            }
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared();
            }
            // Runs last, so the pending seek and speed are applied before playback starts.
            if (mStartWhenPrepared) {
                start();
            }
        });
        mVideoView.setOnCompletionListener(mp -> {
            mHandler.removeCallbacks(mUpdater);
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion();
            }
        });
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            mHandler.removeCallbacks(mUpdater);
            // After an error, start only records startWhenPrepared until a new setMediaPath
            // prepares the clip.
            mPrepared = false;
            if (mOnErrorListener != null) {
                mOnErrorListener.onError("media error " + what + "/" + extra, what);
            }
            // true marks the error as handled, so the completion listener is not called as well.
            return true;
        });
        mVideoView.setOnInfoListener((mp, what, extra) -> {
            if (mOnEvenListener != null) {
                // The platform's info codes go straight to the listener, such as 701 and 702 for
                // buffering start and end.
                mOnEvenListener.onEven(what);
            }
            // false leaves the info for the platform's own handling too.
            return false;
        });
    }

    /** Plays url (mediaType 0 for video) once prepared: start may come before or after. */
    public void setMediaPath(int mediaType, String url) {
        // stop clears any pending start and seek from the previous clip; a null url therefore only
        // stops.
        stop();
        mFurthest = 0;
        if (url != null) {
            mVideoView.setVideoURI(Uri.parse(url));
        }
    }

    public void start() {
        // Not ready: the start is remembered and made by the prepared callback.
        if (!mPrepared) {
            mStartWhenPrepared = true;
            return;
        }
        mStartWhenPrepared = false;
        mVideoView.start();
        // Removing first keeps repeated starts from running two tick chains.
        mHandler.removeCallbacks(mUpdater);
        mHandler.post(mUpdater);
        if (mOnMediaPlayerOperationListener != null) {
            // pause then start reports onResume; a first start, or a start after stop, reports
            // onStart.
            if (mPaused) {
                mOnMediaPlayerOperationListener.onResume();
            } else {
                mOnMediaPlayerOperationListener.onStart();
            }
        }
        mPaused = false;
    }

    public void pause() {
        // Cancels a pending start, so a pause before prepare keeps the clip from starting by
        // itself.
        mStartWhenPrepared = false;
        if (isPlaying()) {
            mVideoView.pause();
            mHandler.removeCallbacks(mUpdater);
            mPaused = true;
            if (mOnMediaPlayerOperationListener != null) {
                mOnMediaPlayerOperationListener.onPause();
            }
        }
    }

    /** Continues a paused video (nothing when it was not paused). */
    public void resume() {
        // A finished or stopped clip is not paused, so this does nothing for it.
        if (mPaused) {
            start();
        }
    }

    public void stop() {
        mStartWhenPrepared = false;
        mSeekWhenPrepared = -1;
        mHandler.removeCallbacks(mUpdater);
        // Listeners hear onStop only when a prepared clip is stopped, not for a repeated stop or a
        // stop before prepare.
        boolean wasOpen = mPrepared;
        mPrepared = false;
        mPaused = false;
        // Dropped so applySpeed cannot reach a player the VideoView has released.
        mPlayer = null;
        mVideoView.stopPlayback();
        if (wasOpen && mOnMediaPlayerOperationListener != null) {
            mOnMediaPlayerOperationListener.onStop();
        }
    }

    /** Ends playback for good; clearListeners also forgets every listener. */
    public void destroy(boolean clearListeners) {
        // Only listeners are cleared when asked; the view and its children stay.
        stop();
        if (clearListeners) {
            mOnPreparedListener = null;
            mOnCompletionListener = null;
            mOnErrorListener = null;
            mOnEvenListener = null;
            mOnUpdateListener = null;
            mOnMediaPlayerOperationListener = null;
            mOnMediaControllOperationListener = null;
        }
    }

    public void seekTo(int position) {
        if (!mPrepared) {
            // Kept for the prepared callback; the last such call wins, and a negative position
            // becomes 0.
            mSeekWhenPrepared = Math.max(0, position);
            return;
        }
        int target = Math.max(0, position);
        if (!mCanFF) {
            // Example without fast-forward: furthest 30000, current 20000, a seek to 50000 goes to
            // 30000.
            target = Math.min(target, Math.max(mFurthest, getCurrentPosition()));
        }
        mVideoView.seekTo(target);
    }

    public boolean isPlaying() {
        return mPrepared && mVideoView.isPlaying();
    }

    public boolean isPrepared() {
        return mPrepared;
    }

    public int getCurrentPosition() {
        return mPrepared ? mVideoView.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return mPrepared ? mVideoView.getDuration() : 0;
    }

    public void setCanFF(boolean canFF) {
        mCanFF = canFF;
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
        applySpeed();
    }

    public float getSpeed() {
        return mSpeed;
    }

    private void applySpeed() {
        // PlaybackParams needs API 23; on older devices the speed is only stored.
        if (mPlayer != null && android.os.Build.VERSION.SDK_INT >= 23) {
            try {
                // Setting a non-zero speed makes the player start, so a player that was not
                // playing is paused again right after.
                boolean playing = mPlayer.isPlaying();
                mPlayer.setPlaybackParams(mPlayer.getPlaybackParams().setSpeed(mSpeed));
                if (!playing) {
                    mPlayer.pause();
                }
            } catch (RuntimeException ignored) {
                // Speed is not supported by this media.
            }
        }
    }

    /** Whether the screen is now portrait. */
    public void onScreenOrientationChanged(boolean portrait) {
        mPortrait = portrait;
        // A new layout pass lets the change take effect.
        requestLayout();
    }

    public boolean isPortrait() {
        return mPortrait;
    }

    public void showControllerView() {
        mControlView.setVisibility(VISIBLE);
    }

    public void hideControlView() {
        mControlView.setVisibility(GONE);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnEvenListener(OnEvenListener listener) {
        mOnEvenListener = listener;
    }

    public void setOnUpdateListener(OnUpdateListener listener) {
        mOnUpdateListener = listener;
    }

    public void setOnMediaPlayerOperationListener(OnMediaPlayerOperationListener listener) {
        mOnMediaPlayerOperationListener = listener;
    }

    public void setOnMediaOperationListener(OnMediaControllOperationListener listener) {
        mOnMediaControllOperationListener = listener;
    }
}
