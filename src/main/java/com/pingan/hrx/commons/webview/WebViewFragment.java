/*
 * The H5 page of the detail screens: an X5 HrxWebView with the JS bridge JSNativeInterface
 * registered on it as "hrxapi". The page comes from newInstance's WebViewParam: an http(s) or
 * file URL is loaded as it is; a path such as "/hrx-app/index.html" (or "/html/hrx-app/...")
 * names an offline module ("hrx-app") unpacked under H5Constants' root, and before it is loaded
 * the module's version is checked with the server; a newer package is downloaded and unpacked by
 * the host screen (interceptorupdateH5), which calls h5unzipSuccess when done.
 *
 * Native-to-page calls: functionCallback (2.0 pages) and callJsMethod/callJsMethodV2/
 * onToolBarPressed (1.0 pages) call the JS function named by the page; the values the host
 * screen pushes without a page-given name (setText, doRefresh, wxShareSucc) call the page's
 * function of the same name.
 */
package com.pingan.hrx.commons.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.commons.bean.CommentBean;
import com.pingan.hrx.commons.bean.CommentNormalBean;
import com.pingan.hrx.commons.bean.ShareWXBean;
import com.pingan.hrx.commons.h5.H5Constants;
import com.pingan.hrx.commons.h5.H5UpdateManager;
import com.pingan.hrx.commons.h5.bean.http.H5UpdateResponseBean;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.webview.openh5.DetailActivity;
import com.pingan.hrx.commons.webview.openh5.DetailDialogActivity;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

/**
 * Receives every bridge callback through WebOprateListener and forwards most of them to the
 * hosting activity. Forwarding calls check the host's type and do nothing for a host that does not
 * match.
 */
public class WebViewFragment extends BaseFragment implements JSNativeInterface.WebOprateListener {
    private static final String KEY_PARAM = "param";

    /**
     * Set to null by unRegisterAndDestroy; every later use checks for null because callbacks can
     * arrive after destruction.
     */
    private HrxWebView mWebView;
    private JSNativeInterface mJsInterface;
    /**
     * Null when the fragment has no arguments; finishCreateView then loads nothing.
     */
    private WebViewParam mParam;
    private boolean isJSV2;
    private boolean isDetectDialog;
    /**
     * Held until the page reports it is ready (onJsFinishSetParam).
     */
    private String mText;
    /**
     * The URL last loaded or waiting on an update check; h5unzipSuccess reloads it, and
     * checkH5IsLocalHtml reads it.
     */
    private String mPageUrl;
    /**
     * Written by both changeTitleFormOnRemote and onReceivedTitle; the later of the two wins.
     */
    private String mTitle;
    /**
     * These three hold JS function names the page registered; until then they are null, and
     * functionCallback drops the event.
     */
    private String focusListener;
    private String blurListener;
    private String valueChangeListener;

    public static WebViewFragment newInstance(WebViewParam param) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        // WebViewParam must be Serializable to travel in the bundle.
        bundle.putSerializable(KEY_PARAM, param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_webview;
    }

    @Override
    public void initViewsAndEvents() {
        // Missing arguments leave mParam null rather than throwing.
        mParam = getArguments() == null ? null : (WebViewParam) getArguments().getSerializable(KEY_PARAM);
        mWebView = (HrxWebView) baseView.findViewById(R.id.hrx_webview);
        mJsInterface = new JSNativeInterface();
        mJsInterface.setmWebParam(mParam);
        if (mParam != null) {
            // The whitelist flag is set only when a param exists; otherwise the bridge keeps its
            // own default.
            mJsInterface.setWhitelist(mParam.isWhitelist());
        }
        mJsInterface.registerInterface(mWebView);
        mJsInterface.setWebOprateListener(this);
        // fl_video is handed to the bridge as the container for full-screen video.
        mJsInterface.setVideoScreenView(getActivity(), (ViewGroup) baseView.findViewById(R.id.fl_video));
    }

