/*
 * Stand-in for the Qiniu short-video SDK (not served; native). Recorder state callbacks.
 */
package com.qiniu.pili.droid.shortvideo;

public interface PLRecordStateListener {
    void onReady();

    void onError(int code);

    void onDurationTooShort();

    void onRecordStarted();

    void onSectionRecording(long sectionDuration, long totalDuration, int sectionCount);

    void onRecordStopped();

    void onSectionIncreased(long incDuration, long totalDuration, int sectionCount);

    void onSectionDecreased(long decDuration, long totalDuration, int sectionCount);

    void onRecordCompleted();
}
