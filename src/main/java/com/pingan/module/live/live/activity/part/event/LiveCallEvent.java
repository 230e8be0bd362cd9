/*
 * Roll-call (calling a member to the mic) events: the random list came back, the host's or a
 * member's line dialog is to be shown, a roll-call notice arrived (with the called user and the
 * sender), going up failed (with the code), or the host changed and dialogs close.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

import org.json.JSONObject;

public class LiveCallEvent extends LiveEvent {

    public enum EventType {
        ROLL_CALL_RANDOM_LIST, SHOW_HOST_LINE_DIALOG, SHOW_MEMBER_LINE_DIALOG, ROLL_CALL_NOTIFY,
        ROLL_CALL_UP_FAIL, HOST_CHANGE_DISMISS
    }

    private final EventType type;
    private String code;
    private JSONObject randomParam;
    private String senderId;
    private String userId;
    private String userName;
    private String userPhoto;

    public LiveCallEvent(EventType type) {
        this.type = type;
    }

    public EventType getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public JSONObject getRandomParam() {
        return randomParam;
    }

    public void setRandomParam(JSONObject randomParam) {
        this.randomParam = randomParam;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }
}
