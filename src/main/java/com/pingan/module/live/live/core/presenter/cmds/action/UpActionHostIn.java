/*
 * Two-step command that first sends an application over HTTP with the user's id and the chat room.
 * Once that succeeds, it broadcasts a 4101 command announcing the sender as an anchorApply
 * applicant, then completes. translate() advances state before acting, and the HTTP success
 * callback calls translate() again to reach the broadcast step. An HTTP error calls fail(), and
 * then nothing is broadcast.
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

public class UpActionHostIn extends BaseCmd {

    public UpActionHostIn(String id, CmdCallBack cb, int timeOutSeconds, CommandView view) {
        super(id, Constants.CMD_ZN_ASKFOR_PLAY, cb, timeOutSeconds, view);
    }

    private final int UP_TO_HOST = 1002;

    @Override
    public void advance() {
        switch (state) {
            case -1:
                state = UP_TO_HOST;
                break;
            case UP_TO_HOST:
                state = Constants.CMD_ZN_ASKFOR_PLAY;
                break;
        }
    }

    @Override
    public void translate() {
        advance();
        switch (state) {
            case UP_TO_HOST:
                XjlLiveHttpHelper.getInstance().sendApply(MySelfInfo.getInstance().getId(),
                        CurLiveInfo.chatRoomId, new BaseHttpController.HttpListener() {
                            @Override
                            public void onHttpFinish(BaseReceivePacket baseReceivePacket) {
                                translate();
                            }

                            @Override
                            public void onHttpError(int errorCode, Response response) {
                                fail();
                            }
                        });
                break;
            // Sends the same parameters as the 4101 step in HostUpAction; success() follows
            // sendCmd directly without waiting for any reply.
            case Constants.CMD_ZN_ASKFOR_PLAY:
                setUserAction(Constants.CMD_ZN_ASKFOR_PLAY);
                addParam("sender", MySelfInfo.getInstance().getId());
                addParam("senderName", MySelfInfo.getInstance().getNickName());
                addParam("senderAvatar", MySelfInfo.getInstance().getAvatar());
                addParam("applyType", "anchorApply");
                sendCmd(null);
                success();
                break;
        }
    }
}
