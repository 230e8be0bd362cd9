/*
 * Holds the endpoint address strings that the HTTP API layer uses, one public static final String
 * per server call, grouped by feature: common framework, favorites, live rooms, course publishing,
 * short video, app usage reporting, study tasks and live reservations. There are no methods and no
 * mutable state. Callers read a field by name and pass its value to their request code. No field
 * has an initializer, so none is a compile-time constant. Each read goes through the field at run
 * time, and the first read of any field triggers initialization of this class, which must assign
 * every field exactly once.
 */
package com.pingan.common.core.http.api;

/**
 * API接口地址常量
 *
 */
public class APIUrlConstants {

	/**
	 * 公共模块
	 */
    public static final String COMMON_FRAMEWORK_GET_ANDROID_UPDATE_FLAG;

    /**
     * 人脸识别
     */
     public static final String COMMON_FRAMEWORK_FACE_RECOGNITION;
    /**
     *   设置兴趣标签列表
     */
    public static final String COMMON_FRAMEWORK_INTEREST_TAG_LIST;
    /**
     *   设置兴趣标签
     */
    public static final String COMMON_FRAMEWORK_INTEREST_TAG_SAVE;
    /**
     * Like every field here, this is a blank final rather than a constant expression, so it cannot
     * be a switch case label or an annotation element value; compare addresses with equals
     * instead.
     */
    public static final String COMMON_FRAMEWORK_QUERY_COLUMN_DETAIL_BY_PAGE;
    /**
     *   获取个性化推荐课程
     */
    public static final String COMMON_FRAMEWORK_GUESS_YOU_LIKE_BY_AI;
    /**
     * Declared between the column-detail paging field and the load-home field; it is read on its
     * own, and its position ties it to no other field at run time.
     */
    public static final String COMMON_FRAMEWORK_CHANGE_COLUMN_CONTENT;
    /**
     *   加载me页内容
     */
    public static final String COMMON_FRAMEWORK_LOAD_HOME;
    /**
     *   判断兴趣标签是否被选中
     */
    public static final String COMMON_FRAMEWORK_INTEREST_TAG_IS_SELECTED;
    /**
     *   保存观看日志
     */
    public static final String COMMON_FRAMEWORK_LIVE_SCHOOL_SUBJECT_SAVE_VIEW_LOG;
    /**
     * Shares the live-school subject prefix with the save-view-log field above, but the 保存观看日志
     * comment there documents only that field.
     */
    public static final String COMMON_FRAMEWORK_LIVE_SCHOOL_SUBJECT_LIST;
    public static final String COMMON_FRAMEWORK_QUERY_LARGE_LIST;
    /**
     * A different field from LIVE_COMPLAINT_USER in the live group, so changing one address leaves
     * the other unchanged.
     */
    public static final String COMMON_FRAMEWORK_COMPLAINT_USER;
    /**
     *   获取上传authorization
     */
    public static final String COMMON_FRAMEWORK_GET_PUTAUTHORIZATION;
    /**
     * The suggestion log and the storage log below are separate fields; sending to one never
     * reaches the other's address.
     */
    public static final String COMMON_FRAMEWORK_POST_SAVE_SUGGESTION_LOG;
    /**
     *   保存阿里云存储日志
     */
    public static final String COMMON_FRAMEWORK_POST_SAVE_OSS_LOG;
    /**
     *   获取是否上传日志
     */
    public static final String COMMON_FRAMEWORK_GET_UPLOAD_LOG_SWITCH;
    public static final String COMMON_FRAMEWORK_INFO_LEARN_TIME;
    /**
     * Separate from COMMON_FRAMEWORK_MY_PUSHED_EXERCISE_LIST and from the APP_PUSH_* course lists
     * near the end; each pushed-content request reads its own field.
     */
    public static final String COMMON_FRAMEWORK_MY_PUSH_COURSE_LIST;
    /**
     *  用户自己照片上传
    */
    public static final String COMMON_FRAMEWORK_PERSONAL_PHOTO_UPLOAD;
    /**
     * The other-person and new-person detail fields are separate from
     * SMALL_VIDEO_OTHER_SPERSON_DETAIL, so each person-detail screen must read the field meant for
     * it.
     */
    public static final String COMMON_FRAMEWORK_OTHER_PERSON_DETAIL;
    public static final String COMMON_FRAMEWORK_NEW_PERSON_DETAIL;
    /**
     *   获取勋章列表
     */
    public static final String COMMON_FRAMEWORK_QUERY_MEDAL_LIST;
    /**
     *   获取是否有新勋章
     */
    public static final String COMMON_FRAMEWORK_GET_USER_NEW_MEDAL;

