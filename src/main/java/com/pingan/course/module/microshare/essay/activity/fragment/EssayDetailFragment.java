/*
 * Hosts an H5 essay detail page in a web view and connects it to native features: sharing,
 * favoriting, rating, deleting, listing or unlisting, and comments. Launch arguments arrive as a
 * serialized WebViewParam whose dataEx JSON is parsed in getParam. getInitData hands them back to
 * the page. The page reports essay data through xjlEssayHeader, which fills the fields that later
 * drive the title button, the dialogs and the network calls. Native results return to the page as
 * JavaScript callback URLs built with the last funcName the page sent. Controller responses arrive
 * in onHttpSuccess or onHttpFail keyed by apiCode, and EventBus events are forwarded to the page
 * as script calls.
 */
package com.pingan.course.module.microshare.essay.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pingan.base.smallVideo.api.MoreClickCallBack;
import com.pingan.base.smallVideo.api.SubmitCallBack;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.base.ShareParam;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.bean.webview.WebViewBackType;
import com.pingan.common.core.bean.webview.WebViewParam;
import com.pingan.common.core.bean.webview.WebViewType;
import com.pingan.common.core.http.core.HttpDataSource;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.util.JsonUtils;
import com.pingan.common.ui.customviews.roundedimageview.RoundedImageView;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.common.ui.webview.WebViewSettingUtil;
import com.pingan.common.ui.webview.utils.WebUtils;
import com.pingan.common.ui.webview.utils.WebViewInterceptHelper;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.microshare.essay.activity.controller.EssayDetailController;
import com.pingan.course.module.microshare.essay.activity.listener.IEssayDetailListener;
import com.pingan.course.module.microshare.essay.core.entity.EssayWebEntity;
import com.pingan.course.module.microshare.essay.core.http.api.ComplaintSubmitApi;
import com.pingan.course.module.microshare.event.DeleteMicroEvent;
import com.pingan.course.module.microshare.event.FreshWebEvent;
import com.pingan.course.module.microshare.video.interfaces.IMicroShareCollect;
import com.pingan.course.module.microshare.video.interfaces.IMicroShareExist;
import com.pingan.course.module.microshare.view.MicroShareEvaluateDialog;
import com.pingan.course.module.microshare.widget.MicroShareCollectController;
import com.pingan.course.module.microshare.widget.MicroShareExistController;
import com.pingan.course.module.microshare.widget.MicroShareForwardController;
import com.pingan.course.module.openplatform.XJLOpenPlatformEngine;
import com.pingan.course.module.openplatform.business.IEssayDetail;
import com.pingan.course.module.openplatform.common.XJLConstants;
import com.pingan.course.module.openplatform.iweb.apdater.WebEssayDetailAdapter;
import com.pingan.course.module.openplatform.iweb.constant.WebConstant;
import com.pingan.course.module.openplatform.view.activity.XJLFragment;
import com.pingan.course.module.share.activity.fragment.helper.DownLoadShareListener;
import com.pingan.course.module.share.activity.fragment.helper.ShareBridgeImpl;
import com.pingan.course.module.smallvideo.activity.fragment.SmallVideoCommentFragment;
import com.pingan.course.module.smallvideo.activity.support.MicroShareFactory;
import com.pingan.course.module.smallvideo.core.data.CurSmallVideoInfo;
import com.pingan.course.module.subject.ComplaintEntity;
import com.pingan.course.module.subject.MicroShareMoreDialog;
import com.pingan.course.module.webview.activity.bean.Direction;
import com.pingan.course.module.webview.activity.bean.FilePreLoaderEvent;
import com.pingan.course.module.webview.activity.bean.WebJsPlayerState;
import com.pingan.course.module.webview.activity.controller.WebViewController;
import com.pingan.course.module.webview.activity.fragment.helper.JSInterfaceHelper;
import com.pingan.course.module.webview.activity.fragment.helper.WebEnter;
import com.pingan.course.module.webview.activity.fragment.helper.WebViewHelper;
import com.pingan.jar.utils.Utils;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.xml.PAConfig_XJL;
import com.pingan.module.favorite.widget.DelCommentBottomDialog;
import com.pingan.module.favorite.widget.FavoriteMenuBottomDialog;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xjl.ui.WebImageCache;
import com.pingan.xjl.ui.dialog.DialogFactory;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xjl.utils.UrlUtils;
import com.pingan.xueyuan.R;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

import java.net.URLEncoder;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener, as the IEssayDetail bridge the page calls into, and as the
 * IEssayDetailListener that EssayDetailController reports network results to.
 */
public class EssayDetailFragment extends XJLFragment implements View.OnClickListener,IEssayDetail,IEssayDetailListener {


    /**
     * The hash route is appended to whatever the config returns, so this string is never empty.
     * Unless getUrl is overridden, loadInitUrl therefore always takes the remote-URL branch.
     */
    private static final String URL = PAConfig_XJL.getConfig("H5_HOST") + "h5/m/essayShare/#/EssayDetail?showActivity=1";

