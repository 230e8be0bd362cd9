/*
 * Handler contract: match tests a method name, and call runs that method against a WebView.
 */
package com.pingan.hrx.commons.webview;

import com.tencent.smtt.sdk.WebView;

public interface MethodImpl {
    boolean match(String method);

    void call(String method, WebView webView);
}
