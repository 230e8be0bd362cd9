/*
 * Loads one page of replay rooms for a date range through XjlLiveHttpHelper and hands the rooms to
 * the BackListView, or tells the view that the fetch failed. onDestory clears the view reference,
 * so any response that arrives later is dropped.
 */
package com.pingan.module.live.live.presenters;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.live.core.model.LiveRoomsPacket;
import com.pingan.module.live.live.presenters.viewinface.BackListView;

public class BackListViewHelper extends Presenter {

    private BackListView mBackListView ;

    public BackListViewHelper(BackListView backListView) {
        mBackListView = backListView;
    }

    public void getData(int currentPageNum,String startDate,String endDate){
        XjlLiveHttpHelper.getInstance().getLiveList(currentPageNum, startDate, endDate, new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                // A response that is not a LiveRoomsPacket is ignored without calling the failure
                // method.
                if (null != packet && packet instanceof LiveRoomsPacket){

                    LiveRoomsPacket mPacket = (LiveRoomsPacket) packet;
                    if (mBackListView != null) mBackListView.showBackRooms(mPacket.getRoomArr());
                }
            }

            @Override
            public void onHttpError(int errorCode, Response response) {
                if (mBackListView != null) mBackListView.onFetchBackListFailure();
            }
        });
    }

    @Override
    public void onDestory() {
        // Nulling the view is what makes the null checks in both callbacks drop late responses
        // after destruction.
        mBackListView = null;
    }

}
