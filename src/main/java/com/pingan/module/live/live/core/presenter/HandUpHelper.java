/*
 * Drives hands-up (asking for the mic) in a live chat room. Each method first calls a server API
 * through XjlLiveHttpHelper, and only when the reply code is "0" does it send the matching in-room
 * command through a lazily created HandsUpCmdHelper. allowHandsUp is the host's room-wide switch:
 * it records the confirmed state in CurLiveInfo.mALLowHandsup and posts a notice to the chat part.
 * The ask and cancel methods are the participant side and report failures to the caller's
 * CommandView. The HandsUpCmdHelper is reused across calls, and each successful reply sets its
 * callback to the current caller's view.
 */
package com.pingan.module.live.live.core.presenter;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.event.GroupMessageEvent;
import com.pingan.module.live.live.activity.part.event.MessageEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.HandUpResPacket;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.cmds.viewhelper.HandsUpCmdHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.CommandView;
import com.pingan.module.live.live.discuss.model.DiscussNotifyEntity;
import com.pingan.module.live.live.util.LiveConstants;

/**
 * 不可以把Activity设置为static,它会引起内存泄露。
 */
public class HandUpHelper extends Presenter {
    private static final String TAG = "HandUpHelper";
    /**
     * The activity supplies strings and toasts and receives dispatched events; it is held in a
     * final instance field, not a static one.
     */
    private final LiveActivity mContext;
    /**
     * Created on the first successful reply and reused afterwards; every use first sets the
     * callback passed into the current call.
     */
    private HandsUpCmdHelper mHandsUpCmdHelper;

    public HandUpHelper(LiveActivity context) {
        mContext = context;
    }

    @Override
    public void onDestroy() {

    }

