package com.pingan.course.module.openplatform.view.webview;

import com.tencent.smtt.sdk.WebView;

/**
 * One page of the web layer as the tasks and adapters see it: its web view and the page loaded in
 * it.
 */
public interface IXJLWebView {
    WebView getWebView();

    String getPageUrl();

    /** Loads url (a page or a "javascript:" script) on the main thread. */
    void loadUrl(String url);
}
