/*
 * Runs a call-up of one viewer: a room-wide notify with a timeout, a direct reply with code zero
 * to the called user, then an HTTP report to the server. translate calls advance, which walks the
 * state through -1, 4105, 4100, 4999, -2, and the 4100 step recurses straight into 4999. The 4999
 * step starts rollCallSuccess and waits for its answer. The HTTP callbacks call translate
 * again; that advances to -2 and runs stopPingTimer and success. On a null packet, a result
 * other than code "0" or an HTTP error they also post a ROLL_CALL_UP_FAIL event.
 */
package com.pingan.module.live.live.core.presenter.cmds.action;

import android.text.TextUtils;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.live.activity.part.event.LiveCallEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.GsonRollCallFocusItem;
import com.pingan.module.live.live.core.model.WatcherItem;
import com.pingan.module.live.live.core.presenter.XjlLiveHttpHelper;
import com.pingan.module.live.live.core.presenter.cmds.BaseCmd;
import com.pingan.module.live.live.core.presenter.cmds.CmdCallBack;
import com.pingan.module.live.live.core.presenter.cmds.helper.CmdQueueHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.CommandView;
import com.pingan.module.live.live.util.Constants;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 呼叫
 */

public class CallAction extends BaseCmd {

    /**
     * overTime serves both as the timer length in seconds and as the overTime parameter of the
     * notify.
     */
    private int overTime;
    private String userId;
    private String userName;
    private String userAvatar;
    private String applyType;
    private String context;
    private String connectType;
    private String downHostId;
    private String selectedUserId;
    private List<GsonRollCallFocusItem> randomUsers;
    private WatcherItem chosen;

    public CallAction(String sourceId, CmdCallBack callback, int commandId,
                      CommandView commandView) {
        super(sourceId, Constants.CMD_ZN_PLAY, callback, commandId, commandView);
    }

    @Override
    public void advance() {
        switch (state) {
            case -1:
                state = Constants.CMD_ZN_PREPARE_CHECK;
                break;
            case Constants.CMD_ZN_PREPARE_CHECK:
                state = Constants.CMD_ZN_PREPARE_READY;
                break;
            case Constants.CMD_ZN_PREPARE_READY:
                state = 4999;
                break;
            case 4999:
                state = -2;
                break;
        }
    }

    @Override
    public void translate() {
        advance();
        switch (state) {
            case Constants.CMD_ZN_PREPARE_CHECK:
                // The timer length is set from overTime here. applyType is always the literal
                // "viewerInvited", and the generated id is reused as the context parameter.
                setSeconds(overTime);
                setType("notify");
                setId(CmdQueueHelper.generateId());
                setUserAction(Constants.CMD_ZN_PREPARE_CHECK);
                addParam("overTime", overTime);
                addParam("userId", userId);
                addParam("userName", userName);
                addParam("userAvatar", userAvatar);
                addParam("applyType", "viewerInvited");
                addParam("context", getId());
                sendCmd(null);
                break;
            case Constants.CMD_ZN_PREPARE_READY:
                // Stops the notify timer and clears its parameters, replies with code 0 to userId
                // alone, and then recurses into the 4999 step.
                stopTimer();
                clearAllParams();
                setType("resp");
                setC2CMsg(true);
                setTargetId(userId);
                addParam("code", 0);
                setUserAction(Constants.CMD_ZN_PREPARE_READY);
                sendCmd(null);
                translate();
                break;
            case 4999:
                // Reports the call-up with the viewer's userId, the current chat room id and
                // connectType.
                XjlLiveHttpHelper.getInstance().rollCallSuccess(userId, CurLiveInfo.getChatRoomId(), connectType, new BaseHttpController.HttpListener() {
                    @Override
                    public void onHttpFinish(BaseReceivePacket packet) {
                        // code stays "" when the result is not valid JSON or has no code field.
                        // Every result calls translate. For example, a result of {"code":"0"} leads to
                        // translate, state -2, and success; any other code also posts a failure
                        // event with that code.
                        String code = "";
                        if (packet != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(packet.getResult());
                                code = jsonObject.getString("code");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            if ("0".equals(code)) {
                                CallAction.this.translate();
                            } else {
                                CallAction.this.translate();
                                LiveCallEvent event = new LiveCallEvent(LiveCallEvent.EventType.ROLL_CALL_UP_FAIL);
                                event.setCode(code);
                                EventBus.getDefault().post(event);
                            }
                        } else {
                            // With a null packet the chain still advances, and a failure event
                            // with an empty code is posted.
                            CallAction.this.translate();
                            LiveCallEvent event = new LiveCallEvent(LiveCallEvent.EventType.ROLL_CALL_UP_FAIL);
                            event.setCode("");
                            EventBus.getDefault().post(event);
                        }
                    }

                    @Override
                    public void onHttpError(int errorCode, Response response) {
                        CallAction.this.translate();
                        // The event code is the response type as text, or "" when the response is
                        // null.
                        String msg = response != null ? String.valueOf(response.getType()) : "";
                        LiveCallEvent event = new LiveCallEvent(LiveCallEvent.EventType.ROLL_CALL_UP_FAIL);
                        event.setCode(msg);
                        EventBus.getDefault().post(event);
                    }
                });
                break;
            case -2:
                stopPingTimer();
                success();
                break;
        }
    }

    @Override
    public void fail() {
        super.fail();
    }

    public void setSelectedUserId(String selectedUserId){
        this.selectedUserId = selectedUserId;
    }

    public void setRandomUsers(List<GsonRollCallFocusItem> randomUsers){
        this.randomUsers = randomUsers;
    }


    public void setChosen(WatcherItem watcherItem){
        this.chosen = watcherItem;
    }

    public void setOverTime(int overTime) {
        this.overTime = overTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setDownHostId(String downHostId) {
        this.downHostId = downHostId;
    }

    /**
     * The value is stored as given, null or empty included, and passed to rollCallSuccess.
     */
    public void setConnectType(String connectType) {
        this.connectType = connectType;
        TextUtils.isEmpty(connectType);
    }

}
