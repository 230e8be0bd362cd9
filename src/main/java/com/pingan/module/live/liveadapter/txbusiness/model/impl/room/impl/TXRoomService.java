/*
 * The live room's messaging service on the IM SDK: logs the user in and out (isInitIMSDK tells
 * whether the IM session is up), joins and leaves the room's group, sends custom messages to the
 * group or to one user, and hands the custom messages received to its Delegate (TRTCLiveRoomImpl),
 * which passes them to the room's parts. Results come back through TXCallback, code 0 for success.
 */
package com.pingan.module.live.liveadapter.txbusiness.model.impl.room.impl;

import com.pingan.common.core.log.XJLLog;
import com.pingan.module.live.liveadapter.txbusiness.model.impl.base.TXCallback;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public class TXRoomService {
    private static final String TAG = "TXRoomService";
    /** Answer to a room message sent before a room's group was joined. */
    public static final int ERR_NOT_IN_ROOM = -1;

    /** Receives the custom messages of the room's group and those sent to this user. */
    public interface Delegate {
        void onRoomCustomMsg(String groupId, String userId, String userName, byte[] data);

        void onC2CCustomMsg(String userId, String userName, byte[] data);
    }

    private static TXRoomService sInstance;

    private boolean mIsInitIMSDK;
    private String mUserId;
    private String mGroupId;
    private Delegate mDelegate;

    public static synchronized TXRoomService getInstance() {
        if (sInstance == null) {
            sInstance = new TXRoomService();
        }
        return sInstance;
    }

    private TXRoomService() {
    }

    private final V2TIMSimpleMsgListener mMsgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
            Delegate delegate = mDelegate;
            if (delegate != null && sender != null) {
                delegate.onC2CCustomMsg(sender.getUserID(), sender.getNickName(), customData);
            }
        }

        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            Delegate delegate = mDelegate;
            // Only the group of the room entered counts.
            if (delegate != null && sender != null && groupID != null && groupID.equals(mGroupId)) {
                delegate.onRoomCustomMsg(groupID, sender.getUserID(), sender.getNickName(), customData);
            }
        }
    };

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public boolean isInitIMSDK() {
        return mIsInitIMSDK;
    }

    public void setmIsInitIMSDK(boolean isInit) {
        mIsInitIMSDK = isInit;
    }

    public boolean isLogin() {
        return mUserId != null && mUserId.equals(TIMManager.getInstance().getLoginUser());
    }

    public String getGroupId() {
        return mGroupId;
    }

    /** Logs userId in to IM (the SDK must have been initialised with the app id). */
    public void login(int sdkAppId, final String userId, String userSig, final TXCallback callback) {
        XJLLog.i(TAG, "login appId=" + sdkAppId + " user=" + userId);
        if (isLogin()) {
            mIsInitIMSDK = true;
            if (callback != null) {
                callback.onCallback(0, "already logged in");
            }
            return;
        }
        TIMManager.getInstance().login(userId, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                XJLLog.e(TAG, "login fail " + code + " " + desc);
                if (callback != null) {
                    callback.onCallback(code, desc);
                }
            }

            @Override
            public void onSuccess() {
                mUserId = userId;
                mIsInitIMSDK = true;
                V2TIMManager.getInstance().addSimpleMsgListener(mMsgListener);
                if (callback != null) {
                    callback.onCallback(0, "login success");
                }
            }
        });
    }

    /** Logs out of IM; callback (may be null) hears 0 or the error. */
    public void logout(final TXCallback callback) {
        V2TIMManager.getInstance().removeSimpleMsgListener(mMsgListener);
        mGroupId = null;
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // Still logged in: keep receiving the custom messages.
                V2TIMManager.getInstance().addSimpleMsgListener(mMsgListener);
                if (callback != null) {
                    callback.onCallback(code, desc);
                }
            }

            @Override
            public void onSuccess() {
                mUserId = null;
                mIsInitIMSDK = false;
                if (callback != null) {
                    callback.onCallback(0, "logout success");
                }
            }
        });
    }

    /** Joins the room's group groupId. */
    public void enterRoom(final String groupId, final TXCallback callback) {
        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                mGroupId = groupId;
                if (callback != null) {
                    callback.onCallback(0, "join group success");
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onCallback(code, desc);
                }
            }
        });
    }

    public void exitRoom(final TXCallback callback) {
        String groupId = mGroupId;
        mGroupId = null;
        if (groupId == null) {
            if (callback != null) {
                callback.onCallback(0, "not in a group");
            }
            return;
        }
        V2TIMManager.getInstance().quitGroup(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onCallback(0, "quit group success");
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onCallback(code, desc);
                }
            }
        });
    }

    /** Sends data to the group of the room entered, with the message priority. */
    public void sendRoomCustomMsg(byte[] data, int priority, TXCallback callback) {
        if (mGroupId == null) {
            if (callback != null) {
                callback.onCallback(ERR_NOT_IN_ROOM, "not in a room");
            }
            return;
        }
        V2TIMManager.getInstance().sendGroupCustomMessage(data, mGroupId, priority, valueCallback(callback));
    }

    public void sendC2CCustomMsg(String userId, byte[] data, TXCallback callback) {
        V2TIMManager.getInstance().sendC2CCustomMessage(data, userId, valueCallback(callback));
    }

    private static V2TIMValueCallback<V2TIMMessage> valueCallback(final TXCallback callback) {
        return new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                if (callback != null) {
                    callback.onCallback(0, "send success");
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onCallback(code, desc);
                }
            }
        };
    }
}
