/*
 * Holds the relative request paths the client uses for its server calls, as string constants. Each
 * value starts with "/" and has no scheme or host. Most account, verification and app fields
 * choose between two paths through switchConfig(): a true result gives the "/learn/app" or
 * "/learn-login" form, and false gives the bare "/clientapi" form. These fields are static final
 * with non-constant initializers, so each switchConfig() call runs once, in declaration order,
 * when the class is first initialized. The chosen strings then stay fixed, and a later change to
 * whatever switchConfig() reads has no effect on them.
 */
package com.pingan.common.core.http.api;

import com.pingan.common.core.env.CompanyConfig;

/**
 * @coverage 平台urlConstants
 **/
public class APIUrlConstants {
    /**
	 * ~~~~~~~~~~~~~~~~~~~~~~
	 * 账号 模块的拼接命名数据的接口
	 * ~~~~~~~~~~~~~~~~~~~~~~
	 */
	public static final String ACCOUNT_LOGIN_OR_REGISTER_WITH_VERCODE = switchConfig() ? "/learn/app/clientapi/user/login/loginOrRegisterWithVerCode.d" + "o" == null ? null : "/learn/app/clientapi/user/login/loginOrRegisterWithVerCode.do" : "/clientapi/user/login/loginWithVerCode.do";// 验证码登录或注册

	/**
	 * When switchConfig() returns true, the same tail gets the "/learn/app" prefix. For example,
	 * true yields "/learn/app/clientapi/user/common/internationalTelephoneCodes.do" and false
	 * yields "/clientapi/user/common/internationalTelephoneCodes.do".
	 */
	public static final String ACCOUNT_INTERNATIONAL_TELEPHONE_CODES = switchConfig() ? "/learn/app/clientapi/user/common/internationalTelephoneCodes.do" : "/clientapi/user/common/internationalTelephoneCodes.do";// 获取国际区域电话编码

	/**
	 * Same two-way choice with the "/learn/app" prefix. The tail sits under "clientapi/misc"
	 * rather than "clientapi/user".
	 */
	public static final String ACCOUNT_GET_APP_GVRP_URL = switchConfig() ? "/learn/app/clientapi/misc/getAppGvrpUrl.do" : "/clientapi/misc/getAppGvrpUrl.do";// 查询政务登录url

	/**
	 * The value is fixed at class initialization like its neighbours. Code that reads this field
	 * always sees the path chosen then, even if the switch later flips.
	 */
	public static final String ACCOUNT_UPLOAD_PRIVACY_INFO = switchConfig() ? "/learn/app/clientapi/user/uploadPrivacyInfo.do" : "/clientapi/user/uploadPrivacyInfo.do";// 上传隐私协议

	/**
	 * From here through the B-end registration fields, the switched form uses "/learn-login" and
	 * drops the "clientapi/user" segment. True gives "/learn-login/mobilePhoneUpdate.do" and false
	 * gives "/clientapi/user/mobilePhoneUpdate.do", so the two forms differ by more than a prefix.
	 */
	public static final String ACCOUNT_MOBILE_PHONE_UPDATE = switchConfig() ? "/learn-login/mobilePhoneUpdate.do" : "/clientapi/user/mobilePhoneUpdate.do";//修改手机号

    /**
     * The switched and unswitched forms keep the same final file name. Only the leading segments
     * change with switchConfig().
     */
    public static final String ACCOUNT_VALIDATE_MOBILEANDPASSWORD = switchConfig() ? "/learn-login/validateMobileAndPassword.do" : "/clientapi/user/validateMobileAndPassword.do";//验证手机号和密码

    /**
     * Same "/learn-login" pattern. Editing one branch does not update the other, so a renamed
     * endpoint needs both literals changed.
     */
    public static final String ACCOUNT_UPDATE_PASSWORD = switchConfig() ? "/learn-login/updatePassword.do" : "/clientapi/user/updatePassword.do";//更改密码

    public static final String ACCOUNT_WEIXIN_BOUND_PHONE = switchConfig() ? "/learn-login/weixinBoundPhone.do" : "/clientapi/user/weixinBoundPhone.do";//微信绑定手机

    public static final String ACCOUNT_GETOPT = switchConfig() ? "/learn-login/getOpt.do" : "/clientapi/user/getOpt.do" ;//获取消息

    /**
     * The sending and checking steps (sendVerCode here, checkOpt below) are separate fields. Each
     * one is switched on its own call to switchConfig().
     */
    public static final String ACCOUNT_SEND_VERCODE = switchConfig() ? "/learn-login/sendVerCode.do" : "/clientapi/user/sendVerCode.do" ;//提交手机号码

    public static final String ACCOUNT_CHECK_OPT = switchConfig() ? "/learn-login/checkOpt.do" : "/clientapi/user/checkOpt.do" ;//校验消息

    /**
     * The path is distinct from ACCOUNT_CHECK_OPT. It follows the same prefix rule:
     * "/learn-login/checkOptAndBoundMobile.do" when true.
     */
    public static final String ACCOUNT_CHECK_OPTANDBOUND_MOBILE = switchConfig() ? "/learn-login/checkOptAndBoundMobile.do" : "/clientapi/user/checkOptAndBoundMobile.do" ;//变更手机号时校验原手机号消息

    public static final String ACCOUNT_PASSWORD_RESET = switchConfig() ? "/learn-login/passwordReset.do" : "/clientapi/user/passwordReset.do" ;//重置密码

    /**
     * The V4 registration path and the plain registration path on the next field are separate
     * endpoints. They carry the same trailing comment, but their strings differ.
     */
    public static final String ACCOUNT_ACCOUNT_REGISTRATION_V4 = switchConfig() ? "/learn-login/accountRegistrationV4.do" : "/clientapi/user/accountRegistrationV4.do" ;//开始注册

    public static final String ACCOUNT_ACCOUNT_REGISTRATION = switchConfig() ? "/learn-login/accountRegistration.do" : "/clientapi/user/accountRegistration.do" ;//开始注册

    /**
     * Enterprise registration follows the same "/learn-login" versus "/clientapi/user" split as
     * the personal registration fields.
     */
    public static final String ACCOUNT_TOB_ACCOUNT_REGISTRATION = switchConfig() ? "/learn-login/tobAccountRegistration.do" : "/clientapi/user/tobAccountRegistration.do" ;//企业注册

    public static final String ACCOUNT_ACCOUNT_REGISTRATION_YOUNG_ROAD = switchConfig() ? "/learn-login/accountRegistrationYoungRoad.do" : "/clientapi/user/accountRegistrationYoungRoad.do" ;//注册

    /**
     * The B-end email fields from here to ACCOUNT_SEARCH_PASS_EMAIL all use the same two-branch
     * pattern, with the file name unchanged between branches.
     */
    public static final String ACCOUNT_SEND_ACTIVATION_EMAIL = switchConfig() ? "/learn-login/sendActivationEmail.do" : "/clientapi/user/sendActivationEmail.do" ;//重发注册验证邮件(B端)

    public static final String ACCOUNT_TOB_SEND_LOGIN_EMAIL = switchConfig() ? "/learn-login/tobSendLoginEmail.do" : "/clientapi/user/tobSendLoginEmail.do" ;//获取登录邮箱（B端）

    public static final String ACCOUNT_CHECK_ACTIVATION_STATUS = switchConfig() ? "/learn-login/checkActivationStatus.do" : "/clientapi/user/checkActivationStatus.do" ;//检查激活情况(B端)

    public static final String ACCOUNT_SEARCH_PASS_EMAIL = switchConfig() ? "/learn-login/searchPassEmail.do" : "/clientapi/user/searchPassEmail.do" ;//激活后进入客户端（B端）

    /**
     * Chosen by switchConfig() like the fields around it. Nothing in this class picks between this
     * path and any other at call time.
     */
    public static final String ACCOUNT_ENTERPRISE_ISACTIVE = switchConfig() ? "/learn-login/enterpriseIsActive.do" : "/clientapi/user/enterpriseIsActive.do" ;//过渡接口，用于切换

    public static final String ACCOUNT_TOB_ACCOUNT_REGISTRATION_BOUND = switchConfig() ? "/learn-login/tobAccountRegistrationBound.do" : "/clientapi/user/tobAccountRegistrationBound.do" ;//D端三方登录绑定新注册企业

    /**
     * Unlike the fields above, the switched form keeps a "clientapi/login/qr" segment. The
     * unswitched form uses "clientapi/user/login/qr", so "user" is dropped rather than the whole
     * "clientapi" tail.
     */
    public static final String ACCOUNT_QR_LOGIN_AUTHORIZE = switchConfig() ? "/learn-login/clientapi/login/qr/qrLoginAuthorize.do" : "/clientapi/user/login/qr/qrLoginAuthorize.do" ;//第三方平台的扫码登录功能（无需登录权限  目前第三方就是PC端）

    /**
     * Here the switched form keeps the full "/clientapi/user/yzt/..." tail behind "/learn-login".
     * Only a prefix is added.
     */
    public static final String ACCOUNT_GET_YZT_LGOIN_URL = switchConfig() ? "/learn-login/clientapi/user/yzt/getYZTLgoinUrl.do" : "/clientapi/user/yzt/getYZTLgoinUrl.do" ;//获取一账通登录连接

    /**
     * Same as the previous field: "/learn-login" is prepended to the unchanged
     * "/clientapi/user/login/yztLogin.do".
     */
    public static final String ACCOUNT_YZT_LOGIN = switchConfig() ? "/learn-login/clientapi/user/login/yztLogin.do" : "/clientapi/user/login/yztLogin.do" ;//一账通登录

    /**
     * This field is not routed through switchConfig(). It is a plain literal and a compile-time
     * constant, so it keeps the "/clientapi" path whichever way the switch goes.
     */
    public static final String ACCOUNT_PC_LIVE_QR_CODE_STATUS = "/clientapi/user/login/qr/updateQrCodeLoginStatus.do";

    /**
     * Also a fixed literal with no switched form. Readers of this field get the same path in both
     * configurations.
     */
    public static final String ACCOUNT_THIRD_LOGIN = "/clientapi/user/third/login.do";                            //注册登录---三方登录--可以根据三方获取的unionId检测用户是否已绑定

    /**
     * This field is switched, unlike ACCOUNT_PC_LIVE_QR_CODE_STATUS. It also names a different
     * endpoint: "updateQrCodeStatus" rather than "updateQrCodeLoginStatus".
     */
    public static final String ACCOUNT_QR_CODE_STATUS = switchConfig() ? "/learn-login/clientapi/login/qr/updateQrCodeStatus.do" : "/clientapi/user/login/qr/updateQrCodeStatus.do" ; //扫码登录后更新二维码状态

    /**
     * ~~~~~~~~~~~~~~~~~~~~~~
     * 角色 模块的拼接命名数据的接口
     * ~~~~~~~~~~~~~~~~~~~~~~
     */
    public static final String AI_ID_COMPARISON = switchConfig() ? "/learn/app/clientapi/user/verify/idComparison.do" : "/clientapi/user/verify/idComparison.do";//身份认证
    /**
     * The verification group uses the "/learn/app" prefix with the tail unchanged. For example,
     * true gives "/learn/app/clientapi/user/verify/applyArtificialVerify.do".
     */
    public static final String AI_APPLY_ARTIFICIAL_VERIFY = switchConfig() ? "/learn/app/clientapi/user/verify/applyArtificialVerify.do" : "/clientapi/user/verify/applyArtificialVerify.do";//申请人工认证
    /**
     * Same prefix rule as the two fields above. All three share the "clientapi/user/verify" tail.
     */
    public static final String AI_UPLOAD_IDENTIFY_IMAGE = switchConfig() ? "/learn/app/clientapi/user/verify/uploadIdentifyImage.do" : "/clientapi/user/verify/uploadIdentifyImage.do";//上传认证图片

    /**
	 * ~~~~~~~~~~~~~~~~~~~~~~
	 * app 模块的拼接命名数据接口
	 * ~~~~~~~~~~~~~~~~~~~~~~
	 */
	public static final String APP_GETAPP_INFO = switchConfig() ? "/learn/app/clientapi/home/corpapp/getAppInfo.do" : "/clientapi/home/corpapp/getAppInfo.do";// 根据appId获取app类型及配置信息

	/**
	 * The app-module fields from here follow the "/learn/app" plus unchanged tail pattern unless
	 * noted.
	 */
	public static final String APP_LOAD_HOME = switchConfig() ? "/learn/app/clientapi/home/loadHome.do" : "/clientapi/home/loadHome.do";// 获取首页布局

	public static final String APP_QUERY_HOME = switchConfig() ? "/learn/app/clientapi/home/queryHome.do" : "/clientapi/home/queryHome.do";// 根据模块编码获取模块数据

	/**
	 * The live-answer and prize fields below all keep their "clientapi/live/..." tail in both
	 * branches.
	 */
	public static final String APP_LIVE_ANSWER_RICE_PAY = switchConfig() ? "/learn/app/clientapi/live/answer/ricePay.do" : "/clientapi/live/answer/ricePay.do";// 学霸故事交保证金

	public static final String APP_LIVE_PRIZE_POST_STATE = switchConfig() ? "/learn/app/clientapi/live/prize/post/state.do" : "/clientapi/live/prize/post/state.do";// 判断是否可以领取奖品

	public static final String APP_LIVE_LIFE_ANSWER_TEAM_LIST = switchConfig() ? "/learn/app/clientapi/live/answer/battle/answerTeamList.do" : "/clientapi/live/answer/battle/answerTeamList.do";// 直播间的队伍列表

	/**
	 * The tail reads "lastestAddress" in both branches. Both literals must match the server path
	 * exactly, so any edit has to touch both.
	 */
	public static final String APP_LIVE_LIFE_MINE_PRIZE_LATEST_ADDRESS = switchConfig() ? "/learn/app/clientapi/live/prize/receive/lastestAddress.do" : "/clientapi/live/prize/receive/lastestAddress.do";// 更新收货信息-自动加载用户上次填写的收货地址

	public static final String APP_LIVE_LIFE_MINE_UPDATE_RECEIVER_ADDRESS_INFO = switchConfig() ? "/learn/app/clientapi/live/prize/save/receive/address.do" : "/clientapi/live/prize/save/receive/address.do";// 更新收货信息

	public static final String APP_LIVE_LIFE_MINE_PRIZE_LIST = switchConfig() ? "/learn/app/clientapi/live/prize/getUserPrizeList.do" : "/clientapi/live/prize/getUserPrizeList.do";// 获取我的奖品列表

	/**
	 * Team-joining uses two fields: one reads the member list and the next joins. Both are
	 * switched independently.
	 */
	public static final String APP_LIVE_LATER_JOIN_TEAM_PERSON_LIST = switchConfig() ? "/learn/app/clientapi/live/answer/battle/laterJoinTeamPersonList.do" : "/clientapi/live/answer/battle/laterJoinTeamPersonList.do";// 后加入队伍-获得队伍成员

	public static final String APP_LIVE_ANSWER_JOIN_TEAM = switchConfig() ? "/learn/app/clientapi/live/answer/battle/joinTeam.do" : "/clientapi/live/answer/battle/joinTeam.do";// 后加入队伍

    /**
     * Same pattern, under the "clientapi/trainingclass" tail.
     */
    public static final String APP_TRAINING_CLASS_QUERY_LIVE_ROOM = switchConfig() ? "/learn/app/clientapi/trainingclass/queryLiveRoom.do" : "/clientapi/trainingclass/queryLiveRoom.do";// 根据课程ID-获取直播动态视频

    /**
     * The switched form drops "clientapi/course": true gives "/learn/app/publishCourseList.do" and
     * false gives "/clientapi/course/publishCourseList.do".
     */
    public static final String APP_PUBLISH_COURSE_LIST = switchConfig() ? "/learn/app/publishCourseList.do" : "/clientapi/course/publishCourseList.do";// 我的课程 -我发布的课程

    public static final String APP_PUBLISH_DISCUSS_LIST = switchConfig() ? "/learn/app/clientapi/discuss/publishDiscussList.do" : "/clientapi/discuss/publishDiscussList.do";// 我的课程 -我发布的评论

    /**
     * The delete path sits beside the list path for the same discussions. Both follow the
     * prefix-only rule.
     */
    public static final String APP_DELETE_DISCUSS_LIST = switchConfig() ? "/learn/app/clientapi/discuss/deleteDiscuss.do" : "/clientapi/discuss/deleteDiscuss.do";// 我的课程 -我发布的评论的删除

    public static final String APP_HAVE_LEARNT_COURSE_LIST = switchConfig() ? "/learn/app/clientapi/course/haveLearntCourseList.do" : "/clientapi/course/haveLearntCourseList.do";// 我的课程 -我学完的课程

    /**
     * The switched form drops "clientapi/misc": true gives "/learn/app/goldDetail.do".
     */
    public static final String APP_GOLD_DETAIL = switchConfig() ? "/learn/app/goldDetail.do" : "/clientapi/misc/goldDetail.do";//等级信息

    /**
     * Same as APP_GOLD_DETAIL, with "/learn/app/pointDetail.do" when true.
     */
    public static final String APP_POINT_DETAIL = switchConfig() ? "/learn/app/pointDetail.do" : "/clientapi/misc/pointDetail.do";//积分信息

    /**
     * Although it sits in the app group, this field's switched form uses "/learn-login" and drops
     * "clientapi/user", like the account fields.
     */
    public static final String APP_QUERY_USER_INFO_BOUND = switchConfig() ? "/learn-login/queryUserInfoBound.do" : "/clientapi/user/queryUserInfoBound.do";//用户资料信息查询（包括绑定手机号、健康信息）

    public static final String  APP_GET_INTG_PUSH_FOR_ME = switchConfig() ? "/learn/app/clientapi/question/getIntgPushForMe.do" : "/clientapi/question/getIntgPushForMe.do";//设计师专属推荐

    public static final String  APP_GET_TODAY_GOLD = switchConfig() ? "/learn/app/clientapi/home/getTodayGold.do" : "/clientapi/home/getTodayGold.do";//设计师金币总数

    public static final String APP_TODAY_ACTIVE = switchConfig() ? "/learn/app/clientapi/home/todayActive.do" : "/clientapi/home/todayActive.do";//今日活跃

    /**
     * The follow and fans lists are separate live endpoints. Each keeps its "clientapi/live" tail
     * in both branches.
     */
    public static final String APP_MY_FOLLOW_LIST = switchConfig() ? "/learn/app/clientapi/live/myFollowList.do" : "/clientapi/live/myFollowList.do";//我的关注列表

    public static final String APP_MY_FANS_LIST = switchConfig() ? "/learn/app/clientapi/live/myFansList.do" : "/clientapi/live/myFansList.do";//关注的用户列表

    /**
     * This field and APP_MY_COURSES_LIST carry the same trailing comment, but they hold different
     * paths. They are not interchangeable.
     */
    public static final String APP_QUERY_MY_COURSE_BY_PAGE_FOR_LIVE = switchConfig() ? "/learn/app/clientapi/course/queryMyCourseByPageForLive.do" : "/clientapi/course/queryMyCourseByPageForLive.do";//直播时获取我的课程

    public static final String APP_MY_COURSES_LIST = switchConfig() ? "/learn/app/clientapi/course/myCoursesList.do" : "/clientapi/course/myCoursesList.do";//直播时获取我的课程

    /**
     * Same prefix-only pattern under "clientapi/course".
     */
    public static final String APP_QUERY_COURSE_REQ_LIST = switchConfig() ? "/learn/app/clientapi/course/queryCourseReqList.do" : "/clientapi/course/queryCourseReqList.do";//我的课单

    /**
     * The switched form drops "/user" from the tail. True gives
     * "/learn/app/clientapi/pointLevel/queryPointLevelDetail.do" and false gives
     * "/clientapi/user/pointLevel/queryPointLevelDetail.do".
     */
    public static final String APP_QUERY_POINT_LEVEL_DETAIL = switchConfig() ? "/learn/app/clientapi/pointLevel/queryPointLevelDetail.do" : "/clientapi/user/pointLevel/queryPointLevelDetail.do";//适配Age点

    /**
     * Same "/user" removal as the previous field, for the rule list.
     */
    public static final String APP_QUERY_POINT_RULE_LIST = switchConfig() ? "/learn/app/clientapi/pointLevel/queryPointRuleList.do" : "/clientapi/user/pointLevel/queryPointRuleList.do";//适配Age点

    /**
     * From here to the end, every field is a plain literal with no switchConfig() choice. These
     * are compile-time constants, copied into the code that reads them, so changing one means
     * recompiling its readers.
     */
    public static final String ANSWER_DETAIL = "/aitraining/app/znplResponse/detail.do";
    /**
     * These fixed paths use many different service prefixes, such as "/learn/app", "/report/app",
     * "/aitraining/app" and "/microshare/app". A path is not limited to the "/clientapi" root.
     */
    public static final String APP_CASE_CENTER_GET_ACTION = "/learn/app/casecenter/getAction.do";
    public static final String APP_COMPANY_LIST = "/learn/app/companyList.do";
    /**
     * This path lives under "/report/app" rather than "/learn/app".
     */
    public static final String APP_COURSEMONTHTOPFIVETAG = "/report/app/record/top5Label.do";
    public static final String APP_COURSE_INFO_PREVIEW_URL = "/clientapi/course/queryAppViewCourseDetail.do";
    public static final String APP_DETAIL_GOODS = "/learn/app/detailGoods.do";
    public static final String APP_DISCUSS_FIRST_LIST = "/learn/app/discussFirstList.do";
    /**
     * This path lives under its own "/assessment" root.
     */
    public static final String APP_EVALUATE_ISEXIST = "/assessment/clientapi/personal/center/isExist.do";
    public static final String APP_FACE_COURSE_INSTRUCTOR_WITH_FACE_COURSE = "/clientapi/trainingclass/instructor/instructorWithFaceCourse.do";
    /**
     * The six live-report fields that follow share the
     * "/learn/app/report/clientapi/live/myCenter/learningRecord/" prefix. They differ only in the
     * final file name.
     */
    public static final String APP_GETLIVEANCHORGRADELIVECNTTREND = "/learn/app/report/clientapi/live/myCenter/learningRecord/getLiveAnchorGradeLiveCntTrend.do";
    public static final String APP_GETLIVEANCHORGRADERESULT = "/learn/app/report/clientapi/live/myCenter/learningRecord/getLiveAnchorGradeResult.do";
    public static final String APP_GETLIVEANCHORGRADETAGCLOUD = "/learn/app/report/clientapi/live/myCenter/learningRecord/getLiveAnchorGradeTagCloud.do";
    public static final String APP_GETLIVEUSERDURATIONRESULT = "/learn/app/report/clientapi/live/myCenter/learningRecord/getLiveUserDurationResult.do";
    public static final String APP_GETLIVEUSERTAGCLOUD = "/learn/app/report/clientapi/live/myCenter/learningRecord/getLiveUserTagCloud.do";
    public static final String APP_GETLIVEWATCHTREND = "/learn/app/report/clientapi/live/myCenter/learningRecord/getLiveWatchTrend.do";
    public static final String APP_GETTEAMLASTEDSIXMONTHLEARINGOVERVIEW = "/report/app/teamStudySituation.do";
    /**
     * This field and the next differ only by the "New" suffix in the file name. They are separate
     * endpoints.
     */
    public static final String APP_GETUSERVARIOUSABILITYGROW = "/learn/app/report/clientapi/studyReport/getUserVariousAbilityGrow.do";
    public static final String APP_GETUSERVARIOUSABILITYGROWNEW = "/learn/app/report/clientapi/studyReport/getUserVariousAbilityGrowNew.do";
    public static final String APP_GET_STUDY_7_DAYS = "/report/app/record/study7Days";
    // 格式参数为直播间标识
    public static final String APP_LIVE_QUERY_LIVE_ROOM_VIEWERS_NEW = "/clientapi/live/common_viewers/%s.do";
    public static final String APP_MENOLOGY_LIST = "/learn/app/menologyList.do";
    public static final String APP_PULL_MESSAGE = "/learn/app/message/pullMessage.do";
    /**
     * This path is fixed under "/clientapi/course" even though several switched fields above use
     * the same tail root.
     */
    public static final String APP_PUSH_COURSE_RECORD = "/clientapi/course/listPushRecord.do";
    public static final String APP_QUERYMASTERRECOMMENDCALENDAR = "/learn/app//clientapi/home/ai/queryMasterRecommendCalendar.do";
    public static final String APP_QUERYTEAMPUSHDATA = "/clientapi/course/queryTeamPushData.do";
    public static final String APP_QUERYTEAMSTUDYDATA = "/clientapi/course/queryTeamStudyData.do";
    /**
     * The constant name does not match the path segments "footmark/list". The path string is what
     * gets requested.
     */
    public static final String APP_QUERYUSERSTUDYBEHAVIORLIST = "/clientapi/misc/footmark/list.do";
    public static final String APP_QUERY_EVALUATION = "/learn/app/queryEvaluation.do";
    public static final String APP_RUSH_LEARN_RECORD = "/clientapi/course/listRushLearnRecord.do";
    public static final String APP_SAVE_EVALUATION = "/learn/app/saveEvaluation.do";
    public static final String APP_SHORT_CUTS = "/learn/app/shortcuts.do";
    public static final String APP_SHOW_ICONS = "/clientapi/misc/userCenter/showIcons.do";
    public static final String APP_STATISTIC_STUDYTASK = "/clientapi/misc/studyTask/statisticStudyTask.do";
    /**
     * This path uses the "/positionmap" root.
     */
    public static final String APP_STUDY_MAP = "/positionmap/clientapi/listNativePositionMap.do";
    // 需在末尾拼接sid
    public static final String APP_WINNING_INFO = "/learn/app/winningInfo.do?sid=";
    /**
     * The "/aitraining" fields that follow end in ".do". The "/microshare" ones below carry no
     * suffix, so each literal has to match its own service's form.
     */
    public static final String COMMON_PRAISE = "/aitraining/app/common/thumup.do";
    /**
     * The three complaint fields share the "/clientapi/misc/report/" root and differ in their
     * final segment: commit, query result, query status.
     */
    public static final String COMPLAINT = "/clientapi/misc/report/commitReport";
    public static final String COMPLAINT_DETAIL = "/clientapi/misc/report/queryReportResult";
    public static final String COMPLAINT_STATUS = "/clientapi/misc/report/queryReportStatus";
    public static final String CREATE_RECORD_CODE = "/aitraining/app/znplTask/createRecordCode.do";
    /**
     * The essay fields use "/microshare/app" and split across "imageText", "share" and "common"
     * sub-paths.
     */
    public static final String ESSAY_COMMIT = "/microshare/app/imageText/insert";
    public static final String ESSAY_CONTENT = "/microshare/app/imageText/item";
    public static final String ESSAY_DEL = "/microshare/app/share/delete";
    public static final String ESSAY_DETAIL = "/microshare/app/share/detail";
    public static final String ESSAY_LIST = "/microshare/app/imageText/list";
    public static final String ESSAY_UP_OR_DOWN = "/microshare/app/common/share";
    public static final String FIND_GENIUS_ANSWER = "/aitraining/app/common/findBest.do";
    public static final String GENIUS_TIPS_ANSWER_LIST = "/aitraining/app/znplResponse/great/list.do";
    public static final String GENIUS_TIPS_DETAIL = "/aitraining/app/znplTrainingLevelRecord/great/userId.do";
    public static final String LIVE_SEARCH = "/learn/clientapi/live/viwer/search.do";
    public static final String MARKED_QUESTION_DETAIL = "/aitraining/app/znplMarkQuestions/detail.do";
    public static final String MARK_QUESTION_OPTIONS = "/aitraining/app/znplMarkQuestions.do";
    /**
     * Setting the notification status writes through saveUserConfig, while MSG_NOTIFY_STATUS reads
     * through queryUserConfig. The two form a read and write pair.
     */
    public static final String MSG_NOTIFY_SET_STATUS = "/clientapi/user/saveUserConfig.do";
    public static final String MSG_NOTIFY_STATUS = "/clientapi/user/queryUserConfig.do";
    /**
     * The comment fields all share "/microshare/app/common/comment/". One-level and two-level
     * listings are separate paths.
     */
    public static final String MS_COMMENT = "/microshare/app/common/comment/oneLevel";
    public static final String MS_COMMENT_ADD = "/microshare/app/common/comment/add";
    public static final String MS_COMMENT_CHILD = "/microshare/app/common/comment/twoLevel";
    public static final String MS_COMMENT_DELETE = "/microshare/app/common/comment/delete";
    public static final String MS_COMMENT_TOP = "/microshare/app/common/comment/top";
    public static final String MS_COMMON_ISCOLLECT = "/microshare/app/common/isCollect";
    public static final String MS_COMMON_ISEXIST = "/microshare/app/share/isExist";
    public static final String MS_COMMON_ISFORWARD = "/microshare/app/common/isForward";
    public static final String MS_COMMON_ISLOOK = "/microshare/app/common/isLook";
    /**
     * This path sits under "/microshare/user" rather than "/microshare/app".
     */
    public static final String MS_INSERTORUPDATE = "/microshare/user/insertOrUpdate";
    public static final String MS_MINE_ESSAY_LIST = "/microshare/app/video/owned";
    public static final String MS_PRAISE = "/microshare/app/common/thumup";
    public static final String MS_SHARE_INSERT_UPDATE = "/microshare/app/share/insertOrUpdate";
    public static final String MS_UPLOAD_VISITION = "/microshare/app/visit/data/add";
    public static final String MS_VIDEO_ITEM_DETAIL = "/microshare/app/video/item";
    public static final String MS_VIDEO_LIST = "/microshare/app/share/list";
    public static final String MS_VIDEO_TAB_LIST = "/microshare/app/category/list";
    /**
     * The practice fields share the "/aitraining/app" root. They split across "znplResponse",
     * "znplTask", "znplTrainingLevelRecord", "common" and "flow" sub-paths.
     */
    public static final String PRACTICE_ANSWER_AUDIO_FILE_UPLOAD = "/aitraining/app/znplResponse/file.do";
    public static final String PRACTICE_ANSWER_QUESTION = "/aitraining/app/znplResponse/answerQuestion.do";
    public static final String PRACTICE_DISCOURSE_ANALYSIS = "/aitraining/app/znplResponse/disCourseAnalysis.do";
    public static final String PRACTICE_DISCOURSE_CONVERT_RADIO = "/aitraining/app/common/convertRadioBack.do";
    public static final String PRACTICE_LEVEL_LIST = "/aitraining/app/znplTask/myTaskDetailsList.do";
    public static final String PRACTICE_LEVEL_RECORD = "/aitraining/app/znplTrainingLevelRecord/analysis.do";
    public static final String PRACTICE_NEXT_CARD = "/aitraining/app/flow/nextCard.do";
    public static final String PRACTICE_RESULT_RECORD_LIST = "/aitraining/app/znplResponse/list.do";
    /**
     * This path sits under "/aitraining/user" rather than "/aitraining/app".
     */
    public static final String PRACTICE_UPDATE_USER = "/aitraining/user/addOrUpdate.do";
    public static final String RANK_LEVEL_LIST = "/aitraining/app/znplTrainingLevelRecord/ranking.do";
    /**
     * A fixed "/clientapi/misc" path, unlike the "/microshare" neighbours.
     */
    public static final String RECOMMEND_XJL = "/clientapi/misc/getAppQrCodeByAppId.do";
    public static final String REPORT_AUDIO_PLAY = "/aitraining/app/common/isPlayer.do";
    public static final String SHORT_VIDEO_MUSICLIST = "/microshare/app/common/music";
    public static final String SHORT_VIDEO_PUBLISH = "/microshare/app/video/insert";
    public static final String SPECIAL_BANNER_LIST = "/microshare/app/activity/banner/list";
    public static final String SPECIAL_SUBJECT_HOME_DETAIL = "/microshare/app/activity/special/detail";
    public static final String SPECIAL_SUBJECT_MS_LIST = "/microshare/app/activity/list";
    /**
     * This field and TOPIC_SELECTED_LIST hold the identical string
     * "/microshare/app/activity/special/select".
     */
    public static final String SPECIAL_SUBJECT_SELECT = "/microshare/app/activity/special/select";
    public static final String TOPIC_SELECTED_LIST = "/microshare/app/activity/special/select";
    /**
     * The last microshare path. Like the others in its group, it has no ".do" suffix.
     */
    public static final String XJL_COMMON_APP_QI_NIU_TOKEN = "/microshare/app/common/token";

