/*
 * Static entry points that open the app's web and web-backed screens. Each one turns its arguments
 * into a WebViewParam (type, URL, title, back behaviour, title style and extra ids) and then takes
 * one of several routes. Those routes are a local URL opened through BridgeTypeUtil.toWebView, a
 * fragment pushed through BaseActivity or XJLNavigation, or an Intent to a detail activity with
 * the fragment parked in Global.getInstance().mDetailFragment. The question entries first call a
 * server API, asynchronously, and only build the page inside the success or error callbacks. The
 * state these methods read is app-wide: login values from LoginBusiness, host prefixes from
 * PAConfig_XJL and EnvConfig, and the current home tab.
 */
package com.pingan.course.module.webview.activity.fragment.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.BaseFragment;
import com.pingan.base.activity.DetailActivity;
import com.pingan.base.activity.DetailHWActivity;
import com.pingan.base.activity.DetailHWLandActivity;
import com.pingan.base.activity.XJLNavigation;
import com.pingan.base.util.Global;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.bean.webview.WebViewBackType;
import com.pingan.common.core.bean.webview.WebViewParam;
import com.pingan.common.core.bean.webview.WebViewType;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.padata.EventHelp;
import com.pingan.common.core.padata.PAData;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.util.JsonUtils;
import com.pingan.component.Components;
import com.pingan.component.MicroShareComponent;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.microshare.essay.activity.fragment.EssayDetailFragment;
import com.pingan.course.module.microshare.essay.core.entity.EssayWebEntity;
import com.pingan.course.module.openplatform.iweb.constant.WebConstant;
import com.pingan.course.module.openplatform.view.activity.XJLFragment;
import com.pingan.course.module.pahome.core.entity.CellExtName;
import com.pingan.course.module.startup.activity.support.mainhelper.MainTabManager;
import com.pingan.course.module.startup.activity.widget.hometabbar.HomeNavType;
import com.pingan.course.module.trainingcourse.activity.fragment.assignment.TrainAssignmentStudentWebFragment;
import com.pingan.course.module.trainingcourse.activity.fragment.assignment.TrainAssignmentTeacherWebFragment;
import com.pingan.course.module.webview.activity.bean.EssayEditParam;
import com.pingan.course.module.webview.activity.controller.NewQuestionApi;
import com.pingan.course.module.webview.activity.controller.NewQuestionAuthCheckApi;
import com.pingan.course.module.webview.activity.controller.QuestionApi;
import com.pingan.course.module.webview.activity.fragment.WebViewFragmentNew;
import com.pingan.jar.utils.Utils;
import com.pingan.jar.utils.xml.PAConfig_XJL;
import com.pingan.util.BridgeTypeUtil;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xjl.base.entity.ResourceType;
import com.pingan.xjl.module.common.fragment.CMWmlFragment;
import com.pingan.xjl.utils.UrlUtils;
import com.pingan.xueyuan.R;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.reactivestreams.Publisher;

/**
 * Holds only static methods and constants. Each entry builds its arguments from scratch, so
 * nothing carries over from one call to the next. Many entries cast the given Context to
 * BaseActivity, so those must be called with such an activity.
 */
public class WebEnter {

    /**
     * Tag for the XJLLog lines written when an entry returns early on an empty id or URL, and when
     * a new-question request fails.
     */
    private static final String TAG = WebEnter.class.getSimpleName();

    /**
     * Opens an exam page whose "from" value records where the user came from. An SDK_EXAM request
     * is rewritten before the page is opened; any other type takes its origin from the current
     * home tab.
     */
    public static void startExam(Context ctx, WebViewType webViewType) {
        WebViewParam webViewParam = new WebViewParam();
        webViewParam.setType(webViewType);
        webViewParam.setTitle(null);
        webViewParam.setUrl(null);
        webViewParam.setBackType(WebViewBackType.BACKSPACE);
        // SDK_EXAM is turned into a plain EXAM with from "my", and the tab lookup is skipped
        // entirely.
        if (webViewType == WebViewType.SDK_EXAM) {
            webViewParam.setFrom("my");
            webViewParam.setType(WebViewType.EXAM);
        } else {
            // Tab to origin mapping: HOME or LEARN_BAR gives "home", and LEARN_CENTER, NEW_MY or
            // MY gives "my". Any other tab type matches no case and leaves from unset, while a
            // null tab falls to the else branch below and gets "home".
            HomeNavType currentType = MainTabManager.getInstance().getCurrentType();
            if (currentType != null) {
                switch (currentType) {
                    case HOME:
                    case LEARN_BAR:
                        webViewParam.setFrom("home");
                        break;
                    case LEARN_CENTER:
                    case NEW_MY:
                    case MY:
                        webViewParam.setFrom("my");
                        break;
                }
            } else {
                webViewParam.setFrom("home");
            }
            // Logs the fixed text "currentType", not the tab value itself.
            XJLLog.i("xjlBridgeLyl startExam:", "currentType");
        }
        toWebViewFragmentNew(ctx, webViewParam);
    }

    /**
     * Same page as the overload above, but the origin comes from a numeric source code: 1 gives
     * "home" and 3 gives "my". 2 gives "home" only while Utils.isYuanChengZHiJiao() is true, so 0,
     * or 2 with that check false, leaves from unset. SDK_EXAM is passed through unchanged here.
     */
    public static void startExam(Context ctx, WebViewType webViewType, int source) {
        WebViewParam webViewParam = new WebViewParam();
        webViewParam.setType(webViewType);
        webViewParam.setTitle(null);
        webViewParam.setUrl(null);
        webViewParam.setBackType(WebViewBackType.BACKSPACE);
        if (1 == source) {
            webViewParam.setFrom("home");
        } else if (3 == source) {
            webViewParam.setFrom("my");
        } else {
            if (2 == source && Utils.isYuanChengZHiJiao()) {
                webViewParam.setFrom("home");

            }
        }
        toWebViewFragmentNew(ctx, webViewParam);
    }

    /**
     * Checks the id, then forwards with from set to "message". The three-argument version repeats
     * the empty check, so a direct call to it is guarded too.
     */
    public static void startExamDetail(Context ctx, String examId) {
        if (TextUtils.isEmpty(examId)) {
            XJLLog.e(TAG, "startExamDetail() called with: ctx = [" + ctx + "], examId = [" + examId + "]");
            return;
        }
        startExamDetail(ctx, examId, "message");
    }

