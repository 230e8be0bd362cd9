/*
 * Settings shared by the recording, editing and publishing screens: the recorder's preview and
 * encoding choices (an array of options and the index in use), the trim range limits, and the
 * voice/music volumes and "music chosen while recording" flag that the record screen sets and
 * resetVoiceAndBgm clears when the user leaves.
 */
package com.pingan.module.smallvideo.newShortVideo.base.manager.config;

import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;

public class ShortVideoConfig {

    public static final PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO[] PREVIEW_SIZE_RATIO_ARRAY = {
            PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_4_3,
            PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9
    };
    public static int PREVIEW_SIZE_RATIO_POS = 1;

    public static final PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL[] PREVIEW_SIZE_LEVEL_ARRAY = {
            PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_240P,
            PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_480P,
            PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_720P,
            PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_1080P
    };
    public static int PREVIEW_SIZE_LEVEL_POS = 2;

    public static final PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL[] ENCODING_SIZE_LEVEL_ARRAY = {
            PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_480P_1,
            PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_720P_1,
            PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_1080P_1
    };
    public static int ENCODING_SIZE_LEVEL_POS = 1;

    /**
     * Bits per second.
     */
    public static final int[] ENCODING_BITRATE_LEVEL_ARRAY = {500 * 1000, 1000 * 1000, 2000 * 1000, 4000 * 1000};
    public static int ENCODING_BITRATE_LEVEL_POS = 2;

    /**
     * 0 hardware encoding, 1 software encoding.
     */
    public static int ENCODING_MODE_LEVEL_POS = 0;

    public static final int[] AUDIO_CHANNEL_NUM_ARRAY = {1, 2};
    public static int AUDIO_CHANNEL_NUM_POS = 0;

    /**
     * Shortest and longest part of a video that can be kept when trimming, in milliseconds.
     */
    public static final long DEFAULT_TRIM_MIN_DURATION = 3 * 1000;
    public static final long DEFAULT_TRIM_MAX_DURATION = 60 * 1000;

    private static final float DEF_VOICE_VALUE = 100;
    private static final float DEF_BGM_VALUE = 50;

    /**
     * Volumes 0..100 of the recorded voice and of the background music.
     */
    public static float VIDEO_DEF_VOICE_VALUE = DEF_VOICE_VALUE;
    public static float VIDEO_DEF_BGM_VALUE = DEF_BGM_VALUE;
    /**
     * True once background music was chosen on the record screen.
     */
    public static boolean HAS_SET_RECORD_BGM = false;

    public static void resetVoiceAndBgm() {
        VIDEO_DEF_VOICE_VALUE = DEF_VOICE_VALUE;
        VIDEO_DEF_BGM_VALUE = DEF_BGM_VALUE;
        HAS_SET_RECORD_BGM = false;
    }
}