    // ---- merged from slice APIUrlConstants.2.java ----
/*
 * Holds the relative request paths that the client uses for its learning, live, short-video,
 * training-class and messaging endpoints, as public static final strings. Most fields choose
 * between two literal forms through switchConfig(): one starts with "/learn/app" and the other
 * starts at "/clientapi". The rest pass a single path through getUrl(). Both helpers run inside
 * field initializers, so each value is computed once, in declaration order, when the class is
 * first initialized, and is then fixed for that class loader. Because the initializers are method
 * calls, none of these fields are compile-time constants. Callers therefore read them at runtime
 * instead of getting the strings inlined.
 */

/**
 * Works only as a namespace of static fields, with no instance state or behavior. The first read
 * of any field triggers initialization of every field in the class.
 */


    /**
     * Worked example: if switchConfig() returns true, this field becomes
     * "/learn/app/clientapi/live/school/topCategory/list.do". Otherwise it becomes
     * "/clientapi/live/school/topCategory/list.do". For most fields the two branches differ only
     * by that leading "/learn/app".
     */
    public static final String APP_TOP_CATEGORY_LIST = switchConfig() ? "/learn/app/clientapi/live/school/topCategory/list.do" : "/clientapi/live/school/topCategory/list.do";

    /**
     * Each ternary field calls switchConfig() separately. The fields all end up in the same form
     * only if it gives the same answer on every call made during class initialization.
     */
    public static final String APP_GET_LIVE_SCHOOL_HOT_INFO_LIST = switchConfig() ? "/learn/app/clientapi/live/school/getLiveSchoolHotInfoList.do" : "/clientapi/live/school/getLiveSchoolHotInfoList.do";

    /**
     * If switchConfig() or getUrl() throws while a field is being initialized, initialization of
     * the whole class fails. The first access then raises ExceptionInInitializerError, and later
     * accesses raise NoClassDefFoundError, so no field here stays usable.
     */
    public static final String APP_SHORTVIDEO_AUDIT_LIST = switchConfig() ? "/learn/app/clientapi/live/shortVideo/audit/auditList.do" : "/clientapi/live/shortVideo/audit/auditList.do";

    public static final String APP_FAVORITE_DISCUSS_LIST = switchConfig() ? "/learn/app/clientapi/discuss/favoriteDiscussList.do" : "/clientapi/discuss/favoriteDiscussList.do";

    /**
     * To add an endpoint in this style, write both literals so that the true branch is the false
     * branch with "/learn/app" in front. Check first that the server paths really differ only by
     * that prefix, because several fields below do not.
     */
    public static final String APP_FAVORITE_COURSE = switchConfig() ? "/learn/app/clientapi/course/favoritecourse.do" : "/clientapi/course/favoritecourse.do";

    public static final String APP_CANCEL_FAVORITE_DISCUSS = switchConfig() ? "/learn/app/clientapi/discuss/cancelFavoriteDiscuss.do" : "/clientapi/discuss/cancelFavoriteDiscuss.do";

    public static final String APP_MY_MODULE_TAG_LIST = switchConfig() ? "/learn/app/clientapi/course/myModuleTagList.do" : "/clientapi/course/myModuleTagList.do";

    public static final String APP_SUBSCRIBE_MODULE_TAG = switchConfig() ? "/learn/app/clientapi/course/subscribeModuleTag.do" : "/clientapi/course/subscribeModuleTag.do";

    public static final String APP_QUERY_INSTRUCTOR_CLASS_LIST = switchConfig() ? "/learn/app/clientapi/trainingclass/queryInstructorClassList.do" : "/clientapi/trainingclass/queryInstructorClassList.do";

    public static final String APP_CHECK_IS_INSTRUCTOR = switchConfig() ? "/learn/app/clientapi/trainingclass/queryInstructorForSimple.do" : "/clientapi/trainingclass/queryInstructorForSimple.do";

    public static final String APP_GET_NOT_START_LIVE_ROOM = switchConfig() ? "/learn/app/clientapi/live/homepage/liveroom/getNotStartLiveroom.do" : "/clientapi/live/homepage/liveroom/getNotStartLiveroom.do";

    /**
     * The two branches differ by more than the prefix here. The true branch has no "misc" segment
     * ("/learn/app/clientapi/subscribe/..."), while the false branch keeps
     * "/clientapi/misc/subscribe/...". Adding the prefix to the false form would not give the true
     * form.
     */
    public static final String APP_QUERY_CATEGORY_OR_SEMINAR_LIST = switchConfig() ? "/learn/app/clientapi/subscribe/queryCategoryOrSeminarList.do" : "/clientapi/misc/subscribe/queryCategoryOrSeminarList.do";

    /**
     * This field follows the same split as APP_QUERY_CATEGORY_OR_SEMINAR_LIST. The false branch
     * goes through "misc/learncard" and the true branch goes straight to "learncard", so edit both
     * literals separately.
     */
    public static final String APP_MY_STUDY_CARD_LIST = switchConfig() ? "/learn/app/clientapi/learncard/list.do" : "/clientapi/misc/learncard/list.do";

    public static final String APP_QUERY_ENROLL_CONFLICT = switchConfig() ? "/learn/app/clientapi/trainingclass/queryEnrollConflict.do" : "/clientapi/trainingclass/queryEnrollConflict.do";

    public static final String APP_GET_TRAINING_CLASS_LIST = switchConfig() ? "/learn/app/clientapi/trainingclass/getTrainingClassList.do" : "/clientapi/trainingclass/getTrainingClassList.do";

    public static final String APP_LEARNING_CENTER_RECOMMEND = switchConfig() ? "/learn/app/clientapi/home/learningCenter/recommend.do" : "/clientapi/home/learningCenter/recommend.do";

    public static final String APP_GET_INSTRUCTOR_FACE_COURSE = switchConfig() ? "/learn/app/clientapi/trainingclass/getInstructorFaceCourse.do" : "/clientapi/trainingclass/getInstructorFaceCourse.do";

    public static final String APP_QUERY_POINT_OF_MY_WALLET = switchConfig() ? "/learn/app/clientapi/course/pay/queryPointOfMyWallet.do" : "/clientapi/course/pay/queryPointOfMyWallet.do";

    public static final String APP_TRAINING_CLASS_SELECT_CLASS = switchConfig() ? "/learn/app/clientapi/trainingclass/selectClass.do" : "/clientapi/trainingclass/selectClass.do";

    public static final String APP_TRAINING_CLASS_CANCLE_CLASS = switchConfig() ? "/learn/app/clientapi/trainingclass/cancelClass.do" : "/clientapi/trainingclass/cancelClass.do";

    public static final String APP_TRAINING_CLASS_QUERY_INSTRUCTOR_LIST = switchConfig() ? "/learn/app/clientapi/trainingclass/instructor/queryInstructorList.do" : "/clientapi/trainingclass/instructor/queryInstructorList.do";

    /**
     * The branches use the same learncard layout as APP_MY_STUDY_CARD_LIST: the "misc" segment
     * appears only in the false branch. Keep the two learncard fields consistent when either path
     * changes.
     */
    public static final String APP_LEARN_CARD_PAGE_COURSE = switchConfig() ? "/learn/app/clientapi/learncard/pageCourse.do" : "/clientapi/misc/learncard/pageCourse.do";

    public static final String APP_TRAINING_CLASS_QUERY_MONTH_TRAINING_CLASS_PLAN = switchConfig() ? "/learn/app/clientapi/trainingclass/faceCourse/queryMonthTrainingClassPlan.do" : "/clientapi/trainingclass/faceCourse/queryMonthTrainingClassPlan.do";

    public static final String APP_TRAINING_CLASS_GET_TRAINING_INSTRUCTOR_APP = switchConfig() ? "/learn/app/clientapi/trainingclass/getTrainingInstructorApp.do" : "/clientapi/trainingclass/getTrainingInstructorApp.do";

    public static final String APP_COURSE_LEADER_PUSH_COURSE_LIST = switchConfig() ? "/learn/app/clientapi/course/leaderPushCourseList.do" : "/clientapi/course/leaderPushCourseList.do";

    public static final String APP_COURSE_PUSH_COURSE_TAG_LIST = switchConfig() ? "/learn/app/clientapi/course/pushCourseTagList.do" : "/clientapi/course/pushCourseTagList.do";

    public static final String APP_COURSE_LIST_BY_PUSH_COURSE_CATEGORY = switchConfig() ? "/learn/app/clientapi/course/courseListByPushCourseCategory.do" : "/clientapi/course/courseListByPushCourseCategory.do";

    public static final String APP_COURSE_PUSH_MESSAGE = switchConfig() ? "/learn/app/clientapi/course/pushMessage.do" : "/clientapi/course/pushMessage.do";

    public static final String APP_COURSE_MY_EBOOK_COURSE_READING_LIST = switchConfig() ? "/learn/app/clientapi/course/myEbookCourseReadingList.do" : "/clientapi/course/myEbookCourseReadingList.do";

    public static final String APP_TRAINING_CLASS_QUERYINVITECLASSLIST = switchConfig() ? "/learn/app/clientapi/trainingclass/queryInviteClassList.do" : "/clientapi/trainingclass/queryInviteClassList.do";

    public static final String APP_TRAINING_CLASS_UPDATE_INSTUCTOR_PHOTO = switchConfig() ? "/learn/app/clientapi/trainingclass/updateInstuctorPhoto.do" : "/clientapi/trainingclass/updateInstuctorPhoto.do";

    public static final String APP_COURSE_ADD_COURSE_LEARN_NOTE = switchConfig() ? "/learn/app/clientapi/course/addCourseLearnNote.do" : "/clientapi/course/addCourseLearnNote.do";

    public static final String APP_COURSE_GET_COURSE_LEARN_NOTE_DETAIL = switchConfig() ? "/learn/app/clientapi/course/getCourseLearnNoteDetail.do" : "/clientapi/course/getCourseLearnNoteDetail.do";

    public static final String APP_COURSE_EDIT_COURSE_LEARN_NOTE = switchConfig() ? "/learn/app/clientapi/course/editCourseLearnNote.do" : "/clientapi/course/editCourseLearnNote.do";

    public static final String APP_COURSE_GET_COURSE_LEARN_NOTE_LIST = switchConfig() ? "/learn/app/clientapi/course/getCourseLearnNoteList.do" : "/clientapi/course/getCourseLearnNoteList.do";

    public static final String APP_COURSE_GET_COURSE_LEARN_NOTE_DETAIL_LIST = switchConfig() ? "/learn/app/clientapi/course/getCourseLearnNoteDetailList.do" : "/clientapi/course/getCourseLearnNoteDetailList.do";

    public static final String APP_COURSE_LEADER_COURSE_CART = switchConfig() ? "/learn/app/clientapi/course/leader/courseCart.do" : "/clientapi/course/leader/courseCart.do";

    public static final String APP_COURSE_DELETE_COURSE_LEARN_NOTE = switchConfig() ? "/learn/app/clientapi/course/deleteCourseLearnNote.do" : "/clientapi/course/deleteCourseLearnNote.do";

    /**
     * Both branches keep the "live/in/orgin" segments exactly as written, so any rename must be
     * made in each literal.
     */
    public static final String APP_LIVE_ORGIN_SAVE = switchConfig() ? "/learn/app/clientapi/live/in/orgin/save.do" : "/clientapi/live/in/orgin/save.do";

    public static final String APP_PUSH_COURSE_DEVELOPMENT_LIST = switchConfig() ? "/learn/app/clientapi/course/pushCourseDevelopmentList.do" : "/clientapi/course/pushCourseDevelopmentList.do";

    public static final String APP_PUSH_COURSE_LIST = switchConfig() ? "/learn/app/clientapi/course/pushCourseList.do" : "/clientapi/course/pushCourseList.do";

    public static final String APP_NEW_QUERY_PUSH_COURSE_LIST = switchConfig() ? "/learn/app/clientapi/course/leader/newQueryPushCourseList.do" : "/clientapi/course/leader/newQueryPushCourseList.do";

    public static final String APP_GET_LEADER_PUSH_COURSE_LIST = switchConfig() ? "/learn/app/clientapi/course/getLeaderPushCourseList.do" : "/clientapi/course/getLeaderPushCourseList.do";

    public static final String APP_GET_SUBORDINATE_LIST = switchConfig() ? "/learn/app/clientapi/course/getSubordinateList.do" : "/clientapi/course/getSubordinateList.do";

    public static final String APP_QUERY_CAREER_PUSH_PERSON = switchConfig() ? "/clientapi/home/chiefAndTeam/queryTeamChiefs" : "/clientapi/home/chiefAndTeam/queryTeamChiefs.do";

    public static final String APP_PUSH_COURSE_CATEGORY_NAVIGATION_LIST = switchConfig() ? "/learn/app/clientapi/course/pushCourseCategoryNavigationList.do" : "/clientapi/course/pushCourseCategoryNavigationList.do";

    public static final String APP_SHORTVIDEO_DETAIL = switchConfig() ? "/learn/app/clientapi/live/shortVideo/detail.do" : "/clientapi/live/shortVideo/detail.do";

    public static final String APP_SHORTVIDEO_LIST = switchConfig() ? "/learn/app/clientapi/live/shortVideo/list.do" : "/clientapi/live/shortVideo/list.do";

    /**
     * This field shares the live/shortVideo folder with APP_SMALLVIDEO_REPORT_VIEW_TIMES. The two
     * paths differ only in their last segment, reportViewDuration.do against reportViewTimes.do.
     */
    public static final String APP_REPORT_VIEW_DURATION = switchConfig() ? "/learn/app/clientapi/live/shortVideo/reportViewDuration.do" : "/clientapi/live/shortVideo/reportViewDuration.do";

    public static final String APP_SHORTVIDEO_DELETE = switchConfig() ? "/learn/app/clientapi/live/shortVideo/delete.do" : "/clientapi/live/shortVideo/delete.do";

    public static final String APP_CHECK_PERMISSION = switchConfig() ? "/learn/app/clientapi/live/shortVideo/shoot/checkPermission.do" : "/clientapi/live/shortVideo/shoot/checkPermission.do";

    public static final String APP_SHORTVIDEO_PASS = switchConfig() ? "/learn/app/clientapi/live/shortVideo/audit/pass.do" : "/clientapi/live/shortVideo/audit/pass.do";

    public static final String APP_UP_SMALLVIDEO_VIEW_RECORD = switchConfig() ? "/learn/app/clientapi/live/shortVideo/upSmallVideoViewRecord.do" : "/clientapi/live/shortVideo/upSmallVideoViewRecord.do";

    public static final String APP_SHORTVIDEO_REVIEW_NO_PASS = switchConfig() ? "/learn/app/clientapi/live/shortVideo/audit/ng.do" : "/clientapi/live/shortVideo/audit/ng.do";

    /**
     * Unlike the learncard and subscribe fields, this one keeps "misc/upload" in both branches, so
     * only the "/learn/app" prefix separates them.
     */
    public static final String APP_UPLOAD_FILE_2NAS = switchConfig() ? "/learn/app/clientapi/misc/upload/uploadFile2Nas.do" : "/clientapi/misc/upload/uploadFile2Nas.do";

    public static final String APP_SMALLVIDEO_ADMIN_VIEW_EDIT = switchConfig() ? "/learn/app/clientapi/live/shortVideo/audit/edit.do" : "/clientapi/live/shortVideo/audit/edit.do";

    public static final String APP_SMALLVIDEO_INFORM = switchConfig() ? "/learn/app/clientapi/live/shortVideo/inform/inform.do" : "/clientapi/live/shortVideo/inform/inform.do";

    public static final String APP_SMALLVIDEO_EDIT_INFO = switchConfig() ? "/learn/app/clientapi/live/shortVideo/audit/editInfo.do" : "/clientapi/live/shortVideo/audit/editInfo.do";

    public static final String APP_GET_CHIEF_STUDY = switchConfig() ? "/learn/app/clientapi/home/chiefAndTeam/getChiefStudy.do" : "/clientapi/home/chiefAndTeam/getChiefStudy.do";

    /**
     * ai home模块
     */

    public static final String APP_GET_MORE_RECOMMEND_LIST = getUrl("/clientapi/course/getMoreRecCourseList.do");

    /**
     * APP_LIST_SUPERIOR_LEARNED and APP_LIST_GUESS_U_LIKE_List are built from identical literals.
     * Under either setting, both names resolve to the same aiHomeUserCourseTags.do path.
     */
    public static final String APP_LIST_SUPERIOR_LEARNED = switchConfig() ? "/learn/app/clientapi/course/aiHomeUserCourseTags.do" : "/clientapi/course/aiHomeUserCourseTags.do";

    public static final String APP_LIST_GUESS_U_LIKE = switchConfig() ? "/learn/app/clientapi/course/aiHomeLikeCourseList.do" : "/clientapi/course/aiHomeLikeCourseList.do";

    public static final String APP_LIST_GUESS_U_LIKE_List = switchConfig() ? "/learn/app/clientapi/course/aiHomeUserCourseTags.do" : "/clientapi/course/aiHomeUserCourseTags.do";

    public static final String APP_LIST_GUESS_U_LIKE_FEEDBACk = switchConfig() ? "/learn/app/clientapi/course/feedBack/addFeedBack.do" : "/clientapi/course/feedBack/addFeedBack.do";

    /**
     * 小视频系列
     */
    public static final String APP_SMALLVIDEO_COLLECTION = switchConfig() ? "/learn/app/clientapi/live/shortVideo/collection.do" : "/clientapi/live/shortVideo/collection.do";

    /**
     * This is the second short-video report path. APP_REPORT_VIEW_DURATION uses the same folder,
     * so passing the wrong one of the two fields sends the request to the other report.
     */
    public static final String APP_SMALLVIDEO_REPORT_VIEW_TIMES = switchConfig() ? "/learn/app/clientapi/live/shortVideo/reportViewTimes.do" : "/clientapi/live/shortVideo/reportViewTimes.do";

    public static final String APP_GOTO_SPECIFIC_PAGE = switchConfig() ? "/learn/app/clientapi/home/gotoSpecificPage.do" : "/clientapi/home/gotoSpecificPage.do";

    public static final String APP_COURSE_LEARN_TIME = switchConfig() ? "/learn/app/clientapi/course/bigdata/courseLearnTime.do" : "/clientapi/course/bigdata/courseLearnTime.do";

    public static final String APP_LOAD_AI_HOME = switchConfig() ? "/learn/app/clientapi/home/ai/loadAiHome.do" : "/clientapi/home/ai/loadAiHome.do";

    public static final String APP_PAGE_NEW_LIST = switchConfig() ? "/learn/app/clientapi/home/info/pageNewList.do" : "/clientapi/home/info/pageNewList.do";

    public static final String APP_SEARCH_BY_KEYWORD = switchConfig() ? "/learn/app/clientapi/live/shortVideo/search/searchByKeyword.do" : "/clientapi/live/shortVideo/search/searchByKeyword.do";

    public static final String APP_SEARCH_MORE_INSTUCTOR = switchConfig() ? "/learn/app/clientapi/trainingclass/searchMoreInstuctor.do" : "/clientapi/trainingclass/searchMoreInstuctor.do";

    public static final String APP_UPLOAD_REPLAY_VIEW_DETAIL = switchConfig() ? "/learn/app/clientapi/live/uploadReplayViewDetail.do" : "/clientapi/live/uploadReplayViewDetail.do";

    /**
     * The final segment reportViewDuration.do matches APP_REPORT_VIEW_DURATION, but this one sits
     * under live/viewer instead of live/shortVideo. The two fields point at different paths
     * despite the shared file name.
     */
    public static final String APP_VIEWER_REPORT_VIEW_DURATION = switchConfig() ? "/learn/app/clientapi/live/viewer/reportViewDuration.do" : "/clientapi/live/viewer/reportViewDuration.do";

    public static final String APP_SEARCH_MORE_SUPPLIER = switchConfig() ? "/learn/app/clientapi/course/supplier/searchMoreSupplier.do" : "/clientapi/course/supplier/searchMoreSupplier.do";

    public static final String APP_SEARCH_MORE_SUBJECT = switchConfig() ? "/learn/app/clientapi/home/subject/searchMoreSubject.do" : "/clientapi/home/subject/searchMoreSubject.do";

    /**
     * The hot-words path lives under live/search, next to the paths for APP_GET_AD_WORD and
     * APP_LIVE_SEARCH_ALL. A change to that folder has to be made in all three fields.
     */
    public static final String APP_GET_HOT_WORDS = switchConfig() ? "/learn/app/clientapi/live/search/getHotWords.do" : "/clientapi/live/search/getHotWords.do";

    public static final String APP_LIVE_SCHOOL_SEARCH = switchConfig() ? "/learn/app/clientapi/live/school/search.do" : "/clientapi/live/school/search.do";

    /**************************前置评论 start ***********************/

    public static final String APP_LIKE = getUrl("/clientapi/misc/suggestions/comment/app/like.do");//点赞

