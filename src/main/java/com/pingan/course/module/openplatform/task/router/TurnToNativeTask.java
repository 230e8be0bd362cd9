/*
 * Bridge task that opens a native page chosen by the numeric request field type, reading page
 * arguments from the JSON request field param. call() guards against rapid repeat calls and checks
 * that param is present when the page needs it. It then validates the keys each page requires,
 * hands them to the page router adapter, and returns success as soon as navigation starts. The
 * task passes itself as the CallBack, so when the opened page returns, onBack notifies the web
 * view through a JavaScript callback named by the request field functionName.
 */
package com.pingan.course.module.openplatform.task.router;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.course.module.openplatform.annotation.RequestField;
import com.pingan.course.module.openplatform.annotation.TaskMethod;
import com.pingan.course.module.openplatform.business.CallBack;
import com.pingan.course.module.openplatform.data.FailureResponse;
import com.pingan.course.module.openplatform.task.TaskResult;
import com.pingan.course.module.openplatform.task.XJLTask;
import com.pingan.course.module.openplatform.view.webview.IXJLWebView;
import com.pingan.course.module.pahome.core.entity.CellExtName;
import com.pingan.course.module.webview.activity.fragment.helper.WebEnter;

import java.util.ArrayList;

/**
 * 跳转原生页面
 */
public class TurnToNativeTask extends XJLTask implements CallBack {
    /**
     * 跳转页面类型
     */
    private static final int PAGE_COURSE_DETAIL = 1;
    /**
     * These are page type codes sent by the web page. They are not contiguous, and each must have
     * a matching case in call(), or it falls to the unsupported default.
     */
    private static final int PAGE_EXAM = 2;
    private static final int PAGE_LIVE = 3;
    private static final int PAGE_TRAINING = 4;
    private static final int PAGE_QUESTION_NAIR = 5;
    private static final int PAGE_PRACTICE = 6;
    private static final int PAGE_MINE_PRIZE = 7;
    private static final int PAGE_RECOMMAND = 8;
    private static final int PAGE_LEARN_FILE = 9;
    private static final int PAGE_COURSE_LIST = 10;
    private static final int PAGE_EBOOK_LIST = 11;
    private static final int PAGE_LIVE_PLAYBACK = 33;

    private static final int PAGE_SCHOOL_PAGE = 16;
    private static final int PAGE_STORE_PAGE = 17;
    private static final int PAGE_STUDY_TASK = 18;
    private static final int ENTER_FROM_RESOURCETYPE_TASK = 19;
    private static final int PAGE_FACE_TO_FACE = 45;
    private static final int PAGE_WONDERFUL = 50;
    private static final int PAGE_WONDERFUL_CLASSIFY = 51;
    private static final int PAGE_STUDY_MAP = 30;
    private static final int PAGE_PRACTICE_ROBOT = 58;
    // 跳转个人中心
    private static final int PAGE_MY_PERSONAL_CENTER = 60;
    private static final int PAGE_AUDIENCE_SCORE = 61;

    // 申请直播
    private static final int PAGE_APPLY_LIVE = 63;
    private static final int PAGE_APPLY_TO_PE = 64;
    // 搜索页面
    private static final int PAGE_SEARCH_HOME = 65;
    // 我的课程
    private static final int PAGE_MY_COURSE = 62;
    // 课程评论区
    private static final int PAGE_COURSE_COMMENT = 66;
    // 搜索专家页面
    private static final int PAGE_SEARCH_EXPERT_LIST = 67;


    // 跳转AI
    private static final int PAGE_CUSTOMIZATION = 1116;

    /**
     * JSON keys read from param. Other keys such as url, score and trackFrom are used inline.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_COURSE_TYPE = "courseType";
    private static final String KEY_TITLE = "title";
    private static final String KEY_SCHOOL_ID = "schoolId";
    private static final String KEY_PRACTICE_PARTNER_VERSION = "version";
    private static final String KEY_IMAGE = "image";
    private static final String NEED_AUTH = "needAuth";
    /**
     * 跳转页面类型
     */
    @RequestField
    private int type;
    @RequestField
    private JsonObject param;
    /**
     * This request field, not the constructor argument of the same name, names the JavaScript
     * callback that onBack invokes.
     */
    @RequestField
    private String functionName;

