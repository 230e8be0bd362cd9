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
}
