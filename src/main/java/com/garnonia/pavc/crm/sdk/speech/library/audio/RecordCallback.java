package com.garnonia.pavc.crm.sdk.speech.library.audio;

/**
 * Receives PCM from RecordManager or AudioFileRead. onRecordData gets (null, -1) when a file has
 * been read to its end; onRecordStatus gets RecordManager.BEGIN, END, ERROR or RELEASE.
 */
public interface RecordCallback {
    void onRecordData(byte[] data, int size);

    void onRecordStatus(int status);
}
