/*
 * Holds at most one MediaPlayer: start stops and releases any previous player, then prepares the
 * new one asynchronously and starts it looping once it is prepared. mPreparing tracks that wait.
 * Instances come only from Builder, and the context kept is the application context.
 */
package com.pingan.common.core.media;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/** Plays one audio track (a local path or a URL) at a time; starting another stops the current one. */
public class AudioPlayer {
    private final Context mContext;
    private MediaPlayer mPlayer;
    /**
     * True from prepareAsync until the prepared or error callback, or until stop.
     */
    private boolean mPreparing;

    private AudioPlayer(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }

    public boolean isPlaying() {
        try {
            // isPlaying throws IllegalStateException in some player states; that case counts as
            // not playing.
            return mPlayer != null && mPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public boolean isPreparing() {
        return mPreparing;
    }

    /** Starts playing source once it is prepared, looping. */
    public void start(String source) {
        stop();
        final MediaPlayer player = new MediaPlayer();
        mPlayer = player;
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(source);
            player.setLooping(true);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mPreparing = false;
                    // Only the player that is still current is started.
                    if (mp == mPlayer) {
                        mp.start();
                    }
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mPreparing = false;
                    // Returning false lets MediaPlayer go on to its completion listener, of which
                    // none is set here.
                    return false;
                }
            });
            mPreparing = true;
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            mPreparing = false;
            player.release();
            mPlayer = null;
        }
    }

    public void stop() {
        mPreparing = false;
        if (mPlayer != null) {
            try {
                // stop is only valid once the player is prepared; release below runs either way.
                mPlayer.stop();
            } catch (IllegalStateException ignored) {
                // not started yet
            }
            mPlayer.release();
            mPlayer = null;
        }
    }

    public static class Builder {
        private Context context;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public AudioPlayer build() {
            return new AudioPlayer(context);
        }
    }
}
