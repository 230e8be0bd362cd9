/*
 * Reports to a view the outcome of changing discussion viewers: a WatcherItem list on success, or
 * an error message.
 */
package com.pingan.module.live.live.discuss.viewinterface;

import com.pingan.module.live.live.core.model.WatcherItem;

import java.util.List;

public interface IGroupDiscussViewerView {
    void onChangeDiscussViewerSuccess(List<WatcherItem> watchers);

    void onChangeDiscussViewerFail(String errMsg);
}
