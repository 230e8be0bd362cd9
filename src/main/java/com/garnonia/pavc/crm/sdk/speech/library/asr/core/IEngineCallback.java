package com.garnonia.pavc.crm.sdk.speech.library.asr.core;

/**
 * Events of a recognition engine (AsrEngine), each naming the session it belongs to. onResult
 * carries a JSON object whose "text" is the recognised text; onError code 20006 means the
 * microphone could not be opened.
 */
public interface IEngineCallback {

    enum RECORDER_STATUS {
        START, STOP, RELEASE
    }

    void onWaveFileBack(String sessionId, String path);

    void onVolumeChanged(String sessionId, int volume);

    void onBeginOfSpeech(String sessionId);

    void onEndOfSpeech(String sessionId);

    void onResult(String sessionId, String result, boolean isLast);

    void onExtendResult(String sessionId, String slots, String isLast);

    void onValue(String sessionId, int value);

    void onReceiveExtendResult(String sessionId, String key, String value);

    void onError(String sessionId, int errorCode, String msg);

    void onRecorderStatus(RECORDER_STATUS status);

    void onFile(String sessionId, String path);

    void onResultFile(String sessionId, String path);

    void onMessage(String sessionId, String msg, boolean isLast);

    void onResult(String sessionId, String result);

    void silenceToQuit(String sessionId);

    default void onEndOfSpeech(String sessionId, String path, Throwable t) {
    }
}
