package com.pingan.component.event.live;

import android.app.Activity;

import com.pingan.component.event.ComponentEvent;

/** Asks the live component to enter one live room from the activity. */
public class LiveEnterEvent extends ComponentEvent {
    private final String roomId;
    private final Activity activity;

    public LiveEnterEvent(String roomId, Activity activity) {
        this.roomId = roomId;
        this.activity = activity;
    }

    public String getRoomId() {
        return roomId;
    }

    public Activity getActivity() {
        return activity;
    }
}
