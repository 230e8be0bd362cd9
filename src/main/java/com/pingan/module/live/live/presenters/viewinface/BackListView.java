/*
 * A playback list screen: shows the recorded rooms or tells that they could not be loaded.
 */
package com.pingan.module.live.live.presenters.viewinface;

import com.pingan.module.live.live.core.model.LiveRoomsPacket;

import java.util.List;

public interface BackListView {

    void showBackRooms(List<LiveRoomsPacket.RoomsBean> rooms);

    void onFetchBackListFailure();
}
