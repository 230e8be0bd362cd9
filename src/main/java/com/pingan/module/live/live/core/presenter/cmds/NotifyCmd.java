/*
 * A notify to the whole room with the parameters added to it, sent once: it succeeds when the
 * message went out and fails when it did not. Used for the notifies no action class covers
 * (random roll-call list 4107, hands-up application 4101, sign-in switch 4109).
 */
package com.pingan.module.live.live.core.presenter.cmds;

import com.pingan.module.live.live.core.presenter.cmds.helper.CmdQueueHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.CommandView;

public class NotifyCmd extends BaseCmd {

    private final int action;

    public NotifyCmd(int action, CommandView view) {
        super("notify", action, null, 0, view);
        this.action = action;
    }

    @Override
    public void advance() {
        state = state == -1 ? action : -2;
    }

    @Override
    public void translate() {
        advance();
        if (state == action) {
            setId(CmdQueueHelper.generateId());
            setUserAction(action);
            sendCmd(new CmdCallBack() {
                @Override
                public void onSuccess() {
                    success();
                }

                @Override
                public void onError(int errorCode, String errString) {
                    fail();
                }
            });
        }
    }
}