    /**
     * 推送积分
     */
	public static final String COMMON_FRAMEWORK_PUSH_POINT;
	/**
	 * 幸运星颁奖接口
	 */
	public static final String COMMON_FRAMEWORK_LIVE_SCHOOL_LUCKY_POINT;
	/**
	 * Sits under the lucky-star award field, but that award comment does not document this list
	 * field.
	 */
	public static final String COMMON_FRAMEWORK_LIVE_SCHOOL_LUCKY_LIST;
	/**
	 * The point detail, type, dashboard and mall fields make up the points group here;
	 * LIVE_GET_POINTS_INFO in the live group is a separate field.
	 */
	public static final String COMMON_FRAMEWORK_QUERY_POINT_DETAIL;
	public static final String COMMON_FRAMEWORK_QUERY_POINT_TYPE;
	/**
	 * 积分页面数据
	 */
	public static final String COMMON_FRAMEWORK_QUERY_POINT_DASHBORAD;
	/**
	 * The only LIVE_-named entry in the points group, declared with the COMMON_FRAMEWORK_ prefix
	 * like its neighbours.
	 */
	public static final String COMMON_FRAMEWORK_LIVE_POINT_VIEW_LIST;
	/**
	 * 跳转积分商城
	 */
	public static final String COMMON_FRAMEWORK_QUERY_MY_POINT_MALL_INFO;
	/**
	 * 我的证书列表
	 */
	public static final String COMMON_FRAMEWORK_MY_CERTIFICATE_LIST;
	/**
	 * 新增课程到我的收藏
	 */
	public static final String COMMON_FRAMEWORK_ADD_COURSE_TO_MY_FAVORITE;
	/**
	 * 获取我的选修课程列表
	 */
	public static final String COMMON_FRAMEWORK_MY_COURSES_LIST;
	/**
	 * 从我的选修课列表删除课程
	 */
	public static final String COMMON_FRAMEWORK_DELETE_COURSE_FROM_STUDY_LIST;
	/**
	 * 上传是否有在学习某个课程
	 */
	public static final String COMMON_FRAMEWORK_UPLOAD_LEARN_FLAG;
	/**
	 * 新增意见反馈
	 */
	public static final String COMMON_FRAMEWORK_ADD_FEEDBACK;
	/**
	 * 购买课程
	 */
	public static final String COMMON_FRAMEWORK_BUY_COURSE;
	/**
	 * 已购买的课程列表
	 */
	public static final String COMMON_FRAMEWORK_MY_BOUGHT_COURSE_LIST;
	/**
	 * 新增课程到选修课列表
	 */
	public static final String COMMON_FRAMEWORK_ADD_COURSE_TO_STUDY_LIST;
	/**
	 * 企业开关接口
	 */
	public static final String COMMON_FRAMEWORK_ENTERPRISE_IS_ACTIVE;
	/**
	 * 广告页
	 */
	public static final String COMMON_FRAMEWORK_GET_ADS_LIST;
	/**
	 *   获取是否弹窗公告
	 */
	public static final String COMMON_FRAMEWORK_QUERY_APP_ALERT;
	/**
	 *   获取页面跳转信息
	 */
	public static final String COMMON_FRAMEWORK_QUERY_PAGE_JUMP_INFO;
	/**
	 * Placed between the page-jump field and the HTML conversion field, with no descriptive
	 * comment of its own.
	 */
	public static final String COMMON_FRAMEWORK_API_INTERCEPT_GET_STATUS;
	/**
	 *   获取轉換成HTML文件接口
	 */
	public static final String COMMON_FRAMEWORK_TO_HTML_DOWN;
	/**
	 * 判断员工sid是否有效
	 */
	public static final String COMMON_FRAMEWORK_SID_IS_EFFECTIVE;
	/**
	 *  App检测是否有新版本
	 */
	public static final String COMMON_FRAMEWORK_UPGRADE_TIPS;