    /**
     * Opens one exam by id with the native title hidden (noTitle true) and the caller's origin
     * string. An empty examId is logged and nothing opens.
     */
    public static void startExamDetail(Context ctx, String examId, String from) {
        if (TextUtils.isEmpty(examId)) {
            XJLLog.e(TAG, "startExamDetail() called with: ctx = [" + ctx + "], examId = [" + examId + "]");
            return;
        }
        WebViewParam webViewParam = new WebViewParam();
        webViewParam.setType(WebViewType.EXAM);
        webViewParam.setTitle(null);
        webViewParam.setUrl(null);
        webViewParam.setNoTitle(true);
        webViewParam.setBackType(WebViewBackType.BACKSPACE);
        webViewParam.setFrom(from);
        webViewParam.setId(examId);
        toWebViewFragmentNew(ctx, webViewParam);
    }

    /**
     * Shared exit for the exam and normal-web entries. WebViewHelper.getLocalUrl always receives
     * WebViewType.EXAM as its type argument, while the param still carries its own type, id,
     * origin and URL. The resulting local URL goes to BridgeTypeUtil.toWebView with true as the
     * second argument.
     */
    private static void toWebViewFragmentNew(Context ctx, WebViewParam webViewParam) {
        String localUrl = WebViewHelper.getLocalUrl(WebViewType.EXAM, webViewParam);
        Log.i("toWebViewFragmentNew", localUrl);
        BridgeTypeUtil.toWebView(localUrl, true);
    }

    /**
     * Opens an exam result page. The exam id is required, but paperNo and attemptId are copied
     * onto the param as given, even when empty or null.
     */
    public static void startExamResult(Context ctx, String examId, String paperNo, String attemptId) {
        if (TextUtils.isEmpty(examId)) {
            XJLLog.e(TAG, "startExamDetail() called with: ctx = [" + ctx + "], examId = [" + examId + "]");
            return;
        }
        WebViewParam webViewParam = new WebViewParam();
        webViewParam.setType(WebViewType.EXAM_RESULT);
        webViewParam.setTitle(null);
        webViewParam.setUrl(null);
        webViewParam.setBackType(WebViewBackType.BACKSPACE);
        webViewParam.setId(examId);
        webViewParam.setPaperNo(paperNo);
        webViewParam.setAttemptId(attemptId);
        toWebViewFragmentNew(ctx, webViewParam);
    }

    /**
     * Opens an arbitrary URL with a title style picked from the type. For example, PET gives -1,
     * EXAM gives 0, and NORMAL, like any type not named, gives 1. An empty URL is logged and
     * ignored.
     */
    public static void startNormalWeb(Context ctx, String url, final WebViewType webViewType, String title) {
        if (TextUtils.isEmpty(url)) {
            XJLLog.e(TAG, "startNormalWeb() called with: ctx = [" + ctx + "], url = [" + url + "]");
            return;
        }
        WebViewParam webViewParam = new WebViewParam();
        webViewParam.setType(webViewType);
        webViewParam.setTitle(title);
        webViewParam.setUrl(url);
        webViewParam.setBackType(WebViewBackType.BACKSPACE);
        if (webViewType == WebViewType.LIFE_SHOP || webViewType == WebViewType.LUCKY_TURNTABLE || webViewType == WebViewType.PET) {
            webViewParam.setTitleStyle(-1);
        } else if (webViewType == WebViewType.EXAM) {
            webViewParam.setTitleStyle(0);
        } else {
            webViewParam.setTitleStyle(1);
        }
        toWebViewFragmentNew(ctx, webViewParam);
    }

    /**
     * Same as the four-argument version with a null title.
     */
    public static void startNormalWeb(Context ctx, String url, WebViewType webViewType) {
        startNormalWeb(ctx, url, webViewType, null);
    }

    /**
     * Opens the 16PF test with the answer name, password and result id attached, and sets back
     * type DISABLE. Unlike the exam entries, the fragment is pushed directly, so ctx must be a
     * BaseActivity or the cast throws ClassCastException.
     */
    public static void start16PF(Context ctx, String name, String pwd, String resultId) {
        WebViewParam webViewParam = new WebViewParam();
        webViewParam.setType(WebViewType.TEST_16PF);
        webViewParam.setTitle(null);
        webViewParam.setUrl(null);
        webViewParam.setBackType(WebViewBackType.DISABLE);
        webViewParam.setAnswername(name);
        webViewParam.setAnswerPassword(pwd);
        webViewParam.setResultId(resultId);

        BaseFragment fragment = WebViewFragmentNew.newInstance(webViewParam);
        BaseActivity baseActivity = (BaseActivity) ctx;
        baseActivity.PushFragmentToDetails(fragment);
    }


    /**
     * Same flow as start16PF; only the type differs (TEST_IQ).
     */
    public static void startIQ(Context ctx, String name, String pwd, String resultId) {
        WebViewParam webViewParam = new WebViewParam();
        webViewParam.setType(WebViewType.TEST_IQ);
        webViewParam.setTitle(null);
        webViewParam.setUrl(null);
        webViewParam.setBackType(WebViewBackType.DISABLE);
        webViewParam.setAnswername(name);
        webViewParam.setAnswerPassword(pwd);
        webViewParam.setResultId(resultId);

        BaseFragment fragment = WebViewFragmentNew.newInstance(webViewParam);
        BaseActivity baseActivity = (BaseActivity) ctx;
        baseActivity.PushFragmentToDetails(fragment);
    }


    /**
     * Same flow as start16PF with type TEST_IT, except that no password is set.
     */
    public static void startITTEST(Context ctx, String name, String resultId) {
        WebViewParam webViewParam = new WebViewParam();
        webViewParam.setType(WebViewType.TEST_IT);
        webViewParam.setTitle(null);
        webViewParam.setUrl(null);
        webViewParam.setBackType(WebViewBackType.DISABLE);
        webViewParam.setAnswername(name);
        webViewParam.setResultId(resultId);

        BaseFragment fragment = WebViewFragmentNew.newInstance(webViewParam);
        BaseActivity baseActivity = (BaseActivity) ctx;
        baseActivity.PushFragmentToDetails(fragment);
    }


