package com.pingan.paai.recorder.network;

/**
 * A request failure as code and message.
 */
public class ErrorInfo {
    public final int code;
    public final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