	/**
	 * Opens the account and login group that runs down to the WeChat login field.
	 */
	public static final String COMMON_FRAMEWORK_DEVICE_ID;
	/**
	 * 针对个人身份维护工号
	 */
	public static final String COMMON_FRAMEWORK_ADD_IDENTITY;
	/**
	 * 密码修改接口
	 */
	public static final String COMMON_FRAMEWORK_UPDATE_PASSWORD;
	/**
	 * 登录获取验证码
	 */
	public static final String COMMON_FRAMEWORK_SEND_VER_CODE;
	/**
	 * 人脸部分，人脸图片上传接口
	 */
	public static final String COMMON_FRAMEWORK_UPLOAD_FACE_IMG;
	/**
	 * 注册接口
	 */
	public static final String COMMON_FRAMEWORK_ACCOUNT_REGISTRATION;
	/**
	 * 忘记密码接口
	 */
	public static final String COMMON_FRAMEWORK_PASSWORD_RESET;
	/**
	 * 登录页-验证码接口
	 */
	public static final String COMMON_FRAMEWORK_LOGIN_VPRC_CODE;
	/**
	 * Separate from COMMON_FRAMEWORK_VALIDATE_PASSWORD below; the mobile-and-password check and
	 * the password-only check read different fields.
	 */
	public static final String COMMON_FRAMEWORK_VALIDATE_MOBILE_AND_PASSWORD;
	/**
	 * 登录-校验码
	 */
	public static final String COMMON_FRAMEWORK_CHECK_OPT;
	/**
	 * 注销的登出接口
	 */
	public static final String COMMON_FRAMEWORK_LOGIN_OUT;
	/**
	 * 人脸部分刷脸登录
	 */
	public static final String COMMON_FRAMEWORK_LOGIN_BY_FACE_CMP;
	/***
	 * 登录-校验密码是否有效
	 */
	public static final String COMMON_FRAMEWORK_VALIDATE_PASSWORD;
	/**
	 * The e-mail and CAPTCHA senders are alternatives beside COMMON_FRAMEWORK_SEND_VER_CODE; each
	 * verification-code channel has its own field.
	 */
	public static final String COMMON_FRAMEWORK_SEND_VER_CODE_BY_EMAIL;
	public static final String COMMON_FRAMEWORK_SEND_VER_CODE_CAPTCHA;
	/**
	 * The guest and regular ZHINIAO login fields are distinct, so a guest flow has to read the
	 * guest field.
	 */
	public static final String COMMON_FRAMEWORK_GUEST_LOGIN_ZHINIAO;
	public static final String COMMON_FRAMEWORK_LOGIN_ZHINIAO;
	/**
	 * 登录页获取皮肤语言
	 */
	public static final String COMMON_FRAMEWORK_SKIN_LANGUAGE;
	/**
	 * 微信授权登录
	 */
	public static final String COMMON_FRAMEWORK_WEIXIN_LOGIN;
	/**
	 *   获取题库学习榜单
	 */
	public static final String COMMON_FRAMEWORK_GETQUES_BANK_RANK;
	/**
	 *   保存题目文件
	 */
	public static final String COMMON_FRAMEWORK_QUESTION_SAVE_FILE;
	/**
	 *   播放用户录音
	 */
	public static final String COMMON_FRAMEWORK_QUESTION_PLAY_QUESRECORD_VOICE;
	/**
	 *   获取收藏题目列表
	 */
	public static final String COMMON_FRAMEWORK_FAVORITE_QUESTION_LIST;
	/**
	 * Distinct from COMMON_FRAMEWORK_GET_QUESBANK_RECORD_LIST and
	 * COMMON_FRAMEWORK_GET_QUESBANK_RECORD further down, even though the names overlap.
	 */
	public static final String COMMON_FRAMEWORK_QUESTION_MY_QUESBANK_RECORD_LIST;
	/**
	 * Shares the IROBOT name with COMMON_FRAMEWORK_GET_IROBOT_BY_EXERCISE_ID; it is separate from
	 * COMMON_FRAMEWORK_QUESTION_SAVE_FILE.
	 */
	public static final String COMMON_FRAMEWORK_IROBOT_SAVE_FILE;
	/**
	 *   获取题库用户已点赞列表
	 */
	public static final String COMMON_FRAMEWORK_QUESBANK_RECORD_LIKE_LIST;
	/**
	 *   收藏题目
	 */
	public static final String COMMON_FRAMEWORK_FAVORITE_QUESTION_COLLECT;
	/**
	 *   保存答案
	 */
	public static final String COMMON_FRAMEWORK_QUESTION_COMMIT_ANSWER;
	/**
	 *   获取题库列表
	 */
	public static final String COMMON_FRAMEWORK_QUESTION_GET_QUESTION_LIST;
	/**
	 *   查看收藏题目详情
	 */
	public static final String COMMON_FRAMEWORK_FAVORITE_QUESTION_DETAIL;
	/**
	 *   调科大讯飞录音转换接口
	 */
	public static final String COMMON_FRAMEWORK_IFLYVOICE_GET_QUESBANK_VOICE_CONVERT;
	/**
	 *   保存用户反馈内容
	 */
	public static final String COMMON_FRAMEWORK_FEEDBACK_SAVE_FEEDBACK;
	/**
	 *   完成答题接口
	 */
	public static final String COMMON_FRAMEWORK_FINISH_QUESBANK_RECORD;
	/**
	 *   获取题库卡片
	 */
	public static final String COMMON_FRAMEWORK_GET_QUESBANK_CARD;
	/**
	 * Reads by exercise id. It pairs by name with the IROBOT save-file field above.
	 */
	public static final String COMMON_FRAMEWORK_GET_IROBOT_BY_EXERCISE_ID;
	/**
	 *  点赞
	 */
	public static final String COMMON_FRAMEWORK_LIKE_QUESBANK_RECORD;
	/**
	 *   校验用户录音
	 */
	public static final String COMMON_FRAMEWORK_CHECK_USER_VOICE;
	/**
	 *   查看答题记录详情
	 */
	public static final String COMMON_FRAMEWORK_QUESBANK_RECORD_DETAIL;
	/**
	 *   保存学习记录
	 */
	public static final String COMMON_FRAMEWORK_SAVE_STUDY_RECORD;
	/**
	 * The single-record counterpart of the field that follows; the 获取答题记录 comment below documents
	 * only the list field.
	 */
	public static final String COMMON_FRAMEWORK_GET_QUESBANK_RECORD;
	/**
	 *   获取答题记录
	 */
	public static final String COMMON_FRAMEWORK_GET_QUESBANK_RECORD_LIST;
	/**
	 *   获取用户的所有做答信息
	 */
	public static final String COMMON_FRAMEWORK_MY_EXERCISE_LIST;
	/**
	 *   录制满分答案
	 */
	public static final String COMMON_FRAMEWORK_FAVORITE_MAKE_SCORE;
	/**
	 *   设置用户声音已采集
	 */
	public static final String COMMON_FRAMEWORK_SET_USER_VOICE_GATHERED;
	/**
	 *   推送的习题列表
	 */
	public static final String COMMON_FRAMEWORK_MY_PUSHED_EXERCISE_LIST;

