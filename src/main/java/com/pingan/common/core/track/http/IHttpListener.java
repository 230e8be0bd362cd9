/*
 * Outcome of an event upload (HttpTask): the reply text, or why it failed.
 */
package com.pingan.common.core.track.http;

public interface IHttpListener {

    void onSuccess(String result);

    void onFailure(String message);
}
