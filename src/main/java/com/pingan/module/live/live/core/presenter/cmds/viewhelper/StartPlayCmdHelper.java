/*
 * The assistant's commands about the room's hosts: taking the current host down
 * (AssistantDownHostAction), taking a host who applied on the mic (ApplyAgreeAction) and inviting
 * a host on (AssistantInviteAction). The command view set here hears how each ends.
 */
package com.pingan.module.live.live.core.presenter.cmds.viewhelper;

import com.pingan.common.core.bean.HostInfoEntity;
import com.pingan.module.live.live.core.presenter.cmds.action.ApplyAgreeAction;
import com.pingan.module.live.live.core.presenter.cmds.action.AssistantDownHostAction;
import com.pingan.module.live.live.core.presenter.cmds.action.AssistantInviteAction;
import com.pingan.module.live.live.core.presenter.viewInterface.CommandView;

public class StartPlayCmdHelper {

    /** Seconds a host taken on the mic has to get ready. */
    public static final int UP_OVER_TIME = 30;

    private CommandView mCommandView;

    public void setCommandView(CommandView commandView) {
        mCommandView = commandView;
    }

    public void assistDownHost(HostInfoEntity host) {
        new AssistantDownHostAction("req", null, 0, mCommandView).start();
    }

    public void assistAgree(HostInfoEntity host) {
        ApplyAgreeAction action = new ApplyAgreeAction("notify", null, UP_OVER_TIME, mCommandView);
        action.setOverTime(UP_OVER_TIME);
        action.setUserId(host.getAnchorId());
        action.setUserName(host.getAnchorName());
        action.setUserAvatar(host.getAnchorPhoto());
        action.setApplyType("anchorApply");
        action.start();
    }

    public void assistInvite(HostInfoEntity host) {
        AssistantInviteAction action = new AssistantInviteAction("req", null, UP_OVER_TIME, mCommandView);
        action.setUpHostId(host.getAnchorId());
        action.start();
    }
}
