/*
 * Carries the Activity that entered the home page to event receivers, held by a final reference.
 */
package com.pingan.component.event;

import android.app.Activity;

/**
 * 进入首页 Event通知.
 *
 */

public class HomeEnterEvent extends ComponentEvent {

    private final Activity activity;

    public HomeEnterEvent(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
