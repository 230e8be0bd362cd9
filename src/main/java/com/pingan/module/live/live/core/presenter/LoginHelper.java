/*
 * Signs the user in to the live engine. init logs in with the cached signature and reports the
 * outcome on monitor event 1001; requestTCSigOnly and requestImAppId fetch the signature (event
 * 1002) and the IM settings (event 1003) through LiveComponent; updateSelfInfo reloads the user's
 * id, nickname and avatar; logout signs out of the engine.
 */
package com.pingan.module.live.live.core.presenter;

import android.content.Context;

import com.pingan.common.core.log.XJLLog;
import com.pingan.component.Components;
import com.pingan.component.LiveComponent;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.util.LiveSDK;
import com.pingan.module.live.live.util.SigSPUtils;
import com.pingan.module.live.liveadapter.common.SdkInterface;

public class LoginHelper {

    private static final String TAG = "LoginHelper";
    private static final int EVENT_LOGIN = 1001;

    private Context mContext;

    public LoginHelper(Context context) {
        mContext = context;
    }

    public void updateSelfInfo() {
        MySelfInfo.initFromDb();
    }

    /** Logs in to the engine with the signature cached for the current user. */
    public void init() {
        final SdkInterface sdk = LiveSDK.getInstance().getSDK();
        String umid = LoginBusiness.getInstance().getUmid();
        String tcSig = SigSPUtils.readTcSig(umid);
        if (sdk == null) {
            EventMonitorWrapper.getInstance().notifyEvent(EVENT_LOGIN, "state_finish_failure");
            return;
        }
        EventMonitorWrapper.getInstance().notifyEvent(EVENT_LOGIN, "state_running");
        sdk.setTCSig(tcSig);
        sdk.iLiveLogin(MySelfInfo.getInstance().getId(), tcSig, (code, msg, result) -> {
            XJLLog.i(TAG, "iLiveLogin " + code + " " + msg);
            EventMonitorWrapper.getInstance().notifyEvent(EVENT_LOGIN,
                    code == 0 ? "state_finish_success" : "state_finish_failure");
        });
    }

    public void requestTCSigOnly() {
        Components.find(LiveComponent.class).requestTCSigOnly();
    }

    public void requestImAppId() {
        Components.find(LiveComponent.class).requestImAppId();
    }

    public void onDestroy() {
        mContext = null;
    }

    /** Signs out of the engine; the next entry logs in again. */
    public static void logout() {
        EventMonitorWrapper.getInstance().removeEvent(EVENT_LOGIN);
        SdkInterface sdk = LiveSDK.getInstance().getSDK();
        if (sdk != null) {
            sdk.iLiveLogout((code, msg, result) -> XJLLog.i(TAG, "iLiveLogout " + code));
        }
    }
}
