package com.pingan.component.event;

import android.app.Activity;

/** Asks the learning app to let the user pick one picture for the activity. */
public class SinglePicEvent extends ComponentEvent {
    private final Activity activity;
    private final int maxSize;

    public SinglePicEvent(Activity activity, int maxSize) {
        this.activity = activity;
        this.maxSize = maxSize;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getMaxSize() {
        return maxSize;
    }
}
