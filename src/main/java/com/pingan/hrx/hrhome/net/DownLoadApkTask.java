package com.pingan.hrx.hrhome.net;

import android.content.Context;

import com.pingan.hrx.commons.upgrade.ResponseNativeUpgradeBean;

/** The upgrade download of the home tab's upgrade prompt (the common one). */
public class DownLoadApkTask extends com.pingan.hrx.commons.widget.DownLoadApkTask {
    public DownLoadApkTask(Context context, ResponseNativeUpgradeBean upgradeBean) {
        super(context, upgradeBean);
    }
}
