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
package com.pingan.common.core.http.api;

/**
 * API urls
 */

public class APIUrlConstants {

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

}
