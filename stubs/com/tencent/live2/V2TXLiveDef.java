/*
 * Stand-in for the Tencent TRTC/LiteAV SDK class of this name (the real SDK loads native code and
 * drives the camera, microphone and a media server). It keeps the room state in memory and hands
 * the room events back to the listener on the main thread.
 */
package com.tencent.live2;

public class V2TXLiveDef {
    public enum V2TXLiveFillMode {
        V2TXLiveFillModeFill, V2TXLiveFillModeFit
    }

    public enum V2TXLivePlayStatus {
        V2TXLivePlayStatusStopped, V2TXLivePlayStatusPlaying, V2TXLivePlayStatusLoading
    }

    public enum V2TXLiveStatusChangeReason {
        V2TXLiveStatusChangeReasonInternal, V2TXLiveStatusChangeReasonBufferingBegin,
        V2TXLiveStatusChangeReasonBufferingEnd, V2TXLiveStatusChangeReasonLocalStarted,
        V2TXLiveStatusChangeReasonLocalStopped, V2TXLiveStatusChangeReasonRemoteStarted,
        V2TXLiveStatusChangeReasonRemoteStopped, V2TXLiveStatusChangeReasonRemoteOffline
    }

    public static class V2TXLivePlayerStatistics {
        public int fps;
        public int width;
        public int height;
    }

    public static class V2TXLiveVideoFrame {
        public int width;
        public int height;
    }
}
