package com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord.processor;

/**
 * One consumer of LingoRecorder's audio: start before the first chunk, flow for each chunk, end
 * after the last, release when the recorder lets it go. needExit true stops the recording.
 */
public interface AudioProcessor {
    void start() throws Exception;

    void flow(byte[] data, int size) throws Exception;

    void end() throws Exception;

    void release();

    boolean needExit();
}
