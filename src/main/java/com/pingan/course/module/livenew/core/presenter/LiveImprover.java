/*
 * Forwards live-SDK operations to the LiveComponent found through Components: requesting the IM
 * app id, uninitializing the SDK and logging out. The instance keeps the component found at
 * construction and repeats the lookup before each call while it is null, so a call does nothing
 * while no component is registered.
 */
package com.pingan.course.module.livenew.core.presenter;

import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.Components;
import com.pingan.component.LiveComponent;
import com.pingan.jar.utils.xml.PAConfig_XJL;

/**
 * 直播组件相关操作，如获取 IM AppId、反初始化 SDK、登出等
 */

public class LiveImprover extends Presenter {

    public static final String SHORT_VIDEO_VIEW_DURATION = "short_video_view_duration";
    private static final String TAG = "LiveImprover";
    private LiveComponent liveComponent;

    public LiveImprover() {
        liveComponent = Components.find(LiveComponent.class);
    }

    //imAppId
    public void requestImAppId() {
        // The lookup is repeated here because the component may not have been registered when the
        // constructor ran.
        if(liveComponent==null) {
            liveComponent = Components.find(LiveComponent.class);
        }
        if(liveComponent!=null) {
            liveComponent.requestImAppId();
        }
    }

    public void requestPATokenOnly() {
    }

    public void requestTCSigOnly() {
    }

    public void unInitSDK() {
        if(liveComponent==null) {
            liveComponent = Components.find(LiveComponent.class);
        }
        if(liveComponent!=null) {
            liveComponent.unInitSDK();
        }
    }

    /**
     * Static and looks the component up on each call, so it works without an instance.
     */
    public static void logout() {
        LiveComponent liveComponent = Components.find(LiveComponent.class);
        if(liveComponent!=null) {
            liveComponent.interLogout();
        }
    }

    public void initPADemoteTag() {
        XJLLog.i(TAG, "initPADemoteTag" + "appId = " + PAConfig_XJL.getConfig("PALIVE_APP_ID") + " env = " + PAConfig_XJL.getConfig(EnvConfig.CONFIG_TAG));
    }

    @Override
    public void onDestory() {

    }
}
