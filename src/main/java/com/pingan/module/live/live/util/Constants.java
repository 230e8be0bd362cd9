/*
 * Holds the live-room module's shared constants: Handler message ids, IM command codes, key
 * strings for message payloads, role and text-type codes, discussion status strings and animation
 * asset paths. Every field is a static final literal except the multi-user interaction codes,
 * which are built from a base: AVIMCMD_MULTI is 0x800 (2048), so AVIMCMD_MUlTI_JOIN is 2048 + 3 =
 * 2051 and AVIMCMD_MULTI_CUSTOM is 0x800 + 0x800 = 4096. Because these are compile-time constants,
 * javac copies their values into every class that reads them, so a changed value only takes effect
 * once those readers are recompiled. Several names in different groups share a number, so a bare
 * value does not say which group it came from.
 */
package com.pingan.module.live.live.util;

public class Constants {
    public static final int HEART_INTERVAL = 200;
    /**
     * 直播间 MSG 标识
     */
    public static final int MSG_ENTERING_ROOM = 0x0001;
    public static final int MSG_AUTO_FAVOR = 0x0003;
    public static final int MSG_SEND_ADMIRE = 0x0004;
    public static final int MSG_SEND_GIFT = 0x0005;
    public static final int MSG_FORCE_EXIT = 0x0006;
    public static final int MSG_AUDITION_END = 0x0007;
    public static final int MSG_DISCUSS_COUNT_DOWN = 0x0008;
    /**
     * 0x0010 is 16. The values 0x000A–0x000F and 0x0011–0x0015 belong to the treasure-box message
     * ids further down. Together the two groups span 0x0001–0x0015 with gaps at 0x0002 and 0x0009,
     * so a new id should be checked against both lists if they reach the same Handler.
     */
    public static final int MSG_NETWORK_STATE = 0x0010;
    /**
     * 分组讨论状态
     */
    public static final String STAGE_DISCUSS_NOT_START = "discuss_not_start";
    /**
     * The stage values are Strings, so they must be compared with equals, not ==, when matched
     * against a value parsed from a message.
     */
    public static final String STAGE_DISCUSSING = "discussing";
    public static final String STAGE_DISCUSS_PAUSE = "discuss_pause";
    /**
     * 分组讨论摄像头标识
     */
    public static final int FRONT_CAMERA = 0;
    public static final int BACK_CAMERA = 1;
    /**
     * 分组讨论
     */
    public static final String LEADER_SELECT = "leader_select";
    public static final String FORCE = "force";
    /**
     * The constant name and its value differ: CHOSENUSERID holds the key "selectedUserId", so
     * search for the string value, not the name, when tracing where the field is read or written.
     */
    public static final String CHOSENUSERID = "selectedUserId";
    public static final String CLIENTTYPE = "clientType";
    public static final String ENABLE = "enable";
    public static final String CONNECTTYPE = "connectType";
    /**
     * Connect types are strings, with "1" for video and "0" for audio. LIVE_MODE_VIDEO and
     * LIVE_MODE_AUDIO below use the opposite mapping ("0" video, "1" audio), so the two pairs
     * cannot stand in for each other.
     */
    public static final String CONNECTTYPE_VIDEO = "1";
    public static final String CONNECTTYPE_AUDIO = "0";
    public static final String ISIN = "isIn";
    public static final String OVERTIME = "overTime";
    public static final String USERID = "userId";
    public static final String USERAVATAR = "userAvatar";
    public static final String USERNAME = "userName";
    public static final String USERTYPE = "userType";
    public static final String CONTEXT = "context";
    public static final String TEAM_ID = "teamId";
    public static final String TEAM_SEQ = "teamSeq";
    /**
     * DISSOLVE_DISCUSS_GROUP (0), RESUME_DISCUSS_GROUP (1) and PAUSE_DISCUSS_GROUP (2) form one
     * code set. REFRESH_END_TIME is also 2, so if it is compared against the same field it matches
     * a pause.
     */
    public static final int DISSOLVE_DISCUSS_GROUP = 0;
    public static final String FINISH_GROUP_DISCUSS_EVENT = "finish_group_discuss_event";
    public static final String FINISH_CREATE_DISCUSS_EVENT = "finish_create_discuss_event";
    public static final int PAUSE_DISCUSS_GROUP = 2;
    public static final int RESUME_DISCUSS_GROUP = 1;
    public static final int REFRESH_END_TIME = 2;