	/**
	 * 组件接口
	 */
	public static final String DYNAMIC_LOAD_RES_LIST;


	/***
	 * 收藏首页相关接口
	 */
	//收藏原件新增
	public final static String FAVORITE_SAVEFAVORITE;
	//删除收藏原件
	public final static String FAVORITE_DELFAVORITE;
	//文件夹是否置顶
	public final static String FAVORITE_FAVORITEFILEISTOP;
	//收藏原件是否置顶
	public final static String FAVORITE_FAVORITEISTOP;
	//文件收藏新增
	public final static String FAVORITE_SAVEFILETOFAVORITE;
	//删除收藏文件
	public final static String FAVORITE_DELFAVORITEFILE;
	//获取我的收藏文件夹列表
	public final static String FAVORITE_FAVORITEFILELIST;
	//获取我的收藏信息列表
	public final static String FAVORITE_FAVORITELIST;
	//文件移动
	public final static String FAVORITE_FAVORITEFILEMOVE;


	//获取直播间的详情
	public final static String LIVE_QUERYLIVEROOMDETAILBYID;
	//查询收藏状态
	public final static String LIVE_GETFAVORITESTATUS;
	//提报视频播放时长
	public final static String LIVE_REPORTPLAYDURATION;
	//获取直播课程列表
	public final static String LIVE_QUERYLIVEROOM;

	//获取队内人员回答问题的竞争排名
	public final static String LIVE_COMPETETEAMRANK;
	//巡查反馈
	public final static String LIVE_SAVEPATROLFEEDBACK;
	/**
	 * Undocumented live fields, each read on its own by the live-room code.
	 */
	public final static String LIVE_LISTPASS;
	public final static String LIVE_QUERYLIVEROOMSBYSTATUS;
	public final static String LIVE_QUERYLIVEROOMPLAYBDATABYROOMID;
	//获取用户签名信息
	public final static String LIVE_GETUSERSIG;

