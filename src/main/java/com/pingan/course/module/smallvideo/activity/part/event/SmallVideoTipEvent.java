/*
 * Tip layer over the player: type "no_data" (nothing to play), "hide_tip" (hide the layer) or
 * "other_error" (show message).
 */
package com.pingan.course.module.smallvideo.activity.part.event;

/**
 * Holds one tip kind in type and an optional message. Each is... check compares a fixed constant
 * against type, so a null type or any other string makes all three checks false rather than
 * throwing.
 */
public class SmallVideoTipEvent extends NSmallVideoEvent {
    public static final String TYPE_NO_DATA = "no_data";
    public static final String TYPE_HIDE_TIP = "hide_tip";
    public static final String TYPE_OTHER_ERROR = "other_error";

    private final String type;
    private String message;

    public SmallVideoTipEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Calling equals on the constant keeps this null-safe; a null type simply reads as not
     * no_data.
     */
    public boolean isNoData() {
        return TYPE_NO_DATA.equals(type);
    }

    public boolean isHideTip() {
        return TYPE_HIDE_TIP.equals(type);
    }

    public boolean isOtherError() {
        return TYPE_OTHER_ERROR.equals(type);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