    /**
     * Fields built with getUrl() write only the bare "/clientapi" form. Whatever form the final
     * value takes comes from getUrl(), so these paths need no second literal and follow one shared
     * rule.
     */
    public static final String APP_DOWNLOAD = getUrl("/clientapi/course/store/downLoad.do");//下载

    public static final String APP_REPLY = getUrl("/clientapi/misc/suggestions/app/reply.do");// 回复前置评论或直播弹幕

    /**
     * This field shares the live/homepage/search folder with APP_HOME_PAGE_SEARCH_ALL. That one is
     * built with switchConfig() and this one with getUrl(), so the two may follow different prefix
     * rules.
     */
    public static final String APP_SEARCH = getUrl("/clientapi/live/homepage/search/search.do");

    /**
     * The query-suggest path sits directly under misc with no further folder, so it has one
     * segment fewer than the other misc paths in this block.
     */
    public static final String APP_QUERYSUGGEST = getUrl("/clientapi/misc/querySuggest.do");   //获取前置评论列表
    /**************************************前置评论 end*********************/

    public static final String APP_PUSH_COURSE_EMPLIST = switchConfig() ? "/learn/app/clientapi/course/pushCourseEmplist.do" : "/clientapi/course/pushCourseEmplist.do";

    /**
     * This field pairs with APP_GET_LEADER_PUSH_COURSE_LIST: both fetch leader push data from the
     * course folder, one for tags and one for courses. Both use the two-branch form, so a prefix
     * change must touch each field.
     */
    public static final String APP_GET_LEADER_PUSH_TAG_LIST = switchConfig() ? "/learn/app/clientapi/course/getLeaderPushTagList.do" : "/clientapi/course/getLeaderPushTagList.do";

    /* 面授任务列表 start */
    /* 面授计划当前人员的面授任务列表 */
    public static final String APP_QUERYFACECOURSETASKLIST = getUrl("/clientapi/trainingclass/faceCourse/task/queryFaceCourseTaskList.do");

    /* 下级培训课程推送 start */
    public static final String APP_QUERY_PUSH_COURSE_LIST = switchConfig() ? "/learn/app/clientapi/course/leader/queryPushCourseList.do" : "/clientapi/course/leader/queryPushCourseList.do";
    /* 下级培训课程推送 end */


    /*头条公告列表中 start*/
    public static final String APP_GET_AD_WORD = switchConfig() ? "/learn/app/clientapi/live/search/getAdWord.do" : "/clientapi/live/search/getAdWord.do";
    /*头条公告列表中 end*/

    public static final String APP_GET_CLASS_TYPE_LIST = switchConfig() ? "/learn/app/clientapi/trainingclass/getClassTypeList.do" : "/clientapi/trainingclass/getClassTypeList.do";
    /**
     * The associate path goes under live/school, next to APP_LIVE_SCHOOL_SEARCH. Both use the
     * plain prefix split, with no extra segment in either branch.
     */
    public static final String APP_LIVE_SCHOOL_ASSOCIATE = switchConfig() ? "/learn/app/clientapi/live/school/associate.do" : "/clientapi/live/school/associate.do";
    public static final String APP_SAVE_INVIATION = switchConfig() ? "/learn/app/clientapi/trainingclass/instructor/saveInviation.do" : "/clientapi/trainingclass/instructor/saveInviation.do";

    /**
     * This field is built with switchConfig(), while APP_SEARCH in the same homepage/search folder
     * goes through getUrl(). A change to one field's prefix rule leaves the other unaffected.
     */
    public static final String APP_HOME_PAGE_SEARCH_ALL = switchConfig() ? "/learn/app/clientapi/live/homepage/search/all.do" : "/clientapi/live/homepage/search/all.do";
    public static final String APP_QUERY_STAR_LIST = switchConfig() ? "/learn/app/clientapi/trainingclass/instructor/queryStarList.do" : "/clientapi/trainingclass/instructor/queryStarList.do";
    /**
     * Sign-up, enroll and enroll-status paths all sit directly under trainingclass. Only
     * APP_QUERYENROLLSTATUS is built through getUrl(), while this field and APP_CLASS_ENROLL use
     * the two-branch form.
     */
    public static final String APP_TRAINING_CLASS_SIGN_UP = switchConfig() ? "/learn/app/clientapi/trainingclass/signUp.do" : "/clientapi/trainingclass/signUp.do";
    /**
     * This is one of the few ternary fields that keeps "misc" in both branches (misc/dislike),
     * like APP_UPLOAD_FILE_2NAS. Only the prefix differs.
     */
    public static final String APP_SAVE_DISLIKE_RESOURCE = switchConfig() ? "/learn/app/clientapi/misc/dislike/saveDislikeResource.do" : "/clientapi/misc/dislike/saveDislikeResource.do";
    public static final String APP_CLASS_ENROLL = switchConfig() ? "/learn/app/clientapi/trainingclass/classEnroll.do" : "/clientapi/trainingclass/classEnroll.do";

    public static final String APP_GET_INSTRUCTOR_INVITEDETAIL = switchConfig() ? "/learn/app/clientapi/trainingclass/instructor/getInstructorInviteDetail.do" : "/clientapi/trainingclass/instructor/getInstructorInviteDetail.do";
    /**
     * This path differs from APP_HOME_PAGE_SEARCH_ALL only by the missing "homepage" segment:
     * live/search/all.do against live/homepage/search/all.do.
     */
    public static final String APP_LIVE_SEARCH_ALL = switchConfig() ? "/learn/app/clientapi/live/search/all.do" : "/clientapi/live/search/all.do";

    /* 运营投放 start */
    public static final String APP_ADTEXT = getUrl("/clientapi/misc/search/adtext.do");// 运营投放公告
    /* 运营投放 end */

    /* 智能化直播搜靠谱和自动补全搜索 start */
    public static final String APP_ACCEPTLIST = getUrl("/clientapi/live/feedback/acceptList.do");

    /**
     * The path goes through misc/search, next to the one for APP_ADTEXT, while APP_ACCEPTLIST sits
     * under live/feedback. The three fields in this area therefore do not share one base folder.
     */
    public static final String APP_TOPSEARCH = getUrl("/clientapi/misc/search/topSearch.do");
    /* 智能化直播搜靠谱 end */

    /*标签列表数据 start*/
    public static final String APP_TOPTAGLIST = getUrl("/clientapi/course/topTagList.do");
    /*标签列表数据 end*/

    /* 直播间分享 start */
    public static final String APP_PUBLISHLIST = getUrl("/clientapi/live/poster/publishList.do");
    /* 直播间分享 end */

    /* 导学系统 start */
    public static final String APP_HOTCLASSLIST = getUrl("/clientapi/trainingclass/hotClassList.do");
    /*导学系统 end*/

    /*通知设置 start*/
    public static final String APP_GETMESSAGELIST = getUrl("/clientapi/misc/message/getMessageList.do");   // 请求消息数据
    /**
     * This field shares the misc/message folder with APP_GETMESSAGELIST. Both go through getUrl(),
     * so they resolve under the same rule.
     */
    public static final String APP_SETMESSAGEREAD = getUrl("/clientapi/misc/message/read.do");   // 设置消息阅读
    /*通知设置 end*/

    /* 直播消息读取 start */
    public static final String APP_READ = getUrl("/clientapi/live/school/comment/msg/read.do");
    /**
     * This field is declared among the live-message fields, but its path points into
     * trainingclass. The path decides which endpoint is hit, not where the field sits in the
     * class.
     */
    public static final String APP_QUERYENROLLSTATUS = getUrl("/clientapi/trainingclass/queryEnrollStatus.do");
    /**
     * This field shares live/school/comment/msg with APP_READ. Both are built through getUrl(), so
     * their final forms follow one rule.
     */
    public static final String APP_LOCATIONPAGE = getUrl("/clientapi/live/school/comment/msg/locationPage.do");
    /* 直播消息读取 end */

    // ---- merged from slice APIUrlConstants.3.java ----
/*
 * Holds the client API endpoint addresses as string constants, grouped by feature (school
 * feedback, suggestions, knowledge base, live homepage, training class, courses, home,
 * qualification exams, subscriptions, live rooms). Most constants pass a fixed path to getUrl; the
 * later ones instead use switchConfig() to pick between a path with a "/learn/app" prefix and the
 * same path without it. Every field is static final and set by a method call, so getUrl and
 * switchConfig each run once per field during class initialization, in textual order. Whatever
 * state they read must be ready before this class is first touched, because later changes never
 * reach these values.
 */

/**
 * API urls
 */


    /**
     * 配置清单
     */

    public static final String APP_GETCOMMONCONFIG = getUrl("/clientapi/misc/common/config/getCommonConfig.do");

    /**
     * 学校意见反馈开始
     */
    public static final String APP_UNREADCOUNT = getUrl("/clientapi/live/school/comment/msg/unreadCount.do");
    /**
     * The names in this group are short and generic (APP_CLEAR, APP_NEW, APP_LIST), so the path is
     * the only guide to what each one hits. APP_CLEAR shares its comment/msg path with
     * APP_UNREADCOUNT above.
     */
    public static final String APP_CLEAR = getUrl("/clientapi/live/school/comment/msg/clear.do");
    public static final String APP_NEW = getUrl("/clientapi/live/school/suggestion/comment/new.do");
    /**
     * In spite of its name, this points at the school topCategory list, not at any comment list.
     * The comment lists are APP_COMMENT_LIST, APP_COMMENT_APP_LIST and APP_COMMENTLIST, each under
     * a different path.
     */
    public static final String APP_LIST = getUrl("/clientapi/live/school/new/topCategory/list.do");
    public static final String APP_CUSTOMIZE = getUrl("/clientapi/live/school/new/topCategory/customize.do");
    public static final String APP_COMMENT_LIST = getUrl("/clientapi/live/school/suggestion/comment/list.do");
    /**
     * This is one of three reply endpoints. This one is under live/school/suggestion,
     * APP_COMMENT_REPLY is under misc/suggestions and APP_REPLYLIST lists school suggestion
     * replies, so pick by path, not by name.
     */
    public static final String APP_SUGGESTION_COMMENT_REPLY = getUrl("/clientapi/live/school/suggestion/comment/reply.do");
    public static final String APP_COMMENT_LIKE = getUrl("/clientapi/live/school/suggestion/comment/like.do");
    /**
     * APP_SUBSCRIBE targets newSubject subscriptions under live/school. The general resource
     * subscribe calls are APP_SAVERESOURCESUBSCRIBE and APP_CANCELSUBSCRIBE under misc/subscribe.
     */
    public static final String APP_SUBSCRIBE = getUrl("/clientapi/live/school/newSubject/subscribe.do");
    /**
     * Sits inside the school feedback block, but its path is under user/verify rather than
     * live/school.
     */
    public static final String APP_GETUSERREALNAMEVERIFYSTATUS = getUrl("/clientapi/user/verify/getUserRealNameVerifyStatus.do");
    /*学校意见反馈结束*/



    public static final String APP_COMMENT_REPLYLIST = getUrl("/clientapi/misc/suggestions/comment/app/replyList.do");
    /**
     * This and its neighbours belong to the misc/suggestions/comment/app family, separate from the
     * live/school/suggestion/comment family above.
     */
    public static final String APP_COMMENT_APP_LIST = getUrl("/clientapi/misc/suggestions/comment/app/list.do");
    public static final String APP_COMMENT_REPLY = getUrl("/clientapi/misc/suggestions/comment/app/reply.do");
    /**
     * The feedback acceptDetail here is under live/feedback. APP_ACCEPTDETAIL below reads
     * misc/suggestions/app/acceptDetail, so the two are different services despite the similar
     * names.
     */
    public static final String APP_FEEDBACK_ACCEPTDETAIL = getUrl("/clientapi/live/feedback/acceptDetail.do");
    public static final String APP_AUTHCHECK = getUrl("/clientapi/question/new/authCheck.do");
    /**
     * Lives under misc/message, as does APP_DELETEMESSAGE.
     */
    public static final String APP_GETINTGURL = getUrl("/clientapi/misc/message/getIntgUrl.do");
    /**
     * APP_LOG_UPLOAD below names the same log upload path but builds it with switchConfig() and
     * not getUrl, so the two constants can hold different strings.
     */
    public static final String APP_UPLOAD = getUrl("/clientapi/misc/app/log/upload.do");


    /**
     * 意见反馈新建评论
     */
    public static final String APP_NEWCOMMENT = getUrl("/clientapi/misc/suggestions/comment/app/newComment.do");
    /*意见反馈受理列表*/
    public static final String APP_SUGGESTIONS_ACCEPTLIST = getUrl("/clientapi/misc/suggestions/app/acceptList.do");
    /*意见反馈受理详情*/
    public static final String APP_ACCEPTDETAIL = getUrl("/clientapi/misc/suggestions/app/acceptDetail.do");
    /**
     * Plain suggestion detail, beside the acceptDetail call on the same misc/suggestions/app path.
     */
    public static final String APP_DETAIL = getUrl("/clientapi/misc/suggestions/app/detail.do");


    /*知识仓开始*/
    public static final String APP_BROWSE = getUrl("/clientapi/knowledgeBase/file/browse.do");
    /**
     * The knowledge base file operations (browse, page, copy, delete, move) all sit under
     * knowledgeBase/file; the others in this block sit directly under knowledgeBase.
     */
    public static final String APP_PAGE = getUrl("/clientapi/knowledgeBase/file/page.do");
    public static final String APP_COPY = getUrl("/clientapi/knowledgeBase/file/copy.do");
    /**
     * Grouped with the knowledge base, but the path is under question/new, next to APP_AUTHCHECK.
     */
    public static final String APP_GETQUESTIONNAIREINFO = getUrl("/clientapi/question/new/getQuestionnaireInfo.do");
    public static final String APP_GETHOMEPAGEKNOWLEDGEBASE = getUrl("/clientapi/knowledgeBase/getHomePageKnowledgebase.do");
    public static final String APP_UPLOADBROWSERECORD = getUrl("/clientapi/knowledgeBase/uploadBrowseRecord.do");
    /**
     * The path is under home/ai, not knowledgeBase, even though it is placed in this block.
     */
    public static final String APP_CHECKOPENAIHOME = getUrl("/clientapi/home/ai/checkOpenAiHome.do");
    public static final String APP_CHECKKNOWLEDGEBASEAUTH = getUrl("/clientapi/knowledgeBase/checkKnowledgebaseAuth.do");
    /**
     * A generic name for a knowledge base file delete. Other deletes, such as APP_DELETEDISCUSS
     * and APP_COMMENTDEL, have their own constants.
     */
    public static final String APP_DELETE = getUrl("/clientapi/knowledgeBase/file/delete.do");
    public static final String APP_LISTCATEGORY = getUrl("/clientapi/knowledgeBase/listCategory.do");
    /**
     * Same path as the false branch of APP_UPLOAD_DISCUSS_COMMENT_IMAGE, but wrapped in getUrl
     * here.
     */
    public static final String APP_UPLOADDISCUSSCOMMENTIMAGE = getUrl("/clientapi/discuss/uploadDiscussCommentImage.do");
    public static final String APP_GETKNOWLEDGEBASEALL = getUrl("/clientapi/knowledgeBase/getKnowledgebaseAll.do");
    public static final String APP_GETUSERAUTHINFO = getUrl("/clientapi/knowledgeBase/getUserAuthInfo.do");
    public static final String APP_MOVE = getUrl("/clientapi/knowledgeBase/file/move.do");


    /*知识仓结束*/


    /*live 直播开始*/
    public static final String APP_GETFACEPERSONNOTSTARTLIVEROOM = getUrl("/clientapi/live/homepage/liveroom/getFacePersonNotStartLiveroom.do");
    /**
     * Live homepage room queries come in Inst, FacePerson, Meeting and plain variants. Each is a
     * separate path under live/homepage/liveroom, so a variant must be matched by its exact path.
     */
    public static final String APP_GETINSTLIVINGLIVEROOM = getUrl("/clientapi/live/homepage/liveroom/getInstLivingLiveroom.do");
    public static final String APP_SAVECUSTOMANCHORTAGS = getUrl("/clientapi/live/homepage/anchor/saveCustomAnchorTags.do");
    /**
     * The path is institution/change under live/homepage, the same parent as APP_INSTITUTION_LIST.
     */
    public static final String APP_CHANGE = getUrl("/clientapi/live/homepage/institution/change.do");
    public static final String APP_GETLIVINGLIVEROOM = getUrl("/clientapi/live/homepage/liveroom/getLivingLiveroom.do");
    public static final String APP_QUERYANCHORS = getUrl("/clientapi/live/homepage/anchor/queryAnchors.do");
    public static final String APP_GETFACEPERSONLIVEROOM = getUrl("/clientapi/live/homepage/liveroom/getFacePersonLiveroom.do");
    public static final String APP_GETFACEPERSONINFO = getUrl("/clientapi/live/homepage/liveroom/getFacePersonInfo.do");
    public static final String APP_GETMEETINGLIVEROOM = getUrl("/clientapi/live/homepage/liveroom/getMeetingLiveroom.do");
    public static final String APP_GETINSTNOTSTARTLIVEROOM = getUrl("/clientapi/live/homepage/liveroom/getInstNotStartLiveroom.do");
    public static final String APP_RECOMMENDANCHORS = getUrl("/clientapi/live/homepage/anchor/recommendAnchors.do");
    /**
     * Despite the generic name, this is the live homepage banner list.
     */
    public static final String APP_GETLIST = getUrl("/clientapi/live/homepage/banner/getList.do");
    /**
     * Under live/homepage/notice, beside APP_NOTICE_LIST.
     */
    public static final String APP_VERIFYRESOURCE = getUrl("/clientapi/live/homepage/notice/verifyResource.do");
    public static final String APP_GETNOTSTARTLIVEROOM = getUrl("/clientapi/live/homepage/liveroom/getNotStartLiveroom.do");
    public static final String APP_INSTITUTION_LIST = getUrl("/clientapi/live/homepage/institution/list.do");
    public static final String APP_GETINSTPLAYBACKLIVEROOM = getUrl("/clientapi/live/homepage/liveroom/getInstPlaybackLiveroom.do");
    public static final String APP_QUERYCUSTOMANCHORTAGS = getUrl("/clientapi/live/homepage/anchor/queryCustomAnchorTags.do");
    public static final String APP_GETPLAYBACKLIVEROOM = getUrl("/clientapi/live/homepage/liveroom/getPlaybackLiveroom.do");
    /**
     * Grouped with live homepage, but the path is live/school/homepage, like
     * APP_CANENTERNEWHOMEPAGE.
     */
    public static final String APP_QUERYRECOMMENDPAGE = getUrl("/clientapi/live/school/homepage/recommend/queryRecommendPage.do");


    /*live 直播结束*/


    //作业提交开始
    public static final String APP_STORE_DETAIL = getUrl("/clientapi/misc/store/detail.do");
    /** 作业相关 */
    public static final String APP_HOMEWORK_SAVE = getUrl("/clientapi/trainingclass/homework/save.do");
    /**
     * Student submission goes to homework/saveReply, while APP_HOMEWORK_SAVE goes to
     * homework/save.
     */
    public static final String APP_HOMEWORK_STUDENT_SAVE = getUrl("/clientapi/trainingclass/homework/saveReply.do");
    //作业提交结束

    public static final String APP_APPLYLEAVE = getUrl("/clientapi/trainingclass/applyLeave.do");
    public static final String APP_QUERYSTUDENTSCORE = getUrl("/clientapi/trainingclass/queryStudentScore.do");
    /**
     * Not a training class endpoint: the path is under live/school/homepage.
     */
    public static final String APP_CANENTERNEWHOMEPAGE = getUrl("/clientapi/live/school/homepage/canEnterNewHomePage.do");
    public static final String APP_DETELEHOMEWORK = getUrl("/clientapi/trainingclass/homework/deteleHomeWork.do");
    public static final String APP_CLASSEVALUATION = getUrl("/clientapi/trainingclass/classEvaluation.do");

    //面授课程
    public static final String APP_SAVEINTENTIONTOLEARN = getUrl("/clientapi/trainingclass/faceCourse/saveIntentionToLearn.do");
    /**
     * This and its neighbours form the trainingclass/faceCourse group, which APP_QUERYCLASSLIST
     * also joins.
     */
    public static final String APP_QUERYFACECOURSECLASSIFY = getUrl("/clientapi/trainingclass/faceCourse/queryFaceCourseClassify.do");
    public static final String APP_QUERYANNUALTRAININGCLASSPLAN = getUrl("/clientapi/trainingclass/faceCourse/queryAnnualTrainingClassPlan.do");

    /**
     * Lists replies under live/school/suggestion/comment. APP_COMMENT_REPLYLIST is the
     * misc/suggestions counterpart.
     */
    public static final String APP_REPLYLIST = getUrl("/clientapi/live/school/suggestion/comment/replyList.do");
    /**
     * Under trainingclass/instructor, as is APP_QUERYINSTRUCTORSTARRECORDLIST.
     */
    public static final String APP_ORGLIST = getUrl("/clientapi/trainingclass/instructor/orgList.do");
    public static final String APP_SENDINSTRUCTORINVITATION = getUrl("/clientapi/trainingclass/sendInstructorInvitation.do");
    public static final String APP_QUERYCLASSLIST = getUrl("/clientapi/trainingclass/faceCourse/queryClassList.do");
    public static final String APP_QUERYCALENDARPLANBYDATE = getUrl("/clientapi/trainingclass/queryCalendarPlanByDate.do");
    //签到
    public static final String APP_SIGNRULEANDGROUP = getUrl("/clientapi/trainingclass/signRuleAndGroup.do");
    public static final String APP_GETSIGNINRECORD = getUrl("/clientapi/trainingclass/getSignInRecord.do");
    /**
     * The sign image upload uses course/sign, not trainingclass like the other sign-in calls.
     */
    public static final String APP_UPLOADSIGNIMAGE = getUrl("/clientapi/course/sign/uploadSignImage.do");


    //讨论板
    public static final String APP_QUERYDISCUSSMESSAGELIST = getUrl("/clientapi/discuss/queryDiscussMessageList.do");
    /**
     * Same path as the false branch of APP_UPLOAD_DISCUSS_IMAGE; this one goes through getUrl.
     */
    public static final String APP_UPLOADDISCUSSIMAGE = getUrl("/clientapi/discuss/uploadDiscussImage.do");
    public static final String APP_DELETEDISCUSS = getUrl("/clientapi/discuss/deleteDiscuss.do");

    //成绩
    public static final String APP_QUERYEXAM = getUrl("/clientapi/trainingclass/queryExam.do");
    //成绩链接
    public static final String APP_QUERYTRAININGCLASSGRADCEURL = getUrl("/clientapi/trainingclass/queryTrainingClassGradCeUrl.do");

    // 作业评分
    public static final String APP_GRADEHOMEWORK = getUrl("/clientapi/trainingclass/homework/gradeHomeWork.do");

    // 作业退回
    public static final String APP_RETURNHOMEWORK = getUrl("/clientapi/trainingclass/homework/returnHomeWork.do");

    /**
     * Sign statistics belong with the sign-in calls above, though declared apart from them.
     */
    public static final String APP_SIGNSTATISTIC = getUrl("/clientapi/trainingclass/signStatistic.do");

    /**
     * A keyword employee search under the user path, unrelated to training class.
     */
    public static final String APP_QUERYEMPLOYEEBYKEYWORD = getUrl("/clientapi/user/queryEmployeeByKeyWord.do");
    //  获取课件链接
    public static final String APP_QUERYCOURSE = getUrl("/clientapi/trainingclass/queryCourse.do");
    // 作业评论
    public static final String APP_LEAFCOMMENTLIST = getUrl("/clientapi/misc/homework/leafCommentList.do");
    /**
     * Homework comments use misc/homework, while homework save, grade and return use
     * trainingclass/homework.
     */
    public static final String APP_COMMENT = getUrl("/clientapi/misc/homework/comment.do");
    public static final String APP_COMMENTLIST = getUrl("/clientapi/misc/homework/commentList.do");
    public static final String APP_THUMBUP = getUrl("/clientapi/misc/homework/thumbUp.do");

    // 通知
    public static final String APP_NOTICE_LIST = getUrl("/clientapi/live/homepage/notice/list.do");
    /**
     * Deletes a message under misc/message, not a notice, despite being grouped under notices.
     */
    public static final String APP_DELETEMESSAGE = getUrl("/clientapi/misc/message/deleteMessage.do");

    //课程
    public static final String APP_COURSELIST = getUrl("/clientapi/course/courselist.do");
    public static final String APP_QUERYCOURSEFORSEARCH = getUrl("/clientapi/course/queryCourseForSearch.do");
    /**
     * Store paging under course/store. APP_HOME_INFO_QUERYBYPAGE has the same final segment under
     * home/info.
     */
    public static final String APP_QUERYBYPAGE = getUrl("/clientapi/course/store/queryByPage.do");
    public static final String APP_QUERYSUPPLIERCOURSELIST = getUrl("/clientapi/course/store/querySupplierCourseList.do");
    public static final String APP_RATINGANDCOMMENT = getUrl("/clientapi/course/ratingAndComment.do");
    public static final String APP_TOBSTUDYMOTLIST = getUrl("/clientapi/course/tobStudyMotList.do");
    public static final String APP_TOBSTUDYMOTCOURSELIST = getUrl("/clientapi/course/tobStudyMotCourseList.do");
    public static final String APP_QUERYUSERLEARNCOURSEINFO = getUrl("/clientapi/course/queryUserLearnCourseInfo.do");
    public static final String APP_EBOOKCHAPTERLIST = getUrl("/clientapi/course/eBookChapterList.do");
    public static final String APP_ADDCOURSESUPERVISE = getUrl("/clientapi/course/addCourseSupervise.do");
    public static final String APP_QUERYSIMILARCOURSEBYPAGE = getUrl("/clientapi/course/querySimilarCourseByPage.do");
    public static final String APP_MYMODULETAGLIST = getUrl("/clientapi/course/myModuleTagList.do");
    public static final String APP_SUBSCRIBEMODULETAG = getUrl("/clientapi/course/subscribeModuleTag.do");
    /**
     * Same path as the false branch of APP_GET_ALL_MODULE_TAG, but passed through getUrl here.
     */
    public static final String APP_GETALLMODULETAG = getUrl("/clientapi/course/getAllModuleTag.do");
    public static final String APP_QUERYCOURSES = getUrl("/clientapi/course/queryCourses.do");
    public static final String APP_COURSEFILTERLIST = getUrl("/clientapi/course/courseFilterList.do");
    public static final String APP_OPENCOURSELIST = getUrl("/clientapi/course/openCourseList.do");
    public static final String APP_COURSEATTRIBUTELIST = getUrl("/clientapi/course/courseAttributeList.do");
    public static final String APP_HAVELEARNTCOURSELIST = getUrl("/clientapi/course/haveLearntCourseList.do");
    public static final String APP_NOTLEARNTCOMPANYCOURSELIST = getUrl("/clientapi/course/notLearntCompanyCourseList.do");
    public static final String APP_NOTLEARNTUGCCOURSELIST = getUrl("/clientapi/course/notLearntUGCCourseList.do");
    public static final String APP_NOTLEARNTREQUIREDCOURSELIST = getUrl("/clientapi/course/notLearntRequiredCourseList.do");
    public static final String APP_NOTLEARNTELECTIVECOURSELIST = getUrl("/clientapi/course/notLearntElectiveCourseList.do");
    public static final String APP_NOTLEARNTALLCOURSELIST = getUrl("/clientapi/course/notLearntAllCourseList.do");
    public static final String APP_LEARNEDCOURSELIST = getUrl("/clientapi/course/learnedCourseList.do");
    public static final String APP_SHARECOURSE = getUrl("/clientapi/course/shareCourse.do");
    /**
     * The path segment is all lower case ("favoritecourse"), unlike most camel-case segments
     * nearby.
     */
    public static final String APP_FAVORITECOURSE = getUrl("/clientapi/course/favoritecourse.do");

