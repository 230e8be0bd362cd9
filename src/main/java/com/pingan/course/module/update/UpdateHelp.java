package com.pingan.course.module.update;

import android.app.Activity;

import com.pingan.base.bridge.BridgeFactory;

/** Version updates of the learning app are the host's: the check is handed to the host bridge. */
public class UpdateHelp {

    /** Checks for a newer version; showNoUpdate also tells the user when there is none. */
    public static void checkUpdateResume(Activity activity, boolean showNoUpdate) {
        BridgeFactory.getInstance().getHostBridge().checkUpdate(activity, showNoUpdate);
    }
}