    public TurnToNativeTask(String functionName, IXJLWebView webView, ArrayList<String> args) {
        super(functionName, webView, args);
    }

    @Override
    @TaskMethod
    public TaskResult call() throws Exception {
        // A rapid repeat call fails with a wait message instead of opening a second page.
        if (ViewClickLock.isFastClick()) {
            return createFailureResult(new FailureResponse(-1,"请稍后……"));
        }

        // Only these four page types may arrive without param, since their branches never read it.
        // Every other type needs param, so the param.get calls below can treat it as non-null.
        if (param == null && type != PAGE_CUSTOMIZATION
                && type != PAGE_LEARN_FILE
                && type != PAGE_COURSE_LIST
                && type != PAGE_EBOOK_LIST) {
            return createFailureResult(new FailureResponse(-1, "param = null"));
        }
        // Wraps param so branches can read typed extras such as isStoreCourse and resourceType. It
        // is built for every type, including types that ignore it.
        EnterParams enterParams = EnterParams.create(param);

        switch (type) {
            case PAGE_COURSE_DETAIL:
                // A key counts as missing when it is absent or explicitly JSON null, as in
                // {"id":null}.
                if (param.get(KEY_ID) == null || JsonNull.INSTANCE.equals(param.get(KEY_ID))) {
                    return createFailureResult(new FailureResponse(-1, "id或title不存在"));
                } else {
                    // isStoreCourse supplies the store-VIP flag, and the second argument is always
                    // passed empty.
                    boolean isStoreVip = enterParams.getExtBoolean("isStoreCourse");
                    getPageRouterAdapter().gotoCourseDetail(param.get(KEY_ID).getAsString(), "", isStoreVip, this);
                }
                break;
            case PAGE_EXAM:
                if (param.get(KEY_ID) == null || JsonNull.INSTANCE.equals(param.get(KEY_ID))) {
                    return createFailureResult(new FailureResponse(-1, "id不存在"));
                } else {
                    getPageRouterAdapter().gotoExam(param.get(KEY_ID).getAsString(), this);
                }
                break;
            case PAGE_STUDY_MAP:
                //trackFrom:我的 =my
                WebEnter.enterStudyMap(getApplicationContext(), null, "my");
                break;
            // Live playback (33) falls through to the live branch, so both types open gotoLive
            // with the same id and auth handling.
            case PAGE_LIVE_PLAYBACK:    //直播的回看功能
            case PAGE_LIVE:
                if (param.get(KEY_ID) == null || JsonNull.INSTANCE.equals(param.get(KEY_ID))) {
                    return createFailureResult(new FailureResponse(-1, "id不存在"));
                } else {
                    // needAuth falls back to 0 when it is absent or JSON null. For example,
                    // {"id":"7","needAuth":1} passes 1.
                    int needAuth = param.get(NEED_AUTH) != null && !JsonNull.INSTANCE.equals(param.get(NEED_AUTH)) ? param.get(NEED_AUTH).getAsInt() : 0;
                    getPageRouterAdapter().gotoLive(param.get(KEY_ID).getAsString(), needAuth, this);
                }
                break;
            case PAGE_FACE_TO_FACE:
                if (param.get(KEY_ID) == null || JsonNull.INSTANCE.equals(param.get(KEY_ID))) {
                    return createFailureResult(new FailureResponse(-1, "id不存在"));
                } else {
                    getPageRouterAdapter().gotoFaceCourse(param.get(KEY_ID).getAsString(), this);
                }
                break;
            case PAGE_TRAINING:
                if (param.get(KEY_ID) == null || JsonNull.INSTANCE.equals(param.get(KEY_ID))) {
                    return createFailureResult(new FailureResponse(-1, "id不存在"));
                } else {
                    getPageRouterAdapter().gotoTraining(param.get(KEY_ID).getAsString(), this);
                }
                break;
            case PAGE_PRACTICE:

                JsonElement practicePartnerId = param.get(KEY_ID);
                JsonElement practicePartnerTitle = param.get(KEY_TITLE);
                JsonElement practicePartnerVersion = param.get(KEY_PRACTICE_PARTNER_VERSION);

                // All three of id, title and version must be present and non-null, and version is
                // read as an int.
                if (practicePartnerId == null || JsonNull.INSTANCE.equals(practicePartnerId) ||
                        practicePartnerTitle == null || JsonNull.INSTANCE.equals(practicePartnerTitle) ||
                        practicePartnerVersion == null || JsonNull.INSTANCE.equals(practicePartnerVersion)) {
                    return createFailureResult(new FailureResponse(-1, "id或title或version不存在"));
                } else {
                    getPageRouterAdapter().gotoPracticePartner(param.get(KEY_ID).getAsString(), param.get(KEY_TITLE).getAsString(), param.get(KEY_PRACTICE_PARTNER_VERSION).getAsInt(), this);
                }
                break;

            case PAGE_QUESTION_NAIR:
                // The questionnaire reads its arguments through EnterParams extras, and this test
                // fails for an empty id string as well as a missing one.
                if (TextUtils.isEmpty(enterParams.getExtStr(KEY_ID))) {
                    return createFailureResult(new FailureResponse(-1, "id不存在"));
                } else {
                    getPageRouterAdapter().gotoQuestionNair(enterParams.getExtStr(KEY_ID), enterParams.getExtStr(KEY_TITLE), enterParams.getExtStr(KEY_IMAGE),
                            enterParams.getExtStr("url"), enterParams.getExtInt("resourceType"), this);
                }
                break;
            case PAGE_MINE_PRIZE:
                // Pages that take no arguments still require a non-null param because of the guard
                // above.
                getPageRouterAdapter().gotoMinePrize(this);
                break;

            case PAGE_RECOMMAND:
                if (param.get(KEY_SCHOOL_ID) == null || JsonNull.INSTANCE.equals(param.get(KEY_SCHOOL_ID))) {
                    return createFailureResult(new FailureResponse(-1, KEY_SCHOOL_ID + "不存在"));
                } else {
                    getPageRouterAdapter().gotoRecommand(param.get(KEY_SCHOOL_ID).getAsString(), this);
                }
                break;

            case PAGE_LEARN_FILE:
                getPageRouterAdapter().gotoLearningFile(this);
                break;

            case PAGE_COURSE_LIST:
                getPageRouterAdapter().gotoCourseList(this);
                break;

            case PAGE_EBOOK_LIST:
                getPageRouterAdapter().gotoEBookList(this);
                break;

            case PAGE_SCHOOL_PAGE:
                getPageRouterAdapter().gotoSchoolHome(this);
                break;
            case PAGE_STORE_PAGE:
                getPageRouterAdapter().gotoStore(this);
                break;

            case PAGE_STUDY_TASK:
                // courseType defaults to 0 and also falls back to 0 when the value is not an int
                // primitive, such as "abc" or a nested object, because the thrown exception is
                // caught.
                int courseType = 0;
                if(param.get(KEY_COURSE_TYPE) !=null){
                    try {
                        courseType= param.getAsJsonPrimitive(KEY_COURSE_TYPE).getAsInt();
                    }catch (Exception e){
                        courseType = 0;
                    }
                }

                getPageRouterAdapter().gotoStudyTask(courseType, this);
                break;

            case PAGE_WONDERFUL:
                getPageRouterAdapter().gotoWonderful(this);
                break;

            case PAGE_WONDERFUL_CLASSIFY:
                getPageRouterAdapter().gotoWonderfullClassify(this);
                break;

            case PAGE_PRACTICE_ROBOT:
                if (param.get(KEY_ID) == null || JsonNull.INSTANCE.equals(param.get(KEY_ID))
                        || param.get(KEY_TITLE) == null || JsonNull.INSTANCE.equals(param.get(KEY_TITLE))) {
                    return createFailureResult(new FailureResponse(-1, "id或title不存在"));
                } else {
                    getPageRouterAdapter().gotoPracticeRobot(param.get(KEY_ID).getAsString(), param.get(KEY_TITLE).getAsString(), this);
                }
                break;

            case ENTER_FROM_RESOURCETYPE_TASK:
                // String.valueOf of an int is never empty, so in practice only a missing id fails
                // this test.
                if (TextUtils.isEmpty(enterParams.getExtStr(KEY_ID)) || TextUtils.isEmpty(String.valueOf(enterParams.getExtInt("resourceType")))) {
                    return createFailureResult(new FailureResponse(-1, "id或resourceType不存在"));
                } else {
                    // Builds fresh EnterParams keyed by id, sets the title, maps url to
                    // resourceLink, then copies every extra from param. resourceType goes over as
                    // text, so 3 becomes "3".
                    getPageRouterAdapter().enterFormResourceTypeTask(String.valueOf(enterParams.getExtInt("resourceType")),
                            EnterParams.create(enterParams.getExtStr(KEY_ID))
                                    .setTitle(enterParams.getExtStr(KEY_TITLE))
                                    .add(CellExtName.resourceLink.name(), enterParams.getExtStr("url"))
                                    .addAll(enterParams.getExt()), this);
                }
                break;
            // 进入AI首页
            case PAGE_CUSTOMIZATION:
                getPageRouterAdapter().gotoAIHome(this);
                break;

            case PAGE_MY_PERSONAL_CENTER:
                // Both searchUMid and trackFrom must be present, and both are read as strings.
                if (param.get("searchUMid") == null || param.get("trackFrom") == null) {
                    return createFailureResult(new FailureResponse(-1, "searchUMid或者trackFrom不存在"));
                } else {
                    String searchUMid = param.get("searchUMid").getAsString();
                    String trackFrom = param.get("trackFrom").getAsString();
                    getPageRouterAdapter().gotoPersonalCenter(searchUMid, trackFrom, this);
                }
                break;
            case PAGE_AUDIENCE_SCORE:
                if (param.get("score") == null) {
                    return createFailureResult(new FailureResponse(-1, "score不存在"));
                } else {
                    String score = param.get("score").getAsString();
                    getPageRouterAdapter().gotoAudienceScore(score, this);
                }
                break;

            case PAGE_APPLY_LIVE:
                // isInternalLifeInsurance is optional and defaults to an empty string.
                String isInterno = param.get("isInternalLifeInsurance") != null ? param.get("isInternalLifeInsurance").getAsString() : "";
                getPageRouterAdapter().gotoApplyLive(isInterno, this);
                break;

            case PAGE_APPLY_TO_PE:
                // This route is not given the task as its callback.
                getPageRouterAdapter().gotoEPocketSale();
                break;

            case PAGE_SEARCH_HOME:
                // Optional keys are read through getParamValue, so a missing searchWord becomes an
                // empty string.
                getPageRouterAdapter().gotoHomeSearch(getParamValue("searchWord"), "", this);
                break;

            case PAGE_SEARCH_EXPERT_LIST:
                // Expert search forwards four optional keys, and each one is empty when absent.
                getPageRouterAdapter().gotoSearchExpertList(getParamValue("id"), getParamValue("expertName"), getParamValue("enterpriseId"), getParamValue("type"), this);
                break;

            case PAGE_MY_COURSE:
                getPageRouterAdapter().gotoMyCourse(this);
                break;

            case PAGE_COURSE_COMMENT:
                // The whole param is forwarded as EnterParams for the comment page to read.
                getPageRouterAdapter().gotoCourseComment(EnterParams.create(param), this);
                break;


            default:
                // An unknown type such as 12 shows an upgrade toast and also fails the call with
                // the same text.
                ToastN.show(getApplicationContext(), "暂不支持该资源，请升级到最新版本", 0);
                return createFailureResult(new FailureResponse(-1, "暂不支持该资源，请升级到最新版本"));
        }
        // Success here only means navigation was started. The return from the opened page is
        // reported separately through onBack.
        return createSuccessResult();
    }

    /**
     * Returns the value for key as a string. It returns an empty string when key is empty, param
     * is null or the key is absent, so asking for expertName with no such entry gives "".
     */
    public String getParamValue(String key) {
        if (TextUtils.isEmpty(key) || param == null || param.get(key) == null) {
            return "";
        }
        return param.get(key).getAsString();
    }

    @Override
    public void onBack() {
        // With no web view the callback is dropped. Otherwise the script built from functionName
        // is loaded into the page.
        if (getWebView() != null) {
            getWebView().loadUrl(createJsCbResult(functionName));
        }
    }
}
