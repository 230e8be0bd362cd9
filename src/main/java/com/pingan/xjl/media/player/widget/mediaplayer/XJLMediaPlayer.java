/*
 * Plays one media url at a time through its engine (XJLAudioPlayer) and reports to listeners:
 * prepared, progress every second while playing, completion, errors, and start/pause/resume/stop.
 * start before the media is prepared starts it as soon as it is. Without fast-forward (setCanFF
 * false) a seek cannot go past the furthest point already played. A control bar tied to it
 * (setMediaControlView) is told the length, the position, start, pause and stop.
 */
package com.pingan.xjl.media.player.widget.mediaplayer;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.pingan.xjl.media.player.listener.OnBufferingUpdateListener;
import com.pingan.xjl.media.player.listener.OnCompletionListener;
import com.pingan.xjl.media.player.listener.OnErrorListener;
import com.pingan.xjl.media.player.listener.OnEvenListener;
import com.pingan.xjl.media.player.listener.OnMediaPlayerOperationListener;
import com.pingan.xjl.media.player.listener.OnPreparedListener;
import com.pingan.xjl.media.player.listener.OnUpdateListener;
import com.pingan.xjl.media.player.widget.mediacontrol.AbstractMediaControlView;

import java.util.Map;

/**
 * Its state flags (prepared, startWhenPrepared, paused) and furthest are set by the platform
 * callbacks registered in setMediaPath and by the public calls, and every other method checks them
 * before touching the engine.
 */
public class XJLMediaPlayer {

    /** Event of OnEvenListener: the media started to play. */
    public static final int EVENT_START = 1;

    /** Event of OnEvenListener: playback paused. */
    public static final int EVENT_PAUSE = 2;

    private static final long UPDATE_INTERVAL = 1000;

    /**
     * Main-looper handler, so progress ticks, and the listener and control-bar calls they make,
     * run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private XJLAudioPlayer engine;

    /**
     * Set by the prepared callback, cleared by stop and by a platform error; while false,
     * positions read as 0 and seeks are dropped.
     */
    private boolean prepared;

    /**
     * Set when start comes before the media is ready; the prepared callback then calls start.
     */
    private boolean startWhenPrepared;

    /**
     * Tells start whether to report onResume or onStart; only pause sets it.
     */
    private boolean paused;

    private boolean canFF = true;

    /**
     * Highest position seen by the progress ticks, in ms, used as the seek cap without
     * fast-forward; setMediaPath resets it to 0.
     */
    private int furthest;

    /**
     * Kept so a speed chosen before prepare is applied once the media is ready.
     */
    private float speed = 1f;

    private OnPreparedListener onPreparedListener;

    private OnCompletionListener onCompletionListener;

    private OnErrorListener onErrorListener;

    private OnUpdateListener onUpdateListener;

    private OnEvenListener onEvenListener;

    private OnMediaPlayerOperationListener operationListener;

    private OnBufferingUpdateListener onBufferingUpdateListener;

    private AbstractMediaControlView controlView;

