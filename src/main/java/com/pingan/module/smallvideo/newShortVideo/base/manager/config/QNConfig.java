/*
 * Builds the Qiniu recording settings and hands them to the recorder. The settings are filled in
 * two steps: initSettingWithRecord sets microphone, encoding, record and face-beauty settings, and
 * setCameraSetting sets the camera. Both must run before startPreview, which passes all stored
 * fields to prepare. Any field not yet set is passed as null. The class also builds the FaceUnity
 * renderer and edit settings, and supplies fixed focus-area sizes and beauty defaults.
 */
package com.pingan.module.smallvideo.newShortVideo.base.manager.config;

import android.content.Context;
import android.media.AudioFormat;
import android.opengl.GLSurfaceView;

import com.blankj.utilcode.util.ScreenUtils;
import com.pingan.module.smallvideo.newShortVideo.util.ShortVideoFileUtils;
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLDisplayMode;
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;

import faceunity.nama.FURenderer;

/**
 * 七牛录制配置类
 */

public class QNConfig {

    /**
     * 录制配置
     */
    private PLCameraSetting mCameraSetting;
    private PLMicrophoneSetting mMicrophoneSetting;
    private PLVideoEncodeSetting mVideoEncodeSetting;
    private PLAudioEncodeSetting mAudioEncodeSetting;
    private PLRecordSetting mRecordSetting;
    private PLFaceBeautySetting mFaceBeautySetting;

    /**
     * 初始化录视频参数
     */
    public void initSettingWithRecord(Context context) {
        // The camera setting is not built here, so setCameraSetting must also be called before
        // startPreview.
        mMicrophoneSetting = initMicrophoneSetting();
        mVideoEncodeSetting = initVideoEncodeSetting(context);
        mAudioEncodeSetting = initAudioEncodeSetting();
        mRecordSetting = initRecordSetting();
        mFaceBeautySetting = initFaceBeautySetting();
    }

    /**
     * 前后摄像头
     */
    public void setCameraSetting(PLCameraSetting.CAMERA_FACING_ID cameraId) {
        // Each call builds a fresh setting and replaces the stored one. Preview ratio and level
        // are picked from ShortVideoConfig arrays by their POS indexes.
        PLCameraSetting cameraSetting = new PLCameraSetting();
        cameraSetting.setCameraId(cameraId);
        cameraSetting.setCameraPreviewSizeRatio(ShortVideoConfig.PREVIEW_SIZE_RATIO_ARRAY[ShortVideoConfig.PREVIEW_SIZE_RATIO_POS]);
        cameraSetting.setCameraPreviewSizeLevel(ShortVideoConfig.PREVIEW_SIZE_LEVEL_ARRAY[ShortVideoConfig.PREVIEW_SIZE_LEVEL_POS]);
        mCameraSetting = cameraSetting;
    }

    /**
     * 录制设置
     */
    private PLRecordSetting initRecordSetting() {
        PLRecordSetting recordSetting = new PLRecordSetting();
        // Limits recording to 60000 ms, which is 60 seconds.
        recordSetting.setMaxRecordDuration(60000L);
        recordSetting.setRecordSpeedVariable(true);
        recordSetting.setVideoCacheDir(ShortVideoFileUtils.getInstance().getSmallVideoDir());
        recordSetting.setVideoFilepath(ShortVideoFileUtils.getInstance().getSmallVideoRecordPath());
        recordSetting.setDisplayMode(PLDisplayMode.FULL);
        return recordSetting;
    }

    /**
     * 录音设置
     */
    private PLAudioEncodeSetting initAudioEncodeSetting() {
        PLAudioEncodeSetting setting = new PLAudioEncodeSetting();
        // Hardware encoding is used only when ENCODING_MODE_LEVEL_POS is 0. The video encoder
        // applies the same rule, so audio and video always agree on it.
        boolean hwCodecEnabled = ShortVideoConfig.ENCODING_MODE_LEVEL_POS == 0;
        setting.setHWCodecEnabled(hwCodecEnabled);
        // The channel count comes from the same array entry that initMicrophoneSetting uses, so
        // capture and encoding get the same number of channels.
        setting.setChannels(ShortVideoConfig.AUDIO_CHANNEL_NUM_ARRAY[ShortVideoConfig.AUDIO_CHANNEL_NUM_POS]);
        return setting;
    }

