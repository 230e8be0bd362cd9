/*
 * Wraps MediaPlayer with its own State so callers can ask to play or pause at a given second
 * through selfStart and selfPause, whatever stage the player is in. The constructor registers
 * internal prepared, seek, completion and error listeners on the superclass. The public listener
 * setters only store the caller's listeners, which the internal ones call after updating state. A
 * request made before preparation starts prepareAsync and keeps the target second. onPrepared then
 * seeks or starts, and onSeekComplete finishes with start or pause depending on why the seek was
 * made. The duration is read from the superclass once after preparation and then cached.
 */
package com.pingan.module.live.live.activity.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.pingan.common.core.log.XJLLog;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

/**
 *
 * 单向视频播放必须使用此视频播放器
 */
public class MyMediaPlayer extends MediaPlayer {
    private static final String TAG = MyMediaPlayer.class.getSimpleName();
    /**
     * Starts at init. reset() and the error callback put it back to init, and that state makes
     * isPlaying, getCurrentPosition and start avoid the superclass.
     */
    private State mState = State.init;
    private int duration = -1;//-1表明未准备好，0表明已准备好但时长尚未读取
    private String path;//视频播放的URL

    /**
     * The caller's listeners, stored by the overridden setters and invoked from the internal
     * listeners below. The caller's prepared listener also serves as the signal that a requested
     * play or pause has been settled.
     */
    private MediaPlayer.OnPreparedListener resetOnPreparedListener;
    private MediaPlayer.OnSeekCompleteListener resetOnSeekCompleteListener;
    private MediaPlayer.OnCompletionListener resetOnCompletionListener;
    private MediaPlayer.OnErrorListener resetOnErrorListener;

