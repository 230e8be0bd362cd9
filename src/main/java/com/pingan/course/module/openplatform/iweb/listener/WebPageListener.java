package com.pingan.course.module.openplatform.iweb.listener;

import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

/**
 * The screen of a web page, told by the page's proxy what the web view does.
 */
public interface WebPageListener {
    void onPageLoadStart();

    void onPageLoadComplete();

    /** The page could not be loaded. */
    void handleError();

    void onReceivedTitle(String title);

    /** True when the screen handles url itself instead of the web view loading it. */
    boolean shouldOverrideUrlLoading(WebView webView, String url);

    boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result);

    /** A response of the screen's own for the request, or null to let the web view load it. */
    WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request);

    /** The title bar's share button was tapped. */
    void startShare(android.view.View shareView);

    /** Closes the page's screen. */
    void finish();
}