	/**
	 * The name is kept as written; callers must match it exactly.
	 */
	public final static String LIVE_SAVELIVEDELATE;
	public final static String LIVE_QUERYLIVESCHOOLCANWATCHROOMS;
	/**
	 * The trailing digit is part of the field name, and no other LIVE_PERSONDETAIL field is
	 * declared.
	 */
	public final static String LIVE_PERSONDETAIL1;
	//添加收藏
	public final static String LIVE_SAVELIVESCHOOLCOLLECTION;
	//删除收藏
	public final static String LIVE_DELETELIVESCHOOLCOLLECTION;
	/**
	 * Completes the add and delete collection pair above. LIVE_GETFAVORITESTATUS near the top of
	 * the live group is a different field.
	 */
	public final static String LIVE_GETLIVESCHOOLISCOLLECTION;
	/**
	 * LIVE_CONFIG, LIVE_GETLIVECONFIG and LIVE_CONFIGURATION are three separate fields; nothing in
	 * this class links them.
	 */
	public final static String LIVE_CONFIG;
	//加入战队
	public final static String LIVE_JOINTEAM;
	/**
	 * The answer-related live fields below have no comments; they sit apart from the battle and
	 * team-rank fields declared near them.
	 */
	public final static String LIVE_RECORDPLANSTARTANSWERUSER;
	public final static String LIVE_PUBLISHLIST;
	public final static String LIVE_APPLY;
	public final static String LIVE_COMPETETEAMPERSONSCORE;
	/**
	 * Separate from COMMON_FRAMEWORK_QUESTION_COMMIT_ANSWER in the question-bank group.
	 */
	public final static String LIVE_COMMITANSWER;
	//查看回答问题的竞争排名
	public final static String LIVE_COMPETEPERSONRANK;
	public final static String LIVE_GETINTERACTIVESENTENCE;
	/**
	 * Sits beside LIVE_JOINTEAM by topic but is a separate list field.
	 */
	public final static String LIVE_LATERJOINTEAMPERSONLIST;
	//讨论列表
	public final static String LIVE_DISCUSSLIST;
	//开始答题
	public final static String LIVE_STARTANSWER;
	/**
	 * Separate from COMMON_FRAMEWORK_LIVE_SCHOOL_LUCKY_POINT in the points group; each lucky-point
	 * call reads its own field.
	 */
	public final static String LIVE_PAYLUCKYPOINT;
	//PK模式-开始答题
	public final static String LIVE_BATTLESTARTANSWER;
	/**
	 * The personal score counterpart of LIVE_COMPETETEAMPERSONSCORE above.
	 */
	public final static String LIVE_COMPETEPERSONSCORE;
	public final static String LIVE_REACCESS;
	public final static String LIVE_SIMPLELIST;
	//直播抢红包配置接口
	public final static String LIVE_REDPACKETCONFIG;
	/**
	 * Declared between the red-packet config and grab fields. LIVE_SEND_RECORDS,
	 * LIVE_RED_PACKET_OPEN and LIVE_RED_PACKET_POINT_RECORD further down are separate fields.
	 */
	public final static String LIVE_SEND;
	//抢红包
	public final static String LIVE_GRAB;
	//APP支付
	public final static String LIVE_APPPAY;
	//获取我的排名
	public final static String LIVE_GETMYRANK;
	/**
	 * An undocumented result field, read only by name.
	 */
	public final static String LIVE_BACKDOTITLERESULT;
	//直播礼物列表
	public final static String LIVE_GIFTLIST;
	/**
	 * Separate from LIVE_SINGLEFINISH, LIVE_SPEAK_FINISH and LIVE_STOPLIVE; each finish-style call
	 * has its own address field.
	 */
	public final static String LIVE_FINISH;
	//礼物赠送
	public final static String LIVE_GIFT_SEND;
	//赠送直播礼物功能是否可用
	public final static String LIVE_LIVEGIFTGIVINGNOWLT;
	/**
	 * LIVE_STATE, LIVE_STATUS and LIVE_DISCUSS_STATUS are three distinct fields.
	 */
	public final static String LIVE_STATE;
	public final static String LIVE_APPROVE;
	public final static String LIVE_QUERYMYLIVEROOMS;
	/**
	 * Separate from LIVE_ASK_QUESTION below, so publishing a question does not read this field.
	 */
	public final static String LIVE_ASK;
	//发布问题
	public final static String LIVE_ASK_QUESTION;
	public final static String LIVE_SAVELIVEROOMUPSHARE;
	/**
	 * The battle counterpart of LIVE_COMPETETEAMRANK near the top of the live group.
	 */
	public final static String LIVE_BATTLE_COMPETETEAMRANK;
	//直播-上传图片
	public final static String LIVE_UPLOADPUBLICIMAGE;
	//直播抢红包退款接口
	public final static String LIVE_REFUND;
	/**
	 * Forms a pair with LIVE_SPEAK_FINISH two lines down.
	 */
	public final static String LIVE_SPEAK_LIST;

	public final static String LIVE_SPEAK_FINISH;
	//直播我的和直播推荐内容列表
	public final static String LIVE_MYANDRECOMMENDTHEME;
	//直播礼物特效列表
	public final static String LIVE_EFFECT_LIST;
	/**
	 * Forms the agreement pair with LIVE_AGREE on the next line.
	 */
	public final static String LIVE_CHECKAGREEMENT;
	public final static String LIVE_AGREE;
	//获取直播中奖记录
	public final static String LIVE_GETUSERPRIZELIST;
	//使用礼物特效
	public final static String LIVE_USEEFFECT;
	public final static String LIVE_CHECKVIEWPATROL;
	/**
	 * Spelled as written, and separate from LIVE_ADDRESS further down.
	 */
	public final static String LIVE_LASTESTADDRESS;
	public final static String LIVE_UPANSWERSTATUS;
	public final static String LIVE_ANSWERTEAMLIST;
	/**
	 * Separate from LIVE_REFUND, which carries the red-packet refund comment; the two addresses
	 * are read independently.
	 */
	public final static String LIVE_REDPACKET_REFUND;
	public final static String LIVE_GETLIVECONFIG;

