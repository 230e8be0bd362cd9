/*
 * Creates and runs the X5 web view of one web page screen and links it to the screen and the
 * native side. getWebView makes the view on first use, attaching this proxy's web and chrome
 * clients, a task manager and the JSBridge, and then calls initAdapters. The bridge hands each
 * page call to the task manager on the main thread. The clients report load, error, title and
 * request events to the WebPageListener, and loading changes to the WebBehaviorListener. The
 * screen passes its lifecycle in through the onX methods, which reach every registered adapter,
 * and realHandleBackPressed decides what back does.
 */
package com.pingan.course.module.openplatform.iweb;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import com.pingan.common.core.bean.webview.WebViewParam;
import com.pingan.common.ui.webview.WebViewSettingUtil;
import com.pingan.course.module.openplatform.XJLOpenPlatformEngine;
import com.pingan.course.module.openplatform.business.IBaseAdapter;
import com.pingan.course.module.openplatform.common.XJLConstants;
import com.pingan.course.module.openplatform.iweb.listener.WebBehaviorListener;
import com.pingan.course.module.openplatform.iweb.listener.WebPageListener;
import com.pingan.course.module.openplatform.task.XJLTaskManager;
import com.pingan.course.module.openplatform.view.webview.IXJLWebView;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the web view of one web page screen: makes the X5 web view with the page's JS bridge
 * (window.XJLBridge.postMessage(functionName, jsonData), run by the page's task manager), tells
 * the screen what the web view does, keeps the title bar views the screen registers and the native
 * adapters serving the page, and passes the screen's lifecycle on to them.
 */
public abstract class AbsXJLWebViewProxy implements IXJLWebView {

    /**
     * Source of the Activity the web view is built with; getWebView returns null while the
     * fragment has none.
     */
    protected final Fragment mFragment;
    /**
     * Decides whether loading shows at page start and carries a fixed title that keeps the page
     * title out of the title view; may be null.
     */
    protected final WebViewParam mWebViewParam;
    protected final WebBehaviorListener mWebBehaviorListener;
    private WebPageListener mPageListener;
    private WebView mWebView;
    /**
     * Exists only from the creation of the web view until onDestroy. The bridge and back handling
     * check it for null, so page calls outside that span are dropped.
     */
    private XJLTaskManager mTaskManager;
    /**
     * Adapters that get resume, onActivityResult and destroy; addAdapter keeps this list free of
     * nulls and duplicates.
     */
    private final List<IBaseAdapter> mAdapters = new ArrayList<>();
    /**
     * Moves bridge calls and off-thread loadUrl calls onto the main thread, where the web view is
     * touched.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /** The page itself hides the loading (on its first bridge call), not the end of the load. */
    private boolean mCancelByH5;

    public AbsXJLWebViewProxy(Fragment fragment, WebViewParam webViewParam, WebBehaviorListener webBehaviorListener) {
        this.mFragment = fragment;
        this.mWebViewParam = webViewParam;
        this.mWebBehaviorListener = webBehaviorListener;
    }

    public void setPageListener(WebPageListener pageListener) {
        this.mPageListener = pageListener;
    }

    public void setCancelByH5(boolean cancelByH5) {
        this.mCancelByH5 = cancelByH5;
    }

    /** The adapters every page of this kind gets, made and registered once its web view exists. */
    protected abstract void initAdapters();

    /** Puts the page's web view into container. */
    public void addWebView(ViewGroup container) {
        WebView webView = getWebView();
        // The parent check stops a second call from adding a view that is already placed, which
        // ViewGroup.addView would reject with an exception.
        if (webView != null && webView.getParent() == null) {
            container.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public WebView getWebView() {
        // Stays null until the fragment is attached to an Activity, so every caller must handle a
        // null result.
        if (mWebView == null && mFragment.getActivity() != null) {
            mWebView = new WebView(mFragment.getActivity());
            WebViewSettingUtil.init(mWebView);
            mWebView.setWebViewClient(new ProxyWebViewClient());
            mWebView.setWebChromeClient(new ProxyWebChromeClient());
            // The task manager and the bridge are set up before initAdapters runs, so both already
            // exist when the subclass registers its adapters.
            mTaskManager = new XJLTaskManager(this);
            mWebView.addJavascriptInterface(new JSBridge(), XJLConstants.JSBridge.JS_OBJECT_NAME);
            initAdapters();
        }
        return mWebView;
    }

    public IXJLWebView getIZNWebView() {
        return this;
    }

    @Override
    public String getPageUrl() {
        return mWebView == null ? null : mWebView.getUrl();
    }

    @Override
    public void loadUrl(final String url) {
        // A call from another thread is reposted to the main looper and re-enters this method
        // there, where it takes the lower path.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    loadUrl(url);
                }
            });
            return;
        }
        WebView webView = getWebView();
        // A null or empty url, or a fragment with no Activity yet, loads nothing.
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public void reload() {
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    public void registerView(String name, View view) {
        // Views are stored per proxy in WebViewRepository. The chrome client and
        // WebNavigationAdapter read them back under the names titleTextView_1 and
        // titleTextView_tag.
        WebViewRepository.registerView(this, name, view);
    }

    public View getView(String name) {
        return WebViewRepository.getView(this, name);
    }

    /** An adapter that serves the page; it follows the screen's lifecycle from now on. */
    public void addAdapter(IBaseAdapter adapter) {
        // List.contains compares with equals, so an adapter equal to one already listed is skipped
        // and gets each lifecycle call only once.
        if (adapter != null && !mAdapters.contains(adapter)) {
            mAdapters.add(adapter);
        }
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        // getWebView is called first so the view exists before state is restored into it; with no
        // Activity, nothing is restored.
        if (savedInstanceState != null && getWebView() != null) {
            mWebView.restoreState(savedInstanceState);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (mWebView != null && outState != null) {
            mWebView.saveState(outState);
        }
    }

    public void onResume() {
        if (mWebView != null) {
            mWebView.onResume();
        }
        // The loop runs over a copy, so an adapter that adds another adapter during its callback
        // does not break it; the new adapter is reached on the next call.
        for (IBaseAdapter adapter : new ArrayList<>(mAdapters)) {
            adapter.resume();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (IBaseAdapter adapter : new ArrayList<>(mAdapters)) {
            adapter.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onDestroy() {
        // Teardown runs in this order. Adapters are destroyed first, then the task manager quits
        // and is nulled so later bridge calls are dropped. Then this proxy's engine registrations
        // and repository views are removed and the view is destroyed. A later getWebView would
        // build a fresh view if the fragment still has an Activity.
        for (IBaseAdapter adapter : mAdapters) {
            adapter.destroy();
        }
        mAdapters.clear();
        if (mTaskManager != null) {
            mTaskManager.quit();
            mTaskManager = null;
        }
        XJLOpenPlatformEngine.getInstance().unregister(this);
        WebViewRepository.clear(this);
        WebViewSettingUtil.destroy(mWebView);
        mWebView = null;
    }

    /** Back: a task of the page that waits for it, else the page history, else the screen closes. */
    public void realHandleBackPressed() {
        // Back goes first to the task manager, which returns true when it consumes the key, then
        // to page history. Only when neither takes it does the listener finish the screen.
        if (mTaskManager != null && mTaskManager.onBackPressed()) {
            return;
        }
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else if (mPageListener != null) {
            mPageListener.finish();
        }
    }

    /** window.XJLBridge of the page. */
    public class JSBridge {
        /**
         * Called by the page as window.XJLBridge.postMessage. The work is posted to the main
         * handler, so the page's call returns at once and tasks run on the main thread.
         */
        @JavascriptInterface
        public void postMessage(final String functionName, final String jsonData) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // With mCancelByH5 set, every bridge call, not just the first, asks to cancel
                    // the loading, and onPageFinished leaves the loading alone.
                    if (mCancelByH5 && mWebBehaviorListener != null) {
                        mWebBehaviorListener.cancelLoading();
                    }
                    if (mTaskManager != null) {
                        mTaskManager.executeTask(functionName, jsonData);
                    }
                }
            });
        }
    }

    private class ProxyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            if (mWebViewParam != null && mWebViewParam.getShowLoading() && mWebBehaviorListener != null) {
                mWebBehaviorListener.addLoading();
            }
            if (mPageListener != null) {
                mPageListener.onPageLoadStart();
            }
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // Skipped when mCancelByH5 is set, because then the page hides the loading itself by
            // calling the bridge.
            if (!mCancelByH5 && mWebBehaviorListener != null) {
                mWebBehaviorListener.cancelLoading();
            }
            if (mPageListener != null) {
                mPageListener.onPageLoadComplete();
            }
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            // A load error cancels the loading regardless of mCancelByH5.
            if (mWebBehaviorListener != null) {
                mWebBehaviorListener.cancelLoading();
            }
            if (mPageListener != null) {
                mPageListener.handleError();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return mPageListener != null && mPageListener.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
            WebResourceResponse response = mPageListener == null ? null : mPageListener.shouldInterceptRequest(webView, request);
            // If the listener returns null, or there is no listener, the default handling runs.
            return response != null ? response : super.shouldInterceptRequest(webView, request);
        }
    }

    private class ProxyWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            View titleView = getView("titleTextView_1");
            // The page title replaces the text only when the view is a TextView and the param has
            // no fixed title. A param with a title set keeps that title.
            if (titleView instanceof TextView && (mWebViewParam == null || TextUtils.isEmpty(mWebViewParam.getTitle()))) {
                ((TextView) titleView).setText(title);
            }
            if (mPageListener != null) {
                mPageListener.onReceivedTitle(title);
            }
        }

        @Override
        public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
            // The listener gets the prompt first, and the default runs only when the listener does
            // not handle it.
            return (mPageListener != null && mPageListener.onJsPrompt(webView, url, message, defaultValue, result))
                    || super.onJsPrompt(webView, url, message, defaultValue, result);
        }
    }
}