    /**
     * Returns true only when it has launched the system browser for extStr. A null context, empty
     * text, or text without the marker substring returns false, and the caller then handles the
     * link itself.
     */
    public static boolean checkAndEnterSysBrowser(Context ctx, String extStr) {
        if (ctx != null && !TextUtils.isEmpty(extStr)) {
            // The marker may appear anywhere in the string, and the whole trimmed string is parsed
            // as the URI. If no installed app handles ACTION_VIEW for it, startActivity throws
            // ActivityNotFoundException, which is not caught here.
            if (extStr.contains("link.portal.example/index.html?url=")) {
                // 跳转到系统浏览器
                Intent action = new Intent();
                action.setAction(Intent.ACTION_VIEW);
                action.setData(Uri.parse(extStr.trim()));
                ctx.startActivity(action);
                return true;
            }
        }
        return false;
    }

    /**
     * Relative H5 paths with hash routes and no host. Callers add the host or pass them as they
     * are to the bridge.
     */
    public final static String PUBLIC2_ONLINE_COURSE = "/html/training/na/index.html#/teacher/online?from=pcenter";

    public final static String PUBLIC2_MINE_INFO_CLASSROOM = "/html/training/na/index.html#/teacher/my";

    public final static String PUBLIC2_FACE_COURSE = "/html/training/na/index.html#/faceToFace/list?from=pcenter";

    public final static String PUBLIC2_MINE_TRAINING_CLASS = "/html/training/na/index.html#/trainClass";

    /**
     * Ends with "id=", so the training class id is appended straight after it.
     */
    public final static String PUBLIC2_TRAINING_CLASS_DETAIL = "/html/training/na/index.html#/trainClass/detail?from=channel&id=";

    public final static String PUBLIC2_INFO_LIST = "/html/training/na/index.html#/information/list";

    public final static String PUBLIC2_MINE_ASSESSMENT = "/html/training/na/index.html#/evaluate/list?isSubmit=0";

    /**
     * Ends with "empId=", so whatever is appended next becomes the employee id value.
     */
    public final static String PUBLIC2_STUDY_MAP = "/html/trainingMap/index.html#/jobLearningMap/index?empId=";

    /**
     * Builds the map URL from the logged-in employee id. For example, with employee id E1, an
     * empty mapId and from "home", the result is PUBLIC2_STUDY_MAP + "E1&from=home". A non-empty
     * mapId M adds "&mapId=M" before the from part.
     */
    public static void enterStudyMap(Context ctx, String mapId, String from) {
        BridgeTypeUtil.toWebView(PUBLIC2_STUDY_MAP + LoginBusiness.getInstance().getEmplId()
                + (TextUtils.isEmpty(mapId) ? "" : "&mapId=" + mapId) + "&from=" + from);
    }

    /**
     * Needs no Context and calls the one-argument BridgeTypeUtil.toWebView. The three strings are
     * joined without any empty checks.
     */
    public static void enterStudyMap(String mapId, String positionId, String sourceType) {
        String url = PUBLIC2_STUDY_MAP + mapId
                + "&positionId=" + positionId + "&mapId=" + sourceType;
        BridgeTypeUtil.toWebView(url);
    }

    /**
     * Opens the study task page from the configured https host plus the study-map path, with
     * fromPage appended after "?". The title comes from a string resource, so ctx must be
     * non-null, and the loading indicator is turned off before the fragment is pushed through
     * XJLNavigation.
     */
    public static void enterStudyMapByFromType(Context ctx, String fromType) {
        WebViewParam webViewParam = new WebViewParam();
        webViewParam.setTitle(ctx.getString(R.string.zn_study_map_study_task));
        webViewParam.setUrl(PAConfig_XJL.getConfig("H5_HTTPS_HOST") + APIUrlConstants.H5UrlPath.H5_PATH_STUDYMAP + "?fromPage=" + fromType);
        webViewParam.setBackType(WebViewBackType.BACKSPACE);
        webViewParam.setType(WebViewType.STUDY_MAP);
        webViewParam.setShowLoading(false);

        XJLNavigation.getInstance().pushFragmentToHW(ctx, XJLFragment.newInstance(webViewParam), null, 0, false);
    }

    /**
     * Shortcut with an empty URL, so the configured INFO_DETAIL address is used, and with
     * showTitle false, so the native title bar is hidden.
     */
    public static void enterInfoDetail(Context ctx, String title, String id, String share, String thumbUrl) {
        enterInfoDetail(ctx, "", title, id, share, thumbUrl, false);
    }

    public static void enterInfoDetail(Context ctx, String url, String title, String id, String share, String thumbUrl, boolean showTitle) {
        // An empty URL falls back to the configured INFO_DETAIL address.
        if (TextUtils.isEmpty(url)) {
            url = PAConfig_XJL.getConfig("INFO_DETAIL");
        }
        WebViewParam webViewParam = new WebViewParam();
        webViewParam.setTitle(title);
        // This is a plain substring test on the whole URL, so the id is added only when "id="
        // appears nowhere in it. The id is still stored on the param either way.
        if (!url.contains("id=")) {
            url = UrlUtils.addUrlParam(url, "id", id);
        }
        // share defaults to "0" when the caller gives none. For example, with a base of
        // .../detail, id 7 and share null, the URL gains id=7 and share=0 through
        // UrlUtils.addUrlParam.
        if (!url.contains("share=")) {
            url = UrlUtils.addUrlParam(url, "share", TextUtils.isEmpty(share) ? "0" : share);
        }
        webViewParam.setUrl(url);
        webViewParam.setBackType(WebViewBackType.BACKSPACE);
        webViewParam.setType(WebViewType.INFO);
        // The param stores the inverse of showTitle.
        webViewParam.setNoTitle(!showTitle);
        webViewParam.setThumbUrl(thumbUrl);
        webViewParam.setId(id);
        webViewParam.setTitleStyle(1);
        // The fragment is pushed first, and the analytics event is sent only afterwards. ctx must
        // be a BaseActivity for the cast to succeed.
        BaseFragment fragment = WebViewFragmentNew.newInstance(webViewParam);
        BaseActivity baseActivity = (BaseActivity) ctx;
        baseActivity.PushFragmentToDetails(fragment);
        reportEvent(ctx, id, title);
    }

    /**
     * Sends one information-detail event carrying info_id and info_name exactly as given, null
     * included. The event names come from string resources, so context must be non-null.
     */
    public static void reportEvent(Context context, String id, String title) {
        Map<String, String> informationDetailEvent = new HashMap<>();
        String value = context.getString(R.string.information);
        String key = context.getString(R.string.information_informationDetail);
        informationDetailEvent.put("info_id", id);
        informationDetailEvent.put("info_name", title);
        PAData.onEvent(context, value, key, informationDetailEvent, context.getString(R.string.ai_home));
    }

