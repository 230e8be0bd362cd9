/*
 * Result of one call into TXTRTCMeeting: code 0 for success, otherwise an error code and its
 * message.
 */
package com.pingan.hrxinterview.trtc;

public interface TXCallback {

    void onCallback(int code, String msg);
}