    //课程评论
    public static final String APP_COMMENTLIKE = getUrl("/clientapi/course/commentLike.do");
    /**
     * The constant reads COMMENTDEL but the path segment is delComment.
     */
    public static final String APP_COMMENTDEL = getUrl("/clientapi/course/delComment.do");
    public static final String APP_COMMENTONELIST = getUrl("/clientapi/course/commentOneList.do");
    /**
     * The path segment is lower case ("makecomment"), as with "commenthead" below.
     */
    public static final String APP_MAKECOMMENT = getUrl("/clientapi/course/makecomment.do");
    public static final String APP_COMMENTHEAD = getUrl("/clientapi/course/commenthead.do");
    public static final String APP_PAGECOMMENT = getUrl("/clientapi/course/pageComment.do");

    //首页
    public static final String APP_GETHEALTHHOMEPAGEAPI = getUrl("/clientapi/home/getHealthHomePageApi.do");
    public static final String APP_GOTOSPECIFICPAGE = getUrl("/clientapi/home/gotoSpecificPage.do");
    /**
     * Home info paging; APP_QUERYBYPAGE shares the final segment under course/store.
     */
    public static final String APP_HOME_INFO_QUERYBYPAGE = getUrl("/clientapi/home/info/queryByPage.do");
    public static final String APP_GETAPPINFO = getUrl("/clientapi/home/corpapp/getAppInfo.do");
    public static final String APP_GETEXCITTOPICAPILIST = getUrl("/clientapi/home/getExcitTopicApiList.do");
    /**
     * Under home/ai/presidentexam, apart from the qualification exam block.
     */
    public static final String APP_GETEXAMID = getUrl("/clientapi/home/ai/presidentexam/getExamId.do");

    //资格考试
    public static final String APP_SUBJECTS = getUrl("/clientapi/exam/qualify/subjects.do");
    public static final String APP_PAPERLIST = getUrl("/clientapi/exam/qualify/paperList.do");
    public static final String APP_CHAPTERS = getUrl("/clientapi/exam/qualify/chapters.do");
    public static final String APP_CHAPTERPAPERLIST = getUrl("/clientapi/exam/qualify/chapterPaperList.do");
    public static final String APP_PANEL = getUrl("/clientapi/exam/qualify/panel.do");
    public static final String APP_REMOVEWRONGRECORD = getUrl("/clientapi/exam/qualify/removeWrongRecord.do");
    /**
     * Signature submission is under exam/new, not exam/qualify like the rest of this group.
     */
    public static final String APP_SUBMITSIGNATURE = getUrl("/clientapi/exam/new/submitSignature.do");
    public static final String APP_WRONGLIST = getUrl("/clientapi/exam/qualify/wrongList.do");

    //讲师星级记录
    public static final String APP_QUERYINSTRUCTORSTARRECORDLIST = getUrl("/clientapi/trainingclass/instructor/queryInstructorStarRecordList.do");
    //撤回作业
    public static final String APP_RECALLHOMEWORK = getUrl("/clientapi/trainingclass/homework/recallHomeWork.do");
    //提交作业详情
    public static final String APP_GETSUBMITHOMEWORKDETAIL = getUrl("/clientapi/trainingclass/homework/getSubmitHomeWorkDetail.do");
    /**
     * Submitted homework list, paired with APP_GETSUBMITHOMEWORKDETAIL for one submission.
     */
    public static final String APP_QUERYSUBMITHOMEWORKLIST = getUrl("/clientapi/trainingclass/homework/querySubmitHomeWorkList.do");
    //查看作业
    public static final String APP_GETTRAININGHOMEWORKDETAIL = getUrl("/clientapi/trainingclass/homework/getTrainingHomeWorkDetail.do");
    public static final String APP_QUERYHOMEWORKLIST = getUrl("/clientapi/trainingclass/homework/queryHomeWorkList.do");
    /**
     * Same path as the false branch of APP_HOME_WORK_UPLOAD_FILE, but built through getUrl.
     */
    public static final String APP_UPLOADFILE = getUrl("/clientapi/trainingclass/homework/uploadFile.do");


    //订阅
    public static final String APP_SAVERESOURCESUBSCRIBE = getUrl("/clientapi/misc/subscribe/saveResourceSubscribe.do");
    /**
     * Cancel pairs with APP_SAVERESOURCESUBSCRIBE, and APP_GETSUBSCRIBESTATUS reads the current
     * state; all three share misc/subscribe.
     */
    public static final String APP_CANCELSUBSCRIBE = getUrl("/clientapi/misc/subscribe/cancelSubscribe.do");
    public static final String APP_GETSUBSCRIBESTATUS = getUrl("/clientapi/misc/subscribe/getSubscribeStatus.do");
    //schedule
    public static final String APP_SCHEDULELIST = getUrl("/clientapi/trainingclass/scheduleList.do");

    /**
     * A training class question query, unrelated to the question/new endpoints.
     */
    public static final String APP_QUERYQUESTION = getUrl("/clientapi/trainingclass/queryQuestion.do");

    //结业证书
    public static final String APP_GETCOMPLETIONCERTIFICATE = getUrl("/clientapi/trainingclass/getCompletionCertificate.do");

    //查询行动计划
    public static final String APP_QUERYACTIONPLANRESULT = getUrl("/clientapi/trainingclass/queryActionPlanResult.do");
    /**
     * Save pairs with APP_QUERYACTIONPLANRESULT on the same trainingclass path.
     */
    public static final String APP_SAVEACTIONPLANRESULT = getUrl("/clientapi/trainingclass/saveActionPlanResult.do");

    //新专题
    public static final String APP_NEWSUBJECT_DETAIL = getUrl("/clientapi/live/school/newSubject/detail.do");
    /**
     * Lists the user's own new subjects; APP_NEWSUBJECT_LIST is the general list on the same
     * newSubject path.
     */
    public static final String APP_MYLIST = getUrl("/clientapi/live/school/newSubject/myList.do");
    public static final String APP_NEWSUBJECT_LIST = getUrl("/clientapi/live/school/newSubject/list.do");
    //作业相关
    public static final String APP_HOME_WORK_UPLOAD_FILE = switchConfig()
            ? "/learn/app/clientapi/trainingclass/homework/uploadFile.do"
            : "/clientapi/trainingclass/homework/uploadFile.do";

    // 通用模块标签课程筛选列表
    public static final String APP_MODULE_TAG_COURSE_FILTER_LIST = switchConfig()
            ? "/learn/app/clientapi/course/moduleTagCourseFilterList.do"
            : "/clientapi/course/moduleTagCourseFilterList.do";

    // 讨论板
    public static final String APP_UPLOAD_DISCUSS_IMAGE = switchConfig()
            ? "/learn/app/clientapi/discuss/uploadDiscussImage.do" : "/clientapi/discuss/uploadDiscussImage.do";
    /**
     * Like the other switchConfig() constants, this holds a bare path that never goes through
     * getUrl. When switchConfig() returns true the value is
     * "/learn/app/clientapi/discuss/uploadDiscussCommentImage.do"; when false it is the same path
     * without the "/learn/app" prefix.
     */
    public static final String APP_UPLOAD_DISCUSS_COMMENT_IMAGE = switchConfig()
            ? "/learn/app/clientapi/discuss/uploadDiscussCommentImage.do"
            : "/clientapi/discuss/uploadDiscussCommentImage.do";
    /**
     * The "Commont" spelling is part of both path strings and of the constant name, so all three
     * must stay as written.
     */
    public static final String APP_MY_COMMONT_DISCUSS_LIST = switchConfig()
            ? "/learn/app/clientapi/discuss/myCommontDiscussList.do" : "/clientapi/discuss/myCommontDiscussList.do";
    /**
     * Unlike its neighbours, the two branches differ by more than the prefix. True gives
     * ".../clientapi/courseTag/topTagList.do", false gives "/clientapi/course/topTagList.do", so
     * the segment changes from course to courseTag.
     */
    public static final String APP_COURSE_TOP_TAG_LIST = switchConfig() ? "/learn/app/clientapi/courseTag/topTagList.do"
            : "/clientapi/course/topTagList.do";
    /**
     * switchConfig() is evaluated again for this field during class initialization, but the value
     * is frozen afterwards. A later change in what switchConfig() returns never updates this
     * constant or the ones after it.
     */
    public static final String APP_GET_ALL_MODULE_TAG = switchConfig()
            ? "/learn/app/clientapi/course/getAllModuleTag.do" : "/clientapi/course/getAllModuleTag.do";

    // 日志上传
    public static final String APP_LOG_UPLOAD = switchConfig() ? "/learn/app/clientapi/misc/app/log/upload.do"
            : "/clientapi/misc/app/log/upload.do";

    // ------------------------------------------------ 直播 ---------------------------------------------
    // 获取直播列表
    public static final String APP_LIVE_ROOM_LIST_URL = switchConfig()
            ? "/learn/app/clientapi/live/queryLiveRoomsByStatus.do" : "/clientapi/live/queryLiveRoomsByStatus.do";

    // 直播回放详情
    public static final String APP_BACK_ROOM_DETAIL_URL = switchConfig()
            ? "/learn/app/clientapi/live/queryLiveRoomPlaybDataByRoomId.do"
            : "/clientapi/live/queryLiveRoomPlaybDataByRoomId.do";

    // 全员禁言
    public static final String APP_ROOM_SILENT_URL = switchConfig() ? "/learn/app/clientapi/live/liveForbidSendMsg.do"
            : "/clientapi/live/liveForbidSendMsg.do";

    // 生成用户sig
    public static final String APP_LIVE_USER_SIG_URL = switchConfig() ? "/learn/app/clientapi/live/getUserSig.do"
            : "/clientapi/live/getUserSig.do";

    // 关闭直播接口
    public static final String APP_STOP_LIVE_URL = switchConfig() ? "/learn/app/clientapi/live/stopLive.do"
            : "/clientapi/live/stopLive.do";

    // 查询直播点赞
    public static final String APP_FRACTION_LIVE_URL = switchConfig()
            ? "/learn/app/clientapi/live/getLiveRoomFractionByRoomId.do"
            : "/clientapi/live/getLiveRoomFractionByRoomId.do";
    // 举报直播
    public static final String APP_REPORT = switchConfig() ? "/learn/app/clientapi/live/saveLiveDelate.do"
            : "/clientapi/live/saveLiveDelate.do";
    // 举报观众
    public static final String APP_REPORT_AUDIENCE = switchConfig() ? "/learn/app/clientapi/live/complaint/user.do"
            : "/clientapi/live/complaint/user.do";
    //------------------------------------------------直播结束---------------------------------------------


    // ---- merged from slice APIUrlConstants.4.java ----
/*
 * Holds the endpoint address strings that the HTTP API layer uses, one public static final String
 * per server call, grouped by feature: common framework, favorites, live rooms, course publishing,
 * short video, app usage reporting, study tasks and live reservations. There are no methods and no
 * mutable state. Callers read a field by name and pass its value to their request code. No field
 * has an initializer, so none is a compile-time constant. Each read goes through the field at run
 * time, and the first read of any field triggers initialization of this class, which must assign
 * every field exactly once.
 */

/**
 * API接口地址常量
 *
 */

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
    /** Saving the user's interest labels: the same path as COMMON_FRAMEWORK_INTEREST_TAG_SAVE. */
    public static final String APP_SAVE_INTEREST_LABEL;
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

	// Assigned in the static blocks below but declared in no slice.
	public final static String APP_ADD_GOLD;
	public final static String APP_ATTRIBUTE_ARRAY_LIST;
	public final static String APP_BANNER_LIST;
	public final static String APP_CHARGE_UP;
	public final static String APP_COMMENT_HEAD;
	public final static String APP_COMPANY_BOUND;
	public final static String APP_COURSE_COMMENT_LIKE;
	public final static String APP_COURSE_FAVORITE_LIST;
	public final static String APP_COURSE_LIST;
	public final static String APP_DEVICE_ID;
	public final static String APP_DIRECT_GOODS_LIST;
	public final static String APP_DIRECT_GOODS_SECOND;
	public final static String APP_DISCUSS_LIST;
	public final static String APP_EXCHANGE_INFO_LIST;
	public final static String APP_GAME_LIST;
	public final static String APP_GETAGENTBUSINESSSTAT;
	public final static String APP_GETPROMOTEBUSINESS;
	public final static String APP_GETSXAGENTINFO;
	public final static String APP_GET_HOME_COLUMNS;
	public final static String APP_GET_INFORM_DETAIL;
	public final static String APP_GET_INTG_URL;
	public final static String APP_GET_MALL_COLUMNS;
	public final static String APP_GET_TV_COLUMN;
	public final static String APP_GET_TV_COLUMN_DETAILS_LIST;
	public final static String APP_HOME_ACTIVE;
	public final static String APP_HOME_GET_GOLD;
	public final static String APP_HOME_INFO_DETAIL;
	public final static String APP_HOME_RANK;
	public final static String APP_HOME_SECOND_PAGE;
	public final static String APP_HOT_COURSE_LIST;
	public final static String APP_HOT_TAG_LIST;
	public final static String APP_HOT_WORDS_LIST;
	public final static String APP_LOGIN_OUT;
	public final static String APP_MALL_BANNER_LIST;
	public final static String APP_MODIFY_PERSONAL_INFORMATION;
	public final static String APP_NEW_BANNER_LIST;
	public final static String APP_OPEN_COURSE_LIST;
	public final static String APP_PLAY_WLTGAME;
	public final static String APP_QUERY_APP_ALERT;
	public final static String APP_QUERY_COURSES;
	public final static String APP_QUERY_COURSE_DETAIL;
	public final static String APP_QUERY_DIMENSION;
	public final static String APP_QUERY_IS_AGENT;
	public final static String APP_QUERY_STORE_COURSE_DETAIL;
	public final static String APP_REFINE_GOODS_LIST;
	public final static String APP_SEARCH_PRODUCT;
	public final static String APP_SID_IS_EFFECTIVE;
	public final static String APP_TOB_LAUNCH_HEADER_LIST;
	public final static String APP_TO_SPECIFIC_PAGE;
	public final static String APP_TV_BANNER_LIST;
	public final static String APP_UGC_LIST;
	public final static String APP_UPDATE_HIDENAME;
	public final static String APP_UPDATE_NICKNAME;
	public final static String APP_UPDATE_RANK;
	public final static String COMMON_CORE_DETAIL_INFO;
	public final static String COMMON_CORE_FIND_RECOMMEND;
	public final static String COMMON_CORE_GET_GLOBAL_TIMESTAMP;
	public final static String COMMON_CORE_LIVE_FOLLOW;
	public final static String COMMON_CORE_MSG_PAGE;
	public final static String COMMON_CORE_UPLOAD;
	public final static String COMMON_CORE_UPLOAD_CHUNK_FILE;
	public final static String APP_QUERY_COURSE_REQ_LIST_zzz;

    // ---- merged from slice APIUrlConstants.5.java ----
/*
 * Holds the relative request paths for the app's server endpoints as static String values, each
 * set once while the class initializes. Most values are chosen inline by switchConfig(): a true
 * result picks the form under /learn/app, /learn-login or /learn/cwtools, and a false result picks
 * the /clientapi form. The other values pass a single /clientapi path to getUrl and keep whatever
 * it returns. Java runs the first static block, then the static final field initializers, then the
 * second static block, in source order. So switchConfig() is called once per constant during
 * loading, and later changes to what it reads do not alter values already set. A few values end in
 * a query key, a %s placeholder or a trailing slash, so they still need text filled in or appended
 * before use.
 */

/**
 * Every member is static, so the first read of any of them runs the whole class initializer: the
 * first static block, the static final fields, then the second static block. If switchConfig() or
 * getUrl() throws during that run, Java raises ExceptionInInitializerError, and every later read
 * of this class fails with NoClassDefFoundError. Neither call may therefore fail at this point.
 */

	static {
		/**
		 * 首页--精品课程列表接口
		 */
		APP_COURSE_LIST = switchConfig() ? "/learn/app/clientapi/course/courselist.do" : "/clientapi/course/courselist.do";
		/**
		 * 课程详情--收藏课程
		 * 
		 * @remark post
		 * 
		 */
		APP_COURSE_FAVORITE_LIST = switchConfig() ? "/learn/app/clientapi/course/favoritelist.do" : "/clientapi/course/favoritelist.do";

		/**
		 * 首页--BANNER以及说有栏目列表接口
		 * 
		 * @remark post
		 * 
		 */
		APP_BANNER_LIST = switchConfig() ? "/learn/app/clientapi/course/bannerlist.do" : "/clientapi/course/bannerlist.do";

		/**
		 * 获取channel（合辑信息）
		 */
		APP_QUERY_DIMENSION = switchConfig() ? "/learn/app/clientapi/course/queryDimension.do" : "/clientapi/course/queryDimension.do";

		/**
		 * 获取纬度下的所有课程列表
		 */
		APP_QUERY_COURSES = switchConfig() ? "/learn/app/clientapi/course/queryCourses.do" : "/clientapi/course/queryCourses.do";

		/**
		 * 获取商城课程判定权限
		 */
		APP_QUERY_STORE_COURSE_DETAIL = switchConfig() ? "/learn/app/clientapi/course/queryStoreCourseDetail.do"
				: "/clientapi/course/queryStoreCourseDetail.do";

		/**
		 * 警报公告弹框
		 */
		APP_QUERY_APP_ALERT = switchConfig() ? "/learn/app/clientapi/notice/queryAppAlert.do" : "/clientapi/misc/notice/queryAppAlert.do";

		// This is the typical ternary form, where the true branch is the false path with
		// /learn/app put in front. True gives /learn/app/clientapi/course/commenthead.do and false
		// gives /clientapi/course/commenthead.do. Edit both strings together when an endpoint
		// moves, or the two switchConfig() results will reach different resources.
		APP_COMMENT_HEAD = switchConfig() ? "/learn/app/clientapi/course/commenthead.do" : "/clientapi/course/commenthead.do";

		/**
		 * 获取点赞人员列表
		 */
		APP_COURSE_COMMENT_LIKE = switchConfig() ? "/learn/app/clientapi/course/commentLike.do" : "/clientapi/course/commentLike.do";

		/**
		 * 获取课程详情
		 */
		APP_QUERY_COURSE_DETAIL = switchConfig() ? "/learn/app/clientapi/course/queryCourseDetail.do" : "/clientapi/course/queryCourseDetail.do";

		/**
		 * 课程列表---推荐课程
		 * 
		 */
		APP_HOT_COURSE_LIST = switchConfig() ? "/learn/app/clientapi/course/hotCourseList.do" : "/clientapi/course/hotCourseList.do";

		// 通道小栏目请求的链接
		APP_QUERY_COURSE_REQ_LIST_zzz = switchConfig() ? "/learn/app/clientapi/course/queryCourseReqList.do?sid=SID_PLACEHOLDER&umId=DEMOUSER01&curPage=1&numPerPage=15"
				: "/clientapi/course/queryCourseReqList.do?sid=SID_PLACEHOLDER&umId=DEMOUSER01&curPage=1&numPerPage=15";

		// 新的课程讨论列表
		APP_DISCUSS_LIST = switchConfig() ? "/learn/app/clientapi/discuss/discussList.do" : "/clientapi/discuss/discussList.do";

		// 贴吧专用的
		APP_HOT_WORDS_LIST = switchConfig() ? "/learn/app/hotwordslist.do" : "/learn/app/hotwordslist.do";
		// 新版的热词
		APP_HOT_TAG_LIST = switchConfig() ? "/learn/app/clientapi/discuss/hotTagList.do" : "/clientapi/discuss/hotTagList.do";

		/**
		 * 活动详情轮播头接口 通用
		 */
		APP_TOB_LAUNCH_HEADER_LIST = switchConfig() ? "/learn/app/tobLaunchHeaderList.do" : "/learn/app/tobLaunchHeaderList.do";

		// 【课程详情】资讯详情
		APP_HOME_INFO_DETAIL = switchConfig() ? "/learn/app/clientapi/home/info/detail.do?id=" : "/clientapi/home/info/detail.do?id=";

		// 获取通知详情
		APP_GET_INFORM_DETAIL = switchConfig() ? "/learn/app/clientapi/message/getInformDetail.do"
				: "/clientapi/misc/message/getInformDetail.do";
		// 获取积分链接
		APP_GET_INTG_URL = switchConfig() ? "/learn/app/clientapi/message/getIntgUrl.do"
				: "/clientapi/misc/message/getIntgUrl.do";

		/**
		 * 获取说说列表
		 */
		APP_UGC_LIST = switchConfig() ? "/learn/app/clientapi/course/ugclist.do" : "/clientapi/course/ugclist.do";

		/**
		 * 获取不滑动banner栏目列表
		 */
		APP_NEW_BANNER_LIST = switchConfig() ? "/learn/app/clientapi/home/newbannerlist.do" : "/clientapi/home/newbannerlist.do";

		/**
		 * 获取热词推荐课程列表
		 */
		APP_OPEN_COURSE_LIST = switchConfig() ? "/learn/app/clientapi/course/openCourseList.do" : "/clientapi/course/openCourseList.do";

		/**
		 * 观看视频积分奖励增加考拉币
		 */
		APP_ADD_GOLD = switchConfig() ? "/learn/app/addGold.do" : "/learn/app/addGold.do";

		// Both branches hold the same /learn-login path, so this value is identical whatever
		// switchConfig() returns. It sits under /learn-login rather than /learn/app, which is the
		// prefix the login-related constants in the second static block use for their true branch.
		APP_COMPANY_BOUND = switchConfig() ? "/learn-login/companyBound.do" : "/learn-login/companyBound.do";
		/**
		 * 金币排行榜
		 */
		APP_HOME_RANK = switchConfig() ? "/learn/app/rank.do" : "/clientapi/home/rank.do";

		/**
		 * 二级页面
		 */
		APP_HOME_SECOND_PAGE = switchConfig() ? "/learn/app/clientapi/home/secondPage.do" : "/clientapi/home/secondPage.do";

		/**
		 * 获取首页栏目
		 */
		APP_GET_HOME_COLUMNS = switchConfig() ? "/learn/app/client/home/getHomeColumns.do" : "/learn/app/client/home/getHomeColumns.do";

		/**
		 * 跳转到指定页面
		 */
		APP_TO_SPECIFIC_PAGE = switchConfig() ? "/learn/app/gotoSpecificPage.do" : "/learn/app/gotoSpecificPage.do";

		/**
		 * TV模块 获取Banner列表
		 */
		APP_TV_BANNER_LIST = switchConfig() ? "/learn/app/TVBannerList.do" : "/learn/app/TVBannerList.do";

		/**
		 * TV模块 获取TV栏目
		 */
		APP_GET_TV_COLUMN = switchConfig() ? "/learn/app/getTVColumn.do" : "/learn/app/getTVColumn.do";

		/**
		 * TV模块 获取TV栏目详细列表
		 */
		APP_GET_TV_COLUMN_DETAILS_LIST = switchConfig() ? "/learn/app/getTVColumnDetailsList.do"
				: "/learn/app/getTVColumnDetailsList.do";

		/**
		 * 搜索商城的商品
		 */
		APP_SEARCH_PRODUCT = switchConfig() ? "/learn/app/mall/searchProduct.do" : "/learn/app/mall/searchProduct.do";

		/**
		 * 商城上方栏目
		 */
		APP_GET_MALL_COLUMNS = switchConfig() ? "/learn/app/getMallColumns.do" : "/learn/app/getMallColumns.do";

		/**
		 * 商城 case2 Banner
		 */
		APP_MALL_BANNER_LIST = switchConfig() ? "/learn/app/mallbannerlist.do" : "/learn/app/mallbannerlist.do";

		/**
		 * 游戏列表
		 */
		APP_GAME_LIST = switchConfig() ? "/learn/app/gameList.do" : "/learn/app/gameList.do";

		/**
		 * 游戏中心 进入游戏
		 */
		APP_PLAY_WLTGAME = switchConfig() ? "/learn/app/playWltGame.do" : "/learn/app/playWltGame.do";

		/**
		* 积分兑换(积分中心)
		*/
		APP_EXCHANGE_INFO_LIST = switchConfig() ? "/learn/app/exchangeInfoList.do" : "/learn/app/exchangeInfoList.do";

//		购物商城搜索接口
		APP_REFINE_GOODS_LIST = switchConfig() ? "/learn/app/refineGoodsList.do" : "/learn/app/refineGoodsList.do";

		//刷新商品属性标签
		APP_ATTRIBUTE_ARRAY_LIST = switchConfig() ? "/learn/app/attributeArrayList.do" : "/learn/app/attributeArrayList.do";

		//直接选购菜单商品列表
		APP_DIRECT_GOODS_LIST = switchConfig() ? "/learn/app/directGoodsList.do" : "/learn/app/directGoodsList.do";

		/**
		 * 充值章
		 */
		APP_CHARGE_UP = switchConfig() ? "/learn/app/chargeUp.do" : "/learn/app/chargeUp.do";

		/**
		 * 直接兑换列表数据
		 *
		 * */
		APP_DIRECT_GOODS_SECOND = switchConfig() ? "/learn/app/directGoodsSecond.do" : "/learn/app/directGoodsSecond.do";
	}

	// 热门标签讨论列表
	public static final String APP_DISCUSS_LIST_FOR_HOT_TAG = switchConfig() ? "/learn/app/discussListForHotTag.do" : "/learn/app/discussListForHotTag.do";

	//搜索通道
	public static final String APP_COMPREHENSIVE_SEARCH = switchConfig() ? "/learn/app/comprehensiveSearch.do" : "/clientapi/misc/comprehensiveSearch.do";

