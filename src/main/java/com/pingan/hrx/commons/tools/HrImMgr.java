package com.pingan.hrx.commons.tools;

import android.content.Context;

import com.pingan.hrx.commons.util.LogUtils;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.thirdlib.config.ConfigManager;

/** Starts the instant-messaging SDK with the app's IM app id; without an id there is nothing to start. */
public class HrImMgr {
    private static final HrImMgr INSTANCE = new HrImMgr();

    public static HrImMgr getInstance() {
        return INSTANCE;
    }

    public boolean initIm(Context context) {
        int appId = ConfigManager.getInstancs().getImAppId(context);
        if (appId == 0) {
            LogUtils.i("HrImMgr", "no IM app id, IM not started");
            return false;
        }
        return TIMManager.getInstance().init(context.getApplicationContext(), new TIMSdkConfig(appId));
    }
}
