/*
 * The static methods of TRTCStreamType under the names that desugared callers use.
 */
package com.pingan.module.live.liveadapter.txbusiness.model.impl.av.trtc;

public final class TRTCStreamType$$CC {

    private TRTCStreamType$$CC() {
    }

    public static boolean isVideo$$STATIC$$(int streamType) {
        return TRTCStreamType.isVideo(streamType);
    }

    public static boolean isAudio$$STATIC$$(int streamType) {
        return TRTCStreamType.isAudio(streamType);
    }
}