	//灵活搜索
	public static final String APP_FLEX_SEARCH = switchConfig() ? "/learn/app/clientapi/misc/search/flexSearch.do" : "/clientapi/misc/search/flexSearch.do";

	// 搜索课程我的单位课程
	public static final String APP_SEARCH_MY_COMPANY_COURSE = switchConfig() ? "/learn/app/searchMyCompanyCourse.do" : "/clientapi/course/searchMyCompanyCourse.do";

	// 搜索课程其他单位课程
	public static final String APP_SEARCH_OTHER_COMPANY_COURSE = switchConfig() ? "/learn/app/searchOtherCompanyCourse.do"
			: "/clientapi/course/searchOtherCompanyCourse.do";

	//首页我的直播接口
	public static final String APP_QUERY_LIVE_ROOM_BY_PAGE = switchConfig() ? "/learn/app/clientapi/live/queryLiveRoomByPage.do"
			: "/clientapi/live/queryLiveRoomByPage.do";

	// 搜索课程
	public static final String APP_QUERY_COURSE_TITLE_SEARCH = switchConfig() ? "/learn/app/clientapi/course/queryCourseTitleSearch.do"
			: "/clientapi/course/queryCourseTitleSearch.do";

//	搜索联想词
	public static final String APP_QUERY_SUGGEST = switchConfig() ? "/learn/app/clientapi/misc/querySuggest.do"
			: "/clientapi/misc/querySuggest.do";
	/**
	 * 课程关键字搜素标签

	 */
	public static final String APP_SEARCH_TAG = switchConfig() ? "/learn/app/clientapi/courseTag/searchTag.do"
			: "/clientapi/course/searchTag.do";


	/**
	 * 获取商城内容
	 *  搜索
	 */
	public static final String APP_QUERY_SHOP_CONT_FOR_SEARCH = switchConfig() ? "/learn/app/queryShopContForSearch.do" :
			"/learn/app/queryShopContForSearch.do";

	/**
	 * 开课列表
	 */
	public static final String APP_TRAINING_CLASS_LIST = switchConfig() ? "/learn/app/clientapi/trainingclass/classList.do"
			: "/clientapi/trainingclass/classList.do";

	/**
	 * 课程安排列表
	 */
	public static final String APP_TRAINING_ARRANGEMENT_LIST = switchConfig() ? "/learn/app/clientapi/trainingclass/dormitory/page.do"
			: "/clientapi/trainingclass/dormitory/page.do";
	/**
	 * 课程安排申请安排列表
	 */
	public static final String APP_TRAINING_ARRANGEMENT_APPLY_LIST = switchConfig() ? "/learn/app/clientapi/trainingclass/dormitory/apply.do"
			: "/clientapi/trainingclass/dormitory/apply.do";

	/**
	 * 课程安排取消安排列表
	 */
	public static final String APP_TRAINING_ARRANGEMENT_CANCLE_LIST = switchConfig() ? "/learn/app/clientapi/trainingclass/dormitory/cancel.do"
			: "/clientapi/trainingclass/dormitory/cancel.do";


	/**
	 * Static final initializers like this one run after the first static block has made all its
	 * assignments and before the second static block starts. Java evaluates static blocks and
	 * static field initializers strictly in source order. Moving a block above or below these
	 * fields changes only the order of the switchConfig() calls, not which path each branch names.
	 */
	public static final String APP_QUERY_COURSE_MAP_LIST = switchConfig() ? "/learn/app/clientapi/course/queryCourseMapList.do"
			: "/clientapi/course/queryCourseMapList.do";


	/**
	 * 直播发红包接口
	 */
	public static final String APP_RED_PACKET_V2_SEND = switchConfig() ? "/learn/app/clientapi/live/redpacket/v2/send.do"
			: "/clientapi/live/redpacket/v2/send.do";

	/**
	 * 直播参加红包接口
	 */
	public static final String APP_RED_PACKET_V2_GRAB = switchConfig() ? "/learn/app/clientapi/live/redpacket/v2/grab.do"
			: "/clientapi/live/redpacket/v2/grab.do";

	/**
	 * 直播红包退款接口
	 */
	public static final String APP_RED_PACKET_V2_APPPAY = switchConfig() ? "/learn/app/clientapi/live/redpacket/v2/appPay.do"
			: "/clientapi/live/redpacket/v2/appPay.do";


	/**
	 * 首页--支付宝综合服务-支付宝认证payUid
	 * @remark post
	 *
	 */
	public static final String APP_HRMSV3_ZN_PAYMENT_ALI_UID_AUTH_SIGN = switchConfig() ? "/hrmsv3_zn_payment/app/aliacnt/aliUidAuthSign.do" : "/hrmsv3_zn_payment/app/aliacnt/aliUidAuthSign.do";
	/**
	 * 首页--支付宝综合服务-是否有阿里UID
	 * @remark post
	 *
	 */
	public static final String APP_HRMSV3_ZN_PAYMENT_HAS_BINDING_ALI_UID = switchConfig() ? "/hrmsv3_zn_payment/app/aliacnt/hasBindingAliUid.do" : "/hrmsv3_zn_payment/app/aliacnt/hasBindingAliUid.do";
	/**
	 * 首页--支付宝综合服务-绑定alipayUid
	 * @remark post
	 *
	 */
	public static final String APP_HRMSV3_ZN_PAYMENT_BINDING_ALI_UID = switchConfig() ? "/hrmsv3_zn_payment/app/aliacnt/bindingAliUid.do" : "/hrmsv3_zn_payment/app/aliacnt/bindingAliUid.do";
	/**
	 * 首页--支付宝综合服务-查看支付宝绑定
	 * @remark post
	 *
	 */
	public static final String APP_HRMSV3_ZN_PAYMENT_MY_BINDING_ALI_ACCOUNT = switchConfig() ? "/hrmsv3_zn_payment/app/aliacnt/myBindingAliAccount.do" : "/hrmsv3_zn_payment/app/aliacnt/myBindingAliAccount.do";
	/**
	 * 首页--支付宝综合服务-解除支付宝绑定
	 * @remark post
	 *
	 */
	public static final String APP_HRMSV3_ZN_PAYMENT_UNBINDING_ALI_ACCOUNT = switchConfig() ? "/hrmsv3_zn_payment/app/aliacnt/unbindingAliAccount.do" : "/hrmsv3_zn_payment/app/aliacnt/unbindingAliAccount.do";

	/**礼物列表*/
	public static final String APP_LIVE_GIFT_LIST = switchConfig() ? "/learn/app/clientapi/live/gift/list.do" : "/clientapi/live/gift/list.do";
	/**礼物赠送*/
	public static final String APP_LIVE_GIFT_SEND = switchConfig() ? "/learn/app/clientapi/live/gift/send.do" : "/clientapi/live/gift/send.do";
	/**用户献花礼物提问*/
	public static final String APP_LIVE_GIFT_ASK = switchConfig() ? "/learn/app/clientapi/live/gift/ask.do" : "/clientapi/live/gift/ask.do";
	/**保存直播内容到云盘*/
	public static final String APP_LIVE_SAVE_LIVE_ROOM_UP_SHARE = switchConfig() ? "/learn/app/clientapi/live/saveLiveRoomUpShare.do" : "/clientapi/live/saveLiveRoomUpShare.do";
	/**查询正在直播的直播间*/
	public static final String APP_LIVE_QUERY_LIVE_ROOMS_BY_STATUS = switchConfig() ? "/learn/app/clientapi/live/queryLiveRoomsByStatus.do" : "/clientapi/live/queryLiveRoomsByStatus.do";
	/**获取腾讯 token */
	public static final String APP_LIVE_GET_TOKEN = switchConfig() ? "/learn/app/clientapi/live/getToken.do" : "/clientapi/live/getToken.do";
	/**直播关注*/
	public static final String APP_LIVE_LIVE_FOLLOW = switchConfig() ? "/learn/app/clientapi/live/liveFollow.do" : "/clientapi/live/liveFollow.do";
	/**查询直播间观众*/
	public static final String APP_LIVE_QUERY_LIVE_ROOM_VIEWERS = switchConfig() ? "/learn/app/clientapi/live/queryLiveRoomViewers.do" : "/clientapi/live/queryLiveRoomViewers.do";
	/**观众申请上麦查询*/
	public static final String APP_LIVE_VIEWER_SEARCH = switchConfig() ? "/learn/app/clientapi/live/viewer/search.do" : "/clientapi/live/viewer/search.do";
	/**主播邀请观众上麦*/
	@Deprecated
	public static final String APP_LIVE_VIEWER_INVITE = switchConfig() ? "/learn/app/clientapi/live/viewer/invite.do" : "/clientapi/live/viewer/invite.do";

	/**保存反馈意见*/
	public static final String APP_ADD_FEEDBACK = switchConfig() ? "/learn/app/clientapi/live/feedback/add.do" : "/clientapi/live/feedback/add.do";

	/**错误反馈*/
	public static final String APP_ERROR_FEEDBACK = switchConfig() ? "/learn/app/errorFeedBack.do" : "/clientapi/misc/errorFeedBack.do";

	/**反馈列表 根据员工工号和用户ID*/
	public static final String APP_LIVE_FEEDBACK_LIST_BY_USERID = switchConfig() ? "/learn/app/clientapi/live/feedback/listByUserId.do" : "/clientapi/live/feedback/listByUserId.do";
	/**反馈回复详情*/
	public static final String APP_LIVE_FEEDBACK_DETAIL = switchConfig() ? "/learn/app/clientapi/live/feedback/detail.do" : "/clientapi/live/feedback/detail.do";
	/**后台回复*/
	public static final String APP_LIVE_FEEDBACK_REPLY = switchConfig() ? "/learn/app/clientapi/live/feedback/reply.do" : "/clientapi/live/feedback/reply.do";

	//开课评论
	/**发送评论*/
	public static final String APP_TRAIN_CLASS_MAKE_TRAININGCLASS_COMMENT = switchConfig() ? "/learn/app/clientapi/trainingclass/makeTrainingClassComment.do" : "/clientapi/trainingclass/makeTrainingClassComment.do";
	/**评论列表*/
	public static final String APP_TRAIN_CLASS_COMMENT = switchConfig() ? "/learn/app/clientapi/trainingclass/trainingClassComment.do" : "/clientapi/trainingclass/trainingClassComment.do";
	/**热门评论列表*/
	public static final String APP_TRAIN_CLASS_HOT_COMMENT = switchConfig() ? "/learn/app/clientapi/trainingclass/trainingClassHotComment.do" : "/clientapi/trainingclass/trainingClassHotComment.do";
	/**点赞取消点赞*/
	public static final String APP_TRAIN_CLASS_Comment_Like = switchConfig() ? "/learn/app/clientapi/trainingclass/trainingClassCommentLike.do" : "/clientapi/trainingclass/trainingClassCommentLike.do";
	/**二级评论*/
	public static final String APP_TRAIN_CLASS_COMMENTONE_LIST = switchConfig() ? "/learn/app/clientapi/trainingclass/trainClassCommentOneList.do" : "/clientapi/trainingclass/trainClassCommentOneList.do";

	// 消息通道
	/**消息列表*/
	public static final String APP_MESSAGE_LIST = switchConfig() ? "/learn/app/messageList.do" : "/learn/app/messageList.do";

	/**消息通道查询消息列表*/
	public static final String APP_QUERY_DISCUSS_MESSAGE_LIST = switchConfig() ? "/learn/app/clientapi/discuss/queryDiscussMessageList.do" : "/clientapi/discuss/queryDiscussMessageList.do";
	/**删除消息*/
	public static final String APP_DELETE_MESSAGE = switchConfig() ? "/learn/app/clientapi/message/deleteMessage.do" : "/clientapi/misc/message/deleteMessage.do";
	/**删除评论*/
	public static final String APP_DISCUSS_DELETEDISCUSS = switchConfig() ? "/learn/app/clientapi/discuss/deleteDiscuss.do" : "/clientapi/discuss/deleteDiscuss.do";

	/**消息通道是否有新消息*/
	public static final String APP_MESSAGE_HAS_NEW_CONTENT = switchConfig() ? "/learn/app/clientapi/message/hasNewContent.do" : "/clientapi/misc/message/hasNewContent.do";
	/**添加或更新IM状态*/
	public static final String APP_ADD_OR_UPDATE_IM_STATUS = switchConfig() ? "/learn/app/addOrUpdateImStatus.do" : "/learn/app/addOrUpdateImStatus.do";

	/**
	 * 第一单位指定关联的课程（公开课分类）-》开课列表接口
	 *
	 */
	public static final String APP_SPEC1_COMPANY_OPEN_COURSE_LIST = switchConfig() ? "/learn/app/clientapi/course/spec1CompanyOpenCourseList.do"
			: "/clientapi/course/spec1CompanyOpenCourseList.do";
	/**
	 * 获取模块下的标签（课程）列表
	 *
	 */
	public static final String APP_MODULE_TAG_COURSE_LIST = switchConfig() ? "/learn/app/clientapi/course/moduleTagCourseList.do"
			: "/clientapi/course/moduleTagCourseList.do";
	/*
	获取指定模块下树状目录树列表
	 */
	public static final String APP_COURSE_TYPE_MODULE_LIST = switchConfig() ? "/learn/app/clientapi/course/typeModuleList.do" : "/clientapi/course/typeModuleList.do";

	/*
	获取指定模块下的二级目录树列表
	 */
	public static final String APP_COURSE_SECOND_TYPE_MODULE_LIST = switchConfig() ? "/learn/app/clientapi/course/secondTypeModuleList.do" : "/clientapi/course/secondTypeModuleList.do";
	/*
	获取模块标签对应下的课程属性列表
	 */
	public static final String APP_COURSE_ATTRIBUTE_ARRAY_LIST = switchConfig() ? "/learn/app/clientapi/course/attributeArrayList.do" : "/clientapi/course/moduleTagCourseFilterList.do";
	/*
	订阅模块标签映射关系
	 */
	public static final String APP_COURSE_SUBSCRIBE_MODULE_TAG = switchConfig() ? "/learn/app/clientapi/course/subscribeModuleTag.do" : "/clientapi/course/subscribeModuleTag.do";
	/*
	获取指定模块下树状目录树列表
	 */
	public static final String APP_COURSE_CLASSIFY_TYPE_MODULE_TREE = getUrl("/clientapi/course/typeModuleTree.do");
	/*
	获取指定模块下的二级目录树列表
	 */
	public static final String APP_COURSE_CLASSIFY_LIST = getUrl("/clientapi/course/typeModuleList.do");
	/*
	  课程学习上传接口
	 */
	public static final String APP_COURSE_UPLOAD_COURSE_LEARN_STATUS = switchConfig() ? "/learn/app/clientapi/course/uploadCourseLearnStatus.do"
			: "/clientapi/course/uploadCourseLearnStatus.do";

	/**
	 * Both branches give /learn/app/dimension/queryCoursesTagIds.do, so switchConfig() has no
	 * effect on this value. It is also the only path here under /learn/app/dimension.
	 */
	public static final String APP_QUERY_COURSES_TAG_IDS = switchConfig() ? "/learn/app/dimension/queryCoursesTagIds.do"
			: "/learn/app/dimension/queryCoursesTagIds.do";

	/*
	课程筛选列表
	 */
	public static final String APP_COURSE_FILTER_LIST = switchConfig() ? "/learn/app/clientapi/course/courseFilterList.do" : "/clientapi/course/courseFilterList.do";
	/*
	开课列表筛选接口
	 */
	public static final String APP_REFINE_COURSE_LIST = switchConfig() ? "/learn/app/refineCourseList.do" : "/learn/app/refineCourseList.do";

	/*
	课程属性列表
	 */
	public static final String APP_COURSE_ATTRIBUTE_LIST = switchConfig() ? "/learn/app/clientapi/course/courseAttributeList.do" : "/clientapi/course/courseAttributeList.do";

	/*
	开课列表地址
	 */
	public static final String APP_TRAINING_CLASS_CLASS_INFO_DETAIL = switchConfig() ? "/learn/app/clientapi/trainingclass/classInfoDetail.do"
			: "/clientapi/trainingclass/classInfoDetail.do";

	/*
	查询公开课章节里的知识点互动沟通
	 */
	public static final String APP_TRAINING_CLASS_INTG_LIST = switchConfig() ? "/learn/app/clientapi/trainingclass/trainClassIntgList.do"
			: "/clientapi/trainingclass/trainClassIntgList.do";

	/*
        查询公开课章节里的考试
         */
	public static final String APP_TRAINING_CLASS_EXAM_LIST = switchConfig() ? "/learn/app/clientapi/trainingclass/trainClassExamList.do"
			: "/clientapi/trainingclass/trainClassExamList.do";

	/*
 	查询是否可以报名
 	 */
	public static final String APP_TRAINING_CLASS_USER_CAN_ENROLL = switchConfig() ? "/learn/app/clientapi/trainingclass/userCanEnroll.do"
			: "/clientapi/trainingclass/userCanEnroll.do";

	/*
 	课程是否已学
 	 */
	public static final String APP_COURSE_IS_LEARNT_ARR = switchConfig() ? "/learn/app/clientapi/course/isLearntArr.do" : "/clientapi/course/isLearntArr.do";

