/*
 * Stream types of a video window: the TRTC big, small and sub (screen share) video streams, and
 * a user heard but not seen (audio only). isVideo/isAudio tell the two kinds apart.
 */
package com.pingan.module.live.liveadapter.txbusiness.model.impl.av.trtc;

import com.tencent.trtc.TRTCCloudDef;

public interface TRTCStreamType {
    int VIDEO_BIG = TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG;
    int VIDEO_SMALL = TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SMALL;
    int VIDEO_SUB = TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SUB;
    int AUDIO = 3;

    static boolean isVideo(int streamType) {
        return streamType == VIDEO_BIG || streamType == VIDEO_SMALL || streamType == VIDEO_SUB;
    }

    static boolean isAudio(int streamType) {
        return streamType == AUDIO;
    }
}
