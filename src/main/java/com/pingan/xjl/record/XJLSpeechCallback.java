/*
 * Contract through which a speech recorder reports back: recording start and end, end of speech,
 * volume, the text result, permission failure, and optional extras with empty default bodies.
 */
package com.pingan.xjl.record;

public interface XJLSpeechCallback {
    /**
     * 准备开始录音
     */
    void startRecord();

    /**
     * 结束录音
     */
    void endRecord();

    /**
     * 说话结束
     */
    void onEndOfSpeech();

    /**
     * 音量的大小
     */
    void onVolumeChanged(int volume);

    /**
     * Receives the recognised text once a recording session yields it.
     */
    void result(String result);

    /**
     * 获取到语音录音文件路径
     */
    default void onResultFile(String filePath) {

    }

    /**
     * 权限没有允许
     */
    void permissionError();

    /**
     * 启动录音失败
     */
    default void onStartError(int type) {

    }

    /**
     * Optional hook with an empty default body, so implementers may ignore it; it passes a result
     * string and a success flag.
     */
    default void resultMsgForInterrupt8STask(String result, boolean isSuccess) {

    }

    /**
     * 单声道录音转换
     */
    default void convertRadioBack() {

    }
}