    public static final String LIVE_PLATFORM_TENCENT = "1";
    public static final String LIVE_PLATFORM_PA = "2";

    public static final String LIVE_MODE_VIDEO = "0";
    public static final String LIVE_MODE_AUDIO = "1";

    /**
     * The constant is named USERS, but the key it holds is "randomUsers".
     */
    public static final String USERS = "randomUsers";

    public static final String LIVE_ROOM_DETAIL_QUIT = "live_room_detail";
    public static final String BD_EXIT_APP = "bd_zhiniao_exit";

    public static final int PREVIEW_RETURE_CODE = 1001;

    public static final String RED_PACKET_SCENE_TYPE = "sceneType";
    public static final String RED_PACKET_SENDER_USER_NAME = "senderUserName";
    public static final String RED_PACKET_SENDER_USER_PHOTO = "senderUserPhoto";
    public static final String RED_PACKET_SENDER_USER_ID = "senderUserId";
    public static final String RED_PACKET_RECEIVE_LIST = "receiverList";

    /**
     * Both values are javascript: URLs that call the same page function. One passes the argument 2
     * and the other passes none, so the page receives different arguments depending on which
     * string is loaded.
     */
    public static final String LUCKY_NEW_YEAR_PARAM_TOAST = "javascript:NewYearShareToast(2)";
    public static final String LUCKY_NEW_YEAR_TOAST = "javascript:NewYearShareToast()";
    public static final String INTERCEPT_LIVE_PART_PAUSE = "intercept_live_part_pause";

    public static final int PRIZE_TYPE_ONE = 1;
    public static final int PRIZE_TYPE_TWO = 2;
    public static final int PRIZE_TYPE_THREE = 3;

    /**
     * These user keys are snake_case ("user_id"), while USERID above is camelCase ("userId"). They
     * are separate keys, and a value stored under one is not found under the other.
     */
    public static final String USER_INFO = "user_info";
    public static final String USER_NICK = "user_nick";
    public static final String USER_AVATAR = "user_avatar";
    public static final String USER_GENDER = "user_gender";
    public static final String USER_COMPANY = "user_company";

    public static final String USER_SCORE = "user_score";
    public static final String USER_ID = "user_id";

    public static final String USER_SIG = "user_sig";
    public static final String OLD_ANCHOR_ID = "oldAnchorId";

    public static final String USER_ROOM_NUM = "user_room_num";
    public static final String TARGETID = "targetId";


    /**
     * "user_sign" differs from USER_SIG ("user_sig") only by the final letter; they are distinct
     * keys.
     */
    public static final String USER_SIGN = "user_sign";
    public static final String ID_STATUS = "id_status";

    public static final String MANAGER_TYPE = "managerType";

