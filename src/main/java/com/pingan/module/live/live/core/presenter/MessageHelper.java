/*
 * Builds JSON chat commands for a live room and sends them through the live SDK, either to one
 * user by target id or to the whole group with an empty target. Each payload carries the sender's
 * nickname or role label, avatar, the current chat room id and the bound company name. The SDK
 * priority comes from the tag and sub-action, or is fixed at High for command objects. Incoming
 * messages are handed to a MsgHandleFilter built once in the constructor with the view. onDestroy
 * releases that filter and clears the context and view, so later group-send failures show no
 * toast.
 */
package com.pingan.module.live.live.core.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.R;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.cmds.BaseCmd;
import com.pingan.module.live.live.core.presenter.viewInterface.MessageView;
import com.pingan.module.live.live.util.Constants;
import com.pingan.module.live.live.util.LiveSDK;
import com.pingan.module.live.liveadapter.common.LAConstants;
import com.pingan.module.live.liveadapter.common.SdkInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageHelper extends Presenter {
    private final static String TAG = MessageHelper.class.getSimpleName() + "_Live";
    
    private Context mContext = null;
    private MessageView mMessageView = null;
    /**
     * Built once in the constructor with whatever view exists then, so a view cannot be swapped in
     * afterwards.
     */
    private final MsgHandleFilter mMsgHandleFilter;

    public MessageHelper(Context context) {
        mContext = context;
        // No view is passed here, so getMessageView() installs an EmptyMessageView and the filter
        // never receives a null view.
        this.mMsgHandleFilter = new MsgHandleFilter(context, getMessageView());
    }

    public MessageHelper(Context context, MessageView messageView) {
        this.mContext = context;
        mMessageView = messageView;
        this.mMsgHandleFilter = new MsgHandleFilter(context, getMessageView());
    }

    /**
     * Direct message: the CtoC flag of "1" marks it as point-to-point, and NickName is the role
     * label from getAdminMsgNickname(). The send result is only logged.
     */
    public void sendC2CMessage(int tag , String subAction , String content, String targetId){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userAction" , tag);
            jsonObject.put("actionParam" , subAction);
            jsonObject.put("Content" , content);
            jsonObject.put("NickName", getAdminMsgNickname());
            jsonObject.put("HeadUrl" , MySelfInfo.getInstance().getAvatar());
            jsonObject.put("RoomId" , CurLiveInfo.chatRoomId);
            //这里添加区分群聊c2c条件
            jsonObject.put("CtoC" , "1");
            jsonObject.put("Company" , Components.find(AccountComponent.class).getUserInfo().getBoundCompanyName());
        }
        catch (JSONException e){
            XJLLog.printStacktrace(e);
        }
        String cmds = jsonObject.toString();
        XJLLog.i(TAG, "sendC2CMessage : " + cmds);
        getSDK().sendMsg(cmds, LAConstants.PRIORITY.Normal, targetId, new SdkInterface.MsgCallback() {
            @Override
            public void result(int code, String msg, Object result) {
                XJLLog.i(TAG, "sendC2CMessage " + msg + ", result " + code);
            }
        });
    }

    /**
     * params are positional: [0] actionParam, [1] Content, [2] MuteUserId, [3] timestamp. Any
     * missing or null entry becomes an empty string in the static overload.
     */
    public void sendGroupMessage(int tag , String ...params){
        XJLLog.i(TAG, "sendGroupMessage");
        sendGroupMessage(tag, params, new SdkInterface.MsgCallback() {
            @Override
            public void result(int code, String msg, Object result) {
                if (code == 0) {
                    XJLLog.i(TAG, "onSuccess msg : " + msg);
                    return;
                }
                // After onDestroy mContext is null, so a late failure callback returns here
                // without touching resources.
                if (mContext == null) return;
                String errorDesc = mContext.getString(R.string.zn_live_live_msg_fail);
                // Only code 10017, a send rejected because the user is muted, produces a toast.
                // Other non-zero codes are just logged.
                if (code == 10017) {
                    // 用户被禁言,发送消息失败
                    String errStr = mContext.getString(R.string.xjl_live_live_shutup);
                    ToastN.show(mContext, errStr, Toast.LENGTH_SHORT);
                }
                XJLLog.e(TAG, "send message result. code: " + code + " errmsg: " + msg);
            }
        });
    }

    public static void sendGroupMessage(int tag, String[] params, final SdkInterface.MsgCallback callback) {
        JSONObject jsonObject = new JSONObject();
        String actionParam = "";
        // A null or empty array, or a null first element, leaves actionParam as "". This lets the
        // equals checks below run without a null check.
        if(params!=null&&params.length>0&&params[0]!=null){
            actionParam= params[0];
        }

        boolean isAdminMsg = false;
        // Only tag 7 with sub-action 14, 13, 16 or 9 sends the role label as NickName. Every other
        // message uses the user's own nickname.
        if(Constants.AVIMCMD_Chat_Msg==tag){
            if("14".equals(actionParam)||"13".equals(actionParam)||"16".equals(actionParam)||"9".equals(actionParam)){
                isAdminMsg =true;
            }
        }

        try {
            String muteUserId = "";
            // If actionParam is "40", params[0] is non-null, so the array has at least one element
            // and params.length-1 cannot be negative.
            if(actionParam.equals("40")){
                if(params!=null&&params[params.length-1]!=null){
                    muteUserId = params[params.length-1];
                }
            }
            jsonObject.put("userAction" , tag);
            jsonObject.put("actionParam" , actionParam);
            // A non-empty muteUserId wins over both nickname choices. For example, params
            // {"40","x","u1"} gives NickName "u1", and MuteUserId is also "u1".
            jsonObject.put("NickName" , TextUtils.isEmpty(muteUserId)? (isAdminMsg?getAdminMsgNickname():MySelfInfo.getInstance().getNickName()):muteUserId);
            String content = "";
            if(params!=null&&params.length>=2&&params[1] !=null){
                content = params[1];
            }
            jsonObject.put("Content", content);
            jsonObject.put("HeadUrl" , MySelfInfo.getInstance().getAvatar());
            jsonObject.put("RoomId" , CurLiveInfo.chatRoomId);
            jsonObject.put("Company" , Components.find(AccountComponent.class).getUserInfo().getBoundCompanyName());
            //禁言ID
            String MuteUserId = "";
            if(params!=null&&params.length>=3&&params[2] !=null){
                MuteUserId = params[2];
            }
            jsonObject.put("MuteUserId", MuteUserId);
            String timestamp = "";
            if(params!=null&&params.length>=4&&params[3] !=null){
                timestamp = params[3];
            }
            jsonObject.put("timestamp", timestamp);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String cmds = jsonObject.toString();
        XJLLog.i(TAG, "sendGroupMessage : "+ cmds);
        // Example: tag 7 with "13" gives High, and tag 3 gives Lowest, whatever its sub-action is.
        LAConstants.PRIORITY priority = getPriority(tag , actionParam);
        // An empty target id sends to the group, the same convention used in sendCmdMsg.
        getSDK().sendMsg(cmds, priority, "", callback);
    }

    /**
     * Command objects always go at High priority. isC2CMsg() picks between the command's target id
     * and the group. The command's TIM callback is optional, and on error it receives the
     * serialized JSON as its message.
     */
    public void sendCmdMsg(final BaseCmd cmdEntity) {
        if (cmdEntity == null) {
            XJLLog.e(TAG , "null cmd msg, return");
            return;
        }
        // Serialized once, outside the callbacks, so the success and error logs show exactly what
        // was sent.
        final String cmds = cmdToJson(cmdEntity).toString();

        LAConstants.PRIORITY priority = LAConstants.PRIORITY.High;
        if(cmdEntity.isC2CMsg()){//发送点对点消息
            String targetId = cmdEntity.getTargetId();
            getSDK().sendMsg(cmds, priority, targetId, new SdkInterface.MsgCallback() {
                @Override
                public void result(int code, String msg, Object result) {
                    XJLLog.e(TAG, "Live send c2c msg " + code + ", " + cmds);
                    if (0 == code) {
                        XJLLog.i(TAG, "Send c2c Msg ok");
                        if (cmdEntity.getTIMMsgCb() != null) {
                            cmdEntity.getTIMMsgCb().onSuccess();
                        }
                    } else {
                        XJLLog.e(TAG, "c2c msg error" + code + ": " + cmds);
                        if (cmdEntity.getTIMMsgCb() != null) {
                            cmdEntity.getTIMMsgCb().onError(code, cmds);
                        }
                    }
                }
            });
        }else{//发送群消息
            getSDK().sendMsg(cmds, priority, "", new SdkInterface.MsgCallback() {
                @Override
                public void result(int code, String msg, Object result) {
                    XJLLog.e(TAG, "Live send group msg " + code + ", " + cmds);
                    if (0 == code) {
                        XJLLog.i(TAG, "Send mGroupConversation Msg ok");
                        if (cmdEntity.getTIMMsgCb() != null) {
                            cmdEntity.getTIMMsgCb().onSuccess();
                        }
                    } else {
                        XJLLog.e(TAG, "mGroupConversation msg error");
                        if (cmdEntity.getTIMMsgCb() != null) {
                            cmdEntity.getTIMMsgCb().onError(code, cmds);
                        }
                    }
                }
            });
        }

    }

    public void handleMessage(String code, String desc, String groupId, Object args) {
        mMsgHandleFilter.handleMessage(code, desc, groupId, args);
    }

    /**
     * The params map goes in as a JSON string under actionParam, not as a nested object, so
     * receivers must parse it twice. The id is turned into a string by concatenation.
     */
    private JSONObject cmdToJson(BaseCmd cmdEntity) {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonParams = new JSONObject();
        try {
            if (cmdEntity.getParams() != null) {
                // Each value is read again with get(key) for every key; a null map yields "{}".
                for (String key : cmdEntity.getParams().keySet()) {
                    jsonParams.put(key, cmdEntity.getParams().get(key));
                }
            }
            jsonObject.put("userAction" , cmdEntity.getUserAction());
            jsonObject.put("actionParam" , jsonParams.toString());
            jsonObject.put("type" , cmdEntity.getType());
            jsonObject.put("NickName" , getAdminMsgNickname());
            jsonObject.put("id" , cmdEntity.getId() + "");
            jsonObject.put("RoomId" , CurLiveInfo.chatRoomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public static String getAdminMsgNickname() {
        if ((CurLiveInfo.isHasHost() && MySelfInfo.getInstance().isHost()) ||
            (!CurLiveInfo.isHasHost() && MySelfInfo.getInstance().isHostNotIn())) {
            return Utils.getApp().getResources().getString(R.string.xjl_live_live_host);
        }
        if (MySelfInfo.getInstance().isAssistant()) {
            return Utils.getApp().getResources().getString(R.string.xjl_live_live_assistant2);
        }
        return MySelfInfo.getInstance().getNickName();
    }

    /**
     * Any tag not listed gets Normal. For tag 7 the sub-action is parsed as an int: an empty value
     * leaves 0, and a non-numeric one such as "abc" is logged and also leaves 0. Both then fall to
     * the inner default and keep Normal.
     */
    private static LAConstants.PRIORITY getPriority(int tag , String subAction) {
        LAConstants.PRIORITY priority = LAConstants.PRIORITY.Normal;
        switch (tag) {
            case 3:
                priority = LAConstants.PRIORITY.Lowest;
                break;
            case 6:
                priority = LAConstants.PRIORITY.Normal;
                break;
            case 7:
                int subTag = 0;
                try {
                    if (!TextUtils.isEmpty(subAction)) {
                        subTag = Integer.parseInt(subAction);
                    }
                } catch (NumberFormatException e) {
                    XJLLog.printStacktrace(e);
                }
                // Example: "7" gives Low, "1" or "2" gives Normal, "5", "8", "9", "13", "14" or
                // "15" give High. Other values such as "16" stay Normal.
                switch (subTag) {
                    case 7:
                        priority = LAConstants.PRIORITY.Low;
                        break;
                    case 1:
                    case 2:
                        priority = LAConstants.PRIORITY.Normal;
                        break;
                    case 5:
                    case 8:
                    case 9:
                    case 13:
                    case 14:
                    case 15:
                        priority = LAConstants.PRIORITY.High;
                        break;
                    default:
                        break;
                }
                break;
            case 12:
                priority = LAConstants.PRIORITY.High;
                break;
            case 14:
                priority = LAConstants.PRIORITY.Normal;
                break;
            default:
                break;
        }
        return priority;
    }


    @Override
    public void onDestroy() {
        // The filter is released first, while context and view are still set, and then both
        // references are cleared.
        this.mMsgHandleFilter.release();
        mContext = null;
        mMessageView = null;
    }

    /**
     * Looked up on every send rather than cached, so every send goes through whatever SDK LiveSDK
     * holds at that moment.
     */
    private static SdkInterface getSDK() {
        return LiveSDK.getInstance().getSDK();
    }

    /**
     * Lazily installs the null-object view, so callers can always call the view without a null
     * check.
     */
    private MessageView getMessageView() {
        if (mMessageView == null) {
            mMessageView = new EmptyMessageView();
        }
        return mMessageView;
    }

    /**
     * 空对象模式
     */
    class EmptyMessageView implements MessageView {
        /**
         * Both event callbacks deliberately do nothing, so events sent to this view are dropped.
         */
        @Override
        public void sendLiveEvent(LiveEvent liveEvent) {
        }

        @Override
        public void sendLiveEvent(String action, LiveEvent liveEvent) {
        }
    }
}
