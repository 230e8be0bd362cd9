/*
 * Shows one course page in a WebView. It builds the page URL from the launch arguments: network
 * addresses get a session id and language and colour parameters, and other values are mapped from
 * an unpacked package directory to a local file URL. It then sets up the web view, its clients and
 * a JavaScript bridge named "android", and loads the page. Local packages first receive bundled
 * scripts. Network pages are first fetched as text on a background task. Non-POST requests are
 * re-fetched through OkHttp so the Referer header can travel with them. Lifecycle callbacks drive
 * course statistics and the "1001"/"1002" reports, and the @Subscribe handlers push results into
 * the page through javascript: URLs. Because onActivityCreated assigns webview and jsCallNative,
 * any loading or callback that uses them depends on it having run first.
 */
package com.pingan.xjl.module.common.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.base.activity.DetailLandActivity;
import com.pingan.base.util.DeviceUtils;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.base.ShareParam;
import com.pingan.common.core.bean.ShareEvent;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.common.core.language.LanguageUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.padata.PAData;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.webview.WebViewSettingUtil;
import com.pingan.common.ui.webview.X5WebView;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.data.account.LoginItem;
import com.pingan.course.common.CourseDataUtil;
import com.pingan.course.common.wunding.CMGlobal;
import com.pingan.course.module.courserecord.dao.CourseHtmlRecord;
import com.pingan.course.module.mine.core.db.DownloadCourseInfoDao;
import com.pingan.course.module.openplatform.h5skin.H5SkinFactory;
import com.pingan.course.module.statistics.CourseStatisticsUtil;
import com.pingan.course.module.videoplayer.activity.VideoActivity;
import com.pingan.course.module.videoplayer.core.VideoParam;
import com.pingan.course.module.webview.activity.bean.FilePreLoaderEvent;
import com.pingan.course.module.webview.activity.bean.WebJsPlayerState;
import com.pingan.course.module.webview.activity.controller.JSCallNative;
import com.pingan.course.module.webview.activity.controller.WebViewController;
import com.pingan.course.module.webview.core.entity.JSCallBackEvent;
import com.pingan.jar.utils.FileUtils1;
import com.pingan.jar.utils.Utils;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.xml.PAConfig_XJL;
import com.pingan.xjl.XJLApplication;
import com.pingan.xjl.module.Info.ModifyPersonalInformationDao;
import com.pingan.xjl.module.Info.entity.ModifyPersonalInformation;
import com.pingan.xjl.module.banner.BannerDao;
import com.pingan.xjl.module.banner.entity.BannerItem;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.module.courseDetail.entity.ClassLearnedRule;
import com.pingan.xjl.module.courseDetail.entity.CourseDao;
import com.pingan.xjl.module.courseDetail.entity.SuperviseEntity;
import com.pingan.xjl.module.courseDetail.fragment.CourseCatalogFragment;
import com.pingan.xjl.module.courseDetail.supervise.SuperviseHelper;
import com.pingan.xjl.module.courseDetail.supervise.SuperviseInfo;
import com.pingan.xjl.module.courseDetail.view.CourseRuleView;
import com.pingan.xjl.utils.UrlUtils;
import com.pingan.xjl.utils.http.HttpGetUtils;
import com.pingan.xjl.utils.http.HttpUtilHelper;
import com.pingan.xueyuan.R;
import com.pingan.xueyuan.res.WatermarkView;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment reached through the route path. It keeps page, header and learning state in fields
 * shared by the lifecycle methods, the web clients and the event handlers. The fragment-result
 * callback is implemented with an empty body.
 */
@Route(group = "X教练",name = "旧版Webview",path = "/xjl/CMWml")
@SuppressLint("NewApi")
public class CMWmlFragment extends BaseTitleFragment implements BaseActivity.OnFragmentResultListener {
    /**
     * Argument keys. The factories store the courseware id under "courseId" and the owning course
     * id under "real_course_id", so mCoursewareId and getCourseId read the former and mCourseId
     * reads the latter.
     */
    private static final String PARAM_COURSE_TITLE = "courseTitle";
    private static final String PARAM_COURSE_ID = "courseId";
    private static final String PARAM_REAL_COURSE_ID = "real_course_id";
    private static final String PARAM_IS_SUPERVISE = "is_supervise";

    /**
     * When this flag is true, page loads, link navigation and intercepted requests all carry
     * mHeader.
     */
    private static final String PARAM_HAS_XJL_URL_HEADER = "has_xjl_url_header";
    private static final String PARAM_HASLEARNED="hasLearned";
    private final static String TAG = "CMWmlFragment";

    /**
     * Stays null until onActivityCreated looks it up, and is set back to null in onDestroyView
     * after destroy().
     */
    private WebView webview = null;
    private LinearLayout weblinear = null;
    private ImageButton webImage = null;