    /**
     * Role codes are MEMBER 0, HOST 1, ADMIN 2 and ASSISTANT 3.
     */
    public static final int MEMBER = 0;
    public static final int HOST = 1;
    public static final int ADMIN = 2;
    public static final int ASSISTANT = 3;
    /**
     * HOST_LEAVE reuses 3, the value of ASSISTANT, and HOSTNOTIN and HOST_BACK are both 4.
     * Host-state codes can therefore be told apart from role codes only by the field they are read
     * from. HOSTNOTIN and HOST_BACK are equal, so they cannot both be case labels in one switch.
     */
    public static final int HOST_LEAVE = 3;
    public static final int HOSTNOTIN = 4;
    public static final int HOST_BACK = 4;
    /**
     * MEMBER_ENTER (1) and MEMBER_EXIT (2) share their values with HOST and ADMIN, so the same
     * rule applies: the field that is read decides the meaning.
     */
    public static final int MEMBER_ENTER = 1;
    public static final int MEMBER_EXIT = 2;
    /**
     * Text message types are neither ordered nor contiguous. Together they use 0, 5–10, 12–22,
     * 28–30 and 40, with 11 unused, so any new type needs a check against this whole list.
     */
    public static final int TEXT_TYPE = 0;
    public static final int TEXT_HOST = 6;
    public static final int TEXT_ADMIN = 5;
    public static final int TEXT_ASSISTANT = 15;
    public static final int TEXT_GIFT = 10;
    public static final int TEXT_AUDIENCE = 7;
    public static final int TEXT_SIGN_MANAGE = 28;
    public static final int TEXT_SIGN_IN = 18;
    public static final int TEXT_EXAM_PUSH = 29;
    public static final int TEXT_AUDIENCE_ASK = 8;
    public static final int TEXT_QUESTION_REPLY = 40;
    public static final int TEXT_REDBAG = 12;
    public static final int TEXT_AUDIENCE_REDBAG = 14;
    public static final int TEXT_ALL_SLIENT = 13;
    public static final int TEXT_SLIENT = 9;
    public static final int TEXT_UN_SILENT = 30;
    public static final int TEXT_HANDS_UP = 16;
    public static final int TEXT_HOST_NOT_IN = 17;
    public static final int TEXT_PATROL = 19;
    public static final int TEXT_HOST_NOTICE = 20;
    public static final int TEXT_ASSISTANT_NOTICE = 21;
    public static final int TEXT_GROUP_DISCUSS_NOTICE = 22;
    /**
     * MEMBER_HANDUP_COUNTDOWN is 22, the same value as TEXT_GROUP_DISCUSS_NOTICE, so the two
     * cannot both be case labels in one switch.
     */
    public static final int MEMBER_HANDUP_COUNTDOWN = 22;
    public static final String SENDER = "sender";
    public static final String SENDER_TYPE = "senderType";
    public static final String SENDER_NAME = "senderName";
    public static final String SENDER_AVATAR = "senderAvatar";
    public static final String SENDER_GENDER = "senderGender";
    public static final String SENDER_COMPANY = "senderCompany";

    /**
     * 笃领 CMD
     **/
    public static final int CMD_SUCCESS = 0;
    public static final int CMD_FAIL = 1;

    /**笃领房间数限制**/
    public static final int IS_ALREADY_MEMBER = 10013;
    public static final int IS_ALREADY_IN_ROOM = 10025;

