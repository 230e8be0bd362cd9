/*
 * Abstract base for speech recognition engines, with a factory that picks a concrete engine by
 * ASREngineType and returns that class's getInstance result. Callers drive any engine through the
 * same calls: begin with EngineParams, writeStream for pushed audio, cancel, release, and
 * isListening to check state.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.engine;

import android.app.Activity;

import com.garnonia.pavc.crm.sdk.speech.library.asr.core.EngineParams;
import com.garnonia.pavc.crm.sdk.speech.library.asr.core.IEngineCallback;
import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioType;

public abstract class AsrEngine {

    /**
     * Every branch passes the same activity, audio format and callback through, so the engines
     * differ only in how they obtain and process audio.
     */
    public static AsrEngine createEngine(ASREngineType type, Activity activity,
                                         AudioType audioType, IEngineCallback engineCallback) {
        AsrEngine instance;
        switch (type) {
            case SDK:
                instance = AsrSDKEngine.getInstance(activity, audioType, engineCallback);
                break;
            case STREAM:
                instance = AsrStreamEngine.getInstance(activity, audioType, engineCallback);
                break;
            case FILE:
                instance = AsrFileEngine.getInstance(activity, audioType, engineCallback);
                break;
            // Any type not matched above falls back to the SDK engine, the same as SDK itself.
            default:
                instance = AsrSDKEngine.getInstance(activity, audioType, engineCallback);
                break;
        }
        return instance;
    }


    public enum ASREngineType {
        SDK,    // 录音识别
        STREAM, // 推流识别
        FILE    // 文件识别
    }

    public abstract boolean isListening();

    public abstract void begin(EngineParams params);

    public abstract void writeStream(byte[] data);

    public abstract void cancel();

    public abstract void release();


}
