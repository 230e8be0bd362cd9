/*
 * Declares the bridge for web face detection, content translation, environment and WeChat SDK
 * setup, and XjlEventListener registration. The face-detector methods are named after page-load,
 * resume, pause and destroy steps, and there is a separate call to create the manager from a View.
 */
package com.pingan.component;

import android.app.Activity;
import android.view.View;

import com.pingan.interfaces.JsCallInterface;
import com.pingan.interfaces.XjlEventListener;

public interface HrxBridgeComponent extends IComponent {

    void webFaceJsInterface(String url, JsCallInterface jsCallInterface);

    void resolveTranslateContent(Activity activity, String content);

    void webFaceDetectorOnPageLoadStart();

    void webFaceDetectorOnResume();

    void webFaceDetectorOnPause();

    void webFaceDetectorOnDestroy();

    void createWebFaceDetectorManager(View view);

    void initEvn(String env, String host);

    void initWeiXinSdKManager(Object parent);

    void distroyWebfaceDetect();

    void registerEventListener(XjlEventListener hamsterEventListenerimpl);

    void unRegisterEventListener(XjlEventListener hamsterEventListenerimpl);

}
