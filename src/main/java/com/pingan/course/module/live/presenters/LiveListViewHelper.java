/*
 * Fetches the course module's live-room lists (a channel's rooms by tab, a training's rooms, the
 * user's own rooms, another user's rooms) and reports each result to the LiveListView it was
 * made for: one page of rooms through showLiveRooms, anything else through onFetchLiveFailure.
 * onDestory drops the view, so a reply that arrives after the screen is gone is ignored.
 */
package com.pingan.course.module.live.presenters;

import android.content.Context;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.course.module.live.model.api.TrainingLiveListApi;
import com.pingan.course.module.live.presenters.viewinface.LiveListView;
import com.pingan.course.module.live.presenters.viewinface.LiveMultiHostListView;
import com.pingan.course.module.livenew.core.model.LiveRoomsPacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;

public class LiveListViewHelper extends Presenter {

    private static final String PAGE_SIZE = "15";

    private LiveListView mLiveListView;
    private LiveMultiHostListView mMultiHostListView;

    public LiveListViewHelper(LiveListView view) {
        mLiveListView = view;
    }

    /** The hosts of a multi-host room come with the room, so this helper only holds the view. */
    public LiveListViewHelper(LiveMultiHostListView view) {
        mMultiHostListView = view;
    }

    @Override
    public void onDestory() {
        mLiveListView = null;
        mMultiHostListView = null;
    }

    /** One page of a channel's rooms: tabType "1" the live and coming rooms, "2" the playbacks. */
    public void getData(int pageIndex, String tabType, String sourceId) {
        XJLLiveHttpHelper.getInstance().getHomeLiveList(pageIndex, tabType, sourceId, PAGE_SIZE, roomsListener());
    }

    /** The rooms of one training class, all in one page. */
    public void getTrainingData(String trainingClassId) {
        XJLApiExecutor.globalExecute(new TrainingLiveListApi(trainingClassId).build(),
                new XJLApiSubscriber<GenericResp<TrainingLiveListApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<TrainingLiveListApi.Entity> resp) {
                        if (mLiveListView == null) {
                            return;
                        }
                        if (resp != null && resp.isSuccess() && resp.getBody() != null) {
                            LiveRoomsPacket packet = new LiveRoomsPacket();
                            packet.setRoomArr(resp.getBody().roomArr);
                            mLiveListView.showLiveRooms(packet);
                        } else {
                            mLiveListView.onFetchLiveFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mLiveListView != null) {
                            mLiveListView.onFetchLiveFailure();
                        }
                    }
                });
    }

    public void getMyLiveRoomData(Context context, int pageIndex, int pageSize) {
        getMyLiveRoomData(pageIndex, pageSize);
    }

    /** One page of the rooms the user hosts. */
    public void getMyLiveRoomData(int pageIndex, int pageSize) {
        XJLLiveHttpHelper.getInstance().getMyLiveList(pageIndex, pageSize, roomsListener());
    }

    /** One page of the rooms another user hosts. */
    public void getPersonRoomData(String userId, int pageIndex, int pageSize) {
        XJLLiveHttpHelper.getInstance().getPersonLiveList(userId, pageIndex, pageSize, roomsListener());
    }

    private BaseHttpController.HttpListener roomsListener() {
        return new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket resp) {
                if (mLiveListView == null) {
                    return;
                }
                if (resp instanceof LiveRoomsPacket) {
                    mLiveListView.showLiveRooms((LiveRoomsPacket) resp);
                } else {
                    mLiveListView.onFetchLiveFailure();
                }
            }

            @Override
            public void onHttpError(int errNo, Response response) {
                if (mLiveListView != null) {
                    mLiveListView.onFetchLiveFailure();
                }
            }
        };
    }
}
