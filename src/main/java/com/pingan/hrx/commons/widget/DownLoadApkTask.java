package com.pingan.hrx.commons.widget;

import android.content.Context;

import com.pingan.hrx.commons.upgrade.ResponseNativeUpgradeBean;

/** The upgrade download of an upgrade prompt; tells its prompt when the progress dialog may close. */
public class DownLoadApkTask {

    public interface DismissUpGradingInterface {
        void dismissDialog();
    }

    private final Context context;
    private final ResponseNativeUpgradeBean upgradeBean;
    private DismissUpGradingInterface dismissUpGradingListener;

    public DownLoadApkTask(Context context, ResponseNativeUpgradeBean upgradeBean) {
        this.context = context;
        this.upgradeBean = upgradeBean;
    }

    public void setDismissUpGradingListener(DismissUpGradingInterface listener) {
        this.dismissUpGradingListener = listener;
    }
}