	//添加内容主题
	public final static String LIVE_SAVETHEME;
	//关闭回放
	public final static String LIVE_UNPUBLISHREPLAY;
	/**
	 * Separate from LIVE_QUERYLIVEROOMDETAILBYID and LIVE_DISCUSS_ROOM_DETAIL.
	 */
	public final static String LIVE_DETAILINFO;
	//投诉用户
	public final static String LIVE_COMPLAINT_USER;
	public final static String LIVE_ADDRESS;
	//获取直播间主播接口
	public final static String LIVE_GETANCHORBYROOMID;
	//主播禁止用户发言
	public final static String LIVE_LIVEFORBIDSENDMSG;
	//生成直播间登入凭证
	public final static String LIVE_GETTOKEN;
	//主播结束直播
	public final static String LIVE_STOPLIVE;
	/**
	 * The by-id and by-room-id query fields here have no comments; each takes its own identifier,
	 * as the names state.
	 */
	public final static String LIVE_GETLIVEANSWERINFOBYID;
	public final static String LIVE_GETLIVEROOMFRACTIONBYROOMID;
	//查询用户是否达到企业限制人数
	public final static String LIVE_CHECKVIEWERREACHENTERPRISELIMIT;
	//禁言+解禁
	public final static String LIVE_LIVEROOMMUTE;
	/**
	 * The 禁言+解禁 comment above covers both this field and LIVE_LIVEROOMMUTE; the unmute path reads
	 * this one.
	 */
	public final static String LIVE_LIVEROOMUNMUTE;
	/**
	 * The undocumented fields from here to LIVE_VIEWER_DOWN form the mic and viewer group; the
	 * anchor-specific fields come later, under LIVE_APPLYLIST.
	 */
	public final static String LIVE_AUTO;
	public final static String LIVE_MANUAL;
	public final static String LIVE_OPEN;
	public final static String LIVE_PLAYINGLIST;
	public final static String LIVE_CLOSE;
	public final static String LIVE_UP;
	public final static String LIVE_DOWN;
	public final static String LIVE_INVITE;
	public final static String LIVE_VIEWER_UP;
	public final static String LIVE_VIEWER_DOWN;
	/**
	 * The before-up and up fields are a pair. Both are separate from LIVE_ASSISTANT_UP in the
	 * anchor group.
	 */
	public final static String XJL_LIVE_ASSISTANT_BEFORE_UP;
	public final static String XJL_LIVE_ASSISTANT_UP;
	//查询机构下的直播排行榜
	public final static String LIVE_QUERYLIVEANCHORRANKBYORGID;
	/**
	 * Has no comment, and sits between the anchor-rank field and the sign-in fields.
	 */
	public final static String LIVE_RAISEHAND_LIST;
	public final static String LIVE_ISOPEN;
	//开启签到
	public final static String LIVE_SIGNIN_OPEN;
	//关闭签到
	public final static String LIVE_SIGNIN_CLOSE;
	/**
	 * Continues the sign-in group opened by the open and close fields above.
	 */
	public final static String LIVE_ISSIGNED;
	public final static String LIVE_SIGNNING;
	public final static String LIVE_SIGNEDLIST;
	//查询全局配置
	public final static String LIVE_CONFIGURATION;

	//申请上麦列表
	public final static String LIVE_APPLYLIST;
	/**
	 * Declared in the anchor group, but distinct from LIVE_STATE.
	 */
	public final static String LIVE_STATUS;
	//主播下麦
	public final static String LIVE_ANCHOR_DOWN;
	/**
	 * The anchor list, approve and up fields sit among the commented anchor fields and follow the
	 * same LIVE_ANCHOR_ prefix.
	 */
	public final static String LIVE_ANCHORS;
	public final static String LIVE_ANCHOR_APPROVE;
	//主播申请上麦
	public final static String LIVE_ANCHOR_APPLY;
	public final static String LIVE_ANCHOR_UP;
	//主播拒绝上麦
	public final static String LIVE_ANCHOR_REJECT_UP;
	//主播保留上麦
	public final static String LIVE_ANCHOR_HOLD_ON;
	/**
	 * Separate from XJL_LIVE_ASSISTANT_UP in the mic group.
	 */
	public final static String LIVE_ASSISTANT_UP;
	//设置画面布局
	public final static String LIVE_SETLIVEWINDOWLAYOUT;
	/**
	 * The field name keeps its spelling. It is separate from LIVE_QUERYLIVEROOMSBYSTATUS.
	 */
	public final static String LIVE_QUERYLIVEROOMSBYSOURSEID;
	public final static String LIVE_LISTRECOMMEND;
	//查询直播间的热度信息列表
	public final static String LIVE_GETLIVESCHOOLHOTINFOLIST;
	/**
	 * Follows the hot-info list field and is read independently.
	 */
	public final static String LIVE_GETLIVEINFORMATIONLIST;

	//判断是否可以评分
	public final static String LIVE_RATIN_STATUS;
	//评价接口
	public final static String LIVE_RATING_SAVE;
	//收藏列表
	public final static String LIVE_GETLIVESCHOOLCOLLECTIONLIST;
	/**
	 * LIVE_REPORTDAYVIEW, LIVE_REPORTVIEWDURATION and LIVE_REPORTPLAYDURATION are three separate
	 * reporting fields.
	 */
	public final static String LIVE_REPORTDAYVIEW;
	//发送回复信息
	public final static String LIVE_ASKWALL_REPLY;
	//获取抽奖结果
	public final static String LIVE_GETLIVETREASUREBOXLOTTERYRESULT;
	// 抽奖信息，以及幸运值
	public final static String LIVE_USERLOTTERYINFO;
	//上墙问题列表
	public final static String LIVE_ASKWALL_LIST;
	/**
	 * Distinct from LIVE_ASKWALL_LIST above and LIVE_ONWALL further down.
	 */
	public final static String LIVE_ONWALLLIST;
	//列出可以PK的直播
	public final static String LIVE_QUERYLIVEPKLIST;

