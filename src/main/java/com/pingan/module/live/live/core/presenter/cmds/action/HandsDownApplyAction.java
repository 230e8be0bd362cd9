/*
 * Sends a request with force set, as a one-to-one message to the user in handsDownId. The first
 * translate advances from -1 to 4099 and sends. Success is reached only on a later translate call,
 * which advances to -2. setHandsDownId must be called before the first translate.
 */
package com.pingan.module.live.live.core.presenter.cmds.action;

import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.cmds.BaseCmd;
import com.pingan.module.live.live.core.presenter.cmds.CmdCallBack;
import com.pingan.module.live.live.core.presenter.cmds.helper.CmdQueueHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.CommandView;
import com.pingan.module.live.live.util.Constants;

/**
 * 强制老师下麦
 */

public class HandsDownApplyAction extends BaseCmd {


    private String handsDownId;

    public HandsDownApplyAction(String sourceId, CmdCallBack callback, int commandId,
                                CommandView commandView) {
        super(sourceId, Constants.CMD_ZN_STOP_PLAY, callback, commandId, commandView);
    }

    @Override
    public void advance() {
        switch (state) {
            case -1:
                state = Constants.CMD_ZN_STOP_PLAY;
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
            case Constants.CMD_ZN_STOP_PLAY:
                setId(CmdQueueHelper.generateId());
                setType("req");
                // Clears any earlier parameters so that only the sender fields and force go out.
                clearAllParams();
                setUserAction(Constants.CMD_ZN_STOP_PLAY);
                setC2CMsg(true);
                setTargetId(handsDownId);
                // An id status of 1 gives sender type "anchor"; any other value gives "roomAdmin".
                if(MySelfInfo.getInstance().getIdStatus() == 1) {
                    addParam("senderType", "anchor");
                }else{
                    addParam("senderType", "roomAdmin");
                }
                addParam("sender", MySelfInfo.getInstance().getId());
                addParam("force", true);
                sendCmd(null);
                break;
            case -2:
                success();
                break;
        }
    }

    public void setHandsDownId(String id){
        handsDownId = id;
    }


}
