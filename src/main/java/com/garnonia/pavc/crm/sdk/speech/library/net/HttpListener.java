/*
 * Callback pair through which asynchronous HTTP results reach callers.
 */
package com.garnonia.pavc.crm.sdk.speech.library.net;

public interface HttpListener<T> {
    void onSuccess(T data);
    void onFailure(int cose, String msg, Throwable throwable);
}
