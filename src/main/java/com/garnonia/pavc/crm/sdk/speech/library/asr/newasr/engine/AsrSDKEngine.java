/*
 * Microphone engine: begin builds an AsrRecognition from the current audio type, parameters and
 * callback, then has the shared PARecorderManager record and routes each recorder event into that
 * one recognition. Recorded chunks go to write, the end of recording goes to finish, and a stop
 * with an error goes to the callback's onError. getInstance and release share the class lock, so
 * the first getInstance after release builds a fresh engine.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.engine;

import android.app.Activity;

import com.garnonia.pavc.crm.sdk.speech.library.asr.core.EngineParams;
import com.garnonia.pavc.crm.sdk.speech.library.asr.core.IEngineCallback;
import com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord.PARecorderManager;
import com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord.interfaces.RecordStatusListener;
import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioType;

/**
 * Recognises what the microphone hears: begin starts PARecorderManager, cancel stops the
 * recording, and the recorded audio is then recognised (AsrRecognition).
 */
public class AsrSDKEngine extends AsrEngine {
    /**
     * Set by the first getInstance and cleared by release, always under the class lock.
     */
    private static AsrSDKEngine instance;

    private AudioType audioType;
    private IEngineCallback callback;
    private AsrRecognition session;

    private AsrSDKEngine(AudioType audioType, IEngineCallback callback) {
        this.audioType = audioType;
        this.callback = callback;
    }

    /**
     * One engine per process; a later call hands it the new format and callback.
     */
    public static synchronized AsrSDKEngine getInstance(Activity activity, AudioType audioType, IEngineCallback callback) {
        if (instance == null) {
            instance = new AsrSDKEngine(audioType, callback);
        } else {
            // The engine is kept but its format and callback are swapped; a recognition already
            // started keeps the ones it was built with.
            instance.audioType = audioType;
            instance.callback = callback;
        }
        return instance;
    }

    @Override
    public boolean isListening() {
        return PARecorderManager.getInstance().isRecording();
    }

    @Override
    public void begin(EngineParams params) {
        // isListening reads the shared recorder, so while it is recording a second begin is
        // ignored instead of starting a parallel session.
        if (isListening()) {
            return;
        }
        final AsrRecognition current = new AsrRecognition(audioType, params, callback);
        session = current;
        // Captured so this recording's events use the callback in force at begin, even if
        // getInstance swaps it later.
        final IEngineCallback cb = callback;
        PARecorderManager.getInstance().startListening(audioType, new RecordStatusListener() {
            @Override
            public void onRecordStart() {
                if (cb != null) {
                    cb.onBeginOfSpeech(current.sessionId);
                }
            }

            @Override
            public void onRecordData(byte[] data, int size) {
                current.write(data, size);
            }

            @Override
            public void onRecordEnd() {
                current.finish();
            }

            @Override
            public void onRecordRelease() {
            }

            @Override
            public void onRecordStop(Throwable t) {
                // A stop without a Throwable counts as normal and reports nothing.
                if (t != null && cb != null) {
                    cb.onError(current.sessionId, AsrRecognition.ERROR_RECORD, t.getMessage());
                }
            }
        });
    }

    /**
     * Pushed audio is not taken by the microphone engine.
     */
    @Override
    public void writeStream(byte[] data) {
    }

    @Override
    public void cancel() {
        if (isListening()) {
            PARecorderManager.getInstance().stopListening();
        }
    }

    @Override
    public void release() {
        PARecorderManager.getInstance().release();
        session = null;
        // Same lock as the static synchronized getInstance, so a concurrent getInstance sees
        // either the old engine or null.
        synchronized (AsrSDKEngine.class) {
            instance = null;
        }
    }
}
