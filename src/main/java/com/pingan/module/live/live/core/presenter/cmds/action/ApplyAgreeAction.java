/*
 * Runs a command as a chain of steps: it notifies the room about a join request for one user,
 * replies to that user directly with a zero code, and then finishes as a success. Each translate
 * call first calls advance, which moves the inherited state one step along -1, 4105, 4100,
 * SEND_REQUEST, -2, and then does the work of the step it reached. The 4100 and SEND_REQUEST steps
 * each call translate again themselves. So after the 4105 notify has gone out, one more translate
 * call runs every remaining step through to success. The setters must fill the user fields before
 * the first translate.
 */
package com.pingan.module.live.live.core.presenter.cmds.action;

import com.pingan.module.live.R;
import com.pingan.module.live.event.ToastEvent;
import com.pingan.module.live.live.activity.part.event.ToastDialogEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.presenter.cmds.BaseCmd;
import com.pingan.module.live.live.core.presenter.cmds.CmdCallBack;
import com.pingan.module.live.live.core.presenter.cmds.helper.CmdQueueHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.CommandView;
import com.pingan.module.live.live.util.Constants;

import org.greenrobot.eventbus.EventBus;

/**
 * 同意主播加入连麦
 */

public class ApplyAgreeAction extends BaseCmd {

    /**
     * Step value used between 4100 and -2; it has to differ from every other state number in the
     * chain.
     */
    private final int SEND_REQUEST = 1001;
    private int overTime;
    private String userId;
    private String userName;
    private String userAvatar;
    private String applyType;
    private String context;
    private String downHostId;

    public ApplyAgreeAction(String sourceId, CmdCallBack callback, int commandId,
                            CommandView commandView) {
        super(sourceId, Constants.CMD_ZN_PLAY, callback, commandId, commandView);
    }

    @Override
    public void advance() {
        // States with no case here, -2 included, leave state unchanged, so a translate call after
        // completion runs the -2 branch again.
        switch (state) {
            case -1:
                state = Constants.CMD_ZN_PREPARE_CHECK;
                break;
            case Constants.CMD_ZN_PREPARE_CHECK:
                state = Constants.CMD_ZN_PREPARE_READY;
                break;
            case Constants.CMD_ZN_PREPARE_READY:
                state = SEND_REQUEST;
                break;
            case SEND_REQUEST:
                state = -2;
                break;
        }
    }

    @Override
    public void translate() {
        advance();
        switch (state) {
            // The id generated here is also sent as the context parameter. The applyType sent is
            // always the literal "anchorApply", whatever the applyType field holds.
            case Constants.CMD_ZN_PREPARE_CHECK:
                setId(CmdQueueHelper.generateId());
                setType("notify");
                setUserAction(Constants.CMD_ZN_PREPARE_CHECK);
                addParam("overTime", overTime);
                addParam("userId", userId);
                addParam("userName", userName);
                addParam("userAvatar", userAvatar);
                addParam("applyType", "anchorApply");
                addParam("context", getId());
                sendCmd(null);
                break;
            // The timer is stopped and the notify parameters are cleared before the reply, so only
            // code 0 goes to userId as a one-to-one message. The nested translate then advances to
            // SEND_REQUEST.
            case Constants.CMD_ZN_PREPARE_READY:
                stopTimer();
                setC2CMsg(true);
                setTargetId(userId);
                setType("resp");
                clearAllParams();
                addParam("code", 0);
                setUserAction(Constants.CMD_ZN_PREPARE_READY);
                sendCmd(null);
                translate();
                break;
            // This step does no work of its own; it recurses once more so that state reaches -2
            // and success runs.
            case SEND_REQUEST:
                translate();
                break;
            case -2:
                success();
                break;
        }
    }

    /**
     * Posts a dialog event and removes userId's entry from CurLiveInfo's apply list before the
     * base failure handling runs.
     */
    @Override
    public void fail() {
        toastDialog(R.string.zn_live_live_toast_handsup_fail, R.string.zn_live_know);
        CurLiveInfo.removeApply(userId, false);
        super.fail();
    }

    @Override
    public void success() {
        super.success();
    }

    /**
     * Builds the event from the two string resource ids and posts it on the default EventBus for
     * subscribers to show.
     */
    private void toastDialog(int msgId, int confirmMsgId) {
        ToastDialogEvent toastDialog = new ToastDialogEvent(msgId, confirmMsgId);
        EventBus.getDefault().post(toastDialog);
    }

    private void toastMsg(int msgId) {
        ToastEvent toastMsg = new ToastEvent(msgId);
        EventBus.getDefault().post(toastMsg);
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

}
