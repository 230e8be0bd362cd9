/*
 * A short-video view: a video surface (android VideoView) over a black background, a cover image
 * on top until playback starts, and a thin progress bar (showSb / hideControlView). setData gives
 * the url and start position, toStart plays from there; pause, toResume and stop drive it, and the
 * state listener hears prepared, start, pause, resume, stop and completion. With setReplay(true)
 * it starts over when it completes instead of reporting completion.
 */
package com.pingan.xjl.media.player.widget.mediaplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.pingan.xjl.media.player.listener.OnEvenListener;
import com.pingan.xjl.media.player.listener.OnVideoStateListener;
import com.pingan.xjl.media.player.shortvideo.VideoParam;

public class XJLSmallVideoView extends FrameLayout {

    public interface OnNetStateListener {
        void onNetState(int state);
    }

    public interface OnActionListener {
        void onAction(int action);
    }

    /**
     * Delay between two refreshes of the progress bar while the video plays, in milliseconds.
     */
    private static final long PROGRESS_INTERVAL = 500;

    private final VideoView mVideoView;
    private final ImageView mCover;
    private final ProgressBar mProgress;
    /**
     * Bound to the main looper, so the progress updater always runs on the UI thread, where the
     * progress bar may be touched.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private VideoParam mParam;
    private boolean mReplay;
    /**
     * Set by the prepared callback and cleared by setData and stop; isPrepared reports it.
     */
    private boolean mPrepared;
    /**
     * True from pause until toStart, toResume or stop. It decides whether toResume continues or
     * starts over, and it keeps the prepared callback from starting the progress loop for a paused
     * view.
     */
    private boolean mPaused;
    /**
     * A value of 0 or less leaves the measured height alone; see onMeasure.
     */
    private float mAspectRatio;

    private OnVideoStateListener mStateListener;
    private OnEvenListener mEvenListener;
    private OnNetStateListener mNetStateListener;
    private OnActionListener mActionListener;

    /**
     * Progress is kept in thousandths of the duration. For example, at 30000 ms of a 120000 ms
     * video the bar gets 1000 * 30000 / 120000 = 250. While the duration is unknown (0 or less),
     * the bar is not updated. The loop posts itself again only while the video plays, so it ends
     * on its own once playback stops.
     */
    private final Runnable mProgressUpdater = new Runnable() {
        @Override
        public void run() {
            int duration = mVideoView.getDuration();
            if (duration > 0) {
                // The 1000L makes the product a long; as an int, 1000 * position would overflow
                // after about 2147483 ms.
                mProgress.setProgress((int) (1000L * mVideoView.getCurrentPosition() / duration));
            }
            if (mVideoView.isPlaying()) {
                mHandler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public XJLSmallVideoView(Context context) {
        this(context, null);
    }

    public XJLSmallVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        // Children are drawn in the order they are added. The video is at the bottom, the cover is
        // over it, and the bar lies on top along the bottom edge.
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mCover = new ImageView(context);
        mCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mCover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The maximum of 1000 matches the thousandths computed by the progress updater.
        mProgress.setMax(1000);
        mProgress.setVisibility(GONE);
        addView(mProgress, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // toStart may run before the video is prepared; its updater then sees no duration and no
        // playback, and stops after one pass. This restarts the loop, and it removes any queued
        // copy first so that only one loop is pending.
        mVideoView.setOnPreparedListener(mp -> {
            mPrepared = true;
            if (!mPaused) {
                mHandler.removeCallbacks(mProgressUpdater);
                mHandler.post(mProgressUpdater);
            }
            if (mStateListener != null) {
                mStateListener.onPrepared();
            }
        });
        // When replaying, the loop is posted again after start, and the state listener hears no
        // completion.
        mVideoView.setOnCompletionListener(mp -> {
            mHandler.removeCallbacks(mProgressUpdater);
            if (mReplay) {
                mVideoView.seekTo(0);
                mVideoView.start();
                mHandler.post(mProgressUpdater);
            } else if (mStateListener != null) {
                mStateListener.onCompletion();
            }
        });
        // Returning true marks the error as handled, so VideoView shows no error dialog of its own
        // and does not go on to call the completion callback. The listener gets only the what
        // code.
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            mHandler.removeCallbacks(mProgressUpdater);
            if (mEvenListener != null) {
                mEvenListener.onEven(what);
            }
            return true;
        });
    }

    public void setReplay(boolean replay) {
        mReplay = replay;
    }

    /** Width / height of the video; 0 keeps the video's own. */
    public void setAspectRatio(float ratio) {
        mAspectRatio = ratio;
        requestLayout();
    }

    /** The cover image shown until playback starts. */
    public ImageView getCoverImgCon() {
        return mCover;
    }

    public void setVideoStateListener(OnVideoStateListener listener) {
        mStateListener = listener;
    }

    public void setOnEvenListener(OnEvenListener listener) {
        mEvenListener = listener;
    }

    public void setNetStateListener(OnNetStateListener listener) {
        mNetStateListener = listener;
    }

    public void setActionListener(OnActionListener listener) {
        mActionListener = listener;
    }

    /**
     * A null param makes toStart do nothing. A param without a url keeps the video source set
     * earlier. mPrepared goes back to false until the new source reports prepared.
     */
    public void setData(VideoParam param) {
        mParam = param;
        mPrepared = false;
        if (param != null && param.getUrl() != null) {
            mVideoView.setVideoURI(Uri.parse(param.getUrl()));
        }
    }

    /** Plays from the data's start position. */
    public void toStart() {
        if (mParam == null) {
            return;
        }
        // Seeks only for a positive seek time; otherwise playback starts wherever the player
        // stands.
        if (mParam.getSeekTime() > 0) {
            mVideoView.seekTo(mParam.getSeekTime());
        }
        mVideoView.start();
        // Nothing in this class makes the cover visible again.
        mCover.setVisibility(GONE);
        mPaused = false;
        mHandler.post(mProgressUpdater);
        if (mStateListener != null) {
            mStateListener.onStart();
        }
    }

    public boolean isPlaying() {
        return mVideoView.isPlaying();
    }

    public void pause() {
        mVideoView.pause();
        mPaused = true;
        mHandler.removeCallbacks(mProgressUpdater);
        if (mStateListener != null) {
            mStateListener.onPause();
        }
    }

    /** Continues after pause (or starts, when it never started). */
    public void toResume() {
        // Without an earlier pause this is a full toStart, which seeks again to the data's seek
        // time and reports onStart, not onResume.
        if (!mPaused) {
            toStart();
            return;
        }
        mVideoView.start();
        mPaused = false;
        mHandler.post(mProgressUpdater);
        if (mStateListener != null) {
            mStateListener.onResume();
        }
    }

    public void stop() {
        // Removing the queued updater first keeps it from reading the player after stopPlayback.
        mHandler.removeCallbacks(mProgressUpdater);
        mVideoView.stopPlayback();
        mPrepared = false;
        mPaused = false;
        if (mStateListener != null) {
            mStateListener.onStop();
        }
    }

    /** Shows the progress bar. */
    public void showSb() {
        mProgress.setVisibility(VISIBLE);
    }

    public void hideControlView() {
        mProgress.setVisibility(GONE);
    }

    public boolean isPrepared() {
        return mPrepared;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced only when the parent fixes the width. For example, a width of 1080
        // with ratio 16/9 gives (int) 607.5 = 607. Other width modes pass the specs through
        // unchanged.
        if (mAspectRatio > 0 && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / mAspectRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
