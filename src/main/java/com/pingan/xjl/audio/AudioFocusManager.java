/*
 * Asks the system for audio focus for music playback and tells the listener when focus changes.
 */
package com.pingan.xjl.audio;

import android.content.Context;
import android.media.AudioManager;

public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {

    /**
     * Callers implement this small interface instead of the platform one; the manager itself is
     * what the system calls and it passes each change on.
     */
    public interface OnAudioFocusChangeListener {
        void onAudioFocusChange(int focusChange);
    }

    private final AudioManager audioManager;

    private OnAudioFocusChangeListener listener;

    public AudioFocusManager(Context context) {
        // The application context keeps the manager from holding an activity; audioManager can be
        // null, and each call checks it.
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public void setOnAudioFocusChangeListener(OnAudioFocusChangeListener listener) {
        this.listener = listener;
    }

    /** True when focus was granted. */
    public boolean requestFocus() {
        // Registers this object for lasting focus on the music stream; false when the service is
        // missing or any result other than granted comes back.
        return audioManager != null && audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public void releaseAudioFocus() {
        if (audioManager != null) {
            // The same object given to requestAudioFocus must be passed here for the system to
            // match the request.
            audioManager.abandonAudioFocus(this);
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // The code is forwarded unchanged; changes that arrive before a listener is set are
        // dropped.
        if (listener != null) {
            listener.onAudioFocusChange(focusChange);
        }
    }
}