    /**
     * Returned by getParam when the fragment has no arguments, so getters like getType and
     * getBackType can read it without null checks and fall back to their defaults.
     */
    private final WebViewParam mEmptyParam = new WebViewParam();
    /**
     * Recorded in shouldOverrideUrlLoading only when the hit-test type is 0. A later request for
     * the same URL is treated as a request to go back.
     */
    private String mCurrentUrl = null;
    /**
     * JS callback name that the page supplied with its last non-empty header data. Refresh,
     * favorite and rating callbacks all target it, so it is null until xjlEssayHeader has run once
     * with data.
     */
    private String mFuncName;
    private String mKeyword;
    /**
     * Server time captured in initView and returned as START_TIME when the activity finishes,
     * paired with END_TIME.
     */
    private long startTime;
    private String mUserName;
    private String mEssayName;
    private String mEssayContent;
    private String mEssayID;
    /**
     * Filled by splitting the raw JSON text of the images field on commas; see
     * getStringArrayValueString.
     */
    private JsonArray imgs;
    private int commentNum;
    /**
     * A value of 0 or below means the user has not rated yet, which makes showEvaluate open the
     * rating dialog in new mode.
     */
    private int evaluateScore;
    private String evaluateConsent;
    private boolean isPraise;
    private int praiseNum;
    /**
     * Header name and photo cached from calls where isTabb is 1. freshTitleLeft reads
     * mPhotoUrlTemp to decide whether the avatar must be reloaded.
     */
    private String mPhotoUrlTemp;
    private String mNameTemp;
    private TextView mTitle; //自定义标题
    private ImageView mTitleLeftButton;
    private ImageView mTitleRightButton;
    private String mAuthorId;
    private boolean mIsAuthor;//是否是作者本人作者信息
    private String mImgResource;
    private String mTitleName;
    /**
     * Collection state that the page passes to clickComment before the toggle.
     * createFavoriteJSResult reports its inverse as the new state.
     */
    private boolean mCollect;
    /**
     * True only when the page reported status "1". It blocks sharing when false, controls the
     * title right button for non-authors, and picks the direction of the list/unlist toggle.
     */
    private boolean mIsUp;
    private boolean mIsNoAvail;//文章是否可用
    private boolean mIsSecret;//是否是私密的
    /**
     * Makes the automatic opening of the comment panel happen only on the first header delivery.
     */
    private boolean mFirstLoad = true;
    private String mAuthorOrgnizationId;//单位id
    /**
     * These paging and filter defaults are overwritten by every getParam call that finds
     * arguments, using the values from EssayWebEntity.
     */
    private String mCategoryId = "";
    private String mFromType = WebConstant.EssayDetailFromType.FROM_HOME.name();
    private int mCurrentPage = 1;
    private int mPageSize = 10;
    private String mPageInfo = "";
    private String mSpecialCode = ""; //存专题的code，用于从专题进入单类跳转不同url
    private String mIsReCommend = "0";
    /**
     * Created lazily by getJSHelper; always read it through that method so it exists.
     */
    private JSInterfaceHelper mJSHelper;
    /**
     * Created once and reused; updateView refreshes its listed and available state before each
     * show.
     */
    private MicroShareMoreDialog mDialog;// 更多 （建议 举报）弹框、
    /**
     * Built once with the mIsUp and mIsAuthor values current at creation, then reused as is by
     * both showDeleteDialog and showShareDialog.
     */
    private DelCommentBottomDialog mDelDialog;// 是否分享的删除弹框

    private EssayDetailController mEssayDetailController;
    /**
     * URL of the avatar last loaded into the title bar, so the same URL is not fetched again.
     */
    private String mLastPhotoUrl = "";

