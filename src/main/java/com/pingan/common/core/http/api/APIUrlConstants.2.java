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
package com.pingan.common.core.http.api;

/**
 * Works only as a namespace of static fields, with no instance state or behavior. The first read
 * of any field triggers initialization of every field in the class.
 */
public class APIUrlConstants {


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
}
