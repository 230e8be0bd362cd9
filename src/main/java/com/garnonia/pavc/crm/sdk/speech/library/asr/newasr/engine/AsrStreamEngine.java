/*
 * The session field is the engine's whole state: non-null means listening, begin fills it and
 * reports onBeginOfSpeech at once, and cancel empties it before calling finish. writeStream and
 * cancel copy it into a local first, so a concurrent cancel cannot null it between the check and
 * the use.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.engine;

import android.app.Activity;

import com.garnonia.pavc.crm.sdk.speech.library.asr.core.EngineParams;
import com.garnonia.pavc.crm.sdk.speech.library.asr.core.IEngineCallback;
import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioType;

/**
 * Recognises audio the caller pushes: begin opens a session, writeStream adds PCM to it, and
 * cancel closes it and has it recognised.
 */
public class AsrStreamEngine extends AsrEngine {
    private static AsrStreamEngine instance;

    private AudioType audioType;
    private IEngineCallback callback;
    /**
     * volatile so a session set or cleared on one thread is seen by writeStream on another.
     */
    private volatile AsrRecognition session;

    private AsrStreamEngine(AudioType audioType, IEngineCallback callback) {
        this.audioType = audioType;
        this.callback = callback;
    }

    public static synchronized AsrStreamEngine getInstance(Activity activity, AudioType audioType, IEngineCallback callback) {
        if (instance == null) {
            instance = new AsrStreamEngine(audioType, callback);
        } else {
            instance.audioType = audioType;
            instance.callback = callback;
        }
        return instance;
    }

    @Override
    public boolean isListening() {
        return session != null;
    }

    @Override
    public void begin(EngineParams params) {
        // A begin during an open session is ignored; cancel must come first to start a new one.
        if (session != null) {
            return;
        }
        session = new AsrRecognition(audioType, params, callback);
        if (callback != null) {
            callback.onBeginOfSpeech(session.sessionId);
        }
    }

    @Override
    public void writeStream(byte[] data) {
        AsrRecognition current = session;
        if (current != null && data != null) {
            current.write(data, data.length);
        }
    }

    @Override
    public void cancel() {
        AsrRecognition current = session;
        // Cleared before finish, so writes that arrive during finish are dropped and a new begin
        // can start at once.
        session = null;
        if (current != null) {
            current.finish();
        }
    }

    @Override
    public void release() {
        // The open session is dropped without finish being called on it.
        session = null;
        synchronized (AsrStreamEngine.class) {
            instance = null;
        }
    }
}
