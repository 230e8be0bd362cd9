/*
 * The signed-in user as the live room sees them: id (umid), nickname and avatar taken from the
 * account, the role in the current room and the mute flag. Role (idStatus): 0 ordinary member,
 * 1 host, 2 member on the mic (guest), 3 assistant, 4 host who is not broadcasting.
 */
package com.pingan.module.live.live.core.model;

import android.content.Context;

import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.data.account.LoginItem;

public class MySelfInfo {

    public static final int ID_MEMBER = 0;
    public static final int ID_HOST = 1;
    public static final int ID_GUEST = 2;
    public static final int ID_ASSISTANT = 3;
    public static final int ID_HOST_NOT_IN = 4;

    /** Set when the host left the room abnormally; read when leaving the room. */
    public static boolean mbExceptHost = false;

    private static volatile MySelfInfo sInstance;

    private String id;
    private String nickName;
    private String avatar;
    private int idStatus = ID_MEMBER;
    private boolean mute;

    public static MySelfInfo getInstance() {
        if (sInstance == null) {
            synchronized (MySelfInfo.class) {
                if (sInstance == null) {
                    sInstance = new MySelfInfo();
                    initFromDb();
                }
            }
        }
        return sInstance;
    }

    public static void setMbExceptHost(boolean exceptHost) {
        mbExceptHost = exceptHost;
    }

    /** Reloads id, nickname and avatar from the stored login. */
    public static void initFromDb() {
        MySelfInfo info = getInstance();
        LoginBusiness login = LoginBusiness.getInstance();
        LoginItem item = login.getLoginItem();
        info.id = login.getUmid();
        if (item != null) {
            if (info.id == null || info.id.isEmpty()) {
                info.id = item.getUmId();
            }
            String nick = item.getNickName();
            info.nickName = nick == null || nick.isEmpty() ? item.getUserName() : nick;
            info.avatar = item.getUserPhoto();
        }
    }

    public String getId() {
        if (id == null || id.isEmpty()) {
            initFromDb();
        }
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getIdStatus() {
        return idStatus;
    }

    public void setIdStatus(int idStatus) {
        this.idStatus = idStatus;
    }

    public boolean isHost() {
        return idStatus == ID_HOST;
    }

    public boolean isHostNotIn() {
        return idStatus == ID_HOST_NOT_IN;
    }

    public boolean isAssistant() {
        return idStatus == ID_ASSISTANT;
    }

    /** An ordinary member, on the mic or not. */
    public boolean isMember() {
        return idStatus == ID_MEMBER || idStatus == ID_GUEST;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /**
     * The chat type of a message this user sends: host 6 (notice 20), assistant 15 (notice 21),
     * anyone else 8 for a question and 7 for plain chat.
     */
    public int getMyMsgType(boolean isQuestion, boolean isNotice) {
        if (isHost() || isHostNotIn()) {
            return isNotice ? 20 : 6;
        }
        if (isAssistant()) {
            return isNotice ? 21 : 15;
        }
        return isQuestion ? 8 : 7;
    }

    /** Forgets the user and the room role, e.g. on logout. */
    public void clearCache(Context context) {
        id = null;
        nickName = null;
        avatar = null;
        idStatus = ID_MEMBER;
        mute = false;
        mbExceptHost = false;
    }
}
