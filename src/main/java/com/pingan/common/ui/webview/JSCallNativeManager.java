package com.pingan.common.ui.webview;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.pingan.common.ui.webview.js.IJSCallNativeHelper;
import com.pingan.common.ui.webview.js.JSCallBack;
import com.tencent.smtt.sdk.WebView;

/**
 * Hands out the app's JS helper. A module with a fuller bridge registers it with setZNJSHelper;
 * until then the basic helper is used: it lets the bound page close its screen through
 * window.JSCallNative.close().
 */
public class JSCallNativeManager {
    private static IJSCallNativeHelper sHelper;

    public static synchronized IJSCallNativeHelper getZNJSHelper() {
        if (sHelper == null) {
            sHelper = new BasicHelper();
        }
        return sHelper;
    }

    public static synchronized void setZNJSHelper(IJSCallNativeHelper helper) {
        sHelper = helper;
    }

    private static class BasicHelper implements IJSCallNativeHelper {
        private final Handler mMain = new Handler(Looper.getMainLooper());

        @Override
        public void bindWebView(WebView webView, final JSCallBack callBack) {
            if (webView == null) {
                return;
            }
            webView.addJavascriptInterface(new Object() {
                @JavascriptInterface
                public void close() {
                    mMain.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                callBack.close();
                            }
                        }
                    });
                }
            }, "JSCallNative");
        }

        @Override
        public void injectSaftyJS() {
            // the basic helper has no safety script
        }
    }
}