    /**
     * 公开平台
     */
    public static void enterOpenPlatform(Activity activity, String url, String title, WebViewType type) {
        // A null title becomes "". The URL is not checked, and the XJLFragment is pushed through
        // XJLNavigation.
        WebViewParam webViewParam = new WebViewParam();
        webViewParam.setBackType(WebViewBackType.BACKSPACE);
        webViewParam.setTitle(title == null ? "" : title);
        webViewParam.setType(type);
        webViewParam.setUrl(url);
        XJLNavigation.getInstance().pushFragmentToDetail(activity, XJLFragment.newInstance(webViewParam));
    }

    /**
     * 信息详情页
     */
    public static void enterOldInfoDetail(BaseActivity baseActivity, String title, String url, String desc, String thumbUrl, String id) {
        // An empty URL opens nothing and logs nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        WebViewParam webViewParam = new WebViewParam();
        // Title, thumbnail and description are set only when non-empty, so otherwise the param
        // keeps whatever defaults WebViewParam has.
        if (!TextUtils.isEmpty(title)) {
            webViewParam.setTitle(title);
        }
        if (!TextUtils.isEmpty(thumbUrl)) {
            webViewParam.setThumbUrl(thumbUrl);
        }
        if (!TextUtils.isEmpty(desc)) {
            webViewParam.setDesc(desc);
        }
        webViewParam.setUrl(url);
        webViewParam.setBackType(WebViewBackType.BACKSPACE);
        webViewParam.setType(WebViewType.INFO);
        webViewParam.setId(id);
        BaseFragment fragment = WebViewFragmentNew.newInstance(webViewParam);
        // A "landscape=1" substring anywhere in the URL sends the page to the orientation-aware
        // push. Any other URL goes through PushFragmentToHW.
        if (url.contains("landscape=1")) {
            baseActivity.PushFragmentToAutoOrient(fragment);
        } else {
            baseActivity.PushFragmentToHW(fragment, null, 0, false);
        }
    }


    /**
     * 进入学习全景
     */
    public static void enterStudyPanorama(BaseActivity activity, String empId, String from) {
        // Opens the standard panorama by passing STUDY_PANORAMA as the type.
        enterStudyPanorama(activity, empId, LocalEnum.STUDY_PANORAMA, from);
    }

    /**
     * 进入学习全景
     *
     * @param activity 界面activity
     * @param empId    作为 panoramaId 拼接到地址上, 为空时不拼接
     * @param type     为 STUDY_PANORAMA_FOR_MAP 时进入学习地图全景
     * @param from     埋点上报的点击来源
     */
    public static void enterStudyPanorama(BaseActivity activity, String empId, LocalEnum type, String from) {

        // The tracking event is sent before the URL is built, so every call is counted, with from
        // as the source.
        EventHelp.create(R.string.learn_panorama, R.string.label_learn_panorama).send(from);
        String url = PAConfig_XJL.getConfig("panorama_h5");

        // Only STUDY_PANORAMA_FOR_MAP changes the path, by appending "/Studymap" to the configured
        // panorama_h5 base.
        if (type == LocalEnum.STUDY_PANORAMA_FOR_MAP) {
            url += "/Studymap";
        }
        WebViewParam params = new WebViewParam();
        params.setBackType(WebViewBackType.BACKSPACE);
        params.setType(WebViewType.PANORAMA_MAP);
        // For example, a base B with FOR_MAP and empId 123 gives B/Studymap?panoramaId=123.
        // Because "?" is always used, the configured base is expected to carry no query string.
        if (TextUtils.isEmpty(empId)) {
            params.setUrl(url);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(url);
            sb.append("?panoramaId").append("=").append(empId);
            params.setUrl(sb.toString());
        }
        // Title style -1 is used with PushFragmentTo(fragment, true, true).
        params.setTitleStyle(-1);
        activity.PushFragmentTo(XJLFragment.newInstance(params), true, true);
    }

    /**
     * 进入知识图谱
     */
    public static void enterSearchGraph(BaseActivity activity, String graphInfo) {
        // Builds the knowledge-graph route on the configured H5 host and adds graphInfo through
        // UrlUtils.addUrlParam. Back type HOME and a resource title are set, unlike most entries
        // here, which use BACKSPACE.
        String url = PAConfig_XJL.getConfig("H5_HOST") + "app/pages/#/intelligentSearch/knowledgeAtlas";
        url = UrlUtils.addUrlParam(url, "graphInfo", graphInfo);
        WebViewParam param = new WebViewParam();
        param.setBackType(WebViewBackType.HOME);
        param.setType(WebViewType.NORMAL);
        param.setUrl(url);
        param.setTitleStyle(1);
        param.setTitle(StringUtils.getString(R.string.search_graph_title));
        activity.PushFragmentTo(XJLFragment.newInstance(param), "", 0, false);
    }

    /**
     * 画像搜索
     */
    public static void enterSearchPortrait(BaseActivity activity, String url, String title) {
        // Opens a given URL with the caller's title and back type HOME. An empty URL opens
        // nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        WebViewParam param = new WebViewParam();
        param.setBackType(WebViewBackType.HOME);
        param.setType(WebViewType.NORMAL);
        param.setUrl(url);
        param.setTitleStyle(1);
        param.setTitle(title);
        activity.PushFragmentTo(XJLFragment.newInstance(param), "", 0, false);
    }

    /**
     * 学习地图详情
     */
    public static void enterStudyMapDetail(BaseActivity activity, String title, String url) {
        // Opens a study map detail as an INFO page. Neither title nor URL is checked.
        WebViewParam params = new WebViewParam();
        params.setType(WebViewType.INFO);
        params.setTitle(title);
        params.setUrl(url);
        params.setBackType(WebViewBackType.BACKSPACE);
        activity.PushFragmentTo(XJLFragment.newInstance(params), "", 0);
    }

