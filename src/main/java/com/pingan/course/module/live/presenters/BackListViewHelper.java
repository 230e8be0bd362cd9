/*
 * Fetches pages of a channel's playback rooms and hands them to the BackListView it was made
 * for: the rooms through showBackRooms, a failed or unreadable reply through
 * onFetchBackListFailure. onDestory drops the view, so late replies are ignored.
 */
package com.pingan.course.module.live.presenters;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.course.module.live.presenters.viewinface.BackListView;
import com.pingan.course.module.livenew.core.model.LiveRoomsPacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;

import java.util.ArrayList;

public class BackListViewHelper extends Presenter {

    private static final String PAGE_SIZE = "15";

    private BackListView mBackListView;

    public BackListViewHelper(BackListView backListView) {
        mBackListView = backListView;
    }

    /** One page of the rooms of tabType (the playback tab is "2") of the channel sourceId. */
    public void getData(int pageIndex, String tabType, String sourceId) {
        XJLLiveHttpHelper.getInstance().getHomeLiveList(pageIndex, tabType, sourceId, PAGE_SIZE,
                new BaseHttpController.HttpListener() {
                    @Override
                    public void onHttpFinish(BaseReceivePacket packet) {
                        if (mBackListView == null) {
                            return;
                        }
                        if (packet instanceof LiveRoomsPacket) {
                            ArrayList<LiveRoomsPacket.RoomsBean> rooms = ((LiveRoomsPacket) packet).getRoomArr();
                            mBackListView.showBackRooms(rooms == null ? new ArrayList<LiveRoomsPacket.RoomsBean>() : rooms);
                        } else {
                            mBackListView.onFetchBackListFailure();
                        }
                    }

                    @Override
                    public void onHttpError(int errorCode, Response response) {
                        if (mBackListView != null) {
                            mBackListView.onFetchBackListFailure();
                        }
                    }
                });
    }

    @Override
    public void onDestory() {
        mBackListView = null;
    }
}
