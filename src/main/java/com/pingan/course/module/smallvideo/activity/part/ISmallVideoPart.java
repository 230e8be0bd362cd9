/*
 * One part of the small-video screen (list, info, actions, like, ...): SmallVideoFragment drives
 * every registered part through its view and lifecycle steps and hands it the screen's events.
 */
package com.pingan.course.module.smallvideo.activity.part;

import com.pingan.course.module.smallvideo.activity.part.event.NSmallVideoEvent;

public interface ISmallVideoPart {
    /**
     * The name the part is registered under (SmallVideoConstants); events sent to that name reach it.
     */
    void setName(String name);

    void initView();

    void initData();

    void attachListener();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onHiddenChanged(boolean hidden);

    void setUserVisibleHint(boolean isVisibleToUser);

    void onSmallVideoEvent(NSmallVideoEvent event);
}
