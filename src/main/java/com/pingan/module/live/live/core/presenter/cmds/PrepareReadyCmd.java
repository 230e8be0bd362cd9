/*
 * Answer of the user being brought on the mic (user action 4100). As a "req" it tells the
 * requester that this side is ready (code, applyType, context); once the requester's "resp" with
 * code 0 comes back, translate broadcasts the 4106 ready notify (applyType, userId, context) and
 * the command is done. As a "resp" it is a plain reply, sent once with the id it was given.
 */
package com.pingan.module.live.live.core.presenter.cmds;

import com.pingan.module.live.live.core.presenter.cmds.helper.CmdQueueHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.CommandView;
import com.pingan.module.live.live.util.Constants;

public class PrepareReadyCmd extends BaseCmd {

    private static final int READY_REQ = 4100;
    private static final int READY_NOTIFY = 4106;

    private String applyType;
    private String contextId;
    private String userId;

    public PrepareReadyCmd(String type, CmdCallBack callBack, int seconds, CommandView view) {
        super(type, Constants.CMD_ZN_PREPARE_READY, callBack, seconds, view);
    }

    @Override
    public void advance() {
        switch (state) {
            case -1:
                state = READY_REQ;
                break;
            case READY_REQ:
                state = READY_NOTIFY;
                break;
            default:
                state = -2;
                break;
        }
    }

    @Override
    public void translate() {
        advance();
        switch (state) {
            case READY_REQ:
                setUserAction(Constants.CMD_ZN_PREPARE_READY);
                if (!"resp".equals(getType())) {
                    setId(CmdQueueHelper.generateId());
                }
                sendCmd(null);
                if ("resp".equals(getType())) {
                    success();
                }
                break;
            case READY_NOTIFY:
                stopTimer();
                clearAllParams();
                setType("notify");
                setC2CMsg(false);
                setUserAction(Constants.CMD_ZN_PREPARE_READY_NOTIFY);
                setId(CmdQueueHelper.generateId());
                addParam("applyType", applyType);
                addParam("userId", userId);
                addParam("context", contextId);
                sendCmd(null);
                success();
                break;
            default:
                break;
        }
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setContextId(String contextId) {
        this.contextId = contextId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
