/*
 * Offers the public entry points of the live module through one process-wide instance. initSDK
 * stores the application context, switches the environment and marks the SDK as initialized.
 * attachUser then records the session and user, registers the IM setup wait in LiveConfig and asks
 * LoginHelper for the IM app id. The enter methods check the stored login and hand off to
 * LiveComponent. logout drops the pending events and the cached IM credentials for the current
 * user.
 */
package com.pingan.module.live.sdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.component.LiveComponent;
import com.pingan.module.live.live.core.presenter.EventMonitorWrapper;
import com.pingan.module.live.live.core.presenter.LoginHelper;
import com.pingan.module.live.live.util.SigSPUtils;

/**
 * Description 直播对外接口类
 */

public class XjlLiveSDK {
    private static final String TAG = XjlLiveSDK.class.getSimpleName();

    /**
     * Static so that getContext can serve callers without the instance. It is overwritten on every
     * initSDK call.
     */
    private static Context mContext;

    //登录信息--帮助类
    private LoginHelper mLoginHelper = null;

    private final String mVersion;
    private boolean sdkInited;
    private LiveConfig liveConfig = null;

    private XjlLiveSDK() {
        mVersion = "2.0";
        sdkInited = false;
    }

    public static XjlLiveSDK getInstance() {
        // The holder class is loaded, and the instance built, only on the first call to
        // getInstance.
        return LiveSDKHolder.instance;
    }

    private static class LiveSDKHolder {
        private static final XjlLiveSDK instance = new XjlLiveSDK();
    }

    /**
     * 初始化SDK
     *
     * @param app 应用程序上下文(非空)
     */
    public void initSDK(Context app) {
        // Assigned before the guard, so a repeated call still replaces the context even though the
        // rest of the setup is skipped.
        mContext = app;
        if (sdkInited) {
            return;
        }
        XJLLog.i(TAG, "init sdk.");
        // Must come after the assignment above, because setEnvironment passes mContext to
        // EnvConfig.
        setEnvironment("stg1");

        // sdk 相关配置
        XjlLiveConfig.getInstance().init();
        sdkInited = true;

    }

    /**
     * 绑定用户
     * @param sessionId     用户的sessionId
     * @param userId        用户的userId
     */
    public void attachUser(String sessionId, String userId) {
        // When a different non-empty user id arrives, logout runs first, because it reads the old
        // umid to clear that user's cached values. An empty id skips this step.
        if (!TextUtils.isEmpty(userId) && !userId.equals(Components.find(AccountComponent.class).getLoginInfo().getUmid())) {
            logout();
        }
        Components.find(AccountComponent.class).getUserInfo().setsId(sessionId);
        Components.find(AccountComponent.class).getUserInfo().setUmId(userId);
        XJLLog.i(TAG, "attach user." + "uid:" + userId);

        // The IM setup wait is registered before the app id request is issued.
        getLiveConfig().init();
        getLoginHelper().requestImAppId();
    }

    /**
     * 进入直播间
     *
     * @param activity
     * @param roomId
     */
    public void enterRoom(Activity activity, String roomId) {
        if (!checkUser()) {
            XJLLog.e(TAG, "Need to call attachUser method.");
        }
        Components.find(LiveComponent.class).enterRoom(activity, null, roomId, -1, null);
    }

    /**
     * 进入直播详情页
     *
     * @param activity
     * @param roomId      直播Id
     * @param lessionType 直播类型
     */
    public void enterRoomDetail(Activity activity, String roomId, String lessionType) {
        // A failed check only logs an error; the detail page is still opened.
        if (!checkUser()) {
            XJLLog.e(TAG, "Need to call attachUser method.");
        }
        Components.find(LiveComponent.class).enterLiveDetail(activity, roomId, -1, lessionType);
    }

    /**
     * 回看
     *
     * @param activity
     * @param roomId
     */
    public void enterVOD(Activity activity, String roomId) {
        if (!checkUser()) {
            XJLLog.e(TAG, "Need to call attachUser method.");
        }
        Components.find(LiveComponent.class).enterRoomHelperEnterReplay(activity, null, roomId, 1);
    }

    /**
     * Drops event ids 1001, 1003 and 1002, then clears the IM app id, Tencent sig and token cached
     * for the current umid. The umid and session themselves are left in place.
     */
    public void logout() {
        EventMonitorWrapper.getInstance().removeEvent(1001);
        EventMonitorWrapper.getInstance().removeEvent(1003);
        EventMonitorWrapper.getInstance().removeEvent(1002);
        SigSPUtils.cleanImAppId(Components.find(AccountComponent.class).getLoginInfo().getUmid());
        SigSPUtils.cleanTcSig(Components.find(AccountComponent.class).getLoginInfo().getUmid());
        SigSPUtils.cleanToken(Components.find(AccountComponent.class).getLoginInfo().getUmid());
    }

    /**
     * 设置环境
     *
     * @param environment
     */
    public void setEnvironment(String environment) {
        EnvConfig.switchConfigTag(mContext, environment);
    }

    /**
     * 验证账号是否有效
     */
    private boolean checkUser() {
        // True only when both the session id and the umid of the login info are non-empty.
        return !TextUtils.isEmpty(Components.find(AccountComponent.class).getLoginInfo().getSid()) &&
                !TextUtils.isEmpty(Components.find(AccountComponent.class).getLoginInfo().getUmid());
    }


    public static Context getContext() {
        return mContext;
    }

    /**
     * Created lazily with the static context, so initSDK should run before the first call.
     */
    public LoginHelper getLoginHelper() {
        if (mLoginHelper == null) {
            mLoginHelper = new LoginHelper(getContext());
        }
        return mLoginHelper;
    }

    private LiveConfig getLiveConfig(){
        if(liveConfig == null){
            liveConfig = new LiveConfig();
        }
        return liveConfig;
    }

    public String getVersion(){
        return mVersion;
    }
}
