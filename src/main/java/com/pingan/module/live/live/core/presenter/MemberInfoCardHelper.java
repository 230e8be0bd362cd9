/*
 * Takes a member off the mic: asks the server, then tells the room with the roll-call down
 * command, and reports the outcome to the RollCallDownView.
 */
package com.pingan.module.live.live.core.presenter;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.presenter.cmds.viewhelper.RollCallCmdHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.RollCallDownView;

/**
 * Takes one member off the mic in the current room, named by CurLiveInfo's chat room id.
 */
public class MemberInfoCardHelper {

    private final RollCallDownView mView;

    public MemberInfoCardHelper(RollCallDownView view) {
        mView = view;
    }

    public void applyDown(final String userId) {
        XjlLiveHttpHelper.getInstance().applyDown(CurLiveInfo.getChatRoomId(), userId, new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                // Only code "0" counts as success: the room is told through the roll-call down
                // command before the view hears of success, while a null packet or any other code
                // reports failure and sends nothing.
                if (packet != null && "0".equals(packet.getCode())) {
                    new RollCallCmdHelper().sendRollCallDownCmd(userId);
                    mView.rollCallDownSucc();
                } else {
                    mView.rollCallDownFail();
                }
            }

            @Override
            public void onHttpError(int type, Response response) {
                // A transport error fails the same way, with no command sent.
                mView.rollCallDownFail();
            }
        });
    }
}
