/*
 * The main screen's answer to a session the server ended (HttpError code -4, e.g. a login on
 * another device): the user is logged out and sent to the login screen. Other screens may put
 * their own logout handler in place; the main screen takes it back whenever it shows again.
 */
package com.pingan.course.module.startup.activity.support.mainhelper;

import com.pingan.course.common.wunding.CMGlobalLogic;
import com.pingan.course.module.startup.activity.MainActivity;
import com.pingan.jar.utils.http.HttpError;

public class HomeEventHelper implements HttpError.Httplogout {

    private final MainActivity mActivity;

    public HomeEventHelper(MainActivity activity) {
        mActivity = activity;
    }

    @Override
    public void logout() {
        CMGlobalLogic.getInstance().logout(mActivity, true);
    }

    public void onResume() {
        HttpError.getInstance().setHttplogout(this);
    }

    public void onPause() {
        // The handler stays in place in the background: a kicked-out session is handled at once.
    }

    public void onDestroy() {
        HttpError.getInstance().setHttplogout(null);
    }
}
