/*
 * Asks the server over HTTP to take the current host off the mic on this user's behalf, and
 * succeeds only when the server answers with code "0". translate calls advance first; from -1 the
 * state moves to SERVER_DOWN, which issues the downHost request. The success callback calls
 * translate again, so the state reaches -2 and success runs. A reply other than "0" or an HTTP
 * error calls fail, and an error also posts the response message as a toast event.
 */
package com.pingan.module.live.live.core.presenter.cmds.action;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.event.ToastEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.XjlLiveHttpHelper;
import com.pingan.module.live.live.core.presenter.cmds.BaseCmd;
import com.pingan.module.live.live.core.presenter.cmds.CmdCallBack;
import com.pingan.module.live.live.core.presenter.cmds.helper.CmdQueueHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.CommandView;
import com.pingan.module.live.live.util.Constants;

import org.greenrobot.eventbus.EventBus;

public class AssistantDownHostAction extends BaseCmd {

    /**
     * Step value for the HTTP call; it differs from the -1, 4099 and -2 values used in advance.
     */
    private final int SERVER_DOWN = 1001;

    public AssistantDownHostAction(String sourceId, CmdCallBack callback, int commandId,
                                   CommandView commandView) {
        super(sourceId, Constants.CMD_ZN_STOP_PLAY, callback, commandId, commandView);
    }

    @Override
    public void advance() {
        // Both SERVER_DOWN and 4099 lead straight to -2.
        switch (state) {
            case -1:
                state = SERVER_DOWN;
                break;
            case SERVER_DOWN:
                state = -2;
                break;
            case Constants.CMD_ZN_STOP_PLAY:
                state = -2;
                break;
        }
    }

    @Override
    public void translate() {
        advance();
        switch (state) {
            case SERVER_DOWN :
                XjlLiveHttpHelper.getInstance().downHost(CurLiveInfo.getHostID(), MySelfInfo.getInstance().getId(), new BaseHttpController.HttpListener() {
                    @Override
                    public void onHttpFinish(BaseReceivePacket packet) {
                        // A null packet counts as failure. Only code "0" continues, by re-entering
                        // translate, which advances to -2.
                        if (packet != null && "0".equals(packet.getCode())) {
                            AssistantDownHostAction.this.translate();
                        } else {
                            AssistantDownHostAction.this.fail();
                        }
                    }

                    @Override
                    public void onHttpError(int errorCode, Response response) {
                        // fail runs before the toast is posted; a null response gives an empty
                        // toast message.
                        AssistantDownHostAction.this.fail();
                        String msg = response != null ? response.getMessage() : "";
                        toastMsg(msg);
                    }
                });
                break;
            // Builds a forced request that names this user as sender with sender type "roomAdmin",
            // starts a 20-second timer, and sends it one-to-one.
            case Constants.CMD_ZN_STOP_PLAY:
                addParam("force", true);
                addParam("sender", MySelfInfo.getInstance().getId());
                addParam("senderType", "roomAdmin");
                setId(CmdQueueHelper.generateId());
                setSeconds(20);
                startTimer();
                setC2CMsg(true);
                setUserAction(Constants.CMD_ZN_STOP_PLAY);
                sendCmd(null);
                break;
            case -2:
                success();
                break;
        }
    }


    @Override
    public void success() {
        super.success();
    }


    /**
     * Wraps the message in a ToastEvent and posts it on the default EventBus.
     */
    private void toastMsg(String msg) {
        ToastEvent toastMsg = new ToastEvent(msg);
        EventBus.getDefault().post(toastMsg);
    }

}