	/**
	 * The undocumented fields just after the PK list field; each is read by name only.
	 */
	public final static String LIVE_JOIN;
	public final static String LIVE_PREPARING;
	public final static String LIVE_RANDOM;
	/**
	 * The plain, _COMMON and XJL_LIVE_QUERY_LIVE_ROOM_VIEWERS viewer queries are three fields, so
	 * changing one does not affect the others.
	 */
	public final static String LIVE_QUERYLIVEROOMVIEWERS;
	public final static String LIVE_QUERYLIVEROOMVIEWERS_COMMON;
	public final static String LIVE_QUERYLIVEAVAILABLEPOINT;
	//查询直播间未开启的红包数量
	public final static String LIVE_QUERYUNOPENREDPACKETNUM;
	/**
	 * See LIVE_SEND; the records field is declared separately.
	 */
	public final static String LIVE_SEND_RECORDS;
	/**
	 * Separate from XJL_LIVE_SEARCH_VIEWERS.
	 */
	public final static String LIVE_VIEWER_SEARCH;
	//暂离
	public final static String LIVE_LIVEANCHORTEMPORARYLEAVE;
	//获取讲师的列表
	public final static String LIVE_ANCHOR_LIST;
	//获取观众的列表
	public final static String LIVE_VIEWER_LIST;
	/**
	 * The INTG publish and statistics fields form a group with no comments.
	 */
	public final static String LIVE_INTG_PUBLISH;
	public final static String LIVE_QUERYINTGSTATIC;
	public final static String LIVE_QUERYINTGSTATICDETAIL;
	/**
	 * Per-role list pair, one field for anchors and one for viewers.
	 */
	public final static String LIVE_LISTFORANCHOR;
	public final static String LIVE_LISTFORVIEWER;
	//获取考试列表结果
	public final static String LIVE_EXAM_LIST_RESULT;
	/**
	 * The exam fields below follow the exam result list field but are each undocumented.
	 */
	public final static String LIVE_EXAM_PUSH;
	public final static String LIVE_GETSCORELIST;
	public final static String LIVE_GETMAXSCORELIST;
	public final static String LIVE_GETEXAMSTATINFO;
	public final static String LIVE_GETERRQUESTIONINFO;
	/**
	 * The remaining live fields from here to LIVE_QUERY_USER_GIFT_STATUS have no comments and are
	 * read individually by callers.
	 */
	public final static String LIVE_CREATE;
	public final static String LIVE_SAVEPOSTERLOG;
	public final static String LIVE_SINGLEFINISH;
	public final static String LIVE_UPLOADREPLAYVIEWDETAIL;
	public final static String LIVE_RICEPAY;
	public final static String LIVE_DOWNLOADCOMPLETE;
	public final static String LIVE_REPORTVIEWDURATION;
	public final static String LIVE_VIDEO;
	public final static String LIVE_ONWALL;
	public final static String LIVE_DISCUSS_STATUS;
	public final static String LIVE_SCREEN_LIST;
	public final static String LIVE_USESCREEN;
	public final static String LIVE_DISCUSS_ROOM_DETAIL;
	public final static String LIVE_DISCUSS_SPECIAL_IN_OUT_REPORT;
	//查询直播间已禁用的用户的列表
	public final static String LIVE_ROOM_MUTE_LIST;
	/**
	 * Separate from LIVE_VIEWER_LIST and LIVE_VIEWER_SEARCH.
	 */
	public final static String LIVE_VIEWER_BY_ID;
	//同步直播信息
	public final static String LIVE_SYNC_ROOM_INFO;
	/**
	 * The red-packet point record and open fields are distinct from LIVE_GRAB and LIVE_REFUND.
	 */
	public final static String LIVE_RED_PACKET_POINT_RECORD;
	public final static String LIVE_RED_PACKET_OPEN;
	public final static String LIVE_QUERY_USER_GIFT_STATUS;

	/**
	 * Uses the XJL_LIVE_ prefix but is declared with static final, in the other modifier order;
	 * both orders mean the same in Java.
	 */
	public static final String XJL_LIVE_LIVECOMMENT_UP;
	//查询员工姓名
	public static final String XJL_LIVE_GET_EMP_NAME;



	/**
	 * - 课程发布
	 */
	//制课发布：审核人员名单
	public final static String MAKE_COURSE_LISTAPPROVERS;
	//制课发布：撤回已发布的课程
	public final static String MAKE_COURSE_WITHDRAW;
	/**
	 * The external query and authorization fields sit among the commented course-publishing
	 * fields.
	 */
	public final static String MAKE_COURSE_QUERYEXTERNAL;
	//制课发布：制课发布接口
	public final static String MAKE_COURSE_PUBLISHZN;
	public final static String MAKE_COURSE_QUERYVASOPERATIONAUTH;

	/**
	 * The only PRACTICE_PARTNER_ field in the class.
	 */
	public final static String PRACTICE_PARTNER_GETITRAINEXERDETAIL;