    /**
     * Command codes rise by one from 4097 to CMD_ZN_SUBJECT_TEAM_JOIN at 4126, then resume at
     * 4138–4140; 4127–4137 are not assigned in this class. 4097 is one above AVIMCMD_MULTI_CUSTOM
     * (4096), so this range does not overlap the multi-user codes.
     */
    public static final int CMD_ZN_PING = 4097;
    public static final int CMD_ZN_PLAY = 4098;
    public static final int CMD_ZN_STOP_PLAY = 4099;
    public static final int CMD_ZN_PREPARE_READY = 4100;
    public static final int CMD_ZN_ASKFOR_PLAY = 4101;
    public static final int CMD_ZN_START_PLAY_NOTIFY = 4102;
    public static final int CMD_ZN_STOP_PLAY_NOTIFY = 4103;
    public static final int CMD_ZN_VIDEO_SEQ_UPDATE = 4104;
    public static final int CMD_ZN_PREPARE_CHECK = 4105;
    public static final int CMD_ZN_PREPARE_READY_NOTIFY = 4106;
    public static final int CMD_ZN_PLAY_RDM_SELECT = 4107;
    public static final int CMD_ZN_ASK_FOR_PLAY_ENABLE = 4108;
    public static final int CMD_ZN_SIGNIN_ENABLE = 4109;
    public static final int CMD_ZN_ASK_FOR_PLAY_AGREE = 4110;
    public static final int CMD_ZN_CANCEL_ASK_FOR_PLAY = 4111;
    public static final int CMD_ZN_MEMBER_INOUT = 4112;
    public static final int CMD_ZN_PUBLISH_QUESTIONNAIRE = 4113;
    public static final int CMD_ZN_START_DISCUSS = 4114;
    public static final int CMD_ZN_START_SPEAK = 4115;
    public static final int CMD_ZN_STOP_MEMBER_SPEAK = 4116;
    public static final int CMD_ZN_STOP_GROUP_SPEAK = 4117;
    public static final int CMD_ZN_STOP_DISCUSS = 4118;
    public static final int CMD_ZN_PUBLISH_EXAMINATION = 4119;
    public static final int CMD_ZN_QUESTION_WALL = 4120;
    public static final int CMD_ZN_SPEAK_APPLY = 4121;
    public static final int CMD_ZN_CANCEL_SPEAK_APPLY = 4122;
    public static final int CMD_ZN_REDPACKET_QUESTION = 4123;
    public static final int CMD_ZN_REDPACKET_EXAM = 4124;
    public static final int CMD_ZN_REDPACKET_CASH = 4125;
    public static final int CMD_ZN_SUBJECT_TEAM_JOIN = 4126;
    public static final int CMD_ZN_PAUSE_DISCUSS = 4138;
    public static final int CMD_ZN_RESUME_DISCUSS = 4139;
    public static final int CMD_ZN_DISCUSS_NOTICE = 4140;
    // 分组讨论通知类型
    public static final String XJL_DISCUSS_NOTICE = "message";
    /**
     * 笃领IM对应上层业务
     */
    public static final int CMD_ZN_SUBJECT_ASSISTANT_SEND_SUBJECT = 5000;
    public static final int CMD_ZN_SUBJECT_ASSISTANT_PUSH_QUESTION = 5001;
    public static final int CMD_ZN_SUBJECT_ASSISTANT_PUSH_RESULT = 5002;
    public static final int CMD_ZN_SUBJECT_ASSISTANT_PUSH_RANK = 5003;
    public static final int CMD_ZN_SUBJECT_SENDER_NEXT_QUESTION = 5004;
    public static final int CMD_ZN_SUBJECT_SENDER_VIEW_RANK = 5005;
    public static final int CMD_XJL_RECEIVE_RED_PACKET = 8888;
    /**
     * The XJL command codes are declared out of numeric order (4213, 4214, 4212, 4211, 4210, 4204,
     * 4215). Taken together they occupy 4204 and 4210–4215, which is clear of the CMD_ZN range
     * above.
     */
    public static final int CMD_XJL_ADMIN_SIGN_CONTROL = 4213;
    public static final int CMD_XJL_ADMIN_MUTE_CONTROL = 4214;
    public static final int CMD_XJL_ASSISTANT_CON_UP = 4212;
    public static final int CMD_XJL_APPLY_HOLD_ON = 4211;
    public static final int CMD_XJL_ANCHOR_APPLY_REJECT = 4210;
    public static final int CMD_XJL_INVITE_CANCEL = 4204;
    public static final int CMD_XJL_REPORT_MEMBER = 4215;
    // 上传日志
    public static final int IM_UPLOAD_LOG = 9001;

    /**
     * 直播类型
     **/
    // 交互
    public static final int INTERACTIVELIVE = 1;

    /**
     * 视频源端类型
     **/
    public static final int VIDEO_FROM_UNKNOWN = 0;
    // Windows摄像头
    public static final int VIDEO_FROM_PC = 1;
    // Android
    public static final int VIDEO_FROM_ANDROID = 2;
    // iOS
    public static final int VIDEO_FROM_IOS = 3;

    /**
     * 视频主体对端类型
     **/
    // 摄像头
    public static final String VIDEO_TYPE_CAMERA = "camera";
    // 分享屏幕
    public static final String VIDEO_TYPE_SHARESCREEN = "shareScreen";

    /**
     * 视频序列
     **/
    // 序列号
    public static final String VIDEO_SEQS = "seqs";
    // 序列索引
    public static final String VIDEO_SEQS_INDEX = "index";
    // 对端用户的userId
    public static final String VIDEO_SEQS_USERID = "userId";
    // 端的类型<PC,Android,iOS>
    public static final String VIDEO_SEQS_VIDEOTYPE = "videoType";
    // 主体为屏幕时是否为隐藏
    public static final String VIDEO_SEQS_HIDE = "hide";
    /**
     * Holds the same string as CONNECTTYPE, just as VIDEO_SEQS_USERID holds the same string as
     * USERID, so either constant of a pair addresses the same key in an entry of the seqs list.
     */
    public static final String VIDEO_SEQS_CONNECTTYPE = "connectType";

