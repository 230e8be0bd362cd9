/*
 * Told the results of the point red packet requests: the members to send to, the points the
 * sender has, whether the packet went out. RedPoint is told how many packets are left unopened.
 */
package com.pingan.module.live.live.core.presenter.viewInterface;

import com.pingan.module.live.live.core.model.WatcherItem;

import java.util.List;

public interface PointRedPacketView {

    interface RedPoint {
        void getUnOpenRedPointsNumSuccess(int redPntSize);

        void getUnOpenRedPointNumFail();
    }

    void showMemberList(List<WatcherItem> list);

    void onFetchMemberFailure();

    void sendPacketSuccessCallBack();

    void sendPacketFailureCallBack(String msg);

    void getAvailablePointSuccess(String availablePoint);

    void getAvailablePointFail();
}
