/*
 * Listener through which a recording engine reports section-by-section recording progress, changes
 * in section length, errors, and the outcome of merging sections into one saved video. In
 * QNRecorderProcess most of these calls are posted to the handler of the thread that constructed
 * it.
 */
package com.pingan.module.smallvideo.newShortVideo.base.manager.record;

public interface IRecordCallback {
    // 录制开始
    void onRecordStart();
    // 录制停止
    void onRecordStop();
    // 录制已完成(一般为录制操作后一次动作)
    void onRecordCompleted();
    // 录制出错
    void onRecordError(int code);
    // 录制时长太短
    void onRecordTooShort();
    // 录制过程中回调
    void onRecording(long currentDuration, long totalDuration, int currentSectionCount);
    /**
     * 当片段相对于上一个片段时长有所增加时回调此方法。
     *
     * @param incDuration      增加的时长，单位为 ms。
     * @param currentTotalDuration 总的时长，单位为 ms。
     * @param currentSectionCount  当前片段的个数。
     */
    void onRecordSectionIncreased(long incDuration, long currentTotalDuration, int currentSectionCount);
    /**
     * 当片段相对于上一个片段时长有所减少时回调此方法。
     *
     * @param incDuration      减少的时长，单位为 ms。
     * @param currentTotalDuration 总的时长，单位为 ms。
     * @param currentSectionCount  当前片段的个数。
     */
    void onRecordSectionDecreased(long incDuration, long currentTotalDuration, int currentSectionCount);
    // 录制合成视频保存成功
    void onRecordSaveSuccess(String filepath);
    // 录制合成视频保存失败
    void onRecordSaveFailed(int code);
    /**
     * Reported when a running merge is cancelled, for example after cancelConcat.
     */
    void onRecordSaveCanceled();
    /**
     * QNRecorderProcess passes a whole percentage here, from 0 to 100, rather than a fraction.
     */
    void onRecordSaveProgressUpdate(float progress);
}
