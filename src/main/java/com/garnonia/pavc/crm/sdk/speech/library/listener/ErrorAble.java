package com.garnonia.pavc.crm.sdk.speech.library.listener;

/**
 * A listener that can be told of a failure by code and message.
 */
public interface ErrorAble {
    void onError(int code, String msg);
}
