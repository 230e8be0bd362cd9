/*
 * What a live-room list screen offers to LiveListViewHelper: one page of rooms, or the failure of
 * a fetch, and the end of the waiting indicator.
 */
package com.pingan.course.module.live.presenters.viewinface;

import com.pingan.course.module.livenew.core.model.LiveRoomsPacket;

public interface LiveListView {

    void cancelWait();

    void showLiveRooms(LiveRoomsPacket packet);

    void onFetchLiveFailure();
}
