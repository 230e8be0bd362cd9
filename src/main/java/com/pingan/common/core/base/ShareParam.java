/*
 * Holds everything one share action needs, including texts, links, images, ids, flags, the chosen
 * ShareType and ShareWay, as a mutable Serializable bean. Callers fill it through setters and read
 * it back through getters. Only isHasShareType and isEssayDetail compute anything, and both read
 * state set earlier (shareTypes, type), so they answer correctly only after those setters have
 * run. The static String constants keep page paths, URL prefixes and query-parameter names and
 * values in one place, and several different names carry the same text. No setter validates its
 * input, and unset reference fields stay null.
 */
package com.pingan.common.core.base;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * Without an explicit serialVersionUID the JVM derives one from the class shape, so adding,
 * removing or retyping a field makes earlier serialized instances fail to deserialize.
 */
public class ShareParam implements Serializable {
	/** 
	* isSchoolLive:是否学分直播 
	*/ 
	private boolean isSchoolLive = false;
	private String id;
	private String userImg;
	private String title;
	private String desc;
	private String thumbUrl;
	private boolean isUseThumbUrl = false;
	private String imageUrl;
	private String url;
	private String sHostName;
	private String TName;
	private String oriUrl;
	private String address;
	private String suitableObj;
	private String author;
	private String organization;
	private String status;//状态
	private String userTag;
	/**
	 * An int defaults to 0, so a reader cannot tell a field that was never set from one set to 0
	 * explicitly.
	 */
	private int defResId;//默认图片
	private transient Bitmap bmp;
	private String qrcodeUrl;
	private String timelineDesc;
	private String shareUserId;//拓客直播分享人id
	private String shareEnterpriseId;//拓客直播分享人的企业id
	private String emailTitle;// 邮件分享标题
	private String emailContentTitle;// 邮件内容中的分享标题
	private String emailDesc;// 邮件内容中的分享描述
	private String coursewareType;// 直播分享课件类型
	
	private boolean isCanDownload;//是否可下载
	
	private String  code;

	/**
	 * Stays null until setType runs; isEssayDetail compares against it and returns false while it
	 * is null.
	 */
	private ShareType type;
	/**
	 * Null means "no restriction" for isHasShareType, but an empty array rejects every type.
	 */
	private String[] shareTypes;
	private boolean isPkMode = false;
	private boolean isStoreCourse;
	private String exerciseName;
	private String exerciseScore;
	private String recordId;
	private String practiceType;
	private String practiceVersion;
	private boolean isBook;
	private boolean isMicroVideo = false;

	/**
	 * Reads isLiveAnswer, which is declared further down; declaration order does not matter to
	 * methods, and the false initializer has already run by the time any instance method can be
	 * called.
	 */
	public boolean getIsLIveAnswer() {
		return isLiveAnswer;
	}

	public void setIsLiveAnswer(boolean isLiveAnswer) {
		this.isLiveAnswer = isLiveAnswer;
	}

	private boolean isLiveAnswer = false;

	// ------------------------------------------------------------------------------------
	public static final String WX_MINI_PROGRAM_PATH_LIVE = "pages/commonShare/main?source=liveShow";
	/**
	 * Bare page paths like this one have no '?', so added parameters must start with '?', while
	 * the source=... paths already carry a query and need '&' instead.
	 */
	public static final String WX_MINI_PROGRAM_PATH_PRIVATE_COURSE = "pages/privacyCourseShare/main";
	public static final String WX_MINI_PROGRAM_PATH_OPEN_COURSE = "pages/publicCourseShare/main";
	public static final String WX_MINI_PROGRAM_PATH_SHORT_VIDEO =   "pages/commonShare/main?source=shortVideo";
	public static final String WX_MINI_PROGRAM_PATH_SMALL_VIDEO =   "pages/commonShare/main?source=smallVideo";
	/**
	 * Its source value equals URI_SOURCE_BLOG, and the key equals URI_PARAMETER_SOURCE, so code
	 * that builds the same pair from those constants matches this path.
	 */
	public static final String WX_MINI_PROGRAM_PATH_BLOG =   "pages/commonShare/main?source=tweetDetail&page=tweetDetail&appId=com.pingan.zhiniao";
	public static final String WX_MINI_PROGRAM_PATH_PRACTICE = "pages/intelligentTrainShare/main";
	public static final String WX_MINI_PROGRAM_PATH_PRACTICE_MISSION = "pages/intelligentTrainCommonShare/main";
	public static final String WX_MINI_PROGRAM_PATH_STUDY_NOTE = "pages/noteShare/main";

