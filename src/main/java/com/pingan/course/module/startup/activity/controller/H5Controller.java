package com.pingan.course.module.startup.activity.controller;

import android.text.TextUtils;

import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.datacache.SystemManager;
import com.pingan.jar.utils.common.CommonUtil;

/**
 * The learning app's local H5 package. The app has one H5 store, the host's: unpacking goes
 * through the host's H5Controller, and the app version it was unpacked for is recorded as the
 * local version that H5Updater compares with.
 */
public class H5Controller {
    private static final String TAG = "H5Controller";

    /** Unpacks the H5 package bundled with the app and records the version on success. */
    public void handleExtractLocalH5Zip() {
        final String appVersion = CommonUtil.getSystemVersionName();
        new com.pingan.hrx.commons.h5.H5Controller().handleExtractLocalH5Zip(
                new com.pingan.hrx.commons.h5.H5Controller.H5Listener() {
                    @Override
                    public void onSuccess() {
                        SystemManager.getConfigManager().setLocalVersion(appVersion);
                    }

                    @Override
                    public void onFailed() {
                        XJLLog.w(TAG, "extract local h5 zip failed");
                    }
                });
    }

    /** Brings the local package up to the app's own: unpacks again when it was unpacked for another version. */
    public void fetchH5Update() {
        String local = SystemManager.getConfigManager().getLocalVersion();
        if (!TextUtils.equals(local, CommonUtil.getSystemVersionName())) {
            handleExtractLocalH5Zip();
        }
    }
}
