/*
 * Sends one notify command with user action 4111 and no parameters, and calls success only when
 * the send reports success. advance always sets state to 4111, so every translate call sends again
 * with a freshly generated id. On a send error the callback does nothing, so this class calls
 * neither success nor fail in that case.
 */
package com.pingan.module.live.live.core.presenter.cmds.action;

import com.pingan.module.live.live.core.presenter.cmds.BaseCmd;
import com.pingan.module.live.live.core.presenter.cmds.CmdCallBack;
import com.pingan.module.live.live.core.presenter.cmds.helper.CmdQueueHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.CommandView;
import com.pingan.module.live.live.util.Constants;

public class CancelAskForPlayCmd extends BaseCmd {

    public CancelAskForPlayCmd(String sourceId, CmdCallBack callback, int commandId,
                               CommandView commandView) {
        super(sourceId, Constants.CMD_ZN_CANCEL_ASK_FOR_PLAY, callback, commandId, commandView);
    }

    @Override
    public void advance() {
        // There is no final state: every call lands on 4111.
        state = Constants.CMD_ZN_CANCEL_ASK_FOR_PLAY;
    }


    @Override
    public void translate() {
        advance();
        switch (state) {
            case Constants.CMD_ZN_CANCEL_ASK_FOR_PLAY:
                setId(CmdQueueHelper.generateId());
                setType("notify");
                setUserAction(Constants.CMD_ZN_CANCEL_ASK_FOR_PLAY);
                sendCmd(new CmdCallBack() {
                    @Override
                    public void onSuccess() {
                        success();
                    }

                    @Override
                    public void onError(int errorCode, String errString) {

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