    /**
     * 积分商城
     *
     * @param activity
     * @param pageUrl   前端页面地址
     * @param fromPage  来源页
     * @param isHttpUrl 为 true 时使用 https 前缀
     */
    public static void enterPointMall(BaseActivity activity, String pageUrl, String fromPage, boolean isHttpUrl) {
        // The prefix is chosen by isHttpUrl, and pageUrl is appended as it is. For example, with
        // prefix P, pageUrl "/a" and fromPage "home", the URL is P/a?frompage=home. With an empty
        // fromPage it is just P/a.
        String url;
        if (isHttpUrl) {
            url = PAConfig_XJL.getConfig("https_point_mall_pre");
        } else {
            url = PAConfig_XJL.getConfig("point_mall_pre");
        }
        if (TextUtils.isEmpty(fromPage)) {
            url += pageUrl;
        } else {
            url += (pageUrl + "?frompage=" + fromPage);
        }
        WebViewParam param = new WebViewParam();
        param.setBackType(WebViewBackType.BACKSPACE);
        param.setType(WebViewType.LEVEL);
        param.setUrl(url);
        param.setTitleStyle(-1);
        activity.PushFragmentTo(XJLFragment.newInstance(param), "", 0, false);
    }

    /**
     * Routes a questionnaire or post-training feedback entry by its resource type. It opens a
     * new-question detail, an old-style questionnaire (fetched from the server when no link is
     * given), or a feedback page whose link must already be present. Both URL-based branches end
     * with sid and umId appended.
     */
    public static void enterQuestionOrFeedBack(BaseActivity activity, int type, EnterParams param) {
        // New-question details skip URL building and fetch their page through enterNewQuestion,
        // which keeps this activity open (isFinish false).
        if (type == ResourceType.NEW_QUESTION_DETAIL.getType()) {
            enterNewQuestion(activity, param.getId(), false);
            return;
        }
        // The resourceLink extra wins, and htmlUrl is used only when resourceLink is empty.
        String questionUrl = param.getExtStr(CellExtName.resourceLink.name());
        if (TextUtils.isEmpty(questionUrl)) {
            questionUrl = param.getExtStr(CellExtName.htmlUrl.name());
        }
        String url;
        WebViewParam webViewParam = new WebViewParam();
        // Type 0 is handled like INTG_INFO. Without a link, the questionnaire address is fetched
        // from the server, and the method returns here.
        if (type == ResourceType.INTG_INFO.getType() || type == 0) {
            if (TextUtils.isEmpty(questionUrl)) {
                gotoOldQuestionNaire(activity, param);
                return;
            } else {
                url = questionUrl;
                webViewParam.setType(WebViewType.OLD_QUESTION);
            }
        } else {
            // Feedback types cannot fetch an address, so an empty link is logged and nothing
            // opens.
            if (TextUtils.isEmpty(questionUrl)) {
                XJLLog.e(TAG, "enterQuestionOrFeedBack() called :训后反馈需要后台拼接好url");
                return;
            }

            // 调公共对外URL 需要追加一个参数 useOpenApi=1
            if (!TextUtils.isEmpty(param.getExtStr(CellExtName.htmlUrl.name()))) {
                // The test checks the htmlUrl extra, not which link was chosen, so a resourceLink
                // URL also gets these parameters whenever htmlUrl is non-empty too. share is the
                // isShare extra as text; for example, 1 becomes "1".
                url = UrlUtils.addUrlParam(questionUrl, "useOpenApi", "1");
                url = UrlUtils.addUrlParam(url, "share", String.valueOf(param.getExtInt("isShare")));
            } else {
                url = questionUrl;
            }
            webViewParam.setType(WebViewType.INFO);
        }
        // Session id and umId from LoginBusiness are added on both branches before the page opens.
        url = UrlUtils.addUrlParam(url, "sid", LoginBusiness.getInstance().getSid());
        url = UrlUtils.addUrlParam(url, "umId", LoginBusiness.getInstance().getUmid());
        webViewParam.setId(param.getId());
        webViewParam.setThumbUrl(param.getImage());
        webViewParam.setTitle(param.getTitle());
        webViewParam.setBackType(WebViewBackType.BACKSPACE);
        webViewParam.setUrl(url);
        activity.PushFragmentToDetails(WebViewFragmentNew.newInstance(webViewParam));
    }


    /**
     * Asks QuestionApi for the old questionnaire address by id and opens it with the session
     * parameters added. The subscriber runs after the network call, so the push happens later than
     * this method's return.
     */
    private static void gotoOldQuestionNaire(BaseActivity activity, EnterParams enterParams) {
        XJLApiExecutor.execute(new QuestionApi(enterParams.getId()).build(), new XJLApiSubscriber<GenericResp<QuestionApi.Entity>>() {
            @Override
            public void onNext(GenericResp<QuestionApi.Entity> entityGenericResp) {
                // A failed response, an empty intgUrl, or onError all fall back to the configured
                // training questionnaire, so any outcome ends with a page being pushed.
                if (entityGenericResp.isSuccess()) {
                    if (!TextUtils.isEmpty(entityGenericResp.getBody().intgUrl)) {
                        String url = entityGenericResp.getBody().intgUrl;
                        url = UrlUtils.addUrlParam(url, "sid", LoginBusiness.getInstance().getSid());
                        url = UrlUtils.addUrlParam(url, "umId", LoginBusiness.getInstance().getUmid());
                        WebViewParam webViewParam = new WebViewParam();
                        webViewParam.setId(enterParams.getId());
                        webViewParam.setThumbUrl(enterParams.getImage());
                        webViewParam.setTitle(enterParams.getTitle());
                        webViewParam.setType(WebViewType.OLD_QUESTION);
                        webViewParam.setBackType(WebViewBackType.BACKSPACE);
                        webViewParam.setUrl(url);
                        BaseFragment fragment = WebViewFragmentNew.newInstance(webViewParam);
                        activity.PushFragmentToDetails(fragment);
                    } else {
                        gotoOldQuestionNaireOnError(activity, enterParams);
                    }
                } else {
                    gotoOldQuestionNaireOnError(activity, enterParams);
                }
            }

            @Override
            public void onError(Throwable t) {
                gotoOldQuestionNaireOnError(activity, enterParams);
            }
        }, activity);
    }

