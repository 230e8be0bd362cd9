/*
 * What the list of a room's hosts offers to LiveListViewHelper: a page of hosts, or the failure
 * of a fetch.
 */
package com.pingan.course.module.live.presenters.viewinface;

import com.pingan.course.module.livenew.core.model.LiveMultiHostListPacket;

public interface LiveMultiHostListView {

    void refreshListView(LiveMultiHostListPacket packet);

    void onFetchLiveFailure();
}
