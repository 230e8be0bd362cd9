/*
 * Fetches lists of live rooms and hands each result to the view this presenter was built with.
 * Every fetch method starts an asynchronous request through XjlLiveHttpHelper or XJLApiExecutor
 * with an anonymous callback, and that callback either shows a LiveRoomsPacket or reports a
 * failure. The view field is the only shared state: onDestory clears it, and every callback checks
 * it first, so responses that arrive after teardown are dropped.
 */
package com.pingan.module.live.live.presenters;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.live.core.model.LiveRoomsPacket;
import com.pingan.module.live.live.model.api.TrainingLiveListApi;
import com.pingan.module.live.live.presenters.viewinface.LiveListView;
import com.pingan.module.live.live.presenters.viewinface.LiveMultiHostListView;

public class LiveListViewHelper extends Presenter {

    private static final String TAG = "LiveListViewHelper";

    public static final int INVALID_FROM_TYPE = -1;

    /**
     * Receives every fetch result. It stays null when the multi-host constructor is used, so all
     * callbacks then return without doing anything.
     */
    private LiveListView mLiveListView = null;

    private LiveMultiHostListView mMultiHostListView = null;

    public LiveListViewHelper(LiveListView view) {
        mLiveListView = view;
    }

    public LiveListViewHelper(LiveMultiHostListView view) {
        mMultiHostListView = view;
    }

    /**
     * Clearing the views here is what makes pending callbacks return early instead of calling into
     * a screen that is gone.
     */
    @Override
    public void onDestory() {
        mLiveListView = null;
        mMultiHostListView = null;
    }

    /**
     * Requests one page of the live list filtered by role type and keyword; the three arguments go
     * to the HTTP helper unchanged.
     */
    public void getData(int pageIndex, String roleType, String keyword) {
        XjlLiveHttpHelper.getInstance().getLiveList(pageIndex, roleType, keyword, new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket resp) {
                if (mLiveListView == null)
                    return;

                // A null response, or one that is not a LiveRoomsPacket, counts as a failure, so
                // each finished request gives the view exactly one of showLiveRooms or
                // onFetchLiveFailure.
                if (resp != null && resp instanceof LiveRoomsPacket) {
                    LiveRoomsPacket livePacket = (LiveRoomsPacket) resp;
                    mLiveListView.showLiveRooms(livePacket);
                } else {
                    mLiveListView.onFetchLiveFailure();
                }
            }

            @Override
            public void onHttpError(int errNo, Response response) {
                // The view is checked again here because it may have been released while the
                // request was in flight.
                if (mLiveListView != null) {
                    mLiveListView.onFetchLiveFailure();
                }
            }

        });
    }

    /**
     * Goes through the API executor instead of XjlLiveHttpHelper. The training response body only
     * carries a room array, so it is wrapped in a new LiveRoomsPacket to give the view the same
     * type as the other fetches.
     */
    public void getTrainingData(String enterpriseId) {
        XJLApiExecutor.globalExecute(new TrainingLiveListApi(enterpriseId).build(), new XJLApiSubscriber<GenericResp<TrainingLiveListApi.Entity>>() {
            @Override
            public void onNext(GenericResp<TrainingLiveListApi.Entity> resp) {
                if (mLiveListView == null)
                    return;
                // When the body is null, the request counts as a failure and
                // onFetchLiveFailure is called.
                if (resp.getBody() != null){
                    LiveRoomsPacket livePacket = new LiveRoomsPacket();
                    livePacket.setRoomArr(resp.getBody().roomArr);
                    mLiveListView.showLiveRooms(livePacket);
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


    /**
     * Fetches the watch list, paged by index and filtered by keyword; results are handled the same
     * way as in getData.
     */
    public void getMyWatchList(int pageIndex, String keyword) {
        XjlLiveHttpHelper.getInstance().getMyWatchList(pageIndex, keyword, new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket resp) {
                if (mLiveListView == null)
                    return;
                if (resp != null && resp instanceof LiveRoomsPacket) {
                    LiveRoomsPacket livePacket = (LiveRoomsPacket) resp;

                    mLiveListView.showLiveRooms(livePacket);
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

        });
    }


    /**
     * Fetches through getMyLiveList with an explicit page size; results are handled the same way
     * as in getData.
     */
    public void getMyLiveRoomData(int pageIndex, int pageSize) {
        XjlLiveHttpHelper.getInstance().getMyLiveList(pageIndex, pageSize, new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket resp) {
                if (mLiveListView == null)
                    return;
                if (resp != null && resp instanceof LiveRoomsPacket) {
                    LiveRoomsPacket livePacket = (LiveRoomsPacket) resp;
                    mLiveListView.showLiveRooms(livePacket);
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

        });
    }

    /**
     * Fetches the rooms of the given user id, paged by index and size; results are handled the
     * same way as in getData.
     */
    public void getPersonRoomData(String userId, int pageIndex, int pageSize) {
        XjlLiveHttpHelper.getInstance().getPersonLiveList(userId, pageIndex, pageSize, new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket resp) {
                if (mLiveListView == null)
                    return;
                if (resp != null && resp instanceof LiveRoomsPacket) {
                    LiveRoomsPacket livePacket = (LiveRoomsPacket) resp;
                    mLiveListView.showLiveRooms(livePacket);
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

        });
    }



    public void getLiveMultiHostList(String roomId, int pageIndex) {
    }
}