    /**
     * Fallback page: the configured TRAINING_QUESTION_URL with pageId set to the entry id plus sid
     * and umId, opened as OLD_QUESTION like the server path.
     */
    private static void gotoOldQuestionNaireOnError(BaseActivity activity, EnterParams enterParams) {
        String url = PAConfig_XJL.getConfig("TRAINING_QUESTION_URL");
        url = UrlUtils.addUrlParam(url, "pageId", enterParams.getId());
        url = UrlUtils.addUrlParam(url, "sid", LoginBusiness.getInstance().getSid());
        url = UrlUtils.addUrlParam(url, "umId", LoginBusiness.getInstance().getUmid());

        WebViewParam webViewParam = new WebViewParam();
        webViewParam.setId(enterParams.getId());
        webViewParam.setThumbUrl(enterParams.getImage());
        webViewParam.setTitle(enterParams.getTitle());
        webViewParam.setType(WebViewType.OLD_QUESTION);
        webViewParam.setBackType(WebViewBackType.BACKSPACE);
        webViewParam.setUrl(url);
        BaseFragment fragment = WebViewFragmentNew.newInstance(webViewParam);
        activity.PushFragmentToDetails(fragment);
    }

    /**
     * Opens the questionnaire list as a NORMAL open-platform page on the configured H5 host, with
     * a resource title.
     */
    public static void enterQuestionList(BaseActivity activity) {
        String url = PAConfig_XJL.getConfig("H5_HOST")
                + APIUrlConstants.H5UrlPath.H5_PATH_QUESTIONNAIRE2;
        enterOpenPlatform(activity, url, activity.getResources().getString(R.string.question_title), WebViewType.NORMAL);
    }


    /**
     * "&elementTitleBar=0" is joined with "&", so a URL passed with noTitleBar true is expected to
     * already have a query. The same flag also goes to pushFragmentToDetail.
     */
    public static void enterWeike(Activity activity, String url, boolean noTitleBar) {
        String webUrl = noTitleBar ? url + "&elementTitleBar=0" : url;
        XJLNavigation.getInstance().pushFragmentToDetail(activity, CMWmlFragment.newInstantce(webUrl), noTitleBar);
    }

    public static void enterScanLiveApply(Activity activity, String url) {
        enterScanLiveApply(activity, url, false);
    }

    /**
     * Opens a scanned link in a new detail activity, landscape or not. The URL is decoded first,
     * and the decoded form decides both the page type and what is loaded.
     */
    public static void enterScanLiveApply(Activity activity, String url, boolean isLandscape) {
        String fnUrl = url;
        try {
            // If decoding throws UnsupportedEncodingException, the stack trace is printed and the
            // raw URL is used instead.
            fnUrl = UrlUtils.getDecodeUrl(fnUrl);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        WebViewParam params = new WebViewParam();
        params.setBackType(WebViewBackType.BACKSPACE);
        params.setTitle("");
        // Links containing "newExamMain/instructions" open as an EXAM page without a native title.
        // Every other link opens as NORMAL.
        if (fnUrl.contains("newExamMain/instructions")) {
            params.setType(WebViewType.EXAM);
            params.setNoTitle(true);
        } else {
            params.setType(WebViewType.NORMAL);
        }
        params.setUrl(fnUrl);

        Intent intent = new Intent();
        // isLandscape only chooses between DetailHWLandActivity and DetailHWActivity; the fragment
        // is the same.
        if (isLandscape) {
            intent.setClass(activity, DetailHWLandActivity.class);
        } else {
            intent.setClass(activity, DetailHWActivity.class);
        }
        Fragment fragment = XJLFragment.newInstance(params);
        // The fragment travels through Global.getInstance().mDetailFragment, with its hashCode in
        // the "hash" extra and an empty "name". The global is set before
        // ActivityUtils.startActivity, so it is in place when the launch is requested.
        intent.putExtra("hash", fragment.hashCode());
        intent.putExtra("name", "");
        Global.getInstance().mDetailFragment = fragment;
        ActivityUtils.startActivity(intent);
        // Any exception from the transition call is logged, and the activity launch has already
        // been issued by then.
        try {
            activity.overridePendingTransition(com.pingan.xjl.framework.R.anim.push_right_in,
                    com.pingan.xjl.framework.R.anim.hold_ani);
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        }
    }

    /**
     * Fetches a new-question page by id and pushes it once the response arrives. When isFinish is
     * true, the calling activity is finished after the push, or after an error.
     */
    public static void enterNewQuestion(BaseActivity activity, String id, boolean isFinish) {
        XJLApiExecutor.execute(new NewQuestionApi(id).build(), new XJLApiSubscriber<GenericResp<NewQuestionApi.Entity>>() {
            @Override
            public void onNext(GenericResp<NewQuestionApi.Entity> entityGenericResp) {
                // Returns without pushing or finishing when the activity is closing or the body or
                // htmlUrl is null. The response's success flag is not consulted.
                if (activity.isFinishing() || entityGenericResp.getBody() == null || entityGenericResp.getBody().htmlUrl == null) {
                    return;
                }
                String url = entityGenericResp.getBody().htmlUrl;
                // For example, ".../detail?id=" becomes ".../detail?id=42" for id 42. A URL that
                // already ends with a value is left as it is.
                if (url.endsWith("id=")) {
                    url += id;
                }
                // share=1 is added only when isShare equals 1. useOpenApi=1 is added every time,
                // without checking whether it is already present.
                if (entityGenericResp.getBody().isShare == 1) {
                    url = UrlUtils.addUrlParam(url, "share", "1");
                }
                url = UrlUtils.addUrlParam(url, "useOpenApi", "1");
                WebViewParam webViewParam = new WebViewParam();
                webViewParam.setId(id);
                webViewParam.setType(WebViewType.NEW_QUESTION);
                webViewParam.setTitleStyle(1);
                webViewParam.setTitle(entityGenericResp.getBody() != null ? entityGenericResp.getBody().title : "");
                webViewParam.setBackType(WebViewBackType.BACKSPACE);
                webViewParam.setUrl(url);
                BaseFragment fragment = WebViewFragmentNew.newInstance(webViewParam);
                activity.PushFragmentToDetails(fragment);
                // The event records the id and the title actually set on the param, after the
                // push.
                EventHelp.create(R.string.td_question, R.string.td_question_detail)
                        .put(R.string.td_question_id, id)
                        .put(R.string.td_question_question_title, webViewParam.getTitle()).send();

                if (isFinish) {
                    activity.finish();
                }
            }

            @Override
            public void onError(Throwable t) {
                // Errors are logged. The activity is finished only when isFinish was requested.
                XJLLog.i(TAG, "onError() called : t = [" + t + "]");
                if (activity != null && isFinish) {
                    activity.finish();
                }
            }
        }, activity);
    }

    /**
     * Opens a scanned new-question id after a permission check. A busy indicator is shown first,
     * and every outcome ends in either the page being pushed or this activity being finished.
     */
    public static void enterNewQuestionFromScan(final BaseActivity activity, final String id) {
        if (activity == null) {
            return;
        }
        activity.addWaiting();
        // The auth check is chained into the detail request. Both run on the io scheduler, results
        // arrive on the main thread, and the chain is bound until the activity's DESTROY event.
        new NewQuestionAuthCheckApi(id).build().flatMap(new Function<GenericResp<NewQuestionAuthCheckApi.Entity>, Publisher<GenericResp<NewQuestionApi.Entity>>>() {
            @Override
            public Publisher<GenericResp<NewQuestionApi.Entity>> apply(GenericResp<NewQuestionAuthCheckApi.Entity> entityGenericResp) throws Exception {
                // Failures are encoded as IllegalStateException messages.
                // "error_server:auth_check" covers an unsuccessful response or a missing body;
                // "error_business:auth_check" means the body says the user lacks permission.
                if (!entityGenericResp.isSuccess()) {
                    throw new IllegalStateException("error_server:auth_check");
                } else if (entityGenericResp.getBody() != null && entityGenericResp.getBody().hasAuth) {
                    return new NewQuestionApi(id).build();
                } else if (entityGenericResp.getBody() != null && !entityGenericResp.getBody().hasAuth) {
                    throw new IllegalStateException("error_business:auth_check");
                } else {
                    throw new IllegalStateException("error_server:auth_check");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<GenericResp<NewQuestionApi.Entity>>() {
                    @Override
                    public void accept(GenericResp<NewQuestionApi.Entity> entityGenericResp) throws Exception {
                        // The waiting indicator is cancelled on both the success and the error
                        // consumer before anything else happens.
                        activity.cancelWaiting();
                        if (entityGenericResp.isSuccess()) {
                            String url = entityGenericResp.getBody().htmlUrl;
                            if (entityGenericResp.getBody().isShare == 1) {
                                // Unlike enterNewQuestion, share and useOpenApi are added only
                                // when the URL lacks them. For example, a link that already has
                                // useOpenApi=1 is left as it is.
                                if (TextUtils.isEmpty(Uri.parse(url).getQueryParameter("share"))) {
                                    url = UrlUtils.addUrlParam(url, "share", "1");
                                }
                            }
                            if (TextUtils.isEmpty(Uri.parse(url).getQueryParameter("useOpenApi"))) {
                                url = UrlUtils.addUrlParam(url, "useOpenApi", "1");
                            }
                            WebViewParam webViewParam = new WebViewParam();
                            webViewParam.setId(id);
                            webViewParam.setType(WebViewType.NEW_QUESTION);
                            webViewParam.setTitleStyle(1);
                            webViewParam.setTitle(entityGenericResp.getBody() != null ? entityGenericResp.getBody().title : "");
                            webViewParam.setBackType(WebViewBackType.BACKSPACE);
                            webViewParam.setUrl(url);
                            BaseFragment fragment = WebViewFragmentNew.newInstance(webViewParam);
                            activity.PushFragmentToDetails(fragment);
                        } else {
                            // An unsuccessful detail response shows the network-error toast and
                            // closes the activity.
                            ToastN.show(activity, StringUtils.getString(R.string.common_error_network), 0);
                            activity.finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        activity.cancelWaiting();
                        // Only the permission failure shows a dialog; every other error shows the
                        // network toast and finishes.
                        if (throwable instanceof IllegalStateException) {
                            if ("error_business:auth_check".equals(throwable.getMessage())) {

                                // The dialog is cancelable. Both cancelling it and pressing OK
                                // finish the activity, so the user is never left on a blank
                                // screen.
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        activity.finish();
                                    }
                                });
                                builder.setMessage(R.string.zn_study_question_not_permission);
                                builder.setCancelable(true);
                                builder.setPositiveButton(StringUtils.getString(R.string.OK), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        activity.finish();
                                    }
                                });
                                builder.show();
                            } else {
                                ToastN.show(activity, StringUtils.getString(R.string.common_error_network), 0);
                                activity.finish();
                            }
                        } else {
                            ToastN.show(activity, StringUtils.getString(R.string.common_error_network), 0);
                            activity.finish();
                        }
                    }
                });
    }

