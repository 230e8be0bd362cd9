/*
 * Event carrying whether sign-in is required, plus a nickname. Both start as false and null and
 * are filled only through setters, since there is no constructor and no description is set.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

@SuppressWarnings("unused")
public class LiveSignInEnableEvent extends LiveEvent {

    //是否需要签到
    private boolean mSignInEnabled;

    //昵称
    private String nickName;

    public boolean isSignInEnabled() {
        return mSignInEnabled;
    }

    public void setSignInEnabled(boolean mSignInEnabled) {
        this.mSignInEnabled = mSignInEnabled;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
