/*
 * Static entry point for the speech SDK. init passes the context, an optional config and a
 * listener to the PaicAsrEnv singleton. That singleton fetches remote configuration asynchronously
 * and reports the outcome only through InitStatusListener. openLog sets up PaicLog, and create
 * builds one of three recognizer kinds, each bound to an audio type and a result listener.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr;

import android.content.Context;

import com.garnonia.pavc.crm.sdk.speech.library.asr.config.PaicAsrEnv;
import com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.PaicAsrRecognizer;
import com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.PaicAsrRecognizerListener;
import com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.RecognizerType;
import com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.module.PaicAsrFile;
import com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.module.PaicAsrRecord;
import com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.module.PaicAsrStream;
import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioType;
import com.garnonia.pavc.crm.sdk.speech.library.log.PaicILog;
import com.garnonia.pavc.crm.sdk.speech.library.log.PaicLog;

import java.util.Map;

public class PaicSpeechSDK {

    /**
     * The constructor is private, so the class is only used through its static methods.
     */
    private PaicSpeechSDK() {
    }

    public static void init(Context context, InitStatusListener listener) {
        // Passing a null config lets PaicAsrEnv keep whatever settings it already holds.
        init(context, null, listener);
    }


    /**
     * 初始化方法
     *
     * @param context  上下文
     * @param config   初始化配置，可为空
     * @param listener 结果监听
     */
    public static void init(Context context, PaicAsrConfig config, InitStatusListener listener) {
        // A null context fails here with an exception rather than being reported to the listener.
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        // Returns before the network reply arrives. If an earlier request is still running,
        // PaicAsrEnv ignores this call and the listener is never called.
        PaicAsrEnv.getInstance().getConfig(context, config, listener);
    }


    /**
     * 打开Log
     *
     * @param isOpenLog 是否输出日志
     * @param iLog      用户自实现日志输出
     */
    public static void openLog(boolean isOpenLog, PaicILog iLog) {
        PaicLog.openLog(isOpenLog);
        // The on/off flag is applied every time, but a null iLog keeps the logger PaicLog already
        // has.
        if (iLog != null) {
            PaicLog.setLog(iLog);
        }
    }

    /**
     * Returns a new instance of {@link PaicAsrRecognizer} with the desired behavior.
     * 返回一个新的识别Recognizer实例
     *
     * @param recognizerType    识别器类型
     * @param audioType         音频类型
     * @param recognizerService 识别结果监听
     * @return 识别器实例，类型未知时为null
     */
    public static PaicAsrRecognizer create(RecognizerType recognizerType, AudioType audioType, PaicAsrRecognizerListener recognizerService) {

        PaicAsrRecognizer result = null;

        // A switch on a null enum throws NullPointerException. Any constant other than the three
        // cases leaves result null.
        switch (recognizerType) {
            case Stream:

                result = new PaicAsrStream(audioType, recognizerService);
                break;
            case Record:

                result = new PaicAsrRecord(audioType, recognizerService);
                break;
            case File:

                result = new PaicAsrFile(audioType, recognizerService);
                break;
            default:
                break;
        }
        return result;
    }

    public static String version() {
        // The version is a fixed literal, so it must be edited here when it changes.
        return "2.0.9.1";
    }

    public interface InitStatusListener {
        /**
         * On success, map holds the key-name arrays built by PaicAsrEnv under KEY_SCENE_ID and
         * KEY_INTERFACE_TYPE, and error is null. On failure, map is null and error is set.
         */
        void onInitStatus(boolean isSuccess, Map<String, String[]> map, PaicSpeechError error);
    }
}