    /**
     * Stores the param under the "param" key, which is the key getParam reads back.
     */
    public static EssayDetailFragment newInstance(WebViewParam param) {
        EssayDetailFragment fragment = new EssayDetailFragment();
        Bundle b = new Bundle();
        b.putSerializable("param", param);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_webview_essay_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs before the super call so the JS helper is already bound to the web view and this
        // fragment when the base class continues its setup.
        bindJsHelper();
        super.onActivityCreated(savedInstanceState);
        // Paired with unRegisterEvent in onDestroy.
        WebViewController.getInstance().registerEvent(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        WebJsPlayerState jsPlayerState = WebViewController.getInstance().getWebJsPlayerState();
        // A pending player state is reset to none before the page is told to stop that video, so
        // each state is sent to the page only once.
        if (jsPlayerState != WebJsPlayerState.none) {
            WebViewController.getInstance().setWebJsPlayerState(WebJsPlayerState.none);
            WebViewSettingUtil.loadUrl(getZNWebViewProxy().getWebView(), "javascript:stopVideo('" + jsPlayerState.name() + "')");
        }
        // A fresh adapter is created and registered with both the engine and the web view proxy on
        // every resume.
        WebEssayDetailAdapter adapter = new WebEssayDetailAdapter(this);
        XJLOpenPlatformEngine.getInstance().registerEssayDetailAdapter(getZNWebViewProxy().getIZNWebView(),adapter);

        getZNWebViewProxy().addAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The audio player is stopped only while the web view still exists.
        if (getZNWebViewProxy().getWebView() != null) {
            mJSHelper.stopAudioPlayer();
        }
    }

    @Override
    public void onDestroy() {
        WebViewController.getInstance().unRegisterEvent(this);
        super.onDestroy();
    }

    @Override
    public void handleBackPressed() {
        // Only the HOME back type, which is also the default when the param has none, hides the
        // keyboard and closes the screen; other back types do nothing here.
        switch (getBackType()) {
            case HOME:
                CommonUtil.shrinkKeyboard(getActivity());
                finish();
                break;

        }
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        mTitleLeftButton = (ImageView) root.findViewById(R.id.title_left_button);
        mTitleLeftButton.setOnClickListener(this);
        mTitleRightButton = (ImageView) root.findViewById(R.id.title_right_iv);
        mTitleRightButton.setVisibility(View.VISIBLE);
        mTitleRightButton.setOnClickListener(this);
        // The guard prevents a duplicate-registration error if initView runs again; destroy()
        // performs the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getZNWebViewProxy().setCancelByH5(true);
        startTime = HttpDataSource.getInstance().getCurrentTime();
    }

    /**
     * Every call deserializes dataEx into essayWebEntity again and overwrites the paging, filter,
     * keyword and pageInfo fields. Any getter such as getCode or getType therefore refreshes them
     * as a side effect. Without arguments, the fields keep their defaults and essayWebEntity stays
     * null. A null pageInfo is stored as an empty string.
     */
    private WebViewParam getParam() {
        WebViewParam result = null;
        if (getArguments() != null) {
            result = (WebViewParam) getArguments().getSerializable("param");
            //这里动态获取跳转区分类型
            essayWebEntity = JsonUtils.string2Obj(result.getDataEx(), EssayWebEntity.class);
            mCurrentPage = essayWebEntity.getCurrentPage();
            //给mPageInfo赋值，判断是否为支付后传来的参数
            mPageInfo = result.getPageInfo() == null ? "" : result.getPageInfo();
            mPageSize = essayWebEntity.getPageSize();
            mCategoryId = essayWebEntity.getCategoryId();
            mFromType = essayWebEntity.getFromType();
            mSpecialCode = essayWebEntity.getSpecialCode();
            mIsReCommend = essayWebEntity.getIsReCommend();
            mKeyword = essayWebEntity.getKeyword();
        }
        return result == null ? mEmptyParam : result;
    }

    private String getCode() {
        // Also caches the id in mEssayID, so the id is set as soon as getInitData runs, before the
        // page sends header data.
        mEssayID = getParam().getId();
        return mEssayID;
    }

    private String getUserTitle() {
        String title = getParam().getTitle();
        return StringUtils.isEmpty(title) ? "" : title;
    }

    public WebViewType getType() {
        WebViewType type = getParam().getType();
        // Defaults to ESSAY_DETAIL when the param carries no type.
        return type == null ? WebViewType.ESSAY_DETAIL : type;
    }

    private WebViewBackType getBackType() {
        WebViewBackType type = getParam().getBackType();
        return type == null ? WebViewBackType.HOME : type;
    }

    protected String getUrl() {
        return URL;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FreshWebEvent event) {
        //刷新 页面信息
        getZNWebViewProxy().getWebView().loadUrl(getEssayDetailController().createJsCbResult(mFuncName, event.getType()));
    }

    @Override
    public void onPageLoadStart() {
        super.onPageLoadStart();
        // Injected at the start of every page load, so each navigated page gets the script.
        getJSHelper().injectSaftyJS();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView wv, String url) {
        if (getType() == WebViewType.YZT_LOGIN && !TextUtils.isEmpty(url) && url.startsWith("zhiniao://yztSSO?token=")) {
            String token = url.substring("zhiniao://yztSSO?token=".length());
            Components.find(AccountComponent.class).tokenToLogin(getBaseActivity(), token);
            return true;
        }

        // Any scheme the helper does not accept is swallowed, because returning true stops the web
        // view from loading it.
        if (!WebViewHelper.isNormalScheme(url)) return true;

        // For the wallet type, only the return page triggers payment handling. Every other URL
        // returns false and loads normally, skipping all later checks.
        if (getType() == WebViewType.WLT_WALLET) {
            if (url.toLowerCase().contains("www.host-one.example/live/wltback.html")) {
                WebViewHelper.handlePayment(getBaseActivity());
                return true;
            }
            return false;
        }
        // For essay details, a URL that the helper opens in the system browser also closes this
        // screen.
        if (getType() == WebViewType.ESSAY_DETAIL && WebEnter.checkAndEnterSysBrowser(getContext(), url)) {
            finish();
            return true;
        }
        // 再次加载同一地址时返回上一页
        if (mCurrentUrl != null && TextUtils.equals(url, mCurrentUrl)) {
            if (wv.canGoBack()) {
                wv.goBack();
            } else {
                finish();
            }
            return true;
        }
        // Only navigations whose hit-test type is 0 are remembered as the current URL for the
        // same-URL back check above.
        WebView.HitTestResult hr = wv.getHitTestResult();
        if (hr != null && hr.getType() == 0) {
            mCurrentUrl = url;
        }

        // The base class gets its chance only after the checks above, and before the video and
        // reload rules below.
        if (super.shouldOverrideUrlLoading(wv, url)) {
            return true;
        }
        // The match is case-insensitive and uses substrings, so for example ".../clip.MP4?x=1" is
        // played in the native player under the param title instead of loading in the page.
        if (!TextUtils.isEmpty(url) && (url.toLowerCase().contains("3mv") || url.toLowerCase().contains("mp4"))) {
            WebViewController.getInstance().playVideo(getActivity(), url, getUserTitle(), Direction.none, false);
            return true;
        }
        // Every type except KNOWLEDGE_STORAGE loads the URL explicitly in this web view and
        // reports the request as handled.
        if (getType() != WebViewType.KNOWLEDGE_STORAGE) {
            wv.loadUrl(url);
            return true;
        }
        return false;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // The JS helper gets the first chance to consume the prompt; the base class handles it
        // only when the helper returns false.
        return getJSHelper().handlePrompt(view, url, message, defaultValue, result) || super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Only KNOWLEDGE_STORAGE requests that need a referer are answered with a rebuilt
        // response; all others go to the base class.
        if (WebViewType.KNOWLEDGE_STORAGE == getType()) {
            if (WebUtils.shouldAddReferer(request)) {
                return WebViewInterceptHelper.getNewResponse(request);
            }
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public void onActivityFinish() {
        super.onActivityFinish();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The caller receives server start and end times plus the essay code. CODE is null if
            // neither getCode nor xjlEssayHeader ever set mEssayID.
            Intent resultData = new Intent();
            resultData.putExtra("END_TIME", HttpDataSource.getInstance().getCurrentTime());
            resultData.putExtra("START_TIME", startTime);
            resultData.putExtra("CODE", mEssayID);
            activity.setResult(Activity.RESULT_OK, resultData);
        }

    }

    /**
     * Loads the remote URL, or the local fallback when the URL is empty. For external links the
     * sid is replaced: "...?source=externalLink&sid=old" becomes "...?source=externalLink", and
     * then the current login sid is added. An sid that is not preceded by "&" is not removed.
     */
    @Override
    protected void loadInitUrl() {
        String url = getUrl();
        XJLLog.e(TAG, "load init url:   " + url);
        final WebView wv = getZNWebViewProxy().getWebView();
        // Nothing is loaded until the proxy has created its web view.
        if (wv == null) return;
        if (TextUtils.isEmpty(url)) {
            url = WebViewHelper.getLocalUrl(getType(), getParam());
            XJLLog.e(TAG, "load local url:   " + url);
            if (url != null) {
                wv.loadUrl(url);
            }
        } else {
            // 外链时替换为当前登录的 sid
            if ("externalLink".equals(UrlUtils.getUrlParam(url, "source"))) {
                url = url.replace("&" + "sid" + "=" +
                        UrlUtils.getUrlParam(url, "sid"), "");
                url = UrlUtils.addUrlParam(url, "sid", LoginBusiness.getInstance().getSid());
            }
            XJLLog.e(TAG, "load init url final :   " + url);
            getZNWebViewProxy().loadUrl(url);
        }
    }

    /**
     * Attaches the helper to the web view with a null second argument and to this fragment, so
     * page prompts and audio control are routed through this instance.
     */
    private void bindJsHelper() {
        getJSHelper().bindWebView(getZNWebViewProxy().getWebView(), null);
        getJSHelper().bindFragment(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WebJsPlayerState jsName) {
        // Events that arrive while the fragment is detached are dropped, because the web view may
        // be gone.
        if (!isAdded()) return;
        String name = jsName.name();
        XJLLog.i(TAG, "onEventMainThread() called with: " + "jsName = " + name);
        String jsString = "javascript:stopVideo('" + name + "')";
        WebViewSettingUtil.loadUrl(getZNWebViewProxy().getWebView(), jsString);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FilePreLoaderEvent evt) {
        // Builds a call such as javascript:onDone('7','ok'). The id and result are inserted inside
        // single quotes exactly as received.
        String jsString = "javascript:" + evt.getMethodName() + "('" + evt.getId() + "','" + evt.getResult() + "')";
        XJLLog.i(TAG, "onEventMainThread() called jsString = " + jsString);
        WebViewSettingUtil.loadUrl(getZNWebViewProxy().getWebView(), jsString);
    }

    protected JSInterfaceHelper getJSHelper() {
        if (mJSHelper == null) {
            // The helper keeps the activity that is current at first use.
            mJSHelper = new JSInterfaceHelper(getActivity());
        }
        return mJSHelper;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_left_button) {
            finish();
        } else if (v.getId() == R.id.title_right_iv) {// 点击了顶部的更多
            // The title's more button opens the delete/share bottom dialog rather than the more
            // dialog.
            showDeleteDialog();
        }
    }

    /**
     * 点击下方功能弹框
     */
    public void showOptionBottomDialog() {
        // The bottom menu's move callback starts sharing and its rename callback opens the more
        // dialog. The menu is built with mode 1 and the author flag.
        FragmentManager fragmentManager = getFragmentManager();
        FavoriteMenuBottomDialog.newInstance(
                getContext(),
                true,
                new FavoriteMenuBottomDialog.FavoriteMenueListener() {
                    @Override
                    public void onMoveContentCallback() {// 点击下方转发
                        toShare();
                    }

                    @Override
                    public void onUpdateNameCallback() {// 点击更多
                        showMoreDialog();
                    }

                }, 1, mIsAuthor)
                .show(fragmentManager, FavoriteMenuBottomDialog.class.getSimpleName());
    }

    /**
     * Both private and unlisted essays are blocked. When both apply, the unlisted hint is shown,
     * because it is assigned last.
     */
    public void toShare() {
        // 如果是私密的，不分享
        int isPass = 1;
        String hint = "";
        if (mIsSecret) {
            isPass = 0;
            hint = getString(R.string.micro_share_share_secret_tip);
        }

        // 下架不能分享
        if (!mIsUp) {
            isPass = 0;
            hint = getString(R.string.micro_share_share_down_tip);
        }

        if (isPass == 0) {
            ToastN.show(getContext(), hint);
            return;
        }

        checkToShare(mEssayID);
    }

    /**
     * The callback is set on the shared singleton before the existence check is dispatched, so the
     * result reaches this screen's handler. On success the share dialog opens; a failure with a
     * message shows a fixed "no detail" toast.
     */
    private void checkToShare(final String id) {

        MicroShareExistController.getInstance().setiMicroShareExist(new IMicroShareExist() {
            @Override
            public void onSuccess() {
                DownLoadShareListener listener = new DownLoadShareListener() {
                    @Override
                    public void shareDownload() {

                    }

                    @Override
                    public void shareBegin(ShareParam.ShareWay shareWay) {
                        // The forward callback is cleared first, so no earlier listener receives
                        // the forward-count result, and then the forward is recorded with type 2.
                        MicroShareForwardController.getInstance().setiMicroShareForward(null);
                        MicroShareForwardController.getInstance().upForward(getActivity(), 2, id);

                    }

                    @Override
                    public void shareEnd() {

                    }

                    @Override
                    public void complaint() {
                        // The complaint choice in the share dialog asks the controller for the
                        // complaint status of the current essay.
                        getEssayDetailController().complaintStatus(mEssayID);
                    }
                };
                ShareBridgeImpl.getShare(getActivity(), listener)
                        .showShareDialog(getShareParam(), R.layout.sv_share_wx_download_layout);
            }

            @Override
            public void onFail() {

            }

            @Override
            public void onFail(String msg) {
                ToastN.show(getContext(), getString(R.string.micro_share_no_detail_tip));
            }
        });


        MicroShareExistController.getInstance().dispatchExist(getContext(), id);

    }

    /**
     * Builds an ESSAY_DETAIL share whose title is formatted from the essay content. Mini-program
     * sharing and its path are set only when Utils.is2B() is false.
     */
    private ShareParam getShareParam() {
        ShareParam shareParam = new ShareParam();

        shareParam.setType(ShareParam.ShareType.ESSAY_DETAIL);
        shareParam.setId(mEssayID);
        shareParam.setTitle(getString(R.string.xjl_share_title_format, mEssayContent));
        shareParam.setSchoolLive(CurSmallVideoInfo.isLife());

        String desc = "";
        if (!Utils.is2B()) {
            shareParam.setWXMiniProgram(true);
            shareParam.setMiniProgramPath("pages/commonShare/main?source=smallVideo");
            try {
                desc = URLEncoder.encode(desc, "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        shareParam.setDesc(desc);

        return shareParam;
    }

    @Override
    public void xjlEssayHeader(int isTabb, JsonObject data, String funcName) {
        XJLLog.i("xjlEssayHeader:", isTabb + "");
        try {
            if (isTabb == 1) {
                if (data == null) {
                    mNameTemp = "";
                    mPhotoUrlTemp = "";
                } else {
                    mNameTemp = getStringValueString(data, EssayDetailKey.KEY_ESSAY_NAME);
                    mPhotoUrlTemp = getStringValueString(data, EssayDetailKey.KEY_PHOTO);
                }

            } else {
                if (data != null && data.get(EssayDetailKey.KEY_DATA) != null) {
                    JsonObject dataObj = data.get(EssayDetailKey.KEY_DATA).getAsJsonObject();
                    if (dataObj.size() == 0) return;
                    mFuncName = funcName;
                    this.mEssayID = getStringValueString(dataObj, EssayDetailKey.KEY_ID);
                    this.mUserName = getStringValueString(dataObj, EssayDetailKey.KEY_USER_NAME);
                    this.mEssayName = getStringValueString(dataObj, EssayDetailKey.KEY_ESSAY_NAME);
                    this.mEssayContent = getStringValueString(dataObj, EssayDetailKey.KEY_ESSAY_CONTENT);
                    // Status "1" means listed and "3" means unavailable; any other value clears
                    // both flags.
                    this.mIsUp = "1".equals(getStringValueString(dataObj, EssayDetailKey.KEY_STATUS));
                    this.mIsNoAvail = "3".equals(getStringValueString(dataObj, EssayDetailKey.KEY_STATUS));
                    this.mAuthorId = getStringValueString(dataObj, EssayDetailKey.KEY_AUTHOR_ID);
                    this.mAuthorOrgnizationId = getStringValueString(dataObj, EssayDetailKey.KEY_AUTHOR_ORGNIZATIONID);
                    // Authorship is decided by comparing the logged-in umid with the author id; an
                    // empty author id never matches a non-empty umid.
                    this.mIsAuthor = LoginBusiness.getInstance().getLoginUmid().equals(mAuthorId);
                    // A value of 1 in isPublic sets mIsSecret.
                    this.mIsSecret = getIntValue(dataObj, EssayDetailKey.KEY_IS_PUBLIC) == 1;
                    this.imgs = getStringArrayValueString(dataObj, EssayDetailKey.KEY_IMAGES);
                    this.evaluateConsent = getStringValueString(dataObj, EssayDetailKey.KEY_EVALUATE_CONTENT);
                    this.evaluateScore = getIntValue(dataObj, EssayDetailKey.KEY_EVALUATE_SCORE);
                    this.commentNum = getIntValue(dataObj, EssayDetailKey.KEY_COMMENT_NUM);
                    this.isPraise = getBooleanValue(dataObj, EssayDetailKey.KEY_IS_PRAISE);
                    this.praiseNum = getIntValue(dataObj, EssayDetailKey.KEY_PRAISE_NUM);
                    XJLLog.d(TAG, "EssayNotifyEvent send essay Event");
                }
                freshImageRight();
                // The comment panel opens automatically only when the launch entity asks for it,
                // and only once. essayWebEntity must already be set by getParam, or the exception
                // is caught above.
                if (essayWebEntity.isFormComment&&mFirstLoad) {
                    SmallVideoCommentFragment.showSmallVideoCommentFragment(getContext(), mEssayID, "", commentNum, isPraise, praiseNum,
                            true, 2, mAuthorId);
                    mFirstLoad=false;
                }

            }
        } catch (Exception e) {
            XJLLog.d(TAG, e.getMessage());
        }
    }

    @Override
    public void xjlEssayDetailToActivity(String subjectCode) {
        // Opens the subject screen with the code under the key "special_code".
        EnterParams enterParams = EnterParams.create();
        enterParams.add("special_code", subjectCode);
        EnterHelp.baseSwitcher(getBaseActivity(), LocalEnum.SHARE_SUBJECT, enterParams);
    }

    // 更改顶部右侧标题
    private void freshImageRight() {
        // Authors always see the button with the more icon; other users see it only while the
        // essay is listed.
        if (mIsAuthor) {
            mTitleRightButton.setVisibility(View.VISIBLE);
            mTitleRightButton.setBackgroundResource(R.drawable.xjl_common_ic_top_more);
        } else {
            if (mIsUp) {
                mTitleRightButton.setVisibility(View.VISIBLE);
            } else {
                mTitleRightButton.setVisibility(View.GONE);
            }
        }
    }

    private String getStringValueString(JsonObject data, String key) {
        // This and the next two helpers return "", 0 or false for a missing key or a JSON null. A
        // value of the wrong type throws, which xjlEssayHeader catches.
        return (data.get(key) != null && !data.get(key).isJsonNull()) ? data.get(key).getAsString() : "";
    }

    private int getIntValue(JsonObject data, String key) {
        return (data.get(key) != null && !data.get(key).isJsonNull()) ? data.get(key).getAsInt() : 0;
    }

    private Boolean getBooleanValue(JsonObject data, String key) {
        return (data.get(key) != null && !data.get(key).isJsonNull()) ? data.get(key).getAsBoolean() : false;
    }

    private JsonArray getStringArrayValueString(JsonObject data, String key) {
        // The element's JSON text is split as is. For example ["a","b"] becomes the two entries
        // ["a" and "b"], with brackets and quotes kept. A missing key returns null.
        if (data == null || data.get(key) == null) {
            return null;
        }
        String mStr = data.get(key).toString();
        JsonArray array = new JsonArray();
        String[] strs = mStr.split(",");
        for (String str : strs) {
            array.add(str);
        }
        return array;
    }

    @Override
    public void clickComment(int position, boolean collect, String name, String imageUrl) {
        if (position == 1) {
            SmallVideoCommentFragment.showSmallVideoCommentFragment(getContext(), mEssayID, "", commentNum, isPraise, praiseNum,
                    false, 2, mAuthorId);
        } else if (position == 2) {
            SmallVideoCommentFragment.showSmallVideoCommentFragment(getContext(), mEssayID, "", commentNum, isPraise, praiseNum,
                    true, 2, mAuthorId);
        } else if (position == 3) {
            if (!CommonUtil.isFastClick()) {
                //  收藏和取消收藏
                mCollect = collect;
                mImgResource = imageUrl;
                mTitleName = name;
                microCollection();
            }
        } else if (position == 4) {
            //评价
            if (!CommonUtil.isFastClick()) {
                showEvaluate(); // 展示评价弹框
            }
        }
    }

    private void showEvaluate() {
        // For example, a score of 0 opens a new rating, while a score of 4 opens the dialog
        // pre-filled with 4 and the saved text for editing. Rating type 2 is passed to the dialog.
        boolean isNew = evaluateScore <= 0;
        DialogFactory.showMicroShareEvaluateDialog(
                getActivity(),
                isNew,
                evaluateScore,
                2,
                mEssayID,
                TextUtils.isEmpty(evaluateConsent) ? "" : evaluateConsent,
                new MicroShareEvaluateDialog.SuccessCallBack() {
                    @Override
                    public void callback(float mRatNum, String rating, String content) {
                        showToastMsg(getString(R.string.micro_share_comment_score_success));
                        XJLLog.e("XJL_LOG", "rating>>>>>>>>." + rating);
                        XJLLog.e("XJL_LOG", "mRatNum>>>>>>>>." + mRatNum);
                        XJLLog.e("XJL_LOG", "content>>>>>>>>." + content);
                        // After a successful rating, the page is told to refresh through a type 1
                        // callback.
                        getZNWebViewProxy().getWebView().loadUrl(createEvaluateJSResult(mFuncName));
                    }

                    @Override
                    public void cancleListener() {

                    }
                });
    }

    /**
     * Reports type 3 with isCollected set to the inverse of mCollect, the state before the toggle.
     * For example, mCollect false followed by a successful collect reports true. Returns an empty
     * string if building fails.
     */
    protected String createFavoriteJSResult(String functionName) {
        String url = "";
        try {
            JsonObject object = new JsonObject();
            object.addProperty("type", 3);
            object.addProperty("isCollected", !mCollect);
            url = String.format(XJLConstants.JSBridge.LOCATION_JS_CALLBACK, functionName, object.toString());
        } catch (Throwable e) {
        }
        return url;
    }

    // 通知h5 评价 刷新
    protected String createEvaluateJSResult(String functionName) {
        // Returns only type 1 to the stored callback, or an empty string if formatting fails.
        String url = "";
        try {
            JsonObject object = new JsonObject();
            object.addProperty("type", 1);
            url = String.format(XJLConstants.JSBridge.LOCATION_JS_CALLBACK, functionName, object.toString());
        } catch (Throwable e) {
        }
        return url;
    }

    // 收藏和取消收藏
    private void microCollection() {
        XJLLog.e(TAG, "microCollection>>>>>>>>id" + mEssayID);
        // The callback must be set on the shared controller before microCollect, so this screen
        // receives the result. Content type 2 is sent with the essay's id, author name, image and
        // title.
        MicroShareCollectController.getInstance().setiMicroShareCollect(getMicroShareCollect(essayWebEntity));
        MicroShareCollectController.getInstance().microCollect(2, mCollect, mEssayID, mUserName, mImgResource, mTitleName, getActivity(), this);
    }

    private IMicroShareCollect getMicroShareCollect(final EssayWebEntity essayWebEntity) {
        return new IMicroShareCollect() {
            @Override
            public void onCollectSuccess() {
                showToastMsg(getString(R.string.add_favor_success));
                // Both collect and un-collect success push the same inverse-state callback to the
                // page; failures only show a toast or write a log.
                getZNWebViewProxy().getWebView().loadUrl(createFavoriteJSResult(mFuncName));
                XJLLog.e(TAG, "onCollectSuccess......");
            }

            @Override
            public void onCollectSynSuccess() {
                XJLLog.e(TAG, "onCollectSynSuccess>>>>>>>>>>>>>");
            }

            @Override
            public void onCollectSynFail() {
                showToastMsg(getString(R.string.micro_share_edit_fail));
            }

            @Override
            public void onCollectFailure() {
                showToastMsg(R.string.small_video_zn_collect_no_permission_failed);
                XJLLog.e(TAG, "onCollectFailure......");
            }

            @Override
            public void onDisCollectSuccess() {
                showToastMsg(getString(R.string.course_collection_cancel));
                getZNWebViewProxy().getWebView().loadUrl(createFavoriteJSResult(mFuncName));
                XJLLog.e(TAG, "onDisCollectSuccess......");
            }

            @Override
            public void onDisCollectFailure() {
                XJLLog.e(TAG, "onDisCollectFailure......");
            }
        };
    }

    @Override
    public JsonObject getInitData() {
        JsonObject json = new JsonObject();
        json.addProperty("essayID", getCode());
        json.addProperty("categoryid", mCategoryId);
        json.addProperty("isReCommend", mIsReCommend);
        json.addProperty("pageNo", mCurrentPage);
        json.addProperty("pageSize", mPageSize);
        json.addProperty("fromType", mFromType);
        json.addProperty("keyword", mKeyword);
        json.addProperty("specialCode", mSpecialCode);
        json.addProperty("pageInfo", mPageInfo);
        return json;
    }

    private void showMoreDialog() {
        if (mDialog == null) {
            mDialog = MicroShareFactory.createMoreDialog(getActivity(), getMoreCallback());
        }

        // The current listed and available flags are applied on every show, because the dialog
        // instance is reused.
        mDialog.updateView(false, mIsUp, mIsNoAvail);
        mDialog.show();
    }

    /**
     * This shares mDelDialog with showDeleteDialog, so whichever method creates it first fixes its
     * construction arguments.
     */
    private void showShareDialog() {
        if (mDelDialog == null) {
            mDelDialog = MicroShareFactory.createDeleteDialog(getActivity(), true, mIsAuthor, new DelCommentBottomDialog.DelCommentListener() {
                @Override
                public void share() {
                    toShare();
                }

                @Override
                public void del() {
                    showTypeDialog(1, getString(R.string.small_video_delete_micro_share));
                }
            });
        }

        FragmentManager manager = getBaseActivity().getSupportFragmentManager();
        mDelDialog.show(manager, DelCommentBottomDialog.class.getSimpleName());
    }

    private void showDeleteDialog() {
        if (mDelDialog == null) {
            // Its share button runs the same private and unlisted checks in toShare, and its
            // delete button asks for confirmation of type 1.
            mDelDialog = MicroShareFactory.createDeleteDialog(getActivity(), mIsUp, mIsAuthor, new DelCommentBottomDialog.DelCommentListener() {
                @Override
                public void share() {
                    toShare();
                }

                @Override
                public void del() {
                    showTypeDialog(1, getString(R.string.small_video_delete_micro_share));
                }
            });
        }
        FragmentManager manager = getBaseActivity().getSupportFragmentManager();
        mDelDialog.show(manager, DelCommentBottomDialog.class.getSimpleName());
    }

    private void dismissMoreDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    private MoreClickCallBack getMoreCallback() {
        // Delete and list/unlist both go through showTypeDialog. The toggle label reads off while
        // the essay is listed and on otherwise. Edit opens the publish screen and closes the
        // dialog.
        return new MoreClickCallBack() {
            @Override
            public void delete() {
                showTypeDialog(1, getString(R.string.small_video_delete_micro_share));
            }

            @Override
            public void upDown() {
                String str = mIsUp ? getString(R.string.common_off) : getString(R.string.common_on);
                str = String.format(Locale.CHINA, getActivity().getString(R.string.common_confirm_tip), str);
                showTypeDialog(2, str);
            }

            @Override
            public void edit() {
                WebEnter.enterEssayPublish(getContext());
                dismissMoreDialog();
            }

            @Override
            public void down() {

            }
        };
    }

    /**
     * Type 1 deletes the essay and type 2 toggles its status. Status "2" is sent while listed and
     * "1" while unlisted, matching the "1" that xjlEssayHeader reads as listed. Both show a
     * waiting indicator, which onHttpSuccess or onHttpFail cancels.
     */
    private void positiveType(int type) {
        switch (type) {
            case 1:
                addWaiting();
                getEssayDetailController().delEssay(mEssayID, 2);
                dismissMoreDialog();
                break;
            case 2:
                addWaiting();
                String status = mIsUp ? "2" : "1";
                getEssayDetailController().upOrDownEssay(mEssayID, status, 2);
                dismissMoreDialog();
                break;
        }
    }

    /**
     * Actions are carried out only after the user confirms; cancelling does nothing.
     */
    private void showTypeDialog(final int type, String content) {
        XJLDialog.newStandardBuilder(getActivity())
                .content(content)
                .positiveText(R.string.common_confirm)
                .negativeText(R.string.common_cancel)
                .onPositive(new XJLDialog.Callback() {
                    @Override
                    public void onClick() {
                        positiveType(type);
                    }
                })
                .build()
                .show();
    }

    @Override
    public void destroy() {
        // Matches the guarded register in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHttpSuccess(int apiCode, Object data) {
        cancelWaiting();
        // After a delete, a sticky DeleteMicroEvent carrying type 2 and the response text is
        // posted before the screen closes, so subscribers registered later still receive it.
        if (apiCode == 2) {
            ToastN.show(getContext(), getString(R.string.delete_success));
            EventBus.getDefault().postSticky(new DeleteMicroEvent(2, data.toString()));
            finish();
        } else if (apiCode == 1) {
            // The toast uses the status before the change, mIsUp is then flipped, and the screen
            // closes.
            if (mIsUp) {
                ToastN.show(getContext(), getString(R.string.micro_share_down_tip));
            } else {
                ToastN.show(getContext(), getString(R.string.micro_share_up_tip));
            }
            mIsUp = !mIsUp;
            finish();
        } else if (apiCode == 4) {
            if (!TextUtils.isEmpty(data.toString())) {
                ToastN.show(getContext(), data.toString());
            }
        } else if (apiCode == 3) {
            // apiCode 3 opens the complaint form. Submitting it reports this essay, its author and
            // the author's organization, with the chosen type and text, blacklist 0 and report
            // type 0.
            MicroShareFactory.createComplaintDialog(getActivity(), new SubmitCallBack() {
                @Override
                public void submit(ComplaintEntity complaintEntity) {
                    ComplaintSubmitApi.RequestEntity requestEntity = new ComplaintSubmitApi.RequestEntity();
                    requestEntity.setReportAuthorId(mAuthorId);

                    requestEntity.setReportContentype(complaintEntity.getType());
                    requestEntity.setReportDiscription(complaintEntity.getContent());
                    requestEntity.setOrgId(mAuthorOrgnizationId);
                    requestEntity.setReportId(mEssayID);
                    requestEntity.setReportTitle(mEssayName);

                    requestEntity.setIsBlacklist(0);
                    requestEntity.setReportType(0);

                    getEssayDetailController().complaintSubmit(requestEntity);
                }
            }).show();
        }
    }

    @Override
    public void onHttpFail(int apiCode, Object data) {
        cancelWaiting();
        // An empty failure message is replaced by the generic network warning.
        if (TextUtils.isEmpty(data.toString())) {
            ToastN.show(getContext(), getString(R.string.network_error_warning));
        } else {
            ToastN.show(getContext(), data.toString());
        }
    }

    private EssayDetailController getEssayDetailController() {
        // Created lazily with this fragment as its result listener; every network result comes
        // back through onHttpSuccess or onHttpFail.
        if (mEssayDetailController == null) {
            mEssayDetailController = new EssayDetailController(getContext(), this);
        }
        return mEssayDetailController;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void resume() {

    }

    /**
     * Set by getParam from the dataEx JSON and null until arguments have been read. xjlEssayHeader
     * and microCollection depend on it.
     */
    private EssayWebEntity essayWebEntity;

    /*刷新当前界面左上角头像*/
    private void freshTitleLeft(final boolean isShow) {
        LinearLayout titleTextLayout = (LinearLayout) getZNWebViewProxy().getView("titleTextLayout");
        RelativeLayout.LayoutParams titleTextLayoutParams = (RelativeLayout.LayoutParams) titleTextLayout.getLayoutParams();
        titleTextLayoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
        titleTextLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        titleTextLayoutParams.leftMargin = dip2px(15);
        RoundedImageView roundImageView_1 = (RoundedImageView) getZNWebViewProxy().getView("roundImageView_1");//自定义头像
        if (isShow && !mLastPhotoUrl.equals(mPhotoUrlTemp)) {
            mLastPhotoUrl = mPhotoUrlTemp;
            WebImageCache.getInstance().loadBitmap(roundImageView_1, mPhotoUrlTemp, R.drawable.default_male);
        }
        roundImageView_1.setVisibility(isShow ? View.VISIBLE : View.GONE);
        LinearLayout.LayoutParams rounImageViewParams = (LinearLayout.LayoutParams) roundImageView_1.getLayoutParams();
        rounImageViewParams.width = dip2px(36);
        rounImageViewParams.height = dip2px(36);
        TextView titleTextView_2 = (TextView) getZNWebViewProxy().getView("titleTextView_2");//自定义头像旁text
        titleTextView_2.setVisibility(isShow ? View.VISIBLE : View.GONE);
        LinearLayout.LayoutParams textViewParams = (LinearLayout.LayoutParams) titleTextView_2.getLayoutParams();
        textViewParams.leftMargin = dip2px(6);
        textViewParams.gravity = Gravity.CENTER_VERTICAL;
        titleTextView_2.setText(mUserName);
        titleTextView_2.setTextColor(getResources().getColor(R.color.micro_share_essay_detail_title_text2));
        titleTextView_2.setTextSize(14);
    }

    /**
     * JSON keys of the essay payload that the page sends to xjlEssayHeader, mostly inside its
     * nested "data" object.
     */
    public static final class EssayDetailKey {
        private static final String KEY_ID = "code";
        private static final String KEY_USER_NAME = "userName";
        private static final String KEY_ESSAY_NAME = "name";
        private static final String KEY_ESSAY_CONTENT = "content";
        private static final String KEY_STATUS = "status";
        private static final String KEY_AUTHOR_ID = "authorUmid";
        private static final String KEY_AUTHOR_ORGNIZATIONID = "authorOrgnizationId";
        private static final String KEY_IS_PUBLIC = "isPublic";
        private static final String KEY_IMAGES = "images";
        private static final String KEY_PHOTO = "photo";
        private static final String KEY_DATA = "data";

        private static final String KEY_EVALUATE_CONTENT = "myScoreContent";
        private static final String KEY_EVALUATE_SCORE = "myScore";
        private static final String KEY_COMMENT_NUM = "commentNum";
        private static final String KEY_IS_PRAISE = "isPraise";
        private static final String KEY_PRAISE_NUM = "praiseNum";
    }
}
