package com.pingan.hrx.commons.EventBusMessage;

/** Change of the unread message count: action 2 adds messageCnt. */
public class MessageEvent {
    public int action;
    public int messageCnt;
}
