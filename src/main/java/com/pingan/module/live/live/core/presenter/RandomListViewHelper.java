/*
 * Fetches the viewers a random roll call may pick from and hands them, or the failure, to the view.
 */
package com.pingan.module.live.live.core.presenter;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.live.core.model.RollCallRandomPacket;
import com.pingan.module.live.live.core.presenter.viewInterface.RandomRollCallListView;

/**
 * Reports a room's random roll-call candidates to the view, which must be non-null, because no
 * callback checks it.
 */
public class RandomListViewHelper {

    private final RandomRollCallListView mView;

    public RandomListViewHelper(RandomRollCallListView view) {
        mView = view;
    }

    public void getRandomList(String roomId) {
        XjlLiveHttpHelper.getInstance().getRandomRollCallList(roomId, new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                // Only a RollCallRandomPacket carries the list; a null packet or any other packet
                // type fails the instanceof test and is reported as a failure, just like a
                // transport error.
                if (packet instanceof RollCallRandomPacket) {
                    mView.showRandomList(((RollCallRandomPacket) packet).getRollCallRandomList());
                } else {
                    mView.onFetchRandomListFailure();
                }
            }

            @Override
            public void onHttpError(int type, Response response) {
                mView.onFetchRandomListFailure();
            }
        });
    }
}
