package com.pingan.paai.recorder;

/**
 * Result of a voiceprint request: the server's answer, a failure (HTTP or parse code and
 * message), or no network.
 */
public interface ResultListener {
    void onResult(String result);

    void onFailed(int code, String message);

    void onNetworkUnavailable();
}
