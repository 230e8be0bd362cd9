/*
 * Result of one call into the TRTC room: code 0 for success, otherwise an error code and its
 * message.
 */
package com.pingan.module.live.liveadapter.txbusiness.model.impl.base;

public interface TXCallback {

    void onCallback(int code, String msg);
}
