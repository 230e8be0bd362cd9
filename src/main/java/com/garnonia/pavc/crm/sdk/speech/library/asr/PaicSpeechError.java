package com.garnonia.pavc.crm.sdk.speech.library.asr;

/**
 * An initialisation or recognition error: code and description.
 */
public class PaicSpeechError {
    private final int code;
    private final String msg;

    public PaicSpeechError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
