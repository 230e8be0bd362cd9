/*
 * A TextureView that plays one video path with the platform MediaPlayer and reports to the
 * ijkplayer-style listeners the live screens attach (prepared, info, error, completion, seek;
 * a seek's end is also told as the ijk player tells it: buffering end and seek rendering start).
 * start() before the player is prepared is remembered and runs once it is; seekTo likewise.
 * setFixSize pins the view to a size in pixels (0, 0 lets the layout decide again).
 */
package com.pingan.module.live.live.views;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.pingan.common.core.log.XJLLog;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    private static final String TAG = "TextureVideoView";

    /**
     * One adapter per view, handed to every listener and returned by getMediaPlayer; it stays the
     * same object across paths and always calls through to the current player.
     */
    private final PlayerAdapter mAdapter = new PlayerAdapter();
    private MediaPlayer mMediaPlayer;
    private Surface mSurface;
    private String mPlayUrl;
    /**
     * Set only by the prepared callback and cleared on error and release; while false, calls are
     * remembered or answer 0 instead of reaching the player.
     */
    private boolean mPrepared;
    /**
     * A start() asked for before preparing; pause and stopPlayback cancel it, releasePlayer alone
     * keeps it.
     */
    private boolean mStartWhenPrepared;
    /**
     * Pending seek in ms, or -1 for none; used once in the prepared callback.
     */
    private long mSeekWhenPrepared = -1;
    private boolean mCompleted;
    /**
     * Kept across paths and players and applied on each start, so a speed set before preparing
     * takes effect then.
     */
    private float mSpeed = 1f;
    private int mFixWidth;
    private int mFixHeight;

    private IMediaPlayer.OnPreparedListener mOnPreparedListener;
    private IMediaPlayer.OnInfoListener mOnInfoListener;
    private IMediaPlayer.OnErrorListener mOnErrorListener;
    private IMediaPlayer.OnCompletionListener mOnCompletionListener;
    private IMediaPlayer.OnSeekCompleteListener mOnSeekListener;

    public TextureVideoView(Context context) {
        this(context, null);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
    }

    /**
     * Pending start and seek of the old path are dropped before its player goes, so they do not
     * carry over; the new player opens at once, surface or not.
     */
    public void setVideoPath(String path) {
        mPlayUrl = path;
        mPrepared = false;
        mCompleted = false;
        mStartWhenPrepared = false;
        mSeekWhenPrepared = -1;
        releasePlayer();
        openVideo();
    }

    public String getPlayUrl() {
        return mPlayUrl;
    }

    public IMediaPlayer getMediaPlayer() {
        // Null while no player exists, e.g. after stopPlayback or for a null or empty path.
        return mMediaPlayer == null ? null : mAdapter;
    }

    public void start() {
        if (mMediaPlayer != null && mPrepared) {
            mCompleted = false;
            // a player already playing goes on, as the ijk player does (a second start would set its position clock back)
            if (!mMediaPlayer.isPlaying()) {
                mMediaPlayer.start();
            }
            // Reapplied on every start because the speed may have been set while unprepared.
            applySpeed();
        } else {
            // Not prepared or no player: remembered, and the prepared callback calls start()
            // again.
            mStartWhenPrepared = true;
        }
    }

    public void pause() {
        // Clearing the flag stops a player still preparing from starting once it is ready.
        mStartWhenPrepared = false;
        if (mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    public void seekTo(long msec) {
        if (mMediaPlayer != null && mPrepared) {
            // The platform takes int milliseconds, so msec must fit an int (about 24.8 days).
            mMediaPlayer.seekTo((int) msec);
        } else {
            mSeekWhenPrepared = msec;
        }
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying();
    }

    public int getCurrentPosition() {
        return mMediaPlayer != null && mPrepared ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return mMediaPlayer != null && mPrepared ? mMediaPlayer.getDuration() : 0;
    }

    /** True once the current path has played to its end (until it is started again). */
    public boolean isCompleted() {
        return mCompleted;
    }

    public void stopPlayback() {
        mStartWhenPrepared = false;
        // Release clears mPrepared, so later start() or seekTo calls are only remembered until a
        // new path is set or the surface reopens this one.
        releasePlayer();
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
        applySpeed();
    }

    public void setFixSize(int width, int height) {
        mFixWidth = width;
        mFixHeight = height;
        requestLayout();
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        mOnPreparedListener = l;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        mOnInfoListener = l;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        mOnErrorListener = l;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        mOnCompletionListener = l;
    }

    public void setOnSeekListener(IMediaPlayer.OnSeekCompleteListener l) {
        mOnSeekListener = l;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sizes must be above 0 to pin; the parent's measure specs are then ignored.
        if (mFixWidth > 0 && mFixHeight > 0) {
            setMeasuredDimension(mFixWidth, mFixHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Each SurfaceTexture gets a new Surface, since the old one is released when its texture
        // is destroyed.
        mSurface = new Surface(surface);
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(mSurface);
        } else if (mPlayUrl != null) {
            // A path without a player means it was released, e.g. on detach; it is reopened, and a
            // path that was already playing comes back prepared but not playing.
            openVideo();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (mMediaPlayer != null) {
            // The player is unbound before the Surface it draws into is released.
            mMediaPlayer.setSurface(null);
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        // True lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window frees the player but keeps the path for onSurfaceTextureAvailable.
        releasePlayer();
    }

    private void openVideo() {
        // Null or empty path: no player is made and no error is reported.
        if (mPlayUrl == null || mPlayUrl.isEmpty()) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        // Stored before preparing, so pause, release and getMediaPlayer see it while it prepares.
        mMediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            // Order matters: the listener sees a prepared player not yet seeking or playing, then
            // the pending seek is sent, then the pending start, so playback is asked to begin from
            // the remembered position.
            mPrepared = true;
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(mAdapter);
            }
            if (mSeekWhenPrepared >= 0) {
                mp.seekTo((int) mSeekWhenPrepared);
                mSeekWhenPrepared = -1;
            }
            if (mStartWhenPrepared) {
                mStartWhenPrepared = false;
                start();
            }
        });
        player.setOnInfoListener((mp, what, extra) ->
                mOnInfoListener != null && mOnInfoListener.onInfo(mAdapter, what, extra));
        player.setOnErrorListener((mp, what, extra) -> {
            // Unprepared, later calls are remembered instead of reaching a player in error; when
            // this returns false, e.g. with no error listener, the platform calls the completion
            // listener.
            mPrepared = false;
            return mOnErrorListener != null && mOnErrorListener.onError(mAdapter, what, extra);
        });
        player.setOnCompletionListener(mp -> {
            mCompleted = true;
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion(mAdapter);
            }
        });
        player.setOnSeekCompleteListener(mp -> {
            if (mOnSeekListener != null) {
                mOnSeekListener.onSeekComplete(mAdapter);
            }
            // the platform tells no info after a seek; the ijk listeners wait for the end of the buffering
            // an ijk player starts for a seek, or for its seek's rendering start
            if (mOnInfoListener != null) {
                mOnInfoListener.onInfo(mAdapter, IMediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
                mOnInfoListener.onInfo(mAdapter, IMediaPlayer.MEDIA_INFO_VIDEO_SEEK_RENDERING_START, 0);
            }
        });
        try {
            player.setDataSource(mPlayUrl);
            if (mSurface != null) {
                player.setSurface(mSurface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            // Failure leaves the player set but unprepared, so start() stays pending.
            XJLLog.e(TAG, "open " + mPlayUrl + " failed: " + e.getMessage());
            if (mOnErrorListener != null) {
                // Reported as MEDIA_ERROR_UNKNOWN with extra 0 whatever the exception was.
                mOnErrorListener.onError(mAdapter, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    private void applySpeed() {
        if (mMediaPlayer == null || !mPrepared) {
            return;
        }
        try {
            // Read before setting the speed, since setting it can start playback.
            boolean playing = mMediaPlayer.isPlaying();
            PlaybackParams params = mMediaPlayer.getPlaybackParams().setSpeed(mSpeed);
            mMediaPlayer.setPlaybackParams(params);
            if (!playing) {
                // Setting a speed on a paused player starts it; keep it paused.
                mMediaPlayer.pause();
            }
        } catch (RuntimeException e) {
            // A speed the device rejects is logged; mSpeed keeps it and the next start tries
            // again.
            XJLLog.e(TAG, "speed " + mSpeed + " not applied: " + e.getMessage());
        }
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            // Reset before release, and mPrepared cleared, while pending start and seek stay for
            // the next player.
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPrepared = false;
    }

    /** The player as the listeners and the play view see it. */
    private class PlayerAdapter implements IMediaPlayer {
        @Override
        public long getCurrentPosition() {
            return TextureVideoView.this.getCurrentPosition();
        }

        @Override
        public long getDuration() {
            return TextureVideoView.this.getDuration();
        }

        @Override
        public boolean isPlaying() {
            return TextureVideoView.this.isPlaying();
        }

        @Override
        public void setVolume(float left, float right) {
            // Volume goes only to the current player and is not stored, so a player opened later
            // plays at its default volume.
            if (mMediaPlayer != null) {
                mMediaPlayer.setVolume(left, right);
            }
        }
    }
}
