/*
 * The main screen's page-level steps: a live room handed to it in the intent is entered at once
 * (the main screen stays on the tab it shows), it marks itself as the current screen again when
 * it shows, and when it really closes (not recreated) the next main screen starts on the home tab.
 */
package com.pingan.course.module.startup.activity.support.mainhelper;

import android.content.Intent;
import android.text.TextUtils;

import com.pingan.component.Components;
import com.pingan.component.LiveComponent;
import com.pingan.course.common.wunding.CMGlobal;
import com.pingan.course.module.share.activity.fragment.helper.ShareBridgeImpl;
import com.pingan.course.module.startup.activity.MainActivity;
import com.pingan.course.module.startup.activity.widget.hometabbar.HomeNavType;

public class MainPageController {

    /** Intent extras of a live room to enter: its id and pay type. */
    public static final String EXTRA_LIVE_ROOM_ID = "live_room_id";
    public static final String EXTRA_LIVE_PAY_TYPE = "live_pay_type";

    public void initialize(MainActivity activity, ShareBridgeImpl shareViewHelper) {
        checkLive(activity, activity.getIntent());
    }

    /** Enters the live room the intent names; true when it named one. */
    public boolean checkLive(MainActivity activity, Intent intent) {
        String roomId = intent == null ? null : intent.getStringExtra(EXTRA_LIVE_ROOM_ID);
        if (TextUtils.isEmpty(roomId)) {
            return false;
        }
        intent.removeExtra(EXTRA_LIVE_ROOM_ID);
        LiveComponent liveComponent = Components.find(LiveComponent.class);
        if (liveComponent != null) {
            liveComponent.enterRoom(activity, activity, roomId,
                    intent.getIntExtra(EXTRA_LIVE_PAY_TYPE, 0), null);
        }
        return true;
    }

    public void onResume(MainActivity activity) {
        CMGlobal.getInstance().setActivity(activity);
    }

    public void onDestroy(MainActivity activity, boolean isSaveInstanceState) {
        if (!isSaveInstanceState) {
            MainTabManager.getInstance().setCurrentType(HomeNavType.HOME.navId);
        }
    }
}
