/*
 * Sends the hands-up commands: the host opening or closing applications (4108), a viewer's
 * application (4101) and its cancellation (4111), and the host taking an applicant on the mic
 * (HandsUpAgreeAction). Each goes to the whole room with applyType "viewerApply"; the callback set
 * here hears how it ends.
 */
package com.pingan.module.live.live.core.presenter.cmds.viewhelper;

import com.pingan.module.live.live.core.model.MemberInfoEntity;
import com.pingan.module.live.live.core.presenter.cmds.NotifyCmd;
import com.pingan.module.live.live.core.presenter.cmds.action.CancelAskForPlayCmd;
import com.pingan.module.live.live.core.presenter.cmds.action.HandsUpAgreeAction;
import com.pingan.module.live.live.core.presenter.cmds.action.HandsUpEnableAction;
import com.pingan.module.live.live.core.presenter.viewInterface.CommandView;
import com.pingan.module.live.live.util.Constants;

public class HandsUpCmdHelper {

    private static final String VIEWER_APPLY = "viewerApply";
    /** Seconds the applicant has to get ready once taken on the mic. */
    public static final int HANDS_UP_OVER_TIME = 30;

    private CommandView mCommandView;

    public void setCallback(CommandView commandView) {
        mCommandView = commandView;
    }

    public void allowHandsUpByHost(boolean enable) {
        HandsUpEnableAction action = new HandsUpEnableAction("notify", null, 0, mCommandView);
        action.addParam("enable", enable);
        action.addParam("applyType", VIEWER_APPLY);
        action.start();
    }

    public void sendHandsUpApplyWithGroup(String userId, String userName, String avatar,
                                          String raiseHandNum, String groupName) {
        NotifyCmd apply = new NotifyCmd(Constants.CMD_ZN_ASKFOR_PLAY, mCommandView);
        apply.addParam("sender", userId);
        apply.addParam("senderName", userName);
        apply.addParam("senderAvatar", avatar);
        apply.addParam("raiseHandNum", raiseHandNum);
        apply.addParam("groupName", groupName);
        apply.addParam("applyType", VIEWER_APPLY);
        apply.start();
    }

    public void sendCancelHandsUpApply(String userId) {
        CancelAskForPlayCmd cancel = new CancelAskForPlayCmd("notify", null, 0, mCommandView);
        cancel.addParam("sender", userId);
        cancel.addParam("applyType", VIEWER_APPLY);
        cancel.start();
    }

    public void sendAgreeHandsUpApply(MemberInfoEntity item) {
        HandsUpAgreeAction action = new HandsUpAgreeAction("notify", null, HANDS_UP_OVER_TIME, mCommandView);
        action.setOverTime(HANDS_UP_OVER_TIME);
        action.setUserId(item.getUserId());
        action.setUserName(item.getUserName());
        action.setUserAvatar(item.getUserPhoto());
        action.setApplyType(VIEWER_APPLY);
        action.start();
    }
}
