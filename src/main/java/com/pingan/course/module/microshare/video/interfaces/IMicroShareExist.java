/*
 * Outcome of asking whether a micro-share entry still exists: onSuccess when it does, onFail with
 * the server's reason when it was removed, onFail() when the check itself failed.
 */
package com.pingan.course.module.microshare.video.interfaces;

public interface IMicroShareExist {
    void onSuccess();

    void onFail(String message);

    void onFail();
}