    /**
     * Uses the same title-style mapping as startNormalWeb, but skips the local-URL path. It pushes
     * a WebViewFragmentNew with the given URL into a new DetailActivity, passed through
     * Global.getInstance().mDetailFragment and the "hash" extra.
     */
    public static void starWeb(Context ctx, String url, final WebViewType webViewType, String title) {
        if (TextUtils.isEmpty(url)) {
            XJLLog.e(TAG, "startNormalWeb() called with: ctx = [" + ctx + "], url = [" + url + "]");
            return;
        }
        WebViewParam webViewParam = new WebViewParam();
        webViewParam.setType(webViewType);
        webViewParam.setTitle(title);
        webViewParam.setUrl(url);
        webViewParam.setBackType(WebViewBackType.BACKSPACE);
        if (webViewType == WebViewType.LIFE_SHOP || webViewType == WebViewType.LUCKY_TURNTABLE || webViewType == WebViewType.PET) {
            webViewParam.setTitleStyle(-1);
        } else if (webViewType == WebViewType.EXAM) {
            webViewParam.setTitleStyle(0);
        } else {
            webViewParam.setTitleStyle(1);
        }

        Intent intent = new Intent();
        BaseFragment fragment = WebViewFragmentNew.newInstance(webViewParam);
        intent.setClass(ctx, DetailActivity.class);
        intent.putExtra("hash", fragment.hashCode());
        // The global is set before startActivity, which is called on ctx itself, with no
        // transition override.
        Global.getInstance().mDetailFragment = fragment;
        ctx.startActivity(intent);
    }

    /**
     * Opens a micro poster on the https host from EnvConfig, with posterId added. The style shows
     * no title but keeps a back button, and no back type is set, so WebViewParam's default
     * applies.
     */
    public static void enterMicroPoster(Activity activity, String id) {
        WebViewParam params = new WebViewParam();
        params.setTitleStyle(WebViewParam.STYLE_NO_TITLE_SHOW_BACK_BUTTON);
        String url = EnvConfig.getConfig("H5_HTTPS_HOST") + "app/pages/#/microPoster";
        url = UrlUtils.addUrlParam(url, "posterId", id);
        params.setUrl(url);
        params.setType(WebViewType.MICORO_POSTER);
        BaseFragment fragment = WebViewFragmentNew.newInstance(params);
        XJLNavigation.getInstance().pushFragmentToDetail(activity, fragment);
    }

