/*
 * Passes two resource ids to receivers for a dialog, one for the content and one for the confirm
 * text. Both are fixed at construction, have no setters and stay 0 only if 0 is passed.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class ToastDialogEvent extends LiveEvent {

    private int contentResId = 0;
    private int confirmResId = 0;

    public ToastDialogEvent(int contentResId, int confirmResId) {
        this.contentResId = contentResId;
        this.confirmResId = confirmResId;
    }

    public int getContentResId() {
        return contentResId;
    }

    public int getConfirmResId() {
        return confirmResId;
    }
}
