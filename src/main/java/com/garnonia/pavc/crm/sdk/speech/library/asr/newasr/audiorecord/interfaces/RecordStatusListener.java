package com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord.interfaces;

/**
 * Recording lifecycle relayed by PARecorderManager: start, each PCM chunk, end, release, and the
 * stop (with the error that stopped it, or null).
 */
public interface RecordStatusListener {
    void onRecordStart();

    void onRecordData(byte[] data, int size);

    void onRecordEnd();

    void onRecordRelease();

    void onRecordStop(Throwable t);
}
