/*
 * What the playback list screen offers to BackListViewHelper: one page of finished rooms, or the
 * failure of a fetch.
 */
package com.pingan.course.module.live.presenters.viewinface;

import com.pingan.course.module.livenew.core.model.LiveRoomsPacket.RoomsBean;

import java.util.ArrayList;

public interface BackListView {

    void showBackRooms(ArrayList<RoomsBean> list);

    void onFetchBackListFailure();
}
