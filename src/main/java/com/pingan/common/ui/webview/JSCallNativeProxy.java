/*
 * Wraps another JS helper and forwards both of its calls only while the wrapped helper exists and
 * the given activity is not finishing. Otherwise the calls are dropped without notice.
 */
package com.pingan.common.ui.webview;

import android.app.Activity;

import com.pingan.common.ui.webview.js.IJSCallNativeHelper;
import com.pingan.common.ui.webview.js.JSCallBack;
import com.tencent.smtt.sdk.WebView;

/** Runs a JS helper for one screen: calls go to the helper while the screen's activity is alive. */
public class JSCallNativeProxy implements IJSCallNativeHelper {
    private final Activity mActivity;
    private final IJSCallNativeHelper mHelper;

    public JSCallNativeProxy(Activity activity, IJSCallNativeHelper helper) {
        mActivity = activity;
        mHelper = helper;
    }

    /**
     * False when either reference is null or the activity is finishing, so a page bound after the
     * screen starts closing is never connected.
     */
    private boolean alive() {
        return mHelper != null && mActivity != null && !mActivity.isFinishing();
    }

    @Override
    public void bindWebView(WebView webView, JSCallBack callBack) {
        if (alive()) {
            mHelper.bindWebView(webView, callBack);
        }
    }

    @Override
    public void injectSaftyJS() {
        if (alive()) {
            mHelper.injectSaftyJS();
        }
    }
}
