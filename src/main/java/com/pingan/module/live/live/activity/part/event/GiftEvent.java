/*
 * A gift arrived: the gift (param) and who sent it.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

/**
 * Immutable: all four values are fixed by the constructor and none is checked for null.
 */
public class GiftEvent extends LiveEvent {
    private final String param;
    private final String userId;
    private final String userName;
    private final String userAvatar;

    /**
     * All four parameters are Strings, so passing them in the wrong order still compiles; the
     * order is gift, sender id, name, avatar.
     */
    public GiftEvent(String param, String userId, String userName, String userAvatar) {
        this.param = param;
        this.userId = userId;
        this.userName = userName;
        this.userAvatar = userAvatar;
    }

    public String getParam() {
        return param;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }
}