    // 设置房间允许上麦
    public void allowHandsUp(final boolean allowHandsUp, final CommandView commandView, final boolean isFromDiscuss) {
        // When isFromDiscuss is true, the outcome is also reported to the user as a
        // discussion-group creation success or failure toast.
        XjlLiveHttpHelper.getInstance().allowHandsUp(CurLiveInfo.getChatRoomId(), allowHandsUp, new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket baseReceivePacket) {
                XJLLog.i(TAG, "sethandsup  code " + baseReceivePacket.getCode());
                // A code other than "0" changes no state and sends no command; the CommandView is
                // told of the failure, and the discussion error toast is shown when isFromDiscuss
                // is set.
                if ("0".equals(baseReceivePacket.getCode())) {
                    if (mContext == null) {
                        return;
                    }
                    String message = mContext.getString(allowHandsUp ? R.string.zn_live_live_all_allow_handsup : R.string.zn_live_live_cancel_allow_handsup);
                    // The flag is only updated after the server confirms, so the local state
                    // follows the server's answer.
                    CurLiveInfo.mALLowHandsup = allowHandsUp;
                    if (mHandsUpCmdHelper == null) {
                        mHandsUpCmdHelper = new HandsUpCmdHelper();
                    }
                    mHandsUpCmdHelper.setCallback(commandView);
                    mHandsUpCmdHelper.allowHandsUpByHost(allowHandsUp);
                    // The same text is delivered twice with type 16: once as a group message event
                    // and once as a message event under the admin nickname.
                    mContext.dispatchLiveEvent(LiveConstants.LIVE_CHAT_PART, new GroupMessageEvent(16, message));
                    mContext.dispatchLiveEvent(LiveConstants.LIVE_CHAT_PART, new MessageEvent(MessageHelper.getAdminMsgNickname(), message, 16));

                    if (isFromDiscuss) {
                        ToastN.show(mContext, mContext.getResources().getString(R.string.zn_live_live_group_create_discuss_success),
                                Gravity.CENTER, Toast.LENGTH_SHORT);
                    }
                } else {
                    if (isFromDiscuss) {
                        ToastN.show(mContext, mContext.getResources().getString(R.string.zn_live_live_group_create_discuss_error),
                                Gravity.CENTER, Toast.LENGTH_SHORT);
                    }
                    if (commandView != null) {
                        String msg = baseReceivePacket.getMessage();
                        commandView.fail(TextUtils.isEmpty(msg) ? mContext.getString(R.string.xjl_network_request_fail) : msg);
                    }
                }
            }

            @Override
            public void onHttpError(int statusCode, Response res) {
                // On an HTTP error the discussion toast is shown and commandView is told; the
                // stored flag keeps its old value.
                if (isFromDiscuss) {
                    ToastN.show(mContext, mContext.getResources().getString(R.string.zn_live_live_group_create_discuss_error),
                            Gravity.CENTER, Toast.LENGTH_SHORT);
                }
                if (commandView != null) {
                    commandView.fail(mContext.getString(R.string.xjl_network_request_fail));
                }
            }
        });
    }

    // 用户发送举手申请
    public void sendAskForHandsUpApply(final CommandView commandView) {
        XjlLiveHttpHelper.getInstance().sendAskForHandsUpApply(CurLiveInfo.getChatRoomId(), new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket baseReceivePacket) {
                XJLLog.i(TAG, "sethandsup  code " + baseReceivePacket.getCode());
                // A packet of any other type is ignored entirely, and the caller gets no callback.
                if (baseReceivePacket instanceof HandUpResPacket) {
                    if ("0".equals(baseReceivePacket.getCode())) {
                        HandUpResPacket result = (HandUpResPacket) baseReceivePacket;
                        if (mHandsUpCmdHelper == null) {
                            mHandsUpCmdHelper = new HandsUpCmdHelper();
                        }
                        mHandsUpCmdHelper.setCallback(commandView);
                        // groupName stays empty when the user is not in a discussion group. The
                        // body goes through String.valueOf, so a null body becomes the text
                        // "null".
                        DiscussNotifyEntity.DiscussBean discussBean = LiveStatus.GroupStatus.getMyDiscuss();
                        String groupName = "";
                        if (discussBean != null) {
                            groupName = discussBean.getGroupName();
                        }
                        mHandsUpCmdHelper.sendHandsUpApplyWithGroup(MySelfInfo.getInstance().getId(),
                                MySelfInfo.getInstance().getNickName(),
                                MySelfInfo.getInstance().getAvatar(), String.valueOf(result.getBody()), groupName);
                    } else {
                        // A code other than "0" reaches the caller with the message, empty or not.
                        commandView.fail(baseReceivePacket.getMessage());
                    }
                }
            }

            @Override
            public void onHttpError(int statusCode, Response res) {
                // The message is chosen in this order: the response's own message if present,
                // otherwise the timeout text when statusCode is 8, otherwise the generic network
                // failure. Example: statusCode 8 with a null res gives the timeout string.
                String msg = mContext.getString(R.string.xjl_network_request_fail);
                if (res != null && !TextUtils.isEmpty(res.getMessage())) {
                    msg = res.getMessage();
                } else if (statusCode == 8) {
                    msg = mContext.getString(R.string.err_timeout);
                }
                commandView.fail(msg);
            }
        });
    }

    public void sendCancelAskForHandsUpApply(final CommandView commandView) {
        XjlLiveHttpHelper.getInstance().sendCancelAskForHandsUpApply(CurLiveInfo.getChatRoomId(), new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket baseReceivePacket) {
                XJLLog.i(TAG, "sethandsup cancel  code " + baseReceivePacket.getCode());
                if ("0".equals(baseReceivePacket.getCode())) {
                    if (mHandsUpCmdHelper == null) {
                        mHandsUpCmdHelper = new HandsUpCmdHelper();
                    }
                    mHandsUpCmdHelper.setCallback(commandView);
                    mHandsUpCmdHelper.sendCancelHandsUpApply(MySelfInfo.getInstance().getId());
                    // The hands-up flag is cleared only after a confirmed cancel, and after the
                    // cancel command has been sent.
                    CurLiveInfo.mIsHandsUp = false;
                } else {
                    commandView.fail(baseReceivePacket.getMessage());
                }
            }

            @Override
            public void onHttpError(int statusCode, Response res) {
                // The message is chosen by the same precedence as in sendAskForHandsUpApply.
                String msg = mContext.getString(R.string.xjl_network_request_fail);
                if (res != null && !TextUtils.isEmpty(res.getMessage())) {
                    msg = res.getMessage();
                } else if (statusCode == 8) {
                    msg = mContext.getString(R.string.err_timeout);
                }
                commandView.fail(msg);
            }
        });
    }
}