    //mediaPlayer内部监听的函数
    private final MediaPlayer.OnPreparedListener onPreparedListener = new OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            XJLLog.i(TAG, "onPrepared() called : mp = [" + mp + "]");
            mState = State.prepared;
            duration = 0;
            if (pauseOnPrepared) {
                mState = State.seekingPause;
                seekTo(progressPlay * 1000);
            } else if (playWhenPrepared(progressPlay)) {
                if (resetOnPreparedListener != null) {
                    //代表仅此内部逻辑，复位
                    resetOnPreparedListener.onPrepared(mp);
                }
            }
        }
    };

    private final MediaPlayer.OnSeekCompleteListener onSeekCompleteListener = new OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {
            XJLLog.i(TAG, "onSeekComplete() called : mp = [" + mp + "]");

            // start() moves the state from seekingPlay to playing and seekingPause always ends in
            // paused, so a later seek done by the caller falls through to the else branch.
            if (mState == State.seekingPlay) {
                //进度seek完，开始播放
                if (!mp.isPlaying()) {
                    mp.start();
                }
                if (resetOnPreparedListener != null) {
                    //代表仅此内部逻辑，复位
                    resetOnPreparedListener.onPrepared(mp);
                }
            } else if (mState == State.seekingPause) {
                if (mp.isPlaying()) {
                    mp.pause();
                } else {
                    mState = State.paused;
                }
                if (resetOnPreparedListener != null) {
                    //代表仅此内部逻辑，复位
                    resetOnPreparedListener.onPrepared(mp);
                }
            } else {
                // Only seeks that this class did not start on its own reach the caller's seek
                // listener.
                if (resetOnSeekCompleteListener != null) {
                    resetOnSeekCompleteListener.onSeekComplete(mp);
                }
            }
        }
    };


    private final MediaPlayer.OnCompletionListener onCompletionListener = new OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            XJLLog.i(TAG, "onCompletion() called : mp = [" + mp + "]");
            mState = State.complete;
            if (resetOnCompletionListener != null) {
                resetOnCompletionListener.onCompletion(mp);
            }
        }
    };

    /**
     * Dropping to init makes the next selfStart or selfPause call prepareAsync again. Returning
     * false leaves the error unhandled, and MediaPlayer then reports completion as well.
     */
    private final MediaPlayer.OnErrorListener onErrorListener = new OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            XJLLog.e(TAG, "onError() called : mp = [" + mp + "], what = [" + what + "], extra = [" + extra + "]");
            mState = State.init;
            if (resetOnErrorListener != null) {
                return resetOnErrorListener.onError(mp, what, extra);
            }
            return false;
        }
    };


    /**
     * The superclass setters are used because this class's overrides only store a caller listener
     * and would not register the internal ones.
     */
    public MyMediaPlayer() {
        super.setOnPreparedListener(onPreparedListener);
        super.setOnCompletionListener(onCompletionListener);
        super.setOnSeekCompleteListener(onSeekCompleteListener);
        super.setOnErrorListener(onErrorListener);
    }

    @Override
    public int getDuration() {
        XJLLog.i(TAG, "getDuration() called : media= " + this + "   == mState=" + mState.name());
        // -1 means not prepared and is reported as 0. 0 means prepared, and the real length is
        // then read once from the superclass and cached until reset or setDataSource sets it back
        // to -1.
        if (duration == -1) {
            return 0;
        }
        if (duration == 0) {
            duration = super.getDuration();
        }
        return duration;
    }


    @Override
    public int getCurrentPosition() {
        // These states report 0 without asking the superclass, including during a seek made to
        // start playback.
        if (mState == State.init || mState == State.preparing || mState == State.seekingPlay) {
            return 0;
        }
        //播放完成时，当前时间和总共时间相差小于 1000ms,显示为duration
        if (mState == State.complete) {
            // Near the end, a small gap is rounded up to the full length. For example, a duration
            // of 60000 and a position of 59400 give a gap of 600 < 1000, so 60000 is returned.
            if (super.getCurrentPosition() > 0 && getDuration() - super.getCurrentPosition() < 1000) {
                return super.getDuration();
            }
        }
        return super.getCurrentPosition();
    }

    /**
     * The target second of the latest selfStart or selfPause, kept so that onPrepared can apply it
     * once preparation ends.
     */
    private int progressPlay;
    private boolean pauseOnPrepared;

    /**
     * @param progressPlay 秒
     * @return false 未准备好，正在准备好了将会带上progressPlay
     */
    public boolean selfStart(int progressPlay) {
        if (progressPlay < 0) {
            progressPlay = 0;
        }
        this.progressPlay = progressPlay;
        this.pauseOnPrepared = false;
        if (mState == State.playing || mState == State.paused) {
            // The target and the current position are compared in milliseconds. For example,
            // target 30 against position 29500 gives a difference of 500 <= 1000, so there is no
            // seek and playback only starts if it was stopped. A larger difference pauses and then
            // seeks through playWhenPrepared.
            if (Math.abs((progressPlay * 1000) - getCurrentPosition()) <= 1000) {
                XJLLog.i(TAG, "时间在1秒种以内，忽略操作");
                if (!isPlaying()) {
                    start();
                    if (resetOnPreparedListener != null) {
                        //代表仅此内部逻辑，复位
                        resetOnPreparedListener.onPrepared(this);
                    }
                }
                return true;
            } else {
                pause();
                XJLLog.i(TAG, "salfStart() called 正在播放 但是需要调整进度: progress = [" + progressPlay + "]");
                return playWhenPrepared(this.progressPlay);
            }
        } else if (mState == State.preparing) {
            XJLLog.i(TAG, "salfStart() called : 正在准备中 准备完之后才会按进度播放progress = [" + progressPlay + "]");
            return false;
        } else if (mState == State.prepared || mState == State.seekingPlay || mState == State.seekingPause) {
            XJLLog.i(TAG, "salfStart() called : 已经准备好了  " +
                    "mState==State.prepared||mState==State.seekingPlay 这个时候按进度播放progress = [" + progressPlay + "]");

            return playWhenPrepared(this.progressPlay);
        } else {
            // Reached for init, stop and complete. Preparation starts here, and onPrepared later
            // plays from progressPlay. If prepareAsync throws, the state goes back to init.
            XJLLog.i(TAG, "salfStart() called 正在选择去播放: progress = [" + progressPlay + "] mState = [" + mState.name() + "]");
            mState = State.preparing;
            try {
                prepareAsync();
            } catch (Exception e) {
                XJLLog.i(TAG, "salfStart() called 进度大于0 视频未准备好，所以调用准备播放  但是 失败了: progress = [" + progressPlay + "]" +
                        " errorMsg=" + e.getMessage());
                mState = State.init;
            }
            return false;
        }
    }


    /**
     * @param progressPlay 秒
     * @return false 未准备好，正在准备好了将会带上progressPlay
     */
    public boolean selfPause(int progressPlay) {
        if (progressPlay < 0) {
            progressPlay = 0;
        }
        this.progressPlay = progressPlay;
        this.pauseOnPrepared = true;
        if (mState == State.playing || mState == State.paused) {
            // Within one second of the target, the player is not seeked, only paused if playing.
            // The method then notifies the prepared listener and returns true.
            if (Math.abs((progressPlay * 1000) - getCurrentPosition()) <= 1000) {
                XJLLog.i(TAG, "时间在1秒种以内，忽略操作");
                if (isPlaying()) {
                    pause();
                }
                if (resetOnPreparedListener != null) {
                    //代表仅此内部逻辑，复位
                    resetOnPreparedListener.onPrepared(this);
                }
                return true;
            } else {
                XJLLog.i(TAG, "selfPause() called 正在播放 但是需要调整进度: progress = [" + progressPlay + "]");
                return pauseWhenPrepared(this.progressPlay);
            }
        } else if (mState == State.preparing) {
            XJLLog.i(TAG, "selfPause() called : 正在准备中 准备完之后才会按进度播放progress = [" + progressPlay + "]");
            return false;
        } else if (mState == State.prepared || mState == State.seekingPause || mState == State.seekingPlay) {
            XJLLog.i(TAG, "selfPause() called : 已经准备好了  " +
                    "mState==State.prepared||mState==State.seekingPlay 这个时候按进度播放progress = [" + progressPlay + "]");

            // Already prepared or seeking, so the new target replaces the old one through a fresh
            // seek-then-pause.
            return pauseWhenPrepared(this.progressPlay);
        } else {
            XJLLog.i(TAG, "selfPause() called 正在选择去播放: progress = [" + progressPlay + "] mState = [" + mState.name() + "]");
            mState = State.preparing;
            try {
                prepareAsync();
            } catch (Exception e) {
                XJLLog.i(TAG, "selfPause() called 进度大于0 视频未准备好，所以调用准备播放  但是 失败了: progress = [" + progressPlay + "]" +
                        " errorMsg=" + e.getMessage());
                mState = State.init;
            }
            return false;
        }
    }


    //进度不一致时先seek，seek完成后再播放
    private boolean playWhenPrepared(int progress) {
        // Positions are compared in whole seconds. For example, target 12 against position 12800
        // gives 12 == 12, so playback starts with no seek. Any other target sets seekingPlay,
        // seeks, and returns false, and onSeekComplete then starts playback.
        if (progress != getCurrentPosition() / 1000) {
            mState = State.seekingPlay;
            seekTo(progress * 1000);
        } else {
            start();
            XJLLog.i(TAG, "playWhenPrepared start");
            return true;
        }
        return false;
    }

    //进度不一致时先seek，seek完成后再暂停
    private boolean pauseWhenPrepared(int progress) {
        // Same second-level comparison as playWhenPrepared, but the seek ends in a pause through
        // the seekingPause state.
        if (progress != getCurrentPosition() / 1000) {
            mState = State.seekingPause;
            seekTo(progress * 1000);
        } else {
            pause();
            XJLLog.i(TAG, "playWhenPrepared start");
            return true;
        }
        return false;
    }

    @Override
    public boolean isPlaying() {
        // The superclass is never queried while in init.
        if (mState == State.init) {
            return false;
        }
        return super.isPlaying();
    }

    @Override
    public void reset() {
        mState = State.init;
        duration = -1;
        super.reset();
    }

    @Override
    public void seekTo(int msec) throws IllegalStateException {
        super.seekTo(msec);
    }


    /**
     * Obs:不建议使用此方法，请使用MyMediaPlayer的 selfStart和selfPause 方法
     */
    @Override
    public void prepare() throws IllegalStateException {
        XJLLog.i(TAG, "prepare() called 此方法未调用，转为调用  prepareAsync(): ");
        prepareAsync();//不用此方法，默认转为异步调用
    }

    public State getState() {
        return mState;
    }

    @Override
    public void setDataSource(FileDescriptor fd, long offset, long length) throws IOException, IllegalArgumentException, IllegalStateException {
        super.setDataSource(fd, offset, length);
        this.duration = -1;
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        super.setDataSource(context, uri, headers);
        this.duration = -1;
    }

    @Override
    public void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        super.setDataSource(path);
        this.path = path;
        this.duration = -1;
    }

    public String getPath() {
        return path;
    }

    /**
     * Obs:不建议使用此方法，请使用MyMediaPlayer的 selfStart和selfPause 方法
     */
    @Override
    public void start() throws IllegalStateException {
        // The state is set to playing before isPlaying is checked, so that check goes to the
        // superclass.
        if (mState == State.init) {
            XJLLog.i(TAG, "start() called : 数据未准备好mState==State.init  不应该走这里");
            return;
        }
        mState = State.playing;
        if (!isPlaying()) {
            super.start();
        }
    }

    /**
     * Obs:不建议使用此方法，请使用MyMediaPlayer的 selfStart和selfPause 方法
     */
    @Override
    public void pause() throws IllegalStateException {
        mState = State.paused;
        super.pause();
    }

    @Override
    public void stop() throws IllegalStateException {
        // In init the superclass is not stopped, and only the state is recorded.
        if (mState == State.init) {
            mState = State.stop;
            return;
        }
        mState = State.stop;
        super.stop();
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        this.resetOnPreparedListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        this.resetOnSeekCompleteListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        this.resetOnCompletionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        this.resetOnErrorListener = listener;
    }

    /**
     * Driven by the overridden calls and the internal listeners. seekingPlay and seekingPause
     * record what onSeekComplete must do once the seek ends.
     */
    public enum State {
        init,          //默认初始状态
        preparing,     //准备中
        prepared,      //准备完成
        seekingPlay,   //正在跳转到XXX秒后,并进行播放
        seekingPause,  //正在跳转到XXX秒后,并进行暂停
        playing,       //正在播放
        paused,        //暂停播放
        stop,          //销毁此实例调用的
        complete,      //播放完成了
    }


}
