package com.pingan.paai.recorder.network;

/**
 * Progress of one request. HttpPostTask reports through onSuccess, onError and onComplete, which
 * reach onResponse, onFailure and onFinish.
 */
public interface ApiCallback {
    void onStart();

    void onResponse(String response);

    void onFailure(int code, String message);

    void onFinish();

    void onNetworkUnavailable();

    default void onSuccess(String result) {
        onResponse(result);
    }

    default void onError(int code, String message) {
        onFailure(code, message);
    }

    default void onComplete() {
        onFinish();
    }
}
