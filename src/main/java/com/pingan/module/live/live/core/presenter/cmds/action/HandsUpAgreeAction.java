/*
 * Runs a command that accepts a viewer's request to join the mic. The steps are a room-wide
 * notify, a zero-code reply sent one-to-one to the viewer, and then an HTTP report. translate
 * calls advance, which walks the state through -1, 4105, 4100, SEND_REQUEST, -2; the 4100 step
 * recurses straight into the HTTP step. The HTTP callback re-enters translate on code "0",
 * reaching -2, where the timer is stopped and success runs. A null packet, any other code, or an
 * HTTP error calls fail instead. The setters must fill userId and the other fields before the
 * first translate.
 */
package com.pingan.module.live.live.core.presenter.cmds.action;

import android.text.TextUtils;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.presenter.XjlLiveHttpHelper;
import com.pingan.module.live.live.core.presenter.cmds.BaseCmd;
import com.pingan.module.live.live.core.presenter.cmds.CmdCallBack;
import com.pingan.module.live.live.core.presenter.cmds.helper.CmdQueueHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.CommandView;
import com.pingan.module.live.live.util.Constants;

/**
 * 同意学生加入连麦
 */

public class HandsUpAgreeAction extends BaseCmd {

    /**
     * Step value used for the HTTP call; it differs from the other state numbers in the chain.
     */
    private final int SEND_REQUEST = 1001;
    private int overTime;
    private String userId;
    private String userName;
    private String userAvatar;
    private String applyType;
    private String context;
    private String connectType;

    public HandsUpAgreeAction(String sourceId, CmdCallBack callback, int commandId,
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
            case Constants.CMD_ZN_PREPARE_CHECK:
                // The generated id is also sent as the context parameter. applyType is always the
                // literal "viewerApply", whatever the applyType field holds.
                setId(CmdQueueHelper.generateId());
                setUserAction(Constants.CMD_ZN_PREPARE_CHECK);
                setType("notify");
                addParam("overTime", overTime);
                addParam("userId", userId);
                addParam("userName", userName);
                addParam("userAvatar", userAvatar);
                addParam("applyType", "viewerApply");
                addParam("context", getId());
                sendCmd(null);
                break;
            case Constants.CMD_ZN_PREPARE_READY:
                // Stops the timer and clears the notify parameters, so the reply to userId carries
                // only code 0, and then recurses into the HTTP step.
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
            case SEND_REQUEST:
                // Reports the accepted request with userId, the current chat room id and
                // connectType.
                XjlLiveHttpHelper.getInstance().handsUpSuccess(userId, CurLiveInfo.chatRoomId, connectType,
                        new BaseHttpController.HttpListener() {
                            @Override
                            public void onHttpFinish(BaseReceivePacket packet) {
                                // A null packet counts as failure. Code "0" re-enters translate,
                                // which advances to -2.
                                if (packet != null && "0".equals(packet.getCode())) {
                                    HandsUpAgreeAction.this.translate();
                                } else {
                                    HandsUpAgreeAction.this.fail();
                                }
                            }

                            @Override
                            public void onHttpError(int errorCode, Response response) {
                                // Unlike the other HTTP actions, this one posts no toast on an
                                // error.
                                HandsUpAgreeAction.this.fail();
                            }
                        });
                break;
            case -2:
                // Stops the timer again, because this step is reached from the HTTP callback.
                stopTimer();
                success();
                break;
        }
    }

    @Override
    public void fail() {
        super.fail();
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

    /**
     * The value is stored as given, null or empty included, and passed to handsUpSuccess.
     */
    public void setConnectType(String connectType) {
        this.connectType = connectType;
        TextUtils.isEmpty(connectType);
    }

}
