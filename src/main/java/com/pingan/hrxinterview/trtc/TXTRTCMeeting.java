/*
 * The process's one TRTC room of the interview meeting: TRTCMeeting enters and leaves it through
 * this class; the local camera preview can also be started here before the room is entered.
 */
package com.pingan.hrxinterview.trtc;

import com.pingan.hrx.commons.base.HrxApplication;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;

public class TXTRTCMeeting {
    private static TXTRTCMeeting sInstance;

    public static synchronized TXTRTCMeeting getInstance() {
        if (sInstance == null) {
            sInstance = new TXTRTCMeeting();
        }
        return sInstance;
    }

    private TXTRTCMeeting() {
    }

    TRTCCloud cloud() {
        return TRTCCloud.sharedInstance(HrxApplication.getInstance());
    }

    public void startCameraPreview(boolean isFront, TXCloudVideoView view, TXCallback callback) {
        cloud().startLocalPreview(isFront, view);
        if (callback != null) {
            callback.onCallback(0, "start camera preview");
        }
    }

    public void stopCameraPreview() {
        cloud().stopLocalPreview();
    }
}
