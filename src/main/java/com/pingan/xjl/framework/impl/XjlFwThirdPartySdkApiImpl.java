/*
 * What the host hands on from outside SDKs. A push message's extras open the message screen
 * (TransitionActivity); a scheme link is kept as the pending "schemeData" that the learning app's
 * start screen follows, and that screen is opened; activity reports go to the report service.
 * The host's WeChat API and push device id are kept for the learning app.
 */
package com.pingan.xjl.framework.impl;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pingan.common.core.base.ShareParam;
import com.pingan.common.core.bean.ReportEntity;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.util.ReportUtil;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.xjl.framework.interfaces.api.XjlFwCommonApi;
import com.pingan.xjl.framework.interfaces.api.XjlFwThirdPartySdkApi;
import com.pingan.xjl.module.common.TransitionActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class XjlFwThirdPartySdkApiImpl implements XjlFwCommonApi, XjlFwThirdPartySdkApi {

    private static final String TAG = "XjlFwThirdPartySdkApi";

    static final String KEY_DEVICE_TOKEN = "xjl_device_token";

    static final String KEY_DEVICE_PLATFORM = "xjl_device_platform";

    private static final XjlFwThirdPartySdkApiImpl INSTANCE = new XjlFwThirdPartySdkApiImpl();

    private IWXAPI wxApi;

    private XjlFwThirdPartySdkApiImpl() {
    }

    public static XjlFwThirdPartySdkApiImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public void init(Application application) {
    }

    @Override
    public void deInit(Context context) {
        wxApi = null;
    }

    @Override
    public void initWeiXinSdKManager(IWXAPI api) {
        wxApi = api;
    }

    /** The host's WeChat API, or null before the host handed it on. */
    public IWXAPI getWxApi() {
        return wxApi;
    }

    @Override
    public void initDeviceId(String deviceToken, String devicePlatform) {
        PreferenceUtils.saveStringVal(KEY_DEVICE_TOKEN, deviceToken);
        PreferenceUtils.saveStringVal(KEY_DEVICE_PLATFORM, devicePlatform);
    }

    @Override
    public void resolveXjlPushContent(Context context, Bundle extras) {
        if (context == null || extras == null) {
            return;
        }
        Intent intent = new Intent(context, TransitionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    public void parseSchemeData(Context context, Intent intent) {
        if (context == null || intent == null || intent.getData() == null) {
            return;
        }
        String data = intent.getData().toString();
        XJLLog.i(TAG, "scheme " + data);
        PreferenceUtils.saveStringVal(ShareParam.SCHEME_KEY, data);
        XjlFwPageJumpApiImpl.getInstance().gotoLoadingPage(context);
    }

    @Override
    public void reportData(ReportEntity entity) {
        ReportUtil.getInstance().reportActiveData(entity);
    }
}
