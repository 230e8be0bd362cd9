/*
 * Bridge component that forwards web, login and environment calls to XjlApiManager and owns one
 * WebFaceDetectorManager. createWebFaceDetectorManager must run first: every webFace lifecycle and
 * JS method checks for null and does nothing until then. distroyWebfaceDetect releases it, so a
 * later create can build a new one.
 */
package com.pingan.xjl.sdk;

import android.app.Activity;
import android.support.annotation.Keep;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.component.HrxBridgeComponent;
import com.pingan.component.event.ComponentEvent;
import com.pingan.course.module.openplatform.iweb.helper.WebFaceDetectorManager;
import com.pingan.interfaces.JsCallInterface;
import com.pingan.interfaces.XjlEventListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.smtt.sdk.WebView;

@Keep
public class HrxBridgeComponentImpl implements HrxBridgeComponent {
    /**
     * Null until createWebFaceDetectorManager succeeds; reset to null only by
     * distroyWebfaceDetect.
     */
    private WebFaceDetectorManager mWebFaceDetectorManager;

    @Override
    public void handleEvent(ComponentEvent componentEvent) {

    }

    @Override
    public void resolveTranslateContent(Activity activity, String string) {
        XjlApiManager.getInstance().resolveTranslateContent(activity, string);
    }

    @Override
    public void webFaceDetectorOnResume() {
        if (mWebFaceDetectorManager != null) {
            mWebFaceDetectorManager.onResume();
        }
    }

    @Override
    public void webFaceDetectorOnPause() {
        if (mWebFaceDetectorManager != null) {
            mWebFaceDetectorManager.onPause();

        }
    }

    /**
     * Destroys the manager but keeps the reference, so a later create call is still skipped.
     * distroyWebfaceDetect also clears it.
     */
    @Override
    public void webFaceDetectorOnDestroy() {
        if (mWebFaceDetectorManager != null) {

            mWebFaceDetectorManager.onDestroy();
        }
    }

    @Override
    public void webFaceDetectorOnPageLoadStart() {
        if (mWebFaceDetectorManager != null) {
            mWebFaceDetectorManager.onPageLoadStart();
        }
    }

    @Override
    public void webFaceJsInterface(String jsInterface, JsCallInterface jsCallInterface) {
        if (mWebFaceDetectorManager != null) {
            mWebFaceDetectorManager.jsInterface(jsInterface, jsCallInterface);
        }
    }

    /**
     * Only a WebView from the com.tencent.smtt.sdk package qualifies, and only if no manager
     * exists yet. The view's context must be an Activity and its parent a ViewGroup, or the casts
     * throw.
     */
    @Override
    public void createWebFaceDetectorManager(View pView) {
        if (pView != null && pView instanceof WebView && mWebFaceDetectorManager == null) {
            WebView pWebView = (WebView) pView;
            mWebFaceDetectorManager = new WebFaceDetectorManager((Activity) pWebView.getContext(), (ViewGroup) pWebView.getParent(), pWebView);
        }
    }

    @Override
    public void distroyWebfaceDetect() {

        if (mWebFaceDetectorManager != null) {
            mWebFaceDetectorManager.onDestroy();
            mWebFaceDetectorManager = null;
        }
    }

    /**
     * The object must be an IWXAPI; any other type throws ClassCastException at the cast.
     */
    @Override
    public void initWeiXinSdKManager(Object o) {
        XjlApiManager.getInstance().initWeiXinSdKManager((IWXAPI) o);
    }

    @Override
    public void registerEventListener(XjlEventListener xjlEventListener) {
        XjlApiManager.getInstance().registerEventListener(xjlEventListener);
    }

    /**
     * Uses the string overload, so the environment can be a key or a base URL.
     */
    @Override
    public void initEvn(String envStr, String com) {
        XjlApiManager.getInstance().initEvn(envStr, com);
    }

    @Override
    public void unRegisterEventListener(XjlEventListener xjlEventListener) {
        XjlApiManager.getInstance().unRegisterEventListener(xjlEventListener);
    }
}