    /**
     * Returns the exam entry URL from EnvConfig's https host plus the new-exam path. It has no
     * side effects.
     */
    public static String getExamUrl() {
        String url = EnvConfig.getConfig("H5_HTTPS_HOST") + APIUrlConstants.H5UrlPath.H5_PATH_NEWEXAMMAIN;
        return url;
    }


    /**
     * 小课详情
     */
    public static void enterEssayDetail(Context context, String essayId, EssayWebEntity v1v2Data, BaseActivity.OnFragmentResultListener listener) {


        // v1v2Data is read for logging, so it must be non-null.
        XJLLog.i("enterEssayDetail", v1v2Data.getFromType());
        WebViewParam params = new WebViewParam();
        params.setType(WebViewType.ESSAY_DETAIL);
        params.setTitle(null);
        params.setId(essayId);
        params.setBackType(WebViewBackType.HOME);
        // The whole entity is stored as a JSON string in dataEx, where the essay fragment can read
        // it.
        params.setDataEx(JsonUtils.javaObj2String(v1v2Data));
        EssayDetailFragment fragment = EssayDetailFragment.newInstance(params);
        BaseActivity baseActivity = (BaseActivity) context;
        // Opens the essay for a result, with request code 61 and the caller's listener. context
        // must be a BaseActivity.
        baseActivity.startFragmentForResultWithCallback(fragment, 61, listener);
    }

    /**
     * Builds an EssayWebEntity holding only the origin name, and adds pageInfo. The fragment is
     * pushed through XJLNavigation, so no result is returned.
     */
    public static void enterEssayDetail(Context context, String pageInfo, String essayId, WebConstant.EssayDetailFromType fromType) {

        WebViewParam params = new WebViewParam();
        params.setType(WebViewType.ESSAY_DETAIL);
        params.setTitle(null);
        params.setId(essayId);
        params.setPageInfo(pageInfo);
        params.setBackType(WebViewBackType.HOME);
        EssayWebEntity v1v2Data = new EssayWebEntity();
        v1v2Data.setFromType(fromType.getName());
        params.setDataEx(JsonUtils.javaObj2String(v1v2Data));
        EssayDetailFragment fragment = EssayDetailFragment.newInstance(params);
        XJLNavigation.getInstance().pushFragmentToDetail(context, fragment);
    }

    /**
     * Same as the pageInfo overload but without pageInfo.
     */
    public static void enterEssayDetail(Context context, String essayId, WebConstant.EssayDetailFromType fromType) {

        WebViewParam params = new WebViewParam();
        params.setType(WebViewType.ESSAY_DETAIL);
        params.setTitle(null);
        params.setId(essayId);
        params.setBackType(WebViewBackType.HOME);
        EssayWebEntity v1v2Data = new EssayWebEntity();
        v1v2Data.setFromType(fromType.getName());
        params.setDataEx(JsonUtils.javaObj2String(v1v2Data));
        EssayDetailFragment fragment = EssayDetailFragment.newInstance(params);
        XJLNavigation.getInstance().pushFragmentToDetail(context, fragment);
    }


    /**
     * 编辑小课
     */
    public static void enterEssayEdit(Context context, EssayEditParam essayEditParam) {

        // If the micro-share component or its edit fragment is missing, the method returns
        // silently.
        MicroShareComponent component = Components.find(MicroShareComponent.class);
        if (component == null) {
            return;
        }
        Fragment essayEditFragment = component.getEssayEditFragment(essayEditParam);
        if (essayEditFragment == null) {
            return;
        }

        BaseActivity baseActivity = (BaseActivity) context;
        baseActivity.PushFragmentToDetails(essayEditFragment);
    }

    /**
     * 发布小课
     */
    public static void enterEssayPublish(Context context) {

        // Same lookup as enterEssayEdit, but it asks for the edit fragment with no parameter, for
        // a new essay.
        MicroShareComponent component = Components.find(MicroShareComponent.class);
        if (component == null) {
            return;
        }
        Fragment essayEditFragment = component.getEssayEditFragment();
        if (essayEditFragment == null) {
            return;
        }
        BaseActivity baseActivity = (BaseActivity) context;
        baseActivity.PushFragmentToDetails(essayEditFragment);
    }

    /**
     * 培训作业学生详情
     */
    public static void enterTrainAssignStudent(final Context context, final String trainingClassId,
                                               final String homeWorkId, final int isExpired) {
        // Opens a student's training-assignment detail carrying the class id, homework id and
        // expiry flag, with a resource title. context must be a BaseActivity.
        WebViewParam params = new WebViewParam();
        params.setBackType(WebViewBackType.BACKSPACE);
        params.setType(WebViewType.TRAINASSIGN_DETAIL);
        params.setIsExpired(isExpired);
        params.setHomeWorkId(homeWorkId);
        params.setHomeWorkId(homeWorkId);
        params.setTrainingClassId(trainingClassId);
        params.setTitle(context.getString(R.string.training_assignment_detail_title));
        Fragment trainingAssignmentWebFragment = TrainAssignmentStudentWebFragment.newInstance(params);
        BaseActivity baseActivity = (BaseActivity) context;
        baseActivity.PushFragmentToDetails(trainingAssignmentWebFragment);
    }

    /**
     * 培训作业老师详情
     */
    public static void enterTrainAssignTeacher(final Context context, final String submitId,
                                               final String trainingClassId, final String title, final int submitStatus) {
        // Opens the teacher view of one submission, carrying the submission id, its status and the
        // class id, with a caller-supplied title. context must be a BaseActivity.
        WebViewParam params = new WebViewParam();
        params.setBackType(WebViewBackType.BACKSPACE);
        params.setType(WebViewType.TRAINASSIGN_DETAIL);
        params.setSubmitId(submitId);
        params.setSubmitStatus(submitStatus);
        params.setTrainingClassId(trainingClassId);
        params.setTitle(title);
        Fragment trainingAssignmentWebFragment = TrainAssignmentTeacherWebFragment.newInstance(params);
        BaseActivity baseActivity = (BaseActivity) context;
        baseActivity.PushFragmentToDetails(trainingAssignmentWebFragment);
    }



}
