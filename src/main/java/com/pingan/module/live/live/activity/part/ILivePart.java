/*
 * One module of the live room. LiveActivity holds the parts by name, runs initView, initData and
 * attachListener on each in registration order, forwards pause/resume/destroy and hands each part
 * the room's events.
 */
package com.pingan.module.live.live.activity.part;

import com.pingan.component.event.live.LiveEvent;

public interface ILivePart {

    void setName(String name);

    String getName();

    void initView();

    void initData();

    void attachListener();

    /** Hides what the part shows, when it is uninstalled or sent to the background. */
    void hideView();

    void onPause();

    void onResume();

    void onDestroy();

    void onLiveEvent(LiveEvent event);
}
