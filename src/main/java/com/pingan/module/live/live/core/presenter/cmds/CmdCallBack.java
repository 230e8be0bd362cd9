/*
 * Result of sending a command over the room's message channel: sent, or the error code and text.
 */
package com.pingan.module.live.live.core.presenter.cmds;

public interface CmdCallBack {
    void onSuccess();

    void onError(int errorCode, String errString);
}