	static {
		/*
	 	我的考拉初始化数据
	 	 */
		APP_HOME_ACTIVE = switchConfig() ? "/learn/app/clientapi/home/active.do" : "/clientapi/home/active.do";

		/*
	 	用户登出
	 	 */
		APP_LOGIN_OUT = switchConfig() ? "/learn/app/loginOut.do" : "/clientapi/user/loginOut.do";
		/*
	 	首页领取金币
	 	 */
		APP_HOME_GET_GOLD = switchConfig() ? "/learn/app/clientapi/home/getGold.do" : "/clientapi/home/getGold.do";

		/*
	 	该接口用来判断是否已登录过
	 	 */
		APP_SID_IS_EFFECTIVE = switchConfig() ? "/learn-login/sidIsEffective.do" : "/clientapi/user/login/sidIsEffective.do";
		/*
		mc+版本号等信息
	 	 */
		APP_DEVICE_ID = switchConfig() ? "/learn/app/deviceid.do" : "/clientapi/user/deviceid.do";

		/*
		修改个人资料
	 	 */
		APP_MODIFY_PERSONAL_INFORMATION = switchConfig() ? "/learn-login/modifyPersonalInformation.do" : "/clientapi/user/modifyPersonalInformation.do";

		/*
			修改个人资料 修改昵称
		 */
		APP_UPDATE_NICKNAME = switchConfig() ? "/learn/app/updateNickName.do" : "/clientapi/user/updateNickName.do";

		/*
			查看排行榜详情和设置是否显示积分
		 */
		APP_UPDATE_RANK = switchConfig() ? "/learn/app/updateRank.do" : "/clientapi/user/updateRank.do";

		/*
			设置是否隐藏姓名
		 */
		APP_UPDATE_HIDENAME = switchConfig() ? "/learn/app/updateHideName.do" : "/clientapi/user/updateHideName.do";

		/**
		 * 判断用户是否是寿险代理人及是否填写资料
		 */
		APP_QUERY_IS_AGENT = switchConfig() ? "/learn/app/report/clientapi/lifeinsurance/queryIsAgent.do"
				: "/clientapi/misc/report/lifeinsurance/queryIsAgent.do";

		/**
		 * 查询当前寿险代理人的业绩提成
		 */
		APP_GETPROMOTEBUSINESS = switchConfig() ? "/learn/app/report/clientapi/lifeinsurance/getPromoteBusiness.do"
				: "/clientapi/misc/report/lifeinsurance/getPromoteBusiness.do";

		/**
		 * 查询当前寿险代理人的业绩统计，当年，上一年业绩
		 */
		APP_GETAGENTBUSINESSSTAT = switchConfig() ? "/learn/app/report/clientapi/lifeinsurance/getAgentBusinessStat.do"
				: "/clientapi/misc/report/lifeinsurance/getAgentBusinessStat.do";

		/**
		 * 查询寿险代理人的资料
		 */
		APP_GETSXAGENTINFO = switchConfig() ? "/learn/app/report/clientapi/lifeinsurance/getSXAgentInfo.do" : "/clientapi/misc/report/lifeinsurance/getSXAgentInfo.do";

		// This holds the same pair of strings as APP_LIVE_LIVE_FOLLOW but as a separate field,
		// assigned in the second static block from its own switchConfig() call. Editing one of the
		// two paths does not change the other.
		COMMON_CORE_LIVE_FOLLOW = switchConfig() ? "/learn/app/clientapi/live/liveFollow.do" : "/clientapi/live/liveFollow.do";
		// The true branch puts /learn/app in front of the unchanged
		// /clientapi/live/school/findRecommend.do, giving
		// /learn/app/clientapi/live/school/findRecommend.do.
		COMMON_CORE_FIND_RECOMMEND = switchConfig() ? "/learn/app/clientapi/live/school/findRecommend.do"
				: "/clientapi/live/school/findRecommend.do";
		// Whole-file and chunked short-video uploads are separate constants under
		// /clientapi/live/shortVideo. SMALL_VIDEO_MERGECHUNKFILES further down names the same
		// segment through getUrl instead of a ternary.
		COMMON_CORE_UPLOAD = switchConfig() ? "/learn/app/clientapi/live/shortVideo/upload.do" : "/clientapi/live/shortVideo/upload.do";
		COMMON_CORE_UPLOAD_CHUNK_FILE = switchConfig() ? "/learn/app/clientapi/live/shortVideo/uploadChunkFile.do"
				: "/clientapi/live/shortVideo/uploadChunkFile.do";
		// COMMON_CORE_DETAIL_INFO's false branch and LIVE_DETAILINFO in the live group name the
		// same path, but LIVE_DETAILINFO is built through getUrl. The two agree only when getUrl
		// returns the same string as the branch chosen here.
		COMMON_CORE_DETAIL_INFO = switchConfig() ? "/learn/app/clientapi/live/detailInfo.do" : "/clientapi/live/detailInfo.do";
		// Unlike APP_QUERY_COURSE_REQ_LIST_zzz, no query string is appended, so paging values are
		// not part of this path.
		COMMON_CORE_MSG_PAGE = switchConfig() ? "/learn/app/clientapi/live/school/comment/msg/page.do"
				: "/clientapi/live/school/comment/msg/page.do";
		// Here the true branch is not a simple prefix, because /clientapi/misc is dropped. True
		// gives /learn/app/getGlobalTimestamp.do and false gives
		// /clientapi/misc/getGlobalTimestamp.do. Any rule that derives one form from the other by
		// only adding or stripping /learn/app would produce a wrong path for entries like this.
		COMMON_CORE_GET_GLOBAL_TIMESTAMP = switchConfig() ? "/learn/app/getGlobalTimestamp.do" : "/clientapi/misc/getGlobalTimestamp.do";
		// The two forms of the Android update-flag path differ only by the /learn/app prefix in
		// front of /clientapi/home/getAndroidUpdateFlag.do.
		COMMON_FRAMEWORK_GET_ANDROID_UPDATE_FLAG = switchConfig() ? "/learn/app/clientapi/home/getAndroidUpdateFlag.do"
				: "/clientapi/home/getAndroidUpdateFlag.do";
		// The two branches name different endpoints, not one endpoint under two prefixes. True
		// calls exam/faceRecognition.do and false calls exam2/app/addInvigilateRecord.do, so the
		// endpoint itself, not only its location, depends on switchConfig().
		COMMON_FRAMEWORK_FACE_RECOGNITION = switchConfig() ? "/learn/app/clientapi/exam/faceRecognition.do"
				: "/clientapi/exam2/app/addInvigilateRecord.do";
		// The interest-tag list, save and isSelected paths share /clientapi/home/interestTag, and
		// all three follow the plain /learn/app prefix rule.
		COMMON_FRAMEWORK_INTEREST_TAG_LIST = switchConfig() ? "/learn/app/clientapi/home/interestTag/list.do"
				: "/clientapi/home/interestTag/list.do";
		COMMON_FRAMEWORK_INTEREST_TAG_SAVE = switchConfig() ? "/learn/app/clientapi/home/interestTag/save.do"
				: "/clientapi/home/interestTag/save.do";
		APP_SAVE_INTEREST_LABEL = COMMON_FRAMEWORK_INTEREST_TAG_SAVE;
		COMMON_FRAMEWORK_QUERY_COLUMN_DETAIL_BY_PAGE = switchConfig() ? "/learn/app/clientapi/home/queryColumnDetailByPage.do"
				: "/clientapi/home/queryColumnDetailByPage.do";
		COMMON_FRAMEWORK_GUESS_YOU_LIKE_BY_AI = switchConfig() ? "/learn/app/clientapi/home/guessYouLikeByAi.do"
				: "/clientapi/home/guessYouLikeByAi.do";
		COMMON_FRAMEWORK_CHANGE_COLUMN_CONTENT = switchConfig() ? "/learn/app/clientapi/home/changeColumnContent.do"
				: "/clientapi/home/changeColumnContent.do";
		COMMON_FRAMEWORK_LOAD_HOME = switchConfig() ? "/learn/app/clientapi/home/loadHome.do" : "/clientapi/home/loadHome.do";
		COMMON_FRAMEWORK_INTEREST_TAG_IS_SELECTED = switchConfig() ? "/learn/app/clientapi/home/interestTag/isSelected.do"
				: "/clientapi/home/interestTag/isSelected.do";
		// The saveViewLog and list endpoints share /clientapi/live/school/subject, and each gains
		// /learn/app in front when switchConfig() is true.
		COMMON_FRAMEWORK_LIVE_SCHOOL_SUBJECT_SAVE_VIEW_LOG = switchConfig() ? "/learn/app/clientapi/live/school/subject/saveViewLog.do"
				: "/clientapi/live/school/subject/saveViewLog.do";
		COMMON_FRAMEWORK_LIVE_SCHOOL_SUBJECT_LIST = switchConfig() ? "/learn/app/clientapi/live/school/subject/list.do"
				: "/clientapi/live/school/subject/list.do";
		// The constant's name ends in LARGE_LIST while the path names queryLargeLive.do under
		// /clientapi/live/appointment. Go by the path when matching server routes.
		COMMON_FRAMEWORK_QUERY_LARGE_LIST = switchConfig() ? "/learn/app/clientapi/live/appointment/queryLargeLive.do"
				: "/clientapi/live/appointment/queryLargeLive.do";
		// LIVE_COMPLAINT_USER in the live group uses the same false-branch path but passes it to
		// getUrl instead of choosing here. The two are independent fields.
		COMMON_FRAMEWORK_COMPLAINT_USER = switchConfig() ? "/learn/app/clientapi/live/complaint/user.do"
				: "/clientapi/live/complaint/user.do";
		// The true form keeps the /clientapi/misc segments after /learn/app. APP_ERROR_FEEDBACK,
		// by contrast, drops them in its true form.
		COMMON_FRAMEWORK_GET_PUTAUTHORIZATION = switchConfig() ? "/learn/app/clientapi/misc/oss/getPutAuthorization.do"
				: "/clientapi/misc/oss/getPutAuthorization.do";
		// When switchConfig() is true, the suggestion-log path is
		// /learn/app/clientapi/misc/saveSuggestionLog.do.
		COMMON_FRAMEWORK_POST_SAVE_SUGGESTION_LOG = switchConfig() ? "/learn/app/clientapi/misc/saveSuggestionLog.do"
				: "/clientapi/misc/saveSuggestionLog.do";
		COMMON_FRAMEWORK_POST_SAVE_OSS_LOG = switchConfig() ? "/learn/app/clientapi/misc/oss/saveOssLog.do"
				: "/clientapi/misc/oss/saveOssLog.do";
		// The log-upload switch query takes the unchanged /learn/app prefix when switchConfig() is
		// true.
		COMMON_FRAMEWORK_GET_UPLOAD_LOG_SWITCH = switchConfig() ? "/learn/app/clientapi/misc/getUploadLogSwitch.do"
				: "/clientapi/misc/getUploadLogSwitch.do";
		// infoLearnTime sits below /clientapi/home/info, the same segment APP_HOME_INFO_DETAIL
		// uses. That constant ends in ?id= and needs an id appended, while this one carries no
		// query.
		COMMON_FRAMEWORK_INFO_LEARN_TIME = switchConfig() ? "/learn/app/clientapi/home/info/infoLearnTime.do"
				: "/clientapi/home/info/infoLearnTime.do";
		// Pushed courses are listed here under /clientapi/course/myPushCourseList.do.
		// APP_PUSH_COURSE_CAREER_PERFORMANCE_LIST instead goes through getUrl to
		// newPushCourseList.do.
		COMMON_FRAMEWORK_MY_PUSH_COURSE_LIST = switchConfig() ? "/learn/app/clientapi/course/myPushCourseList.do"
				: "/clientapi/course/myPushCourseList.do";
		// The true form drops /clientapi/user: /learn/app/personalPhotoUpload.do against
		// /clientapi/user/personalPhotoUpload.do. APP_UPDATE_NICKNAME and APP_UPDATE_RANK follow
		// the same pattern.
		COMMON_FRAMEWORK_PERSONAL_PHOTO_UPLOAD = switchConfig() ? "/learn/app/personalPhotoUpload.do"
				: "/clientapi/user/personalPhotoUpload.do";
		// SMALL_VIDEO_OTHER_SPERSON_DETAIL later in this block is assigned the same two strings.
		// Both constants therefore resolve to the same endpoint for a given switchConfig() result,
		// yet changing one leaves the other as it was.
		COMMON_FRAMEWORK_OTHER_PERSON_DETAIL = switchConfig() ? "/learn/app/othersPersonDetail.do"
				: "/clientapi/user/othersPersonDetail.do";
		// newPersonDetail follows the user-path rule, where /clientapi/user is replaced by
		// /learn/app when switchConfig() is true.
		COMMON_FRAMEWORK_NEW_PERSON_DETAIL = switchConfig() ? "/learn/app/newPersonDetail.do"
				: "/clientapi/user/newPersonDetail.do";
		// Medal paths switch between two layouts. True gives
		// /learn/app/clientapi/medal/queryMedalList.do and false gives
		// /clientapi/user/medal/queryMedalList.do, so the user segment exists only in the false
		// form. The new-medal and certificate paths use the same layout.
		COMMON_FRAMEWORK_QUERY_MEDAL_LIST = switchConfig() ? "/learn/app/clientapi/medal/queryMedalList.do"
				: "/clientapi/user/medal/queryMedalList.do";
		COMMON_FRAMEWORK_GET_USER_NEW_MEDAL = switchConfig() ? "/learn/app/clientapi/medal/getUserNewMedal.do"
				: "/clientapi/user/medal/getUserNewMedal.do";
		// Point paths use the same split as medals: /learn/app/clientapi/point/... when true and
		// /clientapi/user/point/... when false.
		COMMON_FRAMEWORK_PUSH_POINT = switchConfig() ? "/learn/app/clientapi/point/pushPoint.do" : "/clientapi/user/point/pushPoint.do";
		// The live-school lucky-point paths are a plain prefix case, unlike the user point paths
		// around them. /clientapi/liveschool/point/lucky/point.do gains only /learn/app in front.
		COMMON_FRAMEWORK_LIVE_SCHOOL_LUCKY_POINT = switchConfig() ? "/learn/app/clientapi/liveschool/point/lucky/point.do"
				: "/clientapi/liveschool/point/lucky/point.do";
		COMMON_FRAMEWORK_LIVE_SCHOOL_LUCKY_LIST = switchConfig() ? "/learn/app/clientapi/liveschool/point/lucky/list.do"
				: "/clientapi/liveschool/point/lucky/list.do";
		COMMON_FRAMEWORK_QUERY_POINT_DETAIL = switchConfig() ? "/learn/app/clientapi/point/queryPointDetail.do"
				: "/clientapi/user/point/queryPointDetail.do";
		COMMON_FRAMEWORK_QUERY_POINT_TYPE = switchConfig() ? "/learn/app/clientapi/point/queryPointType.do"
				: "/clientapi/user/point/queryPointType.do";
		// The constant name keeps the spelling DASHBORAD while the path ends in
		// queryPointDashboard.do. Any reference must use the name exactly as spelled.
		COMMON_FRAMEWORK_QUERY_POINT_DASHBORAD = switchConfig() ? "/learn/app/clientapi/point/queryPointDashboard.do"
				: "/clientapi/user/point/queryPointDashboard.do";
		// The live point view list is under /clientapi/live/point, apart from the user point
		// paths, so it follows the plain prefix rule.
		COMMON_FRAMEWORK_LIVE_POINT_VIEW_LIST = switchConfig() ? "/learn/app/clientapi/live/point/view/list.do"
				: "/clientapi/live/point/view/list.do";
		// The true form of the point-mall path drops /misc: /learn/app/clientapi/pointmall/...
		// against /clientapi/misc/pointmall/.... LIVE_GET_POINTS_INFO below reaches the same
		// pointmall segment through getUrl.
		COMMON_FRAMEWORK_QUERY_MY_POINT_MALL_INFO = switchConfig() ? "/learn/app/clientapi/pointmall/queryMyPointMallInfo.do"
				: "/clientapi/misc/pointmall/queryMyPointMallInfo.do";
		// Certificates use the medal layout: /learn/app/clientapi/medal/myCertificateList.do when
		// true and /clientapi/user/medal/myCertificateList.do when false.
		COMMON_FRAMEWORK_MY_CERTIFICATE_LIST = switchConfig() ? "/learn/app/clientapi/medal/myCertificateList.do"
				: "/clientapi/user/medal/myCertificateList.do";
		// The course favorite, study-list, learn-flag, feedback and purchase paths from here to
		// the study-list add all sit under /clientapi/course. Buying and the bought list add pay/
		// as an extra level.
		COMMON_FRAMEWORK_ADD_COURSE_TO_MY_FAVORITE = switchConfig() ? "/learn/app/clientapi/course/addCourseToMyFavorite.do"
				: "/clientapi/course/addCourseToMyFavorite.do";
		COMMON_FRAMEWORK_MY_COURSES_LIST = switchConfig() ? "/learn/app/clientapi/course/myCoursesList.do"
				: "/clientapi/course/myCoursesList.do";
		COMMON_FRAMEWORK_DELETE_COURSE_FROM_STUDY_LIST = switchConfig() ? "/learn/app/clientapi/course/deleteCourseFromStudyList.do"
				: "/clientapi/course/deleteCourseFromStudyList.do";
		COMMON_FRAMEWORK_UPLOAD_LEARN_FLAG = switchConfig() ? "/learn/app/clientapi/course/uploadLearnFlag.do"
				: "/clientapi/course/uploadLearnFlag.do";
		// Course feedback goes to /clientapi/course/feedBack/addFeedBack.do. APP_ADD_FEEDBACK's
		// false form targets /clientapi/live/feedback/add.do instead, so the two feedback
		// constants are not interchangeable.
		COMMON_FRAMEWORK_ADD_FEEDBACK = switchConfig() ? "/learn/app/clientapi/course/feedBack/addFeedBack.do"
				: "/clientapi/course/feedBack/addFeedBack.do";
		// When switchConfig() is true, the purchase path resolves to
		// /learn/app/clientapi/course/pay/buyCourse.do.
		COMMON_FRAMEWORK_BUY_COURSE = switchConfig() ? "/learn/app/clientapi/course/pay/buyCourse.do"
				: "/clientapi/course/pay/buyCourse.do";
		COMMON_FRAMEWORK_MY_BOUGHT_COURSE_LIST = switchConfig() ? "/learn/app/clientapi/course/pay/myBoughtCourseList.do"
				: "/clientapi/course/pay/myBoughtCourseList.do";
		COMMON_FRAMEWORK_ADD_COURSE_TO_STUDY_LIST = switchConfig() ? "/learn/app/clientapi/course/addCourseToStudyList.do"
				: "/clientapi/course/addCourseToStudyList.do";
		// Login-service endpoints use /learn-login in the true branch and /clientapi/user in the
		// false one. /learn-login/enterpriseIsActive.do therefore pairs with
		// /clientapi/user/enterpriseIsActive.do.
		COMMON_FRAMEWORK_ENTERPRISE_IS_ACTIVE = switchConfig() ? "/learn-login/enterpriseIsActive.do"
				: "/clientapi/user/enterpriseIsActive.do";
		COMMON_FRAMEWORK_GET_ADS_LIST = switchConfig() ? "/learn/app/clientapi/home/ads/getAdsList.do"
				: "/clientapi/home/ads/getAdsList.do";
		// This holds the same two strings as APP_QUERY_APP_ALERT from the first static block. The
		// true form drops /misc, giving /learn/app/clientapi/notice/queryAppAlert.do against
		// /clientapi/misc/notice/queryAppAlert.do.
		COMMON_FRAMEWORK_QUERY_APP_ALERT = switchConfig() ? "/learn/app/clientapi/notice/queryAppAlert.do"
				: "/clientapi/misc/notice/queryAppAlert.do";
		COMMON_FRAMEWORK_QUERY_PAGE_JUMP_INFO = switchConfig() ? "/learn/app/clientapi/live/school/queryPageJumpInfo.do"
				: "/clientapi/live/school/queryPageJumpInfo.do";
		// The middle segment changes with the branch, extend in the true form and misc in the
		// false form. True gives /learn/app/clientapi/extend/apiintercept/getStatus.do.
		COMMON_FRAMEWORK_API_INTERCEPT_GET_STATUS = switchConfig() ? "/learn/app/clientapi/extend/apiintercept/getStatus.do"
				: "/clientapi/misc/apiintercept/getStatus.do";
		// The true form drops /clientapi/misc entirely, leaving /learn/app/toHtmlDown.do.
		COMMON_FRAMEWORK_TO_HTML_DOWN = switchConfig() ? "/learn/app/toHtmlDown.do" : "/clientapi/misc/toHtmlDown.do";
		// These are the same two strings as APP_SID_IS_EFFECTIVE earlier in this block. The false
		// form nests under /clientapi/user/login while the true form sits at the /learn-login
		// root.
		COMMON_FRAMEWORK_SID_IS_EFFECTIVE = switchConfig() ? "/learn-login/sidIsEffective.do"
				: "/clientapi/user/login/sidIsEffective.do";
		COMMON_FRAMEWORK_UPGRADE_TIPS = switchConfig() ? "/learn/app/upgradeTips.do" : "/clientapi/misc/upgradeTips.do";
		// This repeats APP_DEVICE_ID's strings. Both are assigned in this block, and each makes
		// its own switchConfig() call during class initialization.
		COMMON_FRAMEWORK_DEVICE_ID = switchConfig() ? "/learn/app/deviceid.do" : "/clientapi/user/deviceid.do";
		// The identity path keeps the userIdentity segment in both forms; only the leading
		// /learn-login versus /clientapi/user differs.
		COMMON_FRAMEWORK_ADD_IDENTITY = switchConfig() ? "/learn-login/userIdentity/addIdentity.do"
				: "/clientapi/user/userIdentity/addIdentity.do";
		// The password update, verification code, registration and reset paths follow the
		// login-service rule: /learn-login/x.do when true and /clientapi/user/x.do when false.
		COMMON_FRAMEWORK_UPDATE_PASSWORD = switchConfig() ? "/learn-login/updatePassword.do" : "/clientapi/user/updatePassword.do";
		COMMON_FRAMEWORK_SEND_VER_CODE = switchConfig() ? "/learn-login/sendVerCode.do" : "/clientapi/user/sendVerCode.do";
		// Here the true form keeps /clientapi/user after /learn-login, giving
		// /learn-login/clientapi/user/uploadFaceImg.do. Not every login-service path sits at the
		// /learn-login root.
		COMMON_FRAMEWORK_UPLOAD_FACE_IMG = switchConfig() ? "/learn-login/clientapi/user/uploadFaceImg.do"
				: "/clientapi/user/uploadFaceImg.do";
		COMMON_FRAMEWORK_ACCOUNT_REGISTRATION = switchConfig() ? "/learn-login/accountRegistration.do"
				: "/clientapi/user/accountRegistration.do";
		COMMON_FRAMEWORK_PASSWORD_RESET = switchConfig() ? "/learn-login/passwordReset.do" : "/clientapi/user/passwordReset.do";
		// The path spells loginVprcCore.do while the constant says VPRC_CODE, and the server route
		// is the path string. The false form nests it under /clientapi/user/login.
		COMMON_FRAMEWORK_LOGIN_VPRC_CODE = switchConfig() ? "/learn-login/loginVprcCore.do"
				: "/clientapi/user/login/loginVprcCore.do";
		COMMON_FRAMEWORK_VALIDATE_MOBILE_AND_PASSWORD = switchConfig() ? "/learn-login/validateMobileAndPassword.do"
				: "/clientapi/user/validateMobileAndPassword.do";
		COMMON_FRAMEWORK_CHECK_OPT = switchConfig() ? "/learn-login/checkOpt.do" : "/clientapi/user/checkOpt.do";
		// These are the same strings as APP_LOGIN_OUT. Logout's true form uses /learn/app, not
		// /learn-login like the surrounding login calls.
		COMMON_FRAMEWORK_LOGIN_OUT = switchConfig() ? "/learn/app/loginOut.do" : "/clientapi/user/loginOut.do";
		// The true form keeps clientapi/login after /learn-login, while the false form uses
		// clientapi/user/login. The user segment therefore exists only in the false path.
		COMMON_FRAMEWORK_LOGIN_BY_FACE_CMP = switchConfig() ? "/learn-login/clientapi/login/loginByFaceCmp.do"
				: "/clientapi/user/login/loginByFaceCmp.do";
		// Password validation and e-mail codes keep /clientapi/user behind /learn-login in the
		// true form, like the face image upload above.
		COMMON_FRAMEWORK_VALIDATE_PASSWORD = switchConfig() ? "/learn-login/clientapi/user/validatePassword.do"
				: "/clientapi/user/validatePassword.do";
		COMMON_FRAMEWORK_SEND_VER_CODE_BY_EMAIL = switchConfig() ? "/learn-login/clientapi/user/sendVerCodeByEmail.do"
				: "/clientapi/user/sendVerCodeByEmail.do";
		COMMON_FRAMEWORK_SEND_VER_CODE_CAPTCHA = switchConfig() ? "/learn-login/sendVerCodeCaptcha.do"
				: "/clientapi/user/sendVerCodeCaptcha.do";
		// Guest login uses /learn/app in its true form, unlike the account login assigned next,
		// which uses /learn-login.
		COMMON_FRAMEWORK_GUEST_LOGIN_ZHINIAO = switchConfig() ? "/learn/app/clientapi/user/login/guestLoginZhiNiao.do"
				: "/clientapi/user/login/guestLoginZhiNiao.do";
		// The branches name different endpoints: loginZhiNiao.do when true, and
		// loginWithAccountPwd.do under /clientapi/user/login when false. Which endpoint handles
		// this login depends on switchConfig(), not only where it lives.
		COMMON_FRAMEWORK_LOGIN_ZHINIAO = switchConfig() ? "/learn-login/loginZhiNiao.do"
				: "/clientapi/user/login/loginWithAccountPwd.do";
		// Both branches give /clientapi/home/style/getBaseStyle.do with no /learn/app prefix. This
		// value ignores switchConfig() and always uses the /clientapi form.
		COMMON_FRAMEWORK_SKIN_LANGUAGE = switchConfig() ? "/clientapi/home/style/getBaseStyle.do" : "/clientapi/home/style/getBaseStyle.do";
		// weixinLogin sits at the /learn-login root when switchConfig() is true and under
		// /clientapi/user/login when it is false.
		COMMON_FRAMEWORK_WEIXIN_LOGIN = switchConfig() ? "/learn-login/weixinLogin.do" : "/clientapi/user/login/weixinLogin.do";
		// 排行
		COMMON_FRAMEWORK_GETQUES_BANK_RANK = switchConfig() ? "/learn/app/clientapi/intellitrain/rank/getQuesBankRank.do"
				: "/clientapi/misc/intellitrain/rank/getQuesBankRank.do";
		// 我要提问
		COMMON_FRAMEWORK_QUESTION_SAVE_FILE = switchConfig() ? "/learn/app/clientapi/intellitrain/question/saveFile.do"
				: "/clientapi/misc/intellitrain/question/saveFile.do";
		// 播放提问
		COMMON_FRAMEWORK_QUESTION_PLAY_QUESRECORD_VOICE = switchConfig() ? "/learn/app/clientapi/intellitrain/question/playQuesRecordVoice.do"
				: "/clientapi/misc/intellitrain/question/playQuesRecordVoice.do";
		// 提问收藏列表
		COMMON_FRAMEWORK_FAVORITE_QUESTION_LIST = switchConfig() ? "/learn/app/clientapi/intellitrain/favorite/question/list.do"
				: "/clientapi/misc/intellitrain/favorite/question/list.do";
		// 我练过的提问习题记录列表
		COMMON_FRAMEWORK_QUESTION_MY_QUESBANK_RECORD_LIST = switchConfig() ? "/learn/app/clientapi/intellitrain/quesbank/myQuesBankRecordList" + ".do"
				: "/clientapi/misc/intellitrain/quesbank/myQuesBankRecordList.do";
		// 智能训练-知识问我
		COMMON_FRAMEWORK_IROBOT_SAVE_FILE = switchConfig() ? "/learn/app/clientapi/intellitrain/irobot/saveFile.do"
				: "/clientapi/misc/intellitrain/irobot/saveFile.do";
		// 题库记录的喵币点赞列表
		COMMON_FRAMEWORK_QUESBANK_RECORD_LIKE_LIST = switchConfig() ? "/learn/app/clientapi/intellitrain/rank/quesBankRecordLikeList.do"
				: "/clientapi/misc/intellitrain/rank/quesBankRecordLikeList.do";
		// 收藏列表
		COMMON_FRAMEWORK_FAVORITE_QUESTION_COLLECT = switchConfig() ? "/learn/app/clientapi/intellitrain/favorite/question/collect.do"
				: "/clientapi/misc/intellitrain/favorite/question/collect.do";
		// 试题回答记录
		COMMON_FRAMEWORK_QUESTION_COMMIT_ANSWER = switchConfig() ? "/learn/app/clientapi/intellitrain/question/commitAnswer.do"
				: "/clientapi/misc/intellitrain/question/commitAnswer.do";
		// 题主查看提问的试题列表
		COMMON_FRAMEWORK_QUESTION_GET_QUESTION_LIST = switchConfig() ? "/learn/app/clientapi/intellitrain/question/getQuestionList.do"
				: "/clientapi/misc/intellitrain/question/getQuestionList.do";
		// 别人的习题收藏记录详情
		COMMON_FRAMEWORK_FAVORITE_QUESTION_DETAIL = switchConfig() ? "/learn/app/clientapi/intellitrain/favorite/question/detail.do"
				: "/clientapi/misc/intellitrain/favorite/question/detail.do";
		// 讯飞播放语音接口--语音转换
		COMMON_FRAMEWORK_IFLYVOICE_GET_QUESBANK_VOICE_CONVERT = switchConfig() ? "/learn/app/clientapi/intellitrain/iflyVoice/getQuesBankVoiceConvert.do"
				: "/clientapi/misc/intellitrain/iflyVoice/getQuesBankVoiceConvert.do";
		// 反馈
		COMMON_FRAMEWORK_FEEDBACK_SAVE_FEEDBACK = switchConfig() ? "/learn/app/clientapi/intellitrain/feedback/saveFeedback.do"
				: "/clientapi/misc/intellitrain/feedback/saveFeedback.do";
		// 练习完成
		COMMON_FRAMEWORK_FINISH_QUESBANK_RECORD = switchConfig() ? "/learn/app/clientapi/intellitrain/quesbank/finishQuesBankRecord.do"
				: "/clientapi/misc/intellitrain/quesbank/finishQuesBankRecord.do";
		// 获取题库练习卡片
		COMMON_FRAMEWORK_GET_QUESBANK_CARD = switchConfig() ? "/learn/app/clientapi/intellitrain/quesbank/getQuesBankCard.do"
				: "/clientapi/misc/intellitrain/quesbank/getQuesBankCard.do";
		// 知识库详情
		COMMON_FRAMEWORK_GET_IROBOT_BY_EXERCISE_ID = switchConfig() ? "/learn/app/clientapi/intellitrain/irobot/getIrobotByExerciseId.do"
				: "/clientapi/misc/intellitrain/irobot/getIrobotByExerciseId.do";
		// 智能训练广场 给爱心
		COMMON_FRAMEWORK_LIKE_QUESBANK_RECORD = switchConfig() ? "/learn/app/clientapi/intellitrain/rank/likeQuesBankRecord.do"
				: "/clientapi/misc/intellitrain/rank/likeQuesBankRecord.do";
		// 获取用戶语音是否采集完毕
		COMMON_FRAMEWORK_CHECK_USER_VOICE = switchConfig() ? "/learn/app/clientapi/intellitrain/voice/checkUserVoice.do"
				: "/clientapi/misc/intellitrain/voice/checkUserVoice.do";
		// 广场专享播放练习语音
		COMMON_FRAMEWORK_QUESBANK_RECORD_DETAIL = switchConfig() ? "/learn/app/clientapi/intellitrain/rank/quesBankRecordDetail.do"
				: "/clientapi/misc/intellitrain/rank/quesBankRecordDetail.do";
		// 保存学习记录
		COMMON_FRAMEWORK_SAVE_STUDY_RECORD = switchConfig() ? "/learn/app/clientapi/intellitrain/quesbank/saveStudyRecord.do"
				: "/clientapi/misc/intellitrain/quesbank/saveStudyRecord.do";
		// 获取题库练习列表
		COMMON_FRAMEWORK_GET_QUESBANK_RECORD = switchConfig() ? "/learn/app/clientapi/intellitrain/quesbank/getQuesBankRecord.do"
				: "/clientapi/misc/intellitrain/quesbank/getQuesBankRecord.do";
		// 题主查看题目提问列表
		COMMON_FRAMEWORK_GET_QUESBANK_RECORD_LIST = switchConfig() ? "/learn/app/clientapi/intellitrain/question/getQuestionRecordList.do"
				: "/clientapi/misc/intellitrain/question/getQuestionRecordList.do";
		// 我参加的练习列表
		COMMON_FRAMEWORK_MY_EXERCISE_LIST = switchConfig() ? "/learn/app/clientapi/intellitrain/exercise/myExerciseList.do"
				: "/clientapi/misc/intellitrain/exercise/myExerciseList.do";
		// 智模个人题库列表提交分数接口
		COMMON_FRAMEWORK_FAVORITE_MAKE_SCORE = switchConfig() ? "/learn/app/clientapi/intellitrain/favorite/question/makeScore.do"
				: "/clientapi/misc/intellitrain/favorite/question/makeScore.do";
		// 设置用户语音是否采集
		COMMON_FRAMEWORK_SET_USER_VOICE_GATHERED = switchConfig() ? "/learn/app/clientapi/intellitrain/voice/setUserVoiceGathered.do"
				: "/clientapi/misc/intellitrain/voice/setUserVoiceGathered.do";
		// 我被推送的题库
		COMMON_FRAMEWORK_MY_PUSHED_EXERCISE_LIST = switchConfig() ? "/learn/app/clientapi/intellitrain/exercise/myPushedExerciseList.do"
				: "/clientapi/misc/intellitrain/exercise/myPushedExerciseList.do";
		/** 动态加载资源列表 */
		DYNAMIC_LOAD_RES_LIST = switchConfig() ? "/learn/app/clientapi/live/resource/manage/list.do"
				: "/clientapi/live/resource/manage/list.do";
		// 收藏
		FAVORITE_SAVEFAVORITE = getUrl("/clientapi/misc/favorite/saveFavorite.do");
		// Unlike the ternaries above, the favorite group writes no /learn/app string. Each value
		// is whatever getUrl returns for its single /clientapi argument, so changing an endpoint
		// means editing that argument.
		FAVORITE_DELFAVORITE = getUrl("/clientapi/misc/favorite/delFavorite.do");
		// File-level and folder-level favorite calls are separate constants: favoriteFileIsTop
		// here, favoriteIsTop next. Save, delete and list split the same way.
		FAVORITE_FAVORITEFILEISTOP = getUrl("/clientapi/misc/favorite/favoriteFileIsTop.do");
		FAVORITE_FAVORITEISTOP = getUrl("/clientapi/misc/favorite/favoriteIsTop.do");
		FAVORITE_SAVEFILETOFAVORITE = getUrl("/clientapi/misc/favorite/saveFileToFavorite.do");
		FAVORITE_DELFAVORITEFILE = getUrl("/clientapi/misc/favorite/delFavoriteFile.do");
		FAVORITE_FAVORITEFILELIST = getUrl("/clientapi/misc/favorite/favoriteFileList.do");
		FAVORITE_FAVORITELIST = getUrl("/clientapi/misc/favorite/favoriteList.do");
		FAVORITE_FAVORITEFILEMOVE = getUrl("/clientapi/misc/favorite/favoriteFileMove.do");
		// 直播
		LIVE_QUERYLIVEROOMDETAILBYID = getUrl("/clientapi/live/queryLiveRoomDetailById.do");
		// Despite the LIVE_ prefix, the path is under /clientapi/misc/favorite, next to the
		// favorite group above.
		LIVE_GETFAVORITESTATUS = getUrl("/clientapi/misc/favorite/getFavoriteStatus.do");
		LIVE_REPORTPLAYDURATION = getUrl("/clientapi/live/anchor/reportPlayDuration.do");
		// This is another LIVE_ constant whose path lies outside the live tree, under
		// /clientapi/trainingclass/queryLiveRoom.do.
		LIVE_QUERYLIVEROOM = getUrl("/clientapi/trainingclass/queryLiveRoom.do");
		// LIVE_BATTLE_COMPETETEAMRANK further down passes the same argument to getUrl. The two
		// fields hold equal strings whenever getUrl gives equal results for equal input.
		LIVE_COMPETETEAMRANK = getUrl("/clientapi/live/answer/battle/competeTeamRank.do");
		LIVE_SAVEPATROLFEEDBACK = getUrl("/clientapi/live/patrol/savePatrolFeedback.do");
		LIVE_LISTPASS = getUrl("/clientapi/live/answer/listPass.do");
		// The path matches the false branch of APP_LIVE_QUERY_LIVE_ROOMS_BY_STATUS. That constant
		// chooses its form with switchConfig() inline, while this one relies on getUrl.
		LIVE_QUERYLIVEROOMSBYSTATUS = getUrl("/clientapi/live/queryLiveRoomsByStatus.do");
		LIVE_QUERYLIVEROOMPLAYBDATABYROOMID = getUrl("/clientapi/live/queryLiveRoomPlaybDataByRoomId.do");
		LIVE_GETUSERSIG = getUrl("/clientapi/live/getUserSig.do");
		LIVE_SAVELIVEDELATE = getUrl("/clientapi/live/saveLiveDelate.do");
		LIVE_QUERYLIVESCHOOLCANWATCHROOMS = getUrl("/clientapi/live/school/queryLiveSchoolCanWatchRooms.do");
		// This is written as an inline ternary among getUrl entries. Its two forms differ by more
		// than a prefix: /learn/app/personDetail.do against /clientapi/user/personDetail.do.
		LIVE_PERSONDETAIL1 = switchConfig() ? "/learn/app/personDetail.do" : "/clientapi/user/personDetail.do";
		LIVE_SAVELIVESCHOOLCOLLECTION = getUrl("/clientapi/live/school/saveLiveSchoolCollection.do");
		LIVE_DELETELIVESCHOOLCOLLECTION = getUrl("/clientapi/live/school/deleteLiveSchoolCollection.do");
		LIVE_GETLIVESCHOOLISCOLLECTION = getUrl("/clientapi/live/school/getLiveSchoolIsCollection.do");
		// This is the questionnaire red-packet config. LIVE_REDPACKETCONFIG below points at the
		// exam red-packet config instead, and LIVE_REFUND and LIVE_REDPACKET_REFUND split between
		// questionnaire and exam the same way.
		LIVE_CONFIG = getUrl("/clientapi/live/questionnaire/redpacket/config.do");
		LIVE_JOINTEAM = getUrl("/clientapi/live/answer/battle/joinTeam.do");
		LIVE_RECORDPLANSTARTANSWERUSER = getUrl("/clientapi/live/answer/recordPlanStartAnswerUser.do");
		LIVE_PUBLISHLIST = getUrl("/clientapi/live/poster/publishList.do");
		// The speak-apply path sits under /clientapi/live/discuss/speak. Approve, list and finish
		// further down share that segment.
		LIVE_APPLY = getUrl("/clientapi/live/discuss/speak/apply.do");
		LIVE_COMPETETEAMPERSONSCORE = getUrl("/clientapi/live/answer/battle/competeTeamPersonScore.do");
		LIVE_COMMITANSWER = getUrl("/clientapi/live/answer/commitAnswer.do");
		LIVE_COMPETEPERSONRANK = getUrl("/clientapi/live/answer/battle/competePersonRank.do");
		LIVE_GETINTERACTIVESENTENCE = getUrl("/clientapi/live/signin/getInteractiveSentence.do");
		LIVE_LATERJOINTEAMPERSONLIST = getUrl("/clientapi/live/answer/battle/laterJoinTeamPersonList.do");
		LIVE_DISCUSSLIST = getUrl("/clientapi/live/discuss/list.do");
		LIVE_STARTANSWER = getUrl("/clientapi/live/answer/startAnswer.do");
		LIVE_PAYLUCKYPOINT = getUrl("/clientapi/live/payLuckyPoint.do");
		LIVE_BATTLESTARTANSWER = getUrl("/clientapi/live/answer/battle/battleStartAnswer.do");
		LIVE_COMPETEPERSONSCORE = getUrl("/clientapi/live/answer/battle/competePersonScore.do");
		LIVE_REACCESS = getUrl("/clientapi/live/answer/reAccess.do");
		LIVE_SIMPLELIST = getUrl("/clientapi/live/discuss/note/simpleList.do");
		LIVE_REDPACKETCONFIG = getUrl("/clientapi/live/exam/redpacket/config.do");
		// The v2 red-packet send, grab and appPay arguments here match the false branches of the
		// APP_RED_PACKET_V2_ constants. Each pair is two separate fields built in two different
		// ways.
		LIVE_SEND = getUrl("/clientapi/live/redpacket/v2/send.do");
		LIVE_GRAB = getUrl("/clientapi/live/redpacket/v2/grab.do");
		LIVE_APPPAY = getUrl("/clientapi/live/redpacket/v2/appPay.do");
		LIVE_GETMYRANK = getUrl("/clientapi/live/answer/getMyRank.do");
		LIVE_BACKDOTITLERESULT = getUrl("/clientapi/live/answer/backDoTitleResult.do");
		// The gift list and send repeat the /clientapi/live/gift paths of APP_LIVE_GIFT_LIST and
		// APP_LIVE_GIFT_SEND. LIVE_EXCHANGE_GIFT_BY_SCORE later reuses gift/send.do as well.
		LIVE_GIFTLIST = getUrl("/clientapi/live/gift/list.do");
		LIVE_FINISH = getUrl("/clientapi/live/discuss/finish.do");
		LIVE_GIFT_SEND = getUrl("/clientapi/live/gift/send.do");
		LIVE_LIVEGIFTGIVINGNOWLT = getUrl("/clientapi/live/liveGiftGivingNoWlt.do");
		LIVE_STATE = getUrl("/clientapi/live/prize/post/state.do");
		LIVE_APPROVE = getUrl("/clientapi/live/discuss/speak/approve.do");
		LIVE_QUERYMYLIVEROOMS = getUrl("/clientapi/live/queryMyLiveRooms.do");
		// gift/ask.do is a separate route from LIVE_ASK_QUESTION, which targets
		// /clientapi/live/ask/liveAskQuestion.do.
		LIVE_ASK = getUrl("/clientapi/live/gift/ask.do");
		LIVE_ASK_QUESTION = getUrl("/clientapi/live/ask/liveAskQuestion.do");
		LIVE_SAVELIVEROOMUPSHARE = getUrl("/clientapi/live/saveLiveRoomUpShare.do");
		LIVE_BATTLE_COMPETETEAMRANK = getUrl("/clientapi/live/answer/battle/competeTeamRank.do");
		// This is another inline ternary whose true form drops /clientapi/misc:
		// /learn/app/uploadPublicImage.do against /clientapi/misc/uploadPublicImage.do.
		LIVE_UPLOADPUBLICIMAGE = switchConfig() ? "/learn/app/uploadPublicImage.do" : "/clientapi/misc/uploadPublicImage.do";
		LIVE_REFUND = getUrl("/clientapi/live/questionnaire/redpacket/refund.do");
		LIVE_SPEAK_LIST = getUrl("/clientapi/live/discuss/speak/list.do");
		LIVE_SPEAK_FINISH = getUrl("/clientapi/live/discuss/speak/finish.do");
		LIVE_MYANDRECOMMENDTHEME = getUrl("/clientapi/live/exact/recommend/myAndRecommendTheme.do");
		// The effect list and LIVE_USEEFFECT share /clientapi/live/effect, although they are
		// assigned several lines apart.
		LIVE_EFFECT_LIST = getUrl("/clientapi/live/effect/list.do");// 特效
		LIVE_CHECKAGREEMENT = getUrl("/clientapi/live/agreement/checkAgreement.do");
		LIVE_AGREE = getUrl("/clientapi/live/agreement/agree.do");
		LIVE_GETUSERPRIZELIST = getUrl("/clientapi/live/prize/getUserPrizeList.do");
		LIVE_USEEFFECT = getUrl("/clientapi/live/effect/useEffect.do");// 特效
		LIVE_CHECKVIEWPATROL = getUrl("/clientapi/live/patrol/checkViewPatrol.do");
		// The path keeps the spelling lastestAddress and lies under prize/receive. LIVE_ADDRESS
		// below is under prize/save/receive, so the two are distinct routes.
		LIVE_LASTESTADDRESS = getUrl("/clientapi/live/prize/receive/lastestAddress.do");
		LIVE_UPANSWERSTATUS = getUrl("/clientapi/live/answer/upAnswerStatus.do");
		LIVE_ANSWERTEAMLIST = getUrl("/clientapi/live/answer/battle/answerTeamList.do");
		LIVE_REDPACKET_REFUND = getUrl("/clientapi/live/exam/redpacket/refund.do");
		LIVE_GETLIVECONFIG = getUrl("/clientapi/live/getLiveConfig.do");
		LIVE_SAVETHEME = getUrl("/clientapi/live/exact/recommend/saveTheme.do");
		LIVE_UNPUBLISHREPLAY = getUrl("/clientapi/live/unPublishReplay.do");
		// COMMON_CORE_DETAIL_INFO's false branch uses the same path string, while this constant
		// resolves it through getUrl.
		LIVE_DETAILINFO = getUrl("/clientapi/live/detailInfo.do");
		LIVE_COMPLAINT_USER = getUrl("/clientapi/live/complaint/user.do");
		LIVE_ADDRESS = getUrl("/clientapi/live/prize/save/receive/address.do");
		LIVE_GETANCHORBYROOMID = getUrl("/clientapi/live/patrol/getAnchorByRoomId.do");
		/** 直播禁言 */
		LIVE_LIVEFORBIDSENDMSG = getUrl("/clientapi/live/liveForbidSendMsg.do");
		/** 获取腾讯直播token */
		LIVE_GETTOKEN = getUrl("/clientapi/live/getToken.do");
		/**
		 * 停止直播
		 */
		LIVE_STOPLIVE = getUrl("/clientapi/live/stopLive.do");
		/**
		 * 竞技答题
		 */
		LIVE_GETLIVEANSWERINFOBYID = getUrl("/clientapi/live/answer/getLiveAnswerInfoById.do");
		// The fraction, enterprise-limit, mute and unmute paths sit flat under /clientapi/live
		// with no sub-segment.
		LIVE_GETLIVEROOMFRACTIONBYROOMID = getUrl("/clientapi/live/getLiveRoomFractionByRoomId.do");
		LIVE_CHECKVIEWERREACHENTERPRISELIMIT = getUrl("/clientapi/live/checkViewerReachEnterpriseLimit.do");
		LIVE_LIVEROOMMUTE = getUrl("/clientapi/live/liveRoomMute.do");
		LIVE_LIVEROOMUNMUTE = getUrl("/clientapi/live/liveRoomUnmute.do");
		// The ask-wall auto and manual modes are two separate endpoints under
		// /clientapi/live/askwall. The raise-hand open, close, up and down endpoints that follow
		// sit under /clientapi/live/raisehand.
		LIVE_AUTO = getUrl("/clientapi/live/askwall/auto.do");
		LIVE_MANUAL = getUrl("/clientapi/live/askwall/manual.do");
		LIVE_OPEN = getUrl("/clientapi/live/raisehand/open.do");
		LIVE_PLAYINGLIST = getUrl("/clientapi/live/viewer/playingList.do");
		LIVE_CLOSE = getUrl("/clientapi/live/raisehand/close.do");
		LIVE_UP = getUrl("/clientapi/live/raisehand/up.do");
		LIVE_DOWN = getUrl("/clientapi/live/raisehand/down.do");
		// The argument holds two %s placeholders, so two values must be filled in, in order,
		// before the path is usable. String.format on the argument with r1 and u2 gives
		// /clientapi/live/common_viewers/r1/invite/u2.do. Left unformatted, the request would
		// carry a literal %s segment.
		LIVE_INVITE = getUrl("/clientapi/live/common_viewers/%s/invite/%s.do");
		// Viewer up and down are under /clientapi/live/viewer. They are distinct from raisehand up
		// and down and from the rotatingplay anchor up and down further on.
		LIVE_VIEWER_UP = getUrl("/clientapi/live/viewer/up.do");
		LIVE_VIEWER_DOWN = getUrl("/clientapi/live/viewer/down.do");
		// The XJL_ assistant calls use /clientapi/live/assistant, while LIVE_ASSISTANT_UP below
		// targets /clientapi/live/rotatingplay/assistant/up.do. Both names end in UP but reach
		// different routes.
		XJL_LIVE_ASSISTANT_BEFORE_UP = getUrl("/clientapi/live/assistant/invite.do");
		XJL_LIVE_ASSISTANT_UP = getUrl("/clientapi/live/assistant/up.do");
		/** 查询机构主播排名 */
		LIVE_QUERYLIVEANCHORRANKBYORGID = getUrl("/clientapi/live/queryLiveAnchorRankByOrgId.do");
		// The paged raise-hand list path is listPage.do, not list.do.
		LIVE_RAISEHAND_LIST = getUrl("/clientapi/live/raisehand/listPage.do");
		/** 签到 */
		LIVE_ISOPEN = getUrl("/clientapi/live/signin/isOpen.do");
		// The sign-in endpoints from isOpen to signedlist share /clientapi/live/signin.
		// LIVE_SIGNNING keeps its doubled N in both the constant name and the path.
		LIVE_SIGNIN_OPEN = getUrl("/clientapi/live/signin/open.do");
		LIVE_SIGNIN_CLOSE = getUrl("/clientapi/live/signin/close.do");
		LIVE_ISSIGNED = getUrl("/clientapi/live/signin/isSigned.do");
		LIVE_SIGNNING = getUrl("/clientapi/live/signin/signning.do");
		LIVE_SIGNEDLIST = getUrl("/clientapi/live/signin/signedlist.do");
		/** 轮转播放 */
		LIVE_CONFIGURATION = getUrl("/clientapi/live/rotatingplay/microphone/configuration.do");
		// The rotating-play endpoints share /clientapi/live/rotatingplay. Anchor actions add
		// /anchor, while status and anchors sit directly below rotatingplay.
		LIVE_APPLYLIST = getUrl("/clientapi/live/rotatingplay/anchor/applyList.do");
		LIVE_STATUS = getUrl("/clientapi/live/rotatingplay/status.do");
		LIVE_ANCHOR_DOWN = getUrl("/clientapi/live/rotatingplay/anchor/down.do");
		LIVE_ANCHORS = getUrl("/clientapi/live/rotatingplay/anchors.do");
		LIVE_ANCHOR_APPROVE = getUrl("/clientapi/live/rotatingplay/anchor/approve.do");
		LIVE_ANCHOR_APPLY = getUrl("/clientapi/live/rotatingplay/anchor/apply.do");
		LIVE_ANCHOR_UP = getUrl("/clientapi/live/rotatingplay/anchor/up.do");
		// LIVE_ANCHOR_REJECT_UP maps to reject.do, not to a path ending in up.
		LIVE_ANCHOR_REJECT_UP = getUrl("/clientapi/live/rotatingplay/anchor/reject.do");
		LIVE_ANCHOR_HOLD_ON = getUrl("/clientapi/live/rotatingplay/anchor/holdOn.do");
		LIVE_ASSISTANT_UP = getUrl("/clientapi/live/rotatingplay/assistant/up.do");
		/** 竖屏展示 */
		LIVE_SETLIVEWINDOWLAYOUT = getUrl("/clientapi/live/setLiveWindowLayout.do");
		// The path keeps the spelling queryLiveRoomsBySourseId.do. Changing that spelling here
		// would change the requested route.
		LIVE_QUERYLIVEROOMSBYSOURSEID = getUrl("/clientapi/live/queryLiveRoomsBySourseId.do");
		LIVE_LISTRECOMMEND = getUrl("/clientapi/live/school/listRecommend.do");
		LIVE_GETLIVESCHOOLHOTINFOLIST = getUrl("/clientapi/live/school/getLiveSchoolHotInfoList.do");
		LIVE_GETLIVEINFORMATIONLIST = getUrl("/clientapi/live/school/getLiveInformationList.do");
		// The constant is spelled LIVE_RATIN_STATUS while its path is rating/status.do. Rating
		// save shares the same segment.
		LIVE_RATIN_STATUS = getUrl("/clientapi/live/rating/status.do");
		LIVE_RATING_SAVE = getUrl("/clientapi/live/rating/save.do");
		LIVE_GETLIVESCHOOLCOLLECTIONLIST = getUrl("/clientapi/live/school/getLiveSchoolCollectionList.do");
		LIVE_REPORTDAYVIEW = getUrl("/clientapi/live/viewer/reportDayView.do");// replay
		// 提问
		LIVE_ASKWALL_REPLY = getUrl("/clientapi/live/askwall/reply.do");
		/** 获取宝箱抽奖结果 */
		LIVE_GETLIVETREASUREBOXLOTTERYRESULT = getUrl("/clientapi/live/lottery/getLiveTreasureBoxLotteryResult.do");
		// The lottery user-info path sits beside the treasure-box result under
		// /clientapi/live/lottery.
		LIVE_USERLOTTERYINFO = getUrl("/clientapi/live/lottery/userLotteryInfo.do");
		/** 提问墙是否开启 */
		LIVE_ASKWALL_LIST = getUrl("/clientapi/live/askwall/list.do");
		// onWallList.do, LIVE_ONWALL's onWall.do and LIVE_ASKWALL_LIST's list.do are three
		// distinct routes under /clientapi/live/askwall.
		LIVE_ONWALLLIST = getUrl("/clientapi/live/askwall/onWallList.do");
		/** 实时掌阅 */
		LIVE_QUERYLIVEPKLIST = getUrl("/clientapi/live/queryLivePkList.do");
		/** 非考门户直播-->对应pc:live_join */
		LIVE_JOIN = getUrl("/clientapi/live/join.do");
		/** 预播播放 */
		LIVE_PREPARING = getUrl("/clientapi/live/viewer/preparing.do");
		/** 随机抽人接口 */
		LIVE_RANDOM = getUrl("/clientapi/live/rollcall/random.do");
		/** PC直播中的所有观众(分页带搜索) */
		LIVE_QUERYLIVEROOMVIEWERS = getUrl("/clientapi/live/queryLiveRoomViewers.do");
		// The argument has one %s placeholder, so String.format with r1 gives
		// /clientapi/live/common_viewers/r1.do. LIVE_QUERYLIVEROOMVIEWERS above, by contrast, is a
		// fixed path with no value slot.
		LIVE_QUERYLIVEROOMVIEWERS_COMMON = getUrl("/clientapi/live/common_viewers/%s.do");
		/** 获取用户可用积分 */
		LIVE_QUERYLIVEAVAILABLEPOINT = getUrl("/clientapi/user/point/queryPointRank.do");
		/** 查询领取的红包里有多少红包未打开 */
		LIVE_QUERYUNOPENREDPACKETNUM = getUrl("/clientapi/live/red_envelope/receive_records/count.do");
		/** 自己获得的红包 */
		LIVE_SEND_RECORDS = getUrl("/clientapi/live/red_envelope/send_records.do");
		// The path matches APP_LIVE_VIEWER_SEARCH's false branch. That constant picks its form
		// with switchConfig() inline, while this one goes through getUrl.
		LIVE_VIEWER_SEARCH = getUrl("/clientapi/live/viewer/search.do");
		/** 直播挂流 */
		LIVE_LIVEANCHORTEMPORARYLEAVE = getUrl("/clientapi/live/liveAnchorTemporaryLeave.do");
		/** 问卷 */
		LIVE_ANCHOR_LIST = getUrl("/clientapi/live/questionnaire/anchor/list.do");
		// The questionnaire list paths split by role under /clientapi/live/questionnaire:
		// anchor/list.do above and viewer/list.do here. publish.do follows in the same segment.
		LIVE_VIEWER_LIST = getUrl("/clientapi/live/questionnaire/viewer/list.do");
		LIVE_INTG_PUBLISH = getUrl("/clientapi/live/questionnaire/publish.do");
		// The questionnaire statistics leave the live tree for /clientapi/question/new, so they do
		// not share the live questionnaire segment.
		LIVE_QUERYINTGSTATIC = getUrl("/clientapi/question/new/queryQuestionnaireStatic.do");
		LIVE_QUERYINTGSTATICDETAIL = getUrl("/clientapi/question/new/queryQuestionnaireStaticDetail.do");
		/** 考试 */
		LIVE_LISTFORANCHOR = getUrl("/clientapi/live/exam/listForAnchor.do");
		// The viewer-side exam list is under /clientapi/live/exam, and listResultForAnchor follows
		// in the same segment.
		LIVE_LISTFORVIEWER = getUrl("/clientapi/live/exam/listForViewer.do");
		LIVE_EXAM_LIST_RESULT = getUrl("/clientapi/live/exam/listResultForAnchor.do");
		/** 考试推送使用，这里除了直播还有其他的 */
		LIVE_EXAM_PUSH = getUrl("/clientapi/live/exam/push.do");
		// The score and exam-statistics paths go to /clientapi/exam, outside /clientapi/live, even
		// though their constants carry the LIVE_ prefix.
		LIVE_GETSCORELIST = getUrl("/clientapi/exam/getScoreList.do");
		LIVE_GETMAXSCORELIST = getUrl("/clientapi/exam/getMaxScoreList.do");
		LIVE_GETEXAMSTATINFO = getUrl("/clientapi/exam/getExamStatInfo.do");
		LIVE_GETERRQUESTIONINFO = getUrl("/clientapi/exam/getErrQuestionInfo.do");
		/** 讨论 */
		LIVE_CREATE = getUrl("/clientapi/live/discuss/create.do");
		// 关闭直播间画面分享海报变为图片链接
		LIVE_SAVEPOSTERLOG = getUrl("/clientapi/live/poster/savePosterLog.do");
		/** 上麦信息，新增传递视频连接 */
		LIVE_SINGLEFINISH = getUrl("/clientapi/live/discuss/speak/singleFinish.do");
		/** 上传回放观看数据 */
		LIVE_UPLOADREPLAYVIEWDETAIL = getUrl("/clientapi/live/uploadReplayViewDetail.do");
		LIVE_RICEPAY = getUrl("/clientapi/live/answer/ricePay.do");
		/** 下载课件 */
		LIVE_DOWNLOADCOMPLETE = getUrl("/clientapi/live/screen/downloadComplete.do");
		// reportViewDuration here and reportDayView earlier both sit under /clientapi/live/viewer.
		LIVE_REPORTVIEWDURATION = getUrl("/clientapi/live/viewer/reportViewDuration.do");
		LIVE_VIDEO = getUrl("/clientapi/live/screen/video.do");
		LIVE_ONWALL = getUrl("/clientapi/live/askwall/onWall.do");
		LIVE_DISCUSS_STATUS = getUrl("/clientapi/live/discuss/status.do");
		LIVE_SCREEN_LIST = getUrl("/clientapi/live/screen/list.do");
		// The screen list, video and useScreen paths share /clientapi/live/screen with the
		// download-complete report above.
		LIVE_USESCREEN = getUrl("/clientapi/live/screen/useScreen.do");
		/** 分组讨论 */
		LIVE_DISCUSS_ROOM_DETAIL = getUrl("/clientapi/live/group_discuss");
		// Several constants, this one included, receive the bare /clientapi/live/group_discuss
		// argument with no .do suffix. They differ only in name, not in the argument passed.
		LIVE_DISCUSS_SPECIAL_IN_OUT_REPORT = getUrl("/clientapi/live/group_discuss");
		LIVE_ROOM_MUTE_LIST = getUrl("/clientapi/live/liveRoomMuteList.do");
		LIVE_VIEWER_BY_ID = getUrl("/clientapi/live/viewer/getById.do");
		// The argument ends with a slash and has no .do suffix, so anything appended to it should
		// start without a slash. Appending r1 gives /clientapi/live/user/syncRoomInfo/r1.
		LIVE_SYNC_ROOM_INFO = getUrl("/clientapi/live/user/syncRoomInfo/");
		/** 红包 */
		LIVE_RED_PACKET_POINT_RECORD = getUrl("/clientapi/live/red_envelope/receive_records");
		// This is the trailing-slash form of the receive_records path; the constant above gets the
		// same path without the slash. LIVE_QUERYUNOPENREDPACKETNUM uses receive_records/count.do.
		LIVE_RED_PACKET_OPEN = getUrl("/clientapi/live/red_envelope/receive_records/");
		/** 查询当前员工是否被上麦 */
		LIVE_QUERY_USER_GIFT_STATUS = getUrl("/clientapi/live/queryUserUpGiftStatus.do");
		/** 评论 */
		XJL_LIVE_LIVECOMMENT_UP = getUrl("/clientapi/live/liveComment.do");
		/** 获取员工姓名 */
		XJL_LIVE_GET_EMP_NAME = getUrl("/clientapi/live/getEmpName.do");
		/** 活动审批人 */
		MAKE_COURSE_LISTAPPROVERS = getUrl("/clientapi/course/listApprovers.do");
		// The withdraw and external-query paths go through getUrl under /clientapi/course, next to
		// the approver listing.
		MAKE_COURSE_WITHDRAW = getUrl("/clientapi/course/withdraw.do");
		MAKE_COURSE_QUERYEXTERNAL = getUrl("/clientapi/course/queryExternal.do");
		// Both branches give /learn/cwtools/app/publishZN.do, so switchConfig() does not affect
		// this value. It is the only path here under /learn/cwtools.
		MAKE_COURSE_PUBLISHZN = switchConfig() ? "/learn/cwtools/app/publishZN.do" : "/learn/cwtools/app/publishZN.do";
		// In this inline ternary the true form drops /clientapi/misc, leaving
		// /learn/app/queryVasOperationAuth.do.
		MAKE_COURSE_QUERYVASOPERATIONAUTH = switchConfig() ? "/learn/app/queryVasOperationAuth.do" : "/clientapi/misc/queryVasOperationAuth.do";
		// 智能题库训练
		PRACTICE_PARTNER_GETITRAINEXERDETAIL = switchConfig() ? "/learn/app/clientapi/intellitrain/exercise/getItrainExerDetail.do"
				: "/clientapi/misc/intellitrain/exercise/getItrainExerDetail.do";
		// 小视频
		SMALL_VIDEO_PASTELIST = getUrl("/clientapi/live/shortVideo/shoot/pasteList.do");
		// The paste, tag, music and activity lists share /clientapi/live/shortVideo/shoot.
		// SMALL_VIDEO_LIST at the end of this group is under shortVideo/tag instead.
		SMALL_VIDEO_TAGLIST = getUrl("/clientapi/live/shortVideo/shoot/tagList.do");
		SMALL_VIDEO_MUSICLIST = getUrl("/clientapi/live/shortVideo/shoot/musicList.do");
		SMALL_VIDEO_ACTIVITYLIST = getUrl("/clientapi/live/shortVideo/shoot/activityList.do");
		// mergeChunkFiles sits directly under /clientapi/live/shortVideo, the segment
		// COMMON_CORE_UPLOAD_CHUNK_FILE also uses. That constant picks its form with
		// switchConfig(), while this one goes through getUrl.
		SMALL_VIDEO_MERGECHUNKFILES = getUrl("/clientapi/live/shortVideo/mergeChunkFiles.do");
		// checkPublish and publish are two separate routes under shortVideo/shoot.
		SMALL_VIDEO_CHECKPUBLISH = getUrl("/clientapi/live/shortVideo/shoot/checkPublish.do");
		SMALL_VIDEO_PUBLISH = getUrl("/clientapi/live/shortVideo/shoot/publish.do");
		SMALL_VIDEO_LIST = getUrl("/clientapi/live/shortVideo/tag/list.do");
		/** 他人个人中心 */
		SMALL_VIDEO_OTHER_SPERSON_DETAIL = switchConfig() ? "/learn/app/othersPersonDetail.do"
				: "/clientapi/user/othersPersonDetail.do";
		/** 请求图形验证码地址 */
		XJL_RES_REQ_SAFE_IMG_CAPTCHA = switchConfig() ? "/learn-login/getSafeImgCaptcha.do?userName="
				: "/clientapi/user/getSafeImgCaptcha.do?userName=";
		/***
		 * 活跃上报
		 */
		APP_REPORT_ACTIVE = APIUrlConstants.getUrl("/report/app/kafka/active/report.do");
		/**
		 * 上报线上课时长
		 */
		APP_REPORT_XSC = getUrl("/clientapi/course/sendPlayEventCode.do");
		// 新门户：互动学习接口
		APP_MICROSHARE_RATING = APIUrlConstants.getUrl("/microshare/app/common/score");
		// 上报UGC
		APP_REPORT_SV = APIUrlConstants.getUrl("/collector/x-train/data/collector");

		/** 创建分组 */
		XJL_LIVE_CREATE_GROUP_DISCUSS = APIUrlConstants.getUrl("/clientapi/live/group_discuss");

		/** pc直播中所有观众（分页带搜索） */
		XJL_LIVE_VIEWERCOUNT = APIUrlConstants.getUrl("/clientapi/live/common_viewers");

		/** 拉取群组列表接口 */
		XJL_LIVE_GET_GROUP_DISCUSS_LIST = APIUrlConstants.getUrl("/clientapi/live/group_discuss");

		/** 修改群组状态 */
		XJL_LIVE_GROUP_DISCUSS_STATE = APIUrlConstants.getUrl("/clientapi/live/group_discuss/changeStatus");

		/** 发送消息接口 */
		XJL_LIVE_GROUP_DISCUSS_SEND_NOTICE = APIUrlConstants.getUrl("/clientapi/live/group_discuss/messages");

		/** 拉取列表接口 */
		XJL_LIVE_GROUP_DISCUSS_GET_NOTICE = APIUrlConstants.getUrl("/clientapi/live/group_discuss/messages/");

		/** 查询直播间观众接口 */
		XJL_LIVE_QUERY_LIVE_ROOM_VIEWERS = APIUrlConstants.getUrl("/clientapi/live/common_viewers");

		/** 查找观众接口 */
		XJL_LIVE_SEARCH_VIEWERS = APIUrlConstants.getUrl("/clientapi/live/common_viewers");

		/** 检查当前用户是否可以加入，高权限调，普通权限不调 */
		XJL_LIVE_CAN_JOIN = APIUrlConstants.getUrl("/clientapi/live/group_discuss");

		/** 获取群组详情 */
		XJL_LIVE_DISCUSS_GROUP_INFO = APIUrlConstants.getUrl("/clientapi/live/group_discuss/");

		/*
		学霸榜
		 */
		/*
		PC端个人首页数据接口
		 */
		APP_STUDYRANK_EMP = APIUrlConstants.getUrl("/report/app/studyRank/emp.do");
		/*
		PC端个人经验值详情列表接口
		 */
		APP_STUDYRANK_EMP_LIST = APIUrlConstants.getUrl("/report/app/studyRank/emp/list.do");
		/*
		PC端部门首页数据接口
		 */
		APP_STUDYRANK_TEAM = APIUrlConstants.getUrl("/report/app/studyRank/team.do");
		/*
		PC端部门经验值详情列表接口
		 */
		APP_STUDYRANK_TEAM_LIST = APIUrlConstants.getUrl("/report/app/studyRank/team/list.do");
		/*
		用户行为轨迹采集接口
		 */
		APP_TRACK = APIUrlConstants.getUrl("/collector/x-train/college/collector");
		/*
		查询订阅夜视图列表
		 */
		QUERY_SUBSCRIBE_VIEW = APIUrlConstants.getUrl("/clientapi/misc/subscribe/querySubscribeView.do");

		/*
		*推荐标签接口 */
		APP_RECOMMEND_COURSE_TAG = APIUrlConstants.getUrl("/clientapi/course/recommendCourseTags.do");

		/*
		* 推荐标签接口 */
		APP_PUSH_RECOMMEND_COURSE_LIST = APIUrlConstants.getUrl("/clientapi/course/recommendCourses.do");

		/*
		*职业查询推送列表
		* */
		APP_PUSH_COURSE_CAREER_CHANGE_LIST = APIUrlConstants.getUrl("/clientapi/course/careerEmpList.do");
		/*
		* 绩效
		* */
		APP_PUSH_COURSE_PERFORMANCE_LIST = APIUrlConstants.getUrl("/clientapi/course/performanceEmpList.do");

		// 合并职业绩效

		APP_PUSH_COURSE_CAREER_PERFORMANCE_LIST = APIUrlConstants.getUrl("/clientapi/course/newPushCourseList.do");

		// 精品课程

		APP_PUSH_BOUTIQUE_COURSE_LIST = APIUrlConstants.getUrl("/clientapi/course/boutiqueCourseList.do");

		/*
		* 学分兑换 礼物数据查询
		* */
		LIVE_GET_POINTS_INFO = APIUrlConstants.getUrl("/clientapi/misc/pointmall/queryPointMallDashboardInfo.do");
		/*
		* 学分兑换 提交
		* */
		LIVE_EXCHANGE_GIFT_BY_SCORE = APIUrlConstants.getUrl("/clientapi/live/gift/send.do");
		/**悬浮窗口接口**/
		/*
		悬浮窗获取轮播任务列表
		 */
		QUERY_STUDY_TASK_LIST = APIUrlConstants.getUrl("/clientapi/misc/studyTask/queryStudyTaskList.do");
		/*
		悬浮窗获取轮播任务详情
		 */
		QUERY_STUDY_TASK_DETAIL = APIUrlConstants.getUrl("/clientapi/misc/studyTask/queryStudyTaskDetail.do");

		/** 查询直播或预约信息 */
		LIVE_QUERY_RESERVEINFOBYID = getUrl("/clientapi/live/queryReserveInfoById.do");
		/** 预约直播场 */
		LIVE_MAKE_RESERVELIVE = getUrl("/clientapi/live/makeReserveLive.do");
		/** 取消预约 */
		LIVE_CANCEL_RESERVELIVE = getUrl("/clientapi/live/cancelReserveLive.do");
		/** 我订阅的直播 */
		LIVE_MINE_SUBSCRIBELIVE = getUrl("/clientapi/live/queryMyReserve.do");
		/** 发布公告 */
		LIVE_PUBLISH_NOTICE = getUrl("/clientapi/live/publishNotice.do");


		/** 小班课共享屏幕请求开启或关闭 */
		XJL_LIVE_SHARE_SCREEN_UP = getUrl("/clientapi/live/shareScreen.do");
		/** 查询当前审批流是不是开启 */
		MICRO_WORKFLOW_ISOPEN = getUrl("/clientapi/eps/workflow/isOpen.do");
		/*
	        全量敏感词检查接口
	     */
		CHECK_SENSITIVE_WORDS = getUrl("/microshare/app/share/checkSensitiveWord");
		/**
		 * 拼接分享 url的接口
		 */
		XJL_SHARE_GET_URL = getUrl("/clientapi/misc/share/url.do");
	}


