package com.pingan.common.core.bean;

/** Posted on the EventBus as a share goes: asked for, pushed, done, failed or cancelled. */
public class ShareEvent {

    public enum ShareEventType {
        SHARE_ACTION, SHARE_PUSH, SHARED_SUCCESS, SHARED_FAIL, SHARED_CANCEL, SHARED_TIMELINE, SHARED_FRIEND, SHARED_CARD,
        SHARE_IM, SHARE_IM_CANCEL
    }

    private final ShareEventType type;

    public ShareEvent(ShareEventType type) {
        this.type = type;
    }

    public ShareEventType getType() {
        return type;
    }
}
