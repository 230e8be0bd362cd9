/*
 * Ping (user action 4097). A "req" ping goes out with a fresh id and waits for the other side's
 * "resp" with the same id, which CmdHandler hands back through translate; a "resp" ping is the
 * answer itself and is sent once, with the id it was given.
 */
package com.pingan.module.live.live.core.presenter.cmds;

import com.pingan.module.live.live.core.presenter.cmds.helper.CmdQueueHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.CommandView;
import com.pingan.module.live.live.util.Constants;

public class PingCmd extends BaseCmd {

    private static final int SENT = 4097;

    public PingCmd(String type, CmdCallBack callBack, int seconds, CommandView view) {
        super(type, Constants.CMD_ZN_PING, callBack, seconds, view);
    }

    @Override
    public void advance() {
        state = state == -1 ? SENT : -2;
    }

    @Override
    public void translate() {
        advance();
        switch (state) {
            case SENT:
                if ("req".equals(getType())) {
                    setId(CmdQueueHelper.generateId());
                }
                setUserAction(Constants.CMD_ZN_PING);
                sendCmd(null);
                if ("resp".equals(getType())) {
                    success();
                }
                break;
            case -2:
                stopPingTimer();
                success();
                break;
        }
    }
}
