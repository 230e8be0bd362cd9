package com.pingan.hrx.share.wxshare;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.thirdlib.config.ConfigManager;

/**
 * Holds the one WeChat API object of the app, made from the configured WeChat app id and
 * registered with WeChat on first use; release detaches it so the next use makes a new one.
 */
public class WeiXinSDKManager {
    private static final WeiXinSDKManager INSTANCE = new WeiXinSDKManager();
    private IWXAPI wxApi;

    private WeiXinSDKManager() {
    }

    public static WeiXinSDKManager getInstance() {
        return INSTANCE;
    }

    public synchronized IWXAPI getWxApi(Context context) {
        if (wxApi == null) {
            String appId = ConfigManager.getInstancs().getWxAppId();
            wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, false);
            wxApi.registerApp(appId);
        }
        return wxApi;
    }

    public boolean isWXAppInstalled(Context context) {
        return getWxApi(context).isWXAppInstalled();
    }

    public synchronized void release() {
        if (wxApi != null) {
            wxApi.detach();
            wxApi = null;
        }
    }
}
