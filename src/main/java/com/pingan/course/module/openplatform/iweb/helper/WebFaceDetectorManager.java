/*
 * Thin facade that creates a WebFaceDetectorHelper for the given Activity, detector container and
 * WebView. It forwards navigation, page-load, JS callback, prompt and lifecycle calls to that
 * helper unchanged, so the host must still call onResume, onPause and onDestroy at the matching
 * times. Only jsInterface differs: it defers the call through the web view.
 */
package com.pingan.course.module.openplatform.iweb.helper;

import android.app.Activity;
import android.view.ViewGroup;

import com.pingan.course.module.webview.core.entity.JSCallBackEvent;
import com.pingan.interfaces.JsCallInterface;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.sdk.WebView;

public class WebFaceDetectorManager {


    WebFaceDetectorHelper mWebFaceDetectorHelper;

    public WebFaceDetectorManager(Activity activity,ViewGroup fileDetectorView, WebView webView) {
        mWebFaceDetectorHelper = new WebFaceDetectorHelper(activity,fileDetectorView,webView);

    }

    public void goBack() {
        mWebFaceDetectorHelper.goBack();
    }

    public void goBackJs() {
        mWebFaceDetectorHelper.goBackJs();
    }

    public void onPageLoadStart() {
        mWebFaceDetectorHelper.onPageLoadStart();
    }

    public void handleJSCallback(final JSCallBackEvent event) {
        mWebFaceDetectorHelper.handleJSCallback(event);
    }

    public boolean handlePrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // Returns the helper's answer, so the caller learns whether the prompt was handled here.
        return mWebFaceDetectorHelper.handlePrompt(view,url,message,defaultValue,result);
    }

    public void jsInterface(final String params,final JsCallInterface jsCall) {
        // Posting to the WebView queues the call to run later on the view's UI thread instead of
        // on whichever thread invoked jsInterface; params and jsCall are final so the Runnable can
        // capture them.
        mWebFaceDetectorHelper.getWebView().post(new Runnable() {
            @Override
            public void run() {
                mWebFaceDetectorHelper.jsInterface(params,jsCall);

            }
        });

    }

    public void onResume() {
        mWebFaceDetectorHelper.onResume();
    }

    public void onPause() {
        mWebFaceDetectorHelper.onPause();
    }

    public void onDestroy() {
        mWebFaceDetectorHelper.onDestroy();
    }


}