    /**
     * A self-reposting tick: each run records the position and reposts itself one second later, so
     * the chain ends on the first run that finds playback stopped.
     */
    private final Runnable updater = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                int current = getCurrentPosition();
                // For example, ticks at 5000 and then 6000 ms leave furthest at 6000 even after a
                // rewind to 1000.
                furthest = Math.max(furthest, current);
                if (onUpdateListener != null) {
                    onUpdateListener.onUpdate(current);
                }
                if (controlView != null) {
                    controlView.setCurPosition(current, false);
                }
                handler.postDelayed(this, UPDATE_INTERVAL);
            }
        }
    };

    public void setMediaPlayer(XJLAudioPlayer engine) {
        this.engine = engine;
    }

    /**
     * Opens url (of the given media type, 1 for audio) with the request headers and prepares it;
     * a failure goes to the error listener.
     */
    public void setMediaPath(int mediaType, String url, Map<String, String> headers) {
        // Frees any previous player, and tells listeners onStop if it had been prepared.
        stop();
        furthest = 0;
        try {
            // Throws NullPointerException if setMediaPlayer was never called; the catch below
            // reports it.
            MediaPlayer player = engine.open(url, headers);
            player.setOnPreparedListener(mp -> {
                prepared = true;
                // A speed set before prepare was only stored, so it is applied here.
                engine.setSpeed(speed);
                if (controlView != null) {
                    controlView.setDuration(getDuration());
                }
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
                if (startWhenPrepared) {
                    start();
                }
            });
            player.setOnCompletionListener(mp -> {
                // Ends the ticks; prepared stays true, so positions stay readable and start can
                // play again.
                handler.removeCallbacks(updater);
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
            });
            player.setOnBufferingUpdateListener((mp, percent) -> {
                if (onBufferingUpdateListener != null) {
                    onBufferingUpdateListener.onBufferingUpdate(percent);
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                handler.removeCallbacks(updater);
                // After an error nothing counts as prepared, so start only records
                // startWhenPrepared until a new setMediaPath prepares.
                prepared = false;
                if (onErrorListener != null) {
                    onErrorListener.onError("media error " + what + "/" + extra, what);
                }
                // Returning true marks the error as handled, so the platform does not go on to
                // call the completion listener.
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            if (onErrorListener != null) {
                onErrorListener.onError(e.getMessage(), -1);
            }
        }
    }

    public void start() {
        MediaPlayer player = engine == null ? null : engine.get();
        // No player yet, or not prepared: the start is remembered and made by the prepared
        // callback.
        if (player == null || !prepared) {
            startWhenPrepared = true;
            return;
        }
        startWhenPrepared = false;
        player.start();
        // Removing first keeps two tick chains from running at once after repeated starts.
        handler.removeCallbacks(updater);
        handler.post(updater);
        if (onEvenListener != null) {
            onEvenListener.onEven(EVENT_START);
        }
        if (controlView != null) {
            controlView.onStart();
        }
        if (operationListener != null) {
            // For example, pause then start reports onResume; a first start, or a start after
            // stop, reports onStart.
            if (paused) {
                operationListener.onResume();
            } else {
                operationListener.onStart();
            }
        }
        paused = false;
    }

    public void pause() {
        // Cancels a pending deferred start, so a pause before the media is ready keeps it from
        // starting by itself.
        startWhenPrepared = false;
        if (isPlaying()) {
            engine.get().pause();
            handler.removeCallbacks(updater);
            paused = true;
            if (onEvenListener != null) {
                onEvenListener.onEven(EVENT_PAUSE);
            }
            if (controlView != null) {
                controlView.onPause();
            }
            if (operationListener != null) {
                operationListener.onPause();
            }
        }
    }

    public void stop() {
        startWhenPrepared = false;
        handler.removeCallbacks(updater);
        // Only a player that had been prepared reports stop, so a stop before prepare, or a
        // repeated stop, sends nothing.
        boolean wasOpen = prepared;
        prepared = false;
        paused = false;
        if (engine != null) {
            engine.release();
        }
        if (wasOpen && operationListener != null) {
            operationListener.onStop();
        }
        if (wasOpen && controlView != null) {
            controlView.onStop();
        }
    }

    /** Ends playback for good; clearListeners also forgets every listener. */
    public void destroy(boolean clearListeners) {
        // The control bar is not cleared here; only the listeners are, when clearListeners is
        // true.
        stop();
        if (clearListeners) {
            onPreparedListener = null;
            onCompletionListener = null;
            onErrorListener = null;
            onUpdateListener = null;
            onEvenListener = null;
            operationListener = null;
            onBufferingUpdateListener = null;
        }
    }

    public void seekTo(int position) {
        // Unlike XJLMediaView, a seek before prepare is dropped, not kept for later.
        if (!prepared) {
            return;
        }
        int target = Math.max(0, position);
        if (!canFF) {
            // Example without fast-forward: furthest 30000, current 20000, a seek to 50000 goes to
            // 30000; a seek to 10000 is kept; negative positions become 0.
            target = Math.min(target, Math.max(furthest, getCurrentPosition()));
        }
        engine.get().seekTo(target);
    }

    /** Moves by delta ms from the current position. */
    public void seek(int delta) {
        // A negative delta rewinds; seekTo then clamps the result to 0 and to the fast-forward
        // cap.
        seekTo(getCurrentPosition() + delta);
    }

    /** Pauses while playing, otherwise starts (or resumes). */
    public void doResumePause() {
        if (isPlaying()) {
            pause();
        } else {
            start();
        }
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPlaying() {
        // engine.get() is null after stop or release, so the check keeps isPlaying from touching a
        // freed player.
        return prepared && engine.get() != null && engine.get().isPlaying();
    }

    public int getCurrentPosition() {
        return prepared && engine.get() != null ? engine.get().getCurrentPosition() : 0;
    }

    public int getDuration() {
        return prepared && engine.get() != null ? engine.get().getDuration() : 0;
    }

    public void setCanFF(boolean canFF) {
        this.canFF = canFF;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        // Without prepare the value is only stored; the prepared callback applies it.
        if (prepared) {
            engine.setSpeed(speed);
        }
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnUpdateListener(OnUpdateListener listener) {
        onUpdateListener = listener;
    }

    public void setOnEvenListener(OnEvenListener listener) {
        onEvenListener = listener;
    }

    public void setMediaPlayerOperationListener(OnMediaPlayerOperationListener listener) {
        operationListener = listener;
    }

    public void setOnBufferUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    /** The control bar this player reports to (null for none). */
    public void setMediaControlView(AbstractMediaControlView view) {
        controlView = view;
    }

    /** Stops reporting to the control bar, while the player keeps playing. */
    public void unsetMediaControllView() {
        // Has the same effect as setMediaControlView(null).
        controlView = null;
    }
}
