/*
 * Announces that a user entered or left the room (notify, user action 4112): userId, userType,
 * isIn and the client type of this device. Sent once, with no answer awaited.
 */
package com.pingan.module.live.live.core.presenter.cmds;

import com.pingan.module.live.live.core.presenter.cmds.helper.CmdQueueHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.CommandView;
import com.pingan.module.live.live.util.Constants;

public class MemberInOutCmd extends BaseCmd {

    /**
     * Read only when translate builds the message, so the setters must run before the command
     * starts; in stays false unless setIn(true) is called.
     */
    private String userType;
    private String userId;
    private boolean in;

    public MemberInOutCmd(String type, CmdCallBack callBack, int seconds, CommandView view) {
        super(type, Constants.CMD_ZN_MEMBER_INOUT, callBack, seconds, view);
    }

    @Override
    public void advance() {
        // Only a state of -1 moves to the send state; any later call lands on -2, so a second
        // translate sends nothing.
        state = state == -1 ? Constants.CMD_ZN_MEMBER_INOUT : -2;
    }

    @Override
    public void translate() {
        advance();
        if (state == Constants.CMD_ZN_MEMBER_INOUT) {
            setId(CmdQueueHelper.generateId());
            setUserAction(Constants.CMD_ZN_MEMBER_INOUT);
            addParam("userId", userId);
            addParam("userType", userType);
            addParam("isIn", in);
            addParam("clientType", "Android");
            // sendCmd gets no callback here, so success() below runs right after the send call,
            // whatever happens to the message.
            sendCmd(null);
            success();
        }
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setIn(boolean in) {
        this.in = in;
    }
}