    /**
     * IM信息
     **/
    // 群组名称
    public static final String CMD_PARAM_GROUPNAME = "groupName";
    // 信息类型
    public static final String CMD_PARAM = "actionParam";
    // 发自公司名
    public static final String CMD_PARAM_COMPANY = "Company";
    // 发送人昵称
    public static final String CMD_PARAM_NICKNAME = "NickName";
    // 发送人头像
    public static final String CMD_PARAM_HEADURL = "HeadUrl";
    // 禁言用户Id
    public static final String CMD_PARAM_MUTEID = "MuteUserId";
    // 发送内容
    public static final String CMD_PARAM_Content = "Content";
    // 1：端对端；0：群消息
    public static final String CMD_PARAM_CTOC = "CtoC";
    // 时间戳
    public static final String CMD_PARAM_TIMESTAMP = "timestamp";
    // 房间号
    public static final String CMD_PARAM_ROOMID = "RoomId";
    //举手人数
    public static final String CMD_PARAM_RAISEHANDNUM = "raiseHandNum";

    /**
     * IM消息
     **/
    public static final String SUBJECT_PARAM_USER_ACTION = "userAction";

    /**
     * IM结构
     **/
    public static final String CMD_KEY = "userAction";
    // 上麦IM用
    public static final String CMD_ID = "id";
    /**
     * Together with CMD_KEY and CMD_ID, these name the fields of an IM command object. CMD_KEY and
     * SUBJECT_PARAM_USER_ACTION both hold "userAction", so either one reads the same field.
     */
    public static final String CMD_TYPE = "type";
    public static final String CMD_REQ = "req";
    public static final String CMD_RESP = "resp";
    public static final String CMD_CODE = "code";

    // 视频推流方 - 主持人（包括vp）
    public static final String SENDER_ANCHOR = "anchor";
    // 视频推流方 - 麦上用户
    public static final String SENDER_VIEWER = "viewer";
    // 视频推流方 - 管理员
    public static final String SENDER_ASSISTANT = "roomAdmin";
    // 证件认证后台 managerType
    public static final String SENDER_BACKEND = "MANAGER_TYPE_BACKEND";
    /**
     * 上麦消息View标识
     **/
    public static final int MSG_TREASURE = 0x000B;
    public static final int MSG_TREASURE_SHAKE = 0x000C;
    public static final int MSG_TREASURE_SHOW = 0x000D;
    public static final int MSG_TREASURE_HIDE = 0x000E;
    public static final int MSG_CLEAR_GET = 0x000F;
    /**
     * MSG_CHECK_LIMIT (0x000A, 10) is declared after the 0x000B–0x000F ids but is numerically the
     * lowest id in this group.
     */
    public static final int MSG_CHECK_LIMIT = 0x000A;
    public static final int MSG_TREASURE_AWARD = 0x0011;
    public static final int MSG_TREASURE_OPEN_FAIL = 0x0012;
    public static final int MSG_TREASURE_OPEN_SUCCESS = 0x0013;
    public static final int MSG_TREASURE_OPEN_FAIL_GONE = 0x0014;
    /**
     * MSG_UPDATE_ROOMINFO reuses 0x000B (11), the value of MSG_TREASURE. If both are sent to one
     * Handler, its single case for 11 runs for either message, and a switch cannot list both
     * names.
     */
    public static final int MSG_UPDATE_ROOMINFO = 0x000B;
    /**
     * 0x0015 is 21, the highest message id in this group.
     */
    public static final int MSG_SUBJECT_RESULT = 0x0015;
    // 宝箱
    public static final int TREASSURE_BOX_ZERO = 0;
    /**
     * The box constants cover 0, 1, 2, 3 and 5; no constant is named for 4.
     */
    public static final int TREASSURE_BOX_ONE = 1;
    public static final int TREASSURE_BOX_TWO = 2;
    public static final int TREASSURE_BOX_THREE = 3;
    public static final int TREASSURE_BOX_FIVE = 5;
    public static final int TREASURE_TIME_SECONDS = 301;

    /**
     * 上麦申请
     */
    public static final String APPLY_ANCHOR_ID = "applyId";
    public static final String APPLY_APPROVE_ID = "approveId";
    public static final String APPLY_TYPE = "applyType";
    /**
     * Unlike its neighbours, which are camelCase key names, this value is Chinese text.
     */
    public static final String APPLY_CHATROOM = "申请加入";
    /**
     * These three strings are the values paired with the APPLY_TYPE key.
     */
    public static final String APPLY_TYPE_ANCHOR = "anchorApply";
    public static final String APPLY_TYPE_VIEWER = "viewerApply";
    public static final String APPLY_TYPE_VIEWER_INVITED = "viewerInvited";
    public static final String VIEWER_ID = "viewerId";