    /**
     * 录像设置
     */
    private PLVideoEncodeSetting initVideoEncodeSetting(Context context) {
        PLVideoEncodeSetting setting = new PLVideoEncodeSetting(context);
        //设置码率
        setting.setEncodingBitrate(ShortVideoConfig.ENCODING_BITRATE_LEVEL_ARRAY[ShortVideoConfig.ENCODING_BITRATE_LEVEL_POS]);

        //设置分辨率
        try {
            int w = 720;
            // Height keeps the screen's aspect ratio at a width of 720. For example, a 1080x2340
            // screen gives 2340*720/1080 = 1560. Multiplying before dividing keeps integer
            // precision, and any remainder is truncated.
            int h = ScreenUtils.getScreenHeight() * w / ScreenUtils.getScreenWidth();
            setting.setPreferredEncodingSize(w, h);
        } catch (Exception e) {
            // Any exception from the size calculation, such as a screen width of 0, falls back to
            // a preset size level from ShortVideoConfig.
            setting.setEncodingSizeLevel(ShortVideoConfig.ENCODING_SIZE_LEVEL_ARRAY[ShortVideoConfig.ENCODING_SIZE_LEVEL_POS]);
        }

        //硬编或软编
        boolean hwCodecEnabled = ShortVideoConfig.ENCODING_MODE_LEVEL_POS == 0;
        setting.setHWCodecEnabled(hwCodecEnabled);
        //设置帧率
        setting.setEncodingFps(25);

        //是否启用固定帧数模式
        setting.setConstFrameRateEnabled(true);

        return setting;
    }

    /**
     * 话筒设置
     */
    private PLMicrophoneSetting initMicrophoneSetting() {
        PLMicrophoneSetting setting = new PLMicrophoneSetting();
        setting.setNSEnabled(true);
        setting.setAECEnabled(true);
        // A channel count of 1 selects mono input. Every other value selects stereo.
        int channelConfig = ShortVideoConfig.AUDIO_CHANNEL_NUM_ARRAY[ShortVideoConfig.AUDIO_CHANNEL_NUM_POS] == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        setting.setChannelConfig(channelConfig);
        return setting;
    }

    /**
     * 开始预览
     */
    public void startPreview(PLShortVideoRecorder mShortVideoRecorder, GLSurfaceView mPreviewView) {
        // The face-beauty argument is always null because initFaceBeautySetting returns null.
        mShortVideoRecorder.prepare(mPreviewView, mCameraSetting, mMicrophoneSetting, mVideoEncodeSetting, mAudioEncodeSetting, mFaceBeautySetting, mRecordSetting);
    }

    /**
     * fu 美颜相关
     */
    public FURenderer initFuSetting(Context context, int cameraType) {
        // The input image orientation is derived from the same cameraType the renderer is given.
        return new FURenderer.Builder(context)
                .setInputTextureType(0)
                .setCameraType(cameraType)
                .setInputImageOrientation(FURenderer.getCameraOrientation(cameraType))
                .build();
    }

    /**
     * 选择摄像头，优先前置
     */
    public static PLCameraSetting.CAMERA_FACING_ID chooseCameraFacingId() {
        // Front camera is preferred. The back camera is returned without checking that it exists.
        if (PLCameraSetting.hasCameraFacing(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT)) {
            return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
        }
        return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
    }


    public PLVideoEditSetting getEditorSetting(String sourceFilepath, String destFilepath) {
        // Only the source and destination paths are set. Everything else is left at the library
        // defaults.
        PLVideoEditSetting editSetting = new PLVideoEditSetting();
        editSetting.setSourceFilepath(sourceFilepath);
        editSetting.setDestFilepath(destFilepath);
        return editSetting;
    }

    /**
     * Focus area width and height are both fixed at 250.
     */
    public int getFocusBlockWidth() {
        return 250;
    }

    public int getFocusBlockHeight() {
        return 250;
    }

    /**
     * Face, eye and skin defaults are all 0.5.
     */
    public float getDefaultFaceLevel() {
        return 0.5f;
    }

    public float getDefaultEyeLevel() {
        return 0.5f;
    }

    public float getDefaultSkinLevel() {
        return 0.5f;
    }

    /**
     * Always returns null, so prepare never receives a face-beauty setting.
     */
    private PLFaceBeautySetting initFaceBeautySetting() {
        return null;
    }
}
