/*
 * Makes the user in upHostId the host through two HTTP calls, first taking the current host down
 * when that is needed. On the first translate, advance reads CurLiveInfo. If no host is
 * broadcasting, it goes straight to SERVER_APPLY. If upHostId is already the host, it calls
 * success at once and leaves state at -1, so translate does nothing more. Otherwise it goes to
 * SERVER_DOWN. Each HTTP success re-enters translate, so the chain runs SERVER_DOWN, SERVER_APPLY,
 * -2 and ends in stopTimer and success; a reply other than "0" or an HTTP error calls fail and
 * posts a toast. setUpHostId must be called before translate.
 */
package com.pingan.module.live.live.core.presenter.cmds.action;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.event.ToastEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.XjlLiveHttpHelper;
import com.pingan.module.live.live.core.presenter.cmds.BaseCmd;
import com.pingan.module.live.live.core.presenter.cmds.CmdCallBack;
import com.pingan.module.live.live.core.presenter.viewInterface.CommandView;
import com.pingan.module.live.live.util.Constants;

import org.greenrobot.eventbus.EventBus;

public class AssistantInviteAction extends BaseCmd {

    /**
     * Step values for the two HTTP calls; they differ from -1 and -2.
     */
    private final int SERVER_DOWN = 1001;
    private final int SERVER_APPLY = 1002;
    private String upHostId;

    public AssistantInviteAction(String sourceId, CmdCallBack callback, int commandId,
                                 CommandView commandView) {
        super(sourceId, Constants.CMD_ZN_PLAY, callback, commandId, commandView);
    }

    public void setUpHostId(String upHostId){
        this.upHostId = upHostId;
    }

    @Override
    public void advance() {
        switch (state) {
            case -1:
                // When no host is broadcasting there is nobody to take down, so the downHost call
                // is skipped.
                if (!CurLiveInfo.mHostBroadcasting) {
                    state = SERVER_APPLY;
                } else {
                    // A null upHostId never matches the current host, so it leads to SERVER_DOWN.
                    if(upHostId != null && upHostId.equals(CurLiveInfo.hostID)){
                        success();
                    }else {
                        state = SERVER_DOWN;
                    }
                }
                break;
            case SERVER_DOWN:
                state = SERVER_APPLY;
                break;
            case SERVER_APPLY:
                state = -2;
                break;
        }
    }

    @Override
    public void translate() {
        advance();
        switch (state) {
            case SERVER_DOWN: //下麦
                // Sends the current host id and this user's id. On code "0" the callback re-enters
                // translate, which advances to SERVER_APPLY.
                XjlLiveHttpHelper.getInstance().downHost(CurLiveInfo.getHostID(), MySelfInfo.getInstance().getId(), new BaseHttpController.HttpListener() {
                    @Override
                    public void onHttpFinish(BaseReceivePacket packet) {
                        if (packet != null && "0".equals(packet.getCode())) {
                            AssistantInviteAction.this.translate();
                        } else {
                            AssistantInviteAction.this.fail();
                        }
                    }

                    @Override
                    public void onHttpError(int errorCode, Response response) {
                        AssistantInviteAction.this.fail();
                        String msg = response != null ? response.getMessage() : "";
                        toastMsg(msg);
                    }
                });

                break;
            case SERVER_APPLY: // 邀请
                // Stops the timer, then asks the server to raise upHostId in the current chat
                // room, giving this user as the requester.
                stopTimer();
                XjlLiveHttpHelper.getInstance().assistUpHost(upHostId,CurLiveInfo.chatRoomId, MySelfInfo.getInstance().getId(), new BaseHttpController.HttpListener() {
                    @Override
                    public void onHttpFinish(BaseReceivePacket packet) {
                        if (packet != null && "0".equals(packet.getCode())) {
                            AssistantInviteAction.this.translate();
                        } else {
                            AssistantInviteAction.this.fail();
                        }
                    }

                    @Override
                    public void onHttpError(int errorCode, Response response) {
                        // Same error handling as the downHost call: fail first, then a toast that
                        // is empty when the response is null.
                        AssistantInviteAction.this.fail();
                        String msg = response != null ? response.getMessage() : "";
                        toastMsg(msg);
                    }
                });

                break;
            case -2:
                // Stops the timer again, because this step is also reached from the HTTP callback.
                stopTimer();
                success();
                break;
        }
    }


    private void toastMsg(String msg){
        ToastEvent toastMsg = new ToastEvent(msg);
        EventBus.getDefault().post(toastMsg);
    }

}
