package com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer;

/**
 * Receives a recognizer's results.
 */
public interface PaicAsrRecognizerListener {
}
