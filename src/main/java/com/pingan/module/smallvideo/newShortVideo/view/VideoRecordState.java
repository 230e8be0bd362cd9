/*
 * Names the stages of a recording: not started, recording, paused, complete.
 */
package com.pingan.module.smallvideo.newShortVideo.view;

/**
 * Description：视频录制状态
 */

public enum VideoRecordState {
    NORMAL_STATE,    //未录制状态
    RECORDING_STATE,  //录制中状态

    PAUSE_STATE,      //暂停状态
    COMPLETE_STATE,   //完成状态

}
