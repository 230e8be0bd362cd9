/*
 * Carries a toast request through the small-video event channel, as either a string resource id or
 * literal text, with a display style that defaults to centre.
 */
package com.pingan.course.module.smallvideo.activity.part.event;

import com.pingan.module.live.event.ToastEvent;

public class NToastEvent extends NSmallVideoEvent {
    public static final int STYLE_CENTER = 0;
    public static final int STYLE_BOTTOM = 1;
    private int resId = 0;
    private String tip = "";
    private int style = 0;

    public NToastEvent(int resId) {
        this.resId = resId;
    }

    public NToastEvent(String tip) {
        this.tip = tip;
    }

    /**
     * Returns a live-module ToastEvent, not an instance of this class, with its style pre-set to
     * STYLE_BOTTOM; the String overload below does the same for literal text.
     */
    public static ToastEvent bottomEvent(int resId) {
        ToastEvent toastEvent = new ToastEvent(resId);
        toastEvent.setStyle(STYLE_BOTTOM);
        return toastEvent;
    }

    public static ToastEvent bottomEvent(String tip) {
        ToastEvent toastEvent = new ToastEvent(tip);
        toastEvent.setStyle(STYLE_BOTTOM);
        return toastEvent;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int stringId) {
        resId = stringId;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public boolean isBottomStyle() {
        return STYLE_BOTTOM == style;
    }
}
