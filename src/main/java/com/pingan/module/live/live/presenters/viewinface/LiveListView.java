/*
 * A live list screen: shows a page of rooms or tells that the page could not be loaded.
 */
package com.pingan.module.live.live.presenters.viewinface;

import com.pingan.module.live.live.core.model.LiveRoomsPacket;

public interface LiveListView {

    void showLiveRooms(LiveRoomsPacket packet);

    void onFetchLiveFailure();
}
