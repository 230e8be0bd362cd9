/*
 * Stand-in for the iFlytek speech SDK (com.iflytek.cloud, not served, native): the parameter names
 * the app sets on a recognizer.
 */
package com.iflytek.cloud;

public class SpeechConstant {
    public static final String PARAMS = "params";
    public static final String ENGINE_TYPE = "engine_type";
    public static final String TYPE_CLOUD = "cloud";
    public static final String RESULT_TYPE = "result_type";
    public static final String AUDIO_FORMAT = "audio_format";
    public static final String LANGUAGE = "language";
    public static final String ACCENT = "accent";
    public static final String VAD_BOS = "vad_bos";
    public static final String VAD_EOS = "vad_eos";
    public static final String ASR_PTT = "asr_ptt";
    public static final String ASR_DWA = "asr_dwa";
    public static final String ASR_AUDIO_PATH = "asr_audio_path";
}
