/*
 * Wraps the platform MediaPlayer with its own State field, so callers can ask for playback at a
 * second offset without tracking prepare and seek themselves. salfStart records the request in
 * needToPlay and progressPlay, then seeks, starts or calls prepareAsync depending on mState. The
 * internal listeners registered in the constructor advance the state and finish the pending start
 * once preparation or a seek completes, then forward to the caller's listeners kept in separate
 * fields. setDataSource must come before prepareAsync, which is otherwise ignored.
 */
package com.pingan.common.ui.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.pingan.common.core.log.XJLLog;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

public class SalfMediaPlayer extends MediaPlayer {
    private final static String TAG = "SalfMediaPlayer";
    /**
     * Kept alongside the native player because getCurrentPosition and isPlaying consult it first,
     * returning 0 or false in some states instead of querying the native player.
     */
    private State mState = State.init;

    public enum State {
        init,//刚new/reset出来的
        preparing,//prepareAsync后未prepared
        prepared,//prepared后未start
        seekingPlay,//调用seekTo后未调用onSeekComplete
        playing,//start后，pause或stop前
        stop,//pause或stop后未调用start
        complete //播放结束
    }

    /**
     * Set when a start was requested but could not happen yet; the prepared and seek-complete
     * listeners read it to decide whether to start playback. start, pause, stop, reset, completion
     * and error all clear it.
     */
    private boolean needToPlay;
    /**
     * Multiplied by 1000 before comparing with, or seeking to, millisecond positions.
     */
    private int progressPlay;//秒
    /**
     * -1 means no prepared source, so getDuration returns 0; 0 means prepared but not yet read
     * from the native player; any other value is the cached length in milliseconds.
     */
    private int duration = -1;

    /**
     * 设置数据源之后才允许调用prepareAsync
     */
    private boolean canPrepared;

    /**
     * 处于stop状态时，原生播放器是否只是暂停（可直接seek/start）
     */
    private boolean nativePaused;


    /**
     * The overridden setters store caller listeners here, so the native player's slots stay bound
     * to the internal listeners below.
     */
    private OnPreparedListener resetOnPreparedListener;
    private OnSeekCompleteListener resetOnSeekCompleteListener;
    private OnCompletionListener resetOnCompletionListener;
    private OnErrorListener resetOnErrorListener;

    /**
     * Registered through super because the overridden setters only fill the reset fields and would
     * not reach the native player.
     */
    public SalfMediaPlayer() {
        super.setOnPreparedListener(onPreparedListener);
        super.setOnCompletionListener(onCompletionListener);
        super.setOnSeekCompleteListener(onSeekCompleteListener);
        super.setOnErrorListener(onErrorListener);
    }

