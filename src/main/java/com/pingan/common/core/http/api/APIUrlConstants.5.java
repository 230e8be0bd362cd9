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
package com.pingan.common.core.http.api;

/**
 * Every member is static, so the first read of any of them runs the whole class initializer: the
 * first static block, the static final fields, then the second static block. If switchConfig() or
 * getUrl() throws during that run, Java raises ExceptionInInitializerError, and every later read
 * of this class fails with NoClassDefFoundError. Neither call may therefore fail at this point.
 */
public class APIUrlConstants {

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
		COMMON_FRAMEWORK_POST_SAVE_OSS_LOG = switchConfig() ? "/learn/app/clientapi/misc/saveSuggestionLog.do"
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

}