    // Read by other files but present in no slice; paths follow the neighbouring naming.
    public static final String APP_ADD_LEADER_PUSH = getUrl("/clientapi/course/addLeaderPush.do");
    public static final String APP_AI_HOME_COURSE_LIST = getUrl("/clientapi/home/ai/aiHomeCourseList.do");
    public static final String APP_AI_HOME_EBOOK_COURSE_LIST = getUrl("/clientapi/home/ai/aiHomeEbookCourseList.do");
    public static final String APP_BIG_SHOT_LIST = getUrl("/clientapi/home/ai/bigShotList.do");
    public static final String APP_COURSE_TOPIC_INFO = getUrl("/clientapi/home/topic/courseTopicInfo.do");
    public static final String APP_COURSE_TOPIC_LIST = getUrl("/clientapi/home/topic/courseTopicList.do");
    public static final String APP_DELETE_COURSE_CART = getUrl("/clientapi/course/leader/deleteCourseCart.do");
    public static final String APP_DEL_FAVORITE_FILE = getUrl("/clientapi/misc/favorite/delFavoriteFile.do");
    public static final String APP_GET_FAVORITE_STATUS = getUrl("/clientapi/misc/favorite/getFavoriteStatus.do");
    public static final String APP_GET_MY_TEAM_STUDY_LIST = getUrl("/clientapi/home/ai/getMyTeamStudyList.do");
    public static final String APP_GET_STUDY_RECORD_VIEW = getUrl("/clientapi/user/getStudyRecordView.do");
    public static final String APP_HOST_DOWN = getUrl("/clientapi/live/hostDown.do");
    public static final String APP_HOT_SELECTED_LIST = getUrl("/clientapi/home/ai/hotSelectedList.do");
    public static final String APP_LEARNING_TASK_LIST = getUrl("/clientapi/misc/studyTask/learningTaskList.do");
    public static final String APP_LEARN_DURATION_LIST = getUrl("/clientapi/user/learnDurationList.do");
    public static final String APP_LIST_MASTER_RECOMMEND = getUrl("/clientapi/home/ai/listMasterRecommend.do");
    public static final String APP_MY_EBOOK_COURSE_LIST = getUrl("/clientapi/course/myEbookCourseList.do");
    public static final String APP_MY_STUDY_CARD_DELETE = switchConfig() ? "/learn/app/clientapi/learncard/delete.do" : "/clientapi/misc/learncard/delete.do";
    public static final String APP_MY_TEAM_STUDY_URGE = getUrl("/clientapi/home/ai/myTeamStudyUrge.do");
    public static final String APP_NEW_QUERY_TEAM_STUDY_INFO_LIST = getUrl("/clientapi/home/ai/newQueryTeamStudyInfoList.do");
    public static final String APP_PERSON_DETAIL_URL = getUrl("/clientapi/user/personDetail.do");
    public static final String APP_QUERY_COURSE_FOR_SEARCH = getUrl("/clientapi/course/queryCourseForSearch.do");
    public static final String APP_QUERY_INSTRUCTOR_FANS = getUrl("/clientapi/trainingclass/instructor/queryInstructorFans.do");
    public static final String APP_QUERY_INSTRUCTOR_INFO = getUrl("/clientapi/trainingclass/instructor/queryInstructorInfo.do");
    public static final String APP_QUERY_INSTRUCTOR_SCHEDULE_LIST = getUrl("/clientapi/trainingclass/instructor/queryInstructorScheduleList.do");
    public static final String APP_QUERY_INSTUCTOR = getUrl("/clientapi/trainingclass/queryInstuctor.do");
    public static final String APP_QUERY_MY_LIVE_ROOMS = getUrl("/clientapi/live/queryMyLiveRooms.do");
    public static final String APP_QUERY_MY_VIEW = getUrl("/clientapi/live/queryMyView.do");
    public static final String APP_QUERY_PAGE_NAV = getUrl("/clientapi/home/queryPageNav.do");
    public static final String APP_QUERY_SUBSCRIBE_LIST = getUrl("/clientapi/misc/subscribe/querySubscribeList.do");
    public static final String APP_QUERY_TEACHER_CLASS_LIST = getUrl("/clientapi/trainingclass/queryTeacherClassList.do");
    public static final String APP_QUERY_TEAM_STUDY_INFO_LIST = getUrl("/clientapi/home/ai/queryTeamStudyInfoList.do");
    public static final String APP_REPLY_INVIATION = getUrl("/clientapi/trainingclass/instructor/replyInviation.do");
    public static final String APP_REPLY_INVITE = getUrl("/clientapi/trainingclass/instructor/replyInvite.do");
    public static final String APP_SEARCH_DISCUSS = getUrl("/clientapi/discuss/searchDiscuss.do");
    public static final String APP_SEARCH_EXPERT_RESOURCE = getUrl("/clientapi/home/search/searchExpertResource.do");
    public static final String APP_SEARCH_MORE_CLASS = getUrl("/clientapi/trainingclass/searchMoreClass.do");
    public static final String APP_SEARCH_MORE_EBOOK = getUrl("/clientapi/course/searchMoreEbook.do");
    public static final String APP_SEARC_HMORE_INFO = getUrl("/clientapi/home/searchMoreInfo.do");
    public static final String APP_UPLOAD_LEARN_FLAG = getUrl("/clientapi/course/uploadLearnFlag.do");
    public static final String APP_UPLOAD_PUBLIC_IMAGE = getUrl("/clientapi/misc/uploadPublicImage.do");
    public static final String QUERY_FACE_COURSE_LIST_FOR_APP = getUrl("/clientapi/trainingclass/faceCourse/queryFaceCourseListForApp.do");