    private String sflag = "";

    private LinearLayout titleLayout = null;
    private ImageView iv_back;

    /**
     * Set in onCreate and used by onDestroyView to work out the whole-second stay time.
     */
    private long enterTime;
    private boolean hasXjlURlHeader = false;
    /**
     * onReceivedError sets this to false. The next onPageFinished then skips the banner count once
     * and sets it back to true.
     */
    private boolean isNetWorkSuccess = true;
    private BannerDao bannerDao;
    // 课件记录管理类
    private CourseHtmlRecord courseHtmlRecord;
    private CourseDao mCourseDao;
    private String mCourseId;
    private String mCoursewareId;
    private View rootView;

    /**
     * Current page URL. onActivityCreated assigns it, the background fetch may append "&os=33" to
     * it, and the retry listener and the web client read it.
     */
    String sUrl = null;
    /**
     * Time of the last ACTION_DOWN on the web view in landscape layout, compared on ACTION_UP to
     * detect a short tap.
     */
    private long time=0;

    private final DownloadCourseInfoDao downloadCourseInfoDao = new DownloadCourseInfoDao();
    private JSCallNative jsCallNative;
    private String mClassId;
    private String mCourseType = "";
    /**
     * Holds only the Referer entry added in onActivityCreated. It is sent only when
     * hasXjlURlHeader is true.
     */
    private final Map<String, String> mHeader = new HashMap<>();
    /**
     * Once set to true, checkToReportLearningState sends nothing more.
     */
    private boolean hasReportLearned; // 是否已经上报课程学习状态
    /**
     * Set only by a successful supervise event and never cleared. A supervised course needs it
     * before its learning state is reported.
     */
    private boolean isSuperviseComplete = false;
    /**
     * 学习是否合格
     */
    private boolean isLearned;

    private CourseRuleView courseRuleView;  //时间拦

    HttpGetUtils getUtils = null;