    @Override
    public int getDuration() {
        XJLLog.i(TAG, "getDuration() called : media= " + this + "   == mState=" + mState.name());

        // Stays -1 from reset or setDataSource until onPrepared sets it to 0.
        if (duration == -1) {
            return 0;
        } else if (duration == 0) {
            // Read once after preparation and cached; if the native call throws, duration stays 0
            // and the next call retries.
            try {
                duration = super.getDuration();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return duration;
    }

    @Override
    public int getCurrentPosition() {
        if (getState() == State.init || getState() == State.preparing || getState() == State.seekingPlay || getState() == State.stop) {
            return 0;
        }
        try {
            // After completion, a native position within 1000 ms of the duration is snapped to the
            // full length, e.g. 59,600 of 60,000 ms reports 60,000.
            if (getState() == State.complete && super.getCurrentPosition() > 0 && getDuration() - super.getCurrentPosition() < 1000) {
                return super.getDuration();
            } else {
                return super.getCurrentPosition();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Returns true only when playback is running at the requested second on return; false means a
     * seek or preparation is pending, and the internal listeners will start playback and notify
     * the prepared listener later.
     */
    public boolean salfStart(int progress) {
        needToPlay = true;
        if (progress < 0) {
            progress = 0;
        }

        progressPlay = progress;
        //正在播放中，判断进度与之前的相差值，来决定是否调用播放，还是调整进度
        if (getState() == State.playing) {
            // A drift over one second re-seeks: progress 30 at 28,500 ms gives a difference of
            // 1,500. Within one second, playback just continues.
            if (Math.abs(progressPlay * 1000 - getCurrentPosition()) > 1000) {
                pause();
                // pause cleared needToPlay, so it is set again so that onSeekComplete still starts
                // playback after the seek.
                needToPlay = true;
                mState = State.prepared;
                XJLLog.i(TAG, "salfStart() called 正在播放 但是需要调整进度: progress = [" + progress + "]");
                return playWhenPrepared(progressPlay);
            } else {
                return true;
            }

        } else if (getState() == State.preparing) {
            XJLLog.i(TAG, "salfStart() called : 正在准备中 准备完之后才会按进度播放progress = " + "[" + progress + "]");
            // progressPlay is already updated, so onPrepared will play from this newest position.
            return false;
        } else if (getState() == State.prepared || getState() == State.seekingPlay) {
            XJLLog.i(TAG, "salfStart() called : 已经准备好了" + " " +
                    " mState==State.prepared||mState==State.seekingPlay 这个时候按进度播放" + "progress = [" + progress + "]");
            return playWhenPrepared(progressPlay);
        } else if (getState() == State.stop && nativePaused) {
            mState = State.prepared;
            return playWhenPrepared(progressPlay);
        } else {//其他状态，重新准备
            XJLLog.i(TAG, "salfStart() called 正在选择去播放: progress = [" + progress + "] mState = [" + getState().name() + "]");
            // Covers init, stop without a paused native player, and complete: each goes through prepareAsync, and onPrepared then
            // plays from progressPlay.
            mState = State.preparing;

            /**
             *  prepareAsync失败时恢复状态
             */
            try {
                prepareAsync();
            } catch (Exception e) {
                XJLLog.i(TAG, "salfStart() called 进度大于0 视频未准备好，所以调用准备播放 " + " 但是 " + "失败了: progress = [" + progress + "] " +
                        "errorMsg=" + e.getMessage());
                // Falling back to init makes getCurrentPosition and isPlaying return their
                // defaults again.
                mState = State.init;//状态回退
            }
            return false;
        }


    }

    /**
     * 准备好之后去播放
     *
     * @return 是否可以播放
     */
    private boolean playWhenPrepared(int prog) {
        // Compares whole seconds: at 12,700 ms the current second is 12, so prog 12 starts
        // directly, while prog 15 seeks to 15,000 ms and returns false, leaving onSeekComplete to
        // start playback.
        if (prog != getCurrentPosition() / 1000) {//进度不同的时候，调整
            mState = State.seekingPlay;
            seekTo(prog * 1000);
            return false;
        }

        start();
        return true;
    }

    /**
     * True while playing, or while a requested start still waits for preparation or a seek.
     */
    public boolean haveCallPlay() {
        if (this.isPlaying()) {
            return true;
        }
        return needToPlay;
    }

    @Override
    public boolean isPlaying() {
        if (getState() == State.init || getState() == State.stop) {
            return false;
        }
        return super.isPlaying();
    }

    @Override
    public void reset() {
        // Clears the wrapper's bookkeeping so a later prepareAsync is ignored until a new
        // setDataSource.
        needToPlay = false;
        canPrepared = false;
        mState = State.init;

        duration = -1;
        super.reset();
    }

    @Override
    public void seekTo(int msec) throws IllegalStateException {
        super.seekTo(msec);
    }

    @Override
    public void prepare() throws IllegalStateException {
        // Preparation is always asynchronous here; the prepared listener fires later rather than
        // before this returns.
        XJLLog.i(TAG, "prepare() called 此方法未调用，转为调用  prepareAsync(): ");
        prepareAsync();
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        // Without a data source since the last reset, the call is only logged and the state is
        // left unchanged.
        if (canPrepared) {
            mState = State.preparing;
            super.prepareAsync();
        } else {
            XJLLog.i(TAG, "prepareAsync() called 资源未准备好 无效调用: ");
        }
    }

    public State getState() {
        return mState;
    }


    @Override
    public void setDataSource(FileDescriptor fd, long offset, long length) throws IOException, IllegalArgumentException, IllegalStateException {
        super.setDataSource(fd, offset, length);
        // Each overload enables prepareAsync and marks the duration unknown until the next
        // onPrepared.
        canPrepared = true;
        duration = -1;

    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        super.setDataSource(context, uri, headers);
        canPrepared = true;
        duration = -1;
    }

    @Override
    public void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        super.setDataSource(path);
        canPrepared = true;
        duration = -1;
    }

    @Override
    public void start() throws IllegalStateException {
        // A direct start replaces any pending request; in init it returns without touching the
        // native player.
        needToPlay = false;
        if (getState() == State.init) {//刚初始化出来还没prepared
            XJLLog.i(TAG, "start() called : 数据未准备好mState==State.init  不应该走这里");
            return;
        }
        mState = State.playing;
        // mState is already playing, so this asks the native player, and a player that is already
        // running is not started twice.
        if (!isPlaying()) {
            super.start();
        }
    }

    @Override
    public void stop() throws IllegalStateException {
        needToPlay = false;
        nativePaused = false;
        // No native stop is made in init, but the state still becomes stop.
        if (getState() == State.init) {//刚初始化出来还没prepared
            mState = State.stop;
            return;
        }
        mState = State.stop;
        super.stop();
    }

    @Override
    public void pause() throws IllegalStateException {
        needToPlay = false;
        if (getState() == State.init) {//刚初始化出来还没prepared
            mState = State.stop;
            nativePaused = false;
            return;
        }
        if (getState() != State.stop) {
            nativePaused = true;
        }
        mState = State.stop;
        super.pause();
    }

    private final OnPreparedListener onPreparedListener = new OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            XJLLog.i(TAG, "onPrepared() called : mp = [" + mp + "]");

            mState = State.prepared;
            duration = 0;  //置为0之后getDuration才会去获取真实时长
            // When playback was requested, the caller's prepared listener fires here only if
            // playback starts directly; otherwise onSeekComplete fires it after the seek.
            if (needToPlay) {
                //播放了，才去允许回调
                if (playWhenPrepared(progressPlay)) {
                    if (resetOnPreparedListener != null) {
                        resetOnPreparedListener.onPrepared(mp);
                    }
                }
            } else {//不需要播放，直接回调
                if (resetOnPreparedListener != null) {
                    resetOnPreparedListener.onPrepared(mp);
                }
            }

        }
    };

    private final OnSeekCompleteListener onSeekCompleteListener = new OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {
            XJLLog.i(TAG, "onSeekComplete() called : mp = [" + mp + "]");

            // A seek started by playWhenPrepared ends as a playback start and is reported as
            // prepared; other seeks go to the caller's seek listener.
            if (needToPlay && mState == State.seekingPlay) {

                if (!mp.isPlaying()) {//未在播放时手动开始
                    // mp is this player, so the overridden start runs, which sets the state to
                    // playing and clears needToPlay.
                    mp.start();
                }
                //seek后开始播放，通知外部已准备好
                if (resetOnPreparedListener != null) {
                    resetOnPreparedListener.onPrepared(mp);
                }
            } else {
                if (resetOnSeekCompleteListener != null) {
                    resetOnSeekCompleteListener.onSeekComplete(mp);
                }
            }

        }
    };

    private final OnCompletionListener onCompletionListener = new OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            XJLLog.i(TAG, "onCompletion() called : mp = [" + mp + "]");

            needToPlay = false;
            // From here getCurrentPosition snaps near-end positions to the duration, and salfStart
            // treats complete like stop by calling prepareAsync.
            mState = State.complete;
            if (resetOnCompletionListener != null) {
                resetOnCompletionListener.onCompletion(mp);
            }
        }
    };

    private final OnErrorListener onErrorListener = new OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {

            XJLLog.e(TAG, "onError() called : mp = [" + mp + "], what = [" + what + "], extra = [" + extra + "]");

            needToPlay = false;
            // Returning to init makes the wrapper's getters return defaults; the caller listener's
            // result is passed through, or false without one.
            mState = State.init;

            if (resetOnErrorListener != null) {
                return resetOnErrorListener.onError(mp, what, extra);
            }
            return false;
        }
    };

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        resetOnPreparedListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        resetOnSeekCompleteListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        resetOnCompletionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        resetOnErrorListener = listener;
    }
}
