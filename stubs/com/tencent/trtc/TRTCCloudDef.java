/*
 * Stand-in for the Tencent TRTC/LiteAV SDK class of this name (the real SDK loads native code and
 * drives the camera, microphone and a media server). It keeps the room state in memory and hands
 * the room events back to the listener on the main thread.
 */
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTC_APP_SCENE_VIDEOCALL = 0;
    public static final int TRTC_APP_SCENE_LIVE = 1;

    public static final int TRTCRoleAnchor = 20;
    public static final int TRTCRoleAudience = 21;

    public static final int TRTC_VIDEO_STREAM_TYPE_BIG = 0;
    public static final int TRTC_VIDEO_STREAM_TYPE_SMALL = 1;
    public static final int TRTC_VIDEO_STREAM_TYPE_SUB = 2;

    public static final int TRTC_VIDEO_RESOLUTION_1280_720 = 112;
    public static final int TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE = 0;
    public static final int TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT = 1;

    /** What a room is entered with. */
    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        public String strRoomId;
        public int role = TRTCRoleAnchor;
        public String streamId;
    }

    /** Network quality of one user (0 unknown, 1 best ... 6 down). */
    public static class TRTCQuality {
        public String userId;
        public int quality;
    }

    /** Voice volume (0-100) of one user. */
    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }

    public static class TRTCVideoEncParam {
        public int videoResolution = TRTC_VIDEO_RESOLUTION_1280_720;
        public int videoResolutionMode = TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
        public int videoFps = 15;
        public int videoBitrate;
        public boolean enableAdjustRes;
    }

    public static class TRTCScreenShareParams {
    }
}
