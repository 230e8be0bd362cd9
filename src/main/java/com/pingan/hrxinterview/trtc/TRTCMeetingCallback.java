/*
 * Result callbacks of TRTCMeeting's calls.
 */
package com.pingan.hrxinterview.trtc;

public class TRTCMeetingCallback {

    /** code 0 for success, otherwise an error code and its message. */
    public interface ActionCallback {
        void onCallback(int code, String msg);
    }
}