	/**
	 * - 小视频
	 */
	public final static String SMALL_VIDEO_PASTELIST;
	/**
	 * The tag, activity and check-publish fields belong to the short-video group but carry no
	 * comments.
	 */
	public final static String SMALL_VIDEO_TAGLIST;
	//获取音乐列表
	public final static String SMALL_VIDEO_MUSICLIST;
	public final static String SMALL_VIDEO_ACTIVITYLIST;
	//合并分块文件
	public final static String SMALL_VIDEO_MERGECHUNKFILES;
	public final static String SMALL_VIDEO_CHECKPUBLISH;
	//小视频发布
	public final static String SMALL_VIDEO_PUBLISH;
	//获取小视频列表
	public final static String SMALL_VIDEO_LIST;
	//查看他人主页详情
	public final static String SMALL_VIDEO_OTHER_SPERSON_DETAIL;

	/**
	 * The only XJL_RES_ field in the class, declared outside the live group.
	 */
	public final static String XJL_RES_REQ_SAFE_IMG_CAPTCHA;


	/************************  app 使用情况 统计 ************************/
	/**
	 * 活跃度上报
	 */
	public final static String APP_REPORT_ACTIVE;
	/**
	 * The usage-reporting fields that follow APP_REPORT_ACTIVE are undocumented.
	 */
	public final static String APP_REPORT_XSC;
	public final static String APP_MICROSHARE_RATING;
	public final static String APP_REPORT_SV;



	/**
	 * The group-discussion and viewer fields with the XJL_LIVE_ prefix are separate from the
	 * LIVE_DISCUSS_* fields above.
	 */
	public final static String XJL_LIVE_CREATE_GROUP_DISCUSS;
	public final static String XJL_LIVE_VIEWERCOUNT;
	public final static String XJL_LIVE_GET_GROUP_DISCUSS_LIST;
	public final static String XJL_LIVE_GROUP_DISCUSS_STATE;
	public final static String XJL_LIVE_GROUP_DISCUSS_SEND_NOTICE;
	public final static String XJL_LIVE_GROUP_DISCUSS_GET_NOTICE;
	public final static String XJL_LIVE_QUERY_LIVE_ROOM_VIEWERS;
	public final static String XJL_LIVE_SEARCH_VIEWERS;
	public final static String XJL_LIVE_CAN_JOIN;
	public final static String XJL_LIVE_DISCUSS_GROUP_INFO;
	/**
	 * The only XJL_SHARE_ field.
	 */
	public final static String XJL_SHARE_GET_URL;


	/**
	 * Employee and team rank fields, each with a matching _LIST field.
	 */
	public final static String APP_STUDYRANK_EMP;
	public final static String APP_STUDYRANK_EMP_LIST;
	public final static String APP_STUDYRANK_TEAM;
	public final static String APP_STUDYRANK_TEAM_LIST;

	/**
	 * Declared on its own, with no comment.
	 */
	public final static String APP_TRACK;

	/**
	 * Separate from LIVE_MINE_SUBSCRIBELIVE in the reservation group.
	 */
	public final static String QUERY_SUBSCRIBE_VIEW;

	// 推荐列表标签获取
	public final static String APP_RECOMMEND_COURSE_TAG;
	// 推送课程
	public final static String APP_PUSH_RECOMMEND_COURSE_LIST;
	// 推送转岗课程
	public final static String APP_PUSH_COURSE_CAREER_CHANGE_LIST;
	// 推送绩效课程
	public final static String APP_PUSH_COURSE_PERFORMANCE_LIST;
	/**
	 * Declared between the performance and boutique push fields; it is its own field, separate
	 * from both the career-change and performance lists.
	 */
	public final static String APP_PUSH_COURSE_CAREER_PERFORMANCE_LIST;
	// 推送精品
	public final static String APP_PUSH_BOUTIQUE_COURSE_LIST;
	// 用户当前积分和道具数量
	public final static String LIVE_GET_POINTS_INFO;
	// 积分兑换礼物接口
	public final static String LIVE_EXCHANGE_GIFT_BY_SCORE;

	// 查询当前登录账号学习任务列表
	public final static String QUERY_STUDY_TASK_LIST;
	// 查询学习任务详情
	public final static String QUERY_STUDY_TASK_DETAIL;

	/***
	 * 预约直播相关
	 */
	// 预约信息查询
	public final static String LIVE_QUERY_RESERVEINFOBYID;
	// 预约
	public final static String LIVE_MAKE_RESERVELIVE;
	// 取消预约
	public final static String LIVE_CANCEL_RESERVELIVE;
	// 我的预约
	public final static String LIVE_MINE_SUBSCRIBELIVE;
	// 直播预告
	public final static String LIVE_PUBLISH_NOTICE;

	// 直播上传共享屏幕视频流
	public final static String XJL_LIVE_SHARE_SCREEN_UP;

	// 微荐工作流开关
	public final static String MICRO_WORKFLOW_ISOPEN;
	// 微荐检测敏感词接口
	public final static String CHECK_SENSITIVE_WORDS;
}