	/**
	 * The flag and miniProgramPath are independent here; nothing checks that a path is present
	 * when the flag is true.
	 */
	private boolean isWXMiniProgram;
	private String miniProgramPath;
	private boolean needSavePic;

	public void setNeedSavePic(boolean needSavePic) {
		this.needSavePic = needSavePic;
	}

	/**
	 * Lacks an is/get prefix, so JavaBeans-style introspection does not report needSavePic as a
	 * readable property.
	 */
	public boolean needSavePic() {
		return needSavePic;
	}

	public String getEmailTitle() {
		return emailTitle;
	}

	public void setEmailTitle(String emailTitle) {
		this.emailTitle = emailTitle;
	}

	public String getEmailContentTitle() {
		return emailContentTitle;
	}

	public void setEmailContentTitle(String emailContentTitle) {
		this.emailContentTitle = emailContentTitle;
	}

	public String getEmailDesc() {
		return emailDesc;
	}

	public void setEmailDesc(String emailDesc) {
		this.emailDesc = emailDesc;
	}

	public String getCoursewareType() {
		return coursewareType;
	}

	public void setCoursewareType(String coursewareType) {
		this.coursewareType = coursewareType;
	}

	public boolean isSchoolLive() {
		return isSchoolLive;
	}

	public void setSchoolLive(boolean isSchoolLive) {
		this.isSchoolLive = isSchoolLive;
	}
	public String getUserImg() {
		return userImg;
	}

	public void setUserImg(String userImg) {
		this.userImg = userImg;
	}

	public String getsHostName() {
		return sHostName;
	}

	public void setsHostName(String sHostName) {
		this.sHostName = sHostName;
	}

	public String getOriUrl() {
		return oriUrl;
	}

	public void setOriUrl(String oriUrl) {
		this.oriUrl = oriUrl;
	}

	public String getTName() {
		return TName;
	}

