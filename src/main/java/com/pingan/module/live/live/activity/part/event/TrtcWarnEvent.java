/*
 * Carries a warning message and a flag saying whether receivers should show it as a toast.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class TrtcWarnEvent extends LiveEvent {


    /**
     * True by default, so callers must set it false to suppress the toast.
     */
    private boolean toastWarn = true;
    private String warnMsg = "";

    public TrtcWarnEvent() {
        this.description = "TRTC 警告事件";
    }

    public boolean isToastWarn() {
        return toastWarn;
    }

    public void setToastWarn(boolean toastWarn) {
        this.toastWarn = toastWarn;
    }

    public String getWarnMsg() {
        return warnMsg;
    }

    public void setWarnMsg(String warnMsg) {
        this.warnMsg = warnMsg;
    }
}
