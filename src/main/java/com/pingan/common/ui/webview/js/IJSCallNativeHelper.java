package com.pingan.common.ui.webview.js;

import com.tencent.smtt.sdk.WebView;

/** Connects a web page's JavaScript to the app. */
public interface IJSCallNativeHelper {
    /** Lets the page in webView call the app; requests for the screen go to callBack. */
    void bindWebView(WebView webView, JSCallBack callBack);

    /** Puts the app's safety script into the page being loaded. */
    void injectSaftyJS();
}
