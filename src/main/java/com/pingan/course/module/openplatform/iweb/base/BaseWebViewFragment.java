package com.pingan.course.module.openplatform.iweb.base;

import android.view.View;

import com.pingan.base.activity.BaseFragment;
import com.pingan.base.bridge.BridgeFactory;
import com.pingan.base.bridge.IHostShare;
import com.pingan.course.module.openplatform.iweb.AbsXJLWebViewProxy;
import com.pingan.course.module.openplatform.iweb.listener.WebBehaviorListener;
import com.pingan.course.module.openplatform.iweb.listener.WebPageListener;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

/**
 * A screen showing one web page through its web view proxy: told by the proxy what the page does,
 * it shows the loading and the share dialog and handles the back key.
 */
public abstract class BaseWebViewFragment extends BaseFragment implements WebPageListener, WebBehaviorListener {

    private IHostShare mShareViewHelper;

    protected abstract AbsXJLWebViewProxy getZNWebViewProxy();

    /** What the back key does on this page. */
    public abstract void handleBackPressed();

    public abstract void resume();

    public abstract void destroy();

    /** The page's share helper (share dialog, sharing to a network), made on first use. */
    public IHostShare getShareViewHelper() {
        if (mShareViewHelper == null) {
            mShareViewHelper = BridgeFactory.getInstance().newHostShare(getActivity(), getFrom());
        }
        return mShareViewHelper;
    }

    @Override
    public void onPageLoadStart() {
    }

    @Override
    public void onPageLoadComplete() {
    }

    @Override
    public void onReceivedTitle(String title) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return false;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return false;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return null;
    }

    @Override
    public void startShare(View shareView) {
    }

    @Override
    public void addLoading() {
        addWaiting();
    }

    @Override
    public void cancelLoading() {
        cancelWaiting();
    }

    @Override
    public void loadUrl(String url) {
        getZNWebViewProxy().loadUrl(url);
    }
}
