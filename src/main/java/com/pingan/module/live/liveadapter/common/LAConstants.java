/*
 * Shared constant table for the live adapter: quality levels, role name strings, member kinds,
 * video origin platforms, message and command type codes, member change event codes, video source
 * types and a priority enum. ViewInfo reads VIDEO_SRC_TYPE_SCREEN and VIDEO_SRC_TYPE_MEDIA from
 * here when it ranks views.
 */
package com.pingan.module.live.liveadapter.common;

public class LAConstants {
    public static final int CODE_SUCCESS = 0;
    /**
     * Quality levels run from 1 to 3, with lower numbers for higher quality; 0 is kept for
     * CODE_SUCCESS.
     */
    public static final int HIGH_QUALITY = 0x1;
    public static final int STANDARD_QUALITY = 0x2;
    public static final int LOW_QUALITY = 0x3;

    /**
     * Role names are compared as exact, case-sensitive strings, so the spelling must match
     * wherever they are used.
     */
    public static final String HD_ROLE = "HD";
    public static final String SD_ROLE = "SD";
    public static final String LD_ROLE = "LD";
    public static final String HD_GUEST_ROLE = "HDGuest";
    public static final String SD_GUEST_ROLE = "SDGuest";
    public static final String LD_GUEST_ROLE = "LDGuest";
    public static final String NEW_HOST_ROLE = "NewHost";
    public static final String NEW_MEMBER_ROLE = "NewGuest";
    public static final String NEW_LIVE_GUEST_ROLE = "NewLiveGuest";
    public static final String SD_GUEST = "Guest";
    public static final String LD_GUEST = "Guest2";

    /**
     * Member kinds: 0 for an ordinary member, 1 for the host, 2 for a member with video.
     */
    public static final int MEMBER = 0;
    public static final int HOST = 0x1;
    public static final int VIDEO_MEMBER = 0x2;

    //视频流来源
    public static final int VIDEO_FROM_UNKNOWN = 0x0;
    /**
     * Platform a video stream comes from; 0 means the origin is not known.
     */
    public static final int VIDEO_FROM_PC = 0x1;
    public static final int VIDEO_FROM_ANDROID = 0x2;
    public static final int VIDEO_FROM_IOS = 0x3;

    //自定义消息类型
    public final static int AVIMCMD_NONE = 0;         // 无事件
    public final static int AVIMCMD_TEXT = -1;         // 文本消息
    public final static int AVIMCMD_ENTERLIVE = 1;    // 用户加入直播
    public final static int AVIMCMD_EXITLIVE = 2;
    public final static int AVIMCMD_PRAISE = 3;
    public final static int AVIMCMD_HOST_LEAVE = 4;
    public final static int AVIMCMD_HOST_BACK = 5;
    public final static int AVIMCMD_GROUP_DELETED = 6; //群删除


    //消息类型
    public final static int MSG_TEXT = 1;
    /**
     * MSG_SYSTEM and MSG_CMD both hold 3.
     */
    public final static int MSG_CUSTOM = 2;
    public final static int MSG_SYSTEM = 3;
    public final static int MSG_CMD = 3;

    /**
     * Member change codes come in pairs: each odd code reports that a member gained something and
     * the even code after it reports the loss, such as 3 and 4 for camera video.
     */
    public final static int TYPE_MEMBER_CHANGE_IN = 1;
    public final static int TYPE_MEMBER_CHANGE_OUT = 2;
    public final static int TYPE_MEMBER_CHANGE_HAS_CAMERA_VIDEO = 3;
    public final static int TYPE_MEMBER_CHANGE_NO_CAMERA_VIDEO = 4;
    public final static int TYPE_MEMBER_CHANGE_HAS_AUDIO = 5;
    public final static int TYPE_MEMBER_CHANGE_NO_AUDIO = 6;
    public final static int TYPE_MEMBER_CHANGE_HAS_SCREEN_VIDEO = 7;
    public final static int TYPE_MEMBER_CHANGE_NO_SCREEN_VIDEO = 8;
    public final static int TYPE_MEMBER_CHANGE_HAS_FILE_VIDEO = 9;
    public final static int TYPE_MEMBER_CHANGE_NO_FILE_VIDEO = 10;

    /**
     * Upper bound on the number of video views.
     */
    public static final int VIDEO_VIEW_MAX = 4;

    /**
     * VIDEO_SRC_TYPE_NONE, which is 0, makes ViewInfo.isValid false. SCREEN gives a view the top
     * show priority, and MEDIA marks a media share in isMediaShare.
     */
    public static final int VIDEO_SRC_TYPE_NONE = 0x0;
    public static final int VIDEO_SRC_TYPE_CAMERA = 0x1;
    public static final int VIDEO_SRC_TYPE_SCREEN = 0x2;
    public static final int VIDEO_SRC_TYPE_MEDIA = 0x3;

    /**
     * Values run from 1 for High to 4 for Lowest and are read through getValue.
     */
    public enum PRIORITY {
        High(1),
        Normal(2),
        Low(3),
        Lowest(4);
        private final int opt;
        PRIORITY(int opt) {
            this.opt = opt;
        }
        public final int getValue(){
            return opt;
        }
    };
}
