/*
 * Shows a page of the room's online members, their count, or the failure to fetch them.
 */
package com.pingan.module.live.live.core.presenter.viewInterface;

import com.pingan.module.live.live.core.model.WatcherItem;
import java.util.List;

public interface WatcherListView {
    void fetchWatcherData(int memberNums);

    void showWatcherList(List<WatcherItem> data, int pageIndex);

    void onFetchWatcherFailure();
}
