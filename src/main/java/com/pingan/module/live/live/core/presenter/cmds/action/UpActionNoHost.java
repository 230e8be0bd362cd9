/*
 * Single-step command, created with action 4102, that calls upToHost for the current user in the
 * current chat room. It finishes with success() or fail() according to the HTTP result.
 */
package com.pingan.module.live.live.core.presenter.cmds.action;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.XjlLiveHttpHelper;
import com.pingan.module.live.live.core.presenter.cmds.BaseCmd;
import com.pingan.module.live.live.core.presenter.cmds.CmdCallBack;
import com.pingan.module.live.live.core.presenter.viewInterface.CommandView;
import com.pingan.module.live.live.util.Constants;

public class UpActionNoHost extends BaseCmd {

    /**
     * The only step; advance() moves here from -1 and then stays, so a second translate() call
     * would send the request again.
     */
    public static final int SERVER_APPLY = 1002;

    public UpActionNoHost(String id, CmdCallBack cb, int timeOutSeconds, CommandView view) {
        super(id, Constants.CMD_ZN_START_PLAY_NOTIFY, cb, timeOutSeconds, view);
    }

    @Override
    public void advance() {
        switch (state) {
            case -1:
                state = SERVER_APPLY;
                break;
        }
    }

    @Override
    public void translate() {
        advance();
        switch (state) {
            case SERVER_APPLY:
                XjlLiveHttpHelper.getInstance().upToHost(MySelfInfo.getInstance().getId(), CurLiveInfo.chatRoomId,
                        new BaseHttpController.HttpListener() {
                            @Override
                            public void onHttpFinish(BaseReceivePacket baseReceivePacket) {
                                success();
                            }

                            @Override
                            public void onHttpError(int errorCode, Response response) {
                                fail();
                            }
                        });
                break;
        }
    }

    @Override
    public void fail() {
        super.fail();
    }

    @Override
    public void remove() {
        super.remove();
    }

    @Override
    public void start() {
        super.start();
    }
}
