package com.pingan.hrx.commons.EventBusMessage;

/** Kick-out / expired-token notice: the server message shown in a dialog that logs the user out. */
public class PushEvent {
    public String text;
    private boolean isPush;

    public PushEvent(String text) {
        this.text = text;
    }


    public void setPush(boolean push) {
        isPush = push;
    }
}