    // ---- merged from slice APIUrlConstants.6.java ----


/**
 * API接口URL基本信息
 */

    private static  String getUrl(String targetUrl){
        if(switchConfig()){
            return getLearnPre()+targetUrl;
        }else {
            return targetUrl;
        }
    }

    private static  String getLearnPre(){
        return "/learn/app";
    }

    /** 路径前缀开关，当前固定关闭*/
    private static boolean switchConfig() {
        return false;
    }

    /**
     * H5使用的路径定义(默认)
     */
    public interface H5UrlPath {

        /**技能认证*/
        String H5_PATH_HOMEWORKS = "h5/m/homeworks";

        //获取作业成绩页面
        String H5_PATH_HOMEWORKS_SCORE = "h5/m/score";

        /** 课程专题详情*/
        String H5_PATH_SUBJECT = "/html/training/na/index.html#/channels/subjectDetail?id=";

        /** 勋章规则h5*/
        String H5_PATH_RULE_LIST = "h5/m/levelRule";
        /**
         * 学习地图-分享
         */
        String H5_PATH_STUDYMAP = switchConfig()? "app/studyMap/v2/index.html":"h5/h5plugin/#/studymap";
        //在线考试
        String H5_PATH_NEWEXAMMAIN = switchConfig()? "h5plugin/exam/index.html#/newExamMain":"h5/h5plugin/#/newExamMain";
        //问卷回答详情
        String H5_PATH_QUESTIONNAIRE = switchConfig()? "app/investigate/index.html":"h5/h5plugin/#/questionnaire/questionnaireDetails";
        //问卷列表
        String H5_PATH_QUESTIONNAIRE2 = switchConfig()? "app/pages/#/questionnaire/list":"h5/h5plugin/#/questionnaire";
        //提问墙
        String H5_PATH_QUESTIONNAIRE3 = switchConfig()? "app/pages/#/questionnaire/list":"h5/h5plugin/#/h5/quesWall";
        //问卷查看结果
        String H5_PATH_QUESTIONNAIRE_RESULT = switchConfig()? "app/pages/#/questionnaire/questionnaireResults":"h5/h5plugin/#/questionnaire/questionnaireResults";
        //富文本
        String H5_PATH_RICH_TEXT = switchConfig()? "app/pages/#/richText?":"h5/h5plugin/#/richText?";
        //课程跳转详情
        String H5_PATH_COURSE = switchConfig()? "app/pages/#/richText?":"h5/h5plugin/#/course/richText?";
        /** 直播申请H5页面*/
        String H5_PATH_LIVE_APPLY = "h5/h5plugin/#/questionnaire";
        /** 直播协议*/
        String H5_PATH_LIVE_PROTOCOL = "h5/m/agreement/index.html?type="+CompanyConfig.getCompanyId()+"Live";
        /** 用户协议*/
        String H5_PATH_USER_PROTOCOL = "h5/m/agreement/index.html?type="+CompanyConfig.getCompanyId()+"User";
        /** 隐私协议*/
        String H5_PATH_PRIVACY_PROTOCOL = "h5/m/agreement/index.html?type="+CompanyConfig.getCompanyId()+"Privacy";

        String H5_PATH_ESSAY_EDIT = "h5/m/essayShare/#/EssayRelease?noShowTitle=1";

        String H5_PATH_ESSAY_DETAIL = "h5/m/essayShare/#/EssayDetail?showActivity=1";

    }

    /***************外部环境************/
    /** 正式服务器地址  */
    public interface UrlHostForLuoshuPrd {
        String SERVER_HOST_LOGIN = "https://prd-app.hr-two.example/training/";
        String SERVER_HOST = "https://prd-app.hr-two.example/training/";

        // h5公用的host
        String H5_HTTP_HOST = "https://prd-app.hr-two.example/training/";
        String H5_HTTPS_HOST = "https://prd-app.hr-two.example/training/";

    }


    /** 测试服务器地址  */
    public interface UrlHostForLuoshuUat {
        String SERVER_HOST_LOGIN = "http://uat-app.hr-two.example/training/";
        String SERVER_HOST = "http://uat-app.hr-two.example/training/";

        // h5公用的host
        String H5_HTTP_HOST = "http://uat-app.hr-two.example/training/";
        String H5_HTTPS_HOST = "http://uat-app.hr-two.example/training/";
    }


    /** sit服务器地址  */
    public interface UrlHostForLuoshuSit {
        String SERVER_HOST_LOGIN = "http://sit-app.hr-two.example/training/";
        String SERVER_HOST = "http://sit-app.hr-two.example/training/";

        // h5公用的host
        String H5_HTTP_HOST = "http://sit-app.hr-two.example/training/";
        String H5_HTTPS_HOST = "http://sit-app.hr-two.example/training/";
    }

    /** CI服务器地址*/
    public interface UrlHostForLuoshuCI {
        String SERVER_HOST_LOGIN = "http://ci-app.hr-two.example/training/";
        String SERVER_HOST = "http://ci-app.hr-two.example/training/";

        // h5公用的host
        String H5_HTTP_HOST = "http://ci-app.hr-two.example/training/";
        String H5_HTTPS_HOST = "http://ci-app.hr-two.example/training/";
    }


    /*****************XJL2区分自建环境*****************/
    /** 正式服务器地址  */
    public interface UrlHostForXJLV2Prd {
        String SERVER_HOST_LOGIN = "https://v2.hr-one.example/training/";
        String SERVER_HOST = "https://v2.hr-one.example/training/";

        // h5公用的host
        String H5_HTTP_HOST = "https://v2.hr-one.example/training/";
        String H5_HTTPS_HOST = "https://v2.hr-one.example/training/";

    }
    /** 正式服务器地址  */
    public interface UrlHostForXJLV2UpGradePrd {
        String SERVER_HOST_LOGIN = "https://upgrade-prd-app.hr-two.example/training/";
        String SERVER_HOST = "https://upgrade-prd-app.hr-two.example/training/";

        // h5公用的host
        String H5_HTTP_HOST = "https://upgrade-prd-app.hr-two.example/training/";
        String H5_HTTPS_HOST = "https://upgrade-prd-app.hr-two.example/training/";
    }

    /** 测试服务器地址  */
    public interface UrlHostForXJLV2Uat {
        String SERVER_HOST_LOGIN = "http://v2-uat-app.hr-one.example/training/";
        String SERVER_HOST = "http://v2-uat-app.hr-one.example/training/";

        // h5公用的host
        String H5_HTTP_HOST = "http://v2-uat-app.hr-one.example/training/";
        String H5_HTTPS_HOST = "http://v2-uat-app.hr-one.example/training/";
    }

    /** CI服务器地址*/
    public interface UrlHostForXJLV2CI {
        String SERVER_HOST_LOGIN = "http://v2-ci-app.hr-one.example/training/";
        String SERVER_HOST = "http://v2-ci-app.hr-one.example/training/";

        // h5公用的host
        String H5_HTTP_HOST = "http://v2-ci-app.hr-one.example/training/";
        String H5_HTTPS_HOST = "http://v2-ci-app.hr-one.example/training/";
    }


    /** psit服务器地址  */
    public interface UrlHostForXJLV2PSit {
        String SERVER_HOST_LOGIN = "http://v2-psit.hr-one.example/training/";
        String SERVER_HOST = "http://v2-psit.hr-one.example/training/";

        // h5公用的host
        String H5_HTTP_HOST = "http://v2-psit.hr-one.example/training/";
        String H5_HTTPS_HOST = "http://v2-psit.hr-one.example/training/";
    }

    /****************ZL环境******************/
    // 线上环境
    public interface UrlHostForZLPrd {
        String SERVER_HOST_LOGIN = "https://prd.client-learning.example/";
        String SERVER_HOST = "https://prd.client-learning.example/";

        // h5公用的host
        String H5_HTTP_HOST = "https://prd.client-learning.example/";
        String H5_HTTPS_HOST = "https://prd.client-learning.example/";
    }

    // uat测试环境
    public interface UrlHostForZLUat {
        String SERVER_HOST_LOGIN = "https://uat.client-learning.example/";
        String SERVER_HOST = "https://uat.client-learning.example/";

        // h5公用的host
        String H5_HTTP_HOST = "https://uat.client-learning.example/";
        String H5_HTTPS_HOST = "https://uat.client-learning.example/";

    }

    // sit测试环境
    public interface UrlHostForZLSit {
        String SERVER_HOST_LOGIN = "https://sit.client-learning.example/";
        String SERVER_HOST = "https://sit.client-learning.example/";

        // h5公用的host
        String H5_HTTP_HOST = "https://sit.client-learning.example/";
        String H5_HTTPS_HOST = "https://sit.client-learning.example/";

    }

    // pre测试环境
    public interface UrlHostForZLPrePrd {
        String SERVER_HOST_LOGIN = "https://pre.client-learning.example/";
        String SERVER_HOST = "https://pre.client-learning.example/";

        // h5公用的host
        String H5_HTTP_HOST = "https://pre.client-learning.example/";
        String H5_HTTPS_HOST = "https://pre.client-learning.example/";
    }

    /***************外部环境************/
    /** 正式服务器地址  */
    public interface UrlHostForPrd {
        String SERVER_HOST_LOGIN = "https://www.learning-portal.example/";
        String SERVER_HOST = "https://www.learning-portal.example/";

        // h5公用的host
        String H5_HTTP_HOST = "https://www.learning-portal.example/";
        String H5_HTTPS_HOST = "https://www.learning-portal.example/";
    }



    /** 测试服务器地址  */
    public interface UrlHostForSit {
        String SERVER_HOST_LOGIN = "http://sit.hr-one.example/";
        String SERVER_HOST = "http://sit.hr-one.example/";

        // h5公用的host
        String H5_HTTP_HOST = "http://sit.hr-one.example/";
        String H5_HTTPS_HOST = "http://sit.hr-one.example/";
    }

    /********************* 自建环境****************************/
    public interface UrlHostForCi {
        String SERVER_HOST_LOGIN = "http://ci-v2.hr-one.example/";
        String SERVER_HOST = "http://ci-v2.hr-one.example/";

        // h5公用的host
        String H5_HTTP_HOST = "http://ci-v2.hr-one.example/";
        String H5_HTTPS_HOST = "http://ci-v2.hr-one.example/";
    }

    public interface UrlHostForXJLV2Sit1 {
        String SERVER_HOST_LOGIN = "http://v2-sit1-app.hr-one.example/training/";
        String SERVER_HOST = "http://v2-sit1-app.hr-one.example/training/";

        // h5公用的host
        String H5_HTTP_HOST = "http://v2-sit1-app.hr-one.example/training/";
        String H5_HTTPS_HOST = "http://v2-sit1-app.hr-one.example/training/";
    }

    public interface UrlHostForXJLV2Sit2 {
        String SERVER_HOST_LOGIN = "http://sit2-v2.hr-one.example/training/";
        String SERVER_HOST = "http://sit2-v2.hr-one.example/training/";

        // h5公用的host
        String H5_HTTP_HOST = "http://sit2-v2.hr-one.example/training/";
        String H5_HTTPS_HOST = "http://sit2-v2.hr-one.example/training/";
    }

    /** beta服务器地址 */
    public interface UrlHostForBeta {
        String SERVER_HOST = switchConfig()? "http://203.0.113.10":"todo";
        String SERVER_HOST_LOGIN = switchConfig()? "http://203.0.113.10":"todo";

        // h5公用的host
        String H5_HTTP_HOST = switchConfig()? "http://www.beta-site.example/":"todo";
        String H5_HTTPS_HOST = switchConfig()? "https://www.beta-site.example/":"todo";
    }


    /** 开发服务器地址 */
    public interface UrlHostForDev {
        String SERVER_HOST_LOGIN = "http://dev.hr-one.example/";
        String SERVER_HOST = "http://dev.hr-one.example/";

        // h5公用的host
        String H5_HTTP_HOST = "http://dev.hr-one.example/";
        String H5_HTTPS_HOST = "http://dev.hr-one.example/";
    }

    /** uat测试服务器地址 */
    public interface UrlHostForUat {
        String SERVER_HOST_LOGIN = "http://uat.hr-one.example/";
        String SERVER_HOST = "http://uat.hr-one.example/";

        // h5公用的host
        String H5_HTTP_HOST = "http://uat.hr-one.example/";
        String H5_HTTPS_HOST = "http://uat.hr-one.example/";
    }

    public static class UrlHostDynamic {
        public static String SERVER_HOST = "";
        public static String SERVER_HOST_LOGIN = "";

        // h5公用的host
        public static String H5_HTTP_HOST = "";
        public static String H5_HTTPS_HOST = "";

        public static void setServerHost(String url) {
            UrlHostDynamic.SERVER_HOST = url;
            UrlHostDynamic.SERVER_HOST_LOGIN = url;

            UrlHostDynamic.H5_HTTP_HOST = url;
            UrlHostDynamic.H5_HTTPS_HOST = url;
        }
    }
}
