/*
 * Leaves the live room. quitLive takes a user who is on the mic down first, tells the room that a
 * host left, leaves the room in the SDK and then lets the view finish; downHost takes the host
 * down and leaves; quitLiveRoom leaves at once (kicked out, network lost, engine warning).
 */
package com.pingan.module.live.live.core.presenter;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.log.XJLLog;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.cmds.MemberInOutCmd;
import com.pingan.module.live.live.core.presenter.viewInterface.ExitLiveView;
import com.pingan.module.live.live.util.LiveSDK;

public class ExitLiveHelper {

    private static final String TAG = "ExitLiveHelper";

    private LiveActivity mActivity;
    private ExitLiveView mView;

    public ExitLiveHelper(LiveActivity activity, ExitLiveView view) {
        mActivity = activity;
        mView = view;
    }

    public void quitLive() {
        CurLiveInfo.mExitingRoom = true;
        String myId = MySelfInfo.getInstance().getId();
        if (MySelfInfo.getInstance().isHost() || LiveStatus.myStatus.isGuestOnline()) {
            XjlLiveHttpHelper.getInstance().downHost(myId, myId, new BaseHttpController.HttpListener() {
                @Override
                public void onHttpFinish(BaseReceivePacket packet) {
                    leaveRoom(true);
                }

                @Override
                public void onHttpError(int type, Response response) {
                    leaveRoom(true);
                }
            });
        } else {
            leaveRoom(false);
        }
    }

    /** The host goes off the mic for a while and leaves the room. */
    public void downHost() {
        quitLive();
    }

    public void quitLiveRoom(boolean announce) {
        CurLiveInfo.mExitingRoom = true;
        leaveRoom(announce);
    }

    private void leaveRoom(boolean announce) {
        if (announce) {
            MemberInOutCmd out = new MemberInOutCmd("notify", null, 0, null);
            out.setUserType("anchor");
            out.setUserId(MySelfInfo.getInstance().getId());
            out.setIn(false);
            out.start();
        }
        if (LiveSDK.getInstance().getSDK() == null) {
            finish(true);
            return;
        }
        LiveSDK.getInstance().getSDK().quitLive((code, msg, result) -> {
            XJLLog.i(TAG, "quitLive " + code + " " + msg);
            finish(code == 0);
        });
    }

    private void finish(boolean success) {
        if (mView == null) {
            return;
        }
        if (!success) {
            mView.onExitFailure();
        }
        mView.onExitSuccess();
    }

    public void onDestroy() {
        mView = null;
        mActivity = null;
    }
}
