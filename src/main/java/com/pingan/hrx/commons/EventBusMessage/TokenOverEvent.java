package com.pingan.hrx.commons.EventBusMessage;

/** The refresh token has expired: showInfo is the message of the dialog that logs the user out. */
public class TokenOverEvent {
    public String showInfo;

    public TokenOverEvent(String showInfo) {
        this.showInfo = showInfo;
    }
}
