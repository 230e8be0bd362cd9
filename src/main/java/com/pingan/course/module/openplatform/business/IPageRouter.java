/*
 * One method per native destination a web page can ask for. Most take the page's arguments as
 * strings or ints, plus a CallBack told when the user returns. gotoEPocketSale takes no callback
 * at all. As an IBaseAdapter it also gets resume, onActivityResult and destroy from the page's
 * screen. A page gets one through XJLOpenPlatformEngine.registerPageRouterAdapter.
 */
package com.pingan.course.module.openplatform.business;

import com.pingan.common.core.bean.EnterParams;

/**
 * Opens the native pages a web page asks for. The callback hears when the user comes back.
 */
public interface IPageRouter extends IBaseAdapter {
    /**
     * isTraining is passed through with the course id and the from string.
     */
    void gotoCourseDetail(String courseId, String from, boolean isTraining, CallBack pageRouterCallBack);

    void gotoQuestionNair(String id, String title, String courseId, String isQuestion, int type, CallBack pageRouterCallBack);

    void gotoTraining(String id, CallBack pageRouterCallBack);

    void gotoLive(String id, CallBack pageRouterCallBack);

    /**
     * This is an overload of gotoLive that also carries videoPlay as an int.
     */
    void gotoLive(String id, int videoPlay, CallBack pageRouterCallBack);

    void gotoExam(String id, CallBack pageRouterCallBack);

    /**
     * with is passed along with the log id and the log type.
     */
    void gotoPracticePartner(String logId, String logType, int with, CallBack pageRouterCallBack);

    void gotoPracticeRobot(String logId, String logType, CallBack pageRouterCallBack);

    void gotoMinePrize(CallBack pageRouterCallBack);

    void gotoRecommand(String logType, CallBack pageRouterCallBack);

    void gotoLearningFile(CallBack pageRouterCallBack);

    void gotoAIHome(CallBack pageRouterCallBack);

    void gotoFaceCourse(String courseId, CallBack pageRouterCallBack);

    void gotoStudyTask(int type, CallBack pageRouterCallBack);

    /**
     * The destination is picked by the resourceType string, and params carries what the target
     * page needs to enter.
     */
    void enterFormResourceTypeTask(String resourceType, EnterParams params, CallBack pageRouterCallBack);

    void gotoAudienceScore(String logId, CallBack pageRouterCallBack);

    void gotoMyCourse(CallBack pageRouterCallBack);

    void gotoApplyLive(String type, CallBack pageRouterCallBack);

    /**
     * This is the only destination without a CallBack, so the page is not told when the user comes
     * back.
     */
    void gotoEPocketSale();

    void gotoCourseList(CallBack pageRouterCallBack);

    void gotoEBookList(CallBack pageRouterCallBack);

    void gotoSchoolHome(CallBack pageRouterCallBack);

    void gotoWonderful(CallBack pageRouterCallBack);

    void gotoPersonalCenter(String userId, String openFrom, CallBack pageRouterCallBack);

    void gotoStore(CallBack pageRouterCallBack);

    void gotoWonderfullClassify(CallBack pageRouterCallBack);

    void gotoHomeSearch(String keyWord, String source, CallBack pageRouterCallBack);

    /**
     * All four search arguments are strings, passed along as the page gave them.
     */
    void gotoSearchExpertList(String enterpriseId, String keyWord, String expertId, String expertType, CallBack pageRouterCallBack);

    /**
     * The comment page is opened from EnterParams rather than separate ids.
     */
    void gotoCourseComment(EnterParams params, CallBack pageRouterCallBack);
}
