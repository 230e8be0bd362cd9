package com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer;

/**
 * How a recognizer gets its audio: pushed stream, microphone recording or a file.
 */
public enum RecognizerType {
    Stream, Record, File
}
