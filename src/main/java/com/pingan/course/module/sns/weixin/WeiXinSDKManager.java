package com.pingan.course.module.sns.weixin;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.thirdlib.config.ConfigManager;

/**
 * The learning app's WeChat API object. The host hands over its own (setWxApi); without one, the
 * first use makes one from the configured WeChat app id and registers it.
 */
public class WeiXinSDKManager {
    private static IWXAPI sWxApi;

    public static synchronized void setWxApi(IWXAPI api) {
        sWxApi = api;
    }

    public static synchronized IWXAPI getWxApi(Context context) {
        if (sWxApi == null) {
            String appId = ConfigManager.getInstancs().getWxAppId();
            sWxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, false);
            sWxApi.registerApp(appId);
        }
        return sWxApi;
    }

    public static boolean isWXAppInstalled(Context context) {
        return getWxApi(context).isWXAppInstalled();
    }
}
