/*
 * Carries one show-or-hide flag for a toggle, set at construction and changeable afterwards
 * through setToggleShow.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class ToggleEvent extends LiveEvent {

    private boolean isToggleShow = false;

    public ToggleEvent(boolean isToggleShow) {
        this.isToggleShow = isToggleShow;
    }

    public boolean isToggleShow() {
        return isToggleShow;
    }

    public void setToggleShow(boolean toggleShow) {
        isToggleShow = toggleShow;
    }
}
