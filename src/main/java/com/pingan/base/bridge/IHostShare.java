package com.pingan.base.bridge;

import android.content.Context;
import android.os.Bundle;

import com.pingan.common.core.base.ShareParam;

/** The sharing the host offers: the share dialogs, sharing to a network and routed share calls. */
public interface IHostShare {

    /** Told when a share starts and ends. */
    interface ShareListener {
        void shareBegin(ShareParam.ShareWay way);

        void shareEnd();
    }

    IHostShare initFirst(Context context, ShareListener shareListener, String from);

    void showShareDialog(ShareParam param);

    void showShareDialog(ShareParam param, int layoutResId);

    void showIMShareDlg(ShareParam param, Context context);

    void shareToSNS(ShareParam param);

    Bundle route(Context context, String routeKey, Bundle args);

    Property getProperty(String key);
}
