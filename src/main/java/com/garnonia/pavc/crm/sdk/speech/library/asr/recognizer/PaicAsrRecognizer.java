package com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer;

import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioType;

/**
 * A recognizer made by PaicSpeechSDK.create for one audio format and result listener.
 */
public abstract class PaicAsrRecognizer {
    protected final AudioType mAudioType;
    protected final PaicAsrRecognizerListener mListener;

    protected PaicAsrRecognizer(AudioType audioType, PaicAsrRecognizerListener listener) {
        mAudioType = audioType;
        mListener = listener;
    }
}
