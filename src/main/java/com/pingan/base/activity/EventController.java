/*
 * A controller that talks to its screens through the EventBus: screens register while they are
 * open and receive what the controller posts.
 */
package com.pingan.base.activity;

import org.greenrobot.eventbus.EventBus;

public class EventController {

    public void registerEvent(Object obj) {
        if (obj != null && !EventBus.getDefault().isRegistered(obj)) {
            EventBus.getDefault().register(obj);
        }
    }

    public void unRegisterEvent(Object obj) {
        if (obj != null && EventBus.getDefault().isRegistered(obj)) {
            EventBus.getDefault().unregister(obj);
        }
    }

    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }
}
