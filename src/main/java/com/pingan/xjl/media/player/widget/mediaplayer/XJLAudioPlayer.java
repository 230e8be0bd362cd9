/*
 * The learning app's audio engine: the platform MediaPlayer, streaming a url with request headers.
 */
package com.pingan.xjl.media.player.widget.mediaplayer;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;

import java.io.IOException;
import java.util.Map;

/**
 * Holds at most one platform MediaPlayer: open replaces it, get hands it out, and release frees
 * it; XJLMediaPlayer drives it and sets its listeners.
 */
public class XJLAudioPlayer {

    private final Context context;

    private MediaPlayer player;

    public XJLAudioPlayer(Context context) {
        // Keeps the application context so a long-lived player does not hold on to an Activity; it
        // falls back to the given context when that is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** A fresh platform player for url; the previous one is released. */
    MediaPlayer open(String url, Map<String, String> headers) throws IOException {
        // The old native player is freed before a new one is made, so two never coexist here.
        release();
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // If this throws, player still points at the unprepared instance, so a later release frees
        // it.
        player.setDataSource(context, Uri.parse(url), headers);
        return player;
    }

    MediaPlayer get() {
        return player;
    }

    void setSpeed(float speed) {
        // PlaybackParams exists only from API 23 (M); on older devices the call is skipped and
        // playback stays at normal speed.
        if (player != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    void release() {
        if (player != null) {
            player.release();
            // Nulling makes a second release a no-op and makes get return null, which
            // XJLMediaPlayer reads as not ready.
            player = null;
        }
    }
}
