/*
 * Sends one notify command with user action 4108, with no parameters and no completion callback.
 * advance always sets state to 4108, so every translate call sends again with a new id. The shown
 * code never calls success, so completion has to come from the base class or its caller. fail,
 * remove and start only delegate to BaseCmd.
 */
package com.pingan.module.live.live.core.presenter.cmds.action;

import com.pingan.module.live.live.core.presenter.cmds.BaseCmd;
import com.pingan.module.live.live.core.presenter.cmds.CmdCallBack;
import com.pingan.module.live.live.core.presenter.cmds.helper.CmdQueueHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.CommandView;
import com.pingan.module.live.live.util.Constants;

/**
 * 接通连麦
 */

public class HandsUpEnableAction extends BaseCmd {

    public HandsUpEnableAction(String sourceId, CmdCallBack callback, int commandId,
                               CommandView commandView) {
        super(sourceId, Constants.CMD_ZN_ASK_FOR_PLAY_ENABLE, callback, commandId, commandView);
    }

    @Override
    public void advance() {
        state = Constants.CMD_ZN_ASK_FOR_PLAY_ENABLE;
    }


    @Override
    public void translate() {
        advance();
        switch (state) {
            case Constants.CMD_ZN_ASK_FOR_PLAY_ENABLE:
                setId(CmdQueueHelper.generateId());
                setType("notify");
                setUserAction(Constants.CMD_ZN_ASK_FOR_PLAY_ENABLE);
                sendCmd(null);
                break;
        }
    }

    @Override
    public void fail() {
        super.fail();
    }

    @Override
    public void remove(){
        super.remove();
    }

    @Override
    public void start(){
        super.start();
    }

}