    // 网络错误时点击重新加载
    View.OnClickListener mInvalidOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LoadUrl(sUrl);
        }
    };


    /**
     * 接收参数，并生成对应实例
     */
    public static CMWmlFragment newInstantce(String cUrl) {
        CMWmlFragment frag = new CMWmlFragment();

        Bundle args = new Bundle();
        args.putString("cUrl", cUrl);
        frag.setArguments(args);
        return frag;
    }

    /**
     * This variant never stores PARAM_HASLEARNED, which then reads false, so the supervise start
     * posted in onActivityCreated never runs for fragments built here.
     */
    public static CMWmlFragment newInstance(String mCourseInfoTitle, String cUrl, String cType,
                                            String sflag, String sClassId, String mCourseId, String sClassDate,
                                            Boolean sClassIsrate, int sClassPv, int type, boolean is_supervise, String real_course_id, boolean has_xjl_url_header){
        CMWmlFragment frag = new CMWmlFragment();

        Bundle args = new Bundle();
        args.putString("courseTitle", mCourseInfoTitle);
        args.putString("cUrl", cUrl);
        args.putString("cType", cType);
        args.putString("sflag", sflag);
        args.putString("sClassId", sClassId);
        args.putString("courseId", mCourseId);
        args.putString("real_course_id", real_course_id);
        args.putString("sClasswareDate", sClassDate);
        args.putBoolean("sClasswareIsrate", sClassIsrate);
        args.putInt("sClasswarePv", sClassPv);
        args.putInt("type", type);
        args.putBoolean(PARAM_IS_SUPERVISE, is_supervise);
        args.putBoolean(PARAM_HAS_XJL_URL_HEADER, has_xjl_url_header);
        frag.setArguments(args);
        return frag;


    }

    /**
     * Same arguments as the previous factory plus the learned flag. The supervise start needs both
     * this flag and is_supervise to be true.
     */
    public static CMWmlFragment newInstance(String title, String cUrl, String cType,
                                            String sflag, String sClassId, String courseId, String sClassDate,
                                            Boolean sClassIsrate, int sClassPv, int type, boolean is_supervise, String real_course_id, boolean has_xjl_url_header,boolean hasbooleanflag){//hasbooleanflag  是否已经学过
        CMWmlFragment frag = new CMWmlFragment();

        Bundle args = new Bundle();
        args.putString("courseTitle", title);
        args.putString("cUrl", cUrl);
        args.putString("cType", cType);
        args.putString("sflag", sflag);
        args.putString("sClassId", sClassId);
        args.putString("courseId", courseId);
        args.putString("real_course_id", real_course_id);
        args.putString("sClasswareDate", sClassDate);
        args.putBoolean("sClasswareIsrate", sClassIsrate);
        args.putInt("sClasswarePv", sClassPv);
        args.putInt("type", type);
        args.putBoolean(PARAM_IS_SUPERVISE, is_supervise);
        args.putBoolean(PARAM_HASLEARNED, hasbooleanflag);
        args.putBoolean(PARAM_HAS_XJL_URL_HEADER, has_xjl_url_header);
        frag.setArguments(args);
        return frag;

    }

    /**
     * Raw "cUrl" argument, defaulting to "". Local packages use it as the package directory, since
     * the Scripts folder is created under it.
     */
    String mIntentDataString;
    public String getmIntentDataString() {
        return mIntentDataString;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        XJLLog.i(TAG, "oncreat");
        CMGlobal.getInstance().init();
        LanguageUtils.getInstance().init();

        enterTime = System.currentTimeMillis();
        WebViewController.getInstance().registerEvent(this);

        Map<String, String> map = new HashMap<>();
        map.put("courseId", CourseCatalogFragment.course_Id);
        map.put("coursewareId", CourseCatalogFragment.class_id);
        CourseStatisticsUtil.getInstance().startStatistics(map, getActivity(), 60000L);
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        Log.d(TAG, "oncreatView");
        Bundle args = getArguments();
        // Without arguments, the fields keep their defaults: sflag "", mCourseType "", and null
        // ids.
        if (args != null) {
            sflag = args.getString("sflag");
            mCourseType = args.getString("cType");
            mClassId = args.getString("sClassId");
            mCourseId = args.getString(PARAM_REAL_COURSE_ID);
            mCoursewareId = args.getString("courseId");
        }

        if (getActivity() instanceof DetailLandActivity) {
            rootView = inflater.inflate(R.layout.new_course_wmldetail_land, null, false);
        } else {
            rootView = inflater.inflate(R.layout.new_course_wmldetail, null, false);
        }


        //千金元水印
        if (Utils.isQianJinYuan()){
                WatermarkView watermarkView = (WatermarkView) rootView.findViewById(R.id.watermark);
                watermarkView.setVisibility(View.VISIBLE);
                watermarkView.setWatermarkText(LoginBusiness.getInstance().getUserName()+ LoginBusiness.getInstance().getEmplId());
        }

        mCourseDao = new CourseDao();

        if(mCoursewareId != null && !mCoursewareId.equals("")) {
            WebViewController.getInstance().reportXSC(getActivity(), mCoursewareId, "1001");
        }

        return rootView;
    }

    @Override
    public boolean haveDefaultTitle() {
        return !(getActivity() instanceof DetailLandActivity);//横屏幕时加载的布局没有默认title
    }

    /**
     * 移除js接口
     */
    @SuppressLint("NewApi")
    private void addJsSafe() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                webview.removeJavascriptInterface("accessibility"); // 隐藏
                // ||
                // 无障碍
                // 广播
                // 接口
                // 辅助
                // 漏洞
                webview.removeJavascriptInterface("accessibilityTraversal");
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                webview.removeJavascriptInterface("searchBoxJavaBridge_");
            }

        } catch (Exception e1) {
            XJLLog.printStacktrace(e1);
        }
    }


    /**
     * 对h5 url追加皮肤色 语言参数
     *
     * @param url
     * @return
     */
    private String assembleSkinAndLangUrl(String url) {
        if (url == null || TextUtils.isEmpty(url)) {
            return url;
        }

        String lang = LanguageUtils.getInstance().getH5LanguageStr();
        XJLLog.d(TAG, "h5Lang == " + lang);
        String color = H5SkinFactory.getH5CoursePrimaryColor();
        XJLLog.d(TAG, "h5 color == " + color);
        String parameters = "&lang=" + lang + "&primaryColor=" + color;
        return url + parameters;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Order matters here: sUrl must be set before isLocalCourseware is used for file access,
        // and webview must be found before the bridge, settings and clients are attached to it.
        super.onActivityCreated(savedInstanceState);
        bannerDao = new BannerDao();
        initTitle();

        mIntentDataString = getArguments().getString("cUrl", "");
        XJLLog.e("mIntentDataString", mIntentDataString);

        hasXjlURlHeader = getArguments().getBoolean("has_xjl_url_header", false);

        mHeader.put("Referer", HeaderParam.getRefererUrl());

        // 课件记录管理
        courseHtmlRecord = new CourseHtmlRecord();

        // Any value starting with "http" counts as network courseware. Every other value is
        // treated as a package directory and turned into a URL by getUrlByZipDir.
        if (mIntentDataString.startsWith("http")) {
            // 网络课件
            sUrl = CourseDataUtil.formatUrlBySID(mIntentDataString);
        } else {
            sUrl = CourseDataUtil.getUrlByZipDir(mIntentDataString);
            // 如果是Scorm本地包的课件
        }

        //非本地课件追加h5皮肤色
        if (!sUrl.startsWith("file")) {
            sUrl = assembleSkinAndLangUrl(sUrl);
        }


        XJLLog.i(TAG, "onActivityCreated() called : sUrl = [" + sUrl + "]");

        setLeftBack();
        setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐藏输入法
                CommonUtil.shrinkKeyboard(getActivity());
                finish();
            }
        });


        titleLayout = (LinearLayout) getView().findViewById(R.id.titlebar);
        // The web view is looked up through the activity rather than this fragment's view.
        webview = (WebView) getActivity().findViewById(R.id.webview);
        weblinear = (LinearLayout) getView().findViewById(R.id.weblinear);
        webImage = (ImageButton) getView().findViewById(R.id.web_continue);


        WebSettings webSettings = webview.getSettings();
        // 支持js
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowUniversalAccessFromFileURLs(isLocalCourseware());
        }


        String coursewareId = getCourseId();

        // The bridge gets the same courseware id the page later receives through the COURSE_INFO
        // callback.
        jsCallNative = new JSCallNative(webview, getActivity());
        jsCallNative.setClasswareId(coursewareId);
        jsCallNative.setFragment(this);
        jsCallNative.setOnDoCourseComplete(new JSCallNative.OnDoCourseComplete() {
            @Override
            public void onComplete(String coursewareId) {
                CMWmlFragment.this.isLearned=true;
                handleCourseLearned(coursewareId);
            }
        });
        webview.addJavascriptInterface(jsCallNative, "android");
        addJsSafe();


        // 设置webview是否适应手机屏幕大小，自适应为true,默认为false
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setDomStorageEnabled(true);

        webSettings.setDatabaseEnabled(true);
        // An explicit database path is set only below KitKat.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webSettings.setDatabasePath("/data/data/" + webview.getContext().getPackageName() + "/databases/");
        }

        //支持放大缩小
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //允许https页面加载http资源
            webSettings.setMixedContentMode(0);
        }

        //设置Webview的ua
        String ua = PAConfig_XJL.getConfig("USER_AGENT") + "_1.1.9.2";
        // The configured suffix is appended after the engine's default user agent with a space, so
        // the default string stays at the front.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " " + ua);
        XJLLog.i(TAG, "get webview user agent:" + ua);

        webview.setWebViewClient(new WDWebViewClient());
        webview.setWebChromeClient(new WebChromeClient() {

            /**
             * 重写onConsoleMessage方法，就可以所有console输出的日志，包括JavascriptConsole，内核js语法错误console
             */
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Console output is written to the app log, and returning true marks the message
                // as handled.
                XJLLog.i(TAG, String.format("[%s] sourceID: %s lineNumber: %s message: %s", consoleMessage.messageLevel(), consoleMessage.sourceId(),consoleMessage.lineNumber(), consoleMessage.message()));
                return true;
            }

            // 定位
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                // Grants location to every requesting origin. The final false asks the engine not
                // to retain the grant.
                callback.invoke(origin, true, false);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }


            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
            }

            @Override
            public View getVideoLoadingProgressView() {

                // When the engine supplies no loading view, an empty FrameLayout that fills its
                // parent is returned so video loading still has a view.
                View loadingProgressView = super.getVideoLoadingProgressView();
                if (loadingProgressView == null) {
                    FrameLayout cover = new FrameLayout(getActivity());
                    cover.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    return cover;
                }

                return loadingProgressView;
            }
        });

        webview.setDownloadListener(new MyWebViewDownloadListener());

        // 横屏显示的title栏
        if (getActivity() instanceof DetailLandActivity) {
            iv_back = (ImageView) getView().findViewById(R.id.iv_back);

            iv_back.setOnClickListener(new View.OnClickListener() { //返回键点击事件
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            // A press shorter than 150 ms toggles the back button, but only while the device
            // reports portrait. Returning false lets the web view still receive the event for
            // scrolling and clicks.
            webview.setOnTouchListener(new View.OnTouchListener() {//触摸事件
                @Override
                public boolean onTouch(View v,  MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        time = System.currentTimeMillis();
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (System.currentTimeMillis() - time < 150 ) {
                            if (DeviceUtils.isScreenPort(getActivity())) {
                                if (iv_back.isShown()) {
                                    iv_back.setVisibility(View.INVISIBLE);
                                }else {
                                    iv_back.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                    return false; //返回true事件就不会向下传递了
                }
            });

            LinearLayout titleMain = (LinearLayout) getView().findViewById(R.id.titleMain);

            if (titleMain != null) {
                // Tapping the title area toggles the title bar between VISIBLE and INVISIBLE, so
                // the layout space is kept.
                titleMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final View titleLayout = CMWmlFragment.this.titleLayout;
                        if (titleLayout != null) {
                            if (titleLayout.getVisibility() == View.VISIBLE) {
                                titleLayout.setVisibility(View.INVISIBLE);
                            } else {
                                titleLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }

        }

        if (sUrl.startsWith("file://")) {

            setRightNaviNone();
            // 复制Script文件夹到课件目录
            File scriptFile = new File(mIntentDataString + "/Scripts");
            if (!scriptFile.exists()) {
                scriptFile.mkdirs();
            }
            SharedPreferences guide = getActivity().getSharedPreferences("guide", Activity.MODE_PRIVATE);
            String[] existingScripts = scriptFile.list();
            // The preference defaults to true, so the first run always copies. After that the flag
            // is false, and a copy happens again only when the folder is empty or missing.
            if (existingScripts == null || existingScripts.length == 0 || guide.getBoolean("js_update_v2", true)) {
                try {
                    FileUtils1.CopyAssetsTo(getActivity().getAssets(), "scorm/Scripts", scriptFile.getAbsolutePath());
                } catch (IOException e1) {
                    XJLLog.printStacktrace(e1);
                }
                SharedPreferences.Editor editor = guide.edit();
                editor.putBoolean("js_update_v2", false);
                editor.commit();
            }
            // Pages whose URL contains "a001index.html" start at scale 1, which fits with the
            // wide-viewport and overview settings above.
            if (sUrl.contains("a001index.html")) {
                setInitialScale();
            }
            XJLLog.e("sUrl",sUrl);
            LoadUrl(sUrl);

        } else {

            // Network branch: the page text is fetched off the main thread only to look for
            // "a001index.html" before the real load.
            getUtils = new HttpGetUtils(sUrl);
            new AsyncTask<String, String, String>() {
                @Override
                protected String doInBackground(String... strs) {
                    String result = null;
                    if(hasXjlURlHeader) {
                        result = getUtils.getStringFromNetwork(mHeader);
                    } else {
                        result = getUtils.getStringFromNetwork();
                    }
                    return result;
                }

                @Override
                protected void onPostExecute(String result) {

                    super.onPostExecute(result);
                    // The view can be gone if the fragment was torn down during the fetch, and
                    // then nothing is loaded.
                    if (CMWmlFragment.this.getView() == null) {
                        return;
                    }
                    if (result != null) {
                        // html课件在url中增加os=33进行访问
                        if (result.contains("a001index.html")) {
                            // For example, "…&primaryColor=red" becomes
                            // "…&primaryColor=red&os=33". A null result skips this step but the
                            // page still loads.
                            sUrl = sUrl + "&os=33";
                            setInitialScale();
                        }
                    }
                    LoadUrl(sUrl);
                }

                @Override
                protected void onPreExecute() {
                    // addWaiting is shown here and again in onPageStarted, and onPageFinished
                    // calls cancelWaiting.
                    addWaiting();

                    super.onPreExecute();

                }
            }.execute("");
        }

        // Set to true before the rule view is attached. Its removal listener sets it back to
        // false, and onResume then removes any leftover view.
        WebViewController.getInstance().setShowRuleView(true);
        // Posting defers the supervise start and the rule view until after the current layout
        // pass, when the decor view is available.
        getView().post(new Runnable() {
            @Override
            public void run() {
                XJLLog.e(TAG, ""+getArguments().getBoolean(PARAM_IS_SUPERVISE));
                XJLLog.e(TAG, ""+getArguments().getBoolean(PARAM_HASLEARNED));
                // Both the is_supervise and hasLearned arguments must be true. The supervise info
                // passes the course id, then the courseware id.
                if(getArguments().getBoolean(PARAM_IS_SUPERVISE) && getArguments().getBoolean(PARAM_HASLEARNED)){//开始督学
                    XJLLog.i(TAG, "startSupervise:startSupervise");
                    SuperviseHelper.startSupervise(getBaseActivity(), new SuperviseInfo(getArguments().getString(PARAM_REAL_COURSE_ID), getArguments().getString(PARAM_COURSE_ID), false,2));
                }
                //添加时间拦：
                attRuleTime();
            }
        });

    }

    private boolean isLocalCourseware() {
        return sUrl != null && sUrl.startsWith("file://");
    }

    /**
     * Sets the title only when the "courseTitle" argument is non-empty. The "elementTitleBar"
     * parameter of the raw cUrl, when it equals "0", hides whichever title bar the layout uses;
     * any other value or its absence shows it.
     */
    private void initTitle() {
        final String courseTitle = getCourseTitle();
        if (courseTitle != null) {
            if (haveDefaultTitle()) {
                setBaseTile(courseTitle);
            } else {
                setTitle(courseTitle);
            }
        }
        final String show = UrlUtils.getUrlParam(getArguments().getString("cUrl"), "elementTitleBar");
        if (!StringUtils.isEmpty(show) && "0".equals(show)) {
            if (haveDefaultTitle()) {
                hideBaseTitleBar();
            } else {
                hideTitleBar();
            }
        } else {
            if (haveDefaultTitle()) {
                showBaseTitleBar();
            } else {
                showTitleBar();
            }
        }
    }

    /**
     * 设置h5页面初始缩放比例
     */
    private void setInitialScale() {
        webview.setInitialScale(1);
    }

    @Override
    public void onPause() {
        super.onPause();

        CourseStatisticsUtil.getInstance().pause(CourseCatalogFragment.class_id);

        handleCourseLearned(mClassId);
    }

    @Override
    public void onResume() {
        super.onResume();
        CourseStatisticsUtil.getInstance().resume(CourseCatalogFragment.class_id);

        if (null == jsCallNative) {
            return;
        }

        WebJsPlayerState webJsPlayerState = WebViewController.getInstance().getWebJsPlayerState();
        if (webJsPlayerState != WebJsPlayerState.none) {
            WebViewController.getInstance().setWebJsPlayerState(WebJsPlayerState.none);
            WebViewSettingUtil.loadUrl(webview, "javascript:stopVideo('" + webJsPlayerState.name() + "')");
        }

        // The rule view is removed here only after its own removal listener has cleared the show
        // flag.
        if (!WebViewController.getInstance().isShowRuleView() && null != courseRuleView) {
            courseRuleView.remove();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CMGlobal.getInstance().init();
        LanguageUtils.getInstance().init();
        WebViewController.getInstance().unRegisterEvent(this);

        CourseStatisticsUtil.getInstance().endStatistics(CourseCatalogFragment.class_id);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FilePreLoaderEvent event) {
        String jsString = "javascript:" + event.getMethodName() + "('" + event.getId() + "','" + event.getResult() + "')";
        XJLLog.i(TAG, "onEventMainThread() called jsString = " + jsString);
        WebViewSettingUtil.loadUrl(webview, jsString);
    }

    @Override
    public void onDestroyView() {
        // Integer division drops the fraction. For example, 95,400 ms gives 95, which is recorded
        // as "95s".
        long stayTime = (System.currentTimeMillis() - enterTime) / 1000L;
        Map<String, String> map = new HashMap<>();
        String courseId = getCourseId();
        courseId = (courseId == null ? "unknownCourseId" : courseId);

        map.put(getString(R.string.key_course_id), CourseCatalogFragment.course_Id);
        map.put(getString(R.string.key_residence_time), stayTime + "s");
        map.put(getString(R.string.key_course_title), CourseCatalogFragment.course_Title);
        map.put("course_ware_id", courseId);
        map.put("course_ware_title", CourseCatalogFragment.class_Title);
        PAData.onEvent(XJLApplication.getContext(), getString(R.string.courseDetail), getString(R.string.courseDetail_leave),
                map, CMGlobal.getComeFrom());

        if(mCoursewareId != null && !mCoursewareId.equals("")) {
            WebViewController.getInstance().reportXSC(getActivity(), mCoursewareId, "1002");
        }

        // jsCallNative is assigned in onActivityCreated together with webview, so the audio
        // service is stopped whenever a web view was destroyed.
        if (webview != null) {
            webview.destroy();
            webview = null;

            jsCallNative.stopAudioService();
        }

        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareEvent event) {
        if (event.getType() == ShareEvent.ShareEventType.SHARE_ACTION) {
            handleShare();
        }
    }

    /**
     * 处理学习结果
     */
    private void handleCourseLearned(final String coursewareId) {
        boolean isSupervise = getArguments().getBoolean(PARAM_IS_SUPERVISE);
        if (!"url".equalsIgnoreCase(mCourseType)) { // 非url课件类型先检验规则
            ClassLearnedRule.isMatchRule(coursewareId,isLearned);
        }

    }

    /**
     * @param isSuperviseLearned 课程是否监管
     * @param courseId           课程id
     */
    private void checkToReportLearningState(boolean isSuperviseLearned, String courseId) {
        //首次上报完成后，后续不需要再次上报
        if (!hasReportLearned) {
            //如果是监管课程，需要监管督学成功，再进行上报
            if (isSuperviseLearned) {
                if (isSuperviseComplete) {
                    hasReportLearned = true;
                    HttpUtilHelper.reportLearningState(courseId);
                }
            } else { //非监管课程，直接上报
                hasReportLearned = true;
                HttpUtilHelper.reportLearningState(courseId);
            }
        }
    }

    /**
     * h5课件回调事件接收
     **/
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(JSCallBackEvent event) {
        if (jsCallNative == null) {
            return;
        }

        switch (event.getJSEventType()) {
            case COURSE_INFO:
                //获取用户信息回调给js
                final LoginBusiness business = LoginBusiness.getInstance();
                final LoginItem propbiz = business.getLoginItem();
                String userName;
                ModifyPersonalInformationDao modifyPersonalInformationDao = new ModifyPersonalInformationDao();
                ModifyPersonalInformation modifyPersonalInformation = modifyPersonalInformationDao.getModifyPersonalInformationFromDB(business.getLoginUmid());
                String hideName = modifyPersonalInformation.getHideName();
                // A hideName of "1" selects the real user name, and any other value selects the
                // nickname.
                if ("1".equals(hideName)) {
                    userName = modifyPersonalInformation.getUserName();
                } else {
                    userName = modifyPersonalInformation.getNickName();
                }
                // The page receives the session id, umid, company id, chosen name, courseware id
                // and title through its callback.
                jsCallNative.loadCallbackMore(event.getJSCallback(), business.getSid(), business.getUmid(),
                        propbiz.getCompanyId(), userName, getCourseId(), getCourseTitle());
                break;
            default:
                break;
        }

    }

    /**
     * 处理分享事件
     */
    private void handleShare() {
        // A missing database row falls back to an empty CourseItem. The thumbnail prefers the left
        // image and uses the course image only when the left image is null.
        CourseItem course = mCourseDao.getCourseItemFromDB(getCourseId());
        if (course == null) {
            course = new CourseItem();
        }
        ShareParam shareParam = new ShareParam();
        shareParam.setType(ShareParam.ShareType.COURSE);
        shareParam.setTitle(getCourseTitle());
        shareParam.setDesc(course.getS_Description());
        shareParam.setThumbUrl(course.getLeftImgUrl() != null ? course.getLeftImgUrl() : course.getCourseImg());
        shareParam.setId(getCourseId());

        getShareViewHelper().showShareDialog(shareParam);
    }

    /**
     * Ignores null or empty URLs. The header map is sent only when hasXjlURlHeader is true.
     */
    public void LoadUrl(String url) {
        XJLLog.e(TAG, sUrl);
        if (url != null && url.length() > 0) {
            if(hasXjlURlHeader) {
                webview.loadUrl(url, mHeader);
            } else {
                webview.loadUrl(url);
            }
        }

    }

    /**
     * 用OkHttp重新请求资源，附带自定义header和原请求header
     **/
    private WebResourceResponse getNewResponse(WebResourceRequest url) {
        try {
            OkHttpClient httpClient = new OkHttpClient();
            final String urlStr = url.getUrl().toString();
            Request.Builder builder = new Request.Builder();
            builder.url(urlStr.trim());
            // mHeader entries go in first, followed by the headers of the page's original request.
            if(hasXjlURlHeader) {
                if (mHeader != null && mHeader.size() > 0) {
                    for(Map.Entry<String, String> entry : mHeader.entrySet()) {
                        builder.addHeader(entry.getKey(), entry.getValue());
                    }
                }
            }
            // header信息
            Map<String, String> requestHeaders = url.getRequestHeaders();
            if (requestHeaders != null && !requestHeaders.isEmpty()) {
                for (Map.Entry<String, String> header : requestHeaders.entrySet()) {
                    builder.addHeader(header.getKey(), header.getValue());
                }
            }

            Response response = httpClient.newCall(builder.build()).execute();

            InputStream is = response.body().byteStream();
            MediaType mediaType = response.body().contentType();
            // The charset comes from the response Content-Type and defaults to "utf-8". The MIME
            // type is taken from the URL, not from the response.
            String contentType = (mediaType != null && mediaType.charset() != null) ? mediaType.charset().name() : "utf-8";
            WebResourceResponse response_ = new WebResourceResponse(getMimeType(urlStr), contentType, is);
            return response_;
        } catch (Exception e) {
            return null;
        }

    }

    public class WDWebViewClient extends X5WebView.ProxyWebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            if (isNetWorkSuccess && !TextUtils.isEmpty(sUrl) && sUrl.contains("&")) {
                String urlParameter = sUrl.substring(0, sUrl.lastIndexOf("&"));
                BannerItem item = bannerDao.getBannerItemByBannerLink(urlParameter);
                if (item != null && item.getBrowseNum() != null && !"".equals(item.getBrowseNum())) {
                    int browseNum = Integer.parseInt(item.getBrowseNum());
                    browseNum++;
                    item.setBrowseNum(String.valueOf(browseNum));
                    bannerDao.updateBanner(item);
                }
            }
            isNetWorkSuccess = true;
            super.onPageFinished(view, url);
            cancelWaiting();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // Cancelling the handler after the default handling leaves pages with certificate
            // errors unloaded.
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            isNetWorkSuccess = false;
            weblinear.setVisibility(View.VISIBLE);
            webImage.setOnClickListener(mInvalidOnClickListener);
            ToastN.show(getActivity(), getString(R.string.network), Toast.LENGTH_SHORT);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            addWaiting();
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {//自定义视频播放器
            if (url.toLowerCase().contains("3mv") || url.toLowerCase().contains("mp4")) {
                VideoParam param = new VideoParam();
                param.setUrl(url);
                param.setLand(!url.contains("_p")); //先根据url中是否有_p判断方向
                param.setTitle(getCourseTitle());
                param.setCanSeek(WebViewController.getInstance().isCanSeekVideo());  //是否允许拖动进度:
                VideoActivity.playView(CMWmlFragment.this, param);
            } else {
                if (url.toLowerCase().startsWith("file:") && !isLocalCourseware()) {
                    return true;
                }
                if (!url.contains("http://webcast.example")) {
                    view.isHardwareAccelerated();
                }

                if(hasXjlURlHeader) {
                    view.loadUrl(url, mHeader);
                } else {
                    view.loadUrl(url);
                }
            }

            return true;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // post请求不拦截
            if (request != null && !TextUtils.isEmpty(request.getMethod()) && request.getMethod().equalsIgnoreCase("post")) {
                return super.shouldInterceptRequest(view, request);
            }

            WebResourceResponse newResponse = getNewResponse(request);
            if (newResponse == null) {
                return super.shouldInterceptRequest(view, request);
            } else {
                return newResponse;
            }
        }
    }

    private String getMimeType(String url) {

        String extention = MimeTypeMap.getFileExtensionFromUrl(url);
        String mimeType = null;
        if (extention != null) {
            if (extention.equals("js")) {
                return "text/javascript";
            } else if (extention.equals("woff")) {
                return "application/font-woff";
            } else if (extention.equals("woff2")) {
                return "application/font-woff2";
            } else if (extention.equals("ttf")) {
                return "application/x-font-ttf";
            } else if (extention.equals("eot")) {
                return "application/vnd.ms-fontobject";
            } else if (extention.equals("svg")) {
                return "image/svg+xml";
            }
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extention);
        }
        return mimeType;
    }

    /**
     * 监听后退键
     */
    @Override
    public boolean onBackPressed() {
        // 隐藏输入法
        CommonUtil.shrinkKeyboard(getActivity());
        finish();
        return true;
    }

    /**
     * Returns the courseware id stored under "courseId", or "" when it is missing or empty.
     */
    private String getCourseId() {
        String courseId = getArguments().getString(PARAM_COURSE_ID);
        if (StringUtils.isEmpty(courseId)) {
            return "";
        }
        return courseId;
    }

    private String getCourseTitle() {
        String courseTitle = getArguments().getString(PARAM_COURSE_TITLE);
        if (StringUtils.isEmpty(courseTitle)) {
            return "";
        }
        return courseTitle;
    }

    /**
     * 保存上次课件播放位置
     *
     * @param pageno
     */
    public void setPageNo(final String pageno) {

        if (!TextUtils.isEmpty(mCourseId) && !TextUtils.isEmpty(mCoursewareId)) {
            courseHtmlRecord.setPlayPos(mCourseId, mCoursewareId, pageno);
        }

    }

    /**
     * Returns "0" when either id is empty, so the caller starts from the beginning.
     */
    public String getPageNo() {
        if (!TextUtils.isEmpty(mCourseId) && !TextUtils.isEmpty(mCoursewareId)) {
            return courseHtmlRecord.getClassPos(mCourseId, mCoursewareId);
        }
        return "0";
    }

    /**
     * Only downloads whose URL contains "3mv" or "mp4" are handled, and they always open in
     * portrait. Other downloads are ignored.
     */
    private class MyWebViewDownloadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                    long contentLength) {
            if (url.toLowerCase().contains("3mv") || url.toLowerCase().contains("mp4")) {
                VideoParam videoParam = new VideoParam();
                videoParam.setUrl(url);
                videoParam.setLand(false);
                videoParam.setTitle(getCourseTitle());
                videoParam.setCanSeek(WebViewController.getInstance().isCanSeekVideo());  //是否允许拖动进度
                VideoActivity.playView(CMWmlFragment.this,videoParam);
            }
        }

    }


    //添加时间拦:
    private void attRuleTime(){
        if (mCourseDao == null)
             return;
         int ruleTime = ClassLearnedRule.getRuleTime(mCoursewareId);
         View decorView = getActivity().getWindow().getDecorView();
        if(ruleTime > 0&&decorView instanceof ViewGroup){
             courseRuleView = new CourseRuleView(getContext());
             courseRuleView.setTime(ruleTime);
             courseRuleView.attach((ViewGroup) decorView);
            courseRuleView.setRemoveListener(new CourseRuleView.RemoveListener() {

                @Override
                public void onRemove() {
                    WebViewController.getInstance().setShowRuleView(false);
                    courseRuleView = null;
                }
            });
            courseRuleView.change(getActivity() instanceof DetailLandActivity);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SuperviseEntity mSupervisoeEntity) {
        boolean isSuperviseSucess = mSupervisoeEntity.isSuperviseSucess();
        if (isSuperviseSucess) {//督学上报成功,上报状态可更为已学习
            isSuperviseComplete = true;
        }
    }
}
