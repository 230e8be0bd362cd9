/*
 * Holds no logic of its own: the audio format and listener are simply passed to PaicAsrRecognizer,
 * where they become mAudioType and mListener.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.module;

import com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.PaicAsrRecognizer;
import com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.PaicAsrRecognizerListener;
import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioType;

/**
 * Recognizer of type RecognizerType.Stream.
 */
public class PaicAsrStream extends PaicAsrRecognizer {
    public PaicAsrStream(AudioType audioType, PaicAsrRecognizerListener listener) {
        super(audioType, listener);
    }
}
