/*
 * Writes the environment a live room runs in to the log when the room starts: device, Android
 * version, network type, IM app id and user, so a room's later log lines can be read against it.
 */
package com.pingan.module.live.liveadapter.txbusiness.model.track;

import android.os.Build;

import com.pingan.common.core.log.XJLLog;
import com.pingan.jar.utils.http.NetworkUtils;
import com.pingan.module.live.liveadapter.pabusiness.module.PALiveInfo;

public class TrackInfoUtil {
    private static final String TAG = "TrackInfoUtil";

    public static void trackEnvInfo() {
        PALiveInfo info = PALiveInfo.getInstance();
        XJLLog.i(TAG, "env model=" + Build.MANUFACTURER + " " + Build.MODEL
                + " android=" + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")"
                + " network=" + (NetworkUtils.isNetworkConnected() ? NetworkUtils.getNetWorkType() : "none")
                + " appId=" + info.mAppID + " user=" + info.mUserId);
    }
}
