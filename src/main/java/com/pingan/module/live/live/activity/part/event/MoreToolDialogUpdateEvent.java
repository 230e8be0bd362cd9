/*
 * Asks the more-tools part to refresh its dialog; with a part name as the sign, only that tool's
 * entry (e.g. hands-up, exam, sign-in) is refreshed.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class MoreToolDialogUpdateEvent extends LiveEvent {

    public MoreToolDialogUpdateEvent() {
        this.description = "更多工具刷新事件";
    }

    public MoreToolDialogUpdateEvent(String partName) {
        this();
        setSign(partName);
    }
}
