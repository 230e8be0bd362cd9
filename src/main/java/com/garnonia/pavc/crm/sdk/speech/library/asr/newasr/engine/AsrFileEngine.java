/*
 * One shared engine, dropped only by release. getInstance creates it or rebinds the audio type and
 * callback used by later runs. begin runs one file read at a time and feeds each chunk to a new
 * AsrRecognition. finish is called when the reader signals the end with a negative size. A
 * non-null reader marks a run in progress.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.engine;

import android.app.Activity;

import com.garnonia.pavc.crm.sdk.speech.library.asr.core.EngineParams;
import com.garnonia.pavc.crm.sdk.speech.library.asr.core.IEngineCallback;
import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioFileRead;
import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioType;
import com.garnonia.pavc.crm.sdk.speech.library.audio.RecordCallback;

/**
 * Recognises a wave file (EngineParams.getFilePath), read in real time by AudioFileRead.
 */
public class AsrFileEngine extends AsrEngine {
    private static AsrFileEngine instance;

    private AudioType audioType;
    private IEngineCallback callback;
    private volatile AudioFileRead reader;

    private AsrFileEngine(AudioType audioType, IEngineCallback callback) {
        this.audioType = audioType;
        this.callback = callback;
    }

    public static synchronized AsrFileEngine getInstance(Activity activity, AudioType audioType, IEngineCallback callback) {
        if (instance == null) {
            instance = new AsrFileEngine(audioType, callback);
        } else {
            // Rebinding does not affect a run already started, because begin hands the callback to
            // its AsrRecognition.
            instance.audioType = audioType;
            instance.callback = callback;
        }
        return instance;
    }

    @Override
    public boolean isListening() {
        return reader != null;
    }

    @Override
    public void begin(EngineParams params) {
        // A second begin while a file is being read, or a missing path, is ignored with no
        // callback.
        if (reader != null || params == null || params.getFilePath() == null) {
            return;
        }
        final AudioFileRead fileRead = new AudioFileRead(params.getFilePath());
        // The type read from the file takes precedence; the type given to getInstance is used only
        // when the file gives none.
        AudioType type = fileRead.getAudioType() != null ? fileRead.getAudioType() : audioType;
        final AsrRecognition current = new AsrRecognition(type, params, callback);
        // Set before reading starts, so a concurrent begin is refused and isListening is already
        // true.
        reader = fileRead;
        if (callback != null) {
            callback.onBeginOfSpeech(current.sessionId);
        }
        fileRead.read(new RecordCallback() {
            @Override
            public void onRecordData(byte[] data, int size) {
                // A negative size marks the end of the file. Clearing reader first lets a new
                // begin start from within finish's callbacks.
                if (size < 0) {
                    reader = null;
                    current.finish();
                } else {
                    current.write(data, size);
                }
            }

            @Override
            public void onRecordStatus(int status) {
            }
        });
    }

    /**
     * Ignores pushed data; this engine's audio comes only from the file read in begin.
     */
    @Override
    public void writeStream(byte[] data) {
    }

    @Override
    public void cancel() {
        // Read once into a local, because the reader thread may clear the volatile field between
        // the check and the call.
        AudioFileRead current = reader;
        if (current != null) {
            current.stopRead();
        }
    }

    @Override
    public void release() {
        cancel();
        reader = null;
        // Same monitor as the static synchronized getInstance, so a release cannot interleave with
        // creation.
        synchronized (AsrFileEngine.class) {
            instance = null;
        }
    }
}
