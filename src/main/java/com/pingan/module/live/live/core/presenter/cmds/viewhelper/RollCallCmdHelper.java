/*
 * Sends the roll-call commands: calling one viewer up (CallAction), the random pick shown to the
 * whole room (notify 4107 with the candidates and the one selected) and taking a called viewer
 * down again (HandsDownApplyAction). The callback set here is told how each command ends.
 */
package com.pingan.module.live.live.core.presenter.cmds.viewhelper;

import com.google.gson.Gson;
import com.pingan.module.live.live.core.model.GsonRollCallFocusItem;
import com.pingan.module.live.live.core.presenter.cmds.NotifyCmd;
import com.pingan.module.live.live.core.presenter.cmds.action.CallAction;
import com.pingan.module.live.live.core.presenter.cmds.action.HandsDownApplyAction;
import com.pingan.module.live.live.core.presenter.viewInterface.CommandView;
import com.pingan.module.live.live.util.Constants;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;

public class RollCallCmdHelper {

    /** Seconds the called viewer has to answer. */
    public static final int ROLL_CALL_OVER_TIME = 30;

    private CommandView mCommandView;

    public void setCallback(CommandView commandView) {
        mCommandView = commandView;
    }

    public void sendRollCallFocusCmd(String userId, String userName, String userPhoto) {
        CallAction action = new CallAction("notify", null, ROLL_CALL_OVER_TIME, mCommandView);
        action.setOverTime(ROLL_CALL_OVER_TIME);
        action.setUserId(userId);
        action.setUserName(userName);
        action.setUserAvatar(userPhoto);
        action.setApplyType("viewerInvited");
        action.setSelectedUserId(userId);
        action.start();
    }

    public void sendRollCallRandomCmd(String selectedUserId, List<GsonRollCallFocusItem> randomUsers) {
        NotifyCmd notify = new NotifyCmd(Constants.CMD_ZN_PLAY_RDM_SELECT, mCommandView);
        notify.addParam("selectedUserId", selectedUserId);
        try {
            notify.addParam("randomUsers", new JSONArray(new Gson().toJson(randomUsers)));
        } catch (JSONException e) {
            notify.addParam("randomUsers", new JSONArray());
        }
        notify.start();
    }

    public void sendRollCallDownCmd(String userId) {
        HandsDownApplyAction action = new HandsDownApplyAction("req", null, ROLL_CALL_OVER_TIME, mCommandView);
        action.setHandsDownId(userId);
        action.start();
    }
}
