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

/**
 * 接通连麦
 */

public class HandsUpEnableAction extends BaseCmd {

    public HandsUpEnableAction(String sourceId, CmdCallBack callback, int commandId,
                               CommandView commandView) {
        super(sourceId, 4108, callback, commandId, commandView);
    }

    @Override
    public void advance() {
        state = 4108;
    }


    @Override
    public void translate() {
        advance();
        switch (state) {
            case 4108:
                setId(CmdQueueHelper.generateId());
                setType("notify");
                setUserAction(4108);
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