    @Override
    public void finishCreateView(Bundle state) {
        String url = mParam == null ? null : mParam.getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Absolute URLs load at once, with no module update check.
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")) {
            loadPage(url);
            return;
        }
        // E.g. "/html/hrx-app/index.html" becomes "/hrx-app/index.html", and "hrx-app/index.html"
        // gains a leading slash.
        String path = url.startsWith("/html/") ? url.substring("/html".length()) : url;
        if (!path.startsWith("/")) {
            path = "/" + path;
        }
        doInterceptorUpdate(moduleOf(path), "file://" + H5Constants.getNativeH5FilePath() + path);
    }

    /** The first path segment: "/hrx-app/index.html#/main" gives "hrx-app". */
    private static String moduleOf(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        int slash = p.indexOf('/');
        // A path with no slash is the module itself, e.g. "hrx-app" gives "hrx-app"; "" gives "".
        return slash < 0 ? p : p.substring(0, slash);
    }

    private void loadPage(String url) {
        // Recorded before loading so a later h5unzipSuccess can reload the same page.
        mPageUrl = url;
        LogUtils.i("WebViewFragment load " + url);
        mWebView.loadUrl(url);
    }

    public WebView getWebView() {
        return mWebView;
    }

    // ------------------------------------------------------------------ host screen → fragment

    public void setIsJSV2(boolean isJSV2) {
        this.isJSV2 = isJSV2;
    }

    public void setDetectDialog(boolean detectDialog) {
        isDetectDialog = detectDialog;
    }

    /** Parameter for the page, handed to its setText once it has loaded. */
    public void setText(String text) {
        mText = text;
    }

    public void h5unzipSuccess() {
        // Does nothing after destruction or before any URL was set.
        if (mWebView != null && !TextUtils.isEmpty(mPageUrl)) {
            loadPage(mPageUrl);
        }
    }

    private void loadJs(final String script) {
        if (mWebView == null) {
            return;
        }
        LogUtils.i("WebViewFragment js " + script);
        // Posted to the view's thread because bridge callbacks may run elsewhere; the null check
        // is repeated because the view can be destroyed before the runnable runs.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                if (mWebView != null) {
                    mWebView.loadUrl("javascript:" + script);
                }
            }
        });
    }

    private static String arg(String value) {
        // Gives a double-quoted JS literal with escapes, e.g. a"b becomes "a\"b"; null gives
        // nothing, so the call is made with no argument.
        return value == null ? "" : JSONObject.quote(value);
    }

    /** 2.0 pages: calls the page's function with the value as a string argument. */
    public void functionCallback(String func, String param) {
        if (TextUtils.isEmpty(func)) {
            return;
        }
        // E.g. ("onOk", "x") runs onOk("x").
        loadJs(func + "(" + arg(param) + ")");
    }

    /** 1.0 pages: the arguments come already written as JS. */
    public void callJsMethod(String method, String args) {
        if (TextUtils.isEmpty(method)) {
            return;
        }
        // args is pasted as written, e.g. ("f", "1,'a'") runs f(1,'a').
        loadJs(method + "(" + (args == null ? "" : args) + ")");
    }

    public void callJsMethodV2(String method, JSONObject args) {
        if (TextUtils.isEmpty(method)) {
            return;
        }
        // The JSON object's text becomes an object literal, e.g. f({"k":1}).
        loadJs(method + "(" + (args == null ? "" : args.toString()) + ")");
    }

    public void onToolBarPressed(String callback, String param) {
        functionCallback(callback, param);
    }

    public void onToolBarPressed(String callback, String param, boolean hideBackBtn) {
        if (TextUtils.isEmpty(callback)) {
            return;
        }
        // A null param becomes '' so hideBackBtn stays the second argument, e.g. cb('',true).
        loadJs(callback + "(" + (param == null ? "''" : arg(param)) + "," + hideBackBtn + ")");
    }

    public void onToolBarPressed(String callback, String value, String search) {
        if (TextUtils.isEmpty(callback)) {
            return;
        }
        // E.g. ("cb", "v", null) runs cb("v",'').
        loadJs(callback + "(" + (value == null ? "''" : arg(value)) + "," + (search == null ? "''" : arg(search)) + ")");
    }

    public void onTitleClick(String callback) {
        // Passes an empty string, so the page gets cb("").
        functionCallback(callback, "");
    }

    public void doRefresh(String param) {
        loadJs("doRefresh(" + arg(param) + ")");
    }

    public void doRefreshFromeNative(String callback) {
        if (TextUtils.isEmpty(callback)) {
            return;
        }
        // Unlike functionCallback, the callback is called with no argument.
        loadJs(callback + "()");
    }

    public void editFouce(String text) {
        // Calls whatever name setEditFocus stored; before registration nothing runs.
        functionCallback(focusListener, text);
    }

    public void editBlur(String text) {
        functionCallback(blurListener, text);
    }

    public void setValueChange(String text) {
        functionCallback(valueChangeListener, text);
    }

    public void showTips(String tips) {
        if (!TextUtils.isEmpty(tips)) {
            ToastManager.showToast(tips);
        }
    }

    /** Opens the host's share sheet for the page's share settings (a ShareWXBean as JSON). */
    public void shareWXNative(String shareJson) {
        ShareWXBean bean;
        try {
            // Malformed JSON returns here; null or empty input gives a null bean, handled next.
            bean = new Gson().fromJson(shareJson, ShareWXBean.class);
        } catch (Exception e) {
            return;
        }
        if (bean == null) {
            return;
        }
        // Only the two detail screens can share; any other host ignores the request.
        if (getActivity() instanceof DetailActivity) {
            ((DetailActivity) getActivity()).showShareDialog(bean);
        } else if (getActivity() instanceof DetailDialogActivity) {
            ((DetailDialogActivity) getActivity()).showShareDialog(bean);
        }
    }

    public void wxShareSucc() {
        loadJs("wxShareSucc()");
    }

    public boolean canGoBack() {
        return mWebView != null && mWebView.canGoBack();
    }

    /** Goes back in the page's history when it can; false when it cannot. */
    @Override
    public boolean onBackPressed() {
        // Returns true to consume the back press while the page has history; false lets the host
        // handle it.
        if (canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public String getCurrentModuleName() {
        String url = mParam == null ? null : mParam.getUrl();
        // "http" also covers https; online pages have no module, so "" comes back.
        if (TextUtils.isEmpty(url) || url.startsWith("http") || url.startsWith("file://")) {
            return "";
        }
        // E.g. "/html/hrx-app/x.html" gives "hrx-app".
        return moduleOf(url.startsWith("/html/") ? url.substring("/html".length()) : url);
    }

    public String getH5PageTitle() {
        if (!TextUtils.isEmpty(mTitle)) {
            return mTitle;
        }
        // Falls back to the web view's own title, or null after destruction.
        return mWebView == null ? null : mWebView.getTitle();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mJsInterface != null) {
            // Forwarded so the bridge can complete the requests it started.
            mJsInterface.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void unRegisterAndDestroy() {
        if (mWebView != null) {
            mWebView.removeJavascriptInterface("hrxapi");
            mWebView.stopLoading();
            // The view is detached from its parent before destroy.
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.destroy();
            // Nulling the field turns every later call into a no-op, and a second call does
            // nothing.
            mWebView = null;
        }
    }

    @Override
    public void onDestroy() {
        // Tears down the web view before the fragment's own teardown.
        unRegisterAndDestroy();
        super.onDestroy();
    }

    // ------------------------------------------------------------------ bridge → host screen

    private BaseActivity host() {
        // Null for any host that is not a BaseActivity; each forwarding method checks for this.
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    /**
     * Checks the page's module against the server first; a newer package is fetched by the host
     * screen, which calls h5unzipSuccess when it is in place. With nothing to fetch, or a host
     * that can't fetch, the page is loaded as it is.
     */
    @Override
    public void doInterceptorUpdate(String moduleCode, final String url) {
        // Set first, so the reload after an update and checkH5IsLocalHtml both see this URL.
        mPageUrl = url;
        // With no module, or no context, the check is skipped and the page loads at once.
        if (TextUtils.isEmpty(moduleCode) || getContext() == null) {
            loadPage(url);
            return;
        }
        H5UpdateManager manager = new H5UpdateManager(getContext());
        manager.setH5UpdateListener(new H5UpdateManager.H5UpdateListener() {
            @Override
            public void h5UpdateStart(final String modualName, final String outerDownloadUrl, final int innerVersion,
                                      final String wrapMd5, final H5UpdateResponseBean bean) {
                // A detached fragment drops the update; the work is then moved to the UI thread,
                // as the manager's callbacks may arrive on another thread.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (activity instanceof DetailActivity) {
                            ((DetailActivity) activity).interceptorupdateH5(outerDownloadUrl, modualName, innerVersion, wrapMd5, bean);
                        } else if (activity instanceof DetailDialogActivity) {
                            ((DetailDialogActivity) activity).interceptorupdateH5(outerDownloadUrl, modualName, innerVersion, wrapMd5, bean);
                        } else {
                            // A host that cannot download just loads the page that is already on
                            // disk.
                            h5unzipSuccess();
                        }
                    }
                });
            }

            @Override
            public void h5unzipSuccess() {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Qualified with the fragment, because an unqualified call would reach
                            // this listener method itself and recurse.
                            WebViewFragment.this.h5unzipSuccess();
                        }
                    });
                }
            }
        });
        // The answer comes back through the listener set above.
        manager.getSingleModualUpdate(moduleCode);
    }

    @Override
    public boolean checkH5IsLocalHtml() {
        return mPageUrl != null && mPageUrl.startsWith("file://");
    }

    @Override
    public void onJsFinishSetParam() {
        if (!TextUtils.isEmpty(mText)) {
            // mText is kept after sending, so each readiness signal sends it again.
            loadJs("setText(" + arg(mText) + ")");
        }
    }

    @Override
    public void onPageFinishUrl(String url) {
        Activity activity = getActivity();
        // Only the detail screens track the current URL and loading state.
        if (activity instanceof DetailActivity) {
            ((DetailActivity) activity).setCurrentUrl(url);
            ((DetailActivity) activity).finishPageLoading(url, canGoBack());
        } else if (activity instanceof DetailDialogActivity) {
            ((DetailDialogActivity) activity).setCurrentUrl(url);
            ((DetailDialogActivity) activity).finishPageLoading(url, canGoBack());
        }
    }

    @Override
    public void onPageFinishLoading(String url) {
        if (host() != null) {
            // The toolbar shadow is turned off after each page load.
            host().setShadow(false);
        }
    }

    @Override
    public void changeTitleFormOnRemote(String title) {
        // Stored so getH5PageTitle returns it, as well as being shown by the host.
        mTitle = title;
        if (host() != null) {
            host().setH5TitleFromRemote(title);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        mTitle = title;
    }

    @Override
    public void changeTitle(String title) {
        if (host() != null) {
            host().setH5Title(title);
        }
    }

    @Override
    public void changeHeader(String header) {
        if (host() != null) {
            host().setToolbar(header);
        }
    }

    @Override
    public void hideHeaderView() {
        if (host() != null) {
            host().hideToolBar();
        }
    }

    @Override
    public void showHeaderView() {
        if (host() != null) {
            host().showToolBar();
        }
    }

    @Override
    public void enableScreenshot(int flag) {
        Activity activity = getActivity();
        if (activity instanceof DetailActivity) {
            ((DetailActivity) activity).enableScreenshot(flag);
        } else if (activity instanceof DetailDialogActivity) {
            ((DetailDialogActivity) activity).enableScreenshot(flag);
        }
    }

    @Override
    public void enableWatermark(boolean enable) {
        Activity activity = getActivity();
        if (activity instanceof DetailActivity) {
            ((DetailActivity) activity).enableWatermark(enable);
        } else if (activity instanceof DetailDialogActivity) {
            ((DetailDialogActivity) activity).enableWatermark(enable);
        }
    }

    @Override
    public void showAlert(String msg) {
        Activity activity = getActivity();
        if (activity instanceof DetailActivity) {
            ((DetailActivity) activity).showPostInfoLoadingFailedDialog(msg);
        } else if (activity instanceof DetailDialogActivity) {
            ((DetailDialogActivity) activity).showPostInfoLoadingFailedDialog(msg);
        } else {
            showTips(msg);
        }
    }

    @Override
    public void showTips(String tips, long time) {
        showTips(tips);
    }

    @Override
    public void setCanRotate(boolean canRotate) {
        if (host() != null) {
            host().setCanRotate(canRotate);
        }
    }

    @Override
    public void fullScreen() {
        if (host() != null) {
            host().fullScreen();
        }
    }

    @Override
    public void fullscreenPage() {
        fullScreen();
    }

    @Override
    public void setResult(String result) {
        if (host() != null) {
            host().setResultText(result);
        }
    }

    @Override
    public void setStatusBar(String status) {
        if (host() != null) {
            // Only the exact text "white" gives true; anything else, null included, gives false.
            host().setStatusBar("white".equals(status));
        }
    }

    @Override
    public void setEditContent(String content) {
        if (host() != null) {
            host().setETContent(content);
        }
    }

    @Override
    public void setEditFocus(String focusListener) {
        // editFouce later calls the function named here.
        this.focusListener = focusListener;
    }

    @Override
    public void setEditBlur(String blurListener) {
        this.blurListener = blurListener;
    }

    @Override
    public void valueChange(String valueChange) {
        this.valueChangeListener = valueChange;
    }

    @Override
    public void hideKeyBoard() {
        if (host() != null) {
            host().hideKeyBoard();
        }
    }

    @Override
    public void startLoading(float timeout) {
        createLoadingDialog();
    }

    @Override
    public void stopLoading() {
        finishDialog();
    }

    /**
     * Saves the page's image (an http(s) URL or a base64 data URL) into the pictures folder under
     * the app's name, on a background thread; with toast 1 the user is told where it went.
     */
    @Override
    public void showSaveImgMenu(final String url, final int toast, boolean canLongClick) {
        // The application context is used because the thread can outlive the fragment; a detached
        // fragment saves nothing.
        final android.content.Context context = getContext() == null ? null : getContext().getApplicationContext();
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] bytes;
                    if (url.startsWith("data:")) {
                        // For a data URL, everything after the first comma is decoded, e.g.
                        // "data:image/png;base64,XXXX" decodes "XXXX".
                        bytes = android.util.Base64.decode(url.substring(url.indexOf(',') + 1), android.util.Base64.DEFAULT);
                    } else {
                        // This blocking request runs on this background thread; try-with-resources
                        // closes the response.
                        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
                            bytes = response.body() == null ? null : response.body().bytes();
                        }
                    }
                    // An empty or missing body saves no file and shows no toast.
                    if (bytes == null || bytes.length == 0) {
                        return;
                    }
                    // The folder is named after the app, under the public pictures directory.
                    java.io.File dir = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                            android.os.Environment.DIRECTORY_PICTURES), mJsInterface.getApplicationName(context));
                    dir.mkdirs();
                    // The name comes from the bridge's time-based helper and always ends in .png,
                    // whatever the bytes are.
                    final java.io.File file = new java.io.File(dir, mJsInterface.getDefaultFileNameByTime() + ".png");
                    try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
                        out.write(bytes);
                    }
                    // The toast is posted to the view's thread from this worker; it is skipped if
                    // the view was destroyed.
                    if (toast == 1 && mWebView != null) {
                        mWebView.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastManager.showToast(file.getAbsolutePath());
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any failure, including a network or write error, is only logged.
                    LogUtils.i("WebViewFragment save image failed: " + e);
                }
            }
        }).start();
    }

    // The bridge of this build calls none of the following; they do nothing here.

    @Override
    public void setPagePauseCallback(String func) {
    }

    @Override
    public void setForceLandSpace() {
    }

    @Override
    public void setNavigationColor(String type, float threshold) {
    }

    @Override
    public void disableFullscreenVideo() {
    }

    @Override
    public void shareWX(int type, String title, String url, String imgUrl, String sessionIcon, String partition, String dsp,
                        String sdp) {
    }

    @Override
    public void showFullScreenImage(String url) {
    }

    @Override
    public void changeNavigation(String title, String bgColor) {
    }

    @Override
    public void updateVersionTransaction(boolean needUpGrade, ParamsBean paramsBean) {
    }

    @Override
    public void decideNewestVersion(ParamsBean paramsBean) {
    }

    @Override
    public void navToChat(String companyId) {
    }

    @Override
    public void nav2TopicPage(String topicId) {
    }

    @Override
    public void goToEditPost(long id, boolean bAPI) {
    }

    @Override
    public void comment(CommentNormalBean commentNormalBean) {
    }

    @Override
    public void nativeComment(CommentBean commentBean) {
    }

    @Override
    public void cancelH5Window(String url, String topColor) {
    }

    @Override
    public void cancelH5WindowWithTips(String url, String topColor, String gpsURL) {
    }

    @Override
    public void showH5Window(String redirectUrl, int windowStyle, String isShowComment) {
    }

    @Override
    public void showHorizontalScreenH5Window(String redirectUrl, boolean isShowComment) {
    }

    @Override
    public void showAdH5SelectCity(String adType, String link) {
    }

    @Override
    public void showAdH5window(String url) {
    }

    /** The sign-in page's code goes back to the screen that opened this page for it (request 200). */
    @Override
    public void onSSOCallBack(String code) {
        Activity activity = getActivity();
        if (activity != null) {
            // The code goes back as the "code" extra with RESULT_OK, and the screen then closes.
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("code", code));
            activity.finish();
        }
    }

    @Override
    public void onPgCallBack(String code) {
        // Handled exactly like the sign-in code.
        onSSOCallBack(code);
    }
}
