/*
 * The video view of one meeting member. It is moved between the screen's slots: setWaitBindGroup
 * names the slot it is to go into and refreshParent moves it there (when it is to be attached).
 * The own member's view is also the local camera preview.
 */
package com.pingan.hrxinterview.bean;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class MeetingVideoView extends TXCloudVideoView {
    private boolean isSelfView;
    private boolean needAttach;
    private String meetingUserId;
    private ViewGroup waitBindGroup;

    public MeetingVideoView(Context context) {
        super(context);
    }

    public void setSelfView(boolean selfView) {
        isSelfView = selfView;
    }

    public String getMeetingUserId() {
        return meetingUserId;
    }

    public void setMeetingUserId(String meetingUserId) {
        this.meetingUserId = meetingUserId;
    }

    public void setNeedAttach(boolean needAttach) {
        this.needAttach = needAttach;
    }

    public void setWaitBindGroup(ViewGroup group) {
        waitBindGroup = group;
    }

    /** Moves this view out of its present parent into the group set by setWaitBindGroup. */
    public void refreshParent() {
        if (!needAttach || waitBindGroup == null || getParent() == waitBindGroup) {
            return;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        waitBindGroup.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The view the local camera draws into. */
    public TXCloudVideoView getLocalPreviewView() {
        return this;
    }
}