	public void setTName(String TName) {
		this.TName = TName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getUserTag() {
		return userTag;
	}

	public void setUserTag(String userTag) {
		this.userTag = userTag;
	}

	/**
	 * Defaults to 0 when never set, the same as an explicit count of zero.
	 */
	private int members;//圈成员数量

	public int getMembers() {
		return members;
	}

	public void setMembers(int members) {
		this.members = members;
	}

	public String getH5ShareType() {
		return h5ShareType;
	}

	public void setH5ShareType(String h5ShareType) {
		this.h5ShareType = h5ShareType;
	}

	/**
	 * Holds the same text as the key constant H5_SHARE_TYPE, so it can be read from or written to
	 * a parameter under that key without renaming.
	 */
	private String h5ShareType;//当链接是h5的时候的分享类型

	public ShareWay getWay() {
		return way;
	}

	public void setWay(ShareWay way) {
		this.way = way;
	}

	/**
	 * Null until setWay runs; no method in this class reads it.
	 */
	private ShareWay way;

	public ShareType getType() {
		return type;
	}

	public void setType(ShareType type) {
		this.type = type;
	}

	/**
	 * Returns the stored array itself, so a caller that edits an element changes what
	 * isHasShareType checks afterwards; setShareTypes likewise keeps the caller's array.
	 */
	public String[] getShareTypes() {
		return shareTypes;
	}

	public void setShareTypes(String[] shareTypes) {
		this.shareTypes = shareTypes;
	}

	// 未设置 shareTypes 时视为支持所有分享类型
	public boolean isHasShareType(String shareType) {
		// With no list set, every type counts as allowed. For example, a fresh instance returns
		// true for any argument, including null.
		if (this.shareTypes == null) {
			return true;
		}
		// Each stored entry calls equals, so a null entry throws NullPointerException, and a null
		// argument matches nothing. Example: with {"A","B"}, "B" returns true on the second
		// comparison, "C" falls through to false, and an empty array always returns false.
		for (String item : this.shareTypes) {
			if (item.equals(shareType)) {
				return true;
			}
		}
		return false;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getQrcodeUrl() {
		return qrcodeUrl;
	}

	public void setQrcodeUrl(String qrcodeUrl) {
		this.qrcodeUrl = qrcodeUrl;
	}

	public String getThumbUrl() {
		return thumbUrl;
	}

	public void setThumbUrl(String thumbUrl) {
		this.thumbUrl = thumbUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public Bitmap getBmp() {
		return bmp;
	}

	public void setBmp(Bitmap bmp) {
		this.bmp = bmp;
	}

	public int getDefResId() {
		return defResId;
	}

	public void setDefResId(int defResId) {
		this.defResId = defResId;
	}

	public String getTimelineDesc() {
		return timelineDesc;
	}

	public void setTimelineDesc(String timelineDesc) {
		this.timelineDesc = timelineDesc;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getShareUserId() {
		return shareUserId;
	}

	public void setShareUserId(String shareUserId) {
		this.shareUserId = shareUserId;
	}

	public String getShareEnterpriseId() {
		return shareEnterpriseId;
	}

	public void setShareEnterpriseId(String shareEnterpriseId) {
		this.shareEnterpriseId = shareEnterpriseId;
	}

	public boolean isWXMiniProgram() {
		return isWXMiniProgram;
	}

	public void setWXMiniProgram(boolean isWXMiniProgram) {
		this.isWXMiniProgram = isWXMiniProgram;
	}

	public String getMiniProgramPath() {
		return miniProgramPath;
	}

	public void setMiniProgramPath(String miniProgramPath) {
		this.miniProgramPath = miniProgramPath;
	}

	public boolean isPkMode() {
		return isPkMode;
	}

	public void setPkMode(boolean isPkMode) {
		this.isPkMode = isPkMode;
	}

	public boolean isStoreCourse() {
		return isStoreCourse;
	}

	public void setStoreCourse(boolean isStoreCourse) {
		this.isStoreCourse = isStoreCourse;
	}

	public String getExerciseName() {
		return exerciseName;
	}

	public void setExerciseName(String exerciseName) {
		this.exerciseName = exerciseName;
	}

	public String getExerciseScore() {
		return exerciseScore;
	}

	public void setExerciseScore(String exerciseScore) {
		this.exerciseScore = exerciseScore;
	}

	public String getRecordId() {
		return recordId;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	public String getPracticeType() {
		return practiceType;
	}

	public void setPracticeType(String practiceType) {
		this.practiceType = practiceType;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public boolean isBook() {
		return isBook;
	}

	public void setIsBook(boolean isBook) {
		this.isBook = isBook;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getOrganization() {
		return organization;
	}

	public void setOrganization(String organization) {
		this.organization = organization;
	}

	public String getSuitableObj() {
		return suitableObj;
	}

	public void setSuitableObj(String suitableObj) {
		this.suitableObj = suitableObj;
	}

	public boolean isUseThumbUrl() {
		return isUseThumbUrl;
	}

	public void setUseThumbUrl(boolean isUseThumbUrl) {
		this.isUseThumbUrl = isUseThumbUrl;
	}

	public boolean isMicroVideo() {
		return isMicroVideo;
	}

	public void setMicroVideo(boolean isMicroVideo) {
		this.isMicroVideo = isMicroVideo;
	}

	/**
	 * The enum must be qualified here: inside this class the bare name ESSAY_DETAIL resolves to
	 * the String constant "essayDetail", not to ShareType.ESSAY_DETAIL.
	 */
	public boolean isEssayDetail() {
		return type == ShareType.ESSAY_DETAIL;
	}

	public String getPracticeVersion() {
		return practiceVersion;
	}

	public void setPracticeVersion(String practiceVersion) {
		this.practiceVersion = practiceVersion;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public boolean isCanDownload() {
		return isCanDownload;
	}

	public void setCanDownload(boolean isCanDownload) {
		this.isCanDownload = isCanDownload;
	}

	/**
	 * Java serializes enum constants by name. Renaming a constant breaks reading stored instances
	 * that hold it, while reordering only changes ordinal() and the order of values().
	 */
	public enum ShareWay {
		WEIXIN_FRIEND, WEIXIN_TIMELINE, QQ, QZONE, WEIBO, IM, INVITING_CARD, KLPA, PUSH,CANCEL,EMAIL,
		PRACTICE_POSTER,  //智能练习分享二维码海报
		PRACTICE_SAVE_POSTER,//智能练习保存二维码海报
		COURSE_SHARE_POSTER,//课程分享二维码海报
		COURSE_SHARE_SAVE_POSTER,//课程保存二维码海报
		CREATE_SHARE_PIC,//生成海报
		SMALL_VIDEO_SHARE_POSTER,	//小视频//小课视频分享
		SMALL_VIDEO_SHARE_SAVE_POSTER,//小视频保存
		QUESTION_SHARE_POSTER, //问卷分享 二维码
		QUESTION_SAVE_POSTER, //保存 二维码
		STUDY_MAP_SHARE_POSTER, //学习地图 二维码
		STUDY_MAP_SAVE_POSTER, //学习地图 二维码
		TRAINING_CLASS_POSTER,//培训班二维码
		TRAINING_CLASS_SAVE_POSTER,//培训班保存二维码
		COURSE_FEATURE_SHARE_POSTER,//课程专题-二维码图
		COURSE_FEATURE_SAVE_POSTER,//课程专题-保存二维码图
		CUSTOM_FEATURE_SHARE_POSTER,//专辑/自定义专题分享二维码图
		CUSTOM_FEATURE_SAVE_POSTER,//专辑/自定义专题分享保存二维码图
		SMALL_VIDEO_DOWNLOAD,//小视频下载
		COMPLAINT,//投诉
		LIVE_SHARE_POSTER;//直播间：分享二维码海报
	}

	/**
	 * H5和APP的通用分享类型
	 *
	 */
	public enum ShareType {
		/**
		 * Serialized by name like ShareWay, so renaming a constant breaks reading stored
		 * instances, and the order here only affects ordinal() and values().
		 */
		INFO, 				//资讯
		COURSE, 			//课程
		COURSE_FEATURE, 	//课程子专题
		SENCONDARY_PAGE,	//二级子专题
		CLASS, 				//培训班
		WEKA, 				//投票分享
		LIVE, 				//直播
		SHORT_VIDEO, 		//短视频(小专辑分享)
		SMALL_VIDEO, 		//小课视频分享
        SMALL_VIDEO_POSTER,//小视频海报分享
		LIVE_H5, 			//直播H5
		IMMSG, 				//IM消息分享
		LIVE_PK, 			//PK直播间
		QUESTION, 			//问卷
		STUDY_MAP_NEW ,     //新版学习地图
		LIVE_BACK,           //回放
		MEDAL,               //勋章
		LIFE_LIVE,           //生活频道直播
		LIFE_LIVE_BACK, 		//生活频道回放
		BANK_YEARLY_SHARE, 	//银行年报
		PRACTICE_SHARE,      //智能练习宠物和成绩分享
		HONOR,               //荣誉卡片分享
		PANORAMA,				//全景笔记
		STUDY_NOTE,            //学习笔记
		PET_SHARE,
		PRACTICE_MISSION,   //任务
		PRACTICE_POSTER,    //智能练习二维码海报
		USER_COMPARISION,  //能力对比图
		COURSE_POSTER,     //课程二维码分享海报
		QUESTION_POSTER, //问卷二维码海报
		STUDY_MAP_NEW_POSTER, //学习地图二维码海报
		SHARE_PIC,   //养宠分享海报图
		BLOG,		 //小圈分享海报图
		TRAINING_CLASS_POSTER,	  //培训班二维码分享海报图
		COURSE_FEATURE_POSTER,  //课程专题二维码分享海报图
        CUSTOM_FEATURE_POSTER,  // 专辑\自定义专题二维码分享图
        OLD_QUESTION,  // 旧问卷H5分享
        /**
         * Shares its simple name with the String constant ESSAY_DETAIL declared below, which is
         * why isEssayDetail writes ShareType.ESSAY_DETAIL.
         */
        ESSAY_DETAIL,  // 文章详情
        PRACTICE_RECORD, //练习记录分享
        SPECIAL_SUBJECT, //专题分享
	}

	// ------------------------------------------------------------------------------------------
	//KLPA分享链接字段
	public static final String KLPA_URL = "pingan-klpa://pamo-client/jumpClient/zhiniao";
	/**
	 * These are parameter names only; the matching share-type values are the "1" and "2" constants
	 * that follow.
	 */
	public static final String KLPA_ALBUM = "album";
	public static final String KLPA_DESC = "desc";
	public static final String KLPA_LINK_URL = "linkurl";
	public static final String KLPA_APP_TITLE = "appTitle";
	public static final String KLPA_SHARE_TYPE_IMAGE = "1";
	public static final String KLPA_SHARE_TYPE_URL = "2";
	/**
	 * The valid values for this key are the three NEWS_SOURCE_TYPE_* constants below, "1" to "3".
	 */
	public static final String KLPA_SOURCE_TYPE = "sourceType"; //1:全景笔记 2:练习记录分享 3:学习地图 
	public static final String NEWS_SOURCE_TYPE_PANORAMA = "1";
	public static final String NEWS_SOURCE_TYPE_PRACTICE_MISSION = "2";
	public static final String NEWS_SOURCE_TYPE_STUDY_MAP = "3";

	/**
	 * Its values reuse "1" and "2", which also appear under KLPA_SOURCE_TYPE, so a value means
	 * something only together with its own key.
	 */
	public static final String RESOURCE_TYPE = "resourceType";
	public static final String RESOURCE_TYPE_PANORAMA = "1";
	public static final String RESOURCE_TYPE_STUDY_NOTE = "2";

	/**
	 * These codes are Strings, so they must be compared with equals; == would depend on interning.
	 */
	public static final String PRACTICE_TYPE_MISSION = "1";
	public static final String PRACTICE_TYPE_ROBOT = "2";

	//----------------------------------------PAEsales----------------------------------------
	public static final String PAE_SALES = "PAEsales";

	/**
	 * Same text "type" as LIVE_TYPE and URI_TYPE_KEY, so a URL can carry only one of their
	 * meanings at a time.
	 */
	public static final String COURSE_ALL_LIST_TYPE = "type";

	/**
	 * A complete key=value pair whose key equals URI_PARAMETER_PAGE, so it can be matched as a
	 * substring of a query rather than looked up as a key.
	 */
	public static final String DEVICE_FROM_TV = "page=fromTv";//设备来源(是否需求显示分享,兼容TV端)

	/**
	 * START ends with "courseNo=" and END starts with '&'. So START + course number + END gives
	 * one URL, for example START + "123" + END, in which the number is the courseNo value.
	 */
	public static final String INTENT_PAE_SALES_URL_START= "paexingxiao://?action=esales-local&from=otherAPP&url=mutiple_h5/as/kde-esales-vue/module/eDianTong.html#/courseDetail?courseNo=";
	public static final String INTENT_PAE_SALES_URL_END = "&type=back&isNative=Y&fromFlag=zhiniao";

	/**
	 * The three forms are the bare key, the key set to 1, and the key followed by '=' for
	 * prefix-matching any value.
	 */
	public static final String DIRECT_OPEN_H5_TAG1 = "directOpenH5";
	public static final String DIRECT_OPEN_H5_TAG2 = "directOpenH5=1";
	public static final String DIRECT_OPEN_H5_TAG3 = "directOpenH5=";
	public static final String H5_SHARE_TYPE = "h5ShareType";

	public static final String COURSE_CATEGARY = "courseCategary";
	/**
	 * Inside this class this String hides the enum constant of the same name unless the enum is
	 * written as ShareType.ESSAY_DETAIL.
	 */
	public static final String ESSAY_DETAIL = "essayDetail";//文章分享，图文类型
	public static final String ESSAY_DETAIL_ID = "essayId";
	public static final String PARAM_BLOG_ID = "blogId";

	public static final String KEY_NAME = "name";
	public static final String KEY_INTRODUCTION = "introduction";
	/**
	 * Differs from SCHEME_STUDY_MAP_ID ("mapId") only in case; query keys are case-sensitive, so
	 * the two are not interchangeable.
	 */
	public static final String KEY_STUDY_MAP_ID = "mapid";

	public static final String MICRO_SHARE_LIST = "microShareList";
	public static final String TO_MICRO_SHARE_VIDEO_PUBLISH = "toMicroshareVideoPublish";
	public static final String TO_MICRO_SHARE_ESSAY_PUBLISH = "toMicroshareEssayPublish";
	public static final String MICRO_SHARE_DETAIL = "microShareDetail";
	public static final String MICRO_SHARE_TYPE = "microShareType";
	public static final String MICRO_SHARE_ID = "microShareId";
	public static final String KEY_BLOG_USERID = "blogUserId";
	public static final String TO_LIVE_SHOW_DETAIL = "toLiveRoom";
	public static final String MICRO_SUBJECT = "microSubject";
	public static final String MICRO_PAGE_INFO = "pageInfo";
	public static final String SUBJECT_ID = "subjectId";
	public static final String KEY_EXTERNAL_CHANNEL = "channel";//课程外联的只要字段

	/**
	 * Same text as URI_LIVE_ROOM_ID below, so either constant reads the same parameter.
	 */
	public static final String LIVE_ROOM_ID = "liveRoomId";

	public static final String CATEGARY_ID = "categaryId";
	public static final String CATEGARY_TITLE = "categaryTitle";

	public static final String LIVE_TYPE = "type";

	public static final String CHANNEL_ID = "channelId";

	/**
	 * Same text as SCHEME_SPECIAL_SUBJECT_CODE.
	 */
	public static final String SPECIAL_CODE = "specialCode";

	public static final String SPECIAL_NAME = "specialName";
	public static final String COURSE_ALL_LIST = "courseAllList";

	public static final String MAIN_CHANNEL = "mainChannel";//生活服务,我的服务主导航

	public static final String SHORT_VIDEO = "shortVideo";
	/**
	 * Equal to SCHEME_SMALL_VIDEO, and these two values match the source= values in the
	 * short-video and small-video mini program paths.
	 */
	public static final String SMALL_VIDEO = "smallVideo";

	//春季战役
	public static final String SPRING_ACTIVE_PAGE = "cardExchangePage";

	//----------------------------APP内跳转----------------------------//
	public static final String SHARE_TYPE_HAPPY_PINGAN = "shareTypeHappyPingAn";
	public static final String SHARE_TYPE_WX_TIMELINE = "shareTypeWXTimeline";
	public static final String SHARE_TYPE_WX_SESSION = "shareTypeWXSession";
	public static final String SHARE_TYPE_IM = "shareTypeIM";

	/**
	 * Ends with the same segment as SCHEME_MICORO_POSTER_URI. Everything after '#' is a URL
	 * fragment, so parameters appended here land in the fragment rather than the query string.
	 */
	public static final String SCAN_MICORO_POSTER_URI = "app/pages/#/microPoster";

	//跳转路径
	public static final String SCHEME_MICORO_POSTER_URI = "microPoster";

	// 二维码海报
	public static final String SCHEME_KEY = "schemeData";
	/**
	 * Combining URI_PARAMETER_SOURCE with URI_SOURCE_BLOG gives source=tweetDetail, the same pair
	 * that WX_MINI_PROGRAM_PATH_BLOG carries.
	 */
	public static final String URI_PARAMETER_PAGE = "page";
	public static final String URI_PARAMETER_SOURCE = "source";
	public static final String URI_SOURCE_BLOG = "tweetDetail";
	public static final String URI_TYPE_KEY = "type";
	public static final String URI_TYPE_VALUE = "toComment";
	public static final String URI_REQUEST_TYPE = "requestType";

	public static final String SCHEME_GROUP_ID = "groupId";
	public static final String SCHEME_GROUP_VALIDATE_CODE = "validateCode";
	public static final String SCHEME_GROUP_VALIDATE_TIME = "validateTime";
	public static final String SCHEME_ENTER_PAGE = "enterPage";
	public static final String SCHEME_IM_JOIN_GROUP = "imJoinGroup";

	public static final String SCHEME_SHARE_COURSE = "courseDetail";
	public static final String SCHEME_SHARE_COURSE_FEATURE = "courseFeature";//课程专题
	public static final String SCHEME_SHARE_COURSE_PREVIEW = "coursePreview";
	public static final String SCHEME_SHARE_TRAINING = "trainingClass";
	public static final String SCHEME_SHARE_INFO_LINK = "infoLink";
	public static final String SCHEME_SHARE_TRAINING_SIGN = "trainingClassSign";
	public static final String SCHEME_SHARE_TRAINING_SIGN_URL = "signUrl";
	public static final String SCHEME_SHARE_PRACTICE = "smartPractice";
	public static final String SCHEME_SHARE_DOWNLOAD = "download";
	public static final String SCHEME_SHARE_SECOND_PAGE = "secondCourseList"; // 二级页面
	public static final String SCHEME_SHARE_EXTERNAL_LINK = "externalLink";//外联
	public static final String SCHEME_SHARE_COMMENT = "comment";
	/**
	 * Same text as URI_INFO_LINK, so external and info links read the same "link" parameter.
	 */
	public static final String URI_EXTERNAL_LINK = "link";

	public static final String SCHEME_EXTERNAL_LIVE_ROOM = "external_liveShow";//外联

	public static final String SCHEME_GUEST = "guest_scheme";
	public static final String SCHEME_WEKA_ACTIVITY = "wekaActivity";
	public static final String SCHEME_EXAM = "exam";
	public static final String SCHEME_EXAM_ID = "examId";
	/**
	 * A generic "id" key that any other page's id parameter would collide with in the same URL.
	 */
	public static final String SCHEME_QUESTION_NEW_ID = "id";
	public static final String URI_QUESTION_NEW = "questionnaire/detail";

	public static final String SCHEME_SMALL_VIDEO = "smallVideo";
	public static final String SCHEME_SMALL_VIDEO_INFO = "smallVideoInfo";
	public static final String URI_SMALL_VIDEO_ID = "smallVideoId";
	public static final String URI_SHORT_VIDEO_ID = "shortVideoId";

	public static final String SCHEME_STUDY_MAP_TYPE = "studyMap";
	public static final String SCHEME_STUDY_MAP_ID = "mapId";
	public static final String SCHEME_STUDY_NOTE = "studyNote";
	public static final String URI_STUDY_NOTE_ID = "noteId";
	public static final String SCHEME_STUDY_TASK = "studyTask";
	public static final String SCHEME_STUDY_TASK_ID = "studyTaskId";
	/**
	 * Same text as SCHEME_PRACTICE_NAME.
	 */
	public static final String SCHEME_STUDY_TASK_NAME = "taskName";

	//----------------------------智能练习-----------------------------//
	public static final String SCHEME_PRACTICE_MISSION = "practiceMission";
	/**
	 * The route sits after '#', so any parameters appended to it are part of the fragment.
	 */
	public static final String SCHEME_PRACTICE_MISSION_URI = "app/pages/#/robotShare";
	public static final String SCHEME_PRACTICE_RECORD_URI = "h5/m/sparring/index.html";
	public static final String SCHEME_PRACTICE_ID = "exerciseId";
	public static final String SCHEME_PRACTICE_NAME = "taskName";
	public static final String SCHEME_PRACTICE_TYPE = "itrainType";
	public static final String SCHEME_PRACTICE_VERSION = "practiceVersion";
	public static final String SCHEME_PRACTICE_AVATAR = "avatar";
	public static final String SCHEME_PRACTICE_USER_NAME = "userName";
	public static final String SCHEME_PRACTICE_SCORE = "score";
	public static final String SCHEME_PRACTICE_RCODE = "code";
	public static final String SCHEME_PRACTICE_PREVIEW = "preview";

	//----------------------------直播间-----------------------------//
	// 直播间
	public static final String SCHEME_LIVE_ROOM = "liveShow";
	public static final String SCHEME_LIVE_LIST = "liveList";
	public static final String SCHEME_LIVE_PK = "livePk";
	public static final String SCHEME_COURSE_LIST = "courseLiveMyLive";
	public static final String SCHEME_COURSE_LIVE = "courseLiveLife";
	public static final String SCHEME_LIFE_FINANCIAL = "courseLiveIntegratedFinance";
	public static final String SCHEME_LIFE_HOME = "lifeHome";
	public static final String SCHEME_COURSE_INFO = "courseLiveInfo";
	public static final String SCHEME_HOME_INFO = "courseHomeInfo";
	public static final String SCHEME_SMALL_BLOG = "life_home_tab_blog";
	public static final String URI_LIVE_ROOM_ID = "liveRoomId";
	/**
	 * Same text as URI_TIME_MILLIS.
	 */
	public static final String URI_LIVE_ROOM_QRTIME = "timeMillis";
	public static final String URI_LIVE_ROOM_E_SALE = "from";
	public static final String URI_LIVE_PK_ID = "pkId";
	/**
	 * These keys equal the field names shareUserId and shareEnterpriseId, so parameter and field
	 * map one to one by name.
	 */
	public static final String URI_SHARE_USERID = "shareUserId";
	public static final String URI_SHARE_ENTERPRISEID = "shareEnterpriseId";


	// 生活首页
	public static final String SCHEME_SPECIAL_SUBJECT = "specialSubjectHome";
	public static final String SCHEME_SPECIAL_SUBJECT_CODE = "specialCode";


	//----------------------------H5---------------------------------//
	public static final String SCHEME_H5_CUSTOMIZATION = "customization"; // 生活服务，h5地址转换
	public static final String URI_TIME_MILLIS = "timeMillis";
	public static final String URI_INFO_LINK = "link";
	public static final String URI_TRAINING_ID = "classId";
	public static final String URI_COURSE_ID = "courseId";
	public static final String URI_COURSE_FEATURE_ID = "featureId";//课程专题id
	public static final String URI_SECOND_PAGE_ID = "spid"; // 二级页面id
	public static final String URI_DESC = "intro";
	public static final String URI_IMG_URL = "imgUrl";
	public static final String URI_TITLE = "title";
	public static final String URI_APPID = "appid";
	/**
	 * The key equals the field name isSchoolLive.
	 */
	public static final String URI_IS_SCHOOL_LIVE = "isSchoolLive";
	public static final String URI_STORE_COURSE = "storeCourse";

	/**
	 * Independent of url; getUrl never falls back to it, and neither getter reads the other field.
	 */
	public String getUrl_V2() {
		return url_V2;
	}

	public void setUrl_V2(String url_V2) {
		this.url_V2 = url_V2;
	}

	private String url_V2;

}
