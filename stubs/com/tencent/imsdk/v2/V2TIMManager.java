/*
 * Stand-in for the Tencent IM SDK class of this name (the real SDK loads native code); it keeps
 * its state in memory within this process.
 */
package com.tencent.imsdk.v2;

import com.tencent.imsdk.TIMManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The newer IM entry point; it shares the session of TIMManager. Joining and quitting groups and
 * sending custom messages need a signed-in user. Messages travel in this process: a group message
 * reaches the listeners of the group's members other than its sender, a one-to-one message reaches
 * the listeners when its receiver is the signed-in user. Messages of other users come in through
 * deliverGroupMessage and deliverC2CMessage, the stand-in's receiving side.
 */
public class V2TIMManager {
    public static final int ERR_NOT_LOGIN = 6014;
    public static final int ERR_NOT_IN_GROUP = 10007;
    public static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final Map<String, Set<String>> groupMembers = new HashMap<>();
    private final List<V2TIMSimpleMsgListener> listeners = new ArrayList<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    private static String loginUser() {
        return TIMManager.getInstance().getLoginUser();
    }

    /** Ends the SDK: the signed-in user is logged out. */
    public void unInitSDK() {
        if (loginUser() != null) {
            TIMManager.getInstance().logout(null);
        }
    }

    public synchronized void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        listeners.remove(listener);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String user = loginUser();
        if (user == null) {
            if (callback != null) callback.onError(ERR_NOT_LOGIN, "not logged in");
            return;
        }
        if (groupID == null || groupID.isEmpty()) {
            if (callback != null) callback.onError(ERR_INVALID_PARAMETERS, "invalid group id");
            return;
        }
        synchronized (this) {
            Set<String> members = groupMembers.get(groupID);
            if (members == null) {
                members = new HashSet<>();
                groupMembers.put(groupID, members);
            }
            members.add(user);
        }
        if (callback != null) callback.onSuccess();
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        String user = loginUser();
        boolean wasMember;
        synchronized (this) {
            Set<String> members = groupMembers.get(groupID);
            wasMember = user != null && members != null && members.remove(user);
        }
        if (callback == null) {
            return;
        }
        if (user == null) {
            callback.onError(ERR_NOT_LOGIN, "not logged in");
        } else if (!wasMember) {
            callback.onError(ERR_NOT_IN_GROUP, "not in the group");
        } else {
            callback.onSuccess();
        }
    }

    /** Sends data to groupID; priority is the message priority of the real SDK. */
    public void sendGroupCustomMessage(byte[] data, String groupID, int priority,
                                       V2TIMValueCallback<V2TIMMessage> callback) {
        String user = loginUser();
        if (user == null) {
            if (callback != null) callback.onError(ERR_NOT_LOGIN, "not logged in");
            return;
        }
        if (!isMember(groupID, user)) {
            if (callback != null) callback.onError(ERR_NOT_IN_GROUP, "not in the group");
            return;
        }
        V2TIMMessage message = new V2TIMMessage(user, user, data);
        deliverGroupMessage(groupID, user, user, data);
        if (callback != null) callback.onSuccess(message);
    }

    public void sendC2CCustomMessage(byte[] data, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        String user = loginUser();
        if (user == null) {
            if (callback != null) callback.onError(ERR_NOT_LOGIN, "not logged in");
            return;
        }
        if (userID == null || userID.isEmpty()) {
            if (callback != null) callback.onError(ERR_INVALID_PARAMETERS, "invalid receiver");
            return;
        }
        V2TIMMessage message = new V2TIMMessage(user, user, data);
        deliverC2CMessage(user, user, userID, data);
        if (callback != null) callback.onSuccess(message);
    }

    private synchronized boolean isMember(String groupID, String user) {
        Set<String> members = groupMembers.get(groupID);
        return members != null && members.contains(user);
    }

    /** A group message from sender: the listeners hear it when the signed-in user, not its sender, is in the group. */
    public void deliverGroupMessage(String groupID, String sender, String nickName, byte[] data) {
        String user = loginUser();
        if (user == null || user.equals(sender) || !isMember(groupID, user)) {
            return;
        }
        String msgID = UUID.randomUUID().toString();
        V2TIMGroupMemberInfo info = new V2TIMGroupMemberInfo(sender, nickName);
        for (V2TIMSimpleMsgListener listener : snapshot()) {
            listener.onRecvGroupCustomMessage(msgID, groupID, info, data);
        }
    }

    /** A one-to-one message from sender to receiver: the listeners hear it when the receiver is signed in. */
    public void deliverC2CMessage(String sender, String nickName, String receiver, byte[] data) {
        String user = loginUser();
        if (user == null || !user.equals(receiver) || user.equals(sender)) {
            return;
        }
        String msgID = UUID.randomUUID().toString();
        V2TIMUserInfo info = new V2TIMUserInfo(sender, nickName);
        for (V2TIMSimpleMsgListener listener : snapshot()) {
            listener.onRecvC2CCustomMessage(msgID, info, data);
        }
    }

    private synchronized List<V2TIMSimpleMsgListener> snapshot() {
        return new ArrayList<>(listeners);
    }
}
