/*
 * Double-checked singleton facade implementing XjlSdkApi. Each call is delegated to the
 * XjlSdkApiImpl instance fetched once in the constructor. Its own work is in initEvn(String,
 * String): a base URL or an environment key is turned into NetEnum and CompanyEnum values through
 * EvnProvider maps before the typed initEvn is called.
 */
package com.pingan.xjl.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.pingan.common.core.env.CompanyEnum;
import com.pingan.common.core.env.EvnProvider;
import com.pingan.common.core.env.NetEnum;
import com.pingan.common.core.env.impl.XJLV2DynamicNet;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.interfaces.XjlEventListener;
import com.pingan.xjl.sdk.impl.XjlSdkApiImpl;
import com.pingan.xjl.sdk.interfaces.XjlSdkApi;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public final class XjlApiManager implements XjlSdkApi {

    private static volatile XjlApiManager instance;
    private XjlSdkApiImpl xjlSdkApiImpl;

    private XjlApiManager() {
        xjlSdkApiImpl = XjlSdkApiImpl.getInstance();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static XjlApiManager getInstance() {
        if (instance == null) {
            synchronized (XjlApiManager.class) {
                if (instance == null) {
                    instance = new XjlApiManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void init(Application application) {
        xjlSdkApiImpl.init(application);
    }


    @Override
    public void deInit(Context context) {
        xjlSdkApiImpl.deInit(context);
    }


    public void gotoLoadingPage(Context context) {
        xjlSdkApiImpl.gotoLoadingPage(context);
    }


    @Override
    public void registerEventListener(XjlEventListener eventListener) {
        xjlSdkApiImpl.registerEventListener(eventListener);
    }


    @Override
    public void unRegisterEventListener(XjlEventListener eventListener) {
        xjlSdkApiImpl.unRegisterEventListener(eventListener);
    }


    @Override
    public void initWeiXinSdKManager(IWXAPI iwxapi) {
        xjlSdkApiImpl.initWeiXinSdKManager(iwxapi);
    }


    @Override
    public void initDeviceId(String envStr, String com) {
        xjlSdkApiImpl.initDeviceId(envStr, com);
    }


    @Override
    public void resolveTranslateContent(Activity activity, String content) {
        xjlSdkApiImpl.resolveTranslateContent(activity, content);
    }

    /**
     * Reads netEnum.envName and companyEnum.name for logging, so both arguments must be non-null.
     */
    @Override
    public void initEvn(NetEnum netEnum, CompanyEnum companyEnum) {
        Log.i("xjlBridgeLyl", "netEnum:" + netEnum.envName + "   companyEnum:" + companyEnum.name);
        xjlSdkApiImpl.initEvn(netEnum, companyEnum);
    }


    /**
     * A value containing "http" is taken as a base URL. One without a trailing slash gets
     * "/training/" appended, one with it gets "training/", so exactly one slash precedes training.
     * The host is then registered and the "dynamic_net" entry used. Any other value is looked up
     * directly as a key.
     */
    public void initEvn(String envStr, String com) {
        Log.i("xjlBridgeLyl", "netTag:" + envStr + "   companyTag:" + com);
        NetEnum netEnum = null;
        if (!TextUtils.isEmpty(envStr) && envStr.contains("http")) {
            if (envStr.endsWith("/")) {
                APIUrlConstants.UrlHostDynamic.setServerHost(envStr + "training/");
            } else {
                APIUrlConstants.UrlHostDynamic.setServerHost(envStr + "/training/");
            }
            XJLV2DynamicNet.initHost();
            netEnum = EvnProvider.sNetEnumMap.get("dynamic_net");
        } else {
            netEnum = EvnProvider.sNetEnumMap.get(envStr);
        }
        CompanyEnum companyEnum = EvnProvider.sComEnumMap.get(com);
        // If either lookup fails, the call only logs and returns, and no environment is applied.
        if (netEnum == null || companyEnum == null) {
            Log.i("xjlBridgeLyl", "netEnum or companyTag null");
            return;
        }
        initEvn(netEnum, companyEnum);
    }


    /**
     * Like initEvn(String, String), but envStr is always a map key and is never treated as a URL.
     */
    public void initDynamicEvn(String envStr, String com) {
        Log.i("xjlBridgeLyl", "netTag:" + envStr + "   companyTag:" + com);
        NetEnum netEnum = EvnProvider.sNetEnumMap.get(envStr);
        CompanyEnum companyEnum = EvnProvider.sComEnumMap.get(com);
        if (netEnum == null || companyEnum == null) {
            Log.i("xjlBridgeLyl", "netEnum or companyTag null");
            return;
        }
        initEvn(netEnum, companyEnum);

    }
}
