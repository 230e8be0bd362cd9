/*
 * Fetches one page of the room's online members for the member list, with the count of members.
 */
package com.pingan.module.live.live.core.presenter;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.live.core.model.WatcherListPacket;
import com.pingan.module.live.live.core.presenter.viewInterface.WatcherListView;
import com.pingan.module.live.util.NumberUtil;

public class WatcherListViewHelper {

    /**
     * Gets every result and failure from the reply callbacks, which use it without a null check.
     */
    private final WatcherListView mView;

    public WatcherListViewHelper(WatcherListView view) {
        mView = view;
    }

    public void getWatcherData(String roomId, final int pageIndex) {
        // Always passes withAnchor 1 and showStatus 1, and getWatcherList fixes the page size at
        // 20.
        XjlLiveHttpHelper.getInstance().getWatcherList(roomId, pageIndex, 1, 1, new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                // A null reply or any other packet class fails this check and goes to the failure
                // branch.
                if (packet instanceof WatcherListPacket) {
                    WatcherListPacket watchers = (WatcherListPacket) packet;
                    // The count is sent before the page, with 0 passed to getIntValue as the
                    // fallback; pageIndex is handed back so the view knows which page arrived.
                    mView.fetchWatcherData(NumberUtil.getIntValue(watchers.getTotalCount(), 0));
                    mView.showWatcherList(watchers.getWatcherArr(), pageIndex);
                } else {
                    mView.onFetchWatcherFailure();
                }
            }

            @Override
            public void onHttpError(int type, Response response) {
                mView.onFetchWatcherFailure();
            }
        });
    }
}
