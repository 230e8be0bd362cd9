/*
 * Something about hands-up: the switch changed or was asked for, a hand was accepted, the red
 * point needs an update, or a toast (a string resource) should show; with who is concerned.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

/**
 * Only the action type is fixed at construction; every other field is filled through setters and
 * keeps null, false or 0 when a sender leaves it unset.
 */
public class HandsUpEvent extends LiveEvent {

    /**
     * Each event carries exactly one of these actions, and a receiver decides which of the
     * optional fields below to read from it.
     */
    public enum HandsUpActionEventType {
        HANDSUP_SWITCH, HANDSUP_HANDSUPSWITCH_REQUEST, HANDSUP_ACEEPTED, HANDSUP_UPDATE_REDPOINT, HANDSUP_TOAST
    }

    /**
     * Final and set only by the constructor, so one event cannot switch its action after creation.
     */
    private final HandsUpActionEventType mHandsUpActionEventType;
    private String userId;
    private String userName;
    private String userAvatar;
    /**
     * Kept apart from userId, so an event can name both who sent the action and who it concerns.
     */
    private String senderId;
    private boolean manualStatus;
    /**
     * False unless setmIsFromDiscuss is called, so only senders that set it mark the event as
     * coming from the discussion.
     */
    private boolean mIsFromDiscuss;
    /**
     * Stored as an int id rather than text; it stays 0 when no toast is set.
     */
    private int mToastString;

    public HandsUpEvent(HandsUpActionEventType type) {
        this.mHandsUpActionEventType = type;
    }

    public HandsUpActionEventType getmHandsUpActionEventType() {
        return mHandsUpActionEventType;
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

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public boolean isManualStatus() {
        return manualStatus;
    }

    public void setManualStatus(boolean manualStatus) {
        this.manualStatus = manualStatus;
    }

    /**
     * The getter and setter keep the field's m prefix in their names, so callers must use these
     * exact names.
     */
    public boolean ismIsFromDiscuss() {
        return mIsFromDiscuss;
    }

    public void setmIsFromDiscuss(boolean isFromDiscuss) {
        this.mIsFromDiscuss = isFromDiscuss;
    }

    public int getmToastString() {
        return mToastString;
    }

    public void setmToastString(int toastString) {
        this.mToastString = toastString;
    }
}
