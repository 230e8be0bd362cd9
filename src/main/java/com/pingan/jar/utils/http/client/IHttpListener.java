/*
 * A single-method callback that XJLHttpClient calls on the main thread with the parsed result.
 */
package com.pingan.jar.utils.http.client;

/**
 * 请求结果回调，失败时结果为 null。
 */
public interface IHttpListener<T> {
    void onHttpListener(T result);
}