    /**
     * 巡查
     **/
    public static final int VIDEO_VIEW_MAX = 4;
    // 未巡查
    public static final int PATROLLER_TYPE_MEMBER = 0;
    // 单人巡查
    public static final int PATROLLER_TYPE_SINGLE_HOST = 1;
    // 互动巡查
    public static final int PATROLLER_TYPE_MULTI_HOST = 2;

    // 自定义消息
    public static final String CMD_NOTIFY = "notify";

    // 点赞动画
    public static final String SVGA_PATH_HEART_CLICK = "svga/live_heart_click.svga";
    /**
     * Both paths are relative, have no leading slash and sit in the same svga/ folder, so they
     * resolve against whatever root the loader that receives them uses.
     */
    public static final String SVGA_PATH_HEART_EFFECT = "svga/live_heart_effect.svga";


    /*
    互动直播相关
     */
    // 未连麦
    public static final int AVIMCMD_NONE = 0;
    // 进入直播间
    public static final int AVIMCMD_EnterLive = 1;
    // 离开直播间
    public static final int AVIMCMD_ExitLive = 2;
    // 点赞
    public static final int AVIMCMD_Praise = 3;
    // 主持人断线
    public static final int AVIMCMD_Host_Leave = 4;
    // 主持人重连
    public static final int AVIMCMD_Host_Back = 5;
    // 礼物
    public static final int AVIMCMD_GIFT = 6;
    // 文本
    public static final int AVIMCMD_TEXT = -1;
    // 普通文本消息
    public static final int AVIMCMD_Chat_Msg = 7;
    // 主持人关闭直播间
    public static final int AVIMCMD_Host_Close = 8;
    // 有主持人进入
    public static final int AVICMD_HOST_EnterLive = 9;
    // 有管理员进入
    public static final int AVICMD_ADMIN_EnterLive = 10;
    // 主持人发手机红包
    public static final int AVIMCMD_HOST_REDBAG = 12;
    // 主持人写屏和取消写屏命令
    public static final int AVIMCMD_HOST_SWITCH_SCREEN = 13;
    // 特效
    public static final int AVIMCMD_EFFECT = 14;
    // 多人互动直播
    public static final int AVIMCMD_MULTI = 0x800;
    // 主持人发出的连麦邀请
    public static final int AVIMCMD_MUlTI_HOST_INVITE = AVIMCMD_MULTI + 1;
    // 主持人断开连麦
    public static final int AVIMCMD_MULTI_CANCEL_INTERACT = AVIMCMD_MULTI + 2;
    // 用户接受主持人邀请，加入互动
    public static final int AVIMCMD_MUlTI_JOIN = AVIMCMD_MULTI + 3;
    // 用户拒接主持人邀请
    public static final int AVIMCMD_MUlTI_REFUSE = AVIMCMD_MULTI + 4;
    // 开启连麦用户话筒
    public static final int AVIMCMD_MULTI_HOST_ENABLEINTERACTMIC = AVIMCMD_MULTI + 5;
    // 关闭连麦用户话筒
    public static final int AVIMCMD_MULTI_HOST_DISABLEINTERACTMIC = AVIMCMD_MULTI + 6;
    // 开启连麦用户摄像头
    public static final int AVIMCMD_MULTI_HOST_ENABLEINTERACTCAMERA = AVIMCMD_MULTI + 7;
    // 关闭连麦用户摄像头
    public static final int AVIMCMD_MULTI_HOST_DISABLEINTERACTCAMERA = AVIMCMD_MULTI + 8;
    // 主持人取消连麦邀请
    public static final int AVIMCMD_MULTI_HOST_CANCELINVITE = AVIMCMD_MULTI + 9;
    // 管理员操作摄像头
    public static final int AVIMCMD_MULTI_HOST_CONTROLL_CAMERA = AVIMCMD_MULTI + 10;
    // 管理员操作话筒
    public static final int AVIMCMD_MULTI_HOST_CONTROLL_MIC = AVIMCMD_MULTI + 11;
    // 自定义命令
    public static final int AVIMCMD_MULTI_CUSTOM = AVIMCMD_MULTI + 0x800;

}
