/*
 * Initializes the Tencent IM SDK once the IM app id is available. init() registers a callback for
 * event 1003; on success it reads the stored IM app id and account type for the logged-in user,
 * parses them as integers and runs the private init. That init picks the IM log level from the
 * environment tag, starts TIMManager and records the app id and account type on PALiveInfo.
 */
package com.pingan.module.live.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.module.live.live.core.presenter.EventMonitor;
import com.pingan.module.live.live.core.presenter.EventMonitorWrapper;
import com.pingan.module.live.live.util.SigSPUtils;
import com.pingan.module.live.liveadapter.pabusiness.module.PALiveInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;

/**
 * 主要功能:完成初始化sdk
 */
public class LiveConfig {

    private static final String TAG = LiveConfig.class.getName();

    /**
     * 等待获取im appId后初始化sdk
     */
    public void init() {
        XJLLog.i(TAG, "LiveConfig start wait for appId");
        // Read once here, before the wait starts, so the callback uses the environment tag that
        // was in force when init() was called.
        final String env = EnvConfig.getConfig(EnvConfig.CONFIG_TAG);
        EventMonitorWrapper.getInstance().waitEvent(1003, new EventMonitor.IEventCallback() {

            @Override
            public void onRunning() {

            }

            @Override
            public void onFinish(boolean isSuccess) {
                XJLLog.i(TAG, "LiveConfig wait for appId isSuccess = " + isSuccess);
                if (isSuccess) {
                    // Both values are looked up by the current login umid. If either is empty,
                    // nothing is initialized. A non-numeric value makes Integer.parseInt throw
                    // NumberFormatException inside this callback.
                    String stringImAppId = SigSPUtils.readImAppId(Components.find(AccountComponent.class).getLoginInfo().getUmid());
                    String stringAccountType = SigSPUtils.readAccountType(Components.find(AccountComponent.class).getLoginInfo().getUmid());
                    if (!TextUtils.isEmpty(stringImAppId) && !TextUtils.isEmpty(stringAccountType))
                        LiveConfig.this.init(env, Utils.getApp(), Integer.parseInt(stringImAppId), Integer.parseInt(stringAccountType));
                }
            }

            @Override
            public void onNotStart() {

            }
        });
    }

    private void init(String logLevel, Context appContext, int appId, int accountType) {
        XJLLog.i(TAG, "init begin logLevel=" + logLevel + " appContext=" + appContext + " appId=" + appId + " accountType=" + accountType);
        // A null context falls back to the application returned by Utils.getApp().
        if (appContext == null)
            appContext = Utils.getApp();
        initSDK(logLevel, appContext);
        // 初始化im sdk
        TIMSdkConfig config = new TIMSdkConfig(appId);
        // Only the tag "prd", in any letter case, gives level 0. Every other tag, null included,
        // gives level 4.
        if ("prd".equalsIgnoreCase(logLevel)) {
            config.setLogLevel(0);
        } else {
            config.setLogLevel(4);
        }
        TIMManager.getInstance().init(appContext, config);
        PALiveInfo.getInstance().mAppID = appId;
        // Stored as text, so an account type of 7 becomes "7".
        PALiveInfo.getInstance().accountType = "" + accountType;
    }

    /**
     * Only logs. A null context or level returns before the second log line.
     */
    private void initSDK(String logLevel, Context appContext) {
        XJLLog.i(TAG, "LiveConfig initSDK start");
        if (appContext == null)
            return;
        if (logLevel == null)
            return;
        XJLLog.i(TAG, "LiveConfig initSDK end");
    }

}
