/*
 * The SDK's outside-SDK entry points (WeChat, push device id, push messages, scheme links), handed
 * to the framework, and the SDK start-up report.
 */
package com.pingan.xjl.sdk.impl.ModelImpl;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pingan.xjl.framework.XjlFrameworkApiManager;
import com.pingan.xjl.framework.impl.XjlFrameworkApiImpl;
import com.pingan.xjl.framework.impl.XjlFwThirdPartySdkApiImpl;
import com.pingan.xjl.sdk.interfaces.ModelApi.XjlCommonApi;
import com.pingan.xjl.sdk.interfaces.ModelApi.XjlThirdPartySdkApi;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public final class XjlThirdPartySdkApiImpl implements XjlCommonApi, XjlThirdPartySdkApi {

    private static final XjlThirdPartySdkApiImpl INSTANCE = new XjlThirdPartySdkApiImpl();

    private XjlThirdPartySdkApiImpl() {
    }

    public static XjlThirdPartySdkApiImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public void init(Application application) {
    }

    @Override
    public void deInit(Context context) {
    }

    @Override
    public void initWeiXinSdKManager(IWXAPI iwxapi) {
        XjlFrameworkApiManager.getInstance().initWeiXinSdKManager(iwxapi);
    }

    @Override
    public void initDeviceId(String deviceId, String agreementId) {
        XjlFrameworkApiManager.getInstance().initDeviceId(deviceId, agreementId);
    }

    /** Opens the screen of a push message (no start-up report here: the caller sends it). */
    public void resolveXjlPushContent(Context context, Bundle bundle) {
        XjlFwThirdPartySdkApiImpl.getInstance().resolveXjlPushContent(context, bundle);
    }

    /** Follows a scheme link (no start-up report here: the caller sends it). */
    public void parseSchemeData(Context context, Intent intent) {
        XjlFwThirdPartySdkApiImpl.getInstance().parseSchemeData(context, intent);
    }

    /** Reports the SDK start-up for the logged-in user. */
    public void reportSdkStartUpData() {
        XjlFrameworkApiImpl.getInstance().reportSdkStartUpData();
    }
}
